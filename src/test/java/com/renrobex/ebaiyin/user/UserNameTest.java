package com.renrobex.ebaiyin.user;

import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.user.view.UserNameReviseActivity;
import com.renrobex.ebaiyin.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.renrobex.ebaiyin.user.Users.click;
import static com.renrobex.ebaiyin.user.Users.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * UserNameReviseActivity: the account made by a quick login sets its user name (confirmed in a
 * dialog, sent with the saved password).
 */
@RunWith(RobolectricTestRunner.class)
public class UserNameTest {

    @After
    public void tearDown() {
        Users.logout();
    }

    /**
     * A quick login of a new phone: an account without a user name; returns the code (its password).
     */
    private static String quickLogin() throws Exception {
        String phone = Users.newPhone();
        Users.askCode(phone, Constants.QUICK_LOGIN_VCODE);
        String code = Users.smsCode(phone, Constants.QUICK_LOGIN_VCODE);
        Users.login(phone, code);
        return code;
    }

    private static UserNameReviseActivity revise(String name) {
        UserNameReviseActivity revise = Robolectric.buildActivity(UserNameReviseActivity.class).setup().get();
        type(revise, R.id.my_edittext, name);
        click(revise, R.id.confirm_tv);
        Users.confirm();
        return revise;
    }

    @Test
    public void setUserName() throws Exception {
        String pw = quickLogin();
        String name = Users.newName();

        UserNameReviseActivity revise = revise(name);
        Await.until(revise::isFinishing);

        assertFalse(SPUtils.getPrefBoolean(revise, Constants.IS_USER_NAME, true));
        assertEquals(name, Users.login(name, pw).getUserName());
    }

    @Test
    public void nameInUseIsRefused() throws Exception {
        String taken = Users.newName();
        Users.register(taken, Users.newPhone(), Users.PW);
        quickLogin();

        UserNameReviseActivity revise = revise(taken);
        Await.until(() -> "用户名已存在".equals(Users.toast()));
        assertFalse(revise.isFinishing());
    }
}
