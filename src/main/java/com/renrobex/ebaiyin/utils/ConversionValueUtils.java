package com.renrobex.ebaiyin.utils;

import android.content.Context;

/**
 * Unit conversion for layout sizes computed in code.
 */
public class ConversionValueUtils {

    public static int dip2px(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}
