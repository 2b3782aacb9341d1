/*
 * Binds the title and image fields of an IndustyInterviewAdapter.ViewHolder to views in the row by
 * id, and nulls them when unbind is called.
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

public class IndustyInterviewAdapter$ViewHolder_ViewBinding<T extends IndustyInterviewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IndustyInterviewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming the field, if the row has no such id or the view is not a TextView.
    target.tv_industry_title = Utils.findRequiredViewAsType(source, R.id.tv_industry_title, "field 'tv_industry_title'", TextView.class);
    target.iv_industry_img = Utils.findRequiredViewAsType(source, R.id.iv_industry_img, "field 'iv_industry_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_industry_title = null;
    target.iv_industry_img = null;

    this.target = null;
  }
}
