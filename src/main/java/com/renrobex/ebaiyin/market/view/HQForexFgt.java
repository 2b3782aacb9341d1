/*
 * Shows live quotes for one market category in a list, fed by a socket that is started when this
 * fragment, its parent and the outermost fragment are visible. The visibility of the two outer
 * levels arrives as RxBus events and is kept in three flags. Each path that starts a feed does the
 * same steps: it drops the old connection, marks the next push as the first, and asks the
 * presenter for the category's instruments using the spell argument. The presenter answers through
 * gainExpmetalData, which builds the adapter and subscribes the socket with the instruments'
 * market symbols, and then through getAgeCoutData for each pushed batch of quotes.
 */
package com.renrobex.ebaiyin.market.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.app.RxBus2;
import com.renrobex.ebaiyin.event.IsGrandpaEvent;
import com.renrobex.ebaiyin.event.IsHidecketEvent;
import com.renrobex.ebaiyin.market.model.BaseSockeTentity;
import com.renrobex.ebaiyin.market.model.LongLineValueBean;
import com.renrobex.ebaiyin.market.model.adapter.OneLongLineAdapter;
import com.renrobex.ebaiyin.market.model.adapter.PreciousMetalBean;
import com.renrobex.ebaiyin.market.presenter.BaseSocketPresenter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * createBaseView returns this, so the presenter's results arrive in the callback methods below.
 */
