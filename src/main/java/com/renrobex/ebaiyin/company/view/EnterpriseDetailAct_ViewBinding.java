/*
 * Connects an enterprise detail screen's layout to its controller object. The constructor looks up
 * each required view in the given root view and stores it in a field of the target. For nine of
 * those views it also attaches a click listener that forwards to the target's single onViewClicked
 * method, and it keeps those views in its own fields. unbind reverses this: it clears the target's
 * view fields, removes each listener, and drops the target reference. It is meant to be called
 * once per binding; a second call throws.
 */
package com.renrobex.ebaiyin.company.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;

/**
 * The type parameter lets this binding fill the fields of EnterpriseDetailAct or of any subclass.
 * It implements ButterKnife's Unbinder so the owner can release the bindings through that
 * interface.
 */
public class EnterpriseDetailAct_ViewBinding<T extends EnterpriseDetailAct> implements Unbinder {
  /**
   * Stays non-null from construction until unbind. unbind uses null here as the sign that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these nine fields keeps a view that got a click listener, so unbind can later detach
   * it. The fields are named as they stand and are used only by the constructor and unbind.
   */
  private View view2131230911;

  private View view2131230867;

  private View view2131230923;

  private View view2131231051;

  private View view2131230729;

  private View view2131230822;

  private View view2131230823;

  private View view2131230824;

  private View view2131231427;

  /**
   * Must run on the UI thread. Each lookup below throws as soon as a required view is missing or
   * has the wrong type, so a layout mismatch fails here rather than later.
   */
  @UiThread
  public EnterpriseDetailAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A lookup and a separate cast are used here because the same view is needed three ways:
    // stored in a target field, kept locally for unbind, and given a listener. The description
    // names both the field and the method, so an error message points to both.
    view = Utils.findRequiredView(source, R.id.enterprise_logo, "field 'mEnterpriseLogo' and method 'onViewClicked'");
    target.mEnterpriseLogo = Utils.castView(view, R.id.enterprise_logo, "field 'mEnterpriseLogo'", ImageView.class);
    view2131230911 = view;
    // ButterKnife's debouncing listener drops a click that arrives too soon after another one.
    // Every listener in this constructor calls the same target method with the clicked view, so
    // onViewClicked must tell the views apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field and no listener use the combined lookup-and-cast call.
    target.mEnterpriseName = Utils.findRequiredViewAsType(source, R.id.enterprise_name, "field 'mEnterpriseName'", TextView.class);
    target.mAttention = Utils.findRequiredViewAsType(source, R.id.attention, "field 'mAttention'", TextView.class);
    target.mCategoryarray = Utils.findRequiredViewAsType(source, R.id.categoryarray, "field 'mCategoryarray'", TextView.class);
    target.mEnterpriseIntroduce = Utils.findRequiredViewAsType(source, R.id.enterprise_introduce, "field 'mEnterpriseIntroduce'", TextView.class);
    target.mExpand = Utils.findRequiredViewAsType(source, R.id.expand, "field 'mExpand'", TextView.class);
    target.mZone = Utils.findRequiredViewAsType(source, R.id.zone, "field 'mZone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact, "field 'mContact' and method 'onViewClicked'");
    target.mContact = Utils.castView(view, R.id.contact, "field 'mContact'", TextView.class);
    view2131230867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mExpandArrow = Utils.findRequiredViewAsType(source, R.id.expand_arrow, "field 'mExpandArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.expand_rl, "field 'mExpandRl' and method 'onViewClicked'");
    target.mExpandRl = Utils.castView(view, R.id.expand_rl, "field 'mExpandRl'", RelativeLayout.class);
    view2131230923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.IsHonestyIv = Utils.findRequiredViewAsType(source, R.id.IsHonesty_iv, "field 'IsHonestyIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131231051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Isfollow_tv, "field 'IsfollowTv' and method 'onViewClicked'");
    target.IsfollowTv = Utils.castView(view, R.id.Isfollow_tv, "field 'IsfollowTv'", MyTextView.class);
    view2131230729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contactsTv = Utils.findRequiredViewAsType(source, R.id.contacts_tv, "field 'contactsTv'", TextView.class);
    target.mailboxTv = Utils.findRequiredViewAsType(source, R.id.mailbox_tv, "field 'mailboxTv'", TextView.class);
    target.businessTv = Utils.findRequiredViewAsType(source, R.id.business_tv, "field 'businessTv'", TextView.class);
    target.officialNetworkTv = Utils.findRequiredViewAsType(source, R.id.official_network_tv, "field 'officialNetworkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.certificates_iv1, "field 'certificatesIv1' and method 'onViewClicked'");
    target.certificatesIv1 = Utils.castView(view, R.id.certificates_iv1, "field 'certificatesIv1'", ImageView.class);
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificates_iv2, "field 'certificatesIv2' and method 'onViewClicked'");
    target.certificatesIv2 = Utils.castView(view, R.id.certificates_iv2, "field 'certificatesIv2'", ImageView.class);
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificates_iv3, "field 'certificatesIv3' and method 'onViewClicked'");
    target.certificatesIv3 = Utils.castView(view, R.id.certificates_iv3, "field 'certificatesIv3'", ImageView.class);
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.certificatesNameTv1 = Utils.findRequiredViewAsType(source, R.id.certificates_name_tv1, "field 'certificatesNameTv1'", TextView.class);
    target.certificatesNameTv2 = Utils.findRequiredViewAsType(source, R.id.certificates_name_tv2, "field 'certificatesNameTv2'", TextView.class);
    target.certificatesNameTv3 = Utils.findRequiredViewAsType(source, R.id.certificates_name_tv3, "field 'certificatesNameTv3'", TextView.class);
    // title_left gets a listener but no target field. The field below is its only stored
    // reference, and unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    view2131231427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local once. The null check turns a repeated unbind into an
    // IllegalStateException instead of a silent no-op.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields lets the views be released even while the target object
    // lives on.
    target.mEnterpriseLogo = null;
    target.mEnterpriseName = null;
    target.mAttention = null;
    target.mCategoryarray = null;
    target.mEnterpriseIntroduce = null;
    target.mExpand = null;
    target.mZone = null;
    target.mContact = null;
    target.mExpandArrow = null;
    target.mExpandRl = null;
    target.IsHonestyIv = null;
    target.iv_back = null;
    target.IsfollowTv = null;
    target.contactsTv = null;
    target.mailboxTv = null;
    target.businessTv = null;
    target.officialNetworkTv = null;
    target.certificatesIv1 = null;
    target.certificatesIv2 = null;
    target.certificatesIv3 = null;
    target.certificatesNameTv1 = null;
    target.certificatesNameTv2 = null;
    target.certificatesNameTv3 = null;

    // Each anonymous listener holds a reference to the target. Removing the listeners stops the
    // views from keeping the target alive, and nulling the fields drops this binding's own hold on
    // the views.
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131231051.setOnClickListener(null);
    view2131231051 = null;
    view2131230729.setOnClickListener(null);
    view2131230729 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
    view2131231427.setOnClickListener(null);
    view2131231427 = null;

    // Cleared last, after all listeners are detached. From this point any later unbind call fails
    // the check above.
    this.target = null;
  }
}
