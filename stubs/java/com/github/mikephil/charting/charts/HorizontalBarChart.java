// Stand-in for MPAndroidChart's HorizontalBarChart: one horizontal bar per entry, in x order from
// the top, labelled through the x axis formatter; a highlighted bar is drawn darker.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HorizontalBarChart extends Chart<BarData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private float mPhase = 1f;
    private RectF mBarArea = new RectF();

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Grows the bars from zero over the longer of the two durations. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // MPAndroidChart animates each axis over its own duration; here one phase from 0 to 1 runs
        // over the longer duration and scales only the bar lengths, while the labels are drawn in
        // full from the first frame.
        animator.setDuration(Math.max(durationMillisX, durationMillisY));
        animator.addUpdateListener(animation -> {
            mPhase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private static class Bar {
        final int setIndex;
        final BarEntry entry;

        Bar(int setIndex, BarEntry entry) {
            this.setIndex = setIndex;
            this.entry = entry;
        }
    }

    /** Every entry of every data set, one bar each, in x order. */
    private List<Bar> bars() {
        List<Bar> bars = new ArrayList<>();
        for (int s = 0; mData != null && s < mData.getDataSets().size(); s++) {
            for (BarEntry e : mData.getDataSets().get(s).getValues()) {
                bars.add(new Bar(s, e));
            }
        }
        Collections.sort(bars, (a, b) -> Float.compare(a.entry.getX(), b.entry.getX()));
        return bars;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (BarDataSet set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
        }
        RectF area = drawLegend(canvas, labels, colors);
        List<Bar> bars = bars();
        if (bars.isEmpty()) {
            return;
        }
        mPaint.setTextSize(dp(11));
        float labelWidth = 0f, max = mAxisLeft.getAxisMinimum();
        for (Bar bar : bars) {
            BarEntry e = bar.entry;
            if (mXAxis.isEnabled()) {
                labelWidth = Math.max(labelWidth, mPaint.measureText(mXAxis.getFormattedLabel(e.getX())));
            }
            max = Math.max(max, e.getY());
        }
        float min = mAxisLeft.getAxisMinimum();
        float valueWidth = mPaint.measureText("0000");
        mBarArea = new RectF(area.left + labelWidth + dp(6), area.top, area.right - valueWidth, area.bottom);
        float rowHeight = mBarArea.height() / bars.size();
        mPaint.setColor(Color.GRAY);
        canvas.drawLine(mBarArea.left, mBarArea.top, mBarArea.left, mBarArea.bottom, mPaint);
        for (int i = 0; i < bars.size(); i++) {
            int setIndex = bars.get(i).setIndex;
            BarEntry e = bars.get(i).entry;
            BarDataSet set = mData.getDataSetByIndex(setIndex);
            float top = mBarArea.top + i * rowHeight + rowHeight * 0.075f;
            float bottom = top + rowHeight * 0.85f;
            float length = max > min ? (e.getY() - min) / (max - min) * mBarArea.width() * mPhase : 0f;
            int color = set.getColor(set.getValues().indexOf(e));
            mPaint.setColor(isHighlighted(setIndex, e.getX()) ? darker(color) : color);
            canvas.drawRect(mBarArea.left, top, mBarArea.left + Math.max(length, 0f), bottom, mPaint);
            float baseline = (top + bottom) / 2f + dp(4);
            mPaint.setColor(Color.DKGRAY);
            if (mXAxis.isEnabled()) {
                mPaint.setTextSize(dp(11));
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(mXAxis.getFormattedLabel(e.getX()), mBarArea.left - dp(4), baseline, mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setTextSize(dp(Math.min(set.getValueTextSize(), 12f)));
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(set.formatValue(e, setIndex, mViewPortHandler),
                        mBarArea.left + Math.max(length, 0f) + dp(3), baseline, mPaint);
            }
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    private static int darker(int color) {
        // Each channel is scaled by 7/10 with integer division, so 200 becomes 140, and alpha
        // becomes opaque; MPAndroidChart instead paints a highlighted bar with its data set's
        // highlight colour and alpha.
        return Color.rgb(Color.red(color) * 7 / 10, Color.green(color) * 7 / 10, Color.blue(color) * 7 / 10);
    }

    /** x is the entry's x position in the data set. */
    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        BarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set != null) {
            for (BarEntry e : set.getValues()) {
                if (e.getX() == h.getX()) {
                    return e;
                }
            }
        }
        return null;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        List<Bar> bars = bars();
        if (bars.isEmpty() || y < mBarArea.top || y >= mBarArea.bottom) {
            return null;
        }
        Bar bar = bars.get(Math.min((int) ((y - mBarArea.top) / (mBarArea.height() / bars.size())), bars.size() - 1));
        return new Highlight(bar.entry.getX(), bar.entry.getY(), bar.setIndex);
    }
}
