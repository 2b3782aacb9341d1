/*
 * Drives RegisterAct in three cases: a full registration using the SMS code fetched through
 * TestSupport, two password fields that differ, and a code request for a phone that is already
 * registered. The success case ends by logging in with the new account through TestSupport.login,
 * which proves the server stored it. Teardown logs out after each test.
 */
package com.renrobex.ebaiyin.user;

import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.user.view.RegisterAct;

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

/**
 * RegisterAct: an SMS code from the server, the registration, then a login with the new account.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @After
    public void tearDown() {
        TestSupport.logout();
    }

    @Test
    public void registerThenLogIn() throws Exception {
        String name = TestSupport.newName(), phone = TestSupport.newPhone();
        RegisterAct register = Robolectric.buildActivity(RegisterAct.class).setup().get();
        type(register, R.id.account, name);
        type(register, R.id.phone, phone);
        click(register, R.id.apply_code);
        // Waits for the sent toast, because only then does the server hold a code for this phone
        // that smsCode can read.
        Await.until(() -> "验证码已发送".equals(TestSupport.toast()));

        type(register, R.id.vcode, TestSupport.smsCode(phone, Constants.REGISTER_VCODE));
        type(register, R.id.pwd_1, TestSupport.PW);
        type(register, R.id.pwd_2, TestSupport.PW);
        // Confirm submits the name, phone, code and both passwords, and the screen finishing marks
        // success.
        click(register, R.id.confirm_tv);
        Await.until(register::isFinishing);

        assertEquals(name, TestSupport.login(name, TestSupport.PW).getUserName());
    }

    @Test
    public void differentPasswordsAreNotSent() {
        RegisterAct register = Robolectric.buildActivity(RegisterAct.class).setup().get();
        type(register, R.id.account, TestSupport.newName());
        type(register, R.id.phone, TestSupport.newPhone());
        // Any code works here: the password mismatch is caught before a request, as the null
        // dialog below shows.
        type(register, R.id.vcode, "123456");
        type(register, R.id.pwd_1, TestSupport.PW);
        type(register, R.id.pwd_2, TestSupport.PW + "9");
        click(register, R.id.confirm_tv);

        assertEquals("两次密码不一致", TestSupport.toast());
        assertNull("nothing is sent", ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusedCodeShowsTheServersMessage() throws Exception {
        String phone = TestSupport.newPhone();
        // Registers the phone first so that the code request below is refused.
        TestSupport.register(TestSupport.newName(), phone, TestSupport.PW);
        RegisterAct register = Robolectric.buildActivity(RegisterAct.class).setup().get();
        type(register, R.id.phone, phone);
        click(register, R.id.apply_code);

        Await.until(() -> "该手机号已注册".equals(TestSupport.toast()));
        // Even after the refusal, the code button is left unclickable.
        assertFalse(register.findViewById(R.id.apply_code).isClickable());
    }
}
