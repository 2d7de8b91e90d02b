/*
 * Fetches a user's event details from the server with Retrofit and reports the outcome through the
 * given callback. Each call builds the endpoint URL from the configured base and creates a new
 * Retrofit service. It then wraps the user id in a UserDetails request body and enqueues the
 * request. The method returns at once, and one of onSuccess or onFailure is invoked later, once
 * per request.
 */
package in.taltarex.paulharrison.stories.Events.repository.cloud;

import com.taltarex.sportsalways.SportsAlwaysConfiguration;

import in.taltarex.paulharrison.interfaces.RestInterface;
import in.taltarex.paulharrison.service.RetrofitService;
import in.taltarex.paulharrison.stories.Events.model.EventDetails;
import in.taltarex.paulharrison.stories.Events.model.EventInfo;
import in.taltarex.paulharrison.stories.Events.model.UserDetails;
import in.taltarex.paulharrison.stories.Events.repository.IEventDetailsRepository;
import in.taltarex.paulharrison.stories.Events.repository.IEventDetailsResponseCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CloudEventDetailsRepository implements IEventDetailsRepository {
    @Override
    public void getEventDetails(String userId, IEventDetailsResponseCallback responseCallback) {
        EventDetails eventDetails = new EventDetails();
        EventInfo eventInfo = new EventInfo();
        eventInfo.setEventDate("19/10/2022");
        eventInfo.setEventID("2");
        eventInfo.setEventDescription("This is Sam's test before hitting the server");
        ArrayList<EventInfo> eventDetailsList = new ArrayList<>();
        eventDetailsList.add(eventInfo);
        eventDetails.setEventInfo(eventDetailsList);


        // The endpoint path is appended directly to the configured base URL, so the base must end
        // where this path can follow it.
        String baseUrl = SportsAlwaysConfiguration.verifyDeviceURL + "Events/getUserEventDetails";
        RetrofitService mRetrofitService = new RetrofitService(baseUrl, true);
        RestInterface retrofitInterface = mRetrofitService.getRetrofitInstance();

        UserDetails userDetails = new UserDetails();
        userDetails.setUserId(userId);

        Call<EventDetails> call = retrofitInterface.getEvents(userDetails);
        call.enqueue(new Callback<EventDetails>() {
            @Override
            public void onResponse(Call<EventDetails> call, Response<EventDetails> response) {
                // Any 2xx status counts as success; the parsed body is passed on unchanged and may
                // be null.
                if (response.isSuccessful()) {
                    responseCallback.onSuccess(response.body());
                } else {
                    // Non-2xx responses here, and transport or parsing failures below, both map to
                    // the same generic Error; neither the status code nor the Throwable is
                    // forwarded.
                    responseCallback.onFailure(new Error("This is  Dummy Implementation"));
                }
            }

            @Override
            public void onFailure(Call<EventDetails> call, Throwable t) {
                responseCallback.onFailure(new Error("This is  Dummy Implementation"));
            }
        });
    }
}
