/*
 * Adapter for the city picker. It reads cities from the list given to the constructor and compares
 * each city's name with the region label, which is fixed at construction. Rows are recycled, but
 * their TextView is looked up again on every getView call.
 */
package com.renrobex.ebaiyin.company.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.company.model.CityBean;

import java.util.List;

/**
 * Rows of the city picker; the city whose name equals the chosen region is highlighted.
 */
public class CityAdapter extends BaseAdapter {
    private Context context;
    private List<CityBean.DataBean> data;
    private String territory;
    private LayoutInflater inflater;

    public CityAdapter(Context context, List<CityBean.DataBean> data, String territory) {
        this.context = context;
        this.data = data;
        this.territory = territory;
        inflater = LayoutInflater.from(context);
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
            convertView = inflater.inflate(R.layout.company_city_item, parent, false);
        }
        // The lookup runs for new and recycled rows alike, so every row is bound from scratch.
        name = (TextView) convertView.findViewById(R.id.city_name);
        String city = data.get(position).getCity();
        name.setText(city);
        // The null check keeps a city without a name from throwing, and that row stays plain. Both
        // branches set a colour, so a recycled row loses any old highlight.
        name.setTextColor(context.getResources().getColor(
                city != null && city.equals(territory) ? R.color.masstone_color : R.color.character_deeper));
        return convertView;
    }
}
