// Stand-in for MPAndroidChart's Chart: a plain View holding the chart data, its highlight and the
// selection listener; a tap selects the slice or bar under it, as highlightValue(h, true) does.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected Highlight[] mIndicesToHighlight;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private OnChartValueSelectedListener mSelectionListener;
    private boolean mHighlightPerTapEnabled = true;
    private final GestureDetector mGestureDetector;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                performHighlightByTouch(e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    /** Sets the highlighted values without telling the listener; null clears them. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /**
     * Highlights the entry h points at (none when h or its entry is missing) and, when asked,
     * calls the listener: onValueSelected with that entry and h, else onNothingSelected.
     */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null || mData == null ? null : getEntryForHighlight(h);
        mIndicesToHighlight = e == null ? null : new Highlight[]{h};
        if (callListener && mSelectionListener != null) {
            if (e == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    protected boolean isHighlighted(int dataSetIndex, float x) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && h.getDataSetIndex() == dataSetIndex && h.getX() == x) {
                return true;
            }
        }
        return false;
    }

    /** The entry of the data a highlight points at, or null. */
    protected abstract Entry getEntryForHighlight(Highlight h);

    /** The highlight for the value drawn at a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    private void performHighlightByTouch(float x, float y) {
        if (!mHighlightPerTapEnabled || mData == null) {
            return;
        }
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h != null && !mData.getDataSetByIndex(h.getDataSetIndex()).isHighlightEnabled()) {
            return;
        }
        // A second tap on the highlighted value clears it.
        if (h == null || isHighlighted(h.getDataSetIndex(), h.getX())) {
            highlightValue(null, true);
        } else {
            highlightValue(h, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.getContentRect().set(getPaddingLeft(), getPaddingTop(),
                w - getPaddingRight(), h - getPaddingBottom());
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Draws the legend (a colour box and a label each) at the bottom of the content area, one
     * line, or wrapped over several when word wrap is on, and returns the area left above it.
     */
    protected RectF drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        RectF content = new RectF(mViewPortHandler.getContentRect());
        if (!mLegend.isEnabled() || labels.isEmpty()) {
            return content;
        }
        mPaint.setTextSize(dp(11));
        float box = dp(9), gap = dp(6), lineHeight = dp(16);
        int lines = 1;
        float x = content.left;
        float[] xs = new float[labels.size()];
        int[] lineOf = new int[labels.size()];
        for (int i = 0; i < labels.size(); i++) {
            float width = box + gap / 2 + mPaint.measureText(labels.get(i)) + gap;
            if (mLegend.isWordWrapEnabled() && x > content.left && x + width > content.right) {
                lines++;
                x = content.left;
            }
            xs[i] = x;
            lineOf[i] = lines - 1;
            x += width;
        }
        float top = content.bottom - lines * lineHeight;
        for (int i = 0; i < labels.size(); i++) {
            float baseline = top + lineOf[i] * lineHeight + lineHeight * 0.7f;
            mPaint.setColor(colors.get(i));
            canvas.drawRect(xs[i], baseline - box, xs[i] + box, baseline, mPaint);
            mPaint.setColor(Color.DKGRAY);
            canvas.drawText(labels.get(i), xs[i] + box + gap / 2, baseline, mPaint);
        }
        content.bottom = top;
        return content;
    }
}
