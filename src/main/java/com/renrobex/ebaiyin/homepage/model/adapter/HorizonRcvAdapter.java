/*
 * Feeds a RecyclerView with enterprise entries inflated from recommend_item, each showing its logo
 * without cropping, its abbreviation and its business text prefixed with "主营:", and opening
 * EnterpriseDetailAct on tap. The type string set at construction picks the logo source on each
 * bind: "1" loads the recommend logo, anything else the hot logo. Row count is the current size of
 * the list passed in.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.company.model.EnterpriseBean;
import com.renrobex.ebaiyin.company.view.EnterpriseDetailAct;

import java.util.List;

/**
 * 推荐/热门  企业
 */
public class HorizonRcvAdapter extends RecyclerView.Adapter<HorizonRcvAdapter.ViewHolder> {

    /**
     * Read with type.equals in every bind, so it must not be null.
     */
    private String type;
    private List<EnterpriseBean.DataBean> dataBeanList;
    private LayoutInflater inflater;
    private Context mContext;

    public HorizonRcvAdapter(Context context, List<EnterpriseBean.DataBean> dataBeanList, String type) {
        this.mContext = context;
        this.dataBeanList = dataBeanList;
        this.type=type;
        // Taken once from the context and used for every row created in onCreateViewHolder.
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public HorizonRcvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached to parent here; RecyclerView adds it when the holder is laid
        // out.
        View view = inflater.inflate(R.layout.recommend_item, parent, false);
        HorizonRcvAdapter.ViewHolder holder = new HorizonRcvAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HorizonRcvAdapter.ViewHolder holder, final int position) {
        //为ImageView设置图片资源
        if(type.equals("1")){
            // icon_img_error is shown both while the image loads and when loading fails.
            Glide.with(mContext).load(dataBeanList.get(position).getRecommendLogo()).placeholder(R.mipmap.icon_img_error).error(R.mipmap.icon_img_error).into(holder.epIcon1);
        }else{
            Glide.with(mContext).load(dataBeanList.get(position).getHotLogo()).placeholder(R.mipmap.icon_img_error).error(R.mipmap.icon_img_error).into(holder.epIcon1);
        }

        holder.epName1.setText(dataBeanList.get(position).getAbbreviation());
        // The prefix is joined to the business value, so a null business shows as the prefix
        // followed by "null".
        holder.epMajor1.setText("主营:"+dataBeanList.get(position).getBusiness());
        // Each bind replaces the row's listener; the listener keeps this bind's position and reads
        // the list entry at that index when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, EnterpriseDetailAct.class);
                // The "" prefix converts the spell value to a String, giving "null" text for a
                // null value.
                intent.putExtra(Constants.ENTERPRISE_DETAIL_ID, ""+dataBeanList.get(position).getSpell());
                intent.putExtra(Constants.ENTERPRISE_ID, dataBeanList.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw NullPointerException.
        return dataBeanList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ep_icon1)
        ImageView epIcon1;
        @BindView(R.id.ep_name1)
        TextView epName1;
        @BindView(R.id.ep_major1)
        TextView epMajor1;
        @BindView(R.id.ll_one)
        LinearLayout llOne;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
