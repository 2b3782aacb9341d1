/*
 * Tests two paths in the user area. AboutUsActivity opens StatementActivity, whose web view loads
 * the HTML that UserModel.setAboutOur("statement") returns. An expert's UserInfoActivity opens
 * BriefIntroductionActivity, which shows the author name and description the server returns.
 * tearDown logs out after each test.
 */
package com.renrobex.ebaiyin.user;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.user.model.UserInfoExpertBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.user.view.AboutUsActivity;
import com.renrobex.ebaiyin.user.view.BriefIntroductionActivity;
import com.renrobex.ebaiyin.user.view.StatementActivity;
import com.renrobex.ebaiyin.user.view.UserInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static com.renrobex.ebaiyin.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * About us and its statements (text from the server), and the brief introduction of an expert.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @After
    public void tearDown() {
        TestSupport.logout();
    }

    @Test
    public void statementTextComesFromTheServer() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Clicking law_and_privacy starts the statement activity, and that intent is reused to
        // build it with the same extras.
        click(about, R.id.law_and_privacy);
        Intent next = shadowOf(about).getNextStartedActivity();

        StatementActivity statement = Robolectric.buildActivity(StatementActivity.class, next).setup().get();
        ShadowWebView page = shadowOf((WebView) statement.findViewById(R.id.statement_wv));
        // The page is loaded through loadDataWithBaseURL, so it is ready once ShadowWebView has
        // recorded such a call.
        Await.until(() -> page.getLastLoadDataWithBaseURL() != null);

        // The statement is fetched again directly, so the shown HTML is compared with the server's
        // text.
        String html = UserModel.getInstance().setAboutOur("statement").toBlocking().first().getData().getHtmlContent();
        assertEquals(html, page.getLastLoadDataWithBaseURL().data);
        assertEquals("法律与隐私声明", ((TextView) statement.findViewById(R.id.title_name)).getText().toString());
    }

    @Test
    public void briefIntroductionOfTheExpert() {
        // The expert login is what lets setShowUserInfoExpert return the data this test compares
        // against.
        TestSupport.login(TestSupport.EXPERT, TestSupport.SEED_PW);
        UserInfoExpertBean.DataBean expert = UserModel.getInstance().setShowUserInfoExpert().toBlocking().first().getData();
        // The profile is opened with UserType "4". The wait ends when expert_user_name matches the
        // server's author name.
        Intent open = new Intent(MyApplication.getContext(), UserInfoActivity.class).putExtra("UserType", "4");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, open).setup().get();
        Await.until(() -> expert.getAuthorName().equals(((TextView) info.findViewById(R.id.expert_user_name)).getText().toString()));

        click(info, R.id.lin_desCribe);
        Intent next = shadowOf(info).getNextStartedActivity();
        BriefIntroductionActivity brief = Robolectric.buildActivity(BriefIntroductionActivity.class, next).setup().get();

        // The brief screen shows lin_zhuanjia. Its name and description, shown in a TextView with
        // id web_view, equal the server's author name and descriptions.
        assertEquals(View.VISIBLE, brief.findViewById(R.id.lin_zhuanjia).getVisibility());
        assertEquals(expert.getAuthorName(), ((TextView) brief.findViewById(R.id.user_name)).getText().toString());
        assertEquals(expert.getDescriptions(), ((TextView) brief.findViewById(R.id.web_view)).getText().toString());
    }
}
