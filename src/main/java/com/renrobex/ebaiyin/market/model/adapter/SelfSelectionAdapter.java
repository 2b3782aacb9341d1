/*
 * Shows a swipeable list of market entries, each matched by symbol to a separate list of latest
 * quotes. onBindViewHolder copies the matching quote and fills the row's price, change ratio and
 * change amount. It colours them by the sign of the change and, for quotes flagged isTrue, flashes
 * the price cell for 500 ms. The holder keeps that flash's CountDownTimer so the next bind of the
 * same view can cancel it. setData swaps in new quotes and redraws every row. A tap opens
 * SocketIoKLineAct for the row's symbol, and the delete cell posts a DelSelfSelecEvent on RxBus2.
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
import com.renrobex.ebaiyin.app.RxBus2;
import com.renrobex.ebaiyin.event.DelSelfSelecEvent;
import com.renrobex.ebaiyin.market.model.LongLineValueBean;
import com.renrobex.ebaiyin.market.view.SocketIoKLineAct;
import com.renrobex.ebaiyin.utils.StringUtils;
import com.renrobex.ebaiyin.widget.view.SwipeMenuLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

//自选适配器
public class SelfSelectionAdapter extends RecyclerView.Adapter<SelfSelectionAdapter.ViewHolder>{
    /**
     * Used to read colours and to start the detail activity on tap.
     */
    private Context context;
    /**
     * One entry per row. getItemCount gives 0 when this is null.
     */
    private List<PreciousMetalBean.DataBean.ListBean> data;
    private LayoutInflater inflater;
    /**
     * Holds the view most recently inflated; it is read only inside onCreateViewHolder.
     */
    private View convertView;
    /**
     * Sent as the detail id extra on tap; -1 is its starting value.
     */
    private int categortyID = -1;


    /**
     * Latest quotes, matched to rows by symbol on each bind. Rows still draw their names and
     * handle taps when this is null or empty; only the price cells stay empty.
     */
    private  List<LongLineValueBean.DataBean> longLineValueOldBean;

    /**
     * The quote list is kept by reference, so setData's clear and refill change the caller's list
     * object too.
     */
    public SelfSelectionAdapter(Context context, List<PreciousMetalBean.DataBean.ListBean> data, List<LongLineValueBean.DataBean> longLineValueBean) {
        this.data = data;
        this.longLineValueOldBean = longLineValueBean;

        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    /**
     * Creates the held list on first use, then empties it and copies in every given quote. A null
     * argument leaves no quotes, so rows show blank prices. notifyDataSetChanged then rebinds all
     * visible rows.
     */
    public void setData(List<LongLineValueBean.DataBean> longLineValueOldBean) {

               if (this.longLineValueOldBean == null) {
                   this.longLineValueOldBean = new ArrayList<>();
               }
               this.longLineValueOldBean.clear();

               if (longLineValueOldBean != null) {
                   this.longLineValueOldBean.addAll(longLineValueOldBean);
               }
               notifyDataSetChanged();

           }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        convertView = inflater.inflate(R.layout.expensive_metal_items, parent, false);
        ViewHolder vh = new ViewHolder(convertView);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Swipe settings are set again on every bind because the holder may be a reused view.
        holder.sml_item.setIos(false);
        holder.sml_item.setLeftSwipe(true);
        holder.sml_item.setSwipeEnable(true);

        holder.mNme.setText(data.get(position).getMarketName());
        // Stops a flash started for whatever row this view showed before; otherwise its onFinish
        // would recolour this row's price 500 ms later.
        if (holder.flashTimer != null) {
            holder.flashTimer.cancel();
            holder.flashTimer = null;
        }
        // Rebuilt on every bind. It holds one copy of each quote whose symbol matches this row.
        List<LongLineValueBean.DataBean> longLineValueBean=new ArrayList<>();

        // Both timers fire onFinish once after 500 ms. countDownTimer2 restores blue text on white
        // after a falling flash, and countDownTimer1 restores quoted_price_color text after a
        // rising one. At most one of them is started per bind.
        CountDownTimer countDownTimer2 = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                holder.new_prices.setSolidColor(context.getResources().getColor(R.color.white_color));
                holder.new_prices.setTextColor(context.getResources().getColor(R.color.blue));
                holder.new_prices.complete();
            }
        };
        CountDownTimer countDownTimer1 = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                holder.new_prices.setSolidColor(context.getResources().getColor(R.color.white_color));

                holder.new_prices.setTextColor(context.getResources().getColor(R.color.quoted_price_color));
                holder.new_prices.complete();
            }
        };

        if (longLineValueOldBean!=null){


            // Only this row's quotes are matched, and the first one is used below.
            for (int j = 0; j < longLineValueOldBean.size(); j++) {
                if (data.get(position).getMarketSymbol().equals(longLineValueOldBean.get(j).getSymbol())) {
                    LongLineValueBean.DataBean dataBean = new LongLineValueBean.DataBean();
                    dataBean.setDate(longLineValueOldBean.get(j).getDate());
                    dataBean.setName(longLineValueOldBean.get(j).getName());
                    dataBean.setPriceChangeRatio(longLineValueOldBean.get(j).getPriceChangeRatio());
                    dataBean.setNewPrice(longLineValueOldBean.get(j).getNewPrice());
                    dataBean.setLastClose(longLineValueOldBean.get(j).getLastClose());
                    dataBean.setSymbol(longLineValueOldBean.get(j).getSymbol());
                    dataBean.setTrue(longLineValueOldBean.get(j).isTrue());
                    longLineValueBean.add(dataBean);
                }
            }

        }
        // Worked example: a ratio of "-0.0004" rounds to scale 3 as 0.000, so f1 prints "0.000%".
        // Its parsed value is 0, so the row takes the grey zero branch below.
        if (longLineValueBean.size() != 0) {
            BigDecimal b = new BigDecimal(Double.parseDouble(longLineValueBean.get(0).getPriceChangeRatio()));
            BigDecimal f1 = b.setScale(3, BigDecimal.ROUND_HALF_UP);//保留3位小数  //涨跌幅  （新的数据可能是负数）
            holder.change_range.setText(f1.toString() + "%");

            double newprice = Double.parseDouble(longLineValueBean.get(0).getNewPrice());//最新价
            double lastClose = Double.parseDouble(longLineValueBean.get(0).getLastClose());

            // The change amount is newest price minus last close, formatted by
            // StringUtils.doubleTherrString.
            String newstring = StringUtils.doubleTherrString(newprice - lastClose);//涨跌额
            // A newest price of 0 falls back to showing the last close.
            if (newprice != 0) {
                holder.new_prices.setText(longLineValueBean.get(0).getNewPrice());//最新价格
            } else {
                holder.new_prices.setText(longLineValueBean.get(0).getLastClose());//昨日收盘价格
            }
            // The sign of price times rounded ratio picks the style: above 0 uses
            // quoted_price_color, 0 uses insert_default_color, below 0 uses blue. A newest price
            // of 0 always gives 0 here. For example, price 5.2 with ratio -0.5 gives -2.6, the
            // blue branch.
            double dcstatusString = newprice * Double.parseDouble(f1.toString());

            if (dcstatusString > 0) {

                // A flagged quote fills the cell with quoted_price_color and white text.
                // countDownTimer1 puts white back after 500 ms.
                if (longLineValueBean.get(0).isTrue()){

                    holder.new_prices.setSolidColor(context.getResources().getColor(R.color.quoted_price_color));
                    holder.new_prices.setTextColor(context.getResources().getColor(R.color.white_color));
                    holder.new_prices.complete();

                    countDownTimer1.start();
                    // Storing the started timer lets the next bind of this view cancel it.
                    holder.flashTimer = countDownTimer1;

                }else{

                    holder.new_prices.setSolidColor(context.getResources().getColor(R.color.white_color));
                    holder.new_prices.setTextColor(context.getResources().getColor(R.color.quoted_price_color));
                    holder.new_prices.complete();

                }
                holder.change_range.setTextColor(context.getResources().getColor(R.color.quoted_price_color));
                holder.change_numb.setTextColor(context.getResources().getColor(R.color.quoted_price_color));
                holder.change_numb.setText( newstring );

            } else if (dcstatusString == 0 ){


                // Only an unflagged quote resets the background to white in this branch; no flash
                // starts here.
                if (!longLineValueBean.get(0).isTrue()){
                    holder.new_prices.setSolidColor(context.getResources().getColor(R.color.white_color));
                    holder.new_prices.complete();
                }


                holder.new_prices.setTextColor( context.getResources().getColor(R.color.insert_default_color));
                holder.change_range.setTextColor( context.getResources().getColor(R.color.insert_default_color));
                holder.change_numb.setTextColor(context.getResources().getColor(R.color.insert_default_color));
                holder.change_numb.setText(newstring);

            } else {

                // A flagged falling quote flashes a blue fill with white text, and countDownTimer2
                // restores it.
                if (longLineValueBean.get(0).isTrue()){
                    holder.new_prices.setSolidColor(context.getResources().getColor(R.color.blue));
                    holder.new_prices.setTextColor(context.getResources().getColor(R.color.white_color));
                    holder.new_prices.complete();

                    countDownTimer2.start();
                    holder.flashTimer = countDownTimer2;

                }else{
                    holder.new_prices.setSolidColor(context.getResources().getColor(R.color.white_color));
                    holder.new_prices.setTextColor(context.getResources().getColor(R.color.blue));
                    holder.new_prices.complete();
                }


                holder.change_range.setTextColor( context.getResources().getColor(R.color.blue));
                holder.change_numb.setTextColor(context.getResources().getColor(R.color.blue));
                holder.change_numb.setText(newstring+"");
            }
        } else {
            // A row without a quote yet shows no price, not the one its recycled view held.
            holder.new_prices.setText("");
            // Clearing all three cells keeps a reused view from showing an earlier row's figures.
            holder.new_prices.setSolidColor(context.getResources().getColor(R.color.white_color));
            holder.new_prices.complete();
            holder.change_range.setText("");
            holder.change_numb.setText("");
        }



        // The listener captures this bind's position and reads data at tap time; it is replaced on
        // each bind.
        holder.content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(context, SocketIoKLineAct.class);
                intent.putExtra(Constants.TO_KLINE_NET_DETIL_ID, categortyID);
                intent.putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, data.get(position).getMarketSymbol());

                intent.putExtra(Constants.NAME, data.get(position).getMarketName());
                intent.putExtra(Constants.TYPE, 1);

                Log.i("oooo","===="+data.get(position).getMarketSymbol());

                context.startActivity(intent);

            }
        });



        // The event carries the row position, its symbol and 1. This adapter does not remove the
        // row itself, so a subscriber must update data.
        holder.detele_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送删除事件
                RxBus2.getInstance().post(new DelSelfSelecEvent(position,data.get(position).getMarketSymbol(),1));
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        if (data!=null){
           return data.size();
        }else
            return 0;

    }


    /**
     * These fields are set by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class, which looks up each id in the row view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView mNme;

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

        @BindView(R.id.new_prices)
        MyTextView new_prices;

        /**
         * The flash timer last started for this view, or null; onBindViewHolder cancels it before
         * reuse.
         */
        CountDownTimer flashTimer;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }



}
