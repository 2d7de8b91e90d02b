/*
 * Reports whether the device currently has a connected active network, using the system
 * connectivity service.
 */
package in.taltarex.paulharrison;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {
    public static boolean isNetworkConnected(final Context context) {
        boolean isConnected = false;
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns false when the connectivity service or the active network info is unavailable,
        // and otherwise the network's connected state.
        if (cm != null) {
            final NetworkInfo info = cm.getActiveNetworkInfo();

            if (info != null) {
                info.getType();
                info.getTypeName();

                if (info.isConnected()) {
                    isConnected = true;
                }
            }
        }

        return isConnected;
    }

}
