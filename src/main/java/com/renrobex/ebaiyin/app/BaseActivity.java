package com.renrobex.ebaiyin.app;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.utils.NetWaitWindow;
import com.refresh.PullToRefreshListView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base screen, the activity twin of BaseFragment: onCreate sets the layout from getLayoutId(),
 * binds the views, attaches the presenter to its view when createPresenter() and createBaseView()
 * both return one, then calls getIntentData() and init(). The presenter's subscriptions end in
 * onDestroy.
 */
public abstract class BaseActivity<T extends BasePresenter, V extends BaseView> extends AppCompatActivity implements UiInitInterface, WaitDialogInterface {
    protected T mPresenter;
    protected V baseView;
    protected final String TAG = getClass().getName();
    private Unbinder unbinder;
    private CompositeSubscription mCompositeSubscription;
    private View mNoIntentView;
    private View mZeroDataView;
    private View mNoResponseView;
    private View mContentView;
    private Dialog m_dlgWait = null;

    /**
     * Returns the field, which is still null on first creation, so subclasses override this to
     * supply a presenter. Without an override, nothing is attached.
     */
    protected T createPresenter() {
        return mPresenter;
    }

    protected V createBaseView() {
        return baseView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);

        mPresenter = createPresenter();
        baseView = createBaseView();
        if (mPresenter != null && baseView != null) {
            mPresenter.attach(baseView);
            mPresenter.setLifeSubscription(new LifeSubscription() {
                @Override
                public void bindSubscription(Subscription subscription) {
                    if (mCompositeSubscription == null)
                        mCompositeSubscription = new CompositeSubscription();
                    mCompositeSubscription.add(subscription);
                }
            });
        }
        getIntentData(savedInstanceState);
        init();
    }

    /**
     * Does nothing when the list is null or not refreshing.
     */
    protected void stopRefresh(PullToRefreshListView mPullRefreshListView) {
        if (mPullRefreshListView == null)
            return;
        if (mPullRefreshListView.isRefreshing()) {
            mPullRefreshListView.onRefreshComplete();
        }
    }

    /**
     * Must be called before showErrorView() or hideErrorView(). The three error views are added on
     * top of the frame's children and start out GONE; iv_error_mask is the content they replace.
     */
    protected void initErrorView(FrameLayout farme_layout, View iv_error_mask) {
        mContentView = iv_error_mask;
        mNoIntentView = LayoutInflater.from(this).inflate(R.layout.error_nointernet_layout, farme_layout, false);
        mZeroDataView = LayoutInflater.from(this).inflate(R.layout.error_zerodata_layout, farme_layout, false);
        mNoResponseView = LayoutInflater.from(this).inflate(R.layout.error_no_response_layout, farme_layout, false);
        farme_layout.addView(mNoIntentView);
        farme_layout.addView(mZeroDataView);
        farme_layout.addView(mNoResponseView);
        mNoIntentView.setVisibility(View.GONE);
        mZeroDataView.setVisibility(View.GONE);
        mNoResponseView.setVisibility(View.GONE);
    }

    /**
     * error_type: Constants ERROR_ZERO_DATA, ERROR_NO_INTERNET, ERROR_NO_RESPONSE (1, 2, 3); the
     * listener is the reload of the no-internet view (null keeps the one set before). The content
     * is hidden for every type; other types leave the error views as they are.
     */
    protected void showErrorView(int error_type, View.OnClickListener listener) {
        switch (error_type) {
            case 1:
                mZeroDataView.setVisibility(View.VISIBLE);
                mNoIntentView.setVisibility(View.GONE);
                mNoResponseView.setVisibility(View.GONE);
                break;
            case 2:
                mZeroDataView.setVisibility(View.GONE);
                mNoIntentView.setVisibility(View.VISIBLE);
                mNoResponseView.setVisibility(View.GONE);
                if (listener != null) {
                    ((Button) mNoIntentView.findViewById(R.id.btn_err_reload)).setOnClickListener(listener);
                }
                break;
            case 3:
                mZeroDataView.setVisibility(View.GONE);
                mNoIntentView.setVisibility(View.GONE);
                mNoResponseView.setVisibility(View.VISIBLE);
                break;
        }
        mContentView.setVisibility(View.GONE);
    }

    /**
     * Shows the content of initErrorView again and hides the three error views. The screens call
     * it as hideErrorView(null, null): the views are those given to initErrorView.
     */
    protected void hideErrorView(FrameLayout farme_layout, View iv_error_mask) {
        mNoIntentView.setVisibility(View.GONE);
        mZeroDataView.setVisibility(View.GONE);
        mNoResponseView.setVisibility(View.GONE);
        mContentView.setVisibility(View.VISIBLE);
    }

    /**
     * Only one wait dialog is tracked. Showing again while it is visible is a no-op.
     */
    @Override
    public void showWaitDialog(boolean cancelable) {
        if (m_dlgWait == null || !m_dlgWait.isShowing()) {
            m_dlgWait = NetWaitWindow.display(this, cancelable, null);
        }
    }

    @Override
    public void showWaitDialog() {
        if (m_dlgWait == null || !m_dlgWait.isShowing()) {
            m_dlgWait = NetWaitWindow.display(this);
        }
    }

    @Override
    public void closeWaitDialog() {
        if (m_dlgWait != null) {
            m_dlgWait.dismiss();
            m_dlgWait = null;
        }
    }

    @Override
    protected void onDestroy() {
        closeWaitDialog();
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        unbinder.unbind();
        super.onDestroy();
    }
}
