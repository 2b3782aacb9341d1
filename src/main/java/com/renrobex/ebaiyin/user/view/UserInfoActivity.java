/*
 * Shows a user's profile in one of four layouts: enterprise, person, organization or expert. The
 * layout is chosen by the "UserType" code from the launching intent, where "1" is enterprise, "2"
 * person, "3" organization and "4" expert. getIntentData stores that code and init prepares the
 * title bar and a shared outgoing Intent. Each onResume then reveals the matching section, opens
 * the wait dialog and asks ShowUserInfoPresenter for that kind of profile. The presenter answers
 * through a show* callback, which closes the dialog, fills the bound views and keeps the name,
 * picture and description for later row clicks.
 */
package com.renrobex.ebaiyin.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.androidtools.StatusBarUtil;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.user.model.UserInfOrganizationBean;
import com.renrobex.ebaiyin.user.model.UserInfoCompanyBean;
import com.renrobex.ebaiyin.user.model.UserInfoExpertBean;
import com.renrobex.ebaiyin.user.model.UserInfoPesonBean;
import com.renrobex.ebaiyin.user.presenter.ShowUserInfoPresenter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;

/**
 * 用户信息界面
 * 企业 机构 专家 个人
 *
 */
public class UserInfoActivity extends BaseActivity<ShowUserInfoPresenter, ShowUserInfoPresenter.ShowUserInfoView> implements ShowUserInfoPresenter.ShowUserInfoView {
    private static final String TAG = "UserInfoActivity";
    /**
     * Section containers for enterprise, expert, organization and person. When userTyp holds a
     * known code, onResume makes the matching container visible and sets the other three to GONE.
     */
    @BindView(R.id.laout_company)
    View laout_company;
    @BindView(R.id.laout_expert)
    View laout_expert;
    @BindView(R.id.laout_oranization)
    View laout_oranization;
    @BindView(R.id.laout_peson)
    View laout_peson;
    /**
     * Title bar views. onClick finishes the activity when title_left is tapped, inCreateView hides
     * title_right, and title_name gets a fixed title.
     */
    @BindView(R.id.title_left)
    ImageView title_left;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.title_right)
    ImageView title_right;
    //个人
    @BindView(R.id.peson_user_name)//姓名
            TextView peson_user_name;
    @BindView(R.id.peson_user_account)//账号
            TextView peson_user_account;
    @BindView(R.id.peson_user_phon)//手机号码
            TextView peson_user_phon;
    /**
     * QQ and email of the person section. showShowUserInfoPeson also copies these two values into
     * userQq and userEmail for the QQ and email rows.
     */
    @BindView(R.id.user_peson_qq)
    TextView user_peson_qq;
    @BindView(R.id.user_peson_email)
    TextView user_peson_email;


    /**
     * Expert section views, filled by showShowUserInfoExpert. expert_user_certification receives
     * the certificate image through Glide.
     */
    @BindView(R.id.expert_user_name)//姓名
            TextView expert_user_name;
    @BindView(R.id.expert_user_domain)//领域
            TextView expert_user_domain;
    @BindView(R.id.expert_user_phon)//手机号码
            TextView expert_user_phon;
    @BindView(R.id.expert_user_qq)
    TextView expert_user_qq;
    @BindView(R.id.expert_user_email)
    TextView expert_user_email;
    @BindView(R.id.expert_user_certification)
    ImageView expert_user_certification;
    @BindView(R.id.expert_service_tel)
    TextView expert_service_tel;
    @BindView(R.id.exprt_jieshao)
    TextView exprt_jieshao;
    /**
     * Arrow on the expert description row, visible only when the expert description text is
     * non-empty.
     */
    @BindView(R.id.img_right_expert)
    ImageView img_right_expert;
    /**
     * Tappable expert description row. onClick opens the introduction screen from it only when
     * describe is non-empty.
     */
    @BindView(R.id.lin_desCribe)
    LinearLayout lin_desCribe;


    /**
     * Organization section views, filled by showShowUserInfoOrganization.
     */
    @BindView(R.id.organ_name)//名称
            TextView organ_name;
    @BindView(R.id.organ_domain)//领域
            TextView organ_domain;
    @BindView(R.id.organ_phone)//电话
            TextView organ_phone;
    @BindView(R.id.organ_qq)
    TextView organ_qq;
    @BindView(R.id.organ_email)//邮箱
            TextView organ_email;
    @BindView(R.id.organ_website)
    TextView organ_website;
    @BindView(R.id.organize_jieshao)
    TextView organize_jieshao;
    /**
     * Arrow on the organization description row, toggled by whether describe is empty.
     */
    @BindView(R.id.img_right)
    ImageView img_right;

    /**
     * Certificate labels and images for the enterprise section. showShowUserInfoCompany picks the
     * label set from how many comma-separated URLs the certificate string holds.
     */
    @BindView(R.id.text_card_typ)
    TextView text_card_typ;
    @BindView(R.id.txt_company_papers_one)
    TextView txt_company_papers_one;
    @BindView(R.id.txt_company_papers_two)
    TextView txt_company_papers_two;
    @BindView(R.id.txt_company_papers_three)
    TextView txt_company_papers_three;
    @BindView(R.id.img_company_papers_one)
    ImageView img_company_papers_one;
    @BindView(R.id.img_company_papers_two)
    ImageView img_company_papers_two;
    @BindView(R.id.img_company_papers_three)
    ImageView img_company_papers_three;
    @BindView(R.id.jianjie_text)
    TextView jianjie_text;
    @BindView(R.id.img_right_company)
    ImageView img_right_company;
    /**
     * Certificate images and labels for the organization section. text_organ_two is the second
     * label, paired with txt_organ_papers_one and txt_organ_papers_three.
     */
    @BindView(R.id.img_organ_papers_one)
    ImageView img_organ_papers_one;
    @BindView(R.id.img_organ_papers_two)
    ImageView img_organ_papers_two;
    @BindView(R.id.img_organ_papers_three)
    ImageView img_organ_papers_three;
    @BindView(R.id.text_organ_two)
    TextView text_organ_two;
    @BindView(R.id.text_jigou_card_typ)
    TextView text_jigou_card_typ;
    @BindView(R.id.txt_organ_papers_one)
    TextView txt_organ_papers_one;
    @BindView(R.id.txt_organ_papers_three)
    TextView txt_organ_papers_three;


    /**
     * Enterprise text fields filled by showShowUserInfoCompany. Each one gets an empty string when
     * its source value is null.
     */
    @BindView(R.id.compay_name)//企业名称
            TextView compay_name;//企业名称
    @BindView(R.id.compay_introduce)//企业简称
            TextView compay_introduce;//企业简称
    @BindView(R.id.compay_account)//账号
            TextView compay_account;
    @BindView(R.id.compay_bind_number)//账号绑定的手机号
            TextView compay_bind_number;
    @BindView(R.id.compay_address)//企业地址
            TextView compay_address;
    @BindView(R.id.compay_linkman)//联系人
            TextView compay_linkman;
    @BindView(R.id.compay_contact_position)//联系人职务
            TextView compay_contact_position;
    @BindView(R.id.compay_contact_way)//联系方式
            TextView compay_contact_way;
    @BindView(R.id.compay_main_business)//主营业务
            TextView compay_main_business;

    @BindView(R.id.compay_business_kind)//所属行业分类
            TextView compay_business_kind;

    @BindView(R.id.compay_carry_on_business)//开展业务
            TextView compay_carry_on_business;
    @BindView(R.id.compay_official_address)//官方网址
            TextView compay_official_address;
    @BindView(R.id.compay_official_accounts)//微信公众号
            TextView compay_official_accounts;//微信公众号
    @BindView(R.id.compay_mail_box)//邮箱
            TextView compay_mail_box;


    /**
     * Rows routed through onClick. lin_qq and lin_emain open EmainQqActivity, and lin_organize and
     * lin_company_describe open BriefIntroductionActivity.
     */
    @BindView(R.id.lin_qq)//QQ
            LinearLayout lin_qq;

    @BindView(R.id.lin_emain)//邮箱
            LinearLayout lin_emain;
    @BindView(R.id.lin_organize)//机构简介

            LinearLayout lin_organize;
    @BindView(R.id.lin_company_describe)//企业简介
            LinearLayout lin_company_describe;


    //线条
    @BindView(R.id.line_compay_name)
    LinearLayout line_compay_name;    //企业名称
    @BindView(R.id.line_compay_introduce)
    LinearLayout line_compay_introduce;    //企业简称
    @BindView(R.id.line_compay_account)
    LinearLayout line_compay_account;    //账号
    @BindView(R.id.line_compay_bind_number)
    LinearLayout line_compay_bind_number;    //账号绑定的手机号
    @BindView(R.id.line_compay_address)
    LinearLayout line_compay_address;    //企业地址
    @BindView(R.id.line_compay_linkman)
    LinearLayout line_compay_linkman;    //联系人
    @BindView(R.id.line_compay_contact_position)
    LinearLayout line_compay_contact_position;//联系人职务
    @BindView(R.id.line_compay_contact_way)
    LinearLayout line_compay_contact_way;    //联系方式
    @BindView(R.id.line_compay_main_business)
    LinearLayout line_compay_main_business; //主营业务
    @BindView(R.id.line_compay_business_kind)
    LinearLayout line_compay_business_kind;
    @BindView(R.id.line_compay_carry_on_business)
    LinearLayout line_compay_carry_on_business;    //开展业务
    @BindView(R.id.line_compay_official_address)
    LinearLayout line_compay_official_address;    //官方网址
    @BindView(R.id.line_compay_official_accounts)
    LinearLayout line_compay_official_accounts;    //公众号
    @BindView(R.id.line_compay_mail_box)
    LinearLayout line_compay_mail_box;    //邮箱

    /**
     * Row containers for the expert fields, bound by id like the enterprise rows above.
     */
    @BindView(R.id.line_expert_user_name)
    LinearLayout line_expert_user_name;
    @BindView(R.id.line_expert_user_domain)
    LinearLayout line_expert_user_domain;
    @BindView(R.id.line_expert_user_phon)
    LinearLayout line_expert_user_phon;
    @BindView(R.id.line_expert_user_qq)
    LinearLayout line_expert_user_qq;
    @BindView(R.id.line_expert_user_email)
    LinearLayout line_expert_user_email;//邮箱

    @BindView(R.id.line_peson_user_name)
    LinearLayout line_peson_user_name;
    @BindView(R.id.line_peson_user_account)
    LinearLayout line_peson_user_account;
    @BindView(R.id.line_peson_user_phon)
    LinearLayout line_peson_user_phon;

    @BindView(R.id.line_organ_name)
    LinearLayout line_organ_name;
    @BindView(R.id.line_organ_domain)
    LinearLayout line_organ_domain;
    @BindView(R.id.line_organ_phone)
    LinearLayout line_organ_phone;
    @BindView(R.id.line_organ_qq)
    LinearLayout line_organ_qq;
    @BindView(R.id.line_organ_email)
    LinearLayout line_organ_email;
    @BindView(R.id.line_organ_website)
    LinearLayout line_organ_website;

    //线条结束
    private String userTyp = "";


    /**
     * 按钮监控
     *
     * @param view
     */
    @OnClick({R.id.title_left, R.id.lin_emain, R.id.lin_organize, R.id.lin_company_describe, R.id.lin_desCribe, R.id.lin_qq})
    void onClick(View view) {
        // Dispatches by the tapped view's id. Each description row sends BriefIntroductionActivity
        // a "typ" code matching its section ("4" expert, "3" organization, "1" enterprise), plus
        // the picture, name and description saved by the last show* callback.
        switch (view.getId()) {
            case R.id.lin_desCribe://专家描述信息 个人类型
                // Until a callback has set describe, it is still "", so a tap before the presenter
                // answers opens nothing.
                if (!describe.isEmpty()) {
                    bindIntent.putExtra("typ", "4");
                    // For an expert, image holds the personal image URL stored by
                    // showShowUserInfoExpert.
                    bindIntent.putExtra("image", image);
                    bindIntent.putExtra("userName", userName);
                    bindIntent.putExtra("describe", describe);
                    bindIntent.setClass(UserInfoActivity.this, BriefIntroductionActivity.class);
                    // bindIntent is one shared Intent, so extras written by earlier clicks remain
                    // on it. Each launch only overwrites the keys it puts and resets the target
                    // class.
                    startActivity(bindIntent);
                }
                break;
            case R.id.lin_organize://机构描述信息
                if (!describe.isEmpty()) {
                    bindIntent.putExtra("typ", "3");
                    // For an organization, image holds the logo picture URL stored by
                    // showShowUserInfoOrganization.
                    bindIntent.putExtra("image", image);
                    bindIntent.putExtra("userName", userName);
                    bindIntent.putExtra("describe", describe);
                    bindIntent.setClass(UserInfoActivity.this, BriefIntroductionActivity.class);
                    startActivity(bindIntent);
                }
                break;
            case R.id.lin_company_describe://企业描述信息
                if (!describe.isEmpty()) {
                    bindIntent.putExtra("typ", "1");
                    // The enterprise row sends logUrl from the launching intent rather than image.
                    // For enterprises, image holds the comma-joined certificate URL string.
                    bindIntent.putExtra("image", logUrl);
                    bindIntent.putExtra("userName", userName);
                    bindIntent.putExtra("describe", describe);
                    bindIntent.setClass(UserInfoActivity.this, BriefIntroductionActivity.class);
                    startActivity(bindIntent);
                }
                break;
            // The back arrow closes this screen.
            case R.id.title_left:
                finish();
                break;
            case R.id.lin_emain://邮箱
                // A null email is replaced by an empty string, so the "email" extra is never null.
                if (userEmail == null) {
                    userEmail = "";
                }
                // "Type" tells EmainQqActivity which field it is showing, here the email together
                // with its current value.
                bindIntent.putExtra("Type", "邮箱");
                bindIntent.putExtra("email", userEmail);
                bindIntent.setClass(this, EmainQqActivity.class);
                startActivity(bindIntent);
                break;
            case R.id.lin_qq:
                // Same null-to-empty rule as the email row, applied to the QQ value.
                if (userQq == null) {
                    userQq = "";
                }
                bindIntent.putExtra("qq", userQq);
                // "Type" is "QQ" for this row, so the same EmainQqActivity screen serves both QQ
                // and email.
                bindIntent.putExtra("Type", "QQ");
                bindIntent.setClass(this, EmainQqActivity.class);
                startActivity(bindIntent);
                break;
        }
    }

    /**
     * Picture, name and description kept by the last show* callback for the description rows. All
     * three start empty.
     */
    String image = "";
    String userName = "";
    String describe = "";//描述

    /**
     * Email and QQ handed to EmainQqActivity. Only showShowUserInfoPeson assigns them, so other
     * user types send the initial empty strings.
     */
    String userEmail = "";
    String userQq = "";


    @Override
    protected ShowUserInfoPresenter createPresenter() {
        return new ShowUserInfoPresenter();
    }

    /**
     * Created once in inCreateView and reused for every launch from onClick, so onClick needs init
     * to have run first.
     */
    Intent bindIntent;
    /**
     * Enterprise logo URL read from the "logUrl" extra in getIntentData and sent as the picture
     * for the enterprise description.
     */
    String logUrl = "";

    @Override
    public void init() {
        // Sets up the reusable Intent and the title bar.
        inCreateView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the profile is fetched again each time the screen returns
        // to the foreground, for example after coming back from EmainQqActivity. The four codes
        // are distinct, so at most one block runs. A code outside "1" to "4" changes no visibility
        // and starts no request.
        if (userTyp.equals("2")) {//个人
            showWaitDialog();
            laout_peson.setVisibility(View.VISIBLE);
            laout_oranization.setVisibility(View.GONE);
            laout_company.setVisibility(View.GONE);
            laout_expert.setVisibility(View.GONE);
            // The wait dialog opened above is closed by each view callback in this class: the four
            // show* methods, success, failed, errorExecption and showInvalid.
            mPresenter.setShowUserInfoPeson();
        }

        if (userTyp.equals("1")) {//企业
            showWaitDialog();
            laout_company.setVisibility(View.VISIBLE);
            laout_oranization.setVisibility(View.GONE);
            laout_expert.setVisibility(View.GONE);
            laout_peson.setVisibility(View.GONE);
            mPresenter.setShowUserInfoCompany();

        }

        if (userTyp.equals("3")) {//机构
            showWaitDialog();
            laout_company.setVisibility(View.GONE);
            laout_expert.setVisibility(View.GONE);
            laout_peson.setVisibility(View.GONE);
            laout_oranization.setVisibility(View.VISIBLE);
            mPresenter.setShowUserInfoOrganization();
        }
        if (userTyp.equals("4")) {//专家
            showWaitDialog();
            laout_expert.setVisibility(View.VISIBLE);
            laout_oranization.setVisibility(View.GONE);
            laout_company.setVisibility(View.GONE);
            laout_peson.setVisibility(View.GONE);
            mPresenter.setShowUserInfoExpert();
        }
    }

    private void inCreateView() {
        // Must exist before any click, because every branch of onClick writes extras into this
        // Intent.
        bindIntent = new Intent();
        // Tints the status bar with the app's white colour resource.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        // INVISIBLE rather than GONE keeps the right icon's space in the title bar.
        title_right.setVisibility(View.INVISIBLE);
        title_name.setText("基本信息");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void getIntentData(Bundle bundle) {
        // This local bindIntent is the launching intent and shadows the field of the same name.
        // The field is not touched here.
        Intent bindIntent = getIntent();
        // userTyp receives the "UserType" code that onResume later compares against "1", "2", "3"
        // and "4".
        userTyp = bindIntent.getStringExtra("UserType");
        // logUrl is passed on only by the enterprise description row.
        logUrl = bindIntent.getStringExtra("logUrl");
        Log.i(TAG, "userTyp=" + userTyp);
    }

    @Override
    protected ShowUserInfoPresenter.ShowUserInfoView createBaseView() {
        // The activity itself implements ShowUserInfoView, so the presenter's results arrive in
        // the callbacks below.
        return this;
    }

    @Override
    public void showShowUserInfoPeson(UserInfoPesonBean userInfoPesonBean) {
        // Fills the person section. Each text view gets an empty string when its field is null, so
        // any text from an earlier load is replaced.
        closeWaitDialog();
        Log.i(TAG, "个人信息");
        // Email and QQ are kept as strings for the email and QQ rows in onClick.
        userEmail = String.valueOf(userInfoPesonBean.getData().getEmail());
        userQq = String.valueOf(userInfoPesonBean.getData().getQq());
        if (userInfoPesonBean.getData().getUserName() == null) {
            peson_user_name.setText("");
        } else {
            peson_user_name.setText(userInfoPesonBean.getData().getUserName());
        }
        if (userInfoPesonBean.getData().getAccount() == null) {
            peson_user_account.setText("");
        } else {
            peson_user_account.setText(userInfoPesonBean.getData().getAccount());
        }
        if (userInfoPesonBean.getData().getBindPhone() == null) {
            peson_user_phon.setText("");
        } else {
            peson_user_phon.setText(userInfoPesonBean.getData().getBindPhone());
        }
        if (userInfoPesonBean.getData().getQq() == null) {
            user_peson_qq.setText("");
        } else {
            user_peson_qq.setText(String.valueOf(userInfoPesonBean.getData().getQq()));
        }
        if (userInfoPesonBean.getData().getEmail() == null) {
            user_peson_email.setText("");
        } else {
            user_peson_email.setText(String.valueOf(userInfoPesonBean.getData().getEmail()));
        }
    }

    @Override
    public void showShowUserInfoCompany(UserInfoCompanyBean userInfoPesonBean) {
        // Stores the certificate string, enterprise name and intro for onClick. It then shows the
        // description arrow only when describe is non-empty and fills every enterprise field.
        closeWaitDialog();
        image = userInfoPesonBean.getData().getEnterpriseCertificates();
        userName = userInfoPesonBean.getData().getEnterpriseName();
        describe = String.valueOf(userInfoPesonBean.getData().getIntro());

        if (describe.isEmpty()) {
            img_right_company.setVisibility(View.GONE);
        } else {
            img_right_company.setVisibility(View.VISIBLE);
        }

        // The introduction text view checks the raw getter for null instead of checking describe.
        if (userInfoPesonBean.getData().getIntro() == null) {
            jianjie_text.setText("");
        } else {
            jianjie_text.setText(describe);
        }
        Log.i(TAG, "企业信息");
        if (userInfoPesonBean.getData().getEnterpriseName() == null) {
            compay_name.setText("");
        } else {
            compay_name.setText(userInfoPesonBean.getData().getEnterpriseName());
        }
        if (userInfoPesonBean.getData().getAbbreviation() == null) {
            compay_introduce.setText("");
        } else {
            compay_introduce.setText(String.valueOf(userInfoPesonBean.getData().getAbbreviation()));
        }
        if (userInfoPesonBean.getData().getAccount() == null) {
            compay_account.setText("");
        } else {
            compay_account.setText(String.valueOf(userInfoPesonBean.getData().getAccount()));
        }
        if (userInfoPesonBean.getData().getBindPhone() == null) {
            compay_bind_number.setText("");
        } else {
            compay_bind_number.setText(String.valueOf(userInfoPesonBean.getData().getBindPhone()));
        }
        if (userInfoPesonBean.getData().getEnterpriseAddress() == null) {
            compay_address.setText("");
        } else {
            compay_address.setText(String.valueOf(userInfoPesonBean.getData().getEnterpriseAddress()));
        }
        if (userInfoPesonBean.getData().getEContactName() == null) {
            compay_linkman.setText("");
        } else {
            compay_linkman.setText(String.valueOf(userInfoPesonBean.getData().getEContactName()));
        }
        if (userInfoPesonBean.getData().getJob() == null) {
            compay_contact_position.setText("");
        } else {
            compay_contact_position.setText(String.valueOf(userInfoPesonBean.getData().getJob()));
        }


        if (userInfoPesonBean.getData().getContactWay() == null) {
            compay_contact_way.setText("");
        } else {
            compay_contact_way.setText(String.valueOf(userInfoPesonBean.getData().getContactWay()));
        }
        if (userInfoPesonBean.getData().getBusiness() == null) {
            compay_main_business.setText("");
        } else {
            // Concatenating with "" turns the business value into text before it is set.
            compay_main_business.setText("" + userInfoPesonBean.getData().getBusiness());
        }
        Log.i("pppp", "getEenterpriseCategorys==" + userInfoPesonBean.getData().getEenterpriseCategorys());
        if (userInfoPesonBean.getData().getEenterpriseCategorys() == null) {
            compay_business_kind.setText("");
        } else {
            compay_business_kind.setText("" + userInfoPesonBean.getData().getEenterpriseCategorys());
        }
        if (userInfoPesonBean.getData().getOperatingBusiness() == null) {
            compay_carry_on_business.setText("");
        } else {
            compay_carry_on_business.setText(String.valueOf(userInfoPesonBean.getData().getOperatingBusiness()));
        }
        if (userInfoPesonBean.getData().getEnterpriseSite() == null) {
            compay_official_address.setText("");
        } else {
            compay_official_address.setText(String.valueOf(userInfoPesonBean.getData().getEnterpriseSite()));
        }
        if (userInfoPesonBean.getData().getWeChatOfficial() == null) {
            compay_official_accounts.setText("");
        } else {
            compay_official_accounts.setText(String.valueOf(userInfoPesonBean.getData().getWeChatOfficial()));
        }
        if (userInfoPesonBean.getData().getEmail() == null) {
            compay_mail_box.setText("");
        } else {
            compay_mail_box.setText(String.valueOf(userInfoPesonBean.getData().getEmail()));
        }
        // split(",") yields one entry per comma-separated URL and drops trailing empty entries.
        // For example, "a.jpg,b.jpg,c.jpg" gives three entries: the three-certificate labels are
        // set and all three images load. "a.jpg" gives one entry: the combined-certificate label
        // is set and only the first image loads.
        String urlStr = userInfoPesonBean.getData().getEnterpriseCertificates();
        String[] urlArry = urlStr.split(",");
        if (urlArry.length > 1) {
            text_card_typ.setText("企业三证");
            txt_company_papers_one.setText("营业执照");
            txt_company_papers_two.setText("组织机构代码");
            txt_company_papers_three.setText("税务登记证");
        } else {
            txt_company_papers_one.setText("营业执照");
            text_card_typ.setText("三证合一");
        }
        // Logs each certificate URL in order.
        for (int i = 0; i < urlArry.length; i++) {
            Log.i(TAG, "url=" + urlArry[i]);
        }
        //营业执照
        Glide.with(this)
                .load(urlArry[0])
                .fitCenter()
                .error(R.mipmap.error_logo_rectangle1)
                .placeholder(R.mipmap.error_logo_rectangle1)
                .into(img_company_papers_one);
        // The second and third images load only when there are more than two entries. They read
        // urlArry[1] and urlArry[2], and with fewer entries those reads would throw
        // ArrayIndexOutOfBoundsException.
        if (urlArry.length > 2) {
            //组织机构代码
            Glide.with(this)
                    .load(urlArry[1])
                    .fitCenter()
                    .error(R.mipmap.error_logo_rectangle1)
                    .placeholder(R.mipmap.error_logo_rectangle1)
                    .into(img_company_papers_two);
            //税务登记证
            Glide.with(this)
                    .load(urlArry[2])
                    .fitCenter()
                    .error(R.mipmap.error_logo_rectangle1)
                    .placeholder(R.mipmap.error_logo_rectangle1)
                    .into(img_company_papers_three);
        }
    }

    @Override
    public void showShowUserInfoOrganization(UserInfOrganizationBean userInfoPesonBean) {
        // Fills the organization section the same way as the enterprise one. Here image is the
        // logo URL and describe is the organization introduction.
        closeWaitDialog();
        Log.i(TAG, "机构信息");
        image = userInfoPesonBean.getData().getLogOpictureUrl();
        userName = userInfoPesonBean.getData().getMechanismName();
        describe = String.valueOf(userInfoPesonBean.getData().getIntroduce());
        // The arrow beside the organization introduction appears only for a non-empty describe.
        if (describe.isEmpty()) {
            img_right.setVisibility(View.GONE);
        } else {
            img_right.setVisibility(View.VISIBLE);
        }
        if (userInfoPesonBean.getData().getIntroduce() == null) {
            organize_jieshao.setText("");
        } else {
            organize_jieshao.setText(describe);
        }
        if (userInfoPesonBean.getData().getMechanismName() == null) {
            organ_name.setText("");
        } else {
            organ_name.setText(String.valueOf(userInfoPesonBean.getData().getMechanismName()));
        }
        if (userInfoPesonBean.getData().getDomain() == null) {
            organ_domain.setText("");
        } else {
            organ_domain.setText(String.valueOf(userInfoPesonBean.getData().getDomain()));
        }
        if (userInfoPesonBean.getData().getCustomerServiceTelephone() == null) {
            organ_phone.setText("");
        } else {
            organ_phone.setText(String.valueOf(userInfoPesonBean.getData().getCustomerServiceTelephone()));
        }
        if (userInfoPesonBean.getData().getCustomerServiceQq() == null) {
            organ_qq.setText(userInfoPesonBean.getData().getCustomerServiceQq());
        } else {
            organ_qq.setText(userInfoPesonBean.getData().getCustomerServiceQq());
        }
        if (userInfoPesonBean.getData().getEmail() == null) {
            organ_email.setText("");
        } else {
            organ_email.setText(String.valueOf(userInfoPesonBean.getData().getEmail()));
        }
        if (userInfoPesonBean.getData().getWebsiteUrl() == null) {
            organ_website.setText("");
        } else {
            organ_website.setText(String.valueOf(userInfoPesonBean.getData().getWebsiteUrl()));
        }
        // Same split rule as the enterprise section, applied to the business licence URL string
        // and the organization's labels and images.
        String urlStr = userInfoPesonBean.getData().getBusinessLicenseUrl();
        String[] urlArry = urlStr.split(",");
        if (urlArry.length > 1) {
            text_jigou_card_typ.setText("企业三证");
            txt_organ_papers_one.setText("营业执照");
            text_organ_two.setText("组织机构代码");
            txt_organ_papers_three.setText("税务登记证");
        } else {
            txt_organ_papers_one.setText("营业执照");
            text_jigou_card_typ.setText("三证合一");
        }
        for (int i = 0; i < urlArry.length; i++) {
            Log.i(TAG, "url=" + urlArry[i]);
        }
        //营业执照
        Glide.with(this)
                .load(urlArry[0])
                .fitCenter()
                .error(R.mipmap.error_logo_rectangle1)
                .placeholder(R.mipmap.error_logo_rectangle1)
                .into(img_organ_papers_one);
        // As with the enterprise images, urlArry[1] and urlArry[2] are read only when at least
        // three entries exist.
        if (urlArry.length > 2) {//判断图片几张
            //组织机构代码
            Glide.with(this)
                    .load(urlArry[1])
                    .fitCenter()
                    .error(R.mipmap.error_logo_rectangle1)
                    .placeholder(R.mipmap.error_logo_rectangle1)
                    .into(img_organ_papers_two);
            //税务登记证
            Glide.with(this)
                    .load(urlArry[2])
                    .fitCenter()
                    .error(R.mipmap.error_logo_rectangle1)
                    .placeholder(R.mipmap.error_logo_rectangle1)
                    .into(img_organ_papers_three);
        }

    }

    @Override
    public void showShowUserInfoExpert(UserInfoExpertBean userInfoPesonBean) {
        // Fills the expert section and keeps the personal image URL, author name and description
        // for the lin_desCribe row.
        closeWaitDialog();
        image = String.valueOf(userInfoPesonBean.getData().getPersonalImageUrl());
        userName = userInfoPesonBean.getData().getAuthorName();
        describe = String.valueOf(userInfoPesonBean.getData().getDescriptions());
        if (describe.isEmpty()) {
            img_right_expert.setVisibility(View.GONE);
        } else {
            img_right_expert.setVisibility(View.VISIBLE);
        }
        if (userInfoPesonBean.getData().getDescriptions() == null) {
            exprt_jieshao.setText("");
        } else {
            exprt_jieshao.setText(describe);
        }
        if (userInfoPesonBean.getData().getAuthorName() == null) {
            expert_user_name.setText("");
        } else {
            expert_user_name.setText(userInfoPesonBean.getData().getAuthorName());
        }
        if (userInfoPesonBean.getData().getDomain() == null) {
            expert_user_domain.setText("");
        } else {
            expert_user_domain.setText(userInfoPesonBean.getData().getDomain());
        }
        if (userInfoPesonBean.getData().getTelPhone() == null) {
            expert_user_phon.setText("");
        } else {
            expert_user_phon.setText(userInfoPesonBean.getData().getTelPhone());
        }
        // Concatenating with "" turns the QQ value into text before it is set.
        if (userInfoPesonBean.getData().getQq() == null) {
            expert_user_qq.setText("");
        } else {
            expert_user_qq.setText("" + userInfoPesonBean.getData().getQq());
        }
        if (userInfoPesonBean.getData().getEmail() == null) {
            expert_user_email.setText("");
        } else {
            expert_user_email.setText("" + userInfoPesonBean.getData().getEmail());
        }
        // Loads the single certificate image. The same drawable serves as the placeholder while
        // loading and as the error image if the load fails.
        Glide.with(this)
                .load(userInfoPesonBean.getData().getCertificateImageUrl())
                .fitCenter()
                .error(R.mipmap.error_logo_rectangle1)
                .placeholder(R.mipmap.error_logo_rectangle1)
                .into(expert_user_certification);
    }

    @Override
    public void showInvalid() {
        // Clears the stored login state and opens LoginActivity. It empties the saved user info
        // and password, resets the saved-name flag and clears the user manager.
        closeWaitDialog();
        SharedPreferencesUtil.getInstance(MyApplication.getContext()).setString(Constants.USER_INFO, "");
        SPUtils.setPrefBoolean(UserInfoActivity.this, Constants.IS_USER_NAME, false);
        SPUtils.setPrefString(UserInfoActivity.this, Constants.PWD, "");
        // The user manager is cleared after the preferences, so no cached user remains when the
        // login screen opens.
        MyApplication.getUserManager().clear();
        //跳转到登录界面
        startActivity(new Intent(UserInfoActivity.this, LoginActivity.class));
    }

    @Override
    public void success(Object data) {
        // Only closes the wait dialog; the data passed in is not shown.
        closeWaitDialog();
    }

    @Override
    public void failed(Object msg) {
        // Only closes the wait dialog; the failure message is not displayed.
        closeWaitDialog();
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable throwable) {
        // Only closes the wait dialog, so the views keep whatever an earlier load put there.
        closeWaitDialog();
    }
}
