/*
 * Counts down on a TextView. Each tick shows the whole seconds left, and on finish it puts back
 * the verification-code prompt text, sets colors[1] as the text colour and makes the view
 * clickable.
 */
package com.renrobex.ebaiyin.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountTimer extends CountDownTimer {

    private TextView view;
    /**
     * Must have at least two entries, because onFinish reads index 1.
     */
    private int[] colors;

    public CountTimer(long millisInFuture, long countDownInterval,TextView view,int[] colors) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.colors = colors;
    }

    @Override
    public void onFinish() {
        view.setText("获取验证码");
        view.setTextColor(colors[1]);
        view.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Uses integer division, so 59500 ms remaining shows as "59s".
        String  leftTime = (millisUntilFinished / 1000)  + "s";
        view.setText(leftTime);
    }

}
