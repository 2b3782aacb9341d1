/*
 * Covers the forgot-password and change-password screens with live requests. Both success paths
 * must end with the screen finishing, LoginActivity started and the session empty, which
 * assertBackAtLogin checks. TestSupport.loginCode then shows which password the server accepts:
 * 200 when it is accepted and 201 when it is refused. A third case checks that a six-character new
 * password is stopped before it is sent.
 */
package com.renrobex.ebaiyin.user;

import android.content.Intent;
import android.text.TextUtils;

import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.user.view.ForgetPwdActivity;
import com.renrobex.ebaiyin.user.view.LoginActivity;
import com.renrobex.ebaiyin.user.view.StorageChgPasswordActivty;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.renrobex.ebaiyin.TestSupport.click;
import static com.renrobex.ebaiyin.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Forgot password (SMS code) and change password; both end at the login screen, logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * Eight characters, inside the 8 to 25 range that the change screen enforces; the
     * six-character case below is refused.
     */
    private static final String NEW_PW = "xyz98765";

    @After
    public void tearDown() {
        TestSupport.logout();
    }

    private static void assertBackAtLogin(android.app.Activity from) {
        // Checks that the last screen started is login and that the user manager's UID is empty,
        // meaning the flow also logged out.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID()));
    }

    @Test
    public void forgotPasswordSetsANewOne() throws Exception {
        String name = TestSupport.newName(), phone = TestSupport.newPhone();
        TestSupport.register(name, phone, TestSupport.PW);

        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.phone, phone);
        click(forget, R.id.apply_code);
        // The code request is asynchronous, and the sent toast marks the point where the server
        // has issued a code that smsCode can fetch.
        Await.until(() -> "验证码已发送".equals(TestSupport.toast()));
        // smsCode is asked for the code issued under FORGET_PWD_VCODE, the kind this screen
        // requested.
        type(forget, R.id.vcode, TestSupport.smsCode(phone, Constants.FORGET_PWD_VCODE));
        type(forget, R.id.pwd_1, NEW_PW);
        type(forget, R.id.pwd_2, NEW_PW);
        click(forget, R.id.confirm_tv);
        Await.until(forget::isFinishing);

        assertBackAtLogin(forget);
        // The old password is now refused with 201, while the new one logs in with 200.
        assertEquals(201, TestSupport.loginCode(name, TestSupport.PW));
        assertEquals(200, TestSupport.loginCode(name, NEW_PW));
    }

    @Test
    public void changePasswordLogsOut() throws Exception {
        String name = TestSupport.newUser();

        StorageChgPasswordActivty change = Robolectric.buildActivity(StorageChgPasswordActivty.class).setup().get();
        type(change, R.id.edt_old_pswd, TestSupport.PW);
        type(change, R.id.edt_new_pswd, NEW_PW);
        type(change, R.id.edt_new_pswd_again, NEW_PW);
        click(change, R.id.but_change_passwd);
        Await.until(change::isFinishing);

        // showedToast matches any toast shown so far, not only the latest, so a later toast does
        // not hide this one.
        assertTrue(ShadowToast.showedToast("密码修改成功"));
        assertBackAtLogin(change);
        assertEquals(200, TestSupport.loginCode(name, NEW_PW));
    }

    @Test
    public void shortNewPasswordIsNotSent() throws Exception {
        String name = TestSupport.newUser();
        StorageChgPasswordActivty change = Robolectric.buildActivity(StorageChgPasswordActivty.class).setup().get();
        type(change, R.id.edt_old_pswd, TestSupport.PW);
        type(change, R.id.edt_new_pswd, "abc123");
        type(change, R.id.edt_new_pswd_again, "abc123");
        click(change, R.id.but_change_passwd);

        // Six characters fall below the 8 to 25 range, so the screen refuses locally and the toast
        // can be read at once.
        assertEquals("请输入8-25位字符密码", TestSupport.toast());
        assertEquals("the old password still holds", 200, TestSupport.loginCode(name, TestSupport.PW));
    }
}
