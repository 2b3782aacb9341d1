// Stand-in for com.github.customview.MyTextView (a custom-view library that no registry serves):
// a TextView whose rounded background is rebuilt from the colours set before complete().
package com.github.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {

    private int solidColor;
    private int borderColor;

    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            solidColor = ((ColorDrawable) background).getColor();
        }
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * Applies the colours set so far as the view's background.
     */
    public void complete() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(getResources().getDisplayMetrics().density * 3);
        drawable.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), borderColor);
        setBackground(drawable);
    }
}
