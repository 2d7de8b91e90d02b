/*
 * Declares an empty public class with no fields or methods.
 */
package in.taltarex.paulharrison.stories.Events;

public class Events {
}
