/*
 * Shows the paged "all followed" list and lets the user follow or unfollow an entry. Pulling down
 * reloads page 1 and pulling up asks for the next page; receiveAttentionAllData then replaces or
 * extends both data and the adapter, and failed or errorExecption roll back the page number. A tap
 * on a follow button comes back through PayAttention, which records the row in itemposition and
 * itemIsfollow before asking the presenter, so getAddCollect can flip that row's flag when the
 * server answers. Follow changes made elsewhere arrive as ItemIsFollowEvent on RxBus2 and update
 * the same data list.
 */
package com.renrobex.ebaiyin.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.app.RxBus2;
import com.renrobex.ebaiyin.event.ItemIsFollowEvent;
import com.renrobex.ebaiyin.homepage.model.CollectionBean;
import com.renrobex.ebaiyin.homepage.presenter.AttentionPresenter;
import com.renrobex.ebaiyin.user.InterFace.AttentionInterface;
import com.renrobex.ebaiyin.user.model.UserAttentionAllBean;
import com.renrobex.ebaiyin.user.model.UserAttentionBean;
import com.renrobex.ebaiyin.user.model.adapter.AttentionAllAdapter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.RxDialogSureCancel;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;
import com.refresh.PullToRefreshBase;
import com.refresh.PullToRefreshListView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部关注
 */

public class AllStateFrgmt extends BaseFragment<AttentionPresenter, AttentionPresenter.AttentionView> implements AttentionPresenter.AttentionView, AttentionInterface {
    /**
     * Number of the page last requested; 1 means the list is replaced rather than extended.
     */
    int page = 1;
    /**
     * True only while a pull-up request is pending, so a failure knows whether to give the page
     * number back.
     */
    private boolean loadingMore;
    @BindView(R.id.pullt_list_view)
    PullToRefreshListView pullt_list_view;
    private AttentionAllAdapter adapter;//全部
    boolean itemIsfollow;//判断关注状态，true：关注，false：未关注
    int itemposition;//item 位置

    @Override
    public int getLayoutId() {
        return R.layout.all_state_frgt;
    }

    @Override
    public void getIntentData(Bundle intent) {

    }

