// Stand-in for com.github.mikephil.charting (MPAndroidChart, which no registry serves):
// the settings of a chart's left or right y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        INSIDE_CHART
    }

    /** Which y axis a series is measured against. */
    public enum AxisDependency {
        LEFT
    }

    private YAxisLabelPosition position;
    private boolean drawZeroLine;
    private int labelCount;
    private boolean forceLabels;

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public void setDrawZeroLine(boolean drawZeroLine) {
        this.drawZeroLine = drawZeroLine;
    }

    public void setLabelCount(int labelCount, boolean force) {
        this.labelCount = labelCount;
        this.forceLabels = force;
    }
}
