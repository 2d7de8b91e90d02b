/*
 * Binds each bowler's scorecard entry into one row of the list_bowler layout for a list view. Each
 * row shows the name, overs, maidens, runs, wickets and economy; figures that are empty or missing
 * show as 0, and rows alternate in colour. Taps on the name, overs, maidens, runs or wickets cell
 * send the ball history, the bowler's ID, a play-list key and the bowling and batting cards to
 * IntentVideoPlayer, but only while videoScoreCard is 1. The selector image asks the hosting
 * ScoreCardBaseActivity to show the wagon view for that bowler in mode 1. The lists given to the
 * constructor are kept by reference.
 */
package in.taltarex.paulharrison.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.ScoreCardBaseActivity;
import in.taltarex.paulharrison.model.scorecard.BattingCard;
import in.taltarex.paulharrison.model.scorecard.Battingheadtohead;
import in.taltarex.paulharrison.model.scorecard.BowlingCard;
import in.taltarex.paulharrison.model.scorecard.Bowlingheadtohead;
import in.taltarex.paulharrison.model.scorecard.OverHistory;
import in.taltarex.paulharrison.model.scorecard.WagonWheel;
import in.taltarex.paulharrison.supportclass.CommonMethods;
import in.taltarex.paulharrison.video.IntentVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BowlingCardAdapter extends BaseAdapter {

	ArrayList<HashMap<String, String>> wagonwheelmatch;

	private List<BowlingCard> mBowlingList;
	ViewHolder holder;
	private FragmentActivity _context;
	private ArrayList<String> batsmanIDWagon = new ArrayList<>();
	private ArrayList<String> batsmanNameWagon = new ArrayList<>();
	private String playerID = "";
	List<WagonWheel> wagonWheelListdata;
	List<BattingCard> battingCard;
	private List<OverHistory> overHistoryBall;
	/**
	 * Starts as an empty list, but the constructor replaces it with the caller's list, which is
	 * then passed on to showWagon.
	 */
	private List<Bowlingheadtohead> bowlingheadtohead = new ArrayList<>();
	/**
	 * Only the value 1 lets cell taps open video. The listeners read it at tap time, so
	 * setVideoCard also affects rows already drawn.
	 */
	private int videoScoreCard = 0;
	private static final String TAG = BowlingCardAdapter.class.getSimpleName().toString();

	public void setVideoCard(int videoScoreCard) {
		this.videoScoreCard = videoScoreCard;
	}

	public BowlingCardAdapter(int videoScoreCard ,FragmentActivity _context, List<BowlingCard> bowlingCards,
			List<WagonWheel> wagonwheelListdata, List<OverHistory> overHistoryBall,
							  List<Bowlingheadtohead> bowlingheadtohead, List<BattingCard> battingCard) {
		this._context = _context;
		this.videoScoreCard = videoScoreCard;
		this.mBowlingList = bowlingCards;
		this.wagonWheelListdata = wagonwheelListdata;
		this.overHistoryBall = overHistoryBall;
		this.bowlingheadtohead = bowlingheadtohead;
		this.battingCard = battingCard;
	}

	@Override
	public int getCount() {
		return mBowlingList.size();
	}

	/**
	 * Returns the boxed index, not the BowlingCard; read mBowlingList to get the item.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * Null or empty figures show as "0", so an empty economy string shows 0. Any other text,
	 * including "0.0", is returned unchanged.
	 */
	private String getValidString(String s){
		if(s!= null && !s.isEmpty()){
			return s;
		}
		return "0";
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;

		// Views are inflated and looked up only for new rows; recycled rows take the cached holder
		// from their tag.
		if (rowView == null) {
			LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.list_bowler, null);

			holder = new ViewHolder();
			holder.list_bowler_name = (TextView) rowView.findViewById(R.id.list_bowler_name);
			holder.list_bowler_over = (TextView) rowView.findViewById(R.id.list_bowler_over);
			holder.list_bowler_runs = (TextView) rowView.findViewById(R.id.list_bowler_maiden);
			holder.list_bowler_maidenover = (TextView) rowView.findViewById(R.id.list_bowler_maidenover);
			holder.list_bowler_wickets = (TextView) rowView.findViewById(R.id.list_bowler_run);
			holder.list_bowler_econ = (TextView) rowView.findViewById(R.id.list_bowler_wicket);
			holder.list_bowler_expand = (TextView) rowView.findViewById(R.id.list_bowler_exp);
			holder.img_select = (ImageView) rowView.findViewById(R.id.img_select);
			holder.llr_main = (LinearLayout) rowView.findViewById(R.id.llr_main);
			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}
		// Fetched once and declared final so the click listeners below capture this row's card
		// instead of going through the shared holder.
		final BowlingCard bowlingCard = mBowlingList.get(position);

		// Uses CommonMethods.caps rather than this class's own caps; appending "" turns the name
		// into a string first.
		holder.list_bowler_name.setText(CommonMethods.caps(bowlingCard.getPlayerName() + ""));
		holder.list_bowler_over.setText(getValidString(bowlingCard.getOvers()));
		holder.list_bowler_maidenover.setText(getValidString(bowlingCard.getMaidens()));
		holder.list_bowler_runs.setText(getValidString(bowlingCard.getRuns()));
		holder.list_bowler_wickets.setText(getValidString(bowlingCard.getWickets()));
		holder.list_bowler_econ.setText(getValidString(bowlingCard.getEconomy()));

		// Taps on the name and on the overs cell both request the TOTALOVER play list, so both
		// open the same clips.
		holder.list_bowler_name.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(videoScoreCard==1){
					IntentVideoPlayer.BowlerTotalVideoPlayList(_context,overHistoryBall,bowlingCard.getPlayerID(),"TOTALOVER",mBowlingList,battingCard);
				}
			}
		});

		holder.list_bowler_over.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(videoScoreCard==1){
					IntentVideoPlayer.BowlerTotalVideoPlayList(_context,overHistoryBall,bowlingCard.getPlayerID(),"TOTALOVER",mBowlingList,battingCard);
				}
			}
		});

		// Maidens use the Dotball form of the play-list call with the key ISMAINDEN, unlike the
		// other cells.
		holder.list_bowler_maidenover.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(videoScoreCard==1){
					IntentVideoPlayer.BowlerTotalVideoPlayListDotball(_context,overHistoryBall,bowlingCard.getPlayerID(),"ISMAINDEN",mBowlingList,battingCard);
				}
			}
		});

		holder.list_bowler_runs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(videoScoreCard==1){
					IntentVideoPlayer.BowlerTotalVideoPlayList(_context,overHistoryBall,bowlingCard.getPlayerID(),"OVERRUNS",mBowlingList,battingCard);
				}
			}
		});

		holder.list_bowler_wickets.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(videoScoreCard==1){
					IntentVideoPlayer.BowlerTotalVideoPlayList(_context,overHistoryBall,bowlingCard.getPlayerID(),"OVERWICKETS",mBowlingList,battingCard);
				}
			}
		});

		holder.list_bowler_expand.setTypeface(null, Typeface.BOLD);
		holder.list_bowler_expand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_icon, 0);
		holder.list_bowler_expand.setPadding(0, 0, 0, 0);

		// Mode 1 passes the bowler's row position to showWagon, together with an empty batting
		// head-to-head list and this adapter's bowlingheadtohead. The cast needs _context to be a
		// ScoreCardBaseActivity.
		holder.img_select.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				playerID = mBowlingList.get(position).getPlayerID().trim().toString();
				Log.e(TAG,"Position : " + String.valueOf(position));
				Log.e(TAG,"Player Id : " + playerID);
				Log.e(TAG,"Player Name : " + mBowlingList.get(position).getPlayerName().toString());
				((ScoreCardBaseActivity)_context).showWagon(battingCard,wagonWheelListdata,overHistoryBall,new ArrayList<Battingheadtohead>(),mBowlingList,playerID,1,position,bowlingheadtohead);
			}
		});

		// Even positions get white and odd ones get divider_color, set on llr_main; for example,
		// position 4 gives 4 % 2 = 0 and so white.
		int rowType = position % 2;
		if (rowType == 0) {
			holder.llr_main.setBackgroundColor(_context.getResources().getColor(R.color.white));
		} else {
			holder.llr_main.setBackgroundColor(_context.getResources().getColor(R.color.divider_color));
		}

		return rowView;
	}

	private class ViewHolder {
		TextView list_bowler_name, list_bowler_over, list_bowler_maidenover, list_bowler_runs,
				list_bowler_wickets, list_bowler_econ, list_bowler_expand;
		ImageView img_select;
		LinearLayout llr_main;
	}

	/**
	 * Title-cases each run of letters, so "JASPRIT bumrah" becomes "Jasprit Bumrah". Null or empty
	 * input gives "".
	 */
	public static String caps(String str) {
		if (str == null || str.equals(""))
			return "";

		StringBuffer sb = new StringBuffer();
		String regex = "([a-z])([a-z]*)";

		Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(str);

		while (m.find()) {
			m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2).toLowerCase());
		}

		return m.appendTail(sb).toString();
	}
}
