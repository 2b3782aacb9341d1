package com.renrobex.ebaiyin.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.renrobex.ebaiyin.R;

/**
 * Base of the app's small dialogs (RxDialogSureCancel, RxDialogFeedBack): no title, a transparent
 * window (the content layout draws its own card), dim behind, closed by a touch outside.
 */
public class RxDialog extends Dialog {

    protected Context mContext;
    protected WindowManager.LayoutParams mLayoutParams;

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    public RxDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    public RxDialog(Context context) {
        super(context, R.style.RxDialog);
        initView(context);
    }

    public RxDialog(Activity context) {
        super(context, R.style.RxDialog);
        initView(context);
    }

    /**
     * windwosScale: the window's width as a share of the screen width (e.g. 0.8f); gravity: where
     * the window sits (e.g. Gravity.BOTTOM).
     */
    public RxDialog(Context context, float windwosScale, int gravity) {
        super(context, R.style.RxDialog);
        initView(context);
        mLayoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * windwosScale);
        mLayoutParams.gravity = gravity;
        getWindow().setAttributes(mLayoutParams);
    }

    private void initView(Context context) {
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        mLayoutParams = window.getAttributes();
        mLayoutParams.gravity = Gravity.CENTER;
        window.setAttributes(mLayoutParams);
    }
}
