/*
 * Robolectric tests that drive the special-column screens against live server responses and wait
 * with Await.until for each asynchronous load before acting. They check which activity a tap
 * starts, through the intent TestSupport.started reports. They check follow and unfollow both in
 * the UI and on the server, where followedOnServer counts the current user's follows. Users come
 * from TestSupport.newUser, and logOut runs after every test, so no test starts with the previous
 * test's user.
 */
package com.renrobex.ebaiyin.homepage;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.refresh.PullToRefreshListView;
import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.homepage.model.SpecialColumnBean;
import com.renrobex.ebaiyin.homepage.view.ExpertDetailActivity;
import com.renrobex.ebaiyin.homepage.view.ExpertListActivity;
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicDetailAct;
import com.renrobex.ebaiyin.homepage.view.SpecialColumnActivity;
import com.renrobex.ebaiyin.user.model.UserAttentionAllBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.user.view.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Special column: header experts and articles, all experts with follow and confirmed unfollow,
 * the expert detail with the expert's articles.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialColumnTest {

    /**
     * Runs after every test, passing or failing; loggedOutFollowOpensLogin sets no user of its own
     * and relies on not inheriting one.
     */
    @After
    public void logOut() {
        TestSupport.logout();
    }

    /**
     * Reads page 1 of the current user's follows with a blocking wait on the request's first
     * emission, so the count reflects what the server stored rather than what the screen shows.
     */
    private static int followedOnServer() {
        TestSupport.freshKey();
        List<UserAttentionAllBean.DataBean> rows = UserModel.getInstance().sedAttentionAll(1).toBlocking().first().getData();
        // A null data list counts as zero follows instead of throwing.
        return rows == null ? 0 : rows.size();
    }

    @Test
    public void columnShowsHeaderExpertsAndArticles() {
        SpecialColumnActivity act = Robolectric.buildActivity(SpecialColumnActivity.class).setup().get();
        final PullToRefreshListView list = act.findViewById(R.id.special_column_ptrlv);
        final RecyclerView experts = act.findViewById(R.id.headview_special_column_rcv);
        // The article rows and the header's expert strip fill separately, so both are awaited; the
        // adapter null check covers the moment before the strip's adapter is set.
        Await.until(() -> TestSupport.count(list) > 0 && experts.getAdapter() != null
                && experts.getAdapter().getItemCount() > 0);

        TestSupport.tapRow(list, 0);
        assertEquals(IndustryDynamicDetailAct.class.getName(), TestSupport.started(act).getComponent().getClassName());
        act.findViewById(R.id.look_more_tv).performClick();
        assertEquals(ExpertListActivity.class.getName(), TestSupport.started(act).getComponent().getClassName());
    }

    @Test
    public void followAndConfirmedUnfollowInTheExpertList() throws Exception {
        // The assertions expect a user with no follows yet: row 0 starts unfollowed and the server
        // count goes to exactly 1, then back to 0.
        TestSupport.newUser();
        ExpertListActivity act = Robolectric.buildActivity(ExpertListActivity.class).setup().get();
        final PullToRefreshListView list = act.findViewById(R.id.expert_list_ptrlv);
        Await.until(() -> TestSupport.count(list) > 0);
        // Holds the activity's own dataBeanList, so the polls below see the follow state that the
        // click handling writes into the same bean.
        final List<SpecialColumnBean.DataBean> rows = TestSupport.get(act, "dataBeanList");
        assertFalse(rows.get(0).isIsfollow());

        // Builds row 0 from the adapter with no recycled view rather than reading a laid-out child
        // of the list.
        View row = TestSupport.rows(list).getView(0, null, list.getRefreshableView());
        row.findViewById(R.id.item_expert_list_follow_tv).performClick();
        Await.until(() -> rows.get(0).isIsfollow());
        assertEquals(1, followedOnServer());
        // Rebuilt after the follow, because the earlier view was bound while the bean was still
        // unfollowed.
        row = TestSupport.rows(list).getView(0, null, list.getRefreshableView());
        assertEquals("已关注", ((TextView) row.findViewById(R.id.item_expert_list_follow_tv)).getText().toString());

        // Unfollowing asks first; only the confirmation sends it.
        row.findViewById(R.id.item_expert_list_follow_tv).performClick();
        // Non-null proves the second click opened a dialog holding tv_sure instead of unfollowing
        // straight away.
        Dialog confirm = TestSupport.dialogWith(R.id.tv_sure);
        assertNotNull(confirm);
        confirm.findViewById(R.id.tv_sure).performClick();
        Await.until(() -> !rows.get(0).isIsfollow());
        assertEquals(0, followedOnServer());
    }

    @Test
    public void loggedOutFollowOpensLogin() {
        ExpertListActivity act = Robolectric.buildActivity(ExpertListActivity.class).setup().get();
        final PullToRefreshListView list = act.findViewById(R.id.expert_list_ptrlv);
        Await.until(() -> TestSupport.count(list) > 0);
        TestSupport.rows(list).getView(0, null, list.getRefreshableView())
                .findViewById(R.id.item_expert_list_follow_tv).performClick();
        // Without a user the follow click starts LoginActivity rather than sending a follow.
        assertEquals(LoginActivity.class.getName(), TestSupport.started(act).getComponent().getClassName());
    }

    @Test
    public void expertDetailShowsTheExpertAndFollowsAfterConfirm() throws Exception {
        TestSupport.newUser();
        ExpertListActivity listAct = Robolectric.buildActivity(ExpertListActivity.class).setup().get();
        final PullToRefreshListView experts = listAct.findViewById(R.id.expert_list_ptrlv);
        Await.until(() -> TestSupport.count(experts) > 0);
        TestSupport.tapRow(experts, 0);
        Intent open = TestSupport.started(listAct);
        SpecialColumnBean.DataBean expert = (SpecialColumnBean.DataBean) TestSupport.rows(experts).getItem(0);
        // The started intent must carry the tapped expert's aid as authorId; getIntExtra falls
        // back to 0 when the extra is missing.
        assertEquals(expert.getAid(), open.getIntExtra("authorId", 0));

        // Robolectric records started activities but does not launch them, so the detail screen is
        // built from the captured intent and receives the same authorId.
        final ExpertDetailActivity act = Robolectric.buildActivity(ExpertDetailActivity.class,
                open.setClass(RuntimeEnvironment.getApplication(), ExpertDetailActivity.class)).setup().get();
        final TextView name = act.findViewById(R.id.title_name);
        final PullToRefreshListView articles = act.findViewById(R.id.exper_detail_ptrlv);
        // The title matching the expert's name and a non-empty article list together show the
        // screen loaded the expert picked in the list.
        Await.until(() -> expert.getAuthorName().equals(name.getText().toString()) && TestSupport.count(articles) > 0);

        final TextView follow = act.findViewById(R.id.exper_detail_follow_tv);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        Await.until(() -> "已关注".equals(follow.getText().toString()));
        assertEquals(1, followedOnServer());
        // Here too the unfollow waits for the tv_sure confirmation; the label goes 关注, 已关注, 关注
        // while the server count goes 1, then 0.
        follow.performClick();
        TestSupport.dialogWith(R.id.tv_sure).findViewById(R.id.tv_sure).performClick();
        Await.until(() -> "关注".equals(follow.getText().toString()));
        assertEquals(0, followedOnServer());
    }
}
