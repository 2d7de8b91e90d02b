/*
 * Draws one innings' wagon wheel into a bitmap. When over data exist, it places Manhattan and worm
 * chart fragments in two child containers. Both charts get the same graph, wickets, innings number
 * and extras held here, but only the Manhattan chart gets the team names. drawWheel is static and
 * package-visible so the player card can draw its filtered shots the same way. The empty
 * constructor leaves the charts null and the shot list empty, so a fragment recreated by the
 * system shows a bare ground with no charts.
 */
package in.taltarex.paulharrison.fragment;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.model.scorecard.Extra;
import in.taltarex.paulharrison.model.scorecard.ManhattanGraph;
import in.taltarex.paulharrison.model.scorecard.ManhattanWicket;
import in.taltarex.paulharrison.model.scorecard.OverHistory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An innings' wagon wheel, with the match's Manhattan and worm charts below it.
 */
public class WagonWheelFragment extends Fragment {

    /**
     * Side of the square bitmap in pixels; the ground's centre and radius come from it.
     */
    private static final int SIZE = 400;

    /**
     * Starts empty so drawWheel has a list to walk even after the no-argument constructor.
     */
    private ArrayList<HashMap<String, String>> wagonWheel = new ArrayList<>();
    private List<ManhattanGraph> manhattanGraph;
    private List<ManhattanWicket> manhattanWickets;
    private List<Extra> extras;
    private int inningsNo;
    private String teamOne, teamTwo;

    public WagonWheelFragment() {
    }

    /**
     * The shots are maps with FielderAngle, FielderLengthRatio, IsFour and IsSix ("True" or
     * "False"). Like the charts, the values live only in fields.
     */
    public WagonWheelFragment(int videoScoreCard, ArrayList<HashMap<String, String>> wagonWheel, List<ManhattanGraph> manhattanGraph,
                              List<ManhattanWicket> manhattanWickets, List<Extra> extras, int inningsNo, String playerID,
                              List<OverHistory> overHistoryBall, String teamOne, String teamTwo) {
        this.wagonWheel = wagonWheel;
        this.manhattanGraph = manhattanGraph;
        this.manhattanWickets = manhattanWickets;
        this.extras = extras;
        this.inningsNo = inningsNo;
        this.teamOne = teamOne;
        this.teamTwo = teamTwo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wagon_wheel, container, false);
        ((ImageView) rootView.findViewById(R.id.img_wagon_wheel)).setImageBitmap(drawWheel(getResources(), wagonWheel));
        // the charts need at least one over
        if (manhattanGraph != null && !manhattanGraph.isEmpty()) {
            // Both charts go in with one commit, and replace drops any chart already in a
            // container, so a second onCreateView does not stack copies.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.manhattan_container, new ManhattanPlaceholderFragment(manhattanGraph, manhattanWickets, inningsNo, extras, true, teamOne, teamTwo))
                    .replace(R.id.worm_container, new WormPlaceholderFragment(manhattanWickets, manhattanGraph, inningsNo, extras, true))
                    .commit();
        } else {
            ((TextView) rootView.findViewById(R.id.txt_charts_title)).setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * Draws the ground with one line per shot from the pitch, at its angle (degrees clockwise
     * from straight down the ground) and length (share of the radius): sixes and fours in their
     * colours, other runs white.
     */
    static Bitmap drawWheel(Resources res, List<HashMap<String, String>> shots) {
        // ARGB_8888 leaves the corners outside the circle transparent.
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // With SIZE 400 the centre is 200 and the radius 196, leaving a 4 pixel margin so the
        // circle is not clipped at the edges.
        float centre = SIZE / 2f, radius = SIZE / 2f - 4;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#2E7D32"));
        canvas.drawCircle(centre, centre, radius, paint);
        paint.setColor(Color.parseColor("#D7CCC8"));
        // The pitch is a 12 by 60 pixel strip centred on the middle.
        canvas.drawRect(centre - 6, centre - 30, centre + 6, centre + 30, paint);
        paint.setStrokeWidth(3);
        for (HashMap<String, String> shot : shots) {
            // A shot flagged as both six and four is drawn as a six, because the six test runs
            // first.
            if ("True".equals(shot.get("IsSix"))) {
                paint.setColor(res.getColor(R.color.six_color));
            } else if ("True".equals(shot.get("IsFour"))) {
                paint.setColor(res.getColor(R.color.four_color));
            } else {
                paint.setColor(Color.WHITE);
            }
            // Angle 0 points straight up from the centre and 90 points right. With ratio 0.5 and
            // radius 196, a 90 degree shot ends at (298, 200). Both values must be present and
            // numeric, since parseDouble and parseFloat throw otherwise.
            double angle = Math.toRadians(Double.parseDouble(shot.get("FielderAngle")));
            float length = Float.parseFloat(shot.get("FielderLengthRatio")) * radius;
            canvas.drawLine(centre, centre, centre + (float) (length * Math.sin(angle)), centre - (float) (length * Math.cos(angle)), paint);
        }
        return bitmap;
    }
}
