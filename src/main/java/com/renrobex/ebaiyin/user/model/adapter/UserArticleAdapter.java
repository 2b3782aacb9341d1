/*
 * Lists the user's articles with a picture, title and time, and opens the article detail screen
 * when a row is tapped. setData replaces the list, addData appends and NotfayChange removes one
 * position, and each of them redraws the ListView. getView reuses rows through a tagged ViewHolder
 * that the generated binding class fills.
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
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicDetailAct;
import com.renrobex.ebaiyin.user.model.UserArticleBean;

import java.util.ArrayList;
import java.util.List;

public class UserArticleAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<UserArticleBean.DataBean> data;

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public UserArticleAdapter(Context context, List<UserArticleBean.DataBean> data) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
    }


    /**
     * Creates a list only when none exists, then clears it and copies the new items; a null
     * argument leaves zero rows.
     */
    public void setData(List<UserArticleBean.DataBean> data) {
        if (this.data == null) this.data = new ArrayList<>();
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setData, this never creates a list, so it expects a non-null list from the
     * constructor or from an earlier setData.
     */
    public void addData(List<UserArticleBean.DataBean> data) {
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Removes one item and redraws; later items shift up one index, so removing 0 from [A, B]
     * leaves B at 0.
     */
    public void NotfayChange(int position){
        data.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflates only when nothing can be reused; the holder is kept in the view's tag.
        if(convertView==null){
            convertView  = layoutInflater.inflate(R.layout.item_article, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder) convertView.getTag();
        }

        Glide.with(context)
                .load(data.get(position).getImageUrl())
                .error(R.mipmap.error_logo_rectangle1)
                .placeholder(R.mipmap.error_logo_rectangle1)
                .into(holder.picture); //设置错误的图片
        // Concatenating with an empty string makes a null title show as the text null.
        holder.title_name.setText(data.get(position).getInformationTitle()+"");
        // The address is always blanked, so a recycled row never shows earlier text there.
        holder.address.setText("");

        holder.time.setText(data.get(position).getStatusTime());

        // The listener is reset on each bind so it uses the current position; the id is sent as a
        // string.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, IndustryDynamicDetailAct.class);
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_NAME, data.get(position).getInformationTitle());
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_IMAGEURL, data.get(position).getImageUrl());
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_ID, data.get(position).getId() + "");
                context.startActivity(intent);
            }
        });

        return convertView;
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
