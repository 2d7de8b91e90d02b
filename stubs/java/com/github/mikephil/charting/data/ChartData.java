// Stand-in for MPAndroidChart's ChartData: the data sets a chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {

    private final List<T> dataSets;

    @SafeVarargs
    ChartData(T... dataSets) {
        // The list is fixed-size and backed by the array; MPAndroidChart's ChartData can add and
        // remove data sets.
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        for (T set : dataSets) {
            set.setValueFormatter(formatter);
        }
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) {
            set.setValueTextSize(size);
        }
    }
}
