/*
 * Connects a BaseSocketAdapter row holder to its row view. The constructor looks up the name,
 * price, change-ratio and change-amount views by id and stores them in the holder's fields, and
 * unbind clears those fields and its own reference to the holder.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;

public class BaseSocketAdapter$ViewHolder_ViewBinding<T extends BaseSocketAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BaseSocketAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mNme = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNme'", TextView.class);
    target.new_prices = Utils.findRequiredViewAsType(source, R.id.new_prices, "field 'new_prices'", MyTextView.class);
    target.change_range = Utils.findRequiredViewAsType(source, R.id.change_range, "field 'change_range'", TextView.class);
    target.change_numb = Utils.findRequiredViewAsType(source, R.id.change_numb, "field 'change_numb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNme = null;
    target.new_prices = null;
    target.change_range = null;
    target.change_numb = null;

    this.target = null;
  }
}
