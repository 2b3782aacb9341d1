/*
 * Shows one enterprise's detail page: an enterprise id read from the launching intent drives a
 * detail request on every resume, and the presenter's gainEnterpriseDetail callback fills the
 * logo, honesty badge, follow button, texts and certificate images. For a logged-in user a second
 * request fetches the contact, and the stored result in phoneNum lets a later tap on the contact
 * open a call dialog. Follow and unfollow go through the presenter, and each reply in
 * getAddCollect flips the Isfollow flag and restyles the button. Taps on the logo or a certificate
 * reuse one PictureShowActivity intent carrying an image address.
 */
package com.renrobex.ebaiyin.company.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.androidtools.StatusBarUtil;
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.company.model.EnterpriseDetailBean;
import com.renrobex.ebaiyin.company.model.EnterpriseSearchBean;
import com.renrobex.ebaiyin.company.model.adapter.EnterpriseContactBean;
import com.renrobex.ebaiyin.company.presenter.EnterpriseDetailPresenter;
import com.renrobex.ebaiyin.homepage.model.CollectionBean;
import com.renrobex.ebaiyin.homepage.view.PictureShowActivity;
import com.renrobex.ebaiyin.user.view.LoginActivity;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.LogUtils;
import com.renrobex.ebaiyin.utils.RxDialogSureCancel;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;
import com.renrobex.ebaiyin.utils.ToastAlone;

/**
 * Serves as its own presenter callback: createBaseView returns this, so every network result
 * arrives through the EnterpriseDetailNetResult methods below, each of which closes the wait
 * dialog that the request opened.
 */
