/*
 * List adapter for the category picker. It reads rows from the list given to the constructor and
 * never changes that list, and the label it compares against is fixed at construction, so a new
 * list or a new label needs a new adapter. Each getView call reuses a row through its ViewHolder,
 * fills in name and count, and colours the name by comparing it with that label.
 */
package com.renrobex.ebaiyin.company.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.company.model.CateGoryBean;

import java.util.List;

/**
 * Rows of the category picker: name and company count. The row of the chosen category (its name
 * equals the filter label; row 0 "全部" when the label is still "分类") is highlighted.
 */
public class CateGoryAdapter extends BaseAdapter {
    private Context context;
    private List<CateGoryBean.DataBean> data;
    /**
     * Compared with equals, so a null label highlights no row.
     */
    private String classifyText;
    private LayoutInflater inflater;

    public CateGoryAdapter(Context context, List<CateGoryBean.DataBean> data, String classifyText) {
        this.context = context;
        this.data = data;
        this.classifyText = classifyText;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows as an empty picker instead of failing.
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.company_category_item, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.category_name);
            holder.count = (TextView) convertView.findViewById(R.id.category_count);
            // The holder is stored in the row's tag, so a recycled row skips both findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CateGoryBean.DataBean bean = data.get(position);
        holder.name.setText(bean.getCategoryName());
        // The count is an int and goes through String.valueOf, because setText with an int would
        // read it as a resource id.
        holder.count.setText(String.valueOf(bean.getCategoryCount()));
        // Row 0 is chosen only while the label is still the untouched "分类". With the label "冶炼",
        // the row named 冶炼 is highlighted and row 0 stays plain; the other rows match only by
        // exact name.
        boolean selected = position == 0 ? "分类".equals(classifyText) : bean.getCategoryName().equals(classifyText);
        // The colour is set on every call, because a recycled row can still carry the highlight of
        // its last position.
        holder.name.setTextColor(context.getResources().getColor(selected ? R.color.masstone_color : R.color.character_deeper));
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        TextView count;
    }
}
