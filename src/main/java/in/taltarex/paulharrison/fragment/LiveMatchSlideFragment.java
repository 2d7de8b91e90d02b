/*
 * Shows one match from a serialized ResultIPL as a slide card. newInstance packs the match, a
 * second string and a clickable flag into the arguments, and onCreate reads them back.
 * onViewCreated looks up every view before calling updateMatchView, which writes into them.
 * updateMatchView picks a live, finished ("post") or upcoming layout from the match status, then
 * fills scores, overs, team names, logos, colors and comment text, and later steps override
 * earlier ones. For a match with no first-innings summary and no toss text, setDateOnComments may
 * start a countdown timer, which runs until onDestroyView cancels it.
 */
package in.taltarex.paulharrison.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import in.taltarex.paulharrison.CommonWebViewActivity;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.ScoreCardBaseActivity;
import in.taltarex.paulharrison.model.matchschedule.ResultIPL;
import in.taltarex.paulharrison.util.GlideApp;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("ALL")
public class LiveMatchSlideFragment extends Fragment {
    /**
     * Bundle keys for the match, the second string and the clickable flag, written in newInstance
     * and read in onCreate under the same names.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mParam2;

    private TextView tv_live_flag;

    private TextView tv_match_address;
    private TextView tv_left_overs;
    private TextView tv_comments;
    private TextView txt_left_team_name;
    private TextView txt_left_upcoming_team_name;
    private TextView txt_right_upcoming_team_name;
    private TextView tv_left_score;
    private TextView tv_right_score;
    private TextView tv_right_overs;
    private TextView txt_right_team_name;
    private TextView tv_match_no;
    private CircleImageView left_team_image;
    private CircleImageView right_team_image;
    private RelativeLayout ll_match;
    private LinearLayout ll_result_bottom;
    private TextView txt_date;
    private TextView txt_stadium_name;
    private TextView tv_comments_top;
    private ImageView iv_red_dot_one;
    private ImageView iv_red_dot_multi;
    private LinearLayout ll_left_color;
    private LinearLayout ll_right_color;
    private CardView card_one_day;
    private CardView card_multi_day;
    private TextView tv_comments_top_upcoming;

    private RelativeLayout ll_match_multi;
    private LinearLayout ll_result_bottom_multi;
    private LinearLayout ll_live_score_multi;
    private TextView txt_stadium_name_multi;
    private TextView tv_live_flag_multi;
    private TextView tv_match_no_multi;
    private TextView txt_cric_iq;
    private TextView tv_match_address_multi;
    private TextView tv_comments_top_multi;
    private CircleImageView left_team_image_multi;
    private CircleImageView right_team_image_multi;
    private TextView txt_left_upcoming_team_name_multi;
    private TextView txt_right_upcoming_team_name_multi;
    private TextView tv_left_overs_multi;
    private TextView tv_right_overs_multi;
    private TextView tv_left_score_multi;
    private TextView tv_right_score_multi;
    private FrameLayout fl_live_match;

    /**
     * The card becomes tappable, opening ScoreCardBaseActivity, only when this is true and the
     * match has a first-innings summary.
     */
    private boolean isClickable;
    /**
     * Set only by setDateOnComments, and cancelled and cleared in onDestroyView so that onTick
     * stops writing into tv_comments once the view hierarchy is gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * Stays null if the fragment has no arguments; onViewCreated then skips updateMatchView and
     * the card keeps its layout defaults.
     */
    private ResultIPL matchSummary;

    /**
     * Static, so one value is shared by every instance: it holds the competition ID from the most
     * recent clickable fragment whose match has a first-innings summary.
     */
    private static String passID ="";

