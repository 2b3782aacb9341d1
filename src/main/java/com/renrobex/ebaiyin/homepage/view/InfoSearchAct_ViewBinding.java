/*
 * Binds the views of InfoSearchAct, as ButterKnife does. The constructor finds each view in source
 * by id, casts it to the field's type and stores it on the target activity. unbind clears those
 * fields and then the stored target, so the binder works only once. Each id here matches one
 * @BindView annotation in InfoSearchAct, and the two must be changed together.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;
import com.refresh.PullToRefreshListView;

public class InfoSearchAct_ViewBinding<T extends InfoSearchAct> implements Unbinder {
  /**
   * Stays non-null until unbind; null marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public InfoSearchAct_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted field name goes into that error message.
    target.mIvSearchClear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'mIvSearchClear'", ImageView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.mCancelSearch = Utils.findRequiredViewAsType(source, R.id.cancel_search, "field 'mCancelSearch'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
    target.mSearchResultCounts = Utils.findRequiredViewAsType(source, R.id.search_result_counts, "field 'mSearchResultCounts'", TextView.class);
    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.title_first, "field 'mStatusTitle'", TextView.class);
    target.wujieguo_ll = Utils.findRequiredViewAsType(source, R.id.wujieguo_ll, "field 'wujieguo_ll'", LinearLayout.class);
    target.mRldata = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRldata'", RelativeLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here rather than clearing an activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops each of the nine view references so the activity no longer points at its views after
    // unbinding.
    target.mIvSearchClear = null;
    target.mEdtSearch = null;
    target.mCancelSearch = null;
    target.mListView = null;
    target.mSearchResultCounts = null;
    target.mStatusTitle = null;
    target.wujieguo_ll = null;
    target.mRldata = null;
    target.mFrameLayout = null;

    // Clearing the target last is what makes a repeated unbind throw.
    this.target = null;
  }
}
