/*
 * Placeholder adapter. Only the number of strings in its list counts, not their text, so a list of
 * one element gives one null_view row. Every row is the same inflated layout and is reused
 * unchanged when recycled.
 */
package com.renrobex.ebaiyin.company.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renrobex.ebaiyin.R;

import java.util.List;

/**
 * Shows one "no data" row (null_view) for each entry of its list.
 */
public class nullAdapter extends BaseAdapter {
    private List<String> data;
    private LayoutInflater inflater;

    public nullAdapter(Context context, List<String> data) {
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.null_view, parent, false);
        }
        return convertView;
    }
}
