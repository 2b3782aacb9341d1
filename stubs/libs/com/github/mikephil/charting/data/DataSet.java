// Stand-in for com.github.mikephil.charting (MPAndroidChart, which no registry serves):
// the entries of one series, its label and the settings both series kinds take.
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class DataSet<T extends Entry> {

    private final List<T> values;
    private String label;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;

    public DataSet(List<T> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<T> getValues() {
        return values;
    }

    public int getEntryCount() {
        return values == null ? 0 : values.size();
    }

    /**
     * The first entry at xIndex, or null.
     */
    public T getEntryForXIndex(int xIndex) {
        for (int i = 0; i < getEntryCount(); i++) {
            if (values.get(i).getXIndex() == xIndex) {
                return values.get(i);
            }
        }
        return null;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }
}
