/*
 * Lazily builds and caches one Retrofit client per RetrofitInstance object. The client points at
 * the configured device URL plus VideoSearch/ and uses 60-second timeouts, a custom DNS resolver,
 * full body logging and Gson parsing. Later calls on the same object return the cached client,
 * while each new object builds its own.
 */
package in.taltarex.paulharrison.videosearch.network;

import com.taltarex.sportsalways.SportsAlwaysConfiguration;

import android.os.Handler;
import android.os.Looper;

import in.taltarex.paulharrison.api.PublicDns;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitInstance {
    private Retrofit retrofit = null;

    public Retrofit getRetrofitInstance() {
        if (retrofit == null) {

            String BASE_URL = SportsAlwaysConfiguration.verifyDeviceURL + "VideoSearch/";

            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BODY level logs the headers and full bodies of every request and response.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .dns(new PublicDns());

            builder.addInterceptor(interceptor);

            // Callbacks of enqueued calls are posted to the Android main thread, so they can touch
            // views directly.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
