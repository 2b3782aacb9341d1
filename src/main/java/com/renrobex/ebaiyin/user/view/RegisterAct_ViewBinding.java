/*
 * Wires the registration form into a RegisterAct. It binds the title bar, the five input fields,
 * apply_code and confirm_tv, and sends taps on the last two to the one onClick, which branches on
 * the tapped view. unbind clears all eleven fields, detaches both listeners and drops the target,
 * and throws if called again.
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

public class RegisterAct_ViewBinding<T extends RegisterAct> implements Unbinder {
  protected T target;

  /**
   * Holds the apply_code view and, below, the confirm_tv view, so unbind can take their listeners
   * off even after the target's fields are cleared.
   */
  private View view2131231562;

  private View view2131231566;

  @UiThread
  public RegisterAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or the view has another type, so
    // RegisterAct.init can use these fields without null checks.
    target.mTitleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'mStatusTitle'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.vcode = Utils.findRequiredViewAsType(source, R.id.vcode, "field 'vcode'", EditText.class);
    target.pwd_1 = Utils.findRequiredViewAsType(source, R.id.pwd_1, "field 'pwd_1'", EditText.class);
    target.pwd_2 = Utils.findRequiredViewAsType(source, R.id.pwd_2, "field 'pwd_2'", EditText.class);
    // apply_code is both a field and a click source, so it is found as a View once and then cast
    // to TextView for the field.
    view = Utils.findRequiredView(source, R.id.apply_code, "field 'apply_code' and method 'onClick'");
    target.apply_code = Utils.castView(view, R.id.apply_code, "field 'apply_code'", TextView.class);
    view2131231562 = view;
    // Debounced, so a quick double tap on apply_code does not reach onClick twice and send two
    // code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'onClick'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", MyTextView.class);
    view2131231566 = view;
    // The same onClick also handles confirm_tv, so both taps reach one method that tells them
    // apart by the view's id.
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
    // The first unbind sets target to null at its end, so a second call stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleLeft = null;
    target.mTitleName = null;
    target.mTitleRight = null;
    target.mStatusTitle = null;
    target.account = null;
    target.phone = null;
    target.vcode = null;
    target.pwd_1 = null;
    target.pwd_2 = null;
    target.apply_code = null;
    target.confirm_tv = null;

    // Listeners come off after the target's fields are cleared, using the stored views, because
    // target.apply_code and target.confirm_tv are already null.
    view2131231562.setOnClickListener(null);
    view2131231562 = null;
    view2131231566.setOnClickListener(null);
    view2131231566 = null;

    this.target = null;
  }
}
