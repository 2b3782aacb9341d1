/*
 * Fills the target fragment's list and time label from the inflated view in the constructor, and
 * clears both fields and the stored target in unbind; calling unbind twice throws
 * IllegalStateException.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;
import com.refresh.PullToRefreshListView;

/**
 * Binds the list and the floating time label of fgt_industry_dynamic into IndustryDynamicFgt.
 */
public class IndustryDynamicFgt_ViewBinding<T extends IndustryDynamicFgt> implements Unbinder {
  protected T target;

  @UiThread
  public IndustryDynamicFgt_ViewBinding(T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
    // The lookups run in order, so if the time view is missing, the exception comes after
    // mListView has already been set.
    target.mTitleTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTitleTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.mTitleTime = null;

    this.target = null;
  }
}
