/*
 * Looks up the home fragment's pull-to-refresh list in the inflated view and stores it in the
 * target's field; unbind clears that field and the stored target, after which a second unbind
 * throws IllegalStateException.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;
import com.refresh.PullToRefreshListView;

/**
 * Binds the home list of fragment_homepage into HomePageFgt; unbind nulls it again.
 */
public class HomePageFgt_ViewBinding<T extends HomePageFgt> implements Unbinder {
  protected T target;

  @UiThread
  public HomePageFgt_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming mListView in the message, if list_view is absent or is not a
    // PullToRefreshListView.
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
