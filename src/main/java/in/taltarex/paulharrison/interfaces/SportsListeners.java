package in.taltarex.paulharrison.interfaces;

/**
 * Tells the home screen which tile was tapped, by its position in the grid.
 */
public interface SportsListeners {
    void onHomeItemClick(int position);
}
