/*
 * Feeds a ListView with followed accounts, each row showing an avatar, name, description and a
 * follow button styled by the item's follow state. The list is replaced with setData, extended
 * with addData and shortened with NotfayChange, and each of these asks the ListView to redraw.
 * getView reuses row views through a tagged ViewHolder and opens a detail screen chosen by the
 * item's user type when the row is tapped. Follow-button taps go to the AttentionInterface passed
 * to setAttentionInterface, which must be set before such a tap.
 */
package com.renrobex.ebaiyin.user.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.customview.MyImageView;
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.company.view.EnterpriseDetailAct;
import com.renrobex.ebaiyin.homepage.view.ExpertDetailActivity;
import com.renrobex.ebaiyin.user.InterFace.AttentionInterface;
import com.renrobex.ebaiyin.user.model.UserAttentionAllBean;

import java.util.ArrayList;
import java.util.List;

public class AttentionAllAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;

    AttentionInterface mAttentionInterface;
    private List<UserAttentionAllBean.DataBean> data;
    int flag =0;

    Boolean isChack;

    /**
     * Stores the caller's list itself, so later setData, addData and NotfayChange calls change
     * that same list object.
     */
    public AttentionAllAdapter(Context context, List<UserAttentionAllBean.DataBean> data) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
    }

    public void setAttentionInterface(AttentionInterface attentionInterface) {
        this.mAttentionInterface = attentionInterface;
    }


    /**
     * Replaces the contents in place by clearing and then copying the new items; a null argument
     * leaves the list empty, so three rows followed by setData(null) give a count of 0.
     */
    public void setData(List<UserAttentionAllBean.DataBean> data) {
        if (this.data == null) this.data = new ArrayList<>();
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }
    /**
     * Appends after the current items; a null argument adds nothing but still triggers a redraw.
     */
    public void addData(List<UserAttentionAllBean.DataBean> data) {
        if (this.data == null) this.data = new ArrayList<>();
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
     * Removes the item at position, so every later item moves up one index: removing 1 from [A, B,
     * C] leaves [A, C], with C now at 1.
     */
    public void NotfayChange(int position){
        data.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated only when there is no view to reuse; its holder is stored as the
        // tag so recycled rows skip the view lookups.
        if(convertView==null){
            convertView  = layoutInflater.inflate(R.layout.item_expert_list, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder) convertView.getTag();
        }


        Glide.with(context)
                .load(data.get(position).getAttentionImage())
                .error(R.mipmap.error_logo_rectangle1)
                .placeholder(R.mipmap.error_logo_rectangle1)
                .into(holder.item_expert_list_author_iv); //设置错误的图片
        holder.item_expert_list_author_name_tv.setText(data.get(position).getAttentionName());
        holder.item_expert_list_content_tv.setText(data.get(position).getAttentionDesc());

        // Both branches set the text, text color and fill color and then call complete(), so a
        // recycled row never keeps the other state's look.
        if(data.get(position).isIsfollow()) {
            holder.item_expert_list_follow_tv.setText("已关注");
            holder.item_expert_list_follow_tv.setTextColor(context.getResources().getColor(R.color.character_deeper));// 文本颜色
            holder.item_expert_list_follow_tv.setSolidColor(context.getResources().getColor(R.color.deep_white));// 控件背景色
            holder.item_expert_list_follow_tv.complete();
        }else{
            holder.item_expert_list_follow_tv.setText("关注");
            holder.item_expert_list_follow_tv.setTextColor(context.getResources().getColor(R.color.white_color));// 文本颜色
            holder.item_expert_list_follow_tv.setSolidColor(context.getResources().getColor(R.color.longstring));// 控件背景色
            holder.item_expert_list_follow_tv.complete();        }

        // Listeners are set again on every bind so the captured position matches the row's current
        // item. User type 1 opens the enterprise detail screen, types 3 and 4 open the expert
        // detail screen, and any other type does nothing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.get(position).getUserType()==1){
                    Intent intent = new Intent(context, EnterpriseDetailAct.class);
                    intent.putExtra(Constants.ENTERPRISE_DETAIL_ID,data.get(position).getSpell());
                    intent.putExtra(Constants.ENTERPRISE_ID,data.get(position).getId());
                    context.startActivity(intent);
                }
                if (data.get(position).getUserType()==3||data.get(position).getUserType()==4){
                    Intent intent = new Intent(context, ExpertDetailActivity.class);
                    intent.putExtra("authorId", data.get(position).getId());
                    intent.putExtra("intentIsFollow", true);
                    intent.putExtra("type", data.get(position).getUserType());
                    intent.putExtra("position", position);
                    intent.putExtra("hidden", 100);
                    context.startActivity(intent);
                }
            }
        });

        holder.item_expert_list_follow_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position, id, user type and current follow state; the button's look
                // changes only when the row is bound again after the data is updated and the
                // adapter redrawn.
                mAttentionInterface.PayAttention(position, data.get(position).getId(),data.get(position).getUserType(),data.get(position).isIsfollow());
            }
        });
        return convertView;
    }

    /**
     * Its four fields are filled by the generated binding class through ButterKnife.bind.
     */
    public static class ViewHolder {
        @BindView(R.id.item_expert_list_author_iv)
        MyImageView item_expert_list_author_iv;
        @BindView(R.id.item_expert_list_author_name_tv)
        TextView item_expert_list_author_name_tv;
        @BindView(R.id.item_expert_list_content_tv)
        TextView item_expert_list_content_tv;
        @BindView(R.id.item_expert_list_follow_tv)
        MyTextView item_expert_list_follow_tv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
