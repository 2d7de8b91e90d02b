/*
 * Lists live matches from every live competition of one fixed feed, with a search box that filters
 * the shown rows. getAllCompetitionsService loads the competition list, and checkCompetition
 * starts a new round with one schedule request per competition ID. addLiveMatches collects live
 * rows until every request of the round has answered, then sorts and shows them. The round and
 * count fields tie replies to their round, so replies from an older round are dropped. While the
 * activity is resumed, a runnable repeats the whole fetch every 10 seconds when the network is up.
 */
package in.taltarex.paulharrison;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.taltarex.paulharrison.adapter.LiveMatchAdapterIPL;
import in.taltarex.paulharrison.model.competition.Livecompetition;
import in.taltarex.paulharrison.model.competition.ModelCompetition;
import in.taltarex.paulharrison.model.matchschedule.ModelMatchscheduleIPL;
import in.taltarex.paulharrison.model.matchschedule.ResultIPL;
import in.taltarex.paulharrison.service.RetrofitService;
import in.taltarex.paulharrison.InternetConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveMatchesActivity extends AppCompatActivity {
    RecyclerView rv_all_News;
    SearchView searchView;
    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * The value is in milliseconds, as postDelayed takes it: 10000 is 10 seconds.
     */
    private final long timeOutSeconds = 10000;

    private LiveMatchAdapterIPL matchAdapter;
    private final String mTitle = "";
    private final String mURL = "https://matchcenter.example/feed/";
    private ModelCompetition modelCompetition;
    private ModelMatchscheduleIPL modelMatchscheduleIPL;
    /**
     * Live rows of the current round. The adapter and the search filter both read it, and
     * checkCompetition clears it at the start of each round.
     */
    List<ResultIPL> liveList = new ArrayList<>();
    TextView tv_toolbar;
    ProgressBar progress_bar_live;
    private boolean isInternational = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_news);
        ImageView backButton = findViewById(R.id.im_sc_back);


        rv_all_News = findViewById(R.id.rv_all_News);
        tv_toolbar = findViewById(R.id.tv_toolbar);
        progress_bar_live = findViewById(R.id.progress_bar_live);
        searchView = findViewById(R.id.searchView);

        isInternational = getIntent().getBooleanExtra("isInternational", true);
        backButton.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        tv_toolbar.setText("Live Matches");
        mHandler = new Handler();
        progress_bar_live.setVisibility(View.VISIBLE);

        // A tick does not wait for an earlier fetch to finish; starting a new round makes replies
        // to the earlier round be ignored.
        mRunnable = () -> {
            if (InternetConnection.isNetworkConnected(LiveMatchesActivity.this)) {
                getCompetitionsService();
            }
            mHandler.postDelayed(mRunnable, timeOutSeconds);
        };

        matchAdapter = new LiveMatchAdapterIPL(LiveMatchesActivity.this, liveList, mURL, "");
        rv_all_News.setLayoutManager(new LinearLayoutManager(this));

        rv_all_News.setAdapter(matchAdapter);
        // The first load runs at once without a network check. The progress bar shown above is
        // hidden when the first round completes or when a schedule request fails.
        getCompetitionsService();

        loadList();
    }

    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        super.onBackPressed();
    }

    private void getCompetitionsService() {
        getAllCompetitionsService();
    }

    /**
     * Each keystroke filters the full liveList, not the previous result, so deleting characters
     * widens the result again.
     */
    private void loadList() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                List<ResultIPL> filteredeModelList = filter(liveList, query);
                matchAdapter.setFilter(filteredeModelList);
                return false;
            }
        });
    }

    /**
     * Keeps each row where any of six fields, lowercased and with null read as empty, contains the
     * lowercased query; the else-if chain adds a row at most once. Example: the query "TIG"
     * becomes "tig" and keeps a row whose first team is "Tigers". An empty query matches every
     * row, since any string contains "".
     */
    private ArrayList<ResultIPL> filter(List<ResultIPL> models, String query) {
        query = query.toLowerCase();

        final ArrayList<ResultIPL> filteredModelList = new ArrayList<>();
        for (ResultIPL model : models) {
            String team1Name = model.getFirstBattingTeamName() != null ? model.getFirstBattingTeamName().toLowerCase() : "";
            String team2Name = model.getSecondBattingTeamName() != null ? model.getSecondBattingTeamName().toLowerCase() : "";
            String team1Summary = model.getFirstBattingSummary() != null ? model.getFirstBattingSummary().toLowerCase() : "";
            String team2Summary = model.getSecondBattingSummary() != null ? model.getSecondBattingSummary().toLowerCase() : "";
            String matchDate = model.getMatchDate() != null ? model.getMatchDate().toLowerCase() : "";
            String groundName = model.getGroundName() != null ? model.getGroundName().toLowerCase() : "";
            if (team1Name.contains(query)) {
                filteredModelList.add(model);
            } else if (team2Name.contains(query)) {
                filteredModelList.add(model);
            } else if (team1Summary.contains(query)) {
                filteredModelList.add(model);
            } else if (team2Summary.contains(query)) {
                filteredModelList.add(model);
            } else if (matchDate.contains(query)) {
                filteredModelList.add(model);
            } else if (groundName.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    @Override
    public void onResume() {
        System.gc();
        super.onResume();
        // The timer starts 10 seconds after resume, and onPause removes it, so no fetch runs while
        // the activity is paused.
        mHandler.postDelayed(mRunnable, 10000);
    }

    @Override
    public void onPause() {
        System.gc();
        mHandler.removeCallbacks(mRunnable);
        super.onPause();
    }


    private void getAllCompetitionsService() {

        new RetrofitService(mURL).getRetrofitInstance().getCompetition().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // A success without the oncomptetion( wrapper leaves the competitions untouched
                // and starts no round.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String Comptition = response.body();
                        if (Comptition.contains("oncomptetion(")) {
                            String new_jsonString = Comptition.replace("oncomptetion(", "").replace(");", "");

                            modelCompetition = new Gson().fromJson(new_jsonString, ModelCompetition.class);
                            checkCompetition();
                        }
                    }
                } else {
                    // On an error reply or a failure, checkCompetition reuses the last parsed
                    // competitions, so polling keeps querying the known IDs; before any success it
                    // does nothing.
                    checkCompetition();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                checkCompetition();
            }
        });

    }

    /**
     * Collects the IDs of the live competitions or, when there are none, only the ID of the first
     * listed competition. It then clears liveList, increments round and resets count before
     * sending, so the new round starts from empty.
     */
    private void checkCompetition() {
        compIDs = new ArrayList<>();
        if (modelCompetition != null) {
            if (modelCompetition.getLivecompetition().size() > 0) {
                for (Livecompetition livecmpTemp : modelCompetition.getLivecompetition()) {
                    compIDs.add(livecmpTemp.getCompetitionID());
                }
            } else {
                compIDs.add(modelCompetition.getCompetition().get(0).getCompetitionID());
            }

            liveList.clear();
            round++;
            count = 0;

            for (String competitionID : compIDs) {
                updateLiveMatchesSlide(competitionID);
            }

        }
    }

    private void updateLiveMatchesSlide(String competitionID) {
        // Captured for each request. A reply whose round no longer matches came from an older
        // round and is dropped before it can touch liveList or count.
        final int requestRound = round;

        new RetrofitService(mURL).getRetrofitInstance().getMatchscheduleLite(competitionID).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (requestRound != round) return;

                // Every outcome calls addLiveMatches, even when there is no schedule, so each
                // request is counted and the round can complete.
                if (response.isSuccessful()) {
                    String matchScheduleStringIPL = response.body();
                    if (matchScheduleStringIPL.contains("MatchSchedule(")) {
                        Log.e("matchScheduleStringIPL", "matchScheduleString " + matchScheduleStringIPL);
                        String new_jsonString = matchScheduleStringIPL.replace("MatchSchedule(", "").replace(");", "");//Replace string Carefully with json format
                        modelMatchscheduleIPL = new Gson().fromJson(new_jsonString, ModelMatchscheduleIPL.class);
                        addLiveMatches();
                    } else {
                        modelMatchscheduleIPL = null;
                        addLiveMatches();
                    }
                } else {
                    progress_bar_live.setVisibility(View.GONE);
                    modelMatchscheduleIPL = null;
                    addLiveMatches();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (requestRound != round) return;
                progress_bar_live.setVisibility(View.GONE);
                if (t.getMessage() != null)
                    Log.e("ERROR", t.getMessage());
                modelMatchscheduleIPL = null;
                addLiveMatches();
            }
        });
    }

    /**
     * Counts schedule replies, parsed or failed, in the current round. Sorting and display happen
     * only once it reaches compIDs.size(), then it resets to 0.
     */
    int count = 0;
    /**
     * Incremented by checkCompetition at the start of each round.
     */
    int round = 0;
    /**
     * Replaced in each round. Its size is how many replies addLiveMatches waits for.
     */
    ArrayList<String> compIDs;

    /**
     * Retrofit delivers callbacks on the main thread on Android, so the shared
     * modelMatchscheduleIPL set just before this call is the reply being handled. Rows whose
     * status is "live" in any case are tagged with the name of the competition whose ID matches.
     * When several match, the last one wins, and when none does, the name is empty.
     */
    private void addLiveMatches() {

        count++;
        if (modelMatchscheduleIPL != null)
        for (ResultIPL resultIPL : modelMatchscheduleIPL.getMatchsummary()) {
            if (resultIPL.getMatchStatus() != null && resultIPL.getMatchStatus().equalsIgnoreCase("live")) {
                String compName = "";
                for (int i = 0; i < modelCompetition.getCompetition().size(); i++) {
                    if (resultIPL.getCompetitionID().equalsIgnoreCase(modelCompetition.getCompetition().get(i).getCompetitionID())) {
                        compName = modelCompetition.getCompetition().get(i).getCompetitionName();
                    }
                }
                resultIPL.setCompetitionName(compName);
                liveList.add(resultIPL);
            }
        }

        // Only the round's last reply sorts and shows the rows. Example: with three IDs, replies
        // one and two only add rows. The third makes count 3, equal to compIDs.size(), and rows
        // numbered 3, 1, 2 sort ascending to 1, 2, 3 and reverse to 3, 2, 1.
        if (count == compIDs.size()) {
            count = 0;
            Collections.sort(liveList, new Comparator<ResultIPL>() {
                @Override
                public int compare(ResultIPL lhs, ResultIPL rhs) {
                    return lhs.getRowNo() - rhs.getRowNo();
                }
            });
            Collections.reverse(liveList);
            // An empty round leaves the adapter and the search box as they were and only hides the
            // progress bar.
            if (liveList.size() > 0) {
                searchView.setVisibility(View.VISIBLE);
                matchAdapter.setFilter(liveList);
            }
            progress_bar_live.setVisibility(View.GONE);
        }
    }
}
