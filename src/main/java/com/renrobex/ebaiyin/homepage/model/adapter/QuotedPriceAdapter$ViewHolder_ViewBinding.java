/*
 * Butter Knife-style binding for the quote pager's card holder. The constructor looks up five
 * views by id in the inflated item and stores them in the holder's fields, and unbind sets those
 * same fields back to null. Each lookup throws if its id is missing or the view has another class,
 * so the item layout must contain all five views.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class QuotedPriceAdapter$ViewHolder_ViewBinding<T extends QuotedPriceAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public QuotedPriceAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ptDes = Utils.findRequiredViewAsType(source, R.id.pt_des, "field 'ptDes'", TextView.class);
    target.ptCurrentQuote = Utils.findRequiredViewAsType(source, R.id.pt_current_quote, "field 'ptCurrentQuote'", TextView.class);
    target.ptChangeValue = Utils.findRequiredViewAsType(source, R.id.pt_change_value, "field 'ptChangeValue'", TextView.class);
    target.ptChange = Utils.findRequiredViewAsType(source, R.id.pt_change, "field 'ptChange'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ptDes = null;
    target.ptCurrentQuote = null;
    target.ptChangeValue = null;
    target.ptChange = null;
    target.llOne = null;

    // Dropping the reference marks this binding as spent.
    this.target = null;
  }
}
