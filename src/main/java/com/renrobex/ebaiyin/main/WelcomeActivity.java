/*
 * Shows a full-screen splash that restores the saved user from preferences, then opens
 * MainActivity after two seconds and closes itself. Each time the window gains focus, it measures
 * the status bar, the bottom system area, the usable screen size and the density. It stores these
 * with the app version in the setting manager. The delayed launch is kept in handler and runnable
 * so onDestroy can cancel it.
 */
package com.renrobex.ebaiyin.main;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.user.model.DataBean;
import com.renrobex.ebaiyin.utils.CommonUtils;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;

import java.util.Date;

public class WelcomeActivity extends BaseActivity {

    private Date date = new Date();

    private Handler handler;
    private Runnable runnable;

    @Override
    public int getLayoutId() {
        //设置无状态栏模式
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_welcome;
    }

    @Override
    public void getIntentData(Bundle bundle) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending launch, so leaving the splash early does not open MainActivity
        // afterwards.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    @Override
    public void init() {
        // A saved user JSON string is parsed into DataBean and handed to the user manager; an
        // empty or missing string leaves the user manager untouched.
        String prefString = SharedPreferencesUtil.getInstance(this).getString(Constants.USER_INFO);

        if (!TextUtils.isEmpty(prefString)) {
            DataBean dataBean = new Gson().fromJson(prefString, DataBean.class);
            MyApplication.getUserManager().setData(dataBean);
        }

        handler = new Handler() {

        };
        runnable = new Runnable() {

            @Override
            public void run() {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                finish();
            }
        };
        // After 2000 ms the splash starts MainActivity and finishes itself, so back does not
        // return here.
        handler.postDelayed(runnable, 2000);//毫秒数
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Measurement runs every time focus returns and overwrites the stored values.
        if(hasFocus) {
            widowInit();
        }
    }

    //---------------获取View尺寸并适配-------------
    private void widowInit() {
        View contentView = getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        Rect outRect1 = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect1);
        // The top of the visible frame is taken as the status bar height.
        int systemStatusAreaHeight = outRect1.top;

        MyApplication.getSettingManager().setSystemStatusAreaHeight(outRect1.top);

        int systemTopAreaHeight = contentView.getTop();
        WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        // The bottom area is the display height below the visible frame; with a 1920 px display
        // and a frame bottom at 1800, it is 120.
        int systemBottomAreaheight= wm.getDefaultDisplay().getHeight()-outRect1.bottom;

        MyApplication.getSettingManager().setSystemBottomAreaheight(systemBottomAreaheight);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        MyApplication.getSettingManager().setDensity(density);

        int screenWidth = displayMetrics.widthPixels;
        MyApplication.getSettingManager().setScreenWidth(screenWidth);


        // Usable height excludes both system areas; 1920 px minus a 72 px status bar and a 120 px
        // bottom area gives 1728.
        int screenHeight = displayMetrics.heightPixels -systemStatusAreaHeight - systemBottomAreaheight;

        MyApplication.getSettingManager().setScreenHeight(screenHeight);

        int version = CommonUtils.getVersion(this);

        MyApplication.getSettingManager().setVersion(version);
    }
}
