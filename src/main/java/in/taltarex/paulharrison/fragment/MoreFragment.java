/*
 * The More tab shows eight fixed rows and opens a screen for the tapped one. Rows 4 to 7 start
 * their own activities. Rows 0 to 3 all start WebViewActivity with the row index as the int extra
 * "flag", so the first four entries of items must keep the order WebViewActivity reads.
 */
package in.taltarex.paulharrison.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import in.taltarex.paulharrison.LoginScreen;
import in.taltarex.paulharrison.NotificationActivity;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.SponsorsActivity;
import in.taltarex.paulharrison.WebViewActivity;
import in.taltarex.paulharrison.stories.Events.view.EventDetails;

/**
 * The More tab: a list of the app's other screens.
 */
public class MoreFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // Positions 0 to 3 are WebViewActivity's flags.
        String[] items = {getString(R.string.about_us), "UID", "State Matches", getString(R.string.cric_iq),
                getString(R.string.sponsors), getString(R.string.events), getString(R.string.notifications),
                getString(R.string.members_login)};
        ListView lv_more = view.findViewById(R.id.lv_more);
        // The inflater's context is used because the fragment is attached while its view is being
        // created.
        lv_more.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, items));
        // position equals the array index because the adapter maps items one to one, e.g. a tap on
        // the third row gives 2 and opens WebViewActivity with flag 2.
        lv_more.setOnItemClickListener((parent, itemView, position, id) -> {
            Intent intent;
            switch (position) {
                case 4: intent = new Intent(getContext(), SponsorsActivity.class); break;
                case 5: intent = new Intent(getContext(), EventDetails.class); break;
                case 6: intent = new Intent(getContext(), NotificationActivity.class); break;
                case 7: intent = new Intent(getContext(), LoginScreen.class); break;
                // Every position outside 4 to 7 lands here, so only rows 0 to 3 reach it from this
                // list.
                default: intent = new Intent(getContext(), WebViewActivity.class).putExtra("flag", position); break;
            }
            startActivity(intent);
        });
        return view;
    }
}
