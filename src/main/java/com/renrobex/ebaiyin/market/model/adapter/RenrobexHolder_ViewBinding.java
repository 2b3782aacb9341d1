/*
 * Connects the eight view fields of a RenrobexHolder to the views of an inflated child row and
 * releases them in unbind(). Each lookup requires its id to exist with the stated view class and
 * throws otherwise. unbind() nulls every field and then target, so calling it twice throws
 * IllegalStateException.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyLinearLayout;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.widget.view.SwipeMenuLayout;

public class RenrobexHolder_ViewBinding<T extends RenrobexHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RenrobexHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.renrobexNameTv = Utils.findRequiredViewAsType(source, R.id.renrobex_name_tv, "field 'renrobexNameTv'", TextView.class);
    target.renrobexGuigeTv = Utils.findRequiredViewAsType(source, R.id.renrobex_guige_tv, "field 'renrobexGuigeTv'", TextView.class);
    target.renrobexDingpanjiaTv = Utils.findRequiredViewAsType(source, R.id.renrobex_dingpanjia_tv, "field 'renrobexDingpanjiaTv'", TextView.class);
    target.renrobexJiesuanjiaTv = Utils.findRequiredViewAsType(source, R.id.renrobex_jiesuanjia_tv, "field 'renrobexJiesuanjiaTv'", TextView.class);
    target.renrobexContentLl = Utils.findRequiredViewAsType(source, R.id.renrobex_content_ll, "field 'renrobexContentLl'", LinearLayout.class);
    // ll_item must be a MyLinearLayout, since RenrobexHolder calls its corner radius setters.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", MyLinearLayout.class);
    target.renrobexDeteleTv = Utils.findRequiredViewAsType(source, R.id.renrobex_detele_tv, "field 'renrobexDeteleTv'", TextView.class);
    // renrobexSml is looked up as the SwipeMenuLayout that getView configures for swiping.
    target.renrobexSml = Utils.findRequiredViewAsType(source, R.id.renrobex_sml, "field 'renrobexSml'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.renrobexNameTv = null;
    target.renrobexGuigeTv = null;
    target.renrobexDingpanjiaTv = null;
    target.renrobexJiesuanjiaTv = null;
    target.renrobexContentLl = null;
    target.ll_item = null;
    target.renrobexDeteleTv = null;
    target.renrobexSml = null;

    // Dropping target means this binding no longer keeps the holder reachable.
    this.target = null;
  }
}
