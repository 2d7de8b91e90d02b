/*
 * Gson model of an innings' summary row: the total, the extras by kind, the run rate, fall
 * figures, the batting team and the innings number. It is read-only after parsing. Every value is
 * text except inningsNo, so arithmetic on the totals needs parsing first.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * The innings totals and extras (the feed's single Extras row).
 */
public class Extra {
    @SerializedName("Total")
    private String total;
    /**
     * Taken from the feed; it is not summed here from the byes, leg byes, no balls, wides and
     * penalty that follow.
     */
    @SerializedName("TotalExtras")
    private String totalExtras;
    @SerializedName("Byes")
    private String byes;
    @SerializedName("LegByes")
    private String legByes;
    @SerializedName("NoBalls")
    private String noBalls;
    @SerializedName("Wides")
    private String wides;
    @SerializedName("Penalty")
    private String penalty;
    /**
     * Given by the feed; it is not worked out here from the total and overs.
     */
    @SerializedName("CurrentRunRate")
    private String currentRunRate;
    /**
     * These three keys have the same names as FallOfWicket's fields, so the same feed names fill
     * both models.
     */
    @SerializedName("FallScore")
    private String fallScore;
    @SerializedName("FallWickets")
    private String fallWickets;
    @SerializedName("FallOvers")
    private String fallOvers;
    @SerializedName("BattingTeamName")
    private String battingTeamName;
    /**
     * The only numeric field. A missing key leaves 0, and callers telling innings apart should
     * treat 0 as no value.
     */
    @SerializedName("InningsNo")
    private int inningsNo;

    public String getTotal() {
        return total;
    }

    public String getTotalExtras() {
        return totalExtras;
    }

    public String getByes() {
        return byes;
    }

    public String getLegByes() {
        return legByes;
    }

    public String getNoBalls() {
        return noBalls;
    }

    public String getWides() {
        return wides;
    }

    public String getPenalty() {
        return penalty;
    }

    public String getCurrentRunRate() {
        return currentRunRate;
    }

    public String getFallScore() {
        return fallScore;
    }

    public String getFallWickets() {
        return fallWickets;
    }

    public String getFallOvers() {
        return fallOvers;
    }

    public String getBattingTeamName() {
        return battingTeamName;
    }

    public int getInningsNo() {
        return inningsNo;
    }
}
