package in.taltarex.paulharrison.playerdashboard.pojo;

/**
 * A match the player bowled in.
 */
public class PlayerVideoDataBowler extends PlayerVideoData {

    public String getMatchtypeid() {
        return matchTypeID;
    }
}
