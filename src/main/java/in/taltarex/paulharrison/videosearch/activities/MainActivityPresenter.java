/*
 * Builds a Retrofit service for each search and enqueues the request, so the listener is called
 * back asynchronously with the isFirstTime value it was handed. loadSearchResult writes the page
 * into the caller's request object and then sends it through loadVideoSearchResult.
 */
package in.taltarex.paulharrison.videosearch.activities;

import in.taltarex.paulharrison.videosearch.interfaces.ResponseInterface;
import in.taltarex.paulharrison.videosearch.model.SearchList;
import in.taltarex.paulharrison.videosearch.model.VideoSearchRequest;
import in.taltarex.paulharrison.videosearch.network.GetSearchDataService;
import in.taltarex.paulharrison.videosearch.network.RetrofitInstance;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the video search requests and hands the answers to the screen: onSuccess only with a
 * body, anything else (an HTTP error, no body, no network) as onFailure.
 */
public class MainActivityPresenter {

    public void loadVideoSearchResult(VideoSearchRequest videoSearchRequest, ResponseInterface listener, boolean isFirstTime) {
        // A new RetrofitInstance is constructed on every call before the service is created;
        // nothing is kept between searches.
        GetSearchDataService service = new RetrofitInstance().getRetrofitInstance().create(GetSearchDataService.class);
        service.createVideoSearchRequest(videoSearchRequest).enqueue(new Callback<SearchList>() {
            @Override
            public void onResponse(Call<SearchList> call, Response<SearchList> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.onSuccess(response, isFirstTime);
                } else {
                    // A non-2xx status, or a 2xx answer without a body, becomes an IOException
                    // carrying the status code; a 500 answer, for example, reaches the listener as
                    // "HTTP 500".
                    listener.onFailure(new IOException("HTTP " + response.code()), isFirstTime);
                }
            }

            @Override
            public void onFailure(Call<SearchList> call, Throwable t) {
                listener.onFailure(t, isFirstTime);
            }
        });
    }

    /**
     * A further page of the same search.
     */
    public void loadSearchResult(VideoSearchRequest videoSearchRequest, int page, boolean isFirstTime, ResponseInterface listener) {
        // The page is set on the caller's own object, so that request keeps this page for any
        // later call that reuses it.
        videoSearchRequest.setPage(page);
        loadVideoSearchResult(videoSearchRequest, listener, isFirstTime);
    }
}
