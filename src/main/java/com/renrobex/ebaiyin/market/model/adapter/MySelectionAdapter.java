/*
 * Backs a ListView of saved selections grouped by data source: each list row is a group with a
 * header and a footer container holding one child view per entry. getView picks one of four
 * headers from the group's getDataSource() value, 1 to 4, and builds the children through
 * ZijianHolder, WeishengHolder, RenrobexHolder or ZhishuHolder for the same value. The children
 * are rebuilt on every getView call, so the row layout is recycled but its children are not.
 * dataBeanList is handed on only to WeishengHolder.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.market.model.LongLineValueBean;
import com.renrobex.ebaiyin.market.model.MySelectedBean;

import java.util.List;

public class MySelectionAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * One entry per row; a null list makes getCount return 0.
     */
    private List<MySelectedBean.DataBeanX> mdata;
    private List<LongLineValueBean.DataBean> dataBeanList ;

    public MySelectionAdapter(Context context, List<MySelectedBean.DataBeanX> data,List<LongLineValueBean.DataBean> dataBeanList) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mdata = data;
        this.dataBeanList = dataBeanList;
    }

    public int getCount() {
        return mdata == null ? 0 : mdata.size();
    }

    public MySelectedBean.DataBeanX getItem(int position) {
        return mdata.get(position);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row view stores its ViewHolder as its tag, and a recycled row gets the same holder
        // back from there.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_my_selected_head, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each header branch below also needs a non-empty child list; a group with no entries
        // falls into the last branch and shows no header.
        List<MySelectedBean.DataBeanX.DataBean> data = mdata.get(position).getData();
        //展示不同类型的标题  和决算价格的标题
        if (mdata.get(position).getDataSource() == 1 && data.size() != 0) {

            holder.titleNameHeadZijianLl.setVisibility(View.VISIBLE);
            holder.titleNameHeadRenrobexLl.setVisibility(View.GONE);
            holder.titleNameHeadWeishengLl.setVisibility(View.GONE);
            holder.titleNameHeadZhishuLl.setVisibility(View.GONE);
            holder.titleNameHeadZijianTv.setText(mdata.get(position).getModuleName());

        } else if (mdata.get(position).getDataSource() == 2 && data.size() != 0) {

            holder.titleNameHeadZijianLl.setVisibility(View.GONE);
            holder.titleNameHeadRenrobexLl.setVisibility(View.GONE);
            holder.titleNameHeadWeishengLl.setVisibility(View.VISIBLE);
            holder.titleNameHeadZhishuLl.setVisibility(View.GONE);
            holder.titleNameHeadWeishengTv.setText(mdata.get(position).getModuleName());

        } else if (mdata.get(position).getDataSource() == 3 && data.size() != 0) {

            holder.titleNameHeadZijianLl.setVisibility(View.GONE);
            holder.titleNameHeadRenrobexLl.setVisibility(View.VISIBLE);
            holder.titleNameHeadWeishengLl.setVisibility(View.GONE);
            holder.titleNameHeadZhishuLl.setVisibility(View.GONE);
            holder.titleNameHeadRenrobexTv.setText(mdata.get(position).getModuleName());

        } else if (mdata.get(position).getDataSource() == 4 && data.size() != 0) {

            holder.titleNameHeadZijianLl.setVisibility(View.GONE);
            holder.titleNameHeadRenrobexLl.setVisibility(View.GONE);
            holder.titleNameHeadWeishengLl.setVisibility(View.GONE);
            holder.titleNameHeadZhishuLl.setVisibility(View.VISIBLE);
            holder.titleNameHeadZhishuTv.setText(mdata.get(position).getModuleName());

        } else {
            // Hiding all four headers is needed for a recycled row that may still show the header
            // of another group.
            holder.titleNameHeadZijianLl.setVisibility(View.GONE);
            holder.titleNameHeadRenrobexLl.setVisibility(View.GONE);
            holder.titleNameHeadWeishengLl.setVisibility(View.GONE);
            holder.titleNameHeadZhishuLl.setVisibility(View.GONE);

        }
        //加载不同数据
        if (holder.footItemLayout.getChildCount() > 0) {
            // Emptying the footer first keeps a recycled row from stacking its old children under
            // the new ones.
            holder.footItemLayout.removeAllViews();
        }
        // Passing null as the view makes each holder inflate a fresh child, one per entry; a
        // dataSource outside 1 to 4 adds no children.
        for (int i = 0; i < data.size(); i++) {
            if (mdata.get(position).getDataSource() == 1) {
                holder.footItemLayout.addView(ZijianHolder.getView(this, i, null, parent, layoutInflater, context, data, position));
            }
            if(mdata.get(position).getDataSource() == 2){
                // Source 2 children receive dataBeanList in place of the group position.
                holder.footItemLayout.addView(WeishengHolder.getView(this, i, null, parent, layoutInflater, context, data,dataBeanList));
            }
            if(mdata.get(position).getDataSource() == 3){
                if (data.size() > 0){
                    // The label is set once per child, so the last entry wins: for flags true then
                    // false it ends as the previous-settlement label 昨结算价.
                    if (data.get(i).isIsThatDaySettlement()){
                        holder.jiesuanjiaHeadTv.setText("结算价");
                    }else {
                        holder.jiesuanjiaHeadTv.setText("昨结算价");
                    }
                }
                // Source 3 children get the group position, which RenrobexHolder puts into its
                // delete event.
                holder.footItemLayout.addView(RenrobexHolder.getView(this, i, null, parent, layoutInflater, context, data,position));
            }
            if(mdata.get(position).getDataSource() == 4){
                holder.footItemLayout.addView(ZhishuHolder.getView(this, i, null, parent, layoutInflater, context, data,position));
            }

        }


        return convertView;
    }


    /**
     * Header and footer views of one group row, looked up by ButterKnife in the constructor and
     * kept in the row view's tag.
     */
    static
    class ViewHolder {
        @BindView(R.id.title_name_head_zijian_tv)
        TextView titleNameHeadZijianTv;
        @BindView(R.id.title_name_head_zijian_ll)
        LinearLayout titleNameHeadZijianLl;
        @BindView(R.id.title_name_head_weisheng_tv)
        TextView titleNameHeadWeishengTv;
        @BindView(R.id.title_name_head_weisheng_ll)
        LinearLayout titleNameHeadWeishengLl;
        @BindView(R.id.title_name_head_renrobex_tv)
        TextView titleNameHeadRenrobexTv;
        @BindView(R.id.title_name_head_renrobex_ll)
        LinearLayout titleNameHeadRenrobexLl;
        @BindView(R.id.title_name_head_zhishu_tv)
        TextView titleNameHeadZhishuTv;
        @BindView(R.id.title_name_head_zhishu_ll)
        LinearLayout titleNameHeadZhishuLl;
        @BindView(R.id.foot_item_layout)
        LinearLayout footItemLayout;
        @BindView(R.id.title_name_head_ll)
        LinearLayout titleNameHeadLl;
        @BindView(R.id.jiesuanjia_head_tv)
        TextView jiesuanjiaHeadTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
