/*
 * Holds a device's token, type, app name and notification setting, without the device ID the other
 * request classes carry. The fields default to empty strings and have no getters.
 */
package in.taltarex.paulharrison.model.notification;

public class NotificationSettings {

    public NotificationSettings() {

    }

    private String deviceToken = "";
    private String deviceType = "";
    private String deviceAppName = "";
    private String deviceNotification = "";

    public NotificationSettings(String deviceToken, String deviceType, String deviceAppName, String deviceNotification) {
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
        this.deviceAppName = deviceAppName;
        this.deviceNotification = deviceNotification;
    }

}
