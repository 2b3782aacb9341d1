/*
 * Shows a market screen with a tab bar of categories, each tab backed by a child fragment in a
 * container, and a right-hand drawer grid listing the same categories. init adds a fixed first tab
 * with its fragment, shows it, subscribes to bus events and asks the presenter for categories. The
 * presenter's callback gainMarketCateGory filters and numbers the categories, then appends tabs
 * and fragments in matching order and builds the drawer adapter. Tab position, mFgtList index and
 * cateGoryList2 index line up, so selecting a tab or a drawer item keeps both views in step.
 */
package com.renrobex.ebaiyin.market.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.app.RxBus2;
import com.renrobex.ebaiyin.event.CheckEvent;
import com.renrobex.ebaiyin.event.GetIntoEvent;
import com.renrobex.ebaiyin.event.IsHidecketEvent;
import com.renrobex.ebaiyin.event.NoNetworkEvent;
import com.renrobex.ebaiyin.homepage.inter.ZixunTypeInter;
import com.renrobex.ebaiyin.market.model.RenroBexDataBean;
import com.renrobex.ebaiyin.market.model.MarketCategotyBean;
import com.renrobex.ebaiyin.market.model.XJSBean;
import com.renrobex.ebaiyin.market.model.adapter.HangqingRightAdapter;
import com.renrobex.ebaiyin.market.presenter.MarketPresenter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.LogUtils;
import com.renrobex.ebaiyin.widget.view.MyDrawerLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Acts as the presenter's result view and as the drawer adapter's click callback.
 */
