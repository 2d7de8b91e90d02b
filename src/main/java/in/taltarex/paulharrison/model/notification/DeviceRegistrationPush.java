/*
 * Groups a device's token, ID, type and app name, each defaulting to an empty string. With no
 * getters, the private fields can be read only by reflection, as a JSON serializer does.
 */
package in.taltarex.paulharrison.model.notification;

public class DeviceRegistrationPush {
   public DeviceRegistrationPush() {

    }

    private String deviceToken = "";
    private String deviceId = "";
    private String deviceType = "";
    private String deviceAppName = "";

    public DeviceRegistrationPush(String deviceToken, String deviceId, String deviceType, String deviceAppName) {
        this.deviceToken = deviceToken;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.deviceAppName = deviceAppName;
    }

}
