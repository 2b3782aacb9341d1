/*
 * Binds the one MyTextView field of an InfoRightAdapter.ViewHolder to its view in an item layout,
 * and unbind() clears it again; a second unbind() throws because target is already null.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;

public class InfoRightAdapter$ViewHolder_ViewBinding<T extends InfoRightAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public InfoRightAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks tv_type_name or that view is not a MyTextView.
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTypeName = null;

    this.target = null;
  }
}
