/*
 * Same shape as CategoryMainModel: the "clientData" array maps to a list that starts empty, so a
 * missing key gives an empty list instead of null.
 */
package in.taltarex.paulharrison.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryMainModelksca {

    @SerializedName("clientData")
    @Expose
    private ArrayList<ClientData> clientData = new ArrayList<>();

    public ArrayList<ClientData> getClientData() {
        return clientData;
    }

    public void setClientData(ArrayList<ClientData> clientData) {
        this.clientData = clientData;
    }

}
