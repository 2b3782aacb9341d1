/*
 * Supplies an AdapterView with rows of collected items, each showing an image, a title, author
 * text and a time from a UserCollectBean.DataBean. The adapter keeps the list reference it is
 * given, so setData, addData and NotfayChange all change that same list and then call
 * notifyDataSetChanged to rebind the visible rows. Each getView call attaches new click and
 * long-click listeners that read the row's position. A click opens IndustryDynamicDetailAct with
 * the item's fields, and a long press posts a NotfEvent on RxBus2.
 */
package com.renrobex.ebaiyin.user.model.adapter;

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
import com.renrobex.ebaiyin.app.RxBus2;
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicDetailAct;
import com.renrobex.ebaiyin.user.event.NotfEvent;
import com.renrobex.ebaiyin.user.model.UserCollectBean;

import java.util.ArrayList;
import java.util.List;

public class UserCollectAdapter extends BaseAdapter {
    private List<UserCollectBean.DataBean> data;
    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * Stores the caller's list without copying it, so edits made here show up in the caller's list
     * and the reverse. The list may be null, which getCount treats as empty.
     */
    public UserCollectAdapter(Context context, List<UserCollectBean.DataBean> data) {
        this.context = context;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
    }

    /**
     * Replaces the contents in place: it creates an empty list only when none exists, then clears
     * and refills it. A null argument leaves the adapter empty.
     */
    public void setData(List<UserCollectBean.DataBean> list) {
        if (null == this.data) {
            this.data = new ArrayList<>();
        }
        this.data.clear();
        if (null != list) {
            this.data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends rows. data must already be non-null from the constructor or setData, because this
     * method does not create the list.
     */
    public void addData(List<UserCollectBean.DataBean> list) {
        if (null != list) {
            this.data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (data != null)
            return data.size();
        return 0;
    }


    @Override
    public Object getItem(int position) {

        return data.get(position);
    }

    /**
     * Removes the row at position and refreshes. Later rows shift down by one, and the rebind
     * gives their listeners the new positions. position must lie between 0 and getCount()-1.
     */
    public void NotfayChange(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder holder;
        // A null view means there is nothing to recycle. The row is inflated, a holder is bound
        // and stored in the view's tag, so recycled rows skip the id lookups.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_collect, arg2, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The error image and the placeholder are the same. Glide drops any earlier load tied to
        // this recycled ImageView before starting this one.
        Glide.with(context).load(data.get(position).getListImage()).error(R.mipmap.error_logo_rectangle1).placeholder(R.mipmap.error_logo_rectangle1).into(holder.picture);
        holder.title_name.setText(data.get(position).getInformationTitle());
        holder.address.setText(data.get(position).getGrabAuthor());
        holder.time.setText(data.get(position).getShowTime());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                intent = new Intent(context, IndustryDynamicDetailAct.class);
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_NAME, data.get(position).getInformationTitle());
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_MODULENAME, data.get(position).getIntroduction());
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_IMAGEURL, data.get(position).getListImage());
                // The id becomes a String by concatenation with an empty string before it goes
                // into the extra.
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_ID, data.get(position).getInforId()+"");
                context.startActivity(intent);
            }
        });

        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Posts this item's id, source type and row position on the bus. Returning true
                // marks the long press as consumed.
                RxBus2.getInstance().post(new NotfEvent(data.get(position).getInforId()+"", data.get(position).getSourceType()+"", position));
                return true;
            }
        });
        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.picture)
        ImageView picture;
        @BindView(R.id.title_name)
        TextView title_name;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.time)
        TextView time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
