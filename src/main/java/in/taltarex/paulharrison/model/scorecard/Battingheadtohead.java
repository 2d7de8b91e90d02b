/*
 * Gson model of one head-to-head row, read-only after parsing, with all figures as text.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * A batsman's runs against one bowler.
 */
public class Battingheadtohead {
    /**
     * The batsman is given by id and the bowler only by name, so these rows are matched to a
     * batting row by BatsManID.
     */
    @SerializedName("BatsManID")
    private String batsManID;
    @SerializedName("BowlerName")
    private String bowlerName;
    @SerializedName("Runs")
    private String runs;
    /**
     * Balls faced against this bowler alone, not the batsman's whole innings.
     */
    @SerializedName("BallsFaced")
    private String ballsFaced;
    @SerializedName("Fours")
    private String fours;
    @SerializedName("Sixes")
    private String sixes;

    public String getBatsManID() {
        return batsManID;
    }

    public String getBowlerName() {
        return bowlerName;
    }

    public String getRuns() {
        return runs;
    }

    public String getBallsFaced() {
        return ballsFaced;
    }

    public String getFours() {
        return fours;
    }

    public String getSixes() {
        return sixes;
    }
}
