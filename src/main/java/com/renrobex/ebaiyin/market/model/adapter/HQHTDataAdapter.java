/*
 * Feeds a list with market index rows. Position 0 renders a header layout with the index value,
 * the day change, the previous value and the time. Every later position renders a compact row with
 * the specification, fixed price and settlement price. Rows are read from one list that setData
 * refills in place, and the category id from setId travels with the click intent to the chart
 * screen. The colors in the header follow the sign of the day change, and its settlement label
 * follows the second row's situation flag.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.market.model.RenroBexDataBean;
import com.renrobex.ebaiyin.market.view.KLineNetDetailAct;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情华通数据适配器
 */

public class HQHTDataAdapter extends BaseAdapter {
    private static final String TAG = "HQHTDataAdapter";
    private Context context;

    /**
     * Category id sent with every click intent; it stays -1 until setId is called.
     */
    private int categortyID = -1;

    private LayoutInflater layoutInflater;
    private List<RenroBexDataBean.DataBean> data;
    /**
     * These hold the holders most recently built by getView. The label step after the switch reads
     * headHolder even when a content row is being built.
     */
    private HQHTDataAdapter.ViewHolder holder;
    private HQHTDataAdapter.ViewHeadHolder headHolder;

    /**
     * Only position 0 maps to TYPE_TITLE, and getViewTypeCount reports exactly these two types.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;

    public HQHTDataAdapter(Context context, List<RenroBexDataBean.DataBean> data) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
    }

    public void setId(int categortyID) {
        this.categortyID = categortyID;
    }

    /**
     * 刷新数据
     */
    public void setData(List<RenroBexDataBean.DataBean> data) {
        // The existing list object is emptied and refilled rather than replaced, so the list given
        // to the constructor is changed in place; passing null leaves zero rows.
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows nothing instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_TITLE : TYPE_CONTENT;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                view = layoutInflater.inflate(R.layout.htdata_list_head_layout, null);
                headHolder = new HQHTDataAdapter.ViewHeadHolder(view);
                headHolder.mIndexdatatime.setText(data.get(position).getIndexDataTime());
                headHolder.mPrevindexvalue.setText(data.get(position).getPrevIndexValue());
                headHolder.mSpecification.setText(data.get(position).getSpecifications());
                headHolder.mIndexvalue.setText(data.get(position).getIndexValue());

                // The day change string is parsed to pick a color: "1.25" gives
                // quoted_price_color, "-0.80" gives down_green_bg and "0" gives
                // insert_default_color. The three branches set the same texts and differ only in
                // color. A non-numeric value makes parseDouble throw NumberFormatException.
                if (Double.parseDouble(data.get(position).getDayHighsAndLows()) > 0) {
                    headHolder.mDailydecline.setText(data.get(position).getDailyDecline());
                    headHolder.mDayhighsandlows.setText(data.get(position).getDayHighsAndLows());
                    headHolder.mIndexvalue.setTextColor(context.getResources().getColor(R.color.quoted_price_color));
                    headHolder.mDailydecline.setTextColor(context.getResources().getColor(R.color.quoted_price_color));
                    headHolder.mDayhighsandlows.setTextColor(context.getResources().getColor(R.color.quoted_price_color));
                }

                if (Double.parseDouble(data.get(position).getDayHighsAndLows()) < 0) {
                    headHolder.mDailydecline.setText(data.get(position).getDailyDecline());
                    headHolder.mDayhighsandlows.setText(data.get(position).getDayHighsAndLows());
                    headHolder.mIndexvalue.setTextColor(context.getResources().getColor(R.color.down_green_bg));
                    headHolder.mDailydecline.setTextColor(context.getResources().getColor(R.color.down_green_bg));
                    headHolder.mDayhighsandlows.setTextColor(context.getResources().getColor(R.color.down_green_bg));
                }

                if (Double.parseDouble(data.get(position).getDayHighsAndLows()) == 0) {
                    headHolder.mDailydecline.setText(data.get(position).getDailyDecline());
                    headHolder.mDayhighsandlows.setText(data.get(position).getDayHighsAndLows());
                    headHolder.mIndexvalue.setTextColor(context.getResources().getColor(R.color.insert_default_color));
                    headHolder.mDailydecline.setTextColor(context.getResources().getColor(R.color.insert_default_color));
                    headHolder.mDayhighsandlows.setTextColor(context.getResources().getColor(R.color.insert_default_color));
                }
                break;
            case TYPE_CONTENT:
                view = layoutInflater.inflate(R.layout.htdata_list_item_layout, null);
                holder = new HQHTDataAdapter.ViewHolder(view);
                holder.mFixedprice.setText(data.get(position).getFixedPrice());
                holder.mPecifications.setText(data.get(position).getSpecifications());
                holder.mSettlementprice.setText(data.get(position).getSettlementPrice());
                break;
        }
        // the header label depends on the first content row
        if (data.size() > 1) {
            if (data.get(1).getIsSituation() == 0) {
                if (headHolder != null) headHolder.Is_situation_tv.setText("昨结算价");
            } else {
                if (headHolder != null) headHolder.Is_situation_tv.setText("结算价");
            }
        }

        // Every row, the header included, opens KLineNetDetailAct with the category id, the row's
        // url code and TYPE 1. Because position is final, each listener reads the row it was built
        // for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "categortyID=" + categortyID);
                Log.i(TAG, "getUrlCode=" + data.get(position).getUrlCode());
                Intent intent = new Intent(context, KLineNetDetailAct.class);
                intent.putExtra(Constants.TO_KLINE_NET_DETIL_ID, categortyID);
                intent.putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, data.get(position).getUrlCode());
                intent.putExtra(Constants.TYPE, 1);
                context.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Content-row holder; its fields are filled from the item layout's ids when the constructor
     * binds.
     */
    static
    class ViewHolder {
        @BindView(R.id.specifications)
        TextView mPecifications;
        @BindView(R.id.fixedprice)
        TextView mFixedprice;
        @BindView(R.id.settlementprice)
        TextView mSettlementprice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Header-row holder, filled from the head layout; Is_situation_tv is the settlement label set
     * after the switch.
     */
    static
    class ViewHeadHolder {
        @BindView(R.id.specification)
        TextView mSpecification;
        @BindView(R.id.indexvalue)
        TextView mIndexvalue;
        @BindView(R.id.dailydecline)
        TextView mDailydecline;
        @BindView(R.id.dayhighsandlows)
        TextView mDayhighsandlows;
        @BindView(R.id.previndexvalue)
        TextView mPrevindexvalue;
        @BindView(R.id.indexdatatime)
        TextView mIndexdatatime;
        @BindView(R.id.Is_situation_tv)
        TextView Is_situation_tv;

        ViewHeadHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
