/*
 * Shows a full-screen, non-cancelable by default, wait dialog over an activity and returns it so
 * the caller can dismiss it later.
 */
package com.renrobex.ebaiyin.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.MyApplication;

public class NetWaitWindow {

    public static Dialog display(Activity activity) {
        return display(activity, false, null);
    }

    public static Dialog display(Activity activity, boolean cancelable,
                                 DialogInterface.OnCancelListener listener) {
        // The dialog is created and sized even when it will not be shown, so callers always get a
        // Dialog back.
        Dialog dialog = new Dialog(activity, R.style.WaitDialog);
        dialog.setCancelable(cancelable);
        if (cancelable)
            dialog.setOnCancelListener(listener);
        View view = activity.getLayoutInflater().inflate(R.layout.net_wait,
                null);
        Drawable drawable = view.getBackground();
        // The layout root must have a background: getBackground returns null otherwise, and
        // setAlpha would throw.
        drawable.setAlpha(0);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        Configuration cf = activity.getResources().getConfiguration();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // In landscape the sides are swapped, giving width = heightPixels and height =
        // widthPixels.
        if (cf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.width = height;
            params.height = width;

        } else {
            params.width = width;
            // Portrait height takes off twice the status-area height. For example, on a 1080x1920
            // screen with a 60 px area the dialog is 1080x1800.
            params.height = height - MyApplication.getSettingManager().getSystemStatusAreaHeight() * 2;

        }
        dialog.getWindow().setAttributes(params);
        // Showing a dialog for a finishing activity can fail with a window token error, so that
        // case only logs.
        if (!activity.isFinishing()) {
            dialog.show();
        } else {
            Log.d("11111", "--------------------because current activity is finished----------------");

        }
        return dialog;
    }
}
