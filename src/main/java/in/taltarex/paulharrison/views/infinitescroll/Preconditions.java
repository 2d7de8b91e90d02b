/*
 * Static argument checks that throw IllegalArgumentException with the given message for a null
 * reference or for a number that is zero or negative.
 */
package in.taltarex.paulharrison.views.infinitescroll;

public class Preconditions {

    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkIfPositive(int number, String errorMessage) {
        if (number <= 0) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

}
