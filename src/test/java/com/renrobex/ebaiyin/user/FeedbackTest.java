/*
 * Drives the feedback screen end to end for a fresh user: the test types a suggestion and a
 * contact, taps upload, waits for the dialog that follows a successful send, and then checks that
 * the screen closes. A second case checks that a contact that is neither a phone number nor an
 * e-mail address is refused with a toast. Teardown logs out after each test so no session leaks
 * into the next one.
 */
package com.renrobex.ebaiyin.user;

import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.user.view.FeedbackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import static com.renrobex.ebaiyin.TestSupport.click;
import static com.renrobex.ebaiyin.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * FeedbackActivity: the feedback reaches the server, the thank-you dialog shows, the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @After
    public void tearDown() {
        TestSupport.logout();
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        TestSupport.newUser();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        type(feedback, R.id.edit, "行情页希望加入白银T+D");
        type(feedback, R.id.phone, TestSupport.newPhone());
        click(feedback, R.id.upload);

        Await.until(() -> TestSupport.dialogWith(R.id.text1_tv) != null);
        // The close is only observed after the main looper's clock is advanced; without these two
        // idle seconds, isFinishing would still be false when the dialog appears.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void contactMustBePhoneOrEmail() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        type(feedback, R.id.edit, "建议");
        // Nothing is awaited after this click, because the contact check runs on the screen itself
        // before any request, so the toast can be read at once.
        type(feedback, R.id.phone, "not-a-contact");
        click(feedback, R.id.upload);

        assertEquals("您输入的手机号或者邮箱格式不正确", TestSupport.toast());
    }
}
