/*
 * Covers the follows screen and an expert's own article list. The first test follows two experts
 * through SpecialColumnModel, then opens UserAttentionView and waits for the followed authors'
 * page. It switches to the all-follows tab, cancels the first follow through its confirm, pulls to
 * refresh, and checks that both the list and the server now hold one follow. The second test logs
 * in as the seeded expert and reads that expert's first article page from the model. It then
 * checks that UserArticle, opened with the relation id, shows the same count and first title.
 */
package com.renrobex.ebaiyin.user;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.refresh.PullToRefreshListView;
import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.homepage.model.SpecialColumnModel;
import com.renrobex.ebaiyin.user.model.UserArticleBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.user.view.AllStateFrgmt;
import com.renrobex.ebaiyin.user.view.AttentionStateFrgmt;
import com.renrobex.ebaiyin.user.view.UserArticle;
import com.renrobex.ebaiyin.user.view.UserAttentionView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.renrobex.ebaiyin.TestSupport.click;
import static com.renrobex.ebaiyin.TestSupport.rows;
import static com.renrobex.ebaiyin.user.CollectTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * UserAttentionView (the followed authors' articles, and all follows with cancel and its confirm),
 * and UserArticle (an expert's own articles).
 */
@RunWith(RobolectricTestRunner.class)
public class FollowAndArticleTest {

    @After
    public void tearDown() {
        TestSupport.logout();
    }

    /**
     * Scans the fragments attached to the activity and returns the list inside the first fragment
     * of the requested class. It fails the test if that page is not attached, so call it only
     * after the tab that creates the page has been shown.
     */
    private static PullToRefreshListView listOf(UserAttentionView screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return (PullToRefreshListView) f.getView().findViewById(R.id.pullt_list_view);
            }
        }
        throw new AssertionError("page not shown");
    }

    @Test
    public void followsAndCancelOne() throws Exception {
        TestSupport.newUser();
        // two experts (attention type 4), as the special column screens follow them
        for (int id = 1; id <= 2; id++) {
            // Follows ids 1 and 2 as attention type 4, each expecting code 200; the count of
            // exactly two rows below relies on both succeeding.
            assertEquals(200, SpecialColumnModel.getInstance().getAddAttention(id, 4).toBlocking().first().getCode());
        }
        UserAttentionView screen = Robolectric.buildActivity(UserAttentionView.class).setup().get();
        PullToRefreshListView dynamic = listOf(screen, AttentionStateFrgmt.class);
        Await.until(() -> rows(dynamic).getCount() > 0);

        click(screen, R.id.tab_all);
        PullToRefreshListView all = listOf(screen, AllStateFrgmt.class);
        // Exactly two rows, because the account is new and only the two follows above exist.
        Await.until(() -> rows(all).getCount() == 2);

        click(row(all, 0).findViewById(R.id.item_expert_list_follow_tv));
        TestSupport.confirm();
        // The button text returns to the follow label only after the cancel is accepted, so this
        // wait marks the cancel as done.
        Await.until(() -> "关注".equals(((TextView) row(all, 0).findViewById(R.id.item_expert_list_follow_tv)).getText().toString()));

        // pullDownToRefresh returns true when a refresh starts, and waiting until it stops means
        // the reload finished before the rows are counted.
        assertTrue(all.pullDownToRefresh());
        Await.until(() -> !all.isRefreshing());
        assertEquals(1, rows(all).getCount());
        // Cross-checks with the server: page 1 of all follows now holds a single entry.
        assertEquals(1, UserModel.getInstance().sedAttentionAll(1).toBlocking().first().getData().size());
    }

    @Test
    public void expertsArticles() {
        TestSupport.login(TestSupport.EXPERT, TestSupport.SEED_PW);
        // The relation id, not the login account, identifies the expert's articles; UserArticle
        // receives it as the "Userid" extra.
        int rel = UserModel.getInstance().setUserInfoExpert().toBlocking().first().getData().getRelationId();
        UserArticleBean onServer = UserModel.getInstance().sendArticle(1, rel).toBlocking().first();
        assertTrue(onServer.getData().size() > 0);

        Intent open = new Intent(MyApplication.getContext(), UserArticle.class).putExtra("Userid", rel);
        UserArticle articles = Robolectric.buildActivity(UserArticle.class, open).setup().get();
        PullToRefreshListView list = (PullToRefreshListView) articles.findViewById(R.id.pullt_list_view);

        // The row count must equal the server's first page exactly, so the screen loads page 1 and
        // nothing more.
        Await.until(() -> rows(list).getCount() == onServer.getData().size());
        assertEquals(onServer.getData().get(0).getInformationTitle(),
                ((TextView) row(list, 0).findViewById(R.id.title_name)).getText().toString());
    }
}
