package in.taltarex.paulharrison.playerdashboard.pojo;

/**
 * One of the player's best batting matches of its match type.
 */
public class PlayerTopVideoDataBatsman extends PlayerVideoData {

    public String getMatchTypeID() {
        return matchTypeID;
    }
}
