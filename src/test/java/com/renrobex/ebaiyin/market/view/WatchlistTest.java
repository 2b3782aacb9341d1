/*
 * Tests for the watchlist page reached from the market fragment's mMarketMySelected title. When
 * logged in, the page lists the codes chosen beforehand with their latest prices and removes one
 * through the row's swipe menu; the removal is then checked through MarketModel.uerData. When
 * logged out, the same click starts LoginActivity and no watchlist fragment is added.
 */
package com.renrobex.ebaiyin.market.view;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.market.MarketTestSupport;
import com.renrobex.ebaiyin.market.model.KLineModel;
import com.renrobex.ebaiyin.market.model.MarketModel;
import com.renrobex.ebaiyin.market.model.MySelectedBean;
import com.renrobex.ebaiyin.user.view.LoginActivity;
import com.renrobex.ebaiyin.widget.view.SwipeMenuLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The watchlist page (MySelected2Fgt) reached from the market tab's "自选" title.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchlistTest {

    @Before
    public void setUp() throws Exception {
        MarketTestSupport.freshStart();
        MarketTestSupport.socketAddress();
    }

    @Test
    public void loggedInListsChosenCodesWithLivePricesAndDeletesThroughSwipeMenu() throws Exception {
        TestSupport.quickLogin();
        // Two codes, AG and In, are added through KLineModel before the market fragment is hosted.
        // This is why the page is expected to hold exactly two entries.
        KLineModel.getInstance().gainAddChoose("AG").toBlocking().first();
        KLineModel.getInstance().gainAddChoose("In").toBlocking().first();
        AppCompatActivity host = TestSupport.host(new MarketFgt());
        MarketTestSupport.fragment(host, MarketFgt.class).mMarketMySelected.performClick();
        // The watchlist fragment appears only after the click, so it is looked up by class until
        // it is found.
        Await.until(() -> MarketTestSupport.fragment(host, MySelected2Fgt.class) != null);
        MySelected2Fgt page = MarketTestSupport.fragment(host, MySelected2Fgt.class);
        Await.until(() -> page.my_selected_lv.getAdapter() != null && page.my_selected_lv.getAdapter().getCount() == 2);
        View root = host.getWindow().getDecorView();
        // The latest-price view of the AG row fills once prices reach it. Its name row shows 现货白银,
        // and the In row shows 精铟.
        Await.until(() -> root.findViewById(R.id.weisheng_zuixinjia_tv) != null
                && ((TextView) root.findViewById(R.id.weisheng_zuixinjia_tv)).getText().length() > 0);
        assertEquals("现货白银", ((TextView) root.findViewById(R.id.weisheng_name_tv)).getText().toString());
        assertEquals("精铟", ((TextView) root.findViewById(R.id.zijian_name_tv)).getText().toString());

        SwipeMenuLayout row = (SwipeMenuLayout) root.findViewById(R.id.weisheng_sml);
        View delete = row.findViewById(R.id.weisheng_detele_tv);
        // A full left swipe opens the menu completely, so the row's scroll offset equals the
        // delete button's width.
        swipeLeft(row);
        assertEquals(delete.getWidth(), row.getScrollX());
        delete.performClick();
        // After the delete, the adapter holds one entry and the saved list keeps only In.
        Await.until(() -> page.my_selected_lv.getAdapter().getCount() == 1);
        MySelectedBean left = MarketModel.getInstance().uerData().toBlocking().first();
        assertEquals(1, left.getData().size());
        assertEquals("In", left.getData().get(0).getData().get(0).getSpell());
    }

    @Test
    public void loggedOutAsksForLogin() {
        // With no user logged in, the title click goes to LoginActivity instead of opening the
        // watchlist.
        TestSupport.logout();
        AppCompatActivity host = TestSupport.host(new MarketFgt());
        MarketTestSupport.fragment(host, MarketFgt.class).mMarketMySelected.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(MarketTestSupport.fragment(host, MySelected2Fgt.class) == null);
    }

    /**
     * Sends a leftward swipe at mid height. It starts 10 px from the right edge, makes ten moves
     * 60 px and 10 ms apart, and lifts 600 px left of the start at 120 ms.
     */
    private static void swipeLeft(View row) {
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        float x = row.getWidth() - 10;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 60, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 600, y, 0));
    }
}
