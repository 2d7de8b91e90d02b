/*
 * Builds one player's card. It keeps the innings' wheel entries for the player, as striker for
 * type 0 or as bowler for type 1, and turns them into the string maps drawWheel reads. It fills
 * the name and figures from the card row at position and adds one head-to-head row per matching
 * opponent entry. All data arrive through the constructor and live only in fields. The close
 * button calls hideWagon on the activity passed in. When videoScoreCard is 1, a wheel tap starts
 * the player's video playlist through IntentVideoPlayer.
 */
package in.taltarex.paulharrison.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.ScoreCardBaseActivity;
import in.taltarex.paulharrison.model.scorecard.BattingCard;
import in.taltarex.paulharrison.model.scorecard.Battingheadtohead;
import in.taltarex.paulharrison.model.scorecard.BowlingCard;
import in.taltarex.paulharrison.model.scorecard.Bowlingheadtohead;
import in.taltarex.paulharrison.model.scorecard.OverHistory;
import in.taltarex.paulharrison.model.scorecard.WagonWheel;
import in.taltarex.paulharrison.supportclass.CommonMethods;
import in.taltarex.paulharrison.video.IntentVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One player's card over the scorecard: his figures, his wagon wheel (shots he played, or
 * conceded as a bowler) and his head-to-head rows. With the video scorecard on, a tap on the
 * wheel plays all his balls.
 */
public class WagonWheelFragmentCard extends Fragment {

    private int videoScoreCard;
    private ScoreCardBaseActivity activity;
    private List<BattingCard> battingCard;
    private List<WagonWheel> wagonWheel;
    private List<OverHistory> overHistoryBall;
    private List<Battingheadtohead> battingHead;
    private List<BowlingCard> bowlingCard;
    private List<Bowlingheadtohead> bowlingHead;
    private String playerID;
    private int type, position;

    public WagonWheelFragmentCard() {
    }

    /**
     * type 0 is a batsman at position in battingCard, 1 a bowler at position in bowlingCard.
     */
    public WagonWheelFragmentCard(int videoScoreCard, ScoreCardBaseActivity activity, List<BattingCard> battingCard,
                                  List<WagonWheel> wagonWheel, List<OverHistory> overHistoryBall, List<Battingheadtohead> battingHead,
                                  List<BowlingCard> bowlingCard, String playerID, int type, int position, List<Bowlingheadtohead> bowlingHead) {
        this.videoScoreCard = videoScoreCard;
        this.activity = activity;
        this.battingCard = battingCard;
        this.wagonWheel = wagonWheel;
        this.overHistoryBall = overHistoryBall;
        this.battingHead = battingHead;
        this.bowlingCard = bowlingCard;
        this.playerID = playerID;
        this.type = type;
        this.position = position;
        this.bowlingHead = bowlingHead;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no wheel data the fragment removes itself and shows nothing. The empty constructor
        // also ends here, since it leaves wagonWheel null.
        if (wagonWheel == null) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
            return null;
        }
        View rootView = inflater.inflate(R.layout.fragment_wagon_wheel_card, container, false);
        TextView name = rootView.findViewById(R.id.txt_card_player);
        TextView figures = rootView.findViewById(R.id.txt_card_figures);
        LinearLayout rows = rootView.findViewById(R.id.ll_head_to_head);
        ArrayList<HashMap<String, String>> shots = new ArrayList<>();
        for (WagonWheel shot : wagonWheel) {
            // playerID is the receiver, so a shot with a null id simply fails to match; the same
            // id picks the head-to-head rows below.
            if (playerID.equals(type == 0 ? shot.getStrikerID() : shot.getBowlerID())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("FielderAngle", shot.getFielderAngle());
                // A missing ratio becomes 0.01, a stub of about 2 pixels at radius 196, so the
                // shot still shows and drawWheel's parseFloat gets a number.
                map.put("FielderLengthRatio", shot.getFielderLengthRatio() != null ? shot.getFielderLengthRatio() : "0.01");
                // The feed marks fours and sixes with "1" but drawWheel tests for "True", so the
                // flags are rewritten: "1" becomes "True" and anything else, null included,
                // becomes "False".
                map.put("IsFour", "1".equals(shot.getIsFour()) ? "True" : "False");
                map.put("IsSix", "1".equals(shot.getIsSix()) ? "True" : "False");
                shots.add(map);
            }
        }
        if (type == 0) {
            // position must index battingCard here, and bowlingCard in the bowler branch below.
            BattingCard batsman = battingCard.get(position);
            name.setText(CommonMethods.caps(batsman.getPlayerName()));
            // E.g. 45 runs off 30 balls with 5 fours and 1 six reads "45 (30)  4s 5  6s 1  SR "
            // followed by the strike rate.
            figures.setText(batsman.getRuns() + " (" + batsman.getBalls() + ")  4s " + batsman.getFours() + "  6s " + batsman.getSixes()
                    + "  SR " + batsman.getStrikeRate());
            for (Battingheadtohead head : battingHead) {
                if (playerID.equals(head.getBatsManID())) {
                    addRow(inflater, rows, head.getBowlerName(), head.getRuns() + " (" + head.getBallsFaced() + ")  4s "
                            + head.getFours() + "  6s " + head.getSixes());
                }
            }
        } else {
            BowlingCard bowler = bowlingCard.get(position);
            name.setText(CommonMethods.caps(bowler.getPlayerName()));
            // Overs, maidens, runs and wickets, e.g. "4 - 0 - 28 - 2".
            figures.setText(bowler.getOvers() + " - " + bowler.getMaidens() + " - " + bowler.getRuns() + " - " + bowler.getWickets());
            for (Bowlingheadtohead head : bowlingHead) {
                if (playerID.equals(head.getBowlerID())) {
                    // A bowler's row shows runs conceded, legal balls bowled and wickets against
                    // that batsman.
                    addRow(inflater, rows, head.getBatsManName(), head.getTotalRunsConceded() + " (" + head.getTotalLegalBallsBowled()
                            + ")  W " + head.getWickets());
                }
            }
        }
        ImageView wheel = rootView.findViewById(R.id.img_card_wagon_wheel);
        wheel.setImageBitmap(WagonWheelFragment.drawWheel(getResources(), shots));
        // Taps do nothing unless videoScoreCard is 1. Batsmen and bowlers go through different
        // IntentVideoPlayer methods, and each is given the full ball history and the player's id.
        wheel.setOnClickListener(v -> {
            if (videoScoreCard == 1) {
                if (type == 0) {
                    IntentVideoPlayer.VideoPlayList(activity, overHistoryBall, playerID, "BATTOTALRUNS", battingCard, bowlingCard);
                } else {
                    IntentVideoPlayer.BowlerTotalVideoPlayList(activity, overHistoryBall, playerID, "TOTALOVER", bowlingCard, battingCard);
                }
            }
        });
        // Closing goes through the activity passed to the constructor, not through getActivity.
        rootView.findViewById(R.id.img_card_close).setOnClickListener(v -> activity.hideWagon());
        return rootView;
    }

    /**
     * Inflates with rows as parent only for the layout params, then adds the row itself; rows
     * appear in the order their matches are found.
     */
    private void addRow(LayoutInflater inflater, LinearLayout rows, String opponent, String figures) {
        View row = inflater.inflate(R.layout.custom_head_to_head_row, rows, false);
        ((TextView) row.findViewById(R.id.txt_h2h_name)).setText(CommonMethods.caps(opponent));
        ((TextView) row.findViewById(R.id.txt_h2h_figures)).setText(figures);
        rows.addView(row);
    }
}
