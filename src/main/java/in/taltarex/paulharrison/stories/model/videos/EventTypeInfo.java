package in.taltarex.paulharrison.stories.model.videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of the videos feed: the media item of stories.model.EventTypeInfo (whose MediaData
 * carries the video URL and images) with the item's own video URL and thumbnails.
 */
public class EventTypeInfo extends in.taltarex.paulharrison.stories.model.EventTypeInfo {
    @SerializedName("videos")
    @Expose
    private String videos;
    @SerializedName("videothumb")
    @Expose
    private String videothumb;
    @SerializedName("videothumbsmall")
    @Expose
    private String videothumbsmall;

    public String getVideos() {
        return videos;
    }

    public String getVideothumb() {
        return videothumb;
    }

    public String getVideothumbsmall() {
        return videothumbsmall;
    }
}
