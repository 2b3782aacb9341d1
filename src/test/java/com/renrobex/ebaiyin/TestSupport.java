package com.renrobex.ebaiyin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.refresh.PullToRefreshListView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.user.model.DataBean;
import com.renrobex.ebaiyin.user.model.UserBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.utils.RequestUtils;
import com.renrobex.ebaiyin.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Random;

import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps shared by the tests: accounts on the running stand-in server (through the app's
 * UserModel, with the SMS codes the server lists at GET /outbox), a plain host for a fragment,
 * the rows of a list, fields a screen keeps to itself, the activity a screen started, toasts,
 * taps and dialogs.
 */
public final class TestSupport {

    public static final String PW = "abc12345";
    /**
     * Seeded accounts of the stand-in server (stubs/server/data.json), one per identity kind.
     */
    public static final String COMPANY = "qiye_demo";
    public static final String ORGANIZATION = "jigou_demo";
    public static final String EXPERT = "zhuanjia_demo";
    public static final String SEED_PW = "demo123";

    private static final Random RND = new Random();

    private TestSupport() {
    }

    public static String newPhone() {
        return "139" + String.format("%08d", RND.nextInt(100000000));
    }

    public static String newName() {
        return "u" + Long.toString(Math.abs(RND.nextLong()), 36).substring(0, 10);
    }

    /**
     * The key the app uses when it has none yet, so that the requests sent straight through a
     * model decode on the server even when the last NetRequest is minutes old.
     */
    public static void freshKey() {
        MyApplication.getSettingManager().setNetKey(RequestUtils.solveTime(Calendar.getInstance().get(Calendar.MINUTE)));
    }

    /**
     * The latest code the server "sent" to phone for the given purpose.
     */
    public static String smsCode(String phone, String type) throws Exception {
        String code = null;
        for (String line : get("outbox").split("\n")) {
            if (line.contains("sms to " + phone + " type " + type + " code ")) {
                code = line.substring(line.lastIndexOf(' ') + 1).trim();
            }
        }
        assertNotNull("no code for " + phone, code);
        return code;
    }

    private static String get(String path) throws Exception {
        URL url = new URL(MyApplication.getContext().getString(R.string.base_url) + path);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                out.write(b, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    public static void askCode(String phone, String type) {
        freshKey();
        assertEquals(200, UserModel.getInstance().getVerifyCode(phone, type).toBlocking().first().getCode());
    }

    public static void register(String name, String phone, String pw) throws Exception {
        askCode(phone, Constants.REGISTER_VCODE);
        freshKey();
        assertEquals(200, UserModel.getInstance().getRegister(name, phone, smsCode(phone, Constants.REGISTER_VCODE), pw)
                .toBlocking().first().getCode());
    }

    /**
     * Logs in as LoginActivity keeps a user: UserManager with the token (the _EBaiYinT_ header
     * of the reply), and the saved password.
     */
    public static DataBean login(String name, String pw) {
        freshKey();
        Response<UserBean> reply = UserModel.getInstance().login(name, pw).toBlocking().first();
        assertEquals(200, reply.body().getCode());
        DataBean data = reply.body().getData();
        data.setUID(reply.headers().get("_EBaiYinT_"));
        MyApplication.getUserManager().setData(data);
        SPUtils.setPrefString(MyApplication.getContext(), Constants.PWD, pw);
        return data;
    }

    public static int loginCode(String name, String pw) {
        freshKey();
        return UserModel.getInstance().login(name, pw).toBlocking().first().body().getCode();
    }

    /**
     * A new personal account, registered and logged in; returns its user name.
     */
    public static String newUser() throws Exception {
        String name = newName();
        register(name, newPhone(), PW);
        login(name, PW);
        return name;
    }

    /**
     * A quick login of a new phone: an account without a user name; returns the code (its password).
     */
    public static String quickLogin() throws Exception {
        String phone = newPhone();
        askCode(phone, Constants.QUICK_LOGIN_VCODE);
        String code = smsCode(phone, Constants.QUICK_LOGIN_VCODE);
        login(phone, code);
        return code;
    }

    public static void logout() {
        MyApplication.getUserManager().clear();
    }

    /** A plain AppCompatActivity holding the fragment, as MainActivity holds its tabs. */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** The adapter of the list, without the loading rows the list adds around it. */
    public static ListAdapter rows(PullToRefreshListView list) {
        ListAdapter adapter = list.getRefreshableView().getAdapter();
        return adapter instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    public static int count(PullToRefreshListView list) {
        ListAdapter adapter = rows(list);
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Taps data row i of the list (the row view the adapter makes handles the tap). */
    public static void tapRow(PullToRefreshListView list, int i) {
        rows(list).getView(i, null, list.getRefreshableView()).performClick();
    }

    private static Field field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** A field the owner keeps to itself (declared in its class or a superclass). */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object owner, String name) {
        try {
            return (T) field(owner, name).get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    public static void set(Object owner, String name, Object value) {
        try {
            field(owner, name).set(owner, value);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the screen started, waiting for it if it starts after a reply. */
    public static Intent started(final Activity activity) {
        final Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * A tap; the looper runs afterwards, so that ButterKnife's debounce lets the next tap through.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * The showing dialog that holds the view id (wait dialogs may be shown after it), or null.
     */
    public static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /**
     * Taps "确认" of the showing RxDialogSureCancel.
     */
    public static void confirm() {
        Dialog dialog = dialogWith(R.id.tv_sure);
        assertNotNull("no confirm dialog", dialog);
        click(dialog.findViewById(R.id.tv_sure));
    }
}
