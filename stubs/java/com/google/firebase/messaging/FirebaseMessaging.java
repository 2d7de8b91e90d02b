// Stand-in for Firebase's FirebaseMessaging: the push service is not rebuilt; the auto-init
// setting is only kept.
package com.google.firebase.messaging;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private boolean autoInitEnabled;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
