/*
 * Bowling version of the batsman match-card list: it keeps DashVideoListAdapterBatsman's cards and
 * changes only the screen a tapped card opens.
 */
package in.taltarex.paulharrison.playerdashboard.adapter;

import android.content.Context;
import android.content.Intent;

import in.taltarex.paulharrison.playerdashboard.MatchPlayedActivity;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerVideoDataBowler;

import java.util.ArrayList;
import java.util.List;

/**
 * The bowling match list's cards: a tap opens MatchPlayedActivity at that match.
 */
public class DashVideoListAdapterBowler extends DashVideoListAdapterBatsman {

    public DashVideoListAdapterBowler(Context context, List<PlayerVideoDataBowler> videoData, String playerID, String matchFlag, String playerName) {
        super(context, videoData, playerID, matchFlag, playerName);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Intent createIntent(int position) {
        // The unchecked cast relies on videoData holding the PlayerVideoDataBowler list passed to
        // the constructor; the list is copied into a new ArrayList for createIntentsBowler.
        return MatchPlayedActivity.createIntentsBowler(mContext, position,
                new ArrayList<>((List<PlayerVideoDataBowler>) videoData), "1", playerID, matchFlag, playerName);
    }
}
