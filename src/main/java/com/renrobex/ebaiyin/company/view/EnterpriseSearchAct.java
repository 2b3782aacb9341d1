/*
 * Runs a company search screen with two pull-to-refresh lists: a suggestion list that is refreshed
 * as the user types, and a result list that is filled when the search key is pressed or a
 * suggestion is tapped. Both paths call the presenter's gainEnterpriseSearch with the current
 * keyword and page number. The answer comes back to this class, as the presenter's result view,
 * through gainEnterpriseSearch, failed or errorExecption. The fields times and type are shared
 * state: each caller sets them before a request, and the reply handler reads them to pick a page
 * and a list. changeView then shows the list that type selects.
 */
package com.renrobex.ebaiyin.company.view;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.androidtools.StatusBarUtil;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.company.model.EnterpriseBean;
import com.renrobex.ebaiyin.company.model.EnterpriseDetailBean;
import com.renrobex.ebaiyin.company.model.EnterpriseSearchBean;
import com.renrobex.ebaiyin.company.model.adapter.EnterpriseContactBean;
import com.renrobex.ebaiyin.company.model.adapter.EnterpriseNameAdapter;
import com.renrobex.ebaiyin.company.model.adapter.SearchResultAdapter;
import com.renrobex.ebaiyin.company.presenter.EnterpriseDetailPresenter;
import com.renrobex.ebaiyin.homepage.model.CollectionBean;
import com.renrobex.ebaiyin.utils.CommonUtils;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.refresh.PullToRefreshBase;
import com.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own result view, because createBaseView returns this, so presenter callbacks arrive
 * at the methods below.
 */
public class EnterpriseSearchAct extends BaseActivity<EnterpriseDetailPresenter, EnterpriseDetailPresenter.EnterpriseDetailNetResult> implements  EnterpriseDetailPresenter.EnterpriseDetailNetResult{



