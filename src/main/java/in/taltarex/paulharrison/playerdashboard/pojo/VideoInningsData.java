/*
 * Gson fills the playlist from the VideoData key. The list starts empty, so an answer without that
 * key gives an empty playlist rather than null.
 */
package in.taltarex.paulharrison.playerdashboard.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The dismissal playlist, oldest first.
 */
public class VideoInningsData {

    @SerializedName("VideoData")
    private ArrayList<VideoData> videoData = new ArrayList<>();

    public ArrayList<VideoData> getVideoData() {
        return videoData;
    }
}
