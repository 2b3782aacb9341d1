/*
 * Lets the user set a new user name. As text is typed, a watcher sets isConfirm and dims or
 * brightens the confirm button. A confirm tap checks the trimmed name with CommonUtils.isPwd and
 * shows a confirmation dialog. Accepting that dialog shows a wait dialog and passes the name and
 * the stored password to the presenter. The presenter answers through the view callbacks:
 * showsetUserName clears the IS_USER_NAME flag and finishes the screen, while failed and
 * errorExecption only close the wait dialog so the user can retry.
 */
package com.renrobex.ebaiyin.user.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.androidtools.StatusBarUtil;
import com.github.customview.MyEditText;
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.user.presenter.UserNameRevisePresenter;
import com.renrobex.ebaiyin.utils.CommonUtils;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.RxDialogSureCancel;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.ToastAlone;

public class UserNameReviseActivity extends BaseActivity<UserNameRevisePresenter, UserNameRevisePresenter.UserNameReviseView>
        implements UserNameRevisePresenter.UserNameReviseView {

    @BindView(R.id.status_title)
    TextView mStatusTitle;
    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    @BindView(R.id.my_edittext)
    MyEditText myEdittext;
    @BindView(R.id.confirm_tv)
    MyTextView confirmTv;
    /**
     * Tracks whether the field has any characters. It is the only gate on confirm taps, because
     * the dimmed alpha does not disable the button.
     */
    boolean isConfirm;//是否已输入用户名
    @Override
    public void init() {
        initTitle();
        myEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Length is checked before trimming. For example, "   " sets isConfirm to true, and
            // the trimmed empty string is then left to CommonUtils.isPwd to reject.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() != 0){
                    isConfirm = true;
                    confirmTv.setAlpha(1);
                }else {
                    isConfirm = false;
                    confirmTv.setAlpha((float) 0.3);
                }
            }
        });

    }

    private void initTitle() {
        // Tints the status bar with the white colour resource at alpha 50, then hides the right
        // title icon and makes the left one close the screen.
        StatusBarUtil.setColor(UserNameReviseActivity.this, ContextCompat.getColor(UserNameReviseActivity.this, R.color.white_color),50);
        mTitleName.setText(getString(R.string.user_name_revise));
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
    protected UserNameRevisePresenter createPresenter() {
        return new UserNameRevisePresenter();
    }

    @Override
    protected UserNameRevisePresenter.UserNameReviseView createBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_name_revise;
    }

    @Override
    public void getIntentData(Bundle savedInstanceState) {

    }

    @Override
    public void success(Object result) {

    }

    @Override
    public void failed(Object result) {
        // Only closes the wait dialog and stays on the screen, so the user can edit the name and
        // confirm again.
        closeWaitDialog();
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable throwable) {
        closeWaitDialog();
    }

    @Override
    public void showsetUserName(BaseBean sendBean) {
        // Marks the name as no longer needing to be set, then closes the wait dialog before
        // finishing.
        SPUtils.setPrefBoolean(UserNameReviseActivity.this, Constants.IS_USER_NAME,false);
        closeWaitDialog();
        UserNameReviseActivity.this.finish();
    }


    @OnClick(R.id.confirm_tv)
    public void onViewClicked() {
        if(isConfirm){
            // Trims the text, so surrounding spaces never reach validation or the request.
            final String username = myEdittext.getText().toString().trim();
            if (CommonUtils.isPwd(username)){
                initDialogExit(username);
            }else {
                ToastAlone.showShortToast("用户名格式不正确");
            }
        }
    }

    /**
     * 确认修改用户名弹窗
     */
    private void initDialogExit(final String username) {
        final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(this);
        rxDialogSureCancel.setTitle("确认修改用户名为");
        rxDialogSureCancel.setContent(username + "?");
        rxDialogSureCancel.getTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the confirmation dialog before the wait dialog appears, so the two
                // dialogs never stack.
                rxDialogSureCancel.cancel();
                showWaitDialog();
                // Uses the saved password, or "" if none is stored, together with the new name in
                // the request.
                String pwd = SPUtils.getPrefString(UserNameReviseActivity.this, Constants.PWD, "");
                mPresenter.setUserName(username,pwd);
            }
        });
        rxDialogSureCancel.getTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
            }
        });
        // Shows the dialog only if it is not already showing.
        if (!rxDialogSureCancel.isShowing()) {
            rxDialogSureCancel.show();
        }
    }
}
