/*
 * Binds and releases the three views of a HeadviewSpecialColumnAdapter holder: avatar, name and
 * follow button. The constructor finds each one by id in the item view. unbind nulls the fields
 * and the target, and a second unbind call throws.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyImageView;
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;

public class HeadviewSpecialColumnAdapter$ViewHolder_ViewBinding<T extends HeadviewSpecialColumnAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HeadviewSpecialColumnAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.expert_icon_iv = Utils.findRequiredViewAsType(source, R.id.expert_icon_iv, "field 'expert_icon_iv'", MyImageView.class);
    target.expert_name_tv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'expert_name_tv'", TextView.class);
    // Looked up as MyTextView, so the layout must declare that class for this id.
    target.expert_isfollow_tv = Utils.findRequiredViewAsType(source, R.id.expert_isfollow_tv, "field 'expert_isfollow_tv'", MyTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.expert_icon_iv = null;
    target.expert_name_tv = null;
    target.expert_isfollow_tv = null;

    this.target = null;
  }
}
