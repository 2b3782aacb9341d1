// Stand-in for com.github.mikephil.charting (MPAndroidChart, which no registry serves):
// the legend settings of a chart.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

import java.util.List;

public class Legend extends ComponentBase {

    /**
     * This holds only the one value the app uses; MPAndroidChart's LegendPosition has several,
     * such as RIGHT_OF_CHART.
     */
    public enum LegendPosition {
        BELOW_CHART_RIGHT
    }

    public enum LegendForm {
        SQUARE
    }

    private LegendPosition position = LegendPosition.BELOW_CHART_RIGHT;
    private LegendForm form = LegendForm.SQUARE;
    private float formSize;
    private Typeface typeface;
    private List<Integer> extraColors;
    private List<String> extraLabels;

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setFormSize(float formSize) {
        this.formSize = formSize;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Extra legend rows: colours[i] labelled labels[i].
     */
    public void setExtra(List<Integer> colors, List<String> labels) {
        this.extraColors = colors;
        this.extraLabels = labels;
    }
}
