/*
 * Shows a market quote page: a pager of quoted prices and a list of market rows whose prices are
 * refreshed by pushed long-connection data. Visibility changes arrive from three places: this
 * fragment's own hide and show, its parent's bus event and the outermost page's bus event. Each
 * one that leaves all three flags true and isThird false closes the current connection, requests
 * quoted prices and top info, and scrolls back to the top. getHangqingTopInfo then builds the row
 * adapter and requests data for the collected symbols. getLongLine merges each pushed batch into
 * the list that adapter shares.
 */
package com.renrobex.ebaiyin.market.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.app.RxBus;
import com.renrobex.ebaiyin.app.RxBus2;
import com.renrobex.ebaiyin.app.RxBusSubscriber;
import com.renrobex.ebaiyin.event.IsGrandpaEvent;
import com.renrobex.ebaiyin.event.IsHidecketEvent;
import com.renrobex.ebaiyin.homepage.model.QuotedPriceBean;
import com.renrobex.ebaiyin.market.model.AgeContinuous;
import com.renrobex.ebaiyin.market.model.Hangqing2TopInfoBean;
import com.renrobex.ebaiyin.market.model.RenroBexDataBean;
import com.renrobex.ebaiyin.market.model.LongLineBean;
import com.renrobex.ebaiyin.market.model.LongLineValueBean;
import com.renrobex.ebaiyin.market.model.SocketIp;
import com.renrobex.ebaiyin.market.model.adapter.HangQingInfoAdapter;
import com.renrobex.ebaiyin.market.model.adapter.RenroBexDataAdapter;
import com.renrobex.ebaiyin.market.model.adapter.QuotedPrice2Adapter;
import com.renrobex.ebaiyin.market.presenter.InportPresenter;
import com.renrobex.ebaiyin.user.event.BaseThirdEvent;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.widget.output.ELog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Quote page whose three flags, isShown, parentIsShown and isGrandpaShown, are set true when
 * that level becomes visible; the long connection is opened only when all of them allow it.
 */
public class HQImportantFgt extends BaseFragment<InportPresenter, InportPresenter.InportResult> implements InportPresenter.InportResult {

