/*
 * Runs the login screen. Two TextWatchers enable the login button only while phone and password
 * are both non-empty, and a tap sends them to UserLoginPresenter.login. On success the password is
 * saved and judgeUserName is asked about the logged-in UID. showjudgeUserName then records the
 * username flag from the returned code, closes the wait dialog and finishes the screen. Links open
 * ForgetPwdActivity and RegisterAct.
 */
package com.renrobex.ebaiyin.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.androidtools.StatusBarUtil;
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.user.model.ImageCodeBean;
import com.renrobex.ebaiyin.user.presenter.UserContract;
import com.renrobex.ebaiyin.utils.CommonUtils;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.SPUtils;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<UserContract.UserLoginPresenter, BaseView<BaseBean>> implements UserContract.VCodeView {

    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    @BindView(R.id.status_title)
    TextView mStatusTitle;

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.login)
    MyTextView login;
    private static final String TAG = "LoginActivity";

    @Override
    protected UserContract.UserLoginPresenter createPresenter() {
        return new UserContract.UserLoginPresenter();
    }


    /**
     * The activity itself is the presenter's view, so the callbacks below receive the results.
     */
    @Override
    protected BaseView<BaseBean> createBaseView() {
        return this;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void getIntentData(Bundle intentData) {

    }

    /**
     * The password from the last login tap, kept so that success and showjudgeUserName can save it
     * once the reply arrives.
     */
    String pwdStr = "";

    @Override
    public void init() {
        initTitle();
        getValue();
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Login is enabled only when both fields are non-empty. The other field is
                // trimmed, but this one is not, so spaces alone count as input here.
                if (s.length() == 0 || pwd.getText().toString().trim().length() == 0) {
                    isLogin = false;
                    login.setAlpha(0.3f);
                    login.setEnabled(false);

                } else {
                    isLogin = true;
                    login.setAlpha(1.0f);
                    login.setEnabled(true);
                }
            }
        });

        pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the phone watcher's rule when the password field changes.
                if (s.length() == 0 || phone.getText().toString().trim().length() == 0) {
                    isLogin = false;
                    login.setAlpha(0.3f);
                    login.setEnabled(false);

                } else {
                    isLogin = true;
                    login.setAlpha(1.0f);
                    login.setEnabled(true);
                }
            }
        });


    }

    private void getValue() {
        // getStringExtra returns null when the launching intent has no type extra, replacing the
        // empty-string default.
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void startTiming() {

    }

    /**
     * Follows the login button's enabled state as set by the watchers; onClick ignores taps while
     * it is false.
     */
    boolean isLogin;
    String type = "";

    @OnClick({R.id.forget_pwd, R.id.login, R.id.register})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget_pwd:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.login:
                if (!isLogin) {
                    return;
                }
                String phoneStr = phone.getText().toString().trim();
                String pwdStr = pwd.getText().toString().trim();
                // The field copy lets the callbacks save the same password that this request
                // sends.
                this.pwdStr = pwd.getText().toString().trim();
                // Closed in showjudgeUserName, failed or errorExecption; success alone does not
                // dismiss it.
                showWaitDialog();
                mPresenter.login(phoneStr, pwdStr, this);
                break;
            case R.id.register:
                startActivity(new Intent(this, RegisterAct.class));
                break;
        }
    }

    /**
     * 初始化标题栏
     */

    private void initTitle() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        mTitleName.setText(this.getString(R.string.login));
        mTitleRight.setVisibility(View.INVISIBLE);
        mTitleLeft.setVisibility(View.VISIBLE);
        mTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getImageCode(ImageCodeBean bean) {

    }

    @Override
    public void showImageCode(boolean show) {

    }

    @Override
    public void showjudgeUserName(int userFlag) {
        // A code of 200 saves the password and sets the username flag to true, 500 sets the flag
        // to false, and any other code leaves both untouched. Every code then closes the dialog
        // and finishes the screen.
        if (userFlag == 200) {
            SPUtils.setPrefString(this, Constants.PWD, pwdStr);
            SPUtils.setPrefBoolean(this, Constants.IS_USER_NAME, true);
        } else if (userFlag == 500) {
            SPUtils.setPrefBoolean(this, Constants.IS_USER_NAME, false);
        }
        closeWaitDialog();
        finish();

    }

    @Override
    public void success(BaseBean responeBean) {
        // Reads the UID from the user manager, so it must be filled before success runs. The
        // password is saved here and again on a 200 result.
        String uid = MyApplication.getUserManager().getData().getUID();
        //保存密码
        SPUtils.setPrefString(this, Constants.PWD, pwdStr);
        //判断用户状态
        mPresenter.judgeUserName(uid);
    }

    @Override
    public void failed(BaseBean baseBean) {
        closeWaitDialog();
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable r) {
        closeWaitDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }



    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard for both fields whenever the screen pauses, for example when a link
        // opens another screen.
        CommonUtils.hideKeyBorad(phone,this);
        CommonUtils.hideKeyBorad(pwd,this);
    }
}
