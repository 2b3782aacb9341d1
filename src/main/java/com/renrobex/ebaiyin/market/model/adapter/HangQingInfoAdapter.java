package com.renrobex.ebaiyin.market.model.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.market.model.Hangqing2TopInfoBean;
import com.renrobex.ebaiyin.market.model.LongLineValueBean;

import java.util.List;

/**
 * One block per market group of the "主要" page: the group's name over a three-column grid of its
 * quotes. Groups with dataSource 2 are live: their tiles take their prices from the socket lists
 * (HangQingInfoSocketItemAdapter); the others show the prices of the HTTP reply
 * (HangQingInfoItemAdapter). The socket lists are the fragment's own instances, so
 * notifyDataSetChanged after a push redraws every live tile.
 */
public class HangQingInfoAdapter extends RecyclerView.Adapter<HangQingInfoAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<Hangqing2TopInfoBean.DataBean> lists;
    private List<LongLineValueBean.DataBean> longLineValueBean;
    private List<LongLineValueBean.DataBean> longLineValueOldBean;

    public HangQingInfoAdapter(Context mContext, List<Hangqing2TopInfoBean.DataBean> lists, List<LongLineValueBean.DataBean> longLineValueBean, List<LongLineValueBean.DataBean> longLineValueOldBean) {
        this.mContext = mContext;
        this.lists = lists;
        this.longLineValueBean = longLineValueBean;
        this.longLineValueOldBean = longLineValueOldBean;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fragment_hangqing_info_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.rvModuleItem.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.rvModuleItem.setNestedScrollingEnabled(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Hangqing2TopInfoBean.DataBean group = lists.get(position);
        holder.tvModuleName.setText(group.getModuleName());
        if (group.getDataSource() == 2) {
            holder.rvModuleItem.setAdapter(new HangQingInfoSocketItemAdapter(mContext, group.getList(), longLineValueBean, longLineValueOldBean));
        } else {
            holder.rvModuleItem.setAdapter(new HangQingInfoItemAdapter(mContext, group.getList(), group.getModuleSpell()));
        }
    }

    @Override
    public int getItemCount() {
        if (lists != null) {
            return lists.size();
        }
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_module_name)
        TextView tvModuleName;
        @BindView(R.id.rv_module_item)
        RecyclerView rvModuleItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
