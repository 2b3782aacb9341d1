/*
 * Shows a list of quote rows for one market and keeps the rows live over a socket connection. init
 * asks the presenter for the data keyed by Spell and registers three bus subscriptions.
 * gainExpmetalData builds the adapter and fills jsonArray with each row's market symbol, then
 * sends the subscription request. Each socket batch in getAgeCoutData is merged by symbol into
 * longLineValueOldBean, the list the adapter displays. The connection is dropped on hide, on pause
 * or on an IsColseSocketEvent with isClose false, and requested again on unhide, on resume or on a
 * close event with isClose true, each time only if jsonArray already holds symbols.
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

/***
 * 盘交黄金  上金所
 *
 */
public class HQgoldPlaceFgt extends BaseFragment<BaseSocketPresenter, BaseSocketPresenter.ExpMentResult> implements BaseSocketPresenter.ExpMentResult {
    /**
     * isShown is true while this fragment is shown, as set in init and on unhide. parentIsShown
     * and isGrandpaShown follow bus events. isGo means a subscription request was already sent,
     * and isOld turns true after the first socket batch.
     */
    private final String TAG = "====";
    boolean parentIsShown,isShown,isGo,isGrandpaShown,isOld;

    @BindView(R.id.list_data)
    RecyclerView list_data;
    /**
     * Serves as a second log tag next to TAG for the connection trace messages, and has no other
     * use in this class.
     */
    String name = "碎片中的碎片";
    private int cateGoryId = -1;
    /**
     * Read from the "spell" argument in getIntentData and passed as is to gainExpMetalData in
     * init; it stays null when that key is absent.
     */
    private String Spell;

    List<String> Slist = new ArrayList<>();//股票字母
    /**
     * Holds one market symbol per list row, in row order. Every reconnect path checks length() !=
     * 0, so no subscription request goes out before gainExpmetalData has filled it.
     */
    JSONArray jsonArray = new JSONArray();


