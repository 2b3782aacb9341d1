/*
 * Adapter for the province picker. Rows come from the list given to the constructor, and one row
 * index is marked as selected. It starts at 0, so the first province is marked before any tap.
 * setSelectedPosition only stores the index and does not call notifyDataSetChanged, so the new
 * mark shows once the rows are drawn again.
 */
package com.renrobex.ebaiyin.company.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.company.model.ProvinceBean;

import java.util.List;

/**
 * Rows of the province picker. The selected row is drawn white with red text, the others grey.
 */
public class ProvinceAdapter extends BaseAdapter {
    private Context context;
    private List<ProvinceBean.DataBean> data;
    private LayoutInflater inflater;
    /**
     * An index into data, not a province id. A value outside 0 to count-1 marks no row.
     */
    private int selectedPosition = 0;

    public ProvinceAdapter(Context context, List<ProvinceBean.DataBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return data == null ? 0 : data.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView name;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.company_province_item, parent, false);
        }
        name = (TextView) convertView.findViewById(R.id.province_name);
        name.setText(data.get(position).getProvinceName());
        // Both branches set the background and the text colour, because a recycled row keeps
        // whatever its last position left on it.
        if (position == selectedPosition) {
            convertView.setBackgroundResource(R.color.white_color);
            name.setTextColor(context.getResources().getColor(R.color.masstone_color));
        } else {
            convertView.setBackgroundResource(R.color.f2_color);
            name.setTextColor(context.getResources().getColor(R.color.character_deeper));
        }
        return convertView;
    }
}
