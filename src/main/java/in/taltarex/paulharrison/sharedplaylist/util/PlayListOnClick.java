package in.taltarex.paulharrison.sharedplaylist.util;

/**
 * A playlist of the list chosen, by its id.
 */
public interface PlayListOnClick {

    void onPlayOnclick(int id);
}
