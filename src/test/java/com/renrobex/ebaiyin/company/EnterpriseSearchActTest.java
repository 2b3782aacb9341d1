/*
 * Drives the company search activity through its search field, its suggestion list and its result
 * list, and checks what each shows when a name is typed, a suggestion is tapped or a search is
 * sent from the keyboard. Setup builds a fresh activity for each test and keeps its three views in
 * fields. Teardown clears LocalServerApp.baseUrl and logs out, so a redirected base URL or a
 * logged-in user does not carry into the next test. The first test goes on from a result row into
 * the detail activity and checks the follow on the server as well as on the label. The last test
 * points the base URL at a closed port so that one page request fails.
 */
package com.renrobex.ebaiyin.company;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.refresh.PullToRefreshListView;
import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.LocalServerApp;
import com.renrobex.ebaiyin.company.model.EnterpriseDetailModel;
import com.renrobex.ebaiyin.company.view.EnterpriseDetailAct;
import com.renrobex.ebaiyin.company.view.EnterpriseSearchAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The company search screen against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseSearchActTest {

    /**
     * Built anew before each test; the three list and field views below belong to this instance.
     */
    private EnterpriseSearchAct act;
    private EditText input;
    private PullToRefreshListView suggestions;
    private PullToRefreshListView results;

    @Before
    public void openSearch() {
        // setup() takes the activity through create, start and resume, so its views exist before a
        // test types anything.
        act = Robolectric.buildActivity(EnterpriseSearchAct.class).setup().get();
        input = act.findViewById(R.id.edt_search);
        suggestions = act.findViewById(R.id.list_view);
        results = act.findViewById(R.id.enterprise_listview);
    }

    @After
    public void logOut() {
        // Cleared here as well, so a failure between setting and clearing it in the paging test
        // cannot send later requests to the closed port.
        LocalServerApp.baseUrl = null;
        TestSupport.logout();
    }

    /**
     * Reads the current text of a view found by id in the search activity; the cast fails if the
     * id names a view that is not a TextView.
     */
    private String text(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void typedNameGivesSuggestionsAndResultsThatOpenTheDetailToFollow() throws Exception {
        input.setText("深圳");
        // Both suggestions must be loaded before the search is sent, so the submit acts on an
        // answered name.
        Await.until(() -> TestSupport.count(suggestions) == 2);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Sending the search hides the suggestions and shows the results; the count label embeds
        // the number, here 2.
        Await.until(() -> results.getVisibility() == View.VISIBLE && TestSupport.count(results) == 2);
        assertEquals(View.GONE, suggestions.getVisibility());
        assertEquals("为您搜到了2家公司", text(R.id.search_result_counts));

        TestSupport.tapRow(results, 1);
        Intent detail = TestSupport.started(act);
        assertEquals(EnterpriseDetailAct.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the company id under this key; it is kept to ask the model for
        // the same company later.
        String spell = detail.getStringExtra(Constants.ENTERPRISE_DETAIL_ID);

        // A new user is logged in before the detail activity is built, so it loads the unfollowed
        // state for that account.
        TestSupport.newUser();
        final EnterpriseDetailAct opened = Robolectric.buildActivity(EnterpriseDetailAct.class, detail).setup().get();
        final TextView follow = opened.findViewById(R.id.Isfollow_tv);
        // Waits for both the unfollowed label and a non-empty company name, so the click comes
        // after the detail has loaded.
        Await.until(() -> "关注".equals(follow.getText().toString()) && opened.findViewById(R.id.enterprise_name) != null
                && ((TextView) opened.findViewById(R.id.enterprise_name)).getText().length() > 0);
        follow.performClick();
        Await.until(() -> "已关注".equals(follow.getText().toString()));
        // Checks the server, not just the label: the detail fetched again for the same id reports
        // the company as followed.
        assertTrue(EnterpriseDetailModel.getInstance().gainEnterpriseDetail(spell).toBlocking().first()
                .getData().get(0).isIsfollow());
    }

    @Test
    public void tappedSuggestionBecomesTheOnlyResult() {
        input.setText("华银");
        Await.until(() -> TestSupport.count(suggestions) == 1);
        // The assertions that follow run with no wait, so the tapped suggestion must move into the
        // results during the click itself.
        suggestions.getRefreshableView().performItemClick(null, 1, 1);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(1, TestSupport.count(results));
        assertEquals("为您搜到了1家公司", text(R.id.search_result_counts));
    }

    @Test
    public void nameWithoutMatchShowsTheNoResultView() {
        // A first search with one result, so the test can show that the earlier result list and
        // count are hidden later.
        input.setText("华银");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> results.getVisibility() == View.VISIBLE && TestSupport.count(results) == 1);

        input.setText("无此企业zz");
        // Only the text changes here, with no search sent; that alone must bring up the no-result
        // view.
        Await.until(() -> act.findViewById(R.id.wujieguo_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, suggestions.getVisibility());
        // the earlier results and their count are not left over the no-result view
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.search_result_counts).getVisibility());
    }

    @Test
    @Config(application = LocalServerApp.class)
    public void failedNextPageIsAskedForAgainAndShowsItsHeat() throws Exception {
        // The name must match enough companies for a second result page; the wait for ten
        // suggestions shows that it was typed and answered.
        input.setText("有");
        Await.until(() -> TestSupport.count(suggestions) == 10);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> results.getVisibility() == View.VISIBLE && !results.isRefreshing());

        // Port 0 lets the system pick a free port; the socket closes at the end of the try, so
        // requests to that port are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            LocalServerApp.baseUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        // This next-page request fails; the wait only needs the refresh indicator to stop.
        results.pullUpToRefresh();
        Await.until(() -> !results.isRefreshing());
        LocalServerApp.baseUrl = null;
        // With the default base URL back, the same page is asked for again; reaching 12 rows shows
        // the failed page was not counted as loaded.
        results.pullUpToRefresh();
        Await.until(() -> TestSupport.count(results) == 12);
        // Index 11 is the last of the 12 rows; passing a null convertView makes the adapter build
        // a fresh row to read.
        View row = TestSupport.rows(results).getView(11, null, results.getRefreshableView());
        assertTrue(((TextView) row.findViewById(R.id.heat_company)).getText().length() > 0);
    }
}
