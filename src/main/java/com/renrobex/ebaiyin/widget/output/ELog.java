package com.renrobex.ebaiyin.widget.output;

import android.util.Log;

/**
 * Logging of the home and settings screens.
 */
public class ELog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
