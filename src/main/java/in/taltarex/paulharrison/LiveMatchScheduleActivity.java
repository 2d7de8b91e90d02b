/*
 * Shows the matches whose status is "Live" for one association, refreshed by swipe and by a
 * 10-second timer while the activity is resumed. A fetch first loads the competition list from
 * mURL, stores its JSON in Realm and parses it. getComptition then asks each live competition's
 * own feed for its schedule, or, when offline, goes straight to the cache. Each stored schedule
 * triggers getLiveMatchScheduleDB, which rebuilds the shown list from every cached schedule
 * through getMatchDetails. The refreshFlag field gates new fetches, and the Realm instance opened
 * in onCreate is closed in onDestroy, after which network callbacks return early.
 */
package in.taltarex.paulharrison;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import in.taltarex.paulharrison.adapter.LiveMatchAdapter;
import in.taltarex.paulharrison.global.RealmController;
import in.taltarex.paulharrison.model.competition.ModelCompetition;
import in.taltarex.paulharrison.model.matchschedule.ModelMatchschedule;
import in.taltarex.paulharrison.model.matchschedule.Result;
import in.taltarex.paulharrison.realmDB.CompetitionDB;
import in.taltarex.paulharrison.realmDB.MatchScheduleDB;
import in.taltarex.paulharrison.service.RetrofitService;
import in.taltarex.paulharrison.InternetConnection;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveMatchScheduleActivity extends AppCompatActivity {

    private LiveMatchAdapter matchAdapter;
    private List<Result> matchsummariesList = new ArrayList<>();
    /**
     * Association key under which competition and schedule JSON are stored in Realm and read back;
     * it is also handed to the adapter.
     */
    private String mTitle = "KSCA";
    /**
     * Parallel lists filled by getComptition: the competition ID at index i pairs with the feed
     * base URL at index i of the source list.
     */
    private List<String> mCompIDList = new ArrayList<>();
    private List<String> mLiveFeedSourceList = new ArrayList<>();


    private SwipeRefreshLayout mRefreshLayout;
    private ModelCompetition modelCompetition;

    private Handler mHandler;
    private Runnable mRunnable;
    /*Realm*/
    private Realm realm;
    private String mURL;

    /**
     * False while a fetch is in flight and set true in getMatchDetails once a schedule has
     * rendered, or when a fetch fails. Both swipe and the timer check it, so a second fetch is not
     * started over a running one.
     */
    private boolean refreshFlag;


    /**
     * Starts a fetch only when none is running; offline it shows a toast and hides the spinner,
     * leaving refreshFlag unchanged.
     */
    private SwipeRefreshLayout.OnRefreshListener mListenerRefresh = () -> {

        if (refreshFlag) {
            if (InternetConnection.isNetworkConnected(getApplicationContext())) {
                refreshFlag = false;
                mRefreshLayout.setRefreshing(true);
                getCompetitionsService();
            } else {
                Toast.makeText(LiveMatchScheduleActivity.this, "Check Internet Connection", Toast.LENGTH_LONG).show();
                mRefreshLayout.setRefreshing(false);
            }
        }

    };
    /**
     * Opens MainActivity with the same URL extra this screen received, then finishes this one.
     */
    private View.OnClickListener mOnClickListener = view -> {
        Intent intentHomeBack = new Intent(LiveMatchScheduleActivity.this, MainActivity.class);
        intentHomeBack.putExtra("URL", mURL);
        startActivity(intentHomeBack);
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_match_schedule);
        // Replaces the process-wide handler, and passes an uncaught exception on any thread on to
        // the handler that was installed before.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            if (previousHandler != null)
                previousHandler.uncaughtException(t, e);
            else
                System.exit(1);
        });
        // Opened here and closed in onDestroy; the network callbacks check isClosed before writing
        // to it.
        realm = Realm.getDefaultInstance();
        Intent mIntent = getIntent();
        if (mIntent == null)
            mURL = "";
        else
            mURL = mIntent.getExtras().getString("URL");

        System.out.println("1234 LiveMatchActivity 1234 mURL" + mURL);

        /*Map Matchschedule Details in list*/
        RecyclerView rv_LiveMatch = (RecyclerView) findViewById(R.id.rv_livematch);
        rv_LiveMatch.setHasFixedSize(true);
        rv_LiveMatch.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_LiveMatch.setLayoutManager(layoutManager);
        // The adapter keeps this list, so later updates change it in place with clear and addAll
        // rather than assigning a new list.
        matchAdapter = new LiveMatchAdapter(this, matchsummariesList, true, mURL, mTitle);
        rv_LiveMatch.setAdapter(matchAdapter);

        TextView btnIntentMCenter = (TextView) findViewById(R.id.btn_intentMCenter);
        btnIntentMCenter.setOnClickListener(mOnClickListener);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        mRefreshLayout.setOnRefreshListener(mListenerRefresh);
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // Online, fetching starts at once with refreshFlag false. Offline, the screen renders from
        // the cached competition JSON, and refreshFlag keeps its default false until
        // getMatchDetails or stopRefresh sets it.
        if (InternetConnection.isNetworkConnected(LiveMatchScheduleActivity.this)) {
            refreshFlag = false;
            getCompetitionsService();
        } else
            getCompetitionsData();


        // The runnable re-posts itself every 10 seconds. onResume schedules its first run and
        // onPause removes it, so polling happens only while the activity is resumed. Each tick
        // fetches only when refreshFlag is true and the network is up.
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                if (refreshFlag && InternetConnection.isNetworkConnected(getApplicationContext())) {
                    refreshFlag = false;
                    getCompetitionsService();
                }
                mHandler.postDelayed(this, 10000);
            }
        };
    }

    private void getCompetitionsService() {

        new RetrofitService(mURL).getRetrofitInstance().getCompetition().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // A reply can arrive after onDestroy has closed Realm, and a transaction on a
                // closed instance throws, so the reply is dropped.
                if (realm.isClosed())
                    return;
                if (response.isSuccessful()) {
                    String Comptition = response.body();
                    // The body is JSON wrapped in an oncomptetion( ... ); call, and stripping the
                    // wrapper leaves plain JSON, e.g. oncomptetion({"a":1}); becomes {"a":1}. A
                    // successful body without the wrapper is ignored.
                    if (Comptition.contains("oncomptetion(")) {
                        String new_jsonString = Comptition.replace("oncomptetion(", "").replace(");", "");

                        // copyToRealmOrUpdate replaces any stored row with the same primary key,
                        // so the cache holds the latest competition JSON.
                        realm.beginTransaction();
                        CompetitionDB competitionDB = new CompetitionDB();
                        competitionDB.setAssociationName(mTitle);
                        competitionDB.setComptJsonString(new_jsonString);
                        realm.copyToRealmOrUpdate(competitionDB);
                        realm.commitTransaction();

                        modelCompetition = new Gson().fromJson(new_jsonString, ModelCompetition.class);
                        getComptition();
                    }
                } else
                    stopRefresh();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stopRefresh();
            }
        });

    }

    private void getCompetitionsData() {

        // Offline path: parses the competition JSON last cached for mTitle. With nothing cached it
        // falls back to the network call, and a failure there ends the refresh through
        // stopRefresh.
        CompetitionDB competitionDB = RealmController.with(LiveMatchScheduleActivity.this).getCompetitionFromDB(mTitle);
        if (competitionDB != null) {
            modelCompetition = new Gson().fromJson(competitionDB.getComptJsonString(), ModelCompetition.class);
            getComptition();
        } else
            getCompetitionsService();

    }

    /**
     * Rebuilds both parallel lists from the parsed live competitions, then fetches each schedule
     * when online or renders the cached schedules when offline.
     */
    private void getComptition() {
        mCompIDList.clear();
        mLiveFeedSourceList.clear();
        for (int i = 0; i < modelCompetition.getLivecompetition().size(); i++) {
            mCompIDList.add(modelCompetition.getLivecompetition().get(i).getCompetitionID());
            mLiveFeedSourceList.add(modelCompetition.getLivecompetition().get(i).getFeedsource());
        }
        if (InternetConnection.isNetworkConnected(LiveMatchScheduleActivity.this)) {
            getMatchScheduleServiceCall(mCompIDList, mLiveFeedSourceList);
        } else
            getLiveMatchScheduleDB();
    }

    /**
     * Sends one request per competition, each to the base URL of its own feed source. Each
     * successful reply is cached under mTitle and the competition ID, and then the whole list is
     * rebuilt from the cache, so the screen grows as replies arrive, in whatever order they come.
     * A failure still renders what is cached and ends the refresh. The size check keeps the index
     * pairing valid; with lists of unequal size nothing is sent.
     */
    private void getMatchScheduleServiceCall(List<String> cmpIDList, List<String> livefeedsource) {
        listMatchSummary.clear();
        if (cmpIDList.size() == livefeedsource.size()) {
            for (int i = 0; i < cmpIDList.size(); i++) {
                String mcmpID = cmpIDList.get(i);
                String mlivefeedsource = livefeedsource.get(i);
                new RetrofitService(mlivefeedsource).getRetrofitInstance().getMatchschedule(mcmpID).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        if (realm.isClosed())
                            return;
                        if (response.isSuccessful()) {
                            String MatchSchedule = response.body();
                            if (MatchSchedule.contains("MatchSchedule(")) {
                                String new_jsonString = MatchSchedule.replace("MatchSchedule(", "").replace(");", "");
                                realm.beginTransaction();
                                MatchScheduleDB matchScheduleDB = new MatchScheduleDB();
                                matchScheduleDB.setAssociationName(mTitle);
                                matchScheduleDB.setCompetitionID(mcmpID);
                                matchScheduleDB.setMatchScheduleDBJSONString(new_jsonString);
                                realm.copyToRealmOrUpdate(matchScheduleDB);
                                realm.commitTransaction();

                                ModelMatchschedule modelMatchschedule = new Gson().fromJson(new_jsonString, ModelMatchschedule.class);
                                getLiveMatchScheduleDB();
                            }
                        }


                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        getLiveMatchScheduleDB();
                        stopRefresh();
                    }
                });
            }
        }


    }

    /**
     * Rebuilds the displayed list from each competition's cached schedule, in mCompIDList order,
     * and skips competitions with nothing cached. Clearing listMatchSummary first stops a second
     * rebuild from repeating matches that were already added.
     */
    private void getLiveMatchScheduleDB() {
        if (mCompIDList != null) {
            matchsummariesList.clear();
            listMatchSummary.clear();
            for (int i = 0; i < mCompIDList.size(); i++) {
                MatchScheduleDB matchSchedule = RealmController.with(LiveMatchScheduleActivity.this).getMatchScheduleFromDB(mTitle, mCompIDList.get(i));
                if (matchSchedule != null) {
                    ModelMatchschedule jsonResponse = new Gson().fromJson(matchSchedule.getMatchScheduleDBJSONString(), ModelMatchschedule.class);
                    getMatchDetails(jsonResponse);
                }
            }
        }
    }

    private List<Result> listMatchSummary = new ArrayList<>();

    /**
     * Appends this schedule's matches whose status equals "Live" exactly (case-sensitive) to
     * listMatchSummary, which gathers across all competitions in one rebuild, then copies the
     * whole accumulation into the adapter list. Example: with two cached competitions holding 2
     * and 1 live matches, the list shows 2 rows after the first call and 3 after the second. It
     * also ends the refresh, re-enabling swipe and timer.
     */
    private void getMatchDetails(ModelMatchschedule jsonResponse) {

        List<Result> listMatchSummaryTemp;
        listMatchSummaryTemp = jsonResponse.getResult();
        for (Result result_data : listMatchSummaryTemp) {
            if (result_data.getMatchStatus().equals("Live")) {
                listMatchSummary.add(result_data);
            }
        }
        matchsummariesList.clear();
        matchsummariesList.addAll(listMatchSummary);
        matchAdapter.notifyDataSetChanged();
        mRefreshLayout.setRefreshing(false);
        refreshFlag = true;

    }

    /**
     * Ends a refresh without touching the list, so the matches already on screen stay shown.
     */
    private void stopRefresh() {
        mRefreshLayout.setRefreshing(false);
        refreshFlag = true;
    }


    /**
     * Back asks for confirmation: Yes finishes the activity, No only closes the dialog.
     */
    private void closeApplication() {

        new AlertDialog.Builder(LiveMatchScheduleActivity.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Closing App")
                .setMessage("Are you sure you want to close this App ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }

                }).setNegativeButton("No", null).show();
    }

    @Override
    public void onBackPressed() {

        closeApplication();
    }

    @Override
    protected void onResume() {
        System.gc();
        super.onResume();
        // The first timer tick runs 10 seconds after resuming.
        mHandler.postDelayed(mRunnable, 10000);

    }

    @Override
    protected void onPause() {

        mHandler.removeCallbacks(mRunnable);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        System.gc();
        // Once Realm is closed here, later network callbacks return early at their isClosed check.
        realm.close();
        super.onDestroy();
    }
}
