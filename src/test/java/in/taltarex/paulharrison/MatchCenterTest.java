/*
 * Drives the Match Center of BottomNavigationActivity under Robolectric against sample schedules
 * for competitions 101 and 102. Each test goes through openMatchCenter, which empties the cached
 * competitions and schedules in Realm and starts the home activity. It then polls until both
 * schedules are cached and 101 is preselected, and opens Match Center. waitFor pumps the main
 * looper while answers from background threads arrive, and texts flattens visible text into one
 * string for the assertions. The home controller is kept in a field so tearDown can end the
 * activity after each test.
 */
package in.taltarex.paulharrison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import in.taltarex.paulharrison.global.RealmController;
import in.taltarex.paulharrison.realmDB.CompetitionDB;
import in.taltarex.paulharrison.realmDB.MatchScheduleDB;

import java.util.function.BooleanSupplier;

/**
 * Match Center against the stand-in server's sample: competition 101 (5001 live, 5002 finished,
 * 5003 upcoming) and 102 (5004 finished, 5005 upcoming).
 */
@RunWith(RobolectricTestRunner.class)
public class MatchCenterTest {

    /**
     * Set by openMatchCenter; it stays null if a test fails before the activity is built, which
     * tearDown checks for.
     */
    private ActivityController<BottomNavigationActivity> home;

    @After
    public void tearDown() {
        // Ends the home activity so its teardown callbacks run before the next test builds a fresh
        // one.
        if (home != null) home.pause().stop().destroy();
    }

    /**
     * Polls for up to 300 rounds with a 50 ms sleep between them, about 15 seconds. Before each
     * check it runs the tasks queued on the main looper, so callbacks posted from network threads
     * get delivered. The test fails on timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /**
     * Joins the text of every visible TextView under a view, depth first, each followed by a bar;
     * a row with two team labels gives "A|B|". A hidden view, or any view under a hidden parent,
     * adds nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) return ((TextView) view).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        return s.toString();
    }

    /**
     * Counts adapter items rather than laid-out rows; gives 0 until the screen sets an adapter.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Starts the app's home, waits for its refresh to cache the schedules, opens Match Center. */
    private BottomNavigationActivity openMatchCenter() throws InterruptedException {
        // The refresh preselects from the schedules already cached: start from none, as on a first launch,
        // once a previous test's late schedule answers have landed.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Both tables are emptied in one transaction, so the refresh never sees one cleared
        // without the other.
        RealmController.with(RuntimeEnvironment.getApplication()).getRealm().executeTransaction(r -> {
            r.delete(CompetitionDB.class);
            r.delete(MatchScheduleDB.class);
        });
        // setup() takes the activity through create, start and resume, so the app's refresh begins
        // here.
        home = Robolectric.buildActivity(BottomNavigationActivity.class).setup();
        BottomNavigationActivity activity = home.get();
        // The wait ends only once schedules for both competitions are cached, whatever order their
        // answers come in.
        waitFor(() -> RealmController.with(activity).getMatchScheduleFromDB("", "101") != null
                && RealmController.with(activity).getMatchScheduleFromDB("", "102") != null);
        // With nothing cached beforehand, the refresh is expected to store the first competition,
        // 101, under this key.
        assertEquals("101", activity.getSharedPreferences("KSCA", Context.MODE_PRIVATE)
                .getString("domesticSelectedCompetitionId", ""));
        // Called directly instead of through the navigation bar; the next wait covers the list
        // view being inflated after this call returns.
        activity.openMatchCenter();
        waitFor(() -> activity.findViewById(R.id.recycle_fixtureresult) != null);
        return activity;
    }

    @Test
    public void scheduleSplitsResultsAndUpcomingAndAResultOpensItsScorecard() throws Exception {
        BottomNavigationActivity activity = openMatchCenter();
        RecyclerView rv = activity.findViewById(R.id.recycle_fixtureresult);
        // Competition 101 has one finished match, 5002, so the results view holds one item and one
        // laid-out row.
        waitFor(() -> count(rv) == 1 && rv.getChildCount() == 1);
        assertTrue(texts(rv).contains("Hubli Tigers"));

        // getNextStartedActivity returns the intent Robolectric recorded instead of launching it;
        // the click must target the scorecard for 5002.
        rv.getChildAt(0).performClick();
        Intent scorecard = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreCardBaseActivity.class.getName(), scorecard.getComponent().getClassName());
        assertEquals("5002", scorecard.getStringExtra("MATCHID"));

