package in.taltarex.paulharrison.flicker.util;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;

public class AppUtil {

    /**
     * A long snackbar with the given text over the activity's content; the caller adds any action
     * and shows it.
     */
    public static Snackbar createSnackbar(Activity activity, int textResource) {
        return Snackbar.make(activity.findViewById(android.R.id.content), textResource, Snackbar.LENGTH_LONG);
    }
}
