package com.renrobex.ebaiyin.utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * Number formatting of the quote screens and the tab indicator width of the K-line tabs.
 */
public class StringUtils {

    /**
     * Three decimals, rounded half up: 0.12345 gives "0.123", -1.5 gives "-1.500".
     */
    public static String doubleTherrString(double value) {
        return BigDecimal.valueOf(value).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Two decimals, rounded half up: 0.125 gives "0.13".
     */
    public static String doubleToString(double value) {
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Makes each tab as wide as its title, with a margin on both sides, so that the indicator
     * line under the selected tab is as wide as the title. Runs once the tabs are laid out.
     */
    public static void reflex(final TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                if (tabLayout.getChildCount() == 0) {
                    return;
                }
                ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
                int margin = ConversionValueUtils.dip2px(tabLayout.getContext(), 10);
                for (int i = 0; i < strip.getChildCount(); i++) {
                    ViewGroup tabView = (ViewGroup) strip.getChildAt(i);
                    TextView title = null;
                    for (int j = 0; j < tabView.getChildCount(); j++) {
                        View child = tabView.getChildAt(j);
                        if (child instanceof TextView) {
                            title = (TextView) child;
                        }
                    }
                    tabView.setPadding(0, 0, 0, 0);
                    int width = title == null ? 0 : (int) title.getPaint().measureText(title.getText().toString());
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.width = width;
                    params.weight = 0;
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        });
    }
}
