/*
 * Drives the company tab in a plain host activity against the test server, reading the fragment's
 * private views and the adapter's data list through TestSupport reflection. openTab waits for the
 * first page of 10 rows. Helpers open the category and region pickers, wait for their adapters to
 * fill, and pick rows by position, while label reads the filter titles in the blank header. The
 * cases cover the banner and hot list, filtering, paging, heat sorting, cities that follow the
 * province, and the filler rows of an empty result.
 */
package com.renrobex.ebaiyin.company;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.refresh.PullToRefreshListView;
import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.company.model.CityBean;
import com.renrobex.ebaiyin.company.model.EnterpriseBean;
import com.renrobex.ebaiyin.company.model.adapter.EnterpriseAdapter;
import com.renrobex.ebaiyin.company.view.ComPanyFgt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The company tab (ComPanyFgt, in a plain host activity) against the stand-in server. The server
 * has 12 companies: 4 categories, 4 provinces with their cities, 5 hot ones, 2 banners.
 */
@RunWith(RobolectricTestRunner.class)
public class ComPanyFgtTest {

    private ComPanyFgt fgt;
    private PullToRefreshListView list;
    private EnterpriseAdapter adapter;

    @Before
    public void openTab() {
        TestSupport.host(fgt = new ComPanyFgt());
        list = fgt.getView().findViewById(R.id.pull_list_view);
        // The same adapter instance is used for the whole test. shown() reads its data list
        // because getCount can be larger: with 3 companies the adapter still reports 4 rows.
        adapter = (EnterpriseAdapter) TestSupport.rows(list);
        Await.until(() -> shown() != null && shown().size() == 10);
    }

    private View blank(int id) {
        // headViewBlank holds the filter bar (type, place, hot); headView, used in the first test,
        // holds the banner and the hot list.
        View head = TestSupport.get(fgt, "headViewBlank");
        return head.findViewById(id);
    }

    private String label(int id) {
        return ((TextView) blank(id)).getText().toString();
    }

    private List<EnterpriseBean.DataBean> shown() {
        return TestSupport.get(adapter, "data");
    }

    private static void pick(ListView picker, int position) {
        // performItemClick with a null view calls the picker's item listener with the position as
        // both position and id, as a tap on that row would.
        picker.performItemClick(null, position, position);
    }

    /** Opens the category picker and picks a row once the categories have come. */
    private void pickCategory(int position) {
        blank(R.id.type).performClick();
        final ListView categories = TestSupport.get(fgt, "classify_list");
        // Five rows are the four categories plus a leading row; picking row 0 brings back the 分类
        // title and the full list.
        Await.until(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 5);
        pick(categories, position);
    }

    /** Opens the region picker and waits for the provinces and the cities of the chosen one. */
    private ListView openRegion(final int cities) {
        blank(R.id.place).performClick();
        final ListView provinces = TestSupport.get(fgt, "provinceList");
        final ListView cityList = TestSupport.get(fgt, "cityListview");
        // Provinces count 5, the four provinces plus a leading row, and the city count must match
        // the one expected for the current province, so the wait also covers the city reload.
        Await.until(() -> provinces.getAdapter() != null && provinces.getAdapter().getCount() == 5
                && cityList.getAdapter() != null && cityList.getAdapter().getCount() == cities);
        return provinces;
    }

    private ListView cities(final int count) {
        final ListView cityList = TestSupport.get(fgt, "cityListview");
        Await.until(() -> cityList.getAdapter() != null && cityList.getAdapter().getCount() == count);
        return cityList;
    }

