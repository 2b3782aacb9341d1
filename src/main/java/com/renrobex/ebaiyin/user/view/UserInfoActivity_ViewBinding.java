/*
 * Connects a layout's views to fields of a UserInfoActivity target and sends clicks on six of
 * those views to the target's onClick method, then undoes all of it in unbind. The constructor
 * looks up each view by resource id inside source, checks it against the declared widget class and
 * assigns it straight into the target's field. For the six clickable views it also keeps its own
 * reference and attaches a debouncing listener. unbind must follow construction exactly once: it
 * nulls every field it set, detaches the six listeners and drops the target, so a second call
 * throws.
 */
package com.renrobex.ebaiyin.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

/**
 * T allows a subclass of UserInfoActivity to be bound with the same code. Because fields are
 * written as target.field, each of them must be non-private and visible from this package, and its
 * type must accept the widget class cast here.
 */
public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value is the only signal
   * unbind uses to detect that bindings were already released.
   */
  protected T target;

  /**
   * This field and the five below hold the clickable views separately from the target's fields.
   * unbind nulls the target's fields first and only then needs these references to remove the
   * click listeners.
   */
  private View titleLeftView;

  private View linEmainView;

  private View linQqView;

  private View linDesCribeView;

  private View linCompanyDescribeView;

  private View linOrganizeView;

  /**
   * Must run on the main thread, as the annotation states, because it registers click listeners on
   * views. If any lookup or cast fails, the exception leaves the fields assigned before that point
   * in place and the rest unset, and no binding object is returned to unbind them.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each of the six clickable views; each one is copied into its own field before the
    // next lookup overwrites this variable.
    View view;
    // findRequiredView throws if source has no view with this id. The description names both the
    // field and the onClick method so that the error message shows every use that depends on the
    // missing view.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    // castView checks the already found view against ImageView, keeping the lookup and the cast
    // apart. The plain View is still needed below for the listener and the stored reference.
    target.title_left = Utils.castView(view, R.id.title_left, "field 'title_left'", ImageView.class);
    titleLeftView = view;
    // The library's DebouncingOnClickListener filters out rapid repeated clicks before calling
    // doClick, so a double tap does not run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same target.onClick with the view that was clicked. The
        // target must tell them apart, for example by the clicked view's id.
        target.onClick(clicked);
      }
    });
    // Views without click handling go through findRequiredViewAsType, which does the lookup and
    // the type check in one call. It fails the same way if the id is missing or the class differs.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.title_right = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'title_right'", ImageView.class);
    // laout_peson and the other laout_ containers are fetched without a cast, so any view class at
    // these ids is accepted. The matching target fields must therefore be typed to accept a plain
    // View.
    target.laout_peson = Utils.findRequiredView(source, R.id.laout_peson, "field 'laout_peson'");
    target.peson_user_name = Utils.findRequiredViewAsType(source, R.id.peson_user_name, "field 'peson_user_name'", TextView.class);
    target.peson_user_account = Utils.findRequiredViewAsType(source, R.id.peson_user_account, "field 'peson_user_account'", TextView.class);
    target.peson_user_phon = Utils.findRequiredViewAsType(source, R.id.peson_user_phon, "field 'peson_user_phon'", TextView.class);
    target.laout_expert = Utils.findRequiredView(source, R.id.laout_expert, "field 'laout_expert'");
    target.expert_user_name = Utils.findRequiredViewAsType(source, R.id.expert_user_name, "field 'expert_user_name'", TextView.class);
    target.expert_user_domain = Utils.findRequiredViewAsType(source, R.id.expert_user_domain, "field 'expert_user_domain'", TextView.class);
    target.expert_user_phon = Utils.findRequiredViewAsType(source, R.id.expert_user_phon, "field 'expert_user_phon'", TextView.class);
    target.expert_user_qq = Utils.findRequiredViewAsType(source, R.id.expert_user_qq, "field 'expert_user_qq'", TextView.class);
    target.expert_user_email = Utils.findRequiredViewAsType(source, R.id.expert_user_email, "field 'expert_user_email'", TextView.class);
    // This and the other ImageView fields, such as the paper images below, require an ImageView at
    // the id; a TextView there would make the constructor throw.
    target.expert_user_certification = Utils.findRequiredViewAsType(source, R.id.expert_user_certification, "field 'expert_user_certification'", ImageView.class);
    target.expert_service_tel = Utils.findRequiredViewAsType(source, R.id.expert_service_tel, "field 'expert_service_tel'", TextView.class);
    target.laout_company = Utils.findRequiredView(source, R.id.laout_company, "field 'laout_company'");
    target.compay_name = Utils.findRequiredViewAsType(source, R.id.compay_name, "field 'compay_name'", TextView.class);
    target.compay_introduce = Utils.findRequiredViewAsType(source, R.id.compay_introduce, "field 'compay_introduce'", TextView.class);
    target.compay_account = Utils.findRequiredViewAsType(source, R.id.compay_account, "field 'compay_account'", TextView.class);
    target.compay_bind_number = Utils.findRequiredViewAsType(source, R.id.compay_bind_number, "field 'compay_bind_number'", TextView.class);
    target.compay_address = Utils.findRequiredViewAsType(source, R.id.compay_address, "field 'compay_address'", TextView.class);
    target.compay_linkman = Utils.findRequiredViewAsType(source, R.id.compay_linkman, "field 'compay_linkman'", TextView.class);
    target.compay_contact_position = Utils.findRequiredViewAsType(source, R.id.compay_contact_position, "field 'compay_contact_position'", TextView.class);
    target.compay_contact_way = Utils.findRequiredViewAsType(source, R.id.compay_contact_way, "field 'compay_contact_way'", TextView.class);
    target.compay_main_business = Utils.findRequiredViewAsType(source, R.id.compay_main_business, "field 'compay_main_business'", TextView.class);
    target.compay_business_kind = Utils.findRequiredViewAsType(source, R.id.compay_business_kind, "field 'compay_business_kind'", TextView.class);
    target.compay_carry_on_business = Utils.findRequiredViewAsType(source, R.id.compay_carry_on_business, "field 'compay_carry_on_business'", TextView.class);
    target.compay_official_address = Utils.findRequiredViewAsType(source, R.id.compay_official_address, "field 'compay_official_address'", TextView.class);
    target.compay_official_accounts = Utils.findRequiredViewAsType(source, R.id.compay_official_accounts, "field 'compay_official_accounts'", TextView.class);
    target.compay_mail_box = Utils.findRequiredViewAsType(source, R.id.compay_mail_box, "field 'compay_mail_box'", TextView.class);
    target.img_company_papers_one = Utils.findRequiredViewAsType(source, R.id.img_company_papers_one, "field 'img_company_papers_one'", ImageView.class);
    target.img_company_papers_two = Utils.findRequiredViewAsType(source, R.id.img_company_papers_two, "field 'img_company_papers_two'", ImageView.class);
    target.img_company_papers_three = Utils.findRequiredViewAsType(source, R.id.img_company_papers_three, "field 'img_company_papers_three'", ImageView.class);
    target.text_card_typ = Utils.findRequiredViewAsType(source, R.id.text_card_typ, "field 'text_card_typ'", TextView.class);
    // The organisation block follows the same pattern as the company block above it: one container
    // view, then its images and text fields.
    target.laout_oranization = Utils.findRequiredView(source, R.id.laout_oranization, "field 'laout_oranization'");
    target.img_organ_papers_one = Utils.findRequiredViewAsType(source, R.id.img_organ_papers_one, "field 'img_organ_papers_one'", ImageView.class);
    target.img_organ_papers_two = Utils.findRequiredViewAsType(source, R.id.img_organ_papers_two, "field 'img_organ_papers_two'", ImageView.class);
    target.img_organ_papers_three = Utils.findRequiredViewAsType(source, R.id.img_organ_papers_three, "field 'img_organ_papers_three'", ImageView.class);
    target.organ_name = Utils.findRequiredViewAsType(source, R.id.organ_name, "field 'organ_name'", TextView.class);
    target.organ_domain = Utils.findRequiredViewAsType(source, R.id.organ_domain, "field 'organ_domain'", TextView.class);
    target.organ_phone = Utils.findRequiredViewAsType(source, R.id.organ_phone, "field 'organ_phone'", TextView.class);
    target.organ_qq = Utils.findRequiredViewAsType(source, R.id.organ_qq, "field 'organ_qq'", TextView.class);
    target.organ_email = Utils.findRequiredViewAsType(source, R.id.organ_email, "field 'organ_email'", TextView.class);
    target.organ_website = Utils.findRequiredViewAsType(source, R.id.organ_website, "field 'organ_website'", TextView.class);
    target.text_jigou_card_typ = Utils.findRequiredViewAsType(source, R.id.text_jigou_card_typ, "field 'text_jigou_card_typ'", TextView.class);
    // Second clickable view, handled exactly like title_left: the lookup, a LinearLayout cast, a
    // stored reference for unbind, and a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.lin_emain, "field 'lin_emain' and method 'onClick'");
    target.lin_emain = Utils.castView(view, R.id.lin_emain, "field 'lin_emain'", LinearLayout.class);
    linEmainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // lin_qq follows the same steps; by this point the previous value of view is already kept in
    // linEmainView, so overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.lin_qq, "field 'lin_qq' and method 'onClick'");
    target.lin_qq = Utils.castView(view, R.id.lin_qq, "field 'lin_qq'", LinearLayout.class);
    linQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The id is spelled lin_desCribe with mixed case, and the field, the id and the description
    // string all use that same spelling.
    view = Utils.findRequiredView(source, R.id.lin_desCribe, "field 'lin_desCribe' and method 'onClick'");
    target.lin_desCribe = Utils.castView(view, R.id.lin_desCribe, "field 'lin_desCribe'", LinearLayout.class);
    linDesCribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The company-describe row is bound and made clickable in the same way, and its listener
    // forwards to the same onClick.
    view = Utils.findRequiredView(source, R.id.lin_company_describe, "field 'lin_company_describe' and method 'onClick'");
    target.lin_company_describe = Utils.castView(view, R.id.lin_company_describe, "field 'lin_company_describe'", LinearLayout.class);
    linCompanyDescribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last clickable view; after this line, view is no longer read.
    view = Utils.findRequiredView(source, R.id.lin_organize, "field 'lin_organize' and method 'onClick'");
    target.lin_organize = Utils.castView(view, R.id.lin_organize, "field 'lin_organize'", LinearLayout.class);
    linOrganizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The line_ rows are fetched as LinearLayout, so changing one of them to another layout class
    // in the XML makes this call throw.
    target.line_peson_user_name = Utils.findRequiredViewAsType(source, R.id.line_peson_user_name, "field 'line_peson_user_name'", LinearLayout.class);
    target.line_peson_user_account = Utils.findRequiredViewAsType(source, R.id.line_peson_user_account, "field 'line_peson_user_account'", LinearLayout.class);
    target.line_peson_user_phon = Utils.findRequiredViewAsType(source, R.id.line_peson_user_phon, "field 'line_peson_user_phon'", LinearLayout.class);
    target.user_peson_email = Utils.findRequiredViewAsType(source, R.id.user_peson_email, "field 'user_peson_email'", TextView.class);
    target.user_peson_qq = Utils.findRequiredViewAsType(source, R.id.user_peson_qq, "field 'user_peson_qq'", TextView.class);
    target.line_compay_name = Utils.findRequiredViewAsType(source, R.id.line_compay_name, "field 'line_compay_name'", LinearLayout.class);
    target.line_compay_introduce = Utils.findRequiredViewAsType(source, R.id.line_compay_introduce, "field 'line_compay_introduce'", LinearLayout.class);
    target.line_compay_account = Utils.findRequiredViewAsType(source, R.id.line_compay_account, "field 'line_compay_account'", LinearLayout.class);
    target.line_compay_bind_number = Utils.findRequiredViewAsType(source, R.id.line_compay_bind_number, "field 'line_compay_bind_number'", LinearLayout.class);
    target.line_compay_address = Utils.findRequiredViewAsType(source, R.id.line_compay_address, "field 'line_compay_address'", LinearLayout.class);
    target.line_compay_linkman = Utils.findRequiredViewAsType(source, R.id.line_compay_linkman, "field 'line_compay_linkman'", LinearLayout.class);
    target.line_compay_contact_position = Utils.findRequiredViewAsType(source, R.id.line_compay_contact_position, "field 'line_compay_contact_position'", LinearLayout.class);
    target.line_compay_contact_way = Utils.findRequiredViewAsType(source, R.id.line_compay_contact_way, "field 'line_compay_contact_way'", LinearLayout.class);
    target.line_compay_main_business = Utils.findRequiredViewAsType(source, R.id.line_compay_main_business, "field 'line_compay_main_business'", LinearLayout.class);
    target.line_compay_business_kind = Utils.findRequiredViewAsType(source, R.id.line_compay_business_kind, "field 'line_compay_business_kind'", LinearLayout.class);
    target.line_compay_carry_on_business = Utils.findRequiredViewAsType(source, R.id.line_compay_carry_on_business, "field 'line_compay_carry_on_business'", LinearLayout.class);
    target.line_compay_official_address = Utils.findRequiredViewAsType(source, R.id.line_compay_official_address, "field 'line_compay_official_address'", LinearLayout.class);
    target.line_compay_official_accounts = Utils.findRequiredViewAsType(source, R.id.line_compay_official_accounts, "field 'line_compay_official_accounts'", LinearLayout.class);
    target.line_compay_mail_box = Utils.findRequiredViewAsType(source, R.id.line_compay_mail_box, "field 'line_compay_mail_box'", LinearLayout.class);
    // Text and image fields are interleaved with the row layouts here; lookup order has no effect,
    // since each lookup is independent of the others.
    target.jianjie_text = Utils.findRequiredViewAsType(source, R.id.jianjie_text, "field 'jianjie_text'", TextView.class);
    target.txt_company_papers_one = Utils.findRequiredViewAsType(source, R.id.txt_company_papers_one, "field 'txt_company_papers_one'", TextView.class);
    target.txt_company_papers_two = Utils.findRequiredViewAsType(source, R.id.txt_company_papers_two, "field 'txt_company_papers_two'", TextView.class);
    target.txt_company_papers_three = Utils.findRequiredViewAsType(source, R.id.txt_company_papers_three, "field 'txt_company_papers_three'", TextView.class);
    target.img_right_company = Utils.findRequiredViewAsType(source, R.id.img_right_company, "field 'img_right_company'", ImageView.class);
    target.line_organ_name = Utils.findRequiredViewAsType(source, R.id.line_organ_name, "field 'line_organ_name'", LinearLayout.class);
    target.line_organ_domain = Utils.findRequiredViewAsType(source, R.id.line_organ_domain, "field 'line_organ_domain'", LinearLayout.class);
    target.line_organ_phone = Utils.findRequiredViewAsType(source, R.id.line_organ_phone, "field 'line_organ_phone'", LinearLayout.class);
    target.line_organ_qq = Utils.findRequiredViewAsType(source, R.id.line_organ_qq, "field 'line_organ_qq'", LinearLayout.class);
    target.line_organ_email = Utils.findRequiredViewAsType(source, R.id.line_organ_email, "field 'line_organ_email'", LinearLayout.class);
    target.line_organ_website = Utils.findRequiredViewAsType(source, R.id.line_organ_website, "field 'line_organ_website'", LinearLayout.class);
    target.organize_jieshao = Utils.findRequiredViewAsType(source, R.id.organize_jieshao, "field 'organize_jieshao'", TextView.class);
    target.txt_organ_papers_one = Utils.findRequiredViewAsType(source, R.id.txt_organ_papers_one, "field 'txt_organ_papers_one'", TextView.class);
    target.text_organ_two = Utils.findRequiredViewAsType(source, R.id.text_organ_two, "field 'text_organ_two'", TextView.class);
    target.txt_organ_papers_three = Utils.findRequiredViewAsType(source, R.id.txt_organ_papers_three, "field 'txt_organ_papers_three'", TextView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    // The expert rows come last but bind in the same way as the personal and company rows.
    target.line_expert_user_name = Utils.findRequiredViewAsType(source, R.id.line_expert_user_name, "field 'line_expert_user_name'", LinearLayout.class);
    target.line_expert_user_domain = Utils.findRequiredViewAsType(source, R.id.line_expert_user_domain, "field 'line_expert_user_domain'", LinearLayout.class);
    target.line_expert_user_phon = Utils.findRequiredViewAsType(source, R.id.line_expert_user_phon, "field 'line_expert_user_phon'", LinearLayout.class);
    target.line_expert_user_qq = Utils.findRequiredViewAsType(source, R.id.line_expert_user_qq, "field 'line_expert_user_qq'", LinearLayout.class);
    target.line_expert_user_email = Utils.findRequiredViewAsType(source, R.id.line_expert_user_email, "field 'line_expert_user_email'", LinearLayout.class);
    target.exprt_jieshao = Utils.findRequiredViewAsType(source, R.id.exprt_jieshao, "field 'exprt_jieshao'", TextView.class);
    // Last field lookup; once the constructor returns, every field listed in unbind holds a
    // non-null view.
    target.img_right_expert = Utils.findRequiredViewAsType(source, R.id.img_right_expert, "field 'img_right_expert'", ImageView.class);
  }

  /**
   * A subclass that overrides unbind must call this implementation, or the fields and listeners
   * set here stay in place.
   */
  @CallSuper
  @Override
  public void unbind() {
    // A local copy is used, so this.target can be cleared at the end while the field writes below
    // still go through it.
    T target = this.target;
    // A repeated call finds target null and fails here. Because this happens before any field or
    // listener is touched, a double unbind changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on, every field the constructor set is nulled in turn, so target code that runs
    // after unbind sees null for these views instead of views from the released layout.
    target.title_left = null;
    target.title_name = null;
    target.title_right = null;
    target.laout_peson = null;
    target.peson_user_name = null;
    target.peson_user_account = null;
    target.peson_user_phon = null;
    target.laout_expert = null;
    target.expert_user_name = null;
    target.expert_user_domain = null;
    target.expert_user_phon = null;
    target.expert_user_qq = null;
    target.expert_user_email = null;
    target.expert_user_certification = null;
    target.expert_service_tel = null;
    target.laout_company = null;
    target.compay_name = null;
    target.compay_introduce = null;
    target.compay_account = null;
    target.compay_bind_number = null;
    target.compay_address = null;
    target.compay_linkman = null;
    target.compay_contact_position = null;
    target.compay_contact_way = null;
    target.compay_main_business = null;
    target.compay_business_kind = null;
    target.compay_carry_on_business = null;
    target.compay_official_address = null;
    target.compay_official_accounts = null;
    target.compay_mail_box = null;
    target.img_company_papers_one = null;
    target.img_company_papers_two = null;
    target.img_company_papers_three = null;
    target.text_card_typ = null;
    target.laout_oranization = null;
    target.img_organ_papers_one = null;
    target.img_organ_papers_two = null;
    target.img_organ_papers_three = null;
    target.organ_name = null;
    target.organ_domain = null;
    target.organ_phone = null;
    target.organ_qq = null;
    target.organ_email = null;
    target.organ_website = null;
    target.text_jigou_card_typ = null;
    // The five clickable rows and title_left are nulled in the target like every other field, but
    // their listeners are still attached at this point.
    target.lin_emain = null;
    target.lin_qq = null;
    target.lin_desCribe = null;
    target.lin_company_describe = null;
    target.lin_organize = null;
    target.line_peson_user_name = null;
    target.line_peson_user_account = null;
    target.line_peson_user_phon = null;
    target.user_peson_email = null;
    target.user_peson_qq = null;
    target.line_compay_name = null;
    target.line_compay_introduce = null;
    target.line_compay_account = null;
    target.line_compay_bind_number = null;
    target.line_compay_address = null;
    target.line_compay_linkman = null;
    target.line_compay_contact_position = null;
    target.line_compay_contact_way = null;
    target.line_compay_main_business = null;
    target.line_compay_business_kind = null;
    target.line_compay_carry_on_business = null;
    target.line_compay_official_address = null;
    target.line_compay_official_accounts = null;
    target.line_compay_mail_box = null;
    target.jianjie_text = null;
    target.txt_company_papers_one = null;
    target.txt_company_papers_two = null;
    target.txt_company_papers_three = null;
    target.img_right_company = null;
    target.line_organ_name = null;
    target.line_organ_domain = null;
    target.line_organ_phone = null;
    target.line_organ_qq = null;
    target.line_organ_email = null;
    target.line_organ_website = null;
    target.organize_jieshao = null;
    target.txt_organ_papers_one = null;
    target.text_organ_two = null;
    target.txt_organ_papers_three = null;
    target.img_right = null;
    target.line_expert_user_name = null;
    target.line_expert_user_domain = null;
    target.line_expert_user_phon = null;
    target.line_expert_user_qq = null;
    target.line_expert_user_email = null;
    target.exprt_jieshao = null;
    target.img_right_expert = null;

    // Listeners are removed through the private references because the target's fields are already
    // null. Clearing each listener drops the anonymous class that captured target, so the views no
    // longer hold on to the target.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    linEmainView.setOnClickListener(null);
    linEmainView = null;
    linQqView.setOnClickListener(null);
    linQqView = null;
    linDesCribeView.setOnClickListener(null);
    linDesCribeView = null;
    linCompanyDescribeView.setOnClickListener(null);
    // Each stored reference is nulled right after its listener is removed, so this object keeps no
    // views once unbind finishes.
    linCompanyDescribeView = null;
    linOrganizeView.setOnClickListener(null);
    linOrganizeView = null;

    // Clearing target last puts this object in the released state that the check at the top of
    // unbind looks for.
    this.target = null;
  }
}
