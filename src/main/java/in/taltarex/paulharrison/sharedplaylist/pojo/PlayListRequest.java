package in.taltarex.paulharrison.sharedplaylist.pojo;

/**
 * Request of VideoPlayList getPlayListDetails: Action "List" for the member's playlists, "Videos"
 * with a PlayListID for that playlist's videos.
 */
public class PlayListRequest {

    private String ClientID;
    private String UserID;
    private String Action;
    private int PlayListID;

    public PlayListRequest(String clientID, String userID, String action) {
        this.ClientID = clientID;
        this.UserID = userID;
        this.Action = action;
    }

    public PlayListRequest(String clientID, String userID, String action, int playListID) {
        this(clientID, userID, action);
        this.PlayListID = playListID;
    }
}
