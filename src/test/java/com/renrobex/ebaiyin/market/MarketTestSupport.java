package com.renrobex.ebaiyin.market;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.app.RxBus;
import com.renrobex.ebaiyin.homepage.model.SocketAddressBean;
import com.renrobex.ebaiyin.market.model.SocketIp;
import com.renrobex.ebaiyin.user.model.UserModel;

import butterknife.internal.DebouncingOnClickListener;

import io.socket.client.IO;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URISyntaxException;

/**
 * Setup for the market tests, against the running stand-in server.
 */
public final class MarketTestSupport {

    private MarketTestSupport() {
    }

    /**
     * What HomePageFgt does on start (the market tab waits for it): the quote socket's address
     * from Hangqing/GetStockSocket, Link + Name, into SocketIp.
     */
    public static void socketAddress() {
        SocketAddressBean bean = UserModel.getInstance().setSocketAddress().toBlocking().first();
        SocketIp.getInstance(RuntimeEnvironment.getApplication())
                .setIpAddress(bean.getData().getLink() + bean.getData().getName());
        homeSocket();
    }

    /**
     * The home tab, shown before the market tab, has put its quote socket into
     * MyApplication.mSocket, which the market pages disconnect before they connect their own.
     */
    public static void homeSocket() {
        if (MyApplication.mSocket == null) {
            try {
                MyApplication.mSocket = IO.socket(SocketIp.getInstance(RuntimeEnvironment.getApplication()).getIpAddress());
            } catch (URISyntaxException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Static state that one launch of the app would not find left over from an earlier test in
     * this JVM: the sticky bus events (the market tab removes them when it is destroyed, which
     * the tests' activities never are), and ButterKnife's static click debounce flag, which a
     * click puts down and a runnable posted on the main looper puts up again (a test ending right
     * after a click leaves that runnable unexecuted, as the looper is reset between tests).
     */
    public static void freshStart() throws Exception {
        RxBus.getDefault().removeAllStickyEvents();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The fragment of that class that the host's fragment manager holds (the market pages). */
    public static <F extends Fragment> F fragment(AppCompatActivity host, Class<F> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
