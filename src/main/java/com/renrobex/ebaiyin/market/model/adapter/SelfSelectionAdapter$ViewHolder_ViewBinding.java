/*
 * Binds seven child views of one row's view to the holder's fields, and clears them again in
 * unbind. The constructor finds each view by id in the given source view. unbind may run only once
 * per instance.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.widget.view.SwipeMenuLayout;

public class SelfSelectionAdapter$ViewHolder_ViewBinding<T extends SelfSelectionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelfSelectionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has a different class. The
    // quoted text names the field in that error.
    target.mNme = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNme'", TextView.class);
    target.new_prices = Utils.findRequiredViewAsType(source, R.id.new_prices, "field 'new_prices'", MyTextView.class);
    target.change_range = Utils.findRequiredViewAsType(source, R.id.change_range, "field 'change_range'", TextView.class);
    target.change_numb = Utils.findRequiredViewAsType(source, R.id.change_numb, "field 'change_numb'", TextView.class);
    target.detele_tv = Utils.findRequiredViewAsType(source, R.id.detele_tv, "field 'detele_tv'", TextView.class);
    target.sml_item = Utils.findRequiredViewAsType(source, R.id.sml_item, "field 'sml_item'", SwipeMenuLayout.class);
    target.content_ll = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'content_ll'", LinearLayout.class);
  }

  /**
   * Because of CallSuper, any subclass overriding unbind must call this version so these fields
   * get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNme = null;
    target.new_prices = null;
    target.change_range = null;
    target.change_numb = null;
    target.detele_tv = null;
    target.sml_item = null;
    target.content_ll = null;

    // target is cleared last, so the null check above guards any later call.
    this.target = null;
  }
}
