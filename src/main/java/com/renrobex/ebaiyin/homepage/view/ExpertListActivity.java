/*
 * Shows a pageable list of experts, each row with a follow control. init sets up the title bar and
 * a pull-to-refresh list, then asks ExperListPresenter for page 1. The presenter answers through
 * getExpertList, getAddCollect, getLogonFailure, failed or errorExecption. Pulling down reloads
 * page 1, pulling up asks for the next page, and a failed pull-up rolls the page counter back.
 * Follow taps arrive from the adapter through SpecialColumnInter, which records the row and its
 * state so that getAddCollect can flip that row once the server answers.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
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
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.homepage.inter.SpecialColumnInter;
import com.renrobex.ebaiyin.homepage.model.CollectionBean;
import com.renrobex.ebaiyin.homepage.model.SpecialColumnBean;
import com.renrobex.ebaiyin.homepage.model.adapter.ExpertListAdapter;
import com.renrobex.ebaiyin.homepage.presenter.ExperListPresenter;
import com.renrobex.ebaiyin.user.view.LoginActivity;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.RxDialogSureCancel;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;
import com.renrobex.ebaiyin.utils.ToastAlone;
import com.refresh.PullToRefreshBase;
import com.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ExpertListActivity extends BaseActivity<ExperListPresenter,ExperListPresenter.ExperListView> implements ExperListPresenter.ExperListView ,SpecialColumnInter{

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
    @BindView(R.id.expert_list_ptrlv)
    PullToRefreshListView ptrListView;
    @BindView(R.id.expert_list_ll)
    LinearLayout expertListLl;
    @BindView(R.id.expert_list_fl)
    FrameLayout expertListFl;

    /**
     * Starts with no rows and is filled by getExpertList; it calls back into this activity when a
     * row's follow control is tapped.
     */
    ExpertListAdapter adapter;
    /**
     * Holds the adapter's rows in the same order; getAddCollect indexes it with itemposition, so
     * it is replaced or appended every time the adapter is.
     */
    List<SpecialColumnBean.DataBean> dataBeanList =new ArrayList<>();
    /**
     * One-based number of the last page requested; getExpertList checks it for 1 to choose between
     * replacing and appending rows.
     */
    int page = 1;
    /**
     * True while a pull-up page request is waiting for its answer.
     */
    boolean loadingMore;
    /**
     * Row index and follow state from the latest tap in SpecialColumnInter, read back in
     * getAddCollect when the answer arrives.
     */
    int itemposition = 0;
    boolean itemIsfollow;
    boolean isInvalid;

    Context mContext ;

    @Override
    public void success(Object object) {

    }

    @Override
    public void failed(Object object) {
        // The page counter is corrected before the refresh indicator is released, so the user
        // can't pull again with the old, advanced page number.
        restorePageAfterFailure();
        stopRefresh(ptrListView);
        closeWaitDialog();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expert_list;
    }

    @Override
    public void getIntentData(Bundle bundle) {

    }

    @Override
    public void init() {
        mContext = this ;
        initTitle();
        initListView();
        // Closed again by getExpertList on success, or by failed or errorExecption.
        showWaitDialog(true);
        page = 1;
        mPresenter.getExpertList(page);
    }

    private void initListView() {
        adapter = new ExpertListAdapter(this,null);
        ptrListView.setAdapter(adapter);
        adapter.setSpecialColumnInter(this);
        // BOTH turns on pull-down (reload from page 1) and pull-up (next page).
        ptrListView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(mContext,
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // 更新加载的时间
                ptrListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                ptrListView.setRefreshing();
                // Going back to page 1 makes getExpertList replace the rows instead of appending
                // them; loadingMore stays false, so a failure here leaves the counter at 1.
                page =1;
                mPresenter.getExpertList(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(mContext,
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // 更新加载的时间
                ptrListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                ptrListView.setRefreshing();
                // The counter moves forward before the request goes out; if the request fails,
                // restorePageAfterFailure undoes this step so the same page is asked for again.
                page +=1;
                loadingMore = true;
                mPresenter.getExpertList(page);
            }
        });
    }

    private void restorePageAfterFailure() {
        // Only a pull-up moves the counter forward, so only a pull-up is wound back, and the page
        // > 1 guard keeps it at 1 or more. Example: a pull-up from page 2 sets page to 3, the
        // request fails, page returns to 2, and the next pull-up asks for 3 again.
        if (loadingMore && page > 1) {
            page -= 1;
        }
        loadingMore = false;
    }

    private void initTitle() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        titleName.setText("专家列表");
        titleRight.setVisibility(View.GONE);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from page 1 only when a user ID is present, replacing the shown rows each time
        // the activity comes back to the front.
        if(!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())){
            showWaitDialog(true);
            page = 1;
            mPresenter.getExpertList(page);
        }
    }

    @Override
    protected ExperListPresenter createPresenter() {
        return new ExperListPresenter();
    }

    @Override
    public void getExpertList(SpecialColumnBean dataBean) {
        closeWaitDialog();
        // Clearing the flag on success means a later failed page-1 reload won't wind the counter
        // back.
        loadingMore = false;
        // page still holds the value set when the request went out, so the reply is appended
        // unless it was for page 1.
        if(page ==1){
            dataBeanList =dataBean.getData();
            adapter.setData(dataBean.getData());
        }else{
            dataBeanList.addAll(dataBean.getData());
            adapter.addData(dataBean.getData());
        }
        stopRefresh(ptrListView);
    }

    @Override
    public void getAddCollect(CollectionBean bean) {
        // Flips the stored state of the tapped row whichever request was sent, then redraws the
        // list; a row that was followed becomes unfollowed, and the other way round.
        if(itemIsfollow){
            dataBeanList.get(itemposition).setIsfollow(false);
        }else{
            dataBeanList.get(itemposition).setIsfollow(true);
        }
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getLogonFailure() {
        // Wipes the saved user info, the remembered-login flag, the password and the in-memory
        // user before opening the login screen; this activity is not finished and stays on the
        // back stack.
        SharedPreferencesUtil.getInstance(MyApplication.getContext()).setString(Constants.USER_INFO, "");
        SPUtils.setPrefBoolean(mContext, Constants.IS_USER_NAME, false);
        SPUtils.setPrefString(mContext, Constants.PWD, "");
        MyApplication.getUserManager().clear();
        startActivity(new Intent(mContext, LoginActivity.class));
    }

    @Override
    public void SpecialColumnInter(int position, int id, boolean isfollow) {
        this.itemposition = position;
        this.itemIsfollow = isfollow;
        // A non-empty UID counts as logged in. Unfollowing asks for confirmation first, while
        // following is sent at once; both use type 4.
        if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
            if(this.itemIsfollow){
                initDialogExit(id,4,"确定不再关注此人？",this.itemIsfollow);
            }else{
                mPresenter.getAddAttention(id,4);
            }

        } else {
            //未登录，跳转登录
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * 取消关注确认框
     */
    private void initDialogExit(final int id, final int typ, String title, final boolean isfollow) {

        final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
        rxDialogSureCancel.setTitle(title);
        rxDialogSureCancel.setCancel("取消");
        rxDialogSureCancel.setSure("确认");
        rxDialogSureCancel.setContentGone();
        // Sure sends a cancel or an add, depending on the state captured when the dialog was
        // built, and then dismisses the dialog.
        rxDialogSureCancel.getTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isfollow) {

                    mPresenter.getCancelAttention(id,typ);
                } else {

                    mPresenter.getAddAttention(id,typ);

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
        // If show() throws, the exception is logged instead of passed on.
        if (!rxDialogSureCancel.isShowing()) {
            try {
                rxDialogSureCancel.show();
            } catch (Exception e) {
                Log.i("====", "====Exception=" + e.getMessage());
            }
        }
    }
    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable responeThrowable) {
        restorePageAfterFailure();
        stopRefresh(ptrListView);
        closeWaitDialog();
        // Only code 1002 shows a message; other codes just reset the list state.
        if(responeThrowable.code == 1002) {
            ToastAlone.showShortToast("网络异常");
        }
    }

    @Override
    protected ExperListPresenter.ExperListView createBaseView() {
        return this;
    }

}
