/*
 * Physical gold symbol page: once the presenter delivers the symbol list, it sends every symbol to
 * RequestAugCoutin to open the socket connection. It keeps no quote state. getAgeCoutData is
 * empty, and the visibility and pause callbacks only log. CloseSocketIO, when called, only
 * disconnects on an IsColseSocketEvent with isClose false.
 */
package com.renrobex.ebaiyin.market.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.app.RxBus2;
import com.renrobex.ebaiyin.event.IsColseSocketEvent;
import com.renrobex.ebaiyin.market.model.BaseSockeTentity;
import com.renrobex.ebaiyin.market.model.adapter.BaseSocketAdapter;
import com.renrobex.ebaiyin.market.model.adapter.PreciousMetalBean;
import com.renrobex.ebaiyin.market.presenter.BaseSocketPresenter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class HQPhysicalGoldFgt extends BaseFragment<BaseSocketPresenter, BaseSocketPresenter.ExpMentResult>
        implements BaseSocketPresenter.ExpMentResult {
    private static final String TAG = "HQPhysicalGoldFgt";
    @BindView(R.id.list_data)
    RecyclerView list_data;
    private int cateGoryId=-1;
    private BaseSocketAdapter expAdapter;
    private List<BaseSockeTentity.DataBean> listData=new ArrayList<>();
    private List<BaseSockeTentity.DataBean> listData2=new ArrayList<>();
    private int num=2;
    private String Spell;
    private List<PreciousMetalBean.DataBean.ListBean> getData=new ArrayList<>();
    /**
     * Never recreated, so each gainExpmetalData call appends its symbols after the earlier ones.
     */
    private JSONArray array=new JSONArray();

    @Override
    public void init() {

    }
    @Override
    protected BaseSocketPresenter createPresenter() {
        return new BaseSocketPresenter();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Subscribes to close requests. isClose false disconnects and isClose true is ignored, so
     * reconnection has to come from gainExpmetalData.
     */
    public void CloseSocketIO(){
        mBusDisposables.add(RxBus2.getInstance().toObservable(IsColseSocketEvent.class).subscribe(new Consumer<IsColseSocketEvent>() {
            @Override
            public void accept(IsColseSocketEvent isGrandpaEvent) throws Exception {
                if (!isGrandpaEvent.isClose){
                    Log.i(TAG,"isClose=="+isGrandpaEvent.isClose);
                    mPresenter.OnDisconnect();
                }
            }
        }));
    }


    /**
     * Only logs; hiding this page does not disconnect.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden){
            Log.i(TAG,"实物黄金不可见");
        }else {
            Log.i(TAG,"实物黄金可见");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG," onPause");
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
     * Calls getArguments but keeps nothing from it, so cateGoryId stays -1 and Spell stays null.
     */
    @Override
    public void getIntentData(Bundle bundle) {
        try {
            getArguments();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void getAgeCoutData(BaseSockeTentity longLineBean) {

    }

    /**
     * Reads only the first DataBean's list and requests a connection on every call. Because array
     * keeps its earlier content, two loads of 3 symbols send an array of length 6 with each symbol
     * twice.
     */
    @Override
    public void gainExpmetalData(PreciousMetalBean preciousMetalBean) {
        List<PreciousMetalBean.DataBean> data = preciousMetalBean.getData();//所有数据
        getData = data.get(0).getList();
        for(int i=0;i<getData.size();i++){
            array.put(getData.get(i).getMarketSymbol());// 这里将新的对象添加到数组中
        }
        Log.i(TAG,"length="+array.length());
        mPresenter.RequestAugCoutin(mContext,array);
    }

    @Override
    protected BaseSocketPresenter.ExpMentResult createBaseView() {
        return this;
    }
}
