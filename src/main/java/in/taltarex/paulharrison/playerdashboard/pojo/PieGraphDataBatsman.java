package in.taltarex.paulharrison.playerdashboard.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * How often the player was out to one bowler type in one way, in one match type.
 */
public class PieGraphDataBatsman {

    @SerializedName("MatchTypeID")
    private String matchTypeID;
    @SerializedName("BowlerSpecialization")
    private String bowlerSpecialization;
    @SerializedName("WicketType")
    private String wicketType;
    @SerializedName("Dismissals")
    private String dismissals;

    public String getMatchTypeID() {
        return matchTypeID;
    }

    public String getBowlerSpecialization() {
        return bowlerSpecialization;
    }

    public String getWicketType() {
        return wicketType;
    }

    public String getDismissals() {
        return dismissals;
    }
}
