/*
 * Opens the article detail activity with an article id in its intent and checks the loaded page,
 * collecting and uncollecting, sharing to WeChat and QQ, links inside the page, and that a missing
 * or rejected login leads to the login screen. open waits until the activity's private title field
 * is no longer empty, which marks the article as loaded, and every test calls it before anything
 * else. collected asks the user model for the first page of the user's collections directly, so
 * the server's state is checked apart from the screen. Teardown logs out after every test, since
 * some of them log a new user in.
 */
package com.renrobex.ebaiyin.homepage;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicDetailAct;
import com.renrobex.ebaiyin.user.model.UserCollectBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.user.view.LoginActivity;
import com.renrobex.ebaiyin.utils.SharePopupWindow;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Article detail (IndustryDynamicDetailAct): the page, collect and uncollect, sharing, and what
 * a logged-out reader gets.
 */
@RunWith(RobolectricTestRunner.class)
public class IndustryDynamicDetailActTest {

    /**
     * Set by open; each test opens its own article.
     */
    private IndustryDynamicDetailAct act;

    @After
    public void logOut() {
        TestSupport.logout();
    }

    private void open(String id) {
        // The id goes in as a string extra, the form the list screens pass it in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndustryDynamicDetailAct.class);
        intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_ID, id);
        act = Robolectric.buildActivity(IndustryDynamicDetailAct.class, intent).setup().get();
        // titleName holds an empty string until the article has been handled, so a non-empty value
        // means the reply has arrived.
        Await.until(() -> !"".equals(TestSupport.get(act, "titleName")));
    }

    private String page() {
        // The article HTML the activity handed to loadDataWithBaseURL, as Robolectric's shadow
        // recorded it.
        return shadowOf((WebView) act.findViewById(R.id.my_webview)).getLastLoadDataWithBaseURL().data;
    }

    private boolean collected(int id) {
        TestSupport.freshKey();
        // Only page 1 of the collections is searched, and the call blocks on the first reply the
        // model emits.
        for (UserCollectBean.DataBean row : UserModel.getInstance().sedUserCollect(1).toBlocking().first().getData()) {
            if (row.getInforId() == id) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsTheArticleAndCollectsAndUncollectsIt() throws Exception {
        TestSupport.newUser();
        open("1");
        // The page must hold paragraph markup, and the kept share URL must end with the path for
        // article 1.
        assertTrue(page().contains("<p>"));
        assertTrue(((String) TestSupport.get(act, "WEB_VIEW_URL")).endsWith("page/article/1"));

        act.findViewById(R.id.collection_lin).performClick();
        // isFollow turns true once the collect reply has been handled, and the toast confirms
        // success.
        Await.until(() -> (boolean) TestSupport.get(act, "isFollow"));
        assertEquals("收藏成功", TestSupport.toast());
        // Checked on the server too, not only on the screen.
        assertTrue(collected(1));

        // A second click on the same control uncollects.
        act.findViewById(R.id.collection_lin).performClick();
        Await.until(() -> !(boolean) TestSupport.get(act, "isFollow"));
        assertEquals("取消收藏", TestSupport.toast());
        assertFalse(collected(1));
    }

    @Test
    public void loggedOutCollectOpensLogin() {
        // No user is logged in in this test, so the collect click starts the login screen instead
        // of sending a request.
        open("2");
        act.findViewById(R.id.collection_lin).performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.started(act).getComponent().getClassName());
    }

    @Test
    public void sharesToWeChatThroughTheSdkAndReportsQq() {
        open("3");
        // Installing both packages makes the sharing code find WeChat and QQ on the device.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(act.getPackageManager()).installPackage(weChat);
        shadowOf(act.getPackageManager()).installPackage(qq);
        // The SDK's sendReq needs the real WeChat app; the request it is given is kept instead.
        final BaseReq[] sent = new BaseReq[1];
        // A dynamic proxy replaces the public api field: sendReq stores its request and reports
        // success, and any other method answers false when it returns boolean and null otherwise.
        act.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent[0] = (BaseReq) args[0];
                        return true;
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });

        // The share text opens the popup held in the private popupWindow field.
        act.findViewById(R.id.share_txt).performClick();
        SharePopupWindow popup = TestSupport.get(act, "popupWindow");
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.share_wechat).performClick();
        Await.until(() -> sent[0] != null);
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent[0];
        // WXSceneSession sends to a chat; the link and title must match the article's own fields.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(TestSupport.get(act, "WEB_VIEW_URL"), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals(TestSupport.get(act, "titleName"), req.message.title);
        // Choosing a share target closes the popup.
        assertFalse(popup.isShowing());

        // QQ is a stand-in that answers "not available": the screen reports the failure.
        act.findViewById(R.id.lin_title_right).performClick();
        // The title bar's right button opens the same popup again.
        Await.until(popup::isShowing);
        popup.getContentView().findViewById(R.id.share_qq).performClick();
        Await.until(() -> "找银:分享异常".equals(TestSupport.toast()));
    }

    @Test
    public void newsLinkInThePageLoadsThatArticle() {
        open("1");
        String first = TestSupport.get(act, "titleName");
        WebView web = act.findViewById(R.id.my_webview);
        // Calls the page's WebView client directly with a news link; it must take over the load
        // and switch the activity to article 2.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/news/2.html"));
        assertEquals("2", TestSupport.get(act, "id"));
        // The title changes only once article 2 has loaded.
        Await.until(() -> !first.equals(TestSupport.get(act, "titleName")));
    }

    @Test
    public void rejectedLoginClearsTheUserAndOpensLogin() throws Exception {
        TestSupport.newUser();
        open("1");
        // A user id the server rejects, so the collect request comes back refused.
        MyApplication.getUserManager().getData().setUID("T0-expired");
        act.findViewById(R.id.collection_lin).performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.started(act).getComponent().getClassName());
        // The refusal must also clear the stored user id, not only open the login screen.
        assertTrue(android.text.TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID()));
    }
}