public class HQForexFgt extends BaseFragment<BaseSocketPresenter, BaseSocketPresenter.ExpMentResult> implements BaseSocketPresenter.ExpMentResult {
    @BindView(R.id.qita_jiazai_tv)
    TextView jiazai_tv; //加载 TextView
    @BindView(R.id.list_data)
    RecyclerView list_data;
    private final String TAG="碎片中的碎片+其他";
    String name="碎片中的碎片";
    private int cateGoryId = -1;
    /**
     * Set from the "spell" argument and sent with every gainExpMetalData request.
     */
    private String Spell; //分类  标记
    private String names;
    List<String> Slist=new ArrayList<>();
    private OneLongLineAdapter oneLongLineAdapter;
    JSONArray json;
    //闭市判断的参数
    boolean isShown;  //当前 fgt 是否可见
    boolean parentIsShown; //父 fgt 是否可见
    boolean  isGrandpaShown;//最外层 fgt 是否可见
    /**
     * Scratch list for each batch after the first; it is rebuilt per batch and merged into
     * longLineValueOldBean by symbol.
     */
    List<LongLineValueBean.DataBean> longLineValueBean = new ArrayList<>();
    //控制第一次请求之后 不全显
    boolean isOld;
    /**
     * Rows shown by the adapter. The first batch after a request seeds them, and later batches
     * update them in place, so the row order stays that of the first batch.
     */
    List<LongLineValueBean.DataBean> longLineValueOldBean = new ArrayList<>();
    /**
     * Instruments of the current category, taken from the first data entry of the presenter's
     * reply.
     */
    private List<PreciousMetalBean.DataBean.ListBean> getData = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_expensive_metal_layout;
    }
    @Override
    public void init() {
        // The flags start true, so a feed can start before any visibility event has arrived.
        isShown=true;
        parentIsShown=true;
        isGrandpaShown=true;
        //加载布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        list_data.setLayoutManager(layoutManager);
        list_data.setNestedScrollingEnabled(false);
        // Subscribes to both visibility events; the subscriptions are kept in mBusDisposables.
        CloseSocketIO();
    }
    @Override
    protected BaseSocketPresenter createPresenter() {
        return new BaseSocketPresenter();
    }
    @Override
    protected BaseSocketPresenter.ExpMentResult createBaseView() {
        return this;
    }
    //长连接 闭市 方法
    public void CloseSocketIO() {
        //判断二层页面是否可见  本层页面也可见 便要请求长连接
        mBusDisposables.add(RxBus2.getInstance().toObservable(IsHidecketEvent.class).subscribe(new Consumer<IsHidecketEvent>() {
            @Override
            public void accept(IsHidecketEvent isHidecketEvent) throws Exception {
                // Parent shown: reconnect only if this level and the outermost level are also shown.
                if (isHidecketEvent.isShown){
                parentIsShown=true;
                if (isShown&&isGrandpaShown){
                    Log.i(TAG,names+"开始长连接=依据第二层判断=");
                    // A restart is skipped while the views are not bound, but parentIsShown is
                    // still recorded for later events and onResume.
                    if (jiazai_tv!=null){
                        jiazai_tv.setVisibility(View.VISIBLE);
                        mPresenter.OnDisconnect();
                        isOld=false;
                        showWaitDialog(true);
                        mPresenter.gainExpMetalData(Spell);
                    }
                }else{
                    Log.i(TAG,names+"不进行长连接=依据第二层判断=");
                    mPresenter.OnDisconnect();
                }
                }else{
                    // A hidden parent only clears the flag; this branch does not call
                    // OnDisconnect.
                    parentIsShown=false;
                }
                Log.i(TAG,names+"=第二层="+ parentIsShown+"||=本层="+isShown);
            }
        }));
        //判断grandpa 可见
        mBusDisposables.add(RxBus2.getInstance().toObservable(IsGrandpaEvent.class).subscribe(new Consumer<IsGrandpaEvent>() {
            @Override
            public void accept(IsGrandpaEvent isGrandpaEvent) throws Exception {
               if (isGrandpaEvent.isGrandpaShown){
                   isGrandpaShown=true;
                   if (parentIsShown&&isShown){
                       Log.i(TAG,names+"开始长连接==依据第一层判断");
                       // Here the old connection is dropped before the null check, even if the
                       // views are not bound.
                       mPresenter.OnDisconnect();
                       if (jiazai_tv!=null){
                           jiazai_tv.setVisibility(View.VISIBLE);
                           isOld=false;
                           showWaitDialog(true);
                           mPresenter.gainExpMetalData(Spell);
                       }
                   }else{
                       Log.i(TAG,names+"不进行长连接==依据第一层判断");
                       mPresenter.OnDisconnect();
                   }
               }else{//第一层不可以 本层，第二层可以不进行长连接
                   isGrandpaShown=false;
                   Log.i(TAG,names+"关闭长连接==最外层页面是否可见=="+isGrandpaShown);
                   mPresenter.OnDisconnect();
               }
            }
        }));
    }
    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, names + "===== onPause---OnDisconnect");
        // Leaving the foreground closes the feed; onResume reopens it if all three flags are true.
        mPresenter.OnDisconnect();
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, names + "==== onResume==isShown=" + isShown+"==parentIsShown=="+parentIsShown+"isGrandpaShown=="+isGrandpaShown);
        if (isShown&&parentIsShown&&isGrandpaShown) {
            Log.i(TAG, names + "===onResume=====开始长连接");
            jiazai_tv.setVisibility(View.VISIBLE);
            mPresenter.OnDisconnect();
            isOld = false;
            showWaitDialog(true);
            mPresenter.gainExpMetalData(Spell);
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            //隐藏状态
            Log.i(TAG, names + "======不可见---OnDisconnect");
            isShown = false;
            mPresenter.OnDisconnect();
        } else {
            //可见状态
            Log.i(TAG, names + "=====可见==开始长连接");
                // Unlike onResume, becoming visible restarts the feed without checking
                // parentIsShown or isGrandpaShown.
                jiazai_tv.setVisibility(View.VISIBLE);
                isShown = true;
                mPresenter.OnDisconnect();
                isOld = false;
                showWaitDialog(true);
                mPresenter.gainExpMetalData(Spell);
        }
    }
    /*
     *获取 名称对应的Id值
     * */
    @Override
    public void getIntentData(Bundle savedInstanceState) {
        // A missing arguments bundle throws here and is only printed. cateGoryId then stays -1,
        // and Spell and names stay null, so later requests send a null spell.
        try {
            Bundle aBundle = getArguments();
            cateGoryId = aBundle.getInt("id");
            Spell = aBundle.getString("spell");
            names = aBundle.getString("name");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Each presenter outcome closes the wait dialog that was opened when a request started.
     */
    @Override
    public void success(Object data) {
        closeWaitDialog();
    }
    @Override
    public void failed(Object data) {
        closeWaitDialog();
    }
    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable e) {
        closeWaitDialog();
    }
    /*
  * 获取交易所的 偏金属 设置数据
  * */
    @Override
    public void gainExpmetalData(PreciousMetalBean metalBean) {
        // Hides the loading text once the instrument list arrives.
        jiazai_tv.setVisibility(View.GONE);
        Log.i(name, names + "===请求数据=");
        getData.clear();
        // Emptying the shown rows lets the next batch, with isOld false, refill them from scratch.
        if (longLineValueOldBean!=null){
            longLineValueOldBean.clear();
        }
        getData = metalBean.getData().get(0).getList();
        //设置数据适配
        oneLongLineAdapter=new OneLongLineAdapter(getActivity(),getData,longLineValueOldBean);
        list_data.setAdapter(oneLongLineAdapter);
        //拼接参数
        json=new JSONArray();
        // Builds a JSON array whose index i holds instrument i's market symbol; for example, two
        // instruments give a two-element array. RequestAugCoutin then subscribes the socket with
        // that array.
        for (int i=0;i<getData.size();i++){
            Slist.add(getData.get(i).getMarketSymbol());
            try {
                json.put(i,getData.get(i).getMarketSymbol());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.i(TAG,"length="+Slist.size());
        //开始请求长连接开始链接Socket 得值
        mPresenter.RequestAugCoutin(mContext,json);
    }
    /*
   * 涨幅长连接获取得值
   * */
    @Override
    public void getAgeCoutData(BaseSockeTentity longLineBean) {
        // Each pushed batch closes the wait dialog.
        closeWaitDialog();
        Log.i("====", names + "==longLineBean.getData().size()==" + longLineBean.getData().size());
        if (longLineValueBean!=null){
            longLineValueBean.clear();
        }
        if (longLineValueOldBean.size()!=0||longLineValueOldBean!=null){
            // Clears every shown row's flag, so that after the merge only symbols present in this
            // batch are flagged true.
            for (int i=0;i<longLineValueOldBean.size();i++){
                longLineValueOldBean.get(i).setTrue(false);
            }
        }
        // Copies each pushed entry into a new row with its flag false. The first batch after a
        // request goes straight into the shown rows; later batches go into the scratch list.
        for (int i=0;i<longLineBean.getData().size();i++){
            LongLineValueBean.DataBean dataBean=new LongLineValueBean.DataBean();
            dataBean.setDate(((BaseSockeTentity.DataBean) longLineBean.getData().get(i)).getDate());
            dataBean.setName(((BaseSockeTentity.DataBean) longLineBean.getData().get(i)).getName());
            dataBean.setLastClose(((BaseSockeTentity.DataBean) longLineBean.getData().get(i)).getLastClose());
            dataBean.setNewPrice(((BaseSockeTentity.DataBean) longLineBean.getData().get(i)).getNewPrice());
            dataBean.setPriceChangeRatio(((BaseSockeTentity.DataBean) longLineBean.getData().get(i)).getPriceChangeRatio());
            dataBean.setSymbol(((BaseSockeTentity.DataBean) longLineBean.getData().get(i)).getSymbol());
            dataBean.setTrue(false);
            if (!isOld){//第一次加载,重新对源数据集合进行部分赋值接口
            longLineValueOldBean.add(dataBean);
            }else{//除了第一次之后加载的数据源集合
            longLineValueBean.add(dataBean);
            }
        }
        // From here on, batches are merged until a restart sets isOld back to false. On the first
        // batch the scratch list is empty, so the merge below changes nothing.
        isOld=true;
        //涨幅长连接获取得值(部分赋值数据源集合)
        for (int i=0;i<longLineValueOldBean.size();i++){
            for (int j=0;j<longLineValueBean.size();j++){
            if (longLineValueOldBean.get(i).getSymbol().equals(longLineValueBean.get(j).getSymbol())){
                longLineValueOldBean.get(i).setDate(longLineValueBean.get(j).getDate());
                longLineValueOldBean.get(i).setPriceChangeRatio(longLineValueBean.get(j).getPriceChangeRatio());
                longLineValueOldBean.get(i).setName(longLineValueBean.get(j).getName());
                longLineValueOldBean.get(i).setLastClose(longLineValueBean.get(j).getLastClose());
                longLineValueOldBean.get(i).setNewPrice(longLineValueBean.get(j).getNewPrice());
                longLineValueOldBean.get(i).setTrue(true);
            }
            }
        }
        // Redraws the list so the updated rows and flags appear.
        oneLongLineAdapter.notifyDataSetChanged();
    }

    /**
     * Socket connect and disconnect notices are ignored here.
     */
    @Override
    public void onConnect(String i) {

    }
    @Override
    public void onDisConnect(String i) {

    }
}
