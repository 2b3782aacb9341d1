/*
 * Wires the user page of a MyFragment. The constructor fills 25 target fields from the layout. It
 * attaches debounced click listeners to 14 of those views: seven forward to onViewClicked and
 * seven to onClick. Each clicked view is also kept in its own view field. unbind reverses all of
 * this: it nulls the fields, removes each listener and finally drops the target. After that, a
 * repeated unbind throws.
 */
package com.renrobex.ebaiyin.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.widget.view.XCRoundImageView;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these fourteen fields holds one view that got a click listener, for unbind to detach;
   * views that are only read, such as the text counters, have no such field.
   */
  private View view2131231896;

  private View view2131231895;

  private View view2131231894;

  private View view2131231893;

  private View view2131231873;

  private View view2131231897;

  private View view2131231880;

  private View view2131231876;

  private View view2131231879;

  private View view2131231882;

  private View view2131231884;

  private View view2131231887;

  private View view2131231889;

  private View view2131231891;

  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Display-only views: bound as fields with no listener, and each throws at bind time if its id
    // is missing or of another type.
    target.mUserInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'mUserInfo'", TextView.class);
    target.atention_two = Utils.findRequiredViewAsType(source, R.id.atention_two, "field 'atention_two'", TextView.class);
    target.collect_two = Utils.findRequiredViewAsType(source, R.id.collect_two, "field 'collect_two'", TextView.class);
    target.mPortrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'mPortrait'", XCRoundImageView.class);
    // Settings, about us, feedback, my choice, modify user info and log out all go through the
    // same onViewClicked, which has to branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.setting, "field 'mSetting' and method 'onViewClicked'");
    target.mSetting = Utils.castView(view, R.id.setting, "field 'mSetting'", LinearLayout.class);
    view2131231896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as setting: the view is cast into mAboutUs, stored for unbind and given a
    // listener forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.about_us, "field 'mAboutUs' and method 'onViewClicked'");
    target.mAboutUs = Utils.castView(view, R.id.about_us, "field 'mAboutUs'", LinearLayout.class);
    view2131231895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "field 'mFeedback' and method 'onViewClicked'");
    target.mFeedback = Utils.castView(view, R.id.feedback, "field 'mFeedback'", LinearLayout.class);
    view2131231894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_my_choice, "field 'mChoice' and method 'onViewClicked'");
    target.mChoice = Utils.castView(view, R.id.lin_my_choice, "field 'mChoice'", LinearLayout.class);
    view2131231893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_user_info, "field 'modifyUserInfo' and method 'onViewClicked'");
    target.modifyUserInfo = Utils.castView(view, R.id.modify_user_info, "field 'modifyUserInfo'", RelativeLayout.class);
    view2131231873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLogOut is bound as a TextView, not a LinearLayout like the other menu rows, so a layout
    // change of log_out must keep a TextView there.
    view = Utils.findRequiredView(source, R.id.log_out, "field 'mLogOut' and method 'onViewClicked'");
    target.mLogOut = Utils.castView(view, R.id.log_out, "field 'mLogOut'", TextView.class);
    view2131231897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two bottom layouts and txt_attention are only looked up; any taps on them are not
    // handled by this binding.
    target.layout_bottom1 = Utils.findRequiredViewAsType(source, R.id.layout_bottom1, "field 'layout_bottom1'", RelativeLayout.class);
    target.layout_bottom2 = Utils.findRequiredViewAsType(source, R.id.layout_bottom2, "field 'layout_bottom2'", RelativeLayout.class);
    target.txt_attention = Utils.findRequiredViewAsType(source, R.id.txt_attention, "field 'txt_attention'", TextView.class);
    // From here the click targets switch to onClick: homepage, the top right corner image and the
    // attention, collect, guanzhu, shoucang and wenzhang rows.
    view = Utils.findRequiredView(source, R.id.lin_homepage, "field 'lin_homepage' and method 'onClick'");
    target.lin_homepage = Utils.castView(view, R.id.lin_homepage, "field 'lin_homepage'", LinearLayout.class);
    view2131231880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // right_side is read-only, while the next image, right_img_user, goes back to onViewClicked in
    // the middle of the onClick group.
    target.right_side = Utils.findRequiredViewAsType(source, R.id.right_side, "field 'right_side'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_img_user, "field 'right_img_user' and method 'onViewClicked'");
    target.right_img_user = Utils.castView(view, R.id.right_img_user, "field 'right_img_user'", ImageView.class);
    view2131231876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_top_right_corner, "field 'img_top_right_corner' and method 'onClick'");
    target.img_top_right_corner = Utils.castView(view, R.id.img_top_right_corner, "field 'img_top_right_corner'", ImageView.class);
    view2131231879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each row below follows the same steps: look up as View, cast into the field, keep in a view
    // field, attach a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.lin_attention, "field 'lin_attention' and method 'onClick'");
    target.lin_attention = Utils.castView(view, R.id.lin_attention, "field 'lin_attention'", LinearLayout.class);
    view2131231882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_collect, "field 'lin_collect' and method 'onClick'");
    target.lin_collect = Utils.castView(view, R.id.lin_collect, "field 'lin_collect'", LinearLayout.class);
    view2131231884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_guanzhu, "field 'lin_guanzhu' and method 'onClick'");
    target.lin_guanzhu = Utils.castView(view, R.id.lin_guanzhu, "field 'lin_guanzhu'", LinearLayout.class);
    view2131231887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shoucang, "field 'lin_shoucang' and method 'onClick'");
    target.lin_shoucang = Utils.castView(view, R.id.lin_shoucang, "field 'lin_shoucang'", LinearLayout.class);
    view2131231889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_wenzhang, "field 'lin_wenzhang' and method 'onClick'");
    target.lin_wenzhang = Utils.castView(view, R.id.lin_wenzhang, "field 'lin_wenzhang'", LinearLayout.class);
    view2131231891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three counters beside guanzhu, shoucang and wenzhang are plain TextViews, bound after
    // all listeners are in place.
    target.text_guanzhu = Utils.findRequiredViewAsType(source, R.id.text_guanzhu, "field 'text_guanzhu'", TextView.class);
    target.text_shoucang = Utils.findRequiredViewAsType(source, R.id.text_shoucang, "field 'text_shoucang'", TextView.class);
    target.text_wenzhang = Utils.findRequiredViewAsType(source, R.id.text_wenzhang, "field 'text_wenzhang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, before any field is touched, because the first one ended by
    // clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all 25 fields in bind order, so the fragment holds no views of the old layout.
    target.mUserInfo = null;
    target.atention_two = null;
    target.collect_two = null;
    target.mPortrait = null;
    target.mSetting = null;
    target.mAboutUs = null;
    target.mFeedback = null;
    target.mChoice = null;
    target.modifyUserInfo = null;
    target.mLogOut = null;
    target.layout_bottom1 = null;
    target.layout_bottom2 = null;
    target.txt_attention = null;
    target.lin_homepage = null;
    target.right_side = null;
    target.right_img_user = null;
    target.img_top_right_corner = null;
    target.lin_attention = null;
    target.lin_collect = null;
    target.lin_guanzhu = null;
    target.lin_shoucang = null;
    target.lin_wenzhang = null;
    target.text_guanzhu = null;
    target.text_shoucang = null;
    target.text_wenzhang = null;

    // Each of the 14 listeners is removed before its field is cleared; reversing these two steps
    // would throw a NullPointerException.
    view2131231896.setOnClickListener(null);
    view2131231896 = null;
    view2131231895.setOnClickListener(null);
    view2131231895 = null;
    view2131231894.setOnClickListener(null);
    view2131231894 = null;
    view2131231893.setOnClickListener(null);
    view2131231893 = null;
    view2131231873.setOnClickListener(null);
    view2131231873 = null;
    view2131231897.setOnClickListener(null);
    view2131231897 = null;
    view2131231880.setOnClickListener(null);
    view2131231880 = null;
    view2131231876.setOnClickListener(null);
    view2131231876 = null;
    view2131231879.setOnClickListener(null);
    view2131231879 = null;
    view2131231882.setOnClickListener(null);
    view2131231882 = null;
    view2131231884.setOnClickListener(null);
    view2131231884 = null;
    view2131231887.setOnClickListener(null);
    view2131231887 = null;
    view2131231889.setOnClickListener(null);
    view2131231889 = null;
    view2131231891.setOnClickListener(null);
    view2131231891 = null;

    // Cleared last, which is what makes a repeated unbind hit the IllegalStateException check.
    this.target = null;
  }
}
