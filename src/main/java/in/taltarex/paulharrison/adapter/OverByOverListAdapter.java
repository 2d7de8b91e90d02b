/*
 * Binds a mixed list to rows that each hold two included layouts, a ball row and an over header,
 * and shows exactly one of them per position. An OverHistory element fills the ball row with its
 * ball name, strikers, commentary and a coloured runs badge. A non-empty ArrayList of OverHistory
 * fills the header with the over number and a grid holding one badge per ball. Both kinds of row
 * use BallBackground, which picks badge text, background and colour from the ball's string flags
 * through ConvertBoolean, so a ball looks the same in either place.
 */
package in.taltarex.paulharrison.adapter;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.model.scorecard.OverHistory;

import java.util.ArrayList;

public class OverByOverListAdapter extends RecyclerView.Adapter<OverByOverListAdapter.ViewHolder> {
    /**
     * Elements are either OverHistory, shown as a ball row, or an ArrayList of OverHistory, shown
     * as an over header. The list is held by reference, so the caller must notify the adapter
     * after changing it.
     */
    private ArrayList<Object> mOverByOverList;
    private Context mContext;

    public OverByOverListAdapter(Context context, ArrayList<Object> overByOverList) {
        this.mContext = context;
        this.mOverByOverList = overByOverList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_overbyover_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The element's type decides the row kind. Both includes are toggled on every bind because
        // a recycled holder may last have shown the other kind.
        if (mOverByOverList.get(position) instanceof OverHistory) {

            holder.include_stickyoverlist_item.setVisibility(View.VISIBLE);
            holder.include_stickyheader_item.setVisibility(View.GONE);

            OverHistory mOverHistory = ((OverHistory) mOverByOverList.get(position));

            holder.textB2BOvers.setText(mOverHistory.getBallName());
            holder.textB2BBowlerBatsman.setText(mOverHistory.getCommentStrikers());
            holder.textB2BSummary.setText(mOverHistory.getCommentry());

            BallBackground(mOverHistory, holder.textB2BRuns);

        } else {

            holder.include_stickyoverlist_item.setVisibility(View.GONE);
            holder.include_stickyheader_item.setVisibility(View.VISIBLE);


            // Any other element, or an empty list, still shows the header. Its over number and
            // grid are left as the holder last had them.
            if ((mOverByOverList.get(position) instanceof ArrayList<?>) && ((ArrayList<?>) mOverByOverList.get(position)).size() > 0) {

                // This cast is unchecked: generics are erased, so a list holding something else
                // fails with ClassCastException only when an element is read.
                ArrayList<OverHistory> overHistoryList = ((ArrayList<OverHistory>) mOverByOverList.get(position));

                // The over number is taken from the last element of the list.
                holder.txt_overNo.setText("OVER  " + ((overHistoryList.get(overHistoryList.size() - 1).getOverNo())));

                // Cleared first because the holder is recycled; without this, each bind would add
                // another grid under the old one.
                holder.linear_overDetails.removeAllViews();

                // grid holding one cell per ball of the over
                GridLayout gridLayout1 = new GridLayout(mContext);
                // Balls beyond this column count wrap onto a new row of the grid.
                gridLayout1.setColumnCount(mContext.getResources().getInteger(R.integer.overballSummary));
                gridLayout1.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));

                for (int i = 0; i < overHistoryList.size(); i++) {

                    // Walks the list backwards. With 6 balls, i = 0 reads index 5 and i = 5 reads
                    // index 0, so the last element is drawn in the first cell.
                    int b = overHistoryList.size() - 1 - i;

                    TextView runsText = new TextView(mContext);
                    ActionBar.LayoutParams param = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
                    param.setMargins(2, 2, 2, 2);
                    runsText.setGravity(Gravity.CENTER);
                    runsText.setLayoutParams(param);
                    runsText.setPadding(2, 1, 2, 1);
                    runsText.setBackgroundResource(R.drawable.calen_icon);

                    runsText.setText("" + overHistoryList.get(b).getBallRuns());

                    runsText.setBackgroundColor(Color.GREEN);
                    // BallBackground runs last and sets its own background resource, text and
                    // colour, so its result is what the cell shows.
                    BallBackground(overHistoryList.get(b), runsText);

                    gridLayout1.addView(runsText);
                }

                holder.linear_overDetails.addView(gridLayout1);
            }
        }
    }

    private void BallBackground(OverHistory overHistory, TextView runsText) {

        // Flags are tested in a fixed order: four, six, wicket, extra. A ball marked both four and
        // wicket is drawn as a four, and only the wicket branch replaces the runs with "W".
        if (ConvertBoolean(overHistory.getIsFour())) {
            runsText.setText("" + overHistory.getBallRuns());
            runsText.setBackgroundResource(R.drawable.text_bg_round_four);
            runsText.setTextColor(Color.WHITE);

        } else if (ConvertBoolean(overHistory.getIsSix())) {
            runsText.setText("" + overHistory.getBallRuns());
            runsText.setBackgroundResource(R.drawable.text_bg_round_six);
            runsText.setTextColor(Color.WHITE);

        } else if (ConvertBoolean(overHistory.getIsWicket())) {

            runsText.setBackgroundResource(R.drawable.text_bg_round_wicket);
            runsText.setText("W");
            runsText.setTextColor(Color.WHITE);

        } else if (ConvertBoolean(overHistory.getIsExtra())) {
            runsText.setText("" + overHistory.getBallRuns());
            runsText.setBackgroundResource(R.drawable.text_bg_round_wide);
            runsText.setTextColor(Color.WHITE);
        } else {

            runsText.setBackgroundResource(R.drawable.text_bg_round_white);
            runsText.setText("" + overHistory.getBallRuns());
            runsText.setTextColor(Color.BLACK);
        }
    }

    /**
     * Accepts exactly "true", "True" or "1". Any other string, such as "TRUE" or "0", gives false,
     * and a null value throws NullPointerException because equals is called on it.
     */
    private boolean ConvertBoolean(String value) {

        if (value.equals("true") || value.equals("True") || value.equals("1")) {
            return true;

        } else {

            return false;
        }
    }


    @Override
    public int getItemCount() {
        return mOverByOverList.size();
    }

    /**
     * Views of both included layouts are looked up once here; onBindViewHolder then shows one of
     * them and hides the other.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textB2BRuns, textB2BOvers, textB2BBowlerBatsman, textB2BSummary;
        TextView txt_overNo;
        LinearLayout linear_overDetails;
        View include_stickyheader_item, include_stickyoverlist_item;

        public ViewHolder(View itemView) {
            super(itemView);

            include_stickyheader_item = itemView.findViewById(R.id.include_stickyheader_item);
            include_stickyoverlist_item = itemView.findViewById(R.id.include_stickyoverlist_item);

            txt_overNo = (TextView) include_stickyheader_item.findViewById(R.id.txt_overNo);
            linear_overDetails = (LinearLayout) include_stickyheader_item.findViewById(R.id.linear_overDetails);

            textB2BRuns = (TextView) include_stickyoverlist_item.findViewById(R.id.textB2BRuns);
            textB2BOvers = (TextView) include_stickyoverlist_item.findViewById(R.id.textB2BOvers);
            textB2BBowlerBatsman = (TextView) include_stickyoverlist_item.findViewById(R.id.textB2BBowlerBatsman);
            textB2BSummary = (TextView) include_stickyoverlist_item.findViewById(R.id.textB2BSummary);
        }
    }

}
