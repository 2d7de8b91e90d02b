package in.taltarex.paulharrison.interfaces;

import in.taltarex.paulharrison.stories.Events.model.EventDetails;
import in.taltarex.paulharrison.stories.Events.model.UserDetails;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The feeds, each a JSONP text "prefix(json);" read as a String. Paths are relative to the base
 * the caller gives to RetrofitService.
 */
public interface RestInterface {

    @GET("competition.js")
    Call<String> getCompetition();

    @GET("{id}-matchschedule-lite.js")
    Call<String> getMatchscheduleLite(@Path("id") String competitionId);

    @GET("{id}-matchschedule.js")
    Call<String> getMatchschedule(@Path("id") String competitionId);

    @GET("news.js")
    Call<String> getNews();

    @GET("photos.js")
    Call<String> getPhotos();

    @GET("videos.js")
    Call<String> getVideos();

    @GET("{file}")
    Call<String> getCategory(@Path("file") String fileName);

    @GET("{id}-matchsummary.js")
    Call<String> getMatchSummary(@Path("id") String matchId);

    @GET("{id}-superovermatchsummary.js")
    Call<String> getSuperOverMatchSummary(@Path("id") String matchId);

    @GET("{id}-squad.js")
    Call<String> getSquad(@Path("id") String matchId);

    @GET("{id}-Innings{n}.js")
    Call<String> getInningsScorefeeds(@Path("id") String matchId, @Path("n") int innings);

    /**
     * JSON, not JSONP: needs a RetrofitService built with json true.
     */
    @POST("getEvents")
    Call<EventDetails> getEvents(@Body UserDetails userDetails);
}
