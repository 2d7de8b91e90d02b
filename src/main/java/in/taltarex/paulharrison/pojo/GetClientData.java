package in.taltarex.paulharrison.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of clientData: errorCode "-1" with the member's clients, another code when there are none.
 */
public class GetClientData {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("clientDetails")
    @Expose
    private List<ClientDetail> clientDetails = new ArrayList<>();

    public String getErrorCode() {
        return errorCode;
    }

    public List<ClientDetail> getClientDetails() {
        return clientDetails;
    }
}
