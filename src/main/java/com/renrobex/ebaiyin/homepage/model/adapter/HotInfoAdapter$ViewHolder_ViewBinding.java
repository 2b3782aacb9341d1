/*
 * Links the news row holder's picture, title, category and time fields to an item_info row: the
 * constructor finds each view by id, and unbind sets them back to null and drops the holder.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

/**
 * Binds the four views of item_info into HotInfoAdapter.ViewHolder.
 */
public class HotInfoAdapter$ViewHolder_ViewBinding<T extends HotInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HotInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // infoImg must be an ImageView and the others TextViews; a missing id or a wrong view type
    // makes the lookup throw an exception naming the field.
    target.infoImg = Utils.findRequiredViewAsType(source, R.id.info_img, "field 'infoImg'", ImageView.class);
    target.infoTitle = Utils.findRequiredViewAsType(source, R.id.info_title, "field 'infoTitle'", TextView.class);
    target.infoModule = Utils.findRequiredViewAsType(source, R.id.info_module, "field 'infoModule'", TextView.class);
    target.infoTime = Utils.findRequiredViewAsType(source, R.id.info_time, "field 'infoTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.infoImg = null;
    target.infoTitle = null;
    target.infoModule = null;
    target.infoTime = null;

    this.target = null;
  }
}
