/*
 * Fills each SharePopupWindow field by looking up its id in the inflated popup view and casting to
 * the field's type. A missing id fails at once during lookup. unbind nulls those fields and drops
 * the target, so calling unbind twice throws IllegalStateException.
 */
package com.renrobex.ebaiyin.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class SharePopupWindow_ViewBinding<T extends SharePopupWindow> implements Unbinder {
  protected T target;

  @UiThread
  public SharePopupWindow_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent from the source view, naming the field in
    // the message.
    target.mBtnWeChat = Utils.findRequiredViewAsType(source, R.id.share_wechat, "field 'mBtnWeChat'", LinearLayout.class);
    target.mBtnWeFriends = Utils.findRequiredViewAsType(source, R.id.share_wechat_friend, "field 'mBtnWeFriends'", LinearLayout.class);
    // The share_qq_circle view is stored in mBtnWeCopy.
    target.mBtnWeCopy = Utils.findRequiredViewAsType(source, R.id.share_qq_circle, "field 'mBtnWeCopy'", LinearLayout.class);
    target.popwindowCancle = Utils.findRequiredViewAsType(source, R.id.tv_pop_window_cancle, "field 'popwindowCancle'", TextView.class);
    target.tv_shoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tv_shoucang'", TextView.class);
    target.iv_shoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    target.iv_shoucang2 = Utils.findRequiredViewAsType(source, R.id.iv_shoucang2, "field 'iv_shoucang2'", ImageView.class);
    target.mBtnQQShare = Utils.findRequiredViewAsType(source, R.id.share_qq, "field 'mBtnQQShare'", LinearLayout.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", LinearLayout.class);
    target.lin_two_share = Utils.findRequiredViewAsType(source, R.id.lin_two_share, "field 'lin_two_share'", LinearLayout.class);
    // view_top needs no cast, since its field is a plain View.
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnWeChat = null;
    target.mBtnWeFriends = null;
    target.mBtnWeCopy = null;
    target.popwindowCancle = null;
    target.tv_shoucang = null;
    target.iv_shoucang = null;
    target.iv_shoucang2 = null;
    target.mBtnQQShare = null;
    target.collect = null;
    target.lin_two_share = null;
    // Unlike the activity binding, no listeners are detached here, because this binding attached
    // none.
    target.view_top = null;

    this.target = null;
  }
}
