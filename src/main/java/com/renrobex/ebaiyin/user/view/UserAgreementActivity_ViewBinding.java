/*
 * Binds the user-agreement screen's title-bar views and its WebView from a source view into the
 * target activity's fields, with no click handling. unbind nulls those six fields and the target,
 * and it throws if it is called a second time.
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

public class UserAgreementActivity_ViewBinding<T extends UserAgreementActivity>
    implements Unbinder {
  protected T target;

  @UiThread
  public UserAgreementActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named type, so the layout
    // must contain all six ids.
    target.statusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'statusTitle'", TextView.class);
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", ImageView.class);
    target.titleFather = Utils.findRequiredViewAsType(source, R.id.title_father, "field 'titleFather'", LinearLayout.class);
    target.user_agreement_wv = Utils.findRequiredViewAsType(source, R.id.user_agreement_wv, "field 'user_agreement_wv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusTitle = null;
    target.titleLeft = null;
    target.titleName = null;
    target.titleRight = null;
    target.titleFather = null;
    target.user_agreement_wv = null;

    this.target = null;
  }
}
