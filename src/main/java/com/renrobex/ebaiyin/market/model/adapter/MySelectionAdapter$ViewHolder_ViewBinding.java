/*
 * Connects the eleven view fields of a MySelectionAdapter.ViewHolder to the views of one inflated
 * group row, and releases them on unbind(). The constructor needs a view that contains every
 * listed id, since each lookup is required. unbind() may run only once, because it clears target
 * and a second call throws IllegalStateException.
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

public class MySelectionAdapter$ViewHolder_ViewBinding<T extends MySelectionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Annotated for the UI thread because it touches views; each lookup throws if an id is missing
   * from source or its view is not of the stated class, naming the quoted field in the message.
   */
  @UiThread
  public MySelectionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.titleNameHeadZijianTv = Utils.findRequiredViewAsType(source, R.id.title_name_head_zijian_tv, "field 'titleNameHeadZijianTv'", TextView.class);
    target.titleNameHeadZijianLl = Utils.findRequiredViewAsType(source, R.id.title_name_head_zijian_ll, "field 'titleNameHeadZijianLl'", LinearLayout.class);
    target.titleNameHeadWeishengTv = Utils.findRequiredViewAsType(source, R.id.title_name_head_weisheng_tv, "field 'titleNameHeadWeishengTv'", TextView.class);
    target.titleNameHeadWeishengLl = Utils.findRequiredViewAsType(source, R.id.title_name_head_weisheng_ll, "field 'titleNameHeadWeishengLl'", LinearLayout.class);
    target.titleNameHeadRenrobexTv = Utils.findRequiredViewAsType(source, R.id.title_name_head_renrobex_tv, "field 'titleNameHeadRenrobexTv'", TextView.class);
    target.jiesuanjiaHeadTv = Utils.findRequiredViewAsType(source, R.id.jiesuanjia_head_tv, "field 'jiesuanjiaHeadTv'", TextView.class);
    target.titleNameHeadRenrobexLl = Utils.findRequiredViewAsType(source, R.id.title_name_head_renrobex_ll, "field 'titleNameHeadRenrobexLl'", LinearLayout.class);
    target.titleNameHeadZhishuTv = Utils.findRequiredViewAsType(source, R.id.title_name_head_zhishu_tv, "field 'titleNameHeadZhishuTv'", TextView.class);
    target.titleNameHeadZhishuLl = Utils.findRequiredViewAsType(source, R.id.title_name_head_zhishu_ll, "field 'titleNameHeadZhishuLl'", LinearLayout.class);
    target.footItemLayout = Utils.findRequiredViewAsType(source, R.id.foot_item_layout, "field 'footItemLayout'", LinearLayout.class);
    target.titleNameHeadLl = Utils.findRequiredViewAsType(source, R.id.title_name_head_ll, "field 'titleNameHeadLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleNameHeadZijianTv = null;
    target.titleNameHeadZijianLl = null;
    target.titleNameHeadWeishengTv = null;
    target.titleNameHeadWeishengLl = null;
    target.titleNameHeadRenrobexTv = null;
    target.jiesuanjiaHeadTv = null;
    target.titleNameHeadRenrobexLl = null;
    target.titleNameHeadZhishuTv = null;
    target.titleNameHeadZhishuLl = null;
    target.footItemLayout = null;
    target.titleNameHeadLl = null;

    // Clearing target last is what makes a repeated unbind() fail the null check above.
    this.target = null;
  }
}
