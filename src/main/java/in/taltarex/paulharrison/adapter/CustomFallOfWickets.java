/*
 * Each cell shows one FallOfWicket as score over wickets, then the player and the over. The click
 * listener reads videoScoreCard when tapped, not when bound, so setVideoCard turns taps on or off
 * for cells already on screen without rebinding. The ball history and both cards are only passed
 * on to IntentVideoPlayer.
 */
package in.taltarex.paulharrison.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.model.scorecard.BattingCard;
import in.taltarex.paulharrison.model.scorecard.BowlingCard;
import in.taltarex.paulharrison.model.scorecard.FallOfWicket;
import in.taltarex.paulharrison.model.scorecard.OverHistory;
import in.taltarex.paulharrison.supportclass.CommonMethods;
import in.taltarex.paulharrison.video.IntentVideoPlayer;

import java.util.List;

/**
 * Grid of the falls of wicket, e.g. "34/2" over "Player (5.3)". With the video scorecard on, a
 * tap plays that dismissal.
 */
public class CustomFallOfWickets extends BaseAdapter {

    /**
     * A value of 1 turns tap-to-play on; any other value makes taps do nothing.
     */
    private int videoScoreCard;
    private final Context mContext;
    private final List<FallOfWicket> wickets;
    private final List<OverHistory> overHistoryBall;
    private final List<BattingCard> battingCard;
    private final List<BowlingCard> bowlingCard;

    public CustomFallOfWickets(int videoScoreCard, Context context, List<FallOfWicket> wickets, List<OverHistory> overHistoryBall,
                               List<BattingCard> battingCard, List<BowlingCard> bowlingCard) {
        this.videoScoreCard = videoScoreCard;
        this.mContext = context;
        this.wickets = wickets;
        this.overHistoryBall = overHistoryBall;
        this.battingCard = battingCard;
        this.bowlingCard = bowlingCard;
    }

    public void setVideoCard(int videoScoreCard) {
        this.videoScoreCard = videoScoreCard;
    }

    @Override
    public int getCount() {
        return wickets.size();
    }

    @Override
    public Object getItem(int position) {
        return wickets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.custom_fallofwicket_item, parent, false);
        }
        final FallOfWicket wicket = wickets.get(position);
        ((TextView) convertView.findViewById(R.id.txt_fow_score)).setText(wicket.getFallScore() + "/" + wicket.getFallWickets());
        ((TextView) convertView.findViewById(R.id.txt_fow_player)).setText(CommonMethods.caps(wicket.getPlayerName()) + " (" + wicket.getFallOvers() + ")");
        // The listener is set again on every bind, so a recycled cell plays the wicket it now
        // shows.
        convertView.setOnClickListener(v -> {
            if (videoScoreCard == 1) {
                // Passes the dismissed player's ID with the mode "BATWICKET", together with the
                // ball history and both cards.
                IntentVideoPlayer.VideoPlayList(mContext, overHistoryBall, wicket.getPlayerID(), "BATWICKET", battingCard, bowlingCard);
            }
        });
        return convertView;
    }
}
