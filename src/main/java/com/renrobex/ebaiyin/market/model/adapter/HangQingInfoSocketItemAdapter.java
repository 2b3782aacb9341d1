/*
 * Fills a grid of market rows with live quotes. Each row takes its name from lists and its price,
 * change and ratio from the first longLineValueOldBean entry whose symbol matches the row's market
 * symbol. onBindViewHolder copies the matching quotes, resets the row, then colours it by the sign
 * of new price minus last close: rising, flat or falling. When the quote's isTrue flag is set, the
 * price cell flashes with a filled background, and a 500 ms CountDownTimer kept on the holder
 * restores the plain colours. Tapping a quoted row opens SocketIoKLineAct for that symbol.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.customview.MyLinearLayout;
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.market.model.Hangqing2TopInfoBean;
import com.renrobex.ebaiyin.market.model.LongLineValueBean;
import com.renrobex.ebaiyin.market.view.SocketIoKLineAct;
import com.renrobex.ebaiyin.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HangQingInfoSocketItemAdapter extends RecyclerView.Adapter<HangQingInfoSocketItemAdapter.ViewHolder> {
    private List<Hangqing2TopInfoBean.DataBean.ListBean> lists;
    private List<LongLineValueBean.DataBean> longLineValueBean;
    private List<LongLineValueBean.DataBean> longLineValueOldBean;
    private Context mContext;
    private LayoutInflater inflater;
    private final int baseW;
    private List<LongLineValueBean.DataBean> lastTimeBean = new ArrayList<>();
    private static final String TAG = "HangQingInfoItemAdapter";


    /**
     * Keeps the caller's lists by reference, not copies, so each bind reads their current
     * contents.
     */
    public HangQingInfoSocketItemAdapter(Context mContext, List<Hangqing2TopInfoBean.DataBean.ListBean> lists, List<LongLineValueBean.DataBean> longLineValueBean, List<LongLineValueBean.DataBean> longLineValueOldBean) {
        this.lists = lists;
        this.longLineValueBean = longLineValueBean;
        this.longLineValueOldBean = longLineValueOldBean;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        baseW = mContext.getResources().getDisplayMetrics().widthPixels / 3;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fragment_hangqing_info_socket_item_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.txtNub.setText(lists.get(position).getMarketName());
        // Cancelling matters for recycled holders: the old timer's onFinish would otherwise
        // repaint this price cell with the previous row's colours up to 500 ms later.
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        // A new list on every bind, holding this row's quotes; the click listener reads this
        // bind's list.
        final List<LongLineValueBean.DataBean> ValueNewBean = new ArrayList<LongLineValueBean.DataBean>();
        // Restores the normal (falling) colours after the highlight flash
        final CountDownTimer timerBlue = new CountDownTimer(500, 500) {
            // onTick is left empty; the only effect is onFinish, once, about 500 ms after start().
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                holder.nubFixedprice.setSolidColor(mContext.getResources().getColor(R.color.white_color));
                holder.nubFixedprice.setTextColor(mContext.getResources().getColor(R.color.blue));
                holder.nubFixedprice.complete();
            }
        };
        // Restores the normal (rising) colours after the highlight flash
        final CountDownTimer timerRed = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                holder.nubFixedprice.setSolidColor(mContext.getResources().getColor(R.color.white_color));
                holder.nubFixedprice.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
                holder.nubFixedprice.complete();
            }
        };
        // Copies every old-quote entry whose symbol equals this row's market symbol; the first
        // one is shown. Copies are new objects, so the source entries stay untouched.
        for (int j = 0; j < longLineValueOldBean.size(); j++) {
            // The row's symbol is the receiver of equals, so it must not be null; an old quote
            // with a null symbol simply does not match.
            if (lists.get(position).getMarketSymbol().equals(longLineValueOldBean.get(j).getSymbol())) {
                LongLineValueBean.DataBean dataBean = new LongLineValueBean.DataBean();
                dataBean.setDate(longLineValueOldBean.get(j).getDate());
                dataBean.setName(longLineValueOldBean.get(j).getName());
                dataBean.setPriceChangeRatio(longLineValueOldBean.get(j).getPriceChangeRatio());
                dataBean.setNewPrice(longLineValueOldBean.get(j).getNewPrice());
                dataBean.setLastClose(longLineValueOldBean.get(j).getLastClose());
                dataBean.setSymbol(longLineValueOldBean.get(j).getSymbol());
                dataBean.setTrue(longLineValueOldBean.get(j).isTrue());
                ValueNewBean.add(dataBean);
            }
        }
        // If nothing matched, the row shows only its name.
        holder.nubFixedprice.setText("");
        // These resets run before the quote branches so a recycled holder drops the previous row's
        // price, colours and click target.
        holder.nubFixedprice.setSolidColor(mContext.getResources().getColor(R.color.white_color));
        holder.nubFixedprice.complete();
        holder.value1.setText("");
        holder.value2.setText("");
        holder.itemView.setOnClickListener(null);
        if (ValueNewBean.size() != 0) {
            // The ratio string is parsed to double and rounded half up to three decimals, e.g.
            // "1.23456" becomes 1.235; a non-numeric or null string throws here.
            BigDecimal a = new BigDecimal(Double.parseDouble(ValueNewBean.get(0).getPriceChangeRatio()));
            a = a.setScale(3, BigDecimal.ROUND_HALF_UP);
            double newPrice = Double.parseDouble(ValueNewBean.get(0).getNewPrice());
            double lastPrice = Double.parseDouble(ValueNewBean.get(0).getLastClose());
            String lastPriceshowt;
            // A new price of 0 is treated as no trade: the change text is forced to "0.00" and the
            // price cell shows the last close instead.
            if (newPrice == 0) {
                lastPriceshowt = "0.00";
            } else {
                lastPriceshowt = StringUtils.doubleTherrString(newPrice - lastPrice);
            }
            if (newPrice != 0) {
                holder.nubFixedprice.setText(ValueNewBean.get(0).getNewPrice());
            } else {
                holder.nubFixedprice.setText(ValueNewBean.get(0).getLastClose());
            }
            // Worked case: new 5.2 and last 5.0 give a positive change, the rising branch. New 0
            // with last 5.0 gives -5.0, so that row lands in the falling branch, showing the last
            // close with change text "0.00".
            double danju = (newPrice - lastPrice);
            if (danju > 0) {
                // isTrue selects the flash: a filled background with white text now, then after
                // 500 ms timerRed restores a white background with rising-colour text. Without the
                // flag the plain colours are set at once.
                if (ValueNewBean.get(0).isTrue()) {
                    holder.nubFixedprice.setSolidColor(mContext.getResources().getColor(R.color.quoted_price_color));
                    holder.nubFixedprice.setTextColor(mContext.getResources().getColor(R.color.white_color));
                    holder.nubFixedprice.complete();
                    timerBlue.cancel();
                    timerRed.start();
                    holder.timer = timerRed;

                } else {
                    holder.nubFixedprice.setSolidColor(mContext.getResources().getColor(R.color.white_color));
                    holder.nubFixedprice.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
                    holder.nubFixedprice.complete();
                }
                holder.value1.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
                holder.value2.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
                // Only rising values get an explicit plus sign; in the falling branch the ratio's
                // minus comes from BigDecimal.toString.
                holder.value2.setText("+" + lastPriceshowt);
                holder.value1.setText("+" + a.toString() + "%");
            } else if (danju == 0) {
                // Flat rows with isTrue keep the white background set by the reset above and start
                // no timer; only the text colours change.
                if (!ValueNewBean.get(0).isTrue()) {
                    holder.nubFixedprice.setSolidColor(mContext.getResources().getColor(R.color.white_color));
                    holder.nubFixedprice.complete();
                }
                holder.nubFixedprice.setTextColor(mContext.getResources().getColor(R.color.insert_default_color));
                holder.value1.setTextColor(mContext.getResources().getColor(R.color.insert_default_color));
                holder.value2.setTextColor(mContext.getResources().getColor(R.color.insert_default_color));
                // Reached only with a zero new price when the last close is also 0.
                if (newPrice == 0) {
                    holder.value1.setText("0.00%");
                } else {
                    holder.value1.setText(a.toString() + "%");
                }
                holder.value2.setText(lastPriceshowt);
            } else {
                // Mirror of the rising case, using blue and timerBlue.
                if (ValueNewBean.get(0).isTrue()) {
                    holder.nubFixedprice.setSolidColor(mContext.getResources().getColor(R.color.blue));
                    holder.nubFixedprice.setTextColor(mContext.getResources().getColor(R.color.white_color));
                    holder.nubFixedprice.complete();
                    timerRed.cancel();
                    timerBlue.start();
                    holder.timer = timerBlue;
                } else {
                    holder.nubFixedprice.setSolidColor(mContext.getResources().getColor(R.color.white_color));
                    holder.nubFixedprice.setTextColor(mContext.getResources().getColor(R.color.blue));
                    holder.nubFixedprice.complete();
                }
                holder.value1.setTextColor(mContext.getResources().getColor(R.color.blue));
                holder.value2.setTextColor(mContext.getResources().getColor(R.color.blue));
                holder.value2.setText(lastPriceshowt);
                holder.value1.setText(a.toString() + "%");
            }
            // Sends the row's market name and the matched quote's symbol; the name is read from
            // lists when clicked, at the position captured here.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "====" + ValueNewBean.get(0).getName());
                    Intent intent = new Intent(mContext, SocketIoKLineAct.class);
                    intent.putExtra(Constants.NAME, lists.get(position).getMarketName());
                    intent.putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, ValueNewBean.get(0).getSymbol());
                    Log.i(TAG, "====" + ValueNewBean.get(0).getSymbol());
                    mContext.startActivity(intent);
                }
            });
            // Dividers for a three-column grid: v_right is hidden on every third item (positions
            // 2, 5, 8, ...) and v_bottom on the last three positions, e.g. positions 4, 5 and 6 of
            // 7 items.
            int needItemCount = position + 1;
            if (needItemCount % 3 == 0) {
                holder.v_right.setVisibility(View.GONE);
            } else {
                holder.v_right.setVisibility(View.VISIBLE);
            }
            // Made visible first because a recycled holder may still carry GONE from a bind near
            // the end of the list.
            holder.v_bottom.setVisibility(View.VISIBLE);
            if (needItemCount == lists.size()) {
                holder.v_bottom.setVisibility(View.GONE);
            }
            if (position + 2 == lists.size()) {
                holder.v_bottom.setVisibility(View.GONE);
            }
            if (position + 3 == lists.size()) {
                holder.v_bottom.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid rather than an exception.
        if (lists != null) {
            return lists.size();
        } else {
            return 0;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_nub)
        TextView txtNub;
        @BindView(R.id.nub_fixedprice)
        MyTextView nubFixedprice;
        @BindView(R.id.value1)
        TextView value1;
        @BindView(R.id.value2)
        TextView value2;
        @BindView(R.id.all_ll_item)
        MyLinearLayout allLlItem;
        @BindView(R.id.v_right)
        View v_right;
        @BindView(R.id.v_bottom)
        View v_bottom;
        /**
         * Last flash timer started on this holder, cancelled at the start of each bind.
         */
        CountDownTimer timer;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from this row's views.
            ButterKnife.bind(this, itemView);
        }
    }
}
