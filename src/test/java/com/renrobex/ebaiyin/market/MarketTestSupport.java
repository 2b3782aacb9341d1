package com.renrobex.ebaiyin.market;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.app.RxBus;
import com.renrobex.ebaiyin.homepage.model.SocketAddressBean;
import com.renrobex.ebaiyin.market.model.SocketIp;
import com.renrobex.ebaiyin.user.model.DataBean;
import com.renrobex.ebaiyin.user.model.UserBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.utils.RequestUtils;

import butterknife.internal.DebouncingOnClickListener;

import io.socket.client.IO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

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
     * A new user with a unique phone, logged in as LoginActivity's quick login does it (the SMS
     * code is read from the server's outbox); the user is kept in UserManager with the token as
     * UID, as UserContract does.
     */
    public static void loginNewUser() throws Exception {
        // Sent straight through UserModel, so with the key of this minute, as before any server time.
        MyApplication.getSettingManager().setNetKey(RequestUtils.solveTime(Calendar.getInstance().get(Calendar.MINUTE)));
        String phone = "15" + String.format("%09d", (System.nanoTime() / 1000) % 1000000000L);
        UserModel.getInstance().getVerifyCode(phone, "2").toBlocking().first();
        String outbox;
        try (InputStream in = new URL(RuntimeEnvironment.getApplication().getString(R.string.base_url) + "outbox").openStream()) {
            outbox = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
        Matcher m = Pattern.compile("sms to " + phone + " type 2 code (\\d+)").matcher(outbox);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        Response<UserBean> reply = UserModel.getInstance().login(phone, code).toBlocking().first();
        DataBean data = reply.body().getData();
        data.setUID(reply.headers().get("_EBaiYinT_"));
        MyApplication.getUserManager().setData(data);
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

    /** A plain AppCompatActivity holding the fragment, as MainActivity holds the market tab. */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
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
