// Stand-in for MPAndroidChart's XAxis: the axis of the entries' x positions (a horizontal bar
// chart draws its labels at the left).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
