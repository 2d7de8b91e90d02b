package in.taltarex.paulharrison.sharedplaylist.pojo;

import java.util.ArrayList;

/**
 * One playlist's videos, in the order they play.
 */
public class PlayListVideoResponse {

    private ArrayList<PlayListVideo> VideoData;

    public ArrayList<PlayListVideo> getVideoData() {
        return VideoData;
    }
}
