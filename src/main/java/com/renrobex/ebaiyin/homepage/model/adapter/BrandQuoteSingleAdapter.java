/*
 * Feeds a ListView one row per product price of a brand, showing name, time and price. Rows are
 * recycled through a holder stored as the view's tag. changeData swaps in a whole new list and
 * triggers a redraw.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.homepage.model.BrandQuoteBean;

import java.util.List;

/**
 * Product prices of one brand (BrandQuoteSingleActivity): name, time and price per row. The
 * activity puts a row of column titles first.
 */
public class BrandQuoteSingleAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * May be null: getCount then reports zero, so no rows are drawn.
     */
    private List<BrandQuoteBean.DataBean> mData;

    public BrandQuoteSingleAdapter(Context context, List<BrandQuoteBean.DataBean> data) {
        mContext = context;
        mData = data;
    }

    /**
     * Shows the given list instead of the current one.
     */
    public void changeData(List<BrandQuoteBean.DataBean> data) {
        // Keeps the caller's list itself, so later changes to that list show up on the next
        // redraw.
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public BrandQuoteBean.DataBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so after changeData the same id may refer to another product.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; otherwise the holder saved in
        // the tag is reused, so the view lookups run once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_brand_quote_single, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BrandQuoteBean.DataBean item = mData.get(position);
        holder.productName.setText(item.getProductName());
        holder.productTime.setText(item.getCtime());
        holder.productPrice.setText(item.getPrice());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.product_time)
        TextView productTime;
        @BindView(R.id.product_price)
        TextView productPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
