// Stand-in for com.github.mikephil.charting (MPAndroidChart, which no registry serves):
// what both axes take: axis line and grid lines (kept, not drawn).
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private int gridColor;

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }
}
