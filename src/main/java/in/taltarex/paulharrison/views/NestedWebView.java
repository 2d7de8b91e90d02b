/*
 * Turns touches into nested-scroll calls. Down starts a vertical nested scroll, each move shares
 * the drag with the parent, and any other action, up and cancel included, stops it. lastY and
 * nestedOffsetY carry over within one gesture and are reset on down.
 */
package in.taltarex.paulharrison.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView that takes part in nested scrolling, so a scrolling parent (e.g. a collapsing toolbar)
 * moves with the page: vertical drags are offered to the parent before and after the page scrolls.
 */
public class NestedWebView extends WebView {

    private final int[] consumed = new int[2];
    private final int[] offset = new int[2];
    private int lastY;
    private int nestedOffsetY;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A copy is shifted and handed to WebView, so the caller's event keeps its own
        // coordinates.
        MotionEvent event = MotionEvent.obtain(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }
        // nestedOffsetY sums how far the parent has moved this view during the gesture, so the
        // copy's y stays in steady coordinates for the page.
        event.offsetLocation(0, nestedOffsetY);
        int y = (int) ev.getY();
        boolean handled;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                handled = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up; for example, lastY 500 to y 480 gives 20.
                int deltaY = lastY - y;
                // The parent scrolls first; the page gets what is left.
                if (dispatchNestedPreScroll(0, deltaY, consumed, offset)) {
                    // For example, if the parent takes 12 of the 20, 8 are left for the page.
                    deltaY -= consumed[1];
                    event.offsetLocation(0, -offset[1]);
                    nestedOffsetY += offset[1];
                }
                // Shifted by the view's own move, so the next delta counts only finger travel.
                lastY = y - offset[1];
                int oldScrollY = getScrollY();
                handled = super.onTouchEvent(event);
                int scrolled = getScrollY() - oldScrollY;
                // What the page could not use goes back to the parent. For example, 8 asked and 5
                // scrolled offers 3 as unconsumed.
                if (dispatchNestedScroll(0, scrolled, 0, deltaY - scrolled, offset)) {
                    lastY -= offset[1];
                    nestedOffsetY += offset[1];
                }
                break;
            default:
                stopNestedScroll();
                handled = super.onTouchEvent(event);
                break;
        }
        event.recycle();
        return handled;
    }
}
