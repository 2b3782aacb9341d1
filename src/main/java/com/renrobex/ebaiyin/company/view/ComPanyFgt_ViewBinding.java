/*
 * Binds the company fragment's fields to views found in the given layout, and sets debounced click
 * listeners that call onViewClicked for the search bar and onClick for the type, place and hot
 * filters. unbind reverses this. It clears the fragment's fields and the listeners and drops the
 * target, so it must follow the constructor and may run only once.
 */
package com.renrobex.ebaiyin.company.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;
import com.refresh.PullToRefreshListView;

/**
 * Keeps the fragment in target so unbind can null its fields later.
 */
public class ComPanyFgt_ViewBinding<T extends ComPanyFgt> implements Unbinder {
  protected T target;

  /**
   * This field and the three below hold the views given click listeners, so unbind can detach them
   * after the fragment's own fields are cleared.
   */
  private View view2131230848;

  private View view2131231495;

  private View view2131231249;

  private View view2131230988;

  /**
   * Runs on the UI thread. Every lookup is a required one, so a layout missing any of these ids
   * fails here rather than leaving a null field.
   */
  @UiThread
  public ComPanyFgt_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, then cast into the field, kept for unbind and given its
    // listener, so all three uses refer to the same object.
    view = Utils.findRequiredView(source, R.id.company_search, "field 'mCompanySearch' and method 'onViewClicked'");
    target.mCompanySearch = Utils.castView(view, R.id.company_search, "field 'mCompanySearch'", LinearLayout.class);
    view2131230848 = view;
    // Butter Knife's debouncing listener drops extra clicks that arrive before the first one
    // finishes, so a quick double tap does not open the search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.pull_list_view, "field 'mListView'", PullToRefreshListView.class);
    target.lin_blank_main = Utils.findRequiredViewAsType(source, R.id.lin_blank_main, "field 'lin_blank_main'", LinearLayout.class);
    target.text_search = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'text_search'", TextView.class);
    target.iv_hot_icon = Utils.findRequiredViewAsType(source, R.id.iv_hot_icon, "field 'iv_hot_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onClick'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", LinearLayout.class);
    view2131231495 = view;
    // The type, place and hot filters share onClick, so the fragment must branch on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.place, "field 'place' and method 'onClick'");
    target.place = Utils.castView(view, R.id.place, "field 'place'", LinearLayout.class);
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot, "field 'hot' and method 'onClick'");
    target.hot = Utils.castView(view, R.id.hot, "field 'hot'", LinearLayout.class);
    view2131230988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'type_name'", TextView.class);
    target.place_name = Utils.findRequiredViewAsType(source, R.id.place_name, "field 'place_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCompanySearch = null;
    target.mListView = null;
    target.lin_blank_main = null;
    target.text_search = null;
    target.iv_hot_icon = null;
    target.type = null;
    target.place = null;
    target.hot = null;
    target.type_name = null;
    target.place_name = null;

    // Removing the listeners breaks the reference from the views back to the fragment held by each
    // anonymous listener.
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131231495.setOnClickListener(null);
    view2131231495 = null;
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131230988.setOnClickListener(null);
    view2131230988 = null;

    // Clearing target last is what makes the guard above reject any later unbind call.
    this.target = null;
  }
}
