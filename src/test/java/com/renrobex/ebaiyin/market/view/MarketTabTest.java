/*
 * Robolectric tests of the market tab that fetch the same data from the server directly, with
 * blocking calls, and expect the screens to match it. setUp clears static leftovers, stores the
 * quote socket's address and loads the category heads. It then hosts a MarketFgt and waits for its
 * HangQingFgt to show one tab per head after a leading tab. Tests then select tabs, wait for each
 * page fragment to appear in the host's fragment manager and read its views through their fields.
 */
package com.renrobex.ebaiyin.market.view;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.homepage.model.HomePageModel;
import com.renrobex.ebaiyin.market.MarketTestSupport;
import com.renrobex.ebaiyin.market.model.MarketCategotyBean;
import com.renrobex.ebaiyin.market.model.MarketModel;
import com.renrobex.ebaiyin.market.model.adapter.PreciousMetalBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The market tab against the stand-in server: the category heads become the pages, each page
 * lists its quotes, a socket page follows the pushed prices and leaving it disconnects.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketTabTest {

    private MarketCategotyBean heads;
    private AppCompatActivity host;
    private HangQingFgt hangQing;

    @Before
    public void setUp() throws Exception {
        // Both calls come before the MarketFgt is created, so it starts without sticky events from
        // earlier tests and with the socket address already set.
        MarketTestSupport.freshStart();
        MarketTestSupport.socketAddress();
        heads = MarketModel.getInstance().gainMarketCateGory().toBlocking().first();
        host = TestSupport.host(new MarketFgt());
        Await.until(() -> MarketTestSupport.fragment(host, HangQingFgt.class) != null);
        hangQing = MarketTestSupport.fragment(host, HangQingFgt.class);
        // One tab more than there are heads, since tab 0 is not a head.
        Await.until(() -> hangQing.tab.getTabCount() == heads.getData().size() + 1);
    }

    /** The tab position of the first head with this data source. */
    private int tabOf(int dataSource) {
        // Head index i is tab i + 1 because of the leading tab; a matching head at index 2, for
        // example, gives tab 3. A missing source fails the test with its number.
        for (int i = 0; i < heads.getData().size(); i++) {
            if (heads.getData().get(i).getDataSource() == dataSource) {
                return i + 1;
            }
        }
        throw new AssertionError("no head with data source " + dataSource);
    }

    @Test
    public void headsBecomePagesThatListTheirQuotes() {
        assertEquals("主要", hangQing.tab.getTabAt(0).getText());
        for (int i = 0; i < heads.getData().size(); i++) {
            assertEquals(heads.getData().get(i).getModuleName(), hangQing.tab.getTabAt(i + 1).getText());
        }
        int quotes = HomePageModel.getInstance().getQuotedPrice().toBlocking().first().getData().size();
        HQImportantFgt important = MarketTestSupport.fragment(host, HQImportantFgt.class);
        // The main page should list one row per head and one pager page per quoted price the
        // server returns.
        Await.until(() -> important.longLinkRCV.getAdapter() != null
                && important.longLinkRCV.getAdapter().getItemCount() == heads.getData().size()
                && important.my_viewpager.getAdapter() != null && important.my_viewpager.getAdapter().getCount() == quotes);

        int three = tabOf(1);
        // three - 1 turns the tab position back into a head index to get that head's id.
        int rows = MarketModel.getInstance().getSelfMarkeList(1, heads.getData().get(three - 1).getId())
                .toBlocking().first().getData().size();
        hangQing.tab.getTabAt(three).select();
        Await.until(() -> MarketTestSupport.fragment(host, HQCateGoryThreeFgt.class) != null);
        HQCateGoryThreeFgt list = MarketTestSupport.fragment(host, HQCateGoryThreeFgt.class);
        Await.until(() -> TestSupport.rows(list.mListView).getCount() == rows);

        int htRows = MarketModel.getInstance().gainRenroBexData().toBlocking().first().getData().size();
        hangQing.tab.getTabAt(tabOf(3)).select();
        Await.until(() -> MarketTestSupport.fragment(host, HQHTDataFgt.class) != null);
        HQHTDataFgt ht = MarketTestSupport.fragment(host, HQHTDataFgt.class);
        Await.until(() -> ht.mRenroBexDataList.getAdapter().getCount() == htRows);

        // the side drawer lists the same pages and picks one
        MarketFgt market = MarketTestSupport.fragment(host, MarketFgt.class);
        // The more icon opens the side list of pages and hides the market's top bar; picking the
        // entry at position three selects that tab and shows the bar again.
        hangQing.ivMoreIcon.performClick();
        assertEquals(View.GONE, market.ll_top.getVisibility());
        assertEquals(heads.getData().size() + 1, hangQing.rvInfoType.getAdapter().getItemCount());
        // Waits for the list's child views, since the click goes to a laid-out child, not to an
        // adapter item.
        Await.until(() -> hangQing.rvInfoType.getChildCount() == heads.getData().size() + 1);
        hangQing.rvInfoType.getChildAt(three).performClick();
        assertEquals(three, hangQing.tab.getSelectedTabPosition());
        assertEquals(View.VISIBLE, market.ll_top.getVisibility());
    }

    @Test
    public void socketPageFollowsPushedPricesAndDisconnectsWhenLeft() {
        int socketTab = tabOf(2);
        PreciousMetalBean codes = MarketModel.getInstance()
                .gainExpMentalData(heads.getData().get(socketTab - 1).getSpell()).toBlocking().first();
        // Only the first group's list of the head's codes is counted as the expected rows.
        int rows = codes.getData().get(0).getList().size();
        hangQing.tab.getTabAt(socketTab).select();
        Await.until(() -> MarketTestSupport.fragment(host, HQForexFgt.class) != null);
        HQForexFgt page = MarketTestSupport.fragment(host, HQForexFgt.class);
        // Done when every row is laid out and the first price is no longer empty, that is, once
        // the first quote has arrived.
        Await.until(() -> page.list_data.getAdapter() != null && page.list_data.getAdapter().getItemCount() == rows
                && page.list_data.getChildCount() == rows && !prices(page.list_data).get(0).isEmpty());
        assertEquals(codes.getData().get(0).getList().get(0).getMarketName(),
                ((TextView) page.list_data.getChildAt(0).findViewById(R.id.name)).getText().toString());
        List<String> first = prices(page.list_data);
        // Any later change in the shown prices shows the page applies pushed updates; this wait is
        // given a longer limit of 20000.
        Await.until(() -> !prices(page.list_data).equals(first), 20000);
        assertEquals(View.GONE, page.jiazai_tv.getVisibility());

        // Selecting another tab hides this page, after which the shared socket in
        // MyApplication.mSocket must be disconnected.
        hangQing.tab.getTabAt(tabOf(1)).select();
        Await.until(() -> page.isHidden());
        assertFalse(MyApplication.mSocket.connected());
    }

    /**
     * Reads only the laid-out child rows, not adapter items, so it sees exactly what is on screen.
     */
    private static List<String> prices(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.new_prices)).getText().toString());
        }
        return out;
    }
}
