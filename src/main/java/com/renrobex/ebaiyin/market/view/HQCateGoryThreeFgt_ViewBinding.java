/*
 * Looks up the pull-to-refresh list of HQCateGoryThreeFgt by the id list_view and stores it in
 * mListView; unbind nulls that field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.renrobex.ebaiyin.market.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.refresh.PullToRefreshListView;
import com.renrobex.ebaiyin.R;

public class HQCateGoryThreeFgt_ViewBinding<T extends HQCateGoryThreeFgt> implements Unbinder {
  protected T target;

  @UiThread
  public HQCateGoryThreeFgt_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming mListView, if the inflated view lacks list_view or that view is of another
    // type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;

    this.target = null;
  }
}
