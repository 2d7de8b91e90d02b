/*
 * Binds a list of stored notifications to RecyclerView rows showing the title, the message
 * rendered from HTML and the date. A swipe handler can take a row out and put it back at the same
 * index. The list passed in is kept as is, and getData hands back that same object, so removeItem
 * and restoreItem change the caller's list too. The item count and every bind read the list at
 * call time.
 */
package in.taltarex.paulharrison.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.realmDB.NotificationDB;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Shows the copies of the stored notifications; a swipe removes one from the list and undo puts
 * it back.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder> {

    /**
     * Backs every position, and its order is the order on screen.
     */
    private final ArrayList<NotificationDB> notificationList;

    public NotificationAdapter(Context context, RealmResults<NotificationDB> notifications, ArrayList<NotificationDB> notificationList) {
        this.notificationList = notificationList;
    }

    @NonNull
    @Override
    public NotificationHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed so the row's layout params come from it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notification_row, viewGroup, false);
        return new NotificationHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationHolder holder, int position) {
        NotificationDB notification = notificationList.get(position);
        holder.tv_notification_title.setText(notification.getTitle());
        // The message keeps the HTML tags the service made of the push markers.
        holder.tv_notification_message.setText(Html.fromHtml(notification.getMessage()));
        holder.tv_notification_date.setText(notification.getDate());
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public ArrayList<NotificationDB> getData() {
        return notificationList;
    }

    /**
     * position must be a current index or ArrayList throws IndexOutOfBoundsException;
     * notifyItemRemoved after the removal lets RecyclerView animate just that row instead of
     * rebinding everything.
     */
    public void removeItem(int position) {
        notificationList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Putting the item back where it was, e.g. at 2 after removeItem(2), restores the earlier
     * order; position may range from 0 to the current size.
     */
    public void restoreItem(NotificationDB item, int position) {
        notificationList.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Looks up the three text views once per row view, so binds don't search the layout again.
     */
    static class NotificationHolder extends RecyclerView.ViewHolder {
        final TextView tv_notification_title;
        final TextView tv_notification_message;
        final TextView tv_notification_date;

        NotificationHolder(View itemView) {
            super(itemView);
            tv_notification_title = itemView.findViewById(R.id.tv_notification_title);
            tv_notification_message = itemView.findViewById(R.id.tv_notification_message);
            tv_notification_date = itemView.findViewById(R.id.tv_notification_date);
        }
    }
}
