/*
 * Sets MainActivity's bottom bar field when constructed and clears it on unbind, which may run
 * only once per binding.
 */
package com.renrobex.ebaiyin.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.widget.view.CustomBottomLayout;

/**
 * Binds the bottom bar of activity_main to MainActivity.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mCustomBottomLayout = Utils.findRequiredViewAsType(source, R.id.custom_bottom, "field 'mCustomBottomLayout'", CustomBottomLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Here the stored target is cleared before the field, not after it; the local copy keeps the
    // next line working, and a second unbind still throws.
    this.target = null;

    target.mCustomBottomLayout = null;
  }
}
