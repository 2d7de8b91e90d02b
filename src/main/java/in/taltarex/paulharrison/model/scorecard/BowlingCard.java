/*
 * Gson model of one bowling-card row, read-only after parsing.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * One bowling-card row; numbers are kept as the feed's text.
 */
public class BowlingCard {
    @SerializedName("PlayerID")
    private String playerID;
    @SerializedName("PlayerName")
    private String playerName;
    /**
     * Stays as text, so no conversion is applied; parsing it as a decimal would not give a count
     * of balls.
     */
    @SerializedName("Overs")
    private String overs;
    @SerializedName("Maidens")
    private String maidens;
    @SerializedName("Runs")
    private String runs;
    @SerializedName("Wickets")
    private String wickets;
    /**
     * Taken as the feed gives it; it is not derived from runs and overs here.
     */
    @SerializedName("Economy")
    private String economy;

    public String getPlayerID() {
        return playerID;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getOvers() {
        return overs;
    }

    public String getMaidens() {
        return maidens;
    }

    public String getRuns() {
        return runs;
    }

    public String getWickets() {
        return wickets;
    }

    public String getEconomy() {
        return economy;
    }
}
