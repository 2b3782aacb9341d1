/*
 * Shows a pull-to-refresh list of expert articles beneath a header that holds a horizontal strip
 * of experts, each with a follow toggle. init builds the title and header, then asks the presenter
 * for article page 1 and the header index. The presenter answers through getExpertArticleListBean
 * and getIndex, which fill the two adapters. The fields page and loadingMore are shared between
 * the pull handlers and these callbacks, so a failed pull-up rolls the page back. Follow taps from
 * the header adapter arrive through SpecialColumnInter, which records the tapped position and its
 * prior state so that getAddCollect can flip that entry once the server confirms.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.renrobex.ebaiyin.homepage.model.ExpertArticleListBean;
import com.renrobex.ebaiyin.homepage.model.HeadViewSpecialColumnBean;
import com.renrobex.ebaiyin.homepage.model.adapter.HeadviewSpecialColumnAdapter;
import com.renrobex.ebaiyin.homepage.model.adapter.SpecialColumnAdapter;
import com.renrobex.ebaiyin.homepage.presenter.SpecialColumnPresenter;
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

/**
 * Serves as its own presenter view and as the listener that the header adapter calls on follow
 * taps.
 */
public class SpecialColumnActivity extends BaseActivity<SpecialColumnPresenter, SpecialColumnPresenter.SpecialColumnView> implements SpecialColumnPresenter.SpecialColumnView, SpecialColumnInter {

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
    @BindView(R.id.special_column_ptrlv)
    PullToRefreshListView specialColumnPtrlv;
    @BindView(R.id.special_column_ll)
    LinearLayout specialColumnLl;
    @BindView(R.id.special_column_fl)
    FrameLayout specialColumnFl;
    /**
     * One-based article page; page 1 replaces the adapter data and any higher page appends to it.
     */
    int page=1;
    /**
     * Recorded by SpecialColumnInter before a follow request and read by getAddCollect to pick the
     * entry to flip and the direction to flip it.
     */
    int itemposition=0;
    boolean itemIsfollow;
    /**
     * True only while a pull-up request is outstanding, so the failure handlers know to undo its
     * page++.
     */
    boolean loadingMore;
    SpecialColumnAdapter adapter;
    HeadviewSpecialColumnAdapter headviewSpecialColumnAdapter;
    /**
     * Replaced by each getIndex result; getAddCollect indexes into it by itemposition.
     */
    List<HeadViewSpecialColumnBean.DataBean> dataBeanList=new ArrayList<>();
    private Context mContext;
    private ListView headViewlist;
    private View headView;
    private HeadViewHodler holder;
    boolean isNetwork;
    /**
     * Set true when the user is sent to login and false after a follow change succeeds.
     */
    boolean Invalid;
    @Override
    protected SpecialColumnPresenter.SpecialColumnView createBaseView() {
        return this;
    }
    @Override
    protected SpecialColumnPresenter createPresenter() {
        return new SpecialColumnPresenter();
    }
    @Override
    public void getIntentData(Bundle bundle) {
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_special_column;
    }
    @Override
    public void init() {
        mContext=this;
        initTitle();
        // The header must exist before the getIndex response arrives, because getIndex writes into
        // holder.
        addHeadView();
        showWaitDialog(true);
        page=1;
        mPresenter.getExpertArticleList(page);
        mPresenter.getIndex(6);
        initListView();
    }

