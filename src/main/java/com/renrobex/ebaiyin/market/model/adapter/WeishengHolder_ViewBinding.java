/*
 * Connects a WeishengHolder's view fields to the child views of an inflated row, and later clears
 * them. The constructor looks up each id in the source view and assigns the typed result to the
 * matching field on the target. unbind then nulls those same eight fields and drops the target, so
 * a holder can be unbound at most once per binding. Because of @CallSuper, subclasses that
 * override unbind must call super.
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
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.widget.view.SwipeMenuLayout;

public class WeishengHolder_ViewBinding<T extends WeishengHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WeishengHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the source layout or its view is not
    // of the requested class. The quoted field name is used in that error message.
    target.weishengNameTv = Utils.findRequiredViewAsType(source, R.id.weisheng_name_tv, "field 'weishengNameTv'", TextView.class);
    target.weishengZuixinjiaTv = Utils.findRequiredViewAsType(source, R.id.weisheng_zuixinjia_tv, "field 'weishengZuixinjiaTv'", MyTextView.class);
    target.weishengZhangdiefuTv = Utils.findRequiredViewAsType(source, R.id.weisheng_zhangdiefu_tv, "field 'weishengZhangdiefuTv'", TextView.class);
    target.weishengZhangdieeTv = Utils.findRequiredViewAsType(source, R.id.weisheng_zhangdiee_tv, "field 'weishengZhangdieeTv'", TextView.class);
    target.weishengSml = Utils.findRequiredViewAsType(source, R.id.weisheng_sml, "field 'weishengSml'", SwipeMenuLayout.class);
    target.weishengContentLl = Utils.findRequiredViewAsType(source, R.id.weisheng_content_ll, "field 'weishengContentLl'", LinearLayout.class);
    target.ll_weisheng = Utils.findRequiredViewAsType(source, R.id.ll_weisheng, "field 'll_weisheng'", MyLinearLayout.class);
    target.weishengDeteleTv = Utils.findRequiredViewAsType(source, R.id.weisheng_detele_tv, "field 'weishengDeteleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeishengHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.weishengNameTv = null;
    target.weishengZuixinjiaTv = null;
    target.weishengZhangdiefuTv = null;
    target.weishengZhangdieeTv = null;
    target.weishengSml = null;
    target.weishengContentLl = null;
    target.ll_weisheng = null;
    target.weishengDeteleTv = null;

    this.target = null;
  }
}
