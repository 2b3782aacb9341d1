/*
 * Shows a list of market data rows fetched through MarketPresenter.gainRenroBexData. The adapter
 * starts empty in init and gets the category id from the arguments. Each time the fragment resumes
 * or is shown again, the shown rows are emptied and a fresh request is sent, and the reply's list
 * is handed to the adapter. The presenter's other callbacks are left empty.
 */
package com.renrobex.ebaiyin.market.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.market.model.RenroBexDataBean;
import com.renrobex.ebaiyin.market.model.MarketCategotyBean;
import com.renrobex.ebaiyin.market.model.XJSBean;
import com.renrobex.ebaiyin.market.model.adapter.HQHTDataAdapter;
import com.renrobex.ebaiyin.market.presenter.MarketPresenter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * createBaseView returns this, so presenter replies land in gainRenroBexData below.
 */
public class HQHTDataFgt extends BaseFragment<MarketPresenter, MarketPresenter.MarketNetResult> implements MarketPresenter.MarketNetResult {
    private static final String TAG ="HQHTDataFgt" ;
    @BindView(R.id.htdata_list)
    ListView mRenroBexDataList;
    /**
     * Rows given to the adapter. They are cleared before each refetch and replaced by the list
     * from each reply.
     */
    List<RenroBexDataBean.DataBean> dataBeen = new ArrayList<>();
    private HQHTDataAdapter adapter;
    private int cateGoryId = -1;
    @Override
    public int getLayoutId() {
        return R.layout.hq_fgt_htdata_layout;
    }
    @Override
    public void init() {
        mPresenter.gainRenroBexData();
        // Starts with no data. Rows arrive later through gainRenroBexData.
        adapter = new HQHTDataAdapter(mContext, null);
        mRenroBexDataList.setAdapter(adapter);
        // The category id is the value getIntentData read from the "id" argument.
        adapter.setId(cateGoryId);
    }
    @Override
    public void getIntentData(Bundle savedInstanceState) {
        // A missing arguments bundle throws here, since nothing catches it.
        cateGoryId = getArguments().getInt("id");
        Log.i(TAG,"cateGoryId="+cateGoryId);
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.i("====", "onResume===华通数据");
        // Empties the shown rows before refetching, so old rows are not shown while the request is
        // pending. After a reply, dataBeen is the reply's own list, so clearing empties that list
        // too.
        dataBeen.clear();
        adapter.setData(dataBeen);
        adapter.notifyDataSetChanged();
        mPresenter.gainRenroBexData();
    }
    @Override
    public void onStart() {
        super.onStart();
        Log.i("====", "onStart===华通数据");
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            //隐藏状态
            Log.i("====", "华通数据不可见");
        } else {
            //可见状态
            Log.i("====", "华通数据可见");
            // Same refresh as onResume when the fragment is shown again; hiding it only logs.
            dataBeen.clear();
            adapter.setData(dataBeen);
            adapter.notifyDataSetChanged();
            mPresenter.gainRenroBexData();
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void gainRenroBexData(RenroBexDataBean data) {
        // Replaces the list rather than filling it: dataBeen now refers to the reply's list.
        dataBeen = data.getData();
        adapter.setData(dataBeen);
    }
    /**
     * Status callbacks and the other market results are not used by this fragment.
     */
    @Override
    public void success(Object data) {

    }
    @Override
    public void failed(Object data) {

    }
    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable e) {

    }
    @Override
    public void gainYSJSData(XJSBean beens) {

    }
    @Override
    public void gainMarketCateGory(MarketCategotyBean marketCategoty) {

    }
    @Override
    protected MarketPresenter createPresenter() {
        return new MarketPresenter();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    protected MarketPresenter.MarketNetResult createBaseView() {
        return this;
    }
}
