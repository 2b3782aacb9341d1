/*
 * Binds InfoAct's title bar, tab strip, pager, drawer views and grid to its fields. It also routes
 * clicks on the more and close icons to onViewClicked. The constructor looks up every view in
 * `source` and sets the fields and the two click listeners. unbind nulls the fields, removes both
 * listeners and releases the target, and may run only once.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.widget.view.MyDrawerLayout;

public class InfoAct_ViewBinding<T extends InfoAct> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this view; the field below does the same for
   * the other icon.
   */
  private View view2131231055;

  private View view2131231060;

  @UiThread
  public InfoAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'mStatusTitle'", TextView.class);
    target.title_line_view = Utils.findRequiredView(source, R.id.title_line_view, "field 'title_line_view'");
    target.mTitleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    target.stl_info = Utils.findRequiredViewAsType(source, R.id.stl_info, "field 'stl_info'", SlidingTabLayout.class);
    target.vp_info = Utils.findRequiredViewAsType(source, R.id.vp_info, "field 'vp_info'", ViewPager.class);
    // The view is found as a plain View first, so it can be stored and given a listener, and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_more_icon, "field 'ivMoreIcon' and method 'onViewClicked'");
    target.ivMoreIcon = Utils.castView(view, R.id.iv_more_icon, "field 'ivMoreIcon'", ImageView.class);
    view2131231055 = view;
    // The debouncing listener passes the click to onViewClicked; both icons share that method,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tuichu, "field 'ivTuichu' and method 'onViewClicked'");
    target.ivTuichu = Utils.castView(view, R.id.iv_tuichu, "field 'ivTuichu'", ImageView.class);
    view2131231060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvInfoType = Utils.findRequiredViewAsType(source, R.id.rv_info_type, "field 'rvInfoType'", RecyclerView.class);
    target.flRightInfo = Utils.findRequiredViewAsType(source, R.id.fl_right_info, "field 'flRightInfo'", FrameLayout.class);
    target.dl_info = Utils.findRequiredViewAsType(source, R.id.dl_info, "field 'dl_info'", MyDrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusTitle = null;
    target.title_line_view = null;
    target.mTitleLeft = null;
    target.mTitleName = null;
    target.mTitleRight = null;
    target.stl_info = null;
    target.vp_info = null;
    target.ivMoreIcon = null;
    target.ivTuichu = null;
    target.rvInfoType = null;
    target.flRightInfo = null;
    target.dl_info = null;

    // The listeners are removed as well as the fields, so the icons no longer call back into the
    // activity.
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
    view2131231060.setOnClickListener(null);
    view2131231060 = null;

    this.target = null;
  }
}
