/*
 * Provides a base for screens built as support fragments. onCreateView inflates the subclass
 * layout, binds views with ButterKnife and pairs the presenter with its view, then calls
 * getIntentData and init in that order. Presenter subscriptions pass through a LifeSubscription
 * into a composite that, like the bus subscriptions, ends in onDestroyView. initErrorView must run
 * before showErrorView or hideErrorView, because those toggle the three overlays it adds over the
 * content view. It also reports page start and end to the analytics agent and tracks one wait
 * dialog.
 */
package com.renrobex.ebaiyin.app;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.utils.NetWaitWindow;
import com.refresh.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * The presenter T receives the view V through attach; both come from createPresenter and
 * createBaseView.
 */
public abstract class BaseFragment<T extends BasePresenter, V extends BaseView> extends Fragment implements UiInitInterface, WaitDialogInterface {
    protected T mPresenter;
    protected V baseView;
    protected Activity mContext;
    protected Bundle mBundle;
    private Unbinder unbinder;
    /**
     * Created lazily on the first bound subscription and dropped in onDestroyView, so each view
     * lifetime gets a new one.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * RxBus2 and RxBus subscriptions that subclasses make in init(); they end with the view.
     */
    protected final CompositeDisposable mBusDisposables = new CompositeDisposable();
    protected final CompositeSubscription mBusSubscriptions = new CompositeSubscription();
    protected int mNext;
    protected int mPrevious;
    protected int mFragmentId;
    /**
     * Overlay for error type 2; it stays null until initErrorView runs.
     */
    private View mNoIntentView;
    protected final String TAG = getClass().getName();
    private View mZeroDataView;
    private View mNoResponseView;
    protected View root;
    private View mContentView;

    /**
     * By default this returns the field unchanged, so no presenter is attached unless a subclass
     * overrides it or sets mPresenter before onCreateView.
     */
    protected T createPresenter() {
        return mPresenter;
    }

    protected V createBaseView() {
        return baseView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for inflation in onCreateView and initErrorView.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root gets no layout params from a container.
        root = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        // The Unbinder is kept for onDestroyView; binding comes before init so subclasses see
        // bound views.
        unbinder = ButterKnife.bind(this, root);

        mPresenter = createPresenter();
        baseView = createBaseView();
        // Both must be non-null, otherwise nothing is attached and the presenter's
        // lifeSubscription stays unset.
        if (mPresenter != null && baseView != null) {
            mPresenter.attach(baseView);
            // Every subscription the presenter binds is collected here so onDestroyView can end it
            // with the view.
            mPresenter.setLifeSubscription(new LifeSubscription() {
                @Override
                public void bindSubscription(Subscription subscription) {
                    if (mCompositeSubscription == null)
                        mCompositeSubscription = new CompositeSubscription();
                    mCompositeSubscription.add(subscription);
                }
            });
        }
        // getIntentData runs before init so init can use the data read from arguments or saved
        // state.
        getIntentData(savedInstanceState);
        init();
        return root;
    }


    /**
     * Does nothing on null or when no refresh is in progress.
     */
    protected void stopRefresh(PullToRefreshListView mPullRefreshListView) {
        if (mPullRefreshListView == null)
            return;
        if (mPullRefreshListView.isRefreshing()) {
            mPullRefreshListView.onRefreshComplete();
        }
    }

    /**
     * Adds three hidden overlays to the frame, and iv_error_mask becomes the content view that
     * show and hide toggle. Each call adds three more children, so call it once per view.
     */
    protected void initErrorView(FrameLayout farme_layout, View iv_error_mask) {
        mContentView = iv_error_mask;
        mNoIntentView = LayoutInflater.from(mContext).inflate(R.layout.error_nointernet_layout, farme_layout, false);
        mZeroDataView = LayoutInflater.from(mContext).inflate(R.layout.error_zerodata_layout, farme_layout, false);
        mNoResponseView = LayoutInflater.from(mContext).inflate(R.layout.error_no_response_layout, farme_layout, false);
        farme_layout.addView(mNoIntentView);
        farme_layout.addView(mZeroDataView);
        farme_layout.addView(mNoResponseView);
        mNoIntentView.setVisibility(View.GONE);
        mZeroDataView.setVisibility(View.GONE);
        mNoResponseView.setVisibility(View.GONE);
    }

