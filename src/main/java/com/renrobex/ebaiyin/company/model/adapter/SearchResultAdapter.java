/*
 * Shows a flat list of EnterpriseBean.DataBean search results, one row per item, and each row
 * opens EnterpriseDetailAct when tapped. setData replaces the list and addData appends to it, and
 * both end with notifyDataSetChanged so the AdapterView calls getCount and getView again. getView
 * recycles rows through convertView, keeping a ViewHolder in the row's tag. It then binds
 * categories, business, province, attention count, name and a Glide-loaded logo.
 */
package com.renrobex.ebaiyin.company.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.company.model.EnterpriseBean;
import com.renrobex.ebaiyin.company.view.EnterpriseDetailAct;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseAdapter {
    private Context context;
    private List<EnterpriseBean.DataBean> data;
    private LayoutInflater inflater = null;
    private LayoutInflater layoutInflater;
    private String territorys = "";

    public SearchResultAdapter(Context context, List<EnterpriseBean.DataBean> data) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The caller's list is kept by reference, so setData's clear and refill act on that same
        // list.
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Changes no data; it only asks the attached view to refresh.
     */
    public void ClearDataNull(){
        notifyDataSetChanged();
    }

    /**
     * If the caller passes the adapter's own list, clearing it first would empty the source too,
     * so the method only refreshes. Any other argument is copied in, and null leaves the list
     * empty.
     */
    public void setData(List<EnterpriseBean.DataBean> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        if (this.data == data) {
            notifyDataSetChanged();
            return;
        }
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }


    /**
     * Requires a non-null list from the constructor or setData, because this method does not
     * create one.
     */
    public void addData(List<EnterpriseBean.DataBean> data) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder = null;
        View view_item = null;
        // A null convertView means a new row: it is inflated and given a fresh holder through
        // setTag. Otherwise the recycled row's holder is reused. The findViewById lookups below
        // run on both paths, so the holder is refilled every time.
        if (convertView == null) {
            viewholder = new ViewHolder();
            view_item = inflater.inflate(R.layout.enterprise_item_layout, null);
            view_item.setTag(viewholder);
        }else{
            view_item = convertView;
            viewholder = (ViewHolder) convertView.getTag();
        }
        viewholder.address_location = (TextView) view_item.findViewById(R.id.address_location);
        viewholder.heat_company = (TextView) view_item.findViewById(R.id.heat_company);
        viewholder.channel = (MyTextView) view_item.findViewById(R.id.channel);
        viewholder.info_name = (TextView) view_item.findViewById(R.id.info_name);
        viewholder.picture = (ImageView) view_item.findViewById(R.id.picture);
        viewholder.company_sort_first = (MyTextView) view_item.findViewById(R.id.company_sort_first);
        viewholder.company_sort_second = (MyTextView) view_item.findViewById(R.id.company_sort_second);

        String cate = data.get(position).getCategoryArray();
        // Only the first one or two comma-separated categories are shown: "A,B" fills both tags
        // and "A" hides the second. getCategoryArray must not be null.
        String[] categorys = cate.split(",");
        //分割数据
        for (int i = 0; i < categorys.length; i++) {

        }

        //设置企业分类数据
        viewholder.company_sort_first.setText(String.valueOf(categorys[0]));
        // Rows are recycled, so visibility is reset in both branches. Without that, a row that hid
        // its second tag for a one-category item would stay hidden when reused for a two-category
        // item.
        if (categorys.length == 1) {
            viewholder.company_sort_second.setVisibility(View.GONE);
        } else {
            viewholder.company_sort_second.setVisibility(View.VISIBLE);
            viewholder.company_sort_second.setText(String.valueOf(categorys[1]));
        }

        viewholder.channel.setText(data.get(position).getBusiness()); //设置主营业务
        viewholder.address_location.setText(data.get(position).getProvinceName());

        viewholder.heat_company.setText(data.get(position).getAttention()); //设置热度
        viewholder.info_name.setText(data.get(position).getEnterpriseName()); //设置企业名
        //设置企业logo
        Glide.with(context)
                .load(data.get(position).getLogo())
                .fitCenter()
                .error(R.mipmap.error_logo_rectangle1)
                .placeholder(R.mipmap.error_logo_rectangle1)
                .into(viewholder.picture);
        //设置item的点击事件
        view_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到企业详情界面
                Intent intent = new Intent(context, EnterpriseDetailAct.class);
                intent.putExtra(Constants.ENTERPRISE_DETAIL_ID, data.get(position).getSpell());
                intent.putExtra(Constants.ENTERPRISE_ID, data.get(position).getId());
                context.startActivity(intent);
            }
        });
        return view_item;
    }

    static class ViewHolder {
        TextView address_location;
        TextView heat_company;
        MyTextView channel;
        MyTextView company_sort_first;
        MyTextView company_sort_second;
        TextView info_name;
        ImageView picture;
    }
}
