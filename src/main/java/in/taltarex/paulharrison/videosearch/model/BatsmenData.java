package in.taltarex.paulharrison.videosearch.model;

import java.io.Serializable;

/**
 * Search filter: a batsman, as the striker parameter position and his player id.
 */
public class BatsmenData implements Serializable {

    private String StrikOrder;
    private String PlayerID;

    public BatsmenData(String strikOrder, String playerID) {
        this.StrikOrder = strikOrder;
        this.PlayerID = playerID;
    }
}
