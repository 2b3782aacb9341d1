/*
 * Connects an HQColorSmallAdapter row holder to its row view. The constructor looks up the name,
 * average-price and change views by id into the holder, and unbind nulls those fields and drops
 * the holder reference.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class HQColorSmallAdapter$ViewHolder_ViewBinding<T extends HQColorSmallAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HQColorSmallAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mNme = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNme'", TextView.class);
    target.mAverageprice = Utils.findRequiredViewAsType(source, R.id.averageprice, "field 'mAverageprice'", TextView.class);
    target.mDayhighsandlows = Utils.findRequiredViewAsType(source, R.id.dayhighsandlows, "field 'mDayhighsandlows'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because target is already null, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNme = null;
    target.mAverageprice = null;
    target.mDayhighsandlows = null;

    this.target = null;
  }
}
