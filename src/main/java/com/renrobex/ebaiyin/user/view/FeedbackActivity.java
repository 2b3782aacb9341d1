/*
 * Collects a feedback text and a phone number or email address and sends them through
 * FeedbackPresenter. Two text watchers keep the isFeedBack flag and the upload button's alpha in
 * step with whether both fields hold non-blank text. A click on upload does nothing while the flag
 * is false. On a successful reply a dialog is shown, and a two-second timer then closes it and the
 * activity. Failures and errors only call closeWaitDialog.
 */
package com.renrobex.ebaiyin.user.view;

import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.user.presenter.FeedbackPresenter;
import com.renrobex.ebaiyin.utils.CommonUtils;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.RxDialogFeedBack;
import com.renrobex.ebaiyin.utils.ToastAlone;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter, BaseView> implements BaseView<BaseBean> {
    @BindView(R.id.status_title)
    TextView mStatusTitle;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.upload)
    MyTextView upload;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.phone)
    EditText phone;

    /**
     * True only when both edit and phone hold text that is non-empty after trimming. onClick reads
     * it.
     */
    boolean isFeedBack;

    /**
     * Created in success, not in init. The timer's onFinish relies on it having been assigned by
     * then.
     */
    RxDialogFeedBack rxDialogFeedBack;

    CountDownTimer timer;

    @Override
    public void init() {
        initTitle();

        // Each watcher tests its own new text together with the other field's current text, so the
        // flag reflects both fields whichever one changed. Example: edit "hi" and phone "  " give
        // false and alpha 0.3; typing "1" into phone makes it true and alpha 1.
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() != 0 && phone.getText().toString().trim().length() != 0) {
                    upload.setAlpha(1);
                    isFeedBack = true;
                } else {
                    upload.setAlpha(0.3f);
                    isFeedBack = false;
                }
            }
        });
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() != 0 && edit.getText().toString().trim().length() != 0) {
                    upload.setAlpha(1);
                    isFeedBack = true;
                } else {
                    upload.setAlpha(0.3f);
                    isFeedBack = false;
                }
            }
        });
        // Runs for 2000 ms with 1000 ms ticks that do nothing, so only onFinish matters. It is
        // built here but started only in success, so success must not arrive before init.
        timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The dialog is dismissed before the activity finishes.
                rxDialogFeedBack.cancel();
                finish();
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void getIntentData(Bundle savedInstanceState) {
    }

    private void initTitle() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        mTitleName.setText(getString(R.string.myfeedback));
        mTitleRight.setVisibility(View.INVISIBLE);
        mTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    protected BaseView createBaseView() {
        return this;
    }

    @Override
    public void success(BaseBean result) {
        // Starting the timer before the dialog is built works because onFinish runs at least two
        // seconds later on the main thread, after rxDialogFeedBack is assigned below.
        timer.start();
        rxDialogFeedBack = new RxDialogFeedBack(this);
        if (!rxDialogFeedBack.isShowing()) {
            rxDialogFeedBack.show();
        }
        // Touches outside the dialog do not dismiss it, so the timer is what closes it.
        rxDialogFeedBack.setCanceledOnTouchOutside(false);
    }

    @Override
    public void failed(BaseBean result) {
        closeWaitDialog();
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable throwable) {
        closeWaitDialog();
    }

    @OnClick({R.id.upload})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.upload:
                // With either field blank the click is ignored without a message; the low alpha is
                // the only hint.
                if (isFeedBack) {
                    upload();
                }
                break;
        }
    }

    private void upload() {
        // Values are read untrimmed here, although the gate checked trimmed lengths, so leading or
        // trailing spaces reach the validators and the presenter.
        String t = edit.getText().toString();
        String p = phone.getText().toString();
        // The contact must pass CommonUtils.isMobile or CommonUtils.isEmail. It is passed first
        // and the feedback text second.
        if (CommonUtils.isMobile(p) || CommonUtils.isEmail(p)) {
            mPresenter.feedback(p, t);
        } else {
            ToastAlone.showShortToast("您输入的手机号或者邮箱格式不正确");
        }
    }
}
