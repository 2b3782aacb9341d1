/*
 * Binds the search screen's views to its fields and clears them again. The constructor finds each
 * view by id in source and casts it to the field's type, and unbind sets the same fields back to
 * null. Construction has to happen before the activity's listeners use those fields.
 */
package com.renrobex.ebaiyin.company.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;
import com.refresh.PullToRefreshListView;

public class EnterpriseSearchAct_ViewBinding<T extends EnterpriseSearchAct> implements Unbinder {
  protected T target;

  @UiThread
  public EnterpriseSearchAct_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type.
    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.title_first, "field 'mStatusTitle'", TextView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.mCancelSearch = Utils.findRequiredViewAsType(source, R.id.cancel_search, "field 'mCancelSearch'", TextView.class);
    target.searchResultCounts = Utils.findRequiredViewAsType(source, R.id.search_result_counts, "field 'searchResultCounts'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
    target.mEnterPriseLv = Utils.findRequiredViewAsType(source, R.id.enterprise_listview, "field 'mEnterPriseLv'", PullToRefreshListView.class);
    target.wujieguo_ll = Utils.findRequiredViewAsType(source, R.id.wujieguo_ll, "field 'wujieguo_ll'", LinearLayout.class);
    target.mRldata = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRldata'", RelativeLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusTitle = null;
    target.mEdtSearch = null;
    target.mCancelSearch = null;
    target.searchResultCounts = null;
    target.mListView = null;
    target.mEnterPriseLv = null;
    target.wujieguo_ll = null;
    target.mRldata = null;
    target.mFrameLayout = null;

    // Clearing target marks this binding as released and drops its reference to the activity.
    this.target = null;
  }
}
