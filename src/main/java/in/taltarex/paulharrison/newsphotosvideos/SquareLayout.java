/*
 * A LinearLayout that measures its height under the same constraint as its width.
 */
package in.taltarex.paulharrison.newsphotosvideos;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLayout extends LinearLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice gives an exactly sized width an equal height, so the view
        // comes out square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
