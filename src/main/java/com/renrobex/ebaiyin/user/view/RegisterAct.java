/*
 * Registration screen. init turns apply_code on only for a valid mobile number and turns
 * confirm_tv on only while all five fields hold text. onClick either asks the presenter for an SMS
 * code or validates the form and sends the registration. type records which of the two requests is
 * in flight. The presenter answers through startTiming, success, failed or errorExecption; each
 * closes the wait dialog that onClick opened.
 */
package com.renrobex.ebaiyin.user.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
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
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.user.model.ImageCodeBean;
import com.renrobex.ebaiyin.user.presenter.UserContract;
import com.renrobex.ebaiyin.utils.CommonUtils;
import com.renrobex.ebaiyin.utils.CountTimer;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

/**
 * 注册: user name, phone with its SMS code, and the password twice. On success the screen closes
 * and the login screen below it is shown again.
 */
public class RegisterAct extends BaseActivity<UserContract.UserLoginPresenter, UserContract.VCodeView> implements UserContract.VCodeView {

    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    @BindView(R.id.status_title)
    TextView mStatusTitle;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.vcode)
    EditText vcode;
    @BindView(R.id.pwd_1)
    EditText pwd_1;
    @BindView(R.id.pwd_2)
    EditText pwd_2;
    @BindView(R.id.apply_code)
    TextView apply_code;
    @BindView(R.id.confirm_tv)
    MyTextView confirm_tv;

    /**
     * colors[0] is the grey of a locked apply_code, colors[1] the color of a usable one; both are
     * set in init before the timer gets them.
     */
    private int[] colors = new int[2];
    /**
     * Created in init and started by startTiming, so it exists only after init has run.
     */
    private CountTimer countTimer;
    /**
     * Mirrors confirm_tv's enabled state and is rechecked in onClick; it starts false, so confirm
     * does nothing until some field has changed.
     */
    boolean isConfirm;
    /**
     * 1 while a code is being asked for, 2 while the registration is sent.
     */
    int type = -1;

    @Override
    protected UserContract.UserLoginPresenter createPresenter() {
        return new UserContract.UserLoginPresenter();
    }

    @Override
    protected UserContract.VCodeView createBaseView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer touches apply_code after the screen is gone.
        countTimer.cancel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void getIntentData(Bundle intentData) {

    }

    @Override
    public void init() {
        initTitle();
        // Locked until the phone watcher sees a valid number, so a code can't be asked for on an
        // empty field.
        apply_code.setClickable(false);
        colors[0] = getResources().getColor(R.color.insert_default_color);
        colors[1] = getResources().getColor(R.color.home_page_top_title_color);
        // The timer is given apply_code and both colors, so it works on the same view and palette
        // that init and startTiming use.
        countTimer = new CountTimer(60000, 1000, apply_code, colors);

        // This is the first of two watchers on phone; ConfirmWatcher, added below, reacts to the
        // same edits.
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both the length and isMobile must pass: "1381234567" (10 digits) stays grey,
                // "13812345678" unlocks, and "12812345678" stays grey because isMobile needs 13 to
                // 19 at the start.
                if (s.toString().length() == 11 && CommonUtils.isMobile(s.toString())) {
                    apply_code.setClickable(true);
                    apply_code.setTextColor(colors[1]);
                } else {
                    apply_code.setClickable(false);
                    apply_code.setTextColor(colors[0]);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // One shared instance: any change in any of the five fields rechecks all of them, so
        // clearing one field disables confirm again.
        ConfirmWatcher confirmWatcher = new ConfirmWatcher();
        account.addTextChangedListener(confirmWatcher);
        phone.addTextChangedListener(confirmWatcher);
        vcode.addTextChangedListener(confirmWatcher);
        pwd_1.addTextChangedListener(confirmWatcher);
        pwd_2.addTextChangedListener(confirmWatcher);
    }

    /**
     * Confirm is on only while every field holds something.
     */
    private class ConfirmWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed, so a field holding only spaces counts as empty.
            if (account.getText().toString().trim().length() == 0 ||
                    phone.getText().toString().trim().length() == 0 ||
                    vcode.getText().toString().trim().length() == 0 ||
                    pwd_1.getText().toString().trim().length() == 0 ||
                    pwd_2.getText().toString().trim().length() == 0) {
                isConfirm = false;
                // Dimmed to 30% and disabled together, so the look matches whether the view takes
                // taps.
                confirm_tv.setAlpha(0.3f);
                confirm_tv.setEnabled(false);
            } else {
                isConfirm = true;
                confirm_tv.setAlpha(1.0f);
                confirm_tv.setEnabled(true);
            }
        }
    }

    @Override
    public void startTiming() {
        // Called after a code was requested: closes the dialog from onClick, locks and greys
        // apply_code, then starts the countdown.
        closeWaitDialog();
        apply_code.setClickable(false);
        apply_code.setTextColor(colors[0]);
        countTimer.start();
    }

    @OnClick({R.id.apply_code, R.id.confirm_tv})
    public void onClick(View v) {
        // Read once for both branches; both the code request and the registration use the trimmed
        // number.
        String phoneStr = phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.apply_code:
                // An empty number and a malformed one get different toasts, and both stop before
                // the dialog opens.
                if (TextUtils.isEmpty(phoneStr)) {
                    ToastAlone.showShortToast("手机号不能为空");
                    return;
                }
                if (!CommonUtils.isMobile(phoneStr)) {
                    ToastAlone.showShortToast("手机号不正确");
                    return;
                }
                showWaitDialog();
                // Set before the request so failed can tell a code failure from a registration
                // failure.
                type = 1;
                mPresenter.getVCode(phoneStr, Constants.REGISTER_VCODE);
                break;
            case R.id.confirm_tv:
                // A second guard besides the disabled view; it uses the flag that ConfirmWatcher
                // last set.
                if (!isConfirm) {
                    return;
                }
                String accountStr = account.getText().toString().trim();
                // The user name has to pass the same isPwd pattern as the password: 6 to 25
                // letters or digits, e.g. "abc123" passes and "ab_123" fails.
                if (!CommonUtils.isPwd(accountStr)) {
                    ToastAlone.showShortToast("用户名格式不正确");
                    return;
                }
                if (!CommonUtils.isMobile(phoneStr)) {
                    ToastAlone.showShortToast("手机号不正确");
                    return;
                }
                // The SMS code is sent as typed; it is only checked for being non-empty, through
                // ConfirmWatcher.
                String vcodeStr = vcode.getText().toString().trim();
                String pwdStr_1 = pwd_1.getText().toString().trim();
                String pwdStr_2 = pwd_2.getText().toString().trim();

                // The checks run in order: pattern, then equality, then length. Only the first
                // failure is shown.
                if (!CommonUtils.isPwd(pwdStr_1)) {
                    ToastAlone.showShortToast("密码格式不正确");
                    return;
                }
                if (!pwdStr_1.equals(pwdStr_2)) {
                    ToastAlone.showShortToast("两次密码不一致");
                    return;
                }
                // Stricter than isPwd's 6 to 25: "abc1234" (7 characters) gets past the pattern
                // and the equality check but is stopped here, while "abc12345" (8) goes through.
                if (pwdStr_1.length() < 8 || pwdStr_1.length() > 25) {
                    ToastAlone.showShortToast("请输入8-25位字符密码");
                    return;
                }
                showWaitDialog();
                // Marks the in-flight request as a registration, so a later failure leaves
                // apply_code as it is.
                type = 2;
                mPresenter.getRegister(accountStr, phoneStr, vcodeStr, pwdStr_1);
                break;
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        // Sets the status bar to the white color before the title is filled in.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        mTitleName.setText(this.getString(R.string.register));
        // INVISIBLE rather than GONE keeps the right icon's space, so the title stays where the
        // layout puts it.
        mTitleRight.setVisibility(View.INVISIBLE);
        mTitleLeft.setVisibility(View.VISIBLE);
        mTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back just closes the screen; a running countdown is then cancelled in onDestroy.
                finish();
            }
        });
    }

    /**
     * This and the two callbacks below are part of VCodeView but do nothing on this screen.
     */
    @Override
    public void getImageCode(ImageCodeBean bean) {

    }

    @Override
    public void showImageCode(boolean show) {

    }

    @Override
    public void showjudgeUserName(int code) {

    }

    /**
     * Registered: back to the login screen that opened this one.
     */
    @Override
    public void success(BaseBean responeBean) {
        // Closes the screen whatever type is, after removing the dialog.
        closeWaitDialog();
        finish();
    }

    @Override
    public void failed(BaseBean baseBean) {
        closeWaitDialog();
        // After a failed code request apply_code stays locked and grey; only a new edit of phone
        // runs the phone watcher again and can unlock it.
        if (type == 1) {
            apply_code.setClickable(false);
            apply_code.setTextColor(colors[0]);
        }
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable r) {
        // Only the dialog is closed; apply_code, the fields and type keep their state, so the user
        // can tap again.
        closeWaitDialog();
    }
}
