/*
 * Main screen with four bottom tabs whose selection swaps a fragment into fl_bottom_navigation; it
 * also keeps Realm copies of the competition feed and each competition's match schedule current.
 * While resumed, a Timer calls getCompetitionsService every ten seconds, and onCreate calls it
 * once as well. Its callback stores the unwrapped feed, parses it into modelCompetition and passes
 * the ids to getMatchScheduleServiceCallLiteFeed. That method reads modelCompetition, saves a
 * default competition to the KSCA preferences once, and requests every schedule for storage. On
 * Android 13 and later the screen also asks for notification permission, and back press asks
 * before closing.
 */
package in.taltarex.paulharrison;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import in.taltarex.paulharrison.fragment.InternationalFragment;
import in.taltarex.paulharrison.fragment.MoreFragment;
import in.taltarex.paulharrison.fragment.StandingFragment;
import in.taltarex.paulharrison.global.RealmController;
import in.taltarex.paulharrison.model.competition.ModelCompetition;
import in.taltarex.paulharrison.model.matchschedule.ModelMatchscheduleIPL;
import in.taltarex.paulharrison.model.matchschedule.ResultIPL;
import in.taltarex.paulharrison.realmDB.CompetitionDB;
import in.taltarex.paulharrison.realmDB.MatchScheduleDB;
import in.taltarex.paulharrison.service.RetrofitService;
import in.taltarex.paulharrison.stories.fragment.TopStoriesFragment;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BottomNavigationActivity extends AppCompatActivity {
    /**
     * Indexed by tab position, matching the order of the addTab calls in initialization.
     */
    private final int[] tabIcons = {R.drawable.home_icon_new,R.drawable.ic_play_matchcenter,R.drawable.ic_baseline_bar, R.drawable.more_icon_new};

    TabLayout tab_bottom;
    private Realm realm;
    private ModelCompetition modelCompetition;
    /**
     * Made visible by showDialog and hidden by dismissDialog.
     */
    private ProgressBar pb_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_navigation);
        initialization();
        clickListeners();
        // getCompetitionsService only enqueues a Retrofit call, so this thread ends quickly and
        // the response arrives through the callback.
        new Thread(BottomNavigationActivity.this::getCompetitionsService).start();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!checkPermission()) {
                requestPermission();
            }
        }
    }

    /**
     * Method to check and Access Post Notification Permission for Android 13 (Tiramisu)
     */
    public static final int RequestPermissionCode = 19;
    /**
     * Handles the answer to the request made with RequestPermissionCode in requestPermission. Only
     * the first result is read because a single permission is asked for, and an empty result array
     * shows no toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == RequestPermissionCode && grantResults.length > 0) {
            boolean accepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if(accepted) {
                Toast.makeText(this, "Permission Granted for Notifications", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Permission Denied for Notifications", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void requestPermission() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            ActivityCompat.requestPermissions(this, new String[] {android.Manifest.permission.POST_NOTIFICATIONS}, RequestPermissionCode);
    }

    public boolean checkPermission() {
        // Starts as granted, so devices below Android 13, where notification permission is not
        // requested at runtime, report true.
        int result = PackageManager.PERMISSION_GRANTED;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            result = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.POST_NOTIFICATIONS);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Positions 0 to 3 must already exist, so this runs after the four addTab calls; a missing tab
     * makes requireNonNull throw at once.
     */
    private void setupTabIcons() {
        Objects.requireNonNull(tab_bottom.getTabAt(0)).setIcon(tabIcons[0]);
        Objects.requireNonNull(tab_bottom.getTabAt(1)).setIcon(tabIcons[1]);
        Objects.requireNonNull(tab_bottom.getTabAt(2)).setIcon(tabIcons[2]);
        Objects.requireNonNull(tab_bottom.getTabAt(3)).setIcon(tabIcons[3]);
    }

    /**
     * Selecting position 1 fires onTabSelected, which takes the default branch and loads
     * InternationalFragment; if tab 1 is already selected, only onTabReselected runs, and it does
     * nothing.
     */
    public void openMatchCenter(){
        Objects.requireNonNull(tab_bottom.getTabAt(1)).select();
    }

    private void clickListeners() {
        tab_bottom.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected icons are tinted yellow here and reset to white in onTabUnselected;
                // requireNonNull holds because setupTabIcons gives each of the four tabs an icon.
                int tabIconColor = ContextCompat.getColor(BottomNavigationActivity.this, R.color.yellow);
                Objects.requireNonNull(tab.getIcon()).setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);
                Fragment fragment;
                // Position 1, and any other position not listed, takes the default branch.
                switch (tab_bottom.getSelectedTabPosition()){
                    case 0: fragment = new TopStoriesFragment(); break;
                    case 2: fragment = StandingFragment.newInstance("STATS", ""); break;
                    case 3: fragment = new MoreFragment(); break;
                    default: fragment = new InternationalFragment(); break;
                }
               try{
                   // Each selection creates a new fragment, so isAdded is false and the replace
                   // runs every time; commit can throw IllegalStateException once state is saved,
                   // and the catch only prints it.
                   if(!fragment.isAdded())
                       getSupportFragmentManager().beginTransaction().replace(R.id.fl_bottom_navigation, fragment).addToBackStack(null).commit();
               }catch (Exception e)
               {
                   e.printStackTrace();
               }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int tabIconColor = ContextCompat.getColor(BottomNavigationActivity.this, R.color.white);
                Objects.requireNonNull(tab.getIcon()).setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never pops the fragment back stack built by tab changes; it always opens the close
        // confirmation.
        closeApplication();
    }

    private void closeApplication() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Closing App");
        // Not cancelable, so the dialog closes only through Yes or No.
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Are you sure you want to close this App ?");
        alertDialog.setPositiveButton("Yes", (dialog, which) -> {
            // finishAndRemoveTask needs API 21, so on older devices Yes leaves the app open.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                BottomNavigationActivity.this.finishAndRemoveTask();
            }

        });

        alertDialog.setNegativeButton("No", (dialog, which) -> dialog.dismiss());

        alertDialog.show();
    }

    /**
     * Blocks touch input on the whole window while the progress bar shows; dismissDialog must
     * follow to restore input.
     */
    public void showDialog() {
        pb_main.setVisibility(View.VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void dismissDialog() {
        pb_main.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void initialization() {
        // Must be set before any feed callback, since those write through this realm.
        realm = RealmController.with(this).getRealm();
        tab_bottom = findViewById(R.id.tab_bottom);
        pb_main = findViewById(R.id.pb_main);
        // The first tab is added as selected before the listener exists, so the listener loads
        // nothing here; the stories fragment is set directly below without a back-stack entry.
        tab_bottom.addTab(tab_bottom.newTab().setText(getString(R.string.stories)), true);
        tab_bottom.addTab(tab_bottom.newTab().setText(getString(R.string.match_center)));
        tab_bottom.addTab(tab_bottom.newTab().setText(getString(R.string.Stat)));
        tab_bottom.addTab(tab_bottom.newTab().setText(getString(R.string.more)));

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_bottom_navigation, new TopStoriesFragment()).commit();
        setupTabIcons();

    }

    /**
     * Fetches the competition feed, stores it in Realm and then
     * loads the match schedule of every competition.
     */
    private void getCompetitionsService() {
        Call<String> call;
        call = new RetrofitService("https://feeds.example/club/feed/").getRetrofitInstance().getCompetition();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null body is handled like a failed response, so nothing is stored.
                if (response.isSuccessful() && response.body()!=null) {
                    String m_Competition = response.body();
                    if (m_Competition.contains("oncomptetion(")) {
                        // replace strips every occurrence of each marker, so oncomptetion({...});
                        // becomes {...}; a body without the prefix is ignored.
                        m_Competition = m_Competition.replace("oncomptetion(", "");
                        m_Competition = m_Competition.replace(");", "");

                        CompetitionDB competitionDB = new CompetitionDB();
                        competitionDB.setAssociationName("domestic");
                        competitionDB.setComptJsonString(m_Competition);
                        realm.beginTransaction();
                        // copyToRealmOrUpdate overwrites the row with the same primary key, so
                        // each refresh replaces the stored feed instead of adding another.
                        realm.copyToRealmOrUpdate(competitionDB);
                        realm.commitTransaction();

                        // Sets the shared modelCompetition that
                        // getMatchScheduleServiceCallLiteFeed later reads to turn the chosen id
                        // into a name.
                        modelCompetition = new Gson().fromJson(m_Competition, ModelCompetition.class);
                        List<String> tournamentIdList = new ArrayList<>();
                        // Ids keep feed order, so the first competition is the fallback choice.
                        for(int i = 0; i< modelCompetition.getCompetition().size(); i++) {
                            tournamentIdList.add(modelCompetition.getCompetition().get(i).getCompetitionID());
                        }
                        // An empty competition list is skipped, since the next method reads get(0).
                        if (!tournamentIdList.isEmpty())
                            getMatchScheduleServiceCallLiteFeed(tournamentIdList);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Picks the competition to preselect from the stored match schedules,
     * saves it if none is selected yet, then refreshes each match schedule.
     */
    private void getMatchScheduleServiceCallLiteFeed(List<String> tournamentIdList) {
        // The first id is the default; the single-id branch just keeps it.
        String latestCompetitionId = tournamentIdList.get(0);
        if(tournamentIdList.size()==1)
            latestCompetitionId = tournamentIdList.get(0);
        else {
            // Picks the competition holding the furthest upcoming date; ties keep the earlier one.
            // The first date found seeds both latestDate and the id. Example:
            // [A,B] with upcoming matches on day 10 in A and day 20 in B gives B.
            Date latestDate = null;
            // Schedules come from Realm as stored by earlier refreshes; on the first run none
            // exist, so the first id stays chosen.
            for (int i = 0; i < tournamentIdList.size(); i++) {
                // The empty association name matches the one written with each schedule further
                // down.
                MatchScheduleDB matchSchedule = RealmController.with(this).getMatchScheduleFromDB("", tournamentIdList.get(i));
                if (matchSchedule != null) {
                    ModelMatchscheduleIPL modelMatchscheduleIPL = new Gson().fromJson(matchSchedule.getMatchScheduleDBJSONString(), ModelMatchscheduleIPL.class);
                    for (ResultIPL eachMatchScheduleIPL : modelMatchscheduleIPL.getMatchsummary()) {
                        try {
                            // Only matches whose status is upcoming count, compared
                            // case-insensitively; a null status is skipped.
                            if (eachMatchScheduleIPL.getMatchStatus() != null && eachMatchScheduleIPL.getMatchStatus().equalsIgnoreCase("upcoming")) {
                                Date eachDate =null;
                                try {
                                    // Dates must be a two-digit day, an English short month name
                                    // and a four-digit year; one that fails to parse is printed
                                    // and skipped, leaving the current pick unchanged.
                                    eachDate = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(eachMatchScheduleIPL.getMatchDate());
                                    if (latestDate == null) {
                                        latestDate = eachDate;
                                        // The id comes from the match record itself, not from the
                                        // list entry being scanned.
                                        latestCompetitionId = eachMatchScheduleIPL.getCompetitionID();
                                    } else if (latestDate.before(eachDate)) {
                                        latestDate = eachDate;
                                        latestCompetitionId = eachMatchScheduleIPL.getCompetitionID();
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            // Any other exception for a match is logged with its status, and the
                            // scan moves on to the next match.
                            Log.e("MATCHSUMMARY", eachMatchScheduleIPL.getMatchStatus());
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Stays empty if the chosen id is not in the current feed; with several case-insensitive
        // matches, the last one wins.
        String latestTournamentName = "";
        for(int i=0;i< modelCompetition.getCompetition().size(); i++)
            if(latestCompetitionId.equalsIgnoreCase(modelCompetition.getCompetition().get(i).getCompetitionID()))
                latestTournamentName = modelCompetition.getCompetition().get(i).getCompetitionName();

        SharedPreferences competitionPreference = getSharedPreferences("KSCA",MODE_PRIVATE);
        SharedPreferences.Editor competitionEditor = competitionPreference.edit();
        String domesticSelectedCompetitionId = competitionPreference.getString("domesticSelectedCompetitionId","");
        // Only the first pick is stored; an existing selection is left as it is on every later
        // refresh.
        if(domesticSelectedCompetitionId.isEmpty()){
            competitionEditor.putString("domesticSelectedCompetitionId",latestCompetitionId);
            competitionEditor.putString("domesticSelectedTournamentName",latestTournamentName);
        }
        // apply writes in the background; when nothing was put, it changes nothing.
        competitionEditor.apply();

        /**
         * Call Match Schedule Response for each tournament Id
         */
        for (String eachTournamentId : tournamentIdList) {
            Call<String> matchScheduleCall;
            matchScheduleCall = new RetrofitService("https://feeds.example/club/feed/").getRetrofitInstance().getMatchscheduleLite(eachTournamentId);
            matchScheduleCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        String strResponse = response.body();
                        // Unwrapped like the feed above, so MatchSchedule({...}); becomes {...}; a
                        // body without the prefix is dropped.
                        if (strResponse.contains("MatchSchedule(")) {
                            strResponse = strResponse.replace("MatchSchedule(", "");
                            strResponse = strResponse.replace(");", "");
                            MatchScheduleDB matchScheduleDB = new MatchScheduleDB();
                            // The empty association name and this id form the pair that
                            // getMatchScheduleFromDB looks up on the next refresh.
                            matchScheduleDB.setAssociationName("");
                            matchScheduleDB.setCompetitionID(eachTournamentId);
                            matchScheduleDB.setMatchScheduleDBJSONString(strResponse);
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(matchScheduleDB);
                            realm.commitTransaction();
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Created anew in every onResume and cancelled in onPause, since a cancelled Timer cannot
     * schedule again.
     */
    private Timer t;
    private TimerTask task;
    /**
     * Period in milliseconds: 10000 ms gives one feed refresh every 10 seconds while resumed.
     */
    private final int REFRESH_TIME = 10000;

    @Override
    protected void onPause() {
        System.gc();
        super.onPause();
        // Stops further ticks; requests already enqueued still complete and write to Realm.
        t.cancel(); // For TimerTask of Match Schedule
    }

    @Override
    protected void onResume() {
        System.gc();
        super.onResume();
        t = new java.util.Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // Each tick only starts a thread that enqueues the competition request, so the
                // timer thread is not held up by network I/O.
                new Thread(() -> getCompetitionsService()).start();
            }
        };
        // A zero delay fires at once on each resume, so at first launch the feed is requested both
        // here and from onCreate.
        t.scheduleAtFixedRate(task, 0, REFRESH_TIME);
    }
}
