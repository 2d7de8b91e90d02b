package in.taltarex.paulharrison.playerdashboard.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * How many wickets the player took in one way in one block of overs ("1 and 6"), in one match
 * type.
 */
public class PieGraphDataBowler {

    @SerializedName("MatchTypeID")
    private String matchTypeID;
    @SerializedName("WicketType")
    private String wicketType;
    @SerializedName("OverSlab")
    private String overSlab;
    @SerializedName("Dismissals")
    private String dismissals;

    public String getMatchTypeID() {
        return matchTypeID;
    }

    public String getWicketType() {
        return wicketType;
    }

    public String getOverSlab() {
        return overSlab;
    }

    public String getDismissals() {
        return dismissals;
    }
}
