/*
 * ListView that sizes itself to the full height of all its rows, so it shows every row and leaves
 * any scrolling to its parent.
 */
package in.taltarex.paulharrison.videosearch.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class NonScrollListView extends ListView {
    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * MeasureSpec keeps the mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
     * size that still fits.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest possible height so every row is laid out, then fix the height to it
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
        ViewGroup.LayoutParams params = getLayoutParams();
        // Saving the height in the layout params keeps later layouts at this size.
        params.height = getMeasuredHeight();
    }
}
