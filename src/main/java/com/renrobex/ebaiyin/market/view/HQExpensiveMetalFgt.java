/*
 * Lists precious-metal quotes and keeps them live over a socket subscription. init requests the
 * symbol list with Spell; gainExpmetalData builds the adapter, collects each row's market symbol
 * into jsonArray and opens the subscription. Pushed prices arrive in getAgeCoutData and are merged
 * into longLineValueOldBean, which the adapter displays. The connection is dropped and reopened
 * from four places: onHiddenChanged, onPause, onResume and three RxBus events. Those paths share
 * the isShown, parentIsShown, isGrandpaShown and isGo flags, and every reconnect needs a non-empty
 * jsonArray, so nothing connects before the first symbol reply.
 */
package com.renrobex.ebaiyin.market.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.app.RxBus2;
import com.renrobex.ebaiyin.event.IsColseSocketEvent;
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

//首页行情------贵金属Fragment
public class HQExpensiveMetalFgt extends BaseFragment<BaseSocketPresenter,BaseSocketPresenter.ExpMentResult> implements BaseSocketPresenter.ExpMentResult {
    private final String TAG="====";
    @BindView(R.id.list_data)
    RecyclerView list_data;
    private OneLongLineAdapter oneLongLineAdapter;
    private int cateGoryId=-1;
    /**
     * Used only as a log tag.
     */
    String name="碎片中的碎片";
    private String Spell;
    /**
     * Symbols sent with each subscription request; it stays empty until gainExpmetalData runs.
     */
    JSONArray jsonArray=new JSONArray();
    boolean isShown;
    /**
     * Scratch list refilled by every push after the first one, then merged into
     * longLineValueOldBean.
     */
    List<LongLineValueBean.DataBean> longLineValueBean=new ArrayList<>();
    /**
     * The list the adapter displays; the first push fills it, and later pushes update it in place.
     */
    List<LongLineValueBean.DataBean> longLineValueOldBean=new ArrayList<>();
    /**
     * False until the first push has been stored, which decides which list a push fills.
     */
    boolean isOld;
    private List<PreciousMetalBean.DataBean.ListBean> getData=new ArrayList<>();
    /**
     * Set when the close-socket event or onResume has already connected, so gainExpmetalData skips
     * its own connect; nothing here sets it back to false.
     */
    boolean isGo=false;
    /**
     * Both ancestor flags are written only by RxBus events. parentIsShown starts true and
     * isGrandpaShown starts false, so onResume cannot connect until a grandpa event sets it to
     * true.
     */
    private boolean parentIsShown=true;
    boolean isGrandpaShown;
    @Override
    public void init() {
        isShown=true;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        list_data.setLayoutManager(linearLayoutManager);
        list_data.setNestedScrollingEnabled(false);
        // Spell is null if getIntentData could not read the arguments.
        mPresenter.gainExpMetalData(Spell);
        CloseSocketIO();
    }

    public void CloseSocketIO() {
        //接收主界面发过来的通知，主界面不可见的时候需要关闭socket长链接
        mBusDisposables.add(RxBus2.getInstance().toObservable(IsColseSocketEvent.class).subscribe(new Consumer<IsColseSocketEvent>() {
            @Override
            public void accept(IsColseSocketEvent event) throws Exception {
                Log.i(TAG,"isClose=贵金属="+event.isClose);
                Log.i(name,"isClose=贵金属="+event.isClose);
                // isClose false disconnects; true reconnects only when symbols are known and this
                // fragment is not hidden, without checking the parent or grandpa flags.
                if(!event.isClose){
                    mPresenter.OnDisconnect();
                    Log.i(name,"isClose=贵金属=接收广播    不     进行长连接");
                }else{
                    if(jsonArray.length()!=0&&isShown){
                        Log.i(name,"isClose=贵金属=接收广播  进行     长连接");
                        mPresenter.RequestAugCoutin(mContext, jsonArray);
                        isGo=true;
                    }else{
                        Log.i(name,"isClose=贵金属=接收广播不作操作");
                    }
                }
            }
        }));

        //接收父页面的的可见不可见通知
        mBusDisposables.add(RxBus2.getInstance().toObservable(IsHidecketEvent.class).subscribe(new Consumer<IsHidecketEvent>() {
            @Override
            public void accept(IsHidecketEvent event) throws Exception {
                boolean b = event.isShown;
                if(b){
                    parentIsShown=true;
                }else {
                    parentIsShown=false;
                }
            }
        }));

        //接收爷爷页的可见不可见通知
        mBusDisposables.add(RxBus2.getInstance().toObservable(IsGrandpaEvent.class).subscribe(new Consumer<IsGrandpaEvent>() {
            @Override
            public void accept(IsGrandpaEvent event) throws Exception {

                if(event.isGrandpaShown){
                    isGrandpaShown=true;
                }else{
                    isGrandpaShown=false;
                }
            }
        }));
    }

