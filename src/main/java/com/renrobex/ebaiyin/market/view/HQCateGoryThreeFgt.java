/*
 * Shows a list of quotes for one market category that comes from the fragment arguments. Each
 * request goes through MarketPresenter.getSelfMarkeList(times, cateGoryId), and the reply arrives
 * in gainYSJSData, which hands the rows to the adapter. init sends the first request. Every
 * onResume, and every return from hidden, clears the visible rows and asks again. Errors only stop
 * the refresh indicator.
 */
package com.renrobex.ebaiyin.market.view;

import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.market.model.RenroBexDataBean;
import com.renrobex.ebaiyin.market.model.MarketCategotyBean;
import com.renrobex.ebaiyin.market.model.XJSBean;
import com.renrobex.ebaiyin.market.model.adapter.HQColorSmallAdapter;
import com.renrobex.ebaiyin.market.presenter.MarketPresenter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.refresh.PullToRefreshBase;
import com.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情界面三级界面
 */
public class HQCateGoryThreeFgt extends BaseFragment<MarketPresenter, MarketPresenter.MarketNetResult> implements MarketPresenter.MarketNetResult {
    private final static String TAG = "HQCateGoryThreeFgt";
     private HQColorSmallAdapter adapter;
     @BindView(R.id.list_view)
     PullToRefreshListView mListView;
     /**
      * Stays -1 only when getArguments() is null and the exception is caught; a bundle without
      * "id" yields 0 from getInt.
      */
     private int cateGoryId = -1;
     /**
      * Never changed in this class, so every request passes 1.
      */
     private int times=1;
     /**
      * After the first reply this refers to the bean's own list, so the clear() calls below empty
      * that list object, which the adapter also holds.
      */
     List<XJSBean.DataBean> dataBeen=new ArrayList<>();

     @Override
     public void init() {
         adapter = new HQColorSmallAdapter(mContext, null);
         mListView.setAdapter(adapter);
         // Pull gestures are disabled, so the list refreshes only through the visibility callbacks
         // below.
         mListView.setMode(PullToRefreshBase.Mode.DISABLED);
         initData();
     }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("dede","有色金属可见");
        // Emptying the rows first means stale quotes are not shown while the new request is
        // pending.
        dataBeen.clear();
        adapter.setData(dataBeen);
        adapter.notifyDataSetChanged();
        mPresenter.getSelfMarkeList(times,cateGoryId);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if(hidden){
            Log.i("dede","有色金属不可见");
        }else{
            Log.i("dede","有色金属可见");
            // Same reset-and-reload as onResume, because showing a hidden fragment does not call
            // onResume.
            dataBeen.clear();
            adapter.setData(dataBeen);
            adapter.notifyDataSetChanged();
            mPresenter.getSelfMarkeList(times,cateGoryId);

        }
    }

    private void initData() {
         mPresenter.getSelfMarkeList(times,cateGoryId);
     }

     @Override
     public void getIntentData(Bundle bundle) {
         try {
             Bundle b = getArguments();
             // If getArguments() returns null, the NullPointerException is caught here and
             // cateGoryId keeps its default.
             cateGoryId = b.getInt("id");
         } catch (Exception e) {
             e.printStackTrace();
         }

     }
     @Override
     protected MarketPresenter createPresenter() {
         return new MarketPresenter();
     }

     @Override
     protected MarketPresenter.MarketNetResult createBaseView() {
         return this;
     }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable throwable) {
        // On failure the list keeps whatever state it had, which after a resume is empty.
        stopRefresh(mListView);
    }

    @Override
    public void gainRenroBexData(RenroBexDataBean bean) {
    }

    @Override
    public void gainMarketCateGory(MarketCategotyBean bean) {

    }

    @Override
    public void gainYSJSData(XJSBean bean) {
        stopRefresh(mListView);
        // The category id is handed to the adapter before the rows it is used with.
        adapter.setId(cateGoryId);
        dataBeen=bean.getData();
        adapter.setData(dataBeen);
    }

    @Override
    public void failed(Object result) {
    }


    @Override
    public int getLayoutId() {
        return R.layout.hq_fgt_three_layout;
    }

    @Override
    public void success(Object result) {

    }
}
