/*
 * Binds the three view fields of MySelected2Fgt by ID from the inflated source view;
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls the
 * fields and the target, so a second unbind throws IllegalStateException.
 */
package com.renrobex.ebaiyin.market.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class MySelected2Fgt_ViewBinding<T extends MySelected2Fgt> implements Unbinder {
  protected T target;

  @UiThread
  public MySelected2Fgt_ViewBinding(T target, View source) {
    this.target = target;

    target.no_internet_tv = Utils.findRequiredViewAsType(source, R.id.no_internet_tv, "field 'no_internet_tv'", TextView.class);
    target.data_zero_tv = Utils.findRequiredViewAsType(source, R.id.data_zero_tv, "field 'data_zero_tv'", TextView.class);
    target.my_selected_lv = Utils.findRequiredViewAsType(source, R.id.my_selected_lv, "field 'my_selected_lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.no_internet_tv = null;
    target.data_zero_tv = null;
    target.my_selected_lv = null;

    this.target = null;
  }
}
