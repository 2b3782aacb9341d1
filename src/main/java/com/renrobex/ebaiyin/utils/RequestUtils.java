package com.renrobex.ebaiyin.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The request key and the network check.
 */
public class RequestUtils {

    private static final String KEY_PREFIX = "renrobexAESkey";

    /**
     * The key of a server time "yyyy-MM-dd HH:mm:ss": the key of its minute. A time that does
     * not parse gives the key of the current minute.
     */
    public static String solveTime(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time));
        } catch (ParseException e) {
            calendar = Calendar.getInstance();
        }
        return solveTime(calendar.get(Calendar.MINUTE));
    }

    /**
     * The key of a minute: "renrobexAESkey" and the minute in two digits, e.g. 7 gives
     * "renrobexAESkey07" (16 characters, an AES-128 key).
     */
    public static String solveTime(int min) {
        return KEY_PREFIX + String.format(Locale.US, "%02d", min);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