    /**
     * The values go into the arguments rather than fields so they survive the system re-creating
     * the fragment; ResultIPL goes in with putSerializable and onCreate casts it back.
     */
    public static LiveMatchSlideFragment newInstance(ResultIPL matchSummary, String param2, boolean isClickable) {
        LiveMatchSlideFragment fragment = new LiveMatchSlideFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, matchSummary);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3, isClickable);
        fragment.setArguments(args);
        return fragment;
    }

    public LiveMatchSlideFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields keep their defaults: a null match, a null mParam2 and
        // a false isClickable.
        if (getArguments() != null) {
           matchSummary = (ResultIPL)getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            isClickable =  getArguments().getBoolean(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_live_match_slide, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Every lookup must finish before updateMatchView runs at the end of this method, because
        // that method writes straight into these fields.
        tv_live_flag = view.findViewById(R.id.tv_live_flag);
        fl_live_match = view.findViewById(R.id.fl_live_match);
        tv_match_address = view.findViewById(R.id.tv_match_address);
        tv_match_no = view.findViewById(R.id.tv_match_no);
        txt_cric_iq = view.findViewById(R.id.txt_cric_iq);
        tv_comments = view.findViewById(R.id.tv_comments);
        tv_comments_top = view.findViewById(R.id.tv_comments_top);
        tv_left_score = view.findViewById(R.id.tv_left_score);
        tv_left_overs = view.findViewById(R.id.tv_left_overs);
        txt_right_team_name = view.findViewById(R.id.txt_right_team_name);
        txt_left_team_name = view.findViewById(R.id.txt_left_team_name);
        txt_left_upcoming_team_name = view.findViewById(R.id.txt_left_upcoming_team_name);
        txt_right_upcoming_team_name = view.findViewById(R.id.txt_right_upcoming_team_name);
        tv_right_score = view.findViewById(R.id.tv_right_score);
        tv_right_overs = view.findViewById(R.id.tv_right_overs);
        left_team_image = view.findViewById(R.id.left_team_image);
        right_team_image = view.findViewById(R.id.right_team_image);
        ll_match = view.findViewById(R.id.ll_match);
        txt_stadium_name = view.findViewById(R.id.txt_stadium_name);
        txt_date = view.findViewById(R.id.txt_date);
        ll_result_bottom = view.findViewById(R.id.ll_result_bottom);
        ll_left_color = view.findViewById(R.id.ll_left_color);
        ll_right_color = view.findViewById(R.id.ll_right_color);
        LinearLayout ll_live_background = view.findViewById(R.id.ll_live_background);
        card_one_day = view.findViewById(R.id.card_one_day);
        card_multi_day = view.findViewById(R.id.card_multi_day);
        tv_comments_top_upcoming = view.findViewById(R.id.tv_comments_top_upcoming);

        // Multi day Match finding ID
        {
            txt_stadium_name_multi = view.findViewById(R.id.txt_stadium_name_multi);
            tv_left_overs_multi = view.findViewById(R.id.tv_left_overs_multi);
            txt_right_upcoming_team_name_multi = view.findViewById(R.id.txt_right_upcoming_team_name_multi);
            tv_right_score_multi = view.findViewById(R.id.tv_right_score_multi);
            tv_right_overs_multi = view.findViewById(R.id.tv_right_overs_multi);
            tv_comments_top_multi = view.findViewById(R.id.tv_comments_top_multi);
            txt_left_upcoming_team_name_multi = view.findViewById(R.id.txt_left_upcoming_team_name_multi);
            tv_left_score_multi = view.findViewById(R.id.tv_left_score_multi);
            tv_live_flag_multi = view.findViewById(R.id.tv_live_flag_multi);
            tv_match_no_multi = view.findViewById(R.id.tv_match_no_multi);
            tv_match_address_multi = view.findViewById(R.id.tv_match_address_multi);
            left_team_image_multi = view.findViewById(R.id.left_team_image_multi);
            right_team_image_multi = view.findViewById(R.id.right_team_image_multi);
            ll_live_score_multi = view.findViewById(R.id.ll_live_score_multi);
            ll_result_bottom_multi = view.findViewById(R.id.ll_result_bottom_multi);
            ll_match_multi = view.findViewById(R.id.ll_match_multi);
            iv_red_dot_one = view.findViewById(R.id.iv_red_dot_one);
            iv_red_dot_multi = view.findViewById(R.id.iv_red_dot_multi);
        }

        if (matchSummary != null)
            updateMatchView();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @SuppressLint("SetTextI18n")
    private void updateMatchView() {
        // Status is compared ignoring case. "live" blinks the red dot and shows the live flag and
        // the prediction link. "post" switches to the result layout. Any other value, an empty one
        // included, is treated as upcoming.
        if (matchSummary.getMatchStatus().equalsIgnoreCase("live")) {
            tv_live_flag.setVisibility(View.VISIBLE);
            txt_cric_iq.setVisibility(View.VISIBLE);
            // Fades alpha from 1 to 0 over 500 ms, and REVERSE mode with INFINITE repeats fades it
            // back again, so one full blink takes a second.
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(500); //You can manage the blinking time with this parameter
            anim.setInterpolator(new LinearInterpolator());
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
            // The one-day card is the one shown for every match type, so its dot blinks.
            iv_red_dot_one.startAnimation(anim);
        } else if (matchSummary.getMatchStatus().equalsIgnoreCase("post")) {
            // Finished match: the result row with date and ground replaces the scores row, and the
            // plain team names are shown instead of the upcoming ones.
            iv_red_dot_one.setVisibility(View.GONE);
            iv_red_dot_multi.setVisibility(View.GONE);
            txt_cric_iq.setVisibility(View.GONE);
            tv_live_flag.setVisibility(View.GONE);
            tv_comments_top.setText(matchSummary.getComments());
            txt_date.setText(matchSummary.getMatchDate());
            txt_stadium_name.setText(matchSummary.getGroundName());
            ll_result_bottom.setVisibility(View.VISIBLE);
            tv_comments_top.setVisibility(View.VISIBLE);
            tv_comments.setVisibility(View.GONE);
            ll_match.setVisibility(View.GONE);
            txt_left_team_name.setVisibility(View.VISIBLE);
            txt_right_team_name.setVisibility(View.VISIBLE);
            txt_left_upcoming_team_name.setVisibility(View.GONE);
            txt_right_upcoming_team_name.setVisibility(View.GONE);
        } else {
            // Upcoming match: the scores row ll_match stays visible, and the plain team names give
            // way to the upcoming name views, which are filled here in batting order.
            iv_red_dot_one.setVisibility(View.GONE);
            iv_red_dot_multi.setVisibility(View.GONE);
            txt_cric_iq.setVisibility(View.GONE);
            ll_result_bottom.setVisibility(View.GONE);
            tv_comments_top.setVisibility(View.GONE);
            tv_comments.setVisibility(View.VISIBLE);
            ll_match.setVisibility(View.VISIBLE);
            tv_live_flag.setVisibility(View.GONE);
            txt_left_team_name.setVisibility(View.GONE);
            txt_right_team_name.setVisibility(View.GONE);
            txt_left_upcoming_team_name.setText(matchSummary.getFirstBattingTeamName());
            txt_right_upcoming_team_name.setText(matchSummary.getSecondBattingTeamName());
            txt_left_upcoming_team_name.setVisibility(View.VISIBLE);
            txt_right_upcoming_team_name.setVisibility(View.VISIBLE);
        }

        // Set for every status, though the link view is visible only for live matches; the URL
        // ends with the match ID, so each card opens its own match's page in
        // CommonWebViewActivity.
        txt_cric_iq.setOnClickListener(view -> {
            String weblink= "https://contest.example/#/predict/"+matchSummary.getMatchID();
            Intent intent = new Intent(getContext(), CommonWebViewActivity.class);
            intent.putExtra("url", weblink);
            intent.putExtra("title", getString(R.string.cric_iq));
            getContext().startActivity(intent);
        });

        // Both conditions must hold, or no listener is attached and a tap on the card does
        // nothing.
        if (isClickable ) {
            if (!matchSummary.getFirstBattingSummary().isEmpty()) {
                passID = matchSummary.getCompetitionID();

                System.out.println("39393Get Comp id: "+ passID);
                fl_live_match.setOnClickListener(view -> {
                    Intent intent = new Intent(getContext(), ScoreCardBaseActivity.class);
                    // FLAG tells the scorecard whether the status, with spaces trimmed, is live;
                    // the full match object goes along as MATCH_SUMMARY.
                    intent.putExtra("FLAG", matchSummary.getMatchStatus().trim().equalsIgnoreCase("live"));
                    intent.putExtra("Passing_CompId", matchSummary.getCompetitionID());
                    intent.putExtra("URL", "https://feed.example/scores/feed/");
                    intent.putExtra("comments", matchSummary.getComments());
                    intent.putExtra("MATCHID", matchSummary.getMatchID());
                    intent.putExtra("HOMETEAMCOLOR", matchSummary.getHomeTeamColor1());
                    intent.putExtra("AWAYTEAMCOLOR", matchSummary.getAwayTeamColor1());
                    intent.putExtra("TITLE", "TNCA");
                    intent.putExtra("MATCH_SUMMARY", matchSummary);
                    startActivity(intent);
                });
            }
        }

        // A row number of 0 leaves tv_match_no with whatever text the layout gives it.
        if (matchSummary.getRowNo() != 0)
            tv_match_no.setText("Match " + matchSummary.getRowNo());

        // Set for every status, but these views are visible only for live and finished matches.
        txt_left_team_name.setText(matchSummary.getFirstBattingTeamName());
        txt_right_team_name.setText(matchSummary.getSecondBattingTeamName());

        // Both logos share these options: default_img shows while loading and on failure, and
        // results are kept in the disk cache.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .dontAnimate()
                .dontTransform();
        tv_match_address.setText(" - " + matchSummary.getGroundName() + "," + matchSummary.getCity());

        // Skipped when the fragment has no context, so no logo is loaded then.
        if (getContext() != null) {
            GlideApp.with(getContext())
                    .load(matchSummary.getHomeTeamLogo())
                    .apply(options)
                    .into(left_team_image);
            GlideApp.with(getContext())
                    .load(matchSummary.getAwayTeamLogo())
                    .apply(options)
                    .into(right_team_image);
        }

        // The summary is split on "(": for "120/4 (18.2)" the pieces are "120/4 " and "18.2)", so
        // the score keeps a trailing space, and removing ")" leaves the overs "18.2". A summary
        // with no "(" gives only one piece, and reading the second throws
        // ArrayIndexOutOfBoundsException.
        if (!matchSummary.getFirstBattingSummary().isEmpty()) {
            String fbSummary = matchSummary.getFirstBattingSummary();
            String[] fbSumm = fbSummary.split("\\(");
            String firstBattingScore = fbSumm[0];
            String firstBattingOver = fbSumm[1].replace(")", "");

            tv_left_overs.setText(firstBattingOver);
            tv_left_score.setText(firstBattingScore);

            // The date and time are joined with a space and parsed with the 24-hour pattern HH,
            // then reformatted with an AM/PM marker.
            DateFormat formatter = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH);
            DateFormat sdf = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
            Date date;
            // If parsing fails, the raw match date string is shown instead.
            try {
                // A match time of 19:30 parses through HH and comes out of sdf as 07:30 PM, with
                // the same day, month and year.
                date = formatter.parse(matchSummary.getMatchDate() + " " + matchSummary.getMatchTime());
                String updatedDate = null;
                if (date != null)
                    updatedDate = sdf.format(date);

                tv_comments.setText(updatedDate);
            } catch (ParseException e) {
                e.printStackTrace();
                tv_comments.setText(matchSummary.getMatchDate());
            }
            tv_comments_top.setVisibility(View.VISIBLE);
            // An empty comments string falls back to the toss details.
            tv_comments_top.setText(matchSummary.getComments().isEmpty() ? matchSummary.getTossDetails() : matchSummary.getComments());
        } else {
            // Toss text setting
            if (matchSummary.getTossDetails() != null) {
                // Null and empty toss text both fall through to setDateOnComments, which shows the
                // start time or a countdown and clears the left score and overs.
                if (!matchSummary.getTossDetails().isEmpty())
                    tv_comments.setText(matchSummary.getTossDetails());
                else
                    setDateOnComments();
            } else
                setDateOnComments();
        }

        // Runs after the first-innings block, so for a match with both innings this top comment
        // replaces the one set there. It shows the final comments once the remaining balls reach
        // 0, and the chasing text otherwise. The split works as for the first innings.
        if (!matchSummary.getSecondBattingSummary().isEmpty()) {
            String sbSummary = matchSummary.getSecondBattingSummary();
            String[] secSplit = sbSummary.split("\\(");
            String secondBattingOver = secSplit[1].replace(")", "");
            String secondBattingScore = secSplit[0];

            tv_right_score.setText(secondBattingScore);
            tv_right_overs.setText(secondBattingOver);
            tv_comments_top.setVisibility(View.VISIBLE);
            tv_comments_top.setText(matchSummary.getRemainingBalls() == 0 ? matchSummary.getComments() : matchSummary.getChasingText());
        } else {
            // Cleared, so the right side shows nothing before a second innings exists.
            tv_right_score.setText("");
            tv_right_overs.setText("");
        }

        // Only the first away color decides the branch; when it is present, all four team colors
        // are parsed with Color.parseColor, which throws IllegalArgumentException on a string it
        // cannot read. LEFT_RIGHT and RIGHT_LEFT mirror the gradients, so each bar has its first
        // color at its outer edge and its second toward the center.
        if (matchSummary.getAwayTeamColor1() != null && !matchSummary.getAwayTeamColor1().isEmpty()) {
            int[] awayTeamColors = {Color.parseColor(matchSummary.getAwayTeamColor1()), Color.parseColor(matchSummary.getAwayTeamColor2())};
            int[] homeTeamColors = {Color.parseColor(matchSummary.getHomeTeamColor1()), Color.parseColor(matchSummary.getHomeTeamColor2())};
            GradientDrawable drawableLeft = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, awayTeamColors);
            GradientDrawable drawableRight = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, homeTeamColors);

            ll_left_color.setBackground(drawableLeft);
            ll_right_color.setBackground(drawableRight);
        } else {
            // Fallback: both bars use the same two fixed colors, mirrored in the same way.
            int[] defaultLeftColorsArray = {Color.parseColor("#0C307A"), Color.parseColor("#FFFFFF")};
            int[] defaultRightColorsArray = {Color.parseColor("#0C307A"), Color.parseColor("#FFFFFF")};
            GradientDrawable drawableLeft = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, defaultLeftColorsArray);
            GradientDrawable drawableRight = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, defaultRightColorsArray);

            ll_left_color.setBackground(drawableLeft);
            ll_right_color.setBackground(drawableRight);
        }
        // Set last and for every status, so the one-day card is always the one on screen.
        card_one_day.setVisibility(View.VISIBLE);
        card_multi_day.setVisibility(View.GONE);
    }

    // Date on comments
    private void setDateOnComments() {
        // This parser uses the 24-hour pattern HH, like the one in updateMatchView. It only
        // runs for matches with no first-innings summary and no toss text.
        DateFormat formatter = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH);
        DateFormat sdf = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
        Date date;
        try {
            date = formatter.parse(matchSummary.getMatchDate() + " " + matchSummary.getMatchTime());
            // diff is the time in milliseconds until the start; a start in the past gives a
            // negative value, which inNext24Hours rejects, so only a match due within the next day
            // gets a countdown.
            long diff = date.getTime() - System.currentTimeMillis();
            boolean canShowCountDown_24hrs = inNext24Hours(diff);
            String updatedDate = null;
            if (date != null)
                updatedDate = sdf.format(date);
            if (canShowCountDown_24hrs) {
                // Counts diff down with a tick every second; onFinish then shows the raw date and
                // time strings.
                countDownTimer = new CountDownTimer(diff, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // With 3,725,000 ms left: hours = 1, minutes = 62 % 60 = 2, seconds = 3725
                        // − 62 × 60 = 5, giving "Match starts in 1 h, 2 m, 5 s".
                        tv_comments.setText("Match starts in " + String.format("%d h, %d m, %d s",
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                    }

                    @Override
                    public void onFinish() {
                        tv_comments.setText(String.format("%s %s", matchSummary.getMatchDate(), matchSummary.getMatchTime()));
                    }
                }.start();
            } else {
                // Outside the 24-hour window the reformatted date is shown, followed by a space
                // from the empty second argument.
                tv_comments.setText(String.format("%s %s", updatedDate, ""));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // If the date or time cannot be parsed, only the raw match date is shown.
            tv_comments.setText(matchSummary.getMatchDate());
        }

        // Cleared whether or not parsing worked, because this path runs only when there is no
        // first-innings summary.
        tv_left_overs.setText("");
        tv_left_score.setText("");
    }

    /**
     * Maps null and the literal text "null" to an empty string, and returns any other string
     * unchanged.
     */
    private String getValidString(String s) {
        if (s == null)
            return "";
        if (s.equals("null"))
            return "";
        return s;
    }

    /**
     * True from 0 up to but not including 86,400,000 ms; for example, 90,000,000 ms (25 hours) or
     * −1 gives false.
     */
    public boolean inNext24Hours(long timeUntilMatch) {
        return timeUntilMatch >= 0 && timeUntilMatch < TimeUnit.DAYS.toMillis(1);
    }
}
