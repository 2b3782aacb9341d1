/*
 * Shows the user's self-selected market symbols in a vertical RecyclerView and keeps their quotes
 * current. The symbol list arrives in userData, which fills getData, builds a JSON array of
 * symbols, attaches a new SelfSelectionAdapter over getData and longLineValueOldBean and requests
 * quotes with RequestAugCoutin. Quote batches arrive in getAgeCoutData: the first one after a
 * reset becomes the base rows, and later ones are merged into them by symbol. Showing the fragment
 * again, a grandpa event while shown, or a delete event of any type but 1 resets the quote state
 * and reloads the symbols, while hiding or pausing calls OnDisconnect.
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
import com.renrobex.ebaiyin.event.DelSelfSelecEvent;
import com.renrobex.ebaiyin.event.IsColseSocketEvent;
import com.renrobex.ebaiyin.event.IsGrandpaEvent;
import com.renrobex.ebaiyin.market.model.BaseSockeTentity;
import com.renrobex.ebaiyin.market.model.LongLineValueBean;
import com.renrobex.ebaiyin.market.model.adapter.PreciousMetalBean;
import com.renrobex.ebaiyin.market.model.adapter.SelfSelectionAdapter;
import com.renrobex.ebaiyin.market.presenter.SelfSelectionPresenter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MySelectedFgt extends BaseFragment<SelfSelectionPresenter, SelfSelectionPresenter.ExpMentResult> implements SelfSelectionPresenter.ExpMentResult {
    private static final String TAG = "碎片MySelectedFgt";
    @BindView(R.id.list_data)
    RecyclerView list_data;
    private SelfSelectionAdapter oneLongLineAdapter;
    /**
     * Scratch list for each quote batch after the first; it is refilled in every getAgeCoutData
     * call and merged into longLineValueOldBean.
     */
    List<LongLineValueBean.DataBean> longLineValueBean = new ArrayList<>();
    /**
     * Rows handed to the adapter; the first quote batch after a reset is stored here and later
     * batches only update these entries in place.
     */
    List<LongLineValueBean.DataBean> longLineValueOldBean = new ArrayList<>();
    private List<PreciousMetalBean.DataBean.ListBean> getData = new ArrayList<>();
    /**
     * Symbols last sent to RequestAugCoutin; rebuilt in userData and again after a deletion in
     * success.
     */
    JSONArray json = new JSONArray();
    /**
     * isOld stays false until the first quote batch after a reset has been stored; isShown follows
     * the fragment's visibility.
     */
    boolean isOld, isShown, isGrandpaShown;

    int type = 0, index = 0;
    String symbol = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expensive_metal_layout;
    }

    @Override
    public void init() {
        isShown = true;
        //集合管理者
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        list_data.setLayoutManager(linearLayoutManager1);
        list_data.setNestedScrollingEnabled(false);
        // Only asks for the symbol list; the adapter is built and quotes are requested in
        // userData(BaseSockeTentity).
        mPresenter.userData();

        intiRxBus();
    }

    private void intiRxBus() {
        // 获取自选页面的刪除事件
        mBusDisposables.add(RxBus2.getInstance().toObservable(DelSelfSelecEvent.class).subscribe(new Consumer<DelSelfSelecEvent>() {
            @Override
            public void accept(DelSelfSelecEvent delSelfSelecEvent) throws Exception {
                Log.i(TAG, "=if===");
                // Type 1 deletes one symbol: the quote connection is dropped and the symbol is
                // kept so success can remove its row and re-request the rest; any other type
                // reloads the whole list.
                if (delSelfSelecEvent.type == 1) {
                    mPresenter.OnDisconnect();
                    mPresenter.delSelfChoose(delSelfSelecEvent.symbol);
                    index = delSelfSelecEvent.position;
                    symbol = delSelfSelecEvent.symbol;
                } else {
                    Log.i(TAG, "=elseelseelseelseelse===");
                    mPresenter.OnDisconnect();
                    // Clearing both lists and isOld makes the next quote batch the new base rows
                    // instead of being merged into stale ones, and the notify keeps removed
                    // entries off the screen until the reload arrives.
                    longLineValueOldBean.clear();
                    getData.clear();
                    isOld = false;
                    if (oneLongLineAdapter != null) {
                        oneLongLineAdapter.notifyDataSetChanged();
                    }
                    mPresenter.userData();
                }
            }
        }));

        mBusDisposables.add(RxBus2.getInstance().toObservable(IsGrandpaEvent.class).subscribe(new Consumer<IsGrandpaEvent>() {
            @Override
            public void accept(IsGrandpaEvent isGrandpaEvent) throws Exception {
                if (isGrandpaEvent.isGrandpaShown) {
                    isGrandpaShown = true;
                    Log.i(TAG, "isGrandpaShown====");
                    // isShown is true while this fragment is shown, so the list is only reloaded
                    // when visible.
                    if (isShown) {
                        Log.i(TAG, "isGrandpaShown====isGrandpaShown");
                        longLineValueOldBean.clear();
                        getData.clear();
                        isOld = false;
                        if (oneLongLineAdapter != null) {
                            oneLongLineAdapter.notifyDataSetChanged();
                        }
                        mPresenter.userData();
                    }
                } else {
                    isGrandpaShown = false;
                }
            }
        }));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            Log.i(TAG, "=== 不可见");// 不在最前端显示 相当于调用了onPause();
            isShown = false;
            // Going hidden posts IsColseSocketEvent(false) and drops the quote connection; the
            // reload waits until the fragment is shown again.
            RxBus2.getInstance().post(new IsColseSocketEvent(false));
            mPresenter.OnDisconnect();
        } else {
            Log.i(TAG, "=== 可见");// 重新显示到最前端
            isShown = true;
            // Same reset as the reload events, so the quotes are rebuilt from the first new batch.
            longLineValueOldBean.clear();
            getData.clear();
            isOld = false;
            if (oneLongLineAdapter != null) {
                oneLongLineAdapter.notifyDataSetChanged();
            }
            mPresenter.userData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
        // Quotes stop while paused; onResume does not reconnect, so a reload comes from
        // onHiddenChanged or the bus events.
        mPresenter.OnDisconnect();

    }

    @Override
    public void getIntentData(Bundle savedInstanceState) {
    }

    @Override
    protected SelfSelectionPresenter.ExpMentResult createBaseView() {
        return this;
    }

    @Override
    protected SelfSelectionPresenter createPresenter() {
        return new SelfSelectionPresenter();
    }


    @Override
    public void success(Object bean) {
        // Removes the row whose symbol the delete event recorded; getData and longLineValueOldBean
        // are both removed at the same index, so the two lists are treated as parallel rows.
        for (int i = 0; i < getData.size(); i++) {
            if (getData.get(i).getMarketSymbol().equals(symbol)) {
                getData.remove(i);
                longLineValueOldBean.remove(i);
            }
        }
        oneLongLineAdapter.notifyDataSetChanged();

        // The remaining symbols are subscribed again; with none left no request is sent, so
        // deleting the only symbol leaves an empty list and no quote request.
        json = new JSONArray();
        for (int i = 0; i < getData.size(); i++) {
            try {
                json.put(i, getData.get(i).getMarketSymbol());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if(json.length()!=0){
            mPresenter.RequestAugCoutin(mContext, json);
        }
    }

    @Override
    public void failed(Object baseBean) {

    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable throwable) {
    }

    @Override
    public void onConnect(String succe) {
    }

    @Override
    public void onDisConnect(String errot) {
    }

    @Override
    public void getAgeCoutData(BaseSockeTentity mBaseSockeTentity) {

        if (longLineValueBean != null) {
            longLineValueBean.clear();
        }

        // Every base row is first marked as not updated, so after the merge only rows present in
        // this batch carry the true flag.
        if (longLineValueOldBean.size() != 0 || longLineValueOldBean != null) {
            for (int i = 0; i < longLineValueOldBean.size(); i++) {
                longLineValueOldBean.get(i).setTrue(false);
            }
        }

        Log.i("====", "== mBaseSockeTentity.getData().size()==" + mBaseSockeTentity.getData().size());

        // Each incoming item is copied into a DataBean with its flag false; it goes to the base
        // rows while isOld is false and to the scratch list otherwise.
        for (int i = 0; i < mBaseSockeTentity.getData().size(); i++) {
            LongLineValueBean.DataBean value = new LongLineValueBean.DataBean();
            value.setDate(mBaseSockeTentity.getData().get(i).getDate());
            value.setName(mBaseSockeTentity.getData().get(i).getName());
            value.setLastClose(mBaseSockeTentity.getData().get(i).getLastClose());
            value.setNewPrice(mBaseSockeTentity.getData().get(i).getNewPrice());
            value.setPriceChangeRatio(mBaseSockeTentity.getData().get(i).getPriceChangeRatio());
            value.setSymbol(mBaseSockeTentity.getData().get(i).getSymbol());
            value.setTrue(false);
            if (!isOld) {
                longLineValueOldBean.add(value);
            } else {
                longLineValueBean.add(value);
            }
        }

        Log.i("====", "===longLineValueOldBean=" + longLineValueOldBean.size());
        // From here on batches are merged. Example: base rows A and B come from the first batch; a
        // later batch holding only B copies B's date, name, prices and change ratio into the base
        // row and flags it true, while A keeps its old values with the flag false.
        isOld = true;
        for (int i = 0; i < longLineValueOldBean.size(); i++) {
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

        // Rows were updated in place in longLineValueOldBean, the list given to the adapter, and a
        // full notify follows.
        oneLongLineAdapter.notifyDataSetChanged();
    }

    @Override
    public void userData(BaseSockeTentity mBaseSockeTentity) {
        // Rebuilds the symbol rows from scratch; the item name fills the code, module, name and
        // spell fields, and the symbol fills the market symbol and display code.
        if (getData.size() != 0) {
            getData.clear();
        }
        json = new JSONArray();
        for (int i = 0; i < mBaseSockeTentity.getData().size(); i++) {
            PreciousMetalBean.DataBean.ListBean value = new PreciousMetalBean.DataBean.ListBean();
            value.setUrlCode(mBaseSockeTentity.getData().get(i).getName());
            value.setMarketModule(mBaseSockeTentity.getData().get(i).getName());
            value.setMarketName(mBaseSockeTentity.getData().get(i).getName());
            value.setMarketModuleSpell(mBaseSockeTentity.getData().get(i).getName());
            value.setMarketSymbol(mBaseSockeTentity.getData().get(i).getSymbol());
            value.setShowTextCode(mBaseSockeTentity.getData().get(i).getSymbol());
            try {
                json.put(i, mBaseSockeTentity.getData().get(i).getSymbol());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Inserted at i in order, so each row lines up with the same index in the JSON array
            // of symbols.
            getData.add(i, value);
        }

        // A new adapter is attached on each load over getData and longLineValueOldBean; the quote
        // request that follows supplies the batches that fill in the rows.
        oneLongLineAdapter = new SelfSelectionAdapter(getActivity(), getData, longLineValueOldBean);
        list_data.setAdapter(oneLongLineAdapter);

        mPresenter.RequestAugCoutin(mContext, json);
    }
}
