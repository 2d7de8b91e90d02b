/*
 * A LinearLayout whose height follows its width, giving a square whenever the width is fixed.
 */
package in.taltarex.paulharrison.stories;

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
        // Passing the width spec as the height spec makes LinearLayout measure its height under
        // the same constraint as its width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
