/*
 * Shows a paged enterprise list in a pull-to-refresh ListView with an inflated header, with
 * CompanyPresenter making the requests. init builds the header, adapter and refresh listeners,
 * then requests page 1; a pull-down requests page 1 again and a pull-up requests the next page.
 * The page counter times is the shared state: gainEnterpriseList reads it to choose between the
 * adapter's setData and addData, and the failure callbacks step it back so the same page is
 * requested again. Only the list, error and failure callbacks of CompanyNetResult have bodies
 * here.
 */
package com.renrobex.ebaiyin.company.view;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.company.model.CateGoryBean;
import com.renrobex.ebaiyin.company.model.CityBean;
import com.renrobex.ebaiyin.company.model.CompangBannerBean;
import com.renrobex.ebaiyin.company.model.EnterpriseBean;
import com.renrobex.ebaiyin.company.model.ProvinceBean;
import com.renrobex.ebaiyin.company.model.adapter.EnterpriseAdapter;
import com.renrobex.ebaiyin.company.presenter.CompanyPresenter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.refresh.PullToRefreshBase;
import com.refresh.PullToRefreshListView;

/**
 * Implements CompanyNetResult itself and returns itself from createBaseView as the result view.
 */
public class TextActivity extends BaseActivity<CompanyPresenter, CompanyPresenter.CompanyNetResult> implements CompanyPresenter.CompanyNetResult {
    @BindView(R.id.pull_list_view)
    PullToRefreshListView mListView;
    /**
     * The ListView inside mListView; it stays null until addHeadViewBlank first runs, which uses
     * that null to tell the first call from later ones.
     */
    private ListView headViewlist;
    /**
     * Inflated only once, then removed and re-added by addHeadViewBlank on later calls.
     */
    private View headViewBlank;
    private HeadViewHodlerBlank holderBlank;
    private EnterpriseAdapter adapter;
    /**
     * Reset to 1 by initEnterpriseData, raised by refreshHotInfo and lowered by
     * onListRequestFailed, which never takes it below 1.
     */
    private int times = 1;// 企业列表页码
    private String currentCategory = "";// 目前的类别
    private String currentCityID = "";// 目前的城市ID
    private String currentProvinceID = "";// 目前的省份ID
    private String order="0";
    /**
     * Increments before requesting, so with times at 1 the next pull-up sends "2"; the other four
     * arguments are the same fixed values initEnterpriseData sends.
     */
    private void refreshHotInfo() {
        times++;
        mPresenter.gainEnterpriseList("", "", "", "0", "" + times);
    }
    /**
     * 企业列表首次加载
     */
    private void initEnterpriseData() {
        // Shown on the first load and on every pull-down; gainEnterpriseList or
        // onListRequestFailed closes it.
        showWaitDialog(true);
        // Resetting to 1 makes the next response go through setData instead of addData.
        times = 1;
        mPresenter.gainEnterpriseList("", "", "", "0", "" + times);
    }
    /**
     * The choice between setData and addData uses times as it stands when this callback runs; for
     * example, after pull-ups to page 3 the rows go to addData.
     */
    @Override
    public void gainEnterpriseList(EnterpriseBean bean) {
        closeWaitDialog();

        stopRefresh(mListView);
        //企业列表信息
        if (times == 1) {
            // The same "地域" string is passed to the adapter in both branches.
            adapter.setData(bean.getData(), "地域");
        } else {
            adapter.addData(bean.getData(), "地域");
        }
    }

    /**
     * On a repeat call the old header is removed before adding, so this method never adds it
     * twice, and the inflated view and its holder are reused.
     */
    private void addHeadViewBlank() {
        if (null == headViewlist) {
            headViewlist = mListView.getRefreshableView();
        } else {
            headViewlist.removeHeaderView(headViewBlank);
        }
        // holderBlank and headViewBlank are set together, so a non-null holder means the view
        // exists and its tag can be read back instead of inflating again.
        if (null != holderBlank)
            holderBlank = (HeadViewHodlerBlank) headViewBlank.getTag();
        else {
            // Inflated with no parent; addHeaderView below is what attaches it to the list.
            headViewBlank = LayoutInflater.from(this).inflate(R.layout.activity_scrolling, null, false);
            holderBlank = new HeadViewHodlerBlank(headViewBlank);
            headViewBlank.setTag(holderBlank);
        }
        headViewlist.addHeaderView(headViewBlank);
    }

    /**
     * Holds the header's app bar and collapsing toolbar views, looked up once by id when the
     * header is inflated.
     */
    class HeadViewHodlerBlank {
        AppBarLayout mAppBarLayout;
        CollapsingToolbarLayout mCollapsingToolbarLayout;
        public HeadViewHodlerBlank(View view) {
            mAppBarLayout=(AppBarLayout)view.findViewById(R.id.app_bar);
            mCollapsingToolbarLayout=(CollapsingToolbarLayout)view.findViewById(R.id.toolbar_layout);
        }
    }

    /**
     * The header is added before setAdapter, which ListView requires on older Android versions,
     * and the refresh listener is set before the first load.
     */
    @Override
    public void init() {
        addHeadViewBlank();

        adapter = new EnterpriseAdapter(this, null,null);

        mListView.setAdapter(adapter);

        // OnRefreshListener2 tells the gestures apart: pull-down goes to initEnterpriseData,
        // pull-up to refreshHotInfo.
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Abbreviated current date and time, set as the last-updated label before the
                // request goes out.
                String label = DateUtils.formatDateTime(TextActivity.this, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                mListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                mListView.setRefreshing();
                initEnterpriseData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(TextActivity.this, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                mListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                mListView.setRefreshing();
                refreshHotInfo();
            }

        });
        initEnterpriseData();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_text_xml;
    }

    @Override
    public void getIntentData(Bundle bundle) {

    }

    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter();
    }

    /**
     * Returns this activity as the CompanyNetResult view.
     */
    @Override
    protected CompanyPresenter.CompanyNetResult createBaseView() {
        return this;
    }


    /**
     * Empty body, as with the other CompanyNetResult callbacks below that this screen does not
     * use.
     */
    @Override
    public void gainCityList(CityBean bean) {

    }


    @Override
    public void gainEnterpriseListPull(EnterpriseBean bean) {

    }

    @Override
    public void gainHotEnterpriseList(EnterpriseBean bean) {

    }


    @Override
    public void gainEnterpriseCatergory(CateGoryBean bean) {

    }


    @Override
    public void gainProvinceList(ProvinceBean bean) {

    }

    @Override
    public void gainEnterpriseListFirst(EnterpriseBean bean) {

    }

    @Override
    public void getCompangBanner(CompangBannerBean bean) {

    }

    /**
     * errorExecption and failed share the same cleanup.
     */
    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable e) {
        onListRequestFailed();
    }

    @Override
    public void failed(Object message) {
        onListRequestFailed();
    }

    /**
     * For example, a failed request with times at 3 drops it to 2, so the next pull-up asks for 3
     * again; a failure at page 1 leaves times at 1.
     */
    private void onListRequestFailed() {
        closeWaitDialog();
        stopRefresh(mListView);
        if (times > 1) {
            times--;
        }
    }

    @Override
    public void success(Object info) {

    }
}
