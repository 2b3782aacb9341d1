/*
 * Lists market rows in a RecyclerView and fills each one from a live quote list. The row count
 * comes from the quote list, while each row's name and symbol come from the market list at the
 * same position, so the two lists can differ in length. Each bind looks up this row's symbol in
 * the quotes, shows the first match's price, change amount and percent, and colours them by sign.
 * Flagged quotes briefly flash the price background through a CountDownTimer kept on the holder,
 * so a later bind of that holder can cancel it. Tapping a row opens SocketIoKLineAct for that
 * market.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.market.model.LongLineValueBean;
import com.renrobex.ebaiyin.market.view.SocketIoKLineAct;
import com.renrobex.ebaiyin.utils.StringUtils;
import com.renrobex.ebaiyin.widget.view.SwipeMenuLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OneLongLineAdapter extends RecyclerView.Adapter<OneLongLineAdapter.ViewHolder> {

    /**
     * Holds the row most recently inflated; it is written and read only inside onCreateViewHolder.
     */
    private View convertView;
    private LayoutInflater inflater;
    /**
     * Live quotes matched to rows by symbol. Its size sets getItemCount, and null means no rows at
     * all.
     */
    private List<LongLineValueBean.DataBean> longLineValueOldBean;
    /**
     * Market list indexed by adapter position. It may hold fewer entries than there are quotes, so
     * every use checks the position against its size first.
     */
    private List<PreciousMetalBean.DataBean.ListBean> data;
    private Context context;
    /**
     * Nothing in this class changes it, so every row click sends -1 as the category id.
     */
    private  int categortyID =-1;
    private static final String TAG = "OneLongLineAdapter";


    public OneLongLineAdapter(Context context, List<PreciousMetalBean.DataBean.ListBean> data, List<LongLineValueBean.DataBean> longLineValueBeans) {
        this.data = data;
        this.longLineValueOldBean = longLineValueBeans;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public OneLongLineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching lets the row take the RecyclerView's
        // layout params, while the RecyclerView adds the view itself.
        convertView = inflater.inflate(R.layout.expensive_metal_items, parent, false);

        return new ViewHolder(convertView);
    }

    int type;

    @Override
    public void onBindViewHolder(final OneLongLineAdapter.ViewHolder holder, final int position) {
        // Swiping is switched off on every bind, so a recycled holder never keeps an enabled swipe
        // menu.
        holder.sml_item.setIos(false);
        holder.sml_item.setLeftSwipe(false);
        holder.sml_item.setSwipeEnable(false);

        // Guards the name lookup for rows that exist only because the quote list is longer than
        // the market list.
        if (data.size() > position) {
            holder.mNme.setText(data.get(position).getMarketName());

        }
        // Rebuilt on every bind. It holds a copy of each quote whose symbol matches this row's,
        // and the first one is shown.
        List<LongLineValueBean.DataBean> longLineValueDeepBean = new ArrayList<>();
        // A recycled holder may still have a flash pending from an earlier bind. Cancelling it
        // stops that timer's onFinish from repainting this row with another quote's colours.
        if (holder.flashTimer != null) {
            holder.flashTimer.cancel();
            holder.flashTimer = null;
        }

        // After 500 ms this timer restores the fall style: white background and blue text. It is
        // started only by the fall branch below.
        final CountDownTimer timer = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long l) {


            }

            @Override
            public void onFinish() {
                holder.new_prices.setSolidColor(context.getResources().getColor(R.color.white_color));
                holder.new_prices.setTextColor(context.getResources().getColor(R.color.blue));
                holder.new_prices.complete();

            }

        };

        // After 500 ms this timer restores the rise style: white background and price-colour text.
        // It is started only by the rise branch below.
        final CountDownTimer timer1 = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long l) {


            }

            @Override
            public void onFinish() {
                holder.new_prices.setSolidColor(context.getResources().getColor(R.color.white_color));
                holder.new_prices.setTextColor(context.getResources().getColor(R.color.quoted_price_color));
                holder.new_prices.complete();
            }

        };
        // Collects every quote whose symbol equals this row's market symbol. Each match is copied
        // field by field into a new bean, and only the first copy is shown.
        if (longLineValueOldBean != null && data.size() > position) {
            for (int j = 0; j < longLineValueOldBean.size(); j++) {

                if (data.get(position).getMarketSymbol().equals(longLineValueOldBean.get(j).getSymbol())) {
                    LongLineValueBean.DataBean longLineValueBean = new LongLineValueBean.DataBean();
                    longLineValueBean.setDate(longLineValueOldBean.get(j).getDate());
                    longLineValueBean.setName(longLineValueOldBean.get(j).getName());
                    longLineValueBean.setPriceChangeRatio(longLineValueOldBean.get(j).getPriceChangeRatio());
                    longLineValueBean.setNewPrice(longLineValueOldBean.get(j).getNewPrice());
                    longLineValueBean.setLastClose(longLineValueOldBean.get(j).getLastClose());
                    longLineValueBean.setSymbol(longLineValueOldBean.get(j).getSymbol());
                    longLineValueBean.setTrue(longLineValueOldBean.get(j).isTrue());
                    Log.i(TAG, "getLastClose=" + longLineValueOldBean.get(j).getLastClose());
                    longLineValueDeepBean.add(longLineValueBean);

                }

            }
        }



        // With no match for this row the price and change are cleared, and so is the name when
        // position is past the end of data.
        if (longLineValueDeepBean.size() == 0) {
            if (data.size() <= position) {
                holder.mNme.setText("");
            }
            holder.new_prices.setText("");
            holder.new_prices.setSolidColor(context.getResources().getColor(R.color.white_color));
            holder.new_prices.complete();
            holder.change_range.setText("");
            holder.change_numb.setText("");
        } else {

            //实例化一个BigDecimal
            BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(longLineValueDeepBean.get(0).getPriceChangeRatio())).setScale(3, BigDecimal.ROUND_HALF_UP);
            double newPrices = Double.parseDouble(longLineValueDeepBean.get(0).getNewPrice());
            double lastClose = Double.parseDouble(longLineValueDeepBean.get(0).getLastClose());
            Log.i(TAG, "LastClose=" + lastClose);
            Log.i(TAG, "NewPrice=" + newPrices);
            String changeNumber;

            // A zero new price gets a fixed "0.00" change instead of a subtraction, which would
            // show minus the last close.
            if (newPrices == 0) {

                changeNumber = "0.00";

            } else {
                changeNumber = StringUtils.doubleTherrString(newPrices - lastClose);

            }
            // A zero new price means no trade value yet, so the last close is shown in its place.
            if (newPrices != 0) {
                holder.new_prices.setText(longLineValueDeepBean.get(0).getNewPrice());

            } else {
                holder.new_prices.setText(longLineValueDeepBean.get(0).getLastClose());
            }
            // The rounded ratio times the new price picks the style. For example, ratio "-0.82"
            // rounds to -0.820; with a price of 4100 the product is negative, so the row takes the
            // blue fall branch and shows "-0.820%". A zero price, or a ratio that rounds to 0.000,
            // gives the flat branch.
            if (Double.parseDouble(bigDecimal.toString()) * newPrices > 0) {

                // Only flagged quotes flash. The rise background is set now, and timer1 puts it
                // back after 500 ms. The holder keeps timer1 so that the next bind can cancel it.
                if (longLineValueDeepBean.get(0).isTrue()) {

                    holder.new_prices.setSolidColor(context.getResources().getColor(R.color.quoted_price_color));
                    holder.new_prices.setTextColor(context.getResources().getColor(R.color.white_color));
                    holder.new_prices.complete();
                    timer1.start();
                    timer.cancel();
                    holder.flashTimer = timer1;

                } else {

                    holder.new_prices.setSolidColor(context.getResources().getColor(R.color.white_color));

                    holder.new_prices.setTextColor(context.getResources().getColor(R.color.quoted_price_color));
                    holder.new_prices.complete();

                }

                holder.change_range.setTextColor(context.getResources().getColor(R.color.quoted_price_color));
                holder.change_numb.setTextColor(context.getResources().getColor(R.color.quoted_price_color));
                // Only a rise gets an explicit plus sign. In the fall branch any minus sign comes
                // from the values themselves.
                holder.change_range.setText("+" + bigDecimal.toString() + "%");
                holder.change_numb.setText("+" + changeNumber);

            } else if (Double.parseDouble(bigDecimal.toString()) * newPrices == 0) {
                if (!longLineValueDeepBean.get(0).isTrue()) {

                    holder.new_prices.setSolidColor(context.getResources().getColor(R.color.white_color));
                    holder.new_prices.complete();
                }

                holder.new_prices.setTextColor(context.getResources().getColor(R.color.insert_default_color));
                holder.change_range.setTextColor(context.getResources().getColor(R.color.insert_default_color));
                holder.change_numb.setTextColor(context.getResources().getColor(R.color.insert_default_color));
                // A zero price shows "0.00%" rather than the rounded ratio's "0.000%".
                if (newPrices == 0) {
                    holder.change_range.setText("0.00%");
                } else {
                    holder.change_range.setText(bigDecimal.toString() + "%");
                }
                holder.change_numb.setText(changeNumber);
            } else {
                // This is the fall counterpart of the flash above: a blue background now, and
                // timer restores the white background after 500 ms.
                if (longLineValueDeepBean.get(0).isTrue()) {
                    holder.new_prices.setSolidColor(context.getResources().getColor(R.color.blue));
                    holder.new_prices.setTextColor(context.getResources().getColor(R.color.white_color));
                    holder.new_prices.complete();
                    type = 1;
                    timer.start();
                    timer1.cancel();
                    holder.flashTimer = timer;

                } else {

                    holder.new_prices.setSolidColor(context.getResources().getColor(R.color.white_color));
                    holder.new_prices.setTextColor(context.getResources().getColor(R.color.blue));
                    holder.new_prices.complete();
                }


                holder.change_range.setTextColor(context.getResources().getColor(R.color.blue));
                holder.change_numb.setTextColor(context.getResources().getColor(R.color.blue));
                holder.change_numb.setText(changeNumber);
                holder.change_range.setText(bigDecimal.toString() + "%");
            }

        }

        // The listener is replaced on every bind so that it captures this bind's position. Rows
        // with no market entry ignore taps.
        holder.content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (data.size() <= position) {
                    return;
                }
                Intent intent = new Intent(context, SocketIoKLineAct.class);
                intent.putExtra(Constants.NAME, data.get(position).getMarketName());
                intent.putExtra(Constants.TO_KLINE_NET_DETIL_ID, categortyID);
                intent.putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, data.get(position).getMarketSymbol());
                Log.i("oooo", "====" + data.get(position).getMarketSymbol());
                context.startActivity(intent);

            }
        });

    }


    @Override
    public int getItemCount() {

        // The row count follows the quote list, not the market list.
        if (longLineValueOldBean != null) {

            return longLineValueOldBean.size();

        }

        return 0;

    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor. flashTimer is the flash timer
     * currently running for this row, or null when none is running.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView mNme;
        @BindView(R.id.new_prices)
        MyTextView new_prices;
        @BindView(R.id.change_range)
        TextView change_range;
        @BindView(R.id.change_numb)
        TextView change_numb;
        @BindView(R.id.detele_tv)
        TextView detele_tv;
        @BindView(R.id.sml_item)
        SwipeMenuLayout sml_item;
        @BindView(R.id.content_ll)
        LinearLayout content_ll;
        CountDownTimer flashTimer;

        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }


}
