/*
 * Drives the splash screen and the tabbed home activity through Robolectric. The tests check the
 * splash timing, the offline alert, each tab's fragment, the More list's targets and which
 * competition a refresh preselects. Each test that opens the home screen stores its controller in
 * the shared field, and tearDown winds that controller down. waitFor drains the main looper
 * between short real sleeps, so work finished on other threads can post its result back. Realm and
 * the "KSCA" preferences hold what a refresh stores, so tests clear or seed them before acting.
 */
package in.taltarex.paulharrison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import in.taltarex.paulharrison.fragment.DomesticFragment;
import in.taltarex.paulharrison.fragment.MoreFragment;
import in.taltarex.paulharrison.fragment.StandingFragment;
import in.taltarex.paulharrison.global.RealmController;
import in.taltarex.paulharrison.realmDB.CompetitionDB;
import in.taltarex.paulharrison.stories.Events.view.EventDetails;
import in.taltarex.paulharrison.stories.fragment.TopStoriesFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The app's start, its tabs and the More list, against the stand-in server's sample (competitions
 * 101 with an upcoming match on 25 May 2025 and 102 with one on 30 May 2025).
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * Only the tests that open the home screen set this. JUnit makes a new instance per test, so
     * it stays null in the offline test, and tearDown checks for that.
     */
    private ActivityController<BottomNavigationActivity> home;

    @After
    public void tearDown() {
        // Takes the activity through pause, stop and destroy, the reverse of setup(), so it leaves
        // the resumed state before the next test.
        if (home != null) home.pause().stop().destroy();
    }

    /**
     * Polls up to 300 times, sleeping 50 ms of real time between passes, about 15 seconds in all.
     * Each pass first runs every task queued on the paused main looper, because background answers
     * reach the UI only through it.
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
     * The fragment in the bottom-navigation container, which changes when a tab is selected.
     */
    private Fragment shown() {
        return home.get().getSupportFragmentManager().findFragmentById(R.id.fl_bottom_navigation);
    }

    @Test
    public void splashOpensTheTabScreenAfterFourSeconds() throws Exception {
        // Deletes stored competitions so the final wait can only pass on competitions stored by
        // this run's refresh, not ones left by an earlier test.
        RealmController.with(RuntimeEnvironment.getApplication()).getRealm().executeTransaction(r -> r.delete(CompetitionDB.class));
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        // The paused looper advances a virtual clock. At 3.9 s the splash is still open; 0.2 s
        // more (4.1 s in total) passes the four-second mark, so it finishes and starts the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());

        // Building the home screen from the splash's own intent gives it the same extras a real
        // launch would.
        home = Robolectric.buildActivity(BottomNavigationActivity.class, next).setup();
        TabLayout tabs = home.get().findViewById(R.id.tab_bottom);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Stories", tabs.getTabAt(0).getText().toString());
        assertEquals("More", tabs.getTabAt(3).getText().toString());
        assertTrue(shown() instanceof TopStoriesFragment);
        // the refresh stores the competitions of the stand-in server's feed
        waitFor(() -> RealmController.with(home.get()).getCompetitionFromDB("domestic") != null);
    }

    @Test
    public void offlineSplashShowsTheAlertWhoseOkCloses() {
        // With no active network the splash takes the offline path.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // Only the positive button shows; the negative one is hidden.
        assertEquals(View.GONE, alert.findViewById(R.id.btn_custdlg_neg).getVisibility());
        Button ok = alert.findViewById(R.id.btn_custdlg_post);
        ok.performClick();
        assertTrue(splash.isFinishing());
        // Five more virtual seconds pass the four-second mark, so a null next activity shows no
        // delayed start followed the OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void statsTabShowsTheStatsPage() {
        home = Robolectric.buildActivity(BottomNavigationActivity.class).setup();
        ((TabLayout) home.get().findViewById(R.id.tab_bottom)).getTabAt(2).select();
        // Selecting a tab queues the fragment swap; idle() runs it before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof StandingFragment);
        WebView page = shown().getView().findViewById(R.id.webview_standing);
        assertEquals(ConstantsClass.DOMESTIC_STATS_URL, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void moreEntriesOpenTheirScreens() {
        home = Robolectric.buildActivity(BottomNavigationActivity.class).setup();
        ((TabLayout) home.get().findViewById(R.id.tab_bottom)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof MoreFragment);
        ListView list = shown().getView().findViewById(R.id.lv_more);
        // Expected targets in list order. The first four rows open the same web view screen, and
        // only their "flag" extra, equal to the row index, tells them apart.
        Class<?>[] screens = {WebViewActivity.class, WebViewActivity.class, WebViewActivity.class, WebViewActivity.class,
                SponsorsActivity.class, EventDetails.class, NotificationActivity.class, LoginScreen.class};
        assertEquals(screens.length, list.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            // A null view still reaches the list's item-click listener with the position and id.
            list.performItemClick(null, i, i);
            // getNextStartedActivity removes the intent it returns, so each row sees only the
            // start its own click made.
            Intent started = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (i < 4) assertEquals(i, started.getIntExtra("flag", -1));
        }
    }

    @Test
    public void refreshPreselectsTheCompetitionWithTheLatestUpcomingMatch() throws Exception {
        home = Robolectric.buildActivity(BottomNavigationActivity.class).setup();
        BottomNavigationActivity activity = home.get();
        // Waits until the first refresh has stored the schedules of both competitions.
        waitFor(() -> RealmController.with(activity).getMatchScheduleFromDB("", "101") != null
                && RealmController.with(activity).getMatchScheduleFromDB("", "102") != null);
        // with both schedules stored and nothing selected, the next refresh chooses
        SharedPreferences ksca = activity.getSharedPreferences("KSCA", Context.MODE_PRIVATE);
        // commit() writes at once, so the selection is already empty when onResume runs again.
        ksca.edit().clear().commit();
        home.pause().resume();
        // Waits until the refresh run by resume() has stored a new selection.
        waitFor(() -> !ksca.getString("domesticSelectedCompetitionId", "").isEmpty());
        // Competition 102's upcoming match comes later than 101's, so 102 is the one chosen.
        assertEquals("102", ksca.getString("domesticSelectedCompetitionId", ""));
        assertEquals("State One Day Cup 2025", ksca.getString("domesticSelectedTournamentName", ""));
    }

    @Test
    public void matchCenterLeftWithinASecondOpensNoLiveScreenAndKeepsNoPages() {
        home = Robolectric.buildActivity(BottomNavigationActivity.class).setup();
        // Sets the live flag, so the match center has a live match it could open.
        home.get().getSharedPreferences("KSCA", Context.MODE_PRIVATE).edit().putBoolean("isDomesticLive", true).commit();
        TabLayout tabs = home.get().findViewById(R.id.tab_bottom);
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops any start queued while opening tab 1, so the null check below covers only what
        // follows leaving the tab.
        shadowOf(home.get()).clearNextStartedActivities();
        tabs.getTabAt(2).select();
        // Two virtual seconds pass the one-second window in the test name, so any start still
        // scheduled would have run by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, shadowOf(home.get()).getNextStartedActivity());
        // the match center's pages went with it
        for (Fragment page : home.get().getSupportFragmentManager().getFragments()) assertFalse(page instanceof DomesticFragment);
    }
}
