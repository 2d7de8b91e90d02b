/*
 * Drives MainActivity's player dashboard through Robolectric, first saving the player and client
 * ids to the clientData preferences before each test. Data arrives through network calls, so every
 * test opens the dashboard and polls the main looper until the player name is filled in before
 * asserting. The tests cover the pie of dismissal types and its legend rows, and date-range
 * filtering of the match list through two chained date pickers. They also cover the play-all
 * button, which starts DismissalVideoPlayerActivity and advances its playlist.
 */
package in.taltarex.paulharrison.playerdashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltarex.sportsalways.SportsAlwaysConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import in.taltarex.paulharrison.MainActivity;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.api.RestAdapt;
import in.taltarex.paulharrison.playerdashboard.pojo.DismissialDataRequest;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import vlcplayer.VlcVideoView;

/**
 * The player dashboard (MainActivity's PLAYER DASHBOARD section) and its dismissal player, against
 * the stand-in server's sample player 7001 (Bengaluru Blasters): six T20 innings, five of them out,
 * three of those to right-arm fast bowlers.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private static final String T20 = "30c1fadc3fc745e7";

    private MainActivity activity;

    @Before
    public void signedIn() {
        // commit rather than apply writes synchronously, so the ids are stored before any test
        // builds the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("clientData", 0).edit()
                .putString("playerId", "7001").putString("dashClientId", "36").commit();
    }

    /**
     * Polls up to 200 times, idling the main looper and then sleeping 50 ms, so it waits about 10
     * seconds before failing. Idling is what lets callbacks posted by background network work run
     * on the main thread.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("timed out");
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    private void openDashboard() throws InterruptedException {
        // setup runs create, start and resume, so the dashboard's requests are already under way
        // when waitFor starts polling.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        // The null check covers the view not being in the layout yet; a non-empty name marks the
        // player response as bound.
        waitFor(() -> text(R.id.txt_playerName) != null && text(R.id.txt_playerName).getText().length() > 0);
    }

    @Test
    public void showsThePlayerAndAPieWhoseSlicesAddUpToHisDismissals() throws Exception {
        openDashboard();
        assertEquals("Arjun Rao", text(R.id.txt_playerName).getText().toString());
        assertEquals("Bengaluru Blasters", text(R.id.txt_playerRep).getText().toString());
        assertEquals("Batsman", text(R.id.txt_playerSpec).getText().toString());

        // the largest slice is chosen: out three times to right-arm fast
        assertEquals("RAF", text(R.id.txt_type_wicket).getText().toString());
        assertEquals("3", text(R.id.play_video_count).getText().toString());

        // a legend row shows its slice's count
        int slices = 0;
        // Each visible legend row is clicked in turn and the count it then shows is added up;
        // hidden rows are skipped. The sum matches the total only if every slice's count is right.
        for (int row : new int[]{R.id.pie_layout1, R.id.pie_layout2, R.id.pie_layout3, R.id.pie_layout4,
                R.id.pie_layout5, R.id.pie_layout6}) {
            if (activity.findViewById(row).getVisibility() == View.VISIBLE) {
                activity.findViewById(row).performClick();
                slices += Integer.parseInt(text(R.id.play_video_count).getText().toString());
            }
        }
        // The expected total comes from calling the dismissal service directly with the same
        // player and client ids saved in the preferences, so the pie is checked against the
        // server's answer. Five is also asserted so that an empty response cannot pass.
        int dismissals = new RestAdapt().getAPI(SportsAlwaysConfiguration.verifyDeviceURL + "Feedservice")
                .getDissmissalDetails(new DismissialDataRequest("7001", T20, "Bat", "", "", "", "", "36"))
                .execute().body().getVideoInningsData().getVideoData().size();
        assertEquals(5, dismissals);
        assertEquals(dismissals, slices);
    }

    @Test
    public void aDateRangeNarrowsTheMatchList() throws Exception {
        openDashboard();
        RecyclerView matches = activity.findViewById(R.id.list_matchplayed);
        // Before any range is chosen, every match played is listed.
        assertEquals(6, matches.getAdapter().getItemCount());

        activity.findViewById(R.id.from_layout).performClick();
        DatePickerDialog from = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 3 here is the fourth month and 4 below is the
        // fifth.
        from.updateDate(2024, 3, 10);
        from.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's callback run and open the next picker before it is
        // fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // choosing the from date opens the to date
        DatePickerDialog to = (DatePickerDialog) ShadowDialog.getLatestDialog();
        to.updateDate(2024, 4, 10);
        to.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // 13 April, 20 April and 4 May of the T20 matches fall between 10 April and 10 May
        assertEquals(3, matches.getAdapter().getItemCount());

        // skipping the to date keeps 10 May and filters from the from date just picked
        activity.findViewById(R.id.from_layout).performClick();
        from = (DatePickerDialog) ShadowDialog.getLatestDialog();
        from.updateDate(2024, 3, 15);
        from.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, matches.getAdapter().getItemCount());
    }

    @Test
    public void playAllPlaysTheChosenSlicesDismissalsInOrder() throws Exception {
        openDashboard();
        activity.findViewById(R.id.img_play_all).performClick();
        // getNextStartedActivity returns the intent the click asked to start. Robolectric does not
        // launch it, so the player is built from that intent by hand below.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(DismissalVideoPlayerActivity.class.getName(), play.getComponent().getClassName());

        DismissalVideoPlayerActivity player = Robolectric.buildActivity(DismissalVideoPlayerActivity.class, play).setup().get();
        ListView playlist = player.findViewById(R.id.lv_videolist);
        // The playlist adapter is set only once the dismissals arrive, so the test waits for it
        // before counting three clips, the count of the largest slice.
        waitFor(() -> playlist.getAdapter() != null);
        assertEquals(3, playlist.getAdapter().getCount());
        VlcVideoView video = player.findViewById(R.id.videoView);
        assertEquals("http://videos.example/clips/4101-7001-out.mp4", video.getDashVideoName());
        // at the end of the first clip the next one plays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("http://videos.example/clips/4102-7001-out.mp4", video.getDashVideoName());
        // Row 1 is the second clip, now playing, so its play icon is shown.
        assertEquals(View.VISIBLE, playlist.getAdapter().getView(1, null, playlist)
                .findViewById(R.id.img_playIcon).getVisibility());
    }
}
