/*
 * Binds the six views of one article row into a SpecialColumnAdapter.ViewHolder using ButterKnife.
 * The constructor looks up each view by id and assigns it to the holder. unbind() nulls the same
 * six fields and then the target, so a second call throws.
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

public class SpecialColumnAdapter$ViewHolder_ViewBinding<T extends SpecialColumnAdapter.ViewHolder> implements Unbinder {
  /**
   * Null after unbind(), and that null is the repeat-call check.
   */
  protected T target;

  @UiThread
  public SpecialColumnAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The view for this id must actually be a MyImageView, or the typed lookup throws.
    target.article_icon_iv = Utils.findRequiredViewAsType(source, R.id.article_icon_iv, "field 'article_icon_iv'", MyImageView.class);
    target.article_name_tv = Utils.findRequiredViewAsType(source, R.id.article_name_tv, "field 'article_name_tv'", TextView.class);
    target.article_time_tv = Utils.findRequiredViewAsType(source, R.id.article_time_tv, "field 'article_time_tv'", TextView.class);
    target.article_title_tv = Utils.findRequiredViewAsType(source, R.id.article_title_tv, "field 'article_title_tv'", TextView.class);
    target.article_content_tv = Utils.findRequiredViewAsType(source, R.id.article_content_tv, "field 'article_content_tv'", TextView.class);
    // Uses the untyped lookup because the field is a plain View. A missing id still throws, naming
    // the quoted field.
    target.special_column_view = Utils.findRequiredView(source, R.id.special_column_view, "field 'special_column_view'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.article_icon_iv = null;
    target.article_name_tv = null;
    target.article_time_tv = null;
    target.article_title_tv = null;
    target.article_content_tv = null;
    target.special_column_view = null;

    this.target = null;
  }
}
