/*
 * Binds the four row views of a UserCollectAdapter.ViewHolder by id when constructed, and releases
 * them in unbind. ButterKnife.bind finds this class through the holder's nested class name, so the
 * two names must stay in step.
 */
package com.renrobex.ebaiyin.user.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class UserCollectAdapter$ViewHolder_ViewBinding<T extends UserCollectAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UserCollectAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException whose message uses the quoted field
    // text if the id is missing from the row or points to another view type.
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because the first unbind clears target, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picture = null;
    target.title_name = null;
    target.address = null;
    target.time = null;

    this.target = null;
  }
}