    private void initListView() {
        adapter=new SpecialColumnAdapter(this,null);
        specialColumnPtrlv.setAdapter(adapter);
        // BOTH enables pull-down, which reloads page 1 and the header, and pull-up, which fetches
        // the next page.
        specialColumnPtrlv.setMode(com.refresh.PullToRefreshBase.Mode.BOTH);
        specialColumnPtrlv.setOnRefreshListener(new com.refresh.PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(com.refresh.PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                specialColumnPtrlv.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                specialColumnPtrlv.setRefreshing();
                // Resetting to 1 makes getExpertArticleListBean replace the list rather than
                // append; loadingMore is cleared so that a failure does not decrement page.
                page = 1;
                loadingMore = false;
                mPresenter.getExpertArticleList(page);
                mPresenter.getIndex(6);
            }
            @Override
            public void onPullUpToRefresh(com.refresh.PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                specialColumnPtrlv.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                specialColumnPtrlv.setRefreshing();
                // For example, page 2 becomes 3 here; if that request fails, loadingMore makes
                // failed or errorExecption set it back to 2, so the next pull-up asks for 3 again.
                page++;
                loadingMore = true;
                mPresenter.getExpertArticleList(page);
            }
        });
    }

    private void initTitle() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.white_color),50);
        titleName.setText("专栏");
        titleRight.setVisibility(View.GONE);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
     /**
      * Caches the header's "more" label and horizontal RecyclerView, and is stored as the header
      * view's tag.
      */
     class HeadViewHodler{
          TextView look_more_tv;
          RecyclerView headview_special_column_rcv;
         public HeadViewHodler(View headView) {
             look_more_tv=headView.findViewById(R.id.look_more_tv);
             headview_special_column_rcv=headView.findViewById(R.id.headview_special_column_rcv);
         }
     }

    /**
     * Can be called more than once: it removes the existing header before re-adding it and reuses
     * the inflated view through its tag, so the list never carries two copies. The first call
     * takes the inner ListView from the pull-to-refresh wrapper.
     */
    private void addHeadView() {
        if(headViewlist==null){
            headViewlist=specialColumnPtrlv.getRefreshableView();
        }else{
            headViewlist.removeHeaderView(headView);
        }
        if(headView!=null){
            holder= (HeadViewHodler) headView.getTag();
        }else{
            // Inflated with no parent because the ListView attaches it as a header below.
            headView=LayoutInflater.from(this).inflate(R.layout.headview_special_column,null,false);
            holder=new HeadViewHodler(headView);
            headView.setTag(holder);
        }
        // Opens the full expert list.
        holder.look_more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, ExpertListActivity.class);
                startActivity(intent);
            }
        });
        headViewlist.addHeaderView(headView);
    }

    @Override
    public void success(Object o) {
        closeWaitDialog();
    }
    @Override
    public void failed(Object o) {
        // Undoes a failed pull-up, so that page 3 goes back to 2; a failed pull-down leaves page
        // at 1.
        if(loadingMore){ page--; loadingMore=false; }
        stopRefresh(specialColumnPtrlv);
        closeWaitDialog();
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable responeThrowable) {
        if(loadingMore){ page--; loadingMore=false; }
        stopRefresh(specialColumnPtrlv);
        closeWaitDialog();
        // Only code 1002 produces a network-error toast; other failures just stop the refresh and
        // close the dialog.
        if (responeThrowable.code==1002){
            ToastAlone.showShortToast("网络异常");
        }
    }

    @Override
    public void getIndex(HeadViewSpecialColumnBean headViewSpecialColumnBean) {
        closeWaitDialog();
        // Empties the list the previous adapter still holds before the field is pointed at the new
        // data.
        dataBeanList.clear();
        dataBeanList=headViewSpecialColumnBean.getData();
        holder.headview_special_column_rcv.setNestedScrollingEnabled(true);
        // Rebuilding the layout manager and adapter on every response resets all follow states to
        // the server's values.
        holder.headview_special_column_rcv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL , false));
        headviewSpecialColumnAdapter = new HeadviewSpecialColumnAdapter(mContext,dataBeanList);
        headviewSpecialColumnAdapter.setSpecialColumnInter(this);
        holder.headview_special_column_rcv.setAdapter(headviewSpecialColumnAdapter);
    }

    @Override
    public void getExpertArticleListBean(ExpertArticleListBean expertArticleListBean) {
        closeWaitDialog();
        // Page 1 replaces the rows and later pages append them.
        if(page==1){
            adapter.setData(expertArticleListBean.getData());
        }else{
            adapter.addData(expertArticleListBean.getData());
        }
        // Cleared on success so that a later failure does not roll back a page that loaded.
        loadingMore = false;
        stopRefresh(specialColumnPtrlv);
    }

    @Override
    public void getAddCollect(CollectionBean collectionBean) {
        Invalid=false;
        if(itemIsfollow){
            dataBeanList.get(itemposition).setIsfollow(false);
        }else{
            dataBeanList.get(itemposition).setIsfollow(true);
        }
        if(headviewSpecialColumnAdapter!=null){
            headviewSpecialColumnAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getLogonFailure() {
        Invalid=true;
        SharedPreferencesUtil.getInstance(MyApplication.getContext()).setString(Constants.USER_INFO,"");
        SPUtils.setPrefBoolean(mContext, Constants.IS_USER_NAME,false);
        SPUtils.setPrefString(mContext,Constants.PWD,"");
        MyApplication.getUserManager().clear();
        Intent intent =new Intent(mContext, LoginActivity.class);
        startActivity(intent);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("====","==onRestart==");
        if(!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())){
            showWaitDialog(true);
             mPresenter.getIndex(6);
        }
    }

    @Override
    public void SpecialColumnInter(int itemposition, int ExpertId, boolean isfollow) {
        this.itemposition=itemposition;
        this.itemIsfollow=isfollow;
        if(!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())){
            if(isfollow){
                initDialogExit(ExpertId, 4,"确定不再关注此人？",itemIsfollow);
            }else{
                mPresenter.getAddAttention(ExpertId, 4);
            }
        }else{
            Invalid=true;
            Intent intent =new Intent(mContext, LoginActivity.class);
            startActivity(intent);
        }
    }
    /**
     * Builds a new confirm dialog on each call. Confirm sends cancel or add according to isfollow
     * and then dismisses the dialog; cancel only dismisses it.
     */
    private void initDialogExit(int Id, int type, String msg, boolean isfollow) {
        RxDialogSureCancel rxDialogSureCancel=new RxDialogSureCancel(mContext);
        rxDialogSureCancel.setTitle(msg);
        rxDialogSureCancel.setCancel("取消");
        rxDialogSureCancel.setSure("确认");
        rxDialogSureCancel.setContentGone();
        rxDialogSureCancel.getTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isfollow) {
                    mPresenter.getCancelAttention(Id, type);
                }else{
                    mPresenter.getAddAttention(Id, type);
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
        if(!rxDialogSureCancel.isShowing()){
            // Any exception from show is logged rather than allowed to propagate.
            try {
                rxDialogSureCancel.show();
            }catch (Exception e){
                Log.i("====","====Exception="+e.getMessage());
            }
        }

    }
}
