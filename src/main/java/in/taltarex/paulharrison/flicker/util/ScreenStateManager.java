package in.taltarex.paulharrison.flicker.util;

import android.view.ViewGroup;

/**
 * Holds the content layout of a photo screen whose state (loading, content, error) it manages.
 */
public class ScreenStateManager {

    private final ViewGroup contentLayout;

    public ScreenStateManager(ViewGroup contentLayout) {
        this.contentLayout = contentLayout;
    }
}
