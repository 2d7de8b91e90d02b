/*
 * Shows a user's events in a RecyclerView and lets the user add an upcoming one to the device
 * calendar. Once the activity exists, onActivityCreated wires the list to an EventsAdapter backed
 * by this fragment's own list and reads the user id from shared preferences. It then shows a
 * progress bar and observes the view model's LiveData; each emission hides the bar and hands the
 * event list to the adapter. The adapter calls back into addEvent when its calendar button is
 * tapped. addEvent checks the calendar permission, looks for a matching instance in that time
 * window, and opens the calendar's insert screen only when none is found.
 */
package in.taltarex.paulharrison.stories.Events.view.ui.eventdetails;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.stories.Events.model.EventDetails;
import in.taltarex.paulharrison.stories.Events.model.EventInfo;
import in.taltarex.paulharrison.stories.Events.viewmodel.EventDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

public class EventDetailsFragment extends Fragment implements EventsAdapter.EventAdapterInterface
 {

    private EventDetailsViewModel mViewModel;

    private RecyclerView recyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;

    private EventsAdapter viewAdapter;

    public ProgressBar progressBar;

    /**
     * Backing list handed to the adapter, which stores this same object and refills it in
     * updateEventInfo, so after each update it holds what the list shows.
     */
    private List<EventInfo> eventInfo = new ArrayList<>();

    public static EventDetailsFragment newInstance() {
        return new EventDetailsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.event_details_fragment, container, false);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views are found through the whole activity hierarchy rather than the fragment's own
        // view, so the first matching id in the activity layout is the one used.
        recyclerView = getActivity().findViewById(R.id.my_recycler_view);
        progressBar = getActivity().findViewById(R.id.events_progress_bar);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // specify an adapter
        viewAdapter = new EventsAdapter(getContext(), eventInfo, this);
        // The adapter starts with an empty list and is filled when the observer below delivers
        // data.
        recyclerView.setAdapter(viewAdapter);

        //get a new or existing ViewModel from the ViewModelProvider
        mViewModel = ViewModelProviders.of(this).get(EventDetailsViewModel.class);

        SharedPreferences sharedpreferences = getActivity().getSharedPreferences("clientData", Context.MODE_PRIVATE);
        // Falls back to the default when no id is stored; the value is passed to the view model
        // without any check.
        String userId = sharedpreferences.getString("userID", "");

        // Stays visible until the first emission reaches onChanged below.
        progressBar.setVisibility(View.VISIBLE);

        //observe the events
        mViewModel.getEventDetailsLiveData(userId).observe(this, new Observer<EventDetails>() {
            @Override
            public void onChanged(@Nullable EventDetails eventDetails) {
                // Hidden on every emission, whether or not data arrived.
                progressBar.setVisibility(View.GONE);
                Log.e("Sam","fetched the event details");
                // A null result shows a toast, while a non-null result whose event list is null
                // changes nothing but the progress bar.
                if (eventDetails != null) {
                    if (eventDetails.getEventInfo() != null) {
                        Log.e("Sam", "Fetched event details:" + eventDetails.getEventInfo());
                        // updateEventInfo sorts this list in place before copying it into the
                        // adapter's list.
                        viewAdapter.updateEventInfo(eventDetails.getEventInfo());
                    }
                }
                else {
                    Toast.makeText(getContext(), "Events are not available", Toast.LENGTH_SHORT).show();
                    Log.e("Sam","events are not available");
                }
            }
        });
    }

    /**
     * Called by the adapter's add-to-calendar button with start and end in epoch milliseconds; the
     * end equals the start when the end time could not be parsed.
     */
    @Override
    public void addEvent(long begin_time, long end_time, EventInfo eventInfo) {

        // Without READ_CALENDAR the duplicate check below cannot run, so this tap only asks for
        // the permission with request code 1 and adds nothing; the user must tap again after
        // granting.
        if(PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR) != PermissionChecker.PERMISSION_GRANTED)
        {
            Toast.makeText(getContext(), "Please grant permission for add events.", Toast.LENGTH_SHORT).show();
            requestPermissions(new String[]{Manifest.permission.READ_CALENDAR},1);
        }
        else {
            String[] projection = new String[] {
                    CalendarContract.Instances._ID,
                    CalendarContract.Instances.BEGIN,
                    CalendarContract.Instances.END,
                    CalendarContract.Instances.EVENT_ID};

            // Counts calendar instances overlapping begin_time to end_time that match the title as
            // search text; only the count is used, so the cursor is closed right away.
            Cursor eventCursor = CalendarContract.Instances.query(getContext().getContentResolver(),  projection, begin_time, end_time, eventInfo.getEventTitle());
            int eventCount = eventCursor.getCount();
            eventCursor.close();
            // Only when no match exists is the system insert screen opened, prefilled with the
            // event's fields; the user confirms there, so no row is written here. Example: a title
            // already booked in that window gives a count of 1 and the Already Added toast.
            if (eventCount == 0){
                Intent addNoteIntent = new Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin_time)
                        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end_time)
                        .putExtra(CalendarContract.Events.TITLE, eventInfo.getEventTitle())
                        .putExtra(CalendarContract.Events.DESCRIPTION, eventInfo.getEventDescription())
                        .putExtra(CalendarContract.Events.EVENT_LOCATION, eventInfo.getEventLocation())
                        .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
                getContext().startActivity(addNoteIntent);
            }
            else{
                Toast.makeText(getContext(), "Already Added", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
