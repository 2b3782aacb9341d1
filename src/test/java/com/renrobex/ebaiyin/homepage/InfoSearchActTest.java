/*
 * Builds the article search activity and drives it through its search field and the keyboard
 * search action, checking the result list, the count label and the no-result view. search sets the
 * text and then sends the search action, the order a user follows. A keyword with the current
 * nanosecond time in it is used so that no article matches it, and a keyword of spaces checks that
 * nothing is sent.
 */
package com.renrobex.ebaiyin.homepage;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.refresh.PullToRefreshListView;
import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicDetailAct;
import com.renrobex.ebaiyin.homepage.view.InfoSearchAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Search (InfoSearchAct): a keyword gives the server's matches, one without matches the screen's
 * "no result" view, an empty keyword sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoSearchActTest {

    /**
     * The activity and its four views are found again before each test.
     */
    private InfoSearchAct act;
    private EditText input;
    private PullToRefreshListView list;
    private TextView counts;
    private View noResult;

    @Before
    public void openSearch() {
        act = Robolectric.buildActivity(InfoSearchAct.class).setup().get();
        input = act.findViewById(R.id.edt_search);
        list = act.findViewById(R.id.list_view);
        counts = act.findViewById(R.id.search_result_counts);
        noResult = act.findViewById(R.id.wujieguo_ll);
    }

    private void search(String key) {
        input.setText(key);
        // IME_ACTION_SEARCH goes through the field's editor action handling, as the keyboard's
        // search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void keywordListsTheMatchesAndOpensOne() {
        search("白银");
        Await.until(() -> TestSupport.count(list) > 0);
        assertEquals(View.VISIBLE, counts.getVisibility());
        // The count label embeds the number of matches, such as 12, in the middle of a fixed text.
        assertTrue(counts.getText().toString().matches("为您搜索到\\d+篇文章"));
        assertEquals(View.GONE, noResult.getVisibility());

        TestSupport.tapRow(list, 0);
        assertEquals(IndustryDynamicDetailAct.class.getName(),
                TestSupport.started(act).getComponent().getClassName());
    }

    @Test
    public void keywordWithoutMatchesShowsNoResult() {
        // The nanosecond suffix makes the keyword differ on every run.
        search("zz" + System.nanoTime());
        Await.until(() -> noResult.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, counts.getVisibility());
    }

    @Test
    public void emptyKeywordSendsNothing() {
        search("   ");
        // The trimmed keyword is empty: no request goes out, the screen stays as it was.
        assertEquals("", TestSupport.get(act, "searchKey"));
        // A condition that is already true, placed where the other tests wait, before the screen
        // is checked.
        Await.until(() -> true);
        assertEquals(0, TestSupport.count(list));
        assertEquals(View.GONE, noResult.getVisibility());
        assertEquals(View.GONE, counts.getVisibility());
    }
}
