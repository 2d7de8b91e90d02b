/*
 * Draws a Manhattan chart of an innings-by-innings scorecard as a combined column and line chart.
 * Each distinct over number becomes one column with one subcolumn per row of that over, padded to
 * two, coloured by innings parity, and red points are stacked above the bar for each wicket.
 * generateData builds a sorted copy, graphlist, which rowForColumn later walks so a tapped column
 * maps back to its rows. Tapping a column opens a dialog comparing that over across both innings,
 * and tapping a point opens a dialog about one dismissed batsman. Both dialogs appear only while
 * isClickEnable is true.
 */
package in.taltarex.paulharrison.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.model.scorecard.Extra;
import in.taltarex.paulharrison.model.scorecard.ManhattanGraph;
import in.taltarex.paulharrison.model.scorecard.ManhattanWicket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lecho.lib.hellocharts.listener.ComboLineColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.ComboLineColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.ComboLineColumnChartView;

public class ManhattanPlaceholderFragment extends Fragment {

    private final int maxNumberOfLines = 4;
    private final int numberOfPoints = 12;
    float[][] randomNumbersTab = new float[maxNumberOfLines][numberOfPoints];
    private final boolean hasAxes = true;
    private final boolean hasAxesNames = true;

    private final boolean hasPoints = true;

    private final boolean isCubic = false;

    private final boolean hasLabels = false;
    /**
     * Rows as passed in, one per over per innings; when null, generateData builds no chart.
     */
    private List<ManhattanGraph> manhattanGraph;
    // manhattanGraph in chart order, one column per over; the dialog maps a column back to its rows.
    private List<ManhattanGraph> graphlist;
    /**
     * Wicket records read by both dialogs: filtered by over and innings for column taps, indexed
     * directly by point taps.
     */
    private List<ManhattanWicket> manhattanWickets;
    private ComboLineColumnChartView chart;

    private ComboLineColumnChartData data;
    /**
     * Gates both tap handlers; when false, taps are ignored.
     */
    boolean isClickEnable = true;
    private int InngNo;
    private List<Extra> extras;





    /**
     * An instance built this way keeps every data field null, so generateData draws nothing and
     * the point-tap handler must not be reached.
     */
    public ManhattanPlaceholderFragment() {

    }

    /**
     * Data lives only in fields. This shorter form leaves team_one and team_two null, so the
     * column dialog shows no team names.
     */
    public ManhattanPlaceholderFragment(List<ManhattanGraph> graph, List<ManhattanWicket> wickets,int InngNo,List<Extra>extras, boolean isClickEnable) {
        super();
        this.manhattanWickets = wickets;
        this.manhattanGraph=graph;
        this.InngNo = InngNo;
        this.extras=extras;
        this.isClickEnable = isClickEnable;
    }

    /**
     * Set only by the longer constructor and used only as the two team labels in the column-tap
     * dialog.
     */
    private String team_one, team_two;

    public ManhattanPlaceholderFragment(List<ManhattanGraph> graph, List<ManhattanWicket> wickets, int InngNo, List<Extra> extras, boolean isClickEnable, String team_one, String team_two) {
        super();
        this.manhattanWickets = wickets;
        this.manhattanGraph=graph;
        this.InngNo = InngNo;
        this.extras=extras;
        this.isClickEnable = isClickEnable;
        this.team_one = team_one;
        this.team_two = team_two;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment_combo_line_column_chart, container, false);

        chart = (ComboLineColumnChartView) rootView.findViewById(R.id.chart);
        // The listener is attached before the data exists; its handlers read graphlist, which
        // generateData fills.
        chart.setOnValueTouchListener(new ValueTouchListener());

        generateData();

        // Automatic viewport calculation is switched off only after generateData has already
        // handed the data to the chart.
        chart.setViewportCalculationEnabled(false);

