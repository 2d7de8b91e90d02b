package in.taltarex.paulharrison.global;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Base of the page transformers: each page is first reset, then onTransform moves it for its
 * position (-1 one page to the left, 0 centred, 1 one page to the right).
 */
public abstract class BaseTransformer implements ViewPager.PageTransformer {

    protected abstract void onTransform(View view, float position);

    /**
     * True keeps the pager's own sliding of the pages; false holds each page in place so that
     * onTransform alone moves it.
     */
    public boolean isPagingEnabled() {
        return false;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setRotationX(0f);
        page.setRotationY(0f);
        page.setRotation(0f);
        page.setScaleX(1f);
        page.setScaleY(1f);
        page.setPivotX(0f);
        page.setPivotY(0f);
        page.setTranslationY(0f);
        page.setTranslationX(isPagingEnabled() ? 0f : -page.getWidth() * position);
        // Pages out of view are hidden.
        page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
        onTransform(page, position);
    }
}
