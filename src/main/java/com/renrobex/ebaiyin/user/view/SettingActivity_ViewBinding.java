/*
 * Connects SettingActivity's annotated view fields and click handler to its layout. The
 * constructor looks up each field's view by id in source, checks its type and assigns it to
 * target; for the five clickable ids it also installs a listener that forwards to target.onClick.
 * Those five views are kept in fields so unbind can remove their listeners, and unbind then sets
 * every bound field on target to null. Each binding can be unbound once; a second call throws.
 */
package com.renrobex.ebaiyin.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.widget.view.ShSwitchView;

/**
 * T lets the binding serve SettingActivity or a subclass while it assigns fields declared on
 * SettingActivity.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Cleared in unbind; a null value here is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these five fields holds one clickable view captured in the constructor, kept only so
   * unbind can detach its listener.
   */
  private View view2131231292;

  private View view2131231105;

  private View view2131231089;

  private View view2131231427;

  private View view2131230839;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing or has
    // another type.
    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'mStatusTitle'", TextView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    // title_left is both a field and a click target, so it is found untyped first, then cast, and
    // the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    view2131231427 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick, which passes the
    // clicked view to onClick so its switch on the id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.mSwichView = Utils.findRequiredViewAsType(source, R.id.swichview, "field 'mSwichView'", ShSwitchView.class);
    target.mAppCache = Utils.findRequiredViewAsType(source, R.id.tv_app_cache, "field 'mAppCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relt_version_updat, "field 'relt_version_updat' and method 'onClick'");
    target.relt_version_updat = Utils.castView(view, R.id.relt_version_updat, "field 'relt_version_updat'", RelativeLayout.class);
    view2131231292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_change_password, "field 'lin_change_password' and method 'onClick'");
    target.lin_change_password = Utils.castView(view, R.id.lin_change_password, "field 'lin_change_password'", LinearLayout.class);
    view2131231089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_login_out, "field 'lin_login_out' and method 'onClick'");
    target.lin_login_out = Utils.castView(view, R.id.lin_login_out, "field 'lin_login_out'", LinearLayout.class);
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.text_log_out = Utils.findRequiredViewAsType(source, R.id.text_log_out, "field 'text_log_out'", TextView.class);
    target.line_botom = Utils.findRequiredViewAsType(source, R.id.line_botom, "field 'line_botom'", TextView.class);
    // clear_cache has no field on the activity, only the click binding, so only its listener is
    // set and its view stored.
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'onClick'");
    view2131230839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast when the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusTitle = null;
    target.mTitleName = null;
    target.mTitleRight = null;
    target.mTitleLeft = null;
    target.version = null;
    target.mSwichView = null;
    target.mAppCache = null;
    target.relt_version_updat = null;
    target.lin_change_password = null;
    target.lin_login_out = null;
    target.text_log_out = null;
    target.line_botom = null;

    // Removes the listeners from the stored views so they no longer reach the activity after
    // unbind.
    view2131231427.setOnClickListener(null);
    view2131231427 = null;
    view2131231292.setOnClickListener(null);
    view2131231292 = null;
    view2131231089.setOnClickListener(null);
    view2131231089 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;

    // Nulling target last marks this binding as cleared for the check above.
    this.target = null;
  }
}
