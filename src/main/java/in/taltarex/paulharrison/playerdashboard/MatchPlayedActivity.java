/*
 * Fills in PlayerMatchListActivity for the played-matches list. Its two factories build the launch
 * Intent through the shared createIntent, onCreate sets the title after the base class has built
 * the list, and scoreCardFlag gives 2 to the scorecard. PlayListAdapter draws each row for this
 * list and, through the base class, for TopPerformanceActivity's list too, and it highlights the
 * row the list opened at.
 */
package in.taltarex.paulharrison.playerdashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerVideoData;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerVideoDataBatsman;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerVideoDataBowler;

import java.util.ArrayList;
import java.util.List;

/**
 * The matches the player batted (spec "0") or bowled ("1") in, from the dashboard's match list.
 */
public class MatchPlayedActivity extends PlayerMatchListActivity {

    /**
     * The two factories differ only in the element type of the list. The spec must be a digit
     * string, because createIntent passes it to Integer.parseInt.
     */
    public static Intent createIntentsBatsMan(Context context, int pos, ArrayList<PlayerVideoDataBatsman> matches,
                                              String spec, String playerId, String matchType, String playerName) {
        return createIntent(context, MatchPlayedActivity.class, pos, matches, spec, playerId, matchType, playerName);
    }

    public static Intent createIntentsBowler(Context context, int pos, ArrayList<PlayerVideoDataBowler> matches,
                                             String spec, String playerId, String matchType, String playerName) {
        return createIntent(context, MatchPlayedActivity.class, pos, matches, spec, playerId, matchType, playerName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set after super.onCreate, so it replaces whatever title the base setup left.
        setTitle("MATCHES PLAYED");
    }

    @Override
    protected int scoreCardFlag() {
        // The scorecard receives this value as the "flag" extra in openScoreCard, which is how it
        // knows which list opened it.
        return 2;
    }

    /**
     * A match row: date, opponent and the player's score; the row the list was opened at is marked.
     */
    public static class PlayListAdapter extends BaseAdapter {

        private final Context context;
        /**
         * The wildcard type lets the same adapter show batting or bowling rows; the adapter only
         * reads the list and never changes it.
         */
        private final List<? extends PlayerVideoData> matches;
        /**
         * This is the index of the opening row; rows at every other position get no background.
         */
        private final int selected;

        public PlayListAdapter(Context context, List<? extends PlayerVideoData> matches, int selected) {
            this.context = context;
            this.matches = matches;
            this.selected = selected;
        }

        @Override
        public int getCount() {
            return matches.size();
        }

        @Override
        public Object getItem(int position) {
            return matches.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the ID, so an ID changes if the list order changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused when one is given, and only a null convertView is inflated.
            // The false argument leaves the new row unattached, so the ListView adds it itself.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.match_played_item, parent, false);
            }
            PlayerVideoData match = matches.get(position);
            ((TextView) convertView.findViewById(R.id.txt_date)).setText(match.getDate());
            ((TextView) convertView.findViewById(R.id.txt_team)).setText("vs " + match.getOppositionTeamName());
            ((TextView) convertView.findViewById(R.id.txt_score)).setText(match.getScore());
            // Both branches set the background because a recycled row may still carry the
            // highlight from another position. Without the else, the mark would repeat on other
            // rows while scrolling.
            if (position == selected) {
                convertView.setBackgroundResource(R.drawable.tab_enable);
            } else {
                convertView.setBackground(null);
            }
            return convertView;
        }
    }
}
