package in.taltarex.paulharrison.videosearch.model;

/**
 * Answer type of GetSearchDataService.searchSuggestion, which nothing calls.
 */
public class SuggestionList {
}
