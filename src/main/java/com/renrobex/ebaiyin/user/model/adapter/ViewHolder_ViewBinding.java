/*
 * Binds five row views of a ViewHolder by id (two TextViews, a MyTextView, a MyImageView and a
 * CheckBox) and sets those fields back to null in unbind.
 */
package com.renrobex.ebaiyin.user.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyImageView;
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;

public class ViewHolder_ViewBinding<T extends ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent or
    // the view has another type.
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", MyTextView.class);
    target.fashion_title = Utils.findRequiredViewAsType(source, R.id.fashion_title, "field 'fashion_title'", TextView.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", MyImageView.class);
    // The CheckBox with id item_check is stored in the field mIvCheck. The quoted name follows the
    // field, not the id.
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.item_check, "field 'mIvCheck'", CheckBox.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target makes unbind single-use, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.number = null;
    target.fashion_title = null;
    target.picture = null;
    target.mIvCheck = null;
    target.time = null;

    this.target = null;
  }
}
