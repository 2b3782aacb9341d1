/*
 * Binds the pull-to-refresh list of an AttentionStateFrgmt in the constructor and nulls it again
 * in unbind. unbind clears the held target, so calling it twice throws IllegalStateException
 * rather than silently doing nothing.
 */
package com.renrobex.ebaiyin.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.refresh.PullToRefreshListView;
import com.renrobex.ebaiyin.R;

public class AttentionStateFrgmt_ViewBinding<T extends AttentionStateFrgmt> implements Unbinder {
  protected T target;

  @UiThread
  public AttentionStateFrgmt_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time, not at first use, when the id is missing or the view has another type.
    target.pullt_list_view = Utils.findRequiredViewAsType(source, R.id.pullt_list_view, "field 'pullt_list_view'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullt_list_view = null;

    this.target = null;
  }
}
