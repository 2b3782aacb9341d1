package com.renrobex.ebaiyin.homepage;

import android.app.Activity;
import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.refresh.PullToRefreshListView;
import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.user.model.DataBean;
import com.renrobex.ebaiyin.user.model.UserBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.utils.RequestUtils;

import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Random;

import retrofit2.Response;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

/**
 * Small helpers of the home-tab tests: the rows of a pull-to-refresh list, a field the screen
 * keeps to itself, the activity a screen started.
 */
final class HomeTests {

    private HomeTests() {
    }

    /** The adapter of the list, without the loading rows the list adds around it. */
    static ListAdapter rows(PullToRefreshListView list) {
        ListAdapter adapter = list.getRefreshableView().getAdapter();
        return adapter instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    static int count(PullToRefreshListView list) {
        ListAdapter adapter = rows(list);
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Taps data row i of the list (the row view the adapter makes handles the tap). */
    static void tapRow(PullToRefreshListView list, int i) {
        ListView lv = list.getRefreshableView();
        rows(list).getView(i, null, lv).performClick();
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object owner, String name) {
        try {
            Class<?> c = owner.getClass();
            while (c != null) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return (T) f.get(owner);
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                }
            }
            throw new AssertionError("no field " + name);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    static void set(Object owner, String name, Object value) {
        try {
            Class<?> c = owner.getClass();
            while (c != null) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    f.set(owner, value);
                    return;
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                }
            }
            throw new AssertionError("no field " + name);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the screen started, waiting for it if it starts after a reply. */
    static Intent started(final Activity activity) {
        final Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Registers a new account on the server (the SMS code is read from the server's GET /outbox)
     * and logs it in as LoginActivity keeps a user: UserManager holds it with the token.
     */
    static DataBean newUser() throws Exception {
        Random rnd = new Random();
        String name = "h" + Long.toString(Math.abs(rnd.nextLong()), 36).substring(0, 10);
        String phone = "138" + String.format("%08d", rnd.nextInt(100000000));
        freshKey();
        assertEquals(200, UserModel.getInstance().getVerifyCode(phone, Constants.REGISTER_VCODE)
                .toBlocking().first().getCode());
        String code = null;
        for (String line : get("outbox").split("\n")) {
            if (line.contains("sms to " + phone + " type 1 code ")) {
                code = line.substring(line.lastIndexOf(' ') + 1).trim();
            }
        }
        freshKey();
        assertEquals(200, UserModel.getInstance().getRegister(name, phone, code, "abc12345")
                .toBlocking().first().getCode());
        freshKey();
        Response<UserBean> reply = UserModel.getInstance().login(name, "abc12345").toBlocking().first();
        DataBean data = reply.body().getData();
        data.setUID(reply.headers().get("_EBaiYinT_"));
        MyApplication.getUserManager().setData(data);
        return data;
    }

    /** The key of the current minute, for requests sent straight through a model. */
    static void freshKey() {
        MyApplication.getSettingManager().setNetKey(RequestUtils.solveTime(Calendar.getInstance().get(Calendar.MINUTE)));
    }

    private static String get(String path) throws Exception {
        URL url = new URL(MyApplication.getContext().getString(R.string.base_url) + path);
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                out.write(b, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