    /**
     * Result list, visible when type is 1.
     */
    @BindView(R.id.enterprise_listview)
    PullToRefreshListView mEnterPriseLv;
    @BindView(R.id.title_first)
    TextView mStatusTitle;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.cancel_search)
    TextView mCancelSearch;
    @BindView(R.id.search_result_counts)
    TextView searchResultCounts;
    /**
     * Suggestion list, visible when type is 0.
     */
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    /**
     * No-results layout: errorExecption shows it for code 1001, and a successful reply or a text
     * change hides it.
     */
    @BindView(R.id.wujieguo_ll)
    LinearLayout wujieguo_ll;
    @BindView(R.id.rl_content)
    RelativeLayout mRldata;
    @BindView(R.id.framelayout)
    FrameLayout mFrameLayout;


    /**
     * Page number of the latest request, starting at 1: pull-up adds one, and every other request
     * resets it to 1.
     */
    private int times = 1;
    /**
     * Last search text: on each text change it is set untrimmed, and on the search key it is set
     * trimmed; pulls and suggestion highlighting reuse it.
     */
    public String keyword = "";
    /**
     * Decides which list the next reply fills: 0 is the suggestion list and 1 is the result list.
     * It is read when the reply arrives, not when the request is sent.
     */
    private int type = 0;
    private Context mContext;
    private EnterpriseNameAdapter adapter;
    private SearchResultAdapter enterPriseAdapter;
    /**
     * Backs the suggestion rows; item clicks read from it by position, so it has to grow together
     * with the adapter.
     */
    private List<EnterpriseSearchBean.DataBean.ListBean> mEnterpriseNameList = new ArrayList<>();
    /**
     * Backs the result rows when type is 1.
     */
    private List<EnterpriseBean.DataBean> list = new ArrayList<>();
    int typeInt = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_search_layout;
    }

    @Override
    public void init() {
        mContext = this;
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        initErrorView(mFrameLayout, mRldata);
        initListView();
        initListener();
        // changeView runs last, and because type is still 0 it shows the suggestion list and hides
        // the result list and the count.
        changeView();
    }

    private void initListener() {
        mCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //开启键盘定时器
        Timer timer = new Timer();
        // Fires once after 200 ms on the Timer's own background thread and toggles the soft
        // keyboard; the Timer is neither kept nor cancelled.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {



            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only editor action 3 starts a full search. Any other action returns false so
                // default handling goes on, and an empty trimmed keyword also returns false
                // without sending anything.
                if (actionId == 3) {
                    CommonUtils.hideKeyBorad(mEdtSearch, mContext);
                    keyword = mEdtSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        return false;
                    }
                    // Turns paging back on, because a suggestion tap sets it to DISABLED. Page 1
                    // with type 1 makes the reply replace the result list.
                    mEnterPriseLv.setMode(PullToRefreshBase.Mode.BOTH);
                    times = 1;
                    type = 1;
                    list.clear();
                    mPresenter.gainEnterpriseSearch(keyword, times);
                    typeInt = 1;
                    return true;
                }
                return false;
            }
        });
        mEdtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                keyword = s.toString();
                times = 1;
                type = 0;
                typeInt = 0;
                if (!TextUtils.isEmpty(keyword)) {

                    mPresenter.gainEnterpriseSearch(keyword, times);
                    wujieguo_ll.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                } else {
                    // Cleared text sends no request; both backing lists and adapters are emptied
                    // and the count is hidden, so no stale rows stay on screen.
                    Log.i("====", "==zzzzzzz==");
                    mEnterpriseNameList.clear();
                    list.clear();
                    if (adapter != null) {
                        adapter.setData(mEnterpriseNameList);
                        adapter.notifyDataSetChanged();
                    }
                    if (enterPriseAdapter != null) {
                        enterPriseAdapter.setData(list);
                        enterPriseAdapter.notifyDataSetChanged();
                    }
                    wujieguo_ll.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                    searchResultCounts.setVisibility(View.GONE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void initListView() {
        // Both adapters start with null data and are filled by setData when replies arrive.
        adapter = new EnterpriseNameAdapter(mContext, null);
        mListView.setAdapter(adapter);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);

        enterPriseAdapter = new SearchResultAdapter(mContext, null);
        mEnterPriseLv.setAdapter(enterPriseAdapter);
        mEnterPriseLv.setMode(PullToRefreshBase.Mode.BOTH);




        // Pull-down reloads page 1 and pull-up asks for the next page. Both set type 1 so the
        // reply goes to this list, and both reuse the keyword from the last search.
        mEnterPriseLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Do work to refresh the list here.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                mEnterPriseLv.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                mEnterPriseLv.setRefreshing();
                times = 1;
                type = 1;
                mPresenter.gainEnterpriseSearch(keyword, times);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Do work to refresh the list here.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                mEnterPriseLv.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                mEnterPriseLv.setRefreshing();
                times++;
                type = 1;
                mPresenter.gainEnterpriseSearch(keyword, times);
            }
        });

        // Paging for the suggestion list follows the same pattern as the result list, but with
        // type 0.
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Do work to refresh the list here.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                mListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                mListView.setRefreshing();
                type = 0;
                times = 1;
                mPresenter.gainEnterpriseSearch(keyword, times);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Do work to refresh the list here.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                mListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                mListView.setRefreshing();
                type = 0;
                times++;
                mPresenter.gainEnterpriseSearch(keyword, times);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a suggestion shows only that company in the result list and sends no
                // request: paging is disabled and the count reads one company. The row position is
                // taken as one past the data index, so position 1 reads
                // mEnterpriseNameList.get(0).
                mEnterPriseLv.setMode(PullToRefreshBase.Mode.DISABLED);
                type = 1;
                searchResultCounts.setText("为您搜到了1家公司");
                // This local list shadows the field list; the adapter gets this one-row list, and
                // the field keeps its earlier contents.
                List<EnterpriseBean.DataBean>list=new ArrayList<>();
                EnterpriseBean.DataBean dataBean=new EnterpriseBean.DataBean();

                dataBean.setCategoryArray(mEnterpriseNameList.get(position-1).getCategoryArray());
                dataBean.setEnterpriseName(mEnterpriseNameList.get(position-1).getEnterpriseName());
                dataBean.setLogo(mEnterpriseNameList.get(position-1).getLogo());
                dataBean.setIntro(mEnterpriseNameList.get(position-1).getIntro());
                dataBean.setSpell(mEnterpriseNameList.get(position-1).getSpell());
                dataBean.setProvinceName(mEnterpriseNameList.get(position-1).getProvinceName());
                dataBean.setBusiness(mEnterpriseNameList.get(position-1).getBusiness());
                // The suggestion bean's getAttentions feeds the result bean's setAttention.
                dataBean.setAttention(mEnterpriseNameList.get(position-1).getAttentions());

                list.add(dataBean);
                    CommonUtils.hideKeyBorad(mEdtSearch, mContext);

                enterPriseAdapter.setData(list);
                Log.i("====","==list=="+list.size());
                // type was set to 1 above, so changeView switches to the result list and shows the
                // count.
                changeView();
            }
        });


    }


    /**
     * For type 0 or 1 it shows exactly one of the two lists, and the count is shown only together
     * with the result list. Any other value leaves visibility unchanged.
     */
    private void changeView() {
        switch (type) {
            case 0:
                mListView.setVisibility(View.VISIBLE);
                mEnterPriseLv.setVisibility(View.GONE);
                searchResultCounts.setVisibility(View.GONE);
                break;
            case 1:
                searchResultCounts.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
                mEnterPriseLv.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Left empty, like the other callbacks with no body; this screen reacts only to search replies
     * and errors.
     */
    @Override
    public void gainEnterpriseDetail(EnterpriseDetailBean nameList) {

    }

    /**
     * Stops both refresh indicators, because either list may have started the request. A failed
     * next page is asked for again on the next pull-up.
     */
    @Override
    public void failed(Object failed) {
        if (times > 1) times--;
        closeWaitDialog();
        stopRefresh(mListView);
        stopRefresh(mEnterPriseLv);

    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable throwable) {
        Log.i("====", "===throwable.code=" + throwable.code);

        // Code 1001 hides the error view and swaps both lists and the count for the no-results
        // layout. Code 1001 comes only for page 1; a failed next page is asked for again.
        if (throwable.code==1001) {
            hideErrorView(null, null);
            wujieguo_ll.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            mEnterPriseLv.setVisibility(View.GONE);
            searchResultCounts.setVisibility(View.GONE);
        }
        if (times > 1) times--;

        closeWaitDialog();
        stopRefresh(mListView);
        stopRefresh(mEnterPriseLv);

    }

    @Override
    public void getAddCollect(CollectionBean addCollect) {

    }

    @Override
    public void gainEnterpriseSearch(EnterpriseSearchBean enterpriseSearchBean) {
        // For either list, it highlights the keyword in suggestions, hides the error and
        // no-results views, and sets the count from the reply's total. Then times and type pick
        // one of four cases: page 1 replaces rows and later pages append, each in the list that
        // type selects.
        adapter.setHightWords(keyword);
        hideErrorView(null, null);
        wujieguo_ll.setVisibility(View.GONE);
        searchResultCounts.setText("为您搜到了" + enterpriseSearchBean.getData().getCount() + "家公司");
        if (times == 1) {
            if (type == 0) {
                // Keeps the reply's list so item clicks can read page-1 suggestions by position.
                mEnterpriseNameList = enterpriseSearchBean.getData().getList();
                adapter.setData(enterpriseSearchBean.getData().getList());
            } else {
                // Results are copied field by field into the result list's bean type, on every
                // page alike.
                List<EnterpriseBean.DataBean> dataList = new ArrayList<>();
                for (int i = 0; i < enterpriseSearchBean.getData().getList().size(); i++) {
                    EnterpriseBean.DataBean dataBean = new EnterpriseBean.DataBean();
                    dataBean.setCategoryArray(enterpriseSearchBean.getData().getList().get(i).getCategoryArray());
                    dataBean.setEnterpriseName(enterpriseSearchBean.getData().getList().get(i).getEnterpriseName());
                    dataBean.setLogo(enterpriseSearchBean.getData().getList().get(i).getLogo());
                    dataBean.setIntro(enterpriseSearchBean.getData().getList().get(i).getIntro());
                    dataBean.setSpell(enterpriseSearchBean.getData().getList().get(i).getSpell());
                    dataBean.setAttention(enterpriseSearchBean.getData().getList().get(i).getAttentions());
                    dataList.add(dataBean);
                }

                // Page 1 replaces the backing list with the converted rows.
                list = dataList;
                enterPriseAdapter.setData(list);
            }
        } else {
            if (type == 0) {
                // Later pages are appended to mEnterpriseNameList as well as passed to
                // adapter.addData, so clicks on rows past page 1 still find their data.
                mEnterpriseNameList.addAll(enterpriseSearchBean.getData().getList());
                adapter.addData(enterpriseSearchBean.getData().getList());
            } else {
                // list is cleared first, so after addAll it holds only this page's rows, and that
                // page is what enterPriseAdapter.addData receives.
                list.clear();
                List<EnterpriseBean.DataBean> dataList = new ArrayList<>();
                for (int i = 0; i < enterpriseSearchBean.getData().getList().size(); i++) {
                    EnterpriseBean.DataBean dataBean = new EnterpriseBean.DataBean();
                    dataBean.setCategoryArray(enterpriseSearchBean.getData().getList().get(i).getCategoryArray());
                    dataBean.setEnterpriseName(enterpriseSearchBean.getData().getList().get(i).getEnterpriseName());
                    dataBean.setLogo(enterpriseSearchBean.getData().getList().get(i).getLogo());
                    dataBean.setIntro(enterpriseSearchBean.getData().getList().get(i).getIntro());
                    dataBean.setSpell(enterpriseSearchBean.getData().getList().get(i).getSpell());
                    dataBean.setAttention(enterpriseSearchBean.getData().getList().get(i).getAttentions());
                    dataList.add(dataBean);
                }
                list.addAll(dataList);
                enterPriseAdapter.addData(list);
            }
        }

        // Stops both indicators no matter which list sent the request, then shows the list that
        // type selects.
        stopRefresh(mListView);
        stopRefresh(mEnterPriseLv);
        changeView();

    }


    @Override
    protected EnterpriseDetailPresenter createPresenter() {
        return new EnterpriseDetailPresenter();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        CommonUtils.hideKeyBorad(mEdtSearch, mContext);

    }


    @Override
    public void gainEnterpriseContact(EnterpriseContactBean enterpriseContact) {

    }

    @Override
    protected EnterpriseDetailPresenter.EnterpriseDetailNetResult createBaseView() {
        return this;
    }

    @Override
    public void success(Object success) {

    }

    @Override
    public void getLogonFailure() {

    }

    @Override
    public void getIntentData(Bundle savedInstanceState) {

    }




}
