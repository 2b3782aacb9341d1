/*
 * Fills a three-column RecyclerView grid of market summaries, with one cell per list entry showing
 * the name, average price and change in percent and amount. The sign of the diff string chooses
 * both the text color and whether a plus is prefixed. The position decides which divider lines
 * show. Taps open a chart screen chosen by position and ModuleSpell, passing the entry's url code.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.customview.MyLinearLayout;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.market.model.Hangqing2TopInfoBean;
import com.renrobex.ebaiyin.market.view.KLineNetDetailAct;
import com.renrobex.ebaiyin.market.view.SocketIoKLineAct;

import java.util.List;

public class HangQingInfoItemAdapter extends RecyclerView.Adapter<HangQingInfoItemAdapter.ViewHolder> {
    private static final String TAG = "HangQingInfoItemAdapter";
    private List<Hangqing2TopInfoBean.DataBean.ListBean> lists;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * One third of the screen width in pixels, computed once at construction; for example, 1080 px
     * gives 360.
     */
    private final int baseW;
    /**
     * Compared with "htgjs" in the click handler to select the fixed slots at positions 4 and 5.
     */
    String ModuleSpell;

    public HangQingInfoItemAdapter(Context context, List<Hangqing2TopInfoBean.DataBean.ListBean> list, String ModuleSpell) {
        this.lists = list;
        this.ModuleSpell = ModuleSpell;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.baseW = context.getResources().getDisplayMetrics().widthPixels / 3;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载View
        View view = inflater.inflate(R.layout.fragment_hangqing_info_item_item, parent, false);
        //生产ViewHolder
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.txtNub.setText(lists.get(position).getMarketName());
        holder.nubFixedprice.setText(lists.get(position).getAveragePrice() + "");
        String carryMinus;
        // The sign is read from the string rather than parsed. Exactly "0.00" is neutral and a
        // leading "-" is blue; anything else counts as a rise and gets "+", so "1.50" shows
        // "+1.50". Negative strings already carry their minus, so carryMinus stays empty. An empty
        // diff makes substring throw StringIndexOutOfBoundsException.
        if (lists.get(position).getDiffAverage().equals("0.00")) {
            holder.nubFixedprice.setTextColor(mContext.getResources().getColor(R.color.insert_default_color));
            holder.value1.setTextColor(mContext.getResources().getColor(R.color.insert_default_color));
            holder.value2.setTextColor(mContext.getResources().getColor(R.color.insert_default_color));
            carryMinus = "";
        } else if (lists.get(position).getDiffAverage().substring(0, 1).equals("-")) {
            holder.nubFixedprice.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.value1.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.value2.setTextColor(mContext.getResources().getColor(R.color.blue));
            carryMinus = "";
        } else {
            holder.nubFixedprice.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
            holder.value1.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
            holder.value2.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
            carryMinus = "+";
        }

        holder.value1.setText(carryMinus + lists.get(position).getPercentageAverage() + "%");
        holder.value2.setText(carryMinus + lists.get(position).getDiffAverage());
        // Positions 2, 5, 8 and so on end a row of three, so their right divider is hidden;
        // visibility is set in both branches because holders are recycled.
        if ((position + 1) % 3 == 0) {
            //设置水平方向上的分割线不显示
            holder.v_right.setVisibility(View.GONE);
        } else {
            holder.v_right.setVisibility(View.VISIBLE);
        }
        // The divider is reset to VISIBLE first, since a recycled holder may still be GONE from an
        // earlier position. Then the last three positions hide it; with 7 items those are
        // positions 4, 5 and 6.
        holder.v_bottom.setVisibility(View.VISIBLE);
        if (position + 1 == lists.size()) {
            holder.v_bottom.setVisibility(View.GONE);
        }
        if (position + 1 + 1 == lists.size()) {
            holder.v_bottom.setVisibility(View.GONE);
        }
        if (position + 1 + 1 + 1 == lists.size()) {
            holder.v_bottom.setVisibility(View.GONE);
        }
        holder.allLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Under "htgjs", positions 4 and 5 are fixed slots, so the list order must match.
                // Position 4 opens KLineNetDetailAct with id -1 and TYPE 1, and position 5 opens
                // SocketIoKLineAct with the market name.
                if (position == 4 && ModuleSpell.equals("htgjs")) {//TODO 不可随意更改位置
                    Intent intent = new Intent(mContext, KLineNetDetailAct.class);
                    intent.putExtra(Constants.TO_KLINE_NET_DETIL_ID, -1);
                    intent.putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, lists.get(position).getUrlCode());
                    intent.putExtra(Constants.TYPE, 1);
                    mContext.startActivity(intent);
                } else if (position == 5 && ModuleSpell.equals("htgjs")) {//TODO 不可随意更改位置
                    Intent intent = new Intent(mContext, SocketIoKLineAct.class);
                    intent.putExtra(Constants.NAME, lists.get(position).getMarketName());
                    intent.putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, lists.get(position).getUrlCode());
                    mContext.startActivity(intent);
                } else {
                    // The other cells pass the parsed diff as COLOR_TYPE with id 0 and TYPE 2; a
                    // non-numeric diff makes parseDouble throw NumberFormatException on tap.
                    Intent intent = new Intent(mContext, KLineNetDetailAct.class);
                    String DiffAverage = lists.get(position).getDiffAverage();
                    double nub = Double.parseDouble(DiffAverage);
                    intent.putExtra(Constants.COLOR_TYPE, nub);
                    intent.putExtra(Constants.TO_KLINE_NET_DETIL_ID, 0);
                    intent.putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, lists.get(position).getUrlCode());
                    intent.putExtra(Constants.TYPE, 2);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells, so the grid stays empty instead of failing.
        if (lists != null) {
            return lists.size();
        }
        return 0;
    }


    /**
     * The cell's views are bound by id in the constructor; the two divider fields are plain Views
     * whose visibility onBindViewHolder sets.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_nub)
        TextView txtNub;
        @BindView(R.id.v_right)
        View v_right;
        @BindView(R.id.v_bottom)
        View v_bottom;
        @BindView(R.id.nub_fixedprice)
        TextView nubFixedprice;
        @BindView(R.id.value1)
        TextView value1;
        @BindView(R.id.value2)
        TextView value2;
        @BindView(R.id.all_ll_item)
        MyLinearLayout allLlItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
