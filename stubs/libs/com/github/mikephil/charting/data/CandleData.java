// Stand-in for com.github.mikephil.charting (MPAndroidChart, which no registry serves):
// the data of a CandleStickChart.
package com.github.mikephil.charting.data;

import java.util.List;

public class CandleData extends ChartData<CandleDataSet> {

    public CandleData(List<String> xVals, CandleDataSet dataSet) {
        super(xVals, dataSet);
    }
}
