package in.taltarex.paulharrison.playerdashboard.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Request of getPlayerInformation: the player and the client he is shown for.
 */
public class DashboardDetails {

    @SerializedName("PlayerID")
    private String playerID;
    @SerializedName("ClientID")
    private String clientID;

    public DashboardDetails(String playerID, String clientID) {
        this.playerID = playerID;
        this.clientID = clientID;
    }
}
