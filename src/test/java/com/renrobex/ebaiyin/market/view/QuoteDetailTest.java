/*
 * Robolectric tests that drive the live quote activity, its landscape counterpart and the network
 * detail activity through their views. They check the title, price fields, chart data and the
 * watchlist toggle. Every screen is opened from an intent that carries the name and code extras,
 * and views are read straight from the activities' fields. Data that loads later is awaited with
 * Await.until before any assertion on it. The watchlist tests log in first and then read the saved
 * list back through MarketModel.uerData.
 */
package com.renrobex.ebaiyin.market.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.market.MarketTestSupport;
import com.renrobex.ebaiyin.market.model.KLineBean;
import com.renrobex.ebaiyin.market.model.KLineModel;
import com.renrobex.ebaiyin.market.model.KlineTopBean;
import com.renrobex.ebaiyin.market.model.MarketModel;
import com.renrobex.ebaiyin.market.model.MySelectedBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The quote screens: SocketIoKLineAct (live), its landscape twin and KLineNetDetailAct.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteDetailTest {

    @Before
    public void setUp() throws Exception {
        MarketTestSupport.freshStart();
        MarketTestSupport.socketAddress();
    }

    /**
     * Builds the intent for SocketIoKLineAct with the display name under Constants.NAME and the
     * quote code under TO_KLINE_NET_DETIL_URLCODE. Tests that build the activity by hand reuse it,
     * so they see the same extras that openLive passes.
     */
    private static Intent live(String name, String code) {
        return new Intent(RuntimeEnvironment.getApplication(), SocketIoKLineAct.class)
                .putExtra(Constants.NAME, name)
                .putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, code);
    }

    /**
     * setup() runs create, start and resume, so the views exist and loading has begun before a
     * test reads them.
     */
    private static SocketIoKLineAct openLive(String name, String code) {
        return Robolectric.buildActivity(SocketIoKLineAct.class, live(name, code)).setup().get();
    }

    @Test
    public void liveQuoteShowsPriceAndHistorySwitchesPeriodsAndTurnsLandscape() {
        // The title comes from the NAME extra and can be checked at once. Price and history arrive
        // later, which is why the next lines wait.
        SocketIoKLineAct act = openLive("现货白银", "AG");
        assertEquals("现货白银", act.mTitleName.getText().toString());
        Await.until(() -> act.indexvalue.getText().length() > 0 && act.highest.getText().length() > 0);
        Await.until(() -> act.mLineChart.getData() != null && act.mLineChart.getData().getXVals().size() > 0);
        // The first x label of the intraday line chart is an hour:minute time such as 09:30.
        assertTrue(act.mLineChart.getData().getXVals().get(0).matches("\\d\\d:\\d\\d"));

        // Selecting tab index 2 makes the bar container visible and the line container gone. The
        // bar data for that period then loads on its own.
        act.tabs.getTabAt(2).select();
        assertEquals(View.VISIBLE, act.relat_bar.getVisibility());
        assertEquals(View.GONE, act.relat_line.getVisibility());
        Await.until(() -> act.bar_chart.getData() != null && act.bar_chart.getData().getXVals().size() > 0);

        // txt_portrait starts the landscape activity for a result. With tab 2 selected, the
        // intent's spll extra reads 5m.
        act.txt_portrait.performClick();
        ShadowActivity.IntentForResult landscapeIntent = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(SocketIoKLineActLandscape.class.getName(), landscapeIntent.intent.getComponent().getClassName());
        assertEquals("5m", landscapeIntent.intent.getStringExtra("spll"));
        // The landscape activity is built from the same intent, so text_left shows the name taken
        // from the NAME extra.
        SocketIoKLineActLandscape land = Robolectric.buildActivity(SocketIoKLineActLandscape.class, landscapeIntent.intent)
                .setup().get();
        assertEquals("现货白银", land.text_left.getText().toString());
        Await.until(() -> land.newPrice.getText().length() > 0
                && land.mLineChart.getData() != null && land.mLineChart.getData().getXVals().size() > 0);

        // img_landscape finishes the landscape screen with result code 101. The bar chart is
        // cleared before the result is delivered, so the wait that follows proves the portrait
        // screen reloads its bars on return.
        land.img_landscape.performClick();
        assertTrue(land.isFinishing());
        assertEquals(101, shadowOf(land).getResultCode());
        act.bar_chart.clear();
        shadowOf(act).receiveResult(landscapeIntent.intent, shadowOf(land).getResultCode(), shadowOf(land).getResultIntent());
        Await.until(() -> act.bar_chart.getData() != null && act.bar_chart.getData().getXVals().size() > 0);
    }

    @Test
    public void portraitKeepsItsLiveQuoteAfterTheLandscapeViewCloses() {
        // The controllers are kept so the lifecycle can be driven by hand. Portrait pauses while
        // landscape is up, resumes after landscape pauses, and only then is landscape stopped and
        // destroyed. This is the order Android uses when returning to a previous activity.
        ActivityController<SocketIoKLineAct> portrait = Robolectric.buildActivity(SocketIoKLineAct.class, live("现货白银", "AG")).setup();
        SocketIoKLineAct act = portrait.get();
        Await.until(() -> act.indexvalue.getText().length() > 0);
        act.txt_portrait.performClick();
        Intent turn = shadowOf(act).getNextStartedActivityForResult().intent;
        portrait.pause();
        ActivityController<SocketIoKLineActLandscape> land = Robolectric.buildActivity(SocketIoKLineActLandscape.class, turn).setup();
        Await.until(() -> land.get().newPrice.getText().length() > 0);

        land.get().img_landscape.performClick();
        land.pause();
        portrait.resume();
        land.stop().destroy();
        // Blanking indexvalue and waiting for it to fill again shows that quotes still reach the
        // portrait screen after the landscape one is gone.
        act.indexvalue.setText("");
        Await.until(() -> act.indexvalue.getText().length() > 0);
    }

    @Test
    public void addsToAndRemovesFromTheWatchlist() throws Exception {
        // The collect button acts for a logged-in user, so login comes before the screen opens.
        TestSupport.quickLogin();
        SocketIoKLineAct act = openLive("现货黄金", "AU");
        Await.until(() -> act.indexvalue.getText().length() > 0);
        // Once the quote is shown, the label reads 添加自选. Each click on lin_collect flips it and
        // shows a toast.
        assertEquals("添加自选", act.txt_collect.getText().toString());

        act.lin_collect.performClick();
        Await.until(() -> act.txt_collect.getText().toString().equals("删除自选"));
        assertEquals("自选成功", TestSupport.toast());
        // The saved list is nested twice: the chosen code AU is the spell of the first entry of
        // the first group's data.
        MySelectedBean chosen = MarketModel.getInstance().uerData().toBlocking().first();
        assertEquals("AU", chosen.getData().get(0).getData().get(0).getSpell());

        act.lin_collect.performClick();
        Await.until(() -> act.txt_collect.getText().toString().equals("添加自选"));
        assertEquals("删除自选成功", TestSupport.toast());
        // After removal the outer data list is empty, rather than a group without AU.
        assertEquals(0, MarketModel.getInstance().uerData().toBlocking().first().getData().size());
    }

    @Test
    public void netDetailOpenedFromAListRowShowsTopsAndHistoryAndJoinsTheWatchlist() throws Exception {
        TestSupport.quickLogin();
        Bundle args = new Bundle();
        args.putInt("id", 1);
        // HQCateGoryThreeFgt with id 1 supplies the list. Clicking its first data row starts
        // KLineNetDetailAct with the code extra.
        HQCateGoryThreeFgt list = new HQCateGoryThreeFgt();
        list.setArguments(args);
        AppCompatActivity host = TestSupport.host(list);
        ListView rows = list.mListView.getRefreshableView();
        // Data rows exist only once the list has more children than its header and footer views,
        // so the first data row sits at index getHeaderViewsCount.
        Await.until(() -> rows.getChildCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        TextView change = rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.dayhighsandlows);
        // The row's change text is an optionally signed decimal, for example +0.35 or -12.
        assertTrue(change.getText().toString().matches("[+-]?\\d+(\\.\\d+)?"));
        rows.getChildAt(rows.getHeaderViewsCount()).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(KLineNetDetailAct.class.getName(), intent.getComponent().getClassName());
        String code = intent.getStringExtra(Constants.TO_KLINE_NET_DETIL_URLCODE);
        // The expected values are fetched directly from KLineModel for the same code: the top
        // data, plus histories requested with "1" for day and "2" for week.
        KlineTopBean top = KLineModel.getInstance().gainYSJSDetailTop(code).toBlocking().first();
        KLineBean day = KLineModel.getInstance().gainXJSKline("1", code, code).toBlocking().first();
        KLineBean week = KLineModel.getInstance().gainXJSKline("2", code, code).toBlocking().first();

        KLineNetDetailAct act = Robolectric.buildActivity(KLineNetDetailAct.class, intent).setup().get();
        Await.until(() -> act.indexvalue.getText().length() > 0);
        assertEquals(top.getData().getName(), act.mTitleName.getText().toString());
        // The price field shows the top data's average price as the same string.
        assertEquals(top.getData().getAveragePrice(), act.indexvalue.getText().toString());
        // the change has one sign
        assertTrue(act.dayhighsandlows.getText().toString().matches("[+-]?\\d+(\\.\\d+)?"));
        // The daily decline is a signed or unsigned number with a fractional part and a percent
        // sign, such as -1.25%.
        assertTrue(act.dailydecline.getText().toString().matches("[+-]?\\d+\\.\\d+%"));
        // The day chart is complete when its x value count equals the number of day times.
        Await.until(() -> act.mLineChart.getData() != null
                && act.mLineChart.getData().getXVals().size() == day.getData().getTime().size());

        // lin_week shows the week marker and hides the day one. The chart is then redrawn with one
        // x value per week time.
        act.lin_week.performClick();
        assertEquals(View.VISIBLE, act.text_week_line.getVisibility());
        assertEquals(View.GONE, act.text_day_line.getVisibility());
        Await.until(() -> act.mLineChart.getData().getXVals().size() == week.getData().getTime().size());

        // The collect state arrives on its own, so it is awaited before ll_one is clicked to
        // toggle it.
        Await.until(() -> act.isSelfSelectionTv.getText().toString().equals("添加自选"));
        act.findViewById(R.id.ll_one).performClick();
        Await.until(() -> act.isSelfSelectionTv.getText().toString().equals("删除自选"));
        assertEquals("自选成功", TestSupport.toast());
    }
}
