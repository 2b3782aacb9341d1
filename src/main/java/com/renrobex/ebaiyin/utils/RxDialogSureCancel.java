package com.renrobex.ebaiyin.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrobex.ebaiyin.R;

/**
 * Confirm dialog: a logo, a title, a content line and the sure / cancel buttons. The screens set
 * the texts and the buttons' click listeners (getTvSure, getTvCancel) and close it themselves.
 */
public class RxDialogSureCancel extends RxDialog {

    private ImageView iv_logo;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_sure;
    private TextView tv_cancel;

    public RxDialogSureCancel(Context context) {
        super(context);
        initView();
    }

    public RxDialogSureCancel(Activity activity) {
        super(activity);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sure_cancel, null);
        iv_logo = (ImageView) view.findViewById(R.id.iv_logo);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        setContentView(view);
    }

    public ImageView getIv_logo() {
        return iv_logo;
    }

    public TextView getTvSure() {
        return tv_sure;
    }

    public TextView getTvCancel() {
        return tv_cancel;
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setContent(String content) {
        tv_content.setText(content);
    }

    public void setSure(String sure) {
        tv_sure.setText(sure);
    }

    public void setCancel(String cancel) {
        tv_cancel.setText(cancel);
    }

    /**
     * For a dialog that only asks its title.
     */
    public void setContentGone() {
        tv_content.setVisibility(View.GONE);
    }

    /**
     * Marks the sure button as a destructive action (red text).
     */
    public void setTextColor() {
        tv_sure.setTextColor(getContext().getResources().getColor(R.color.masstone_color));
    }
}
