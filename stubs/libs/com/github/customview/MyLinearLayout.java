// Stand-in for com.github.customview.MyLinearLayout (a custom-view library that no registry
// serves): a LinearLayout whose background corners are rebuilt from the radii set before complete().
package com.github.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyLinearLayout extends LinearLayout {

    private int solidColor;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public MyLinearLayout(Context context) {
        this(context, null);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            solidColor = ((ColorDrawable) background).getColor();
        }
    }

    public void setBottomLeftRadius(float bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public void setBottomRightRadius(float bottomRightRadius) {
        this.bottomRightRadius = bottomRightRadius;
    }

    /**
     * Applies the radii set so far to the background, keeping its colour.
     */
    public void complete() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        // Order: top-left, top-right, bottom-right, bottom-left, two values each.
        drawable.setCornerRadii(new float[]{0, 0, 0, 0,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        setBackground(drawable);
    }
}
