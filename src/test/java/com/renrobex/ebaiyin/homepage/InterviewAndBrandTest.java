/*
 * Builds the interview list, the brand quote screen, a single brand's price list and the picture
 * viewer, and checks what each loads and where a tap leads. The brand test follows a grid tap into
 * the single-brand activity by building it from the started intent. The metal price test skips the
 * server and hands a parsed JSON reply straight to showPreciousMetal, so each expected text can be
 * traced from the input: a price of 200.5 shows as 200.500, and a change of -1.2 shows as 1.200 in
 * the down colour. The picture viewer test posts a ZoomBus event on the default EventBus and
 * expects the activity to finish.
 */
package com.renrobex.ebaiyin.homepage;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.refresh.PullToRefreshListView;
import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.event.ZoomBus;
import com.renrobex.ebaiyin.homepage.model.BrandQuoteBean;
import com.renrobex.ebaiyin.homepage.model.PreciousMetalBean;
import com.renrobex.ebaiyin.homepage.view.BrandQuoteActivity;
import com.renrobex.ebaiyin.homepage.view.BrandQuoteSingleActivity;
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicDetailAct;
import com.renrobex.ebaiyin.homepage.view.IndustyInterviewActivity;
import com.renrobex.ebaiyin.homepage.view.PictureShowActivity;
import com.renrobex.ebaiyin.widget.view.WrapHeightGridView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Interviews, brand quotes with a brand's product prices, and the picture viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class InterviewAndBrandTest {

    @Test
    public void interviewsListPageAndOpenTheArticle() {
        IndustyInterviewActivity act = Robolectric.buildActivity(IndustyInterviewActivity.class).setup().get();
        final PullToRefreshListView list = act.findViewById(R.id.industry_interview_ptrlv);
        Await.until(() -> TestSupport.count(list) > 0);
        // The row count of the first page, compared after the pull-up.
        final int first = TestSupport.count(list);
        // The server has a single page of interviews: the next page is empty and adds nothing.
        list.pullUpToRefresh();
        // Waits for the refresh to stop rather than for a count, since the count must stay the
        // same.
        Await.until(() -> !list.isRefreshing());
        assertEquals(first, TestSupport.count(list));

        TestSupport.tapRow(list, 0);
        Intent article = TestSupport.started(act);
        assertEquals(IndustryDynamicDetailAct.class.getName(), article.getComponent().getClassName());
        assertNotNull(article.getStringExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_ID));
    }

    @Test
    public void brandQuotesShowMetalPricesAndABrandsProductPrices() {
        BrandQuoteActivity act = Robolectric.buildActivity(BrandQuoteActivity.class).setup().get();
        final TextView platinum = act.findViewById(R.id.pt_current_quote);
        final WrapHeightGridView brands = act.findViewById(R.id.gridview_brand);
        // Waits for the platinum price, the brand grid and at least one brand, so the tap below
        // has an item.
        Await.until(() -> platinum.length() > 0 && brands.getAdapter() != null && brands.getAdapter().getCount() > 0);
        assertTrue(((TextView) act.findViewById(R.id.pt_des)).length() > 0);

        // A click on grid item 0 needs no row view, so null is passed.
        brands.performItemClick(null, 0, 0);
        Intent single = TestSupport.started(act);
        assertEquals(BrandQuoteSingleActivity.class.getName(), single.getComponent().getClassName());

        // setClass keeps the extras the grid put into the intent and sets its component again
        // against the application.
        BrandQuoteSingleActivity prices = Robolectric.buildActivity(BrandQuoteSingleActivity.class,
                single.setClass(RuntimeEnvironment.getApplication(), BrandQuoteSingleActivity.class)).setup().get();
        final PullToRefreshListView list = prices.findViewById(R.id.brand_list);
        // More than one row is needed, since row 0 holds the column titles.
        Await.until(() -> TestSupport.count(list) > 1);
        // The first row holds the column titles, the product prices follow.
        assertEquals("品种名称", ((BrandQuoteBean.DataBean) TestSupport.rows(list).getItem(0)).getProductName());
        // Row 1 is the first product; its price must be a plain number such as 12 or 12.5.
        TextView price = TestSupport.rows(list).getView(1, null, list.getRefreshableView()).findViewById(R.id.product_price);
        assertTrue(price.getText().toString().matches("\\d+(\\.\\d+)?"));
    }

    @Test
    public void metalPricesShowTheChangeByColourAndWithoutMinusSign() {
        BrandQuoteActivity act = Robolectric.buildActivity(BrandQuoteActivity.class).setup().get();
        // Platinum falls and gold rises in this reply, so one case of each colour is checked.
        act.showPreciousMetal(new Gson().fromJson("{\"code\":200,\"data\":["
                + "{\"Name\":\"铂金\",\"NewPrice\":\"200.5\",\"Floatprice\":\"-1.2\",\"PriceChangeRatio\":\"-0.6\"},"
                + "{\"Name\":\"黄金\",\"NewPrice\":\"280\",\"Floatprice\":\"2.25\",\"PriceChangeRatio\":\"0.81\"}]}",
                PreciousMetalBean.class));
        TextView down = act.findViewById(R.id.pt_change_value);
        TextView up = act.findViewById(R.id.au_change_value);
        // 200.5 is shown with three decimals.
        assertEquals("200.500", ((TextView) act.findViewById(R.id.pt_current_quote)).getText().toString());
        // -1.2 is shown as 1.200: the sign is dropped and the down colour carries it instead.
        assertEquals("1.200", down.getText().toString());
        // The ratio -0.6 likewise becomes 0.600 with a percent sign.
        assertEquals("0.600%", ((TextView) act.findViewById(R.id.pt_change)).getText().toString());
        assertEquals(act.getResources().getColor(R.color.down_green_bg), down.getCurrentTextColor());
        // Gold's 2.25 rise shows as 2.250 in the up colour.
        assertEquals("2.250", up.getText().toString());
        assertEquals(act.getResources().getColor(R.color.rose_red_color), up.getCurrentTextColor());
    }

    @Test
    public void pictureViewerShowsThePictureAndClosesOnZoomEvent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureShowActivity.class);
        // The picture URL is the app's base_url string resource plus an image path, so it comes
        // from the same server as the other screens.
        intent.putExtra("companyIcon", RuntimeEnvironment.getApplication().getString(R.string.base_url) + "img/news-1.png");
        final PictureShowActivity act = Robolectric.buildActivity(PictureShowActivity.class, intent).setup().get();
        final ImageView picture = act.findViewById(R.id.imageurl);
        // The image view has a drawable only once the picture has loaded.
        Await.until(() -> picture.getDrawable() != null);
        EventBus.getDefault().post(new ZoomBus());
        // Checked right after the post with no wait, so the event must finish the activity while
        // it is being posted.
        assertTrue(act.isFinishing());
    }
}
