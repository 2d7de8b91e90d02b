/*
 * Walks the Stories tab and the screens it opens, checking the texts and intent extras produced by
 * the sample feeds. The screens are the see-all lists, the category lists with their search, a
 * news story, photo albums, the video player and the live slides' prediction page. Each screen a
 * click asks for is taken from Robolectric's recorded intents and built by start, which checks the
 * target class and keeps the controller for tearDown. waitFor drives the main looper until the
 * network-backed adapters fill. texts flattens visible text so rows can be matched by their
 * content. The very tall screen qualifier lets each RecyclerView lay out every row, so laid-out
 * child counts can equal item counts.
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
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import in.taltarex.paulharrison.stories.NewsActivity;
import in.taltarex.paulharrison.stories.PhotoListActivityCurd;
import in.taltarex.paulharrison.stories.PhotosActivity;
import in.taltarex.paulharrison.stories.fragment.TopStoriesFragment;
import in.taltarex.paulharrison.stories.model.ClientData;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The Stories tab against the stand-in server's sample feeds: 8 news (3 categories), 2 albums in
 * the 2025 season, 8 videos (3 categories), live match 5001.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class StoriesTest {

    /**
     * Every controller built by start or openStories, kept so tearDown can destroy each one after
     * the test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    /**
     * Runs up to 300 main-looper drains, 50 ms of real time apart, then fails the test.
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
     * Joins the text of visible TextViews depth-first, each followed by "|", so a row's first
     * title can be tested with startsWith. A view that is not VISIBLE is skipped along with its
     * whole subtree. A Button counts as text, since it is a TextView.
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder s = new StringBuilder();
        // Plain views that are not groups add nothing.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        return s.toString();
    }

    /**
     * True only when the adapter holds n items and n child views are laid out, meaning the rows
     * are both loaded and on screen. A missing adapter counts as not shown.
     */
    private static boolean shown(RecyclerView rv, int n) {
        return rv.getAdapter() != null && rv.getAdapter().getItemCount() == n && rv.getChildCount() == n;
    }

    /**
     * Fails on the wrong target class before building the screen, so a click that opened the wrong
     * screen fails here. A null intent, meaning nothing was started, throws here as well.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** The app's home on its Stories tab, once the three previews are filled. */
    private BottomNavigationActivity openStories() throws InterruptedException {
        ActivityController<BottomNavigationActivity> c = Robolectric.buildActivity(BottomNavigationActivity.class).setup();
        controllers.add(c);
        BottomNavigationActivity home = c.get();
        // The news preview shows 6 of the feed's 8 stories, the photo preview shows both albums,
        // and the video preview shows at least one row.
        waitFor(() -> shown(home.findViewById(R.id.rv_news), 6) && home.<RecyclerView>findViewById(R.id.rv_photos).getChildCount() == 2
                && home.<RecyclerView>findViewById(R.id.rv_videos).getChildCount() > 0);
        return home;
    }

    /**
     * Matches the category label exactly among laid-out rows only. The error names the category
     * that was missing.
     */
    private static View rowOf(RecyclerView rv, String category) {
        for (int i = 0; i < rv.getChildCount(); i++)
            if (category.equals(((TextView) rv.getChildAt(i).findViewById(R.id.txt_category_name)).getText().toString()))
                return rv.getChildAt(i);
        throw new AssertionError("no row " + category);
    }

    @Test
    public void topStoriesPreviewTheFeedsFirstItems() throws Exception {
        BottomNavigationActivity home = openStories();
        RecyclerView news = home.findViewById(R.id.rv_news);
        assertTrue(texts(news.getChildAt(0)).startsWith("Blasters beat Warriors by 6 wickets|"));
        // A story outside the first six does not appear in the preview.
        assertFalse(texts(news).contains("Lions sign two young fast bowlers"));
        assertTrue(texts(home.<RecyclerView>findViewById(R.id.rv_photos).getChildAt(0)).startsWith("Blasters v Warriors|"));
        RecyclerView videos = home.findViewById(R.id.rv_videos);
        // The video preview also holds 6 of the feed's 8 videos.
        assertEquals(6, videos.getAdapter().getItemCount());
        assertTrue(texts(videos.getChildAt(0)).startsWith("Blasters v Warriors highlights|"));
    }

    @Test
    public void seeAllListsOnlyThatCategoryAndSearchesItsTitles() throws Exception {
        BottomNavigationActivity home = openStories();
        home.findViewById(R.id.btn_view_all_news).performClick();
        AllNewsActivity all = start(AllNewsActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView categories = all.findViewById(R.id.rv_all_News);
        waitFor(() -> shown(categories, 3));

        // The "Team News" category holds three of the stories, and its see-all lists only those.
        rowOf(categories, "Team News").findViewById(R.id.txt_see_all).performClick();
        CategoryNewsActivity category = start(CategoryNewsActivity.class, shadowOf(all).getNextStartedActivity());
        RecyclerView rv = category.findViewById(R.id.rv_all_News);
        waitFor(() -> shown(rv, 3));
        String listed = texts(rv);
        assertTrue(listed, listed.contains("Tigers name squad") && listed.contains("Warriors captain ruled out") && listed.contains("Lions sign"));
        assertFalse(listed, listed.contains("Blasters beat Warriors"));

        // The search ignores case: "SQUAD" narrows the three rows to the one title containing
        // "squad".
        category.<SearchView>findViewById(R.id.searchView).setQuery("SQUAD", false);
        waitFor(() -> shown(rv, 1));
        assertTrue(texts(rv).startsWith("Tigers name squad for the T20 League|"));
    }

    @Test
    public void aNewsRowOpensThatStory() throws Exception {
        BottomNavigationActivity home = openStories();
        RecyclerView news = home.findViewById(R.id.rv_news);
        // Row 1 of the preview carries serial "107", passed as the "sno" extra from which the
        // story screen loads.
        news.getChildAt(1).findViewById(R.id.layoutnews).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("107", intent.getStringExtra("sno"));
        NewsActivity story = start(NewsActivity.class, intent);
        TextView title = story.findViewById(R.id.newstxt);
        // The title stays empty until the story has loaded.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("Tigers name squad for the T20 League", title.getText().toString());
    }

    @Test
    public void anAlbumOpensFromAPhotoTileAndAPhotoFromTheAlbum() throws Exception {
        BottomNavigationActivity home = openStories();
        home.findViewById(R.id.btn_view_all_photos).performClick();
        AllPhotosActivity photos = start(AllPhotosActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView grid = photos.findViewById(R.id.newslist);
        waitFor(() -> shown(grid, 2));

        // The second tile is the second album; its title travels in the intent.
        grid.getChildAt(1).performClick();
        Intent albumIntent = shadowOf(photos).getNextStartedActivity();
        assertEquals("Tigers v Lions", albumIntent.getStringExtra("title"));
        PhotoListActivityCurd album = start(PhotoListActivityCurd.class, albumIntent);
        RecyclerView list = album.findViewById(R.id.newslist);
        waitFor(() -> shown(list, 3));

        // The third photo's image address and caption both follow from its position in the album.
        list.getChildAt(2).performClick();
        Intent photo = shadowOf(album).getNextStartedActivity();
        assertEquals("http://cdn.example/images/album_202_3.png", photo.getStringExtra("image"));
        PhotosActivity one = start(PhotosActivity.class, photo);
        assertEquals("Tigers v Lions - photo 3", one.<TextView>findViewById(R.id.newstxt).getText().toString());
    }

    @Test
    public void aVideoRowStartsThePlayerWithThatVideosUrl() throws Exception {
        BottomNavigationActivity home = openStories();
        home.findViewById(R.id.btn_view_all_videos).performClick();
        AllVideosActivity all = start(AllVideosActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView categories = all.findViewById(R.id.rv_all_News);
        waitFor(() -> shown(categories, 3));

        // The "Interviews" category holds two videos; row 1 is the second of them.
        rowOf(categories, "Interviews").findViewById(R.id.txt_see_all).performClick();
        CategoryVideosActivity category = start(CategoryVideosActivity.class, shadowOf(all).getNextStartedActivity());
        RecyclerView rv = category.findViewById(R.id.rv_all_News);
        waitFor(() -> shown(rv, 2));
        assertTrue(texts(rv.getChildAt(1)).startsWith("Warriors opener on his century|"));

        rv.getChildAt(1).findViewById(R.id.layoutnews).performClick();
        Intent intent = shadowOf(category).getNextStartedActivity();
        assertEquals("http://videos.example/clips/warriors_opener_interview.mp4", intent.getStringExtra("videourl"));
        TeamVideoPlayer player = start(TeamVideoPlayer.class, intent);
        // Within three virtual seconds of starting, the player hides its placeholder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, player.findViewById(R.id.video_placeholder).getVisibility());
    }

    @Test
    public void theLiveSlidesCricIqOpensThePredictionPage() throws Exception {
        BottomNavigationActivity home = openStories();
        View slides = home.findViewById(R.id.viewpager_live);
        // The slide pages appear only after the live feed arrives, so the prediction link may not
        // exist yet.
        waitFor(() -> slides.findViewById(R.id.txt_cric_iq) != null && slides.findViewById(R.id.txt_cric_iq).getVisibility() == View.VISIBLE);
        slides.findViewById(R.id.txt_cric_iq).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        CommonWebViewActivity page = start(CommonWebViewActivity.class, intent);
        assertEquals("CRIC IQ", page.<TextView>findViewById(R.id.tv_toolbar).getText().toString());
        // The page address ends with the live match's id, 5001.
        assertEquals("https://contest.example/#/predict/5001",
                shadowOf(page.<WebView>findViewById(R.id.webview_stats)).getLastLoadedUrl());
    }

    /** The all-photos screen for a Photos menu with these seasons (JSON). */
    private AllPhotosActivity photos(String seasons) {
        // Gson reads leniently, so unquoted keys and single quotes are accepted and the seasons
        // can be written inline. The menu reaches the screen as the "ClientData" extra.
        ClientData menu = new Gson().fromJson("{menuName: 'Photos', data: " + seasons + "}", ClientData.class);
        return start(AllPhotosActivity.class, new Intent(RuntimeEnvironment.getApplication(), AllPhotosActivity.class).putExtra("ClientData", menu));
    }

    @Test
    public void aPhotoScreenKeepsItsOwnSeasonsEvenWithPathsMissing() throws Exception {
        String feed = "https://cdn.example/cpanel/clients/client_36/";
        // 2025 lacks its category path
        AllPhotosActivity screen = photos("[{seasonName: '2025', allData: '" + feed + "', categoryPath: null},"
                + " {seasonName: '2024', allData: '" + feed + "2024/', categoryPath: '" + feed + "'}]");
        RecyclerView grid = screen.findViewById(R.id.newslist);
        // Both albums of the 2025 season still load, even though that season has no category path.
        waitFor(() -> shown(grid, 2));
        Spinner seasons = screen.findViewById(R.id.spinnerseason);
        // Picking the 2024 season reloads the grid from that season's own paths, which hold one
        // album.
        seasons.setSelection(1);
        waitFor(() -> shown(grid, 1) && texts(grid).contains("One Day Cup 2024 final"));

        // a second screen's seasons don't reach the first one's refresh
        photos("[{seasonName: '2023', allData: '" + feed + "'}]");
        // After another screen opened with a different season list, this screen's refresh still
        // has its own two seasons.
        screen.findViewById(R.id.fab).performClick();
        assertEquals(2, seasons.getCount());

        // a menu without seasons opens empty
        assertEquals(0, photos("[]").<Spinner>findViewById(R.id.spinnerseason).getCount());
    }

    @Test
    public void aPhotoFeedThatCannotLoadStopsTheLoaderAndRefreshCanTryAgain() throws Exception {
        // A host under the reserved .invalid domain never resolves, so the load fails.
        AllPhotosActivity screen = photos("[{seasonName: '2025', allData: 'https://gone.invalid/'}]");
        ProgressBar loader = screen.findViewById(R.id.progress_bar1);
        // The failed load must hide the loader.
        waitFor(() -> loader.getVisibility() == View.GONE);
        View refresh = screen.findViewById(R.id.fab);
        refresh.performClick();
        // Full opacity after the click is the sign the test checks for: refresh stays usable after
        // the failure.
        assertEquals(1f, refresh.getAlpha(), 0);
    }

    @Test
    public void pullToRefreshStopsSpinningWhenTheMenuCannotLoad() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("clientData", Context.MODE_PRIVATE).edit()
                .putString("storiesURL", "https://gone.invalid/").commit();
        // Flag 5 opens the screen whose container holds the TopStoriesFragment used below.
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("flag", 5));
        // the pull's listener, called as the pull gesture ends (its end animation is not run here)
        Fragment teamRoom = main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Reading the private field throws NoSuchFieldException if the field is renamed.
        Field pull = TopStoriesFragment.class.getDeclaredField("mListenerRefresh");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(teamRoom)).onRefresh();
        SwipeRefreshLayout spinner = main.findViewById(R.id.swipeContainer);
        // The spinner is on right after onRefresh; the wait then needs the failed load to turn it
        // off.
        assertTrue(spinner.isRefreshing());
        waitFor(() -> !spinner.isRefreshing());
    }
}
