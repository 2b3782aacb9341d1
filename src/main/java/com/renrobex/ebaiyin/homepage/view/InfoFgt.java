/*
 * Shows a paged list of items for the id passed in the fragment arguments, fetched through the
 * presenter and shown through InfoAdapter. The times field is the page counter shared by init, the
 * two pull gestures and the result callbacks. Page 1 is requested on init and on pull-down, and
 * each pull-up asks for the next page. When gainInfoList gets a result, page 1 replaces the
 * adapter data and later pages append to it. Either failure callback steps times back so the same
 * page is asked for again on the next pull-up.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.ListView;

import butterknife.BindView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.homepage.model.InfoBean;
import com.renrobex.ebaiyin.homepage.model.adapter.InfoAdapter;
import com.renrobex.ebaiyin.homepage.presenter.InfoPresenter;
import com.renrobex.ebaiyin.market.model.MarketCategotyBean;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.refresh.PullToRefreshBase;
import com.refresh.PullToRefreshListView;

/**
 * 资讯页面
 */


public class InfoFgt extends BaseFragment<InfoPresenter,InfoPresenter.InfoNetResult> implements InfoPresenter.InfoNetResult {

    @BindView(R.id.ptrlv_info)
    PullToRefreshListView mListView;

    String id;
    private Context mContext;
    /**
     * Page number sent with every request: set to 1 by init and pull-down, raised by pull-up,
     * lowered by one on failure but never below 1.
     */
    private int times = 1;
    private InfoAdapter adapter;


    /**
     * Stores id under the key "id", the same key init reads back, so the fragment should be
     * created through this method.
     */
    public static InfoFgt newInstance(String id) {
        InfoFgt fgt = new InfoFgt();
        Bundle args = new Bundle();
        args.putString("id", id);
        fgt.setArguments(args);
        return fgt;
    }

    @Override
    protected InfoPresenter createPresenter() {
        return new InfoPresenter();
    }

    @Override
    protected InfoPresenter.InfoNetResult createBaseView() {
        return this;
    }

    @Override
    public void getIntentData(Bundle arguments) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fgt_info_layout;
    }

    @Override
    public void init() {
        mContext = getActivity();
        // If the fragment was made without arguments, getArguments() returns null and this line
        // throws.
        id = getArguments().getString("id");
        initListView();
        // The adapter starts with no data; gainInfoList fills it once the first page arrives.
        adapter = new InfoAdapter(mContext,null);
        mListView.setAdapter(adapter);

        //获取资讯列表
        showWaitDialog(true);
        // Resetting to 1 makes gainInfoList replace the adapter data instead of appending.
        times = 1;
        mPresenter.gainInfoList(id,times);

    }

    private void initListView() {
        // BOTH turns on pull-down and pull-up, which reach the two callbacks below.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
                mListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                mListView.setRefreshing();
                times = 1;
                mPresenter.gainInfoList(id,times);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
                mListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                mListView.setRefreshing();
                // Example: after the first load times is 1, so this requests page 2; if that
                // fails, failed brings times back to 1.
                times++;
                mPresenter.gainInfoList(id,times);
            }
        });
    }

    @Override
    public void failed(Object data) {
        closeWaitDialog();
        // Rolls back the page that just failed so the next pull-up retries it; the guard keeps
        // page 1 as the floor.
        if (times > 1) times--;
        stopRefresh(mListView);
    }

    @Override
    public void success(Object data) {

    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable throwable) {
        closeWaitDialog();
        if (times > 1) times--;
        stopRefresh(mListView);
    }

    @Override
    public void gainInfoList(InfoBean bean) {
        closeWaitDialog();
        // Page 1 means a fresh load, so its list replaces the old one; any higher page is appended
        // below.
        if(times == 1){
            adapter.setData(bean.getData());
        }else{
            adapter.addData(bean.getData());
        }
        stopRefresh(mListView);
    }

    @Override
    public void gainInfoCateGory(MarketCategotyBean bean) {

    }
}
