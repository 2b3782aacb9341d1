/*
 * Looks up the password-change screen's views inside a source view and stores them in the target
 * activity's fields. It also wires three of those views so that a click calls the activity's
 * onClick. The constructor does every lookup at once and keeps the three clickable views in
 * private fields. unbind later uses those fields to detach the listeners, after it clears every
 * target field, and then drops the target, so it can run only once.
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

public class StorageChgPasswordActivty_ViewBinding<T extends StorageChgPasswordActivty>
    implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  protected T target;

  /**
   * Back arrow view, kept so unbind can remove its listener after the target's own field has been
   * nulled.
   */
  private View view2131231427;

  /**
   * Change-password button view, kept for the same listener removal in unbind.
   */
  private View view2131230811;

  /**
   * Forget-password text view, kept for the same listener removal in unbind.
   */
  private View view2131231400;

  @UiThread
  public StorageChgPasswordActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is of another type.
    // The quoted description names the field in that error, so the layout must hold every id used
    // here.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    // A view that also takes a click is found once, cast into its field, kept in a private field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    view2131231427 = view;
    // The debouncing listener drops a repeat click that comes before it re-enables itself, so a
    // quick double tap calls onClick once. All three listeners call the same target.onClick, which
    // must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_change_passwd, "field 'but_change_passwd' and method 'onClick'");
    target.but_change_passwd = Utils.castView(view, R.id.but_change_passwd, "field 'but_change_passwd'", MyTextView.class);
    view2131230811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_forget_password, "field 'text_forget_password' and method 'onClick'");
    target.text_forget_password = Utils.castView(view, R.id.text_forget_password, "field 'text_forget_password'", TextView.class);
    view2131231400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_old_pswd = Utils.findRequiredViewAsType(source, R.id.edt_old_pswd, "field 'edt_old_pswd'", EditText.class);
    target.edt_new_pswd = Utils.findRequiredViewAsType(source, R.id.edt_new_pswd, "field 'edt_new_pswd'", EditText.class);
    target.edt_new_pswd_again = Utils.findRequiredViewAsType(source, R.id.edt_new_pswd_again, "field 'edt_new_pswd_again'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here rather than
    // touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleName = null;
    target.mTitleRight = null;
    target.mTitleLeft = null;
    target.but_change_passwd = null;
    target.text_forget_password = null;
    target.edt_old_pswd = null;
    target.edt_new_pswd = null;
    target.edt_new_pswd_again = null;

    // The listeners are removed through the kept references, because the target's fields were set
    // to null just above.
    view2131231427.setOnClickListener(null);
    view2131231427 = null;
    view2131230811.setOnClickListener(null);
    view2131230811 = null;
    view2131231400.setOnClickListener(null);
    view2131231400 = null;

    this.target = null;
  }
}
