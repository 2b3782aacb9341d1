/*
 * Builds one child row for a source-3 group in MySelectionAdapter: a swipeable item showing name,
 * specification and two prices. Tapping its content opens KLineNetDetailAct, and its swipe delete
 * button posts a DelSelfSelecEvent on RxBus2. getView either inflates a new holder or reuses the
 * one stored in a given view's tag, then fills it from data at position. The last entry of the
 * list gets rounded bottom corners, the others square ones.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.customview.MyLinearLayout;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.RxBus2;
import com.renrobex.ebaiyin.event.DelSelfSelecEvent;
import com.renrobex.ebaiyin.market.model.MySelectedBean;
import com.renrobex.ebaiyin.market.view.KLineNetDetailAct;
import com.renrobex.ebaiyin.widget.view.SwipeMenuLayout;

import java.util.List;

public class RenrobexHolder {
    @BindView(R.id.renrobex_name_tv)
    TextView renrobexNameTv;
    @BindView(R.id.renrobex_guige_tv)
    TextView renrobexGuigeTv;
    @BindView(R.id.renrobex_dingpanjia_tv)
    TextView renrobexDingpanjiaTv;
    @BindView(R.id.renrobex_jiesuanjia_tv)
    TextView renrobexJiesuanjiaTv;
    @BindView(R.id.renrobex_content_ll)
    LinearLayout renrobexContentLl;
    @BindView(R.id.ll_item)
    MyLinearLayout ll_item;

    @BindView(R.id.renrobex_detele_tv)
    TextView renrobexDeteleTv;
    @BindView(R.id.renrobex_sml)
    SwipeMenuLayout renrobexSml;

    /**
     * Root of the inflated child row; getView returns it.
     */
    private View views;

    public RenrobexHolder(LayoutInflater inflater, MySelectionAdapter adapter, ViewGroup parent) {
        views = inflater.inflate(R.layout.item_my_selected_head_renrobex, parent, false);
        // getView's reuse branch casts getTag() to RenrobexHolder, so the tag must be set before
        // the view is handed out.
        views.setTag(this);
        ButterKnife.bind(this, views);
    }

    /**
     * position indexes data, while groupPosition identifies the enclosing group row and is used
     * only in the delete event.
     */
    public static View getView(MySelectionAdapter adapter, int position, View view, ViewGroup parent, LayoutInflater inflater, Context mContext, List<MySelectedBean.DataBeanX.DataBean> data, int groupPosition) {
        RenrobexHolder renrobexHolder;

        if (view == null) {
            renrobexHolder = new RenrobexHolder(inflater, adapter, parent);
        } else {
            renrobexHolder = (RenrobexHolder) view.getTag();
        }
        // Swipe settings are applied on every call, whether the holder is new or reused.
        renrobexHolder.renrobexSml.setIos(true);//开启IOS阻塞式交互效果
        renrobexHolder.renrobexSml.setLeftSwipe(true);//设置当前菜单的滑动方向
        renrobexHolder.renrobexSml.setSwipeEnable(true);//设置当前菜单可以滑动
        renrobexHolder.renrobexNameTv.setText(data.get(position).getVarietyName());
        renrobexHolder.renrobexGuigeTv.setText(data.get(position).getSpecifications());
        // Prefixing an empty string converts the prices to text for setText.
        renrobexHolder.renrobexDingpanjiaTv.setText("" + data.get(position).getFixedPrice());
        renrobexHolder.renrobexJiesuanjiaTv.setText("" + data.get(position).getSettlementPrice());


        if (data.size() != 0) {

            // For three entries only position 2 gets radius 15 on both bottom corners; the else
            // branch resets to 0 so a reused view does not keep rounding from an earlier position.
            if (position == data.size() - 1) {
                renrobexHolder.ll_item.setBottomRightRadius(15);
                renrobexHolder.ll_item.setBottomLeftRadius(15);
                renrobexHolder.ll_item.complete();
            } else {
                renrobexHolder.ll_item.setBottomLeftRadius(0);
                renrobexHolder.ll_item.setBottomRightRadius(0);
                renrobexHolder.ll_item.complete();
            }

        }


        renrobexHolder.renrobexContentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen is identified by the entry's spell value, while the id extra
                // is sent as -1.
                Intent intent = new Intent(mContext, KLineNetDetailAct.class);
                intent.putExtra(Constants.TO_KLINE_NET_DETIL_ID, -1);
                intent.putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, data.get(position).getSpell());
                intent.putExtra(Constants.TYPE, 0);
                mContext.startActivity(intent);
            }
        });
        renrobexHolder.renrobexDeteleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the event is posted; data and the adapter are left unchanged here, so any
                // removal depends on whatever subscribes to DelSelfSelecEvent.
                RxBus2.getInstance().post(new DelSelfSelecEvent(groupPosition, data.get(position).getSpell(),1));
            }
        });
        return renrobexHolder.views;
    }
}
