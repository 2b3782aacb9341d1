/*
 * Hosts the home fragment in an activity and checks its header (banner, quote pager, entry links),
 * the paged hot-news list, the version-update dialog, live quotes over a socket and the
 * recommended companies. Setup waits until the hot list has rows, so every test starts from a
 * loaded tab, and teardown disconnects the presenter. Many checks read or write private fields of
 * the fragment and of other screens by name through TestSupport.get and TestSupport.set, so
 * renaming those fields breaks the tests without a compile error. A click is judged by the class
 * name of the intent the host started; only the index quote's detail activity is actually built,
 * to check its loaded texts.
 */
package com.renrobex.ebaiyin.homepage;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.refresh.PullToRefreshListView;
import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.company.view.EnterpriseDetailAct;
import com.renrobex.ebaiyin.homepage.model.QuotedPriceBean;
import com.renrobex.ebaiyin.homepage.presenter.HomePagePresenter;
import com.renrobex.ebaiyin.homepage.view.BrandQuoteActivity;
import com.renrobex.ebaiyin.homepage.view.HomePageFgt;
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicAct;
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicDetailAct;
import com.renrobex.ebaiyin.homepage.view.IndustyInterviewActivity;
import com.renrobex.ebaiyin.homepage.view.InfoAct;
import com.renrobex.ebaiyin.homepage.view.SpecialColumnActivity;
import com.renrobex.ebaiyin.market.model.SocketIp;
import com.renrobex.ebaiyin.market.view.BrandBillboardH5Act;
import com.renrobex.ebaiyin.market.view.KLineNetDetailAct;
import com.renrobex.ebaiyin.market.view.SocketIoKLineAct;
import com.renrobex.ebaiyin.widget.dialog.UpdataDialog;
import com.stx.xhb.xbanner.XBanner;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The home tab (HomePageFgt, in a host activity as MainActivity holds it) against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageFgtTest {

    /**
     * The host activity; intents started from the fragment are read from it.
     */
    private AppCompatActivity main;
    private HomePageFgt home;
    private PullToRefreshListView hotList;

    @Before
    public void openHomeTab() {
        // The assignment inside the call keeps the fragment in its field while TestSupport.host
        // attaches it to the returned activity.
        main = TestSupport.host(home = new HomePageFgt());
        hotList = home.getView().findViewById(R.id.list_view);
        // Blocks until the first hot-news page has arrived, so every test begins with a loaded
        // list.
        Await.until(() -> TestSupport.count(hotList) > 0);
    }

    @After
    public void closeSocket() {
        // The presenter is a private field reached by name; disconnecting after every test keeps a
        // quote connection from outliving its test.
        HomePagePresenter presenter = TestSupport.get(home, "mPresenter");
        presenter.OnDisconnect();
    }

    /**
     * Looks the id up in the fragment's own view tree, where the header views live.
     */
    private View head(int id) {
        return home.getView().findViewById(id);
    }

    @Test
    public void homeShowsBannerQuotesAndPagesOfHotNews() {
        final XBanner banner = (XBanner) head(R.id.mBanner);
        final ViewPager quotes = (ViewPager) head(R.id.my_viewpager);
        Await.until(() -> banner.getVisibility() == View.VISIBLE && quotes.getAdapter() != null);
        // The banner's first child is its inner ViewPager, which must have at least one picture
        // page.
        assertTrue(((ViewPager) banner.getChildAt(0)).getAdapter().getCount() > 0);
        // More than one quote page is needed, since the click test uses pages 0 and 1.
        assertTrue(quotes.getAdapter().getCount() > 1);

        // Page 1 holds ten rows; a pull-up appends the next page, a pull-down starts again.
        assertEquals(10, TestSupport.count(hotList));
        // Item 0 is kept to show that a pull-up appends rows: after it, the first item still
        // equals this one.
        Object first = TestSupport.rows(hotList).getItem(0);
        hotList.pullUpToRefresh();
        Await.until(() -> TestSupport.count(hotList) > 10 && !hotList.isRefreshing());
        assertEquals(first, TestSupport.rows(hotList).getItem(0));
        hotList.pullDownToRefresh();
        // A pull-down drops the appended rows and returns to the ten rows of page 1.
        Await.until(() -> TestSupport.count(hotList) == 10 && !hotList.isRefreshing());
    }

    @Test
    public void bannerRowsAndQuotesOpenTheirScreens() {
        final XBanner banner = (XBanner) head(R.id.mBanner);
        Await.until(() -> banner.getVisibility() == View.VISIBLE);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // Clicking the first banner page opens the H5 screen, whose extra must hold a banner path.
        pages.getChildAt(0).performClick();
        Intent page = TestSupport.started(main);
        assertEquals(BrandBillboardH5Act.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("TAG_H5_ACT").contains("page/banner/"));

        TestSupport.tapRow(hotList, 0);
        Intent article = TestSupport.started(main);
        assertEquals(IndustryDynamicDetailAct.class.getName(), article.getComponent().getClassName());
        assertNotNull(article.getStringExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_ID));

        final ViewPager quotes = (ViewPager) head(R.id.my_viewpager);
        Await.until(() -> quotes.getAdapter() != null);
        // The fragment's quote data, read by field name; entry 1's long-connect symbol is what a
        // click on page 1 must pass on.
        List<QuotedPriceBean.DataBean> data = TestSupport.get(home, "dataBean");
        ((View) quotes.getAdapter().instantiateItem(quotes, 1)).performClick();
        Intent quote = TestSupport.started(main);
        assertEquals(SocketIoKLineAct.class.getName(), quote.getComponent().getClassName());
        assertEquals(data.get(1).getLongConnect().getSymbol(),
                quote.getStringExtra(Constants.TO_KLINE_NET_DETIL_URLCODE));
        ((View) quotes.getAdapter().instantiateItem(quotes, 0)).performClick();
        // Page 0 opens the index detail screen, a different activity from the one page 1 opens.
        Intent index = TestSupport.started(main);
        assertEquals(KLineNetDetailAct.class.getName(), index.getComponent().getClassName());
        // The started intent is used to build that activity, so its own request fills the index
        // value.
        KLineNetDetailAct detail = Robolectric.buildActivity(KLineNetDetailAct.class, index).setup().get();
        Await.until(() -> ((TextView) TestSupport.get(detail, "indexvalue")).getText().length() > 0);
        // The daily change must be a decimal with an optional sign, such as +1.25 or -0.30.
        assertTrue(((TextView) TestSupport.get(detail, "dailydecline")).getText().toString().matches("[+-]?\\d+\\.\\d+"));
    }

    @Test
    public void entriesOpenTheContentScreens() {
        // Parallel arrays: entry i must open screen i; the news entry and the more-hot-news entry
        // both lead to the news screen.
        int[] entries = {R.id.industrydynamic, R.id.information, R.id.industry_interview_ll,
                R.id.special_column_ll, R.id.physical_gold, R.id.more_hot_info};
        Class<?>[] screens = {IndustryDynamicAct.class, InfoAct.class, IndustyInterviewActivity.class,
                SpecialColumnActivity.class, BrandQuoteActivity.class, InfoAct.class};
        for (int i = 0; i < entries.length; i++) {
            head(entries[i]).performClick();
            // Each click is checked against the intent started right after it, so the two arrays
            // must stay in the same order.
            assertEquals(screens[i].getName(), TestSupport.started(main).getComponent().getClassName());
        }
    }

    @Test
    public void versionCheckOffersTheUpdateUntilItIsCancelled() {
        // The version check runs by itself when the tab opens; the test only waits for the update
        // dialog to show.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof UpdataDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String version = ((TextView) dialog.findViewById(R.id.txt_version)).getText().toString();
        assertTrue(version.startsWith("V"));
        // Cancel closes the dialog at once, as the next assertion runs with no wait.
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());

        // The cancelled version is remembered: the next check for it shows nothing.
        final String cancelled = TestSupport.get(home, "mVersion");
        // Blanking the field lets the wait below see the next check write it again.
        TestSupport.set(home, "mVersion", "");
        HomePagePresenter presenter = TestSupport.get(home, "mPresenter");
        // Asks the server for the Android version again; its reply sets mVersion back to the
        // cancelled value.
        presenter.setVersionUpdata("Android");
        Await.until(() -> cancelled.equals(TestSupport.get(home, "mVersion")));
        // Only the cancelled dialog is checked here; it must still be closed after the repeated
        // check.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void liveQuotesUpdateTheFirstQuote() throws Exception {
        final ViewPager quotes = (ViewPager) head(R.id.my_viewpager);
        // Needs the quote pager loaded and the socket address known before connecting.
        Await.until(() -> quotes.getAdapter() != null
                && !SocketIp.getInstance(main).getIpAddress().isEmpty());
        final List<QuotedPriceBean.DataBean> data = TestSupport.get(home, "dataBean");
        // The codes the fragment built for subscribing, passed unchanged to the presenter.
        JSONArray codes = TestSupport.get(home, "jsonArray");
        HomePagePresenter presenter = TestSupport.get(home, "mPresenter");
        // Connects and subscribes; data is the fragment's own list, so live updates show up in it
        // without reading the field again.
        presenter.BaiyinTD(main, codes);
        // A quote from the socket replaces the first entry's texts with live values.
        Await.until(() -> data.get(0).getDailyDecline() != null
                && data.get(0).getDailyDecline().endsWith("%"), 20000);
        // The index value must be set as well once the live percent change has arrived.
        assertNotNull(data.get(0).getIndexValue());
    }

    @Test
    public void recommendedCompaniesOpenTheCompanyDetail() {
        HomePagePresenter presenter = TestSupport.get(home, "mPresenter");
        // The recommended companies are asked for here rather than waited for from setup.
        presenter.getRecommendCompanies();
        final RecyclerView companies = (RecyclerView) head(R.id.recommendRCV);
        Await.until(() -> companies.getAdapter() != null && companies.getAdapter().getItemCount() > 0);
        // Creating and binding a holder for item 0 by hand gives a clickable card without relying
        // on the list's layout pass.
        RecyclerView.ViewHolder card = companies.getAdapter().createViewHolder(companies, 0);
        companies.getAdapter().bindViewHolder(card, 0);
        card.itemView.performClick();
        Intent detail = TestSupport.started(main);
        assertEquals(EnterpriseDetailAct.class.getName(), detail.getComponent().getClassName());
        // The card passes its company under ENTERPRISE_ID, a different key from the one the
        // company search rows use.
        assertTrue(detail.hasExtra(Constants.ENTERPRISE_ID));
    }
}
