/*
 * Feeds a RecyclerView with enterprise entries, each row inflated from recommend2_item and showing
 * a circle-cropped logo, the abbreviation and the category text, and opening EnterpriseDetailAct
 * on tap. The type string given at construction picks the logo source on every bind: "1" loads the
 * recommend logo, any other value the hot logo. The list is kept by reference, so its size at each
 * getItemCount call sets the row count.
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

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class HorizonRcv2Adapter extends RecyclerView.Adapter<HorizonRcv2Adapter.ViewHolder> {

    /**
     * Compared with "1" in every bind, so a null type throws NullPointerException on the first
     * bound row.
     */
    private String type;
    private List<EnterpriseBean.DataBean> dataBeanList;
    private LayoutInflater inflater;
    private Context mContext;

    public HorizonRcv2Adapter(Context context, List<EnterpriseBean.DataBean> dataBeanList, String type) {
        this.mContext = context;
        this.dataBeanList = dataBeanList;
        this.type=type;
        // Created once from the given context and reused for every row inflated by
        // onCreateViewHolder.
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public HorizonRcv2Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets layout params from the RecyclerView without being
        // added to it; RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.recommend2_item, parent, false);
        HorizonRcv2Adapter.ViewHolder holder = new HorizonRcv2Adapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HorizonRcv2Adapter.ViewHolder holder, final int position) {
        if(type.equals("1")){
            // The same default icon serves as placeholder while loading and as the error image,
            // and the loaded logo is cropped to a circle before it is shown.
            Glide.with(mContext).load(dataBeanList.get(position).getRecommendLogo()).placeholder(R.mipmap.icon_popular_enterprise_defaults).error(R.mipmap.icon_popular_enterprise_defaults).bitmapTransform(new CropCircleTransformation(mContext)).placeholder(R.mipmap.icon_popular_enterprise_defaults).into(holder.epIcon1);
        }else{
            Glide.with(mContext).load(dataBeanList.get(position).getHotLogo()).placeholder(R.mipmap.icon_popular_enterprise_defaults).error(R.mipmap.icon_popular_enterprise_defaults).bitmapTransform(new CropCircleTransformation(mContext)).placeholder(R.mipmap.icon_popular_enterprise_defaults).into(holder.epIcon1);
        }

        holder.epName1.setText(dataBeanList.get(position).getAbbreviation());
        holder.epMajor1.setText(dataBeanList.get(position).getCategoryArray());
        // A recycled row gets a new listener on every bind, replacing the old one; it captures the
        // position of this bind, so a tap reads the list entry at that index when clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, EnterpriseDetailAct.class);
                // Prefixing "" turns the spell value into a String, so a null value becomes the
                // text "null" instead of a null extra.
                intent.putExtra(Constants.ENTERPRISE_DETAIL_ID, ""+dataBeanList.get(position).getSpell());
                intent.putExtra(Constants.ENTERPRISE_ID, dataBeanList.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the list passed to the constructor was null.
        return dataBeanList.size();
    }


    /**
     * Holds the four row views; ButterKnife.bind fills them through the matching
     * ViewHolder_ViewBinding class, so their ids must exist in recommend2_item.
     */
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
