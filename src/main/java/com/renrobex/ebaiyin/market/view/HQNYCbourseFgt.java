/*
 * Shows a list of market symbols and keeps their quotes live over a socket connection that
 * BaseSocketPresenter manages. init asks the presenter for the symbol list. gainExpmetalData then
 * builds the adapter and a JSONArray of symbols, and every later request hands that array to
 * RequestAugCoutin to open the long connection. Quote pushes arrive in getAgeCoutData and are
 * merged by symbol into the list the adapter displays. The connection drops on pause, on hide, and
 * on an IsColseSocketEvent with isClose false. onResume, onHiddenChanged and the close event can
 * each reopen it, each under its own conditions.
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

public class HQNYCbourseFgt extends BaseFragment<BaseSocketPresenter, BaseSocketPresenter.ExpMentResult>
        implements BaseSocketPresenter.ExpMentResult {
    private final String TAG="====";
    @BindView(R.id.list_data)
    RecyclerView list_data;
    private int cateGoryId=-1;
    private OneLongLineAdapter oneLongLineAdapter;
    private List<String> Slist=new ArrayList<>();
    /**
     * Set true whenever a visibility or event path requests the connection; while it is true,
     * gainExpmetalData does not request the connection again.
     */
    private boolean  isGo;
    //记录当前页是否可见
  private  boolean   isShown;
  /**
   * False until the first quote push arrives. That first push seeds longLineValueOldBean, and
   * later pushes go into longLineValueBean to be merged.
   */
  private  boolean  isOld;
  /**
   * Holds the symbols sent to RequestAugCoutin and stays empty until gainExpmetalData runs; every
   * reconnect path checks its length first.
   */
  private JSONArray jsonArray=new JSONArray();
 private List<LongLineValueBean.DataBean> longLineValueBean=new ArrayList<>();
 /**
  * The same list object is handed to the adapter, so in-place updates here appear after
  * notifyDataSetChanged.
  */
 private List<LongLineValueBean.DataBean> longLineValueOldBean=new ArrayList<>();
    private List<PreciousMetalBean.DataBean.ListBean> getData=new ArrayList<>();
  String name="碎片中的碎片";
  /**
   * Starts true, while isGrandpaShown starts false. onResume therefore connects only after an
   * IsGrandpaEvent with isGrandpaShown true has arrived.
   */
  boolean  parentIsShown=true;
    private boolean isGrandpaShown;
    private String Spell;
    public HQNYCbourseFgt() {

    }

    /**
     * Marks the page shown and sets a vertical layout with nested scrolling off. It then requests
     * the symbol list for Spell, which getIntentData sets earlier, and registers the bus
     * subscriptions.
     */
    @Override
    public void init() {
        isShown=true;
        LinearLayoutManager linearLayoutManager22 =new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        list_data.setLayoutManager(linearLayoutManager22);
        list_data.setNestedScrollingEnabled(false);
        mPresenter.gainExpMetalData(Spell);
        CloseSocketIO();
    }
    @Override
    protected BaseSocketPresenter createPresenter() {
        return new BaseSocketPresenter();
    }

    /**
     * Registers three RxBus2 subscriptions on mBusDisposables: close/open requests, parent
     * visibility into parentIsShown and grandparent visibility into isGrandpaShown. Only onResume
     * reads those two flags.
     */
    public void CloseSocketIO(){
        mBusDisposables.add(RxBus2.getInstance().toObservable(IsColseSocketEvent.class).subscribe(new Consumer<IsColseSocketEvent>() {
            @Override
            public void accept(IsColseSocketEvent isGrandpaEvent) throws Exception {
                Log.i(TAG,"isClose=纽交所="+isGrandpaEvent.isClose);
                Log.i(name,"isClose=纽交所="+isGrandpaEvent.isClose);
                // isClose false always disconnects. isClose true reconnects only when this page is
                // shown (isShown true) and symbols are loaded.
                if (!isGrandpaEvent.isClose){
                    mPresenter.OnDisconnect();
                    Log.i(name,"isClose=纽交所="+"接收广播    不     进行长连接");
                }else {
                    if(jsonArray.length()!=0&& isShown) {//可见的时候并且返回的array的值不为空则进行长连接
                        mPresenter.RequestAugCoutin(mContext,jsonArray);
                        isGo=true;
                        Log.i(name,"isClose=纽交所="+"接收广播  进行     长连接");
                    }else {
                        Log.i(name,"isClose=纽交所="+"接收广播不进行处理");
                    }
                }
            }
        }));
//父亲页面隐藏或者显示
        mBusDisposables.add(RxBus2.getInstance().toObservable(IsHidecketEvent.class).subscribe(new Consumer<IsHidecketEvent>() {
            @Override
            public void accept(IsHidecketEvent isGrandpaEvent) throws Exception {
                if (isGrandpaEvent.isShown){
                    parentIsShown=true;
                }else {
                    parentIsShown=false;
                }
            }
        }));
        //祖父页面隐藏或者显示
        mBusDisposables.add(RxBus2.getInstance().toObservable(IsGrandpaEvent.class).subscribe(new Consumer<IsGrandpaEvent>() {
            @Override
            public void accept(IsGrandpaEvent isGrandpaEvent) throws Exception {
                if (isGrandpaEvent.isGrandpaShown){
                    isGrandpaShown=true;
                }else {
                    isGrandpaShown=false;
                }
            }
        }));
    }


    /**
     * Hiding always disconnects. Showing reconnects whenever symbols are loaded and does not check
     * parentIsShown or isGrandpaShown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden){
            Log.i(TAG,"纽交所所=====不可见");
            Log.i(name,"纽交所所"+"====="+"不可见---OnDisconnect");
            isShown=false;
            mPresenter.OnDisconnect();
        }else {
            Log.i(TAG,"纽交所=====可见");
            Log.i(name,"==可见=="+"纽交所+json.length()"+jsonArray.length());

            isShown=true;
            if(jsonArray.length()!=0){
                Log.i(name,"==可见=="+"纽交所"+"------"+"长连接");
                mPresenter.RequestAugCoutin(mContext,jsonArray);//可见部分长连接进行数据请求
                isGo=true;//控制网络请求跳转
            }
        }
    }

    /**
     * Disconnects on every pause, whatever the visibility flags say; onResume decides whether to
     * reconnect.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG,"纽交所"+"======"+" onPause");
        Log.i(name,"纽交所"+"======"+" onPause"+"---OnDisconnect");
        mPresenter.OnDisconnect();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG,"onResume"+"=====纽交所");
        Log.i(name,"onResume"+"=="+"纽交所"+"isShown="+isShown+"=="+"parentIsShown=="+parentIsShown+"isGrandpaShown=="+isGrandpaShown);
        // All four conditions must hold. For example, if the page is shown but no IsGrandpaEvent
        // has arrived yet, isGrandpaShown is false and no connection is made.
        if(isShown&&parentIsShown&&isGrandpaShown&&jsonArray.length()!=0){
            Log.i(name,"==onResume=="+"纽交所"+"------"+"长连接");
            mPresenter.RequestAugCoutin(mContext,jsonArray);//可见部分长连接进行数据请求
            isGo=true;//控制网络请求跳转
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expensive_metal_layout;
    }

    @Override
    public void success(Object data) {

    }

    @Override
    public void failed(Object data) {

    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable throwable) {

    }

    @Override
    public void onConnect(String msg) {

    }

    @Override
    public void onDisConnect(String msg) {

    }
    /**
     * Ignores the bundle parameter and reads from getArguments instead. If the arguments are
     * missing, the exception is caught, leaving cateGoryId at -1 and Spell null.
     */
    @Override
    public void getIntentData(Bundle bundle) {
        try {
            Bundle bundle1 = getArguments();
            cateGoryId=bundle1.getInt("id");
            Spell = bundle1.getString("spell");

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses only the first DataBean's list. The adapter receives getData together with
     * longLineValueOldBean, so quotes merged later show up in the rows.
     */
    @Override
    public void gainExpmetalData(PreciousMetalBean preciousMetalBean) {
        Log.i(name,"==纽交所="+"网络请求");
        List<PreciousMetalBean.DataBean> data = preciousMetalBean.getData();//所有数据
        getData = data.get(0).getList();
        oneLongLineAdapter=new OneLongLineAdapter(getActivity(),getData,longLineValueOldBean);
        list_data.setAdapter(oneLongLineAdapter);
        jsonArray=new JSONArray();
        for(int i=0;i<getData.size();i++){
            try {
                // Writes by index into a fresh array, so a reload holds only the new symbols.
                jsonArray.put(i,getData.get(i).getMarketSymbol());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.i(name,"==纽交所="+"网络请求"+"isGo="+isGo);
        // Connects here only if no visibility path has done so already. Once isGo is true, a later
        // reload leaves reconnection to onResume, onHiddenChanged or the close event.
        if(!isGo)
        mPresenter.RequestAugCoutin(mContext,jsonArray);
    }

    /**
     * Merges a quote push into longLineValueOldBean by symbol. Each push first resets every row's
     * flag to false, then copies fields from matching new entries and flags those rows true.
     * Example: with rows A and B, a push holding only B at price 10 sets B to 10 and flags it
     * true, while A keeps its values and is flagged false.
     */
    @Override
    public void getAgeCoutData(BaseSockeTentity longLineBean) {
        Log.i(TAG,"==纽交所"+"longLineBean.getData().size()=="+longLineBean.getData().size());
        if(longLineValueBean!=null) {
            longLineValueBean.clear();
        }
        if(longLineValueOldBean.size()!=0||longLineValueOldBean!=null){
            for(int i=0;i<longLineValueOldBean.size();i++){//数据的初始化
                longLineValueOldBean.get(i).setTrue(false);
            }
        }
        for (int i=0;i<longLineBean.getData().size();i++){//所有的最新数据
            LongLineValueBean.DataBean dataBean=new LongLineValueBean.DataBean();
            dataBean.setDate(longLineBean.getData().get(i).getDate());
            dataBean.setName(longLineBean.getData().get(i).getName());
            dataBean.setLastClose(longLineBean.getData().get(i).getLastClose());
            dataBean.setNewPrice(longLineBean.getData().get(i).getNewPrice());
            dataBean.setPriceChangeRatio(longLineBean.getData().get(i).getPriceChangeRatio());
            dataBean.setSymbol(longLineBean.getData().get(i).getSymbol());
            dataBean.setTrue(false);
            if(!isOld){
                longLineValueOldBean.add(dataBean);
            }else {
                longLineValueBean.add(dataBean);
            }
        }
        // Set only after the loop, so the whole first push becomes the rows; during that first
        // call longLineValueBean stays empty and the merge below changes nothing.
        isOld=true;
        // A nested scan that compares every row with every pushed entry; a pushed symbol that
        // matches no row is not added.
        for(int j=0;j<longLineValueOldBean.size();j++){
            for (int i=0;i<longLineValueBean.size();i++){
                if(longLineValueOldBean.get(j).getSymbol().equals(longLineValueBean.get(i).getSymbol())){
                    longLineValueOldBean.get(j).setDate(longLineValueBean.get(i).getDate());
                    longLineValueOldBean.get(j).setPriceChangeRatio(longLineValueBean.get(i).getPriceChangeRatio());
                    longLineValueOldBean.get(j).setName(longLineValueBean.get(i).getName());
                    longLineValueOldBean.get(j).setLastClose(longLineValueBean.get(i).getLastClose());
                    longLineValueOldBean.get(j).setNewPrice(longLineValueBean.get(i).getNewPrice());
                    longLineValueOldBean.get(j).setTrue(true);
                }
            }
        }

        // One full refresh per push, since rows are changed in place rather than added or removed.
        oneLongLineAdapter.notifyDataSetChanged();

    }

    @Override
    protected BaseSocketPresenter.ExpMentResult createBaseView() {
        return this;
    }
}
