package in.taltarex.paulharrison.api;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the JSON services under a base URL; each SportsAPI method's path is its own name.
 */
public class RestAdapt {

    private static final OkHttpClient client = new OkHttpClient.Builder().dns(new PublicDns()).build();

    public SportsAPI getAPI(String base) {
        return new Retrofit.Builder()
                .baseUrl(base.endsWith("/") ? base : base + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // answers reach the callers on the main thread, as Retrofit does on Android
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(SportsAPI.class);
    }
}
