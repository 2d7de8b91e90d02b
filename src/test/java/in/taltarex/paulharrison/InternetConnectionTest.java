/*
 * Checks under Robolectric that InternetConnection.isNetworkConnected reports a connection with
 * Robolectric's default active network, and reports none once the shadowed ConnectivityManager has
 * no active network.
 */
package in.taltarex.paulharrison;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InternetConnectionTest {

    @Test
    public void connectedOnlyWithAnActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(InternetConnection.isNetworkConnected(context));

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the shadow's active network info gives the offline case; the first assertion
        // shows that the untouched default counts as connected.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(InternetConnection.isNetworkConnected(context));
    }
}
