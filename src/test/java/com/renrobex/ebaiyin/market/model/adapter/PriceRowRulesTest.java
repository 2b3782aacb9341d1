/*
 * Robolectric tests that bind the market's quote adapters directly and check each price's text and
 * colour; only the click case needs an activity around an adapter. bind makes a view holder under
 * a throwaway RecyclerView and binds one position; quote builds a live quote row. The cases show
 * rising values in quoted_price_color, falling ones in blue and unchanged ones in
 * insert_default_color, with change and ratio carrying an explicit sign.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.homepage.model.LongConnect;
import com.renrobex.ebaiyin.homepage.model.QuotedPriceBean;
import com.renrobex.ebaiyin.homepage.model.adapter.QuotedPriceAdapter;
import com.renrobex.ebaiyin.market.model.Hangqing2TopInfoBean;
import com.renrobex.ebaiyin.market.model.LongLineValueBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * How the quote rows and strips colour and format a price: rising, falling, unchanged and not yet
 * traded.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceRowRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Resolves a colour resource to the ARGB value that getCurrentTextColor returns, so the two
     * compare directly.
     */
    private int color(int res) {
        return context.getResources().getColor(res);
    }

    private static TextView text(RecyclerView.ViewHolder holder, int id) {
        return (TextView) holder.itemView.findViewById(id);
    }

    /**
     * The parent, given a layout manager, only serves as the container handed to
     * onCreateViewHolder; view type 0 is passed for every position and the holder is never
     * attached to a window.
     */
    private static <VH extends RecyclerView.ViewHolder> VH bind(RecyclerView.Adapter<VH> adapter, int position) {
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        VH holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static LongLineValueBean.DataBean quote(String symbol, String newPrice, String lastClose, String ratio, boolean fresh) {
        LongLineValueBean.DataBean q = new LongLineValueBean.DataBean();
        q.setSymbol(symbol);
        q.setNewPrice(newPrice);
        q.setLastClose(lastClose);
        q.setPriceChangeRatio(ratio);
        // fresh sets the flag that, as the first test shows, makes the row flash its price.
        q.setTrue(fresh);
        return q;
    }

    @Test
    public void socketRowsColourBySignAndFlashAFreshTick() {
        List<PreciousMetalBean.DataBean.ListBean> rows = new ArrayList<>();
        for (String s : new String[]{"UP", "DOWN", "NONE"}) {
            PreciousMetalBean.DataBean.ListBean row = new PreciousMetalBean.DataBean.ListBean();
            row.setMarketSymbol(s);
            row.setMarketName(s);
            rows.add(row);
        }
        // UP has 10.5 against a close of 10, so the change is +0.500 and the ratio 5 shows as
        // +5.000%; DOWN gives -0.500 and -5.000%. NONE has a new price of 0, which counts as not
        // traded, so its row shows the close, 10, and unsigned 0.00 values.
        List<LongLineValueBean.DataBean> quotes = Arrays.asList(
                quote("UP", "10.5", "10", "5", true),
                quote("DOWN", "9.5", "10", "-5", false),
                quote("NONE", "0", "10", "0", false));
        OneLongLineAdapter adapter = new OneLongLineAdapter(context, rows, quotes);

        RecyclerView.ViewHolder up = bind(adapter, 0);
        assertEquals("10.5", text(up, R.id.new_prices).getText().toString());
        assertEquals("+0.500", text(up, R.id.change_numb).getText().toString());
        assertEquals("+5.000%", text(up, R.id.change_range).getText().toString());
        assertEquals(color(R.color.quoted_price_color), text(up, R.id.change_range).getCurrentTextColor());
        // a fresh tick flashes the price (white on the rise colour) for half a second
        assertEquals(color(R.color.white_color), text(up, R.id.new_prices).getCurrentTextColor());
        // After 600 ms of looper time the posted reset has run and the price is back in the rise
        // colour.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(color(R.color.quoted_price_color), text(up, R.id.new_prices).getCurrentTextColor());

        RecyclerView.ViewHolder down = bind(adapter, 1);
        assertEquals("-0.500", text(down, R.id.change_numb).getText().toString());
        assertEquals("-5.000%", text(down, R.id.change_range).getText().toString());
        assertEquals(color(R.color.blue), text(down, R.id.new_prices).getCurrentTextColor());

        RecyclerView.ViewHolder none = bind(adapter, 2);
        assertEquals("10", text(none, R.id.new_prices).getText().toString());
        assertEquals("0.00", text(none, R.id.change_numb).getText().toString());
        assertEquals("0.00%", text(none, R.id.change_range).getText().toString());
        assertEquals(color(R.color.insert_default_color), text(none, R.id.change_range).getCurrentTextColor());
    }

    @Test
    public void pricedTilesTakeSignAndColourFromTheDiffText() {
        List<Hangqing2TopInfoBean.DataBean.ListBean> tiles = new ArrayList<>();
        // Each percentage is its diff with 4 replaced by 2, so only the first tile differs (3.40
        // against 3.20), which shows value1 is read from the percentage and value2 from the diff.
        for (String diff : new String[]{"3.40", "-1.20", "0.00"}) {
            Hangqing2TopInfoBean.DataBean.ListBean tile = new Hangqing2TopInfoBean.DataBean.ListBean();
            tile.setMarketName("t" + diff);
            tile.setAveragePrice(100);
            tile.setDiffAverage(diff);
            tile.setPercentageAverage(diff.replace("4", "2"));
            tiles.add(tile);
        }
        HangQingInfoItemAdapter adapter = new HangQingInfoItemAdapter(context, tiles, "xjs");

        RecyclerView.ViewHolder up = bind(adapter, 0);
        // A positive diff gains a plus sign, a negative one keeps its own minus, and 0.00 gets
        // neither and the default colour; the fixed-price colour follows the diff's sign.
        assertEquals("+3.40", text(up, R.id.value2).getText().toString());
        assertEquals("+3.20%", text(up, R.id.value1).getText().toString());
        assertEquals(color(R.color.quoted_price_color), text(up, R.id.nub_fixedprice).getCurrentTextColor());

        RecyclerView.ViewHolder down = bind(adapter, 1);
        assertEquals("-1.20", text(down, R.id.value2).getText().toString());
        assertEquals(color(R.color.blue), text(down, R.id.nub_fixedprice).getCurrentTextColor());

        RecyclerView.ViewHolder flat = bind(adapter, 2);
        assertEquals("0.00", text(flat, R.id.value2).getText().toString());
        assertEquals(color(R.color.insert_default_color), text(flat, R.id.nub_fixedprice).getCurrentTextColor());
    }

    @Test
    public void quoteStripsShowAFallWithOneSign() {
        List<QuotedPriceBean.DataBean> strip = new ArrayList<>();
        // Two equal entries, so that position 1 exists to instantiate.
        for (int i = 0; i < 2; i++) {
            QuotedPriceBean.DataBean entry = new QuotedPriceBean.DataBean();
            LongConnect live = new LongConnect();
            live.setNewPrice("4966");
            live.setLastClose("5000");
            live.setPriceChangeRatio("-0.84");
            entry.setLongConnect(live);
            strip.add(entry);
        }
        ViewPager pager = new ViewPager(context);
        for (PagerAdapter adapter : new PagerAdapter[]{new QuotedPriceAdapter(context, strip), new QuotedPrice2Adapter(context, strip)}) {
            View page = (View) adapter.instantiateItem(pager, 1);
            // 4966 minus 5000 gives -34.00, and the ratio -0.84 shows as -0.840%, each with a
            // single minus, in both adapters.
            assertEquals("-34.00", ((TextView) page.findViewById(R.id.pt_change_value)).getText().toString());
            assertEquals("-0.840%", ((TextView) page.findViewById(R.id.pt_change)).getText().toString());
        }
    }

    @Test
    public void eachRowShowsItsOwnQuoteWhenAnotherHasNone() {
        List<PreciousMetalBean.DataBean.ListBean> rows = new ArrayList<>();
        List<Hangqing2TopInfoBean.DataBean.ListBean> tiles = new ArrayList<>();
        for (String s : new String[]{"A", "B", "C"}) {
            PreciousMetalBean.DataBean.ListBean row = new PreciousMetalBean.DataBean.ListBean();
            row.setMarketSymbol(s);
            row.setMarketName(s);
            rows.add(row);
            Hangqing2TopInfoBean.DataBean.ListBean tile = new Hangqing2TopInfoBean.DataBean.ListBean();
            tile.setMarketSymbol(s);
            tile.setMarketName(s);
            tiles.add(tile);
        }
        // B has no quote yet, and the quotes come in another order
        List<LongLineValueBean.DataBean> quotes = Arrays.asList(
                quote("C", "30", "30", "0", false), quote("A", "10", "10", "0", false));

        // The adapters must pair rows with quotes by symbol, not by index: row 0 (A) shows 10, row
        // 1 (B) finds no quote and stays empty, and row 2 (C) shows 30 although C is the first
        // quote.
        for (RecyclerView.Adapter<?> adapter : Arrays.<RecyclerView.Adapter<?>>asList(new OneLongLineAdapter(context, rows, quotes),
                new SelfSelectionAdapter(context, rows, new ArrayList<>(quotes)))) {
            assertEquals("10", text(bind(adapter, 0), R.id.new_prices).getText().toString());
            assertEquals("", text(bind(adapter, 1), R.id.new_prices).getText().toString());
            assertEquals("30", text(bind(adapter, 2), R.id.new_prices).getText().toString());
        }

        // The grid adapter is given an Activity, so the activity it starts on a click is recorded
        // by that activity's shadow.
        Activity screen = Robolectric.buildActivity(Activity.class).get();
        HangQingInfoSocketItemAdapter grid = new HangQingInfoSocketItemAdapter(screen, tiles, quotes, quotes);
        // Position 2 is bound before 1 and 0, so the expected values don't depend on binding in
        // order.
        RecyclerView.ViewHolder c = bind(grid, 2);
        assertEquals("", text(bind(grid, 1), R.id.nub_fixedprice).getText().toString());
        assertEquals("10", text(bind(grid, 0), R.id.nub_fixedprice).getText().toString());
        assertEquals("30", text(c, R.id.nub_fixedprice).getText().toString());
        // Clicking C's tile starts an activity whose TO_KLINE_NET_DETIL_URLCODE extra is the
        // tile's symbol, C.
        c.itemView.performClick();
        assertEquals("C", shadowOf(screen).getNextStartedActivity()
                .getStringExtra(Constants.TO_KLINE_NET_DETIL_URLCODE));
    }
}
