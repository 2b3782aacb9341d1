/*
 * Shows a user's articles in a pull-to-refresh list, fetched page by page through the presenter
 * for the user id taken from the launching intent. init builds an empty adapter, requests page 1
 * and enables both pull directions: pulling down resets to page 1, and pulling up advances the
 * page. The reply lands in getUserArticle, which replaces the list for page 1 and appends for any
 * later page. failed and errorExecption step the page back, and each outcome stops the refresh
 * spinner. The collect callbacks of the shared view interface are left empty here.
 */
package com.renrobex.ebaiyin.user.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.androidtools.StatusBarUtil;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.user.model.CancelAttention;
import com.renrobex.ebaiyin.user.model.UserArticleBean;
import com.renrobex.ebaiyin.user.model.UserCollectBean;
import com.renrobex.ebaiyin.user.model.adapter.UserArticleAdapter;
import com.renrobex.ebaiyin.user.presenter.UserCollectPresenter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.refresh.PullToRefreshBase;
import com.refresh.PullToRefreshListView;

/**
 * [个人文章列表]
 */

public class UserArticle extends BaseActivity<UserCollectPresenter, UserCollectPresenter.CollectView> implements UserCollectPresenter.CollectView {

    @BindView(R.id.pullt_list_view)
    PullToRefreshListView pullt_list_view;
    @BindView(R.id.title_left)
    ImageView title_left;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.title_right)
    ImageView title_right;
    /**
     * Page last requested, starting at 1. The failure callbacks roll it back but never below 1.
     */
    int page = 1;
    /**
     * User whose articles are loaded. It stays 0 when the intent carries no "Userid" extra.
     */
    int Userid = 0;
    /**
     * Created in init with no data and filled by getUserArticle.
     */
    private UserArticleAdapter adapter;


    @Override
    protected UserCollectPresenter createPresenter() {
        return new UserCollectPresenter();
    }

    @OnClick({R.id.title_left})
    void onClick(View v) {
        // Only the back arrow is bound, and it closes the screen.
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }


    @Override
    public void init() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        title_name.setText("我的文章");
        title_right.setVisibility(View.INVISIBLE);
        page = 1;
        // The adapter starts with null data; the first reply supplies the rows through setData.
        adapter = new UserArticleAdapter(UserArticle.this, null);
        pullt_list_view.setAdapter(adapter);
        // The first request goes out before the refresh listener is attached. Its reply still
        // reaches getUserArticle with page at 1, so it replaces the list.
        mPresenter.sendArticle(page, Userid);
        // BOTH turns on both pull-down and pull-up refreshing.
        pullt_list_view.setMode(PullToRefreshBase.Mode.BOTH);
        pullt_list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The "last updated" label shows the current date and time in abbreviated form.
                String label = DateUtils.formatDateTime(UserArticle.this,
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                pullt_list_view.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                pullt_list_view.setRefreshing();
                // Pull-down always restarts from page 1, so its reply replaces the whole list.
                page = 1;
                mPresenter.sendArticle(page, Userid);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(UserArticle.this,
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                pullt_list_view.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                pullt_list_view.setRefreshing();
                // page moves ahead before the reply arrives, and failed or errorExecption moves it
                // back. getUserArticle appends whenever page is above 1.
                page++;
                mPresenter.sendArticle(page, Userid);
            }
        });
    }


    @Override
    public void getIntentData(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent.
        Userid = getIntent().getIntExtra("Userid", 0);
    }


    @Override
    public void getUserCollect(UserCollectBean bean) {
    }

    @Override
    public void getUserCamcelCollect(CancelAttention bean) {
    }

    @Override
    public void success(BaseBean baseBean) {
        // Only stops the spinner; the list rows arrive through getUserArticle.
        stopRefresh(pullt_list_view);
    }


    @Override
    public void failed(BaseBean baseBean) {
        // For example, a pull-up moves page from 2 to 3 and then fails, so page returns to 2 and
        // the next pull-up asks for 3 again. At page 1 nothing changes.
        if (page > 1) {
            page--;
        }
        stopRefresh(pullt_list_view);
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable apiExecption) {
        if (page > 1) {
            page--;
        }
        stopRefresh(pullt_list_view);
    }

    @Override
    public void getUserArticle(UserArticleBean bean) {
        stopRefresh(pullt_list_view);
        // Page 1, after the first load or a pull-down, replaces the rows. Page 3, for example, is
        // appended after the rows from pages 1 and 2.
        if (page == 1) {
            adapter.setData(bean.getData());
        } else {
            adapter.addData(bean.getData());
        }
        stopRefresh(pullt_list_view);

    }


    @Override
    public void LongDeleteSuccess(CancelAttention bean) {
    }

    @Override
    protected UserCollectPresenter.CollectView createBaseView() {
        // The activity itself is the view that the presenter reports results to.
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article;
    }

}
