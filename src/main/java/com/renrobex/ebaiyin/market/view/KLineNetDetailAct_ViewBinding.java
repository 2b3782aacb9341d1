/*
 * Binds the views of a K-line detail screen from a source view hierarchy into fields of the target
 * activity, and wires the day, week, month and one more clickable container to the activity's
 * single onClick. The constructor does all lookups and listener setup in one pass. unbind reverses
 * it: it nulls every bound field, detaches the four click listeners, and finally clears the target
 * reference. This is why a second unbind call fails instead of silently doing nothing.
 */
package com.renrobex.ebaiyin.market.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.renrobex.ebaiyin.R;

/**
 * Generic over T so the same binder also serves subclasses of the activity; target stays protected
 * so a subclass binder can reach it.
 */
public class KLineNetDetailAct_ViewBinding<T extends KLineNetDetailAct> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields keeps one clickable view solely so unbind can remove its listener
   * later; the numeric part of the name is only an identifier.
   */
  private View view2131231093;

  private View view2131231118;

  private View view2131231107;

  private View view2131231164;

  /**
   * Must run on the UI thread. Every lookup throws if the id is absent from the layout or the view
   * has a different type, so the layout must contain all ids used here.
   */
  @UiThread
  public KLineNetDetailAct_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused local that holds each clickable view between lookup, cast and listener registration.
    View view;
    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'mStatusTitle'", TextView.class);
    target.mTitleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    target.mTitleFather = Utils.findRequiredViewAsType(source, R.id.title_father, "field 'mTitleFather'", LinearLayout.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", LineChart.class);
    target.front_titl = Utils.findRequiredViewAsType(source, R.id.front_titl, "field 'front_titl'", LinearLayout.class);
    target.rear_top = Utils.findRequiredViewAsType(source, R.id.rear_top, "field 'rear_top'", LinearLayout.class);
    target.fixing = Utils.findRequiredViewAsType(source, R.id.fixing, "field 'fixing'", TextView.class);
    target.end_price = Utils.findRequiredViewAsType(source, R.id.end_price, "field 'end_price'", TextView.class);
    target.nuit = Utils.findRequiredViewAsType(source, R.id.nuit, "field 'nuit'", TextView.class);
    target.updat_time = Utils.findRequiredViewAsType(source, R.id.updat_time, "field 'updat_time'", TextView.class);
    target.title_line_view = Utils.findRequiredView(source, R.id.title_line_view, "field 'title_line_view'");
    // Two-step lookup so the untyped View is kept for the listener field while the typed
    // LinearLayout goes to the activity field; both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.lin_day, "field 'lin_day' and method 'onClick'");
    target.lin_day = Utils.castView(view, R.id.lin_day, "field 'lin_day'", LinearLayout.class);
    view2131231093 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession and forwards
    // the rest with the clicked view. All four containers call the same target.onClick, so that
    // method must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_day = Utils.findRequiredViewAsType(source, R.id.text_day, "field 'text_day'", TextView.class);
    target.text_day_line = Utils.findRequiredViewAsType(source, R.id.text_day_line, "field 'text_day_line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_week, "field 'lin_week' and method 'onClick'");
    target.lin_week = Utils.castView(view, R.id.lin_week, "field 'lin_week'", LinearLayout.class);
    view2131231118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_week = Utils.findRequiredViewAsType(source, R.id.text_week, "field 'text_week'", TextView.class);
    target.text_week_line = Utils.findRequiredViewAsType(source, R.id.text_week_line, "field 'text_week_line'", TextView.class);
    target.jiesuanjia_tv = Utils.findRequiredViewAsType(source, R.id.jiesuanjia_tv, "field 'jiesuanjia_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_month, "field 'lin_month' and method 'onClick'");
    target.lin_month = Utils.castView(view, R.id.lin_month, "field 'lin_month'", LinearLayout.class);
    view2131231107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_month = Utils.findRequiredViewAsType(source, R.id.text_month, "field 'text_month'", TextView.class);
    target.text_month_line = Utils.findRequiredViewAsType(source, R.id.text_month_line, "field 'text_month_line'", TextView.class);
    target.isAddIv = Utils.findRequiredViewAsType(source, R.id.is_add_iv, "field 'isAddIv'", ImageView.class);
    target.isSelfSelectionTv = Utils.findRequiredViewAsType(source, R.id.is_self_selection_tv, "field 'isSelfSelectionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onClick'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    view2131231164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.indexvalue = Utils.findRequiredViewAsType(source, R.id.indexvalue, "field 'indexvalue'", TextView.class);
    target.dayhighsandlows = Utils.findRequiredViewAsType(source, R.id.dayhighsandlows, "field 'dayhighsandlows'", TextView.class);
    target.dailydecline = Utils.findRequiredViewAsType(source, R.id.dailydecline, "field 'dailydecline'", TextView.class);
    target.data_time = Utils.findRequiredViewAsType(source, R.id.data_time, "field 'data_time'", TextView.class);
    target.minimum = Utils.findRequiredViewAsType(source, R.id.minimum, "field 'minimum'", TextView.class);
    target.highest = Utils.findRequiredViewAsType(source, R.id.highest, "field 'highest'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.lin_first = Utils.findRequiredView(source, R.id.lin_first, "field 'lin_first'");
    target.income_yesterday = Utils.findRequiredViewAsType(source, R.id.income_yesterday, "field 'income_yesterday'", TextView.class);
    target.updata_time = Utils.findRequiredViewAsType(source, R.id.updata_time, "field 'updata_time'", TextView.class);
    target.lin_gone = Utils.findRequiredViewAsType(source, R.id.lin_gone, "field 'lin_gone'", LinearLayout.class);
  }

  /**
   * Fails on a second call because target is already null. Fields are cleared first, listeners are
   * detached next, and target is dropped last.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mStatusTitle = null;
    target.mTitleLeft = null;
    target.mTitleName = null;
    target.mTitleRight = null;
    target.mTitleFather = null;
    target.mLineChart = null;
    target.front_titl = null;
    target.rear_top = null;
    target.fixing = null;
    target.end_price = null;
    target.nuit = null;
    target.updat_time = null;
    target.title_line_view = null;
    target.lin_day = null;
    target.text_day = null;
    target.text_day_line = null;
    target.lin_week = null;
    target.text_week = null;
    target.text_week_line = null;
    target.jiesuanjia_tv = null;
    target.lin_month = null;
    target.text_month = null;
    target.text_month_line = null;
    target.isAddIv = null;
    target.isSelfSelectionTv = null;
    target.llOne = null;
    target.indexvalue = null;
    target.dayhighsandlows = null;
    target.dailydecline = null;
    target.data_time = null;
    target.minimum = null;
    target.highest = null;
    target.unit = null;
    target.lin_first = null;
    target.income_yesterday = null;
    target.updata_time = null;
    target.lin_gone = null;

    // The anonymous listeners capture the final target, so detaching them stops these views from
    // keeping the activity reachable after unbinding.
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231118.setOnClickListener(null);
    view2131231118 = null;
    view2131231107.setOnClickListener(null);
    view2131231107 = null;
    view2131231164.setOnClickListener(null);
    view2131231164 = null;

    // Clearing target last arms the guard above, so any further unbind throws
    // IllegalStateException.
    this.target = null;
  }
}
