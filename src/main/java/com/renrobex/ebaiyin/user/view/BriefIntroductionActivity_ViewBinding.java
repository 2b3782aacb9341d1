/*
 * Binds the layout's views into the fields of a BriefIntroductionActivity and releases them again,
 * in the form ButterKnife uses for its binders. The constructor looks up every view by id in
 * source, checks its type and writes it to the matching target field. unbind nulls the same
 * fields. Use it in order: construct once, then unbind once, because a second unbind throws.
 */
package com.renrobex.ebaiyin.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyImageView;
import com.renrobex.ebaiyin.R;

/**
 * The type parameter lets subclasses of the activity reuse this binder. target is kept so unbind
 * knows whose fields to clear.
 */
public class BriefIntroductionActivity_ViewBinding<T extends BriefIntroductionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BriefIntroductionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from source or the view is not of the given class. The layout must therefore contain all
    // seventeen views with these types.
    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'mStatusTitle'", TextView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    target.mTitleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", TextView.class);
    // picture is bound as the custom MyImageView, unlike the other two image fields, so the layout
    // view with this id must be that class.
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", MyImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.picture_qiye = Utils.findRequiredViewAsType(source, R.id.picture_qiye, "field 'picture_qiye'", ImageView.class);
    target.user_name_qiye = Utils.findRequiredViewAsType(source, R.id.user_name_qiye, "field 'user_name_qiye'", TextView.class);
    target.web_view_qiye = Utils.findRequiredViewAsType(source, R.id.web_view_qiye, "field 'web_view_qiye'", TextView.class);
    target.picture_jigou = Utils.findRequiredViewAsType(source, R.id.picture_jigou, "field 'picture_jigou'", ImageView.class);
    target.user_name_jigou = Utils.findRequiredViewAsType(source, R.id.user_name_jigou, "field 'user_name_jigou'", TextView.class);
    target.web_view_jigou = Utils.findRequiredViewAsType(source, R.id.web_view_jigou, "field 'web_view_jigou'", TextView.class);
    target.title_father = Utils.findRequiredViewAsType(source, R.id.title_father, "field 'title_father'", LinearLayout.class);
    target.lin_zhuanjia = Utils.findRequiredViewAsType(source, R.id.lin_zhuanjia, "field 'lin_zhuanjia'", LinearLayout.class);
    target.lin_qiye = Utils.findRequiredViewAsType(source, R.id.lin_qiye, "field 'lin_qiye'", LinearLayout.class);
    target.lin_jigou = Utils.findRequiredViewAsType(source, R.id.lin_jigou, "field 'lin_jigou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target before the fields makes a second unbind call fail at once with
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so they are not held after
    // unbinding. This list matches the constructor one for one.
    target.mStatusTitle = null;
    target.mTitleName = null;
    target.mTitleRight = null;
    target.mTitleLeft = null;
    target.web_view = null;
    target.picture = null;
    target.user_name = null;
    target.picture_qiye = null;
    target.user_name_qiye = null;
    target.web_view_qiye = null;
    target.picture_jigou = null;
    target.user_name_jigou = null;
    target.web_view_jigou = null;
    target.title_father = null;
    target.lin_zhuanjia = null;
    target.lin_qiye = null;
    target.lin_jigou = null;
  }
}
