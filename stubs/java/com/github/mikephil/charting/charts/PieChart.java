// Stand-in for MPAndroidChart's PieChart: draws the slices of its one data set as a ring, starting
// at the top and going clockwise; a highlighted slice stands out from the ring.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {

    private static final float HOLE_RATIO = 0.5f;

    /**
     * The three center-text settings are only kept, since onDraw never draws center text;
     * MPAndroidChart draws the text given to setCenterText inside the hole.
     */
    private boolean mDrawCenterText = true;
    private float mCenterTextSize;
    private int mCenterTextColor = Color.BLACK;
    private boolean mDrawSliceText = true;
    private boolean mRotationEnabled = true;
    private float mCenterX, mCenterY, mRadius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterTextSizePixels(float size) {
        mCenterTextSize = size;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setDrawSliceText(boolean enabled) {
        mDrawSliceText = enabled;
    }

    /** The stand-in has no rotation gesture; the setting is only kept. */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    private PieDataSet dataSet() {
        return mData == null ? null : mData.getDataSetByIndex(0);
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (PieEntry e : set.getValues()) {
            total += Math.max(e.getY(), 0f);
        }
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PieDataSet set = dataSet();
        if (set == null) {
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < set.getValues().size(); i++) {
            if (set.getValues().get(i).getLabel() != null) {
                labels.add(set.getValues().get(i).getLabel());
                colors.add(set.getColor(i));
            }
        }
        RectF area = drawLegend(canvas, labels, colors);
        mCenterX = area.centerX();
        mCenterY = area.centerY();
        mRadius = Math.min(area.width(), area.height()) / 2f * 0.9f;
        float total = total(set);
        float shift = mRadius * 0.1f / 0.9f;
        float start = -90f;
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getValues().size(); i++) {
            PieEntry e = set.getValues().get(i);
            float sweep = total > 0 ? Math.max(e.getY(), 0f) / total * 360f : 0f;
            if (sweep > 0f) {
                double mid = Math.toRadians(start + sweep / 2f);
                float dx = 0f, dy = 0f;
                if (isHighlighted(0, i)) {
                    dx = (float) Math.cos(mid) * shift;
                    dy = (float) Math.sin(mid) * shift;
                }
                RectF oval = new RectF(mCenterX - mRadius + dx, mCenterY - mRadius + dy,
                        mCenterX + mRadius + dx, mCenterY + mRadius + dy);
                mPaint.setColor(set.getColor(i));
                canvas.drawArc(oval, start, sweep, true, mPaint);
                float textRadius = mRadius * (1f + HOLE_RATIO) / 2f;
                float tx = mCenterX + dx + (float) Math.cos(mid) * textRadius;
                float ty = mCenterY + dy + (float) Math.sin(mid) * textRadius;
                mPaint.setColor(Color.WHITE);
                if (set.isDrawValuesEnabled()) {
                    mPaint.setTextSize(dp(set.getValueTextSize()));
                    canvas.drawText(set.formatValue(e, 0, mViewPortHandler), tx, ty, mPaint);
                    ty += mPaint.getTextSize();
                }
                if (mDrawSliceText && e.getLabel() != null) {
                    mPaint.setTextSize(dp(10));
                    canvas.drawText(e.getLabel(), tx, ty, mPaint);
                }
            }
            start += sweep;
        }
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(mCenterX, mCenterY, mRadius * HOLE_RATIO, mPaint);
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** x is the slice's index in the data set. */
    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        PieDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        int index = (int) h.getX();
        return set != null && index >= 0 && index < set.getValues().size() && index == h.getX()
                ? set.getValues().get(index) : null;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = dataSet();
        double distance = Math.hypot(x - mCenterX, y - mCenterY);
        if (set == null || distance > mRadius || distance < mRadius * HOLE_RATIO) {
            return null;
        }
        // Angle clockwise from the top, where the first slice starts.
        double angle = (Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX)) + 450) % 360;
        float total = total(set), start = 0f;
        for (int i = 0; i < set.getValues().size(); i++) {
            float sweep = total > 0 ? Math.max(set.getValues().get(i).getY(), 0f) / total * 360f : 0f;
            if (sweep > 0f && angle >= start && angle < start + sweep) {
                return new Highlight(i, set.getValues().get(i).getY(), 0);
            }
            start += sweep;
        }
        return null;
    }
}
