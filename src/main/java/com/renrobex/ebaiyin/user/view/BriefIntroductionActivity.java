/*
 * Shows one of three profile sections, chosen by the "typ" string passed in the launching Intent,
 * and fills it with a name, an image and a description from the same Intent. getIntentData copies
 * the four extras into fields, and init then reads them, so init depends on getIntentData having
 * run first. With the field defaults, typ stays "100" and no section is made visible. Each
 * matching branch makes its container visible, sets the name text, loads the image with Glide and
 * sets the description text.
 */
package com.renrobex.ebaiyin.user.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.androidtools.StatusBarUtil;
import com.github.customview.MyImageView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;

/**
 * The log tag "BriefIntroductionActivity" is 25 characters, longer than the 23 that Android lint
 * accepts for Log tags, so that check is silenced for the class.
 */
@SuppressLint("LongLogTag")
public class BriefIntroductionActivity extends BaseActivity<BasePresenter, BaseView> {

    @BindView(R.id.status_title)
    TextView mStatusTitle;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    @BindView(R.id.title_left)
    ImageView mTitleLeft;

    @BindView(R.id.web_view)
    TextView web_view;
    @BindView(R.id.picture)
    MyImageView picture;
    @BindView(R.id.user_name)
    TextView user_name;

    @BindView(R.id.picture_qiye)
    ImageView picture_qiye;
    @BindView(R.id.user_name_qiye)
    TextView user_name_qiye;
    @BindView(R.id.web_view_qiye)
    TextView web_view_qiye;

    @BindView(R.id.picture_jigou)
    ImageView picture_jigou;
    @BindView(R.id.user_name_jigou)
    TextView user_name_jigou;
    @BindView(R.id.web_view_jigou)
    TextView web_view_jigou;
    @BindView(R.id.title_father)
    LinearLayout title_father;

    @BindView(R.id.lin_zhuanjia)
    LinearLayout lin_zhuanjia;
    @BindView(R.id.lin_qiye)
    LinearLayout lin_qiye;
    @BindView(R.id.lin_jigou)
    LinearLayout lin_jigou;

    private static final String TAG = "BriefIntroductionActivity";
    String userName = "";
    String image = "";
    String describe = "";
    /**
     * getIntentData overwrites all four fields with the raw extras. The defaults matter only if
     * init runs without it, and "100" matches none of the branches in init.
     */
    String typ = "100";


    @Override
    public void init() {
        initTitle();


        // The branches are separate ifs on exact string equality, and typ holds one value, so at
        // most one section is shown. typ must be non-null here, since equals is called on it.
        if (typ.equals("4")){
            Log.i(TAG,"4444444444444444444");
            lin_zhuanjia.setVisibility(View.VISIBLE);
            user_name.setText(""+userName);
            // Glide shows the same drawable as the placeholder while loading and as the error
            // image if the load fails.
            Glide
                    .with(this)
                    .load(image)
                    .error(R.mipmap.error_logo_rectangle1)
                    .placeholder(R.mipmap.error_logo_rectangle1)
                    .into(picture);
            web_view.setText(describe);

        }
        if (typ.equals("3")){
            Log.i(TAG,"11111111111111111");
            lin_qiye.setVisibility(View.VISIBLE);
            user_name_qiye.setText(""+userName);
            Glide
                    .with(this)
                    .load(image)
                    .error(R.mipmap.error_logo_rectangle1)
                    .placeholder(R.mipmap.error_logo_rectangle1)
                    .into(picture_qiye);
            web_view_qiye.setText(describe);

        }
        if (typ.equals("1")){
            Log.i(TAG,"33333333333333333");
            lin_jigou.setVisibility(View.VISIBLE);
            // Only this branch recolours the title bar background.
            title_father.setBackgroundColor(getResources().getColor(R.color.home_page_top_title_color));
            user_name_jigou.setText(""+userName);
            Glide
                    .with(this)
                    .load(image)
                    .error(R.mipmap.error_logo_rectangle1)
                    .placeholder(R.mipmap.error_logo_rectangle1)
                    .into(picture_jigou);
            web_view_jigou.setText(describe);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brief_introduction;
    }

    @Override
    public void getIntentData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        image = intent.getStringExtra("image");
        userName = intent.getStringExtra("userName");
        describe = intent.getStringExtra("describe");
        typ = intent.getStringExtra("typ");
        Log.i(TAG,"image="+image);
        Log.i(TAG,"userName="+userName);
        Log.i(TAG,"describe="+describe);
        Log.i(TAG,"typ="+typ);
    }

    private void initTitle() {
        // The status bar is tinted with the white_color resource before the title widgets are set
        // up.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        mTitleName.setText(getString(R.string.aboutus));
        // The title text is set but then hidden with GONE, so it takes no space. The right icon is
        // INVISIBLE, so it still keeps its space.
        mTitleName.setVisibility(View.GONE);
        mTitleRight.setVisibility(View.INVISIBLE);
        mTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The screen has no presenter or view of its own, so both factories return the base class
     * defaults.
     */
    @Override
    protected BasePresenter createPresenter() {
        return super.createPresenter();
    }

    @Override
    protected BaseView createBaseView() {
        return super.createBaseView();
    }
}
