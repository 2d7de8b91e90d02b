package in.taltarex.paulharrison.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.model.scorecard.Extra;
import in.taltarex.paulharrison.model.scorecard.ManhattanGraph;
import in.taltarex.paulharrison.model.scorecard.ManhattanWicket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

public class WormPlaceholderFragment extends Fragment {
    private final boolean hasAxes = true;
    private final boolean hasAxesNames = true;
    private LineChartView chart;
    private LineChartData data;
    /**
     * Both lists are filled by the five-argument constructor, which stores the given references as
     * they are without copying them.
     */
    private List<ManhattanWicket> manhattanWickets;
    private List<ManhattanGraph> manhattanGraph;
    List<Extra> extras;
    /**
     * This flag is read only in onValueSelected; when it is false, taps never look up a wicket.
     */
    boolean isClickEnable =true;

    int InngNo;
    /**
     * Leaves every list null; with manhattanGraph null, generateNewData and generateData build
     * nothing and no chart data is set.
     */
    public WormPlaceholderFragment() {

    }
    public WormPlaceholderFragment(List<ManhattanWicket> manhattanWickets, List<ManhattanGraph> manhattanGraph, int InngNo,List<Extra> extras,boolean isClickEnable) {
        this.manhattanWickets = manhattanWickets;
        this.manhattanGraph = manhattanGraph;
        this.InngNo = InngNo;
        this.extras=extras;
        this.isClickEnable = isClickEnable;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

         setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment_line_chart, container, false);

        chart = (LineChartView) rootView.findViewById(R.id.lineChart);

        // A new listener instance is created here; it reads isClickEnable and manhattanWickets at
        // tap time, not at setup time.
        chart.setOnValueTouchListener(new WormPlaceholderFragment.ValueTouchListener());

        chart.setZoomEnabled(false);

        chart.setValueTouchEnabled(true);
        chart.setValueSelectionEnabled(true);
        List<Line> lines = new ArrayList<Line>();

            // The order matters: innings 1 must be added first so its lines take the lower indices
            // that onValueSelected maps with lineIndex / 2 + 1.
            generateNewData(1, lines);

            generateNewData(2, lines);
        // This runs after both calls have set chart data, so the viewport worked out from the last
        // setLineChartData is left as it is.
        chart.setViewportCalculationEnabled(false);


