package in.taltarex.paulharrison.transforms;

import android.view.View;

import in.taltarex.paulharrison.global.BaseTransformer;

/**
 * Pages shrink towards their outer edge as they slide away from the centre and grow back as they
 * come in.
 */
public class ScaleInOutTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        view.setPivotX(position < 0 ? 0 : view.getWidth());
        view.setPivotY(view.getHeight() / 2f);
        float scale = position < 0 ? 1f + position : 1f - position;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }
}
