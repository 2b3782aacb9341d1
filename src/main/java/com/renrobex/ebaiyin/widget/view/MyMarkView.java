package com.renrobex.ebaiyin.widget.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.renrobex.ebaiyin.R;

/**
 * The marker that the quote charts show over the selected point: the value of a line entry, or
 * the high and low of a candle. The layout passed in must hold the TextView tv_mark_content
 * (kline_markview_layout).
 */
public class MyMarkView extends MarkerView {

    private TextView tvContent;

    public MyMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tv_mark_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            tvContent.setText(ce.getHigh() + "\n" + ce.getLow());
        } else {
            tvContent.setText("" + e.getVal());
        }
    }
}
