/*
 * Holds a device's identity plus a followed team, a followed player and a player status, all
 * filled through the seven-argument constructor. Without getters, only reflection can read them.
 */
package in.taltarex.paulharrison.model.notification;

public class FollowPlayer {
    public FollowPlayer() {

    }

    private String deviceToken = "";
    private String deviceId = "";
    private String deviceType = "";
    private String deviceAppName = "";
    private String deviceTeamFollow = "";

    /**
     * Unlike the fields above, these have no initializer, so the no-arg constructor leaves them
     * null rather than empty.
     */
    private String devicePlayerFollow;
    private String devicePlayerStatus;

    public FollowPlayer(String deviceToken, String deviceId, String deviceType, String deviceAppName, String deviceTeamFollow, String devicePlayerFollow, String devicePlayerStatus) {
        this.deviceToken = deviceToken;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.deviceAppName = deviceAppName;
        this.deviceTeamFollow = deviceTeamFollow;
        this.devicePlayerFollow = devicePlayerFollow;
        this.devicePlayerStatus = devicePlayerStatus;
    }

}