        return rootView;


    }


    /**
     * Plots only the innings held in the field InngNo, at the raw over number without the +1
     * shift. It skips the runs line when the first graph entry's innings is "0", and skips the
     * wicket line likewise for the first wicket entry.
     */
    private void generateData() {
        List<Line> lines = new ArrayList<Line>();
        List<PointValue> wicets = new ArrayList<>();
        HashMap<Float, Float> overValues = new HashMap<>();
        if (manhattanGraph != null) {

            int manhattanGraphSize = manhattanGraph.size();
            int manhattanWicketSize = manhattanWickets.size();

             overValues = loadOverValues(manhattanGraphSize,InngNo);
            List<PointValue> inngValues = new ArrayList<PointValue>();
            if (!manhattanGraph.get(0).getInningsNo().equals("0")) {
                //1st Inning
                float total_runs = 0.0f;
                for (int index = 0; index < manhattanGraphSize; index++) {
                    ManhattanGraph manhattanGraphs = manhattanGraph.get(index);
                    int inningno = Integer.parseInt(manhattanGraphs.getInningsNo());
                    if (InngNo == inningno) {

                        total_runs = total_runs + (Float.parseFloat(manhattanGraphs.getOverRuns()));
                        float overNo = Float.parseFloat(manhattanGraphs.getOverNo());
                        inngValues.add(new PointValue(overNo, total_runs));


                    }

                }


                Line line = new Line(inngValues);
                line.setColor(ChartUtils.COLOR_BLUE);
                line.setCubic(true);
                line.setFilled(false);
                line.setHasLabels(false);
                line.setHasLabelsOnlyForSelected(false);
                line.setHasLines(true);
                line.setHasPoints(false);
                line.setPointColor(Color.WHITE);
                lines.add(line);
            }
            if (manhattanWicketSize > 0) {

                if (!manhattanWickets.get(0).getInningsNo().equals("0")) {
                    int color = ChartUtils.COLOR_RED;

                    // vertical offset so several wickets in the same over don't overlap
                    int wickets_float = 3;
                    // Unlike generateNewData, this starts at 0 rather than NaN, so the first
                    // wicket is compared against over 0.
                    float previousOver = 0;
                    for (int index = 0; index < manhattanWicketSize; index++) {
                        ManhattanWicket manhattanWicket = manhattanWickets.get(index);
                        int inningno = Integer.parseInt(manhattanWicket.getInningsNo());
                        if (InngNo == inningno) {
                            float overNo = Float.parseFloat(manhattanWicket.getOverNo());
                            if (previousOver != overNo) {
                                wickets_float = 3;
                                wicets.add(new PointValue(overNo, overValues.get(overNo)));
                            } else {
                                wicets.add(new PointValue(overNo, overValues.get(overNo) + wickets_float));
                                wickets_float = wickets_float + 6;
                            }

                            previousOver = overNo;

                        }

                    }


                    Line line = new Line(wicets);
                    line.setColor(ChartUtils.COLOR_BLUE);
                    line.setCubic(true);
                    line.setFilled(false);
                    line.setHasLabels(false);
                    line.setHasLabelsOnlyForSelected(false);
                    line.setHasLines(false);
                    line.setHasPoints(true);
                    line.setPointColor(color);
                    lines.add(line);
                }

            }
            // When there are fewer than ten graph entries, this adds one white point at over 20,
            // 100 runs, with no line and no point drawn, so the chart's extent still reaches that
            // point.
            if (10 > manhattanGraphSize) {
                List<PointValue> wicetss = new ArrayList<>();
                wicetss.add(new PointValue(20, 100));
                Line line = new Line(wicetss);
                line.setColor(Color.WHITE);
                line.setCubic(false);
                line.setFilled(false);
                line.setHasLabels(false);
                line.setHasLabelsOnlyForSelected(false);
                line.setHasLines(false);
                line.setHasPoints(false);
                line.setPointColor(Color.WHITE);
                lines.add(line);
            }
            data = new LineChartData(lines);
            Axis leftAxis=new Axis();
            Axis rightAxis=new Axis().setHasLines(true);

             leftAxis.setName("Overs");
             rightAxis.setName("Runs");
            leftAxis.setTextColor(Color.BLACK);
            rightAxis.setTextColor(Color.BLACK);

            data.setAxisXBottom(leftAxis);
            data.setAxisYLeft(rightAxis);
            data.setBaseValue(Float.NEGATIVE_INFINITY);
            chart.setLineChartData(data);

        }

    }



    /**
     * Appends this innings' runs line and, when any wickets exist, its wicket line to lines. It
     * then rebuilds data from the whole list, so the second call's data holds every line from both
     * calls.
     */
    private void generateNewData(int InngNo, List<Line> lines) {

        List<PointValue> wicets = new ArrayList<>();
        HashMap<Float, Float> overValues = new HashMap<>();
        if (manhattanGraph != null) {

            int manhattanGraphSize = manhattanGraph.size();
            int manhattanWicketSize = manhattanWickets.size();

            overValues = loadOverValues(manhattanGraphSize,InngNo);
            List<PointValue> inningvalues = new ArrayList<PointValue>();

            float total_runs = 0.0f;
           // NaN never equals any float, so the first wicket of the innings always takes the base
           // branch without an offset.
           float previousOver = Float.NaN;
            for (int index = 0; index < manhattanGraphSize; index++) {
                ManhattanGraph manhattanGraphs = manhattanGraph.get(index);
                int inningno = Integer.parseInt(manhattanGraphs.getInningsNo());
                if (InngNo == inningno) {

                    total_runs = total_runs + (Float.parseFloat(manhattanGraphs.getOverRuns()));
                    // X is shifted by one so that over "0" plots at 1; the y value is the
                    // cumulative total including this entry's runs.
                    float overNo = Float.parseFloat(manhattanGraphs.getOverNo())+1;
                    inningvalues.add(new PointValue(overNo, total_runs));


                }

            }





          Line line = new Line(inningvalues);
            // Innings 1 is drawn in colorPrimaryDark, and any other innings number in
            // maroon_original.
            line.setColor(getResources().getColor(InngNo == 1 ? R.color.colorPrimaryDark : R.color.maroon_original));
            line.setCubic(true);
            line.setFilled(false);
            line.setHasLabels(false);
            line.setHasLabelsOnlyForSelected(false);
            line.setHasLines(true);
            line.setHasPoints(false);
            line.setPointColor(Color.WHITE);
            lines.add(line);

            if (manhattanWicketSize > 0) {


                   int color = ChartUtils.COLOR_RED;
                    // vertical offset so several wickets in the same over don't overlap
                    int wickets_float = 3;
                    for (int index = 0; index < manhattanWicketSize; index++) {
                        ManhattanWicket manhattanWicket = manhattanWickets.get(index);
                        int inningno = Integer.parseInt(manhattanWicket.getInningsNo());
                        if (InngNo == inningno) {
                            float overNo = Float.parseFloat(manhattanWicket.getOverNo());
                            // Wickets in the same over are stacked upward. For example, if the
                            // cumulative runs at over 5 are 40, three wickets there plot at 40, 43
                            // and 49, since the offset starts at 3 and grows by 6 after each use.
                            if (previousOver != overNo) {
                                wickets_float = 3;
                                // overValues is keyed by the unshifted over number, while x gets
                                // the same +1 as the runs line so the points sit on it.
                                wicets.add(new PointValue(overNo + 1, overValues.get(overNo)));
                            } else {
                                wicets.add(new PointValue(overNo + 1, overValues.get(overNo) + wickets_float));
                                wickets_float = wickets_float + 6;
                            }

                            previousOver = overNo;

                        }

                    }




                    // Lines and cubic are switched on for this wicket line, but with hasLines
                    // false only its red points are drawn.
                    Line line1 = new Line(wicets);
                    line1.setColor(ChartUtils.COLOR_BLUE);
                    line1.setCubic(true);
                    line1.setFilled(false);
                    line1.setHasLabels(false);
                    line1.setHasLabelsOnlyForSelected(false);
                    line1.setHasLines(false);
                    line1.setHasPoints(true);
                    line1.setPointColor(color);
                    lines.add(line1);


            }

            // A new LineChartData is built on each call from the entire shared list, and axes are
            // set again each time.
            data = new LineChartData(lines);

            Axis leftAxis=new Axis();
            Axis rightAxis=new Axis().setHasLines(true);

            leftAxis.setName("Overs");
            rightAxis.setName("Runs");
            leftAxis.setTextColor(Color.BLACK);
            rightAxis.setTextColor(Color.BLACK);
            data.setAxisXBottom(leftAxis);
            data.setAxisYLeft(rightAxis);
            data.setBaseValue(Float.NEGATIVE_INFINITY);
            chart.setLineChartData(data);

        }

    }


    /**
     * Maps each over number of the given innings to the running total of runs through that over.
     * If an over number appears twice, the later, larger total replaces the earlier one.
     */
    private HashMap<Float, Float> loadOverValues(int manhattanGraphSize,int InngNo) {
        HashMap<Float, Float> inngValues = new HashMap<Float, Float>();


        float total_runs = 0.0f;
        for (int index = 0; index < manhattanGraphSize; index++) {
            ManhattanGraph manhattanGraphs = manhattanGraph.get(index);
            int inningno = Integer.parseInt(manhattanGraphs.getInningsNo());
            if (InngNo == inningno) {

                total_runs=total_runs+(Float.parseFloat(manhattanGraphs.getOverRuns()));
                inngValues.put(Float.parseFloat(manhattanGraphs.getOverNo()), total_runs);


            }

        }


    return inngValues;
    }


    /**
     * Returns the pointIndex-th wicket of inngNo in list order, which matches the order in which
     * generateNewData added that innings' wicket points. It returns null when there are too few
     * wickets.
     */
    private ManhattanWicket findWicket(int inngNo, int pointIndex) {
        int count = 0;
        for (ManhattanWicket wicket : manhattanWickets) {
            // Because of the && short-circuit, count only advances for wickets of the requested
            // innings.
            if (Integer.parseInt(wicket.getInningsNo()) == inngNo && count++ == pointIndex) {
                return wicket;
            }
        }
        return null;
    }

    private class ValueTouchListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                // The tapped line gives the innings, and pointIndex picks that innings' wicket.
                // When isClickEnable is false, no dialog opens.
                ManhattanWicket manhattanWicket = isClickEnable ? findWicket(lineIndex / 2 + 1, pointIndex) : null;
                if (manhattanWicket != null) {

                    final Dialog mDialog = new Dialog(getActivity());
                    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mDialog.setContentView(R.layout.wormmanattan_dialogbox_batsman);

                    TextView txt_bat = (TextView) mDialog.findViewById(R.id.txt_dialog_batsman);
                    TextView txt_sammary = (TextView) mDialog.findViewById(R.id.txt_dialog_summary);
                    Button button_close = (Button) mDialog.findViewById(R.id.button_dialogClose);
                    // Produces text such as "<batsman> - 23(18b)" from the wicket's runs and
                    // balls.
                    String batsman = manhattanWicket.getOutBatsman() + " - " + manhattanWicket.getBatsmanRuns() + "(" + manhattanWicket.getBatsmanBalls() + "b)";
                    String summary = manhattanWicket.getOutDesc();

                    txt_bat.setText(batsman);
                    txt_sammary.setText(summary);
                    // The close button only dismisses the dialog; nothing else happens on close.
                    button_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            mDialog.dismiss();
                        }
                    });

                    mDialog.show();
                }

        }

        /**
         * Deselection is ignored; an open dialog stays until it is closed.
         */
        @Override
        public void onValueDeselected() {

        }
    }



}
