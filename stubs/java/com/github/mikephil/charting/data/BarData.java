// Stand-in for MPAndroidChart's BarData: the data sets of a bar chart.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
