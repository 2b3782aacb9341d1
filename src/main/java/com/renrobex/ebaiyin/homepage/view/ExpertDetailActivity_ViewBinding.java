/*
 * Binds ExpertDetailActivity's annotated view fields to views found under the given source view
 * and routes taps on the back and follow views to onViewClicked. The constructor needs every
 * listed id to exist with the expected type; unbind clears the fields and both click listeners and
 * may run only once.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyImageView;
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;
import com.refresh.PullToRefreshListView;

public class ExpertDetailActivity_ViewBinding<T extends ExpertDetailActivity> implements Unbinder {
  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View titleLeftView;
  protected T target;

  private View experDetailFollowView;

  @UiThread
  public ExpertDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and castView fails when the view is not of the
    // named class; the quoted text names the field in that error.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields need no listener, so they are looked up and cast in one step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exper_detail_follow_tv, "field 'experDetailFollowTv' and method 'onViewClicked'");
    target.experDetailFollowTv = Utils.castView(view, R.id.exper_detail_follow_tv, "field 'experDetailFollowTv'", MyTextView.class);
    experDetailFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptrListView = Utils.findRequiredViewAsType(source, R.id.exper_detail_ptrlv, "field 'ptrListView'", PullToRefreshListView.class);
    target.experDetailLl = Utils.findRequiredViewAsType(source, R.id.exper_detail_ll, "field 'experDetailLl'", LinearLayout.class);
    target.experDetailFl = Utils.findRequiredViewAsType(source, R.id.exper_detail_fl, "field 'experDetailFl'", FrameLayout.class);
    target.icon_author = Utils.findRequiredViewAsType(source, R.id.icon_author, "field 'icon_author'", MyImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleName = null;
    target.experDetailFollowTv = null;
    target.ptrListView = null;
    target.experDetailLl = null;
    target.experDetailFl = null;
    target.icon_author = null;
    target.rl_title = null;

    // Removing the listeners drops the references their anonymous classes hold to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    experDetailFollowView.setOnClickListener(null);
    experDetailFollowView = null;

    this.target = null;
  }
}
