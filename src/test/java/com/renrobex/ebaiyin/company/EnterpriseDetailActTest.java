/*
 * Opens the company detail screen with a company key as ENTERPRISE_DETAIL_ID and waits until the
 * name from the server is shown. It then checks the fields, the intro expander, the certificate
 * picture, and the follow and contact actions, logged out and logged in. Follow state is also
 * checked on the server, by fetching the detail straight through EnterpriseDetailModel. The logout
 * in @After keeps a logged-in user from carrying over into the next case.
 */
package com.renrobex.ebaiyin.company;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.company.model.EnterpriseDetailModel;
import com.renrobex.ebaiyin.company.view.EnterpriseDetailAct;
import com.renrobex.ebaiyin.homepage.view.PictureShowActivity;
import com.renrobex.ebaiyin.user.view.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The company detail screen against the stand-in server, logged out and logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseDetailActTest {

    private EnterpriseDetailAct act;

    @After
    public void logOut() {
        TestSupport.logout();
    }

    private void open(String spell, final String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseDetailAct.class);
        intent.putExtra(Constants.ENTERPRISE_DETAIL_ID, spell);
        act = Robolectric.buildActivity(EnterpriseDetailAct.class, intent).setup().get();
        // setup brings the activity to resumed, but the detail arrives later, so waiting on the
        // name shows the reply has been bound to the views.
        Await.until(() -> name.equals(text(R.id.enterprise_name)));
    }

    private String text(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs so that the next tap is not taken for a double tap. */
    private void tap(int id) {
        act.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean followsOnServer(String spell) {
        // Reads isfollow of the first data row from a new request, so it reflects what the server
        // stored rather than what the screen shows.
        return EnterpriseDetailModel.getInstance().gainEnterpriseDetail(spell).toBlocking().first()
                .getData().get(0).isIsfollow();
    }

    @Test
    public void detailShowsTheCompanyExpandsIntroAndOpensCertificates() {
        open("byys", "白银有色集团股份有限公司");
        assertEquals("分类:  冶炼加工", text(R.id.categoryarray));
        assertEquals("甘肃省白银市工业园区3号", text(R.id.zone));
        assertEquals(View.VISIBLE, act.findViewById(R.id.IsHonesty_iv).getVisibility());
        assertEquals("质量体系认证", text(R.id.certificates_name_tv2));

        TextView intro = act.findViewById(R.id.enterprise_introduce);
        // The intro starts clamped at 3 lines; each tap on expand_rl switches between 100 and 3
        // lines and between the 收起 and 展开 labels.
        assertEquals(3, intro.getMaxLines());
        tap(R.id.expand_rl);
        assertEquals(100, intro.getMaxLines());
        assertEquals("收起", text(R.id.expand));
        tap(R.id.expand_rl);
        assertEquals(3, intro.getMaxLines());
        assertEquals("展开", text(R.id.expand));

        tap(R.id.certificates_iv2);
        Intent next = TestSupport.started(act);
        assertEquals(PictureShowActivity.class.getName(), next.getComponent().getClassName());
        // Only the end of the companyIcon extra is compared: the certificate's file name.
        assertTrue(next.getStringExtra("companyIcon").endsWith("cert-byys-1.png"));
    }

    @Test
    public void loggedOutFollowAndContactOpenLogin() {
        TestSupport.logout();
        open("jbl", "深圳金宝来首饰有限公司");
        // When logged out, the contact field shows a placeholder, and both taps open
        // LoginActivity; the contact tap also passes type finish.
        assertEquals("登录后可见", text(R.id.contact));

        tap(R.id.Isfollow_tv);
        assertEquals(LoginActivity.class.getName(), TestSupport.started(act).getComponent().getClassName());
        tap(R.id.contact);
        Intent login = TestSupport.started(act);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("finish", login.getStringExtra("type"));
    }

    @Test
    public void loggedInFetchesContactCallsAndFollowsWithConfirmedUnfollow() throws Exception {
        TestSupport.newUser();
        open("jbl", "深圳金宝来首饰有限公司");
        // The contact number fills in later than the name for a logged-in user, so it needs its
        // own wait.
        Await.until(() -> "13800000004".equals(text(R.id.contact)));
        tap(R.id.contact);
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(call.isShowing());
        assertEquals("13800000004", ((TextView) call.findViewById(R.id.tv_content)).getText().toString());
        // CALL_PHONE is granted before 确认 is tapped, and the test then expects an ACTION_CALL
        // intent with the tel: URI of the number shown.
        shadowOf(act.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        call.findViewById(R.id.tv_sure).performClick();
        Intent dial = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13800000004", dial.getData().toString());

        assertEquals("关注", text(R.id.Isfollow_tv));
        tap(R.id.Isfollow_tv);
        // The label changes to 已关注 only after the follow reply arrives, so the test waits before
        // checking the server state.
        Await.until(() -> "已关注".equals(text(R.id.Isfollow_tv)));
        assertTrue(followsOnServer("jbl"));

        tap(R.id.Isfollow_tv);
        // Unfollowing first shows a confirm dialog; its 确认 sends the request, after which both the
        // label and the server show the company as not followed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定不再关注此企业？", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();
        Await.until(() -> "关注".equals(text(R.id.Isfollow_tv)));
        assertFalse(followsOnServer("jbl"));
    }
}
