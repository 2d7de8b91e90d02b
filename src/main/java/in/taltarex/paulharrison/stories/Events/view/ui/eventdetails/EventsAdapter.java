/*
 * Binds a list of EventInfo objects to card views in a RecyclerView and reorders that list when
 * new data arrives. Each card holds a compact layout and a full layout, and a tap switches between
 * them. The add-to-calendar button shows only for events whose start lies in the future. Tapping
 * it hands the parsed start and end times to an EventAdapterInterface listener. updateEventInfo
 * sorts incoming events by day, splits them into upcoming and past, replaces the adapter's list
 * contents and triggers a full redraw.
 */
package in.taltarex.paulharrison.stories.Events.view.ui.eventdetails;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.stories.Events.model.EventInfo;
import in.taltarex.paulharrison.util.GlideApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.EventsViewHolder> {

    private Context mContext;
    /**
     * This is the very list object passed to the constructor, not a copy; updateEventInfo clears
     * and refills it, so the caller sees the same contents.
     */
    private List<EventInfo> eventDetails;
    /**
     * May be null; the button's click handler checks it before calling.
     */
    private EventsAdapter.EventAdapterInterface eventAdapterInterface;

    /**
     * Looks up every child view once per inflated card, so binding only has to set values.
     */
    public class EventsViewHolder extends RecyclerView.ViewHolder {
        public TextView eventDate ;
        public TextView eventName;
        public TextView eventDateNumber;
        public TextView eventDateTime;
        public CardView full_screen_layout;
        public LinearLayout miniCardLayout;
        public ImageView eventsImageView;
        public Button btn_add_calender;
        public Button title_button;
        public TextView event_desription;
        public TextView event_date_tv;

        /**
         * Expects card_view's root to be a CardView holding all these ids; each cast assumes the
         * matching widget type.
         */
        public EventsViewHolder(CardView v) {
            super(v);
            eventDate = (TextView) v.findViewById(R.id.date);
            eventName = (TextView) v.findViewById(R.id.event_name);
            eventDateNumber = (TextView) v.findViewById(R.id.ev_date);
            eventDateTime = (TextView) v.findViewById(R.id.ev_time);
            full_screen_layout = (CardView) v.findViewById(R.id.full_screen_card_view);
            miniCardLayout = (LinearLayout) v.findViewById(R.id.mini_card_layout);
            eventsImageView = (ImageView)v.findViewById(R.id.events_imageView);
            title_button = (Button)v.findViewById(R.id.title_button);
            btn_add_calender = (Button)v.findViewById(R.id.btn_add_calender);
            event_desription = (TextView) v.findViewById(R.id.event_desription);
            event_date_tv = (TextView) v.findViewById(R.id.event_date_tv);
        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public EventsAdapter(Context mContext, List<EventInfo> eventDetails, EventAdapterInterface eventAdapterInterface) {
        this.mContext = mContext;
        this.eventAdapterInterface = eventAdapterInterface;
        this.eventDetails = eventDetails;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public EventsAdapter.EventsViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // create a new view
        CardView v= (CardView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view, parent, false);

        EventsAdapter.EventsViewHolder vh = new EventsAdapter.EventsViewHolder(v);

        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(EventsAdapter.EventsViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final EventsAdapter.EventsViewHolder finalHolder = holder;
        // position comes from the layout manager and stays within getItemCount, so this list must
        // not change without a notify call.
        final EventInfo eventInfo = eventDetails.get(position);
        long start_time = 0;
        long end_time = 0;
        // The pattern needs a 12-hour time with AM/PM, such as 19/10/2022 07:30 PM, which parses
        // to 19:30 that day in the device's time zone. Locale.ENGLISH keeps the AM/PM markers
        // parseable whatever the device language.
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
        Date d = null;
        Date d1 = null;
        try {
            // The start is parsed first; if it throws, the end parse is skipped and both stay
            // null.
            d1 = f.parse(eventInfo.getEventDate()+" "+eventInfo.getEventTime());
            d = f.parse(eventInfo.getEventDate()+" "+eventInfo.getEventEndTime());

        }
        catch(ParseException e){
            e.printStackTrace();
        }

        // An unparsable start becomes 0, and an unparsable end falls back to the start, giving a
        // zero-length event. For example, a start of 07:30 PM with an empty end time yields
        // end_time equal to start_time.
        start_time = d1 != null ? d1.getTime() : 0;
        end_time = d != null ? d.getTime() : start_time;
        Date c = new Date();

                // Both branches are needed because holders are recycled: a button shown for a
                // future event would otherwise stay visible on a past or unparsable one.
                if (d1 == null || d1.before(c)){
                    holder.btn_add_calender.setVisibility(View.GONE);
                }
                else
                    holder.btn_add_calender.setVisibility(View.VISIBLE);
        // Lambdas can capture only effectively final locals, hence these copies.
        final long finalStart_time = start_time;
        final long finalEnd_time = end_time;
        // Replaced on each bind, so a recycled holder forwards this event rather than the previous
        // one.
        holder.btn_add_calender.setOnClickListener(view -> {
            if(eventAdapterInterface != null)
                eventAdapterInterface.addEvent(finalStart_time,finalEnd_time,eventInfo);
        });
        holder.eventDate.setText("Location : " +eventInfo.getEventLocation());
        holder.eventName.setText(eventInfo.getEventTitle());
        holder.eventDateNumber.setText(eventInfo.getEventDate());
        holder.eventDateTime.setText(eventInfo.getEventTime());
        holder.title_button.setText(eventInfo.getEventTitle()+ " @ "+eventInfo.getEventLocation());
        holder.event_date_tv.setText(eventInfo.getEventDate()+","+eventInfo.getEventTime());
        // The description is rendered as HTML, so tags in it appear as formatting rather than as
        // text.
        holder.event_desription.setText(Html.fromHtml(eventInfo.getEventDescription()));
        // Prefixing an empty string turns a null image value into the text null rather than
        // passing null. DATA caches the downloaded source on disk, and the memory cache stays on.
        GlideApp.with(mContext).load(""+eventInfo.getEventImage())
                .placeholder(R.drawable.tnplthumbnail)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .into(holder.eventsImageView);

        // Each bind starts in the mini state; a tap then toggles visibility on this holder.
        holder.miniCardLayout.setVisibility(View.VISIBLE);
        holder.full_screen_layout.setVisibility(View.GONE);
        // The toggle reads the mini layout's current visibility, so the expanded state lives in
        // the views themselves and is lost when the holder is rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(holder.miniCardLayout.getVisibility()==View.VISIBLE){
                    holder.miniCardLayout.setVisibility(View.GONE);
                    holder.full_screen_layout.setVisibility(View.VISIBLE);
                }
                else {
                    holder.miniCardLayout.setVisibility(View.VISIBLE);
                    holder.full_screen_layout.setVisibility(View.GONE);
                }
            }
        });
    }


    private static boolean isEventInCalendar (Context context, String title,
                                              long dtStart, long dtEnd) {

        String[] projection = new String[]{
                CalendarContract.Instances.BEGIN,
                CalendarContract.Instances.END,
                CalendarContract.Instances.TITLE
        };


        final Cursor calendarCursor = CalendarContract.Instances.query(
                context.getContentResolver(),
                projection,
                dtStart,
                dtEnd);

        if (calendarCursor != null && calendarCursor.moveToFirst() &&
                calendarCursor.getString(calendarCursor.getColumnIndex(CalendarContract.Instances.TITLE)).equalsIgnoreCase(title))
            return true ;



        return false;
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null list reports zero items instead of throwing.
        int count = 0;
        if(eventDetails != null)
            count = eventDetails.size();
        return count;
    }

    /**
     * Sorts the passed list in place, so the caller's list is reordered too. A null argument
     * returns without touching the adapter, and an empty one clears the shown events. The argument
     * must not be the adapter's own list, because that list is cleared before the copy.
     */
    public void updateEventInfo(List<EventInfo> events)
    {
        // Sort the events based on Date
        if(events != null) {
            // Sorts newest date first, by day only. Events whose date fails to parse go after
            // all others.
            Collections.sort(events, new Comparator<EventInfo>() {
                @Override
                public int compare(EventInfo o1, EventInfo o2) {

                    // Parses the day only, so events on the same day compare equal;
                    // Collections.sort is stable and keeps their incoming order.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    Date d1 = null;
                    Date d2 = null;
                    try {
                        // Catching Exception rather than ParseException means any exception from
                        // parsing leaves d1 null.
                        d1 = sdf.parse(o1.getEventDate());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        d2 = sdf.parse(o2.getEventDate());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("Sam","Date 1:"+o1.getEventDate()+" Date 2:"+o2.getEventDate());
                    if (d1 == null || d2 == null)
                        return (d1 == null ? 1 : 0) - (d2 == null ? 1 : 0);
                    return d2.compareTo(d1);
                }
            });
        } else {
            // A null list leaves the adapter's contents and display unchanged.
            return;
        }

        // split the events into upcoming and past ones by date and time
        List<EventInfo> activeEvents = new ArrayList<>();
        List<EventInfo> inActiveEvents = new ArrayList<>();

        // Same pattern and test as onBindViewHolder, so an event lands in the upcoming group
        // exactly when its add-to-calendar button would show, apart from the time that passes
        // between the two calls.
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
        for(EventInfo event: events){
            Date d1 = null;
            try {
                d1 = f.parse(event.getEventDate()+" "+event.getEventTime());
            }
            catch(ParseException e){
                e.printStackTrace();
            }
            // The current time is read anew for each event.
            Date c = new Date();
            if(d1 == null || d1.before(c))
                inActiveEvents.add(event);
            else
                activeEvents.add(event);
        }

        // clear the events and add the sorted active and inactive events
        events.clear();
        // The sort put the newest first, so reversing only the upcoming group makes it
        // soonest-first while past events stay most-recent-first. Example: upcoming 30/10, 25/10,
        // 20/10 becomes 20/10, 25/10, 30/10.
        Collections.reverse(activeEvents);
        events.addAll(activeEvents);
        events.addAll(inActiveEvents);

        // Copies into the list the adapter was built with, so the caller holding that list sees
        // the new order.
        eventDetails.clear();
        eventDetails.addAll(events);
        // Everything is redrawn, since both order and contents may have changed.
        notifyDataSetChanged();
    }

    /**
     * Implemented by EventDetailsFragment, which receives the add-to-calendar taps.
     */
    public interface EventAdapterInterface {
        void addEvent(long start_time, long end_time, EventInfo eventInfo);
    }

}
