/*
 * Reads and writes string and boolean values in one private preferences file, looking the file up
 * again on every call through prefs. Each setter saves with apply, so the value can be read back
 * at once but reaches disk in the background, after the method returns.
 */
package com.renrobex.ebaiyin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings of the login screens (the remembered name flag, the password) in the
 * "sp_config" preferences file.
 */
public class SPUtils {

    private static final String FILE_NAME = "sp_config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setPrefString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defaultValue) {
        // The default comes back only when the key has never been written.
        return prefs(context).getBoolean(key, defaultValue);
    }
}
