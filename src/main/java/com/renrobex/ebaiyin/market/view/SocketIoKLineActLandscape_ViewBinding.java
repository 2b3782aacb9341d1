/*
 * Connects a SocketIoKLineActLandscape to the sixteen views its layout must hold: a line chart and
 * a candlestick chart from the charting library, a tab bar, layout containers and the price text
 * fields. Each view is found by id in source and stored in a field of the target. Only
 * img_landscape gets a listener, which forwards clicks to target.onClick with the clicked view.
 * unbind() nulls every field, detaches that listener and clears target, so it can run once; a
 * second call throws.
 */
package com.renrobex.ebaiyin.market.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.renrobex.ebaiyin.R;

public class SocketIoKLineActLandscape_ViewBinding<T extends SocketIoKLineActLandscape> implements Unbinder {
  protected T target;

  /**
   * This is the only view with a listener here; it is kept so unbind() can detach the listener,
   * which captures target.
   */
  private View view2131231998;

  @UiThread
  public SocketIoKLineActLandscape_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The chart lookups check the class too. The layout must hold a LineChart at line_chart and a
    // CandleStickChart at bar_chart_item, or binding throws with the field's name.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", LineChart.class);
    target.tabs_item = Utils.findRequiredViewAsType(source, R.id.tabs_item, "field 'tabs_item'", TabLayout.class);
    target.lin_lin = Utils.findRequiredViewAsType(source, R.id.lin_lin, "field 'lin_lin'", LinearLayout.class);
    target.lin_bar = Utils.findRequiredViewAsType(source, R.id.lin_bar, "field 'lin_bar'", LinearLayout.class);
    target.bar_chart_item = Utils.findRequiredViewAsType(source, R.id.bar_chart_item, "field 'bar_chart_item'", CandleStickChart.class);
    target.price_today = Utils.findRequiredViewAsType(source, R.id.price_today, "field 'price_today'", TextView.class);
    target.highest = Utils.findRequiredViewAsType(source, R.id.highest, "field 'highest'", TextView.class);
    target.minimum = Utils.findRequiredViewAsType(source, R.id.minimum, "field 'minimum'", TextView.class);
    target.newPrice = Utils.findRequiredViewAsType(source, R.id.newPrice, "field 'newPrice'", TextView.class);
    target.dayhighsandlows = Utils.findRequiredViewAsType(source, R.id.dayhighsandlows, "field 'dayhighsandlows'", TextView.class);
    target.dailydecline = Utils.findRequiredViewAsType(source, R.id.dailydecline, "field 'dailydecline'", TextView.class);
    target.prec = Utils.findRequiredViewAsType(source, R.id.prec, "field 'prec'", TextView.class);
    target.lin_all = Utils.findRequiredViewAsType(source, R.id.lin_all, "field 'lin_all'", RelativeLayout.class);
    // Looked up untyped first, so the same view can be cast into the field and also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.img_landscape, "field 'img_landscape' and method 'onClick'");
    target.img_landscape = Utils.castView(view, R.id.img_landscape, "field 'img_landscape'", ImageView.class);
    view2131231998 = view;
    // The debouncing listener ignores a click that follows an earlier debounced click before the
    // main thread has re-enabled clicks, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.apliaction = Utils.findRequiredViewAsType(source, R.id.apliaction, "field 'apliaction'", TextView.class);
    target.text_left = Utils.findRequiredViewAsType(source, R.id.text_left, "field 'text_left'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(); the fields below would otherwise be cleared twice and the
    // listener field would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLineChart = null;
    target.tabs_item = null;
    target.lin_lin = null;
    target.lin_bar = null;
    target.bar_chart_item = null;
    target.price_today = null;
    target.highest = null;
    target.minimum = null;
    target.newPrice = null;
    target.dayhighsandlows = null;
    target.dailydecline = null;
    target.prec = null;
    target.lin_all = null;
    target.img_landscape = null;
    target.apliaction = null;
    target.text_left = null;

    // The listener is removed after the fields are cleared. The view was stored in the
    // constructor, so it is non-null on the first call.
    view2131231998.setOnClickListener(null);
    view2131231998 = null;

    this.target = null;
  }
}
