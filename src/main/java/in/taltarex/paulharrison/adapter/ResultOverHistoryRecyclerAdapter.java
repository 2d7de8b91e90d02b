/*
 * Binds a list of ball-by-ball over history items into an accordion-style RecyclerView in which at
 * most one row is expanded at a time. Row 0 is special: it always shows a header cell with both
 * innings' totals and the current batsmen and bowler, taken from the first ModelMatchSummary
 * entry, plus the first item's commentary and video. Other rows show a compact ball summary when
 * collapsed, and when expanded they show a video with commentary and match-state details.
 * Expansion is tracked in positionForOpen and positionForClose. Taps and updateRecyclerview change
 * these, notify the affected rows and scroll the opened row into view, and taps also report the
 * position to the scroll listener.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.supportclass.CommonMethods;
import in.taltarex.paulharrison.model.ResultInnings;
import in.taltarex.paulharrison.model.scorecard.ModelMatchSummary;
import in.taltarex.paulharrison.util.GlideApp;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;

public class ResultOverHistoryRecyclerAdapter extends RecyclerView.Adapter<ResultOverHistoryRecyclerAdapter.OverHistoryViewHolder> {

    /**
     * The constructor stores the caller's list as it is, so adapter positions map directly onto
     * its indices.
     */
    private List<ResultInnings.OverHistoryItem> overHistoryList = new ArrayList<>();
    /**
     * Index of the single expanded row, or -1 when none is open. It starts at 0, so the header row
     * binds in its open state and its video starts on first display.
     */
    private int positionForOpen = 0;
    /**
     * Position of the row most recently bound as expanded. When another row opens, this row is
     * notified so it rebinds collapsed. It starts at -1, meaning no row has been bound open yet.
     */
    private int positionForClose = -1;
    /**
     * Used to scroll an opened row near the top of the list, using scrollToPositionOffset.
     */
    private LinearLayoutManager layoutManager;
    private Context mActivity;
    /**
     * Receives the tapped position after each title or content tap; it may be null, so every call
     * is guarded.
     */
    private OverHistoryRecyclerAdapter.ScrollDetectListener scrollDetectListener;
    public Callback<String> context;
    /**
     * Only its first summary entry is read, and only while binding row 0, so that summary list
     * must be non-empty whenever the over history is non-empty.
     */
    private ModelMatchSummary matchSummaryObj;

    public ResultOverHistoryRecyclerAdapter(List<ResultInnings.OverHistoryItem> overHistoryList, Callback<String> context, Context mActivity, ModelMatchSummary matchSummaryObj, OverHistoryRecyclerAdapter.ScrollDetectListener scrollDetectListener, LinearLayoutManager layoutManager) {
        this.overHistoryList = overHistoryList;
        this.context = context;
        this.mActivity = mActivity;
        this.matchSummaryObj = matchSummaryObj;
        this.layoutManager = layoutManager;
        this.scrollDetectListener = scrollDetectListener;
    }

    /**
     * Opens the row at position from outside the adapter: it rebinds the new row and the
     * previously expanded one, then scrolls to the new row. A negative position collapses all rows
     * without notifying a new one. positionForClose is refreshed only when the opened row is next
     * bound.
     */
    public void updateRecyclerview(int position) {
        positionForOpen = position;
        if (position >= 0) notifyItemChanged(position);
        if (positionForClose >= 0) notifyItemChanged(positionForClose);
        layoutManager.scrollToPositionWithOffset(position, scrollToPositionOffset);
    }

    @Override
    public OverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout, which holds the header, title and content cells;
        // binding decides which of them are visible.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.innings_ball_layout, parent, false);
        return new OverHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OverHistoryViewHolder holder, int position) {
        // Item fields feed the title cell on every row, and row 0 additionally fills the header
        // from the match summary.
        ResultInnings.OverHistoryItem currentOverHistory = overHistoryList.get(position);
        Log.d("OVERHISTORY", currentOverHistory + "");
        // The header commentary tint follows a fixed precedence: wicket first, then isOne, then
        // six, then four. When none of these apply, the tint is left as it was.
        if (position == 0) {
            holder.live_match_comentry_first.setText(overHistoryList.get(0).getCommentry());
            if (overHistoryList.get(0).getIsWicket() == 1) {
                holder.live_match_comentry_first.setBackgroundTintList(mActivity.getResources().getColorStateList(R.color.wicket_color));
            } else if (overHistoryList.get(0).getIsOne() == 1) {
                holder.live_match_comentry_first.setBackgroundTintList(mActivity.getResources().getColorStateList(R.color.zero_one_color));
            } else if (overHistoryList.get(0).isSix()) {
                holder.live_match_comentry_first.setBackgroundTintList(mActivity.getResources().getColorStateList(R.color.six_color));
            } else if (overHistoryList.get(0).isFour()) {
                holder.live_match_comentry_first.setBackgroundTintList(mActivity.getResources().getColorStateList(R.color.four_color));
            }
            holder.first_batting_team_tv.setText(matchSummaryObj.getMatchSummary().get(0).getFirstBattingTeam());
            holder.second_batting_team_tv.setText(matchSummaryObj.getMatchSummary().get(0).getSecondBattingTeam());
            // Scores are shown as runs/wickets, with getValidString turning missing parts into 0;
            // for example, a null score with wickets "3" gives "0/3".
            holder.first_batting_team_runs_tv.setText(getValidString(matchSummaryObj.getMatchSummary().get(0).get1FallScore()) + "/" + getValidString(matchSummaryObj.getMatchSummary().get(0).get1FallWickets()));
            holder.first_batting_team_over_tv.setText("Over: " + getValidString(matchSummaryObj.getMatchSummary().get(0).get1FallOvers()) + " | RR " + getValidString(matchSummaryObj.getMatchSummary().get(0).get1RunRate()));
            // Concatenating an empty string makes the load argument a String, so a null logo
            // becomes the text "null" rather than a null reference.
            GlideApp.with(mActivity)
                    .load(matchSummaryObj.getMatchSummary().get(0).getFirstBattingTeamLogo() + "")
                    .into(holder.iv_first_team);
            GlideApp.with(mActivity)
                    .load(matchSummaryObj.getMatchSummary().get(0).getSecondBattingTeamLogo() + "")
                    .into(holder.iv_second_team);
            holder.second_batting_team_runs_tv.setText(getValidString(matchSummaryObj.getMatchSummary().get(0).get2FallScore()) + "/" + getValidString(matchSummaryObj.getMatchSummary().get(0).get2FallWickets()));
            holder.second_batting_team_over_tv.setText("Over: " + getValidString(matchSummaryObj.getMatchSummary().get(0).get2FallOvers()) + " | RR " + getValidString(matchSummaryObj.getMatchSummary().get(0).get2RunRate()));
            holder.striker_name.setText(matchSummaryObj.getMatchSummary().get(0).getCurrentStrikerName());
            holder.striker_runs.setText(getValidString(matchSummaryObj.getMatchSummary().get(0).getStrikerRuns()) + "(" + getValidString(matchSummaryObj.getMatchSummary().get(0).getStrikerBalls()) + ")");
            holder.non_striker_name.setText(matchSummaryObj.getMatchSummary().get(0).getCurrentNonStrikerName());
            holder.non_striker_runs.setText(getValidString(matchSummaryObj.getMatchSummary().get(0).getNonStrikerRuns()) + "(" + getValidString(matchSummaryObj.getMatchSummary().get(0).getNonStrikerBalls()) + ")");
            holder.bowler_name.setText(matchSummaryObj.getMatchSummary().get(0).getCurrentBowlerName());
            // Bowler figures are written wickets first, so 2 wickets for 34 runs shows as "2/34".
            holder.bowler_run_wicket.setText(getValidString(matchSummaryObj.getMatchSummary().get(0).getBowlerWickets()) + "" + "/" + getValidString(matchSummaryObj.getMatchSummary().get(0).getBowlerRuns()));
        }
        holder.batsmen_one_Tv.setText(currentOverHistory.getBatsManName());
        holder.bowler_Tv.setText(currentOverHistory.getBowlerName());
        // Row colours use the same precedence as the header, so a wicket wins even if the ball was
        // also a six or a four. If no flag matches, the backgrounds are not reset.
        if (currentOverHistory.getIsWicket() == 1) {
            holder.scoreMain_LL.setBackgroundColor(Color.parseColor("#FF0000"));
            holder.live_match_comentry_Tv.setBackgroundColor(Color.parseColor("#FF0000"));
        } else if (currentOverHistory.getIsOne() == 1) {
            holder.scoreMain_LL.setBackgroundColor(Color.parseColor("#6262A7"));
            holder.live_match_comentry_Tv.setBackgroundColor(Color.parseColor("#6262A7"));
        } else if (currentOverHistory.isSix()) {
            holder.scoreMain_LL.setBackgroundColor(Color.parseColor("#E76047"));
            holder.live_match_comentry_Tv.setBackgroundColor(Color.parseColor("#E76047"));
        } else if (currentOverHistory.isFour()) {
            holder.scoreMain_LL.setBackgroundColor(Color.parseColor("#5C8AD7"));
            holder.live_match_comentry_Tv.setBackgroundColor(Color.parseColor("#5C8AD7"));
        }
        // A null runs value leaves whatever text the view already holds.
        if (currentOverHistory.getRuns() != null) {
            holder.score_Tv.setText(currentOverHistory.getRuns());
        }
        holder.over_Tv.setText(String.valueOf(currentOverHistory.getOverNo()));
        holder.ball_no_Tv.setText(String.valueOf(currentOverHistory.getBallNo()));
        holder.extras_Tv.setText(String.valueOf(currentOverHistory.getExtras()));
        // Running innings total at this ball, for example "145/3".
        holder.match_score_Tv.setText(currentOverHistory.getTotalRuns() + "/" + currentOverHistory.getTotalWickets());
        // The expanded state is computed once per bind and captured by the click listeners below,
        // so a tap acts on the state as it was at bind time.
        final boolean isExpanded = position == positionForOpen;
        if (isExpanded) {
            openBowlItem(holder, position);
        } else {
            closeBowlItem(holder, position);
        }
        holder.itemView.setActivated(isExpanded);
        // Remembering the expanded position here lets a later tap on another row collapse this one
        // by notifying it.
        if (isExpanded) {
            positionForClose = position;
        }

        // A title tap opens this row, or clears the open row if this one was bound expanded. It
        // then rebinds the previously open row and this one, and scrolls this row near the top.
        holder.cell_title_view.setOnClickListener(v -> {
            positionForOpen = isExpanded ? -1 : position;
            notifyItemChanged(positionForClose);
            notifyItemChanged(position);
            layoutManager.scrollToPositionWithOffset(position, scrollToPositionOffset);
            if (scrollDetectListener != null) scrollDetectListener.currentPosition(position);
        });
        // A tap on the expanded content collapses every row. Only this row is rebound, which also
        // stops its video in closeBowlItem.
        holder.cell_content_view.setOnClickListener(v -> {
            positionForOpen = -1;
            notifyItemChanged(position);
            if (scrollDetectListener != null) scrollDetectListener.currentPosition(position);
        });
    }

    /**
     * Collapses a row. Row 0 has no title cell, so it keeps its header visible and only stops its
     * video. Other rows return to the title cell and stop their content video.
     */
    private void closeBowlItem(OverHistoryViewHolder holder, int position) {
        holder.cell_content_view.setVisibility(View.GONE);
        if (position == 0) {
            holder.cell_title_view.setVisibility(View.GONE);
            holder.cell_first_view.setVisibility(View.VISIBLE);
            holder.live_match_web_view_first.stopPlayback();
        } else {
            holder.cell_title_view.setVisibility(View.VISIBLE);
            holder.cell_first_view.setVisibility(View.GONE);
            holder.live_match_web_view.stopPlayback();
        }
    }

    /**
     * Pixel offset for scrollToPositionWithOffset; the negative value places the row's top edge 20
     * pixels above the list's top edge.
     */
    private int scrollToPositionOffset = -20;

    /**
     * Expands a row. Row 0 shows its header and starts the first video, while other rows show the
     * content cell and fill it in setVideoView.
     */
    private void openBowlItem(OverHistoryViewHolder holder, int position) {
        if (position == 0) {
            holder.cell_title_view.setVisibility(View.GONE);
            holder.cell_content_view.setVisibility(View.GONE);
            holder.cell_first_view.setVisibility(View.VISIBLE);
            setFirstVideoView(holder);
        } else {
            holder.cell_first_view.setVisibility(View.GONE);
            holder.cell_title_view.setVisibility(View.GONE);
            holder.cell_content_view.setVisibility(View.VISIBLE);
            setVideoView(position, holder);
        }
    }

    /**
     * Plays item 0's video in the header cell when a URL is present; without a URL, nothing is
     * started.
     */
    private void setFirstVideoView(OverHistoryViewHolder holder) {
        if (overHistoryList.get(0).getVideoFile() != null) {
            Uri uri = Uri.parse(overHistoryList.get(0).getVideoFile());
            holder.live_match_web_view_first.setVideoURI(uri);
            MediaController mediacontroller = new MediaController(mActivity);
            mediacontroller.setAnchorView(holder.live_match_web_view_first);
            mediacontroller.setMediaPlayer(holder.live_match_web_view_first);
            holder.live_match_web_view_first.setMediaController(mediacontroller);
            // A full-width controller pinned to the bottom of the frame layout that will host it.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            mediacontroller.setLayoutParams(layoutParams);
            ((ViewGroup) mediacontroller.getParent()).removeView(mediacontroller);
            // A View can have only one parent, so the controller is first detached from its
            // current parent. CommonMethods.removeMediaControllers is then applied to the frame
            // before the new controller is added.
            CommonMethods.removeMediaControllers(holder.fl_first_video_view);
            holder.fl_first_video_view.addView(mediacontroller);
            // Returning true marks playback errors as handled, so VideoView does not show its own
            // error dialog.
            holder.live_match_web_view_first.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    return true;
                }
            });
            // Playback starts as soon as the header opens.
            holder.live_match_web_view_first.start();
        }
    }

    /**
     * Null or empty strings become "0", so score, over and rate fields never appear blank.
     */
    private String getValidString(String str) {
        return str != null && !str.isEmpty() ? str : "0";
    }

    /**
     * Fills the expanded content cell for any row other than 0. Its video setup mirrors
     * setFirstVideoView but uses the row's own video and frame views. The text fields are filled
     * even when the item has no video.
     */
    private void setVideoView(int position, OverHistoryViewHolder holder) {
        if (overHistoryList.get(position).getVideoFile() != null) {
            Uri uri = Uri.parse(overHistoryList.get(position).getVideoFile());
            holder.live_match_web_view.setVideoURI(uri);
            MediaController mediacontroller = new MediaController(mActivity);
            mediacontroller.setAnchorView(holder.live_match_web_view);
            mediacontroller.setMediaPlayer(holder.live_match_web_view);
            holder.live_match_web_view.setMediaController(mediacontroller);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            mediacontroller.setLayoutParams(layoutParams);
            ((ViewGroup) mediacontroller.getParent()).removeView(mediacontroller);
            // The controller has just been detached from its previous parent, since addView would
            // fail if it still had one.
            CommonMethods.removeMediaControllers(holder.fl_video_view);
            holder.fl_video_view.addView(mediacontroller);
            // Returning true here likewise suppresses VideoView's default error dialog for this
            // row.
            holder.live_match_web_view.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    return true;
                }
            });
            holder.live_match_web_view.start();
        }
        holder.live_match_comentry_Tv.setText(overHistoryList.get(position).getCommentry());
        holder.summary_bating_team_name_Tv.setText(overHistoryList.get(position).getTeamName());
        holder.summary_score_Tv.setText(overHistoryList.get(position).getTotalRuns() + "/" + overHistoryList.get(position).getTotalWickets());
        // The over label uses the item's ball name rather than the separate over and ball numbers
        // shown in the title cell.
        holder.summary_overs_Tv.setText("Over: " + overHistoryList.get(position).getBallName());
        holder.summary_batsmen_name_Tv.setText(overHistoryList.get(position).getBatsManName());
        holder.summary_bowler_name_Tv.setText(overHistoryList.get(position).getBowlerName());
    }


    @Override
    public int getItemCount() {
        // The count follows the stored list, so an empty list shows no rows and never reaches the
        // row 0 header code.
        return overHistoryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. RecyclerView therefore only
        // reuses a holder for the same position, so bound video views and header cells are never
        // shared between rows.
        return position;
    }

    /**
     * Looks up every view of innings_ball_layout once per holder, so binding and expand/collapse
     * rebinding do no repeated view searches.
     */
    static class OverHistoryViewHolder extends RecyclerView.ViewHolder {
        LinearLayout scoreMain_LL, cell_title_view, cell_content_view, cell_first_view;
        TextView score_Tv, match_score_Tv, batsmen_one_Tv, bowler_Tv, over_Tv, ball_no_Tv, extras_Tv, live_match_comentry_Tv, live_match_comentry_first, summary_bating_team_name_Tv, summary_score_Tv, summary_overs_Tv, summary_batsmen_name_Tv, summary_bowler_name_Tv, first_batting_team_tv, second_batting_team_tv, first_batting_team_runs_tv, first_batting_team_over_tv, second_batting_team_runs_tv, second_batting_team_over_tv, striker_runs, striker_name, non_striker_name, non_striker_runs, bowler_name, bowler_run_wicket;
        VideoView live_match_web_view, live_match_web_view_first;
        FrameLayout fl_video_view, fl_first_video_view;
        ImageView iv_second_team, iv_first_team;

        /**
         * Both the header and content cells are resolved for every holder, because any position
         * may be bound and visibility alone decides which cell shows.
         */
        OverHistoryViewHolder(View view) {
            super(view);
            this.scoreMain_LL = view.findViewById(R.id.over_history_score_main_ll);
            this.score_Tv = view.findViewById(R.id.over_history_score_Tv);
            this.match_score_Tv = view.findViewById(R.id.over_history_match_score_Tv);
            this.batsmen_one_Tv = view.findViewById(R.id.over_history_batsmen_one_Tv);
            this.bowler_Tv = view.findViewById(R.id.over_history_bowler_Tv);
            this.over_Tv = view.findViewById(R.id.over_history_over_Tv);
            this.fl_video_view = view.findViewById(R.id.fl_video_view);
            this.fl_first_video_view = view.findViewById(R.id.fl_first_video_view);
            this.ball_no_Tv = view.findViewById(R.id.over_history_ball_no_Tv);
            this.extras_Tv = view.findViewById(R.id.over_history_extras_Tv);
            this.live_match_comentry_Tv = view.findViewById(R.id.live_match_comentry);
            this.live_match_web_view = view.findViewById(R.id.live_match_web_view);
            this.cell_title_view = view.findViewById(R.id.cell_title_view);
            this.cell_content_view = view.findViewById(R.id.cell_content_view);
            this.summary_bating_team_name_Tv = view.findViewById(R.id.batting_team_Tv);
            this.summary_score_Tv = view.findViewById(R.id.score_tv);
            this.summary_overs_Tv = view.findViewById(R.id.overs_Tv);
            this.summary_batsmen_name_Tv = view.findViewById(R.id.batsmen_name_Tv);
            this.summary_bowler_name_Tv = view.findViewById(R.id.bowler_name_Tv);
            this.cell_first_view = view.findViewById(R.id.cell_first_view);
            this.first_batting_team_tv = view.findViewById(R.id.first_batting_team_tv);
            this.second_batting_team_tv = view.findViewById(R.id.second_batting_team_tv);
            this.first_batting_team_runs_tv = view.findViewById(R.id.first_batting_team_runs_tv);
            this.first_batting_team_over_tv = view.findViewById(R.id.first_batting_team_over_tv);
            this.second_batting_team_runs_tv = view.findViewById(R.id.second_batting_team_runs_tv);
            this.second_batting_team_over_tv = view.findViewById(R.id.second_batting_team_over_tv);
            this.striker_runs = view.findViewById(R.id.striker_runs);
            this.striker_name = view.findViewById(R.id.striker_name);
            this.non_striker_name = view.findViewById(R.id.non_striker_name);
            this.non_striker_runs = view.findViewById(R.id.non_striker_runs);
            this.bowler_name = view.findViewById(R.id.bowler_name);
            this.iv_second_team = view.findViewById(R.id.iv_second_team);
            this.iv_first_team = view.findViewById(R.id.iv_first_team);
            this.bowler_run_wicket = view.findViewById(R.id.bowler_run_wicket);
            this.live_match_comentry_first = view.findViewById(R.id.live_match_comentry_first);
            this.live_match_web_view_first = view.findViewById(R.id.live_match_web_view_first);
        }
    }
}
