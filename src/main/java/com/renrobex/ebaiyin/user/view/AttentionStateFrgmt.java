/*
 * Shows the paged list of followed items from sendAttentionRequse, with pull down reloading page 1
 * and pull up loading the next page. receiveAttentionData replaces the adapter's rows on page 1
 * and appends on later pages. Unlike the "all" list, it keeps no row copy and no follow toggle,
 * and it has no pending-load flag, so any failure while page is above 1 steps the page back.
 */
package com.renrobex.ebaiyin.user.view;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.ListView;

import butterknife.BindView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.homepage.model.CollectionBean;
import com.renrobex.ebaiyin.homepage.presenter.AttentionPresenter;
import com.renrobex.ebaiyin.user.model.UserAttentionAllBean;
import com.renrobex.ebaiyin.user.model.UserAttentionBean;
import com.renrobex.ebaiyin.user.model.adapter.AttentionAdapter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.refresh.PullToRefreshBase;
import com.refresh.PullToRefreshListView;

//关注
public class AttentionStateFrgmt extends BaseFragment<AttentionPresenter, AttentionPresenter.AttentionView> implements AttentionPresenter.AttentionView {
    /**
     * Number of the page last requested; receiveAttentionData decides between replace and append
     * from it.
     */
    int page = 1;
    @BindView(R.id.pullt_list_view)
    PullToRefreshListView pullt_list_view;
    private AttentionAdapter adapter;//关注
    @Override
    public int getLayoutId() {
        return R.layout.attention_state_frgt;
    }

    @Override
    public void getIntentData(Bundle intent) {

    }

    /**
     * The adapter starts with no rows and is filled when the first response arrives.
     */
    @Override
    public void init() {
        page = 1;
        adapter = new AttentionAdapter(mContext, null);
        pullt_list_view.setAdapter(adapter);
        mPresenter.sendAttentionRequse(page);
        pullt_list_view.setMode(PullToRefreshBase.Mode.BOTH);
        pullt_list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                pullt_list_view.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                //刷新时要执行的操作
                pullt_list_view.setRefreshing();
                // Resetting to 1 makes the response replace the whole list.
                page = 1;
                closeWaitDialog();
                mPresenter.sendAttentionRequse(page);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                pullt_list_view.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                //上啦加载时执行的代码
                pullt_list_view.setRefreshing();
                // Advanced before the request; failed and errorExecption undo it if the load does
                // not arrive.
                ++page;
                closeWaitDialog();
                mPresenter.sendAttentionRequse(page);
            }
        });

    }

    //重新显示时刷新数据
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Becoming visible again restarts from page 1, dropping any extra pages shown earlier.
        if (!hidden) {
            showWaitDialog(true);
            page = 1;
            mPresenter.sendAttentionRequse(page);
            stopRefresh(pullt_list_view);
        }
    }

    @Override
    public void receiveAttentionData(UserAttentionBean bean) {
        closeWaitDialog();
        // After page 1 and page 2, the adapter holds both pages' rows in request order.
        if (page == 1) {
            adapter.setData(bean.getData());
        } else {
            adapter.addData(bean.getData());
        }
        stopRefresh(pullt_list_view);
    }

    @Override
    public void receiveAttentionAllData(UserAttentionAllBean bean) {

    }

    @Override
    public void getLogonFailure() {

    }

    //点赞或收藏（关注）回调
    @Override
    public void getAddCollect(CollectionBean bean) {
    }


    @Override
    public void success(Object o) {
        stopRefresh(pullt_list_view);
    }

    @Override
    public void failed(Object o) {
        // The rollback depends only on page, so a failed reload at page 1 leaves it unchanged,
        // while a failed page 4 returns to 3.
        if (page > 1) {
            --page;
        }
        closeWaitDialog();
        stopRefresh(pullt_list_view);
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable error) {
        // Errors reset the page the same way as failed responses.
        if (page > 1) {
            --page;
        }
        closeWaitDialog();
        stopRefresh(pullt_list_view);
    }

    @Override
    protected AttentionPresenter createPresenter() {
        return new AttentionPresenter();
    }

    @Override
    protected AttentionPresenter.AttentionView createBaseView() {
        return this;
    }
}