    /**
     * Only type 2 wires the reload button, and only when a listener is given. For any other number
     * the overlays keep their state.
     */
    protected void showErrorView(int error_type, View.OnClickListener listener) {
        switch (error_type) {
            case 1: // Constants.ERROR_ZERO_DATA
                mZeroDataView.setVisibility(View.VISIBLE);
                mNoIntentView.setVisibility(View.GONE);
                mNoResponseView.setVisibility(View.GONE);
                mContentView.setVisibility(View.GONE);
                break;
            case 2: // Constants.ERROR_NO_INTERNET
                mZeroDataView.setVisibility(View.GONE);
                mNoIntentView.setVisibility(View.VISIBLE);
                mNoResponseView.setVisibility(View.GONE);
                mContentView.setVisibility(View.GONE);
                if (listener != null) {
                    ((Button) mNoIntentView.findViewById(R.id.btn_err_reload)).setOnClickListener(listener);
                }
                break;
            case 3: // Constants.ERROR_NO_RESPONSE
                mZeroDataView.setVisibility(View.GONE);
                mNoIntentView.setVisibility(View.GONE);
                mNoResponseView.setVisibility(View.VISIBLE);
                mContentView.setVisibility(View.GONE);
                break;
        }
        // Runs for every type, unknown ones included, so the content view ends hidden after any
        // call.
        mContentView.setVisibility(View.GONE);
    }

    /**
     * Restores the content and hides all three overlays; it needs initErrorView first.
     */
    protected void hideErrorView() {
        mNoIntentView.setVisibility(View.GONE);
        mZeroDataView.setVisibility(View.GONE);
        mNoResponseView.setVisibility(View.GONE);
        mContentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pages are keyed by the concrete class name, so each subclass is reported separately.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unsubscribe leaves the composite unusable, so the field is nulled and bindSubscription
        // builds a fresh one for the next view.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
        // clear ends the current bus subscriptions but keeps these final containers usable when
        // the view is recreated.
        mBusDisposables.clear();
        mBusSubscriptions.clear();
        // Unbinding last releases the view references ButterKnife set in onCreateView.
        unbinder.unbind();
    }


    /**
     * The one dialog this fragment tracks; closeWaitDialog dismisses and forgets it.
     */
    private Dialog m_dlgWait = null;
    @Override
    public void showWaitDialog(boolean cancelable) {
        // A new dialog is displayed only if none is tracked or the tracked one is no longer
        // showing, so repeated calls don't stack dialogs.
        if (m_dlgWait == null || !m_dlgWait.isShowing()) {
            m_dlgWait = NetWaitWindow.display(getActivity(), cancelable, null);
        }
    }

    @Override
    public void showWaitDialog() {
        if (m_dlgWait == null || !m_dlgWait.isShowing()) {
            m_dlgWait = NetWaitWindow.display(getActivity());
        }
    }

    @Override
    public void closeWaitDialog() {
        // Does nothing when no dialog is tracked, so extra calls have no effect.
        if (m_dlgWait != null) {
            m_dlgWait.dismiss();
            m_dlgWait = null;
        }
    }

    public int getPrevious() {
        return mPrevious;
    }

    public void setPrevious(int previous) {
        mPrevious = previous;
    }

    public int getNext() {
        return mNext;
    }

    public void setNext(int next) {
        mNext = next;
    }

    public int getFragmentId() {
        return mFragmentId;
    }

    public void setFragmentId(int id) {
        mFragmentId = id;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Stores the given reference; getBundle returns the same object.
     */
    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    public Bundle getBundle() {
        return this.mBundle;
    }

}
