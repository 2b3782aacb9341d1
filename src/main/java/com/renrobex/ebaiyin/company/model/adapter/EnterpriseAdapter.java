/*
 * Backs an AdapterView with enterprise rows followed by placeholder rows. Positions 0 to
 * data.size()-1 map to EnterpriseBean.DataBean items, and the remaining positions map to entries
 * of nullData. setData and addData replace or extend the enterprise list and record the territorys
 * label shown in each row's location field, while setDataNull and ClearDataNull manage the
 * placeholder list. Every mutator ends with notifyDataSetChanged so the widget queries getCount,
 * getItem and getView again. getView builds each enterprise row, loads its logo with Glide, and
 * sets a click that opens EnterpriseDetailAct with the row's spell and id.
 */
package com.renrobex.ebaiyin.company.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.company.model.EnterpriseBean;
import com.renrobex.ebaiyin.company.view.EnterpriseDetailAct;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseAdapter extends BaseAdapter {
    private Context context;
    private List<EnterpriseBean.DataBean> data;
    /**
     * Placeholder entries shown after all enterprise rows; getView only counts them and inflates
     * the same empty-state layout for each, never reading their text.
     */
    private List<String> nullData;
    private LayoutInflater inflater = null;
    private LayoutInflater layoutInflater;
    /**
     * Location label from the last setData or addData call. The literal "地域" makes every row show
     * its own province name, and any other value is shown verbatim in every row.
     */
    private String territorys = "";

    /**
     * Both lists are kept by reference, so later setData or setDataNull calls clear and refill the
     * caller's own lists when they were passed in non-null.
     */
    public EnterpriseAdapter(Context context, List<EnterpriseBean.DataBean> data, List<String> nullData) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
        this.nullData = nullData;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Copies the entries into the adapter's list rather than keeping the argument, creating the
     * list on first use; a null argument leaves it empty.
     */
    public void setDataNull(List<String> nullData) {
        if (this.nullData == null) {
            this.nullData = new ArrayList<>();
        }
        this.nullData.clear();
        if (nullData != null) {
            this.nullData.addAll(nullData);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the placeholder list, if the constructor or setDataNull has set one.
     */
    public void ClearDataNull(){
        if (this.nullData != null) {
            this.nullData.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the enterprise rows with a copy of data and sets the location label for all rows; a
     * null data leaves the list empty but still updates the label.
     */
    public void setData(List<EnterpriseBean.DataBean> data, String territorysx) {
        territorys = territorysx;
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
     * Unlike setData this does not create the list, so the constructor or an earlier setData must
     * have supplied one. The label is overwritten for all rows, including ones already shown.
     */
    public void addData(List<EnterpriseBean.DataBean> data, String territorysx) {
        territorys = territorysx;
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        if (data != null) {
            count += data.size();
        }
        if (nullData != null) {
            count += nullData.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        int count = 0;
        if (data != null) {
            count += data.size();
        }
        if (position < count) {
            return data.get(position);
        }
        if (nullData != null) {
            count += nullData.size();
        }
        if (position < count) {
            return nullData.get(position - (count - nullData.size()));
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        int count = 0;
        if (data != null) {
            count += data.size();
        }
        if (position < count) {
            ViewHolder viewholder = new ViewHolder();
            View view_item = inflater.inflate(R.layout.enterprise_item_layout, null);
            viewholder.address_location = (TextView) view_item.findViewById(R.id.address_location);
            viewholder.heat_company = (TextView) view_item.findViewById(R.id.heat_company);
            viewholder.channel = (MyTextView) view_item.findViewById(R.id.channel);
            viewholder.info_name = (TextView) view_item.findViewById(R.id.info_name);
            viewholder.picture = (ImageView) view_item.findViewById(R.id.picture);
            viewholder.company_sort_first = (MyTextView) view_item.findViewById(R.id.company_sort_first);
            viewholder.company_sort_second = (MyTextView) view_item.findViewById(R.id.company_sort_second);
            String cate = data.get(position).getCategoryArray();
            // The categories are comma-separated. "A,B,C" fills both tags and drops C, while "A"
            // hides the second tag. getCategoryArray must not be null here.
            String[] categorys = cate.split(",");
            //分割数据
            for (int i = 0; i < categorys.length; i++) {
            }

            //设置企业分类数据
            viewholder.company_sort_first.setText(String.valueOf(categorys[0]));
            if (categorys.length == 1) {
                viewholder.company_sort_second.setVisibility(View.GONE);
            } else {
                viewholder.company_sort_second.setVisibility(View.VISIBLE);
                viewholder.company_sort_second.setText(String.valueOf(categorys[1]));
            }

            viewholder.channel.setText(data.get(position).getBusiness()); //设置主营业务
            if (territorys.equals("地域")) {
                viewholder.address_location.setText(data.get(position).getProvinceName());
            } else {
                viewholder.address_location.setText(territorys);
            }

            viewholder.heat_company.setText(data.get(position).getAttentions()); //设置热度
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
                    // position is captured at bind time, so the tap reads whichever item sits at
                    // that index when it happens.
                    intent.putExtra(Constants.ENTERPRISE_DETAIL_ID, data.get(position).getSpell());
                    intent.putExtra(Constants.ENTERPRISE_ID, data.get(position).getId());  //企业id

                    context.startActivity(intent);
                }
            });
            view = view_item;
            //以下是无数据时的显示
        } else {
            // Placeholder branch: the row content comes only from the inflated layout, and nothing
            // from nullData is bound to it.
            if (nullData != null) {
                count += nullData.size();
            }
            if (position < count) {
                ViewHolderNull holder_two = new ViewHolderNull();
                View view_item = inflater.inflate(R.layout.enterprise_item_layout_new, null);
                view = view_item;
            }
        }
        return view;
    }

    /**
     * Holds the row's child views while getView binds them; it is filled on each call and not
     * attached to the view.
     */
    static class ViewHolder {
        TextView address_location;
        TextView heat_company;
        MyTextView channel;
        MyTextView company_sort_first;
        MyTextView company_sort_second;
        TextView info_name;
        ImageView picture;
    }

    static class ViewHolderNull {
        TextView mInfoName;
        TextView mChannle;
        TextView mTvIntroduce;
        ImageView mPicture;
        RelativeLayout rl_one;
        View lin_null;
    }

}
