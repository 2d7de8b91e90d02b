/*
 * Gson model of one batting-card row, read-only after parsing. Every figure arrives and stays as
 * text, so any sum or comparison needs parsing first and has to cope with a blank or null value.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * One batting-card row. OutDesc is empty for a player who did not bat.
 */
public class BattingCard {
    @SerializedName("PlayerID")
    private String playerID;
    @SerializedName("PlayerName")
    private String playerName;
    /**
     * Because it is empty rather than null for a player who did not bat, a check needs both null
     * and isEmpty.
     */
    @SerializedName("OutDesc")
    private String outDesc;
    @SerializedName("Runs")
    private String runs;
    @SerializedName("Balls")
    private String balls;
    @SerializedName("Fours")
    private String fours;
    @SerializedName("Sixes")
    private String sixes;
    /**
     * Taken as the feed gives it; it is not worked out here from runs and balls.
     */
    @SerializedName("StrikeRate")
    private String strikeRate;

    public String getPlayerID() {
        return playerID;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getOutDesc() {
        return outDesc;
    }

    public String getRuns() {
        return runs;
    }

    public String getBalls() {
        return balls;
    }

    public String getFours() {
        return fours;
    }

    public String getSixes() {
        return sixes;
    }

    public String getStrikeRate() {
        return strikeRate;
    }
}
