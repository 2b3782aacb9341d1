/*
 * Copies the eight views of one recommend-pager page into a RecommendCompanyAdapter.ViewHolder
 * using ButterKnife. The constructor looks up each view by id in the inflated page and assigns it
 * to the holder's field. unbind() nulls those same fields and then the stored target, so a second
 * unbind() throws.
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

public class RecommendCompanyAdapter$ViewHolder_ViewBinding<T extends RecommendCompanyAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind(), and that null is how a repeat call is
   * detected.
   */
  protected T target;

  @UiThread
  public RecommendCompanyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if source lacks the id or the view is not of
    // the given class. The layout must therefore contain all eight ids.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEpIcon1 = null;
    target.mEpName1 = null;
    target.mEpMajor1 = null;
    target.llOne = null;
    target.mEpIcon2 = null;
    target.mEpName2 = null;
    target.mEpMajor2 = null;
    target.llTwo = null;

    this.target = null;
  }
}
