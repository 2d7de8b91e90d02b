/*
 * Gson model of one bowler-versus-batsman row, read-only after parsing, with every figure as text.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * A bowler's figures against one batsman.
 */
public class Bowlingheadtohead {
    /**
     * The bowler is given by id and the batsman only by name, the reverse of Battingheadtohead.
     */
    @SerializedName("BowlerID")
    private String bowlerID;
    @SerializedName("BatsManName")
    private String batsManName;
    @SerializedName("TotalRunsConceded")
    private String totalRunsConceded;
    /**
     * Counts legal balls, so overs are the balls divided by 6 with the remainder as balls: 14
     * balls is 2.2 overs.
     */
    @SerializedName("TotalLegalBallsBowled")
    private String totalLegalBallsBowled;
    @SerializedName("Wickets")
    private String wickets;

    public String getBowlerID() {
        return bowlerID;
    }

    public String getBatsManName() {
        return batsManName;
    }

    public String getTotalRunsConceded() {
        return totalRunsConceded;
    }

    public String getTotalLegalBallsBowled() {
        return totalLegalBallsBowled;
    }

    public String getWickets() {
        return wickets;
    }
}
