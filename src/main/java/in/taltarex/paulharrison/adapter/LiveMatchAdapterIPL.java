/*
 * Binds a list of match records into RecyclerView rows, each drawn from one card layout whose
 * views are shown or hidden by match status ("live", "upcoming" or anything else).
 * onBindViewHolder fills team names, logos, colours, scores split out of the summary text and a
 * status line. When a row has no first-innings summary and no toss details, the status line shows
 * either the formatted start time or, if the start is less than 24 hours away, a per-holder
 * countdown run by startCountDown. Each holder keeps its bound record, its timer and the timer's
 * end time; its attach listener uses them to pause and resume the countdown, and its click
 * listener uses them to open the scorecard screen. Static fields carry the URL path, title and
 * click-time comments, which are shared by every instance.
 */
package in.taltarex.paulharrison.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import in.taltarex.paulharrison.CommonWebViewActivity;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.ScoreCardBaseActivity;
import in.taltarex.paulharrison.global.MyApplications;
import in.taltarex.paulharrison.model.competition.ModelCompetition;
import in.taltarex.paulharrison.model.matchschedule.ResultIPL;
import in.taltarex.paulharrison.util.GlideApp;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Static fields are shared by every instance of this adapter, so the most recent constructor call
 * sets the URL path and title for all of them.
 */
public class LiveMatchAdapterIPL extends RecyclerView.Adapter<LiveMatchAdapterIPL.LiveMatchViewHolder> {
    /**
     * Sent as the "TITLE" extra when a row opens the scorecard screen.
     */
    private static String assTxt;
    /**
     * Sent as the "URL" extra when a row opens the scorecard screen.
     */
    private static String urlPath;
    private static ModelCompetition modelCompetition;
    private List<ResultIPL> results;
    private Context mContext;
    /**
     * Holds the competition ID of the row bound most recently; it is only printed here.
     */
    private static String passID = "";
    /**
     * Built afresh on each row click and sent as the "comments" extra.
     */
    private static String comments = "";

    /**
     * The caller's list is kept by reference here, unlike setFilter, which copies it, so later
     * edits to that list change what this adapter reads.
     */
    public LiveMatchAdapterIPL(Context context, List<ResultIPL> competitionList, String urlPath, String assTxt) {

        this.mContext = context;
        this.results = competitionList;
        this.urlPath = urlPath;
        this.assTxt = assTxt;
    }

    @Override
    public void onBindViewHolder(final LiveMatchViewHolder holder, int position) {
        // A holder can be bound again, for example after notifyDataSetChanged. Cancelling and
        // clearing its old timer first stops a stale countdown from writing into tv_comments, and
        // the null keeps the attach listener from restarting it.
        final ResultIPL resultIPL = results.get(position);
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }

        if (resultIPL.getCompetitionName() != null && !resultIPL.getCompetitionName().isEmpty()) {
            // The tournament header shows at position 0 and again wherever the competition name
            // differs from that of the previous row.
            if (position == 0) {
                holder.txt_tournament_name.setVisibility(View.VISIBLE);
                holder.txt_tournament_name.setText(resultIPL.getCompetitionName());
            } else {
                if (resultIPL.getCompetitionName().equalsIgnoreCase(results.get(position - 1).getCompetitionName())) {
                    holder.txt_tournament_name.setVisibility(View.GONE);
                } else {
                    holder.txt_tournament_name.setVisibility(View.VISIBLE);
                    holder.txt_tournament_name.setText(resultIPL.getCompetitionName());
                }
            }
        }


        // The match status must not be null, because equalsIgnoreCase is called on it directly;
        // the comparison ignores case.
        if (resultIPL.getMatchStatus().equalsIgnoreCase("live")) {
            holder.tv_live_flag.setVisibility(View.VISIBLE);
            holder.txt_cric_iq.setVisibility(View.VISIBLE);
            holder.ll_result_bottom.setVisibility(View.GONE);
            holder.tv_comments_top_upcoming.setVisibility(View.GONE);
            holder.tv_comments_top.setVisibility(View.VISIBLE);
            holder.tv_comments.setVisibility(View.VISIBLE);
            holder.ll_match.setVisibility(View.VISIBLE);

            // Fades from fully opaque to transparent in 500 ms, then reverses, so one blink cycle
            // lasts one second and repeats until the view is cleared or rebound.
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(500); //You can manage the blinking time with this parameter
            anim.setInterpolator(new LinearInterpolator());
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);

