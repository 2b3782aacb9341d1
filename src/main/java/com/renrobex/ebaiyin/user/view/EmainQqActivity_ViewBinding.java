/*
 * Binds the views of an EmainQqActivity and routes clicks on the back icon and the save button to
 * its onClick, in the form ButterKnife uses for its binders. Both click views are kept in fields
 * so that unbind can remove their listeners after nulling the activity's fields.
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

public class EmainQqActivity_ViewBinding<T extends EmainQqActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon view so unbind can detach its listener. The field after it does the same
   * for the save button.
   */
  private View view2131231427;

  private View view2131230812;

  @UiThread
  public EmainQqActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'mStatusTitle'", TextView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    View view;
    // The untyped lookup is used because the view is needed both as a field and as a click source.
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    view2131231427 = view;
    // Both listeners forward the clicked view to the same target.onClick, which tells them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_save, "field 'but_save' and method 'onClick'");
    target.but_save = Utils.castView(view, R.id.but_save, "field 'but_save'", MyTextView.class);
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qq_emain = Utils.findRequiredViewAsType(source, R.id.qq_emain, "field 'qq_emain'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusTitle = null;
    target.mTitleName = null;
    target.mTitleRight = null;
    target.mTitleLeft = null;
    target.but_save = null;
    target.qq_emain = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, each of which
    // captures target.
    view2131231427.setOnClickListener(null);
    view2131231427 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
  }
}
