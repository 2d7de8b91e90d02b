/*
 * Shows event details in a two-column grid. onCreateView inflates the layout, then
 * onActivityCreated finds the list and progress bar, attaches an EventsAdapter over an empty list,
 * and asks EventDetailsViewModel for data keyed by a user id read from shared preferences. The
 * observer hides the progress bar on each emission, passes non-null event info to the adapter, and
 * shows a toast when the details are null. An inner grid spacing decoration is declared alongside,
 * while the list itself is decorated with VideoFragment's version.
 */
package in.taltarex.paulharrison.stories.Videos;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.stories.Events.model.EventDetails;
import in.taltarex.paulharrison.stories.Events.model.EventInfo;
import in.taltarex.paulharrison.stories.Events.view.ui.eventdetails.EventsAdapter;
import in.taltarex.paulharrison.stories.Events.viewmodel.EventDetailsViewModel;
import in.taltarex.paulharrison.stories.fragment.VideoFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailsFragment extends Fragment implements EventsAdapter.EventAdapterInterface{

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter mAdapter;
    private List<EventInfo> eventInfo = new ArrayList<EventInfo>();
    private  EventsAdapter viewAdapter;

    private EventDetailsViewModel mViewModel;
    public ProgressBar progressBar;

    public static VideoDetailsFragment newInstance() {
        return new VideoDetailsFragment();
    }

    @Override
    public void addEvent(long firstEventId, long secondEventId, EventInfo eventInfo) {

    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_details, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up through the activity, which searches its whole window, including
        // this fragment's layout inflated in onCreateView.
        recyclerView = (RecyclerView) getActivity().findViewById(R.id.newslist1);
        progressBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar_video);
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        // Two columns with 2dp converted to pixels; includeEdge true also puts spacing on the
        // outer left, right and top edges.
        recyclerView.addItemDecoration(new VideoFragment.GridSpacingItemDecoration(2, dpToPx(2), true));
        recyclerView.setLayoutManager(layoutManager);
         viewAdapter = new EventsAdapter(getContext(), eventInfo,this);
        recyclerView.setAdapter(viewAdapter);

        // The view model is scoped to this fragment, so it outlives configuration changes while
        // the fragment exists.
        mViewModel = ViewModelProviders.of(this).get(EventDetailsViewModel.class);
        SharedPreferences prefs = getActivity().getSharedPreferences(
                "clientData", Context.MODE_PRIVATE);
        // With no stored id, an empty string is sent to the repository.
        String userId = prefs.getString("userID", "");
        // Stays visible until the first value arrives; the observer hides it whether the fetch
        // worked or failed.
        progressBar.setVisibility(View.VISIBLE);

        // Each run of onActivityCreated starts a new fetch and adds another observer tied to this
        // fragment's lifecycle.
        mViewModel.getEventDetailsLiveData(userId).observe(this, new Observer<EventDetails>() {
            @Override
            public void onChanged(final EventDetails eventDetails) {
                progressBar.setVisibility(View.GONE);
                Log.e("Marek","fetched the event details");
                // Null comes from the repository failure path; non-null details with null event
                // info leave the list as it was and show no message.
                if (eventDetails != null){
                    if (eventDetails.getEventInfo() != null){
                        Log.e("Marek","Fetched event details:" + eventDetails.getEventInfo());
                        viewAdapter.updateEventInfo(eventDetails.getEventInfo());
                    }
                }
                else{
                    Toast.makeText(getContext(),"Events are not available",Toast.LENGTH_SHORT).show();
                    Log.e("Marek","events are not available");

                }

            }
        });
    }

    /**
     * Rounds the scaled value to whole pixels, e.g. 2dp on a display of density 3.0 gives 6px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Splits the spacing between neighbouring cells so every column gets the same width;
     * includeEdge decides whether the outer borders get spacing too.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // With two columns, positions 0, 2, 4 fall in column 0 and 1, 3, 5 in column 1.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spacing 6 and two columns: column 0 gets left 6, right 3; column 1 gets
                // left 3, right 6, so inner gaps and outer edges are all 6. Integer division can
                // round down when spacing does not divide evenly.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // With spacing 6 and two columns: column 0 gets left 0, right 3; column 1 gets
                // left 3, right 0, so only the inner gap is 6.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Only rows after the first get top spacing, leaving the grid's top flush.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
