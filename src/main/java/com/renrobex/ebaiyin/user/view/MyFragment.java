/*
 * Renders the user-centre screen and routes its taps. On each resume it reads the logged-in user
 * from MyApplication's user manager. With no UID it shows the guest layout from viewBackShowCreat;
 * otherwise it picks a layout by user type and asks UserInfoPresenter for the matching centre
 * data. The presenter answers through the showUserInfo* callbacks, which fill the counters and
 * store the ids (Aid, spell, Userid, baseId, logUrl) that the click handlers later put into
 * intents. A homepage tap before that response arrives therefore sends the empty or zero defaults,
 * and logout and showInvalid both wipe stored credentials and fall back to the guest layout.
 */
package com.renrobex.ebaiyin.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.app.RxBus;
import com.renrobex.ebaiyin.app.RxBus2;
import com.renrobex.ebaiyin.company.view.EnterpriseDetailAct;
import com.renrobex.ebaiyin.event.GoHomePageEvent;
import com.renrobex.ebaiyin.event.IsGrandpaEvent;
import com.renrobex.ebaiyin.event.IsHidecketEvent;
import com.renrobex.ebaiyin.homepage.view.ExpertDetailActivity;
import com.renrobex.ebaiyin.user.event.BaseEvent;
import com.renrobex.ebaiyin.user.model.CompanyCentreBean;
import com.renrobex.ebaiyin.user.model.ExpertCenterBean;
import com.renrobex.ebaiyin.user.model.OrganizationCenterBean;
import com.renrobex.ebaiyin.user.model.PesonCentreBean;
import com.renrobex.ebaiyin.user.presenter.UserInfoPresenter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;
import com.renrobex.ebaiyin.widget.dialog.CompanyDialog;
import com.renrobex.ebaiyin.widget.view.XCRoundImageView;

/**
 * Acts as its own presenter view: createBaseView returns this, so every presenter callback
 * (success, failed, errorExecption, showUserInfo*, showInvalid) runs on this fragment.
 */
public class MyFragment extends BaseFragment<UserInfoPresenter, UserInfoPresenter.UserInfoView> implements UserInfoPresenter.UserInfoView {
    public static final String TAG = "MyFragment";

    @BindView(R.id.user_info)
    TextView mUserInfo;
    @BindView(R.id.atention_two)
    TextView atention_two;
    @BindView(R.id.collect_two)
    TextView collect_two;
    @BindView(R.id.portrait)
    XCRoundImageView mPortrait;
    @BindView(R.id.setting)
    LinearLayout mSetting;
    @BindView(R.id.about_us)
    LinearLayout mAboutUs;
    @BindView(R.id.feedback)
    LinearLayout mFeedback;
    @BindView(R.id.lin_my_choice)
    LinearLayout mChoice;
    @BindView(R.id.modify_user_info)
    RelativeLayout modifyUserInfo;
    @BindView(R.id.log_out)
    TextView mLogOut;
    @BindView(R.id.layout_bottom1)
    RelativeLayout layout_bottom1;
    @BindView(R.id.layout_bottom2)
    RelativeLayout layout_bottom2;
    @BindView(R.id.txt_attention)
    TextView txt_attention;
    @BindView(R.id.lin_homepage)
    LinearLayout lin_homepage;
    @BindView(R.id.right_side)
    ImageView right_side;
    @BindView(R.id.right_img_user)
    ImageView right_img_user;
    @BindView(R.id.img_top_right_corner)
    ImageView img_top_right_corner;

    /**
     * Set only by showUserInfoExpert and sent as authorId when an expert opens their homepage; it
     * stays 0 until that response has arrived.
     */
    private int baseId = 0;//专家传个ID
    /**
     * One dialog shared by the update icon and the certification icon; it is built in init, so
     * both click paths rely on init having run, and each path rewrites its text and listener
     * before showing it.
     */
    private CompanyDialog updataDialog;

