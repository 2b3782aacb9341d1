package com.renrobex.ebaiyin.user;

import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.user.view.RegisterAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.renrobex.ebaiyin.user.Users.click;
import static com.renrobex.ebaiyin.user.Users.type;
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
        Users.logout();
    }

    @Test
    public void registerThenLogIn() throws Exception {
        String name = Users.newName(), phone = Users.newPhone();
        RegisterAct register = Robolectric.buildActivity(RegisterAct.class).setup().get();
        type(register, R.id.account, name);
        type(register, R.id.phone, phone);
        click(register, R.id.apply_code);
        Await.until(() -> "验证码已发送".equals(Users.toast()));

        type(register, R.id.vcode, Users.smsCode(phone, Constants.REGISTER_VCODE));
        type(register, R.id.pwd_1, Users.PW);
        type(register, R.id.pwd_2, Users.PW);
        click(register, R.id.confirm_tv);
        Await.until(register::isFinishing);

        assertEquals(name, Users.login(name, Users.PW).getUserName());
    }

    @Test
    public void differentPasswordsAreNotSent() {
        RegisterAct register = Robolectric.buildActivity(RegisterAct.class).setup().get();
        type(register, R.id.account, Users.newName());
        type(register, R.id.phone, Users.newPhone());
        type(register, R.id.vcode, "123456");
        type(register, R.id.pwd_1, Users.PW);
        type(register, R.id.pwd_2, Users.PW + "9");
        click(register, R.id.confirm_tv);

        assertEquals("两次密码不一致", Users.toast());
        assertNull("nothing is sent", ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusedCodeShowsTheServersMessage() throws Exception {
        String phone = Users.newPhone();
        Users.register(Users.newName(), phone, Users.PW);
        RegisterAct register = Robolectric.buildActivity(RegisterAct.class).setup().get();
        type(register, R.id.phone, phone);
        click(register, R.id.apply_code);

        Await.until(() -> "该手机号已注册".equals(Users.toast()));
        assertFalse(register.findViewById(R.id.apply_code).isClickable());
    }
}
