/*
 * Reads and writes three values in the private "evmLive" preferences file: a URL code string, a
 * control flag and pftime. If unset, the getters return "0000", true and 3.
 */
package com.renrobex.ebaiyin.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePerfenceUtils {

    private static SharePerfenceUtils sharePerfenceUtils;
    private SharedPreferences sp;

    public static SharePerfenceUtils getInstance(Context context) {
        if (sharePerfenceUtils == null) {
            return new SharePerfenceUtils(context);
        }
        return null;
    }

    private SharePerfenceUtils(Context context) {
        // Every setter and getter relies on sp being set here.
        sp = context.getSharedPreferences("evmLive", Context.MODE_PRIVATE);
    }

    public void setUrlCode(String urlCode) {
        // commit blocks until the value is written, so a getter called right after sees it.
        sp.edit().putString("UrlCode", urlCode).commit();
    }

    public void setControl(boolean control) {
        sp.edit().putBoolean("control", control).commit();
    }


    public void setPFtime(int pftime) {
        sp.edit().putInt("pftime", pftime).commit();
    }

    public String getUrlCode() {
        return sp.getString("UrlCode", "0000");
    }

    public boolean getControl() {
        return sp.getBoolean("control", true);
    }

    public int getPFtime() {
        return sp.getInt("pftime", 3);
    }

}
