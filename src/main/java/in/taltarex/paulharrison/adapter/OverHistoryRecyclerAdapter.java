/*
 * Binds a list of ball-by-ball over history items to a RecyclerView in which at most one row is
 * expanded at a time. Row 0 always shows a live card built from the first match summary entry,
 * together with the first ball's commentary and video. Every other row switches between a compact
 * title strip and an expanded view that plays that ball's video and shows its summary.
 * positionForOpen tracks the expanded row, and positionForClose remembers the row last bound open
 * so it can be rebound closed when another row opens. Taps and calls to updateRecyclerview change
 * these positions, rebind the affected rows, scroll the list and report the tapped position to an
 * optional listener.
 */
package in.taltarex.paulharrison.adapter;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.supportclass.CommonMethods;
import in.taltarex.paulharrison.model.InningsResponse;
import in.taltarex.paulharrison.model.scorecard.MatchSummary;
import in.taltarex.paulharrison.model.scorecard.ModelMatchSummary;
import in.taltarex.paulharrison.util.GlideApp;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;

/**
 * Holders come from one layout that holds all three row states, and onBindViewHolder picks which
 * state is visible for each row.
 */
public class OverHistoryRecyclerAdapter extends RecyclerView.Adapter<OverHistoryRecyclerAdapter.OverHistoryViewHolder> {

    /**
     * Replaced as a whole by addList; element 0 of this list feeds the live card and the first
     * video.
     */
    private List<InningsResponse.OverHistoryItem> overHistoryList = new ArrayList<>();
    public Callback<String> context;
    private Context mActivity;
    /**
     * Row to show expanded; it starts at 0 so the live card row is open on first bind, and -1
     * means no row is open.
     */
    private int positionForOpen = 0;
    /**
     * Last row bound in the open state, or -1 before any has been; notifying it makes that row
     * rebind and collapse once positionForOpen points elsewhere.
     */
    private int positionForClose = -1;
    /**
     * Pixel offset passed to scrollToPositionWithOffset; being negative, it places the target
     * row's top 20 px before the list's start edge.
     */
    private int offsetValue = -20;
    private LinearLayoutManager layoutManager;
    private ModelMatchSummary matchSummaryObj;
    /**
     * May be null, and every call to it is guarded.
     */
    private ScrollDetectListener scrollDetectListener;

    public OverHistoryRecyclerAdapter(List<InningsResponse.OverHistoryItem> overHistoryList, Callback<String> context
            , Context mActivity, ModelMatchSummary matchSummaryObj, ScrollDetectListener scrollDetectListener
            , LinearLayoutManager layoutManager) {
        this.overHistoryList = overHistoryList;
        this.context = context;
        this.mActivity = mActivity;
        this.matchSummaryObj = matchSummaryObj;
        this.layoutManager = layoutManager;
        this.scrollDetectListener = scrollDetectListener;
    }

    /**
     * Only swaps the list reference and does not notify the adapter, so the caller must trigger a
     * refresh for new items to be drawn; the open and close positions are kept as they were.
     */
    public void addList(List<InningsResponse.OverHistoryItem> overHistoryList) {
        this.overHistoryList = overHistoryList;
    }

    /**
     * Opens the row at the given position, refreshes the previously opened row and scrolls to the given position
     *
     * @param position position of the row to open and scroll to
     */
    public void updateRecyclerview(int position) {
        // Example: with row 2 bound open (positionForClose 2), calling this with 5 rebinds row 5
        // as open and row 2 as closed, since row 2 no longer matches positionForOpen. A negative
        // position opens nothing but still rebinds the previous row closed.
        positionForOpen = position;
        if (position >= 0)
            notifyItemChanged(position);
        if (positionForClose >= 0)
            notifyItemChanged(positionForClose);
        layoutManager.scrollToPositionWithOffset(position, offsetValue);
    }

