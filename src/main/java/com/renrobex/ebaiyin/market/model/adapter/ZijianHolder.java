/*
 * Builds or recycles one list row for a selected entry and fills it from a MySelectedBean data
 * item. getView reuses the holder stored in a recycled row's tag or inflates a new one. It then
 * sets the swipe menu, name, change text, price and colors, and rounds the bottom corners only on
 * the last row of the list. The sign of the diff value picks both the color and whether a "+" is
 * prepended. Tapping the row opens KLineNetDetailAct with the parsed diff, and tapping delete
 * posts a DelSelfSelecEvent on RxBus2.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

public class ZijianHolder {
    @BindView(R.id.zijian_name_tv)
    TextView zijianNameTv;
    @BindView(R.id.zijian_jiage_tv)
    TextView zijianJiageTv;
    @BindView(R.id.zijian_zhangdiee_tv)
    TextView zijianZhangdieeTv;
    @BindView(R.id.zijian_content_ll)
    LinearLayout zijianContentLl;
    @BindView(R.id.ll_zijian)
    MyLinearLayout ll_zijian;
    @BindView(R.id.zijian_detele_tv)
    TextView zijianDeteleTv;
    @BindView(R.id.zijian_sml)
    SwipeMenuLayout zijianSml;
    /**
     * Row root returned by getView. Its tag holds this holder so the row can be reused.
     */
    private View views;
    public ZijianHolder(LayoutInflater mInflater, MySelectionAdapter mySelectionAdapter, ViewGroup parent) {
        // Inflated without attaching, so the list view adds the row itself.
        views = mInflater.inflate(R.layout.item_my_selected_head_zijian, parent, false);
        views.setTag(this);
        ButterKnife.bind(this, views);
    }

    public static View getView(MySelectionAdapter mySelectionAdapter, int i, View convertView, ViewGroup parent, LayoutInflater mInflater, Context mContext, List<MySelectedBean.DataBeanX.DataBean> list, int j) {
        final ZijianHolder holder;
        if (convertView == null) {
            holder = new ZijianHolder(mInflater, mySelectionAdapter, parent);
        } else {
            // Assumes convertView came from this class, since the tag is cast to ZijianHolder.
            holder = (ZijianHolder) convertView.getTag();
        }
        holder.zijianSml.setIos(true);
        holder.zijianSml.setLeftSwipe(true);
        holder.zijianSml.setSwipeEnable(true);
        holder.zijianNameTv.setText(list.get(i).getVarietyName());

        if (!TextUtils.isEmpty(list.get(i).getDiffAverage())) {

            // The diff string must be numeric, or parseDouble throws NumberFormatException. For
            // "2.30", the change text becomes "+2.30" and both price and change turn up_red_bg.
            // For "-0.50", the string is shown unchanged in down_green_bg.
            if (Double.parseDouble(list.get(i).getDiffAverage()) == 0) {
                if (!TextUtils.isEmpty(list.get(i).getDiffAverage())) {
                    holder.zijianZhangdieeTv.setText( list.get(i).getDiffAverage()+"");
                } else {
                    holder.zijianZhangdieeTv.setText("0.00");
                }
                holder.zijianJiageTv.setTextColor(mContext.getResources().getColor(R.color.insert_default_color));
                holder.zijianZhangdieeTv.setTextColor(mContext.getResources().getColor(R.color.insert_default_color));
            } else if (Double.parseDouble(list.get(i).getDiffAverage()) > 0) {
                if (!TextUtils.isEmpty(list.get(i).getDiffAverage())) {
                    holder.zijianZhangdieeTv.setText("+"+list.get(i).getDiffAverage());
                } else {
                    holder.zijianZhangdieeTv.setText("0.00");
                }
                holder.zijianJiageTv.setTextColor(mContext.getResources().getColor(R.color.up_red_bg));
                holder.zijianZhangdieeTv.setTextColor(mContext.getResources().getColor(R.color.up_red_bg));
            } else {
                if (!TextUtils.isEmpty(list.get(i).getDiffAverage())) {
                    holder.zijianZhangdieeTv.setText( list.get(i).getDiffAverage()+"");
                } else {
                    holder.zijianZhangdieeTv.setText("0.00");
                }
                holder.zijianJiageTv.setTextColor(mContext.getResources().getColor(R.color.down_green_bg));
                holder.zijianZhangdieeTv.setTextColor(mContext.getResources().getColor(R.color.down_green_bg));
            }
        } else {
            holder.zijianJiageTv.setTextColor(mContext.getResources().getColor(R.color.insert_default_color));
            holder.zijianZhangdieeTv.setTextColor(mContext.getResources().getColor(R.color.insert_default_color));
        }

        // Concatenating with "" turns the price into text whatever its type.
        holder.zijianJiageTv.setText(list.get(i).getAveragePrice() + "");

        // Only the last row gets bottom radii of 15, so the list's bottom corners are rounded. For
        // example, with 3 items, i = 2 is rounded while i = 0 and i = 1 are reset to 0. The reset
        // matters because a recycled row may have been the last one before.
        if (list.size() != 0) {
            if (i == list.size() - 1) {
                holder.ll_zijian.setBottomRightRadius(15);
                holder.ll_zijian.setBottomLeftRadius(15);
                holder.ll_zijian.complete();
            } else {
                holder.ll_zijian.setBottomLeftRadius(0);
                holder.ll_zijian.setBottomRightRadius(0);
                holder.ll_zijian.complete();
            }
        }

        holder.zijianContentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, KLineNetDetailAct.class);
                // An empty diff sends 0.00, so COLOR_TYPE is put as a double in both branches. The
                // id extra is -1 and TYPE is 2, unlike the index row, which sends TYPE 1.
                if (TextUtils.isEmpty(list.get(i).getDiffAverage())) {
                    intent.putExtra(Constants.COLOR_TYPE, 0.00);
                } else {
                    intent.putExtra(Constants.COLOR_TYPE, Double.parseDouble(list.get(i).getDiffAverage()));
                }
                intent.putExtra(Constants.TO_KLINE_NET_DETIL_ID, -1);
                intent.putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, list.get(i).getUrlCode());
                intent.putExtra(Constants.TYPE, 2);
                mContext.startActivity(intent);
            }
        });

        // Deletion is left to the RxBus2 subscriber. The event carries j, the item's spell code
        // and 1.
        holder.zijianDeteleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除代码
                RxBus2.getInstance().post(new DelSelfSelecEvent(j, list.get(i).getSpell(), 1));
            }
        });
        return holder.views;
    }
}
