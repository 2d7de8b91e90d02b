package in.taltarex.paulharrison.sharedplaylist.pojo;

/**
 * A playlist shared with the member: its name, how many videos, when and by whom it was shared.
 */
public class PlaylistPojo {

    private int PlayListID;
    private String PlayListName;
    private String VideosCount;
    private String SharedOn;
    private String SharedBy;

    public int getPlayListID() {
        return PlayListID;
    }

    public String getPlayListName() {
        return PlayListName;
    }

    public String getVideosCount() {
        return VideosCount;
    }

    public String getSharedOn() {
        return SharedOn;
    }

    public String getSharedBy() {
        return SharedBy;
    }
}
