/*
 * Hosts a two-tab market screen whose pages are fragments swapped in one container. Index 0 is the
 * market list and index 1 is the self-selection list. Tab titles record the selected state in
 * their view tag ("1" or "0"), and the selection methods act only when that tag changes. Tabs
 * switch from title clicks and from bus events. Opening self-selection needs a logged-in user,
 * checked through the presenter, whose success callback performs the switch. showInvalid wipes
 * stored credentials and opens login. A CheckEvent hides or shows the whole top bar.
 */
package com.renrobex.ebaiyin.market.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.app.RxBus;
import com.renrobex.ebaiyin.app.RxBus2;
import com.renrobex.ebaiyin.app.RxBusSubscriber;
import com.renrobex.ebaiyin.event.CheckEvent;
import com.renrobex.ebaiyin.event.IsHangqingEvent;
import com.renrobex.ebaiyin.market.presenter.MarketFgtPresenter;
import com.renrobex.ebaiyin.user.event.BaseEvent;
import com.renrobex.ebaiyin.user.view.LoginActivity;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;
import com.renrobex.ebaiyin.utils.ToastAlone;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Acts as the presenter's view, so the presenter reports back through success, failed,
 * errorExecption and showInvalid below.
 */
public class MarketFgt extends BaseFragment<MarketFgtPresenter,MarketFgtPresenter.MarketFgtView> implements MarketFgtPresenter.MarketFgtView{

    private String TAG = "碎片外层行情";
    @BindView(R.id.status_title)
    TextView mStatusTitle;
    @BindView(R.id.tv_market_my_selected)
    TextView mMarketMySelected;
    @BindView(R.id.tv_market_market)
    TextView mMarketHangqing;
    @BindView(R.id.tv_market_market2)
    TextView mMarketHangqing2;
    @BindView(R.id.tv_market_my_selected2)
    TextView mMarketMySelected2;
    @BindView(R.id.ll_top)
    RelativeLayout ll_top;
    private FragmentManager mFragManager;
    private BaseFragment mCurrentFragment;
    /**
     * Tag values written onto the title TextViews; comparing the tag with TITLE_SELECTED is how a
     * tab is known to be active.
     */
    private String TITLE_SELECTED = "1";
    private String TITLE_NORMAL = "0";
    /**
     * Both start at -1 and are passed to each page by showPage through setPrevious and
     * setFragmentId.
     */
    private int mCurrentTab = -1;
    private int mPreviousTab = -1;
    /**
     * The order is fixed: selectedHangQing shows get(0) and selectedMySelected shows get(1).
     */
    private ArrayList<BaseFragment> fgtList;//加载的fgt
    /**
     * Mirrors onHiddenChanged: false while the fragment is hidden, true after it is shown again.
     */
    boolean isShown;

    @Override
    protected MarketFgtPresenter createPresenter() {
        return new MarketFgtPresenter();
    }

    @Override
    public void init() {
        // The activity's fragment manager must be set before initFgt, because showPage returns
        // early while it is null and the first page would never appear.
        mFragManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
        initFgt();
        initRxbus();
    }

