/*
 * Binds the holder for a pager card that shows two companies. The constructor finds each company's
 * logo, name, business line and container by id and writes them into the holder, and unbind sets
 * the same eight fields back to null. A missing id, or a view of the wrong class, makes the lookup
 * throw. The layout must therefore supply all eight views, including the second slot even when the
 * adapter hides it.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class RecommendCompany2Adapter$ViewHolder_ViewBinding<T extends RecommendCompany2Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendCompany2Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mEpIcon1 = Utils.findRequiredViewAsType(source, R.id.ep_icon1, "field 'mEpIcon1'", ImageView.class);
    target.mEpName1 = Utils.findRequiredViewAsType(source, R.id.ep_name1, "field 'mEpName1'", TextView.class);
    target.mEpMajor1 = Utils.findRequiredViewAsType(source, R.id.ep_major1, "field 'mEpMajor1'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.mEpIcon2 = Utils.findRequiredViewAsType(source, R.id.ep_icon2, "field 'mEpIcon2'", ImageView.class);
    target.mEpName2 = Utils.findRequiredViewAsType(source, R.id.ep_name2, "field 'mEpName2'", TextView.class);
    target.mEpMajor2 = Utils.findRequiredViewAsType(source, R.id.ep_major2, "field 'mEpMajor2'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind once target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEpIcon1 = null;
    target.mEpName1 = null;
    target.mEpMajor1 = null;
    target.llOne = null;
    target.mEpIcon2 = null;
    target.mEpName2 = null;
    target.mEpMajor2 = null;
    target.llTwo = null;

    // With target dropped, this binding is used up, and another unbind throws.
    this.target = null;
  }
}
