package in.taltarex.paulharrison.sharedplaylist.pojo;

/**
 * One video of a playlist: its file and the line the list shows for it.
 */
public class PlayListVideo {

    private String VideoFile;
    private String PlayListName;

    public PlayListVideo(String videoFile, String playListName) {
        this.VideoFile = videoFile;
        this.PlayListName = playListName;
    }

    public String getVideoFile() {
        return VideoFile;
    }

    public String getPlayListName() {
        return PlayListName;
    }
}
