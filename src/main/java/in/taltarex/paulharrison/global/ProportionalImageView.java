/*
 * Image view that takes the width it is given and sets its height to match the drawable's aspect
 * ratio.
 */
package in.taltarex.paulharrison.global;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ProportionalImageView extends ImageView {

    public ProportionalImageView(Context context) {
        super(context);
    }

    public ProportionalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProportionalImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        final Drawable d = getDrawable();

        // A drawable with no intrinsic size, such as a plain color drawable reporting -1, falls
        // back to ImageView's own measuring.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // keep the drawable's aspect ratio at the measured width
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            // Integer division truncates the height. For example, a 400×200 drawable at width 1080
            // gives 200 * 1080 / 400 = 540.
            final int height = d.getIntrinsicHeight() * width / d.getIntrinsicWidth();

            // The height ignores heightMeasureSpec, so the parent's height limit is not applied.
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
