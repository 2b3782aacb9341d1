/*
 * Binds the title views and brand_list of BrandQuoteSingleActivity for Butter Knife, filling its
 * package-private fields in the constructor and clearing them in unbind.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;
import com.refresh.PullToRefreshListView;

public class BrandQuoteSingleActivity_ViewBinding<T extends BrandQuoteSingleActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so the constructor throws if the source view lacks any of these five
   * ids or holds one of another type.
   */
  @UiThread
  public BrandQuoteSingleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'mStatusTitle'", TextView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    target.mTitleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    target.brand_list = Utils.findRequiredViewAsType(source, R.id.brand_list, "field 'brand_list'", PullToRefreshListView.class);
  }

  /**
   * After the fields are nulled, target is cleared, so calling unbind twice throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusTitle = null;
    target.mTitleName = null;
    target.mTitleRight = null;
    target.mTitleLeft = null;
    target.brand_list = null;

    this.target = null;
  }
}
