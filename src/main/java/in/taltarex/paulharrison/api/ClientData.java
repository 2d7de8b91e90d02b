package in.taltarex.paulharrison.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request of Otpservice's clientData: the member whose clients are listed.
 */
public class ClientData {

    @SerializedName("userID")
    @Expose
    private String userID;

    public ClientData(String userID) {
        this.userID = userID;
    }
}
