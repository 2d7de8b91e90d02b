/*
 * Uses the batting adapter's card binding for bowling rows and overrides only the tap.
 * createIntent sends TopPerformanceActivity's bowler intent the tapped position, an ArrayList copy
 * of the list and the code "1" where the batting adapters pass "0".
 */
package in.taltarex.paulharrison.playerdashboard.adapter;

import android.content.Context;
import android.content.Intent;

import in.taltarex.paulharrison.playerdashboard.TopPerformanceActivity;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerTopVideoDataBowler;

import java.util.ArrayList;
import java.util.List;

/**
 * The bowling top performances' cards: a tap opens TopPerformanceActivity at that match.
 */
public class DashTopVideoListAdapterBowler extends DashVideoListAdapterBatsman {

    public DashTopVideoListAdapterBowler(Context context, List<PlayerTopVideoDataBowler> videoData, String playerID, String matchFlag, String playerName) {
        super(context, videoData, playerID, matchFlag, playerName);
    }

    /**
     * The cast holds because the only constructor takes a List<PlayerTopVideoDataBowler>.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected Intent createIntent(int position) {
        return TopPerformanceActivity.createIntentsBowler(mContext, position,
                new ArrayList<>((List<PlayerTopVideoDataBowler>) videoData), "1", playerID, matchFlag, playerName);
    }
}
