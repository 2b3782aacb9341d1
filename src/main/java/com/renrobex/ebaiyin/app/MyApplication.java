/*
 * Runs at process start: it stores itself as a static context, sets up the setting and user
 * singletons, records a device code from MacUtils and installs a StrictMode VM policy. Static
 * getters then expose these to code such as BasePresenter.
 */
package com.renrobex.ebaiyin.app;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import com.renrobex.ebaiyin.user.model.UserManager;
import com.renrobex.ebaiyin.utils.MacUtils;
import com.renrobex.ebaiyin.utils.RequestUtils;

import io.socket.client.Socket;

import java.util.Calendar;

public class MyApplication extends Application {
    public static Socket mSocket;
    private static UserManager userManager;
    private static SettingManager settingManager;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        settingManager = SettingManager.getInstance();
        // Set right after the SettingManager instance exists, so the code is present before any
        // activity reads it.
        settingManager.setmPhoneUniquecode(MacUtils.getMacAddr());
        userManager = UserManager.getInstance();


        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }


    /**
     * Reads the minute of the current hour (0 to 59) and passes it to RequestUtils.solveTime.
     */
    private String initCurrentTime() {
        int min = Calendar.getInstance().get(Calendar.MINUTE);
        return RequestUtils.solveTime(min);
    }


    public static SettingManager getSettingManager() {
        return settingManager;
    }

    public static UserManager getUserManager() {
        return userManager;
    }

    public static Context getContext() {
        return context;
    }


}
