/*
 * Gson target whose only content is the innings object. Its getter returns null when the answer
 * has no VideoInningsData key.
 */
package in.taltarex.paulharrison.playerdashboard.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of getDissmissalDetails.
 */
public class DismissalVideoData {

    @SerializedName("VideoInningsData")
    private VideoInningsData videoInningsData;

    public VideoInningsData getVideoInningsData() {
        return videoInningsData;
    }
}
