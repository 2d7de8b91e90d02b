package in.taltarex.paulharrison.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request of Otpservice's changeClientService: the member and the client chosen.
 */
public class ChangeClient {

    @SerializedName("userID")
    @Expose
    private String userID;
    @SerializedName("clientID")
    @Expose
    private String clientID;

    public ChangeClient(String userID, String clientID) {
        this.userID = userID;
        this.clientID = clientID;
    }
}
