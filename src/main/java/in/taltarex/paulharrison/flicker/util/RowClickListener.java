package in.taltarex.paulharrison.flicker.util;

/**
 * Told which row of a list was tapped and the model it shows.
 */
public interface RowClickListener<T> {

    void onRowClicked(int position, T model);
}
