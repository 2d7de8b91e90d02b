package in.taltarex.paulharrison.playerdashboard.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One match of the player, as the dashboard's lists show it: Score is his batting ("45 (33)") or
 * bowling ("3/24 (4)") in it. Serializable: the lists travel to the match screens and the
 * scorecard in a Bundle.
 */
public abstract class PlayerVideoData implements Serializable {

    @SerializedName("MatchID")
    private String matchID;
    @SerializedName("CompetitionID")
    private String competitionID;
    @SerializedName("MatchTypeID")
    protected String matchTypeID;
    @SerializedName("Date")
    private String date;
    @SerializedName("OppositionTeamID")
    private String oppositionTeamID;
    @SerializedName("OppositionTeamName")
    private String oppositionTeamName;
    @SerializedName("Score")
    private String score;

    public String getMatchID() {
        return matchID;
    }

    public String getCompetitionID() {
        return competitionID;
    }

    public String getDate() {
        return date;
    }

    public String getOppositionTeamID() {
        return oppositionTeamID;
    }

    public String getOppositionTeamName() {
        return oppositionTeamName;
    }

    public String getScore() {
        return score;
    }
}
