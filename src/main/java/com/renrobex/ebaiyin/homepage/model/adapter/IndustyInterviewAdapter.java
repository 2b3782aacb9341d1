/*
 * Supplies list rows for interview entries, each showing an image loaded by Glide and a sub-title,
 * and opening IndustryDynamicDetailAct with the entry's title, id and follow flag on tap. setData
 * replaces the list contents and addData appends to them; both create an empty list when none is
 * held and then call notifyDataSetChanged so the widget reloads. getView recycles rows by keeping
 * the ViewHolder in each row's tag.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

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
import com.renrobex.ebaiyin.homepage.model.IndustyInterviewBean;
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicDetailAct;

import java.util.ArrayList;
import java.util.List;

public class IndustyInterviewAdapter  extends BaseAdapter{
    private Context context;
    private LayoutInflater layoutInflater;
    private List<IndustyInterviewBean.DataBean> data;

    public IndustyInterviewAdapter(Context context, List<IndustyInterviewBean.DataBean> data) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
    }

    /**
     * Clears the list from the constructor in place, so a caller still holding that list sees it
     * emptied; a null newData leaves the adapter with zero rows.
     */
    public void setData(List<IndustyInterviewBean.DataBean> newData) {
        if(data==null){
            data = new ArrayList<>();
        }
        data.clear();
        if(newData!=null){
            data.addAll(newData);
        }
        this.notifyDataSetChanged();
    }
    /**
     * A null newData adds nothing but still triggers a refresh.
     */
    public void addData(List<IndustyInterviewBean.DataBean> newData) {
        if(data==null){
            data = new ArrayList<>();
        }
        if(newData!=null){
            data.addAll(newData);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows instead of throwing.
        return (data != null)?data.size():0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell entries apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // A new row is inflated and its holder stored as tag; a recycled row gives back the holder
        // stored when it was first created.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_industy_interview, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // The same rectangle logo shows while loading and when loading fails.
        Glide.with(context).load(data.get(position).getImageUrl()).error(R.mipmap.error_logo_rectangle1).placeholder(R.mipmap.error_logo_rectangle1).into(vh.iv_industry_img);
        vh.tv_industry_title.setText(data.get(position).getInformationSonTitle());

        // Replaced on each getView call; it holds this call's position and reads the entry at that
        // index when tapped.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, IndustryDynamicDetailAct.class);
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_NAME,data.get(position).getInformationTitle());
                // The "" prefix sends the info id as a String extra.
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_ID,""+data.get(position).getInfoID());
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_IS_FOLLOW,data.get(position).isIsfollow());
                context.startActivity(intent);

            }
        });

        return convertView;
    }

    /**
     * Holds the image and title views of one row; ButterKnife.bind fills them when the row is
     * first inflated.
     */
    static class ViewHolder {
        @BindView(R.id.iv_industry_img)
        ImageView iv_industry_img;
        @BindView(R.id.tv_industry_title)
        TextView tv_industry_title;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
