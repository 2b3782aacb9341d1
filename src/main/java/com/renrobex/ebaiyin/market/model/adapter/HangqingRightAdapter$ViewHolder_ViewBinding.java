/*
 * Binds the single category label of a tab row to its holder and clears it on unbind; a second
 * unbind throws because the target is already null.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;

public class HangqingRightAdapter$ViewHolder_ViewBinding<T extends HangqingRightAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HangqingRightAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row lacks tv_type_name or it is not a MyTextView.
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
