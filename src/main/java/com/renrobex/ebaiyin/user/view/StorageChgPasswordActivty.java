/*
 * Lets the user change their password. Watchers on the three fields enable the submit button only
 * while all of them hold text. onClick validates the entries and passes the old and new password
 * to StoreChgPwdPresenter, whose answer arrives in getForgetPwd. On a positive result the stored
 * login data is wiped, the login screen opens, this activity finishes and
 * ChangePasswordDestroy.finishAll is called for the activities registered with it. The
 * forget-password link opens ForgetPwdActivity instead.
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
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.destroy.ChangePasswordDestroy;
import com.renrobex.ebaiyin.user.model.ForgetPwdBean;
import com.renrobex.ebaiyin.user.presenter.StoreChgPwdPresenter;
import com.renrobex.ebaiyin.utils.CommonUtils;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;
import com.renrobex.ebaiyin.utils.ToastAlone;

public class StorageChgPasswordActivty extends BaseActivity<StoreChgPwdPresenter, StoreChgPwdPresenter.BackCodeView> implements StoreChgPwdPresenter.BackCodeView {


    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    @BindView(R.id.edt_old_pswd)
    EditText edt_old_pswd;
    @BindView(R.id.edt_new_pswd)
    EditText edt_new_pswd;
    @BindView(R.id.edt_new_pswd_again)
    EditText edt_new_pswd_again;
    @BindView(R.id.text_forget_password)
    TextView text_forget_password;
    @BindView(R.id.but_change_passwd)
    MyTextView but_change_passwd;
    /**
     * Mirrors the enabled state that the text watchers give the submit button.
     */
    boolean isConfirm;

    private static final String TAG = "StorageChgPasswordActivty";

    /**
     * Hold the trimmed entries from the last submit attempt; empty strings until then.
     */
    private String oldPaswd="";
    private String newPaswd="";
    private String newPaswdAgain="";

    @Override
    protected StoreChgPwdPresenter createPresenter() {
        return new StoreChgPwdPresenter();
    }

    @Override
    public void getIntentData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_storage_chgpassword;
    }


    @OnClick({R.id.title_left, R.id.but_change_passwd, R.id.text_forget_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.but_change_passwd:
                // Entries are trimmed before any check, so leading or trailing spaces do not count
                // toward the length rule and are not sent to the presenter.
                oldPaswd = edt_old_pswd.getText().toString().trim();
                newPaswd = edt_new_pswd.getText().toString().trim();
                newPaswdAgain = edt_new_pswd_again.getText().toString().trim();

                // Checks run in order and stop at the first failure with a toast: all fields
                // filled, both new entries equal, length 8 to 25, then CommonUtils.isPwd. For
                // example, "abcd123" typed twice passes the first two checks but fails on its
                // length of 7, so isPwd is not reached.
                if (oldPaswd.isEmpty() || newPaswd.isEmpty() || newPaswdAgain.isEmpty()) {
                    ToastAlone.showShortToast("请将信息填写完整");
                    return;
                }
                if (!newPaswd.equals(newPaswdAgain)) {
                    ToastAlone.showShortToast("两次密码输入不一致");
                    return;
                }
                if (newPaswd.length() < 8 || newPaswd.length() > 25) {
                    ToastAlone.showShortToast("请输入8-25位字符密码");
                    return;
                }

                if (!CommonUtils.isPwd(newPaswd)) {
                    ToastAlone.showShortToast("密码格式不正确");
                    return;
                }

                // Only the old and new password are sent; the repeated entry was used only for the
                // equality check.
                mPresenter.setUserPaswd(oldPaswd, newPaswd);

                break;
            case R.id.text_forget_password:

                startActivity(new Intent(this, ForgetPwdActivity.class));

                break;


        }
    }

    @Override
    public void init() {

        // Registers this screen with ChangePasswordDestroy so that the finishAll call after a
        // successful change covers it along with the others registered there.
        ChangePasswordDestroy.addActivity(this);
        //设置沉浸式，并且设置statusbarview背景颜色
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);

        mTitleName.setText("修改密码");
        mTitleRight.setVisibility(View.INVISIBLE);

        // All three watchers apply one rule. The button is fully opaque and enabled only when all
        // three fields hold text after trimming; otherwise it is dimmed to 0.3 alpha and disabled.
        // A field holding only spaces counts as empty, for example "   " trims to length 0 and
        // disables the button.
        edt_old_pswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() != 0 && edt_old_pswd.getText().toString().trim().length() != 0 && edt_new_pswd.getText().toString().trim().length() != 0 && edt_new_pswd_again.getText().toString().trim().length() != 0) {
                    isConfirm = true;
                    but_change_passwd.setAlpha(1.0f);
                    but_change_passwd.setEnabled(true);
                } else {
                    isConfirm = false;
                    but_change_passwd.setAlpha(0.3f);
                    but_change_passwd.setEnabled(false);
                }
            }
        });
        // Same rule as the watcher above, triggered by edits to the new-password field.
        edt_new_pswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() != 0 && edt_old_pswd.getText().toString().trim().length() != 0 && edt_new_pswd.getText().toString().trim().length() != 0 && edt_new_pswd_again.getText().toString().trim().length() != 0) {
                    isConfirm = true;
                    but_change_passwd.setAlpha(1.0f);
                    but_change_passwd.setEnabled(true);
                } else {
                    isConfirm = false;
                    but_change_passwd.setAlpha(0.3f);
                    but_change_passwd.setEnabled(false);
                }
            }
        });

        // Same rule again, triggered by edits to the repeated new-password field.
        edt_new_pswd_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() != 0 && edt_old_pswd.getText().toString().trim().length() != 0 && edt_new_pswd.getText().toString().trim().length() != 0 && edt_new_pswd_again.getText().toString().trim().length() != 0) {
                    isConfirm = true;
                    but_change_passwd.setAlpha(1.0f);
                    but_change_passwd.setEnabled(true);
                } else {
                    isConfirm = false;
                    but_change_passwd.setAlpha(0.3f);
                    but_change_passwd.setEnabled(false);
                }

            }
        });


    }

    @Override
    public void getForgetPwd(ForgetPwdBean bean) {
        // Only a true result acts. A false result leaves the fields and stored data unchanged, and
        // this method shows no message.
        if (bean.getData().isResult()) {
            ToastAlone.showShortToast("密码修改成功");
            edt_old_pswd.setText("");
            edt_new_pswd.setText("");
            edt_new_pswd_again.setText("");
            // The stored user info, the IS_USER_NAME flag and the PWD string are reset, followed
            // by the in-memory user manager, so the next sign-in starts from empty saved login
            // data.
            SharedPreferencesUtil.getInstance(MyApplication.getContext()).setString(Constants.USER_INFO, "");//清除保存的用户信息
            SPUtils.setPrefBoolean(this, Constants.IS_USER_NAME, false);
            SPUtils.setPrefString(this, Constants.PWD, "");
            MyApplication.getUserManager().clear();
            Intent intent = new Intent();
            intent.putExtra("userFramt", "userFramt");
            intent.setClass(StorageChgPasswordActivty.this, LoginActivity.class);
            startActivity(intent);
            // This activity finishes itself, then ChangePasswordDestroy is asked to finish the
            // registered screens, which leaves the LoginActivity just started.
            finish();
            ChangePasswordDestroy.finishAll();

        }


    }

    /**
     * These presenter callbacks do nothing, so a failed or erroring request gives no feedback on
     * this screen, and the form stays as it is for another attempt.
     */
    @Override
    public void success(Object result) {

    }

    @Override
    public void failed(Object result) {

    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable e) {

    }

    @Override
    protected StoreChgPwdPresenter.BackCodeView createBaseView() {
        return this;
    }


}