    @BindView(R.id.lin_attention)
    LinearLayout lin_attention;
    @BindView(R.id.lin_collect)
    LinearLayout lin_collect;
    @BindView(R.id.lin_guanzhu)
    LinearLayout lin_guanzhu;
    @BindView(R.id.lin_shoucang)
    LinearLayout lin_shoucang;
    @BindView(R.id.lin_wenzhang)
    LinearLayout lin_wenzhang;
    @BindView(R.id.text_guanzhu)
    TextView text_guanzhu;
    @BindView(R.id.text_shoucang)
    TextView text_shoucang;
    @BindView(R.id.text_wenzhang)
    TextView text_wenzhang;//专家中心关注数  收藏数 文章数

    /**
     * Written by the company, organization and expert callbacks; only the company homepage intent
     * reads it, as ENTERPRISE_ID.
     */
    String Aid = "";
    String SourceType = "";
    /**
     * Company value from showUserInfoCompany, sent as ENTERPRISE_DETAIL_ID when a company opens
     * its homepage.
     */
    String spell = "";
    /**
     * Only the company callback sets this, so UserInfoActivity receives an empty logUrl for
     * personal, organization and expert accounts.
     */
    String logUrl = "";
    String UserName = "";
    /**
     * Relation id of an organization or expert account; sent as "Userid" to the article list and
     * as authorId for an organization homepage, and 0 before the response.
     */
    int Userid = 0;//专家中心传过去用id