    @Override
    protected BaseSocketPresenter createPresenter() {
        return new BaseSocketPresenter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding always disconnects; unhiding reconnects when symbols exist, checking neither the
        // ancestor flags nor isGo.
        if(hidden){
            Log.i(TAG,"贵金属-----不可见");
            Log.i(name,"贵金属----不可见---OnDisconnect");
            isShown=false;
            mPresenter.OnDisconnect();
        }else{
            Log.i(TAG,"贵金属-----可见");
            Log.i(name,"==可见==贵金属+json.length()"+jsonArray.length());
            isShown=true;
            if(jsonArray.length()!=0){
                Log.i(name,"贵金属-----可见----进行长连接");
                mPresenter.RequestAugCoutin(mContext,jsonArray);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //当前页面onpause,长连接进行关闭
        Log.i(TAG,"onPause===贵金属");
        Log.i(name,"onPause===贵金属---OnDisconnect");
        // Every pause drops the connection; onResume decides whether to reopen it.
        mPresenter.OnDisconnect();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG,"onResume=====贵金属");
        Log.i(name,"onResume==贵金属isShown="+isShown+"==parentIsShown=="+parentIsShown+"isGrandpaShown"+"=="+isGrandpaShown);
        // All four conditions must hold. For example, until an IsGrandpaEvent with true arrives,
        // isGrandpaShown is false and onResume never connects.
        if(isShown&&parentIsShown&&isGrandpaShown&&jsonArray.length()!=0){
            Log.i(name,"onResume==贵金属---长连接");
            mPresenter.RequestAugCoutin(mContext, jsonArray);
            isGo=true;
        }

    }
    @Override
    public void getIntentData(Bundle bundle) {
        try {
            Bundle b = getArguments();
            // getInt returns 0 for a missing "id"; a null bundle throws, so cateGoryId stays -1
            // and Spell stays null.
            this.cateGoryId = b.getInt("id");
            Spell=b.getString("spell");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG,"cateGoryId="+cateGoryId);
    }

    @Override
    public void gainExpmetalData(PreciousMetalBean bean) {
        Log.i(name,"==贵金属=请求数据=");
        List<PreciousMetalBean.DataBean> data = bean.getData();
         // Only the first DataBean's list is used, so the reply needs at least one entry.
         getData = data.get(0).getList();
        // The adapter keeps the longLineValueOldBean reference, so in-place updates from pushes
        // appear after notifyDataSetChanged.
        oneLongLineAdapter = new OneLongLineAdapter(getActivity(), getData,longLineValueOldBean);
        list_data.setAdapter(oneLongLineAdapter);
        for (int i = 0; i <getData.size() ; i++) {
            try {
                // put(i, …) overwrites index i. A repeated reply therefore replaces symbols, but
                // if it is shorter than the last one, older trailing symbols remain.
                jsonArray.put(i,getData.get(i).getMarketSymbol());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Log.i(name,"==贵金属=请求数据isGo="+isGo);
         if(!isGo){
        // Connects only when no other path has already started the subscription.
        mPresenter.RequestAugCoutin(mContext, jsonArray);}
    }



    @Override
    protected BaseSocketPresenter.ExpMentResult createBaseView() {
        return this;
    }


    @Override
    public void getAgeCoutData(BaseSockeTentity tentity) {
        Log.i(TAG,"==贵金属=longLineBean.getData().size()=="+tentity.getData().size());
        if(longLineValueBean!=null){
            longLineValueBean.clear();
        }

        // Clears every row's flag so that only symbols present in this push end up marked true.
        if(!(longLineValueOldBean.size()==0||longLineValueOldBean==null)){
            for (int p = 0; p < longLineValueOldBean.size(); p++) {
                longLineValueOldBean.get(p).setTrue(false);
            }
        }

        for (int i = 0; i < tentity.getData().size(); i++) {
            LongLineValueBean.DataBean b =new LongLineValueBean.DataBean();
            b.setDate(tentity.getData().get(i).getDate());
            b.setName(tentity.getData().get(i).getName());
            b.setLastClose(tentity.getData().get(i).getLastClose());
            b.setNewPrice(tentity.getData().get(i).getNewPrice());
            b.setPriceChangeRatio(tentity.getData().get(i).getPriceChangeRatio());
            b.setSymbol(tentity.getData().get(i).getSymbol());
            b.setTrue(false);
            // On the first push, rows go straight into the displayed list and the merge below
            // finds nothing, so every flag stays false. For example, 3 symbols give 3 rows, all
            // unflagged.
            if (!isOld) {//首次进入;add
                longLineValueOldBean.add(b);
            } else {//再次访问
                longLineValueBean.add(b);
            }
        }
        isOld = true;
        for (int i = 0; i < longLineValueOldBean.size(); i++) {
            // Matches by symbol: with 3 stored rows and a second push of 2 matching symbols, those
            // 2 rows are updated and flagged true and the third stays false. Pushed symbols that
            // are not stored are dropped.
            for (int j = 0; j < longLineValueBean.size(); j++) {
                if (longLineValueOldBean.get(i).getSymbol().equals(longLineValueBean.get(j).getSymbol())) {
                    longLineValueOldBean.get(i).setDate(longLineValueBean.get(j).getDate());
                    longLineValueOldBean.get(i).setPriceChangeRatio(longLineValueBean.get(j).getPriceChangeRatio());
                    longLineValueOldBean.get(i).setName(longLineValueBean.get(j).getName());
                    longLineValueOldBean.get(i).setLastClose(longLineValueBean.get(j).getLastClose());
                    longLineValueOldBean.get(i).setNewPrice(longLineValueBean.get(j).getNewPrice());
                    longLineValueOldBean.get(i).setTrue(true);

                }
            }
        }
        // Assumes gainExpmetalData has already created the adapter before the first push arrives.
        oneLongLineAdapter.notifyDataSetChanged();
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable throwable) {

    }

    @Override
    public void failed(Object result) {

    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_long_line_layout;
    }

    @Override
    public void success(Object result) {

    }

    @Override
    public void onConnect(String result) {

    }

    @Override
    public void onDisConnect(String result) {

    }
}
