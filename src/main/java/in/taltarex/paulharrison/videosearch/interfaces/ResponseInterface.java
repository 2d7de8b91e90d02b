package in.taltarex.paulharrison.videosearch.interfaces;

import in.taltarex.paulharrison.videosearch.model.SearchList;

import retrofit2.Response;

/**
 * The answer of a video search page; isFirstTime tells the first page from the later ones.
 */
public interface ResponseInterface {

    void onSuccess(Response<SearchList> response, Boolean isFirstTime);

    void onFailure(Throwable throwable, Boolean isFirstTime);
}
