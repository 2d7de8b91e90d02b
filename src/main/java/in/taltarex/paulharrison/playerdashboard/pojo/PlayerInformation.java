package in.taltarex.paulharrison.playerdashboard.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of getPlayerInformation: errorCode "-1" with the player's details, another code for a
 * player the service does not know.
 */
public class PlayerInformation {

    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("PlayerMatchDetails")
    private PlayerMatchDetails playerMatchDetails;

    public String getErrorCode() {
        return errorCode;
    }

    public PlayerMatchDetails getPlayerMatchDetails() {
        return playerMatchDetails;
    }
}
