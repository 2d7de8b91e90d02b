package in.taltarex.paulharrison.videosearch.model;

import java.io.Serializable;

/**
 * Search filter: a fielder, as the fielder parameter position and his player id.
 */
public class FielderData implements Serializable {

    private String FieldOrder;
    private String PlayerID;

    public FielderData(String fieldOrder, String playerID) {
        this.FieldOrder = fieldOrder;
        this.PlayerID = playerID;
    }
}
