/*
 * Connects a SocketIoKLineAct to the twenty-four views its layout must hold: a line chart and a
 * candlestick chart, a tab bar, title bar parts, collect controls and price text fields. Each view
 * is found by id in source and written into a field of the target. The txt_portrait text and the
 * lin_collect row forward clicks to a single target.onClick, which receives the clicked view to
 * tell them apart. unbind() nulls all fields, removes both listeners and clears target; it works
 * once and throws on a second call.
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

public class SocketIoKLineAct_ViewBinding<T extends SocketIoKLineAct> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can take the listener off txt_portrait; the listener captures target.
   */
  private View view2131232042;

  /**
   * Same for lin_collect, the row whose click reaches onClick; its inner txt_collect and
   * img_collect have no listener of their own.
   */
  private View view2131231871;

  @UiThread
  public SocketIoKLineAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every typed lookup both finds and casts. A view of another class at one of these ids throws
    // at bind time with the field's name, so changing a widget type in the layout means changing
    // the field type too.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", LineChart.class);
    target.bar_chart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'bar_chart'", CandleStickChart.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.mTitleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    target.relat_line = Utils.findRequiredViewAsType(source, R.id.relat_line, "field 'relat_line'", RelativeLayout.class);
    target.relat_bar = Utils.findRequiredViewAsType(source, R.id.relat_bar, "field 'relat_bar'", RelativeLayout.class);
    target.indexvalue = Utils.findRequiredViewAsType(source, R.id.indexvalue, "field 'indexvalue'", TextView.class);
    target.dailydecline = Utils.findRequiredViewAsType(source, R.id.dailydecline, "field 'dailydecline'", TextView.class);
    target.dayhighsandlows = Utils.findRequiredViewAsType(source, R.id.dayhighsandlows, "field 'dayhighsandlows'", TextView.class);
    target.data_time = Utils.findRequiredViewAsType(source, R.id.data_time, "field 'data_time'", TextView.class);
    target.price_today = Utils.findRequiredViewAsType(source, R.id.price_today, "field 'price_today'", TextView.class);
    target.prec = Utils.findRequiredViewAsType(source, R.id.prec, "field 'prec'", TextView.class);
    target.highest = Utils.findRequiredViewAsType(source, R.id.highest, "field 'highest'", TextView.class);
    target.minimum = Utils.findRequiredViewAsType(source, R.id.minimum, "field 'minimum'", TextView.class);
    // The description names both the field and onClick, so a missing txt_portrait reports the two
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.txt_portrait, "field 'txt_portrait' and method 'onClick'");
    target.txt_portrait = Utils.castView(view, R.id.txt_portrait, "field 'txt_portrait'", TextView.class);
    view2131232042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lin_collect is cast to LinearLayout, so the clickable collect area must stay a LinearLayout
    // in the layout.
    view = Utils.findRequiredView(source, R.id.lin_collect, "field 'lin_collect' and method 'onClick'");
    target.lin_collect = Utils.castView(view, R.id.lin_collect, "field 'lin_collect'", LinearLayout.class);
    view2131231871 = view;
    // Both listeners are debounced through ButterKnife's shared flag. A click on lin_collect that
    // comes before clicks are re-enabled after a txt_portrait click is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_collect = Utils.findRequiredViewAsType(source, R.id.txt_collect, "field 'txt_collect'", TextView.class);
    target.img_collect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'img_collect'", ImageView.class);
    target.title_father = Utils.findRequiredViewAsType(source, R.id.title_father, "field 'title_father'", LinearLayout.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    // title_line_view is bound as a plain View with no type check, so any widget at that id
    // passes.
    target.title_line_view = Utils.findRequiredView(source, R.id.title_line_view, "field 'title_line_view'");
    target.front_titls = Utils.findRequiredViewAsType(source, R.id.front_titls, "field 'front_titls'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared only at the end, so this check lets the full clearing run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLineChart = null;
    target.bar_chart = null;
    target.tabs = null;
    target.mTitleLeft = null;
    target.mTitleName = null;
    target.mTitleRight = null;
    target.relat_line = null;
    target.relat_bar = null;
    target.indexvalue = null;
    target.dailydecline = null;
    target.dayhighsandlows = null;
    target.data_time = null;
    target.price_today = null;
    target.prec = null;
    target.highest = null;
    target.minimum = null;
    target.txt_portrait = null;
    target.lin_collect = null;
    target.txt_collect = null;
    target.img_collect = null;
    target.title_father = null;
    target.ll_one = null;
    target.title_line_view = null;
    target.front_titls = null;

    // Both listener views were stored in the constructor, so they are non-null on the first
    // unbind().
    view2131232042.setOnClickListener(null);
    view2131232042 = null;
    view2131231871.setOnClickListener(null);
    view2131231871 = null;

    this.target = null;
  }
}
