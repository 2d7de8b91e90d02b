package in.taltarex.paulharrison;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import in.taltarex.paulharrison.api.SharedVal;
import in.taltarex.paulharrison.global.RealmController;
import in.taltarex.paulharrison.realmDB.NotificationDB;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Started-only service whose creation opens its preference files, calls register twice and passes
 * an empty bundle to sendToApp. Each push message is handed to it as the extras of a start intent.
 */
public class MessageReceivingService extends Service {
    private static final String CHANNEL_ID = "messages";

    private GoogleCloudMessaging gcm;
    private SharedPreferences sp = null;
    public static SharedPreferences savedValues;

    private static SharedPreferences sharedPreferences;

    /**
     * Method called by the system when the service is first created.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // savedValues is static, so every instance shares it, and saveToLog reassigns it on each
        // call.
        savedValues = this.getSharedPreferences("PreferencesFile", Context.MODE_PRIVATE);

        if (Build.VERSION.SDK_INT > 9) {
            savedValues = this.getSharedPreferences("PreferencesFile", Context.MODE_PRIVATE);

            sharedPreferences = getSharedPreferences("sharedgcm", MODE_PRIVATE);
        }

        gcm = GoogleCloudMessaging.getInstance(getBaseContext());
        PreferenceManager.getDefaultSharedPreferences(this);
        register();
        gcm = null;
        gcm = GoogleCloudMessaging.getInstance(getBaseContext());
        register();
        sendToApp(new Bundle(), this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            saveToLog(intent.getExtras(), this);
        }
        return START_NOT_STICKY;
    }

    /**
     * Method to save incoming details into preferences file
     */
    protected void saveToLog(Bundle data, Context context) {
        // "na" marks that no "default" key was seen; a notification is posted only when this
        // marker has been replaced.
        String toLog = "na";
        savedValues = context.getSharedPreferences("PreferencesFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = savedValues.edit();
        String messageMissed = context.getString(R.string.num_of_missed_messages);
        int index = 0;
        /**
         * Iterate over the bundle keys
         */
        for (String key : data.keySet()) {
            /**
             * Fetch the key-value pairs set from raw message.
             */
            String message = String.format("%s=%s", key,
                    data.getString(key));

            Log.i("Key String ", "" + message);

            /**
             * Add values to individual preferences.
             */
            edit.putString("MessageLine" + index, message);
            // The key is the text before the first "="; only the key "default" feeds the
            // notification.
            if (message.split("=")[0].equals("default")) {
                toLog = message;
            }
            index++;
        }

        edit.putInt(context.getString(R.string.lines_of_message_count), index);
        edit.putInt(context.getString(R.string.lines_of_message_count), index);
        // The missed count goes up once per saved bundle, whatever its key count; the first bundle
        // stores 1.
        int msIndex = savedValues.getInt(messageMissed, 0);
        edit.putInt(messageMissed, ++msIndex);
        // commit writes synchronously, so the lines and counts are stored before the notification
        // is built.
        edit.commit();
        Log.i("Message ", "" + toLog);
        if (!toLog.equals("na")) {
            toLog = toLog.replace("default=", "");
            //checking if we have multiple parts of the messages coming in
            String[] val = toLog.split("~");
            Log.i("", "val klenth " + val.length);
            if (val.length > 2 && val[1].split(">").length > 1 && val[2].split(">").length > 1) {
                //We received the Multiple parts of the message - interpreting
                Log.i("Value", "Type " + val[0]);
                String temp = val[1];
                Log.i("Value", "ValueNew  " + temp);
                String[] valnested = temp.split(">");
                String title = valnested[1];
                String temp2 = val[2];
                String[] valLast = temp2.split(">");
                String Content = valLast[1];
                // The markers 0bb, 1bb and 0br become HTML tags, which Html.fromHtml renders in
                // PostNotify.
                String x1 = Content.replace("0bb", "<b>");
                String y1 = x1.replace("1bb", "</b>");
                String z1 = y1.replace("0br", "<br>");
                PostNotify(context, title, z1, z1);
            } else {
                //we got the message part as a direct string message, not to be fancy !!
                String title = "Sports Mechanics";
                String y = toLog;
                PostNotify(context, title, y, y);
            }
        }
    }

    /**
     * Create and show a notification with the given title and content, and keep it for the
     * notification list.
     *
     * @param context
     * @param title
     * @param Content
     * @param BigContent
     */
    public void PostNotify(Context context, String title, String Content, String BigContent) {
        /**
         * Fetch the logo used as the large notification icon.
         */
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.sm_logo);
        NotificationCompat.Builder notificationbuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setAutoCancel(true).setContentTitle(title).setDefaults(android.app.Notification.DEFAULT_SOUND);
        // This later setAutoCancel(false) overrides the true set above, so tapping does not
        // dismiss the notification.
        notificationbuilder.setAutoCancel(false).setSmallIcon(R.drawable.sm_logo).setLargeIcon(icon)
                .setContentText(Html.fromHtml(Content));

        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.bigText((Html.fromHtml(BigContent)));
        bigStyle.setBigContentTitle(title);
        notificationbuilder.setStyle(bigStyle);

        /**
         * Empty intent placed on top of the back stack.
         */
        Intent myIntent = new Intent();

        /**
         * Next we use the TaskStackBuilder class to create a back stack.
         */
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        /**
         *
         * set the parent that will be used to setup the back button navigation
         */
        stackBuilder.addParentStack(LoginScreen.class);

        /**
         * Next, the new Intent is added as the Intent to start for the top of
         * the task stack. Once that is done, the FLAG_UPDATE_CURRENT is added
         * to the PendingIntent object, so it will reuse an existing
         * PendingIntent if one is available.
         */

        stackBuilder.addNextIntent(myIntent);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, updated by the latest call.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        notificationbuilder.setContentIntent(resultPendingIntent);
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 a notification is shown only on a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The stored count is the notification id and rises by one after each post. Ids start at
        // 0, so a new notification never replaces an earlier one.
        int notificationCount = 0;
        sp = getSharedPreferences("clientData", 0);
        if (sp.contains("notificationCount")) {
            notificationCount = sp.getInt("notificationCount", 0);
        } else {
            SharedPreferences.Editor edit1 = sp.edit();
            edit1.putInt("notificationCount", 0);
            edit1.commit();
        }
        /**
         * The stored notification count is used as the notification id.
         * This will display a notification in the system bar.
         */
        notificationManager.notify(notificationCount, notificationbuilder.build());

        SharedPreferences.Editor edit1 = sp.edit();
        edit1.putInt("notificationCount", notificationCount + 1);
        edit1.commit();

        // NotificationActivity lists the stored rows, newest (highest id) first.
        RealmResults<NotificationDB> stored = RealmController.with(context).getNotifications();
        NotificationDB notificationDB = new NotificationDB();
        notificationDB.setId(stored.isEmpty() ? 1 : stored.get(0).getId() + 1);
        notificationDB.setNotificationID(String.valueOf(notificationCount));
        notificationDB.setTitle(title);
        notificationDB.setMessage(Content);
        notificationDB.setDate(new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH).format(new Date()));
        Realm realm = RealmController.with(context).getRealm();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(notificationDB);
        realm.commitTransaction();
        // The bells show the dot until the list is opened; an open list reloads.
        SharedVal.getInstance().storeNotify(context, "1");
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("pushNotification"));
    }

    /**
     * The background task only returns true; nothing else runs.
     */
    private void register() {
        new AsyncTask() {

            @Override
            protected Object doInBackground(Object... params) {
                return true;
            }

        }.execute(null, null, null);
    }

    /**
     * Empty body: calling this has no effect.
     */
    public static void sendToApp(Bundle data, Context caller) {
    }

    /**
     * @see android.app.Service#onBind(android.content.Intent)
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound, only started.
        return null;
    }
}
