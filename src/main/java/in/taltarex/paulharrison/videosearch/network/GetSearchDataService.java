/*
 * Declares the video search HTTP calls; Retrofit implements each method as a Call whose response
 * body is parsed into the named model type.
 */
package in.taltarex.paulharrison.videosearch.network;

import in.taltarex.paulharrison.videosearch.model.SearchList;
import in.taltarex.paulharrison.videosearch.model.SearchPlayerResponse;
import in.taltarex.paulharrison.videosearch.model.SuggestionList;
import in.taltarex.paulharrison.videosearch.model.VideoSearchRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GetSearchDataService {

    /**
     * Retrofit sends one match_type[] parameter per array element and drops null String arguments,
     * while page is always sent.
     */
    @GET("api/search.json")
    Call<SearchList> createSearchResquest(@Query("key") String key,
                                          @Query("batsman") String batsman,
                                          @Query("bowler") String bowler,
                                          @Query("fielder") String fielder,
                                          @Query("match_type[]") String[] matchType,
                                          @Query("page") int pageIndex);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/api/search_player.json")
    Call<SearchPlayerResponse> searchPlayer(@Query("key") String key, @Query("field_name") String fieldName);

    @GET("/api/suggestions.json")
    Call<SuggestionList> searchSuggestion(@Query("key") String key);

    /**
     * The request object is serialized into the JSON body by the client's converter.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("videoSearchData")
    Call<SearchList> createVideoSearchRequest(@Body VideoSearchRequest videoSearchRequest);
}
