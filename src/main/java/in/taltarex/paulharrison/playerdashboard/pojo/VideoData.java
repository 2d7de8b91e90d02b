package in.taltarex.paulharrison.playerdashboard.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One clip of the playlist: its file and the line the list shows for it.
 */
public class VideoData {

    @SerializedName("VideoFile")
    private String videoFile;
    @SerializedName("PlayListName")
    private String playListName;

    public String getVideoFile() {
        return videoFile;
    }

    public String getPlayListName() {
        return playListName;
    }
}
