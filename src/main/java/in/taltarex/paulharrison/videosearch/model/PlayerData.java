package in.taltarex.paulharrison.videosearch.model;

/**
 * A player the search offers, with the parameter positions of his three roles.
 */
public class PlayerData {

    private String PlayerID;
    private String PlayerName;
    private String StrikOrder;
    private String BowlerOrder;
    private String FieldOrder;

    public String getPlayerID() {
        return PlayerID;
    }

    public String getPlayerName() {
        return PlayerName;
    }

    public String getStrikOrder() {
        return StrikOrder;
    }

    public String getBowlerOrder() {
        return BowlerOrder;
    }

    public String getFieldOrder() {
        return FieldOrder;
    }
}
