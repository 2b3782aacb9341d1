/*
 * Links the time, circle, title and introduction texts of an industry news entry row to
 * IndustryDynamicHolder, and nulls them on unbind so the holder no longer refers to the row's
 * views.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

/**
 * Binds the four texts of industry_dynamic_item into IndustryDynamicHolder.
 */
public class IndustryDynamicHolder_ViewBinding<T extends IndustryDynamicHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IndustryDynamicHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // circle is bound as a TextView, so the layout's view with that id must be one or a subclass;
    // otherwise this lookup throws an exception naming the field.
    target.circle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time = null;
    target.circle = null;
    target.title = null;
    target.tvIntroduce = null;

    // Clearing target makes any later unbind call fail the null check above.
    this.target = null;
  }
}
