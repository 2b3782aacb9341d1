/*
 * Looks up the tab header's views in a source view, stores them into the target's fields, and
 * gives both tabs and the back control a click listener. Each listener calls the target's onClick
 * with the clicked view. The three clickable views are also kept privately so unbind can detach
 * their listeners. unbind nulls all seven target fields, detaches the listeners and clears the
 * target, and it throws if it has already run.
 */
package com.renrobex.ebaiyin.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;

public class UserAttentionView_ViewBinding<T extends UserAttentionView> implements Unbinder {
  protected T target;

  /**
   * First tab view, kept so its listener can be removed in unbind.
   */
  private View view2131231383;

  /**
   * Second tab view, kept for the same reason.
   */
  private View view2131231382;

  /**
   * Back control view, kept for the same reason.
   */
  private View view2131231103;

  @UiThread
  public UserAttentionView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found, cast into its field and stored before it gets a listener. A
    // missing id or a wrong view type throws at that point.
    view = Utils.findRequiredView(source, R.id.tab_attention, "field 'tab_attention' and method 'onClick'");
    target.tab_attention = Utils.castView(view, R.id.tab_attention, "field 'tab_attention'", LinearLayout.class);
    view2131231383 = view;
    // The debouncing listener drops a repeat tap that comes before it re-enables itself, so a
    // quick double tap switches tabs only once. All three listeners call the same onClick, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_all, "field 'tab_all' and method 'onClick'");
    target.tab_all = Utils.castView(view, R.id.tab_all, "field 'tab_all'", LinearLayout.class);
    view2131231382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_left_back, "field 'lin_left_back' and method 'onClick'");
    target.lin_left_back = Utils.castView(view, R.id.lin_left_back, "field 'lin_left_back'", LinearLayout.class);
    view2131231103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The underlines and the tab labels are only looked up and take no clicks.
    target.line_green_left = Utils.findRequiredViewAsType(source, R.id.line_green_left, "field 'line_green_left'", MyTextView.class);
    target.line_green_right = Utils.findRequiredViewAsType(source, R.id.line_green_right, "field 'line_green_right'", MyTextView.class);
    target.text_tab_attention = Utils.findRequiredViewAsType(source, R.id.text_tab_attention, "field 'text_tab_attention'", TextView.class);
    target.text_tab_all = Utils.findRequiredViewAsType(source, R.id.text_tab_all, "field 'text_tab_all'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab_attention = null;
    target.tab_all = null;
    target.lin_left_back = null;
    target.line_green_left = null;
    target.line_green_right = null;
    target.text_tab_attention = null;
    target.text_tab_all = null;

    // The listeners are removed through the kept references, because the matching target fields
    // are already null at this point.
    view2131231383.setOnClickListener(null);
    view2131231383 = null;
    view2131231382.setOnClickListener(null);
    view2131231382 = null;
    view2131231103.setOnClickListener(null);
    view2131231103 = null;

    this.target = null;
  }
}
