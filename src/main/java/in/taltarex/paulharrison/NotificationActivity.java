/*
 * Lists the push notifications that the message service stores in Realm, with the stored count in
 * the toolbar title. onCreate loads the rows through RealmController, and loadNotification copies
 * them into a plain list for a fresh NotificationAdapter. A local "pushNotification" broadcast,
 * which the service sends after storing a row, triggers a reload. The receiver is registered in
 * onCreate and unregistered in onDestroy. A swipe drops an item from the adapter at once, but the
 * stored row is deleted only when the undo snackbar is dismissed without UNDO. Opening the screen
 * and each reload store "0" through SharedVal, clearing the unread flag that the service sets to
 * "1".
 */
package in.taltarex.paulharrison;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import in.taltarex.paulharrison.adapter.NotificationAdapter;
import in.taltarex.paulharrison.api.SharedVal;
import in.taltarex.paulharrison.global.RealmController;
import in.taltarex.paulharrison.global.StatefulRecyclerView;
import in.taltarex.paulharrison.global.SwipeToDeleteCallback;
import in.taltarex.paulharrison.realmDB.NotificationDB;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class NotificationActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private Context context;
    private LinearLayoutManager layoutManager;
    private StatefulRecyclerView notification_recyclerView;
    private NotificationAdapter notificationAdapter;
    /**
     * The query result handed to the adapter along with the copied list. The receiver replaces it
     * with a fresh query before each reload.
     */
    RealmResults<NotificationDB> notifications;
    /**
     * Detached copies of the stored rows. loadNotification clears it first, so repeated reloads do
     * not stack duplicates.
     */
    private ArrayList<NotificationDB> notificationDBArrayList = new ArrayList<>();
    /**
     * Kept for the swipe callback, which deletes rows inside a transaction on this instance.
     */
    private Realm realm;
    CoordinatorLayout coordinatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        context=this;

        //Initializing realm
        realm = RealmController.with(this).getRealm();
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        //Registering BroadCastReceiver
        LocalBroadcastManager.getInstance(this).registerReceiver(mNotificationReceiver,
                new IntentFilter("pushNotification"));

        //Load stored notifications
        notifications = RealmController.with(this).getNotifications();
        Log.e("Notification Size", String.valueOf(notifications.size()));

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("NOTIFICATION");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        toolbar.setNavigationIcon(R.drawable.ic_back_navigation_white);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        notification_recyclerView = (StatefulRecyclerView) findViewById(R.id.notification_recyclerView);

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        notification_recyclerView.setLayoutManager(layoutManager);
        notification_recyclerView.setHasFixedSize(true);
        // With no stored notifications the list stays empty and the title shows no count.
        if(notifications.size() > 0){
            toolbar.setTitle("NOTIFICATION("+String.valueOf(notifications.size())+")");
            loadNotification();
        }
        // Attached even when the list starts empty, so items loaded later by the receiver can also
        // be swiped.
        enableSwipeToDeleteAndUndo();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "Click");
                finish();
            }
        });

        //Remove Notification
        SharedVal.getInstance().storeNotify(NotificationActivity.this,"0");
    }

    @Override
    protected void onDestroy() {
        // Without this, LocalBroadcastManager would keep delivering to a receiver that points at a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mNotificationReceiver);
        super.onDestroy();
    }

    /**
     * Re-queries instead of reusing the old result, then clears the unread flag again, because the
     * user is already looking at the list.
     */
    private BroadcastReceiver mNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("BroadCastReceiver","InsideRecive");
            SharedVal.getInstance().storeNotify(NotificationActivity.this,"0");
            notifications = RealmController.with(NotificationActivity.this).getNotifications();
            loadNotification();
        }
    };

    /**
     * Rebuilds the copy list and a new adapter, then sets the title. For example, three stored
     * rows give "NOTIFICATION(3)". Called from onCreate only when rows exist, and from the
     * receiver on every broadcast.
     */
    public void loadNotification() {

        notificationDBArrayList.clear();

        if(notifications.size() > 0) {
            for (int i = 0; i < notifications.size(); i++) {
                // Each copy carries id, date, title, message and notificationID. The adapter's
                // list therefore holds plain objects rather than the Realm rows themselves.
                NotificationDB notificationDB = new NotificationDB();
                notificationDB.setId(notifications.get(i).getId());
                notificationDB.setDate(notifications.get(i).getDate());
                notificationDB.setTitle(notifications.get(i).getTitle());
                notificationDB.setMessage(notifications.get(i).getMessage());
                notificationDB.setNotificationID(notifications.get(i).getNotificationID());
                notificationDBArrayList.add(notificationDB);
            }
        }

        // A new adapter replaces the previous one on every load, so the list always reflects the
        // latest query.
        notificationAdapter = new NotificationAdapter(context,notifications, notificationDBArrayList);
        notification_recyclerView.setAdapter(notificationAdapter);

        toolbar.setTitle("NOTIFICATION("+String.valueOf(notifications.size())+")");
    }

    private void enableSwipeToDeleteAndUndo() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // One flag per swipe; UNDO sets it false so this swipe's dismiss callback keeps the
                // stored row.
                final boolean[] deleteOnDismiss = {true};
                // The position and item are captured before removal, so UNDO can put the same
                // object back at the same index.
                final int position = viewHolder.getAdapterPosition();
                final NotificationDB item = notificationAdapter.getData().get(position);
                // notificationID holds the system notification id as a string, and it is the key
                // used later to find the stored row.
                final String id = notificationAdapter.getData().get(position).getNotificationID();

                // Only the adapter's list changes here; the Realm row survives until the snackbar
                // goes away.
                notificationAdapter.removeItem(position);

                Snackbar snackbar = Snackbar
                        .make(coordinatorLayout, "Item was removed from the list.", Snackbar.LENGTH_LONG)
                        .setAction("UNDO", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // UNDO also dismisses the snackbar, so clearing the flag is what
                                // stops onDismissed from deleting the row.
                                deleteOnDismiss[0] = false;
                                notificationAdapter.restoreItem(item, position);
                                notification_recyclerView.scrollToPosition(position);
                            }
                        });

                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();

                // Dismissal comes after the long timeout, after UNDO, or when the snackbar is
                // replaced. Each of these reaches onDismissed once per swipe.
                snackbar.setCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        super.onDismissed(snackbar, event);
                        // logic for vanished
                        Log.e("Snackbar", "Hide");

                        if(deleteOnDismiss[0]) {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Matches by notificationID, not by id, so every stored row
                                    // that shares that value is removed.
                                    RealmResults<NotificationDB> notification =
                                            realm.where(NotificationDB.class).equalTo("notificationID", id).findAll();
                                    notification.deleteAllFromRealm();
                                }
                            });


                            // A fresh query decides between the counted title and the bare
                            // "NOTIFICATION" title once the last row is gone.
                            if (RealmController.with(NotificationActivity.this).getNotifications().size() > 0) {
                                toolbar.setTitle("NOTIFICATION(" + String.valueOf(notifications.size()) + ")");
                            } else {
                                toolbar.setTitle("NOTIFICATION");
                            }
                        }
                    }

                    @Override
                    public void onShown(Snackbar snackbar) {
                        super.onShown(snackbar);
                        // logic for shown
                        Log.e("Snackbar", "Show");
                    }
                });
            }
        };

        // Connects the swipe callback to the list. Without it, onSwiped is never called.
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchhelper.attachToRecyclerView(notification_recyclerView);
    }
}
