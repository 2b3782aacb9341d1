/*
 * Connects an AttentionAdapter.ViewHolder to the views of one list row. The constructor looks up
 * five views by resource id and stores them in the holder's fields, and unbind() sets those fields
 * back to null. The target reference is cleared last, so a second unbind() call throws.
 */
package com.renrobex.ebaiyin.user.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyImageView;
import com.renrobex.ebaiyin.R;

public class AttentionAdapter$ViewHolder_ViewBinding<T extends AttentionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AttentionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the given field if the id is missing
    // from the row or the view has another type, so a layout change fails here rather than as a
    // later null.
    target.item_expert_list_author_iv = Utils.findRequiredViewAsType(source, R.id.item_expert_list_author_iv, "field 'item_expert_list_author_iv'", MyImageView.class);
    target.item_expert_list_author_name_tv = Utils.findRequiredViewAsType(source, R.id.item_expert_list_author_name_tv, "field 'item_expert_list_author_name_tv'", TextView.class);
    target.item_expert_list_content_tv = Utils.findRequiredViewAsType(source, R.id.item_expert_list_content_tv, "field 'item_expert_list_content_tv'", TextView.class);
    target.item_expert_list_time = Utils.findRequiredViewAsType(source, R.id.item_expert_list_time, "field 'item_expert_list_time'", TextView.class);
    target.item_introd = Utils.findRequiredViewAsType(source, R.id.item_introd, "field 'item_introd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_expert_list_author_iv = null;
    target.item_expert_list_author_name_tv = null;
    target.item_expert_list_content_tv = null;
    target.item_expert_list_time = null;
    target.item_introd = null;

    this.target = null;
  }
}
