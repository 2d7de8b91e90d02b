// Stand-in for Play Services' GoogleCloudMessaging: the push service is not rebuilt; one plain
// instance per application is handed out. deliver() plays the service's part of handing a message
// to the app: the app's service that listens for the RECEIVE action gets the message as its extras.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class GoogleCloudMessaging {

    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    private static GoogleCloudMessaging instance;

    private GoogleCloudMessaging() {
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging();
        }
        return instance;
    }

    public static void deliver(Context context, Bundle message) {
        context.startService(new Intent(ACTION_RECEIVE).setPackage(context.getPackageName()).putExtras(message));
    }
}
