/*
 * Connects UserCollect's bound fields to views found in the given layout and sends clicks on four
 * of those views to its onClick; unbind undoes all of this. The constructor must run before the
 * activity touches any bound field. After unbind those fields are null, and a second unbind
 * throws.
 */
package com.renrobex.ebaiyin.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;
import com.refresh.PullToRefreshListView;

public class UserCollect_ViewBinding<T extends UserCollect> implements Unbinder {
  protected T target;

  /**
   * Views that received click listeners, kept so unbind can detach them.
   */
  private View view2131231427;
  private View view2131230897;
  private View view2131231396;
  private View view2131231084;

  /**
   * Each lookup uses the required form, which throws when the layout lacks the id; the description
   * string names the field for that error.
   */
  @UiThread
  public UserCollect_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = Utils.castView(view, R.id.title_left, "field 'title_left'", ImageView.class);
    view2131231427 = view;
    // The debouncing listener filters out rapid repeated clicks before calling the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets no click listener here; initListener in the activity sets its listener.
    target.lin_foot_item_delete = Utils.findRequiredViewAsType(source, R.id.lin_foot_item_delete, "field 'lin_foot_item_delete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onClick'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.mFootMarkListView = Utils.findRequiredViewAsType(source, R.id.foot_mark_listview, "field 'mFootMarkListView'", PullToRefreshListView.class);
    target.framelayout_err = Utils.findRequiredViewAsType(source, R.id.framelayout_err, "field 'framelayout_err'", FrameLayout.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'mContentView'", RelativeLayout.class);
    target.mEditFootRl = Utils.findRequiredViewAsType(source, R.id.edit_foot_rl, "field 'mEditFootRl'", RelativeLayout.class);
    target.mCheckAllFootMarks = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'mCheckAllFootMarks'", CheckBox.class);
    target.mBtnFootDelete = Utils.findRequiredViewAsType(source, R.id.btn_foot_item_delete, "field 'mBtnFootDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_allchack, "field 'text_allchack' and method 'onClick'");
    target.text_allchack = Utils.castView(view, R.id.text_allchack, "field 'text_allchack'", TextView.class);
    view2131231396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_allchack, "field 'lin_allchack' and method 'onClick'");
    target.lin_allchack = Utils.castView(view, R.id.lin_allchack, "field 'lin_allchack'", LinearLayout.class);
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.no_collect = Utils.findRequiredViewAsType(source, R.id.no_collect, "field 'no_collect'", LinearLayout.class);
    target.item_delete_numb = Utils.findRequiredViewAsType(source, R.id.item_delete_numb, "field 'item_delete_numb'", TextView.class);
  }

  /**
   * Fields are cleared first, then listeners are detached, and the target is dropped last so a
   * repeat call hits the exception.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_left = null;
    target.lin_foot_item_delete = null;
    target.edit = null;
    target.title = null;
    target.mFootMarkListView = null;
    target.framelayout_err = null;
    target.mContentView = null;
    target.mEditFootRl = null;
    target.mCheckAllFootMarks = null;
    target.mBtnFootDelete = null;
    target.text_allchack = null;
    target.lin_allchack = null;
    target.no_collect = null;
    target.item_delete_numb = null;

    // Detaching the listeners stops these views from keeping a reference to the activity through
    // them.
    view2131231427.setOnClickListener(null);
    view2131231427 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131231396.setOnClickListener(null);
    view2131231396 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;

    this.target = null;
  }
}
