/*
 * Binds the seven text views of the header row into a ViewHeadHolder by id, and later clears them
 * again. The constructor stores the holder and looks up each view, casting it to TextView. unbind
 * nulls every field and then the stored target, so a second call finds no target and throws
 * IllegalStateException.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class HQHTDataAdapter$ViewHeadHolder_ViewBinding<T extends HQHTDataAdapter.ViewHeadHolder> implements Unbinder {
  /**
   * Holds the holder whose fields get filled; it is set to null by unbind, which marks the binding
   * as cleared.
   */
  protected T target;

  @UiThread
  public HQHTDataAdapter$ViewHeadHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id, or if the view is not a TextView; the
    // quoted field name appears in that error message.
    target.mSpecification = Utils.findRequiredViewAsType(source, R.id.specification, "field 'mSpecification'", TextView.class);
    target.mIndexvalue = Utils.findRequiredViewAsType(source, R.id.indexvalue, "field 'mIndexvalue'", TextView.class);
    target.mDailydecline = Utils.findRequiredViewAsType(source, R.id.dailydecline, "field 'mDailydecline'", TextView.class);
    target.mDayhighsandlows = Utils.findRequiredViewAsType(source, R.id.dayhighsandlows, "field 'mDayhighsandlows'", TextView.class);
    target.mPrevindexvalue = Utils.findRequiredViewAsType(source, R.id.previndexvalue, "field 'mPrevindexvalue'", TextView.class);
    target.mIndexdatatime = Utils.findRequiredViewAsType(source, R.id.indexdatatime, "field 'mIndexdatatime'", TextView.class);
    target.Is_situation_tv = Utils.findRequiredViewAsType(source, R.id.Is_situation_tv, "field 'Is_situation_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSpecification = null;
    target.mIndexvalue = null;
    target.mDailydecline = null;
    target.mDayhighsandlows = null;
    target.mPrevindexvalue = null;
    target.mIndexdatatime = null;
    target.Is_situation_tv = null;

    // Clearing the target last is what lets the null check above detect a repeated unbind.
    this.target = null;
  }
}
