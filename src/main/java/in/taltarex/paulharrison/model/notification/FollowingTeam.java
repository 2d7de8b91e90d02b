/*
 * Pairs a device's token, ID, type and app name with a team to follow and a team status. All six
 * default to empty strings, and with no getters only reflection reads them.
 */
package in.taltarex.paulharrison.model.notification;

public class FollowingTeam {
    public FollowingTeam() {

    }

    private String deviceToken = "";
    private String deviceId = "";
    private String deviceType = "";
    private String deviceAppName = "";
    private String deviceTeamFollow = "";
    private String deviceTeamStatus = "";

    public FollowingTeam(String deviceToken, String deviceId, String deviceType, String deviceAppName, String deviceTeamFollow, String deviceTeamStatus) {
        this.deviceToken = deviceToken;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.deviceAppName = deviceAppName;
        this.deviceTeamFollow = deviceTeamFollow;
        this.deviceTeamStatus = deviceTeamStatus;
    }

}
