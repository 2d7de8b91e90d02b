/*
 * Gson model of one fall-of-wicket row, read-only after parsing, with all values as text.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * One fall of wicket: the score and over at which the player was out.
 */
public class FallOfWicket {
    /**
     * Each row carries the match id as well as the player, so rows from different matches can be
     * told apart.
     */
    @SerializedName("MatchID")
    private String matchID;
    @SerializedName("PlayerID")
    private String playerID;
    @SerializedName("PlayerName")
    private String playerName;
    @SerializedName("FallScore")
    private String fallScore;
    /**
     * FallWickets is the wicket count at the fall, and together with FallScore it gives a label
     * like "85/3".
     */
    @SerializedName("FallWickets")
    private String fallWickets;
    @SerializedName("FallOvers")
    private String fallOvers;

    public String getMatchID() {
        return matchID;
    }

    public String getPlayerID() {
        return playerID;
    }

    public String getPlayerName() {
        return playerName;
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
}
