package com.renrobex.ebaiyin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the saved user (Constants.USER_INFO, DataBean JSON) in the "user_prefs" file. A missing
 * key reads "".
 */
public class SharedPreferencesUtil {

    private static volatile SharedPreferencesUtil instance;
    private final SharedPreferences sp;

    private SharedPreferencesUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPreferencesUtil.class) {
                if (instance == null) {
                    instance = new SharedPreferencesUtil(context);
                }
            }
        }
        return instance;
    }

    /**
     * Written at once (commit), so the next start reads it even if the app ends right after.
     */
    public void setString(String key, String value) {
        sp.edit().putString(key, value).commit();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }
}
