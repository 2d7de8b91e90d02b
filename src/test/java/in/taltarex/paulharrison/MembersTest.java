/*
 * Walks a member through sign-in and the members' area under Robolectric against sample data with
 * two clients. signIn takes LoginScreen through an empty number, an unregistered one and the
 * sample member's, then starts the HomeActivity that sign-in opened. All but one test begin there,
 * and the one that does not still calls signIn first. start puts each controller at the front of a
 * list, so tearDown ends the activities newest first. rows binds every adapter item into a fresh
 * holder, because a laid-out RecyclerView holds only its on-screen rows, and tiles reads the home
 * grid's names through it.
 */
package in.taltarex.paulharrison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import in.taltarex.paulharrison.fragment.LiveMatchScheduleFragment;
import in.taltarex.paulharrison.fragment.MainDomesticFragment;
import in.taltarex.paulharrison.fragment.StandingFragment;
import in.taltarex.paulharrison.stories.Events.view.EventDetails;
import in.taltarex.paulharrison.stories.fragment.NewsFragment;
import in.taltarex.paulharrison.stories.fragment.PhotoFragmentCrud;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The members' area against the stand-in server's sample member 9001 (mobile 9000000001) with
 * clients 36 "KSCA" (default, every option) and 37 "KSCA Juniors" (few options).
 */
@RunWith(RobolectricTestRunner.class)
public class MembersTest {

    /**
     * Newest first, because start inserts at index 0.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void tearDown() {
        // Runs after every test, failing ones included, so no activity started in one test
        // outlives it.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
    }

    /**
     * Builds and fully starts an activity; the intent may be null for screens that need no extras.
     * The controller is recorded for teardown.
     */
    private <T extends Activity> T start(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        started.add(0, controller);
        return controller.get();
    }

    /**
     * Same polling as in the other screen tests: up to 300 rounds, idling the main looper and then
     * sleeping 50 ms, and failing after about 15 seconds.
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
     * Concatenates the visible TextView texts depth first with a bar after each; hidden branches
     * add nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) return ((TextView) view).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        return s.toString();
    }

    /** Every row of a list, bound one by one (a laid-out list holds only the rows on screen). */
    private static List<View> rows(RecyclerView rv) {
        List<View> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = rv.getAdapter();
        // A null adapter gives an empty list instead of failing.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Each holder is created for its item's own view type, so lists with mixed row layouts
            // bind correctly; these holders are never attached to the list.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /**
     * Reads the label of every home tile in adapter order, whether or not the tile is on screen.
     */
    private static List<String> tiles(HomeActivity home) {
        List<String> names = new ArrayList<>();
        for (View row : rows(home.findViewById(R.id.home_list)))
            names.add(((TextView) row.findViewById(R.id.txt_home_name)).getText().toString());
        return names;
    }

    /**
     * Adapter item count, or 0 while no adapter is set.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Signs the sample member in and returns the HomeActivity the sign-in opens. */
    private HomeActivity signIn() throws InterruptedException {
        // A null intent starts the sign-in screen with no extras.
        LoginScreen login = start(LoginScreen.class, null);
        EditText mobile = login.findViewById(R.id.edt_mobile);
        // An empty field is rejected locally, so the error is read at once without waiting.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Enter your mobile number", mobile.getError().toString());

        // An unregistered number needs the server's answer, so its error is awaited instead of
        // read at once.
        mobile.setText("9000000009");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> mobile.getError() != null && mobile.getError().toString().contains("not registered"));

        // The sample member's number; a successful sign-in finishes the screen and records a start
        // of HomeActivity.
        mobile.setText("9000000001");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home is started from the recorded intent, so it gets exactly the extras sign-in passed.
        return start(HomeActivity.class, home);
    }

    @Test
    public void signingInStoresTheMemberAndShowsTheTilesTheClientAllows() throws Exception {
        HomeActivity home = signIn();
        // Sign-in saves the member id in clientData and an int of 1 under key in LoginDetails.
        assertEquals("9001", home.getSharedPreferences("clientData", Context.MODE_PRIVATE).getString("userID", ""));
        assertEquals(1, home.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).getInt("key", 0));
        // The default client allows every option, so all ten tiles appear, in this order.
        assertEquals(Arrays.asList("LIVE MATCHES", "INSTA PLAY", "PLAYER DASHBOARD", "VIDEO VAULT", "VIDEO SEARCH",
                "TEAM ROOM", "STATS", "PLAYLIST SEARCH", "WHAT'S NEW", "SETTINGS"), tiles(home));

