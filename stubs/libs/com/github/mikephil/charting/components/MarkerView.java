// Stand-in for com.github.mikephil.charting (MPAndroidChart, which no registry serves):
// the base of a marker: a view inflated from a layout that a chart refreshes with the selected
// entry (MyMarkView extends it and fills its views in refreshContent).
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /**
     * Called by the chart with the entry that was just selected, before its listener.
     */
    public abstract void refreshContent(Entry e, Highlight highlight);
}
