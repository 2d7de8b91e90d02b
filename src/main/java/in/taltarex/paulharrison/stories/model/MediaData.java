/*
 * Holds the video link, thumbnail and id strings that Gson reads from a nested JSON object; being
 * Serializable, it is written along with its containing object under Java serialization.
 */
package in.taltarex.paulharrison.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Nested object of EventTypeInfo. There are no defaults, so any of its keys missing from the JSON
 * leaves that field null.
 */
public class MediaData implements Serializable {
    /**
     * The four video fields have getters but no setters, and no method here writes them, so only
     * Gson's reflective field access during parsing fills them.
     */
    @SerializedName("videos")
    @Expose
    private String videos;
    @SerializedName("videothumb")
    @Expose
    private String videothumb;
    @SerializedName("VideoMedImg")
    @Expose
    private String videoMedImg;
    @SerializedName("VideoSmallImg")
    @Expose
    private String videoSmallImg;
    @SerializedName("newstype")
    @Expose
    private String newstype;
    /**
     * The key "matchId" is camelCase here, while EventTypeInfo reads its match id from "MatchID";
     * the two are separate keys.
     */
    @SerializedName("matchId")
    @Expose
    private String matchId;
    @SerializedName("comId")
    @Expose
    private String comId;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getComId() {
        return comId;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    public String getNewstype() {
        return newstype;
    }

    public void setNewstype(String newstype) {
        this.newstype = newstype;
    }

    public String getVideos() {
        return videos;
    }

    public String getVideothumb() {
        return videothumb;
    }

    public String getVideoMedImg() {
        return videoMedImg;
    }

    public String getVideoSmallImg() {
        return videoSmallImg;
    }
}
