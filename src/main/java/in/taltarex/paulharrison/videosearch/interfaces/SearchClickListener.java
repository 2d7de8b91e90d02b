package in.taltarex.paulharrison.videosearch.interfaces;

import in.taltarex.paulharrison.videosearch.model.SearchResponse;

import java.util.ArrayList;

/**
 * A search result chosen: the video, the results it stands in and its position there.
 */
public interface SearchClickListener {

    void onClick(SearchResponse video, ArrayList<SearchResponse> listVideo, int position);
}
