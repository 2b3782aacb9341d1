/*
 * Opens UserInfoActivity the way MyFragment does, with the current user's type and an empty
 * "logUrl" extra, and checks that each identity kind shows its own panel filled with the name the
 * model returns. bind taps the QQ or e-mail row and builds EmainQqActivity from the intent that
 * tap started. It then saves a value and waits for that screen to close. The info screen is then
 * paused and resumed so it reloads and shows both values. A last case checks that a QQ value
 * containing letters is refused locally.
 */
package com.renrobex.ebaiyin.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.user.view.EmainQqActivity;
import com.renrobex.ebaiyin.user.view.UserInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.renrobex.ebaiyin.TestSupport.click;
import static com.renrobex.ebaiyin.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * UserInfoActivity for each identity kind (as MyFragment opens it), and binding QQ and e-mail
 * through EmainQqActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @After
    public void tearDown() {
        TestSupport.logout();
    }

    /**
     * The user type is read when this is called, and it decides which panel the screen shows, so
     * each call comes after the matching login.
     */
    private static ActivityController<UserInfoActivity> open() {
        Intent intent = new Intent(MyApplication.getContext(), UserInfoActivity.class)
                .putExtra("UserType", MyApplication.getUserManager().getData().getUserType())
                .putExtra("logUrl", "");
        return Robolectric.buildActivity(UserInfoActivity.class, intent).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the field's text first, because it arrives from a reply, and only then checks that
     * the panel is visible.
     */
    private static UserInfoActivity shows(int panel, int id, String value) {
        UserInfoActivity info = open().get();
        Await.until(() -> value.equals(text(info, id)));
        assertEquals(View.VISIBLE, info.findViewById(panel).getVisibility());
        return info;
    }

    @Test
    public void showsEachIdentityKind() throws Exception {
        // newUser creates a person account, so the person panel and its account field are
        // expected.
        String person = TestSupport.newUser();
        shows(R.id.laout_peson, R.id.peson_user_account, person);

        TestSupport.login(TestSupport.COMPANY, TestSupport.SEED_PW);
        // The expected company name comes from the model's show call, the same data the screen
        // fills.
        shows(R.id.laout_company, R.id.compay_name,
                UserModel.getInstance().setShowUserInfoCompany().toBlocking().first().getData().getEnterpriseName());

        TestSupport.login(TestSupport.ORGANIZATION, TestSupport.SEED_PW);
        shows(R.id.laout_oranization, R.id.organ_name,
                UserModel.getInstance().setShowUserInfoOrganization().toBlocking().first().getData().getMechanismName());

        TestSupport.login(TestSupport.EXPERT, TestSupport.SEED_PW);
        shows(R.id.laout_expert, R.id.expert_user_name,
                UserModel.getInstance().setShowUserInfoExpert().toBlocking().first().getData().getAuthorName());
    }

    private static void bind(UserInfoActivity info, int row, String value) {
        click(info, row);
        // The intent started by the row is taken and built into a real EmainQqActivity so that the
        // save actually runs.
        Intent next = shadowOf(info).getNextStartedActivity();
        EmainQqActivity edit = Robolectric.buildActivity(EmainQqActivity.class, next).setup().get();
        type(edit, R.id.qq_emain, value);
        click(edit, R.id.but_save);
        Await.until(edit::isFinishing);
    }

    @Test
    public void bindQqAndEmail() throws Exception {
        String person = TestSupport.newUser();
        ActivityController<UserInfoActivity> controller = open();
        UserInfoActivity info = controller.get();
        Await.until(() -> person.equals(text(info, R.id.peson_user_account)));

        bind(info, R.id.lin_qq, "123456789");
        bind(info, R.id.lin_emain, person + "@example.com");

        // The same info screen is only paused and resumed, so it must reload its data on resume
        // for the new values to appear.
        controller.pause().resume();
        Await.until(() -> "123456789".equals(text(info, R.id.user_peson_qq))
                && (person + "@example.com").equals(text(info, R.id.user_peson_email)));
    }

    @Test
    public void qqThatIsNotANumberIsNotSent() throws Exception {
        TestSupport.newUser();
        Intent intent = new Intent(MyApplication.getContext(), EmainQqActivity.class)
                .putExtra("Type", "QQ").putExtra("qq", "");
        EmainQqActivity edit = Robolectric.buildActivity(EmainQqActivity.class, intent).setup().get();
        type(edit, R.id.qq_emain, "12ab");
        click(edit, R.id.but_save);

        // "12ab" contains letters, so the check fails on the screen itself and it stays open.
        assertEquals("QQ格式不正确", TestSupport.toast());
        assertFalse(edit.isFinishing());
    }
}
