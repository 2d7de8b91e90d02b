/*
 * Keeps one MutableLiveData of event details and fills it from EventDetailsRepository on request.
 * The repository callback posts either the fetched details or null on failure, so observers must
 * read null as the error case. Each call to getEventDetailsLiveData starts a new fetch but hands
 * back the same LiveData instance.
 */
package in.taltarex.paulharrison.stories.Events.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import in.taltarex.paulharrison.stories.Events.model.EventDetails;
import in.taltarex.paulharrison.stories.Events.repository.EventDetailsRepository;
import in.taltarex.paulharrison.stories.Events.repository.IEventDetailsResponseCallback;

public class EventDetailsViewModel extends ViewModel {


    private EventDetailsRepository eventDetailsRepository;
    private MutableLiveData<EventDetails> eventDetailsLiveData;


    public EventDetailsViewModel(){

        eventDetailsRepository = new EventDetailsRepository();
        eventDetailsLiveData = new MutableLiveData<>();

    }

    public LiveData<EventDetails> getEventDetailsLiveData(String userId){

        eventDetailsRepository.getEventDetails(userId, new IEventDetailsResponseCallback() {
            @Override
            public void onSuccess(EventDetails eventDetails) {
                eventDetailsLiveData.postValue(eventDetails);
            }

            @Override
            public void onFailure(Error e) {
                // postValue is used on both paths, so the callback may arrive on any thread.
                eventDetailsLiveData.postValue(null);
            }
        });

        return eventDetailsLiveData;
    }
}
