package com.renrobex.ebaiyin.homepage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.renrobex.ebaiyin.homepage.view.HomePageFgt;

/**
 * Test host of the home tab: an activity holding HomePageFgt alone, as MainActivity holds it.
 */
public class HomeHostActivity extends AppCompatActivity {

    HomePageFgt home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(com.renrobex.ebaiyin.R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(android.R.id.content + 1);
        setContentView(frame);
        home = new HomePageFgt();
        getSupportFragmentManager().beginTransaction().add(frame.getId(), home).commitNow();
    }
}