    private void initRxbus() {
        // Only a BaseEvent with isBase true switches to the self-selection tab; false values are
        // ignored.
        mBusSubscriptions.add(RxBus.getDefault().toObservableSticky(BaseEvent.class)
                .subscribe(new RxBusSubscriber<BaseEvent>() {
                    @Override
                    protected void onEvent(BaseEvent baseEvent) {
                        if (baseEvent.isBase) {
                            Log.i("gogogo", "==MarketFgt==");
                            selectedMySelected();
                        }
                    }
                }));

        // Switches back to the market tab when an IsHangqingEvent carries isHangqing true.
        mBusDisposables.add(RxBus2.getInstance().toObservable(IsHangqingEvent.class).subscribe(new Consumer<IsHangqingEvent>() {
            @Override
            public void accept(IsHangqingEvent isHangqingEvent) throws Exception {
                if (isHangqingEvent.isHangqing) {
                    selectedHangQing();
                }
            }
        }));

        // Toggles the whole title bar: GONE while the check flag is true, VISIBLE otherwise.
        mBusDisposables.add(RxBus2.getInstance().toObservable(CheckEvent.class).subscribe(new Consumer<CheckEvent>() {
            @Override
            public void accept(CheckEvent checkEvent) throws Exception {
                if (checkEvent.isCheck) {
                    ll_top.setVisibility(View.GONE);
                } else {
                    ll_top.setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    /**
     * Both pages are created once and reused. Only the market page is added now; the
     * self-selection page is added on its first selection.
     */
    private void initFgt() {
        fgtList = new ArrayList<>();
        fgtList.add(0, new HangQingFgt());
        fgtList.add(1, new MySelected2Fgt());
        showPage(fgtList.get(0), null);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            isShown = false;
            Log.i(TAG, "MarketFgt最外层行情=== 不可见");
        } else {
            isShown = true;
            Log.i(TAG, "MarketFgt最外层行情=== 可见");
        }
    }

    @Override
    public void getIntentData(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market;
    }

    @OnClick({R.id.tv_market_market, R.id.tv_market_my_selected})
    public void onViewClicked(View view) {
        // The market tab switches at once. The self-selection tab first checks the user id: if it
        // is empty, login opens and the tab stays unchanged. Otherwise mPresenter.getUserInfo
        // runs, and the switch happens only in success.
        switch (view.getId()) {
            case R.id.tv_market_market:
                type = 0;
                selectedHangQing();
                break;
            case R.id.tv_market_my_selected:
                type = 1;
                if(TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())){
                    Intent it = new Intent(getActivity(), LoginActivity.class);
                    startActivity(it);
                }else{
                    mPresenter.getUserInfo();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选中行情
     */
    private void selectedHangQing() {
        // Returns early when the title views are not bound, so events arriving at that point
        // change nothing.
        if (mMarketHangqing == null) {
            return;
        }
        // If the tab is already selected, nothing happens, so the same page is not hidden and
        // re-shown. This relies on the tag already holding one of the two values.
        if (mMarketHangqing.getTag().equals(TITLE_SELECTED)) {
        } else {
            mMarketHangqing.setTag(TITLE_SELECTED);
            mMarketHangqing.setTextColor(getResources().getColor(R.color.gray_35));
            mMarketHangqing2.setVisibility(View.VISIBLE);

            mMarketMySelected.setTag(TITLE_NORMAL);
            mMarketMySelected.setTextColor(getResources().getColor(R.color.character_normal));
            mMarketMySelected2.setVisibility(View.INVISIBLE);

            showPage(fgtList.get(0), null);
        }
    }

    /**
     * 选中自选
     */
    private void selectedMySelected() {
        if (mMarketHangqing == null) {
            return;
        }
        if (mMarketMySelected.getTag().equals(TITLE_SELECTED)) {
        } else {
            mMarketHangqing.setTag(TITLE_NORMAL);
            mMarketHangqing.setTextColor(getResources().getColor(R.color.character_normal));
            mMarketHangqing2.setVisibility(View.INVISIBLE);

            mMarketMySelected.setTag(TITLE_SELECTED);
            mMarketMySelected.setTextColor(getResources().getColor(R.color.gray_35));
            mMarketMySelected2.setVisibility(View.VISIBLE);

            showPage(fgtList.get(1), null);
        }
    }

    /**
     * Hides the page that was current, then adds the requested page to market_framelayout on first
     * use (attaching bundle as arguments only then) or shows it if it is already added. Example:
     * initFgt adds HangQingFgt with nothing to hide; selecting self-selection hides HangQingFgt
     * and adds MySelected2Fgt; going back hides MySelected2Fgt and shows HangQingFgt.
     */
    public void showPage(BaseFragment fragment, Bundle bundle) {
        BaseFragment fromFragment = mCurrentFragment;

        if (mFragManager == null) {
            return;
        }

        if (mCurrentFragment != fragment) {
            mCurrentFragment = fragment;
        }

        mCurrentFragment.setPrevious(this.mPreviousTab);
        mCurrentFragment.setFragmentId(this.mCurrentTab);
        FragmentTransaction ft = mFragManager.beginTransaction();
        if (fromFragment != null) {
            ft.hide(fromFragment);
        }
        if (!mCurrentFragment.isAdded()) {

            if (null != bundle)
                mCurrentFragment.setArguments(bundle);
            ft.add(R.id.market_framelayout, mCurrentFragment);
        } else {
            ft.show(mCurrentFragment);
        }
        // Commits even if the activity state is already saved, since bus events can arrive at any
        // time. In that case the change can be lost if the activity is later restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("碎片第二层", "==onDestroy==");
        // Drops every sticky event held by RxBus, so a stored BaseEvent is not replayed to later
        // sticky subscribers.
        RxBus.getDefault().removeAllStickyEvents();
    }

    int type = 0;

    @Override
    public void success(Object s) {
        selectedMySelected();
    }

    @Override
    public void failed(Object s) {

    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable e) {
        // Only error code 1002 produces the no-network toast; other codes are ignored here.
        if (e.code ==1002) {
           ToastAlone.showShortToast("暂无网络,请稍后再试！");
        }
    }

    /**
     * Clears the stored user info, the remembered-name flag, the saved password and the in-memory
     * user, then opens login so the user must sign in again.
     */
    @Override
    public void showInvalid() {
        SharedPreferencesUtil.getInstance(MyApplication.getContext())
                .setString(Constants.USER_INFO, "");
        SPUtils.setPrefBoolean(mContext, Constants.IS_USER_NAME, false);
        SPUtils.setPrefString(mContext, Constants.PWD, "");
        MyApplication.getUserManager().clear();
        Intent it = new Intent(getActivity(), LoginActivity.class);
        startActivity(it);
    }

    @Override
    protected MarketFgtPresenter.MarketFgtView createBaseView() {
        return this;
    }
}
