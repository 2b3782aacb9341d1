/*
 * Supplies rows for a list of followed items: each row shows the item's logo, time, title and
 * introduction, and tapping a row opens IndustryDynamicDetailAct for that item. The backing list
 * is replaced with setData or extended with addData, and both refresh the list through
 * notifyDataSetChanged. getView reuses row views by keeping a ButterKnife-bound ViewHolder in each
 * view's tag, so the views are looked up once per inflated row.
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
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicDetailAct;
import com.renrobex.ebaiyin.user.model.UserAttentionBean;

import java.util.ArrayList;
import java.util.List;

public class AttentionAdapter extends BaseAdapter {

    /**
     * Can be null if the constructor got null; setData and addData then create a list, and
     * getCount treats null as empty.
     */
    private List<UserAttentionBean.DataBean> data;
    private LayoutInflater layoutInflater;
    private Context context;

    public AttentionAdapter(Context context, List<UserAttentionBean.DataBean> data) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
    }

    /**
     * Clears and refills the existing list object rather than replacing it. Since the constructor
     * keeps the caller's list, that list is emptied and refilled too, and a null argument leaves
     * the adapter empty.
     */
    public void setData(List<UserAttentionBean.DataBean> mData) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();
        if (mData != null) {
            data.addAll(mData);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, e.g. 10 rows followed by addData with 10 more gives a count of 20;
     * null adds nothing but still refreshes the list.
     */
    public void addData(List<UserAttentionBean.DataBean> mData) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (mData != null) {
            data.addAll(mData);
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
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled view already carries its holder in its tag; only new views are inflated and
        // bound.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_guanzhu, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Glide.with(context).load(data.get(i).getLogo()).error(R.mipmap.error_logo_rectangle1).placeholder(R.mipmap.error_logo_rectangle1).into(viewHolder.item_expert_list_author_iv);
        viewHolder.item_expert_list_time.setText(data.get(i).getShowTime());
        viewHolder.item_expert_list_author_name_tv.setText(data.get(i).getInformationTitle());
        viewHolder.item_introd.setText(data.get(i).getIntroduction());
        //当前item添加监听
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开详情页
                Intent intent = new Intent(context, IndustryDynamicDetailAct.class);
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_NAME, data.get(i).getInformationTitle());
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_MODULENAME, data.get(i).getIntroduction());
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_IMAGEURL, data.get(i).getLogo());
                // The id is passed as a decimal string, e.g. id 7 becomes "7".
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_ID, data.get(i).getId() + "");
                context.startActivity(intent);
            }
        });
        return view;
    }


    /**
     * Its fields are filled by ButterKnife.bind through AttentionAdapter$ViewHolder_ViewBinding,
     * which looks each one up by the id in its annotation.
     */
    static class ViewHolder {
        @BindView(R.id.item_expert_list_author_iv)
        MyImageView item_expert_list_author_iv;
        @BindView(R.id.item_expert_list_author_name_tv)
        TextView item_expert_list_author_name_tv;
        @BindView(R.id.item_expert_list_content_tv)
        TextView item_expert_list_content_tv;
        @BindView(R.id.item_expert_list_time)
        TextView item_expert_list_time;
        @BindView(R.id.item_introd)
        TextView item_introd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
