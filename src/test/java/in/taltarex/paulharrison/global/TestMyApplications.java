package in.taltarex.paulharrison.global;

import android.content.ContentProviderClient;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * The app's Application as Robolectric, its host here, starts it: Robolectric takes the class
 * named Test + the manifest's application. Android creates the content providers the manifest
 * declares before the application's onCreate, Robolectric only when one is first asked for; this
 * asks for each first, so the app runs on its manifest's providers alone.
 */
public class TestMyApplications extends MyApplications {

    @Override
    public void onCreate() {
        try {
            for (ProviderInfo provider : getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ContentProviderClient client = getContentResolver().acquireContentProviderClient(provider.authority);
                if (client != null) client.close();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
