/*
 * Fills each list row with one partnership from a list of string maps: both batters' names with
 * runs(balls), the partnership total with the combined balls, and a horizontal bar drawn into a
 * bitmap. The constructor works out the bar's full width once from the screen width, and each row
 * scales its bar against the largest partnership. Taps on a name, a run count, the total or the
 * bar send that row's player IDs to the video player, but only when the video flag is 1.
 */
package in.taltarex.paulharrison.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.model.scorecard.BattingCard;
import in.taltarex.paulharrison.model.scorecard.BowlingCard;
import in.taltarex.paulharrison.model.scorecard.OverHistory;
import in.taltarex.paulharrison.supportclass.CommonMethods;
import in.taltarex.paulharrison.video.IntentVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PartnershipChartAdapter extends BaseAdapter {

    private FragmentActivity activity;
    private ArrayList<HashMap<String, String>> partnershiplist;
    private LayoutInflater inflater;
    private int width=0;
    private int columnwidth=0;
    private int maxbarlength=0;
    private float density=0;
    private Paint battingPaint1;
    private Paint battingPaint2;
    private Paint extrasPaint;
    /**
     * Row index whose partnership is shown with a trailing asterisk as unbroken; a value of 10 or
     * more never marks any row.
     */
    private int partnershipBreak;
    /**
     * Largest partnership total, used as the scale: a row with this total gets a bar of the full
     * maxbarlength.
     */
    private int maximumpartnership;
    /**
     * Only the value 1 lets the click handlers open video; with any other value the taps do
     * nothing.
     */
    int videoScoreCard=0;
    private List<OverHistory> overHistoryList;
    private List<BattingCard> battingCard;
    private List<BowlingCard> bowlingCard;


    public PartnershipChartAdapter(int videoScoreCard, FragmentActivity a, ArrayList<HashMap<String, String>> list, int maxpartnership,float metricsdensity,int metricswidth,int partnershipBreak,
                                   List<OverHistory> overHistoryList, List<BattingCard> battingCard, List<BowlingCard> bowlingCard) {
        maximumpartnership=maxpartnership;
        this.videoScoreCard=videoScoreCard;
        this.partnershiplist = list;
        this.density=metricsdensity;
        width=metricswidth;
        this.activity = a;

        this.partnershipBreak = partnershipBreak;


        this.overHistoryList = overHistoryList;
        this.battingCard = battingCard;
        this.bowlingCard = bowlingCard;



        // Takes the screen width less 30 px, splits it into five columns and lets the bar span
        // four of them; e.g. width 1080 gives columnwidth 210 and maxbarlength 840, the width of
        // every row's bitmap.
        columnwidth=(int)((width-30)/5);
        maxbarlength=columnwidth*4;
        battingPaint1 = new Paint();
        battingPaint1.setColor(a.getResources().getColor(R.color.batting1));
        battingPaint1.setStrokeWidth(4);

        battingPaint2 = new Paint();
        battingPaint2.setColor(a.getResources().getColor(R.color.batting2));
        battingPaint2.setStrokeWidth(4);

        extrasPaint = new Paint();
        extrasPaint.setColor(a.getResources().getColor(R.color.extras_color));
        extrasPaint.setStrokeWidth(4);
    }

    @Override
    public int getCount() {
        return partnershiplist.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final View vi;
        // The inflater is fetched on the first getView call and reused for later rows.
        if (inflater == null)
            inflater = (LayoutInflater)activity .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row is reused as it is, so every text, bitmap, listener and background below
        // is set again to clear what the previous row showed.
        if(convertView==null){
            vi = inflater.inflate(R.layout.partnershipchartlayout, null);
        }
        else{
            vi=convertView;
        }

        final TextView strikerName=(TextView) vi.findViewById(R.id.textView1);
        final TextView strikerRuns=(TextView) vi.findViewById(R.id.textViewRunsA);
        final TextView partnershipText=(TextView) vi.findViewById(R.id.txtPartnership);
        final ImageView partnershipImage=(ImageView)vi.findViewById(R.id.imageViewPartnership);
        final TextView nonStrikerName=(TextView) vi.findViewById(R.id.textView21);
        final TextView nonStrikerRuns=(TextView) vi.findViewById(R.id.textViewRunsB);

        RelativeLayout llr_main=vi.findViewById(R.id.llr_main);

        if(!partnershiplist.isEmpty()) {
            strikerName.setText(CommonMethods.caps("" + partnershiplist.get(position).get("Striker")));
            strikerRuns.setText(partnershiplist.get(position).get("StrikerRuns") + "(" + partnershiplist.get(position).get("StrikerBalls") + ")");
            // These parses throw NumberFormatException when a value is missing or not an integer,
            // so every map must hold numeric StrikerRuns, StrikerBalls, NonStrikerRuns,
            // NonStrikerBalls, PartnershipTotal and Extras.
            int strikerRunsInt=Integer.parseInt(partnershiplist.get(position).get("StrikerRuns"));
            int strikerBallsInt=Integer.parseInt(partnershiplist.get(position).get("StrikerBalls"));




            // Each row gets a new bitmap 30 px tall and as wide as the longest possible bar.
            Bitmap bitmap = Bitmap.createBitmap(maxbarlength, 30, Bitmap.Config.ARGB_8888);

            nonStrikerName.setText(CommonMethods.caps("" + partnershiplist.get(position).get("NonStriker")));
            nonStrikerRuns.setText(partnershiplist.get(position).get("NonStrikerRuns") + "(" + partnershiplist.get(position).get("NonStrikerBalls") + ")");
            Integer.parseInt(partnershiplist.get(position).get("NonStrikerRuns"));
            int nonStrikerBallsInt=Integer.parseInt(partnershiplist.get(position).get("NonStrikerBalls"));



            int partnershipTotalInt=Integer.parseInt(partnershiplist.get(position).get("PartnershipTotal"));

            // an asterisk marks the unbroken partnership
            if(partnershipBreak<10 && partnershipBreak == position) {
                // The bracketed ball count is the sum of both batters' balls; e.g. 18 and 12 balls
                // with a total of 50 show 50(30).
                partnershipText.setText(partnershiplist.get(position).get("PartnershipTotal") + "(" + String.valueOf(strikerBallsInt + nonStrikerBallsInt) + ")*");
            } else {
                partnershipText.setText(partnershiplist.get(position).get("PartnershipTotal") + "(" + String.valueOf(strikerBallsInt + nonStrikerBallsInt) + ")");
            }

            int extrasInt=Integer.parseInt(partnershiplist.get(position).get("Extras"));
            // Scales the bar to the largest partnership and centres it: with maxbarlength 840,
            // total 50 and maximum 100, barlength is 420 and spacelength is 210 on each side.
            int barlength=(int) ((float) (partnershipTotalInt*maxbarlength)/maximumpartnership);
            int spacelength=(int) (maxbarlength-barlength)/2;

            // The striker and extras segments take their share of barlength; e.g. 30 striker runs
            // and 4 extras out of 50 give 252 px and 33 px (33.6 truncated). The non-striker
            // segment is whatever length remains.
            int battingLength1=(int) (strikerRunsInt*barlength/(float) partnershipTotalInt);
            int extrasLength=(int) (extrasInt*barlength/(float) partnershipTotalInt);


            Canvas canvas = new Canvas(bitmap);
            // Draws striker, extras and remaining runs from left to right, each later rect
            // starting 5 px after the previous one ends; the example draws 210–462, 467–495 and
            // 500–630. With fewer than 5 px of extras the extras rect's left edge passes its right
            // edge and nothing of it is drawn.
            canvas.drawRect(spacelength, 0, spacelength+battingLength1, 30, battingPaint1);
            canvas.drawRect(5+spacelength+battingLength1, 0, spacelength+ battingLength1+extrasLength, 30, extrasPaint);
            canvas.drawRect(5+spacelength+ battingLength1+extrasLength, 0, spacelength+ barlength, 30, battingPaint2);

            partnershipImage.setImageBitmap(bitmap);



            // Tapping a batter's name or runs plays that batter's clips, while tapping the total
            // or the bar plays the whole partnership.
            strikerName.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    PlayerVideoViewStriker(position);
                }
            });

            strikerRuns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PlayerVideoViewStriker(position);
                }
            });

            nonStrikerName.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    PlayerVideoViewNonStriker(position);
                }
            });

            nonStrikerRuns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PlayerVideoViewNonStriker(position);
                }
            });

            partnershipText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PlayerAllVideoView(position);
                }
            });

            partnershipImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PlayerAllVideoView(position);
                }
            });
        }

        // Even rows are white and odd rows use the divider colour; this is set on every call so
        // recycled rows keep the stripes right.
        if(position % 2 == 0) {
            llr_main.setBackgroundColor(activity.getResources().getColor(R.color.white));
        } else {
            llr_main.setBackgroundColor(activity.getResources().getColor(R.color.divider_color));
        }


        return vi;
    }

    /**
     * Passes the striker ID first and the non-striker ID second; PlayerVideoViewNonStriker passes
     * the same pair swapped, so the tapped batter always comes first.
     */
    private void PlayerVideoViewStriker(int position) {
        if(videoScoreCard == 1) {
            IntentVideoPlayer.PartnerShipVideoPlayList(activity, overHistoryList, partnershiplist.get(position)
                    .get("StrikerID"), partnershiplist.get(position).get("NonStrikerID"), battingCard, bowlingCard
            );
        }
    }

    private void PlayerVideoViewNonStriker(int position) {
        if(videoScoreCard == 1) {
            IntentVideoPlayer.PartnerShipVideoPlayList(activity, overHistoryList, partnershiplist.get(position)
                    .get("NonStrikerID"), partnershiplist.get(position).get("StrikerID"), battingCard, bowlingCard
            );
        }
    }

    /**
     * Adds the row's MinOver and MaxOver strings to the call, choosing the
     * PartnerShipVideoPlayList overload that also takes an over range.
     */
    private void PlayerAllVideoView(int position) {
        if(videoScoreCard == 1) {
            IntentVideoPlayer.PartnerShipVideoPlayList(activity, overHistoryList, partnershiplist.get(position)
                    .get("StrikerID"), partnershiplist.get(position).get("NonStrikerID"), partnershiplist.get(position)
                    .get("MinOver"), partnershiplist.get(position).get("MaxOver"), battingCard, bowlingCard
            );
        }
    }
}
