/*
 * Shows market categories as a list of tabs, one label per bean, and reports taps to a listener.
 * Each row's look comes only from its bean's isTrue flag: set means highlighted, otherwise grey.
 * The adapter only reads the flags, so moving the selection is left to the listener's owner, which
 * must update them and refresh the adapter.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.homepage.inter.ZixunTypeInter;
import com.renrobex.ebaiyin.market.model.MarketCategotyBean;

import java.util.List;

public class HangqingRightAdapter extends RecyclerView.Adapter<HangqingRightAdapter.ViewHolder> {
    private List<MarketCategotyBean.DataBean> lists;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Receives taps; it must be set through the setter before any row is clicked, since the click
     * handler calls it with no null check.
     */
    ZixunTypeInter zixunTypeInter;

    public void setZixunTypeInter(ZixunTypeInter zixunTypeInter) {
        this.zixunTypeInter = zixunTypeInter;
    }

    public HangqingRightAdapter(Context mContext, List<MarketCategotyBean.DataBean> lists) {
        this.lists = lists;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_info_right, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both branches set fill and text colour, so a recycled row never keeps the previous row's
        // highlight.
        if (lists.get(position).isTrue()) {
            holder.tvTypeName.setSolidColor(mContext.getResources().getColor(R.color.home_page_top_title_color));
            holder.tvTypeName.setTextColor(mContext.getResources().getColor(R.color.white_color));
            holder.tvTypeName.complete();
        } else {
            holder.tvTypeName.setSolidColor(mContext.getResources().getColor(R.color.f2_color));
            holder.tvTypeName.setTextColor(mContext.getResources().getColor(R.color.gray_35));
            holder.tvTypeName.complete();
        }
        holder.tvTypeName.setText(lists.get(position).getModuleName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean's indexes and id, read from lists at click time using the
                // position captured when the row was bound.
                zixunTypeInter.ZixunTypeInter(lists.get(position).getIndexes(), lists.get(position).getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields an empty tab list instead of an exception.
        if (lists != null) {
            return lists.size();
        } else {
            return 0;
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type_name)
        MyTextView tvTypeName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
