/*
 * Connects UserNameReviseActivity to its layout. Each field is looked up by id in the source view
 * and cast to its declared type, and the confirm view's clicks go to onViewClicked. unbind undoes
 * this by nulling the fields, detaching the listener and dropping the target, so a second unbind
 * throws IllegalStateException.
 */
package com.renrobex.ebaiyin.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyEditText;
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;

public class UserNameReviseActivity_ViewBinding<T extends UserNameReviseActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the confirm view so unbind can remove the click listener attached to it.
   */
  private View view2131230866;

  @UiThread
  public UserNameReviseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'mStatusTitle'", TextView.class);
    target.mTitleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    target.myEdittext = Utils.findRequiredViewAsType(source, R.id.my_edittext, "field 'myEdittext'", MyEditText.class);
    // The confirm view is both stored as confirmTv and used as the click source, so it is looked
    // up once and then cast.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", MyTextView.class);
    view2131230866 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not call
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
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
    target.myEdittext = null;
    target.confirmTv = null;

    // Detaching the listener lets the view stop holding the target once bindings are cleared.
    view2131230866.setOnClickListener(null);
    view2131230866 = null;

    this.target = null;
  }
}
