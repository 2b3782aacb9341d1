/*
 * Binds HQshfeFgt's RecyclerView from the id list_data to its field of the same name, and releases
 * it on unbind.
 */
package com.renrobex.ebaiyin.market.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class HQshfeFgt_ViewBinding<T extends HQshfeFgt> implements Unbinder {
  protected T target;

  @UiThread
  public HQshfeFgt_ViewBinding(T target, View source) {
    this.target = target;

    target.list_data = Utils.findRequiredViewAsType(source, R.id.list_data, "field 'list_data'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The local copy is checked so that a second unbind throws an IllegalStateException instead of
    // failing on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_data = null;

    this.target = null;
  }
}
