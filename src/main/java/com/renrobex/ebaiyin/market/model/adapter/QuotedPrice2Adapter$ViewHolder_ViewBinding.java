/*
 * Binds the four text fields and the layout field of a QuotedPrice2Adapter.ViewHolder to views
 * found by id under a page's root view, and clears them on unbind. Each lookup is required and
 * fails with the field's name when the id is missing or has another type. A second unbind throws
 * because the target is already null.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class QuotedPrice2Adapter$ViewHolder_ViewBinding<T extends QuotedPrice2Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public QuotedPrice2Adapter$ViewHolder_ViewBinding(T target, View source) {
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
    // The target field serves as the "still bound" flag. Because it is nulled at the end of this
    // method, a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ptDes = null;
    target.ptCurrentQuote = null;
    target.ptChangeValue = null;
    target.ptChange = null;
    target.llOne = null;

    this.target = null;
  }
}
