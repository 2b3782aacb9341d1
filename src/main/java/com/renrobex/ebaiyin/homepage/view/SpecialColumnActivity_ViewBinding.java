/*
 * Connects SpecialColumnActivity's annotated view fields to views in a source view and detaches
 * them again. The constructor looks up each id with findRequiredViewAsType, which fails if a view
 * is missing or has the wrong type. unbind nulls the same fields and drops the target.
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

/**
 * Typed on T so that subclasses of the activity can reuse these bindings.
 */
public class SpecialColumnActivity_ViewBinding<T extends SpecialColumnActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SpecialColumnActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each description string names the field in the error reported when its view cannot be bound.
    target.statusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'statusTitle'", TextView.class);
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", ImageView.class);
    target.titleFather = Utils.findRequiredViewAsType(source, R.id.title_father, "field 'titleFather'", LinearLayout.class);
    target.specialColumnPtrlv = Utils.findRequiredViewAsType(source, R.id.special_column_ptrlv, "field 'specialColumnPtrlv'", PullToRefreshListView.class);
    target.specialColumnLl = Utils.findRequiredViewAsType(source, R.id.special_column_ll, "field 'specialColumnLl'", LinearLayout.class);
    target.specialColumnFl = Utils.findRequiredViewAsType(source, R.id.special_column_fl, "field 'specialColumnFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusTitle = null;
    target.titleLeft = null;
    target.titleName = null;
    target.titleRight = null;
    target.titleFather = null;
    target.specialColumnPtrlv = null;
    target.specialColumnLl = null;
    target.specialColumnFl = null;

    // Dropping the reference keeps the binding from holding on to the activity.
    this.target = null;
  }
}
