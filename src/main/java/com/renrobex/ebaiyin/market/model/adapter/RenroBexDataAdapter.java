/*
 * Lays out price cells three across, each showing one bean's specification, fixed price,
 * settlement price and a label saying which settlement price it is. The first bean in the list is
 * never shown: getItemCount reports one fewer than the list size and onBindViewHolder reads
 * position + 1, so the two must change together. Tapping a cell opens the K-line detail screen for
 * that bean's url code.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.market.model.RenroBexDataBean;
import com.renrobex.ebaiyin.market.view.KLineNetDetailAct;

import java.util.List;

/**
 * 类名称：RenroBexDataAdapter
 */

public class RenroBexDataAdapter extends RecyclerView.Adapter<RenroBexDataAdapter.ViewHolder> {
    private List<RenroBexDataBean.DataBean> lists;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Width of one cell is a third of the screen after taking off 4 pixels, with integer division;
     * a 1080-pixel screen gives (1080 - 4) / 3 = 358.
     */
    private final int baseW;


    public RenroBexDataAdapter(Context mContext, List<RenroBexDataBean.DataBean> lists) {
        this.lists = lists;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        baseW = (mContext.getResources().getDisplayMetrics().widthPixels - 4) / 3;
    }

    @Override
    public RenroBexDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fragment_market_my_important_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RenroBexDataAdapter.ViewHolder holder, final int position) {
        // The cast requires the cell's parent layout to supply LinearLayout.LayoutParams; other
        // params would throw ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.allLlItem.getLayoutParams();
        lp.width = baseW;
        holder.allLlItem.setLayoutParams(lp);

        // Holds for every position below getItemCount; e.g. a 4-item list has positions 0 to 2
        // reading beans 1 to 3.
        if (position + 1 < lists.size()) {
        holder.txtNub.setText(lists.get(position + 1).getSpecifications());
        holder.nubFixedprice.setText(lists.get(position + 1).getFixedPrice());
        holder.nubSettlementprice.setText(lists.get(position + 1).getSettlementPrice());
        // isSituation 0 labels the price as yesterday's settlement price and 1 as the settlement
        // price; any other value leaves the label as it was.
        if (lists.get(position + 1).getIsSituation() == 0) {
            holder.typ_prict.setText("昨结算价");
        }
        if (lists.get(position + 1).getIsSituation() == 1) {
            holder.typ_prict.setText("结算价");
        }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, KLineNetDetailAct.class);
                intent.putExtra(Constants.TO_KLINE_NET_DETIL_ID, 999);
                // Reads lists at click time with the bound position, so the bean must still sit at
                // position + 1 then.
                intent.putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, lists.get(position + 1).getUrlCode());
                intent.putExtra(Constants.TYPE, 0);
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // An empty or null list gives 0 rows; without the isEmpty check an empty list would report
        // -1.
        if (lists != null && !lists.isEmpty()) {
            return lists.size() - 1;
        } else {
            return 0;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_nub)
        TextView txtNub;
        @BindView(R.id.nub_fixedprice)
        TextView nubFixedprice;
        @BindView(R.id.nub_settlementprice)
        TextView nubSettlementprice;
        @BindView(R.id.textView2)
        TextView textView2;
        @BindView(R.id.all_ll_item)
        LinearLayout allLlItem;
        @BindView(R.id.typ_prict)
        TextView typ_prict;
        @BindView(R.id.line_view)
        View lineView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
