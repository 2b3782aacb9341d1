// Stand-in for com.github.mikephil.charting (MPAndroidChart, which no registry serves):
// a line series and its look (kept, not drawn).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    /**
     * Only LINEAR exists in this stub, while MPAndroidChart 3 also defines STEPPED, CUBIC_BEZIER
     * and HORIZONTAL_BEZIER.
     */
    public enum Mode {
        LINEAR
    }

    private Mode mode = Mode.LINEAR;
    private int color;
    private int fillColor;
    private int fillAlpha;
    private boolean drawFilled;
    private boolean drawCircles = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setFillAlpha(int fillAlpha) {
        this.fillAlpha = fillAlpha;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }
}
