/*
 * Feeds a RecyclerView header strip of experts, each with an avatar, a name and a follow button.
 * onCreateViewHolder inflates item_headview_special_column and lets ButterKnife bind its views.
 * onBindViewHolder loads the avatar with Glide, styles the follow button from isfollow and sets
 * both click listeners for that position. Avatar taps open ExpertDetailActivity, and follow taps
 * are handed to the SpecialColumnInter, which must be set first.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.customview.MyImageView;
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.homepage.inter.SpecialColumnInter;
import com.renrobex.ebaiyin.homepage.model.HeadViewSpecialColumnBean;
import com.renrobex.ebaiyin.homepage.view.ExpertDetailActivity;

import java.util.List;

public class HeadviewSpecialColumnAdapter extends RecyclerView.Adapter<HeadviewSpecialColumnAdapter.ViewHolder> {
    public SpecialColumnInter specialColumnInter;

    public void setSpecialColumnInter(SpecialColumnInter specialColumnInter) {
        this.specialColumnInter = specialColumnInter;
    }

    private LayoutInflater inflater;
    private Context mContext;
    private List<HeadViewSpecialColumnBean.DataBean> list;

    public HeadviewSpecialColumnAdapter(Context context, List<HeadViewSpecialColumnBean.DataBean> list) {
        this.mContext = context;
        this.list = list;
        // Created once from the given context and reused for every item view.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_headview_special_column, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The same icon stands in while loading and when the load fails.
        Glide.with(mContext).load(list.get(position).getPersonalImageUrl()).placeholder(R.mipmap.icon_img_error)
                .error(R.mipmap.icon_img_error).into(holder.expert_icon_iv);
        holder.expert_name_tv.setText(list.get(position).getAuthorName()); //作者的名字
        // Both branches restyle the button fully and call complete(), so a recycled holder shows
        // only this item's follow state.
        if (list.get(position).isIsfollow() == true) {
            holder.expert_isfollow_tv.setText("已关注");
            holder.expert_isfollow_tv.setTextColor(mContext.getResources().getColor(R.color.masstone_color));
            holder.expert_isfollow_tv.setSolidColor(mContext.getResources().getColor(R.color.deep_white));
            holder.expert_isfollow_tv.complete();
        } else {
            holder.expert_isfollow_tv.setText("关注");
            holder.expert_isfollow_tv.setTextColor(mContext.getResources().getColor(R.color.white_color));
            holder.expert_isfollow_tv.setSolidColor(mContext.getResources().getColor(R.color.longstring));
            holder.expert_isfollow_tv.complete();
        }
        // Only the avatar opens the detail screen, not the whole item; the listener is replaced on
        // each bind with this position.
        holder.expert_icon_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ExpertDetailActivity.class);
                intent.putExtra("authorId", list.get(position).getAid());
                // The current follow state is sent as intentIsFollow, an extra that the list
                // adapter's row click does not send.
                intent.putExtra("intentIsFollow", list.get(position).isIsfollow());
                intent.putExtra("type", list.get(position).getType());
                mContext.startActivity(intent);
            }
        });
        holder.expert_isfollow_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the state as bound before the tap; the listener must update the list and
                // rebind for the button to change.
                specialColumnInter.SpecialColumnInter(position, list.get(position).getAid(), list.get(position).isIsfollow());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since the constructor stores it without a check.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.expert_icon_iv)
        MyImageView expert_icon_iv;
        @BindView(R.id.expert_name_tv)
        TextView expert_name_tv;
        @BindView(R.id.expert_isfollow_tv)
        MyTextView expert_isfollow_tv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
