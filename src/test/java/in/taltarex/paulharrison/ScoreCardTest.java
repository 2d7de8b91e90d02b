/*
 * Opens ScoreCardBaseActivity for a finished and a live sample match. It checks innings totals,
 * batting lists, the video link from a batting cell, paged commentary and live refresh, plus the
 * tab set of ScoreCardActivityNew. open fetches competition 101's schedule through the app's
 * RetrofitService, strips the wrapper around the JSON, picks the requested match and builds the
 * extras a schedule row passes. waitFor advances the looper clock 20 ms per round, so delayed
 * tasks the screen posts also run while the test waits.
 */
package in.taltarex.paulharrison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import in.taltarex.paulharrison.model.matchschedule.ModelMatchscheduleIPL;
import in.taltarex.paulharrison.model.matchschedule.ResultIPL;
import in.taltarex.paulharrison.service.RetrofitService;
import in.taltarex.paulharrison.videosearch.model.SearchResponse;
import in.taltarex.paulharrison.videosearch.model.VideoSearchDataRealm;

import io.realm.Realm;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The scorecard of the stand-in server's matches: 5002 finished (Hubli Tigers 168/6, Mangaluru
 * Lions 152/9, every ball with a video) and 5001 live (Mysuru Warriors 98/3 chasing 173).
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreCardTest {

    /**
     * Set by open; tearDown ends that activity after each test that opened one.
     */
    private ActivityController<ScoreCardBaseActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * idleFor moves the looper clock forward as well as running ready tasks, so delayed posts also
     * fire during the wait.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /** Opens a match's scorecard with the extras a schedule row (LiveMatchAdapterIPL) gives. */
    private ScoreCardBaseActivity open(String matchId) throws Exception {
        // The body comes wrapped as MatchSchedule( ... ); the two replace calls strip that wrapper
        // so Gson can parse the JSON inside.
        String feed = new RetrofitService("https://matchfeed.example/feed/").getRetrofitInstance()
                .getMatchscheduleLite("101").execute().body().replace("MatchSchedule(", "").replace(");", "");
        ResultIPL match = null;
        // The last row with a matching id wins; an id missing from the feed leaves match null, and
        // the next line then throws.
        for (ResultIPL row : new Gson().fromJson(feed, ModelMatchscheduleIPL.class).getMatchsummary()) {
            if (row.getMatchID().equals(matchId)) match = row;
        }
        // A status of live in any letter case marks the match live; live matches get empty
        // comments, finished ones the feed's result text.
        boolean live = match.getMatchStatus().equalsIgnoreCase("live");
        Intent intent = new Intent()
                .putExtra("Passing_CompId", "101")
                .putExtra("FLAG", live)
                .putExtra("URL", "https://matchfeed.example/feed/")
                .putExtra("comments", live ? "" : match.getComments())
                .putExtra("MATCHID", matchId)
                .putExtra("HOMETEAMCOLOR", match.getHomeTeamColor1())
                .putExtra("AWAYTEAMCOLOR", match.getAwayTeamColor1())
                .putExtra("TITLE", "KSCA")
                .putExtra("MATCH_SUMMARY", match);
        // Only the setup path is run here; the screen's own data loads happen after this call
        // returns.
        controller = Robolectric.buildActivity(ScoreCardBaseActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Reads text relative to a given view, for included layouts whose ids repeat in the screen.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Same read from the whole activity, which finds the first view with that id.
     */
    private static String text(ScoreCardBaseActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void scorecardShowsEachInningsBattingRowsAndTotals() throws Exception {
        ScoreCardBaseActivity activity = open("5002");
        ListView batting = activity.findViewById(R.id.list_battingscore);
        // the finished match opens on its last innings: all eleven batted
        waitFor(() -> "152 ".equals(text(activity, R.id.tv_inngTotalScore)));
        assertEquals(11, batting.getAdapter().getCount());
        // The wicket count is shown after the prefix " W ".
        assertEquals(" W 9", text(activity, R.id.tv_inngTotalwickets));
        assertEquals("Hubli Tigers Won By 16 Runs", text(activity, R.id.txt_sc_commants));

        // Switches to the first innings, 168 for 6.
        activity.findViewById(R.id.txt_inng_one).performClick();
        waitFor(() -> "168 ".equals(text(activity, R.id.tv_inngTotalScore)));
        assertEquals(" W 6", text(activity, R.id.tv_inngTotalwickets));
        // eight batted; the other three are listed as did not bat
        assertEquals(8, batting.getAdapter().getCount());
        assertEquals(3, ((AdapterView<?>) activity.findViewById(R.id.linear_didnotbat)).getAdapter().getCount());
        // getView builds the first row outside the list, so its cells can be read and clicked
        // directly.
        View opener = batting.getAdapter().getView(0, null, batting);
        assertEquals("Kiran Patil", text(opener, R.id.list_batsman_name));

        // VideoScorecard is 1: the opener's fours column plays his five fours
        opener.findViewById(R.id.list_batsman_4s).performClick();
        // The click must start VideoSearchPlayerActivity.
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoSearchPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The playlist is read from the first VideoSearchDataRealm record in the default Realm.
        List<SearchResponse> playlist = Realm.getDefaultInstance().where(VideoSearchDataRealm.class).findFirst().getSearchLists();
        assertEquals(5, playlist.size());
        for (SearchResponse video : playlist) {
            // Each video must be a four struck by the opener.
            assertEquals("Kiran Patil 4", video.getStrikerName() + " " + video.getRunsText());
        }
    }

    @Test
    public void commentaryShowsTwentyMoreBallsOnEachScrollToTheEnd() throws Exception {
        ScoreCardBaseActivity activity = open("5002");
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        waitFor(() -> "152 ".equals(text(activity, R.id.tv_inngTotalScore)));
        // Picks the tab by its label, so the test does not depend on the tab order.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Commentary".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        RecyclerView commentary = activity.findViewById(R.id.commentary_Rv);
        // The first page of commentary holds twenty balls.
        waitFor(() -> commentary.getAdapter() != null && commentary.getAdapter().getItemCount() == 20);

        NestedScrollView scroll = activity.findViewById(R.id.nsv_scorecard);
        // Each scroll to the end adds twenty rows: 40 after the first, then 60.
        for (int shown : new int[]{40, 60}) {
            // once the rows shown so far are laid out, scroll to the end
            waitFor(() -> scroll.getChildAt(0).getHeight() - scroll.getHeight() > scroll.getScrollY());
            // Content height minus view height is the bottom edge; for example, content 3000 and
            // view 800 scroll to 2200.
            scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
            waitFor(() -> commentary.getAdapter().getItemCount() == shown);
        }
    }

    @Test
    public void liveMatchHasCricIqAndRefreshesEveryTenSeconds() throws Exception {
        ScoreCardBaseActivity activity = open("5001");
        TextView striker = activity.findViewById(R.id.txt_sumy_batsman1Runs);
        // The striker's runs fill in once the live summary has loaded.
        waitFor(() -> striker.getText().length() > 0);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The live match has a CRIC IQ tab at position 2.
        assertEquals("CRIC IQ", tabs.getTabAt(2).getText().toString());
        // Reads team two's total inside its own included score layout.
        assertEquals("98 / 3", text(activity.findViewById(R.id.include_teamTwoScore), R.id.txt_sc_inngScore));

        // the next poll fills the live summary again
        striker.setText("");
        TextView total = activity.findViewById(R.id.include_teamTwoScore).findViewById(R.id.txt_sc_inngScore);
        total.setText("");
        // Both fields were blanked by hand, so only the screen's next refresh fills them again.
        waitFor(() -> striker.getText().length() > 0 && total.getText().length() > 0);
    }

    @Test
    public void theNewScoreCardScreenOpensOnItsThreeTabs() {
        // Only MATCHID is passed, and the tabs are checked right after setup without waiting for
        // data.
        ScoreCardActivityNew screen = Robolectric.buildActivity(ScoreCardActivityNew.class,
                new Intent().putExtra("MATCHID", "5002")).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        // The third tab is labelled Scorecard.
        assertEquals("Scorecard", tabs.getTabAt(2).getText().toString());
    }
}
