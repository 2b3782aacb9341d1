// Stand-in for com.github.customview.MyImageView (a custom-view library that no registry serves):
// the app only uses it as a plain ImageView.
package com.github.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MyImageView extends ImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
