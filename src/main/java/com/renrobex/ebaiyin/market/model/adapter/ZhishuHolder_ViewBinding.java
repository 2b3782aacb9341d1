/*
 * Butter Knife binding for ZhishuHolder. The constructor resolves the seven annotated views from
 * the row root and stores them in the holder's package-private fields. unbind nulls the same
 * fields and releases the target. ButterKnife.bind in ZhishuHolder creates this object, so the
 * field list here must match the @BindView fields there.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.widget.view.SwipeMenuLayout;

public class ZhishuHolder_ViewBinding<T extends ZhishuHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ZhishuHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or belongs to a view of
    // another class. Layout changes must keep these ids and types.
    target.zhishuNameTv = Utils.findRequiredViewAsType(source, R.id.zhishu_name_tv, "field 'zhishuNameTv'", TextView.class);
    target.zhishuZhiTv = Utils.findRequiredViewAsType(source, R.id.zhishu_zhi_tv, "field 'zhishuZhiTv'", TextView.class);
    target.zhishuZhangdiefuTv = Utils.findRequiredViewAsType(source, R.id.zhishu_zhangdiefu_tv, "field 'zhishuZhangdiefuTv'", TextView.class);
    target.zhishuZhangdieeTv = Utils.findRequiredViewAsType(source, R.id.zhishu_zhangdiee_tv, "field 'zhishuZhangdieeTv'", TextView.class);
    target.zhishuContentLl = Utils.findRequiredViewAsType(source, R.id.zhishu_content_ll, "field 'zhishuContentLl'", LinearLayout.class);
    target.zhishuDeteleTv = Utils.findRequiredViewAsType(source, R.id.zhishu_detele_tv, "field 'zhishuDeteleTv'", TextView.class);
    target.zhishuSml = Utils.findRequiredViewAsType(source, R.id.zhishu_sml, "field 'zhishuSml'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhishuHolder target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zhishuNameTv = null;
    target.zhishuZhiTv = null;
    target.zhishuZhangdiefuTv = null;
    target.zhishuZhangdieeTv = null;
    target.zhishuContentLl = null;
    target.zhishuDeteleTv = null;
    target.zhishuSml = null;

    this.target = null;
  }
}
