/*
 * Gson fills one partnership row from JSON by the SerializedName keys; there are no setters or
 * logic, and every value is a String. The two batsmen's runs and balls sit in parallel Striker and
 * NonStriker fields beside PartnershipTotal and Extras, so a view can read the pair side by side.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * One partnership with each batsman's share; the overs are the first and last ball names of it.
 */
public class PartnershipScore {
    @SerializedName("StrikerID")
    private String strikerID;
    @SerializedName("Striker")
    private String striker;
    @SerializedName("NonStrikerID")
    private String nonStrikerID;
    @SerializedName("NonStriker")
    private String nonStriker;
    /**
     * The total is taken as sent, not summed here. A caller that recomputes it, for example 30 +
     * 20 + 5 = 55, must parse each string first.
     */
    @SerializedName("PartnershipTotal")
    private String partnershipTotal;
    @SerializedName("StrikerRuns")
    private String strikerRuns;
    @SerializedName("StrikerBalls")
    private String strikerBalls;
    @SerializedName("NonStrikerRuns")
    private String nonStrikerRuns;
    @SerializedName("NonStrikerBalls")
    private String nonStrikerBalls;
    @SerializedName("Extras")
    private String extras;
    /**
     * These are kept as text, so an ordering needs numeric parsing: as strings "10.2" sorts before
     * "9.1".
     */
    @SerializedName("MatchMinOver")
    private String matchMinOver;
    @SerializedName("MatchMaxOver")
    private String matchMaxOver;

    public String getStrikerID() {
        return strikerID;
    }

    public String getStriker() {
        return striker;
    }

    public String getNonStrikerID() {
        return nonStrikerID;
    }

    public String getNonStriker() {
        return nonStriker;
    }

    public String getPartnershipTotal() {
        return partnershipTotal;
    }

    public String getStrikerRuns() {
        return strikerRuns;
    }

    public String getStrikerBalls() {
        return strikerBalls;
    }

    public String getNonStrikerRuns() {
        return nonStrikerRuns;
    }

    public String getNonStrikerBalls() {
        return nonStrikerBalls;
    }

    public String getExtras() {
        return extras;
    }

    public String getMatchMinOver() {
        return matchMinOver;
    }

    public String getMatchMaxOver() {
        return matchMaxOver;
    }
}
