/*
 * Binds and releases the four views of an ExpertListAdapter row holder: avatar, author name,
 * description and follow button. The constructor finds each one by id in the row and stores it in
 * the holder. unbind nulls them and the target, so the holder no longer refers to the row's views.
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

public class ExpertListAdapter$ViewHolder_ViewBinding<T extends ExpertListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemExpertListAuthorIv = Utils.findRequiredViewAsType(source, R.id.item_expert_list_author_iv, "field 'itemExpertListAuthorIv'", MyImageView.class);
    target.itemExpertListAuthorNameTv = Utils.findRequiredViewAsType(source, R.id.item_expert_list_author_name_tv, "field 'itemExpertListAuthorNameTv'", TextView.class);
    target.itemExpertListContentTv = Utils.findRequiredViewAsType(source, R.id.item_expert_list_content_tv, "field 'itemExpertListContentTv'", TextView.class);
    // The follow button is looked up as MyTextView, so the layout must use that class for this id.
    target.itemExpertListFollowTv = Utils.findRequiredViewAsType(source, R.id.item_expert_list_follow_tv, "field 'itemExpertListFollowTv'", MyTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemExpertListAuthorIv = null;
    target.itemExpertListAuthorNameTv = null;
    target.itemExpertListContentTv = null;
    target.itemExpertListFollowTv = null;

    this.target = null;
  }
}
