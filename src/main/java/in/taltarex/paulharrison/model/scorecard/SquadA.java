/*
 * Gson fills one squad player row from JSON by the SerializedName keys; each value is a String
 * except TeamID, an int.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * One player of a team's squad (both squads share this row type).
 */
public class SquadA {
    @SerializedName("PlayerID")
    private String playerID;
    @SerializedName("PlayerName")
    private String playerName;
    @SerializedName("PlayerImage")
    private String playerImage;
    @SerializedName("TeamName")
    private String teamName;
    /**
     * Unlike PlayerID this is an int, so a missing key gives 0, and a non-numeric value such as ""
     * makes the whole parse throw.
     */
    @SerializedName("TeamID")
    private int teamID;

    public String getPlayerID() {
        return playerID;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerImage() {
        return playerImage;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getTeamID() {
        return teamID;
    }
}