    /** Whether the rows go up (1) or down (-1) in heat. */
    private boolean sorted(int direction) {
        // Compares the attentions of neighbouring rows: direction 1 accepts equal or rising steps,
        // -1 equal or falling. For example, 3, 5, 5 passes for 1 but fails for -1, where the step
        // from 3 to 5 gives 2 * -1 < 0.
        for (int i = 1; i < shown().size(); i++) {
            int step = Integer.parseInt(shown().get(i).getAttentions()) - Integer.parseInt(shown().get(i - 1).getAttentions());
            if (step * direction < 0) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void tabShowsBannerHotListAndFiltersByCategoryAndRegion() {
        final View head = TestSupport.get(fgt, "headView");
        final RecyclerView hot = head.findViewById(R.id.recommend);
        Await.until(() -> head.findViewById(R.id.mBanner).getVisibility() == View.VISIBLE
                && hot.getAdapter() != null && hot.getAdapter().getItemCount() == 5);

        pickCategory(1);
        assertEquals("冶炼加工", label(R.id.type_name));
        Await.until(() -> shown().size() == 4);
        for (EnterpriseBean.DataBean row : shown()) {
            assertTrue(row.getCategoryArray(), row.getCategoryArray().contains("冶炼加工"));
        }

        // With no province chosen yet, the city list holds only its "不限" row.
        pick(openRegion(1), 1);
        pick(cities(4), 2);
        assertEquals("白银市", label(R.id.place_name));
        Await.until(() -> shown().size() == 2);
        for (EnterpriseBean.DataBean row : shown()) {
            assertTrue(row.getEnterpriseName(), row.getEnterpriseName().startsWith("白银"));
        }
    }

    @Test
    public void pullUpAppendsTheNextPageUntilNoneIsLeftAndPullDownStartsAgain() {
        list.pullUpToRefresh();
        // Page 2 adds 2 rows to the first 10, so all 12 companies show. The next pull finds
        // nothing, shows the toast and keeps the 12 rows.
        Await.until(() -> shown().size() == 12);
        assertEquals("甘肃银光银饰有限公司", shown().get(1).getEnterpriseName());
        list.pullUpToRefresh();
        Await.until(() -> "没有更多了哦".equals(TestSupport.toast()) && !list.isRefreshing());
        assertEquals(12, shown().size());
        // a pull-down starts again at page 1
        list.pullDownToRefresh();
        Await.until(() -> shown().size() == 10 && !list.isRefreshing());
    }

    @Test
    public void heatTapsReloadPageOneAscendingThenDescendingAndPullDownRestoresTheDefault() {
        list.pullUpToRefresh();
        Await.until(() -> shown().size() == 12);
        blank(R.id.hot).performClick();
        // Each heat tap reloads page 1, so the list drops back from 12 to 10 rows; the first tap
        // sorts ascending and the second descending.
        Await.until(() -> shown().size() == 10 && sorted(1));
        blank(R.id.hot).performClick();
        Await.until(() -> shown().size() == 10 && sorted(-1));
        list.pullDownToRefresh();
        // After the pull-down, row 1 is again the second company of the default order, so the heat
        // sort no longer applies.
        Await.until(() -> "甘肃银光银饰有限公司".equals(shown().get(1).getEnterpriseName()));
        assertEquals(10, shown().size());
    }

    @Test
    public void citiesFollowTheProvinceAndUnlimitedRowsClearTheFilters() {
        ListView provinces = openRegion(1);
        pick(provinces, 3);
        for (int i = 1; i < 3; i++) {
            // Rows 1 and 2 of the 3-row city list both carry province id 440000, so the city list
            // was reloaded for province 3.
            assertEquals("440000", ((CityBean.DataBean) cities(3).getAdapter().getItem(i)).getProvinceId());
        }
        pick(provinces, 1);
        assertEquals("兰州市", ((CityBean.DataBean) cities(4).getAdapter().getItem(1)).getCity());
        // City row 0 keeps only the province as the filter, so the label reads 甘肃省 and 5 companies
        // remain.
        pick(cities(4), 0);
        assertEquals("甘肃省", label(R.id.place_name));
        Await.until(() -> shown().size() == 5);

        pickCategory(3);
        Await.until(() -> shown().size() == 1);
        assertEquals("兰州西部金属交易中心", shown().get(0).getEnterpriseName());
        pickCategory(0);
        assertEquals("分类", label(R.id.type_name));
        Await.until(() -> shown().size() == 5);
        // Region row 0 clears the region as well, which brings back the unfiltered first page of
        // 10.
        pick(openRegion(4), 0);
        assertEquals("地域", label(R.id.place_name));
        Await.until(() -> shown().size() == 10);
    }

    @Test
    public void emptyResultShowsOnlyFillerRows() {
        pickCategory(3);
        // Category 3 has 3 companies, yet the adapter reports 4 rows, because filler rows pad a
        // short list.
        Await.until(() -> shown().size() == 3 && adapter.getCount() == 4);
        pick(openRegion(1), 4);
        pick(cities(3), 0);
        // The region picked here leaves no company, but the adapter still reports 4 rows, and row
        // 0 is the lin_null filler view.
        Await.until(() -> shown().isEmpty() && adapter.getCount() == 4);
        View row = adapter.getView(0, null, list.getRefreshableView());
        assertEquals(R.id.lin_null, row.getId());
    }
}
