/*
 * A dialog built on RxDialog whose content is the dialog_feed_back layout, holding a title image
 * and two text views. Every constructor calls initView after the matching RxDialog constructor, so
 * the views and content are set no matter which constructor is used.
 */
package com.renrobex.ebaiyin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrobex.ebaiyin.R;

public class RxDialogFeedBack extends RxDialog {

    private ImageView title_iv;
    private TextView text1_tv;
    private TextView text2_tv;

    private void initView() {
        // Inflates without a parent, so the root's layout params are not applied until
        // setContentView attaches it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_feed_back, null);
        title_iv = (ImageView) view.findViewById(R.id.title_iv);
        text1_tv = (TextView) view.findViewById(R.id.text1_tv);
        text2_tv = (TextView) view.findViewById(R.id.text2_tv);
        // Makes the second text selectable, so the user can long-press to copy it.
        text2_tv.setTextIsSelectable(true);
        setContentView(view);
    }

    public RxDialogFeedBack(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogFeedBack(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogFeedBack(Context context) {
        super(context);
        initView();
    }

    /**
     * Calls initView after super, because getContext in initView needs the dialog created first.
     */
    public RxDialogFeedBack(Activity activity) {
        super(activity);
        initView();
    }

    public RxDialogFeedBack(Context context, float windwosScale, int gravity) {
        super(context, windwosScale, gravity);
        initView();
    }
}