public class HangQingFgt extends BaseFragment< MarketPresenter, MarketPresenter.MarketNetResult> implements  MarketPresenter.MarketNetResult , ZixunTypeInter {
    private final String TAG = "碎片第二层行情";

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.bg_tv)
    TextView bg_tv;
    @BindView(R.id.mFrameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.iv_tuichu)
    ImageView ivTuichu;
    @BindView(R.id.iv_more_icon)
    ImageView ivMoreIcon;
    @BindView(R.id.fl_right_hangqing)
    FrameLayout flRightHangqing;
    @BindView(R.id.rv_info_type)
    RecyclerView rvInfoType;
    @BindView(R.id.dl_info)
    MyDrawerLayout dl_info;


    /**
     * Taken from the host activity's support manager, so child pages are added to the activity's
     * container rather than to a child manager.
     */
    private FragmentManager mFragManager;

    /**
     * The page showPage made visible last; the next showPage call hides it.
     */
    private BaseFragment mCurrentFragment;
    // 当前页码
    private int mCurrentTab = -1;
    // 上一个页面的页码
    private int mPreviousTab = -1;

    /**
     * Indexed by tab position; index 0 is always the HQImportantFgt added in init.
     */
    private ArrayList<BaseFragment> mFgtList = new ArrayList<>();
    /**
     * Still null on init's first showPage call, so the first page is added without arguments.
     */
    private Bundle bundle;
    /**
     * Sent as the "id" argument for tab position 0, which has no server category.
     */
    private int HQIMPORTANTID = 999;
    HangqingRightAdapter hangqingRightAdapter;
    /**
     * Holds only server categories, so tab position p maps to entry p-1; cateGoryList2 below adds
     * the fixed entry at index 0, so its index equals the tab position.
     */
    private ArrayList<MarketCategotyBean.DataBean> cateGoryList = new ArrayList<>();
    private  ArrayList<MarketCategotyBean.DataBean> cateGoryList2 = new ArrayList<>();
    boolean isShown;
    /**
     * Set to true once categories load, after which the refetch paths skip the request.
     */
    boolean isNoNet;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_hangqing_layout;
    }

    @Override
    public void getIntentData(Bundle bundle) {

    }

    @Override
    public void init() {
        initErrorView(mFrameLayout, mRelativeLayout);
        // The host must be an AppCompatActivity or this cast throws ClassCastException.
        mFragManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
        Log.i(TAG, "HangQingFgt=第一次进入初始化=");
        //获取行情分类
        mPresenter.gainMarketCateGory();
        // Added before categories arrive so position 0 is always the fixed tab, even if loading
        // fails.
        tab.addTab(tab.newTab().setText("主要"));

        // dataSource 0 creates HQImportantFgt at index 0, matching the tab just added.
        addFgtToList(0);
        showPage(mFgtList.get(0),bundle);
        intiRxbus();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            isShown = false;
            Log.i(TAG, "HangQingFgt=第二层行情== 不可见");
            // Other screens learn this page's visibility through IsHidecketEvent.
            RxBus2.getInstance().post(new IsHidecketEvent(false));
        } else {
            isShown = true;
            Log.i(TAG, "HangQingFgt=第二层行情== 可见");
            RxBus2.getInstance().post(new IsHidecketEvent(true));

            // Refetch only while no load has succeeded; a second success would make initTab append
            // another full set of tabs and fragments.
            if(!isNoNet){
                Log.i(TAG, "==HangQingFgt=第二层行情== 可见请求数据==");
                mPresenter.gainMarketCateGory();
            }

        }
    }



    @Override
    protected MarketPresenter.MarketNetResult createBaseView() {
        return this;
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "HangQingFgt==onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "HangQingFgt==onResume");
    }

    private void intiRxbus() {
        // Subscriptions go into mBusDisposables so the base fragment can dispose of them.
        mBusDisposables.add(RxBus2.getInstance().toObservable(GetIntoEvent.class)
                .subscribe(new Consumer<GetIntoEvent>() {
                    @Override
                    public void accept(GetIntoEvent getIntoEvent) throws Exception {
                   // No categories loaded yet, so there is nothing to match the spell against.
                   if(cateGoryList.size()==0) return;
                        // If no spell matches, index stays 0 and the fixed tab is chosen; a match
                        // on an entry numbered 3 selects tab 3.
                        int indexes = 0;
                        for (int i = 0; i < cateGoryList.size(); i++) {
                            if (getIntoEvent.spell.equals(cateGoryList.get(i).getSpell())) {
                                indexes = cateGoryList.get(i).getIndexes();
                                break;
                            }
                        }

                        if (tab != null) {
                            tab.getTabAt(indexes).select();
                        }
                    }
                }));

        // Retries the category request on a network event until one load succeeds.
        mBusDisposables.add(RxBus2.getInstance().toObservable(NoNetworkEvent.class)
                .subscribe(new Consumer<NoNetworkEvent>() {
                    @Override
                    public void accept(NoNetworkEvent event) throws Exception {
                        if(!isNoNet){
                            Log.i("====","==行情数据重新请求==");
                            mPresenter.gainMarketCateGory();
                        }


                    }
                }));
    }


    @Override
    public void failed(Object o) {
        // Only dismisses the wait dialog; tabs and drawer stay as they were.
        closeWaitDialog();
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable e) {
        Log.i("====","==zzzzzzzzzzzzz==");
        closeWaitDialog();
        // For code 1000 the error view is hidden and bg_tv is shown in its place.
        if (e.code == 1000) {
            hideErrorView();
            if (bg_tv != null) {
                bg_tv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void gainMarketCateGory(MarketCategotyBean marketCategotyBean) {
        closeWaitDialog();
        hideErrorView();
        bg_tv.setVisibility(View.GONE);
        // Marks categories as loaded, which stops onHiddenChanged and NoNetworkEvent from
        // requesting again.
        isNoNet = true;

        if(cateGoryList!=null){
            cateGoryList.clear();
        }
        if(cateGoryList2!=null){
            cateGoryList2.clear();
        }



        // Drawer entry for the fixed tab, selected by default, with index 0 and an empty spell.
        MarketCategotyBean.DataBean dataBean0 = new MarketCategotyBean.DataBean();
        dataBean0.setId(0);
        dataBean0.setTrue(true);
        dataBean0.setChildModelsId("0");
        dataBean0.setDataSource(0);
        dataBean0.setModuleName("主要");
        dataBean0.setSpell("");
        dataBean0.setIndexes(0);
        cateGoryList2.add(0,dataBean0);
        // Walks backwards so removing an item does not shift items still to be visited; only
        // dataSource 0 to 3 survive because addFgtToList creates nothing for other values, and a
        // tab without a fragment would break the position-to-page mapping.
        for (int i = marketCategotyBean.getData().size() - 1; i >= 0; i--) {
            int source = marketCategotyBean.getData().get(i).getDataSource();
            if (source < 0 || source > 3) {
                marketCategotyBean.getData().remove(i);
            }
        }
        // Numbering starts at 1 because position 0 is the fixed tab; after filtering, the first
        // kept category gets 1, which the GetIntoEvent handler then selects.
        for (int i = 0; i < marketCategotyBean.getData().size(); i++) {
            marketCategotyBean.getData().get(i).setIndexes(i+1);

        }


        // Both lists receive the filtered, renumbered items, since the response list itself was
        // edited in place.
        cateGoryList.addAll(marketCategotyBean.getData());
        cateGoryList2.addAll(marketCategotyBean.getData());
        Log.i("====","==cateGoryList2=="+cateGoryList2.size());
        // Runs before the adapter is built; its select of tab 0 hits an already-selected tab,
        // which TabLayout reports as reselection, so onTabSelected does not touch the still-null
        // adapter.
        initTab(marketCategotyBean);



        //通过adapter更新分类
        hangqingRightAdapter = new HangqingRightAdapter(getActivity(), cateGoryList2);
        // Drawer item clicks come back through ZixunTypeInter below.
        hangqingRightAdapter.setZixunTypeInter(this);
        rvInfoType.setAdapter(hangqingRightAdapter);
        rvInfoType.setNestedScrollingEnabled(false);
        // Lays the drawer entries out three per row.
        rvInfoType.setLayoutManager(new GridLayoutManager(mContext, 3));

    }

    private void initTab(MarketCategotyBean marketCategotyBean) {
        // Adds one fragment and one tab per category in the same order, keeping mFgtList index
        // equal to tab position.
        for (int i = 0; i < marketCategotyBean.getData().size(); i++) {
            addFgtToList(marketCategotyBean.getData().get(i).getDataSource());
            tab.addTab(tab.newTab().setText(marketCategotyBean.getData().get(i).getModuleName()));

        }
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // A fresh Bundle is built per selection, but showPage only applies it when the
                // page is first added, so each page keeps its first arguments.
                bundle = new Bundle();
                int pos = tab.getPosition();
                // Position p above 0 reads category p-1, because cateGoryList has no fixed entry.
                if (pos != 0) {
                    bundle.putInt("id", cateGoryList.get(pos - 1).getId());
                    bundle.putString("spell", cateGoryList.get(pos - 1).getSpell());
                    bundle.putString("name", cateGoryList.get(pos - 1).getModuleName());
                } else {
                    bundle.putInt("id", HQIMPORTANTID);

                }

                // Flags only the drawer entry whose index equals the selected tab so the grid
                // highlights it.
                for (int i = 0; i < cateGoryList2.size(); i++) {
                    if (pos == i) {
                        cateGoryList2.get(i).setTrue(true);
                    } else {
                        cateGoryList2.get(i).setTrue(false);
                    }
                }
                hangqingRightAdapter.notifyDataSetChanged();

                showPage(mFgtList.get(pos), bundle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselect and reselect do nothing but log.
                LogUtils.d("11111", "");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LogUtils.d("11111", "");
            }
        });
        tab.getTabAt(0).select();
    }

    @Override
    public void gainRenroBexData(RenroBexDataBean renroBexDataBean) {

    }

    @Override
    public void gainYSJSData(XJSBean xjsBean) {

    }

    /**
     * Maps dataSource 0 to 3 to a page class; any other value adds nothing.
     */
    private void addFgtToList(int dataSource) {
        switch (dataSource) {
            case 0:
                mFgtList.add(new HQImportantFgt());
                break;
            case 1:
                mFgtList.add(new HQCateGoryThreeFgt());
                break;
            case 2:

                mFgtList.add(new HQForexFgt());
                break;
            case 3:

                mFgtList.add(new HQHTDataFgt());
                break;
        }
    }

    @Override
    protected MarketPresenter createPresenter() {
        return new MarketPresenter();
    }

    /**
     * 设置展示fragment
     *
     *
     */
    public void showPage(BaseFragment fragment, Bundle bundle) {
        //=====切换页面
        BaseFragment previousFragment = mCurrentFragment;
        // Without a fragment manager (init not yet run) nothing is shown.
        if (mFragManager == null) {
            return;
        }
        // previousFragment was captured first, so when the same page is passed again it is hidden
        // and shown in one transaction.
        if (mCurrentFragment != fragment) {
            mCurrentFragment = fragment;

        }

        // 保存前一个页面
        mCurrentFragment.setPrevious(mPreviousTab);
        // 设置页面id
        mCurrentFragment.setFragmentId(mCurrentTab);

        // 隐藏前一个页面
        FragmentTransaction transaction = mFragManager.beginTransaction();
        if (previousFragment != null) {
            transaction.hide(previousFragment);
        }

        // 判断当前的fragment是否添加到supportFragmentManager中
        if (!mCurrentFragment.isAdded()) {
            // 如果不包含，添加到transaction中
            if (bundle != null) {
                // Arguments are attached only before the first add.
                mCurrentFragment.setArguments(bundle);
            }

            // Pages are placed in hq_framelayout; later calls show the already added page instead
            // of adding it again.
            transaction.add(R.id.hq_framelayout, mCurrentFragment);
        } else {
            transaction.show(mCurrentFragment);
        }

        // 提交fragment
        transaction.commit();
    }

    /**
     * butterknife的方法
     */
    @OnClick({R.id.iv_tuichu, R.id.iv_more_icon})
    public void onViewClicked(View view) {
        // Each drawer toggle posts CheckEvent carrying whether the drawer is now open.
        switch (view.getId()) {
            //关闭右侧抽屉
            case R.id.iv_tuichu:
                dl_info.closeDrawer(Gravity.RIGHT);
                RxBus2.getInstance().post(new CheckEvent(false));
                break;
            //打开右侧抽屉
            case R.id.iv_more_icon:
                dl_info.openDrawer(Gravity.RIGHT);
                RxBus2.getInstance().post(new CheckEvent(true));
                break;
        }
    }

    @Override
    public void ZixunTypeInter(int pos, int id) {
        // Selecting the tab runs onTabSelected, which shows the page for that position.
        if(cateGoryList2.size()!=0 && tab!=null){
            tab.getTabAt(pos).select();
        }

        for (int i = 0; i < cateGoryList2.size(); i++) {
            // Flags the entry by category id rather than by position.
            if (id==(cateGoryList2.get(i).getId())) {
                cateGoryList2.get(i).setTrue(true);
            } else {
                cateGoryList2.get(i).setTrue(false);
            }
        }
        hangqingRightAdapter.notifyDataSetChanged();
        // Closing the drawer after a pick is paired with CheckEvent(false), as the close button
        // does.
        dl_info.closeDrawer(Gravity.RIGHT);
        RxBus2.getInstance().post(new CheckEvent(false));
    }

    @Override
    public void success(Object o) {

    }
}
