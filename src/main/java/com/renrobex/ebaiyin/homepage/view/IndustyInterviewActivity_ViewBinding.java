/*
 * Binds the title-bar views, the list and the layout containers of IndustyInterviewActivity to its
 * fields, and clears them again in unbind. The constructor looks up each view by id in `source`
 * and assigns it to the target. unbind sets those fields back to null and releases the target, and
 * it may run only once.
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

public class IndustyInterviewActivity_ViewBinding<T extends IndustyInterviewActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails if the id is missing from `source` or the view has the wrong type; the
   * string names the field in that error.
   */
  @UiThread
  public IndustyInterviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'statusTitle'", TextView.class);
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", ImageView.class);
    target.titleFather = Utils.findRequiredViewAsType(source, R.id.title_father, "field 'titleFather'", LinearLayout.class);
    target.ptrListView = Utils.findRequiredViewAsType(source, R.id.industry_interview_ptrlv, "field 'ptrListView'", PullToRefreshListView.class);
    target.industryInterviewLl = Utils.findRequiredViewAsType(source, R.id.industry_interview_ll, "field 'industryInterviewLl'", LinearLayout.class);
    target.industryInterviewFl = Utils.findRequiredViewAsType(source, R.id.industry_interview_fl, "field 'industryInterviewFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be released while the activity object is still referenced.
    target.statusTitle = null;
    target.titleLeft = null;
    target.titleName = null;
    target.titleRight = null;
    target.titleFather = null;
    target.ptrListView = null;
    target.industryInterviewLl = null;
    target.industryInterviewFl = null;

    this.target = null;
  }
}
