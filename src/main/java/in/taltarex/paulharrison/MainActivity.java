/*
 * Turns a section number into one of three things: a fragment in the container, the What's-new tab
 * pager, or a separate activity. Both the drawer rows and the launch extras go through
 * showSection, with FLAGS as the table from row to number. The field shown records whether this
 * activity has put content on screen. startSection reads it to decide whether to finish, so an
 * activity section started before anything is shown replaces this host, and one started after
 * content is shown opens on top of it. All settings are read from the "clientData" preferences.
 */
package in.taltarex.paulharrison;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.taltarex.paulharrison.api.RestAdapt;
import in.taltarex.paulharrison.fragment.LiveMatchScheduleFragment;
import in.taltarex.paulharrison.fragment.MainDomesticFragment;
import in.taltarex.paulharrison.playerdashboard.DashboardFragment;
import in.taltarex.paulharrison.sharedplaylist.SharedPlaylistActivity;
import in.taltarex.paulharrison.sharedplaylist.SharedTourGuide;
import in.taltarex.paulharrison.stories.fragment.NewsFragment;
import in.taltarex.paulharrison.stories.fragment.PhotoFragmentCrud;
import in.taltarex.paulharrison.stories.fragment.TopStoriesFragment;
import in.taltarex.paulharrison.stories.fragment.VideoFragment;
import in.taltarex.paulharrison.stories.model.CategoryMainModelksca;
import in.taltarex.paulharrison.stories.model.ClientData;
import in.taltarex.paulharrison.util.ViewPagerAdapter;
import in.taltarex.paulharrison.videosearch.activities.MainActivityFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the members' sections behind a navigation drawer. The section comes from the int extra
 * "flag" (HomeActivity's tiles), "dashid" (1 Insta Play, 2 Stats) or the Insta Play feed "URL".
 * Sections that are activities are started; with no section of its own shown, this one finishes.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The drawer labels. Each index lines up with FLAGS, so a new row needs an entry in both
     * arrays at the same place.
     */
    private static final String[] SECTIONS = {"HOME", "LIVE MATCHES", "INSTA PLAY", "PLAYER DASHBOARD",
            "TEAM ROOM", "WHAT'S NEW", "VIDEO SEARCH", "STATS", "PLAYLIST SEARCH", "NOTIFICATIONS"};
    /**
     * The section number for each drawer row: 0 goes home and the others go to showSection. For
     * example, row 2 "INSTA PLAY" gives 2 and row 9 "NOTIFICATIONS" gives 10.
     */
    private static final int[] FLAGS = {0, 11, 2, 1, 5, 8, 4, 6, 7, 10};
    private DrawerLayout drawerLayout;
    private LinearLayout ll_whatsnew;
    private SharedPreferences sp;
    /**
     * This stays false until show or showWhatsNew runs; startSection reads it.
     */
    private boolean shown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sp = getSharedPreferences("clientData", MODE_PRIVATE);
        drawerLayout = findViewById(R.id.drawer_layout);
        ll_whatsnew = findViewById(R.id.ll_whatsnew);
        findViewById(R.id.img_navLogo).setOnClickListener(v -> open());
        ListView lst_drawer = findViewById(R.id.lst_drawer);
        lst_drawer.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_dropdown_item, SECTIONS));
        lst_drawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawerLayout.closeDrawers();
                // Home starts HomeActivity and finishes this host, so pressing back from home does
                // not return here.
                if (FLAGS[position] == 0) {
                    startActivity(new Intent(MainActivity.this, HomeActivity.class));
                    finish();
                } else {
                    showSection(FLAGS[position]);
                }
            }
        });

        Intent intent = getIntent();
        int dashid = intent.getIntExtra("dashid", 0);
        // A feed URL takes priority over dashid, which takes priority over flag. With no extras
        // the flag defaults to 2, the schedule from the stored live feed.
        if (intent.hasExtra("URL")) {
            show(LiveMatchScheduleFragment.newInstance(pref("teamCode"), intent.getStringExtra("URL")));
        } else if (dashid == 1) {
            showSection(2);
        } else if (dashid == 2) {
            showSection(6);
        } else {
            showSection(intent.getIntExtra("flag", 2));
        }
    }

    /**
     * Opens the navigation drawer; the sections' logo buttons call this.
     */
    public void open() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * A missing key reads as an empty string.
     */
    private String pref(String key) {
        return sp.getString(key, "");
    }

    private void showSection(int flag) {
        // A number with no case here, such as 0, 3 or 9, shows nothing and changes nothing.
        switch (flag) {
            case 1:
                show(DashboardFragment.newInstance("PLAYER DASHBOARD", ""));
                break;
            case 2:
                show(LiveMatchScheduleFragment.newInstance(pref("teamCode"), pref("redirectLiveURL")));
                break;
            case 4:
                show(MainActivityFragment.newInstance("VIDEO SEARCH", pref("videosearchURL")));
                break;
            case 5:
                show(TopStoriesFragment.newInstance("TEAM ROOM", pref("storiesURL"), pref("storiesCID"), 5));
                break;
            case 6:
                show(MainDomesticFragment.newInstance("STATS", ""));
                break;
            case 8:
                showWhatsNew();
                break;
            case 7:
                // The tour comes first until it is marked as seen ("playlist") or was just left ("rev").
                SharedPreferences dash = getSharedPreferences("dashboardpref", MODE_PRIVATE);
                // "rev" is reset to "0" on every visit, so having just left the tour skips it only
                // once; "playlist" set to "1" skips it every time.
                boolean toured = dash.getString("playlist", "0").equals("1") || dash.getString("rev", "0").equals("1");
                dash.edit().putString("rev", "0").commit();
                startSection(toured ? SharedPlaylistActivity.class : SharedTourGuide.class);
                break;
            case 10:
                startSection(NotificationActivity.class);
                break;
            case 11:
                startSection(LiveMatchesActivity.class);
                break;
        }
    }

    /**
     * The host finishes only when nothing has been shown yet, so the started section takes its
     * place. Once a fragment or What's new is showing, the host stays behind the new activity.
     */
    private void startSection(Class<?> activity) {
        startActivity(new Intent(this, activity));
        if (!shown) {
            finish();
        }
    }

    private void show(Fragment fragment) {
        // replace removes whatever fragment the container held, and the What's-new panel is
        // hidden.
        shown = true;
        ll_whatsnew.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * What's new: the client's News, Videos and Photos menus, each a tab of its season feeds.
     */
    private void showWhatsNew() {
        shown = true;
        // The container's fragment is removed so that only the What's-new panel is on screen.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
        if (current != null) {
            getSupportFragmentManager().beginTransaction().remove(current).commit();
        }
        ll_whatsnew.setVisibility(View.VISIBLE);
        final String url = pref("storiesURL");
        // With no stories URL, the panel is shown without tabs and no request is sent.
        if (url.trim().equals("")) {
            return;
        }
        new RestAdapt().getAPI(url).getMenuDataksca(pref("storiesCID")).enqueue(new Callback<CategoryMainModelksca>() {
            @Override
            public void onResponse(Call<CategoryMainModelksca> call, Response<CategoryMainModelksca> response) {
                // A failed reply, an empty body, or a reply that arrives after the activity began
                // finishing is dropped without building tabs.
                if (!response.isSuccessful() || response.body() == null || isFinishing()) {
                    return;
                }
                // With this behaviour only the tab on screen is resumed.
                ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(),
                        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
                for (ClientData menu : response.body().getClientData()) {
                    // Tabs follow the order of the menus in the reply. Matching is case-sensitive,
                    // and a menu with any other name gets no tab.
                    switch (menu.getMenuName()) {
                        case "News":
                            adapter.addFragment(NewsFragment.newInstance(menu.getMenuName(), url, menu.getData()), menu.getMenuName());
                            break;
                        case "Videos":
                            adapter.addFragment(VideoFragment.newInstance(menu.getMenuName(), url, menu.getData()), menu.getMenuName());
                            break;
                        case "Photos":
                            adapter.addFragment(PhotoFragmentCrud.newInstance(menu.getMenuName(), url, menu.getData()), menu.getMenuName());
                            break;
                    }
                }
                ViewPager viewPager = findViewById(R.id.viewpager_whatsnew);
                viewPager.setAdapter(adapter);
                ((TabLayout) findViewById(R.id.tabs_whatsnew)).setupWithViewPager(viewPager);
            }

            // On failure the panel is left without tabs.
            @Override
            public void onFailure(Call<CategoryMainModelksca> call, Throwable t) {
            }
        });
    }
}
