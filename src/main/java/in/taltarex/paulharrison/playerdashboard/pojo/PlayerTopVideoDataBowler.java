package in.taltarex.paulharrison.playerdashboard.pojo;

/**
 * One of the player's best bowling matches of its match type.
 */
public class PlayerTopVideoDataBowler extends PlayerVideoData {

    public String getMatchTypeID() {
        return matchTypeID;
    }
}
