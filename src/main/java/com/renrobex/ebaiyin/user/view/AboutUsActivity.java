/*
 * Shows the about page: init sets up the title bar and version label, and each of five clickable
 * rows opens StatementActivity with a "typ" extra saying which statement to show. The rows are
 * wired to onViewClicked through the @OnClick binding, so any new row must be added both to that
 * annotation and to the switch.
 */
package com.renrobex.ebaiyin.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.androidtools.StatusBarUtil;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.MyApplication;

/**
 * 关于我们页面
 */
public class AboutUsActivity extends BaseActivity<BasePresenter, BaseView> {

    @BindView(R.id.status_title)
    TextView mStatusTitle;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.wechat_0fficial_account)
    RelativeLayout wechat_0fficial_account;//微信官方账号
    @BindView(R.id.law_and_privacy)
    RelativeLayout law_and_privacy;//法律条款及隐私政策
    @BindView(R.id.disclaimer)
    RelativeLayout disclaimer;//免责声明
    @BindView(R.id.user_serve)
    RelativeLayout user_serve;//用户服务协议
    @BindView(R.id.contact_us)
    RelativeLayout contact_us;//联系我们
    @BindView(R.id.versions)
    TextView versions;//版本

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void getIntentData(Bundle intent) {

    }

    /**
     * Defers to the base class default, since this page makes no requests of its own.
     */
    @Override
    protected BasePresenter createPresenter() {
        return super.createPresenter();
    }

    @Override
    protected BaseView createBaseView() {
        return super.createBaseView();
    }

    /**
     * Called by the base activity after the layout is bound, so the bound views are usable here.
     */
    @Override
    public void init() {
        initTitle();
    }

    /**
     * Fills in the title bar and version label and makes the back arrow close the page.
     */
    private void initTitle() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        // The label is built from the settings manager's version string, so a version of "2.1.0"
        // shows "找银APP V2.1.0".
        versions.setText("找银APP V" + MyApplication.getSettingManager().getVersion());
        mTitleName.setText(getString(R.string.aboutus));
        // INVISIBLE rather than GONE keeps the right icon's space, so the centred title does not
        // shift.
        mTitleRight.setVisibility(View.INVISIBLE);
        mTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Every row opens the same StatementActivity; only the "typ" extra differs ("wechart", "law",
     * "disclaimer", "userServe", "contactUs"), and StatementActivity must recognise these exact
     * strings.
     */
    @OnClick({R.id.wechat_0fficial_account, R.id.law_and_privacy, R.id.disclaimer, R.id.user_serve, R.id.contact_us})
    public void onViewClicked(View view) {
        Intent intent;
        // Ids not listed in the switch fall through and nothing opens.
        switch (view.getId()) {
            case R.id.wechat_0fficial_account:
                intent = new Intent();
                intent.putExtra("typ", "wechart");
                intent.setClass(this, StatementActivity.class);
                startActivity(intent);
                break;
            case R.id.law_and_privacy:
                intent = new Intent();
                intent.putExtra("typ", "law");
                intent.setClass(this, StatementActivity.class);
                startActivity(intent);
                break;
            case R.id.disclaimer:
                intent = new Intent();
                intent.putExtra("typ", "disclaimer");
                intent.setClass(this, StatementActivity.class);
                startActivity(intent);
                break;
            case R.id.user_serve:
                intent = new Intent();
                intent.putExtra("typ", "userServe");
                intent.setClass(this, StatementActivity.class);
                startActivity(intent);
                break;
            case R.id.contact_us:
                intent = new Intent();
                intent.putExtra("typ", "contactUs");
                intent.setClass(this, StatementActivity.class);
                startActivity(intent);
                break;
        }
    }
}
