/*
 * Keeps the fragment in target so that unbind can later clear mListView; a null target marks the
 * bindings as already released.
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
 * Binds the news list of fgt_info_layout into InfoFgt; unbind nulls it again.
 */
public class InfoFgt_ViewBinding<T extends InfoFgt> implements Unbinder {
  protected T target;

  @UiThread
  public InfoFgt_ViewBinding(T target, View source) {
    this.target = target;

    // The id here is ptrlv_info, not the list_view id that the other list bindings look up; a
    // missing or wrongly typed view throws.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.ptrlv_info, "field 'mListView'", PullToRefreshListView.class);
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
