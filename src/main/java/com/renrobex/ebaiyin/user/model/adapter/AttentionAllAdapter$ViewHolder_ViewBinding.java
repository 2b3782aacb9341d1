/*
 * Fills the four row views of an AttentionAllAdapter.ViewHolder by finding each id inside the row
 * view and casting it to the field's type, then clears them again on unbind. The constructor is
 * what populates the holder, and unbind can succeed only once, since it drops its target reference
 * and a second call throws.
 */
package com.renrobex.ebaiyin.user.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyImageView;
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;

public class AttentionAllAdapter$ViewHolder_ViewBinding<T extends AttentionAllAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AttentionAllAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row view, so the row layout and these four
    // fields must stay in step.
    target.item_expert_list_author_iv = Utils.findRequiredViewAsType(source, R.id.item_expert_list_author_iv, "field 'item_expert_list_author_iv'", MyImageView.class);
    target.item_expert_list_author_name_tv = Utils.findRequiredViewAsType(source, R.id.item_expert_list_author_name_tv, "field 'item_expert_list_author_name_tv'", TextView.class);
    target.item_expert_list_content_tv = Utils.findRequiredViewAsType(source, R.id.item_expert_list_content_tv, "field 'item_expert_list_content_tv'", TextView.class);
    target.item_expert_list_follow_tv = Utils.findRequiredViewAsType(source, R.id.item_expert_list_follow_tv, "field 'item_expert_list_follow_tv'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_expert_list_author_iv = null;
    target.item_expert_list_author_name_tv = null;
    target.item_expert_list_content_tv = null;
    target.item_expert_list_follow_tv = null;

    this.target = null;
  }
}
