package in.taltarex.paulharrison.sharedplaylist.pojo;

import java.util.ArrayList;

/**
 * Answer of getPlayListDetails, ErrorCode "-1" when found: the playlists ("List") or one
 * playlist's videos ("Videos").
 */
public class PlayListResponse {

    private String ErrorCode;
    private ArrayList<PlaylistPojo> PlayListContent;
    private PlayListVideoResponse PlayListVideos;

    public String getErrorCode() {
        return ErrorCode;
    }

    public ArrayList<PlaylistPojo> getPlayListContent() {
        return PlayListContent;
    }

    public PlayListVideoResponse getPlayListVideos() {
        return PlayListVideos;
    }
}
