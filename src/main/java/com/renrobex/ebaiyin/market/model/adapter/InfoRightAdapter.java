/*
 * Shows a list of category entries in a RecyclerView, one MyTextView per entry, highlighted when
 * the entry's isTrue() flag is set. Rows are inflated from item_info_right and bound through
 * ViewHolder. A click on a row passes its position and entry id to the ZixunTypeInter given to
 * setZixunTypeInter, so that setter must be called before any row is clicked.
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

public class InfoRightAdapter extends RecyclerView.Adapter<InfoRightAdapter.ViewHolder> {

    private Context mContext;
    private List<MarketCategotyBean.DataBean> lists;
    private LayoutInflater inflater;
    ZixunTypeInter zixunTypeInter;

    public void setZixunTypeInter(ZixunTypeInter zixunTypeInter) {
        this.zixunTypeInter = zixunTypeInter;
    }

    /**
     * The list is stored as given, not copied; getItemCount treats a null list as empty.
     */
    public InfoRightAdapter(Context mContext, List<MarketCategotyBean.DataBean> lists) {
        this.lists = lists;
        this.mContext = mContext;
        //获得布局填充器
        inflater = LayoutInflater.from(mContext);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_info_right, parent,
                false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both branches set fill and text colour, so a recycled holder never keeps the colours of
        // the row it showed before.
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
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, while the id is read from lists
                // when the click happens.
                zixunTypeInter.ZixunTypeInter(position, lists.get(position).getId());
            }
        });
    }


    @Override
    public int getItemCount() {
        if (lists != null) {
            return lists.size();
        } else {
            return 0;
        }
    }

    /**
     * Built from the inflated row view; ButterKnife.bind fills tvTypeName from it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type_name)
        MyTextView tvTypeName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
