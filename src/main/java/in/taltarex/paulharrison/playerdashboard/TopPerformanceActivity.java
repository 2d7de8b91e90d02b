/*
 * Fills in PlayerMatchListActivity for the top-performance list. Two typed factories feed the
 * shared createIntent, onCreate sets the title after the base class has built the list, and
 * scoreCardFlag returns 1 so the scorecard can tell which list opened it.
 */
package in.taltarex.paulharrison.playerdashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import in.taltarex.paulharrison.playerdashboard.pojo.PlayerTopVideoDataBatsman;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerTopVideoDataBowler;

import java.util.ArrayList;

/**
 * The player's best batting (spec "0") or bowling ("1") matches, from the dashboard's
 * top-performance list.
 */
public class TopPerformanceActivity extends PlayerMatchListActivity {

    /**
     * Packing is the same as in MatchPlayedActivity's factories; only the target class and element
     * types differ, so spec "0" still stores the list under "batsmen".
     */
    public static Intent createIntentsBatsMan(Context context, int pos, ArrayList<PlayerTopVideoDataBatsman> matches,
                                              String spec, String playerId, String matchType, String playerName) {
        return createIntent(context, TopPerformanceActivity.class, pos, matches, spec, playerId, matchType, playerName);
    }

    public static Intent createIntentsBowler(Context context, int pos, ArrayList<PlayerTopVideoDataBowler> matches,
                                             String spec, String playerId, String matchType, String playerName) {
        return createIntent(context, TopPerformanceActivity.class, pos, matches, spec, playerId, matchType, playerName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set after super.onCreate so it replaces the title left by the base setup.
        setTitle("TOP PERFORMANCES");
    }

    @Override
    protected int scoreCardFlag() {
        return 1;
    }
}
