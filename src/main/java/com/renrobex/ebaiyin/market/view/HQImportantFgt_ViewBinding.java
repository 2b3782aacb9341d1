/*
 * Wires eight views of HQImportantFgt in one pass: a ViewPager, the time label, two RecyclerViews,
 * the scrolling container, a title, a loading label and a linear layout. The constructor sets them
 * in the order written, and unbind nulls the same eight before dropping the target.
 */
package com.renrobex.ebaiyin.market.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class HQImportantFgt_ViewBinding<T extends HQImportantFgt> implements Unbinder {
  protected T target;

  @UiThread
  public HQImportantFgt_ViewBinding(T target, View source) {
    this.target = target;

    target.my_viewpager = Utils.findRequiredViewAsType(source, R.id.my_viewpager, "field 'my_viewpager'", ViewPager.class);
    target.datatime = Utils.findRequiredViewAsType(source, R.id.datatime, "field 'datatime'", TextView.class);
    // renrobexRcv and longLinkRCV are both RecyclerViews, so only their ids, renrobex_rcv and
    // long_link_RCV, keep them apart; swapping the ids would still pass the type check.
    target.renrobexRcv = Utils.findRequiredViewAsType(source, R.id.renrobex_rcv, "field 'renrobexRcv'", RecyclerView.class);
    target.longLinkRCV = Utils.findRequiredViewAsType(source, R.id.long_link_RCV, "field 'longLinkRCV'", RecyclerView.class);
    target.nsv_important = Utils.findRequiredViewAsType(source, R.id.nsv_important, "field 'nsv_important'", NestedScrollView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // Here jiazai_tv matches its own id jiazai_tv, while HQForexFgt binds a field of that name to
    // qita_jiazai_tv.
    target.jiazai_tv = Utils.findRequiredViewAsType(source, R.id.jiazai_tv, "field 'jiazai_tv'", TextView.class);
    target.xianhuobaiyin_ll = Utils.findRequiredViewAsType(source, R.id.xianhuobaiyin_ll, "field 'xianhuobaiyin_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.my_viewpager = null;
    target.datatime = null;
    target.renrobexRcv = null;
    target.longLinkRCV = null;
    target.nsv_important = null;
    target.text_title = null;
    target.jiazai_tv = null;
    target.xianhuobaiyin_ll = null;

    this.target = null;
  }
}
