/*
 * Connects a MarketFgt to six views found by id in source and writes them into the fragment's
 * fields. Clicks on the two labels tv_market_my_selected and tv_market_market go to
 * target.onViewClicked with the clicked view. unbind() reverses this by nulling those fields and
 * removing both listeners, then clears target, so a repeat call throws.
 */
package com.renrobex.ebaiyin.market.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class MarketFgt_ViewBinding<T extends MarketFgt> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can take the listener off the my-selected label; the listener captures
   * target, so the field and the listener are released together.
   */
  private View view2131231840;

  private View view2131231838;

  @UiThread
  public MarketFgt_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'mStatusTitle'", TextView.class);
    // The description names both the field and the method, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.tv_market_my_selected, "field 'mMarketMySelected' and method 'onViewClicked'");
    target.mMarketMySelected = Utils.castView(view, R.id.tv_market_my_selected, "field 'mMarketMySelected'", TextView.class);
    view2131231840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both labels go to the same onViewClicked. The second copies, mMarketHangqing2 and
    // mMarketMySelected2 below, get no listener.
    view = Utils.findRequiredView(source, R.id.tv_market_market, "field 'mMarketHangqing' and method 'onViewClicked'");
    target.mMarketHangqing = Utils.castView(view, R.id.tv_market_market, "field 'mMarketHangqing'", TextView.class);
    view2131231838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMarketHangqing2 = Utils.findRequiredViewAsType(source, R.id.tv_market_market2, "field 'mMarketHangqing2'", TextView.class);
    target.mMarketMySelected2 = Utils.findRequiredViewAsType(source, R.id.tv_market_my_selected2, "field 'mMarketMySelected2'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled last, so a call that passes this check still has every field and listener
    // to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusTitle = null;
    target.mMarketMySelected = null;
    target.mMarketHangqing = null;
    target.mMarketHangqing2 = null;
    target.mMarketMySelected2 = null;
    target.ll_top = null;

    view2131231840.setOnClickListener(null);
    view2131231840 = null;
    view2131231838.setOnClickListener(null);
    view2131231838 = null;

    this.target = null;
  }
}
