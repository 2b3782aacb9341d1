/*
 * Shows one category's industry news as a paged pull-to-refresh list, with a floating time label
 * above the rows. init reads the category id from the arguments, shows a wait dialog and asks the
 * presenter for page 1. The presenter answers through the callbacks at the end of the class. The
 * page counter `times` is shared by the refresh listener and those callbacks. It decides whether a
 * reply replaces the rows or is appended to them, and it is stepped back when a load fails.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.homepage.model.IndustryDynamicBean;
import com.renrobex.ebaiyin.homepage.model.adapter.IndustryDynamicAdapter;
import com.renrobex.ebaiyin.homepage.presenter.IndustryDynamicPresenter;
import com.renrobex.ebaiyin.market.model.MarketCategotyBean;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.refresh.PullToRefreshBase;
import com.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class IndustryDynamicFgt
        extends BaseFragment<IndustryDynamicPresenter, IndustryDynamicPresenter.IndustryDynamicNetResult>
        implements IndustryDynamicPresenter.IndustryDynamicNetResult {
    private Context mContext;
    String id;
    private IndustryDynamicAdapter adapter;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    @BindView(R.id.time)
    TextView mTitleTime;
    /**
     * Copy of the rows on screen, kept so onScroll can read the time of a visible row; it must
     * stay in step with the adapter's data.
     */
    private List<IndustryDynamicBean.DataBean> mDataBean = new ArrayList<>();
    /**
     * Page number last requested; 1 means the first page, and a reply then replaces the rows.
     */
    private int times = 1;

    /**
     * The value is stored under "id", and init reads it back as the category id it sends to the
     * presenter.
     */
    public static IndustryDynamicFgt newInstance(String title) {
        IndustryDynamicFgt fgt = new IndustryDynamicFgt();
        Bundle bundle = new Bundle();
        bundle.putString("id", title);
        fgt.setArguments(bundle);
        return fgt;
    }

    @Override
    protected IndustryDynamicPresenter createPresenter() {
        return new IndustryDynamicPresenter();
    }

    @Override
    public void getIntentData(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fgt_industry_dynamic;
    }

    @Override
    public void init() {
        mContext = getActivity();
        // getArguments() is only set when the fragment was made through newInstance.
        id = getArguments().getString("id");
        // The dialog appears only for this first load; every result callback closes it.
        showWaitDialog(true);
        times = 1;
        // The counter is reset before the request so the reply is handled as a full replacement.
        mPresenter.gainIndustryDynamicList(id, times);
        initListView();
    }

    private void initListView() {
        // The adapter starts with no rows; gainIndustryDynamicList fills it through setData or
        // addData.
        adapter = new IndustryDynamicAdapter(mContext, null);
        mListView.setAdapter(adapter);
        // BOTH turns on pull-down, which reloads page 1, and pull-up, which fetches the next page.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The label shows the current date and time in short form, as the last update of
                // the list.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
                mListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                mListView.setRefreshing();
                // Going back to page 1 makes gainIndustryDynamicList replace both lists instead of
                // appending.
                times = 1;
                mPresenter.gainIndustryDynamicList(id, times);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
                mListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                mListView.setRefreshing();
                // The counter moves up before the request, and failed and errorExecption move it
                // back, so the next pull-up asks for this page again.
                times++;
                mPresenter.gainIndustryDynamicList(id, times);
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                Log.d("1111111", "firstVisibleItem == " + firstVisibleItem);
                // At the top of the list the floating time is hidden. Otherwise it shows the time
                // of entry firstVisibleItem - 1; for example, firstVisibleItem 4 shows
                // mDataBean.get(3).
                if (firstVisibleItem == 0) {
                    mTitleTime.setVisibility(View.GONE);
                } else {
                    mTitleTime.setVisibility(View.VISIBLE);
                    mTitleTime.setText(mDataBean.get(firstVisibleItem - 1).getTime());
                }
            }
        });
    }

    @Override
    public void success(Object o) {

    }

    @Override
    public void failed(Object o) {
        // Only pages after the first are stepped back. For example, a failed request for page 3
        // leaves times at 2, and a failed page 1 stays 1.
        if (times > 1) {
            times--;
        }
        closeWaitDialog();
        stopRefresh(mListView);
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable throwable) {
        if (times > 1) {
            times--;
        }
        closeWaitDialog();
        stopRefresh(mListView);
    }

    @Override
    public void gainIndustryDynamicCateGory(MarketCategotyBean beanInfoBean) {
        // Category data is not used here; the reply only stops the loading indicators.
        stopRefresh(mListView);
        closeWaitDialog();
    }

    @Override
    public void gainIndustryDynamicList(IndustryDynamicBean industryDynamicBean) {
        closeWaitDialog();
        stopRefresh(mListView);
        // Page 1 swaps in the new list for both mDataBean and the adapter; later pages append the
        // same rows to both, so positions in onScroll line up with the adapter.
        if (times == 1) {
            mDataBean = industryDynamicBean.getData();
            adapter.setData(industryDynamicBean.getData());
        } else {
            mDataBean.addAll(industryDynamicBean.getData());
            adapter.addData(industryDynamicBean.getData());
        }
    }

    @Override
    protected IndustryDynamicPresenter.IndustryDynamicNetResult createBaseView() {
        return this;
    }
}