    /**
     * Scratch list for every socket batch after the first. It is cleared at the start of each
     * getAgeCoutData call and then merged into longLineValueOldBean by symbol.
     */
    List<LongLineValueBean.DataBean> longLineValueBean = new ArrayList<>();
    /**
     * The adapter is given this same list instance in gainExpmetalData. The first socket batch
     * fills it, and later batches only change its entries in place, so notifyDataSetChanged shows
     * the merged values.
     */
    List<LongLineValueBean.DataBean> longLineValueOldBean = new ArrayList<>();
    private List<PreciousMetalBean.DataBean.ListBean> getData = new ArrayList<>();
    private OneLongLineAdapter oneLongLineAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expensive_metal_layout;
    }

    public HQgoldPlaceFgt() {
        // Starts true so onResume need not wait for an IsHidecketEvent. isGrandpaShown has no
        // such default and stays false until an IsGrandpaEvent with isGrandpaShown arrives.
        parentIsShown = true;
    }

    @Override
    public void init() {
        isShown = true;

        // The layout is vertical and not reversed. Nested scrolling is turned off so that the list
        // does not handle scroll gestures meant for an enclosing scrolling parent.
        LinearLayoutManager linearLayoutManager_data = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        list_data.setLayoutManager(linearLayoutManager_data);
        list_data.setNestedScrollingEnabled(false);


        // The PreciousMetalBean for Spell is handled in gainExpmetalData, which is where the
        // adapter and the symbol array are set up.
        mPresenter.gainExpMetalData(Spell);
        // The bus subscriptions are added to mBusDisposables once for each init call.
        CloseSocketIO();
    }

    @Override
    public void getIntentData(Bundle bundle) {
        // If getArguments() returns null, the exception is caught and printed, leaving cateGoryId
        // at -1 and Spell null.
        try {
            Bundle arguments = getArguments();
            cateGoryId = arguments.getInt("id");
            Spell = arguments.getString("spell");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected BaseSocketPresenter createPresenter() {
        return new BaseSocketPresenter();
    }

    @Override
    protected BaseSocketPresenter.ExpMentResult createBaseView() {
        return this;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding always drops the connection. Unhiding reconnects whenever symbols exist and,
        // unlike onResume, does not look at parentIsShown or isGrandpaShown.
        if (hidden) {
            Log.i(TAG, "上金所======不可见");
            Log.i(name, "上金所======不可见----OnDisconnect");
            isShown = false;
            mPresenter.OnDisconnect();
        } else {
            Log.i(TAG, "上金所=====可见");
            Log.i(name, "==可见==上金所+json.length()" + jsonArray.length());

            isShown = true;
            if (jsonArray.length() != 0) {
                Log.i(name, "==可见==上金所------长连接");
                mPresenter.RequestAugCoutin(mContext, jsonArray);
                // Setting isGo makes any later gainExpmetalData call skip its own subscription
                // request.
                isGo = true;

            }
        }


    }

    //激活连接
    @Override
    public void onConnect(String data) {

    }

    @Override
    public void onDisConnect(String data) {

    }

    @Override
    public void gainExpmetalData(PreciousMetalBean data) {
        Log.i(name, "==上金所=网络请求=");
        // Only the list of the first DataBean in the response is used for the rows.
        getData = data.getData().get(0).getList();
        // The adapter receives the request rows and the shared longLineValueOldBean, which later
        // socket batches update.
        oneLongLineAdapter = new OneLongLineAdapter(getActivity(), getData, longLineValueOldBean);
        list_data.setAdapter(oneLongLineAdapter);
        for (int k = 0; k < getData.size(); k++) {
            try {
                // put(k, …) writes by index, so a repeat call overwrites the same positions and
                // does not append. For three rows, jsonArray becomes [s0, s1, s2].
                jsonArray.put(k, getData.get(k).getMarketSymbol());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.i(name, "==上金所=网络请求isGo=" + isGo);

        // A request is sent here only if no reconnect path has already set isGo. This call leaves
        // isGo unchanged.
        if (!isGo) {
            mPresenter.RequestAugCoutin(mContext, jsonArray);
        }

    }

    @Override
    public void getAgeCoutData(BaseSockeTentity data) {
        Log.i(TAG, "==上金所longLineBean.getData().size()==" + data.getData().size());
        // The new batch goes into an empty scratch list, so entries from an earlier batch are not
        // matched again.
        if (longLineValueBean != null) {
            longLineValueBean.clear();
        }

        // All update flags are reset first, so after the merge only symbols present in this batch
        // are flagged true.
        if (longLineValueOldBean.size() != 0 || longLineValueOldBean != null) {
            for (int k = 0; k < longLineValueOldBean.size(); k++) {
                longLineValueOldBean.get(k).setTrue(false);
            }
        }
        for (int i = 0; i < data.getData().size(); i++) {
            LongLineValueBean.DataBean dataBean = new LongLineValueBean.DataBean();
            dataBean.setDate(data.getData().get(i).getDate());
            dataBean.setName(data.getData().get(i).getName());
            dataBean.setLastClose(data.getData().get(i).getLastClose());
            dataBean.setNewPrice(data.getData().get(i).getNewPrice());
            dataBean.setPriceChangeRatio(data.getData().get(i).getPriceChangeRatio());
            dataBean.setSymbol(data.getData().get(i).getSymbol());
            dataBean.setTrue(false);
            // The first batch becomes the displayed list itself, with every flag false. Each later
            // batch goes only into the scratch list.
            if (!isOld) {
                longLineValueOldBean.add(dataBean);
            } else {
                longLineValueBean.add(dataBean);
            }
        }
        isOld = true;
        // For each displayed entry, the batch is searched for an equal symbol and its fields are
        // copied over. Example: displayed [AU, AG, PT] and batch [AG, PT] give AG and PT new
        // values flagged true, while AU keeps its old values with flag false. On the first batch
        // the scratch list is empty, so nothing is flagged.
        for (int i = 0; i < longLineValueOldBean.size(); i++) {
            for (int k = 0; k < longLineValueBean.size(); k++) {
                if (longLineValueOldBean.get(i).getSymbol().equals(longLineValueBean.get(k).getSymbol())) {
                    longLineValueOldBean.get(i).setDate(longLineValueBean.get(k).getDate());
                    longLineValueOldBean.get(i).setPriceChangeRatio(longLineValueBean.get(k).getPriceChangeRatio());
                    longLineValueOldBean.get(i).setName(longLineValueBean.get(k).getName());
                    longLineValueOldBean.get(i).setLastClose(longLineValueBean.get(k).getLastClose());
                    longLineValueOldBean.get(i).setNewPrice(longLineValueBean.get(k).getNewPrice());
                    longLineValueOldBean.get(i).setTrue(true);

                }
            }

        }
        // This relies on gainExpmetalData having already created the adapter over
        // longLineValueOldBean.
        oneLongLineAdapter.notifyDataSetChanged();
    }


    //    关闭socket长链接
    public void CloseSocketIO() {
        mBusDisposables.add(RxBus2.getInstance().toObservable(IsColseSocketEvent.class)
                .subscribe(new Consumer<IsColseSocketEvent>() {
                    @Override
                    public void accept(IsColseSocketEvent isColseSocket) throws Exception {

                        Log.i(TAG, "isClose=上金所=" + isColseSocket.isClose);
                        Log.i(name, "isClose=上金所=" + isColseSocket.isClose);

                        // An isClose value of false always disconnects. A value of true reconnects
                        // only while this fragment is shown and symbols are loaded; parent and
                        // grandparent flags are not checked here.
                        if (!isColseSocket.isClose) {

                            mPresenter.OnDisconnect();
                            Log.i(name, "isClose=上金所=接收广播    不     进行长连接");
                        } else {
                            if ((jsonArray.length() != 0) && isShown) {
                                Log.i(name, "isClose=上金所=接收广播  进行     长连接");
                                mPresenter.RequestAugCoutin(mContext, jsonArray);
                                isGo = true;

                            } else {
                                Log.i(name, "isClose=上金所=接收广播不进行处理");
                            }

                        }
                    }
                }));
        //        接收不可见广播
        mBusDisposables.add(RxBus2.getInstance().toObservable(IsHidecketEvent.class)
                .subscribe(new Consumer<IsHidecketEvent>() {
                    @Override
                    public void accept(IsHidecketEvent isHidecketEvent) throws Exception {
                        // The event's isShown value is copied into parentIsShown, which only
                        // onResume reads.
                        if (isHidecketEvent.isShown) {

                            parentIsShown = true;
                        } else {

                            parentIsShown = false;
                        }
                    }
                }));
        //        接收不可见广播
        mBusDisposables.add(RxBus2.getInstance().toObservable(IsGrandpaEvent.class)
                .subscribe(new Consumer<IsGrandpaEvent>() {
                    @Override
                    public void accept(IsGrandpaEvent isGrandpaEvent) throws Exception {
                        // The event's isGrandpaShown value is copied into the field of the same
                        // name, which only onResume reads.
                        if (isGrandpaEvent.isGrandpaShown) {

                            isGrandpaShown = true;
                        } else {

                            isGrandpaShown = false;
                        }
                    }
                }));
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "上金所===== onPause");
        Log.i(name, "上金所===== onPause---OnDisconnect");
        // Pausing drops the connection no matter which visibility flags are set.
        mPresenter.OnDisconnect();

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume=====上金所");
        Log.i(name, "onResume==上金所==" + "isShown=" + isShown + "==parentIsShown==" + parentIsShown + "isGrandpaShown==" + isGrandpaShown);


        // All four conditions must hold: this fragment, its parent and its grandparent are visible
        // and symbols are loaded. A resume that comes before any IsGrandpaEvent with
        // isGrandpaShown true therefore does not reconnect.
        if (isShown && parentIsShown && isGrandpaShown && jsonArray.length() != 0) {
            Log.i(name, "====上金所---onResume---长连接");

            mPresenter.RequestAugCoutin(mContext, jsonArray);
            isGo = true;

        }


    }

    /**
     * These generic presenter callbacks are left empty. This screen reacts only through
     * gainExpmetalData and getAgeCoutData.
     */
    @Override
    public void success(Object data) {

    }

    @Override
    public void failed(Object data) {

    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable errorObj) {

    }


}