    /**
     * page is reset here because init may run again on the same fragment instance.
     */
    @Override
    public void init() {
        page = 1;
        adapter = new AttentionAllAdapter(mContext, null);
        pullt_list_view.setAdapter(adapter);
        adapter.setAttentionInterface(this);
        mPresenter.sendAttentionAllRequse(page);//全部关注请求数据
        pullt_list_view.setMode(PullToRefreshBase.Mode.BOTH);
        // The listener is given for both pull directions because the mode is set to BOTH.
        pullt_list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                pullt_list_view.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                //刷新时要执行的操作
                pullt_list_view.setRefreshing();
                page = 1;
                showWaitDialog(true);
                mPresenter.sendAttentionAllRequse(page);//请求数据

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                pullt_list_view.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                //上啦加载时执行的代码
                pullt_list_view.setRefreshing();
                // The page is advanced before the request, so a failed load has to undo it.
                ++page;
                loadingMore = true;
                showWaitDialog(true);
                mPresenter.sendAttentionAllRequse(page);//请求数据

            }
        });
        intiRxBus();
    }

    //注册订阅者
    private void intiRxBus() {
        // The subscription goes into mBusDisposables so the base fragment can dispose of it with
        // the rest.
        RxBus2 mRxBus = RxBus2.getInstance();
        mBusDisposables.add(mRxBus.toObservable(ItemIsFollowEvent.class)
                .subscribe(new Consumer<ItemIsFollowEvent>() {
                    @Override
                    public void accept(ItemIsFollowEvent ItemIsFollowEvent) throws Exception {
                        // The event's index is used as a position in data, so it must match the
                        // order the list was loaded in.
                        data.get(ItemIsFollowEvent.index).setIsfollow(ItemIsFollowEvent.isFollow);
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Coming back into view always reloads from page 1, which throws away any extra pages
        // already loaded.
        if (!hidden) {
            showWaitDialog(true);
            pullt_list_view.setRefreshing();
            page = 1;
            mPresenter.sendAttentionAllRequse(page);//请求数据
        }
    }

    /**
     * The Sure button runs the request for the current state: for a followed entry it cancels,
     * otherwise it adds.
     */
    private void initDialogExit(int id, int typ, String title, final boolean isfollow) {
        final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
        rxDialogSureCancel.setTitle(title);
        rxDialogSureCancel.setCancel("取消");
        rxDialogSureCancel.setSure("确认");
        rxDialogSureCancel.setContentGone();
        rxDialogSureCancel.getTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isfollow) {
                    mPresenter.sendCancelAttention(id, typ);//取消关注
                } else {
                    mPresenter.getAddAttention(id, typ);//添加关注
                }
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.getTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
            }
        });
        // show() is wrapped because showing a dialog can throw when the host window is gone; the
        // error is only logged.
        if (!rxDialogSureCancel.isShowing())
            try {
                rxDialogSureCancel.show();
            } catch (Exception e) {
                Log.i("====", "====Exception=" + e.getMessage());
            }
    }

    /**
     * Keeps the same rows as the adapter, indexed by list position; getAddCollect and the RxBus
     * handler both edit it by index.
     */
    List<UserAttentionAllBean.DataBean> data = new ArrayList<>();

    //全部关注数据返回
    @Override
    public void receiveAttentionAllData(UserAttentionAllBean bean) {
        closeWaitDialog();
        loadingMore = false;
        // page 1 swaps in the returned list; later pages append, so after pages 1 and 2 of 10 rows
        // each the list holds 20.
        if (page == 1) {
            data = bean.getData();
            adapter.setData(bean.getData());
        } else {
            data.addAll(bean.getData());
            adapter.addData(bean.getData());
        }
        stopRefresh(pullt_list_view);
    }

    @Override
    public void receiveAttentionData(UserAttentionBean bean) {

    }

    //点赞或收藏（关注）回调
    @Override
    public void getAddCollect(CollectionBean bean) {
        // The state recorded at tap time is inverted: a row that was followed becomes unfollowed
        // once the cancel succeeds.
        if (itemIsfollow) {
            data.get(itemposition).setIsfollow(false);
        } else {
            data.get(itemposition).setIsfollow(true);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void getLogonFailure() {
        // A lost login clears the saved user info, the remembered-name flag, the password and the
        // user manager before opening LoginActivity.
        SharedPreferencesUtil.getInstance(MyApplication.getContext())
                .setString(Constants.USER_INFO, "");
        SPUtils.setPrefBoolean(mContext, Constants.IS_USER_NAME, false);
        SPUtils.setPrefString(mContext, Constants.PWD, "");
        MyApplication.getUserManager().clear();
        startActivity(new Intent(mContext, LoginActivity.class));
    }

    @Override
    public void success(Object o) {
        stopRefresh(pullt_list_view);
    }

    @Override
    public void failed(Object o) {
        // Only a failed pull-up gives back the page, so after a failed page 3 the next pull-up
        // asks for page 3 again; a failed reload leaves page at 1.
        if (loadingMore && page > 1) {
            --page;
        }
        loadingMore = false;
        stopRefresh(pullt_list_view);
        closeWaitDialog();
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable error) {
        if (loadingMore && page > 1) {
            --page;
        }
        loadingMore = false;
        stopRefresh(pullt_list_view);
        closeWaitDialog();
    }

    @Override
    protected AttentionPresenter createPresenter() {
        return new AttentionPresenter();
    }

    @Override
    protected AttentionPresenter.AttentionView createBaseView() {
        return this;
    }

    /**
     * p is the row position and typ the kind of entry; the position and state are stored first
     * because the server reply arrives later in getAddCollect.
     */
    @Override
    public void PayAttention(int p, int id, int typ, boolean isfollow) {
        String title = "";
        itemposition = p;
        itemIsfollow = isfollow;
        // With no UID the user is sent to log in and nothing is requested.
        if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
            if (itemIsfollow) {
                // typ 2 and 4 share the same wording; any other typ leaves the title empty, but
                // the dialog is still shown.
                if (typ == 1) {
                    title = "确认不再关注此企业？";
                } else if (typ == 2) {
                    title = "确认不再关注此人？";
                } else if (typ == 3) {
                    title = "确认不再关注此机构？";
                } else if (typ == 4) {
                    title = "确认不再关注此人？";
                }
                initDialogExit(id, typ, title, itemIsfollow);
            } else {
                // Following needs no confirmation, so the request goes out at once.
                mPresenter.getAddAttention(id, typ);//添加关注
            }

        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }//end PayAttention
}
