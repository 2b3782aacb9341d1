package com.renrobex.ebaiyin.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Pattern;

/**
 * Input checks of the account screens, the soft keyboard and the app version.
 */
public class CommonUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern ALL_NUMBER = Pattern.compile("^\\d+$");
    /**
     * Passwords (and user names): 6 to 25 letters or digits.
     */
    private static final Pattern PWD = Pattern.compile("^[A-Za-z0-9]{6,25}$");

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobile(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s).matches();
    }

    public static boolean isAllNumber(String s) {
        return s != null && ALL_NUMBER.matcher(s).matches();
    }

    public static boolean isPwd(String s) {
        return s != null && PWD.matcher(s).matches();
    }

    public static void hideKeyBorad(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The versionCode of the installed app, 0 if it can't be read.
     */
    public static int getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
