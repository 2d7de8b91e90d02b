/*
 * Drives video search, its attribute pie chart, the search player and shared playlists. It checks
 * result counts, row labels and the playlist stored in Realm. signedIn puts the client and member
 * ids into the "clientData" preferences before each test. start keeps controllers newest first, so
 * tearDown destroys later screens before the screens that opened them. The search helper fills the
 * form through its own dialogs, as a user would. row binds a row off screen, so results beyond the
 * laid-out ones can still be read.
 */
package in.taltarex.paulharrison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.highlight.Highlight;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import in.taltarex.paulharrison.sharedplaylist.PlayListVideoPlayer;
import in.taltarex.paulharrison.sharedplaylist.SharedPlaylistActivity;
import in.taltarex.paulharrison.videosearch.activities.MainActivity;
import in.taltarex.paulharrison.videosearch.model.SearchResponse;
import in.taltarex.paulharrison.videosearch.model.VideoSearchDataRealm;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import vlcplayer.VlcVideoView;

/**
 * Video search and shared playlists against the stand-in server's client 36, member 9001 and the
 * balls of matches 5001, 5002 and 5004 (Kiran Patil faced 36 of them).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSearchTest {

    /**
     * Controllers with the newest first, since start inserts at index 0.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void signedIn() {
        // Client "36" and member "9001" pick the sample client and member whose matches and
        // playlists the tests expect.
        RuntimeEnvironment.getApplication().getSharedPreferences("clientData", Context.MODE_PRIVATE).edit()
                .putString("dashClientId", "36").putString("userID", "9001").commit();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
    }

    private <T extends Activity> T start(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        started.add(0, controller);
        return controller.get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            // Unlike a plain idle(), idleFor moves the virtual clock 20 ms each pass, so delayed
            // posts also run. Passes are 50 ms of real time apart, giving about 15 s before the
            // test fails.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /**
     * Builds and binds a fresh holder for the position instead of reading a laid-out child, so
     * rows scrolled off screen or never laid out can still be read.
     */
    private static String row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(position));
        rv.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.txt_ball)).getText().toString();
    }

    /**
     * Returns 0 before any adapter is set, so waits can start polling at once.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * The search from the dashboard's button, Kiran Patil picked as batsman, the over slabs given
     * (from, to, from, to...) filled in, searched.
     */
    private MainActivity searchKiranPatil(boolean attributes, String... overSlabs) throws InterruptedException {
        // Flag 1 puts the search form in the container.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("flag", 1));
        View search = main.findViewById(R.id.container);
        // The batsman list gets its adapter once the player names have loaded, and the batsman
        // dialog below needs those names.
        waitFor(() -> ((ListView) search.findViewById(R.id.spinnerBatsman)).getAdapter() != null);
        if (attributes) {
            // Picking item 1 in the search-type dialog makes the search start the attribute
            // screen, which the pie test takes from the next started intent.
            search.findViewById(R.id.etSearchType).performClick();
            ListView types = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            types.performItemClick(null, 1, 1);
        }
        search.findViewById(R.id.etBatsman).performClick();
        Dialog players = ShadowDialog.getLatestDialog();
        ListView names = players.findViewById(R.id.alertdialog_Listview);
        // Clicks every position whose item equals the name.
        for (int i = 0; i < names.getCount(); i++) {
            if ("Kiran Patil".equals(names.getItemAtPosition(i))) names.performItemClick(null, i, i);
        }
        int[] slabs = {R.id.etFromOver1, R.id.etToOver1, R.id.etFromOver2, R.id.etToOver2, R.id.etFromOver3, R.id.etToOver3};
        for (int i = 0; i < overSlabs.length; i++) {
            // Before each from/to pair after the first, the add button shows the next slab's
            // fields. For example, six values fill slabs 1, 2 and 3 with two add clicks, at i = 2
            // and i = 4.
            if (i > 0 && i % 2 == 0) search.findViewById(R.id.img_add1).performClick();
            ((TextView) search.findViewById(slabs[i])).setText(overSlabs[i]);
        }
        search.findViewById(R.id.btnSearch).performClick();
        return main;
    }

    @Test
    public void aBatsmansSearchListsOnlyHisBallsAndTheNextPageOnScroll() throws Exception {
        MainActivity main = searchKiranPatil(false);
        RecyclerView rv = main.findViewById(R.id.rvSearchResult);
        // The first page holds 20 of the 36 results.
        waitFor(() -> count(rv) == 20);
        assertEquals("36 VIDEOS FOUND", ((TextView) main.findViewById(R.id.txt_related_result)).getText().toString());
        // Oldest match first: 5002 (12 May) opens with Kishore Amin's first ball to him.
        assertEquals("0.1  Kishore Amin to Kiran Patil", row(rv, 0));

        // Scrolling far past the end makes the list fetch the next page, bringing the count to 36.
        rv.scrollBy(0, 100000);
        waitFor(() -> count(rv) == 36);
        // The label itself is the failure message, so a wrong row is named in the failure.
        for (int i = 0; i < 36; i++) assertTrue(row(rv, i), row(rv, i).endsWith(" to Kiran Patil"));
    }

    @Test
    public void aResultPlaysTheResultsFromThere() throws Exception {
        MainActivity main = searchKiranPatil(false);
        RecyclerView rv = main.findViewById(R.id.rvSearchResult);
        // Waits until position 2 is laid out so its view can be clicked.
        waitFor(() -> rv.findViewHolderForAdapterPosition(2) != null);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoSearchPlayerActivity.class.getName(), player.getComponent().getClassName());
        VideoSearchPlayerActivity activity = start(VideoSearchPlayerActivity.class, player);
        VlcVideoView video = activity.findViewById(R.id.videoView);
        // The player reads its list from the first VideoSearchDataRealm record, which keeps the
        // clicked position (2) and the search results.
        VideoSearchDataRealm playlist = Realm.getDefaultInstance().where(VideoSearchDataRealm.class).findFirst();
        assertEquals(2, playlist.getPostion());
        assertEquals("http://videos.example/clips/5002-1-1-1.mp4", playlist.getSearchLists().get(2).getVideoFile());
        assertEquals("http://videos.example/clips/5002-1-1-1.mp4", video.getDashVideoName());
        // The player's side list shows the 20 results loaded so far.
        assertEquals(20, ((ListView) activity.findViewById(R.id.lv_videolist)).getCount());
    }

    @Test
    public void aPieSliceNarrowsThePlaylistToItsBowlers() throws Exception {
        MainActivity main = searchKiranPatil(true);
        Intent intent = shadowOf(main).getNextStartedActivity();
        VideosAttributeActivity attributes = start(VideosAttributeActivity.class, intent);
        waitFor(() -> attributes.findViewById(R.id.ll_video_attributes).getVisibility() == View.VISIBLE);
        assertEquals("36", ((TextView) attributes.findViewById(R.id.bowler_specialization_count)).getText().toString());

        // The first label in filterBowlerSpecialization is used as slice 0. Counting the balls
        // with that label gives the slice's value. In Highlight, x 0 picks that slice and y is its
        // value, and passing true calls the selection listener as a tap would.
        String slice = attributes.filterBowlerSpecialization.get(0);
        int inSlice = 0;
        for (SearchResponse ball : attributes.searchResponses) if (slice.equals(ball.getBowlerSpecialization())) inSlice++;
        ((PieChart) attributes.findViewById(R.id.videoPiechart)).highlightValue(new Highlight(0, inSlice, 0), true);
        // Plays only the balls of the selected slice.
        attributes.findViewById(R.id.image_btn1).performClick();

        assertEquals(VideoSearchPlayerActivity.class.getName(),
                shadowOf(attributes).getNextStartedActivity().getComponent().getClassName());
        List<SearchResponse> playlist = Realm.getDefaultInstance().where(VideoSearchDataRealm.class).findFirst().getSearchLists();
        // The slice is neither empty nor all 36 balls, so the narrowing is visible.
        assertTrue(inSlice > 0 && inSlice < 36);
        assertEquals(inSlice, playlist.size());
        for (SearchResponse ball : playlist) assertEquals(slice, ball.getBowlerSpecialization());
    }

    @Test
    public void aSharedPlaylistPlaysItsVideosInOrder() throws Exception {
        SharedPlaylistActivity playlists = start(SharedPlaylistActivity.class, null);
        RecyclerView rv = playlists.findViewById(R.id.playList);
        // The member has two shared playlists.
        waitFor(() -> count(rv) == 2);
        // The search field is the action view of the toolbar's search item.
        SearchView search = (SearchView) ((Toolbar) playlists.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        // Only one playlist, "Early wickets", matches the query.
        search.setQuery("wickets", false);
        assertEquals(1, count(rv));
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent intent = shadowOf(playlists).getNextStartedActivity();
        assertEquals("Early wickets", intent.getStringExtra("playListName"));
        PlayListVideoPlayer player = start(PlayListVideoPlayer.class, intent);
        VlcVideoView video = player.findViewById(R.id.videoView);
        // Playback starts on the first clip. 11 and then 10 more virtual seconds each move the
        // player on to the next clip in list order.
        waitFor(() -> video.getDashVideoName().endsWith("/5002-2-0-5.mp4"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(video.getDashVideoName().endsWith("/5002-2-3-4.mp4"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(video.getDashVideoName().endsWith("/5002-2-6-2.mp4"));
        ListView list = player.findViewById(R.id.lv_videolist);
        // The list holds the playlist's 7 clips, and row 2, the clip now playing, shows the play
        // icon.
        assertEquals(7, list.getCount());
        View third = list.getAdapter().getView(2, null, list);
        assertEquals(View.VISIBLE, third.findViewById(R.id.img_playIcon).getVisibility());
    }

    @Test
    public void overSlabsOneAndThreeBothNarrowTheSearchWhenTwoIsEmpty() throws Exception {
        // Kiran Patil faced 2 balls in the first over and 4 in the third
        MainActivity main = searchKiranPatil(false, "1", "1", "", "", "3", "3");
        TextView found = main.findViewById(R.id.txt_related_result);
        waitFor(() -> found.getText().toString().endsWith("VIDEOS FOUND"));
        assertEquals("6 VIDEOS FOUND", found.getText().toString());
    }

    @Test
    public void playlistAnswersComingAfterTheScreenHasGoneShowNoAlert() throws Exception {
        // a member without playlists is answered with an error, which a screen would show
        RuntimeEnvironment.getApplication().getSharedPreferences("clientData", Context.MODE_PRIVATE).edit()
                .putString("userID", "9999").commit();
        // each request goes out in onCreate; the screens are gone before the answers
        Robolectric.buildActivity(PlayListVideoPlayer.class, new Intent().putExtra("playListID", 1)).create().destroy();
        // Only create() runs, so the loading dialog opened in onCreate is shown, and the screen is
        // destroyed while its request is still pending.
        ActivityController<SharedPlaylistActivity> list = Robolectric.buildActivity(SharedPlaylistActivity.class).create();
        Dialog loading = ShadowDialog.getLatestDialog();
        list.destroy();
        // About 3 s of virtual time and 1.5 s of real time let both answers arrive after their
        // screens are gone.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The same dialog is still the latest one, so neither late answer opened an alert.
        assertSame(loading, ShadowDialog.getLatestDialog());
    }
}
