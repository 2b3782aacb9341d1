/*
 * Shows brand entries as rows, each with a name and a logo loaded by Glide. The logo is sized
 * square from the screen width, worked out once in the constructor. getView inflates a row only
 * when no recycled view is offered, caches its two views in a BrandQuoteViewHolder stored as the
 * view tag, and rebinds text and image for the current position on every call. The list is held by
 * reference, so changes made to it by its owner appear after notifyDataSetChanged.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.homepage.model.BrandListBean;
import com.renrobex.ebaiyin.utils.ConversionValueUtils;

import java.util.List;

public class BrandQuoteAdapter extends BaseAdapter {

    private List<BrandListBean.DataBean> mCities;
    private Context mContext;

    private int size;



    public BrandQuoteAdapter(Context mContext, List<BrandListBean.DataBean> mCities) {
        this.mContext = mContext;
        this.mCities = mCities;
        // Logo edge in pixels is the screen width minus 132dp, split over three columns with
        // integer division; e.g. a 1080 px screen where 132dp is 396 px gives (1080 - 396) / 3 =
        // 228.
        size = (MyApplication.getSettingManager().getScreenWidth() - ConversionValueUtils.dip2px(mContext, 132)) / 3;
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public BrandListBean.DataBean getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BrandQuoteViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.brand_quote_item, parent, false);
            holder = new BrandQuoteViewHolder();
            holder.brand_name = ((TextView) convertView.findViewById(R.id.brand_name));
            holder.brand_logo = ((ImageView) convertView.findViewById(R.id.brand_logo));
            // The cast needs the logo's parent in brand_quote_item to be a RelativeLayout; the
            // size is applied only at inflation, and recycled rows keep it.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.brand_logo.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            holder.brand_logo.setLayoutParams(layoutParams);
            convertView.setTag(holder);
        } else {
            holder = (BrandQuoteViewHolder) convertView.getTag();
        }

        holder.brand_name.setText(mCities.get(position).getBrandName());

        // The same drawable shows while loading and on failure, and fitCenter scales the logo to
        // fit inside the square.
        Glide.with(mContext).load(mCities.get(position).getLogoAPP()).fitCenter().error(R.mipmap.error_logo_rectangle1)
                .placeholder(R.mipmap.error_logo_rectangle1).into(holder.brand_logo);

        return convertView;
    }

    public static class BrandQuoteViewHolder {
        TextView brand_name;

        ImageView brand_logo;
    }
}
