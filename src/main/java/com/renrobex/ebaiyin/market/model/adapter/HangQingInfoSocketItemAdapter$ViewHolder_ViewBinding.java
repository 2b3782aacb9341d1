/*
 * Connects the views of one quote-grid row to the holder's fields and releases them again. The
 * constructor runs through ButterKnife.bind from the holder and stores seven views, looked up by
 * id in the inflated row, on the target. unbind clears those fields and then the target itself, so
 * it can run only once.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyLinearLayout;
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;

public class HangQingInfoSocketItemAdapter$ViewHolder_ViewBinding<T extends HangQingInfoSocketItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HangQingInfoSocketItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing from the row or the view has another type.
    target.txtNub = Utils.findRequiredViewAsType(source, R.id.txt_nub, "field 'txtNub'", TextView.class);
    target.nubFixedprice = Utils.findRequiredViewAsType(source, R.id.nub_fixedprice, "field 'nubFixedprice'", MyTextView.class);
    target.value1 = Utils.findRequiredViewAsType(source, R.id.value1, "field 'value1'", TextView.class);
    target.value2 = Utils.findRequiredViewAsType(source, R.id.value2, "field 'value2'", TextView.class);
    target.allLlItem = Utils.findRequiredViewAsType(source, R.id.all_ll_item, "field 'allLlItem'", MyLinearLayout.class);
    target.v_right = Utils.findRequiredView(source, R.id.v_right, "field 'v_right'");
    target.v_bottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'v_bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtNub = null;
    target.nubFixedprice = null;
    target.value1 = null;
    target.value2 = null;
    target.allLlItem = null;
    target.v_right = null;
    target.v_bottom = null;

    this.target = null;
  }
}
