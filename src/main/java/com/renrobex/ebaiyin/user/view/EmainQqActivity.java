/*
 * Edits a single contact value, either a QQ number or an "邮箱" value depending on the "Type" extra,
 * and submits it through BindQqEmailPresenter. getIntentData reads the type and both current
 * values, and init then uses them to set the title and prefill the one text field. Saving
 * validates the trimmed text for the chosen type and calls setQq or setEmail on the presenter.
 * getState closes the screen once the reply reports success.
 */
package com.renrobex.ebaiyin.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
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
import com.renrobex.ebaiyin.user.model.BindQqEmailBean;
import com.renrobex.ebaiyin.user.presenter.BindQqEmailPresenter;
import com.renrobex.ebaiyin.utils.CommonUtils;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

public class EmainQqActivity extends BaseActivity<BindQqEmailPresenter, BindQqEmailPresenter.BindQqEmailReviseView>
        implements BindQqEmailPresenter.BindQqEmailReviseView {


    @BindView(R.id.status_title)
    TextView mStatusTitle;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.qq_emain)
    EditText qq_emain;
    @BindView(R.id.but_save)
    MyTextView but_save;

    /**
     * getIntentData overwrites all three with the raw extras.
     */
    private String Type="";
    private String userQq="";
    private String userEmail="";
    private static final String TAG = "EmainQqActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_qq_emain;
    }

    @Override
    public void getIntentData(Bundle savedInstanceState) {

        Intent intent=getIntent();
        Type=intent.getStringExtra("Type");

        userEmail=intent.getStringExtra("email");
        userQq=intent.getStringExtra("qq");
    }

    @Override
    public void init() {

        initTitle();
    }

    private void initTitle(){
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        mTitleName.setText(Type);
        mTitleRight.setVisibility(View.INVISIBLE);

        // Type must be non-null here. Only the exact strings "QQ" and "邮箱" prefill the field; any
        // other Type leaves it empty while still showing it as the title.
        if (Type.equals("QQ")){
            qq_emain.setText(""+userQq);
        }

        if (Type.equals("邮箱")){
            qq_emain.setText(""+userEmail);
        }
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.title_left,  R.id.but_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.but_save:
                // The input is trimmed before both the empty check and validation, so surrounding
                // spaces never reach the presenter.
                String edit_content=qq_emain.getText().toString().trim();
                if (Type.equals("QQ")){
                    Log.i(TAG,"QQ");

                    // Empty input skips validation and is sent as an empty string.
                    if (edit_content.equals("")){
                        mPresenter.setQq(edit_content);
                    }else {
                        // Non-empty QQ input must pass CommonUtils.isAllNumber and be shorter than
                        // 12 characters. For example, "12345678901" (11) is sent, while
                        // "123456789012" (12) gets the toast and nothing is sent.
                        if (CommonUtils.isAllNumber(edit_content)&&edit_content.length()<12){
                            mPresenter.setQq(edit_content);
                        }else {
                            ToastAlone.showShortToast("QQ格式不正确");
                        }
                    }
                }
                // This is not an else branch, but Type can equal only one of the two strings, so
                // at most one request goes out per click.
                if (Type.equals("邮箱")) {

                    if (edit_content.equals("")){
                        mPresenter.setEmail(edit_content);
                    }else {
                        // Anything CommonUtils.isEmail rejects shows a toast and sends nothing.
                        if (CommonUtils.isEmail(edit_content)){
                            mPresenter.setEmail(edit_content);
                        }else {
                            ToastAlone.showShortToast("邮箱格式不正确");
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected BindQqEmailPresenter createPresenter() {
        return new BindQqEmailPresenter();
    }

    /**
     * The activity is its own view, so presenter replies arrive in getState and the callbacks
     * below.
     */
    @Override
    protected BindQqEmailPresenter.BindQqEmailReviseView createBaseView() {
        return this;
    }

    @Override
    public void getState(BindQqEmailBean result) {
        // The screen closes only when the reply's data reports true. On false it stays open with
        // the entered text.
        if (result.getData().isResult()){
            finish();
        }
    }

    @Override
    public void failed(Object o) {

    }


    @Override
    public void success(Object o) {

    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable throwable) {

    }
}
