/*
 * Builds or recycles one list row for an index entry and fills it from a MySelectedBean data item.
 * The static getView either inflates a new holder, whose row view carries the holder as its tag,
 * or takes the holder back from a recycled convertView. It then sets up the swipe menu, name,
 * value and change texts, and their colors. The sign of the diff value picks the color for all
 * three numeric texts and decides whether a "+" prefix is added. Tapping the row opens
 * KLineNetDetailAct, and tapping the delete item posts a DelSelfSelecEvent on RxBus2 for whichever
 * subscriber handles removal.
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

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.RxBus2;
import com.renrobex.ebaiyin.event.DelSelfSelecEvent;
import com.renrobex.ebaiyin.market.model.MySelectedBean;
import com.renrobex.ebaiyin.market.view.KLineNetDetailAct;
import com.renrobex.ebaiyin.widget.view.SwipeMenuLayout;

import java.util.List;

public class ZhishuHolder {
    @BindView(R.id.zhishu_name_tv)
    TextView zhishuNameTv;
    @BindView(R.id.zhishu_zhi_tv)
    TextView zhishuZhiTv;
    @BindView(R.id.zhishu_zhangdiefu_tv)
    TextView zhishuZhangdiefuTv;
    @BindView(R.id.zhishu_zhangdiee_tv)
    TextView zhishuZhangdieeTv;
    @BindView(R.id.zhishu_content_ll)
    LinearLayout zhishuContentLl;
    @BindView(R.id.zhishu_detele_tv)
    TextView zhishuDeteleTv;
    @BindView(R.id.zhishu_sml)
    SwipeMenuLayout zhishuSml;
    /**
     * Root of the inflated row. getView returns it so the adapter can hand it back later as
     * convertView.
     */
    private View views;
    public ZhishuHolder(LayoutInflater mInflater, MySelectionAdapter mySelectionAdapter, ViewGroup parent) {
        // attachToRoot is false, so the adapter's list view adds the row itself, while the layout
        // params still come from parent.
        views = mInflater.inflate(R.layout.item_my_selected_head_zhishu, parent, false);
        // The tag must be set before the row is returned, because getView recovers the holder from
        // it when the row is reused.
        views.setTag(this);
        ButterKnife.bind(this, views);
    }

    public static View getView(MySelectionAdapter mySelectionAdapter, int i, View convertView, ViewGroup parent, LayoutInflater mInflater, Context mContext, List<MySelectedBean.DataBeanX.DataBean> list, int j) {
        final ZhishuHolder holder;
        if (convertView == null) {
            holder = new ZhishuHolder(mInflater, mySelectionAdapter, parent);
        } else {
            // convertView is assumed to have been created by this class. A row from another holder
            // type would fail the cast.
            holder = (ZhishuHolder) convertView.getTag();
        }
        holder.zhishuSml.setIos(true);
        holder.zhishuSml.setLeftSwipe(true);
        holder.zhishuSml.setSwipeEnable(true);
        holder.zhishuNameTv.setText(list.get(i).getVarietyName());
        holder.zhishuZhiTv.setText(list.get(i).getIndexValue());
        //获取涨跌幅
        String zhi = "";
        if (!TextUtils.isEmpty(list.get(i).getDiffAverage())) {

            // The diff string must parse as a number, otherwise parseDouble throws
            // NumberFormatException. For example, "1.25" is positive, so all three texts turn
            // up_red_bg and zhi becomes "+".
            if (Double.parseDouble(list.get(i).getDiffAverage()) == 0) {
                holder.zhishuZhiTv.setTextColor(mContext.getResources().getColor(R.color.insert_default_color));
                holder.zhishuZhangdiefuTv.setTextColor(mContext.getResources().getColor(R.color.insert_default_color));
                holder.zhishuZhangdieeTv.setTextColor(mContext.getResources().getColor(R.color.insert_default_color));
            } else if (Double.parseDouble(list.get(i).getDiffAverage()) > 0) {
                zhi = "+";
                holder.zhishuZhiTv.setTextColor(mContext.getResources().getColor(R.color.up_red_bg));
                holder.zhishuZhangdiefuTv.setTextColor(mContext.getResources().getColor(R.color.up_red_bg));
                holder.zhishuZhangdieeTv.setTextColor(mContext.getResources().getColor(R.color.up_red_bg));
            } else {
                holder.zhishuZhiTv.setTextColor(mContext.getResources().getColor(R.color.down_green_bg));
                holder.zhishuZhangdiefuTv.setTextColor(mContext.getResources().getColor(R.color.down_green_bg));
                holder.zhishuZhangdieeTv.setTextColor(mContext.getResources().getColor(R.color.down_green_bg));
            }
        } else {
            holder.zhishuZhiTv.setTextColor(mContext.getResources().getColor(R.color.insert_default_color));
            holder.zhishuZhangdiefuTv.setTextColor(mContext.getResources().getColor(R.color.insert_default_color));
            holder.zhishuZhangdieeTv.setTextColor(mContext.getResources().getColor(R.color.insert_default_color));
        }

        //获取涨跌幅
        if (!TextUtils.isEmpty(list.get(i).getPercentageAverage()) ) {
            // With zhi "+" and a percentage of "0.80", this shows "+0.80%". An empty percentage
            // falls back to "0.00%".
            holder.zhishuZhangdiefuTv.setText(zhi+list.get(i).getPercentageAverage()+"%");
        } else {
            holder.zhishuZhangdiefuTv.setText("0.00%");
        }

        if (!TextUtils.isEmpty(list.get(i).getDiffAverage())) {
            holder.zhishuZhangdieeTv.setText(zhi+list.get(i).getDiffAverage());
        } else {
            holder.zhishuZhangdieeTv.setText("0.00");
        }

        // Listeners are replaced on every bind, so a recycled row always acts on the item at the
        // current i.
        holder.zhishuContentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, KLineNetDetailAct.class);
                intent.putExtra(Constants.COLOR_TYPE, list.get(i).getAveragePrice());
                intent.putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, list.get(i).getSpell());
                intent.putExtra(Constants.TYPE, 1);
                mContext.startActivity(intent);
            }
        });

        // Removal is left to the RxBus2 subscriber. The event carries j, the item's spell code and
        // 1.
        holder.zhishuDeteleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除代码
                RxBus2.getInstance().post(new DelSelfSelecEvent(j, list.get(i).getSpell(), 1));
            }
        });

        return holder.views;
    }
}
