/*
 * A full-height share popup. The constructor inflates popup_window_share, binds its views, and
 * sends every item click, the top area included, to the one listener the caller passes in. That
 * listener has to tell items apart by view id. The setters switch the collect item between its two
 * states, change the cancel label, and show or hide the second share row.
 */
package com.renrobex.ebaiyin.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renrobex.ebaiyin.R;

/**
 * @desc Share  PopupWindow
 */
public class SharePopupWindow extends PopupWindow {

    private View mMenuView;

    @BindView(R.id.share_wechat)
    LinearLayout mBtnWeChat;
    @BindView(R.id.share_wechat_friend)
    LinearLayout mBtnWeFriends;
    @BindView(R.id.share_qq_circle)
    LinearLayout mBtnWeCopy;
    @BindView(R.id.tv_pop_window_cancle)
    TextView popwindowCancle;
    @BindView(R.id.tv_shoucang)
    TextView tv_shoucang;
    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.iv_shoucang2)
    ImageView iv_shoucang2;
    @BindView(R.id.share_qq)
    LinearLayout mBtnQQShare;
    @BindView(R.id.collect)
    LinearLayout collect;
    @BindView(R.id.lin_two_share)
    LinearLayout lin_two_share;
    @BindView(R.id.view_top)
    View view_top;

    public  void  setVisible(){
        lin_two_share.setVisibility(View.VISIBLE);
    }

    public  void  setGone(){
        lin_two_share.setVisibility(View.GONE);
    }

    /**
     * true shows "取消收藏" with iv_shoucang2; false shows "收藏" with iv_shoucang. Exactly one of the
     * two icons is visible either way.
     */
    public  void  setView(boolean b){
        if (b){
            tv_shoucang.setText("取消收藏");
            iv_shoucang2.setVisibility(View.VISIBLE);
            iv_shoucang.setVisibility(View.GONE);
        }else {
            tv_shoucang.setText("收藏");
            iv_shoucang2.setVisibility(View.GONE);
            iv_shoucang.setVisibility(View.VISIBLE);
        }
    }
    /**
     * true labels the cancel button "取消分享"; false labels it "取消".
     */
    public  void  setIsFenxiang(boolean b){
        if (b){
            popwindowCancle.setText("取消分享");
        }else {
            popwindowCancle.setText("取消");
        }
    }

    public SharePopupWindow(Context context, View.OnClickListener itemsOnClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.popup_window_share, null);
        // Must run before the listeners are attached below, because the bound fields are null
        // until then.
        ButterKnife.bind(this, mMenuView);

        //wechat event listener
        mBtnWeChat.setOnClickListener(itemsOnClick);
        mBtnWeFriends.setOnClickListener(itemsOnClick);
        mBtnWeCopy.setOnClickListener(itemsOnClick);
        popwindowCancle.setOnClickListener(itemsOnClick);
        mBtnQQShare.setOnClickListener(itemsOnClick);
        collect.setOnClickListener(itemsOnClick);
        // view_top gets the same listener, so a tap on the area above the menu also reaches the
        // caller, for example to dismiss.
        view_top.setOnClickListener(itemsOnClick);

        //view settings
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //set bg
        this.setBackgroundDrawable(new ColorDrawable(0xa0000000));
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        // Being focusable lets the popup take the back key and dismiss on it.
        this.setFocusable(true);
        this.update();

        // Consumes touches on the content root that no child handled, so they do not fall through
        // the popup.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });

    }

}
