/*
 * Wires the three price text views of a content row into a ViewHolder by id, and releases them
 * again. unbind clears the fields and the target, so it may run only once; a repeated call throws
 * IllegalStateException.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class HQHTDataAdapter$ViewHolder_ViewBinding<T extends HQHTDataAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HQHTDataAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mPecifications = Utils.findRequiredViewAsType(source, R.id.specifications, "field 'mPecifications'", TextView.class);
    target.mFixedprice = Utils.findRequiredViewAsType(source, R.id.fixedprice, "field 'mFixedprice'", TextView.class);
    target.mSettlementprice = Utils.findRequiredViewAsType(source, R.id.settlementprice, "field 'mSettlementprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the holder's references to the row's views.
    target.mPecifications = null;
    target.mFixedprice = null;
    target.mSettlementprice = null;

    this.target = null;
  }
}
