/*
 * Binds and releases the seven views StatementActivity uses. The constructor looks up each id in
 * the source view and casts it to its field type. unbind nulls those fields and drops the target,
 * after which a second unbind throws IllegalStateException.
 */
package com.renrobex.ebaiyin.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class StatementActivity_ViewBinding<T extends StatementActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StatementActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so removing or retyping one of these ids breaks binding. The quoted field name appears
    // in that error message.
    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'mStatusTitle'", TextView.class);
    target.mTitleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    target.statementWv = Utils.findRequiredViewAsType(source, R.id.statement_wv, "field 'statementWv'", WebView.class);
    target.imag_weichart = Utils.findRequiredViewAsType(source, R.id.imag_weichart, "field 'imag_weichart'", ImageView.class);
    target.lin_weichart = Utils.findRequiredViewAsType(source, R.id.lin_weichart, "field 'lin_weichart'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusTitle = null;
    target.mTitleLeft = null;
    target.mTitleName = null;
    target.mTitleRight = null;
    target.statementWv = null;
    target.imag_weichart = null;
    target.lin_weichart = null;

    this.target = null;
  }
}
