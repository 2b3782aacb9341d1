package com.renrobex.ebaiyin.user;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.user.model.DataBean;
import com.renrobex.ebaiyin.user.model.UserBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.utils.RequestUtils;
import com.renrobex.ebaiyin.utils.SPUtils;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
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
 * Steps shared by the account tests: new accounts on the running stand-in server (through the
 * app's UserModel), the SMS codes the server lists at GET /outbox, typing, clicking and dialogs.
 */
final class Users {

    static final String PW = "abc12345";
    /**
     * Seeded accounts of the stand-in server (stubs/server/data.json), one per identity kind.
     */
    static final String COMPANY = "qiye_demo";
    static final String ORGANIZATION = "jigou_demo";
    static final String EXPERT = "zhuanjia_demo";
    static final String SEED_PW = "demo123";

    private static final Random RND = new Random();

    private Users() {
    }

    static String newPhone() {
        return "139" + String.format("%08d", RND.nextInt(100000000));
    }

    static String newName() {
        return "u" + Long.toString(Math.abs(RND.nextLong()), 36).substring(0, 10);
    }

    /**
     * The key the app uses when it has none yet, so that the requests sent straight through
     * UserModel decode on the server even when the last NetRequest is minutes old.
     */
    private static void freshKey() {
        MyApplication.getSettingManager().setNetKey(RequestUtils.solveTime(Calendar.getInstance().get(Calendar.MINUTE)));
    }

    /**
     * The latest code the server "sent" to phone for the given purpose.
     */
    static String smsCode(String phone, String type) throws Exception {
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

    static void askCode(String phone, String type) {
        freshKey();
        assertEquals(200, UserModel.getInstance().getVerifyCode(phone, type).toBlocking().first().getCode());
    }

    static void register(String name, String phone, String pw) throws Exception {
        askCode(phone, Constants.REGISTER_VCODE);
        freshKey();
        assertEquals(200, UserModel.getInstance().getRegister(name, phone, smsCode(phone, "1"), pw)
                .toBlocking().first().getCode());
    }

    /**
     * Logs in as LoginActivity keeps a user: UserManager with the token, and the saved password.
     */
    static DataBean login(String name, String pw) {
        freshKey();
        Response<UserBean> reply = UserModel.getInstance().login(name, pw).toBlocking().first();
        assertEquals(200, reply.body().getCode());
        DataBean data = reply.body().getData();
        data.setUID(reply.headers().get("_EBaiYinT_"));
        MyApplication.getUserManager().setData(data);
        SPUtils.setPrefString(MyApplication.getContext(), Constants.PWD, pw);
        return data;
    }

    static int loginCode(String name, String pw) {
        freshKey();
        return UserModel.getInstance().login(name, pw).toBlocking().first().body().getCode();
    }

    /**
     * A new personal account, logged in.
     */
    static String newPerson() throws Exception {
        String name = newName();
        register(name, newPhone(), PW);
        login(name, PW);
        return name;
    }

    static void logout() {
        MyApplication.getUserManager().clear();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * A tap; the looper runs afterwards, so that ButterKnife's debounce lets the next tap through.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The showing dialog that holds the view id (wait dialogs may be shown after it), or null.
     */
    static Dialog dialogWith(int id) {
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
    static void confirm() {
        Dialog dialog = dialogWith(R.id.tv_sure);
        assertNotNull("no confirm dialog", dialog);
        click(dialog.findViewById(R.id.tv_sure));
    }
}
