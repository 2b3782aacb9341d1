/*
 * Lists an expert's articles, each with an image, a title and a "module name  show time" line, and
 * opens IndustryDynamicDetailAct for the tapped article. setData replaces the contents and addData
 * appends a page; both call notifyDataSetChanged so the list redraws. Row views are cached in a
 * ButterKnife-bound ViewHolder kept as the row's tag, and getView rebinds the values and the click
 * listener on every call. The adapter keeps the list given to the constructor, so both setters
 * change that same list object.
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
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.homepage.model.ExpertDetailArticleListBean;
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicDetailAct;

import java.util.ArrayList;
import java.util.List;

public class ExpertDetailAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<ExpertDetailArticleListBean.DataBean> data;

    public ExpertDetailAdapter(Context context, List<ExpertDetailArticleListBean.DataBean> data) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
    }

    /**
     * 更新所有的数据
     */
    public void setData(List<ExpertDetailArticleListBean.DataBean> data) {
        // A null list is replaced first; otherwise the existing list is cleared and refilled in
        // place, so anyone else holding it sees the new contents.
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    public void addData(List<ExpertDetailArticleListBean.DataBean> data) {
        // A null page adds nothing but still triggers a redraw.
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
            convertView = layoutInflater.inflate(R.layout.item_expert_detail, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //设置值
        Glide.with(context).load(data.get(position).getImageUrl()).error(R.mipmap.error_logo_rectangle1)
                .placeholder(R.mipmap.error_logo_rectangle1).into(viewHolder.itemExpertDetailIv);
        viewHolder.itemExpertDetailContentTv.setText(data.get(position).getInformationTitle());
        // The module name and show time are joined with two spaces.
        viewHolder.itemExpertDetailTimeTv.setText(data.get(position).getModuleName() + "  " + data.get(position)
                .getShowTime());
        //item的点击事件 进行跳转
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, IndustryDynamicDetailAct.class);
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_NAME, data.get(position).getInformationTitle());
                // The id is sent as a String, made by appending an empty string, not as a number.
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_ID, data.get(position).getId() + "");
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_IS_FOLLOW, data.get(position).isIsfollow());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_expert_detail_iv)
        MyImageView itemExpertDetailIv;
        @BindView(R.id.item_expert_detail_content_tv)
        TextView itemExpertDetailContentTv;
        @BindView(R.id.item_expert_detail_time_tv)
        TextView itemExpertDetailTimeTv;

        ViewHolder(View view) {
            // Fills the @BindView fields from this row view through
            // ExpertDetailAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
