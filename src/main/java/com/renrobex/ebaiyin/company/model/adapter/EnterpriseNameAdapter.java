/*
 * Adapter for the company name suggestions. It owns its own ArrayList of rows: the constructor
 * fills it by copying, setData replaces it and addData extends it, and those two also refresh the
 * list. getView colours every match of the current highlight words in each name. setHightWords
 * does not refresh the list, so a new colouring shows only when rows are drawn again, for example
 * after setData or addData.
 */
package com.renrobex.ebaiyin.company.model.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.company.model.EnterpriseSearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Name suggestions of the company search, with the typed words shown in red. The rows are a copy
 * of the lists handed in, so the screen's own list and this one grow apart from each other.
 */
public class EnterpriseNameAdapter extends BaseAdapter {
    private Context context;
    /**
     * Never null. It only takes copies of the lists passed in. A null list given to the
     * constructor or addData leaves it unchanged, while a null list given to setData empties it.
     */
    private List<EnterpriseSearchBean.DataBean.ListBean> data = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Kept non-null, so getView can call trim on it without a check; null input is stored as
     * empty.
     */
    private String hightWords = "";

    public EnterpriseNameAdapter(Context context, List<EnterpriseSearchBean.DataBean.ListBean> data) {
        this.context = context;
        if (data != null) {
            this.data.addAll(data);
        }
        inflater = LayoutInflater.from(context);
    }

    public void setHightWords(String words) {
        hightWords = words == null ? "" : words;
    }

    /**
     * Replaces all rows; a null list leaves none.
     */
    public void setData(List<EnterpriseSearchBean.DataBean.ListBean> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends rows after the current ones; repeated entries are kept.
     */
    public void addData(List<EnterpriseSearchBean.DataBean.ListBean> data) {
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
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
            convertView = inflater.inflate(R.layout.company_name_item, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.suggest_name);
        String text = data.get(position).getEnterpriseName();
        // A missing name becomes an empty row, so the search below always runs on a real string.
        if (text == null) {
            text = "";
        }
        SpannableString span = new SpannableString(text);
        // Spaces around the words are removed before matching, so " ab " still matches ab. Words
        // that are blank after trimming mark nothing.
        String words = hightWords.trim();
        if (!TextUtils.isEmpty(words)) {
            int color = context.getResources().getColor(R.color.masstone_color);
            // Each search starts after the end of the last match, so matches never overlap, and
            // the search is case-sensitive. For name "abcab" with words "ab" the spans are 0–2 and
            // 3–5; for "aaa" with words "aa" there is one span, 0–2.
            int start = text.indexOf(words);
            while (start >= 0) {
                // A new span object is made for each match, because setting one span instance
                // again moves it instead of adding a second range.
                span.setSpan(new ForegroundColorSpan(color), start, start + words.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf(words, start + words.length());
            }
        }
        name.setText(span);
        return convertView;
    }
}
