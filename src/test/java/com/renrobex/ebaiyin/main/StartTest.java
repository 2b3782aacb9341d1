/*
 * Robolectric tests of app start. They cover the splash screen restoring a user saved as JSON in
 * SharedPreferences and opening MainActivity after a delay, and a splash left early opening
 * nothing. They also cover the main screen's bottom bar switching tabs by hiding and showing
 * fragments. Time is advanced with ShadowLooper, which runs the main looper's posted work up to a
 * given span, so delays are checked without real waiting.
 */
package com.renrobex.ebaiyin.main;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.company.view.ComPanyFgt;
import com.renrobex.ebaiyin.homepage.view.HomePageFgt;
import com.renrobex.ebaiyin.market.model.SocketIp;
import com.renrobex.ebaiyin.market.view.MarketFgt;
import com.renrobex.ebaiyin.user.model.DataBean;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashRestoresTheSavedUserThenOpensMainActivity() {
        DataBean saved = new DataBean();
        saved.setUID("start-test-uid");
        saved.setUserName("start_user");
        // Saved before the splash is built; the assertion right after setup shows the user is
        // restored at creation, before any delay runs.
        SharedPreferencesUtil.getInstance(MyApplication.getContext())
                .setString(Constants.USER_INFO, new Gson().toJson(saved));

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals("start_user", MyApplication.getUserManager().getData().getUserName());

        // 1900 ms of idling starts nothing, and 200 ms more (2100 in all) starts MainActivity,
        // which places the delayed launch between those two times.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(welcome).getNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void leavingTheSplashEarlyOpensNothing() {
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The splash is taken through pause, stop and destroy before its delay ends; after idling
        // past 2100 ms, no activity may have been started.
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void bottomBarKeepsEachTabAndBackTwiceLeaves() {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Kept to check later that returning to the first tab shows this same instance.
        Fragment home = shown(main);
        assertTrue(home instanceof HomePageFgt);

        main.findViewById(R.id.bottom_menu_button3).performClick();
        // Runs the fragment transaction the click posted; the home fragment stays in the manager,
        // only hidden.
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof ComPanyFgt);
        assertTrue(home.isHidden());

        // The market tab opens once the home tab has the quote socket's address from the server.
        Await.until(() -> !SocketIp.getInstance(main).getIpAddress().isEmpty());
        main.findViewById(R.id.bottom_menu_button2).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof MarketFgt);

        main.findViewById(R.id.bottom_menu_button1).performClick();
        ShadowLooper.idleMainLooper();
        assertSame(home, shown(main));
        assertTrue(main.findViewById(R.id.bottom_menu_button1).isSelected());

        // 找企业 on the home tab leads to the company tab.
        home.getView().findViewById(R.id.find_company).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof ComPanyFgt);
        assertTrue(main.findViewById(R.id.bottom_menu_button3).isSelected());

        // The first back press only shows the toast and keeps the activity; a second one right
        // after finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", TestSupport.toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    /**
     * Returns the first BaseFragment that isn't hidden, skipping fragments of other types, or null
     * when none is visible, which then fails the instanceof checks.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }
}
