/*
 * Wires the login screen's views into a LoginActivity. The constructor fills the title bar, phone
 * and password fields and the login view. It routes taps on login, forget_pwd and register to the
 * target's onClick. unbind nulls every field, detaches the three listeners and drops the target,
 * so the screen's views no longer reach the activity.
 */
package com.renrobex.ebaiyin.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * The three view fields keep each clicked view so unbind can remove its listener, including
   * forget_pwd and register, which the target holds no field for.
   */
  private View view2131231624;

  private View view2131231626;

  private View view2131231625;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'mStatusTitle'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    // The login view is looked up once as a plain View, cast into the target's field, kept for
    // unbind, and then given its listener, so field and listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", MyTextView.class);
    view2131231624 = view;
    // DebouncingOnClickListener drops rapid repeat taps, and every tap is forwarded to the one
    // onClick, which tells the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener only: the activity gets no field for this view, so view2131231626 is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'onClick'");
    view2131231626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
    view2131231625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleLeft = null;
    target.mTitleName = null;
    target.mTitleRight = null;
    target.mStatusTitle = null;
    target.phone = null;
    target.pwd = null;
    target.login = null;

    // Listeners are removed as well as fields nulled, because each anonymous listener holds the
    // final target and would keep the activity reachable from the view tree.
    view2131231624.setOnClickListener(null);
    view2131231624 = null;
    view2131231626.setOnClickListener(null);
    view2131231626 = null;
    view2131231625.setOnClickListener(null);
    view2131231625 = null;

    this.target = null;
  }
}