        // Signed in, the sign-in screen goes straight on.
        LoginScreen again = start(LoginScreen.class, null);
        // Checked without waiting: the forward already happens during setup.
        assertTrue(again.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTileOpensMainActivityWithItsSection() throws Exception {
        HomeActivity home = signIn();
        RecyclerView list = home.findViewById(R.id.home_list);
        // Waits until the tile at position 1 has a laid-out holder, so it can be clicked as a user
        // would.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent section = shadowOf(home).getNextStartedActivity();
        // Position 1 is INSTA PLAY, which passes flag 2; MainActivity shows
        // LiveMatchScheduleFragment for that flag.
        assertEquals(2, section.getIntExtra("flag", 0));

        MainActivity main = start(MainActivity.class, section);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveMatchScheduleFragment);
        // The section's logo opens the drawer (its slide is not drawn here); the drawer's STATS
        // entry swaps the section.
        main.findViewById(R.id.container).findViewById(R.id.img_navLogo).performClick();
        ListView drawer = main.findViewById(R.id.lst_drawer);
        // Position and id 7 pick the STATS entry; passing no row view means only the list's click
        // listener runs.
        drawer.performItemClick(null, 7, 7);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainDomesticFragment);
        // leaving the stats takes its page with it
        drawer.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, page(main, StandingFragment.class));
    }

    @Test
    public void switchingClientChangesTheTiles() throws Exception {
        HomeActivity home = signIn();
        // Calls the click handler directly with the index of SETTINGS, so that tile need not be
        // laid out on screen.
        home.onHomeItemClick(tiles(home).indexOf("SETTINGS"));
        // settings_dialog is read straight from HomeActivity; the wait covers it being created and
        // shown.
        waitFor(() -> home.settings_dialog != null && home.settings_dialog.isShowing());
        ListView clients = home.settings_dialog.findViewById(R.id.lst_set_client);
        // This member has two clients, and the second entry is the juniors client.
        assertEquals(2, clients.getAdapter().getCount());
        assertEquals("KSCA Juniors", clients.getAdapter().getItem(1));

        // Picking a client finishes the current home and records a start of a new HomeActivity,
        // which the test then builds.
        clients.performItemClick(null, 1, 1);
        waitFor(home::isFinishing);
        HomeActivity switched = start(HomeActivity.class, shadowOf(home).getNextStartedActivity());
        // The switch stores client 37 as defaultClientId, and that client's fewer options leave
        // four tiles.
        assertEquals("37", switched.getSharedPreferences("clientData", Context.MODE_PRIVATE).getString("defaultClientId", ""));
        assertEquals(Arrays.asList("INSTA PLAY", "TEAM ROOM", "WHAT'S NEW", "SETTINGS"), tiles(switched));
    }

    private MainActivity instaPlay() throws InterruptedException {
        // Flag 2 opens the same section as the INSTA PLAY tile, without going through the home
        // grid.
        Intent intent = new Intent(signIn(), MainActivity.class).putExtra("flag", 2);
        return start(MainActivity.class, intent);
    }

    @Test
    public void instaPlaysTabsSplitTheSampleMatches() throws Exception {
        MainActivity main = instaPlay();
        RecyclerView rv = main.findViewById(R.id.recycle_fixtureresult);
        // Competition 101 first: 5001 live (Blasters v Warriors), 5002 finished, 5003 upcoming.
        waitFor(() -> count(rv) == 1 && texts(rv).contains("Mysuru Warriors"));
        // The tab row must be visible in this section.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tablay).getVisibility());

        // Upcoming lists 5003 only, so the finished match's Lions must be absent.
        main.findViewById(R.id.tx_upcomming).performClick();
        waitFor(() -> count(rv) == 1 && texts(rv).contains("Hubli Tigers"));
        assertFalse(texts(rv).contains("Mangaluru Lions"));

        // The result tab holds the finished match 5002.
        main.findViewById(R.id.txt_result).performClick();
        waitFor(() -> count(rv) == 1 && texts(rv).contains("Mangaluru Lions"));
    }

    @Test
    public void theLikeIsCountedOnce() throws Exception {
        MainActivity main = instaPlay();
        View like = main.findViewById(R.id.likebutton);
        TextView likes = main.findViewById(R.id.txt_likecount);
        // The label only changes once the like's answer arrives, so it is awaited; after that the
        // button no longer takes clicks.
        like.performClick();
        waitFor(() -> "LIKED".contentEquals(likes.getText()));
        assertFalse(like.isClickable());

        // Opened again, insta play shows the like as given and takes no other.
        MainActivity again = start(MainActivity.class, main.getIntent());
        // The new instance is checked with isEnabled and the first with isClickable, so both ways
        // of refusing another like are asserted.
        assertEquals("LIKED", ((TextView) again.findViewById(R.id.txt_likecount)).getText().toString());
        assertFalse(again.findViewById(R.id.likebutton).isEnabled());
    }

    @Test
    public void theEventsListTheMembersEvents() throws Exception {
        signIn();
        // Relies on the signed-in state that signIn left behind; the screen gets no extras.
        EventDetails events = start(EventDetails.class, null);
        RecyclerView rv = events.findViewById(R.id.my_recycler_view);
        // The sample member has three events.
        waitFor(() -> count(rv) == 3);

        // Coming events soonest first, then past ones; only coming ones can go to the calendar.
        List<View> rows = rows(rv);
        assertTrue(texts(rows.get(0)).contains("Members' Net Session"));
        assertTrue(texts(rows.get(1)).contains("Season Launch Dinner"));
        assertTrue(texts(rows.get(2)).contains("State T20 League 2025 Final Screening"));
        // The second row is a coming event and keeps its calendar button; the third is past and
        // hides it.
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.btn_add_calender).getVisibility());
        assertEquals(View.GONE, rows.get(2).findViewById(R.id.btn_add_calender).getVisibility());
    }

    /**
     * Returns the view of the first fragment of the given type that has one, or null; a fragment
     * that is not created or has no view counts as absent.
     */
    private static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment.getView();
        return null;
    }

    @Test
    public void whatsNewShowsTheClientsNewsAndPhotosBySeason() throws Exception {
        // Flag 8 opens the WHAT'S NEW section with its News, Photos and Videos tabs.
        MainActivity main = start(MainActivity.class, new Intent(signIn(), MainActivity.class).putExtra("flag", 8));
        TabLayout tabs = main.findViewById(R.id.tabs_whatsnew);
        // The photos page exists only once the pager creates it, so both the tab count and that
        // page are awaited.
        waitFor(() -> tabs.getTabCount() == 3 && page(main, PhotoFragmentCrud.class) != null);
        assertEquals("News Photos Videos", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        RecyclerView news = page(main, NewsFragment.class).findViewById(R.id.trendingNewslist);
        // The first news row is bound explicitly before its text is checked, since it may not be
        // laid out.
        waitFor(() -> count(news) > 0 && texts(rows(news).get(0)).contains("Blasters beat Warriors by 6 wickets"));

        // The 2025 albums first; the 2024 season holds the One Day Cup final's.
        View photos = page(main, PhotoFragmentCrud.class);
        RecyclerView albums = photos.findViewById(R.id.newslist);
        // The default season shows two albums; spinner position 1 switches to the earlier season,
        // which has one.
        waitFor(() -> count(albums) == 2);
        ((Spinner) photos.findViewById(R.id.spinnerseason)).setSelection(1);
        waitFor(() -> count(albums) == 1 && texts(rows(albums).get(0)).contains("One Day Cup 2024 final"));
    }

    @Test
    public void screensLeftBeforeTheirAnswersComeStayQuiet() throws Exception {
        HomeActivity home = signIn();
        // commit() writes synchronously, so the stats screen reads the live flag when it is
        // created.
        home.getSharedPreferences("KSCA", Context.MODE_PRIVATE).edit().putBoolean("isDomesticLive", true).commit();
        // team room, stats with a live match, and the video search, each left as soon as shown
        Robolectric.buildActivity(MainActivity.class, new Intent(home, MainActivity.class).putExtra("flag", 5)).create().start().stop().destroy();
        Robolectric.buildActivity(MainActivity.class, new Intent(home, MainActivity.class).putExtra("flag", 6)).create().start().stop().destroy();
        // This is the video search's own MainActivity from another package, given flag 1.
        Robolectric.buildActivity(in.taltarex.paulharrison.videosearch.activities.MainActivity.class,
                new Intent().putExtra("flag", 1)).create().start().stop().destroy();
        // their answers, and the stats' one-second live timer, come after
        for (int i = 0; i < 30; i++) {
            // Each round advances the looper clock by 100 ms, about three seconds in all, so late
            // answers and timer ticks run; the test passes only if none of them throws against the
            // destroyed screens.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
