package in.taltarex.paulharrison.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Nested object of EventTypeInfo. There are no defaults, so any of its three keys missing from the
 * JSON leaves that field null.
 */
public class MediaData {
    @SerializedName("newstype")
    @Expose
    private String newstype;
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
}
