package com.renrobex.ebaiyin.homepage.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.homepage.model.IndustryDynamicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Industry news grouped by day: one list row per group (so row i of the list is group i, as
 * IndustryDynamicFgt's floating date expects), holding the group's date and one
 * IndustryDynamicHolder row per entry.
 */
public class IndustryDynamicAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<IndustryDynamicBean.DataBean> mData;

    public IndustryDynamicAdapter(Context context, List<IndustryDynamicBean.DataBean> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    /**
     * Replaces the groups (page 1); a null list leaves the adapter empty.
     */
    public void setData(List<IndustryDynamicBean.DataBean> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the groups of a later page.
     */
    public void addData(List<IndustryDynamicBean.DataBean> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public IndustryDynamicBean.DataBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.industry_dynamic_group_item, parent, false);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        IndustryDynamicBean.DataBean group = mData.get(position);
        holder.groupTime.setText(group.getTime());
        // The entry rows of a recycled group view are reused in order; extra ones are removed.
        List<IndustryDynamicBean.DataBean.InformationListBean> entries = group.getInformationList();
        int count = entries == null ? 0 : entries.size();
        for (int i = 0; i < count; i++) {
            View old = i < holder.groupItems.getChildCount() ? holder.groupItems.getChildAt(i) : null;
            View row = IndustryDynamicHolder.getView(this, i, old, holder.groupItems, mInflater, mContext, entries, 0);
            if (old == null) {
                holder.groupItems.addView(row);
            }
        }
        if (holder.groupItems.getChildCount() > count) {
            holder.groupItems.removeViews(count, holder.groupItems.getChildCount() - count);
        }
        return convertView;
    }

    static class GroupHolder {
        @BindView(R.id.group_time)
        TextView groupTime;
        @BindView(R.id.group_items)
        LinearLayout groupItems;

        GroupHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
