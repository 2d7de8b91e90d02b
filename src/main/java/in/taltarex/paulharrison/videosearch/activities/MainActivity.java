package in.taltarex.paulharrison.videosearch.activities;

import android.os.Bundle;

/**
 * The video search opened from the player dashboard: the members' MainActivity showing its video
 * search section (flag 4), so the search's back button opens that drawer.
 */
public class MainActivity extends in.taltarex.paulharrison.MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("flag", 4);
        super.onCreate(savedInstanceState);
    }
}
