/*
 * Attaches the seven views of one market price cell to the holder's fields and detaches them
 * again. The constructor looks each view up by id in the inflated cell. unbind nulls the same
 * fields and then the target, so after one unbind any later call throws.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.ebaiyin.R;

public class RenroBexDataAdapter$ViewHolder_ViewBinding<T extends RenroBexDataAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RenroBexDataAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.txtNub = Utils.findRequiredViewAsType(source, R.id.txt_nub, "field 'txtNub'", TextView.class);
    target.nubFixedprice = Utils.findRequiredViewAsType(source, R.id.nub_fixedprice, "field 'nubFixedprice'", TextView.class);
    target.nubSettlementprice = Utils.findRequiredViewAsType(source, R.id.nub_settlementprice, "field 'nubSettlementprice'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.allLlItem = Utils.findRequiredViewAsType(source, R.id.all_ll_item, "field 'allLlItem'", LinearLayout.class);
    // line_view is fetched as a plain View with no type check, unlike the TextView and
    // LinearLayout lookups around it, which also fail when the type differs.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.typ_prict = Utils.findRequiredViewAsType(source, R.id.typ_prict, "field 'typ_prict'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtNub = null;
    target.nubFixedprice = null;
    target.nubSettlementprice = null;
    target.textView2 = null;
    target.allLlItem = null;
    target.lineView = null;
    target.typ_prict = null;

    this.target = null;
  }
}
