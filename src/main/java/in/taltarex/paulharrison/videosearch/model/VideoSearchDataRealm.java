package in.taltarex.paulharrison.videosearch.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The playlist handed to the video search player: the videos and the one to start at.
 */
public class VideoSearchDataRealm extends RealmObject {

    private int postion;
    private RealmList<SearchResponse> searchLists;

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public RealmList<SearchResponse> getSearchLists() {
        return searchLists;
    }

    public void setSearchLists(RealmList<SearchResponse> searchLists) {
        this.searchLists = searchLists;
    }
}