            // The one-day card is the one shown for every match type, so its dot blinks.
            holder.iv_red_dot_one.setVisibility(View.VISIBLE);
            holder.iv_red_dot_one.startAnimation(anim);

        } else if (resultIPL.getMatchStatus().equalsIgnoreCase("upcoming")) {

            // Upcoming rows hide every live marker and swap the regular team-name views for the
            // upcoming-only ones, which take the same two batting team names.
            holder.iv_red_dot_one.setVisibility(View.GONE);
            holder.iv_red_dot_multi.setVisibility(View.GONE);
            holder.txt_cric_iq.setVisibility(View.GONE);
            holder.tv_live_flag.setVisibility(View.GONE);
            holder.ll_result_bottom.setVisibility(View.GONE);
            holder.tv_comments_top.setVisibility(View.GONE);
            holder.tv_comments.setVisibility(View.VISIBLE);
            holder.tv_comments_top_upcoming.setVisibility(View.VISIBLE);
            holder.tv_comments_top_upcoming.setText(resultIPL.getCommentss());
            holder.ll_match.setVisibility(View.VISIBLE);
            holder.txt_left_team_name.setVisibility(View.GONE);
            holder.txt_right_team_name.setVisibility(View.GONE);
            holder.txt_left_upcoming_team_name.setText(resultIPL.getFirstBattingTeamName());
            holder.txt_right_upcoming_team_name.setText(resultIPL.getSecondBattingTeamName());
            holder.txt_left_upcoming_team_name.setVisibility(View.VISIBLE);
            holder.txt_right_upcoming_team_name.setVisibility(View.VISIBLE);

        } else {

            // Covers every status other than "live" and "upcoming": the result bar with date and
            // ground is shown, and the match block and upcoming name views are hidden.
            holder.iv_red_dot_one.setVisibility(View.GONE);
            holder.txt_cric_iq.setVisibility(View.GONE);
            holder.iv_red_dot_multi.setVisibility(View.GONE);
            holder.tv_comments_top_upcoming.setVisibility(View.GONE);

            holder.tv_comments_top.setText(resultIPL.getComments());
            holder.txt_date.setText(resultIPL.getMatchDate());
            holder.txt_stadium_name.setText(resultIPL.getGroundName());
            holder.ll_result_bottom.setVisibility(View.VISIBLE);
            holder.tv_comments_top.setVisibility(View.VISIBLE);
            holder.tv_comments.setVisibility(View.GONE);
            holder.ll_match.setVisibility(View.GONE);
            holder.txt_left_team_name.setVisibility(View.VISIBLE);
            holder.txt_right_team_name.setVisibility(View.VISIBLE);
            holder.txt_left_upcoming_team_name.setVisibility(View.GONE);
            holder.txt_right_upcoming_team_name.setVisibility(View.GONE);
            holder.tv_live_flag.setVisibility(View.GONE);


        }

        // The prediction page URL is built from this row's match ID and opened in the shared
        // web-view screen, titled with the cric_iq string.
        holder.txt_cric_iq.setOnClickListener(view -> {
            String crInUrl = "https://contest.cricketapp.example/#/predict/" + resultIPL.getMatchID();
            Intent in = new Intent(mContext, CommonWebViewActivity.class);
            in.putExtra("url", crInUrl);
            in.putExtra("title", mContext.getString(R.string.cric_iq));
            mContext.startActivity(in);
        });


        // Shared by both logo loads, so each falls back to default_img while loading and on
        // failure.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .dontAnimate()
                .dontTransform();

        // When the row number is 0, the match-number text is left unchanged.
        if (resultIPL.getRowNo() != 0) {
            holder.tv_match_no.setText("Match " + resultIPL.getRowNo());
        }
        // Only the ground name passes through getValidString. With a null ground and a city of
        // "Pune", the text is " - ,Pune".
        holder.tv_match_address.setText(" - " + getValidString(resultIPL.getGroundName()) + "," + resultIPL.getCity());
        // Passing the application context ties these loads to the application's lifecycle rather
        // than to a screen.
        GlideApp.with(MyApplications.getAppContext())
                .load(resultIPL.getHomeTeamLogo())
                .apply(requestOptions)
                .into(holder.left_team_image);
        GlideApp.with(MyApplications.getAppContext())
                .load(resultIPL.getAwayTeamLogo())
                .apply(requestOptions)
                .into(holder.right_team_image);


        // A summary is expected to look like "score (overs)". For example, "165/4 (20)" splits
        // into "165/4 " and "20". A non-empty summary without "(" leaves the overs empty.
        if (!resultIPL.getFirstBattingSummary().isEmpty()) {
            // The split takes a regex, so "(" has to be escaped.
            String[] spliteFirstBattingSummary = resultIPL.getFirstBattingSummary().split("\\(");
            String sooreStr = spliteFirstBattingSummary[0];
            // Whatever follows "(" has its ")" removed, so "20)" becomes "20".
            String overStr = spliteFirstBattingSummary.length > 1 ? spliteFirstBattingSummary[1].replace(")", "") : "";
            holder.tv_left_overs.setText(overStr);
            holder.tv_left_score.setText(sooreStr);
            // The start is parsed on a 24-hour clock and shown on a 12-hour clock with AM/PM, so a
            // time of "18:30" is shown as "06:30 PM". Either way the date part stays in dd MMM
            // yyyy form.
            DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH);
            DateFormat dateFormat24 = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
            Date date;
            String date_final = null;
            try {
                // Date and time are joined with a space to match the parse pattern. If either part
                // does not fit, the catch shows them unformatted.
                date = dateFormat.parse(resultIPL.getMatchDate() + " " + resultIPL.getMatchTime());
                if (date != null)
                    date_final = dateFormat24.format(date);

                holder.tv_comments.setText(String.format("%s %s", date_final, ""));
            } catch (ParseException e) {
                e.printStackTrace();
                holder.tv_comments.setText(String.format("%s %s", resultIPL.getMatchDate(), resultIPL.getMatchTime()));
            }

            holder.tv_comments_top.setVisibility(View.VISIBLE);
            // The comments value must not be null here. When it is empty, the toss details are
            // shown instead.
            if (resultIPL.getComments().isEmpty()) {
                holder.tv_comments_top.setText(resultIPL.getTossDetails());
            } else {
                holder.tv_comments_top.setText(resultIPL.getComments());
            }


        } else {
            // With no first-innings summary, the toss details take the status line when present;
            // otherwise the start time or a countdown is shown.
            if (resultIPL.getTossDetails() != null) {
                if (!resultIPL.getTossDetails().isEmpty()) {
                    holder.tv_comments.setText(resultIPL.getTossDetails());
                } else {
                    setDateOnComments(holder, resultIPL);
                }
            } else {
                setDateOnComments(holder, resultIPL);
            }
        }

        holder.txt_left_team_name.setText(resultIPL.getFirstBattingTeamName());
        holder.txt_right_team_name.setText(resultIPL.getSecondBattingTeamName());


        // passID is static and is overwritten on every bind. A click reads the competition ID
        // from the row clicked.
        passID = resultIPL.getCompetitionID();
        System.out.println("1234 Passing id 1234: " + passID);
        // This block runs after the first-innings one, so when a second summary exists, its text
        // replaces the tv_comments_top text set above.
        if (!resultIPL.getSecondBattingSummary().isEmpty()) {
            String[] spliteSecondBattingSummary = resultIPL.getSecondBattingSummary().split("\\(");
            String sooreStr_sec = spliteSecondBattingSummary[0];
            String overStr_sec = spliteSecondBattingSummary.length > 1 ? spliteSecondBattingSummary[1].replace(")", "") : "";
            holder.tv_right_score.setText(sooreStr_sec);
            holder.tv_right_overs.setText(overStr_sec);

            holder.tv_comments_top.setVisibility(View.VISIBLE);
            // Zero remaining balls shows the comments; any other count shows the chasing text.
            if (resultIPL.getRemainingBalls() == 0) {
                holder.tv_comments_top.setText(resultIPL.getComments());
            } else {
                holder.tv_comments_top.setText(resultIPL.getChasingText());
            }
        } else {
            holder.tv_right_score.setText("");
            holder.tv_right_overs.setText("");
        }


        // Each colour is checked for null or empty before parsing. Color.parseColor throws
        // IllegalArgumentException for text it cannot parse, such as a missing "#".
        if (resultIPL.getAwayTeamColor1() != null) {
            // Home colour 1 is checked with hasColor. Away colour 1 needs only the empty check,
            // since the enclosing if already excludes null.
            if (hasColor(resultIPL.getHomeTeamColor1())) {
                holder.ll_left_color.setBackgroundColor(Color.parseColor(resultIPL.getHomeTeamColor1()));
            }
            if (!resultIPL.getAwayTeamColor1().isEmpty()) {
                holder.ll_right_color.setBackgroundColor(Color.parseColor(resultIPL.getAwayTeamColor1()));
            }

            // When all four colours are present, the gradients replace the solid backgrounds set
            // just above. The left side uses the away colours and the right side uses the home
            // colours, and each needs its second colour to parse as well.
            if (!resultIPL.getAwayTeamColor1().isEmpty() && hasColor(resultIPL.getHomeTeamColor1())
                    && hasColor(resultIPL.getAwayTeamColor2()) && hasColor(resultIPL.getHomeTeamColor2())) {
                // With LEFT_RIGHT the first colour starts at the left edge, and with RIGHT_LEFT it
                // starts at the right edge, so each side's first colour sits at the card's outer
                // edge.
                int[] colorsL = {Color.parseColor(resultIPL.getAwayTeamColor1()), Color.parseColor(resultIPL.getAwayTeamColor2())};
                int[] colorsR = {Color.parseColor(resultIPL.getHomeTeamColor1()), Color.parseColor(resultIPL.getHomeTeamColor2())};

                GradientDrawable gdL = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorsL);
                GradientDrawable gdR = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colorsR);
                holder.ll_left_color.setBackground(gdL);
                holder.ll_right_color.setBackground(gdR);
            }
        } else {
            // When away colour 1 is null, both sides get the same fixed two-colour gradient, and
            // the home colours are ignored.
            int[] colorsL = {Color.parseColor("#0C307A"), Color.parseColor("#FFFFFF")};
            int[] colorsR = {Color.parseColor("#0C307A"), Color.parseColor("#FFFFFF")};
            GradientDrawable gdL = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorsL);
            GradientDrawable gdR = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colorsR);
            holder.ll_left_color.setBackground(gdL);
            holder.ll_right_color.setBackground(gdR);
        }
        // The one-day card is shown and the multi-day card hidden on every bind, so only the
        // single-card views are filled.
        holder.card_one_day.setVisibility(View.VISIBLE);
        holder.card_multi_day.setVisibility(View.GONE);
        // Stored last, so the click and attach listeners always read the record bound most
        // recently.
        holder.resultObj = resultIPL;
    }

    /**
     * Shows either the formatted start time or a live countdown in tv_comments, and clears the
     * left score and overs because no first innings is shown.
     */
    private void setDateOnComments(LiveMatchViewHolder holder, ResultIPL matchSummary) {
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH);
        DateFormat dateFormat24 = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
        Date date = null;
        String date_final = null;
        try {
            date = dateFormat.parse(matchSummary.getMatchDate() + " " + matchSummary.getMatchTime());
            // Negative when the start has passed. Example: a start two hours away gives 7,200,000
            // ms, which is under 86,400,000, so a countdown runs; a past start gives a negative
            // value and the formatted time is shown.
            long millisInFuture = date.getTime() - System.currentTimeMillis();
            boolean isMatchTimeLesser = inNext24Hours(millisInFuture);
            if (date != null) {
                date_final = dateFormat24.format(date);
            }
            if (isMatchTimeLesser) {
                startCountDown(holder, matchSummary, millisInFuture);
            } else
                holder.tv_comments.setText(String.format("%s %s", date_final, ""));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.tv_comments.setText(String.format("%s %s", matchSummary.getMatchDate(), matchSummary.getMatchTime()));

        }
        // Runs on both the success and parse-failure paths.
        holder.tv_left_overs.setText("");
        holder.tv_left_score.setText("");

    }

    /**
     * Replaces any running timer on the holder with a new one that ticks every second until
     * millisInFuture has passed.
     */
    private static void startCountDown(final LiveMatchViewHolder holder, final ResultIPL matchSummary, long millisInFuture) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // Stored as an absolute wall-clock time, so that on reattach the remaining time is end
        // minus now rather than the original length.
        holder.countDownEnd = System.currentTimeMillis() + millisInFuture;
        holder.countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 3,723,000 ms left gives 1 h; 62 minutes mod 60 gives 2 m; 3,723 s minus
                // 62 × 60 gives 3 s; so the text reads "Match starts in 1 h, 2 m, 3 s".
                holder.tv_comments.setText("Match starts in " + String.format("%d h, %d m, %d s",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the start date and time are shown as received, without
                // reformatting.
                holder.tv_comments.setText(String.format("%s %s", matchSummary.getMatchDate(), matchSummary.getMatchTime()));
            }
        };
        holder.countDownTimer.start();
    }

    /**
     * Checks presence only; a non-empty string that is not a valid colour still passes.
     */
    private boolean hasColor(String color) {
        return color != null && !color.isEmpty();
    }

    /**
     * Turns both a null value and the literal text "null" into an empty string; any other value is
     * returned as is.
     */
    private String getValidString(String itemVal) {
        if (itemVal == null) {
            return "";
        } else if (itemVal.equals("null")) {
            return "";
        }
        return itemVal;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the
        // position it was created for.
        return position;
    }


    /**
     * The given list is copied, so later changes to the caller's list do not reach the adapter.
     * Change notifications are sent for an empty list too.
     */
    public void setFilter(List<ResultIPL> salesItemList) {
        results = new ArrayList<>();
        results.addAll(salesItemList);
        // An empty list is redrawn too, so a search with no match shows no rows.
        notifyDataSetChanged();
        notifyItemRangeChanged(0, salesItemList.size());

    }


    /**
     * Returns innings parts split on "&": an empty array for null or "", one element when there is
     * no "&", and otherwise the split parts. Example: "120/3 & 45/1" gives "120/3 " and " 45/1".
     */
    private String[] spliteInningsValue(String value) {

        if (value != null && !value.equals("")) {
            if (value.contains("&")) {

                return getSpliteString(value);

            } else {
                String[] array = new String[1];
                array[0] = value;
                return array;
            }
        } else {
            return new String[0];
        }

    }


    public String[] getSpliteString(String value) {

        // String.split drops trailing empty parts, so "a&" gives a single element, "a".
        String[] parts = value.split("&");

        return parts;
    }

    @Override
    public LiveMatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_live_match_slide, parent, false);
        return new LiveMatchViewHolder(view);
    }

    /**
     * Example: 90,000,000 ms (25 hours) returns false, and 0 returns true.
     */
    public boolean inNext24Hours(long timeToCheck)
    {
        // the given offset from now must be non-negative and less than 24 hours
        return timeToCheck >= 0 && timeToCheck < 86400000L;
    }

    public static class LiveMatchViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout ll_live_background;
        private final ImageView iv_red_dot_one;
        private final TextView tv_match_address;
        private final TextView tv_match_no;
        private final TextView txt_right_upcoming_team_name;
        private final TextView txt_left_upcoming_team_name;
        private final TextView tv_left_score;
        private final TextView tv_left_overs;
        private final TextView tv_right_score;
        private final TextView tv_right_overs;
        private final TextView tv_live_flag;
        private final TextView txt_stadium_name;
        private TextView txt_date;
        private final CircleImageView left_team_image;
        private final CircleImageView right_team_image;
        private final LinearLayout ll_result_bottom;
        private final TextView tv_comments_top;
        private final LinearLayout ll_result_bottom_multi;
        private final RelativeLayout ll_match_multi;
        private final RelativeLayout ll_match;
        private final LinearLayout ll_left_color;
        private TextView txt_cric_iq;
        private final LinearLayout ll_right_color;
        private final TextView txt_right_team_name;
        private final TextView txt_left_team_name;
        private final TextView txt_tournament_name;
        private final CardView card_multi_day;
        private final CardView card_one_day;
        private final TextView tv_comments;
        private final TextView tv_comments_top_upcoming;
        private final TextView txt_date_multi;
        private final TextView tv_match_address_multi;
        private final TextView txt_right_upcoming_team_name_multi;
        private final TextView txt_left_upcoming_team_name_multi;
        private final TextView tv_left_score_multi;
        private final TextView tv_comments_top_multi;
        private final TextView tv_left_overs_multi;
        private final TextView tv_right_score_multi;
        private final TextView tv_right_overs_multi;
        private final TextView txt_stadium_name_multi;
        private final TextView tv_match_no_multi;
        private final ImageView iv_red_dot_multi;
        private final CircleImageView left_team_image_multi;
        private final CircleImageView right_team_image_multi;
        private final TextView tv_live_flag_multi;
        private final LinearLayout ll_live_score_multi;
        /**
         * The record from the latest bind, read by the click and attach listeners.
         */
        ResultIPL resultObj;
        /**
         * The holder's active countdown, or null when none is set. Cancelling it on detach leaves
         * it non-null, so it can be restarted.
         */
        CountDownTimer countDownTimer;
        /**
         * Wall-clock time in milliseconds at which the current countdown reaches zero.
         */
        long countDownEnd;

        /**
         * Looks up every child view once; the binds then only change their text, images and
         * visibility.
         */
        public LiveMatchViewHolder(View view) {
            super(view);
            tv_live_flag = (TextView) view.findViewById(R.id.tv_live_flag);
            ll_live_background = (LinearLayout) view.findViewById(R.id.ll_live_background);
            tv_match_address = (TextView) view.findViewById(R.id.tv_match_address);
            ll_match = (RelativeLayout) view.findViewById(R.id.ll_match);
            txt_stadium_name = (TextView) view.findViewById(R.id.txt_stadium_name);
            txt_date = (TextView) view.findViewById(R.id.txt_date);
            ll_result_bottom = (LinearLayout) view.findViewById(R.id.ll_result_bottom);
            tv_comments_top = (TextView) view.findViewById(R.id.tv_comments_top);
            tv_comments_top_upcoming = (TextView) view.findViewById(R.id.tv_comments_top_upcoming);
            tv_match_no = (TextView) view.findViewById(R.id.tv_match_no);
            tv_comments = (TextView) view.findViewById(R.id.tv_comments);

            card_one_day = (CardView) view.findViewById(R.id.card_one_day);
            card_multi_day = (CardView) view.findViewById(R.id.card_multi_day);
            txt_right_upcoming_team_name = (TextView) view.findViewById(R.id.txt_right_upcoming_team_name);
            txt_left_upcoming_team_name = (TextView) view.findViewById(R.id.txt_left_upcoming_team_name);
            tv_left_score = (TextView) view.findViewById(R.id.tv_left_score);
            tv_left_overs = (TextView) view.findViewById(R.id.tv_left_overs);
            tv_right_score = (TextView) view.findViewById(R.id.tv_right_score);
            tv_right_overs = (TextView) view.findViewById(R.id.tv_right_overs);
            left_team_image = (CircleImageView) view.findViewById(R.id.left_team_image);
            right_team_image = (CircleImageView) view.findViewById(R.id.right_team_image);
            ll_left_color = (LinearLayout) view.findViewById(R.id.ll_left_color);
            txt_cric_iq = (TextView) view.findViewById(R.id.txt_cric_iq);
            ll_right_color = (LinearLayout) view.findViewById(R.id.ll_right_color);
            txt_right_team_name = (TextView) view.findViewById(R.id.txt_right_team_name);
            txt_left_team_name = (TextView) view.findViewById(R.id.txt_left_team_name);
            txt_tournament_name = (TextView) view.findViewById(R.id.txt_tournament_name);

            //Multiday
            txt_date_multi = (TextView) view.findViewById(R.id.txt_date_multi);
            tv_match_address_multi = (TextView) view.findViewById(R.id.tv_match_address_multi);
            txt_right_upcoming_team_name_multi = (TextView) view.findViewById(R.id.txt_right_upcoming_team_name_multi);
            txt_left_upcoming_team_name_multi = (TextView) view.findViewById(R.id.txt_left_upcoming_team_name_multi);
            tv_left_score_multi = (TextView) view.findViewById(R.id.tv_left_score_multi);
            tv_comments_top_multi = (TextView) view.findViewById(R.id.tv_comments_top_multi);
            tv_left_overs_multi = (TextView) view.findViewById(R.id.tv_left_overs_multi);
            tv_right_score_multi = (TextView) view.findViewById(R.id.tv_right_score_multi);
            tv_right_overs_multi = (TextView) view.findViewById(R.id.tv_right_overs_multi);
            txt_stadium_name_multi = (TextView) view.findViewById(R.id.txt_stadium_name_multi);
            tv_match_no_multi = (TextView) view.findViewById(R.id.tv_match_no_multi);
            tv_live_flag_multi = (TextView) view.findViewById(R.id.tv_live_flag_multi);
            ll_live_score_multi = (LinearLayout) view.findViewById(R.id.ll_live_score_multi);
            left_team_image_multi = (CircleImageView) view.findViewById(R.id.left_team_image_multi);
            right_team_image_multi = (CircleImageView) view.findViewById(R.id.right_team_image_multi);
            ll_result_bottom_multi = (LinearLayout) view.findViewById(R.id.ll_result_bottom_multi);
            ll_match_multi = (RelativeLayout) view.findViewById(R.id.ll_match_multi);
            //Animation
            iv_red_dot_one = (ImageView) view.findViewById(R.id.iv_red_dot_one);
            iv_red_dot_multi = (ImageView) view.findViewById(R.id.iv_red_dot_multi);

            // The countdown pauses while the row is off the window and resumes with the time left.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (countDownTimer != null) {
                        // Starts a fresh timer for the time still left, with resultObj supplying
                        // the date text shown when it finishes.
                        startCountDown(LiveMatchViewHolder.this, resultObj, countDownEnd - System.currentTimeMillis());
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    // The static comments value is cleared on each click, so text from an earlier
                    // click is not sent again.
                    comments = "";

                    // The scorecard opens only when the status is set, the first-innings summary
                    // is non-empty and the trimmed status is not "upcoming".
                    if (resultObj.getMatchStatus() != null) {
                        if (resultObj.getFirstBattingSummary() != null) {
                            if (!resultObj.getFirstBattingSummary().equalsIgnoreCase("")) {
                                if (!resultObj.getMatchStatus().trim().equalsIgnoreCase("upcoming")) {

                                    Boolean isLiveMatch;
                                    if (resultObj != null) {
                                        // The live flag becomes the "FLAG" extra. Only non-live
                                        // matches copy their comments into the extra.
                                        if (resultObj.getMatchStatus().trim().equalsIgnoreCase("live")) {
                                            isLiveMatch = true;
                                        } else {
                                            isLiveMatch = false;
                                            if (resultObj.getComments() != null && resultObj.getComments() != "") {
                                                comments = comments + resultObj.getComments();
                                            }
                                        }


                                        try {
                                            intent = new Intent(view.getContext(), ScoreCardBaseActivity.class);


                                            intent.putExtra("Passing_CompId", resultObj.getCompetitionID());
                                            intent.putExtra("FLAG", isLiveMatch);
                                            intent.putExtra("URL", urlPath);
                                            intent.putExtra("comments", comments);
                                            intent.putExtra("MATCHID", resultObj.getMatchID());
                                            intent.putExtra("HOMETEAMCOLOR", resultObj.getHomeTeamColor1());
                                            intent.putExtra("AWAYTEAMCOLOR", resultObj.getAwayTeamColor1());
                                            intent.putExtra("TITLE", assTxt);
                                            // This putExtra overload compiles only when ResultIPL
                                            // is Serializable or Parcelable; the scorecard screen
                                            // gets the whole record along with the separate fields
                                            // above.
                                            intent.putExtra("MATCH_SUMMARY", resultObj);
                                            view.getContext().startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                    }


                                }
                            }

                        }

                    }
                }
            });
        }
    }

}
