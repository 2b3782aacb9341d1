/*
 * Binds the four view fields of a HorizonRcvAdapter.ViewHolder to views found by id in the row
 * layout, and clears those fields when unbind is called.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class HorizonRcvAdapter$ViewHolder_ViewBinding<T extends HorizonRcvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HorizonRcvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup throw with the field name, so
    // recommend_item must hold all four ids with these widget types.
    target.epIcon1 = Utils.findRequiredViewAsType(source, R.id.ep_icon1, "field 'epIcon1'", ImageView.class);
    target.epName1 = Utils.findRequiredViewAsType(source, R.id.ep_name1, "field 'epName1'", TextView.class);
    target.epMajor1 = Utils.findRequiredViewAsType(source, R.id.ep_major1, "field 'epMajor1'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind nulls target at its end, so calling it twice throws here rather than clearing fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.epIcon1 = null;
    target.epName1 = null;
    target.epMajor1 = null;
    target.llOne = null;

    this.target = null;
  }
}