        return rootView;
    }


    /**
     * Groups sorted rows into columns by over number and closes a column whenever the next row's
     * over differs, or at the last row. It also records the top run value for the Y axis and one
     * point per wicket.
     */
    private void generateData() {

        if (manhattanGraph!=null){


            List<Column> columns = new ArrayList<Column>();
            List<Line> lines = new ArrayList<Line>();
            List<AxisValue> axisValues = new ArrayList<AxisValue>();
            List<AxisValue> yAxisValues = new ArrayList<AxisValue>();
            List<SubcolumnValue> values = new ArrayList<SubcolumnValue>();
            List<PointValue> pointValues = new ArrayList<>();
            String CurrentType = "";
            int Count = 0;
            int max = 0;
            // Sorting works on a copy, so the caller's list keeps its order while graphlist gets
            // chart order.
            graphlist = new ArrayList<>(manhattanGraph);
            // This string sort puts "10" before "2". Because Collections.sort is stable, the
            // numeric sort below decides the final order, and rows with an equal over number keep
            // their input order.
            Collections.sort(graphlist, new Comparator<ManhattanGraph>() {
                @Override
                public int compare(final ManhattanGraph object1, final ManhattanGraph object2) {
                    return object1.getOverNo().compareTo(object2.getOverNo());
                }
            });
            Collections.sort(graphlist, new Comparator<ManhattanGraph>() {
                @Override
                public int compare(final ManhattanGraph object1, final ManhattanGraph object2) {
                    // Integer.parseInt throws NumberFormatException for a non-integer over number,
                    // and the subtraction orders overs ascending.
                    return ((Integer.parseInt(object1.getOverNo()))-(Integer.parseInt(object2.getOverNo())));

                }
            });

            // A non-null but empty list fails here with IndexOutOfBoundsException, so at least one
            // row is required. CurrentType holds the over number of the column being filled.
            CurrentType =  graphlist.get(0).getOverNo();

            for (int i = 0; i < graphlist.size(); ++i){
                // max keeps the truncated highest run value, e.g. 12.5 runs makes max 12, which
                // sets the top Y tick.
                if (Float.parseFloat(graphlist.get(i).getOverRuns())>max)
                    max = (int) Float.parseFloat(graphlist.get(i).getOverRuns());
                float runs = Float.parseFloat(graphlist.get(i).getOverRuns());
                int color;
                // Innings 2 and 4 get maroon_original and innings 1 and 3 get colorPrimaryDark, so
                // paired innings keep distinct colours.
                if ((Integer.parseInt(graphlist.get(i).getInningsNo())) % 2 == 0) {
                    color = getResources().getColor(R.color.maroon_original);
                } else {
                    color = getResources().getColor(R.color.colorPrimaryDark);
                }
                SubcolumnValue value = new SubcolumnValue(runs, color);
                values.add(value);
                // This is an exact string test, so only the text "0" skips the wicket points.
                if (!graphlist.get(i).getWickets().equals("0"))
                {
                    // Wickets sit one run apart above the bar top at x = Count. For example, 8
                    // runs with 2 wickets gives points at y 9 and 10 in the current column.
                    int x = (int)Float.parseFloat(graphlist.get(i).getWickets());
                    for (int k=0;k<x;k++){
                        float y = Float.parseFloat(graphlist.get(i).getOverRuns())+(k+1)*((float)1);
                        pointValues.add(new PointValue(Count,y));
                    }

                    // pointValues is never cleared, so every Line is given the same growing list.
                    // Lines are hidden and only points are drawn.
                    Line line = new Line(pointValues);
                    line.setColor(ChartUtils.COLOR_RED);
                    line.setCubic(isCubic);
                    line.setHasLabels(false);
                    line.setHasLines(false);
                    line.setHasPoints(hasPoints);
                    lines.add(line);
                }

                if (i + 1 != graphlist.size()) {
                    // A different over number in the next row closes the current column.
                    if (!CurrentType.equals(graphlist.get(i + 1).getOverNo())) {
                        // an over with only one innings gets an empty second bar
                        if (values.size() == 1) {
                            float runs1 = Float.parseFloat("0");
                            int color1;
                            // The padding bar takes the opposite innings colour: a lone innings-1
                            // row (colorPrimaryDark) is paired with a maroon zero bar.
                            if ((Integer.parseInt(graphlist.get(i).getInningsNo())) % 2 == 0) {
                                color1 = getResources().getColor(R.color.colorPrimaryDark);
                            } else {
                                color1 = getResources().getColor(R.color.maroon_original);
                            }
                            SubcolumnValue value1 = new SubcolumnValue(runs1, color1);
                            values.add(value1);
                        }
                        columns.add(new Column(values));
                        // The closed column at x Count gets the 1-based label Count + 1, and Count
                        // then becomes the index of the next column.
                        AxisValue stravalue = new AxisValue(Count);
                        String temp = "" + (Count + 1);
                        char[] Str;
                        Str = temp.toCharArray();


                        stravalue.setLabel(Str);
                        axisValues.add(stravalue);
                        Count++;
                        values = new ArrayList();
                        CurrentType = graphlist.get(i + 1).getOverNo();
                    }
                }
                else if (i + 1 == graphlist.size())
                {
                    if (values.size() == 1) {
                        float runs1 = Float.parseFloat("0");
                        int color1;
                        if ((Integer.parseInt(graphlist.get(i).getInningsNo())) % 2 == 0) {
                            color1 = getResources().getColor(R.color.colorPrimaryDark);
                        } else {
                            color1 = getResources().getColor(R.color.maroon_original);
                        }
                        SubcolumnValue value1 = new SubcolumnValue(runs1, color1);
                        values.add(value1);
                    }
                    String temp = (Count + 1) + "";
                    columns.add(new Column(values));
                    AxisValue stravalue = new AxisValue(Count);
                    Count++;
                    char[] Str;
                    Str = temp.toCharArray();
                    stravalue.setLabel(Str);
                    axisValues.add(stravalue);
                    values = new ArrayList();

                }
            }
            // One Y tick per whole run from 0 to max inclusive, e.g. max 14 gives 15 ticks.
            for (int i = 0; i <= max; i++)
            {
                AxisValue stravalue = new AxisValue(i);
                yAxisValues.add(stravalue);
            }

            // Zoom is disabled, so the chart stays at its initial viewport.
            chart.setZoomEnabled(false);
            chart.setMaxZoom((float)0);

            List<SubcolumnValue> columnValues = new ArrayList<SubcolumnValue>();
            columnValues.add(new SubcolumnValue(15, Color.WHITE));

            ColumnChartData columnChartData = new ColumnChartData(columns);
            LineChartData lineChartData = new LineChartData(lines);

            data = new ComboLineColumnChartData(columnChartData, lineChartData);


            Axis axisX = new Axis().setValues(axisValues);
            Axis axisY = new Axis().setHasLines(false).setValues(yAxisValues);

            if (hasAxesNames) {
                axisX.setName("Overs");
                axisY.setName("Runs");
            }

            axisX.setTextColor(Color.BLACK);
            axisY.setTextColor(Color.BLACK);

            data.setAxisXBottom(axisX);
            data.setAxisYLeft(axisY);


            chart.setComboLineColumnChartData(data);

        }

    }

    /**
     * Parses as float and truncates, so "3.0" and "3.9" both give 3.
     */
    private int convertInteger(String s) {
        return (int) Float.parseFloat(s);
    }

    /**
     * Counts column boundaries exactly as generateData does, where a change of over number starts
     * a new column, and returns the first row of the requested column. For over numbers 0,0,1,2,2,
     * column 1 gives index 2 and column 2 gives index 3. It returns null past the last column.
     */
    private ManhattanGraph rowForColumn(int columnIndex) {
        int column = 0;
        for (int i = 0; i < graphlist.size(); i++) {
            if (i > 0 && !graphlist.get(i).getOverNo().equals(graphlist.get(i - 1).getOverNo())) {
                column++;
            }
            if (column == columnIndex) {
                return graphlist.get(i);
            }
        }
        return null;
    }

    /**
     * Column taps open a two-innings over summary and point taps open a single-wicket summary.
     */
    private class ValueTouchListener implements ComboLineColumnChartOnValueSelectListener{

        @Override
        public void onColumnValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {

            if (!isClickEnable) {
                return;
            }

            // The dialog is created before the bounds check but is shown only inside it.
            Dialog mdialog= new Dialog(getActivity());
            mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mdialog.setContentView(R.layout.wormmanattan_dialogbox);


            // columnIndex picks the over in the same order as the chart columns, and taps beyond
            // the list size open nothing.
            if (manhattanGraph!=null && columnIndex<manhattanGraph.size()) {
                ManhattanGraph innings_one=null, required = null;

                required = rowForColumn(columnIndex);
                innings_one = required;

                // Keeps the last other row with the same over number, or the tapped row when the
                // over has no other.
                for (ManhattanGraph o : manhattanGraph){
                    if (o != required && o.getOverNo().equals(required.getOverNo())){
                        innings_one = o;
                    }
                }

                TextView txt_team_one_name = (TextView) mdialog.findViewById(R.id.txt_team_one_name);
                TextView txt_team_one_over = (TextView) mdialog.findViewById(R.id.txt_team_one_over);
                TextView txt_team_one_bowler = (TextView) mdialog.findViewById(R.id.txt_team_one_bowler);
                TextView txt_team_one_wickets = (TextView) mdialog.findViewById(R.id.txt_team_one_wickets);

                TextView txt_team_two_name = (TextView) mdialog.findViewById(R.id.txt_team_two_name);
                TextView txt_team_two_over = (TextView) mdialog.findViewById(R.id.txt_team_two_over);
                TextView txt_team_two_bowler = (TextView) mdialog.findViewById(R.id.txt_team_two_bowler);
                TextView txt_team_two_wickets = (TextView) mdialog.findViewById(R.id.txt_team_two_wickets);


                LinearLayout ll_team_one = (LinearLayout) mdialog.findViewById(R.id.ll_team_one_wickets);
                LinearLayout ll_team_two = (LinearLayout) mdialog.findViewById(R.id.ll_team_two_wickets);

                txt_team_one_name.setText(team_one);
                txt_team_two_name.setText(team_two);

                // The innings test is an exact string match on "1". The tapped row fills the
                // team-one slots and the paired row fills team two; any other innings swaps the
                // sides.
                if (required.getInningsNo().equals("1")){

                    // Over numbers are shown one-based: parseInt runs first and the addition
                    // happens before concatenation, so "4" displays as "5".
                    txt_team_one_over.setText(Integer.parseInt(required.getOverNo()) + 1 + "");
                    txt_team_one_bowler.setText(required.getBowler());
                    String wickets = "";
                    // Collects dismissal descriptions for this over and innings, joined by commas
                    // without spaces.
                    for (ManhattanWicket temp : manhattanWickets) {

                        if (temp.getOverNo().equals(required.getOverNo()) && temp.getInningsNo().equals(required.getInningsNo())) {
                            wickets = wickets.isEmpty() ? wickets + temp.getOutDesc() : wickets + "," + temp.getOutDesc();
                        }
                    }
                    // The wicket row is made visible only when at least one dismissal matched;
                    // otherwise it stays as the layout sets it.
                    if (!wickets.equals("")) {

                        txt_team_one_wickets.setText(wickets);
                        ll_team_one.setVisibility(View.VISIBLE);
                    }

                    // When the over has no row from the other innings, innings_one is the tapped
                    // row itself, so both sides show the same over.
                    txt_team_two_over.setText(Integer.parseInt(innings_one.getOverNo()) + 1 + "");
                    txt_team_two_bowler.setText(innings_one.getBowler());
                    wickets = "";
                    for (ManhattanWicket temp : manhattanWickets) {

                        if (temp.getOverNo().equals(innings_one.getOverNo()) && temp.getInningsNo().equals(innings_one.getInningsNo())) {
                            wickets = wickets.isEmpty() ? wickets + temp.getOutDesc() : wickets + "," + temp.getOutDesc();
                        }
                    }
                    if (!wickets.equals("")) {

                        txt_team_two_wickets.setText(wickets);
                        ll_team_two.setVisibility(View.VISIBLE);
                    }
                }

                else {

                    // Mirror of the innings-1 branch: the tapped row goes to the team-two slots.
                    txt_team_two_over.setText(Integer.parseInt(required.getOverNo()) + 1 + "");
                    txt_team_two_bowler.setText(required.getBowler());
                    String wickets = "";
                    for (ManhattanWicket temp : manhattanWickets) {

                        if (temp.getOverNo().equals(required.getOverNo()) && temp.getInningsNo().equals(required.getInningsNo())) {
                            wickets = wickets.isEmpty() ? wickets + temp.getOutDesc() : wickets + "," + temp.getOutDesc();
                        }
                    }
                    if (!wickets.equals("")) {

                        txt_team_two_wickets.setText(wickets);
                        ll_team_two.setVisibility(View.VISIBLE);
                    }

                    // The paired row fills the team-one slots, with the same one-based over
                    // display and comma-joined wickets.
                    txt_team_one_over.setText(Integer.parseInt(innings_one.getOverNo()) + 1 + "");
                    txt_team_one_bowler.setText(innings_one.getBowler());
                    wickets = "";
                    for (ManhattanWicket temp : manhattanWickets) {

                        if (temp.getOverNo().equals(innings_one.getOverNo()) && temp.getInningsNo().equals(innings_one.getInningsNo())) {
                            wickets = wickets.isEmpty() ? wickets + temp.getOutDesc() : wickets + "," + temp.getOutDesc();
                        }
                    }
                    if (!wickets.equals("")) {

                        txt_team_one_wickets.setText(wickets);
                        ll_team_one.setVisibility(View.VISIBLE);
                    }
                }

                mdialog.show();

            }
        }

        @Override
        public void onPointValueSelected(int lineIndex, int pointIndex, PointValue value) {

            if (!isClickEnable) {
                return;
            }

            // Taps whose pointIndex is at or past the wicket count do nothing.
            if (manhattanWickets.size()>pointIndex)
            {
                ManhattanWicket newWickets=manhattanWickets.get(pointIndex);


                final Dialog mDialog = new Dialog(getActivity());
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.setContentView(R.layout.wormmanattan_dialogbox_batsman);

                TextView textView = (TextView) mDialog.findViewById(R.id.txt_dialog_batsman);
                TextView textView_innings = (TextView) mDialog.findViewById(R.id.txt_dialog_summary);
                Button btnClose = (Button) mDialog.findViewById(R.id.button_dialogClose);
                // Shows the batsman as "name - runs (balls)", with the dismissal description
                // beneath.
                textView.setText(newWickets.getOutBatsman()+" - "+newWickets.getBatsmanRuns()+" ("+newWickets.getBatsmanBalls()+")");
                textView_innings.setText(newWickets.getOutDesc());

                // Only the close button dismisses the dialog.
                btnClose.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view)
                    {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();

            }

        }

        @Override
        public void onValueDeselected() {

        }
    }
}