    /**
     * Handles the header and counter areas; the second group of clickable views is handled by
     * onViewClicked.
     */
    @OnClick({R.id.img_top_right_corner, R.id.lin_attention, R.id.lin_collect, R.id.lin_homepage, R.id.lin_guanzhu, R.id.lin_shoucang, R.id.lin_wenzhang})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_top_right_corner://更新
                // The description text and listener are replaced on every tap because the same
                // dialog instance also carries the certification message set in onViewClicked.
                updataDialog.show();
                TextView tv_describe_dialog = (TextView) updataDialog.findViewById(R.id.txt_describe_dialog);
                tv_describe_dialog.setText("请将您需要更新的动态信息,邮\n件发送至editor@metal-news.\nexample工作人员会在三个工作日内\n处理，并告知您处理结果。");
                // Any center item click dismisses the dialog; txt_know is the only item registered
                // for it in init.
                updataDialog.setOnCenterItemClickListener(new CompanyDialog.OnCenterItemClickListener() {
                    @Override
                    public void OnCenterItemClick(CompanyDialog dialog, View view) {
                        if (view.getId() == R.id.txt_know) {
                            updataDialog.dismiss();
                        }
                        updataDialog.dismiss();

                    }
                });
                break;
            case R.id.lin_attention://关注
                // An empty UID marks a guest, who is sent to the login screen instead of the
                // requested list.
                if (TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, UserAttentionView.class));
                }

                break;
            case R.id.lin_collect://收藏
                if (TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, UserCollect.class));
                }

                break;
            // These three counters sit in layout_bottom1, which onResume shows only for types 3
            // and 4 and viewBackShowCreat hides, so a guest cannot reach them and no login check
            // is made.
            case R.id.lin_guanzhu:
                startActivity(new Intent(mContext, UserAttentionView.class));
                break;
            case R.id.lin_shoucang:
                startActivity(new Intent(mContext, UserCollect.class));
                break;
            case R.id.lin_wenzhang:
                Intent intent1 = new Intent(mContext, UserArticle.class);
                // Userid is still 0 if the organization or expert response has not arrived yet.
                intent1.putExtra("Userid", Userid);
                startActivity(intent1);
                break;
            case R.id.lin_homepage://跳到不同人的主页
                // A null user type ends the handler here; the three checks below are independent
                // ifs, and type "2" matches none of them, which fits lin_homepage being hidden for
                // that type.
                if (MyApplication.getUserManager().getData().getUserType() == null) {
                    return;
                }
                //4，关联专家。3，关联机构。1，关联公司。
                if (MyApplication.getUserManager().getData().getUserType().equals("4")) {
                    //专家
                    Intent it = new Intent(mContext, ExpertDetailActivity.class);
                    // Experts send baseId while organizations send Userid; showUserInfoExpert
                    // fills both from the same relation id, so for an expert they are equal.
                    it.putExtra("authorId", baseId);
                    it.putExtra("intentIsFollow",true);
                    it.putExtra("type", 4);
                    it.putExtra("hidden", 100);
                    startActivity(it);
                }
                if (MyApplication.getUserManager().getData().getUserType().equals("3")) {
                    //机构
                    Intent it = new Intent(mContext, ExpertDetailActivity.class);
                    it.putExtra("authorId", Userid);
                    it.putExtra("intentIsFollow",true);
                    it.putExtra("type", 3);
                    it.putExtra("hidden", 100);
                    startActivity(it);
                }
                if (MyApplication.getUserManager().getData().getUserType().equals("1")) {
                    //企业
                    Intent it = new Intent(mContext, EnterpriseDetailAct.class);
                    // The company homepage needs both the spell value and the user id taken from
                    // showUserInfoCompany.
                    it.putExtra(Constants.ENTERPRISE_DETAIL_ID, spell);
                    it.putExtra(Constants.ENTERPRISE_ID, Aid);
                    startActivity(it);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Graphic reads the same UID and type, so the portrait is chosen before the layout
        // branches run.
        Graphic();//显示头像
        //是否登录
        if (TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
            mUserInfo.setText("登录/注册");
            mLogOut.setText("点击登录");
            viewBackShowCreat();
        } else {
            mLogOut.setText("退出登录");
            mUserInfo.setText(MyApplication.getUserManager().getData().getUserName());
            //请求数据
            if (MyApplication.getUserManager().getData().getUserType().equals("2")) {
                showWaitDialog(true);
                right_side.setVisibility(View.GONE);
                right_img_user.setVisibility(View.VISIBLE);
                right_img_user.setBackground(getResources().getDrawable(R.mipmap.company_user_image));
                layout_bottom1.setVisibility(View.GONE);
                layout_bottom2.setVisibility(View.VISIBLE);
                lin_homepage.setVisibility(View.GONE);
                txt_attention.setVisibility(View.INVISIBLE);
                mPresenter.setUserInfoPeson();
                img_top_right_corner.setVisibility(View.GONE);
            }
            // The four type checks are separate ifs; a type outside "1" to "4" gets the user name
            // but no layout change and no request, keeping whatever visibilities were set earlier.
            if (MyApplication.getUserManager().getData().getUserType().equals("1")) {
                showWaitDialog(true);
                right_side.setVisibility(View.GONE);
                right_img_user.setVisibility(View.VISIBLE);
                right_img_user.setBackground(getResources().getDrawable(R.mipmap.company_user_image_chenxin));
                layout_bottom1.setVisibility(View.GONE);
                layout_bottom2.setVisibility(View.VISIBLE);
                lin_homepage.setVisibility(View.VISIBLE);
                txt_attention.setVisibility(View.VISIBLE);
                mPresenter.setUserInfoCompany();
                img_top_right_corner.setVisibility(View.VISIBLE);//目前只有企业可以申请
            }
            // Types "3" and "4" switch to layout_bottom1 with following, collect and article
            // counters, and hide the certification icon.
            if (MyApplication.getUserManager().getData().getUserType().equals("3")) {
                showWaitDialog(true);
                right_side.setVisibility(View.GONE);
                right_img_user.setVisibility(View.GONE);
                layout_bottom1.setVisibility(View.VISIBLE);
                layout_bottom2.setVisibility(View.GONE);
                lin_homepage.setVisibility(View.VISIBLE);
                txt_attention.setVisibility(View.VISIBLE);
                mPresenter.setUserInfoOrganization();
                img_top_right_corner.setVisibility(View.GONE);
            }
            if (MyApplication.getUserManager().getData().getUserType().equals("4")) {
                showWaitDialog(true);
                right_side.setVisibility(View.GONE);
                right_img_user.setVisibility(View.GONE);
                layout_bottom1.setVisibility(View.VISIBLE);
                layout_bottom2.setVisibility(View.GONE);
                lin_homepage.setVisibility(View.VISIBLE);
                txt_attention.setVisibility(View.VISIBLE);
                mPresenter.setUserInfoExpert();
                img_top_right_corner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picks the portrait drawable by user type for logged-in users; guests keep the portrait set
     * by viewBackShowCreat or by logout.
     */
    private void Graphic() {
        //头像
        if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
            if (MyApplication.getUserManager().getData().getUserType().equals("1")) {
                mPortrait.setImageResource(R.mipmap.company_photo);
            }
            if (MyApplication.getUserManager().getData().getUserType().equals("2")) {
                mPortrait.setImageResource(R.mipmap.peson_photo);
            }
            if (MyApplication.getUserManager().getData().getUserType().equals("3")) {
                mPortrait.setImageResource(R.mipmap.organzie_photo);
            }
            if (MyApplication.getUserManager().getData().getUserType().equals("4")) {
                mPortrait.setImageResource(R.mipmap.expt_photo);
            }
        }
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected UserInfoPresenter.UserInfoView createBaseView() {
        return this;
    }

    @Override
    public void getIntentData(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void init() {
        viewBackShowCreat();
        updataDialog = new CompanyDialog(mContext, R.layout.dialog_company,
                new int[]{R.id.txt_know});
    }

    @OnClick({R.id.setting, R.id.about_us, R.id.feedback, R.id.lin_my_choice, R.id.modify_user_info, R.id.log_out, R.id.right_img_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.about_us: {
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            }
            case R.id.feedback:
                if (TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
                    Intent it = new Intent(mContext, LoginActivity.class);
                    // Only this login route adds the "type" extra with value "finish"; the other
                    // login routes send none.
                    it.putExtra("type", "finish");
                    startActivity(it);
                } else {
                    Intent it = new Intent(mContext, FeedbackActivity.class);
                    startActivity(it);
                }
                break;
            case R.id.lin_my_choice://请求网络
                if (TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // The result comes back through success, which closes the wait dialog and
                    // posts the state events.
                    mPresenter.getUserInfo();
                }
                break;
            case R.id.log_out:
                if (TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {//退出登录
                    // Logout clears the stored user info, the remembered-name flag and the
                    // password first, then the in-memory user manager, so a later onResume sees an
                    // empty UID and stays on the guest layout.
                    SharedPreferencesUtil.getInstance(MyApplication.getContext()).setString(Constants.USER_INFO, "");
                    SPUtils.setPrefBoolean(mContext, Constants.IS_USER_NAME, false);
                    SPUtils.setPrefString(mContext, Constants.PWD, "");
                    MyApplication.getUserManager().clear();
                    mUserInfo.setText("点击登录");
                    mPortrait.setImageResource(R.mipmap.portrait_circle);
                    mLogOut.setText("登录");
                    viewBackShowCreat();
                    //跳到主界面
                    RxBus2.getInstance().post(new GoHomePageEvent("homepage"));
                }
                break;
            case R.id.modify_user_info:
                if (TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {//跳转详细信息
                    Intent intent = new Intent();
                    intent.putExtra("UserType", MyApplication.getUserManager().getData().getUserType());
                    intent.putExtra("logUrl", logUrl);
                    intent.setClass(mContext, UserInfoActivity.class);
                    startActivity(intent);
                }

                break;
            // Certification prompt: personal accounts (type "2") get one message and all other
            // types another, both in the shared dialog.
            case R.id.right_img_user:
                updataDialog.show();
                TextView text = (TextView) updataDialog.findViewById(R.id.txt_describe_dialog);
                if (MyApplication.getUserManager().getData().getUserType().equals("2")) {
                    text.setText("请在电脑端登录金属资讯网ww\nw.metal-news.example  在个人中心完\n成企业用户的认证");
                } else {
                    text.setText("请在电脑端登录金属资讯网ww\nw.metal-news.example  在(企业中心-\n认证进度）进行认证");
                }
                updataDialog.setOnCenterItemClickListener(new CompanyDialog.OnCenterItemClickListener() {
                    @Override
                    public void OnCenterItemClick(CompanyDialog dialog, View view) {
                        if (view.getId() == R.id.txt_know) {
                            updataDialog.dismiss();
                        }
                        updataDialog.dismiss();

                    }
                });
                break;


        }
    }

    /**
     * Resets to the guest layout: counters show 0, the hint text is shown, and every type-specific
     * icon and the homepage link are hidden. It leaves mUserInfo and mLogOut alone, so each caller
     * sets those texts itself.
     */
    private void viewBackShowCreat() {
        txt_attention.setVisibility(View.VISIBLE);
        txt_attention.setText("登录后享有更多服务");
        mPortrait.setImageResource(R.mipmap.peson_photo);
        atention_two.setText("0");
        collect_two.setText("0");
        lin_homepage.setVisibility(View.GONE);
        layout_bottom2.setVisibility(View.VISIBLE);
        layout_bottom1.setVisibility(View.GONE);
        right_img_user.setVisibility(View.GONE);
        right_side.setVisibility(View.GONE);
        img_top_right_corner.setVisibility(View.GONE);
    }

    @Override
    public void success(Object o) {
        closeWaitDialog();//首页状态
        Log.i("gogogo", "==MyFragment==");
        RxBus2.getInstance().post(new IsHidecketEvent(false));
        RxBus2.getInstance().post(new IsGrandpaEvent(true));
        RxBus2.getInstance().post(new BaseEvent(true));
        RxBus.getDefault().postSticky(new BaseEvent(true));
    }

    @Override
    public void failed(Object o) {
        closeWaitDialog();
    }


    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable throwable) {
        closeWaitDialog();
    }

    @Override
    public void showUserInfoPeson(PesonCentreBean bean) {//个人
        closeWaitDialog();
        atention_two.setText(bean.getData().getAttentionCount() + "");
        collect_two.setText(bean.getData().getCollectCount() + "");
        Log.i("MyFragment", "个人=" + bean.getData().getUserName());
    }

    @Override
    public void showUserInfoCompany(CompanyCentreBean bean) {//企业
        closeWaitDialog();
        if (bean.getData().isIsHonesty()) {
            right_img_user.setVisibility(View.GONE);
        } else {
            right_img_user.setVisibility(View.VISIBLE);
        }
        UserName = bean.getData().getEnterpriseName();
        mUserInfo.setText(UserName);//标题
        logUrl = bean.getData().getLogo();
        spell = String.valueOf(bean.getData().getSpell());
        Aid = String.valueOf(bean.getData().getUserId());
        SourceType = String.valueOf(bean.getData().getEnterpriseType());
        txt_attention.setText("关注度" + "\t" + bean.getData().getAttention() + "");
        atention_two.setText(bean.getData().getAttentionCount() + "");
        collect_two.setText(bean.getData().getCollectCount() + "");
    }

    @Override
    public void showUserInfoOrganziation(OrganizationCenterBean bean) {//机构
        closeWaitDialog();
        UserName = bean.getData().getName();
        mUserInfo.setText(UserName);
        Aid = String.valueOf(bean.getData().getRelationId());
        SourceType = String.valueOf(bean.getData().getUserType());
        txt_attention.setText("关注度" + "\t" + bean.getData().getAttention() + "");
        text_guanzhu.setText(bean.getData().getAttentionCount() + "");
        text_shoucang.setText(bean.getData().getCollectCount() + "");
        text_wenzhang.setText(bean.getData().getArticleCount() + "");
        Userid = bean.getData().getRelationId();
    }

    @Override
    public void showUserInfoExpert(ExpertCenterBean bean) {//专家
        closeWaitDialog();
        UserName = bean.getData().getName();
        mUserInfo.setText(UserName);
        baseId = bean.getData().getRelationId();
        Aid = String.valueOf(bean.getData().getRelationId());
        txt_attention.setText("关注度" + "\t" + bean.getData().getAttention() + "");
        text_guanzhu.setText(bean.getData().getAttentionCount() + "");
        text_shoucang.setText(bean.getData().getCollectCount() + "");
        text_wenzhang.setText(bean.getData().getArticleCount() + "");
        Userid = bean.getData().getRelationId();
    }

    @Override
    public void showInvalid() {
        closeWaitDialog();
        SharedPreferencesUtil.getInstance(MyApplication.getContext()).setString(Constants.USER_INFO, "");
        SPUtils.setPrefBoolean(mContext, Constants.IS_USER_NAME, false);
        SPUtils.setPrefString(mContext, Constants.PWD, "");
        MyApplication.getUserManager().clear();
        mUserInfo.setText("请登录你的账号");
        mLogOut.setText("点击登录");
        viewBackShowCreat();
        startActivity(new Intent(mContext, LoginActivity.class));
    }
}
