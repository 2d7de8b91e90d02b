/*
 * Stores the unread flag as a string in the private notification preferences. The lazily made
 * singleton holds no state, so every read goes to the preferences.
 */
package in.taltarex.paulharrison.api;

import android.content.Context;

/**
 * Keeps whether unread notifications wait: "0" none, anything else some.
 */
public class SharedVal {

    private static final String PREFS = "notification";
    private static final String NOTIFY = "notify";
    private static SharedVal instance;

    public static synchronized SharedVal getInstance() {
        if (instance == null) {
            instance = new SharedVal();
        }
        return instance;
    }

    public String getNotify(Context context) {
        // Gives "0" when nothing was ever stored, meaning none wait.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(NOTIFY, "0");
    }

    public void storeNotify(Context context, String notify) {
        // apply writes to disk in the background, while the in-memory preferences take the new
        // value at once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(NOTIFY, notify).apply();
    }
}
