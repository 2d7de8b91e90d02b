/*
 * Shows one row per over, each built from a list of string maps, one map per ball. The row title
 * comes from the first ball's "OverNo" value. The ball details are a layout produced by
 * CommonMethods.overByOverDraw, added into the row's container after it is cleared.
 */
package in.taltarex.paulharrison.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.supportclass.CommonMethods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OverByOverRecycleAdapter extends RecyclerView.Adapter<OverByOverRecycleAdapter.OverByOverViewHolder> {
    /**
     * The outer index is the adapter position; each inner list holds one map per ball, keyed by
     * strings such as "OverNo".
     */
    private ArrayList<ArrayList<HashMap<String, String>>> mOverHistories;
    private Context mContext;

    public OverByOverRecycleAdapter(Context context, ArrayList<ArrayList<HashMap<String, String>>> overHistoryList) {
        this.mContext = context;
        this.mOverHistories = overHistoryList;

    }

    @Override
    public int getItemCount() {
        return mOverHistories.size();
    }

    @Override
    public OverByOverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.scorecard_overbyover_listrow, parent, false);
        OverByOverViewHolder viewHolder = new OverByOverViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OverByOverViewHolder holder, int position) {
        // Cleared before adding because the holder is recycled; without this, the previous over's
        // layout would stay above the new one.
        holder.linear_overbyoverballdetails.removeAllViews();
        // An empty over gets a blank title. An over whose first map has no "OverNo" key shows
        // "Over No : null" through string concatenation.
        List<HashMap<String, String>> mOverHistoryList = mOverHistories.get(position);
        // to display Over No
        if (mOverHistoryList.size() > 0)
            holder.textoverbyover_bowlername.setText("Over No : " + mOverHistoryList.get(0).get("OverNo"));
        else
            holder.textoverbyover_bowlername.setText("");
        // to display Over History dynamic
        LinearLayout linearLayout = CommonMethods.overByOverDraw(mContext, mOverHistoryList);
        holder.linear_overbyoverballdetails.addView(linearLayout);
    }

    /**
     * Returns 0 for any string Integer.parseInt rejects, including null, empty and
     * out-of-int-range values, so a failure cannot be told apart from an input of "0".
     */
    public int tryParseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static class OverByOverViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear_overbyoverballdetails;
        TextView textoverbyover_bowlername;

        public OverByOverViewHolder(View itemView) {
            super(itemView);
            textoverbyover_bowlername = (TextView) itemView.findViewById(R.id.textoverbyover_bowlername);
            linear_overbyoverballdetails = (LinearLayout) itemView.findViewById(R.id.linear_overbyoverballdetails);
        }
    }
}
