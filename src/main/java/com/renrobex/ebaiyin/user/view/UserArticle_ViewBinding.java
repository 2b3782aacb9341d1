/*
 * Fills the article screen's list and title-bar fields from a source view, and routes back-arrow
 * clicks to the target's onClick. unbind nulls those fields, removes the back arrow's listener and
 * clears the target, so a second call throws.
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

import com.renrobex.ebaiyin.R;
import com.refresh.PullToRefreshListView;

public class UserArticle_ViewBinding<T extends UserArticle> implements Unbinder {
  protected T target;

  /**
   * Back arrow view, kept so unbind can detach its listener after the target's field is cleared.
   */
  private View view2131231427;

  @UiThread
  public UserArticle_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.pullt_list_view = Utils.findRequiredViewAsType(source, R.id.pullt_list_view, "field 'pullt_list_view'", PullToRefreshListView.class);
    // Only the back arrow is found, cast, stored and given a listener. The other three views are
    // only looked up, and each lookup throws if its id is missing.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = Utils.castView(view, R.id.title_left, "field 'title_left'", ImageView.class);
    view2131231427 = view;
    // The debouncing listener lets a quick double tap call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.title_right = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'title_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullt_list_view = null;
    target.title_left = null;
    target.title_name = null;
    target.title_right = null;

    // Listener removal uses the kept reference, since target.title_left is already null at this
    // point.
    view2131231427.setOnClickListener(null);
    view2131231427 = null;

    this.target = null;
  }
}
