/*
 * Opens MainActivity, taps the fourth bottom tab and inspects the attached MyFragment's view in
 * several states. These are logged out, a new person account, the seeded expert and organization,
 * the seeded company, and a stored session the server rejects. myTab builds a new activity on
 * every call and keeps it in main, and open and opens read started intents from that activity.
 * Names and counters are awaited because the fragment fills them from replies after it is shown.
 */
package com.renrobex.ebaiyin.user;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.homepage.model.IndustryDynamicModel;
import com.renrobex.ebaiyin.homepage.model.SpecialColumnModel;
import com.renrobex.ebaiyin.main.MainActivity;
import com.renrobex.ebaiyin.user.model.DataBean;
import com.renrobex.ebaiyin.user.model.ExpertCenterBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.user.view.AboutUsActivity;
import com.renrobex.ebaiyin.user.view.FeedbackActivity;
import com.renrobex.ebaiyin.user.view.LoginActivity;
import com.renrobex.ebaiyin.user.view.MyFragment;
import com.renrobex.ebaiyin.user.view.SettingActivity;
import com.renrobex.ebaiyin.user.view.UserArticle;
import com.renrobex.ebaiyin.user.view.UserAttentionView;
import com.renrobex.ebaiyin.user.view.UserCollect;
import com.renrobex.ebaiyin.user.view.UserInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.renrobex.ebaiyin.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The My tab of MainActivity, logged out and logged in as each identity kind.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * Set by each myTab call; open reads the next started intent from it, so myTab must run before
     * any open or opens call.
     */
    private MainActivity main;

    @After
    public void tearDown() {
        TestSupport.logout();
    }

    /**
     * A fresh activity on each call means that a call made after a new login gets a tab that reads
     * the current user.
     */
    private View myTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.bottom_menu_button4);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("the My tab is not shown");
    }

    private static String text(View my, int id) {
        return ((TextView) my.findViewById(id)).getText().toString();
    }

    /**
     * Taps the entry and returns the screen it starts.
     */
    private Intent open(View my, int id) {
        click(my.findViewById(id));
        // getNextStartedActivity takes the recorded intent off the queue, so each tap is checked
        // against its own intent; null means the tap started nothing.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private void opens(View my, int id, Class<?> screen) {
        assertEquals(screen.getName(), open(my, id).getComponent().getClassName());
    }

    @Test
    public void loggedOutOffersLogin() {
        View my = myTab();
        assertEquals("登录/注册", text(my, R.id.user_info));
        assertEquals("点击登录", text(my, R.id.log_out));
        // While logged out, the collect and follow entries also lead to login rather than to their
        // lists.
        opens(my, R.id.log_out, LoginActivity.class);
        opens(my, R.id.lin_collect, LoginActivity.class);
        opens(my, R.id.lin_attention, LoginActivity.class);
    }

    @Test
    public void personSeesNameCountersAndEntries() throws Exception {
        String name = TestSupport.newUser();
        // Two collects and one follow are made before the tab opens, so the counters awaited below
        // read "2" and "1".
        IndustryDynamicModel.getInstance().getAddCollect("3").toBlocking().first();
        IndustryDynamicModel.getInstance().getAddCollect("4").toBlocking().first();
        SpecialColumnModel.getInstance().getAddAttention(1, 4).toBlocking().first();

        View my = myTab();
        assertEquals(name, text(my, R.id.user_info));
        Await.until(() -> "2".equals(text(my, R.id.collect_two)) && "1".equals(text(my, R.id.atention_two)));

        opens(my, R.id.lin_collect, UserCollect.class);
        opens(my, R.id.lin_attention, UserAttentionView.class);
        Intent info = open(my, R.id.modify_user_info);
        assertEquals(UserInfoActivity.class.getName(), info.getComponent().getClassName());
        // The new person account carries user type "2", which the info screen receives as the
        // "UserType" extra.
        assertEquals("2", info.getStringExtra("UserType"));
        opens(my, R.id.setting, SettingActivity.class);
        opens(my, R.id.about_us, AboutUsActivity.class);
        opens(my, R.id.feedback, FeedbackActivity.class);

        // Logging out from the tab needs no confirm: the label and the UID change synchronously
        // after the click.
        click(my.findViewById(R.id.log_out));
        assertEquals("点击登录", text(my, R.id.user_info));
        assertEquals("", MyApplication.getUserManager().getData().getUID());
        // and the home tab is shown
        assertTrue(main.findViewById(R.id.bottom_menu_button1).isSelected());
        assertFalse(my.isShown());
    }

    @Test
    public void expertAndOrganizationSeeTheirCountersAndArticles() {
        TestSupport.login(TestSupport.EXPERT, TestSupport.SEED_PW);
        // The expert's centre data is fetched from the model first, so the expected name and
        // article count come from the same server the fragment reads.
        ExpertCenterBean.DataBean centre = UserModel.getInstance().setUserInfoExpert().toBlocking().first().getData();
        View my = myTab();
        Await.until(() -> centre.getName().equals(text(my, R.id.user_info))
                && String.valueOf(centre.getArticleCount()).equals(text(my, R.id.text_wenzhang)));
        assertEquals(View.VISIBLE, my.findViewById(R.id.layout_bottom1).getVisibility());
        Intent articles = open(my, R.id.lin_wenzhang);
        assertEquals(UserArticle.class.getName(), articles.getComponent().getClassName());
        // The articles entry passes the relation id as "Userid"; 0 is only the default used when
        // the extra is absent.
        assertEquals(centre.getRelationId(), articles.getIntExtra("Userid", 0));

        // A second login alone would not refresh the tab already built, so myTab below builds a
        // new activity for the organization account.
        TestSupport.login(TestSupport.ORGANIZATION, TestSupport.SEED_PW);
        String organization = UserModel.getInstance().setUserInfoOrganization().toBlocking().first().getData().getName();
        View again = myTab();
        Await.until(() -> organization.equals(text(again, R.id.user_info)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.layout_bottom1).getVisibility());
    }

    @Test
    public void companySeesTheCertificationNotice() {
        TestSupport.login(TestSupport.COMPANY, TestSupport.SEED_PW);
        View my = myTab();
        // The company's attention label is filled from a reply, so waiting for it ensures that
        // loading finished before the corner icon's visibility is checked.
        Await.until(() -> text(my, R.id.txt_attention).startsWith("关注度"));
        assertEquals(View.VISIBLE, my.findViewById(R.id.img_top_right_corner).getVisibility());

        click(my.findViewById(R.id.img_top_right_corner));
        Dialog notice = TestSupport.dialogWith(R.id.txt_know);
        // Only the start of the notice text is compared, so later wording in the notice does not
        // affect the test.
        assertTrue(((TextView) notice.findViewById(R.id.txt_describe_dialog)).getText().toString().startsWith("请将您需要更新"));
        click(notice.findViewById(R.id.txt_know));
        // Tapping the acknowledge button dismisses the notice.
        assertFalse(notice.isShowing());
    }

    @Test
    public void invalidLoginIsClearedAndSentToLogin() {
        // A session whose token the server will not accept is planted straight into the user
        // manager, with no login, to drive the rejection path.
        DataBean stale = new DataBean();
        stale.setUID("T0-not-a-token");
        stale.setUserType("2");
        stale.setUserName("someone");
        MyApplication.getUserManager().setData(stale);

        View my = myTab();
        // The fragment learns that the token is invalid from a reply, so the prompt is awaited; by
        // then the UID is cleared and login has been started.
        Await.until(() -> "请登录你的账号".equals(text(my, R.id.user_info)));
        assertEquals("", MyApplication.getUserManager().getData().getUID());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
