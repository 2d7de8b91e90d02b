/*
 * Realm row for one push message, with plain getters and setters. Nothing here fills a field, so
 * the caller sets every value, including the key, before storing the row.
 */
package in.taltarex.paulharrison.realmDB;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A received push message. id orders the list (newest is highest); several rows may share a
 * notificationID.
 */
public class NotificationDB extends RealmObject {

    /**
     * Realm does not generate this key. The caller must pick an unused value, because Realm
     * rejects a plain insert with an id already taken and an insert-or-update call overwrites that
     * message.
     */
    @PrimaryKey
    private int id;
    private String notificationID;
    /**
     * Stored as text, so sorting by it would be alphabetical. The list order comes from id
     * instead.
     */
    private String date;
    private String title;
    private String message;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNotificationID() {
        return notificationID;
    }

    public void setNotificationID(String notificationID) {
        this.notificationID = notificationID;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
