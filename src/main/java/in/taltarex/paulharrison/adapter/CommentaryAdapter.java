package in.taltarex.paulharrison.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import in.taltarex.paulharrison.model.InningsResponse;
import in.taltarex.paulharrison.model.scorecard.ModelMatchSummary;

import java.util.List;

import retrofit2.Callback;

/**
 * The scorecard's commentary: OverHistoryRecyclerAdapter's ball rows, with the over number in the
 * batting team's colour and the list replaced as more pages are shown.
 */
public class CommentaryAdapter extends OverHistoryRecyclerAdapter {

    private final String teamColor;

    /**
     * A context that is a ScrollDetectListener hears which row was tapped.
     */
    public CommentaryAdapter(List<InningsResponse.OverHistoryItem> overHistoryList, Callback<String> context, Context mActivity,
                             ModelMatchSummary matchSummaryObj, LinearLayoutManager layoutManager, String teamColor) {
        super(overHistoryList, context, mActivity, matchSummaryObj,
                mActivity instanceof ScrollDetectListener ? (ScrollDetectListener) mActivity : null, layoutManager);
        this.teamColor = teamColor;
    }

    /**
     * Shows the given list (a longer page of the same innings) in place of the current one.
     */
    public void setFilter(List<InningsResponse.OverHistoryItem> overHistoryList) {
        addList(overHistoryList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull OverHistoryViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (teamColor != null) {
            holder.over_Tv.setTextColor(Color.parseColor(teamColor));
        }
    }
}
