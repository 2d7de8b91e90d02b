// Stand-in for MPAndroidChart's AxisBase: label formatting and range of a chart axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private IAxisValueFormatter valueFormatter;
    private float granularity = 1f;
    private boolean centerAxisLabels;
    private float axisMinimum;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** Label for an axis position: the formatter's, else the value itself. */
    public String getFormattedLabel(float value) {
        return valueFormatter == null ? String.valueOf(value) : valueFormatter.getFormattedValue(value, this);
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }
}
