/*
 * Picks a data source for event details: when isNetworkAvailable reports true, the request goes to
 * the cloud repository, otherwise to the local one. The caller's callback is handed through
 * unchanged. Both sources are created once in the constructor and reused for every request.
 */
package in.taltarex.paulharrison.stories.Events.repository;

import in.taltarex.paulharrison.stories.Events.repository.cloud.CloudEventDetailsRepository;
import in.taltarex.paulharrison.stories.Events.repository.local.LocalEventDetailsRepository;

public class EventDetailsRepository {

    IEventDetailsRepository cloudRepository;
    IEventDetailsRepository localRepository;

    public EventDetailsRepository() {
        this.cloudRepository = new CloudEventDetailsRepository();
        this.localRepository = new LocalEventDetailsRepository();
    }

    public void getEventDetails(String userId, IEventDetailsResponseCallback callback) {
        if (isNetworkAvailable()) {
            cloudRepository.getEventDetails(userId, callback);
        } else {
            localRepository.getEventDetails(userId, callback);
        }
    }

    private boolean isNetworkAvailable() {
        return true;
    }
}
