/*
 * Shows news rows from its own list, which setData replaces and addData extends; both call
 * notifyDataSetChanged so the list view redraws. getView reuses each inflated row through a
 * ViewHolder kept in the view's tag, loads the picture with Glide and fills title, module and
 * time. A click sends the row's title, id and follow flag to the detail screen.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.homepage.model.HotInfoBean;
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicDetailAct;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot news list of the home page; rows come page by page from Index/GetHotInformationList. A tap on
 * a row opens the article in IndustryDynamicDetailAct. The news and search lists show the same rows.
 */
public class HotInfoAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * May be null only when the constructor got null and neither setData nor addData has run yet;
     * getCount then reports 0.
     */
    private List<HotInfoBean.DataBean> data;

    public HotInfoAdapter(Context context, List<? extends HotInfoBean.DataBean> data) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The elements are copied into a new list, so the clear and addAll below change the
        // adapter's list and not the caller's; a wildcard list could not take addAll anyway.
        this.data = data == null ? null : new ArrayList<HotInfoBean.DataBean>(data);
    }

    /**
     * Replaces the rows (page 1); a null list leaves the adapter empty.
     */
    public void setData(List<? extends HotInfoBean.DataBean> newData) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // Clearing first makes this a replace: 10 rows followed by setData of 5 rows leaves 5.
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the rows of a later page.
     */
    public void addData(List<? extends HotInfoBean.DataBean> newData) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (data != null) ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so ids change whenever setData or addData shifts the rows.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_info, parent, false);
            holder = new ViewHolder(convertView);
            // Binding happens once per inflated view; recycled views get their holder back from
            // the tag.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final, so the click listener below keeps this position's bean, not whatever the holder
        // shows later.
        final HotInfoBean.DataBean item = data.get(position);
        // One image serves as placeholder while loading and as the picture on a failed or null
        // URL.
        Glide.with(context).load(item.getImageUrl()).error(R.mipmap.error_logo_rectangle1)
                .placeholder(R.mipmap.error_logo_rectangle1).into(holder.infoImg);
        holder.infoTitle.setText(item.getInformationTitle());
        holder.infoModule.setText(item.getModuleName());
        holder.infoTime.setText(item.getShowTime());
        // Set again on every call, so a recycled row opens the item it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, IndustryDynamicDetailAct.class);
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_NAME, item.getInformationTitle());
                // The id goes as text because the detail screen reads a String.
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_ID, item.getId() + "");
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_IS_FOLLOW, item.isIsfollow());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.info_img)
        ImageView infoImg;
        @BindView(R.id.info_title)
        TextView infoTitle;
        @BindView(R.id.info_module)
        TextView infoModule;
        @BindView(R.id.info_time)
        TextView infoTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
