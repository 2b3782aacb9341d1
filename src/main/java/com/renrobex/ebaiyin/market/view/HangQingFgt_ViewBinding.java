/*
 * Connects a HangQingFgt to nine views that the constructor finds by id inside source and writes
 * into the fragment's fields. It also hooks the two icon views, iv_tuichu and iv_more_icon, so
 * that a click on either reaches target.onViewClicked with the clicked view. The binding holds the
 * target and both clicked views until unbind() clears the fields, removes both listeners and drops
 * the target. Because of that last step, unbind() works once and throws on a second call.
 */
package com.renrobex.ebaiyin.market.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.widget.view.MyDrawerLayout;

public class HangQingFgt_ViewBinding<T extends HangQingFgt> implements Unbinder {
  protected T target;

  /**
   * Held so unbind() can remove the listener set on the iv_tuichu view. That listener captures
   * target, so leaving it attached would keep the fragment reachable from the view.
   */
  private View view2131231587;

  /**
   * Same role for the iv_more_icon view.
   */
  private View view2131231584;

  @UiThread
  public HangQingFgt_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when source lacks the id or holds a
    // view of another class. A layout change therefore fails at bind time rather than showing up
    // later as a null.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.bg_tv = Utils.findRequiredViewAsType(source, R.id.bg_tv, "field 'bg_tv'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_tuichu, "field 'ivTuichu' and method 'onViewClicked'");
    target.ivTuichu = Utils.castView(view, R.id.iv_tuichu, "field 'ivTuichu'", ImageView.class);
    view2131231587 = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been re-enabled on the main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the same onViewClicked as the exit icon, so the handler must tell the two apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.iv_more_icon, "field 'ivMoreIcon' and method 'onViewClicked'");
    target.ivMoreIcon = Utils.castView(view, R.id.iv_more_icon, "field 'ivMoreIcon'", ImageView.class);
    view2131231584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flRightHangqing = Utils.findRequiredViewAsType(source, R.id.fl_right_hangqing, "field 'flRightHangqing'", FrameLayout.class);
    target.rvInfoType = Utils.findRequiredViewAsType(source, R.id.rv_info_type, "field 'rvInfoType'", RecyclerView.class);
    target.dl_info = Utils.findRequiredViewAsType(source, R.id.dl_info, "field 'dl_info'", MyDrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check makes a second unbind() fail loudly instead of reaching the already-cleared
    // listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.bg_tv = null;
    target.mFrameLayout = null;
    target.mRelativeLayout = null;
    target.ivTuichu = null;
    target.ivMoreIcon = null;
    target.flRightHangqing = null;
    target.rvInfoType = null;
    target.dl_info = null;

    // Both view fields were set in the constructor, so they are non-null here on the first call.
    view2131231587.setOnClickListener(null);
    view2131231587 = null;
    view2131231584.setOnClickListener(null);
    view2131231584 = null;

    this.target = null;
  }
}
