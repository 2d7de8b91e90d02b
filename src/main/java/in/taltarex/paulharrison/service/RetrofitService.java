package in.taltarex.paulharrison.service;

import android.os.Handler;
import android.os.Looper;

import in.taltarex.paulharrison.api.PublicDns;
import in.taltarex.paulharrison.interfaces.RestInterface;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the feed interface for one base URL. Feeds answer JSONP text (scalars); with json true
 * the answers are JSON read by Gson (getEvents).
 */
public class RetrofitService {

    private static final OkHttpClient client = new OkHttpClient.Builder().dns(new PublicDns()).build();

    private final String baseUrl;
    private final boolean json;

    public RetrofitService(String baseUrl) {
        this(baseUrl, false);
    }

    public RetrofitService(String baseUrl, boolean json) {
        // Retrofit needs a base ending in "/"
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.json = json;
    }

    public RestInterface getRetrofitInstance() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(json ? GsonConverterFactory.create() : ScalarsConverterFactory.create())
                // answers reach the callers on the main thread, as Retrofit does on Android
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(RestInterface.class);
    }
}
