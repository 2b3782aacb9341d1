// Stand-in for com.refresh.PullToRefreshBase (a pull-to-refresh library that no registry serves):
// a vertical frame around a refreshable view. A pull-down or pull-up (pullDownToRefresh() /
// pullUpToRefresh(), which a drag would trigger) marks it refreshing, shows the loading row and
// calls the OnRefreshListener2, as far as the mode allows; onRefreshComplete() ends it.
package com.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /** No pull in either direction. */
        DISABLED,
        /** Pull-down only (the default). */
        PULL_FROM_START,
        /** Pull-down and pull-up. */
        BOTH;

        boolean allowsPullDown() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsPullUp() {
            return this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * What getLoadingLayoutProxy() hands out: the text of the loading rows.
     */
    public class LoadingLayoutProxy {
        public void setLastUpdatedLabel(CharSequence label) {
            mLastUpdatedLabel = label;
            updateLoadingRows();
        }
    }

    private final T mRefreshableView;
    private final TextView mHeaderText;
    private final TextView mFooterText;
    private final LoadingLayoutProxy mLoadingLayoutProxy = new LoadingLayoutProxy();
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener;
    private boolean mRefreshing;
    private boolean mRefreshingFromEnd;
    private CharSequence mLastUpdatedLabel;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshableView = createRefreshableView(context);
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mHeaderText = createLoadingText(context);
        mFooterText = createLoadingText(context);
        addLoadingRows(wrap(context, mHeaderText), wrap(context, mFooterText));
        updateLoadingRows();
    }

    protected abstract T createRefreshableView(Context context);

    /**
     * Places the loading rows: above and below the refreshable view unless a subclass puts them
     * into it.
     */
    protected void addLoadingRows(View header, View footer) {
        super.addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(footer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Children from the layout XML go into the refreshable view when it can hold them.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mRefreshableView instanceof ViewGroup && !(mRefreshableView instanceof AdapterView)
                && child != mRefreshableView) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    public LoadingLayoutProxy getLoadingLayoutProxy() {
        return mLoadingLayoutProxy;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Shows the refreshing state without calling the listener (the caller loads by itself).
     */
    public void setRefreshing() {
        if (!mRefreshing) {
            mRefreshing = true;
            mRefreshingFromEnd = false;
            updateLoadingRows();
        }
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        updateLoadingRows();
    }

    /**
     * What a drag down at the top does: refreshes and calls onPullDownToRefresh if the mode
     * allows a pull-down and no refresh is running. Returns whether the listener was called.
     */
    public boolean pullDownToRefresh() {
        if (!mMode.allowsPullDown() || mRefreshing) {
            return false;
        }
        mRefreshing = true;
        mRefreshingFromEnd = false;
        updateLoadingRows();
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onPullDownToRefresh(this);
        }
        return true;
    }

    /**
     * What a drag up at the end does: refreshes and calls onPullUpToRefresh if the mode allows a
     * pull-up and no refresh is running. Returns whether the listener was called.
     */
    public boolean pullUpToRefresh() {
        if (!mMode.allowsPullUp() || mRefreshing) {
            return false;
        }
        mRefreshing = true;
        mRefreshingFromEnd = true;
        updateLoadingRows();
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onPullUpToRefresh(this);
        }
        return true;
    }

    private void updateLoadingRows() {
        String updated = mLastUpdatedLabel == null ? "" : "\n\u6700\u540e\u66f4\u65b0\uff1a" + mLastUpdatedLabel;
        mHeaderText.setText("\u6b63\u5728\u5237\u65b0\u2026" + updated);
        mFooterText.setText("\u6b63\u5728\u52a0\u8f7d\u2026" + updated);
        mHeaderText.setVisibility(mRefreshing && !mRefreshingFromEnd ? VISIBLE : GONE);
        mFooterText.setVisibility(mRefreshing && mRefreshingFromEnd ? VISIBLE : GONE);
    }

    private static TextView createLoadingText(Context context) {
        TextView text = new TextView(context);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        return text;
    }

    /**
     * A holder that takes no height while the text inside is hidden.
     */
    private static View wrap(Context context, TextView text) {
        FrameLayout row = new FrameLayout(context);
        row.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return row;
    }
}
