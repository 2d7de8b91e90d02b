/*
 * Receives the outcome of an event-details request: the fetched details on success, or an Error
 * otherwise.
 */
package in.taltarex.paulharrison.stories.Events.repository;

import in.taltarex.paulharrison.stories.Events.model.EventDetails;

public interface IEventDetailsResponseCallback {
    void onSuccess(EventDetails eventDetails);
    void onFailure(Error error);
}
