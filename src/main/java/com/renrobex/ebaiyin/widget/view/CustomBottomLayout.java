package com.renrobex.ebaiyin.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.renrobex.ebaiyin.R;

/**
 * The bottom bar of MainActivity: four tab buttons (bottom_menu_button1 to 4) that hand their clicks
 * to one listener and show which tab is selected.
 */
public class CustomBottomLayout extends LinearLayout {
    private static final int[] BUTTON_IDS = {R.id.bottom_menu_button1, R.id.bottom_menu_button2,
            R.id.bottom_menu_button3, R.id.bottom_menu_button4};

    public CustomBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_bottom_layout, this, true);
    }

    public void setOnBottomClickListener(OnClickListener listener) {
        for (int id : BUTTON_IDS) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    /**
     * Marks the button at index (0 to 3) as selected and the others as not.
     */
    public void selectedIndex(int index) {
        for (int i = 0; i < BUTTON_IDS.length; i++) {
            View button = findViewById(BUTTON_IDS[i]);
            button.setSelected(i == index);
        }
    }
}
