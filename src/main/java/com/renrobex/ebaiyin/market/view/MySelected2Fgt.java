/*
 * Shows the user's watchlist of instruments and keeps its prices live over a push connection run
 * by SelfSelectionPresenter. A reload calls presenter.userData(), whose callback userData builds a
 * new adapter, collects the spell codes of each group whose data source is 2 into a JSONArray and
 * asks the presenter to stream them. Each push then reaches getAgeCoutData, which merges prices
 * into the list handed to the adapter. isShown (this fragment) and isGrandpaShown (the outer page,
 * set by IsGrandpaEvent) decide whether onResume or a bus event reconnects, while pause, stop,
 * destroy and hiding always disconnect. Each reload path disconnects first, resets isOld, shows
 * no_internet_tv and a wait dialog, then calls userData.
 */
package com.renrobex.ebaiyin.market.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.app.RxBus;
import com.renrobex.ebaiyin.app.RxBus2;
import com.renrobex.ebaiyin.event.DelSelfSelecEvent;
import com.renrobex.ebaiyin.event.IsGrandpaEvent;
import com.renrobex.ebaiyin.event.IsHangqingEvent;
import com.renrobex.ebaiyin.market.model.BaseSockeTentity;
import com.renrobex.ebaiyin.market.model.LongLineValueBean;
import com.renrobex.ebaiyin.market.model.MySelectedBean;
import com.renrobex.ebaiyin.market.model.adapter.MySelectionAdapter;
import com.renrobex.ebaiyin.market.presenter.SelfSelectionPresenter;
import com.renrobex.ebaiyin.user.event.BaseThirdEvent;
import com.renrobex.ebaiyin.user.view.LoginActivity;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 贵金属新版
 */
public class MySelected2Fgt extends BaseFragment<SelfSelectionPresenter, SelfSelectionPresenter.ExpMentResult> implements SelfSelectionPresenter.ExpMentResult {


    private static final String TAG = "碎片自选";
    @BindView(R.id.no_internet_tv)
    TextView no_internet_tv;
    @BindView(R.id.data_zero_tv)
    TextView data_zero_tv;

    @BindView(R.id.my_selected_lv)
    ListView my_selected_lv;


    /**
     * True while this fragment is not hidden; set in init and onHiddenChanged and checked together
     * with isGrandpaShown before reconnecting.
     */
    boolean isShown;
    //贵金属最外层页面是否可见
    boolean isGrandpaShown;



    MySelectionAdapter mySelectionAdapter;

    /**
     * Rows of the latest push after the first one; cleared at the start of every getAgeCoutData
     * and matched against longLineValueOldBean by symbol.
     */
    List<LongLineValueBean.DataBean> longLineValueBean = new ArrayList<>();
    /**
     * Baseline rows built from the first push after a reload and passed to the adapter; later
     * pushes overwrite matching entries in place, so the row order stays that of the first push.
     */
    List<LongLineValueBean.DataBean> longLineValueOldBean = new ArrayList<>();

    /**
     * 判断结构是否重新加载
     */
    boolean isOld;
    /**
     * Spell codes gathered in userData and copied one by one into json.
     */
    List<String> spellStr = new ArrayList<>();
    /**
     * Last subscription request, kept so a type 4 DelSelfSelecEvent can resubscribe without
     * reloading the list; null until userData first runs.
     */
    JSONArray json;

