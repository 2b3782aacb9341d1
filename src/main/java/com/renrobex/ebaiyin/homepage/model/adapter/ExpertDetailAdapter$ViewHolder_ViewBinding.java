/*
 * Binds and releases the three views of an ExpertDetailAdapter row holder. The constructor looks
 * up each view by id in the row and assigns it to the matching holder field. It runs when
 * ButterKnife.bind is called in the holder's constructor; unbind later nulls those fields and the
 * target.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyImageView;
import com.renrobex.ebaiyin.R;

public class ExpertDetailAdapter$ViewHolder_ViewBinding<T extends ExpertDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the row or the view is of another type.
    target.itemExpertDetailIv = Utils.findRequiredViewAsType(source, R.id.item_expert_detail_iv, "field 'itemExpertDetailIv'", MyImageView.class);
    target.itemExpertDetailContentTv = Utils.findRequiredViewAsType(source, R.id.item_expert_detail_content_tv, "field 'itemExpertDetailContentTv'", TextView.class);
    target.itemExpertDetailTimeTv = Utils.findRequiredViewAsType(source, R.id.item_expert_detail_time_tv, "field 'itemExpertDetailTimeTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemExpertDetailIv = null;
    target.itemExpertDetailContentTv = null;
    target.itemExpertDetailTimeTv = null;

    this.target = null;
  }
}
