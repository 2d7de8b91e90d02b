/*
 * Hosts the event list screen: it sets the activity layout and, on first creation, puts a new
 * EventDetailsFragment into the container.
 */
package in.taltarex.paulharrison.stories.Events.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.stories.Events.view.ui.eventdetails.EventDetailsFragment;

public class EventDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_details_activity);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate; commitNow applies the change before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, EventDetailsFragment.newInstance())
                    .commitNow();
        }
    }
}