    List<MySelectedBean.DataBeanX> dataBeanXList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expensive_metal2_layout;
    }

    @Override
    public void getIntentData(Bundle bundle) {


    }

    /**
     * Both visibility flags start true, so the first onResume reloads; any earlier stream is
     * dropped before the bus listeners are registered.
     */
    @Override
    public void init() {
        Log.i(TAG, "==初始化事件==");
        //初始化 可见
        isShown = true;
        isGrandpaShown = true;
        mPresenter.OnDisconnect();
        RxBus.getDefault().postSticky(new BaseThirdEvent(true));
        intiRxBus();
    }

    @SuppressLint("CheckResult")
    private void intiRxBus() {


        // Type 1 deletes a symbol through the presenter, 3 only drops the stream, and 4 drops it
        // and resubscribes with the last json; other types are ignored.
        mBusDisposables.add(RxBus2.getInstance().toObservable(DelSelfSelecEvent.class).subscribe(new Consumer<DelSelfSelecEvent>() {
            @Override
            public void accept(DelSelfSelecEvent selecEvent) throws Exception {
                if (selecEvent.type == 1) {
                    mPresenter.delSelfChoose(selecEvent.symbol);
                } else if (selecEvent.type == 3) {

                    mPresenter.OnDisconnect();

                } else if (selecEvent.type == 4) {


                    mPresenter.OnDisconnect();
                    // Skipped when userData has not run yet or found no spell codes with data
                    // source 2.
                    if (json != null && json.length() > 0) {
                        mPresenter.RequestAugCoutin(mContext, json);
                    }

                }
            }
        }));

        mBusDisposables.add(RxBus2.getInstance().toObservable(IsGrandpaEvent.class).subscribe(new Consumer<IsGrandpaEvent>() {
            @Override
            public void accept(IsGrandpaEvent grandpaEvent) throws Exception {
                Log.i(TAG, "==RxBus==");
                // Outer page shown: reload only if this fragment is visible too; outer page
                // hidden: just disconnect.
                if (grandpaEvent.isGrandpaShown == true) {
                    isGrandpaShown = true;
                    Log.i(TAG, "isGrandpaShown==最外层页面是否可见==" + isGrandpaShown);
                    Log.i(TAG, "isShown==本层页面是否可见==" + isShown);
                    // Reconnect only when this fragment is also visible. isShown true means
                    // visible here, as set in init and onHiddenChanged.
                    if (isShown == true) {

                        Log.i(TAG, "i在有网的情况下进行长连接");
                        // no_internet_tv is null before binding and after unbind, so no reload
                        // happens then.
                        if (no_internet_tv != null) {
                            mPresenter.OnDisconnect();

                            no_internet_tv.setVisibility(View.VISIBLE);

                            isOld = false;

                            showWaitDialog(true);

                            mPresenter.userData();

                        }


                    }
                } else {

                    isGrandpaShown = false;

                    Log.i(TAG, "isGrandpaShown==最外层页面是否可见==" + isGrandpaShown);
                    Log.i(TAG, "关闭长连接==最外层页面是否可见==" + isGrandpaShown);

                    mPresenter.OnDisconnect();
                }
            }
        }));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding drops the stream; showing again reloads without consulting isGrandpaShown, unlike
        // onResume.
        if (hidden) {// 不在最前端界面显示

            Log.i(TAG, "=== 不可见");
            isShown = false;

            mPresenter.OnDisconnect();

        } else {// 重新显示到最前端中
            Log.i(TAG, "=== 可见");

            mPresenter.OnDisconnect();

            isShown = true;


            isOld = false;

            no_internet_tv.setVisibility(View.VISIBLE);

            showWaitDialog(true);

            mPresenter.userData();

        }
    }



    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume=isShown本页面是否可见=" + isShown + "==isGrandpaShown=最外层页面是否可见=" + isGrandpaShown);

        //本层与最外层页面都可见时 重新建立连接
        if (isShown == true && isGrandpaShown == true) {

            Log.i(TAG, "onResume==进行长连接");

            Log.i(TAG, "onResume==" + MyApplication.getUserManager().getData().getUID());
            isOld = false;
            mPresenter.OnDisconnect();

            no_internet_tv.setVisibility(View.VISIBLE);

            showWaitDialog(true);

            mPresenter.userData();
        } else {
            // Otherwise no stream runs while either page is out of view.
            mPresenter.OnDisconnect();
        }

    }

    @Override
    protected SelfSelectionPresenter createPresenter() {
        return new SelfSelectionPresenter();
    }

    @Override
    protected SelfSelectionPresenter.ExpMentResult createBaseView() {
        return this;
    }

    /**
     * Any success reported by the presenter reloads the list and the stream from scratch.
     */
    @Override
    public void success(Object o) {

        no_internet_tv.setVisibility(View.VISIBLE);

        showWaitDialog(true);
        isOld = false;
        mPresenter.OnDisconnect();

        mPresenter.userData();


    }

    /**
     * Only the wait dialog closes; the views keep whatever state they had.
     */
    @Override
    public void failed(Object o) {
        closeWaitDialog();
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause   关闭长连接");
        mPresenter.OnDisconnect();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "onStop    关闭长连接");
        mPresenter.OnDisconnect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.OnDisconnect();
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable e) {

        closeWaitDialog();
        Log.i("====", "==throwable.code==" + e.code);
        // 1001 switches to the empty-data text and 1002 to the no-internet text, both hiding the
        // list; other codes only close the dialog.
        if (e.code == 1001) {
            data_zero_tv.setVisibility(View.VISIBLE);
            no_internet_tv.setVisibility(View.GONE);
            my_selected_lv.setVisibility(View.GONE);
        }
        if (e.code == 1002) {
            data_zero_tv.setVisibility(View.GONE);
            no_internet_tv.setVisibility(View.VISIBLE);
            my_selected_lv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onConnect(String json) {

    }

    @Override
    public void onDisConnect(String json) {

    }

    /**
     * Merges one push into the displayed rows. Example: after a reload the first push carries A
     * and B, which become the baseline with both flags false; a later push carrying only B copies
     * B's date, name, prices and ratio onto the baseline entry and sets its flag true, while A,
     * reset to false at the top, keeps its old values.
     */
    @Override
    public void getAgeCoutData(BaseSockeTentity tentity) {

        closeWaitDialog();
        if (longLineValueBean != null) {
            longLineValueBean.clear();

        }
        if (longLineValueOldBean.size() != 0 || longLineValueOldBean != null) {
            // Clear every flag so only symbols present in this push end up marked true.
            for (int i = 0; i < longLineValueOldBean.size(); i++) {
                longLineValueOldBean.get(i).setTrue(false);
            }


        }

        for (int i = 0; i < tentity.getData().size(); i++) {

            LongLineValueBean.DataBean poBean = new LongLineValueBean.DataBean();
            poBean.setDate(tentity.getData().get(i).getDate());

            poBean.setName(tentity.getData().get(i).getName());

            poBean.setLastClose(tentity.getData().get(i).getLastClose());

            poBean.setNewPrice(tentity.getData().get(i).getNewPrice());
            poBean.setPriceChangeRatio(tentity.getData().get(i).getPriceChangeRatio());
            poBean.setSymbol(tentity.getData().get(i).getSymbol());
            poBean.setTrue(false);

            /**第一次推送时进行赋值*/
            if (isOld == false) {
                longLineValueOldBean.add(poBean);
            } else {
                longLineValueBean.add(poBean);

            }

        }


        Log.i("====", "===longLineValueOldBean=" + longLineValueOldBean.size());

        // From here on pushes go to longLineValueBean until a reload sets isOld back to false; on
        // the first push the matching loop finds nothing.
        isOld = true;
        /**进行近到符合条件的数据进行赋值并展示*/
        for (int i = 0; i < longLineValueOldBean.size(); i++) {
            // When a push holds a symbol twice, the later entry's values are the ones kept.
            for (int j = 0; j < longLineValueBean.size(); j++) {
                /**符合之前规定的条件 进行赋值刷新*/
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

        // Rows were changed in place, so a notify is enough to redraw them.
        mySelectionAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the watchlist reply: shows the list, rebuilds the adapter and the subscription
     * request, and clears the baseline so the next push rebuilds it.
     */
    @Override
    public void userData(MySelectedBean myselectedBean) {
        no_internet_tv.setVisibility(View.GONE);
        data_zero_tv.setVisibility(View.GONE);
        my_selected_lv.setVisibility(View.VISIBLE);
        closeWaitDialog();
        spellStr.clear();
        dataBeanXList.clear();

        json = new JSONArray();
        if (longLineValueOldBean != null) {
            longLineValueOldBean.clear();
        }

        // The cleared list is replaced by the reply's own list, which is what the adapter
        // receives.
        dataBeanXList = myselectedBean.getData();


        mySelectionAdapter = new MySelectionAdapter(mContext, dataBeanXList, longLineValueOldBean);
        my_selected_lv.setAdapter(mySelectionAdapter);

        for (int i = 0; i < dataBeanXList.size(); i++) {

            // Only groups whose data source is 2 contribute spell codes; the others are passed to
            // the adapter but not subscribed.
            if (dataBeanXList.get(i).getDataSource() == 2) {
                for (int j = 0; j < dataBeanXList.get(i).getData().size(); j++) {
                    spellStr.add(dataBeanXList.get(i).getData().get(j).getSpell());

                }
            }

        }


        for (int i = 0; i < spellStr.size(); i++) {

            try {
                // Using consecutive indexes keeps the array dense and in the order the codes were
                // gathered.
                json.put(i, spellStr.get(i));
                Log.i("====", "==spellStr.get(i)==" + i + "===" + spellStr.get(i));


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        Log.i("====", "==自选==" + json.length());
        // An empty watchlist leaves the list empty and opens no stream.
        if (json.length() > 0) {
            mPresenter.RequestAugCoutin(mContext, json);
        }


    }

    /**
     * Session rejected: clears the stored user info, remembered-name flag, password and user
     * manager, opens LoginActivity, posts IsHangqingEvent(true) and drops the stream.
     */
    @Override
    public void getLogonFailure() {
        SharedPreferencesUtil.getInstance(MyApplication.getContext()).setString(Constants.USER_INFO, "");
        SPUtils.setPrefBoolean(mContext, Constants.IS_USER_NAME, false);
        SPUtils.setPrefString(mContext, Constants.PWD, "");
        MyApplication.getUserManager().clear();
        closeWaitDialog();
        startActivity(new Intent(mContext, LoginActivity.class));
        RxBus2.getInstance().post(new IsHangqingEvent(true));
        mPresenter.OnDisconnect();
    }
}
