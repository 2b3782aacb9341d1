/*
 * Feeds a list of market items, each showing a name, an average price and a daily change value
 * coloured by the sign of that change. setData replaces the backing list's contents and addData
 * extends them, and both notify the list view to redraw. getView reuses recycled rows through a
 * tagged holder. It also attaches a click listener that opens KLineNetDetailAct with the item's
 * change value, the category id set by setId, its URL code and a type of 2.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.market.model.XJSBean;
import com.renrobex.ebaiyin.market.view.KLineNetDetailAct;

import java.util.ArrayList;
import java.util.List;

public class HQColorSmallAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * May start null. setData and addData create it on first use, and getCount reads null as
     * empty.
     */
    private List<XJSBean.DataBean> data;

    /**
     * Sent to the detail screen on click. It stays -1 unless setId is called.
     */
    private int categortyID = -1;

    public HQColorSmallAdapter(Context context, List<XJSBean.DataBean> data) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
    }



    /**
     * 给Adapter设置ID值
     */
    public void setId(int categortyID) {
        this.categortyID = categortyID;
    }


    public void setData(List<XJSBean.DataBean> listBeens) {
        if (null == data) data = new ArrayList<>();
        // Clears and refills the same list instance. The new items are copied first, so passing
        // the adapter's own list keeps its contents.
        List<XJSBean.DataBean> copy = null == listBeens ? null : new ArrayList<>(listBeens);
        data.clear();
        if (null != copy) data.addAll(copy);
        notifyDataSetChanged();
    }

    public void addData(List<XJSBean.DataBean> listBeens) {
        if (null == data) data = new ArrayList<>();
        // Appends after the current items. A null argument adds nothing but still triggers a
        // redraw.
        if (null != listBeens) data.addAll(listBeens);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.xjs_item_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.mNme.setText(data.get(position).getName());
        holder.mAverageprice.setText(data.get(position).getAveragePrice());
        // A null, empty or non-numeric change value is treated as 0.0 here, as the click handler
        // does for empty.
        if (parseChange(data.get(position).getDayHighsAndLows()) > 0.00) {//上涨
            // Only positive values get a plus sign: for example, "1.5" shows as "+1.5" in the
            // rising colour.
            holder.mDayhighsandlows.setText("+" + data.get(position).getDayHighsAndLows());//变幅数值的大小
            holder.mAverageprice.setTextColor(context.getResources().getColor(R.color.rose_red_color));
            holder.mDayhighsandlows.setTextColor(context.getResources().getColor(R.color.rose_red_color));
        }
        // This is a separate if from the rising check, but a positive value fails both tests here,
        // so each row gets one colour set.
        if (parseChange(data.get(position).getDayHighsAndLows()) < 0.00) {//下跌
            holder.mDayhighsandlows.setText(data.get(position).getDayHighsAndLows());//变幅数值的大小
            holder.mAverageprice.setTextColor(context.getResources().getColor(R.color.blue));
            holder.mDayhighsandlows.setTextColor(context.getResources().getColor(R.color.blue));
        } else if (parseChange(data.get(position).getDayHighsAndLows()) == 0.0) {//不涨不跌
            // Also reached for empty or non-numeric text, which is shown as it is in the default
            // colour.
            holder.mDayhighsandlows.setText(data.get(position).getDayHighsAndLows());//变幅数值的大小
            holder.mAverageprice.setTextColor(context.getResources().getColor(R.color.insert_default_color));
            holder.mDayhighsandlows.setTextColor(context.getResources().getColor(R.color.insert_default_color));
        }

        // A new listener is set on every bind, so a recycled view opens the item now at its
        // position. The item is read from data at click time, so the list must still hold that
        // position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, KLineNetDetailAct.class);
                // Empty change text is sent as 0.0. Otherwise the text is parsed directly.
                if (TextUtils.isEmpty(data.get(position).getDayHighsAndLows())) {
                    intent.putExtra(Constants.COLOR_TYPE, 0.0);
                } else {
                    intent.putExtra(Constants.COLOR_TYPE, Double.parseDouble(data.get(position).getDayHighsAndLows()));
                }
                intent.putExtra(Constants.TO_KLINE_NET_DETIL_ID, categortyID);
                intent.putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, data.get(position).getUrlCode());
                intent.putExtra(Constants.TYPE, 2);
                context.startActivity(intent);
            }
        });

        return view;
    }

    private static double parseChange(String value) {
        // TextUtils.isEmpty is true for both null and empty text.
        if (TextUtils.isEmpty(value)) return 0.0;
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /**
     * Holds the three views of one row so recycled rows skip repeated lookups.
     */
    static class ViewHolder{
        @BindView(R.id.name) TextView mNme;//品名
        @BindView(R.id.averageprice) TextView mAverageprice;//均价
        @BindView(R.id.dayhighsandlows) TextView mDayhighsandlows;//变幅数值的大小

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
