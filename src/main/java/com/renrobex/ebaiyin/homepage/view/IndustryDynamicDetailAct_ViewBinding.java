/*
 * Attaches IndustryDynamicDetailAct's views to its layout and wires three of them to its click
 * handler. The constructor finds each view by id under source. For lin_title_right, collection_lin
 * and share_txt it also installs a DebouncingOnClickListener that forwards the clicked view to
 * target.onViewClicked, and keeps that view in a field of its own. unbind nulls every target
 * field, then uses the kept views to remove their listeners before dropping them.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class IndustryDynamicDetailAct_ViewBinding<T extends IndustryDynamicDetailAct> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; the next two fields serve the same purpose
   * for their views.
   */
  private View linTitleRightView;

  private View collectionLinView;

  private View shareTxtView;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  @UiThread
  public IndustryDynamicDetailAct_ViewBinding(final T target, View source) {
    this.target = target;

    target.mStatusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'mStatusTitle'", TextView.class);
    target.mTitleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    View view;
    // Looked up without a type first because the same view serves as both a field and a click
    // source; the message names both, so a missing view shows which binding failed.
    view = Utils.findRequiredView(source, R.id.lin_title_right, "field 'lin_title_right' and method 'onViewClicked'");
    // castView checks the view against LinearLayout and throws with this field's name if it
    // doesn't match.
    target.lin_title_right = Utils.castView(view, R.id.lin_title_right, "field 'lin_title_right'", LinearLayout.class);
    linTitleRightView = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // current one. All three click sources share onViewClicked, which receives the view that was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_lin, "field 'collection_lin' and method 'onViewClicked'");
    target.collection_lin = Utils.castView(view, R.id.collection_lin, "field 'collection_lin'", LinearLayout.class);
    collectionLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.collection_icon = Utils.findRequiredViewAsType(source, R.id.collection_icon, "field 'collection_icon'", ImageView.class);
    target.collection_txt = Utils.findRequiredViewAsType(source, R.id.collection_txt, "field 'collection_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_txt, "field 'share_txt' and method 'onViewClicked'");
    target.share_txt = Utils.castView(view, R.id.share_txt, "field 'share_txt'", TextView.class);
    shareTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.my_webview, "field 'mWebview'", WebView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mRldata = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRldata'", RelativeLayout.class);
    // industry_bg_view and title are bound as plain View, with no type check.
    target.industry_bg_view = Utils.findRequiredView(source, R.id.industry_bg_view, "field 'industry_bg_view'");
    target.bottom_rl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottom_rl'", RelativeLayout.class);
    target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
    target.pg1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg1'", ProgressBar.class);
    target.nsv_detail = Utils.findRequiredViewAsType(source, R.id.nsv_detail, "field 'nsv_detail'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusTitle = null;
    target.mTitleLeft = null;
    target.mTitleName = null;
    target.mTitleRight = null;
    target.lin_title_right = null;
    target.collection_lin = null;
    target.collection_icon = null;
    target.collection_txt = null;
    target.share_txt = null;
    target.mWebview = null;
    target.mFramelayout = null;
    target.mRldata = null;
    target.industry_bg_view = null;
    target.bottom_rl = null;
    target.title = null;
    target.pg1 = null;
    target.nsv_detail = null;

    // The kept views still hold their listeners after the target fields are cleared, so the
    // listeners are removed here, before those references are nulled.
    linTitleRightView.setOnClickListener(null);
    linTitleRightView = null;
    collectionLinView.setOnClickListener(null);
    collectionLinView = null;
    shareTxtView.setOnClickListener(null);
    shareTxtView = null;

    // Clearing target makes a repeat call to unbind throw at the check above.
    this.target = null;
  }
}
