/*
 * Wraps the "clientData" JSON array as a list of ClientData entries; the list starts empty, so a
 * response without that key yields an empty list, not null.
 */
package in.taltarex.paulharrison.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryMainModel {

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
