/*
 * Attaches IndustryDynamicAct's view fields to its layout. The constructor finds each view by id
 * under source and assigns it to the target, including the TabLayout, the SlidingTabLayout and the
 * ViewPager that the activity fills with category tabs. unbind sets every one of those fields back
 * to null and drops the target. A missing view, or one of another type, makes
 * Utils.findRequiredViewAsType throw with the quoted field name in its message.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.renrobex.ebaiyin.R;
import com.refresh.PullToRefreshListView;

public class IndustryDynamicAct_ViewBinding<T extends IndustryDynamicAct> implements Unbinder {
  /**
   * Null once unbind has run.
   */
  protected T target;

  @UiThread
  public IndustryDynamicAct_ViewBinding(T target, View source) {
    this.target = target;

    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'mStatusTitle'", TextView.class);
    target.mTitleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    target.titleFather = Utils.findRequiredViewAsType(source, R.id.title_father, "field 'titleFather'", LinearLayout.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
    target.mTitleTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTitleTime'", TextView.class);
    // The sliding tab strip and the pager are bound separately; IndustryDynamicAct links them
    // itself in initTab.
    target.stl_industry_dynamic = Utils.findRequiredViewAsType(source, R.id.stl_industry_dynamic, "field 'stl_industry_dynamic'", SlidingTabLayout.class);
    target.vp_industry_dynamic = Utils.findRequiredViewAsType(source, R.id.vp_industry_dynamic, "field 'vp_industry_dynamic'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusTitle = null;
    target.mTitleLeft = null;
    target.mTitleName = null;
    target.mTitleRight = null;
    target.titleFather = null;
    target.mTab = null;
    target.mListView = null;
    target.mTitleTime = null;
    target.stl_industry_dynamic = null;
    target.vp_industry_dynamic = null;

    // Clearing target makes any repeat call to unbind throw at the check above.
    this.target = null;
  }
}
