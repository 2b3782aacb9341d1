/*
 * Two tests feed pushed quote data in directly. The first hands a JSONArray to the presenter's
 * onNewMessage listener; the second passes Gson-built beans to a page's getAgeCoutData. setUp
 * saves the socket address, points it at a local closed port and then calls homeSocket. tearDown
 * disconnects MyApplication.mSocket and writes the saved address back, so the port change lasts
 * for one test only.
 */
package com.renrobex.ebaiyin.market.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.market.MarketTestSupport;
import com.renrobex.ebaiyin.market.model.BarLineBean;
import com.renrobex.ebaiyin.market.model.BaseSockeTentity;
import com.renrobex.ebaiyin.market.model.SocketIp;
import com.renrobex.ebaiyin.market.model.adapter.PreciousMetalBean;
import com.renrobex.ebaiyin.market.presenter.SocketIoLinePresenter;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.net.RequestBean;
import com.renrobex.ebaiyin.utils.ExceptionHandle;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * From a sendmarket message to what the pages keep: the presenters wrap the pushed array into
 * BaseSockeTentity, and a socket page takes the first push after loading as its rows and merges
 * later pushes into them by symbol, marking only the rows that the push changed. The socket
 * address points at a closed port here, so that only the messages of the test arrive.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketMessageTest {

    /**
     * Template for one pushed quote. The %s placeholders fill Symbol, Name, NewPrice and
     * PriceChangeRatio in that order; LastClose, Open, High, Low and Date are fixed.
     */
    private static final String ROW = "{\"Symbol\":\"%s\",\"Name\":\"%s\",\"NewPrice\":\"%s\",\"LastClose\":\"10\","
            + "\"PriceChangeRatio\":\"%s\",\"Open\":\"10\",\"High\":\"11\",\"Low\":\"9\",\"Date\":\"2024-01-02 10:00:00\"}";

    /**
     * The socket address read before setUp changes it, restored in tearDown.
     */
    private String address;

    @Before
    public void setUp() {
        address = SocketIp.getInstance(RuntimeEnvironment.getApplication()).getIpAddress();
        // Set before homeSocket is called, so that call already sees the closed port.
        SocketIp.getInstance(RuntimeEnvironment.getApplication()).setIpAddress("http://127.0.0.1:1/");
        MarketTestSupport.homeSocket();
    }

    @After
    public void tearDown() {
        // mSocket may be null when no socket was created, so the disconnect is guarded.
        if (MyApplication.mSocket != null) {
            MyApplication.mSocket.disconnect();
        }
        SocketIp.getInstance(RuntimeEnvironment.getApplication()).setIpAddress(address);
    }

    /**
     * Joins the row strings into the data array of a code 200 envelope and parses it as a
     * BaseSockeTentity. For example, push(a, b) parses {"code":200,"data":[a,b]}.
     */
    private static BaseSockeTentity push(String... rows) {
        return new Gson().fromJson("{\"code\":200,\"data\":[" + String.join(",", rows) + "]}", BaseSockeTentity.class);
    }

    @Test
    public void quoteScreenGetsThePushedArrayAsItsQuoteBean() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array, so the anonymous callback can store the bean it receives.
        final BaseSockeTentity[] got = new BaseSockeTentity[1];
        SocketIoLinePresenter presenter = new SocketIoLinePresenter();
        // Only getAgeCoutData records anything; every other callback is left empty.
        presenter.attach(new SocketIoLinePresenter.SocketIoResult() {
            public void getAgeCoutData(BaseSockeTentity bean) { got[0] = bean; }
            public void gainBarLine(BarLineBean bean) { }
            public void gainFenshiLine(BarLineBean bean) { }
            public void requestCollectState(RequestBean bean) { }
            public void AddSelfChoose(BaseBean bean) { }
            public void DelSelfChoose(BaseBean bean) { }
            public void getLogonFailure() { }
            public void success(Object o) { }
            public void failed(Object o) { }
            public void errorExecption(ExceptionHandle.ResponeThrowable e) { }
        });
        // The AG request is made first. Then onNewMessage is invoked by hand with one AG row, in
        // place of a message from the socket.
        presenter.RequestAugCoutin(activity, "AG");
        presenter.onNewMessage.call(new JSONArray("[" + String.format(ROW, "AG", "现货白银", "10.5", "5") + "]"));
        Await.until(() -> got[0] != null);
        presenter.OnDisconnect();
        // Each field of the row arrives as a string: NewPrice 10.5 and ratio 5 come from the
        // template arguments, LastClose 10 and High 11 from its fixed part.
        BaseSockeTentity.DataBean quote = got[0].getData().get(0);
        assertEquals("AG", quote.getSymbol());
        assertEquals("10.5", quote.getNewPrice());
        assertEquals("10", quote.getLastClose());
        assertEquals("5", quote.getPriceChangeRatio());
        assertEquals("11", quote.getHigh());
    }

    @Test
    public void laterPushesMergeIntoTheFirstBySymbol() {
        HQForexFgt page = new HQForexFgt();
        Bundle args = new Bundle();
        args.putString("spell", "none");
        page.setArguments(args);
        AppCompatActivity host = TestSupport.host(page);
        PreciousMetalBean codes = new Gson().fromJson("{\"code\":200,\"data\":[{\"List\":["
                + "{\"MarketSymbol\":\"A\",\"MarketName\":\"甲\"},{\"MarketSymbol\":\"B\",\"MarketName\":\"乙\"}]}]}",
                PreciousMetalBean.class);
        // The page gets the two codes, A and B, before any push.
        page.gainExpmetalData(codes);
        // The first push carries A at 10.5 and B at 9.5. The second carries only B, at 9.8.
        page.getAgeCoutData(push(String.format(ROW, "A", "甲", "10.5", "5"), String.format(ROW, "B", "乙", "9.5", "-5")));
        page.getAgeCoutData(push(String.format(ROW, "B", "乙", "9.8", "-2")));
        // Two rows remain after both pushes: A keeps 10.5 from the first push, and B takes 9.8
        // from the second.
        Await.until(() -> page.list_data.getChildCount() == 2);
        assertEquals("10.5", price(page, 0).getText().toString());
        assertEquals("9.8", price(page, 1).getText().toString());
        // only B came in the last push, so only B flashes (white text on its colour)
        assertEquals(host.getResources().getColor(R.color.quoted_price_color), price(page, 0).getCurrentTextColor());
        assertEquals(host.getResources().getColor(R.color.white_color), price(page, 1).getCurrentTextColor());
    }

    /**
     * Returns the new_prices view of the given list child, counting from the list's first child.
     */
    private static TextView price(HQForexFgt page, int row) {
        return (TextView) page.list_data.getChildAt(row).findViewById(R.id.new_prices);
    }
}
