/*
 * Declares the Retrofit calls for client listing and switching, player dashboards, dismissal and
 * overall video details, playlists, the story menu, likes and sign-in. Each method returns an
 * unstarted Call that the caller runs with execute or enqueue. The request object is serialised
 * into the body and the answer is parsed into the named response type. Paths are relative, so they
 * are joined to the base URL the Retrofit instance was built with.
 */
package in.taltarex.paulharrison.api;

import in.taltarex.paulharrison.model.like.LikeInsertHead;
import in.taltarex.paulharrison.model.like.LikeInsertResponce;
import in.taltarex.paulharrison.playerdashboard.pojo.DashboardDetails;
import in.taltarex.paulharrison.playerdashboard.pojo.DismissalVideoData;
import in.taltarex.paulharrison.playerdashboard.pojo.DismissialDataRequest;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerInformation;
import in.taltarex.paulharrison.pojo.GetChangeClient;
import in.taltarex.paulharrison.pojo.GetClientData;
import in.taltarex.paulharrison.pojo.GetLoginData;
import in.taltarex.paulharrison.sharedplaylist.pojo.PlayListRequest;
import in.taltarex.paulharrison.sharedplaylist.pojo.PlayListResponse;
import in.taltarex.paulharrison.stories.model.CategoryMainModelksca;
import in.taltarex.paulharrison.videosearch.model.DefaultLoadRequest;
import in.taltarex.paulharrison.videosearch.model.OverAllDetails;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The JSON services. Requests are posted as JSON bodies; the menu takes its client id as a query.
 */
public interface SportsAPI {

    @POST("clientData")
    Call<GetClientData> clientData(@Body ClientData clientData);

    @POST("changeClientService")
    Call<GetChangeClient> changeClientService(@Body ChangeClient changeClient);

    @POST("getPlayerInformation")
    Call<PlayerInformation> getPlayerInformation(@Body DashboardDetails dashboardDetails);

    /**
     * The path must match the server's endpoint letter for letter; any change to the string
     * changes the URL called.
     */
    @POST("getDissmissalDetails")
    Call<DismissalVideoData> getDissmissalDetails(@Body DismissialDataRequest dismissialDataRequest);

    @POST("getOverAllDetails")
    Call<OverAllDetails> getOverAllDetails(@Body DefaultLoadRequest defaultLoadRequest);

    @POST("getPlayListDetails")
    Call<PlayListResponse> getPlayListDetails(@Body PlayListRequest playListRequest);

    /**
     * A GET with ID in the query string, e.g. getMenuDataksca?ID=12 for client id 12; Retrofit
     * drops the parameter when clientId is null.
     */
    @GET("getMenuDataksca")
    Call<CategoryMainModelksca> getMenuDataksca(@Query("ID") String clientId);

    @POST("getLikeInsert")
    Call<LikeInsertResponce> getLikeInsert(@Body LikeInsertHead likeInsertHead);

    @POST("loginService")
    Call<GetLoginData> loginService(@Body LoginData loginData);
}
