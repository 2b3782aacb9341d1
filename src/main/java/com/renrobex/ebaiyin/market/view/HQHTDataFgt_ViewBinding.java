/*
 * Binds HQHTDataFgt's plain ListView, found under htdata_list, to mRenroBexDataList and clears it
 * again on unbind.
 */
package com.renrobex.ebaiyin.market.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class HQHTDataFgt_ViewBinding<T extends HQHTDataFgt> implements Unbinder {
  protected T target;

  @UiThread
  public HQHTDataFgt_ViewBinding(T target, View source) {
    this.target = target;

    target.mRenroBexDataList = Utils.findRequiredViewAsType(source, R.id.htdata_list, "field 'mRenroBexDataList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeat call throws instead of quietly
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRenroBexDataList = null;

    this.target = null;
  }
}
