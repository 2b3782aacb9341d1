/*
 * Connects a grid cell's views to a HangQingInfoItemAdapter.ViewHolder: four text views, the
 * clickable MyLinearLayout and two divider views. The dividers are looked up as plain View with no
 * cast, while the others are cast to their field types. unbind clears each field and the target,
 * and it throws IllegalStateException if it is called again.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyLinearLayout;
import com.renrobex.ebaiyin.R;

public class HangQingInfoItemAdapter$ViewHolder_ViewBinding<T extends HangQingInfoItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HangQingInfoItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.txtNub = Utils.findRequiredViewAsType(source, R.id.txt_nub, "field 'txtNub'", TextView.class);
    // v_right and v_bottom only need to exist, because the adapter does nothing with them except
    // toggle their visibility.
    target.v_right = Utils.findRequiredView(source, R.id.v_right, "field 'v_right'");
    target.v_bottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'v_bottom'");
    target.nubFixedprice = Utils.findRequiredViewAsType(source, R.id.nub_fixedprice, "field 'nubFixedprice'", TextView.class);
    target.value1 = Utils.findRequiredViewAsType(source, R.id.value1, "field 'value1'", TextView.class);
    target.value2 = Utils.findRequiredViewAsType(source, R.id.value2, "field 'value2'", TextView.class);
    // The cast to MyLinearLayout fails with an error if the layout declares a different view type
    // under all_ll_item.
    target.allLlItem = Utils.findRequiredViewAsType(source, R.id.all_ll_item, "field 'allLlItem'", MyLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtNub = null;
    target.v_right = null;
    target.v_bottom = null;
    target.nubFixedprice = null;
    target.value1 = null;
    target.value2 = null;
    target.allLlItem = null;

    this.target = null;
  }
}
