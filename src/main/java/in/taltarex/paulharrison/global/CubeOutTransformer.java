/*
 * Rotates pages about their vertical axis like the faces of a cube turning outward.
 */
package in.taltarex.paulharrison.global;

import android.view.View;

public class CubeOutTransformer extends BaseTransformer {
    @Override
    protected void onTransform(View view, float position) {
        // Pages left of centre pivot on their right edge, others on their left edge; the rotation
        // is 90° times position, so position -1 gives -90°.
        view.setPivotX(position < 0 ? view.getWidth() : 0);
        view.setPivotY(view.getHeight() * 0.5f);
        view.setRotationY(90f * position);
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }
}