    @NonNull
    @Override
    public OverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.innings_ball_layout, parent, false);
        return new OverHistoryViewHolder(view);
    }

    /**
     * Returning the position gives each row a distinct view type, so a holder is only ever rebound
     * to the same position and its video views and visibility states stay with that row; no holder
     * is shared between positions.
     */
    @Override
    public int getItemViewType(final int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull OverHistoryViewHolder holder, int position) {
        /**
         * data of the bound row
         */
        InningsResponse.OverHistoryItem overHistoryItem = overHistoryList.get(position);
        Log.d("OVERHISTORY", "" + overHistoryItem);
        // Set from positionForOpen below and copied into isOpenFinal for the click listeners, so
        // each listener acts on the state the row had when it was bound.
        boolean isOpen = false;

        // Only the first row fills the live card, and every value comes from the first element of
        // the match summary list, so that list must hold at least one entry when row 0 is bound.
        if (position == 0) {
            holder.live_match_comentry_first.setText(overHistoryList.get(0).getCommentry());
            // Tint priority for the first commentary is wicket, then one, then six, then four;
            // extras are not checked here, and with no flag set the tint is left unchanged.
            if ("1".equals(overHistoryList.get(0).getIsWicket()))
                holder.live_match_comentry_first.setBackgroundTintList(mActivity.getResources().getColorStateList(R.color.wicket_color));
            else if ("1".equals(overHistoryList.get(0).getIsOne()))
                holder.live_match_comentry_first.setBackgroundTintList(mActivity.getResources().getColorStateList(R.color.zero_one_color));
            else if ("1".equals(overHistoryList.get(0).getIsSix()))
                holder.live_match_comentry_first.setBackgroundTintList(mActivity.getResources().getColorStateList(R.color.six_color));
            else if ("1".equals(overHistoryList.get(0).getIsFour()))
                holder.live_match_comentry_first.setBackgroundTintList(mActivity.getResources().getColorStateList(R.color.four_color));
            holder.first_batting_team_tv.setText(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).getFirstBattingTeam());
            holder.second_batting_team_tv.setText(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).getSecondBattingTeam());
            // Scores read as runs/wickets, with missing numbers shown as 0: a score of "145" with
            // a null wicket count shows "145/0".
            holder.first_batting_team_runs_tv.setText(getValidString(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).get1FallScore()) + "/" + getValidString(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).get1FallWickets()));
            holder.first_batting_team_over_tv.setText("Over: " + getValidString(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).get1FallOvers()) + " | RR " + getValidString(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).get1RunRate()));
            // The logo is joined to an empty string before loading, so a null logo reaches Glide
            // as the text "null" rather than as null.
            GlideApp.with(mActivity).load("" + ((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).getFirstBattingTeamLogo()).into(holder.iv_first_team);
            GlideApp.with(mActivity).load("" + ((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).getSecondBattingTeamLogo()).into(holder.iv_second_team);
            holder.second_batting_team_runs_tv.setText(getValidString(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).get2FallScore()) + "/" + getValidString(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).get2FallWickets()));
            holder.second_batting_team_over_tv.setText("Over: " + getValidString(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).get2FallOvers()) + " | RR " + getValidString(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).get2RunRate()));
            holder.striker_name.setText(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).getCurrentStrikerName());
            holder.striker_runs.setText(getValidString(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).getStrikerRuns()) + "(" + getValidString(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).getStrikerBalls()) + ")");
            holder.non_striker_name.setText(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).getCurrentNonStrikerName());
            holder.non_striker_runs.setText(getValidString(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).getNonStrikerRuns()) + "(" + getValidString(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).getNonStrikerBalls()) + ")");
            holder.bowler_name.setText(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).getCurrentBowlerName());
            // Bowler figures are shown wickets first, so 2 wickets for 30 runs reads "2/30".
            holder.bowler_run_wicket.setText(getValidString(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).getBowlerWickets()) + "/" + getValidString(((MatchSummary) matchSummaryObj.getMatchSummary().get(0)).getBowlerRuns()));
        }

        /**
         * set batsmen name
         */
        holder.batsmen_one_Tv.setText(overHistoryItem.getBatsManName());
        /**
         * set bowler name
         */
        holder.bowler_Tv.setText(overHistoryItem.getBowlerName());

        // Background priority for the ball strip and its commentary is wicket, extra, one, six,
        // then four, with six and four sharing one color; a ball matching none of these keeps
        // whatever background the holder already had.
        if ("1".equals(overHistoryItem.getIsWicket())) {
            holder.scoreMain_LL.setBackgroundColor(Color.parseColor("#FF0000"));
            holder.live_match_comentry_Tv.setBackgroundColor(Color.parseColor("#FF0000"));
        } else if ("1".equals(overHistoryItem.getIsExtra())) {
            holder.scoreMain_LL.setBackgroundColor(Color.parseColor("#8BC34A"));
            holder.live_match_comentry_Tv.setBackgroundColor(Color.parseColor("#8BC34A"));
        } else if ("1".equals(overHistoryItem.getIsOne())) {
            holder.scoreMain_LL.setBackgroundColor(Color.parseColor("#6262A7"));
            holder.live_match_comentry_Tv.setBackgroundColor(Color.parseColor("#6262A7"));
        } else if ("1".equals(overHistoryItem.getIsSix())) {
            holder.scoreMain_LL.setBackgroundColor(Color.parseColor("#E76047"));
            holder.live_match_comentry_Tv.setBackgroundColor(Color.parseColor("#E76047"));
        } else if ("1".equals(overHistoryItem.getIsFour())) {
            holder.scoreMain_LL.setBackgroundColor(Color.parseColor("#E76047"));
            holder.live_match_comentry_Tv.setBackgroundColor(Color.parseColor("#E76047"));
        }

        /**
         * set score
         */
        if (overHistoryItem.getRuns() != null)
            holder.score_Tv.setText(overHistoryItem.getRuns());
        /**
         * set over number
         */
        holder.over_Tv.setText(String.valueOf(overHistoryItem.getOverNo()));
        /**
         * set ball number
         */
        holder.ball_no_Tv.setText(String.valueOf(overHistoryItem.getBallNo()));
        /**
         * set extras
         */
        holder.extras_Tv.setText(String.valueOf(overHistoryItem.getExtras()));
        /**
         * set runs and wickets
         */
        holder.match_score_Tv.setText(overHistoryItem.getTotalRuns() + "/" + overHistoryItem.getTotalWickets());

        /**
         * logic for opening and closing rows
         */
        if (position == positionForOpen)
            isOpen = true;
        // Both branches set the visibility of every view they touch, so a holder rebound after a
        // state change switches its layout completely.
        if (isOpen)
            openBowlItem(holder, position);
        else
            closeBowlItem(holder, position);
        holder.itemView.setActivated(isOpen);
        // Recording the open row here is what lets the next open request find it and collapse it.
        if (isOpen)
            positionForClose = position;
        final boolean isOpenFinal = isOpen;
        // Tapping the title of an open row closes it; otherwise it opens this row. The previously
        // open row is notified first so it rebinds closed, then this row rebinds with the new
        // state and is scrolled into view.
        holder.cell_title_view.setOnClickListener(view -> {
            if (isOpenFinal)
                positionForOpen = -1;
            else
                positionForOpen = position;
            notifyItemChanged(positionForClose);
            notifyItemChanged(position);
            layoutManager.scrollToPositionWithOffset(position, offsetValue);
            // The listener receives the position captured at bind time, not a freshly looked-up
            // adapter position.
            if (scrollDetectListener != null)
                scrollDetectListener.currentPosition(position);
        });
        // Tapping the expanded content collapses this row; positionForClose is left as it is, and
        // the row's next bind finds no match and hides the content.
        holder.cell_content_view.setOnClickListener(view -> {
            positionForOpen = -1;
            notifyItemChanged(position);
            if (scrollDetectListener != null)
                scrollDetectListener.currentPosition(position);
        });
    }

    /**
     * Row 0 never shows its title strip: when closed it still displays the live card, and only its
     * video is stopped. Other rows return to the title strip and stop their own video.
     */
    private void closeBowlItem(@NonNull OverHistoryViewHolder holder, int position) {
        holder.cell_content_view.setVisibility(View.GONE);
        if (position == 0) {
            holder.cell_title_view.setVisibility(View.GONE);
            holder.cell_first_view.setVisibility(View.VISIBLE);
            /**
             * stop video
             */
            holder.live_match_web_view_first.stopPlayback();
        } else {
            holder.cell_title_view.setVisibility(View.VISIBLE);
            holder.cell_first_view.setVisibility(View.GONE);
            /**
             * stop video
             */
            holder.live_match_web_view.stopPlayback();
        }
    }

    /**
     * Row 0 opens to the same live card it shows when closed, plus the first ball's video; other
     * rows hide the title strip and show the expanded content.
     */
    private void openBowlItem(@NonNull OverHistoryViewHolder holder, int position) {
        if (position == 0) {
            holder.cell_title_view.setVisibility(View.GONE);
            holder.cell_content_view.setVisibility(View.GONE);
            holder.cell_first_view.setVisibility(View.VISIBLE);
            /**
             * set video
             */
            setFirstVideoView(holder);
        } else {
            holder.cell_first_view.setVisibility(View.GONE);
            holder.cell_title_view.setVisibility(View.GONE);
            holder.cell_content_view.setVisibility(View.VISIBLE);
            // pass overhistoryview holder object and over position for set specified video view
            setVideoView(position, holder);
        }
    }

    /**
     * plays the video of the first ball in the first row, with a hidden media controller
     *
     * @param holder view holder of the first row
     */
    private void setFirstVideoView(@NonNull OverHistoryViewHolder holder) {
        // Without a video file the method returns before touching the video view, so nothing
        // starts playing.
        if (overHistoryList.get(0).getVideoFile() == null) {
            return;
        }
        Uri uri = Uri.parse(overHistoryList.get(0).getVideoFile());
        holder.live_match_web_view_first.setVideoURI(uri);
        // A new controller is built on every open, anchored to the first-row video view and
        // driving it.
        MediaController mediaController = new MediaController(mActivity);
        mediaController.setAnchorView(holder.live_match_web_view_first);
        mediaController.setMediaPlayer(holder.live_match_web_view_first);
        holder.live_match_web_view_first.setMediaController(mediaController);
        // The controller spans the frame's width and sits at its bottom edge.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        mediaController.setLayoutParams(lp);
        ((ViewGroup) mediaController.getParent()).removeView(mediaController);
        // The frame goes through CommonMethods.removeMediaControllers just before the new
        // controller is added, and the controller is then hidden, so playback runs without visible
        // controls.
        CommonMethods.removeMediaControllers(holder.fl_first_video_view);
        holder.fl_first_video_view.addView(mediaController);
        mediaController.setVisibility(View.GONE);
        // Returning true marks the error as handled, so VideoView shows no error dialog and does
        // not go on to call its completion listener.
        holder.live_match_web_view_first.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return true;
            }
        });
        // Playback starts at once; closeBowlItem stops it when row 0 is rebound closed.
        holder.live_match_web_view_first.start();
    }

    /**
     * used to handle null or empty string when a number value is missing from backend
     *
     * @param value
     * @return the value, or "0" when it is null or empty
     */
    private String getValidString(String value) {
        // Only null and the empty string are replaced; whitespace such as " " is returned
        // unchanged.
        if (value != null && !value.isEmpty())
            return value;
        else
            return "0";
    }

    /**
     * for opening balls details , we create another views that contains additional details
     * like runs,wickets,per over etc.
     *
     * @param position input latest updated position
     * @param holder   view holder of the row
     */
    private void setVideoView(int position, @NonNull OverHistoryViewHolder holder) {
        // Unlike the first row, a missing video here only skips playback, and the summary text
        // below is still filled.
        if (overHistoryList.get(position).getVideoFile() != null) {
            Uri uri = Uri.parse(overHistoryList.get(position).getVideoFile());
            holder.live_match_web_view.setVideoURI(uri);
            MediaController mediaController = new MediaController(mActivity);
            mediaController.setAnchorView(holder.live_match_web_view);
            mediaController.setMediaPlayer(holder.live_match_web_view);
            holder.live_match_web_view.setMediaController(mediaController);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM;
            mediaController.setLayoutParams(lp);
            ((ViewGroup) mediaController.getParent()).removeView(mediaController);
            // Same controller setup as the first row, but inside this row's own frame and video
            // view.
            CommonMethods.removeMediaControllers(holder.fl_video_view);
            holder.fl_video_view.addView(mediaController);
            mediaController.setVisibility(View.GONE);
            holder.live_match_web_view.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return true;
                }
            });
            holder.live_match_web_view.start();
        }
        // Summary values come from this row's own item, not from the match summary used by row 0.
        holder.live_match_comentry_Tv.setText(overHistoryList.get(position).getCommentry());
        holder.summary_bating_team_name_Tv.setText(overHistoryList.get(position).getTeamName());
        // The score reads totalRuns/totalWickets, so 87 and 3 give "87/3".
        holder.summary_score_Tv.setText(overHistoryList.get(position).getTotalRuns() + "/" + overHistoryList.get(position).getTotalWickets());
        holder.summary_overs_Tv.setText("Over: " + overHistoryList.get(position).getBallName());
        holder.summary_batsmen_name_Tv.setText(overHistoryList.get(position).getBatsManName());
        holder.summary_bowler_name_Tv.setText(overHistoryList.get(position).getBowlerName());
    }

    @Override
    public int getItemCount() {
        // Row count follows the current list, including a list set through addList.
        return overHistoryList.size();
    }

    /**
     * receives the position of the row tapped in the adapter
     */
    public static interface ScrollDetectListener {
        /**
         * Called with the bind-time position of the row whose title or content was tapped.
         */
        void currentPosition(int currentItemPosition);
    }

    /**
     * Holds the views of all three row states: the title strip, the expanded content with its
     * video, and the live card for row 0.
     */
    static class OverHistoryViewHolder extends RecyclerView.ViewHolder {

        LinearLayout scoreMain_LL;
        TextView score_Tv;
        TextView match_score_Tv;
        TextView batsmen_one_Tv;
        TextView bowler_Tv;
        TextView over_Tv;
        TextView ball_no_Tv, extras_Tv;
        VideoView live_match_web_view;
        TextView live_match_comentry_Tv;
        LinearLayout cell_title_view;
        LinearLayout cell_content_view;
        LinearLayout cell_first_view;
        FrameLayout fl_video_view, fl_first_video_view;

        /**
         * All lookups happen once here, and each id is looked up in the layout inflated by
         * onCreateViewHolder.
         */
        OverHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            scoreMain_LL = itemView.findViewById(R.id.over_history_score_main_ll);
            score_Tv = itemView.findViewById(R.id.over_history_score_Tv);
            match_score_Tv = itemView.findViewById(R.id.over_history_match_score_Tv);
            batsmen_one_Tv = itemView.findViewById(R.id.over_history_batsmen_one_Tv);
            bowler_Tv = itemView.findViewById(R.id.over_history_bowler_Tv);
            over_Tv = itemView.findViewById(R.id.over_history_over_Tv);
            fl_video_view = itemView.findViewById(R.id.fl_video_view);
            fl_first_video_view = itemView.findViewById(R.id.fl_first_video_view);
            ball_no_Tv = itemView.findViewById(R.id.over_history_ball_no_Tv);
            extras_Tv = itemView.findViewById(R.id.over_history_extras_Tv);
            live_match_comentry_Tv = itemView.findViewById(R.id.live_match_comentry);
            live_match_web_view = itemView.findViewById(R.id.live_match_web_view);

            cell_title_view = itemView.findViewById(R.id.cell_title_view);
            cell_content_view = itemView.findViewById(R.id.cell_content_view);
            summary_bating_team_name_Tv = itemView.findViewById(R.id.batting_team_Tv);
            summary_score_Tv = itemView.findViewById(R.id.score_tv);
            summary_overs_Tv = itemView.findViewById(R.id.overs_Tv);
            summary_batsmen_name_Tv = itemView.findViewById(R.id.batsmen_name_Tv);
            summary_bowler_name_Tv = itemView.findViewById(R.id.bowler_name_Tv);

            cell_first_view = itemView.findViewById(R.id.cell_first_view);

            first_batting_team_tv = itemView.findViewById(R.id.first_batting_team_tv);
            second_batting_team_tv = itemView.findViewById(R.id.second_batting_team_tv);
            first_batting_team_runs_tv = itemView.findViewById(R.id.first_batting_team_runs_tv);
            first_batting_team_over_tv = itemView.findViewById(R.id.first_batting_team_over_tv);
            second_batting_team_runs_tv = itemView.findViewById(R.id.second_batting_team_runs_tv);
            second_batting_team_over_tv = itemView.findViewById(R.id.second_batting_team_over_tv);
            striker_runs = itemView.findViewById(R.id.striker_runs);
            striker_name = itemView.findViewById(R.id.striker_name);
            non_striker_name = itemView.findViewById(R.id.non_striker_name);
            non_striker_runs = itemView.findViewById(R.id.non_striker_runs);
            bowler_name = itemView.findViewById(R.id.bowler_name);
            iv_second_team = itemView.findViewById(R.id.iv_second_team);
            iv_first_team = itemView.findViewById(R.id.iv_first_team);
            bowler_run_wicket = itemView.findViewById(R.id.bowler_run_wicket);
            live_match_comentry_first = itemView.findViewById(R.id.live_match_comentry_first);
            live_match_web_view_first = itemView.findViewById(R.id.live_match_web_view_first);
        }

        /**
         * Live card views, filled only when row 0 is bound.
         */
        TextView first_batting_team_tv;
        TextView second_batting_team_tv;
        TextView first_batting_team_runs_tv;
        TextView first_batting_team_over_tv;
        TextView second_batting_team_runs_tv;
        TextView second_batting_team_over_tv;
        TextView striker_runs;
        TextView striker_name;
        TextView non_striker_name;
        TextView non_striker_runs;
        TextView bowler_name;
        ImageView iv_second_team;
        ImageView iv_first_team;
        TextView bowler_run_wicket;
        TextView live_match_comentry_first;
        VideoView live_match_web_view_first;

        /**
         * Expanded content text views, filled by setVideoView.
         */
        TextView summary_bating_team_name_Tv, summary_score_Tv, summary_overs_Tv, summary_batsmen_name_Tv, summary_bowler_name_Tv;

    }

}
