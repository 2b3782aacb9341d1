/*
 * Binds the seven views of a FeedbackActivity and sends clicks on the upload button to its
 * onClick, in the form ButterKnife uses for its binders. Only the upload view gets a listener. It
 * is kept in a field so unbind can remove the listener after clearing the activity's fields.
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

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  private View view2131231504;

  @UiThread
  public FeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'mStatusTitle'", TextView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    // mTitleLeft is bound without a listener here; its click handler is set in the activity's
    // initTitle.
    target.mTitleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    View view;
    // The untyped lookup comes first because the view serves as both a field and a click source.
    // castView then checks that it is a MyTextView.
    view = Utils.findRequiredView(source, R.id.upload, "field 'upload' and method 'onClick'");
    target.upload = Utils.castView(view, R.id.upload, "field 'upload'", MyTextView.class);
    view2131231504 = view;
    // Debounced clicks go to target.onClick, which acts only on the upload id and only when
    // isFeedBack is true.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target first makes a repeat unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusTitle = null;
    target.mTitleName = null;
    target.mTitleRight = null;
    target.mTitleLeft = null;
    target.upload = null;
    target.edit = null;
    target.phone = null;

    // Removing the listener drops its captured reference to the activity.
    view2131231504.setOnClickListener(null);
    view2131231504 = null;
  }
}
