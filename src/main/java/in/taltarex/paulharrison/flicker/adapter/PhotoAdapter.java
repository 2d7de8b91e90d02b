package in.taltarex.paulharrison.flicker.adapter;

import android.content.Context;

/**
 * The photo list adapter of a photo screen, made with the screen's context.
 */
public class PhotoAdapter {

    private final Context context;

    public PhotoAdapter(Context context) {
        this.context = context;
    }
}
