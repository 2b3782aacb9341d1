/*
 * Switches between two fragments, AttentionStateFrgmt and AllStateFrgmt, with two header tabs, and
 * has a back control that closes the screen. A tab click updates the tags, the underline
 * visibility and the text colors, then calls showPage. showPage hides the fragment shown before
 * and adds or shows the chosen one in the fram_attention container. init first removes any
 * fragments already in that container, then creates both fragments and shows the first one. The
 * tag on tab_attention records which tab is active, so tapping that same tab again does nothing.
 */
package com.renrobex.ebaiyin.user.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.androidtools.StatusBarUtil;
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.app.BaseFragment;

import java.util.ArrayList;

public class UserAttentionView extends BaseActivity {
    @BindView(R.id.tab_attention)
    LinearLayout tab_attention;
    @BindView(R.id.tab_all)
    LinearLayout tab_all;
    @BindView(R.id.lin_left_back)
    LinearLayout lin_left_back;
    @BindView(R.id.line_green_left)
    MyTextView line_green_left;
    @BindView(R.id.line_green_right)
    MyTextView line_green_right;
    @BindView(R.id.text_tab_attention)
    TextView text_tab_attention;
    @BindView(R.id.text_tab_all)
    TextView text_tab_all;
    /**
     * Tag values kept on tab_attention: "1" while the first tab is active and "0" while the second
     * is.
     */
    private String TITLE_ATTENTION = "1";
    private String TITLE_ALL = "0";
    /**
     * Both stay -1 in this class, so showPage hands -1 to every fragment for both values.
     */
    private int mCurrentTab = -1;
    private int mPreviousTab = -1;   //上一个 Tab 的位置索引
    /**
     * Stays null until init runs, and showPage does nothing while it is null.
     */
    private FragmentManager mFragManager;
    /**
     * Index 0 holds AttentionStateFrgmt and index 1 holds AllStateFrgmt. Both instances are reused
     * on every switch.
     */
    private ArrayList<BaseFragment> fgtList;
    /**
     * Fragment currently shown; showPage hides it before showing the next one.
     */
    private BaseFragment mCurrentFragment;

    @OnClick({R.id.tab_attention, R.id.tab_all, R.id.lin_left_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_left_back:
                finish();
                break;
            case R.id.tab_attention:
                selectedAttention();
                break;
            case R.id.tab_all:
                selectedAttentionAll();
                break;
        }
    }

    private void selectedAttention() {
        if (tab_attention == null) return;
        // Tapping the tab that is already active returns here, so no fragment transaction is made.
        if (tab_attention.getTag().equals(TITLE_ATTENTION)) return;
        line_green_left.setVisibility(View.VISIBLE);
        line_green_right.setVisibility(View.INVISIBLE);
        // Only the tag on tab_attention is read by the early-return checks. The tag set on
        // text_tab_all is never read in this class.
        tab_attention.setTag(TITLE_ATTENTION);
        text_tab_attention.setTextColor(getResources().getColor(R.color.home_page_top_title_color));
        text_tab_all.setTag(TITLE_ALL);
        text_tab_all.setTextColor(getResources().getColor(R.color.character_deeper));

        showPage(fgtList.get(0), null);
    }

    private void selectedAttentionAll() {
        if (tab_attention == null) return;
        // The same check for the second tab: the tag "0" means it is already active.
        if (tab_attention.getTag().equals(TITLE_ALL)) return;
        line_green_left.setVisibility(View.INVISIBLE);
        line_green_right.setVisibility(View.VISIBLE);
        tab_attention.setTag(TITLE_ALL);
        text_tab_all.setTextColor(getResources().getColor(R.color.home_page_top_title_color));
        text_tab_attention.setTag(TITLE_ATTENTION);
        text_tab_attention.setTextColor(getResources().getColor(R.color.character_deeper));
        showPage(fgtList.get(1), null);
    }

    @Override
    public void init() {
        selectedAttention();
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        text_tab_attention.setTextColor(getResources().getColor(R.color.home_page_top_title_color));

        fgtList = new ArrayList<>();
        mFragManager = getSupportFragmentManager();
        Fragment stale;
        // Clears fragments left in the container, such as ones restored after the activity was
        // recreated, one at a time. executePendingTransactions applies each removal at once, so
        // the next findFragmentById sees the next fragment and the loop ends when the container is
        // empty.
        while ((stale = mFragManager.findFragmentById(R.id.fram_attention)) != null) {
            mFragManager.beginTransaction().remove(stale).commitAllowingStateLoss();
            mFragManager.executePendingTransactions();
        }
        fgtList.add(0, new AttentionStateFrgmt());
        fgtList.add(1, new AllStateFrgmt());

        // The screen opens on the first fragment.
        showPage(fgtList.get(0), null);
    }

    public void showPage(BaseFragment fgt, Bundle savedInstanceState) {
        FragmentTransaction ft = null;
        // Holds the fragment shown before mCurrentFragment is replaced, so that it can be hidden
        // below.
        BaseFragment currentFgt = mCurrentFragment;

        if (mFragManager == null) {
            return;
        }

        if (mCurrentFragment != fgt) {
            mCurrentFragment = fgt;
        }

        mCurrentFragment.setPrevious(mPreviousTab);
        mCurrentFragment.setFragmentId(mCurrentTab);

        ft = mFragManager.beginTransaction();

        // On the first call no fragment has been shown yet, so there is nothing to hide.
        if (currentFgt != null) {
            ft.hide(currentFgt);
        }

        // A fragment is added the first time and only shown afterwards, so its instance survives
        // tab switches. savedInstanceState becomes its arguments only on that first add, and the
        // callers here pass null.
        if (!fgt.isAdded()) {
            if (savedInstanceState != null) {
                fgt.setArguments(savedInstanceState);
            }

            ft.add(R.id.fram_attention, fgt);
        } else {
            ft.show(fgt);
        }
        // commitAllowingStateLoss lets the commit run even after the activity's state is saved,
        // though the change may then be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }


    @Override
    public void getIntentData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.user_attention_view;
    }
}
