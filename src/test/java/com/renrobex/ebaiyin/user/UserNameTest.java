/*
 * Drives UserNameReviseActivity under Robolectric through TestSupport. Each test first logs in
 * with a quick login, then revise() types a name, taps confirm and accepts the dialog, and the
 * test checks the outcome. tearDown logs out after every test, so no session carries over.
 */
package com.renrobex.ebaiyin.user;

import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.user.view.UserNameReviseActivity;
import com.renrobex.ebaiyin.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.renrobex.ebaiyin.TestSupport.click;
import static com.renrobex.ebaiyin.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * UserNameReviseActivity: the account made by a quick login sets its user name (confirmed in a
 * dialog, sent with the saved password).
 */
@RunWith(RobolectricTestRunner.class)
public class UserNameTest {

    /**
     * Runs after every test, passed or failed, so the quick-login session never leaks into the
     * next test.
     */
    @After
    public void tearDown() {
        TestSupport.logout();
    }

    private static UserNameReviseActivity revise(String name) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the name is typed.
        UserNameReviseActivity revise = Robolectric.buildActivity(UserNameReviseActivity.class).setup().get();
        type(revise, R.id.my_edittext, name);
        click(revise, R.id.confirm_tv);
        TestSupport.confirm();
        return revise;
    }

    @Test
    public void setUserName() throws Exception {
        // The returned password is later used to log the same account in under its new name.
        String pw = TestSupport.quickLogin();
        String name = TestSupport.newName();

        UserNameReviseActivity revise = revise(name);
        // The activity finishing marks success, so the test waits for it instead of checking at
        // once.
        Await.until(revise::isFinishing);

        // The default is true, so a flag the activity never wrote fails the check; the activity
        // must have stored false.
        assertFalse(SPUtils.getPrefBoolean(revise, Constants.IS_USER_NAME, true));
        // Logging in with the new name and the saved password shows that the server accepted the
        // name.
        assertEquals(name, TestSupport.login(name, pw).getUserName());
    }

    @Test
    public void nameInUseIsRefused() throws Exception {
        String taken = TestSupport.newName();
        // A second account takes the name first, so the quick-login account's request must clash
        // with it.
        TestSupport.register(taken, TestSupport.newPhone(), TestSupport.PW);
        TestSupport.quickLogin();

        UserNameReviseActivity revise = revise(taken);
        // The refusal shows as this toast, which says the name already exists; the activity must
        // stay open.
        Await.until(() -> "用户名已存在".equals(TestSupport.toast()));
        assertFalse(revise.isFinishing());
    }
}
