package in.taltarex.paulharrison.supportclass;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that, once expanded, is as tall as all its rows, for placing inside a scrolling
 * parent.
 */
public class ListViewHeight extends ListView {

    private boolean expanded;

    public ListViewHeight(Context context) {
        super(context);
    }

    public ListViewHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewHeight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // The largest size a measure spec holds, so every row is measured.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            getLayoutParams().height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
