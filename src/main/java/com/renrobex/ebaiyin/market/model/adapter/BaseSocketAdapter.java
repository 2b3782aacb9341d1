/*
 * Feeds a list view of precious-metal rows. Each row shows a market name from the data list, and
 * its price, change ratio and change amount come from the first quote whose symbol equals the
 * row's market symbol. getView reuses recycled row views through a tagged holder, then picks
 * colours from the sign of new price minus last close. When a quote's isTrue flag is set, the
 * price cell is highlighted and a 500 ms timer restores plain colours afterwards. Both lists are
 * kept as passed to the constructor and read on every bind.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.market.model.LongLineValueBean;
import com.renrobex.ebaiyin.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** 贵金属的Adapter  */
public class BaseSocketAdapter extends BaseAdapter {
    private static final String TAG = "BaseSocketAdapter";
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Rows to display. getCount treats null as empty, while getItem and getView index it directly.
     */
    private List<PreciousMetalBean.DataBean.ListBean> data;
    /**
     * Latest quotes that are matched to rows by symbol. This list is iterated for every row in
     * getView, so it must be non-null by then.
     */
    private List<LongLineValueBean.DataBean> longLineValueOldBean;

    private int categortyID = -1;
   public BaseSocketAdapter(Context context, List<PreciousMetalBean.DataBean.ListBean> data, List<LongLineValueBean.DataBean> longLineValueOldBean) {
        this.context = context;
        // Fetched once here and reused for every new row view.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
        this.longLineValueOldBean=longLineValueOldBean;
    }


    /**
     * 给Adapter设置ID值
     */
    public void setId(int categortyID) {
        this.categortyID = categortyID;
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view never asks getView for a row.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the row's place in the list rather than
        // the item.
        return i;
    }

