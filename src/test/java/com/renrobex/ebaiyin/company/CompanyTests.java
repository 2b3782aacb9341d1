package com.renrobex.ebaiyin.company;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.refresh.PullToRefreshListView;
import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.user.model.UserBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.utils.RequestUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the company tests: a plain activity that hosts a fragment, the rows of a list, a
 * field a screen keeps to itself, and a user logged in through the stand-in server.
 */
final class CompanyTests {

    /** A plain screen for a fragment that lives in MainActivity in the app. */
    public static class Host extends AppCompatActivity {
    }

    private CompanyTests() {
    }

    static <F extends Fragment> F host(F fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The adapter of the list, without the rows the list adds around it. */
    static ListAdapter rows(PullToRefreshListView list) {
        ListAdapter adapter = list.getRefreshableView().getAdapter();
        return adapter instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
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

    /** The next activity the screen started, waiting for it if it starts after a reply. */
    static Intent started(final Activity activity) {
        final Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Registers a new user with an SMS code read from the server's outbox, logs in as the app
     * does (the token comes back in the _EBaiYinT_ header) and keeps the user in UserManager.
     */
    static void logIn() throws Exception {
        String tail = String.valueOf(System.nanoTime());
        String phone = "15" + tail.substring(tail.length() - 9);
        String account = "co" + tail.substring(tail.length() - 10);
        UserModel users = UserModel.getInstance();
        // Sent straight through UserModel, so with the key of this minute, as before any server time.
        MyApplication.getSettingManager().setNetKey(RequestUtils.solveTime(Calendar.getInstance().get(Calendar.MINUTE)));
        assertEquals(200, users.getVerifyCode(phone, "1").toBlocking().first().getCode());
        BaseBean reg = users.getRegister(account, phone, smsCode(phone), "secret1").toBlocking().first();
        assertEquals(reg.getMsg(), 200, reg.getCode());
        Response<UserBean> login = users.login(account, "secret1").toBlocking().first();
        UserBean bean = login.body();
        bean.getData().setUID(login.headers().get("_EBaiYinT_"));
        MyApplication.getUserManager().setData(bean.getData());
    }

    static void logOut() {
        MyApplication.getUserManager().clear();
    }

    private static String smsCode(String phone) throws Exception {
        try (InputStream in = new URL(RuntimeEnvironment.getApplication().getString(R.string.base_url) + "outbox").openStream()) {
            String box = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            Matcher m = Pattern.compile(phone + " type 1 code (\\d+)").matcher(box);
            String code = null;
            while (m.find()) {
                code = m.group(1);
            }
            return code;
        }
    }
}
