/*
 * Links the holder's three text fields to the views of a brand-price row: the constructor finds
 * each one by id, and unbind nulls them and drops the holder.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

/**
 * Binds the three texts of item_brand_quote_single into BrandQuoteSingleAdapter.ViewHolder.
 */
public class BrandQuoteSingleAdapter$ViewHolder_ViewBinding<T extends BrandQuoteSingleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BrandQuoteSingleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view is not a
    // TextView, so the layout and the holder must change together.
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productTime = Utils.findRequiredViewAsType(source, R.id.product_time, "field 'productTime'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productName = null;
    target.productTime = null;
    target.productPrice = null;

    this.target = null;
  }
}
