/*
 * Binds the activity's annotated view fields by looking each id up in the source view and casting
 * it to the field's type; unbind nulls those fields again. The constructor has to run before the
 * activity reads any of the views.
 */
package com.renrobex.ebaiyin.market.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class BrandBillboardH5Act_ViewBinding<T extends BrandBillboardH5Act> implements Unbinder {
  protected T target;

  @UiThread
  public BrandBillboardH5Act_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from the layout or the
    // view has another type, naming the field in the message.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.my_webview, "field 'mWebview'", WebView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    target.mTitleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mRldata = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRldata'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second unbind call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebview = null;
    target.mTitleRight = null;
    target.mTitleLeft = null;
    target.mTitleName = null;
    target.mFramelayout = null;
    target.mRldata = null;

    // Dropping the reference lets the activity be collected after unbinding.
    this.target = null;
  }
}
