/*
 * Shows toasts through one shared Toast field, and every public method funnels into show. show
 * cancels the previous toast before making and showing the new one. The methods that take no
 * context use the application context from MyApplication.
 */
package com.renrobex.ebaiyin.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.renrobex.ebaiyin.app.MyApplication;

/**
 * One toast at a time: a new message replaces the one showing instead of queueing behind it.
 */
public class ToastAlone {

    private static Toast toast;

    private static void show(Context context, String msg, int duration, boolean center) {
        if (toast != null) {
            toast.cancel();
        }
        // Built on the application context so the toast holds no reference to a screen that may
        // close while it is still showing.
        toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        if (center) {
            // Zero offsets keep it exactly in the middle of the screen.
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    public static void showShortToast(String msg) {
        show(MyApplication.getContext(), msg, Toast.LENGTH_SHORT, false);
    }

    public static void showLongToast(String msg) {
        show(MyApplication.getContext(), msg, Toast.LENGTH_LONG, false);
    }

    public static void showShortCenterToast(String msg) {
        show(MyApplication.getContext(), msg, Toast.LENGTH_SHORT, true);
    }

    public static void showToast(String msg, Context context) {
        show(context, msg, Toast.LENGTH_SHORT, false);
    }

    /**
     * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
     */
    public static void showToast(Context context, String msg, int duration) {
        show(context, msg, duration, false);
    }
}
