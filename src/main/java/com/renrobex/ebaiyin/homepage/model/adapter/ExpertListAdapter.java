/*
 * Lists experts' columns with avatar, author name, description and a follow button. The button's
 * label and colors come from each item's isfollow flag. Tapping a row opens ExpertDetailActivity
 * with the author id and type. Tapping the follow button only reports position, author id and
 * current follow state to the SpecialColumnInter set through setSpecialColumnInter; changing the
 * data and refreshing are left to that listener. setData and addData edit the adapter's list in
 * place and then notify, and getView rebinds every value and listener on each call.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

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
import com.renrobex.ebaiyin.homepage.inter.SpecialColumnInter;
import com.renrobex.ebaiyin.homepage.model.SpecialColumnBean;
import com.renrobex.ebaiyin.homepage.view.ExpertDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ExpertListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<SpecialColumnBean.DataBean> data;

    public void setSpecialColumnInter(SpecialColumnInter specialColumnInter) {
        this.specialColumnInter = specialColumnInter;
    }

    /**
     * Receives follow-button taps; it must be set before any follow button is tapped, as the click
     * handler calls it without a null check.
     */
    SpecialColumnInter specialColumnInter;

    public ExpertListAdapter(Context context, List<SpecialColumnBean.DataBean> data) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
    }

    /**
     * 更新所有的数据
     */
    public void setData(List<SpecialColumnBean.DataBean> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        // When given the adapter's own list, clearing is skipped: clear would empty both sides
        // before the copy and leave nothing. Passing the same list therefore just redraws after
        // the caller has edited it.
        if (data != this.data) {
            this.data.clear();
            if (data != null) {
                this.data.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    public void addData(List<SpecialColumnBean.DataBean> data) {
        // A null page adds nothing but still notifies.
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_expert_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //设置值
        Glide.with(context).load(data.get(position).getPersonalImageUrl()).error(R.mipmap.error_logo_rectangle1)
                .placeholder(R.mipmap.error_logo_rectangle1).into(viewHolder.itemExpertListAuthorIv);
        viewHolder.itemExpertListAuthorNameTv.setText(data.get(position).getAuthorName());
        viewHolder.itemExpertListContentTv.setText(data.get(position).getDescriptions());

        // Each branch sets text, text color and fill color and then calls complete(), so a
        // recycled button never keeps the previous row's look.
        if (data.get(position).isIsfollow() == true) {
            viewHolder.itemExpertListFollowTv.setText("已关注");
            viewHolder.itemExpertListFollowTv.setTextColor(context.getResources().getColor(R.color.masstone_color));
            viewHolder.itemExpertListFollowTv.setSolidColor(context.getResources().getColor(R.color.deep_white));
            viewHolder.itemExpertListFollowTv.complete();
        } else {
            viewHolder.itemExpertListFollowTv.setText("关注");
            viewHolder.itemExpertListFollowTv.setTextColor(context.getResources().getColor(R.color.white_color));
            viewHolder.itemExpertListFollowTv.setSolidColor(context.getResources().getColor(R.color.longstring));
            viewHolder.itemExpertListFollowTv.complete();
        }

        //item的点击事件 进行跳转
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExpertDetailActivity.class);
                intent.putExtra("authorId", data.get(position).getAid());
                // Only the author id and type are sent; unlike the header adapter, no follow state
                // goes with them.
                intent.putExtra("type", data.get(position).getType());
                context.startActivity(intent);
            }
        });
        viewHolder.itemExpertListFollowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag passed is the follow state as currently bound, that is, before this
                // tap.
                specialColumnInter.SpecialColumnInter(position, data.get(position).getAid(), data.get(position).isIsfollow());
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_expert_list_author_iv)
        MyImageView itemExpertListAuthorIv;
        @BindView(R.id.item_expert_list_author_name_tv)
        TextView itemExpertListAuthorNameTv;
        @BindView(R.id.item_expert_list_content_tv)
        TextView itemExpertListContentTv;
        @BindView(R.id.item_expert_list_follow_tv)
        MyTextView itemExpertListFollowTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
