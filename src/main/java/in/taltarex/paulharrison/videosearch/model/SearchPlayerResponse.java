package in.taltarex.paulharrison.videosearch.model;

/**
 * Answer type of GetSearchDataService.searchPlayer, which nothing calls.
 */
public class SearchPlayerResponse {
}
