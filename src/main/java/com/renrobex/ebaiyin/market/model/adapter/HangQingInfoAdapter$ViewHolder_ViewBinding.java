/*
 * Binds a market-group row of HangQingInfoAdapter. The holder's constructor passes itself and its
 * item view here, so the group name label and the nested quote grid are set before
 * onCreateViewHolder gives the grid a layout manager.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class HangQingInfoAdapter$ViewHolder_ViewBinding<T extends HangQingInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HangQingInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvModuleName = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'tvModuleName'", TextView.class);
    // rvModuleItem must be a RecyclerView, because the adapter sets a three-column
    // GridLayoutManager on it right after binding.
    target.rvModuleItem = Utils.findRequiredViewAsType(source, R.id.rv_module_item, "field 'rvModuleItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvModuleName = null;
    target.rvModuleItem = null;

    this.target = null;
  }
}
