/*
 * Tests for the collections screen against the server. A new user collects articles by id through
 * IndustryDynamicModel, then UserCollect is opened and its pull-to-refresh list is checked. row
 * and longPress drive the list through the main looper. collectedOnServer counts what remains on
 * the server by reading its first two pages.
 */
package com.renrobex.ebaiyin.user;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import com.refresh.PullToRefreshListView;
import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.homepage.model.IndustryDynamicModel;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.user.view.UserCollect;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.renrobex.ebaiyin.TestSupport.click;
import static com.renrobex.ebaiyin.TestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * UserCollect: the user's collections from the server, 10 a page; cancel one (long press and
 * confirm) and delete a selection; the list reads the change back.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    @After
    public void tearDown() {
        TestSupport.logout();
    }

    /**
     * The row the list shows for position i (the looper runs the layout pass first).
     */
    static View row(PullToRefreshListView list, int i) {
        // Idling first lets pending layout run, so the children exist. The child index adds the
        // header count and subtracts the first visible position. For example, with one header and
        // the first visible position 0, row 2 is child 3.
        shadowOf(Looper.getMainLooper()).idle();
        ListView view = list.getRefreshableView();
        return view.getChildAt(view.getHeaderViewsCount() + i - view.getFirstVisiblePosition());
    }

    /** A finger held on the view past the long-press timeout, then lifted. */
    private static void longPress(View view) {
        // The finger goes down at (1,1). The looper is then idled for the tap and long-press
        // timeouts plus 100 ms, so the long press is recognised before the finger lifts. The up
        // event keeps the original down time.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100,
                TimeUnit.MILLISECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs whatever the long press and the up event posted, before the test looks for a dialog
        // or a started activity.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Adds the sizes of pages 1 and 2. At 10 a page this covers up to 20 collections, more than
     * the 12 the largest test creates.
     */
    private static int collectedOnServer() {
        int count = 0;
        for (int page = 1; page <= 2; page++) {
            count += UserModel.getInstance().sedUserCollect(page).toBlocking().first().getData().size();
        }
        return count;
    }

    /**
     * A new person who collected the articles 1 to count, and the list screen open on them.
     */
    private static PullToRefreshListView collected(int count) throws Exception {
        // Each getAddCollect for ids 1 to count must return code 200. The screen is built only
        // after all of them, so its first load sees every item.
        TestSupport.newUser();
        for (int id = 1; id <= count; id++) {
            assertEquals(200, IndustryDynamicModel.getInstance().getAddCollect("" + id).toBlocking().first().getCode());
        }
        UserCollect collect = Robolectric.buildActivity(UserCollect.class).setup().get();
        return (PullToRefreshListView) collect.findViewById(R.id.foot_mark_listview);
    }

    @Test
    public void collectionsPageAndCancelOne() throws Exception {
        PullToRefreshListView list = collected(12);
        // The first load shows 10 of the 12. pullUpToRefresh returns true and fetches the second
        // page, bringing the total to 12.
        Await.until(() -> rows(list).getCount() == 10);

        assertTrue(list.pullUpToRefresh());
        Await.until(() -> rows(list).getCount() == 12);

        // cancel one: long press, confirm; the list reloads from page 1. The press opens no article.
        longPress(row(list, 0));
        // Checked before confirming, so the long press alone is shown to start no activity.
        assertNull(shadowOf((Activity) list.getContext()).getNextStartedActivity());
        TestSupport.confirm();
        Await.until(() -> "取消收藏成功".equals(TestSupport.toast()));
        // The server keeps 11 of the 12. The list reloads only page 1, so it shows 10.
        assertEquals(11, collectedOnServer());
        Await.until(() -> rows(list).getCount() == 10);
    }

    @Test
    public void deleteASelection() throws Exception {
        PullToRefreshListView list = collected(3);
        Await.until(() -> rows(list).getCount() == 3);
        UserCollect collect = (UserCollect) list.getContext();

        // edit enters selection mode. Selecting rows 0 and 1 sets the counter to (2).
        click(collect, R.id.edit);
        click(row(list, 0));
        click(row(list, 1));
        assertEquals("(2)", ((TextView) collect.findViewById(R.id.item_delete_numb)).getText().toString());
        click(collect, R.id.lin_foot_item_delete);

        // Deleting the selection hides edit_foot_rl and leaves 1 of 3 rows, which matches the
        // single item left on the server.
        Await.until(() -> collect.findViewById(R.id.edit_foot_rl).getVisibility() == View.GONE
                && rows(list).getCount() == 1);
        assertEquals(1, collectedOnServer());

        // cancelling the last one leaves an empty list
        longPress(row(list, 0));
        TestSupport.confirm();
        // With nothing left, no_collect becomes visible and the list count is 0.
        Await.until(() -> collect.findViewById(R.id.no_collect).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(list).getCount());
    }

    @Test
    public void noCollectionShowsTheEmptyView() throws Exception {
        TestSupport.newUser();
        UserCollect collect = Robolectric.buildActivity(UserCollect.class).setup().get();

        // A user with no collections gets the empty view, and edit stays hidden.
        Await.until(() -> collect.findViewById(R.id.no_collect).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, collect.findViewById(R.id.edit).getVisibility());
    }
}
