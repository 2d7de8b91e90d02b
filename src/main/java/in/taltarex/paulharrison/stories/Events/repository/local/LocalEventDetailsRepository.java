/*
 * Answers every request by calling onFailure at once, on the caller's thread, with a fixed Error.
 * onSuccess is never called and the user id is ignored.
 */
package in.taltarex.paulharrison.stories.Events.repository.local;

import in.taltarex.paulharrison.stories.Events.repository.IEventDetailsRepository;
import in.taltarex.paulharrison.stories.Events.repository.IEventDetailsResponseCallback;

public class LocalEventDetailsRepository implements IEventDetailsRepository {
    @Override
    public void getEventDetails(String userId, IEventDetailsResponseCallback responseCallback) {
        responseCallback.onFailure(new Error("Cannot call the local implementation"));
    }
}
