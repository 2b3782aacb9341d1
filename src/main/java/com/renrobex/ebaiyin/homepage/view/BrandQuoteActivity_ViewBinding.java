/*
 * Binds the views of BrandQuoteActivity for Butter Knife. The constructor looks up each annotated
 * id in the source view and stores the view in the matching field of the target, and unbind clears
 * those fields again. The assignments reach the activity's package-private fields directly, so
 * this class has to stay in the activity's package. The id-to-field pairs must match the @BindView
 * annotations in BrandQuoteActivity.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.widget.view.WrapHeightGridView;
import com.refresh.PullToRefreshScrollView;

public class BrandQuoteActivity_ViewBinding<T extends BrandQuoteActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * Each lookup is required. A missing id, or a view of another type, makes
   * Utils.findRequiredViewAsType throw with the quoted field name in its message, so the source
   * must contain all nineteen ids.
   */
  @UiThread
  public BrandQuoteActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'mStatusTitle'", TextView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    target.mTitleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    target.gridview_brand = Utils.findRequiredViewAsType(source, R.id.gridview_brand, "field 'gridview_brand'", WrapHeightGridView.class);
    target.pull_to_refresh_layout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'pull_to_refresh_layout'", PullToRefreshScrollView.class);
    target.pt_current_quote = Utils.findRequiredViewAsType(source, R.id.pt_current_quote, "field 'pt_current_quote'", TextView.class);
    target.pt_change_value = Utils.findRequiredViewAsType(source, R.id.pt_change_value, "field 'pt_change_value'", TextView.class);
    target.pt_change = Utils.findRequiredViewAsType(source, R.id.pt_change, "field 'pt_change'", TextView.class);
    target.pt_des = Utils.findRequiredViewAsType(source, R.id.pt_des, "field 'pt_des'", TextView.class);
    target.au_current_quote = Utils.findRequiredViewAsType(source, R.id.au_current_quote, "field 'au_current_quote'", TextView.class);
    target.au_change_value = Utils.findRequiredViewAsType(source, R.id.au_change_value, "field 'au_change_value'", TextView.class);
    target.au_change = Utils.findRequiredViewAsType(source, R.id.au_change, "field 'au_change'", TextView.class);
    target.au_des = Utils.findRequiredViewAsType(source, R.id.au_des, "field 'au_des'", TextView.class);
    target.silver_current_quote = Utils.findRequiredViewAsType(source, R.id.silver_current_quote, "field 'silver_current_quote'", TextView.class);
    target.silver_change_value = Utils.findRequiredViewAsType(source, R.id.silver_change_value, "field 'silver_change_value'", TextView.class);
    target.silver_change = Utils.findRequiredViewAsType(source, R.id.silver_change, "field 'silver_change'", TextView.class);
    target.silver_des = Utils.findRequiredViewAsType(source, R.id.silver_des, "field 'silver_des'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFrameLayout'", FrameLayout.class);
  }

  /**
   * Nulls every bound field so the activity no longer holds references to its views.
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
    target.gridview_brand = null;
    target.pull_to_refresh_layout = null;
    target.pt_current_quote = null;
    target.pt_change_value = null;
    target.pt_change = null;
    target.pt_des = null;
    target.au_current_quote = null;
    target.au_change_value = null;
    target.au_change = null;
    target.au_des = null;
    target.silver_current_quote = null;
    target.silver_change_value = null;
    target.silver_change = null;
    target.silver_des = null;
    target.mFrameLayout = null;

    // Clearing target makes a second unbind fail at the check above with IllegalStateException.
    this.target = null;
  }
}