    /**
     * Holder field shared across every getView call. The timer below keeps its own copy, taken
     * when it was created.
     */
    ViewHolder holder;;

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // view is null only when the list has no recycled row to offer. The holder is then created
        // and stored as the tag so later reuse skips the id lookups.
        if (view == null) {
            // With a null parent, layout attributes on the item layout's root are not applied from
            // a parent.
            view = layoutInflater.inflate(R.layout.expensive_metal_items, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mNme.setText(data.get(i).getMarketName());//商品名称
        // Rebuilt for every getView call, so it never carries quotes from another row.
        List<LongLineValueBean.DataBean> datas = new ArrayList<>();
        // One-shot 500 ms timer: when it ends, the price border and fill go back to white and the
        // text takes the row's trend colour, so the highlight set below only flashes briefly.
        final ViewHolder rowHolder = holder;
        // Created on every bind but started only in the flagged rising and falling branches. A
        // timer that is never started changes nothing.
        CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
            @Override  public void onTick(long millisUntilFinished) { }
            @Override
            public void onFinish() {
                rowHolder.new_prices.setBorderColor(context.getResources().getColor(R.color.white_color));
                rowHolder.new_prices.setSolidColor(context.getResources().getColor(R.color.white_color));
                // Reads change_range's colour when the timer ends, after getView has already set
                // it for this row's trend. A rising row therefore ends in the rising colour and a
                // falling row in blue.
                rowHolder.new_prices.setTextColor(rowHolder.change_range.getCurrentTextColor());
                rowHolder.new_prices.complete();//绘制成功
            }
        };//定时器
        // Builds copies of every quote whose symbol matches this row. A row with no quote adds
        // nothing, and a symbol quoted twice adds two entries.
        for(int k=0;k<longLineValueOldBean.size();k++){
                // Matching uses String.equals, so symbols must be identical, including case.
                if (data.get(i).getMarketSymbol().equals(longLineValueOldBean.get(k).getSymbol())) {
                    //按商品代码匹配，复制对应的行情数据
                    LongLineValueBean.DataBean database = new LongLineValueBean.DataBean();
                    database.setDate(longLineValueOldBean.get(k).getDate());//日期
                    database.setName(longLineValueOldBean.get(k).getName());//商品名称
                    database.setPriceChangeRatio(longLineValueOldBean.get(k).getPriceChangeRatio());//价格涨跌比例
                    database.setNewPrice(longLineValueOldBean.get(k).getNewPrice());//最新价格
                    database.setLastClose(longLineValueOldBean.get(k).getLastClose());//前收盘价
                    database.setSymbol(longLineValueOldBean.get(k).getSymbol());//商品代码
                    database.setTrue(longLineValueOldBean.get(k).isTrue());
                    datas.add(database);
            }
        }
        // datas holds only this row's quotes, and the first one is used. With no matches at all,
        // the row keeps whatever the recycled view last showed, apart from its name.
        if (datas.size() != 0) {
            //价格涨幅比率
            BigDecimal priceChangeRatio = new BigDecimal(Double.parseDouble(datas.get(0).getPriceChangeRatio())).
                    setScale(3, BigDecimal.ROUND_HALF_UP);
            // Example: a ratio string of "1.23456" is rounded half up at three places to 1.235 and
            // shown as "1.235%". The string is parsed as a double first, so it must be numeric.
            holder.change_range.setText(priceChangeRatio.toString() + "%");
            //最新价格
            double newPrice = Double.parseDouble(datas.get(0).getNewPrice());
            //前收盘价
            double lastClose = Double.parseDouble(datas.get(0).getLastClose());
            //变幅数值的大小
            double newPrice2 = newPrice - lastClose;
            // The signed difference is formatted for change_numb. With a new price of 3.5 and a
            // last close of 3.4 it is about 0.1, so the rising branch runs.
            String change_PriceChangeRatio = StringUtils.doubleTherrString(newPrice2);
            // A new price of exactly zero shows the last-close text instead. The difference is
            // then minus the last close, so a positive close sends the row to the falling colours.
            if (newPrice != 0.0) {
                holder.new_prices.setText(datas.get(0).getNewPrice());
            } else {
                holder.new_prices.setText(datas.get(0).getLastClose());
            }
            // Rising: a flagged quote gets a coloured border with white text until the timer
            // reverts it. An unflagged quote gets rising-colour text on a white border.
            if (newPrice2 > 0.00) {//上涨
                if(datas.get(0).isTrue()) {
                    holder.new_prices.setBorderColor(context.getResources().getColor(R.color.quoted_price_color));//设置圆角边界的颜色
                    holder.new_prices.setTextColor(context.getResources().getColor(R.color.white_color));
                    holder.new_prices.complete();//绘制成功
                    // Started after complete, so the highlight is drawn before the 500 ms
                    // countdown begins.
                    countDownTimer.start();
                }else{
                    holder.new_prices.setBorderColor(context.getResources().getColor(R.color.white_color));//设置圆角边界的颜色
                    holder.new_prices.setTextColor(context.getResources().getColor(R.color.quoted_price_color));
                    holder.new_prices.complete();//绘制成功
                }
                holder.change_range.setTextColor(context.getResources().getColor(R.color.quoted_price_color));
                holder.change_numb.setTextColor(context.getResources().getColor(R.color.quoted_price_color));
                holder.change_numb.setText(change_PriceChangeRatio);
            } else if (newPrice2 == 0.00) {//不涨不跌
                // A flagged flat quote only recolours text and starts no timer. An unflagged one
                // has its fill cleared to white.
                if(datas.get(0).isTrue()) {
                    holder.new_prices.setTextColor(context.getResources().getColor(R.color.insert_default_color));
                    holder.change_range.setTextColor(context.getResources().getColor(R.color.insert_default_color));
                    holder.change_numb.setTextColor(context.getResources().getColor(R.color.insert_default_color));
                }else{
                    holder.new_prices.setSolidColor(context.getResources().getColor(R.color.white_color));
                    holder.new_prices.complete();
                }
                holder.change_numb.setText(change_PriceChangeRatio);
            } else {//下跌
                // Falling mirrors rising but uses a fill instead of a border: flagged quotes flash
                // blue with white text, and unflagged ones show blue text on white.
                if(datas.get(0).isTrue()) {
                    holder.new_prices.setSolidColor(context.getResources().getColor(R.color.blue));
                    holder.new_prices.setTextColor(context.getResources().getColor(R.color.white_color));
                    holder.new_prices.complete();//绘制成功
                    countDownTimer.start();
                }else{
                    holder.new_prices.setSolidColor(context.getResources().getColor(R.color.white_color));
                    holder.new_prices.setTextColor(context.getResources().getColor(R.color.blue));
                    holder.new_prices.complete();
                }
                holder.change_range.setTextColor(context.getResources().getColor(R.color.blue));
                holder.change_numb.setTextColor(context.getResources().getColor(R.color.blue));
                holder.change_numb.setText(change_PriceChangeRatio);
            }
        }
        return view;
    }

   /**
    * Holds the four views of one row, so recycled rows skip repeated view lookups.
    */
   public static class ViewHolder{
        @BindView(R.id.name) TextView mNme;//品名
       @BindView(R.id.new_prices) MyTextView new_prices;//最新价格
       @BindView(R.id.change_range) TextView change_range;//价格涨幅比率
       @BindView(R.id.change_numb) TextView change_numb;//变幅数值的大小

        ViewHolder(View view) {
            // ButterKnife.bind fills the annotated fields from the row view. Each listed id must
            // exist in the item layout.
            ButterKnife.bind(this, view);
        }
    }

}
