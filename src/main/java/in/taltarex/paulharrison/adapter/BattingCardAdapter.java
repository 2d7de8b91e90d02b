/*
 * Binds each batsman's scorecard entry into one row of the list_batsman layout for a list view.
 * Each row shows the name, dismissal, runs with balls faced, strike rate, fours and sixes, and
 * rows alternate in colour. Tapping the name, runs, dismissal, fours or sixes cell sends the ball
 * history, the player's ID, a play-list key and the batting and bowling cards to
 * IntentVideoPlayer, but only while videoScoreCard is 1. Tapping the selector image asks the
 * hosting ScoreCardBaseActivity to show the wagon view for that batsman in mode 0. The lists given
 * to the constructor are kept by reference, so rebound rows show their current contents.
 */
package in.taltarex.paulharrison.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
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
import in.taltarex.paulharrison.model.scorecard.OverHistory;
import in.taltarex.paulharrison.model.scorecard.WagonWheel;
import in.taltarex.paulharrison.video.IntentVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BattingCardAdapter extends BaseAdapter {

	/**
	 * Rows index straight into this list and getCount returns its size, so it must not be null.
	 */
	private List<BattingCard> battingValues;
	/**
	 * One holder shared by the whole adapter and reassigned on every getView call; it is only
	 * meaningful for the row being bound right now.
	 */
	ViewHolder holder;
	private ArrayList<HashMap<String, String>> wagonwheelmatch;
	private ArrayList<String> bowlerIDWagon = new ArrayList<>();
	private ArrayList<String> bowlerNameWagon = new ArrayList<>();

	private String playerID = "";
	private String bowlerID = "";
	private int sPosition = 0;
	private FragmentActivity _context;
	private List<WagonWheel> wagonWheelListdata;
	private List<OverHistory> overHistoryBall;
	private List<Battingheadtohead> listBattingHead;
	private List<BowlingCard> bowlingCard;
	/**
	 * Only the value 1 lets cell taps open video; any other value makes those taps do nothing.
	 */
	private int videoScoreCard = 0;
	private final String TAG = BattingCardAdapter.class.getSimpleName();

	/**
	 * The listeners read the field when tapped, so a change here also applies to rows already on
	 * screen without rebinding them.
	 */
	public void setVideoCard(int videoScoreCard) {
		this.videoScoreCard = videoScoreCard;
	}

	public BattingCardAdapter(int videoScoreCard, FragmentActivity _context, List<BattingCard> battingValues,
			List<WagonWheel> wagonWheelListdata, List<OverHistory> overHistoryBall, List<Battingheadtohead> listBattingHead,
							  List<BowlingCard> bowlingCard){
		this.videoScoreCard = videoScoreCard;
		this._context = _context;
		this.battingValues = battingValues;
		this.wagonWheelListdata = wagonWheelListdata;
		this.overHistoryBall = overHistoryBall;
		this.listBattingHead = listBattingHead;
		this.bowlingCard = bowlingCard;
		// Reads overHistoryBall's size, so the constructor needs a non-null ball history list.
		Log.i("overHistoryBall", overHistoryBall.size() + "");
	}

	@Override
	public int getCount() {
		Log.e(TAG,"Size of BattindCard : " + String.valueOf(battingValues.size()));
		return battingValues.size();
	}

	/**
	 * Returns the boxed index, not the BattingCard; callers must read battingValues themselves.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View rowView = convertView;

		// A null convertView means a new row: inflate it, look up its child views once and store
		// them in the tag. Recycled rows reuse the stored holder.
		if (rowView == null) {
			LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.list_batsman, null);
			holder = new ViewHolder();
			holder.list_batsman_name = (TextView) rowView.findViewById(R.id.list_batsman_name);
			holder.list_batsman_wicketer = (TextView) rowView.findViewById(R.id.list_batsman_wicketer);
			holder.list_batsman_run = (TextView) rowView.findViewById(R.id.list_batsman_run);
			holder.list_batsman_d = (TextView) rowView.findViewById(R.id.list_batsman_d);
			holder.list_batsman_4s = (TextView) rowView.findViewById(R.id.list_batsman_4s);
			holder.list_batsman_6s = (TextView) rowView.findViewById(R.id.list_batsman_6s);
			holder.list_batingcard_select = (TextView) rowView.findViewById(R.id.list_batingcard_select);
			holder.img_select = (ImageView) rowView.findViewById(R.id.img_select);

			holder.llr_main = (LinearLayout) rowView.findViewById(R.id.llr_main);
			holder.llr_row = (LinearLayout) rowView.findViewById(R.id.llr_row);

			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}

		// Goes through caps, so a name such as "VIRAT KOHLI" shows as "Virat Kohli"; appending ""
		// turns the value into a string first.
		holder.list_batsman_name.setText(caps(battingValues.get(position).getPlayerName() + ""));
		holder.list_batsman_name.setGravity(Gravity.LEFT);

		holder.list_batsman_wicketer.setText(battingValues.get(position).getOutDesc() + "");
		holder.list_batsman_wicketer.setGravity(Gravity.LEFT);

		// Runs and balls share one cell, so 45 runs from 30 balls shows as 45(30).
		holder.list_batsman_run.setText(battingValues.get(position).getRuns() + "(" + battingValues.get(position).getBalls() + ")");
		holder.list_batsman_d.setText(battingValues.get(position).getStrikeRate() + "");
		holder.list_batsman_4s.setText(battingValues.get(position).getFours() + "");
		holder.list_batsman_6s.setText(battingValues.get(position).getSixes() + "");

		// Listeners are set again on every bind, because a recycled row would otherwise keep the
		// position of the row it showed last. Each cell passes a different key, so each opens a
		// different clip list.
		holder.list_batsman_name.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(videoScoreCard==1){
					IntentVideoPlayer.VideoPlayList(_context,overHistoryBall,battingValues.get(position).getPlayerID(),"BATTOTALRUNS",battingValues,bowlingCard);
				}
			}
		});

		holder.list_batsman_run.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(videoScoreCard==1){
					IntentVideoPlayer.VideoPlayList(_context,overHistoryBall,battingValues.get(position).getPlayerID(),"BATRUNS",battingValues,bowlingCard);
				}
			}
		});

		holder.list_batsman_wicketer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(videoScoreCard==1){
					IntentVideoPlayer.VideoPlayList(_context,overHistoryBall,battingValues.get(position).getPlayerID(),"BATWICKET",battingValues,bowlingCard);
				}
			}
		});

		holder.list_batsman_4s.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(videoScoreCard==1){
					IntentVideoPlayer.VideoPlayList(_context,overHistoryBall,battingValues.get(position).getPlayerID(),"BATFOUR",battingValues,bowlingCard);
				}
			}
		});

		holder.list_batsman_6s.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(videoScoreCard==1){
					IntentVideoPlayer.VideoPlayList(_context,overHistoryBall,battingValues.get(position).getPlayerID(),"BATSIX",battingValues,bowlingCard);
				}
			}
		});

		// Stores the trimmed ID in playerID and asks the host activity for the wagon view with
		// mode 0 and an empty bowling head-to-head list. _context must be a ScoreCardBaseActivity,
		// or the cast throws ClassCastException.
		holder.img_select.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				playerID = battingValues.get(position).getPlayerID().trim().toString();
				Log.e(TAG,"Position : " + String.valueOf(position));
				Log.e(TAG,"Player Id : " + playerID);
				Log.e(TAG,"Player Name : " + battingValues.get(position).getPlayerName());
				((ScoreCardBaseActivity)_context).showWagon(battingValues,wagonWheelListdata,overHistoryBall,listBattingHead,bowlingCard,playerID,0,position,new ArrayList<>());
			}
		});

		holder.list_batingcard_select.setTypeface(null, Typeface.BOLD);
		holder.list_batingcard_select.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_icon, 0);
		holder.list_batingcard_select.setPadding(0, 0, 0, 0);

		// Even positions get white and odd ones get divider_color; for example, position 3 gives 3
		// % 2 = 1 and so divider_color. Both branches set a colour, so a recycled row never keeps
		// its old one.
		int rowType = position % 2;
		if (rowType == 0) {
			Log.i("TAG123", "ODD " + position + " - " + rowType);
			holder.llr_row.setBackgroundColor(_context.getResources().getColor(R.color.white));
		} else {
			Log.i("TAG123", "EVEN " + position + " - " + rowType);
			holder.llr_row.setBackgroundColor(_context.getResources().getColor(R.color.divider_color));
		}

		return rowView;
	}

	private class ViewHolder {
		TextView list_batsman_name, list_batsman_wicketer, list_batsman_run, list_batsman_d,
				list_batsman_4s, list_batsman_6s, list_batingcard_select;
		ImageView img_select;
		LinearLayout llr_row, llr_main;
	}

	/**
	 * Capitalises the first letter of each run of letters and lower-cases the rest, leaving other
	 * characters in place. For example, "o'BRIEN jr" becomes "O'Brien Jr". Null or empty input
	 * gives "".
	 */
	public static String caps(String str) {
		if (str == null || str.equals("")) return "";

		StringBuffer sb = new StringBuffer();
		String regex = "([a-z])([a-z]*)";

		Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(str);

		// appendReplacement copies the text between matches ahead of each replacement. The
		// replacement holds only letters, so no $ or backslash can be read as a group reference.
		// appendTail then adds whatever follows the last match.
		while (m.find()) {
			m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2).toLowerCase());
		}

		return m.appendTail(sb).toString();
	}
}
