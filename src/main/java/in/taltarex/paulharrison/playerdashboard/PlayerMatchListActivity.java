/*
 * Shows a list of one player's matches. createIntent packs the list into a nested Bundle under a
 * key chosen by spec, onCreate unpacks it with the same key and shows it through PlayListAdapter,
 * and a tap runs openScoreCard. openScoreCard fetches the competition's schedule, finds the tapped
 * match by ID, starts ScoreCardBaseActivity with this screen's extras plus that schedule entry,
 * and then finishes this screen. Subclasses supply only the title and scoreCardFlag.
 */
package in.taltarex.paulharrison.playerdashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.ScoreCardBaseActivity;
import in.taltarex.paulharrison.model.matchschedule.ModelMatchscheduleIPL;
import in.taltarex.paulharrison.model.matchschedule.ResultIPL;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerVideoData;
import in.taltarex.paulharrison.service.RetrofitService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What MatchPlayedActivity and TopPerformanceActivity share: the player's matches of one list,
 * opened at the one tapped on the dashboard; a match opens its scorecard, which gets these extras
 * and hands them back to the list through its back button.
 */
abstract class PlayerMatchListActivity extends AppCompatActivity {

    /**
     * The same base URL serves the schedule request and is also passed to the scorecard as its
     * "URL" extra.
     */
    private static final String FEED_URL = "https://matchfeed.example/feed/";

    /**
     * The extras are kept whole so openScoreCard can forward every one of them to the scorecard.
     */
    private Bundle extras;
    private ArrayList<? extends PlayerVideoData> matches;

    /** The scorecard's flag for this list: 2 matches played, 1 top performances. */
    protected abstract int scoreCardFlag();

    /**
     * spec "0" batting (the list under "batsmen"), "1" bowling ("bowler"); the extras are the
     * scorecard's.
     */
    static Intent createIntent(Context context, Class<?> screen, int pos, ArrayList<? extends PlayerVideoData> matches,
                               String spec, String playerId, String matchType, String playerName) {
        Bundle bundle = new Bundle();
        // The key chosen here must match the one onCreate reads: "0" stores the list under
        // "batsmen", and any other spec, not just "1", stores it under "bowler".
        bundle.putSerializable(spec.equals("0") ? "batsmen" : "bowler", matches);
        // The spec is stored as an int. A non-numeric string such as "b" throws
        // NumberFormatException here, before any Intent is returned.
        return new Intent(context, screen).putExtra("pos", pos).putExtra("spec", Integer.parseInt(spec))
                .putExtra("playerId", playerId).putExtra("matchtype", matchType)
                .putExtra("playerName", playerName).putExtra("bundle", bundle);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_played);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setSubtitle(getIntent().getStringExtra("playerName"));

        extras = getIntent().getExtras();
        // This reads with the key createIntent wrote: spec 0 reads "batsmen" and any other value
        // reads "bowler". The cast cannot be checked, which is why onCreate carries the unchecked
        // annotation.
        matches = (ArrayList<? extends PlayerVideoData>) extras.getBundle("bundle")
                .getSerializable(extras.getInt("spec") == 0 ? "batsmen" : "bowler");
        // A missing "pos" reads as 0, so the list then opens at the first row and highlights it.
        int pos = extras.getInt("pos");

        ListView lv_matches = (ListView) findViewById(R.id.lv_matches);
        lv_matches.setAdapter(new MatchPlayedActivity.PlayListAdapter(this, matches, pos));
        // Scrolls so the opening row is visible; the adapter marks that same index.
        lv_matches.setSelection(pos);
        lv_matches.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openScoreCard(position);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen instead of navigating to a declared parent.
        finish();
        return true;
    }

    /**
     * The scorecard takes the match as the competition's schedule lists it.
     */
    private void openScoreCard(final int position) {
        // Declared final so the callback can compare this match's ID once the response arrives.
        final PlayerVideoData match = matches.get(position);
        new RetrofitService(FEED_URL).getRetrofitInstance().getMatchscheduleLite(match.getCompetitionID())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        ResultIPL result = null;
                        // Only a successful, non-null body that contains "MatchSchedule(" is
                        // parsed. That wrapper text and ");" are stripped first, so Gson receives
                        // plain JSON.
                        if (response.isSuccessful() && response.body() != null && response.body().contains("MatchSchedule(")) {
                            ModelMatchscheduleIPL schedule = new Gson().fromJson(response.body()
                                    .replace("MatchSchedule(", "").replace(");", ""), ModelMatchscheduleIPL.class);
                            // The loop has no break, so if several entries share the ID, the last
                            // one wins.
                            for (ResultIPL summary : schedule.getMatchsummary()) {
                                if (summary.getMatchID().equals(match.getMatchID())) {
                                    result = summary;
                                }
                            }
                        }
                        // A failed response, a body without the wrapper, and a schedule without
                        // the match all end here with a null Throwable, showing the same toast as
                        // a network failure.
                        if (result == null) {
                            onFailure(call, null);
                            return;
                        }
                        // The status is trimmed and compared ignoring case, so " Live " counts as
                        // live.
                        boolean live = result.getMatchStatus().trim().equalsIgnoreCase("live");
                        // putExtras(extras) comes first so the later puts replace same-named keys.
                        // "pos" becomes the tapped position rather than the row this screen opened
                        // at. A live match, or a schedule entry whose comment is null, sends "" as
                        // "comments".
                        Intent intent = new Intent(PlayerMatchListActivity.this, ScoreCardBaseActivity.class)
                                .putExtras(extras).putExtra("flag", scoreCardFlag()).putExtra("pos", position)
                                .putExtra("Passing_CompId", result.getCompetitionID()).putExtra("MATCHID", result.getMatchID())
                                .putExtra("URL", FEED_URL).putExtra("FLAG", live)
                                .putExtra("comments", live || result.getComments() == null ? "" : result.getComments())
                                .putExtra("HOMETEAMCOLOR", result.getHomeTeamColor1())
                                .putExtra("AWAYTEAMCOLOR", result.getAwayTeamColor1())
                                .putExtra("TITLE", result.getCompetitionName()).putExtra("MATCH_SUMMARY", result);
                        // the scorecard's back button opens this list again
                        startActivity(intent);
                        // Finishing after the start means this list does not stay beneath the
                        // scorecard.
                        finish();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Runs on network errors, and also through the direct call above whenever
                        // the lookup finds no match.
                        Toast.makeText(PlayerMatchListActivity.this, "Scorecard not available", Toast.LENGTH_LONG).show();
                    }
                });
    }
}
