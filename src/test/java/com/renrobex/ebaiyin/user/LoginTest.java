/*
 * Exercises LoginActivity with a password login, a quick login by SMS code, a wrong password, and
 * the enabled state of the login button. logIn opens the screen, fills both fields and taps login;
 * callers then wait for the screen to finish or for a toast. After a good login the test checks
 * the in-memory user, the JSON copy kept in shared preferences, the saved password and the
 * user-name flag. It also checks that building WelcomeActivity brings the same UID back after
 * logout.
 */
package com.renrobex.ebaiyin.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.main.WelcomeActivity;
import com.renrobex.ebaiyin.user.model.DataBean;
import com.renrobex.ebaiyin.user.view.LoginActivity;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.renrobex.ebaiyin.TestSupport.click;
import static com.renrobex.ebaiyin.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * LoginActivity against the stand-in server: by password, and quick login by an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @After
    public void tearDown() {
        TestSupport.logout();
    }

    /**
     * Returns without waiting, because the login request completes asynchronously; callers then
     * await isFinishing or a toast.
     */
    private LoginActivity logIn(String name, String pw) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone, name);
        type(login, R.id.pwd, pw);
        click(login, R.id.login);
        return login;
    }

    @Test
    public void passwordLoginKeepsTheUser() throws Exception {
        String name = TestSupport.newName();
        TestSupport.register(name, TestSupport.newPhone(), TestSupport.PW);

        LoginActivity login = logIn(name, TestSupport.PW);
        // The screen closes only after a successful reply, so once it is finishing the user is
        // stored.
        Await.until(login::isFinishing);

        DataBean user = MyApplication.getUserManager().getData();
        assertEquals(name, user.getUserName());
        assertFalse(TextUtils.isEmpty(user.getUID()));
        String saved = SharedPreferencesUtil.getInstance(login).getString(Constants.USER_INFO);
        // The saved preference holds the user as JSON, so parsing it with Gson and comparing the
        // UID shows that the same session was written.
        assertEquals(user.getUID(), new Gson().fromJson(saved, DataBean.class).getUID());
        assertEquals(TestSupport.PW, SPUtils.getPrefString(login, Constants.PWD, ""));
        // a registered account has its user name: nothing to set
        assertFalse(SPUtils.getPrefBoolean(login, Constants.IS_USER_NAME, true));

        // the next start (the splash screen) finds the user again
        TestSupport.logout();
        // Setup of the splash screen alone must put the saved user back into the user manager for
        // the next assertion to pass.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertEquals(user.getUID(), MyApplication.getUserManager().getData().getUID());
    }

    @Test
    public void quickLoginWithSmsCode() throws Exception {
        String phone = TestSupport.newPhone();
        // no screen asks for this code: the app's UserModel with Constants.QUICK_LOGIN_VCODE does
        TestSupport.askCode(phone, Constants.QUICK_LOGIN_VCODE);

        // For quick login, the phone number goes in the account field and the code issued under
        // QUICK_LOGIN_VCODE goes in the password field.
        LoginActivity login = logIn(phone, TestSupport.smsCode(phone, Constants.QUICK_LOGIN_VCODE));
        Await.until(login::isFinishing);

        assertFalse(TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID()));
        // the new account has no user name yet: the server says so and the app will ask for one
        assertTrue(SPUtils.getPrefBoolean(login, Constants.IS_USER_NAME, false));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        String name = TestSupport.newName();
        TestSupport.register(name, TestSupport.newPhone(), TestSupport.PW);

        LoginActivity login = logIn(name, TestSupport.PW + "x");
        // The message text comes from the server's reply, so the test polls for the toast instead
        // of reading it right after the click.
        Await.until(() -> "用户名或密码错误".equals(TestSupport.toast()));

        assertFalse(login.isFinishing());
        // A refused login leaves the user manager's UID empty.
        assertTrue(TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID()));
    }

    @Test
    public void loginStaysOffUntilBothFieldsHoldSomething() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone, "somebody");
        // With only the account filled the button stays disabled, so the click below must send
        // nothing and open no dialog.
        assertFalse(login.findViewById(R.id.login).isEnabled());
        click(login, R.id.login);
        assertNull("nothing is sent", ShadowDialog.getLatestDialog());

        type(login, R.id.pwd, "x");
        // Any non-empty password, even one character, enables the button; no length rule applies
        // at this point.
        assertTrue(login.findViewById(R.id.login).isEnabled());
    }
}
