/*
 * Declares an empty public class TAG with no fields or methods.
 */
package in.taltarex.paulharrison.stories;

public class TAG {
}
