package in.taltarex.paulharrison.playerdashboard.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Request of getDissmissalDetails: the player's dismissals (spec "Bat") or wickets ("Bowl") of a
 * match type, narrowed by whichever of dismissal type, bowler type, over slab and match is not "".
 */
public class DismissialDataRequest {

    @SerializedName("PlayerID")
    private String playerID;
    @SerializedName("MatchTypeID")
    private String matchTypeID;
    @SerializedName("Specialization")
    private String specialization;
    @SerializedName("DismissalType")
    private String dismissalType;
    @SerializedName("BowlerType")
    private String bowlerType;
    @SerializedName("OverSlab")
    private String overSlab;
    @SerializedName("MatchID")
    private String matchID;
    @SerializedName("ClientID")
    private String clientID;

    public DismissialDataRequest(String playerID, String matchTypeID, String specialization, String dismissalType,
                                 String bowlerType, String overSlab, String matchID, String clientID) {
        this.playerID = playerID;
        this.matchTypeID = matchTypeID;
        this.specialization = specialization;
        this.dismissalType = dismissalType;
        this.bowlerType = bowlerType;
        this.overSlab = overSlab;
        this.matchID = matchID;
        this.clientID = clientID;
    }
}
