/*
 * Feeds a sectioned list in which each section is one over and each item is one ball of that over.
 * getSectionHeaderView draws the over label and a grid of coloured run badges. getItemView draws a
 * ball row with runs, ball name, strikers and commentary. Both reuse a passed-in view when one is
 * given. BallBackground applies the shared colour rules by index into the section's list, so
 * header cells and rows for the same ball match. Item lookups carry no data: every item reports
 * null and id 0.
 */
package in.taltarex.paulharrison.adapter;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.model.scorecard.OverHistory;

import java.util.ArrayList;
import java.util.List;

public class OverByOverSectionedAdapter extends SectionedBaseAdapter {

    /**
     * The outer index is the section and the inner lists hold the balls; the section count and
     * per-section counts are read straight from them.
     */
    List<ArrayList<OverHistory>> listOverHistory;
    Activity activity;

    public OverByOverSectionedAdapter(Activity activity, List<ArrayList<OverHistory>> listOverHistory) {
        this.listOverHistory = listOverHistory;
        this.activity = activity;
    }

    @Override
    public Object getItem(int section, int position) {
        return null;
    }

    @Override
    public long getItemId(int section, int position) {
        return 0;
    }

    @Override
    public int getSectionCount() {
        return listOverHistory.size();
    }

    @Override
    public int getCountForSection(int section) {
        return listOverHistory.get(section).size();
    }

    @Override
    public View getItemView(int section, int position, View convertView,
                            ViewGroup parent) {
        // A given convertView is cast directly, so it must be a LinearLayout this method inflated
        // earlier.
        LinearLayout layout = null;
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflator.inflate(
                    R.layout.stickyoverlist_item, null);
        } else {
            layout = (LinearLayout) convertView;
        }

        ArrayList<OverHistory> mOverHistoryList = listOverHistory.get(section);
        TextView runs = (TextView) layout.findViewById(R.id.textB2BRuns);
        // Row runs come from getRuns, while the header cells use getBallRuns.
        runs.setText(""
                + mOverHistoryList.get(position).getRuns());
        ((TextView) layout.findViewById(R.id.textB2BOvers))
                .setText(mOverHistoryList.get(position).getBallName());
        ((TextView) layout.findViewById(R.id.textB2BBowlerBatsman))
                .setText(mOverHistoryList.get(position).getCommentStrikers());
        ((TextView) layout.findViewById(R.id.textB2BSummary))
                .setText(mOverHistoryList.get(position).getCommentry());

        // Only the wicket branch replaces this text, with "W"; every other branch keeps the runs
        // set above and changes colours only.
        BallBackground(position, mOverHistoryList, runs);

        return layout;
    }

    private void BallBackground(int position,
                                ArrayList<OverHistory> mOverHistoryList, TextView runs) {

        // Flags are checked in order: four, six, wicket, wide, no-ball. The first true flag wins,
        // and wide and no-ball share one drawable.
        if (ConvertBoolean(mOverHistoryList.get(position).getIsFour())) {

            runs.setBackgroundResource(R.drawable.text_bg_round_four);
            runs.setTextColor(Color.WHITE);
        } else if (ConvertBoolean(mOverHistoryList.get(position).getIsSix())) {

            runs.setBackgroundResource(R.drawable.text_bg_round_six);
            runs.setTextColor(Color.WHITE);

        } else if (ConvertBoolean(mOverHistoryList.get(position).getIsWicket())) {

            runs.setBackgroundResource(R.drawable.text_bg_round_wicket);
            runs.setText("W");
            runs.setTextColor(Color.WHITE);

        } else if (ConvertBoolean(mOverHistoryList.get(position).getIsWide())) {
            runs.setBackgroundResource(R.drawable.text_bg_round_wide);
            runs.setTextColor(Color.WHITE);
        } else if (ConvertBoolean(mOverHistoryList.get(position).getIsNoBall())) {
            runs.setBackgroundResource(R.drawable.text_bg_round_wide);
            runs.setTextColor(Color.WHITE);

        } else {
            runs.setBackgroundResource(R.drawable.text_bg_round_white);
            runs.setTextColor(Color.BLACK);

        }
    }

    @Override
    public View getSectionHeaderView(int section, View convertView,
                                     ViewGroup parent) {
        LinearLayout layout = null;
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflator.inflate(
                    R.layout.stickyheader_item, null);
        } else {
            layout = (LinearLayout) convertView;
        }

        // Sections are labelled in reverse: with 20 sections, section 0 reads "OVER 20" and
        // section 19 reads "OVER 1".
        int overno = (listOverHistory.size() - section);

        ((TextView) layout.findViewById(R.id.txt_overNo)).setText("OVER  "
                + overno);
        LinearLayout linearHeader = (LinearLayout) layout
                .findViewById(R.id.linear_overDetails);

        // Cleared because a reused header still holds the grid from its last section.
        linearHeader.removeAllViews();

        // grid holding one cell per ball of the over
        GridLayout gridLayout1 = new GridLayout(activity);
        gridLayout1.setColumnCount(activity.getResources().getInteger(R.integer.overballSummary));
        gridLayout1.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT));


        ArrayList<OverHistory> mOverHistoryList = listOverHistory.get(section);

        for (int k = 0; k < listOverHistory.get(section).size(); k++) {

            // Walks the over backwards: for a 6-ball over, k = 0 draws index 5 in the first cell.
            int a = listOverHistory.get(section).size() - 1 - k;
            TextView runs1 = new TextView(activity);
            ActionBar.LayoutParams param = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
            param.setMargins(2, 2, 2, 2);
            runs1.setGravity(Gravity.CENTER);
            runs1.setLayoutParams(param);
            runs1.setPadding(2, 1, 2, 1);
            runs1.setBackgroundResource(R.drawable.calen_icon);

            runs1.setText("" + listOverHistory.get(section).get(a).getBallRuns());

            runs1.setBackgroundColor(Color.GREEN);

            // Passing the reversed index a keeps each cell's colour tied to the same ball whose
            // runs it shows.
            BallBackground(a, mOverHistoryList, runs1);


            gridLayout1.addView(runs1);
        }

        linearHeader.addView(gridLayout1);

        return layout;
    }

    /**
     * Only "true", "True" or "1" give true. Any other string gives false, and null throws
     * NullPointerException.
     */
    private boolean ConvertBoolean(String value) {

        if (value.equals("true") || value.equals("True") || value.equals("1")) {
            return true;

        } else {

            return false;
        }
    }

}
