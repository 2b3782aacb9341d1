/*
 * Runs a keyword search with a paged, pull-to-refresh result list. The keyboard opens shortly
 * after start, and pressing the IME search action stores the trimmed text in searchKey and loads
 * page 1. Pull-down reloads page 1 and pull-up asks for the next page, both with the stored key.
 * The times field is the page counter shared with the callbacks: page 1 replaces the adapter data,
 * later pages append, and failures roll the counter back. A result shows the count line and the
 * list, while error code 1001 swaps them for the wujieguo_ll panel.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.androidtools.StatusBarUtil;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.homepage.model.SearchInfoBean;
import com.renrobex.ebaiyin.homepage.model.adapter.InfoSearchAdapter;
import com.renrobex.ebaiyin.homepage.presenter.InfoSearchPresenter;
import com.renrobex.ebaiyin.utils.CommonUtils;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.refresh.PullToRefreshBase;
import com.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 资讯搜索界面
 */


public class InfoSearchAct extends BaseActivity<InfoSearchPresenter,InfoSearchPresenter.InfoSearchNetResult> implements InfoSearchPresenter.InfoSearchNetResult {

    @BindView(R.id.iv_search_clear)
    ImageView mIvSearchClear;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.cancel_search)
    TextView mCancelSearch;

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    @BindView(R.id.search_result_counts)
    TextView mSearchResultCounts;
    @BindView(R.id.title_first)
    TextView mStatusTitle;
    @BindView(R.id.wujieguo_ll)
    LinearLayout wujieguo_ll;//暂无搜索结果的界面

    @BindView(R.id.rl_content)
    RelativeLayout mRldata;

    @BindView(R.id.framelayout)
    FrameLayout mFrameLayout;

    private InfoSearchAdapter adapter;
    private Context mContext;
    private int times = 1;
    /**
     * Changed only by the IME search action, so pull gestures reuse the last submitted key even
     * after the text is edited; before any search it is empty.
     */
    private String searchKey = "";
    /**
     * Holds the total from the last result as text, for the count message.
     */
    private String currentCounts = "0";
    /**
     * Nothing in this class adds to this list, so handing it to the adapter on clear shows an
     * empty list.
     */
    List<SearchInfoBean.DataBean.ListBean> dataBean = new ArrayList<>();

    @Override
    protected InfoSearchPresenter createPresenter() {
        return new InfoSearchPresenter();
    }

    @Override
    protected InfoSearchPresenter.InfoSearchNetResult createBaseView() {
        return this;
    }

    @Override
    public void getIntentData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_search_layout;
    }

    @Override
    public void init() {
        StatusBarUtil.setColor(InfoSearchAct.this, ContextCompat.getColor(InfoSearchAct.this, R.color.white_color), 50);
        mContext = this;
        initErrorView(mFrameLayout, mRldata);
        initListView();
        initListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        CommonUtils.hideKeyBorad(mEdtSearch,InfoSearchAct.this);
    }

    private void initListener() {
        mCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Waits 200 ms before toggling the soft keyboard open. The task cancels its own timer
        // after the single run, which ends the timer's background thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                //弹出软键盘
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }

        }, 200);

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // Only the search action is handled here; returning false for other actions leaves
                // them to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyBorad(mEdtSearch,mContext);
                    searchKey = mEdtSearch.getText().toString().trim();
                    // A blank or all-space entry sends no request and returns false, though the
                    // keyboard has already been hidden.
                    if(TextUtils.isEmpty(searchKey))return false;
                    initLvData();
                    return true;
                }
                return false;
            }
        });
        //给editText设置监听
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does not
                // shift while typing.
                if (!TextUtils.isEmpty(editable.toString())) {
                    mIvSearchClear.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchClear.setVisibility(View.INVISIBLE);
                }
            }
        });

        mIvSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text fires afterTextChanged, which hides the clear icon; searchKey
                // keeps its old value.
                mEdtSearch.setText("");
                mSearchResultCounts.setVisibility(View.GONE);
                adapter.setData(dataBean);
            }
        });
    }

    private void initListView() {
        adapter = new InfoSearchAdapter(mContext, null);
        mListView.setAdapter(adapter);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
                mListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                mListView.setRefreshing();
                // Pull-down restarts at page 1 with the stored key.
                initLvData();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
                mListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                mListView.setRefreshing();
                // Pull-up asks for the page after the current one with the same key.
                refreshLvData();

            }
        });
    }

    /**
     * Resets to page 1 so getSearchInfoResult replaces rather than appends.
     */
    private void initLvData() {
        times = 1;
        Log.i("====","====searchKey="+searchKey);
        mPresenter.getSearchInfoResult(searchKey,times);

    }

    private void refreshLvData() {
        times++;
        mPresenter.getSearchInfoResult(searchKey,times);
    }

    @Override
    public void failed(Object data) {
        // Undoes the raise from refreshLvData so the next pull-up retries the same page; page 1
        // stays the floor.
        if (times > 1) times--;
        stopRefresh(mListView);
    }

    @Override
    public void success(Object data) {

    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable o) {
        if (times > 1) times--;
        // Only code 1001 swaps the list and count for the no-results panel; other codes leave the
        // current list on screen.
        if (o.code == 1001){
            hideErrorView(null,null);
            wujieguo_ll.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            mSearchResultCounts.setVisibility(View.GONE);
        }
        stopRefresh(mListView);
    }

    @Override
    public void getSearchInfoResult(SearchInfoBean bean) {
        hideErrorView(null,null);
        wujieguo_ll.setVisibility(View.GONE);
        mSearchResultCounts.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.VISIBLE);
        // Concatenating with "" turns the numeric count into text for the message below.
        currentCounts = bean.getData().getCount()+"";
        mSearchResultCounts.setText("为您搜索到"+currentCounts+"篇文章");
        Log.i("====","==zzzzzz==");

        // Example: a new search sets times to 1 and replaces the list; after one pull-up times is
        // 2 and the results are appended.
        if(times == 1) {
            adapter.setData(bean.getData().getList());
        }else{
            adapter.addData(bean.getData().getList());
        }
        stopRefresh(mListView);
    }

}
