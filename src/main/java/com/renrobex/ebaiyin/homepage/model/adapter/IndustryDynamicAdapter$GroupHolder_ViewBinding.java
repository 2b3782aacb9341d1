/*
 * Links a day group's date text, and the LinearLayout that holds its entry rows, to the group
 * holder, and clears both again on unbind.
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

/**
 * Binds the date and the entry container of industry_dynamic_group_item into
 * IndustryDynamicAdapter.GroupHolder.
 */
public class IndustryDynamicAdapter$GroupHolder_ViewBinding<T extends IndustryDynamicAdapter.GroupHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IndustryDynamicAdapter$GroupHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.groupTime = Utils.findRequiredViewAsType(source, R.id.group_time, "field 'groupTime'", TextView.class);
    // Must be a LinearLayout, since IndustryDynamicAdapter adds and removes entry rows in it
    // directly.
    target.groupItems = Utils.findRequiredViewAsType(source, R.id.group_items, "field 'groupItems'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupTime = null;
    target.groupItems = null;

    this.target = null;
  }
}
