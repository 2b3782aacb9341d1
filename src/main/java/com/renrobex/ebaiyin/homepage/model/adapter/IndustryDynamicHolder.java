/*
 * Creates and fills list rows for industry news items: getView reuses the holder found in a
 * recycled row's tag or inflates a new row, then writes time, title and introduction and sets a
 * tap that opens IndustryDynamicDetailAct with the item's details. The constructor stores the
 * holder as the row's tag, which is how a later getView call gets it back from convertView. The
 * returned view is the row the list shows.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.homepage.model.IndustryDynamicBean;
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicDetailAct;

import java.util.List;

public class IndustryDynamicHolder{
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.circle)
    TextView circle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    private View views;


    /**
     * Inflates the row without attaching it to parent, tags it with this holder, then binds the
     * annotated fields to the row's children; binding after inflation is required because the
     * fields are looked up inside views.
     */
    public IndustryDynamicHolder(LayoutInflater inflater, IndustryDynamicAdapter pickRegionAdapter, ViewGroup parent) {
        views = inflater.inflate(R.layout.industry_dynamic_item,parent, false);//为组查看创建视图
        views.setTag(this);
        ButterKnife.bind(this, views);//初始化butterKnife
    }

    /**
     * convertView must be null or a row built by this class, since its tag is cast to
     * IndustryDynamicHolder.
     */
    public static View getView(IndustryDynamicAdapter pickRegionAdapter, final int position, View convertView, ViewGroup parent, LayoutInflater inflater, final Context mContext, final List<IndustryDynamicBean.DataBean.InformationListBean> informationListBeans, int viewType){
        IndustryDynamicHolder industryDynamicHolder;//为每个组查看及其自带视图创建缓存器及内部视图实例
        if (convertView == null) {
            industryDynamicHolder= new IndustryDynamicHolder(inflater,pickRegionAdapter, parent);//调用之前建好的组注册视图入口（及实例化方法）
        } else {
            industryDynamicHolder = (IndustryDynamicHolder) convertView.getTag();
        }
        // For a status time shaped "yyyy-MM-dd HH:mm:ss", indexes 10 to 15 are the space plus
        // "HH:mm"; a string shorter than 16 characters throws StringIndexOutOfBoundsException, and
        // a null one throws NullPointerException.
        String dateTime = informationListBeans.get(position).getStatusTime().substring(10, 16);
        industryDynamicHolder.time.setText(dateTime);
        industryDynamicHolder.title.setText(informationListBeans.get(position).getInformationTitle());
        industryDynamicHolder.tvIntroduce.setText(informationListBeans.get(position).getIntroduction());

        // Set on every call, so a recycled row's old listener is replaced by one that holds this
        // call's position.
        industryDynamicHolder.views.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(mContext, IndustryDynamicDetailAct.class);
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_URL,informationListBeans.get(position).getDetailUrl());
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_NAME,informationListBeans.get(position).getInformationTitle());
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_MODULENAME,informationListBeans.get(position).getIntroduction());
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_IMAGEURL,informationListBeans.get(position).getImageUrl());
                // Prefixing "" makes the id extra a String, whatever type getId returns.
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_ID,""+informationListBeans.get(position).getId());
                mContext.startActivity(intent);
            }
        });
        return industryDynamicHolder.views;
    }


}
