package in.taltarex.paulharrison.model.competition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A competition with a live match, and the feed base its schedule is read from.
 */
public class Livecompetition {

    @SerializedName("CompetitionID")
    @Expose
    private String CompetitionID;
    @SerializedName("Feedsource")
    @Expose
    private String Feedsource;

    public String getCompetitionID() {
        return CompetitionID;
    }

    public String getFeedsource() {
        return Feedsource;
    }
}
