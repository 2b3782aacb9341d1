/*
 * Connects AboutUsActivity's annotated fields and click handler to its inflated layout: the
 * constructor looks up each view by id in source, stores it in the matching field of target, and
 * hooks the five statement rows to target.onViewClicked. Each clickable row is also kept in a
 * private field so unbind can detach its listener. The constructor must run after the layout is
 * set, and unbind must be called at most once, when the activity tears down its views.
 */
package com.renrobex.ebaiyin.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already gone.
   */
  protected T target;

  /**
   * References kept only so unbind can remove the click listeners from these rows.
   */
  private View wechatOfficialAccountView;

  private View lawAndPrivacyView;

  private View disclaimerView;

  private View userServeView;

  private View contactUsView;

  @UiThread
  public AboutUsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'mStatusTitle'", TextView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    target.mTitleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    // Looked up once as a plain View so the same object can be cast into the field, remembered for
    // unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.wechat_0fficial_account, "field 'wechat_0fficial_account' and method 'onViewClicked'");
    target.wechat_0fficial_account = Utils.castView(view, R.id.wechat_0fficial_account, "field 'wechat_0fficial_account'", RelativeLayout.class);
    wechatOfficialAccountView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap starts StatementActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.law_and_privacy, "field 'law_and_privacy' and method 'onViewClicked'");
    target.law_and_privacy = Utils.castView(view, R.id.law_and_privacy, "field 'law_and_privacy'", RelativeLayout.class);
    lawAndPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.disclaimer, "field 'disclaimer' and method 'onViewClicked'");
    target.disclaimer = Utils.castView(view, R.id.disclaimer, "field 'disclaimer'", RelativeLayout.class);
    disclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_serve, "field 'user_serve' and method 'onViewClicked'");
    target.user_serve = Utils.castView(view, R.id.user_serve, "field 'user_serve'", RelativeLayout.class);
    userServeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us, "field 'contact_us' and method 'onViewClicked'");
    target.contact_us = Utils.castView(view, R.id.contact_us, "field 'contact_us'", RelativeLayout.class);
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.versions = Utils.findRequiredViewAsType(source, R.id.versions, "field 'versions'", TextView.class);
  }

  /**
   * The second call throws IllegalStateException, because target has already been set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity release its views, and any use of them after unbind
    // fails fast with a null reference.
    target.mStatusTitle = null;
    target.mTitleName = null;
    target.mTitleRight = null;
    target.mTitleLeft = null;
    target.wechat_0fficial_account = null;
    target.law_and_privacy = null;
    target.disclaimer = null;
    target.user_serve = null;
    target.contact_us = null;
    target.versions = null;

    // Listeners are removed so the rows no longer hold the anonymous classes that point back to
    // target.
    wechatOfficialAccountView.setOnClickListener(null);
    wechatOfficialAccountView = null;
    lawAndPrivacyView.setOnClickListener(null);
    lawAndPrivacyView = null;
    disclaimerView.setOnClickListener(null);
    disclaimerView = null;
    userServeView.setOnClickListener(null);
    userServeView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;

    this.target = null;
  }
}
