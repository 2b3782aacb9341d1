/*
 * Opens the news screen and the industry news screen, each a ViewPager of category pages behind a
 * SlidingTabLayout, and checks the tabs, the list on each page, paging and row taps. The
 * categories, the page fragments and a news page's request counter are read from private fields by
 * name. listOf finds the list in a news page's view; the industry news pages use another list id
 * and hold one row per day with that day's entries inside it.
 */
package com.renrobex.ebaiyin.homepage;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.refresh.PullToRefreshListView;
import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.homepage.model.InfoBean;
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicAct;
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicDetailAct;
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicFgt;
import com.renrobex.ebaiyin.homepage.view.InfoAct;
import com.renrobex.ebaiyin.homepage.view.InfoFgt;
import com.renrobex.ebaiyin.market.model.MarketCategotyBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * News (InfoAct) and industry news (IndustryDynamicAct): the server's categories as tabs, one
 * paged list per tab, a row opens the article.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Only for news pages, whose list has the ptrlv_info id.
     */
    private static PullToRefreshListView listOf(Fragment page) {
        return page.getView().findViewById(R.id.ptrlv_info);
    }

    @Test
    public void newsTabsListTheirCategoryAndOpenArticles() {
        final InfoAct act = Robolectric.buildActivity(InfoAct.class).setup().get();
        final ViewPager pager = act.findViewById(R.id.vp_info);
        // The pager's adapter is set once the categories have arrived.
        Await.until(() -> pager.getAdapter() != null);
        List<MarketCategotyBean.DataBean> categories = TestSupport.get(act, "dataBeans");
        SlidingTabLayout tabs = act.findViewById(R.id.stl_info);
        // Child 0 of the tab layout is the strip that holds one title view per category, in
        // category order.
        ViewGroup titles = (ViewGroup) tabs.getChildAt(0);
        assertEquals(categories.size(), titles.getChildCount());
        assertEquals(categories.get(0).getModuleName(), ((TextView) titles.getChildAt(0)).getText().toString());

        // The second tab shows its own category, and the drawer marks it as chosen.
        titles.getChildAt(1).performClick();
        // The fragment list follows category order, so page 1 belongs to category 1.
        List<Fragment> pages = TestSupport.get(act, "fragments");
        final PullToRefreshListView list = listOf(pages.get(1));
        Await.until(() -> TestSupport.count(list) > 0);
        // The tab click also sets category 1's chosen flag, the same data the drawer marks from.
        assertTrue(categories.get(1).isTrue());
        InfoBean.DataBean row = (InfoBean.DataBean) TestSupport.rows(list).getItem(0);
        // Row 0 on that page must come from the chosen category.
        assertEquals(categories.get(1).getModuleName(), row.getModuleName());

        TestSupport.tapRow(list, 0);
        Intent article = TestSupport.started(act);
        assertEquals(IndustryDynamicDetailAct.class.getName(), article.getComponent().getClassName());
        // The row's numeric id is passed as a string extra, e.g. 7 as "7".
        assertEquals("" + row.getId(), article.getStringExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_ID));
    }

    @Test
    public void pullUpAppendsTheNextPageAndPullDownStartsAgain() {
        final InfoAct act = Robolectric.buildActivity(InfoAct.class).setup().get();
        final ViewPager pager = act.findViewById(R.id.vp_info);
        Await.until(() -> pager.getAdapter() != null);
        List<Fragment> pages = TestSupport.get(act, "fragments");
        final InfoFgt page = (InfoFgt) pages.get(0);
        final PullToRefreshListView list = listOf(page);
        Await.until(() -> TestSupport.count(list) > 0);
        // The first page's row count, the baseline both checks compare to.
        final int first = TestSupport.count(list);
        list.pullUpToRefresh();
        Await.until(() -> !list.isRefreshing());
        // times counts the pages asked for; after one pull-up it is 2.
        assertEquals(2, (int) TestSupport.get(page, "times"));
        // At least, not more, because the second page may be empty.
        assertTrue(TestSupport.count(list) >= first);
        list.pullDownToRefresh();
        Await.until(() -> !list.isRefreshing());
        // A pull-down reloads page 1 alone and gives back the first count.
        assertEquals(first, TestSupport.count(list));
    }

    @Test
    public void industryNewsTabsListTheirCategoryGroupedByDay() {
        final IndustryDynamicAct act = Robolectric.buildActivity(IndustryDynamicAct.class).setup().get();
        final ViewPager pager = act.findViewById(R.id.vp_industry_dynamic);
        Await.until(() -> pager.getAdapter() != null);
        assertTrue(pager.getAdapter().getCount() > 0);
        // The first tab's title must match the adapter's first page title.
        assertEquals(pager.getAdapter().getPageTitle(0), ((TextView) ((ViewGroup) ((SlidingTabLayout)
                act.findViewById(R.id.stl_industry_dynamic)).getChildAt(0)).getChildAt(0)).getText());
        List<Fragment> pages = TestSupport.get(act, "fragments");
        assertTrue(pages.get(0) instanceof IndustryDynamicFgt);
        final PullToRefreshListView list = pages.get(0).getView().findViewById(R.id.list_view);
        Await.until(() -> TestSupport.count(list) > 0);
        // Building row 0 gives a day group; its group_items container holds that day's entries as
        // child views.
        ViewGroup day = (ViewGroup) TestSupport.rows(list).getView(0, null, list.getRefreshableView());
        ViewGroup entries = day.findViewById(R.id.group_items);
        assertTrue(entries.getChildCount() > 0);
        // An entry inside the group, not the group row itself, opens the article.
        entries.getChildAt(0).performClick();
        assertEquals(IndustryDynamicDetailAct.class.getName(),
                TestSupport.started(act).getComponent().getClassName());
    }
}
