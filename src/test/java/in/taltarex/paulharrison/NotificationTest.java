/*
 * Feeds push messages into MessageReceivingService the way the push service would. It then checks
 * what reaches the notification shade, the Realm table of saved messages, the unread marker kept
 * by SharedVal and an open NotificationActivity list. setUp empties the saved messages so each
 * test starts with none. deliver hands a bundle to GoogleCloudMessaging, then starts the service
 * from the intent Robolectric recorded and runs one start command. The swipe tests take the list's
 * ItemTouchHelper callback by reflection to swipe rows without touch events.
 */
package in.taltarex.paulharrison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import in.taltarex.paulharrison.api.SharedVal;
import in.taltarex.paulharrison.global.RealmController;
import in.taltarex.paulharrison.realmDB.NotificationDB;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Push messages as the push service hands them to the app: the start of MessageReceivingService
 * with the message's keys as extras.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Clears messages saved by earlier tests, since the Realm table is shared across the run.
        RealmController.with(app).getRealm().executeTransaction(r -> r.delete(NotificationDB.class));
    }

    /**
     * Puts one string under one key; only the key "default" leads to a posted and saved message,
     * as the second test shows.
     */
    private void deliver(String key, String message) {
        Bundle push = new Bundle();
        push.putString(key, message);
        GoogleCloudMessaging.deliver(app, push);
        // the system starts the service the push intent names
        Intent started = shadowOf(app).getNextStartedService();
        // Runs onCreate and then onStartCommand with flags 0 and start id 1, synchronously on the
        // test thread.
        Robolectric.buildService(MessageReceivingService.class, started).create().startCommand(0, 1);
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aDeliveredMessageIsPostedAndListedInTheOpenList() {
        // Opened before any delivery, so the test sees the list update itself when the message
        // arrives.
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.notification_recyclerView);
        assertEquals(0, rv.getChildCount());

        // Fields are separated by ~ and marked Title> and Content>; the 0bb and 1bb markers around
        // a word are dropped from the posted text, as the next assertions show.
        deliver("default", "news~Title>Toss update~Content>0bbBlasters1bb elected to bat");
        Notification posted = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Toss update", shadowOf(posted).getContentTitle().toString());
        assertEquals("Blasters elected to bat", shadowOf(posted).getContentText().toString());

        // the open list reloads on the broadcast, clears the dot and shows the message
        shadowOf(Looper.getMainLooper()).idle();
        // SharedVal returns the marker as a string.
        assertEquals("0", SharedVal.getInstance().getNotify(app));
        assertEquals(1, rv.getChildCount());
        assertEquals("Toss update", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_notification_title)).getText().toString());
    }

    @Test
    public void aMessageWithoutTheDefaultKeyPostsNothing() {
        deliver("other", "Plain text");
        // Nothing is posted, nothing is saved and the marker stays "0".
        assertEquals(0, shadowOf(notifications()).size());
        assertEquals(0, RealmController.with(app).getNotifications().size());
        assertEquals("0", SharedVal.getInstance().getNotify(app));
    }

    @Test
    public void aSwipeDeletesTheRowAndUndoPutsItBack() throws Exception {
        deliver("default", "First message");
        deliver("default", "Second message");
        // Two deliveries with no list open leave the marker at "1".
        assertEquals("1", SharedVal.getInstance().getNotify(app));
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.notification_recyclerView);
        assertEquals(2, rv.getChildCount());
        // mCallback is ItemTouchHelper's private field for its callback; the helper is found as
        // the list's first item decoration.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ItemTouchHelper.Callback swipe = (ItemTouchHelper.Callback) callback.get(rv.getItemDecorationAt(0));

        // newest first: the second message is on top; undo keeps it
        swipe.onSwiped(rv.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        shadowOf(Looper.getMainLooper()).idle();
        // The row leaves the adapter at once, while the saved record stays until the bar closes,
        // so undo can restore it.
        assertEquals(1, rv.getAdapter().getItemCount());
        View undo = list.findViewById(com.google.android.material.R.id.snackbar_action);
        undo.performClick();
        // Five seconds outlasts the snackbar, so any pending delete would have run by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(2, RealmController.with(app).getNotifications().size());

        // without undo the row goes once the snackbar closes
        swipe.onSwiped(rv.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, rv.getAdapter().getItemCount());
        // Once the bar closes the record is gone from Realm too, and the title ends with the
        // remaining count in parentheses.
        assertEquals(1, RealmController.with(app).getNotifications().size());
        assertEquals("First message", RealmController.with(app).getNotifications().get(0).getMessage());
        assertTrue(list.getSupportActionBar().getTitle().toString().endsWith("(1)"));
    }

    @Test
    public void anUndoneRowStaysWhenAnotherIsSwipedBeforeItsBarCloses() throws Exception {
        deliver("default", "First message");
        deliver("default", "Second message");
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.notification_recyclerView);
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ItemTouchHelper.Callback swipe = (ItemTouchHelper.Callback) callback.get(rv.getItemDecorationAt(0));

        // Swipes the top row, the second message, and then undoes it at once.
        swipe.onSwiped(rv.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // Swipes position 1, the first message, while the bar of the undone swipe may still be
        // closing; only that first record may be deleted.
        swipe.onSwiped(rv.findViewHolderForAdapterPosition(1), ItemTouchHelper.LEFT);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The undone second message must survive the other row's delete.
        assertEquals(1, RealmController.with(app).getNotifications().size());
        assertEquals("Second message", RealmController.with(app).getNotifications().get(0).getMessage());
    }
}
