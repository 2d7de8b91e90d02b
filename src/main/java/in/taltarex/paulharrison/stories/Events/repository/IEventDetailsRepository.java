/*
 * Contract for fetching one user's event details and reporting the result through a response
 * callback.
 */
package in.taltarex.paulharrison.stories.Events.repository;

public interface IEventDetailsRepository {
    void getEventDetails(String userId, IEventDetailsResponseCallback responseCallback);
}
