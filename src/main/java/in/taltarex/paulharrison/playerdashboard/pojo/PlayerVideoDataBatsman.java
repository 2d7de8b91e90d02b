package in.taltarex.paulharrison.playerdashboard.pojo;

/**
 * A match the player batted in.
 */
public class PlayerVideoDataBatsman extends PlayerVideoData {

    public String getMatchtypeid() {
        return matchTypeID;
    }
}
