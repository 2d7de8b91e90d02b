package in.taltarex.paulharrison.videosearch.model;

import java.util.ArrayList;

/**
 * Answer of VideoSearch/videoSearchData: one page of videos, null when nothing matches.
 */
public class SearchList {

    private ArrayList<SearchResponse> VideoSearchData;

    public ArrayList<SearchResponse> getVideoSearchData() {
        return VideoSearchData;
    }
}
