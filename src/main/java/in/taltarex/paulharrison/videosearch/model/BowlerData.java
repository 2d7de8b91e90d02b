package in.taltarex.paulharrison.videosearch.model;

import java.io.Serializable;

/**
 * Search filter: a bowler, as the bowler parameter position and his player id.
 */
public class BowlerData implements Serializable {

    private String BowlerOrder;
    private String PlayerID;

    public BowlerData(String bowlerOrder, String playerID) {
        this.BowlerOrder = bowlerOrder;
        this.PlayerID = playerID;
    }
}