        // Switching to upcoming shows 5003 alone, whose row is expected to name both of its teams.
        activity.findViewById(R.id.tx_upcomming).performClick();
        waitFor(() -> count(rv) == 1 && texts(rv).contains("Bengaluru Blasters"));
        assertTrue(texts(rv).contains("Hubli Tigers"));
    }

    @Test
    public void applyInTheFilterChangesTheCompetitionTheScheduleShows() throws Exception {
        BottomNavigationActivity activity = openMatchCenter();
        // The filter opens as its own activity, built here by hand from the recorded intent so it
        // gets the extras the home passed.
        activity.findViewById(R.id.iv_filter).performClick();
        Intent filter = shadowOf(activity).getNextStartedActivity();
        InstaPlayFilterActivity filterActivity = Robolectric.buildActivity(InstaPlayFilterActivity.class, filter).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Format chips: All, T20I, ODI, TEST.
        RecyclerView formats = filterActivity.findViewById(R.id.rv_format);
        // Position 2 is the ODI chip, which narrows the search list to the one-day competition
        // alone.
        formats.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("State One Day Cup 2025|", texts(filterActivity.findViewById(R.id.rv_search)));
        // Apply finishes the filter; the test then pauses and resumes the home so that it picks up
        // the choice on resume.
        filterActivity.findViewById(R.id.txt_apply).performClick();
        assertTrue(filterActivity.isFinishing());

        // After the resume the home reloads the schedule of the newly chosen competition; the wait
        // covers that reload.
        home.pause().resume();
        TextView name = activity.findViewById(R.id.txt_tournament_name);
        RecyclerView rv = activity.findViewById(R.id.recycle_fixtureresult);
        waitFor(() -> count(rv) == 1 && texts(rv).contains("Mysuru Warriors"));
        assertEquals("State One Day Cup 2025", name.getText().toString());
    }

    @Test
    public void liveListShowsTheLiveMatchWithItsCompetitionName() throws Exception {
        BottomNavigationActivity activity = openMatchCenter();
        // The live button starts LiveMatchesActivity, which the test builds from the recorded
        // intent.
        activity.findViewById(R.id.btn_live).performClick();
        Intent live = shadowOf(activity).getNextStartedActivity();
        LiveMatchesActivity liveActivity = Robolectric.buildActivity(LiveMatchesActivity.class, live).setup().get();
        RecyclerView rv = liveActivity.findViewById(R.id.rv_all_News);
        // Only one match, 5001, is live across both competitions, so there is one item and one
        // row.
        waitFor(() -> count(rv) == 1 && rv.getChildCount() == 1);
        String row = texts(rv);
        // The competition's name leads the row ahead of the teams; passing the row text as the
        // message shows what was found if the assertion fails.
        assertTrue(row, row.startsWith("State T20 League 2025|"));
        assertTrue(row, row.contains("Bengaluru Blasters") && row.contains("Mysuru Warriors"));

        // Typed on from a query that matches: a search with no match shows no rows.
        SearchView search = liveActivity.findViewById(R.id.searchView);
        // setQuery with submit false only changes the text and fires the text-change listener;
        // idling lets the filtered list lay out again before anything is read.
        search.setQuery("Blasters", false);
        shadowOf(Looper.getMainLooper()).idle();
        search.setQuery("no team zz", false);
        shadowOf(Looper.getMainLooper()).idle();
        // Counts laid-out rows, so it holds whether the filter empties the adapter or only what is
        // drawn.
        assertEquals(0, rv.getChildCount());
    }

    @Test
    public void liveTextOpensTheLiveScheduleOfTheLiveCompetitions() throws Exception {
        // Kept so that the finally block can restore it for the rest of the run, even when an
        // assertion fails.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        BottomNavigationActivity activity = openMatchCenter();
        activity.findViewById(R.id.txt_tbLiveMatch).performClick();
        Intent live = shadowOf(activity).getNextStartedActivity();
        try {
            LiveMatchScheduleActivity schedule = Robolectric.buildActivity(LiveMatchScheduleActivity.class, live).setup().get();
            RecyclerView rv = schedule.findViewById(R.id.rv_livematch);
            // Only competition 101 has a live match, so the live schedule lists one.
            waitFor(() -> count(rv) == 1 && rv.getChildCount() == 1);
            assertTrue(texts(rv).contains("Bengaluru Blasters"));
        } finally {
            // The screen replaces the process-wide handler for uncaught exceptions.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}