    @BindView(R.id.my_viewpager)
    ViewPager my_viewpager;
    @BindView(R.id.datatime)
    TextView datatime;
    /**
     * Three-column staggered grid; initRCV gives it its layout manager.
     */
    @BindView(R.id.renrobex_rcv)
    RecyclerView renrobexRcv;
    /**
     * Shows the rows from getHangqingTopInfo; its adapter reads both long-line lists by reference.
     */
    @BindView(R.id.long_link_RCV)
    RecyclerView longLinkRCV;
    @BindView(R.id.nsv_important)
    NestedScrollView nsv_important;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.jiazai_tv)
    TextView jiazai_tv;
    @BindView(R.id.xianhuobaiyin_ll)
    LinearLayout xianhuobaiyin_ll;
    private List<RenroBexDataBean.DataBean> dataBean = new ArrayList<>();
    private List<Hangqing2TopInfoBean.DataBean> listBean = new ArrayList<>();
    /**
     * After the first batch of a load, each pushed batch is copied here and then merged into
     * longLineValueOldBean.
     */
    private List<LongLineValueBean.DataBean> longLineValueBean = new ArrayList<>();
    /**
     * Rows shown by the adapter, built from the first batch after a reload and updated in place by
     * later batches.
     */
    private List<LongLineValueBean.DataBean> longLineValueOldBean= new ArrayList<>();
    private RenroBexDataAdapter renroBexDataAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    QuotedPrice2Adapter priceAdapter;
    private List<QuotedPriceBean.DataBean> dataBean2;
    /**
     * Visibility of this fragment, its parent and the outermost page; only all three true lets a
     * reload start.
     */
    private boolean isShown;
    private boolean isGrandpaShown;
    private boolean parentIsShown;
    private HangQingInfoAdapter hangQingInfoAdapter;
    /**
     * Symbols from the top-info groups with dataSource 2, in the order sent to the presenter.
     */
    private List<String> Slist=new ArrayList<>();
    private JSONArray json ;
    /**
     * False until the first batch after a reload has filled the old list; every reload path resets
     * it.
     */
    private   boolean isOld ;
    private String TAG="碎片中的碎片==主要";
    /**
     * Set only by a sticky BaseThirdEvent whose isThird is true; while set, onResume disconnects
     * instead of reloading.
     */
    boolean isThird ;
    /**
     * All three flags start true, so the first onResume reloads unless a sticky BaseThirdEvent has
     * already set isThird.
     */
    @Override
    public void init() {
        ELog.i("pig","33333333333333333="+SocketIp.getInstance(mContext).getIpAddress());
        isShown=true;
        parentIsShown=true;
        isGrandpaShown=true;
        Log.i(TAG, "==初始化==");
        CloseSocketIO();
        initRCV();

    }

    private void initRCV() {

        // Three columns, stacked vertically.
        mLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        renrobexRcv.setLayoutManager(mLayoutManager);
        // Nested scrolling is off on both lists, so they move with the outer NestedScrollView
        // rather than scrolling on their own.
        renrobexRcv.setNestedScrollingEnabled(false);
        LinearLayoutManager manager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        longLinkRCV.setLayoutManager(manager);
        longLinkRCV.setNestedScrollingEnabled(false);
    }
    /**
     * 订阅可见性事件，据此开启或断开长连接
     */
    public void CloseSocketIO(){
        // The sticky subscription also receives a BaseThirdEvent posted before it was made; an
        // event whose isThird is false leaves the flag unchanged.
        mBusSubscriptions.add(RxBus.getDefault().toObservableSticky(BaseThirdEvent.class).subscribe(new RxBusSubscriber<BaseThirdEvent>() {
            @Override
            protected void onEvent(BaseThirdEvent event) {
                if (event.isThird) {
                    isThird = true;
                    Log.i(TAG, "isThird=====消息="+isThird);
                }
            }
        }));
        mBusDisposables.add(RxBus2.getInstance()
                .toObservable(IsHidecketEvent.class)
                .subscribe(new Consumer<IsHidecketEvent>() {
                    @Override
                    public void accept(IsHidecketEvent isHidecketEvent) throws Exception {
                        // A hide of the second level marks it as visible here; the reload then
                        // depends on this fragment's own flag and the outermost level's flag.
                        if (isHidecketEvent.isShown) {
                            parentIsShown = true;
                            //==第二层==
                            if (isShown && isGrandpaShown) {
                                //==本层
                                Log.i(TAG, "开始长连接=依据第二层判断=");
                                // isOld is reset so the next pushed batch rebuilds the base rows;
                                // isThird is cleared so a later onResume can reload too.
                                isOld = false;
                                isThird = false;
                                // Views may not be bound when the event arrives; the reload is
                                // skipped then, but parentIsShown is still recorded.
                                if (jiazai_tv != null) {
                                    jiazai_tv.setVisibility(View.VISIBLE);
                                    showWaitDialog(true);
                                    // The current connection is closed before quoted prices and
                                    // top info are requested again.
                                    mPresenter.OnDisconnect();
                                    mPresenter.getQuotedPrice();
                                    mPresenter.getHangqingTopInfo();
                                    // fling(0) followed by smoothScrollTo(0, 0) returns the scroll
                                    // view to its top.
                                    nsv_important.fling(0);
                                    nsv_important.smoothScrollTo(0, 0);
                                }


                            } else {
                                Log.i(TAG, "不进行长连接=依据第二层判断=");
                                mPresenter.OnDisconnect();
                            }
                        } else {
                            parentIsShown = false;
                        }
                        Log.i(TAG, "=第二层=" + parentIsShown+"||=本层="+isShown);
                    }
                }));

        mBusDisposables.add(RxBus2.getInstance()
                .toObservable(IsGrandpaEvent.class)
                .subscribe(new Consumer<IsGrandpaEvent>() {
                    @Override
                    public void accept(IsGrandpaEvent event) throws Exception {
                        // Mirrors the parent-level handler, with the outermost flag as the
                        // trigger; a hide of the outermost page always disconnects, whatever the
                        // other flags are.
                        if (event.isGrandpaShown) {
                            isGrandpaShown = true;
                            if (parentIsShown && isShown) {
                                Log.i(TAG, "开始长连接==依据第一层判断");
                                isOld = false;
                                isThird = false;
                                if (jiazai_tv != null) {
                                    jiazai_tv.setVisibility(View.VISIBLE);
                                    showWaitDialog(true);
                                    mPresenter.OnDisconnect();
                                    mPresenter.getQuotedPrice();
                                    mPresenter.getHangqingTopInfo();
                                    nsv_important.fling(0);
                                    nsv_important.smoothScrollTo(0, 0);
                                }
                            }else {
                                Log.i(TAG, "不进行长连接==依据第一层判断");
                                mPresenter.OnDisconnect();
                            }
                        }else {
                            isGrandpaShown=false;
                            Log.i(TAG, "关闭长连接==最外层页面是否可见==" +isGrandpaShown);
                            mPresenter.OnDisconnect();
                        }
                    }
                }));

    }
    @Override
    protected InportPresenter createPresenter() {
        return new InportPresenter();
    }

    @Override
    protected InportPresenter.InportResult createBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_my_important_layout;
    }

    @Override
    public void gainRenroBexData(RenroBexDataBean renroBexDataBean) {
    }
    /**
     * Only this fragment's own flag is checked here: showing it reloads even when the parent or
     * outermost page is hidden, and unlike the bus handlers it does not check whether jiazai_tv is
     * bound.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            Log.i(TAG, "==不可见==重要--OnDisconnect");
            isShown = false;
            mPresenter.OnDisconnect();
        } else {
            isThird=false;
            isShown = true;
            Log.i(TAG, "==可见==重要-开始长连接-");
            jiazai_tv.setVisibility(View.VISIBLE);
            showWaitDialog(true);
            isOld = false;
            mPresenter.OnDisconnect();
            mPresenter.getQuotedPrice();
            mPresenter.getHangqingTopInfo();
            nsv_important.fling(0);
            nsv_important.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause==重要---OnDisconnect");
        mPresenter.OnDisconnect();
    }

    @Override
    public void onConnect(String s) {

    }

    @Override
    public void onDisConnect(String s) {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "===onResume=重要==isShown="+ isShown +"=="+"parentIsShown==" +parentIsShown+"===isGrandpaShown==" +isGrandpaShown);
        Log.i(TAG, "===onResume=重要==isThird==" +isThird);
        // Example: after a sticky BaseThirdEvent with isThird true, onResume only disconnects
        // until a reload path clears the flag.
        if (!isThird) {
            if (isShown && parentIsShown && isGrandpaShown) {
                Log.i(TAG, "===onResume=重要====开始长连接");
                showWaitDialog(true);
                jiazai_tv.setVisibility(View.VISIBLE);
                isOld = false;
                mPresenter.OnDisconnect();
                mPresenter.getQuotedPrice();
                mPresenter.getHangqingTopInfo();
                nsv_important.fling(0);
                nsv_important.smoothScrollTo(0, 0);
            }else {
                mPresenter.OnDisconnect();
            }
        } else {
            mPresenter.OnDisconnect();
            Log.i(TAG, "===onResume=重要==第一次初始化==不进行长连接");
        }
    }

    /**
     * 报价
     *
     * @param quotedPriceBean
     */
    @Override
    public void getQuotedPrice(QuotedPriceBean quotedPriceBean) {
        // The returned list is copied into a new list, so later changes to the response do not
        // reach the pager.
        initQuotedPrice(quotedPriceBean.getData());
    }

    /**
     *初始化报价
     * @param data
     */
    private void initQuotedPrice(List<QuotedPriceBean.DataBean> data) {
        closeWaitDialog();
        dataBean2 = new ArrayList<>();
        dataBean2.addAll(data);
        // The offscreen limit equals the page count, so every quote page stays created.
        my_viewpager.setOffscreenPageLimit(dataBean2.size());
        priceAdapter = new QuotedPrice2Adapter(mContext, dataBean2);
        my_viewpager.setAdapter(priceAdapter);
        // Opens on the fourth page; with fewer pages ViewPager clamps the index to the last one.
        my_viewpager.setCurrentItem(3);
    }

    @Override
    public void getAgeCoutData(AgeContinuous ageContinuous) {
        Log.i("====","AgeCoutData="+ageContinuous.getDate());

    }

    @Override
    public void getHangqingTopInfo(Hangqing2TopInfoBean hangqing2TopInfoBean) {
        // listBean is replaced by the response list below, so this clear empties only the previous
        // response's list.
        listBean.clear();
        Slist.clear();
        jiazai_tv.setVisibility(View.GONE);
        // Emptying the shared old list means the rows stay blank until the first pushed batch
        // arrives.
        if (longLineValueOldBean != null) {
            longLineValueOldBean.clear();
        }
        Log.i(TAG, "==重要=数据请求=");
        listBean = hangqing2TopInfoBean.getData();
        // A new adapter is built per response and holds the same two long-line lists that
        // getLongLine fills.
        hangQingInfoAdapter = new HangQingInfoAdapter(getActivity(), listBean, longLineValueBean,longLineValueOldBean);
        longLinkRCV.setAdapter(hangQingInfoAdapter);
        for (int j=0;j< listBean.size();j++) {
            // Only groups whose dataSource is 2 contribute symbols. Example: groups with sources
            // 1, 2 and 2 holding 3, 2 and 1 items yield three symbols.
            if(listBean.get(j).getDataSource()==2){
                for (int n = 0; n < listBean.get(j).getList().size(); n++) {
                    Slist.add(listBean.get(j).getList().get(n).getMarketSymbol());
                }
            }
        }
        json = new JSONArray();
        for(int i=0;i<Slist.size();i++){
            try {
                // put(index, value) fills the array in Slist order; put throws JSONException only
                // for a negative index, which this loop never reaches.
                json.put(i,Slist.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The symbol array is passed to the presenter, which delivers results through
        // getAgeCoutData and getLongLine.
        mPresenter.RequestAugCoutin2(mContext,json);


    }
    @Override
    public void getLongLine(LongLineBean gAndSLongLineBean) {
        // Each push first empties the latest-batch list, clears every old row's flag, then copies
        // the batch into fresh DataBean objects.
        closeWaitDialog();
        Log.i("====","==longLineBean.getData().size()=="+gAndSLongLineBean.getData().size());
        //长连接数据填充
        if(longLineValueBean != null){
            longLineValueBean.clear();
        }
        if(!(longLineValueOldBean.size()==0) || longLineValueOldBean!=null){
            // Clearing every flag first means only rows present in the current batch end up
            // flagged true.
            for(int k=0;k<longLineValueOldBean.size();k++){
                longLineValueOldBean.get(k).setTrue(false);
            }
        }
        for (int i = 0; i < gAndSLongLineBean.getData().size(); i++) {
            LongLineValueBean.DataBean dataBean =new LongLineValueBean.DataBean();
            dataBean.setDate(gAndSLongLineBean.getData().get(i).getDate());
            dataBean.setName(gAndSLongLineBean.getData().get(i).getName());
            dataBean.setLastClose(gAndSLongLineBean.getData().get(i).getLastClose());
            dataBean.setNewPrice(gAndSLongLineBean.getData().get(i).getNewPrice());
            dataBean.setPriceChangeRatio(gAndSLongLineBean.getData().get(i).getPriceChangeRatio());
            dataBean.setSymbol(gAndSLongLineBean.getData().get(i).getSymbol());
            dataBean.setTrue(false);
            // Example: the first batch after a reload holds A and B, so it becomes the old list
            // [A, B]; if the next holds only B, B is copied and flagged true, while A keeps its
            // old values and stays false.
            if(!isOld){
                longLineValueOldBean.add(dataBean);
            }else {
                longLineValueBean.add(dataBean);
            }
        }
        // From here on, every batch of this load goes to longLineValueBean until a reload resets
        // isOld.
        isOld=true;
        // Matching is by symbol across all pairs, so a symbol that appears twice in the new batch
        // overwrites the row twice, and the later entry wins.
        for(int i=0;i<longLineValueOldBean.size();i++){
            for(int j=0;j<longLineValueBean.size();j++){
                if(longLineValueOldBean.get(i).getSymbol().equals(longLineValueBean.get(j).getSymbol())){
                    longLineValueOldBean.get(i).setDate(longLineValueBean.get(j).getDate());
                    longLineValueOldBean.get(i).setPriceChangeRatio(longLineValueBean.get(j).getPriceChangeRatio());
                    longLineValueOldBean.get(i).setName(longLineValueBean.get(j).getName());
                    longLineValueOldBean.get(i).setLastClose(longLineValueBean.get(j).getLastClose());
                    longLineValueOldBean.get(i).setNewPrice(longLineValueBean.get(j).getNewPrice());
                    longLineValueOldBean.get(i).setTrue(true);
                }
            }
        }
        // The adapter already references both lists, so a data-set refresh shows the merged values
        // without replacing it.
        hangQingInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void getIntentData(Bundle bundle) {
    }

    @Override
    public void success(Object o) {
    }

    /**
     * Failure only closes the wait dialog; the loading text keeps whatever visibility it had.
     */
    @Override
    public void failed(Object data) {
        closeWaitDialog();
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable e) {
        closeWaitDialog();
        // Only error code 1002 shows the loading text again; other errors just close the dialog.
        if(e.code ==1002){
            jiazai_tv.setVisibility(View.VISIBLE);
        }
    }

}
