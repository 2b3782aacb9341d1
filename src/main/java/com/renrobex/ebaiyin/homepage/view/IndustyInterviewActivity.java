/*
 * Screen that lists industry interviews in a paged pull-to-refresh list under a simple title bar.
 * init sets up the title and the list, then asks the presenter for page 1. Pull-down reloads page
 * 1 and pull-up fetches the next page. The presenter's reply comes back through getInterviewList,
 * which replaces the rows on page 1 and appends them otherwise. The `page` field, shared by the
 * listener and the callbacks, is stepped back when a request fails.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.androidtools.StatusBarUtil;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.homepage.model.IndustyInterviewBean;
import com.renrobex.ebaiyin.homepage.model.adapter.IndustyInterviewAdapter;
import com.renrobex.ebaiyin.homepage.presenter.IndustyInterviewPresenter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.refresh.PullToRefreshBase;
import com.refresh.PullToRefreshListView;

public class IndustyInterviewActivity extends BaseActivity<IndustyInterviewPresenter, IndustyInterviewPresenter.IndustyInterviewView>
        implements IndustyInterviewPresenter.IndustyInterviewView {

    @BindView(R.id.status_title)
    TextView statusTitle;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right)
    ImageView titleRight;
    @BindView(R.id.title_father)
    LinearLayout titleFather;
    @BindView(R.id.industry_interview_ptrlv)
    PullToRefreshListView ptrListView;
    @BindView(R.id.industry_interview_ll)
    LinearLayout industryInterviewLl;
    @BindView(R.id.industry_interview_fl)
    FrameLayout industryInterviewFl;
    Context mContext;
    IndustyInterviewAdapter adapter;
    /**
     * Page last requested; 1 means the reply replaces the rows.
     */
    int page = 1;

    @Override
    public void getIntentData(Bundle bundle) {

    }

    @Override
    public void init() {
        mContext = this;
        // The title and the adapter are set up before the first request, so getInterviewList has
        // an adapter to fill.
        initTitle();
        initListView();
        page = 1;
        mPresenter.getInterviewList(page);
    }

    private void initListView() {
        // The adapter starts empty; setData and addData supply its rows.
        adapter = new IndustyInterviewAdapter(this, null);
        ptrListView.setAdapter(adapter);
        // BOTH enables pull-down to reload and pull-up to load more.
        ptrListView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Formats the current time with date and abbreviated names, and shows it as the
                // last update.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
                ptrListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                ptrListView.setRefreshing();
                // Resetting to 1 makes the reply replace all rows.
                page = 1;
                mPresenter.getInterviewList(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
                ptrListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                ptrListView.setRefreshing();
                // The page moves up before the request. failed and errorExecption step it back,
                // so the next pull-up asks for the same page again.
                page++;
                mPresenter.getInterviewList(page);
            }
        });
    }

    private void initTitle() {
        // Sets the status bar to the white color resource, with 50 passed as the alpha value to
        // StatusBarUtil.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        titleName.setText("业界访谈");
        // Only the back arrow is shown; the right icon is hidden.
        titleRight.setVisibility(View.GONE);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes this screen.
                finish();
            }
        });
    }

    @Override
    public void success(Object o) {

    }

    @Override
    public void failed(Object o) {
        // Failure stops the refresh indicator and steps back a page that was not loaded; the current rows stay as they are.
        if (page > 1) {
            page--;
        }
        stopRefresh(ptrListView);
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable throwable) {
        // The same step-back as in failed: a failed page 3 leaves page at 2, and page 1 is never
        // lowered.
        if (page > 1) {
            page--;
        }
        stopRefresh(ptrListView);
    }


    @Override
    public void getInterviewList(IndustyInterviewBean interviewBean) {
        // For page 1 the list is replaced; for any later page the new interviews are added after
        // the current ones.
        if (page == 1) {
            adapter.setData(interviewBean.getData());
        } else {
            adapter.addData(interviewBean.getData());
        }
        // The indicator is stopped after the rows are updated, whether the pull was up or down.
        stopRefresh(ptrListView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_industy_interview;
    }

    @Override
    protected IndustyInterviewPresenter createPresenter() {
        return new IndustyInterviewPresenter();
    }

    @Override
    protected IndustyInterviewPresenter.IndustyInterviewView createBaseView() {
        return this;
    }
}
