package in.taltarex.paulharrison.flicker.model.event;

/**
 * Posted on the EventBus when a photo search has finished.
 */
public class SearchEvent {
}