public class EnterpriseDetailAct extends BaseActivity<EnterpriseDetailPresenter,EnterpriseDetailPresenter.EnterpriseDetailNetResult> implements EnterpriseDetailPresenter.EnterpriseDetailNetResult {
    private static final String TAG = "EnterpriseDetailAct";
    /**
     * Set in init and used as the Context for Glide, dialogs, resources and activity starts.
     */
    private EnterpriseDetailAct mContext;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.enterprise_logo)
    ImageView mEnterpriseLogo;
    @BindView(R.id.enterprise_name)
    TextView mEnterpriseName;
    @BindView(R.id.attention)
    TextView mAttention;
    @BindView(R.id.categoryarray)
    TextView mCategoryarray;
    @BindView(R.id.enterprise_introduce)
    TextView mEnterpriseIntroduce;
    @BindView(R.id.contact)
    TextView mContact;
    @BindView(R.id.expand)
    TextView mExpand;
    @BindView(R.id.zone)
    TextView mZone;
    @BindView(R.id.expand_arrow)
    ImageView mExpandArrow;
    @BindView(R.id.expand_rl)
    RelativeLayout mExpandRl;
    @BindView(R.id.certificates_iv1)
    ImageView certificatesIv1;
    @BindView(R.id.certificates_iv2)
    ImageView certificatesIv2;
    @BindView(R.id.certificates_iv3)
    ImageView certificatesIv3;
    @BindView(R.id.IsHonesty_iv)
    ImageView IsHonestyIv;
    @BindView(R.id.certificates_name_tv1)
    TextView certificatesNameTv1;
    @BindView(R.id.certificates_name_tv2)
    TextView certificatesNameTv2;
    @BindView(R.id.certificates_name_tv3)
    TextView certificatesNameTv3;
    @BindView(R.id.contacts_tv)
    TextView   contactsTv;
    @BindView(R.id.mailbox_tv)
    TextView   mailboxTv;
    @BindView(R.id.business_tv)
    TextView   businessTv;
    @BindView(R.id.official_network_tv)
    TextView   officialNetworkTv;
    @BindView(R.id.Isfollow_tv)
    MyTextView IsfollowTv;
    /**
     * Stays empty when reading the extra throws; getStringExtra returns null when the extra is
     * absent, and onResume skips the detail request in both cases because TextUtils.isEmpty treats
     * null and empty alike.
     */
    private String ENTERPRISE_ID="";
    /**
     * Contact key from the detail bean, passed to gainEnterpriseContact; when it is empty, a tap
     * on the contact just shows "无".
     */
    String Contact="";
    /**
     * Filled only by gainEnterpriseContact; while it is empty, a tap on the contact fetches the
     * number instead of opening the call dialog.
     */
    String phoneNum="";
    /**
     * Image address sent to PictureShowActivity; showDetail sets it to the logo address, and each
     * certificate tap replaces it with that certificate's address.
     */
    private String companyIcon="";
    /**
     * The three certificate addresses stay empty unless the detail has exactly one certificate
     * (only the first is set) or exactly three.
     */
    private String mEnterpriseCertificateImage1="";
    private String mEnterpriseCertificateImage2="";
    private String mEnterpriseCertificateImage3="";
    /**
     * Built once in init; its companyIcon extra is overwritten before each start, so one intent
     * serves every image tap.
     */
    Intent transferIcon;
    /**
     * Numeric enterprise id from the detail, passed with type 1 to the follow and unfollow calls.
     */
    int intId;
    /**
     * Current follow state: set from the detail, toggled by getAddCollect on each reply, and read
     * by the click handler to choose between a direct follow and the unfollow confirmation.
     */
    boolean Isfollow;

    @Override
    protected EnterpriseDetailPresenter.EnterpriseDetailNetResult createBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_detail;
    }

    @Override
    protected EnterpriseDetailPresenter createPresenter() {
        return new EnterpriseDetailPresenter();
    }

    @Override
    public void init() {
        mContext = this;
        initTitle();
        transferIcon =new Intent(EnterpriseDetailAct.this, PictureShowActivity.class);
    }

    @Override
    public void getIntentData(Bundle savedInstanceState) {
        try{
            ENTERPRISE_ID=getIntent().getStringExtra(Constants.ENTERPRISE_DETAIL_ID);

        }catch (Exception e){
            ENTERPRISE_ID="";
            LogUtils.d("11111", "EnterpriseDetailAct + getIntentData error");
            e.printStackTrace();
        }


    }

    @Override
    public void success(Object data) {
        closeWaitDialog();
    }

    @Override
    public void failed(Object data) {
        closeWaitDialog();

    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable exception) {
        closeWaitDialog();
        // Only code 1002 shows the network error toast; every other error code just closes the
        // dialog without a message.
        if (exception.code==1002){

            ToastAlone.showShortToast("网络异常");
            return;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void gainEnterpriseDetail(EnterpriseDetailBean bean) {
        closeWaitDialog();

        // Only the first entry of the returned data list is displayed.
        showDetail(bean.getData().get(0));
    }

    @Override
    public void gainEnterpriseSearch(EnterpriseSearchBean bean) {

    }

    @Override
    public void gainEnterpriseContact(EnterpriseContactBean bean) {
        closeWaitDialog();
        // The fetched contact is both shown and kept as phoneNum, so the next tap on the contact
        // opens the call dialog instead of requesting it again.
        mContact.setText(bean.getData().getContact());
        phoneNum=bean.getData().getContact();
    }


    @Override
    public void getAddCollect(CollectionBean collectionBean) {
        // The reply's content is not read; any reply flips the state. Example: Isfollow true, the
        // cancel call returns, the flag becomes false and the button shows "关注" in white text on
        // the longstring color.
        if (Isfollow){
            Isfollow=false;

            IsfollowTv.setText("关注");

            IsfollowTv.setTextColor(mContext.getResources().getColor(R.color.white_color));
            IsfollowTv.setSolidColor(mContext.getResources().getColor(R.color.longstring));
            // Each restyle ends with complete(), the same sequence showDetail uses when it sets
            // the initial style.
            IsfollowTv.complete();
        }else {
            Isfollow=true;
            IsfollowTv.setText("已关注");

            IsfollowTv.setTextColor(mContext.getResources().getColor(R.color.masstone_color));
            IsfollowTv.setSolidColor(mContext.getResources().getColor(R.color.deep_white));
            IsfollowTv.complete();

        }


    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Reloads the detail only for a logged-in user, for example on returning from
        // LoginActivity; Android calls onResume right after this, which sends its own detail
        // request when ENTERPRISE_ID is set.
        if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
            showWaitDialog(true);
            mPresenter.gainEnterpriseDetail(ENTERPRISE_ID);
        }
    }

    @Override
    public void getLogonFailure() {
        // Clear the stored login state and send the user to log in again.
        SharedPreferencesUtil.getInstance(MyApplication.getContext()).setString(Constants.USER_INFO,"");
        SPUtils.setPrefBoolean(mContext, Constants.IS_USER_NAME, false);
        SPUtils.setPrefString(mContext, Constants.PWD, "");
        // With the user manager cleared, every later UID check in this screen treats the user as
        // logged out.
        MyApplication.getUserManager().clear();
        mContext.startActivity(new Intent(mContext, LoginActivity.class));
    }

    /**
     * Builds a call dialog showing the number; its confirm button dials directly with ACTION_CALL
     * when CALL_PHONE is granted.
     */
    private void initDialogExit(String phone) {
        final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
        rxDialogSureCancel.getIv_logo().setVisibility(View.GONE);
        rxDialogSureCancel.setContent(phone);
        rxDialogSureCancel.setSure("呼叫");
        rxDialogSureCancel.getTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
                if (ContextCompat.checkSelfPermission(EnterpriseDetailAct.this,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // When the permission is missing this tap only asks for it with request code
                    // 1; the call is not placed from this listener in that case.
                    ActivityCompat.requestPermissions(EnterpriseDetailAct.this,
                            new String[]{Manifest.permission.CALL_PHONE},
                            1);
                }else{
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // ACTION_CALL with a tel: URI starts the call without the dialer's
                    // confirmation step, which is why CALL_PHONE is checked first.
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                }

            }
        });

        rxDialogSureCancel.getTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
            }
        });
        if (!rxDialogSureCancel.isShowing()){
            rxDialogSureCancel.show();

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showDetail(EnterpriseDetailBean.DataBean bean) {
        // The same mipmap is shown while loading and if loading fails; fitCenter scales the logo
        // to fit the view.
        Glide.with(mContext).load(bean.getLogo()).fitCenter().error(R.mipmap.error_logo_rectangle1).placeholder(R.mipmap.error_logo_rectangle1).into(mEnterpriseLogo);
        // A non-honest enterprise gets the plain badge image, but the view is hidden, so only
        // honest enterprises show a badge.
        if (!bean.isIsHonesty()){
            Log.i("men", "isIsHonesty()==false");
            IsHonestyIv.setVisibility(View.GONE);
            IsHonestyIv.setImageResource(R.mipmap.putong_qiye);

        }else {
            Log.i("men", "isIsHonesty()==ture");
            IsHonestyIv.setVisibility(View.VISIBLE);
            IsHonestyIv.setImageResource(R.mipmap.chengxin_qiye);
        }
        // The follow state comes from the server on every detail load, overriding any local toggle
        // made earlier.
        Isfollow= bean.isIsfollow();
        if (Isfollow){

            IsfollowTv.setText("已关注");
            IsfollowTv.setTextColor(mContext.getResources().getColor(R.color.masstone_color));
            IsfollowTv.setSolidColor(mContext.getResources().getColor(R.color.deep_white));
            IsfollowTv.complete();
        }else {

            IsfollowTv.setText("关注");
            IsfollowTv.setTextColor(mContext.getResources().getColor(R.color.white_color));
            IsfollowTv.setSolidColor(mContext.getResources().getColor(R.color.longstring));
            IsfollowTv.complete();
        }
        intId = bean.getId();
        companyIcon = bean.getLogo();
        mEnterpriseName.setText(bean.getEnterpriseName());
        mAttention.setText("热度:  "+bean.getAttention());
        mCategoryarray.setText("分类:  "+bean.getCategoryArray());
        mEnterpriseIntroduce.setText(bean.getIntro());
        // The intro starts collapsed at three lines; the expand toggle uses 100 lines as its
        // expanded marker.
        mEnterpriseIntroduce.setMaxLines(3);
        contactsTv.setText(bean.getContactName());
        mailboxTv.setText(bean.getEmail());
        businessTv.setText(bean.getBusiness());
        officialNetworkTv.setText(bean.getEnterpriseSite());
        Contact=bean.getContact();
        // Logged-out users see the "登录后可见" text; logged-in users with a contact key trigger a
        // second request whose result lands in gainEnterpriseContact.
        if(TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())){
            mContact.setText("登录后可见");
        }else {

            if(!TextUtils.isEmpty(bean.getContact())){
                showWaitDialog();
                mPresenter.gainEnterpriseContact(bean.getContact());
            }else {
                mContact.setText("无");

            }
        }

        mZone.setText(bean.getEnterpriseAddress());
        Contact=bean.getContact();

        // Only counts of exactly one or three are drawn. Example: one certificate shows slot one
        // and leaves slots two and three INVISIBLE so they keep their space; two or zero
        // certificates fall to the else branch and hide all slots with GONE.
        if(bean.getEnterpriseCertificated().size()==1){
            certificatesIv1.setVisibility(View.VISIBLE);
            certificatesIv2.setVisibility(View.INVISIBLE);
            certificatesIv3.setVisibility(View.INVISIBLE);
            certificatesNameTv1.setVisibility(View.VISIBLE);
            certificatesNameTv2.setVisibility(View.INVISIBLE);
            certificatesNameTv3.setVisibility(View.INVISIBLE);
            certificatesNameTv1.setText(bean.getEnterpriseCertificated().get(0).getCertificatedName());

            mEnterpriseCertificateImage1 = bean.getEnterpriseCertificated().get(0).getCertificated();
            Glide.with(mContext).load(bean.getEnterpriseCertificated().get(0).getCertificated()).error(R.mipmap.error_logo_rectangle1).placeholder(R.mipmap.error_logo_rectangle1).into(certificatesIv1);

        }else if(bean.getEnterpriseCertificated().size()==3){
            certificatesIv1.setVisibility(View.VISIBLE);
            certificatesIv2.setVisibility(View.VISIBLE);
            certificatesIv3.setVisibility(View.VISIBLE);
            certificatesNameTv1.setVisibility(View.VISIBLE);
            certificatesNameTv2.setVisibility(View.VISIBLE);
            certificatesNameTv3.setVisibility(View.VISIBLE);
            certificatesNameTv1.setText(bean.getEnterpriseCertificated().get(0).getCertificatedName());
            certificatesNameTv2.setText(bean.getEnterpriseCertificated().get(1).getCertificatedName());
            certificatesNameTv3.setText(bean.getEnterpriseCertificated().get(2).getCertificatedName());
            Glide.with(mContext).load(bean.getEnterpriseCertificated().get(0).getCertificated()).error(R.mipmap.error_logo_rectangle1).placeholder(R.mipmap.error_logo_rectangle1).into(certificatesIv1);
            Glide.with(mContext).load(bean.getEnterpriseCertificated().get(1).getCertificated()).error(R.mipmap.error_logo_rectangle1).placeholder(R.mipmap.error_logo_rectangle1).into(certificatesIv2);
            Glide.with(mContext).load(bean.getEnterpriseCertificated().get(2).getCertificated()).error(R.mipmap.error_logo_rectangle1).placeholder(R.mipmap.error_logo_rectangle1).into(certificatesIv3);
            mEnterpriseCertificateImage1 = bean.getEnterpriseCertificated().get(0).getCertificated();
            mEnterpriseCertificateImage2 = bean.getEnterpriseCertificated().get(1).getCertificated();
            mEnterpriseCertificateImage3 = bean.getEnterpriseCertificated().get(2).getCertificated();

        }
        else{
            certificatesIv1.setVisibility(View.GONE);
            certificatesIv2.setVisibility(View.GONE);
            certificatesIv3.setVisibility(View.GONE);
            certificatesNameTv1.setVisibility(View.GONE);
            certificatesNameTv2.setVisibility(View.GONE);
            certificatesNameTv3.setVisibility(View.GONE);
        }
    }
    private void initTitle() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.white_color), 50);

    }

    /**
     * Each listed view routes here; the switch dispatches on the view id.
     */
    @OnClick({2131231427, R.id.Isfollow_tv,R.id.iv_back, R.id.contact, R.id.expand_rl, R.id.certificates_iv1, R.id.certificates_iv2, R.id.certificates_iv3, R.id.enterprise_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Isfollow_tv:
                // A logged-out tap opens LoginActivity; a logged-in tap either asks before
                // unfollowing or follows at once, with the reply handled in getAddCollect.
                if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())){
                    if (Isfollow){
                        // Passing Isfollow, which is true here, makes the dialog's confirm button
                        // call getCancelAttention.
                        initDialogExit(intId,1,"确定不再关注此企业？",Isfollow);

                    }else {

                        mPresenter.getAddAttention(intId,1);
                    }
                }else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }


                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.contact:
                // Unlike the follow button, this login start carries the "type" extra with value
                // "finish".
                if (TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())){
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("type", "finish");
                    mContext.startActivity(intent);
                }else {
                    // Three states: no contact key shows "无", a key with no fetched number starts
                    // the fetch, and a known number opens the call dialog.
                    if (TextUtils.isEmpty(Contact)){
                        mContact.setText("无");
                    }else {
                        if (TextUtils.isEmpty(phoneNum)){
                            showWaitDialog();
                            mPresenter.gainEnterpriseContact(Contact);
                        }else {
                            initDialogExit(phoneNum);
                        }
                    }
                }
                break;

            case R.id.expand_rl:
                // 100 max lines marks the expanded state
                if (mEnterpriseIntroduce.getMaxLines() == 100) {
                    mExpand.setText("展开");
                    mEnterpriseIntroduce.setMaxLines(3);
                    mExpandArrow.setImageResource(R.mipmap.down_arrow_blue);
                } else {
                    // Example: right after showDetail the max is 3, so the first tap sets 100,
                    // shows "收起" and the up arrow; the next tap finds 100 and collapses back to 3.
                    mEnterpriseIntroduce.setMaxLines(100);
                    mExpand.setText("收起");
                    mExpandArrow.setImageResource(R.mipmap.up_arrow_blue);
                }
                break;
            case R.id.certificates_iv1:
                // The slot's stored address is sent, which stays the empty string for slots that
                // showDetail did not fill.
                companyIcon=mEnterpriseCertificateImage1;
                transferIcon.putExtra("companyIcon", companyIcon);
                mContext.startActivity(transferIcon);
                break;

            case R.id.certificates_iv2:
                companyIcon=mEnterpriseCertificateImage2;
                transferIcon.putExtra("companyIcon", companyIcon);
                mContext.startActivity(transferIcon);
                break;

            case R.id.certificates_iv3:
                companyIcon=mEnterpriseCertificateImage3;
                transferIcon.putExtra("companyIcon", companyIcon);
                mContext.startActivity(transferIcon);
                break;
            case R.id.enterprise_logo:
                // Sends whatever companyIcon currently holds, which is the logo address until a
                // certificate tap replaces it.
                transferIcon.putExtra("companyIcon", companyIcon);
                mContext.startActivity(transferIcon);
                Log.i("EnterpriseDetailAct", "companyIcon=" + companyIcon);
                break;
        }
    }

    /**
     * Confirmation dialog for a follow change: confirm calls getCancelAttention when isfollow is
     * true, or getAddAttention otherwise, passing id and typ unchanged, then dismisses; cancel
     * only dismisses.
     */
    private void initDialogExit(final int id,final int typ,String s ,boolean isfollow) {
        final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);

        rxDialogSureCancel.setTitle(s);
        rxDialogSureCancel.setCancel("取消");
        rxDialogSureCancel.setSure("确认");
        rxDialogSureCancel.setContentGone();
        rxDialogSureCancel.getTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isfollow){

                    mPresenter.getCancelAttention(id,typ);
                }else {

                    mPresenter.getAddAttention(id,typ);
                }

                rxDialogSureCancel.cancel();
            }
        });

        rxDialogSureCancel.getTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
            }
        });
        if (!rxDialogSureCancel.isShowing()){
            // A failure to show the dialog is logged and otherwise ignored, so the follow state
            // stays unchanged.
            try{
                rxDialogSureCancel.show();
            }catch (Exception e){
                Log.i("====", "====Exception=" +e.getMessage());
            }


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the detail on every resume, so the page reloads after returning from login, the
        // picture screen or a call.
        if (!TextUtils.isEmpty(ENTERPRISE_ID)) {
            showWaitDialog(true);
            mPresenter.gainEnterpriseDetail(ENTERPRISE_ID);
        }
    }
    @Override
    public void onPause() {
        // Adds nothing beyond the base class's pause handling.
        super.onPause();
    }

}
