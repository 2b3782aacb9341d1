/*
 * Butter Knife binding for TextActivity. findRequiredViewAsType throws when pull_list_view is
 * missing or is not a PullToRefreshListView, and it names the field in its message.
 */
package com.renrobex.ebaiyin.company.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;
import com.refresh.PullToRefreshListView;

/**
 * Binds the list of TextActivity into its field. unbind nulls it again.
 */
public class TextActivity_ViewBinding<T extends TextActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TextActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.pull_list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;

    this.target = null;
  }
}
