/*
 * Binds each Result to five text fields, building them with join, and on a tap decides whether the
 * match opens a scorecard. A scorecard opens only if the adapter is clickable and the row has a
 * status other than "upcoming" and a first-innings summary. The scorecard gets the competition and
 * match IDs, whether the match is live, the feed path, the title and the row as a ResultIPL.
 * setFilter replaces the whole list with a copy.
 */
package in.taltarex.paulharrison.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.ScoreCardBaseActivity;
import in.taltarex.paulharrison.model.matchschedule.Result;
import in.taltarex.paulharrison.model.matchschedule.ResultIPL;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a match schedule (Result). A clickable row of a started match opens the scorecard with
 * the extras LiveMatchAdapterIPL passes.
 */
public class LiveMatchAdapter extends RecyclerView.Adapter<LiveMatchAdapter.ViewHolder> {
    private final Context mContext;
    private List<Result> results;
    /**
     * When false, no row ever opens a scorecard; it is checked on every tap.
     */
    private final boolean isClickable;
    private final String urlPath;
    private final String assTxt;

    public LiveMatchAdapter(Context context, List<Result> results, boolean isClickable, String urlPath, String assTxt) {
        this.mContext = context;
        this.results = results;
        this.isClickable = isClickable;
        this.urlPath = urlPath;
        this.assTxt = assTxt;
    }

    public void setFilter(List<Result> list) {
        // A copy is taken, so later changes to the caller's list do not reach the adapter without
        // another setFilter.
        results = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_match_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Result result = results.get(position);
        holder.txt_match_status.setText(result.getMatchStatus());
        holder.txt_first_team.setText(join(result.getFirstBattingTeamName(), result.getFirstBattingSummary()));
        holder.txt_second_team.setText(join(result.getSecondBattingTeamName(), result.getSecondBattingSummary()));
        String comments = result.getComments();
        // The toss details are shown when the comments are null or empty.
        holder.txt_comments.setText(comments == null || comments.isEmpty() ? result.getTossDetails() : comments);
        // Date, time and ground are joined in turn, so D, T and G give "D  T  G", and D, empty and
        // G give "D  G".
        holder.txt_match_place.setText(join(join(result.getMatchDate(), result.getMatchTime()), result.getGroundName()));
        holder.itemView.setOnClickListener(v -> {
            // The status is trimmed and compared without regard to case; an unset status counts as
            // empty and blocks the tap.
            String status = result.getMatchStatus() == null ? "" : result.getMatchStatus().trim();
            if (!isClickable || status.isEmpty() || status.equalsIgnoreCase("upcoming")
                    || result.getFirstBattingSummary() == null || result.getFirstBattingSummary().isEmpty())
                return;
            boolean live = status.equalsIgnoreCase("live");
            Intent intent = new Intent(mContext, ScoreCardBaseActivity.class);
            intent.putExtra("Passing_CompId", result.getCompetitionID());
            intent.putExtra("FLAG", live);
            intent.putExtra("URL", urlPath);
            // A match that is not live passes its comments, or "" when there are none; a live
            // match always passes "".
            intent.putExtra("comments", live || comments == null ? "" : comments);
            intent.putExtra("MATCHID", result.getMatchID());
            intent.putExtra("TITLE", assTxt);
            // The scorecard reads its summary as a ResultIPL; both parse the same feed fields.
            intent.putExtra("MATCH_SUMMARY", new Gson().fromJson(new Gson().toJson(result), ResultIPL.class));
            mContext.startActivity(intent);
        });
    }

    /**
     * Joins two parts with two spaces and drops a null or empty part: ("A", "B") gives "A  B",
     * ("", "B") gives "B", and (null, null) gives "".
     */
    private static String join(String a, String b) {
        if (a == null || a.isEmpty()) return b == null ? "" : b;
        return b == null || b.isEmpty() ? a : a + "  " + b;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txt_match_status, txt_first_team, txt_second_team, txt_comments, txt_match_place;

        ViewHolder(View itemView) {
            super(itemView);
            txt_match_status = itemView.findViewById(R.id.txt_match_status);
            txt_first_team = itemView.findViewById(R.id.txt_first_team);
            txt_second_team = itemView.findViewById(R.id.txt_second_team);
            txt_comments = itemView.findViewById(R.id.txt_comments);
            txt_match_place = itemView.findViewById(R.id.txt_match_place);
        }
    }
}
