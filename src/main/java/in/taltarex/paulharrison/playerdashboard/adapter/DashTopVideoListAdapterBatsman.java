/*
 * Keeps the base class's match cards and changes only where a tap leads: createIntent gives
 * TopPerformanceActivity the tapped position, an ArrayList copy of the whole list and the code
 * "0", with the player's id, match flag and name.
 */
package in.taltarex.paulharrison.playerdashboard.adapter;

import android.content.Context;
import android.content.Intent;

import in.taltarex.paulharrison.playerdashboard.TopPerformanceActivity;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerTopVideoDataBatsman;

import java.util.ArrayList;
import java.util.List;

/**
 * The batting top performances' cards: a tap opens TopPerformanceActivity at that match.
 */
public class DashTopVideoListAdapterBatsman extends DashVideoListAdapterBatsman {

    public DashTopVideoListAdapterBatsman(Context context, List<PlayerTopVideoDataBatsman> videoData, String playerID, String matchFlag, String playerName) {
        super(context, videoData, playerID, matchFlag, playerName);
    }

    /**
     * The cast always holds here, because the only constructor takes a
     * List<PlayerTopVideoDataBatsman>.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected Intent createIntent(int position) {
        return TopPerformanceActivity.createIntentsBatsMan(mContext, position,
                new ArrayList<>((List<PlayerTopVideoDataBatsman>) videoData), "0", playerID, matchFlag, playerName);
    }
}
