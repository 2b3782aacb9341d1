/*
 * Butter Knife binding for ZijianHolder. It copies the seven @BindView views from the row root
 * into the holder's fields and clears them later. The constructor runs when ZijianHolder calls
 * ButterKnife.bind. unbind nulls the fields and the target, and subclasses overriding it must call
 * super because of @CallSuper.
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

public class ZijianHolder_ViewBinding<T extends ZijianHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ZijianHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.zijianNameTv = Utils.findRequiredViewAsType(source, R.id.zijian_name_tv, "field 'zijianNameTv'", TextView.class);
    target.zijianJiageTv = Utils.findRequiredViewAsType(source, R.id.zijian_jiage_tv, "field 'zijianJiageTv'", TextView.class);
    target.zijianZhangdieeTv = Utils.findRequiredViewAsType(source, R.id.zijian_zhangdiee_tv, "field 'zijianZhangdieeTv'", TextView.class);
    target.zijianContentLl = Utils.findRequiredViewAsType(source, R.id.zijian_content_ll, "field 'zijianContentLl'", LinearLayout.class);
    // ll_zijian is looked up as the custom MyLinearLayout, whose corner radii ZijianHolder sets. A
    // plain LinearLayout at this id would fail the type check.
    target.ll_zijian = Utils.findRequiredViewAsType(source, R.id.ll_zijian, "field 'll_zijian'", MyLinearLayout.class);
    target.zijianDeteleTv = Utils.findRequiredViewAsType(source, R.id.zijian_detele_tv, "field 'zijianDeteleTv'", TextView.class);
    target.zijianSml = Utils.findRequiredViewAsType(source, R.id.zijian_sml, "field 'zijianSml'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZijianHolder target = this.target;
    // unbind may run only once. A cleared target makes later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zijianNameTv = null;
    target.zijianJiageTv = null;
    target.zijianZhangdieeTv = null;
    target.zijianContentLl = null;
    target.ll_zijian = null;
    target.zijianDeteleTv = null;
    target.zijianSml = null;

    this.target = null;
  }
}
