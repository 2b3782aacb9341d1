/*
 * Connects ExpertListActivity's view fields to its layout. The constructor looks up each view by
 * id under source and stores it on the target. unbind clears those fields again.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type, and the quoted
 * field name goes into that error message.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;
import com.refresh.PullToRefreshListView;

public class ExpertListActivity_ViewBinding<T extends ExpertListActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the fields; null after unbind.
   */
  protected T target;

  @UiThread
  public ExpertListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'statusTitle'", TextView.class);
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", ImageView.class);
    target.titleFather = Utils.findRequiredViewAsType(source, R.id.title_father, "field 'titleFather'", LinearLayout.class);
    target.ptrListView = Utils.findRequiredViewAsType(source, R.id.expert_list_ptrlv, "field 'ptrListView'", PullToRefreshListView.class);
    target.expertListLl = Utils.findRequiredViewAsType(source, R.id.expert_list_ll, "field 'expertListLl'", LinearLayout.class);
    target.expertListFl = Utils.findRequiredViewAsType(source, R.id.expert_list_fl, "field 'expertListFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusTitle = null;
    target.titleLeft = null;
    target.titleName = null;
    target.titleRight = null;
    target.titleFather = null;
    target.ptrListView = null;
    target.expertListLl = null;
    target.expertListFl = null;

    // Clearing target is what makes the check above fire on a repeat call.
    this.target = null;
  }
}
