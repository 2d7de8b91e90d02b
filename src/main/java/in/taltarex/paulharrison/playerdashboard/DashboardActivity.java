/*
 * Shows one player's video dashboard. It fetches the player's profile, match videos,
 * top-performance videos and dismissal figures from a feed service, then lets the user slice them
 * by batting or bowling, match type, opposing team and date range. The response is kept in
 * playerInformation. UpdateUI or UpdateBowlerUI copy its lists into fields, sortMatches or
 * sortMatchesBowler filter them by the current match-type id into the filter and team lists, and
 * sortDismissal or sortDismissalBolwer then sum the pie figures and select the largest slice.
 * typFlag (0 batting, 1 bowling), matchFlag, the team choices and the from/to date fields are
 * shared by every click handler, and a handler that changes one of them resets the others before
 * rebuilding. The date and team filters work on the lists the match-type sort produced, so a sort
 * must have run first, and every adapter build reads the first player profile, so that list must
 * not be empty.
 */
package in.taltarex.paulharrison.playerdashboard;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.taltarex.sportsalways.SportsAlwaysConfiguration;

import de.hdodenhof.circleimageview.CircleImageView;

import in.taltarex.paulharrison.InternetConnection;
import in.taltarex.paulharrison.LoginScreen;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.VideoVaultActivity;
import in.taltarex.paulharrison.api.RestAdapt;
import in.taltarex.paulharrison.global.StatefulRecyclerView;
import in.taltarex.paulharrison.playerdashboard.adapter.DashTopVideoListAdapterBatsman;
import in.taltarex.paulharrison.playerdashboard.adapter.DashTopVideoListAdapterBowler;
import in.taltarex.paulharrison.playerdashboard.adapter.DashVideoListAdapterBatsman;
import in.taltarex.paulharrison.playerdashboard.adapter.DashVideoListAdapterBowler;
import in.taltarex.paulharrison.playerdashboard.adapter.TeamListAdapter;
import in.taltarex.paulharrison.playerdashboard.adapter.TopTeamListAdapter;
import in.taltarex.paulharrison.playerdashboard.interfaces.DialogClick;
import in.taltarex.paulharrison.playerdashboard.pojo.DashboardDetails;
import in.taltarex.paulharrison.playerdashboard.pojo.PieGraphDataBatsman;
import in.taltarex.paulharrison.playerdashboard.pojo.PieGraphDataBowler;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerInformation;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerMatchDetails;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerProfile;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerRepresentation;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerTopVideoDataBatsman;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerTopVideoDataBowler;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerVideoDataBatsman;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerVideoDataBowler;
import in.taltarex.paulharrison.playerdashboard.pojo.TeamData;
import in.taltarex.paulharrison.playerdashboard.pojo.YearsDetails;
import in.taltarex.paulharrison.util.GlideApp;
import in.taltarex.paulharrison.videosearch.activities.MainActivity;
import in.taltarex.paulharrison.videosearch.activities.VideoSearchTourGuide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements DialogClick so the two team dialogs can report a tapped tile through onClickTeam and
 * onClickTopTeam; this activity is passed as the listener when TeamListAdapter and
 * TopTeamListAdapter are built in showTeamDialog.
 */
public class DashboardActivity extends AppCompatActivity implements DialogClick {

    /**
     * Both horizontal lists get a brand-new adapter whenever a filter changes instead of having
     * their data updated in place; list_matches shows the match videos and list_top_performances
     * the top-performance videos.
     */
    private RecyclerView list_top_performances, list_matches;
    private ListView lv_fixtureresult;
    private ProgressBar progress_bar;
    private Toolbar toolbar;
    /**
     * Created by showDialog just before the feed request and closed by dismissDialog once a chart
     * has been drawn or the request has failed.
     */
    private ProgressDialog progressDialog;
    /**
     * teamDialog always holds the most recently opened team dialog, which onClickTeam and
     * onClickTopTeam cancel after a tap; alertDialog holds the most recent message dialog, whose
     * OK button dismisses it.
     */
    private Dialog teamDialog, alertDialog;
    /**
     * videoData holds every batting video row from the response, filterData the rows whose
     * match-type id equals matchFlag, and filterDateData the part of filterData that falls inside
     * the chosen date range.
     */
    private List<PlayerVideoDataBatsman> videoData;
    private List<PlayerVideoDataBatsman> filterData;
    private List<PlayerVideoDataBatsman> filterDateData;
    /**
     * Full and match-type-filtered batting top-performance rows; the filtered list backs
     * list_top_performances and feeds the names shown in the top-team dialog.
     */
    private List<PlayerTopVideoDataBatsman> topVideoData, filterTopVideoData;

    /**
     * Bowling counterparts of the batting lists above, filled the same way by UpdateBowlerUI,
     * sortMatchesBowler and filterDateMatches.
     */
    private List<PlayerVideoDataBowler> videoDataBowler;
    private List<PlayerVideoDataBowler> filterDataBowler;
    private List<PlayerVideoDataBowler> filterDataDateBowler;
    private List<PlayerTopVideoDataBowler> topVideoDataBowler, filterTopVideoDataBowler;

    /**
     * matchTeamList and matchTeamListFlag grow together, one opposition name and one opposition id
     * per filtered match row, so index i in one belongs to row i in the other; topMatchList and
     * topMatchListFlag do the same for the top-performance rows. showTeamDialog removes duplicates
     * from each list separately and then pairs them by index.
     */
    private List<String> matchTeamList, topMatchList, matchTeamListFlag, topMatchListFlag;
    private ArrayList<PlayerProfile> playerProfiles;
    private ArrayList<PlayerRepresentation> playerRepresentations;
    /**
     * Per-row dismissal figures read by sortDismissal (batting) and sortDismissalBolwer (bowling);
     * pieGraphDataBowler and yearsDetails are not created in onCreate and stay null until a
     * response has been applied.
     */
    private ArrayList<PieGraphDataBatsman> pieGraphData;
    private ArrayList<PieGraphDataBowler> pieGraphDataBowler;
    private ArrayList<YearsDetails> yearsDetails;

    TeamListAdapter teamListAdapter;
    TopTeamListAdapter topTeamListAdapter;

    /**
     * TeamData entries appended while the sort methods filter rows; the team dialogs build their
     * own TeamData lists from the name and id lists instead of these.
     */
    private List<TeamData> teamData;
    private List<TeamData> topTeamData;

    private TextView txt_playerName, txt_playerRep, txt_playerSpec, txt_playerStyle, txt_from_date;
    private TextView txt_to_date, txt_matchData, txt_recentData, tab_batting;
    private TextView txt_tile1, txt_tile2, txt_tile3, txt_tile4, txt_tile5, txt_tile6, txt_videosearch, txt_videovault;
    private TextView txt_value1, txt_value2, txt_value3, txt_value4, txt_value5, txt_value6, tab_bowling;
    private TextView txt_type_wicket, txt_type_et, txt_pieData, play_video_count;
    private TextView img_play_all, txt_spec_header, txt_playerBowStyle, txt_playerinfo;
    private ImageView img_info, img_player_flag;
    private ImageButton img_battingGraphFilter, img_logout, img_type_filter;
    /**
     * pie_layout1 to pie_layout6 are the legend rows for slices 0 to 5, in that order; every
     * selection path relies on row N belonging to slice N - 1.
     */
    private LinearLayout pie_layout1, pie_layout2, pie_layout3, pie_layout4, pie_layout5;
    private LinearLayout pie_layout6, from_layout, to_layout, play_tap;
    private ImageButton ll_calendar, ll_instaplay, ll_stats, ll_videovault, ll_videosearch;

    private CircleImageView img_player_dp;
    /**
     * Buttons that open the two team dialogs; their icon switches between the all-teams image and
     * a generic team logo depending on whether a team is chosen.
     */
    private ImageButton top_match_team, match_all;
    private View Pie_graph;
    private PieChart piechart;
    /**
     * matchFlag is the current match-type id; its default is the id that the icon code pairs with
     * the twenty drawable, and onCreate replaces it with the matchtype extra when one is given.
     * clientID comes from the dashClientId preference and is sent with the feed request and to the
     * video player.
     */
    private String matchFlag = "30c1fadc3fc745e7", clientID;
    private DashVideoListAdapterBatsman dashVideoListAdapter;
    private DashTopVideoListAdapterBatsman dashTopVideoListAdapter;

    private DashVideoListAdapterBowler dashVideoListAdapterBowler;
    private DashTopVideoListAdapterBowler dashTopVideoListAdapterBowler;

    private Context mContext;
    private RelativeLayout play_video_layout, rr_play_video_layout;
    /**
     * wicketTypeFlag is the chart mode the match sorts hand to the dismissal methods: 0 draws the
     * first chart of the current tab and 1 the second; the dismissal methods set it themselves.
     */
    int wicketTypeFlag = 0;
    /**
     * typFlag selects the tab: 0 batting, 1 bowling. Nearly every handler branches on it, and
     * UpdateUI and UpdateBowlerUI set it to 0 and 1 before rebuilding.
     */
    private int typFlag = 0;
    private MatchPlayedActivity.PlayListAdapter playListAdapter;

    /**
     * years is the suffix shown after the header text, such as From followed by the first data
     * year, and stays empty until yearsDetails supplies a year; specType comes from the specType
     * extra, where 0 forces the batting tab and any other non-empty value the bowling tab.
     */
    private String playerID, playerImg, years = "", specType = "";

    /**
     * Each of these comes from the clientData preferences and stays null when its key is missing;
     * a null or empty value hides the matching bottom-bar button in onCreate.
     */
    private String statsOpt, videoURL, videoSearchFeed, downloadOption;
    private PlayerMatchDetails playerMatchDetails;

    /**
     * The fr and tto fields hold the chosen from and to dates with a 1-based month, as a user
     * reads it, unlike Calendar's 0-based month; a zero in any part means no date, and
     * showCalendar then opens on today. mYear, mMonth and mDay are scratch values for the picker,
     * with mMonth 0-based.
     */
    private int ttoDate = 0, ttoMonth = 0, ttoYear = 0, frDate = 0,
            frMonth = 0, frYear = 0, mYear, mMonth, mDay, mHour, mMinute;
    /**
     * fmYear is the first year with data, 1990 until setPlayerInformation reads yearsDetails, and
     * every reset puts the from date back to 1 January of it. teamIdf and teamIdtop hold the team
     * name last picked in the match and top-performance dialogs, with all meaning no team filter.
     */
    private String fmYear = "1990", teamIdf = "all", teamIdtop = "all";
    /**
     * Date bounds read by filterDateMatches, both treated as exclusive; isValidDate and the to
     * picker's negative button assign them.
     */
    Date toDate, fromDate;
    /**
     * The last successful response; the batting and bowling tab handlers rebuild from it without a
     * new request, and it stays null until the request succeeds.
     */
    private PlayerInformation playerInformation;
    /**
     * wicFlag tells showBattingFilterGraph which of its two options to highlight: 0 the first, 1
     * the second; the dismissal methods and the dialog's own buttons update it.
     */
    int wicFlag = 0;
    /**
     * calSkipFlag is 1 from the moment a from date is picked until the chained to picker closes;
     * while it is set, the to picker's negative button reads SKIP and takes the freshly picked
     * from date.
     */
    private int calSkipFlag = 0;

    /**
     * Wires the whole screen: reads the intent extras and preferences, looks up the views, starts
     * the feed request when a network is available, and attaches every click handler. Nothing is
     * drawn from data here; the lists and chart appear only after the response callback runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_dashboard);
        mContext = DashboardActivity.this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("PLAYER DASHBOARD");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        toolbar.setNavigationIcon(R.drawable.playlist_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar's back arrow does not simply pop this activity; GoInstaplay opens the main
        // screen with dashid 1 and finishes this one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "Click");
                GoInstaplay();
            }
        });
        ll_calendar = (ImageButton) findViewById(R.id.ll_calendar);
        ll_instaplay = (ImageButton) findViewById(R.id.ll_instaplay);

        ll_videovault = (ImageButton) findViewById(R.id.ll_videovault);
        ll_videosearch = (ImageButton) findViewById(R.id.ll_videosearch);

        ll_stats = (ImageButton) findViewById(R.id.ll_stats);
        txt_videosearch = (TextView) findViewById(R.id.txt_videosearch);
        txt_videovault = (TextView) findViewById(R.id.txt_videovault);

        // specType is read only alongside matchtype. When matchtype is absent specType keeps its
        // empty default; when matchtype is present without specType it becomes null, which
        // getDashBoardDetails treats the same as empty.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("matchtype") != null) {
                matchFlag = getIntent().getStringExtra("matchtype");
                specType = getIntent().getStringExtra("specType");
            }
        }

        // Each key is read only if present, so a missing key leaves its field null rather than
        // empty; the visibility checks below treat null and empty the same way.
        SharedPreferences sharedPreferences = getSharedPreferences("clientData", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("dashClientId")) {
            clientID = sharedPreferences.getString("dashClientId", "");
        }
        if (sharedPreferences.contains("playerImg")) {
            playerImg = sharedPreferences.getString("playerImg", "");
            // The stored value is a path that is joined here to a fixed media base; when the key
            // is missing playerImg stays null and setPlayerInformation skips loading the picture.
            playerImg = "http://media.example" + playerImg;
        }
        if (sharedPreferences.contains("playerId")) {
            playerID = sharedPreferences.getString("playerId", "");
        }

        if (sharedPreferences.contains("stats")) {
            statsOpt = sharedPreferences.getString("stats", "");
        }

        if (sharedPreferences.contains("videoURL")) {
            videoURL = sharedPreferences.getString("videoURL", "");
        }

        if (sharedPreferences.contains("videosearchURL")) {
            videoSearchFeed = sharedPreferences.getString("videosearchURL", "");
        }
        if (sharedPreferences.contains("downloadOption")) {
            downloadOption = sharedPreferences.getString("downloadOption", "");
        }

        Log.e("Details ", "playerId : " + playerID);
        Log.e("Details ", "clientID : " + clientID);
        Log.e("Details ", "playerImg : " + playerImg);
        Log.e("Details ", "statsOpt : " + statsOpt);
        Log.e("Details ", "videoURL : " + videoURL);
        Log.e("Details ", "videoSearchFeed : " + videoSearchFeed);
        Log.e("Details ", "downloadOption : " + downloadOption);
        // The stats button shows only for a non-empty statsOpt; null and empty both hide it. The
        // video search and video vault checks below follow the same rule and also hide their text
        // labels.
        if (statsOpt == null) {
            ll_stats.setVisibility(View.GONE);
        } else {
            if (statsOpt.equals("")) {
                ll_stats.setVisibility(View.GONE);
            } else {
                ll_stats.setVisibility(View.VISIBLE);
            }
        }
        if (videoSearchFeed == null) {
            ll_videosearch.setVisibility(View.GONE);
            txt_videosearch.setVisibility(View.GONE);
        } else {
            if (videoSearchFeed.equals("")) {
                ll_videosearch.setVisibility(View.GONE);
                txt_videosearch.setVisibility(View.GONE);
            } else {
                ll_videosearch.setVisibility(View.VISIBLE);
                txt_videosearch.setVisibility(View.VISIBLE);
            }
        }
        if (videoURL == null) {
            ll_videovault.setVisibility(View.GONE);
            txt_videovault.setVisibility(View.GONE);
        } else {
            if (videoURL.equals("")) {
                ll_videovault.setVisibility(View.GONE);
                txt_videovault.setVisibility(View.GONE);
            } else {
                ll_videovault.setVisibility(View.VISIBLE);
                txt_videovault.setVisibility(View.VISIBLE);
            }
        }

        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        img_info = (ImageView) findViewById(R.id.img_info);
        img_logout = (ImageButton) findViewById(R.id.img_logout);
        list_matches = (RecyclerView) findViewById(R.id.list_matchplayed);
        list_top_performances = (RecyclerView) findViewById(R.id.list_topper);
        img_type_filter = (ImageButton) findViewById(R.id.img_type_filter);
        txt_spec_header = (TextView) findViewById(R.id.txt_spec_header);
        from_layout = (LinearLayout) findViewById(R.id.from_layout);
        txt_from_date = (TextView) findViewById(R.id.txt_from_date);
        to_layout = (LinearLayout) findViewById(R.id.to_layout);
        txt_to_date = (TextView) findViewById(R.id.txt_to_date);
        txt_matchData = (TextView) findViewById(R.id.txt_matchData);
        txt_recentData = (TextView) findViewById(R.id.txt_recentData);
        match_all = (ImageButton) findViewById(R.id.match_all);
        top_match_team = (ImageButton) findViewById(R.id.top_match_team);
        // The chart, its six legend rows, the value labels and the play-all control live inside
        // the Pie_graph include, so they are looked up from that view rather than from the
        // activity.
        Pie_graph = (View) findViewById(R.id.Pie_graph);
        piechart = (PieChart) Pie_graph.findViewById(R.id.piechart);
        txt_tile1 = (TextView) Pie_graph.findViewById(R.id.txt_tile1);
        txt_tile2 = (TextView) Pie_graph.findViewById(R.id.txt_tile2);
        txt_tile3 = (TextView) Pie_graph.findViewById(R.id.txt_tile3);
        txt_tile4 = (TextView) Pie_graph.findViewById(R.id.txt_tile4);
        txt_tile5 = (TextView) Pie_graph.findViewById(R.id.txt_tile5);
        txt_tile6 = (TextView) Pie_graph.findViewById(R.id.txt_tile6);
        txt_value1 = (TextView) Pie_graph.findViewById(R.id.txt_value1);
        txt_value2 = (TextView) Pie_graph.findViewById(R.id.txt_value2);
        txt_value3 = (TextView) Pie_graph.findViewById(R.id.txt_value3);
        txt_value4 = (TextView) Pie_graph.findViewById(R.id.txt_value4);
        txt_value5 = (TextView) Pie_graph.findViewById(R.id.txt_value5);
        txt_value6 = (TextView) Pie_graph.findViewById(R.id.txt_value6);
        txt_type_wicket = (TextView) Pie_graph.findViewById(R.id.txt_type_wicket);
        txt_type_et = (TextView) Pie_graph.findViewById(R.id.txt_type_et);
        pie_layout1 = (LinearLayout) Pie_graph.findViewById(R.id.pie_layout1);
        pie_layout2 = (LinearLayout) Pie_graph.findViewById(R.id.pie_layout2);
        pie_layout3 = (LinearLayout) Pie_graph.findViewById(R.id.pie_layout3);
        pie_layout4 = (LinearLayout) Pie_graph.findViewById(R.id.pie_layout4);
        pie_layout5 = (LinearLayout) Pie_graph.findViewById(R.id.pie_layout5);
        pie_layout6 = (LinearLayout) Pie_graph.findViewById(R.id.pie_layout6);
        txt_pieData = (TextView) Pie_graph.findViewById(R.id.txt_pieData);
        play_video_layout = (RelativeLayout) Pie_graph.findViewById(R.id.play_video_layout);
        img_play_all = (TextView) Pie_graph.findViewById(R.id.img_play_all);
        play_video_count = (TextView) Pie_graph.findViewById(R.id.play_video_count);
        img_battingGraphFilter = (ImageButton) Pie_graph.findViewById(R.id.img_battingGraphFilter);

        img_player_flag = (ImageView) findViewById(R.id.img_player_flag);
        txt_playerName = (TextView) findViewById(R.id.txt_playerName);
        txt_playerRep = (TextView) findViewById(R.id.txt_playerRep);
        txt_playerSpec = (TextView) findViewById(R.id.txt_playerSpec);
        txt_playerStyle = (TextView) findViewById(R.id.txt_playerStyle);
        txt_playerBowStyle = (TextView) findViewById(R.id.txt_playerBowStyle);
        txt_playerinfo = (TextView) findViewById(R.id.txt_playerinfo);
        img_player_dp = (CircleImageView) findViewById(R.id.img_player_dp);
        play_tap = (LinearLayout) findViewById(R.id.play_tap);
        tab_batting = (TextView) findViewById(R.id.tab_batting);
        tab_bowling = (TextView) findViewById(R.id.tab_bowling);

        // The lists start empty so that the sort methods can clear and refill them even before any
        // response arrives; the response later replaces videoData and the other source lists with
        // its own list objects.
        videoData = new ArrayList<PlayerVideoDataBatsman>();
        filterData = new ArrayList<PlayerVideoDataBatsman>();
        filterDateData = new ArrayList<PlayerVideoDataBatsman>();
        topVideoData = new ArrayList<PlayerTopVideoDataBatsman>();
        filterTopVideoData = new ArrayList<PlayerTopVideoDataBatsman>();

        videoDataBowler = new ArrayList<PlayerVideoDataBowler>();
        filterDataBowler = new ArrayList<PlayerVideoDataBowler>();
        filterDataDateBowler = new ArrayList<PlayerVideoDataBowler>();
        topVideoDataBowler = new ArrayList<PlayerTopVideoDataBowler>();
        filterTopVideoDataBowler = new ArrayList<PlayerTopVideoDataBowler>();

        playerProfiles = new ArrayList<PlayerProfile>();
        playerRepresentations = new ArrayList<PlayerRepresentation>();
        pieGraphData = new ArrayList<PieGraphDataBatsman>();
        teamData = new ArrayList<>();
        topTeamData = new ArrayList<>();
        matchTeamList = new ArrayList<>();
        topMatchList = new ArrayList<>();
        matchTeamListFlag = new ArrayList<>();
        topMatchListFlag = new ArrayList<>();


        // The request runs only when a connection exists; offline no progress dialog is shown and
        // the lists and chart stay empty.
        if (InternetConnection.isNetworkConnected(mContext)) {
            showDialog();
            getDashBoardDetails();
        }

        // Picks the match-type icon from matchFlag; an id matching none of the three leaves the
        // icon the layout already has.
        if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")) {
            img_type_filter.setImageResource(R.drawable.twenty);
        } else if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e6")) {
            img_type_filter.setImageResource(R.drawable.odi);
        } else if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e5")) {
            img_type_filter.setImageResource(R.drawable.test);
        }
        // Opens the match-type chooser. Each of its three choices clears both team choices and the
        // date range, sets matchFlag to its id and re-sorts the current tab, so the lists, the
        // team dialogs and the chart all follow the new type.
        img_type_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
                dialog.setContentView(R.layout.custom_fileter_match_type);
                dialog.setTitle("Title...");
                TextView txt_twenty = (TextView) dialog.findViewById(R.id.txt_twenty);
                TextView txtOdi = (TextView) dialog.findViewById(R.id.txt_odi);
                TextView txtTest = (TextView) dialog.findViewById(R.id.txt_test);
                txt_twenty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        txt_twenty.setBackgroundColor(Color.parseColor("#F8E2E2"));
                        img_type_filter.setImageResource(R.drawable.twenty);
                        match_all.setImageResource(R.drawable.play_all_teams);
                        top_match_team.setImageResource(R.drawable.play_all_teams);
                        teamIdf = "all";
                        teamIdtop = "all";

                        // Putting the placeholder text back matters: isValidDate and the to picker
                        // compare the labels against it to tell that no date was chosen.
                        txt_from_date.setText("yyyy/mm/dd");
                        txt_to_date.setText("yyyy/mm/dd");

                        // Resets the from date to 1 January of fmYear and zeroes every part of the
                        // to date, so the next to picker opens on today.
                        frYear = Integer.parseInt(fmYear);
                        frMonth = 1;
                        frDate = 1;
                        ttoYear = 0;
                        ttoMonth = 0;
                        ttoDate = 0;
                        dialog.cancel();
                        // typFlag decides whether the batting or the bowling lists are re-sorted;
                        // the field matchFlag is set first because sortDismissal and
                        // sortDismissalBolwer read the field rather than the sort's parameter.
                        if (typFlag == 0) {
                            matchFlag = "30c1fadc3fc745e7";
                            sortMatches("30c1fadc3fc745e7");
                        } else {
                            matchFlag = "30c1fadc3fc745e7";
                            sortMatchesBowler("30c1fadc3fc745e7");
                        }
                    }
                });

                txtOdi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        match_all.setImageResource(R.drawable.play_all_teams);
                        top_match_team.setImageResource(R.drawable.play_all_teams);
                        img_type_filter.setImageResource(R.drawable.odi);
                        teamIdf = "all";
                        teamIdtop = "all";

                        txt_from_date.setText("yyyy/mm/dd");
                        txt_to_date.setText("yyyy/mm/dd");

                        frYear = Integer.parseInt(fmYear);
                        frMonth = 1;
                        frDate = 1;
                        ttoYear = 0;
                        ttoMonth = 0;
                        ttoDate = 0;
                        dialog.cancel();
                        if (typFlag == 0) {
                            matchFlag = "30c1fadc3fc745e6";
                            sortMatches("30c1fadc3fc745e6");
                        } else {
                            matchFlag = "30c1fadc3fc745e6";
                            sortMatchesBowler("30c1fadc3fc745e6");
                        }
                    }
                });
                txtTest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        match_all.setImageResource(R.drawable.play_all_teams);
                        top_match_team.setImageResource(R.drawable.play_all_teams);
                        img_type_filter.setImageResource(R.drawable.test);
                        teamIdf = "all";
                        teamIdtop = "all";

                        txt_from_date.setText("yyyy/mm/dd");
                        txt_to_date.setText("yyyy/mm/dd");

                        frYear = Integer.parseInt(fmYear);
                        frMonth = 1;
                        frDate = 1;
                        ttoYear = 0;
                        ttoMonth = 0;
                        ttoDate = 0;
                        dialog.cancel();
                        if (typFlag == 0) {
                            matchFlag = "30c1fadc3fc745e5";
                            sortMatches("30c1fadc3fc745e5");
                        } else {
                            matchFlag = "30c1fadc3fc745e5";
                            sortMatchesBowler("30c1fadc3fc745e5");
                        }
                    }
                });
                dialog.show();
            }
        });

        // The from picker chains into the to picker once a from date is set; opening the to picker
        // directly validates against whatever the from label already shows.
        from_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendar(0);
            }
        });
        to_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendar(1);
            }
        });

        // Argument 0 opens the team chooser for the match list, 1 the chooser for the
        // top-performance list.
        match_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTeamDialog(0);
            }
        });
        top_match_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTeamDialog(1);
            }
        });
        img_battingGraphFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBattingFilterGraph();
            }
        });
        // Switching tab resets every filter to the default match type with no team and no date
        // range, then rebuilds from the stored response without a new request; before the response
        // arrives playerInformation is null and only the tab styling changes.
        tab_batting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab_batting.setTextColor(Color.parseColor("#FE1010"));
                tab_batting.setBackgroundResource(R.drawable.tab_enable);
                tab_bowling.setTextColor(Color.parseColor("#FFFFFF"));
                tab_bowling.setBackgroundResource(R.drawable.tab_disable);

                teamIdf = "all";
                teamIdtop = "all";

                txt_from_date.setText("yyyy/mm/dd");
                txt_to_date.setText("yyyy/mm/dd");

                frYear = Integer.parseInt(fmYear);
                frMonth = 1;
                frDate = 1;
                ttoYear = 0;
                ttoMonth = 0;
                ttoDate = 0;

                img_type_filter.setImageResource(R.drawable.twenty);
                match_all.setImageResource(R.drawable.play_all_teams);
                top_match_team.setImageResource(R.drawable.play_all_teams);
                matchFlag = "30c1fadc3fc745e7";
                txt_spec_header.setText("Batting videos " + years);
                if (playerInformation != null) {
                    UpdateUI(playerInformation);
                }

            }
        });
        // Same reset as the batting tab, ending in UpdateBowlerUI, which sets typFlag to 1 and
        // redraws the bowling lists and chart.
        tab_bowling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab_bowling.setTextColor(Color.parseColor("#FE1010"));
                tab_bowling.setBackgroundResource(R.drawable.tab_enable);
                tab_batting.setTextColor(Color.parseColor("#FFFFFF"));
                tab_batting.setBackgroundResource(R.drawable.tab_disable);

                teamIdf = "all";
                teamIdtop = "all";

                txt_from_date.setText("yyyy/mm/dd");
                txt_to_date.setText("yyyy/mm/dd");

                frYear = Integer.parseInt(fmYear);
                frMonth = 1;
                frDate = 1;
                ttoYear = 0;
                ttoMonth = 0;
                ttoDate = 0;

                img_type_filter.setImageResource(R.drawable.twenty);
                match_all.setImageResource(R.drawable.play_all_teams);
                top_match_team.setImageResource(R.drawable.play_all_teams);
                matchFlag = "30c1fadc3fc745e7";
                txt_spec_header.setText("Bowling videos " + years);
                if (playerInformation != null) {
                    UpdateBowlerUI(playerInformation);
                }

            }
        });

        // Stores muteflag 0 in the volumeData preferences each time the dashboard is created.
        videoMute();
        // Play all reads the count that setTag last wrote under the chart and hands it to
        // startVideoActivity, which opens the player only when that count is above zero.
        img_play_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String viewCount = play_video_count.getText().toString();
                if (viewCount != null) {
                    final int count = Integer.parseInt(viewCount);
                    startVideoActivity(count);
                }
            }
        });

        // The vault gets the video URL and download option as strings; concatenating with an empty
        // string turns a null field into the text null. The dashboard is finished before the vault
        // starts, so it is not left on the back stack.
        ll_videovault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardActivity.this, VideoVaultActivity.class);
                intent.putExtra("videoURL", videoURL + "");
                intent.putExtra("downloadOption", "" + downloadOption);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("flag", 1);
                finish();
                startActivity(intent);
            }
        });

        // The videoflag in the dashboardpref preferences decides the route: 1 opens video search
        // directly with the URL and download option, while anything else, including a missing key,
        // opens the search tour guide first.
        ll_videosearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("dashboardpref", Context.MODE_PRIVATE);
                String flag = "0";
                if (sharedPreferences.contains("videoflag")) {
                    flag = sharedPreferences.getString("videoflag", "0");
                }
                if (flag.equalsIgnoreCase("1")) {
                    Intent intent = new Intent(DashboardActivity.this, MainActivity.class);
                    intent.putExtra("videoURL", videoURL + "");
                    intent.putExtra("downloadOption", "" + downloadOption);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("flag", 1);
                    finish();
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(DashboardActivity.this, VideoSearchTourGuide.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("flag", 1);
                    finish();
                    startActivity(intent);
                }
            }

        });

        ll_instaplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoInstaplay();
            }
        });
        // Opens the app's main activity with dashid 2; GoInstaplay opens the same activity with
        // dashid 1.
        ll_stats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardActivity.this, in.taltarex.paulharrison.MainActivity.class);
                intent.putExtra("dashid", 2);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                startActivity(intent);
            }

        });

        img_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signoutDialog();
            }
        });

        // Unlike the other bottom-bar buttons this one does not finish the dashboard, so returning
        // from the tour guide comes back to this screen with its filters intact.
        img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardActivity.this, DashBoardTourGuide.class);
                intent.putExtra("flag", 2);
                startActivity(intent);
            }
        });
    }

    /**
     * Sending to Video Activity
     * @param count
     */
    private void startVideoActivity(int count) {
        // The player receives the tab as Bat or Bowl, the chart mode from txt_type_et (bowlertype,
        // wickettype or overslap, as the dismissal methods set it) and the selected slice's label
        // from txt_type_wicket. For example, the bowling over-block chart on the twenty-icon type
        // with its first slice chosen sends Bowl, overslap and 1 and 6.
        String type = (typFlag == 0) ? "Bat" : "Bowl";
        if (count > 0 && txt_type_wicket.getText() != null) {
            String typW = txt_type_wicket.getText().toString().trim();
            String typE = txt_type_et.getText().toString().trim();
            Intent intent = new Intent(DashboardActivity.this, DismissalVideoPlayerActivity.class);
            intent.putExtra("playerid", playerID);
            intent.putExtra("matchtype", matchFlag);
            intent.putExtra("spec", type);
            intent.putExtra("pietype", typE);
            intent.putExtra("wickettype", typW);
            intent.putExtra("clientid", clientID);
            startActivity(intent);
        }
    }

    /**
     * Parses a yyyy-MM-dd string into a Date at local midnight. The parser accepts unpadded
     * fields, so a picker label with a one-digit month and day parses like the padded form. A null
     * argument or a string that fails to parse returns the current moment instead, with the error
     * only printed.
     */
    private Date getDate(String date) {
        Date sdate = new Date();

        String pattern = "yyyy-MM-dd";
        if (date != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

            try {
                sdate = simpleDateFormat.parse(date);
                System.out.println(sdate);
                Log.e(" Date ", sdate + "");
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return sdate;
    }

    /**
     * commit writes synchronously, so the flag is stored by the time this method returns.
     */
    private void videoMute() {
        SharedPreferences sp = getSharedPreferences("volumeData", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("muteflag", 0);
        editor.commit();
    }

    /**
     * Posts the player and client ids to the Feedservice endpoint under the configured base URL.
     * Retrofit runs the call in the background and delivers the callback on the main thread, so
     * the views can be updated directly. Only a body whose error code is -1 is applied; a missing
     * body, a missing code, any other code, a network failure or any exception while applying the
     * data all show Invalid Player, whose OK button leaves the dashboard through GoInstaplay.
     */
    private void getDashBoardDetails() {

            Call<PlayerInformation> call = new RestAdapt().getAPI(SportsAlwaysConfiguration.verifyDeviceURL + "Feedservice")
                    .getPlayerInformation(new DashboardDetails(playerID, clientID));
            call.enqueue(new Callback<PlayerInformation>() {
                @Override
                public void onResponse(Call<PlayerInformation> call, Response<PlayerInformation> response) {

                    // Both checks are needed: the body is null for an unsuccessful HTTP response,
                    // and the error code is compared as a string.
                    if (response.body() != null && response.body().getErrorCode() != null) {
                        if (response.body().getErrorCode().equals("-1")) {
                            playerInformation = response.body();
                            try {
                                // The first profile's flag picks the tab: Bat or Bowl lock the
                                // screen to that tab by hiding the tab strip, and any other value
                                // shows both tabs with batting first. An empty profile list throws
                                // here and lands in the catch below.
                                if (playerInformation.getPlayerMatchDetails().getPlayerProfiles().get(0).getFlag() != null) {

                                    String flag = playerInformation.getPlayerMatchDetails().getPlayerProfiles().get(0).getFlag().trim();

                                    if (flag != null) {
                                        if (flag.equalsIgnoreCase("Bat")) {
                                            typFlag = 0;
                                            play_tap.setVisibility(View.GONE);
                                        } else if (flag.equalsIgnoreCase("Bowl")) {
                                            typFlag = 1;
                                            play_tap.setVisibility(View.GONE);
                                        } else {
                                            typFlag = 0;
                                            play_tap.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                                // A non-empty specType from the intent overrides the tab chosen
                                // from the profile flag, but the tab strip visibility set above
                                // stays as it is.
                                if (specType != null) {
                                    if (!specType.equalsIgnoreCase("")) {
                                        if (specType.equalsIgnoreCase("0")) {
                                            typFlag = 0;
                                        } else {
                                            typFlag = 1;
                                        }
                                    }
                                }

                                // The plain header set in each branch is overwritten inside
                                // UpdateUI or UpdateBowlerUI by setPlayerInformation, which
                                // appends the years text.
                                if (typFlag == 0) {
                                    setSpecializationUI(typFlag);
                                    txt_spec_header.setText("Batting videos");
                                    UpdateUI(playerInformation);
                                } else {

                                    setSpecializationUI(typFlag);
                                    txt_spec_header.setText("Bowling videos");
                                    UpdateBowlerUI(playerInformation);
                                }
                            } catch (Exception e) {
                                dismissDialog();
                                showAlertDialog("Invalid Player", 1, 5);
                                e.printStackTrace();
                            }

                        } else {
                            dismissDialog();
                            showAlertDialog("Invalid Player", 1, 5);
                        }
                    } else {
                        dismissDialog();
                        showAlertDialog("Invalid Player", 1, 5);
                    }
                }

                @Override
                public void onFailure(Call<PlayerInformation> call, Throwable t) {
                    // On failure the alert is built and shown before the spinner is closed.
                    progress_bar.setVisibility(View.GONE);
                    showAlertDialog("Invalid Player", 1, 5);
                    dismissDialog();
                }
            });


    }

    /**
     * Rebuilds the bowling view from a response: closes the spinner, copies the bowling lists into
     * fields, fills the header card, then hands off to sortMatchesBowler, which replaces the
     * adapters attached here with ones built on the filtered lists.
     */
    private void UpdateBowlerUI(PlayerInformation playerInformation) {
        typFlag = 1;
        dismissDialog();


        playerMatchDetails = playerInformation.getPlayerMatchDetails();
        playerProfiles = playerMatchDetails.getPlayerProfiles();
        playerRepresentations = playerMatchDetails.getPlayerRepresentations();
        videoDataBowler = playerMatchDetails.getPlayerVideoDataBowler();
        topVideoDataBowler = playerMatchDetails.getPlayerTopVideoDataBowler();
        pieGraphDataBowler = playerMatchDetails.getPieGraphDataBowler();
        yearsDetails = playerMatchDetails.getYearsDetails();
        setPlayerInformation(playerProfiles, playerRepresentations);
        // Each adapter takes the current matchFlag and the first player's name; an empty profile
        // list throws IndexOutOfBoundsException at this point.
        dashVideoListAdapterBowler = new DashVideoListAdapterBowler(DashboardActivity.this, videoDataBowler, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
        list_matches.setLayoutManager(new LinearLayoutManager(DashboardActivity.this, LinearLayoutManager.HORIZONTAL, false));
        list_matches.setAdapter(dashVideoListAdapter);
        dashTopVideoListAdapterBowler = new DashTopVideoListAdapterBowler(mContext, topVideoDataBowler, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
        list_top_performances.setLayoutManager(new LinearLayoutManager(DashboardActivity.this, LinearLayoutManager.HORIZONTAL, false));
        list_top_performances.setAdapter(dashTopVideoListAdapter);
        sortMatchesBowler(matchFlag);
    }

    /**
     * Filters the bowling rows to one match type and redraws everything that depends on them. The
     * parameter hides the field of the same name, but every caller passes the field's value.
     * Derived lists are cleared first so repeated calls do not pile up rows; each row whose
     * match-type id equals the argument then goes into filterDataBowler and adds its opposition
     * name and id to the team lists. An id matching none of the three copies all rows unfiltered
     * and leaves the team lists empty, so the team dialog then offers only all.
     */
    private void sortMatchesBowler(String matchFlag) {

        play_video_count.setText("");
        if (filterDataBowler.size() > 0) {
            filterDataBowler.clear();
        }
        if (filterTopVideoDataBowler.size() > 0) {
            filterTopVideoDataBowler.clear();
        }
        if (matchTeamList.size() > 0)
            matchTeamList.clear();
        if (topMatchList.size() > 0)
            topMatchList.clear();
        if (matchTeamListFlag.size() > 0)
            matchTeamListFlag.clear();
        if (topMatchListFlag.size() > 0)
            topMatchListFlag.clear();
        if (teamData.size() > 0)
            teamData.clear();

        // The three branches differ only in the id they test; top-performance rows whose
        // match-type id is null are skipped.
        if (matchFlag.equals("30c1fadc3fc745e7")) {
            for (int i = 0; i < videoDataBowler.size(); i++) {
                if (videoDataBowler.get(i).getMatchtypeid().equals("30c1fadc3fc745e7")) {
                    filterDataBowler.add(videoDataBowler.get(i));
                    matchTeamList.add(videoDataBowler.get(i).getOppositionTeamName());
                    matchTeamListFlag.add(videoDataBowler.get(i).getOppositionTeamID());
                    teamData.add(new TeamData(videoDataBowler.get(i).getOppositionTeamID(), videoDataBowler.get(i).getOppositionTeamName(), videoDataBowler.get(i).getOppositionTeamID(), false));
                }
            }
            for (int i = 0; i < topVideoDataBowler.size(); i++) {
                if (topVideoDataBowler.get(i).getMatchTypeID() != null) {
                    if (topVideoDataBowler.get(i).getMatchTypeID().equals("30c1fadc3fc745e7")) {
                        filterTopVideoDataBowler.add(topVideoDataBowler.get(i));
                        topMatchList.add(topVideoDataBowler.get(i).getOppositionTeamName());
                        topMatchListFlag.add(topVideoDataBowler.get(i).getOppositionTeamID());
                        topTeamData.add(new TeamData(topVideoDataBowler.get(i).getOppositionTeamID(), topVideoDataBowler.get(i).getOppositionTeamName(), topVideoDataBowler.get(i).getOppositionTeamID(), false));
                    }
                }
            }
        } else if (matchFlag.equals("30c1fadc3fc745e6")) {
            for (int i = 0; i < videoDataBowler.size(); i++) {
                if (videoDataBowler.get(i).getMatchtypeid().equals("30c1fadc3fc745e6")) {
                    filterDataBowler.add(videoDataBowler.get(i));
                    matchTeamList.add(videoDataBowler.get(i).getOppositionTeamName());
                    matchTeamListFlag.add(videoDataBowler.get(i).getOppositionTeamID());
                    teamData.add(new TeamData(videoDataBowler.get(i).getOppositionTeamID(), videoDataBowler.get(i).getOppositionTeamName(), videoDataBowler.get(i).getOppositionTeamID(), false));

                }
            }
            for (int i = 0; i < topVideoDataBowler.size(); i++) {
                if (topVideoDataBowler.get(i).getMatchTypeID() != null) {
                    if (topVideoDataBowler.get(i).getMatchTypeID().equals("30c1fadc3fc745e6")) {
                        filterTopVideoDataBowler.add(topVideoDataBowler.get(i));
                        topMatchList.add(topVideoDataBowler.get(i).getOppositionTeamName());
                        topMatchListFlag.add(topVideoDataBowler.get(i).getOppositionTeamID());
                        topTeamData.add(new TeamData(topVideoDataBowler.get(i).getOppositionTeamID(), topVideoDataBowler.get(i).getOppositionTeamName(), topVideoDataBowler.get(i).getOppositionTeamName(), false));
                    }
                }
            }
        } else if (matchFlag.equals("30c1fadc3fc745e5")) {
            for (int i = 0; i < videoDataBowler.size(); i++) {
                if (videoDataBowler.get(i).getMatchtypeid().equals("30c1fadc3fc745e5")) {
                    filterDataBowler.add(videoDataBowler.get(i));
                    matchTeamList.add(videoDataBowler.get(i).getOppositionTeamName());
                    matchTeamListFlag.add(videoDataBowler.get(i).getOppositionTeamID());
                    teamData.add(new TeamData(videoDataBowler.get(i).getOppositionTeamID(), videoDataBowler.get(i).getOppositionTeamName(), videoDataBowler.get(i).getOppositionTeamID(), false));
                }
            }
            for (int i = 0; i < topVideoDataBowler.size(); i++) {
                if (topVideoDataBowler.get(i).getMatchTypeID() != null) {
                    if (topVideoDataBowler.get(i).getMatchTypeID().equals("30c1fadc3fc745e5")) {
                        filterTopVideoDataBowler.add(topVideoDataBowler.get(i));
                        topMatchList.add(topVideoDataBowler.get(i).getOppositionTeamName());
                        topMatchListFlag.add(topVideoDataBowler.get(i).getOppositionTeamID());
                        topTeamData.add(new TeamData(topVideoDataBowler.get(i).getOppositionTeamID(), topVideoDataBowler.get(i).getOppositionTeamName(), topVideoDataBowler.get(i).getOppositionTeamName(), false));
                    }
                }
            }
        } else {
            filterDataBowler.addAll(videoDataBowler);
            filterTopVideoDataBowler.addAll(topVideoDataBowler);
        }
        // New adapters built on the filtered lists replace whatever team or date subset was shown
        // before.
        dashVideoListAdapterBowler = new DashVideoListAdapterBowler(DashboardActivity.this, filterDataBowler, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
        dashVideoListAdapterBowler.notifyDataSetChanged();
        list_matches.setAdapter(dashVideoListAdapterBowler);
        dashTopVideoListAdapterBowler = new DashTopVideoListAdapterBowler(DashboardActivity.this, filterTopVideoDataBowler, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
        dashTopVideoListAdapterBowler.notifyDataSetChanged();
        list_top_performances.setAdapter(dashTopVideoListAdapterBowler);
        // The no-data labels appear only when a filtered list is empty; a type with zero bowling
        // videos shows txt_matchData in place of the match list.
        if (filterDataBowler.size() > 0) {
            txt_matchData.setVisibility(View.GONE);
        } else {
            txt_matchData.setVisibility(View.VISIBLE);
        }
        if (filterTopVideoDataBowler.size() > 0) {
            txt_recentData.setVisibility(View.GONE);
        } else {
            txt_recentData.setVisibility(View.VISIBLE);
        }
        // sortDismissalBolwer sets wicketTypeFlag to 0 in both of its modes, so here the
        // wicket-type chart is drawn even after the over-block chart was chosen.
        sortDismissalBolwer(wicketTypeFlag);
    }

    /**
     * Batting counterpart of UpdateBowlerUI: sets typFlag to 0, copies the batting lists, fills
     * the header card and lets sortMatches attach the filtered adapters and draw the chart. It
     * does not close the spinner itself; sortDismissal does that when it finishes.
     */
    private void UpdateUI(PlayerInformation playerInformation) {
        typFlag = 0;
        playerMatchDetails = playerInformation.getPlayerMatchDetails();
        playerProfiles = playerMatchDetails.getPlayerProfiles();
        playerRepresentations = playerMatchDetails.getPlayerRepresentations();
        videoData = playerMatchDetails.getPlayerVideoData();
        topVideoData = playerMatchDetails.getPlayerTopVideoData();
        pieGraphData = playerMatchDetails.getPieGraphData();
        yearsDetails = playerMatchDetails.getYearsDetails();
        setPlayerInformation(playerProfiles, playerRepresentations);
        dashVideoListAdapter = new DashVideoListAdapterBatsman(DashboardActivity.this, videoData, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
        list_matches.setLayoutManager(new LinearLayoutManager(DashboardActivity.this, LinearLayoutManager.HORIZONTAL, false));
        list_matches.setAdapter(dashVideoListAdapter);
        dashTopVideoListAdapter = new DashTopVideoListAdapterBatsman(mContext, topVideoData, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
        list_top_performances.setLayoutManager(new LinearLayoutManager(DashboardActivity.this, LinearLayoutManager.HORIZONTAL, false));
        list_top_performances.setAdapter(dashTopVideoListAdapter);
        sortMatches(matchFlag);
    }

    /**
     * Fills the header card from the first profile and first representation; a view is written
     * only when its value is non-null and non-empty, so otherwise the layout's text remains. It
     * also sets the date baseline from yearsDetails: with first year Y, years becomes From Y,
     * fmYear becomes Y, the from label reads Y-01-01 and fromDate becomes midnight of that day.
     */
    private void setPlayerInformation(ArrayList<PlayerProfile> playerProfiles, ArrayList<PlayerRepresentation> playerRepresentations) {
        if (playerProfiles != null) {
            if (playerProfiles.size() > 0) {
                if (playerProfiles.get(0).getPlayerName() != null) {
                    if (!playerProfiles.get(0).getPlayerName().equalsIgnoreCase("")) {
                        txt_playerName.setText(playerProfiles.get(0).getPlayerName());
                    }
                }
                if (playerProfiles.get(0).getPlayerspecialization() != null) {
                    if (!playerProfiles.get(0).getPlayerspecialization().equalsIgnoreCase("")) {
                        txt_playerSpec.setText(playerProfiles.get(0).getPlayerspecialization());
                    }
                }
                if (playerProfiles.get(0).getBattingStyle() != null) {
                    if (!playerProfiles.get(0).getBattingStyle().equalsIgnoreCase("")) {
                        txt_playerStyle.setText(playerProfiles.get(0).getBattingStyle());
                    }
                }
                if (playerRepresentations != null && playerRepresentations.size() > 0 && playerRepresentations.get(0).getTeamName() != null) {
                    if (!playerRepresentations.get(0).getTeamName().equalsIgnoreCase("")) {
                        txt_playerRep.setText(playerRepresentations.get(0).getTeamName());
                    }
                }
                if (playerProfiles.get(0).getBowlingStyle() != null) {
                    if (!playerProfiles.get(0).getBowlingStyle().equalsIgnoreCase("")) {
                        txt_playerBowStyle.setText(playerProfiles.get(0).getBowlingStyle().trim());
                    }
                }

            }
        }
        if (playerImg != null) {
            GlideApp.with(mContext)
                    .load(playerImg)
                    .error(R.drawable.play_player_pic)
                    .into(img_player_dp);
        }
        // A non-numeric year makes parseInt throw; when this runs from the response callback the
        // exception ends in the Invalid Player alert.
        if (yearsDetails != null) {
            if (yearsDetails.size() > 0) {
                if (yearsDetails.get(0).getYear() != null) {
                    {
                        years = "From " + yearsDetails.get(0).getYear();
                        fmYear = yearsDetails.get(0).getYear();
                        frYear = Integer.parseInt(fmYear);
                        frMonth = 1;
                        frDate = 1;
                        txt_from_date.setText(fmYear + "-" + "01" + "-" + "01");
                        fromDate = getDate(txt_from_date.getText().toString());
                    }
                }
            }
        }
        // The header wording depends on typFlag, which both callers set before calling this
        // method.
        if (typFlag == 0) {
            txt_spec_header.setText("Batting videos " + years);
        } else {
            txt_spec_header.setText("Bowling videos " + years);
        }
    }

    /**
     * Opens a two-column grid of opposing teams for the match list (0) or the top-performance list
     * (any other value). Names and ids are de-duplicated separately, keeping first-seen order, and
     * then paired by index; the tile whose name equals the current choice is marked, and an all
     * tile is put first, marked only when no name matched. For example, names A, B, A with teamIdf
     * B give tiles all, A and a marked B. The adapter reports taps to this activity, where
     * position 0 means all.
     */
    private void showTeamDialog(int i) {
        if (i == 0) {
            teamDialog = new Dialog(mContext, R.style.CustomDialog);
            teamDialog.setContentView(R.layout.team_dialog);
            teamDialog.setTitle("Title...");
            StatefulRecyclerView rv_teamList = (StatefulRecyclerView) teamDialog.findViewById(R.id.team_list);
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
            rv_teamList.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(20), true));
            rv_teamList.setItemAnimator(new DefaultItemAnimator());
            rv_teamList.setLayoutManager(mLayoutManager);
            List<String> teamList = new ArrayList<>();
            List<String> teamListFlag = new ArrayList<>();
            List<TeamData> teamDataList = new ArrayList<>();
            teamList.clear();
            teamListFlag.clear();
            teamDataList.clear();
            boolean matchFlagSet = false;
            // removeDuplicate rewrites matchTeamList and matchTeamListFlag in place, so the field
            // lists lose their duplicates too; the casts hold because both fields are created as
            // ArrayList in onCreate.
            teamList.addAll(removeDuplicate((ArrayList<String>) matchTeamList));
            teamListFlag.addAll(removeDuplicate((ArrayList<String>) matchTeamListFlag));
            for (int i1 = 0; i1 < teamList.size(); i1++) {
                if (teamIdf.equalsIgnoreCase(teamList.get(i1))) {
                    matchFlagSet = true;
                    teamDataList.add(new TeamData("", teamList.get(i1), teamListFlag.get(i1), true));
                } else {
                    teamDataList.add(new TeamData("", teamList.get(i1), teamListFlag.get(i1), false));
                }
            }
            // After any reset teamIdf is all, so unless a team carries that name, no tile matches
            // and the all tile comes out marked.
            if (matchFlagSet == true) {
                // The all tile has id 12 and name all, so tapping it stores all in teamIdf, the
                // same value every reset writes.
                teamDataList.add(0, new TeamData("12", "all", "all", false));
            } else {
                teamDataList.add(0, new TeamData("12", "all", "all", true));
            }
            // Passing this as the DialogClick routes taps to onClickTeam; the TopTeamListAdapter
            // built below routes them to onClickTopTeam.
            teamListAdapter = new TeamListAdapter(mContext, teamDataList, this);
            teamListAdapter.notifyDataSetChanged();
            rv_teamList.setAdapter(teamListAdapter);
            teamDialog.show();
        } else {
            teamDialog = new Dialog(mContext, R.style.CustomDialog);
            teamDialog.setContentView(R.layout.team_dialog);
            teamDialog.setTitle("Title...");
            StatefulRecyclerView rv_teamList = (StatefulRecyclerView) teamDialog.findViewById(R.id.team_list);
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
            rv_teamList.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(20), true));
            rv_teamList.setItemAnimator(new DefaultItemAnimator());
            rv_teamList.setLayoutManager(mLayoutManager);
            List<String> teamList = new ArrayList<>();
            List<String> teamListFlag = new ArrayList<>();
            List<TeamData> teamDataList = new ArrayList<>();
            teamList.clear();
            teamListFlag.clear();
            teamDataList.clear();
            boolean matchFlagSet = false;
            teamList.addAll(removeDuplicate((ArrayList<String>) topMatchList));
            teamListFlag.addAll(removeDuplicate((ArrayList<String>) topMatchListFlag));
            for (int i1 = 0; i1 < teamList.size(); i1++) {
                if (teamIdtop.equalsIgnoreCase(teamList.get(i1))) {
                    matchFlagSet = true;
                    teamDataList.add(new TeamData("", teamList.get(i1), teamListFlag.get(i1), true));
                } else {
                    teamDataList.add(new TeamData("", teamList.get(i1), teamListFlag.get(i1), false));
                }
            }
            if (matchFlagSet == true) {
                teamDataList.add(0, new TeamData("12", "all", "all", false));
            } else {
                teamDataList.add(0, new TeamData("12", "all", "all", true));
            }
            topTeamListAdapter = new TopTeamListAdapter(mContext, teamDataList, this);
            rv_teamList.setAdapter(topTeamListAdapter);
            topTeamListAdapter.notifyDataSetChanged();
            teamDialog.show();
        }
    }

    /**
     * Opens a date picker for the from date (flag 0) or the to date (any other flag). The picker
     * starts on the stored date when all three parts are set, converting the 1-based month to the
     * picker's 0-based one, so a stored month 6 opens on index 5; otherwise it starts on today.
     * Picking a from date stores it and immediately opens the to picker; picking a to date
     * validates the pair and, when the from date is earlier, filters the match list.
     */
    private void showCalendar(final int flag) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        String neutralButton = "CANCEL";
        if (flag == 0) {
            if (frDate != 0 && frMonth != 0 && frYear != 0) {
                mYear = frYear;
                mMonth = frMonth - 1;
                mDay = frDate;
            }
        } else {
            if (ttoDate != 0 && ttoMonth != 0 && ttoYear != 0) {
                mYear = ttoYear;
                mMonth = ttoMonth - 1;
                mDay = ttoDate;
            }
            if (calSkipFlag == 1) {
                neutralButton = "SKIP";
            }
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (flag == 0) {
                            // The label is written unpadded, for example with a one-digit month;
                            // getDate still parses it.
                            txt_from_date.setText(year + "-"
                                    + (monthOfYear + 1) + "-" + dayOfMonth);
                            frDate = dayOfMonth;
                            frMonth = monthOfYear + 1;
                            frYear = year;
                            Log.e("From Date", frDate + "/" + frMonth + "/" + frYear);
                            // Marks the chain so the to picker's negative button reads SKIP and
                            // takes the from date just picked.
                            calSkipFlag = 1;
                            showCalendar(1);
                        } else {
                            txt_to_date.setText(year + "-"
                                    + (monthOfYear + 1) + "-" + dayOfMonth);
                            ttoDate = dayOfMonth;
                            ttoMonth = monthOfYear + 1;
                            ttoYear = year;
                            Log.e("To Date", ttoDate + "/" + ttoMonth + "/" + ttoYear);
                            // isValidDate also fills any placeholder label and stores fromDate and
                            // toDate, which filterDateMatches reads next.
                            boolean valid = isValidDate();
                            if (valid == true) {
                                calSkipFlag = 0;
                                filterDateMatches();
                            } else if (txt_from_date.getText().toString().equalsIgnoreCase("yyyy/mm/dd")) {
                                calSkipFlag = 0;
                            } else {
                                calSkipFlag = 0;
                                showAlertDialog("Please Choose valid Date to Compare!", 1, 1);
                            }
                        }
                    }
                }, mYear, mMonth, mDay);
        // The positive button uses the dialog itself as its listener, so OK goes through
        // DatePickerDialog's own handling, which reports the chosen date to onDateSet above.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", datePickerDialog);
        // The negative button is labelled CANCEL, or SKIP while a from-date chain is open. On the
        // from picker it does nothing. On the to picker it takes the from date just picked, uses
        // today when no to-date exists yet, then filters as soon as both bounds are known.
        // Otherwise fromDate may hold 1 January of the first year, set by setPlayerInformation.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, neutralButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    if (flag != 0) {
                        if (calSkipFlag == 1) {
                            fromDate = getDate(txt_from_date.getText().toString());
                        }
                        if (toDate == null) {
                            final Calendar c = Calendar.getInstance();
                            mYear = c.get(Calendar.YEAR);
                            mMonth = c.get(Calendar.MONTH);
                            mDay = c.get(Calendar.DAY_OF_MONTH);
                            txt_to_date.setText(mYear + "-"
                                    + (mMonth + 1) + "-" + mDay);
                            toDate = getDate(txt_to_date.getText().toString());
                        }
                        if (toDate != null && fromDate != null) {
                            calSkipFlag = 0;
                            filterDateMatches();

                        }
                    }
                }
            }
        });
        // set custom layout
        if (flag == 0) {
            // Each picker gets a coloured title from CustomTextView naming the bound being chosen.
            datePickerDialog.setCustomTitle(CustomTextView("CHOOSE FROM DATE"));
        } else {
            datePickerDialog.setCustomTitle(CustomTextView("CHOOSE TO DATE"));
        }
        datePickerDialog.show();

    }

    /**
     * Shows a message with a success icon when i is 0 and a failure icon otherwise. errorFlag 5
     * marks a fatal load error whose OK button also leaves through GoInstaplay; any other value
     * only closes the dialog.
     */
    private void showAlertDialog(String msg, int i, int errorFlag) {
        alertDialog = new Dialog(mContext, R.style.CustomDialog);
        alertDialog.setContentView(R.layout.dialog_layout_dash);
        alertDialog.setTitle("Alert...");
        TextView txt_info = (TextView) alertDialog.findViewById(R.id.txt_info);
        Button btn_ok = (Button) alertDialog.findViewById(R.id.btn_ok);
        ImageButton img_notify = (ImageButton) alertDialog.findViewById(R.id.img_notify);

        if (i == 0) {
            img_notify.setImageResource(R.drawable.success_icon);
        } else {
            img_notify.setImageResource(R.drawable.failure_icon);
        }
        txt_info.setText(msg);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (errorFlag == 5) {
                    GoInstaplay();
                }

            }
        });
        alertDialog.show();
    }

    /**
     * Batting counterpart of sortMatchesBowler: clears the derived lists, keeps the rows of the
     * given match type, collects their opposition names and ids, attaches new adapters, toggles
     * the no-data labels and redraws the chart.
     */
    private void sortMatches(String matchFlag) {

        play_video_count.setText("");
        if (filterData.size() > 0) {
            filterData.clear();
        }
        if (filterTopVideoData.size() > 0) {
            filterTopVideoData.clear();
        }
        if (matchTeamList.size() > 0)
            matchTeamList.clear();
        if (topMatchList.size() > 0)
            topMatchList.clear();
        if (matchTeamListFlag.size() > 0)
            matchTeamListFlag.clear();
        if (topMatchListFlag.size() > 0)
            topMatchListFlag.clear();
        if (teamData.size() > 0)
            teamData.clear();

        if (matchFlag.equals("30c1fadc3fc745e7")) {
            for (int i = 0; i < videoData.size(); i++) {
                if (videoData.get(i).getMatchtypeid().equals("30c1fadc3fc745e7")) {
                    filterData.add(videoData.get(i));
                    matchTeamList.add(videoData.get(i).getOppositionTeamName());
                    matchTeamListFlag.add(videoData.get(i).getOppositionTeamID());
                    teamData.add(new TeamData(videoData.get(i).getOppositionTeamID(), videoData.get(i).getOppositionTeamName(), videoData.get(i).getOppositionTeamID(), false));
                }
            }
            for (int i = 0; i < topVideoData.size(); i++) {
                if (topVideoData.get(i).getMatchTypeID() != null) {
                    if (topVideoData.get(i).getMatchTypeID().equals("30c1fadc3fc745e7")) {
                        filterTopVideoData.add(topVideoData.get(i));
                        topMatchList.add(topVideoData.get(i).getOppositionTeamName());
                        topMatchListFlag.add(topVideoData.get(i).getOppositionTeamID());
                        topTeamData.add(new TeamData(topVideoData.get(i).getOppositionTeamID(), topVideoData.get(i).getOppositionTeamName(), topVideoData.get(i).getOppositionTeamID(), false));
                    }
                }
            }
        } else if (matchFlag.equals("30c1fadc3fc745e6")) {
            for (int i = 0; i < videoData.size(); i++) {
                if (videoData.get(i).getMatchtypeid().equals("30c1fadc3fc745e6")) {
                    filterData.add(videoData.get(i));
                    matchTeamList.add(videoData.get(i).getOppositionTeamName());
                    matchTeamListFlag.add(videoData.get(i).getOppositionTeamID());
                    teamData.add(new TeamData(videoData.get(i).getOppositionTeamID(), videoData.get(i).getOppositionTeamName(), videoData.get(i).getOppositionTeamID(), false));

                }
            }
            for (int i = 0; i < topVideoData.size(); i++) {
                if (topVideoData.get(i).getMatchTypeID() != null) {
                    if (topVideoData.get(i).getMatchTypeID().equals("30c1fadc3fc745e6")) {
                        filterTopVideoData.add(topVideoData.get(i));
                        topMatchList.add(topVideoData.get(i).getOppositionTeamName());
                        topMatchListFlag.add(topVideoData.get(i).getOppositionTeamID());
                        topTeamData.add(new TeamData(topVideoData.get(i).getOppositionTeamID(), topVideoData.get(i).getOppositionTeamName(), topVideoData.get(i).getOppositionTeamName(), false));
                    }
                }
            }
        } else if (matchFlag.equals("30c1fadc3fc745e5")) {
            for (int i = 0; i < videoData.size(); i++) {
                if (videoData.get(i).getMatchtypeid().equals("30c1fadc3fc745e5")) {
                    filterData.add(videoData.get(i));
                    matchTeamList.add(videoData.get(i).getOppositionTeamName());
                    matchTeamListFlag.add(videoData.get(i).getOppositionTeamID());
                    teamData.add(new TeamData(videoData.get(i).getOppositionTeamID(), videoData.get(i).getOppositionTeamName(), videoData.get(i).getOppositionTeamID(), false));
                }
            }
            for (int i = 0; i < topVideoData.size(); i++) {
                if (topVideoData.get(i).getMatchTypeID() != null) {
                    if (topVideoData.get(i).getMatchTypeID().equals("30c1fadc3fc745e5")) {
                        filterTopVideoData.add(topVideoData.get(i));
                        topMatchList.add(topVideoData.get(i).getOppositionTeamName());
                        topMatchListFlag.add(topVideoData.get(i).getOppositionTeamID());
                        topTeamData.add(new TeamData(topVideoData.get(i).getOppositionTeamID(), topVideoData.get(i).getOppositionTeamName(), topVideoData.get(i).getOppositionTeamName(), false));
                    }
                }
            }
        } else {
            filterData.addAll(videoData);
            filterTopVideoData.addAll(topVideoData);
        }

        dashVideoListAdapter = new DashVideoListAdapterBatsman(DashboardActivity.this, filterData, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
        dashVideoListAdapter.notifyDataSetChanged();
        list_matches.setAdapter(dashVideoListAdapter);
        dashTopVideoListAdapter = new DashTopVideoListAdapterBatsman(DashboardActivity.this, filterTopVideoData, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
        dashTopVideoListAdapter.notifyDataSetChanged();
        list_top_performances.setAdapter(dashTopVideoListAdapter);
        if (filterData.size() > 0) {
            txt_matchData.setVisibility(View.GONE);
        } else {
            txt_matchData.setVisibility(View.VISIBLE);
        }
        if (filterTopVideoData.size() > 0) {
            txt_recentData.setVisibility(View.GONE);
        } else {
            txt_recentData.setVisibility(View.VISIBLE);
        }
        // sortDismissal stores the mode it draws in wicketTypeFlag, so a new match type redraws
        // the same kind of batting chart the user last chose.
        sortDismissal(wicketTypeFlag);
    }

    /**
     * Narrows the match list of the current tab to rows strictly between fromDate and toDate; both
     * must already be set, as isValidDate and the negative button do. It starts from the
     * match-type subset, not from a team subset, so a team choice no longer applies, and the
     * top-performance list is left alone. With fromDate at midnight of the from day, a row dated
     * that same day parses to the same instant and is left out. The list is replaced only when
     * something matched: 1 row gives 1 Match Found !, 3 rows 3 Matches Found !, and none keeps the
     * current list and shows Can't find Matches!.
     */
    private void filterDateMatches() {
        if (typFlag == 0) {
            if (filterDateData.size() > 0) {
                filterDateData.clear();
            }

            for (int i = 0; i < filterData.size(); i++) {
                Date date = getDate(filterData.get(i).getDate().trim());
                if (date.before(toDate) && date.after(fromDate)) {
                    filterDateData.add(filterData.get(i));
                }
            }
            if (filterDateData.size() > 0) {
                dashVideoListAdapter = new DashVideoListAdapterBatsman(DashboardActivity.this, filterDateData, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
                dashVideoListAdapter.notifyDataSetChanged();
                list_matches.setAdapter(dashVideoListAdapter);
                String message = (filterDateData.size() > 1) ? String.valueOf(filterDateData.size()) + " Matches Found !" : String.valueOf(filterDateData.size()) + " Match Found !";
                showAlertDialog(message, 0, 0);
            } else {
                showAlertDialog("Can't find Matches!", 1, 1);
            }
        } else if (typFlag == 1) {
            if (filterDataDateBowler.size() > 0) {
                filterDataDateBowler.clear();
            }

            for (int i = 0; i < filterDataBowler.size(); i++) {
                Date date = getDate(filterDataBowler.get(i).getDate().trim());
                if (date.before(toDate) && date.after(fromDate)) {
                    filterDataDateBowler.add(filterDataBowler.get(i));
                }
            }
            if (filterDataDateBowler.size() > 0) {
                dashVideoListAdapterBowler = new DashVideoListAdapterBowler(DashboardActivity.this, filterDataDateBowler, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
                dashVideoListAdapterBowler.notifyDataSetChanged();
                list_matches.setAdapter(dashVideoListAdapterBowler);
                String message = (filterDataDateBowler.size() > 1) ? String.valueOf(filterDataDateBowler.size()) + " Matches Found !" : String.valueOf(filterDataDateBowler.size()) + " Match Found !";
                showAlertDialog(message, 0, 0);
            } else {
                showAlertDialog("Can't find Matches!", 1, 1);
            }
        }
    }

    /**
     * Removes duplicates from the list in place, keeping the first occurrence order.
     */
    public ArrayList<String> removeDuplicate(ArrayList<String> duplicateList) {
        ArrayList<String> newList;
        // For example A, B, A, C becomes A, B, C; the returned reference is the argument itself,
        // so a caller holding a field list sees the change.
        Set<String> s = new LinkedHashSet<String>();
        s.clear();
        s.addAll(duplicateList);
        duplicateList.clear();
        duplicateList.addAll(s);
        newList = duplicateList;
        return newList;
    }

    /**
     * Called by TeamListAdapter when a tile in the match-team dialog is tapped. Position 0 is the
     * all tile and shows the whole match-type subset again; any other position shows only rows
     * whose opposition name equals the tile's name. The tapped name goes into teamIdf so the next
     * dialog marks it, and the button switches between the all-teams icon and the generic team
     * logo.
     */
    @Override
    public void onClickTeam(int position, TeamData Data) {
        if (typFlag == 0) {
            // The from date is reset here for batting only; the common reset after the branches
            // covers both tabs.
            frYear = Integer.parseInt(fmYear);
            frMonth = 1;
            frDate = 1;
            List<PlayerVideoDataBatsman> tempFilterData = new ArrayList<PlayerVideoDataBatsman>();
            tempFilterData.clear();
            final String teamName = Data.getName();
            teamIdf = Data.getName();
            for (int i = 0; i < filterData.size(); i++) {
                // Names are compared exactly, case included, while showTeamDialog marks the
                // current choice with a case-insensitive comparison.
                if (filterData.get(i).getOppositionTeamName().equals(teamName)) {
                    tempFilterData.add(filterData.get(i));
                }
            }
            // Position 0 is the all tile that showTeamDialog always puts first.
            if (position != 0) {
                dashVideoListAdapter = new DashVideoListAdapterBatsman(DashboardActivity.this, tempFilterData, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
            } else {
                dashVideoListAdapter = new DashVideoListAdapterBatsman(DashboardActivity.this, filterData, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
            }
            list_matches.setAdapter(dashVideoListAdapter);
            dashVideoListAdapter.notifyDataSetChanged();
            // Cancels the team dialog opened last, which is the one that delivered this tap.
            teamDialog.cancel();
            if (position == 0) {
                match_all.setImageResource(R.drawable.play_all_teams);
            } else {
                match_all.setImageResource(R.drawable.dummy_team_logo);
            }
        } else {
            List<PlayerVideoDataBowler> tempFilterData = new ArrayList<PlayerVideoDataBowler>();
            tempFilterData.clear();
            final String teamName = Data.getName();
            teamIdf = Data.getName();
            for (int i = 0; i < filterDataBowler.size(); i++) {
                if (filterDataBowler.get(i).getOppositionTeamName().equals(teamName)) {
                    tempFilterData.add(filterDataBowler.get(i));
                }
            }
            if (position != 0) {
                dashVideoListAdapterBowler = new DashVideoListAdapterBowler(DashboardActivity.this, tempFilterData, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
            } else {
                dashVideoListAdapterBowler = new DashVideoListAdapterBowler(DashboardActivity.this, filterDataBowler, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
            }
            list_matches.setAdapter(dashVideoListAdapterBowler);
            dashVideoListAdapterBowler.notifyDataSetChanged();
            teamDialog.cancel();
            if (position == 0) {
                match_all.setImageResource(R.drawable.play_all_teams);
            } else {
                match_all.setImageResource(R.drawable.dummy_team_logo);
            }
        }
        // Clearing the date labels and parts after a team pick means the next to picker opens on
        // today and isValidDate refills the from label from the first data year.
        txt_to_date.setText("yyyy/mm/dd");
        txt_from_date.setText("yyyy/mm/dd");
        frYear = Integer.parseInt(fmYear);
        frMonth = 1;
        frDate = 1;
        ttoYear = 0;
        ttoMonth = 0;
        ttoDate = 0;
    }

    /**
     * Top-performance counterpart of onClickTeam, called by TopTeamListAdapter: position 0
     * restores the full filtered top list, other positions keep rows whose opposition name matches
     * exactly. The choice goes into teamIdtop, and the date fields are not touched since the date
     * filter never applies to this list.
     */
    @Override
    public void onClickTopTeam(int position, TeamData Data) {
        if (typFlag == 0) {
            List<PlayerTopVideoDataBatsman> tempFilterData = new ArrayList<PlayerTopVideoDataBatsman>();
            tempFilterData.clear();
            final String teamName = Data.getName();
            teamIdtop = Data.getName();
            for (int i = 0; i < filterTopVideoData.size(); i++) {
                if (filterTopVideoData.get(i).getOppositionTeamName().equals(teamName)) {

                    tempFilterData.add(filterTopVideoData.get(i));
                }
            }
            if (position != 0) {
                dashTopVideoListAdapter = new DashTopVideoListAdapterBatsman(DashboardActivity.this, tempFilterData, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
            } else {
                dashTopVideoListAdapter = new DashTopVideoListAdapterBatsman(DashboardActivity.this, filterTopVideoData, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
            }
            list_top_performances.setAdapter(dashTopVideoListAdapter);
            dashTopVideoListAdapter.notifyDataSetChanged();
            teamDialog.cancel();
            if (position == 0) {
                top_match_team.setImageResource(R.drawable.play_all_teams);
            } else {
                top_match_team.setImageResource(R.drawable.dummy_team_logo);
            }
        } else {
            List<PlayerTopVideoDataBowler> tempFilterData = new ArrayList<PlayerTopVideoDataBowler>();
            tempFilterData.clear();
            final String teamName = Data.getName();
            teamIdtop = Data.getName();
            for (int i = 0; i < filterTopVideoDataBowler.size(); i++) {
                if (filterTopVideoDataBowler.get(i).getOppositionTeamName().equals(teamName)) {

                    tempFilterData.add(filterTopVideoDataBowler.get(i));
                }
            }
            if (position != 0) {
                dashTopVideoListAdapterBowler = new DashTopVideoListAdapterBowler(DashboardActivity.this, tempFilterData, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
            } else {
                dashTopVideoListAdapterBowler = new DashTopVideoListAdapterBowler(DashboardActivity.this, filterTopVideoDataBowler, playerID, matchFlag, playerProfiles.get(0).getPlayerName());
            }
            list_top_performances.setAdapter(dashTopVideoListAdapterBowler);
            dashTopVideoListAdapterBowler.notifyDataSetChanged();
            teamDialog.cancel();
            if (position == 0) {
                top_match_team.setImageResource(R.drawable.play_all_teams);
            } else {
                top_match_team.setImageResource(R.drawable.dummy_team_logo);
            }
        }
    }


    /**
     * Converts dp to pixels with the display density and rounds: 20 dp on a density of 2.0 gives
     * 40 px, on 1.5 gives 30 px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
        return px;
    }

    /**
     * Opens the chooser for the chart mode. On the batting tab the options are bowler type (mode
     * 0) and dismissal type (mode 1); on the bowling tab they are dismissal type (mode 0) and over
     * block (mode 1). The highlighted option follows wicFlag, and tapping one closes the dialog
     * and redraws the chart in that mode.
     */
    private void showBattingFilterGraph() {
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.setContentView(R.layout.graph_custom_batsman);
        dialog.setTitle("Title...");
        TextView bowlerTypeText = (TextView) dialog.findViewById(R.id.txt_bowType);
        TextView disTypeText = (TextView) dialog.findViewById(R.id.txt_disType);
        if (typFlag == 0) {
            bowlerTypeText.setText("BOWLER TYPE");
            disTypeText.setText("DISMISSAL TYPE");
        } else {
            // For the id paired with the test icon the second option is hidden, and wicFlag is
            // brought back to 0 so the visible first option is the highlighted one.
            if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e5")) {
                if (wicFlag == 1) {
                    wicFlag = 0;
                }
                disTypeText.setVisibility(View.GONE);
            } else {
                disTypeText.setText("OVER BLOCK");
            }
            // Both labels are set after the branch, so on the bowling tab the second option reads
            // OVER BLOCK whichever branch ran.
            bowlerTypeText.setText("DISMISSAL TYPE");
            disTypeText.setText("OVER BLOCK");
        }
        if (wicFlag == 0) {
            bowlerTypeText.setBackgroundResource(R.drawable.tab_enable);
            disTypeText.setBackground(null);
        } else {
            disTypeText.setBackgroundResource(R.drawable.tab_enable);
            bowlerTypeText.setBackground(null);
        }
        bowlerTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wicFlag = 0;
                if (typFlag == 0) {
                    dialog.cancel();
                    sortDismissal(0);
                } else {
                    dialog.cancel();
                    sortDismissalBolwer(0);
                }
            }
        });
        disTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wicFlag = 1;
                if (typFlag == 0) {
                    dialog.cancel();
                    sortDismissal(1);
                } else {
                    dialog.cancel();
                    sortDismissalBolwer(1);
                }
            }
        });
        dialog.show();
    }

    /**
     * Draws the batting chart for the current match type. Mode 0 sums dismissals per bowler
     * specialization (RAF, LAF, RAOS, RALS, LAO, LACM), mode 1 per wicket type; only rows whose
     * match-type id equals matchFlag count, and each row's dismissals string is parsed as an
     * integer and added. Slice i, legend row N = i + 1 and its label always belong together.
     * Afterwards the largest non-zero slice is selected automatically, and the progress bar and
     * spinner are closed.
     */
    private void sortDismissal(int flag) {

        play_video_count.setText("");
        removeBG();
        // Labels and the last three rows are put back to mode 0 first; mode 1 relabels them below.
        txt_value1.setText("RAF");
        txt_value2.setText("LAF");
        txt_value3.setText("RAOS");
        txt_value4.setText("RALS");
        txt_value5.setText("LAO");
        txt_value6.setText("LACM");
        pie_layout4.setVisibility(View.VISIBLE);
        pie_layout5.setVisibility(View.VISIBLE);
        pie_layout6.setVisibility(View.VISIBLE);

        if (flag == 0) {
            Log.e("wickettype", String.valueOf(flag));
            wicketTypeFlag = 0;
            wicFlag = 0;
            // txt_type_et carries the chart mode name that startVideoActivity sends as pietype.
            txt_type_et.setText("bowlertype");
            int RAF = 0, LAF = 0, RAOS = 0, RALS = 0, LAO = 0, LACM = 0;
            for (int i = 0; i < pieGraphData.size(); i++) {
                // Rows without a specialization are skipped; a row can add to at most one sum
                // because the six labels all differ.
                if (pieGraphData.get(i).getBowlerSpecialization() != null) {
                    if (pieGraphData.get(i).getMatchTypeID().equalsIgnoreCase(matchFlag)) {
                        if (pieGraphData.get(i).getBowlerSpecialization().equalsIgnoreCase("RAF")) {
                            if (pieGraphData.get(i).getDismissals() != null) {
                                RAF = RAF + Integer.parseInt(pieGraphData.get(i).getDismissals());
                            }
                        }
                        if (pieGraphData.get(i).getBowlerSpecialization().equalsIgnoreCase("LAF")) {
                            if (pieGraphData.get(i).getDismissals() != null) {
                                LAF = LAF + Integer.parseInt(pieGraphData.get(i).getDismissals());
                            }
                        }
                        if (pieGraphData.get(i).getBowlerSpecialization().equalsIgnoreCase("RAOS")) {
                            if (pieGraphData.get(i).getDismissals() != null) {
                                RAOS = RAOS + Integer.parseInt(pieGraphData.get(i).getDismissals());
                            }
                        }
                        if (pieGraphData.get(i).getBowlerSpecialization().equalsIgnoreCase("RALS")) {
                            if (pieGraphData.get(i).getDismissals() != null) {
                                RALS = RALS + Integer.parseInt(pieGraphData.get(i).getDismissals());
                            }
                        }
                        if (pieGraphData.get(i).getBowlerSpecialization().equalsIgnoreCase("LAO")) {
                            if (pieGraphData.get(i).getDismissals() != null) {
                                LAO = LAO + Integer.parseInt(pieGraphData.get(i).getDismissals());
                            }
                        }
                        if (pieGraphData.get(i).getBowlerSpecialization().equalsIgnoreCase("LACM")) {
                            if (pieGraphData.get(i).getDismissals() != null) {
                                LACM = LACM + Integer.parseInt(pieGraphData.get(i).getDismissals());
                            }
                        }
                    }
                }
            }
            // Entries are added in the same order as the legend rows, so a slice's index picks
            // both its row and its label.
            List<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(RAF, 1));
            entries.add(new PieEntry(LAF, 2));
            entries.add(new PieEntry(RAOS, 3));
            entries.add(new PieEntry(RALS, 4));
            entries.add(new PieEntry(LAO, 5));
            entries.add(new PieEntry(LACM, 6));

            final PieDataSet pieDataSet = new PieDataSet(entries, "WICKETS");
            // The colours are resource ids resolved through the context, one per slice in entry
            // order.
            pieDataSet.setColors(new int[]{R.color.brown, R.color.red, R.color.blue, R.color.dark_yellow, R.color.green,
                    R.color.yellow}, mContext);
            pieDataSet.setDrawValues(false);
            pieDataSet.setHighlightEnabled(true);
            final PieData pieData = new PieData(pieDataSet);
            piechart.setData(pieData);
            piechart.setDrawCenterText(true);
            piechart.setCenterTextSizePixels(20);
            piechart.setCenterTextColor(Color.parseColor("#009edd"));
            piechart.setDrawSliceText(false);
            piechart.getDescription().setEnabled(false);
            piechart.getLegend().setEnabled(false);
            piechart.setRotationEnabled(false);
            // Clearing the old highlight before redrawing keeps a slice selected from the previous
            // data from staying marked.
            piechart.highlightValues(null);
            piechart.invalidate();

            // With every sum at zero the play control is hidden and the no-data text is shown
            // instead.
            boolean flagT = (RAF > 0 || LAF > 0 || RAOS > 0 || RALS > 0 || LAO > 0 || LACM > 0) ? true : false;
            if (flagT == true) {
                play_video_layout.setVisibility(View.VISIBLE);
                txt_pieData.setVisibility(View.GONE);
            } else {
                play_video_layout.setVisibility(View.GONE);
                txt_pieData.setVisibility(View.VISIBLE);
            }

            // maxValue decides which slice is selected at the end; on a tie the category tested
            // first in the chain below wins.
            int maxValue = Collections.max(Arrays.asList(RAF, LAF, RAOS, RALS, LAO, LACM));
            if (RAF > 0) {
                pie_layout1.setVisibility(View.VISIBLE);
            } else {
                pie_layout1.setVisibility(View.GONE);
            }
            if (LAF > 0) {
                pie_layout2.setVisibility(View.VISIBLE);
            } else {
                pie_layout2.setVisibility(View.GONE);
            }
            if (RAOS > 0) {
                pie_layout3.setVisibility(View.VISIBLE);
            } else {
                pie_layout3.setVisibility(View.GONE);
            }
            if (RALS > 0) {
                pie_layout4.setVisibility(View.VISIBLE);
            } else {
                pie_layout4.setVisibility(View.GONE);
            }
            if (LAO > 0) {
                pie_layout5.setVisibility(View.VISIBLE);
            } else {
                pie_layout5.setVisibility(View.GONE);
            }
            if (LACM > 0) {
                pie_layout6.setVisibility(View.VISIBLE);
            } else {
                pie_layout6.setVisibility(View.GONE);
            }
            piechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    int totalValue;
                    // The highlight's x is the entry index as a float, such as 2.0; getValue cuts
                    // it to 2, which indexes the data set for the count and picks the legend row
                    // and label.
                    int position = Integer.parseInt(getValue(String.valueOf(h.getX())));
                    totalValue = (int) pieDataSet.getValues().get(position).getValue();
                    setTag(totalValue, position);
                    setBanner(position);
                    switch (position) {
                        case 0:
                            txt_type_wicket.setText("RAF");
                            break;
                        case 1:
                            txt_type_wicket.setText("LAF");
                            break;
                        case 2:
                            txt_type_wicket.setText("RAOS");
                            break;
                        case 3:
                            txt_type_wicket.setText("RALS");
                            break;
                        case 4:
                            txt_type_wicket.setText("LAO");
                            break;
                        case 5:
                            txt_type_wicket.setText("LACM");
                            break;
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });
            // Each legend row captures its sum at draw time; the next redraw replaces these
            // listeners with ones holding the new sums.
            final int finalRAF = RAF;
            pie_layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout1.setBackgroundResource(R.drawable.pie_layout_bg1);
                    highlightValue(piechart, 0);
                    setTag(finalRAF, 0);
                    txt_type_wicket.setText("RAF");
                }
            });
            final int finalLAF = LAF;
            pie_layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout2.setBackgroundResource(R.drawable.pie_layout_bg2);
                    highlightValue(piechart, 1);
                    setTag(finalLAF, 1);
                    txt_type_wicket.setText("LAF");
                }
            });
            final int finalRAOS = RAOS;
            pie_layout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout3.setBackgroundResource(R.drawable.pie_layout_bg3);
                    highlightValue(piechart, 2);
                    setTag(finalRAOS, 2);
                    txt_type_wicket.setText("RAOS");
                }
            });
            final int finalRALS = RALS;
            pie_layout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout4.setBackgroundResource(R.drawable.pie_layout_bg4);
                    highlightValue(piechart, 3);
                    setTag(finalRALS, 3);
                    txt_type_wicket.setText("RALS");
                }
            });
            final int finalLAO = LAO;
            pie_layout5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout5.setBackgroundResource(R.drawable.pie_layout_bg5);
                    highlightValue(piechart, 4);
                    setTag(finalLAO, 4);
                    txt_type_wicket.setText("LAO");
                }
            });
            final int finalLACM = LACM;
            pie_layout6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout6.setBackgroundResource(R.drawable.pie_layout_bg6);
                    highlightValue(piechart, 5);
                    setTag(finalLACM, 5);
                    txt_type_wicket.setText("LACM");
                }
            });
            // Selects the largest non-zero category: with RAF 2, LAF 5 and RAOS 5 the maximum is 5
            // and LAF wins because it is tested first, so row 2 is highlighted and 5 is shown.
            // With all sums at zero nothing is selected. highlightValue also fires the chart
            // listener set above, which writes the same count and label.
            if ((RAF > 0) && (RAF == maxValue)) {
                removeBG();
                pie_layout1.setBackgroundResource(R.drawable.pie_layout_bg1);
                highlightValue(piechart, 0);
                setTag(RAF, 0);
                txt_type_wicket.setText("RAF");
            } else if ((LAF > 0) && (LAF == maxValue)) {
                removeBG();
                pie_layout2.setBackgroundResource(R.drawable.pie_layout_bg2);
                highlightValue(piechart, 1);
                setTag(LAF, 1);
                txt_type_wicket.setText("LAF");
            } else if ((RAOS > 0) && (RAOS == maxValue)) {
                removeBG();
                pie_layout3.setBackgroundResource(R.drawable.pie_layout_bg3);
                highlightValue(piechart, 2);
                setTag(RAOS, 2);
                txt_type_wicket.setText("RAOS");
            } else if ((RALS > 0) && (RALS == maxValue)) {
                removeBG();
                pie_layout4.setBackgroundResource(R.drawable.pie_layout_bg4);
                highlightValue(piechart, 3);
                setTag(RALS, 3);
                txt_type_wicket.setText("RALS");
            } else if ((LAO > 0) && (LAO == maxValue)) {
                removeBG();
                pie_layout5.setBackgroundResource(R.drawable.pie_layout_bg5);
                highlightValue(piechart, 4);
                setTag(LAO, 4);
                txt_type_wicket.setText("LAO");
            } else if ((LACM > 0) && (LACM == maxValue)) {
                removeBG();
                pie_layout6.setBackgroundResource(R.drawable.pie_layout_bg6);
                highlightValue(piechart, 5);
                setTag(LACM, 5);
                txt_type_wicket.setText("LACM");
            }

        } else {
            Log.e("wickettype", String.valueOf(flag));
            // Mode 1 relabels the six rows for wicket types; the label text, such as HitWicket, is
            // what startVideoActivity later sends, while data rows are matched on the spelling Hit
            // Wicket.
            txt_value1.setText("LBW");
            txt_value2.setText("Bowled");
            txt_value3.setText("C & B");
            txt_value4.setText("Caught");
            txt_value5.setText("HitWicket");
            txt_value6.setText("Stumped");
            wicketTypeFlag = 1;
            wicFlag = 1;
            txt_type_et.setText("wickettype");
            int LBW = 0, Bowled = 0, C_B = 0, Caught = 0, HitWicket = 0, Stumped = 0;
            for (int i = 0; i < pieGraphData.size(); i++) {
                // In this mode a row needs both a specialization and a wicket type to count.
                if (pieGraphData.get(i).getBowlerSpecialization() != null && pieGraphData.get(i).getWicketType() != null) {
                    if (pieGraphData.get(i).getMatchTypeID().equalsIgnoreCase(matchFlag)) {

                        if (pieGraphData.get(i).getWicketType().equalsIgnoreCase("LBW")) {
                            if (pieGraphData.get(i).getDismissals() != null) {
                                LBW = LBW + Integer.parseInt(pieGraphData.get(i).getDismissals());
                            }
                        }
                        if (pieGraphData.get(i).getWicketType().equalsIgnoreCase("Bowled")) {
                            if (pieGraphData.get(i).getDismissals() != null) {
                                Bowled = Bowled + Integer.parseInt(pieGraphData.get(i).getDismissals());
                            }
                        }
                        if (pieGraphData.get(i).getWicketType().equalsIgnoreCase("C & B")) {
                            if (pieGraphData.get(i).getDismissals() != null) {
                                C_B = C_B + Integer.parseInt(pieGraphData.get(i).getDismissals());
                            }
                        }
                        if (pieGraphData.get(i).getWicketType().equalsIgnoreCase("Caught")) {
                            if (pieGraphData.get(i).getDismissals() != null) {
                                Caught = Caught + Integer.parseInt(pieGraphData.get(i).getDismissals());
                            }
                        }
                        if (pieGraphData.get(i).getWicketType().equalsIgnoreCase("Hit Wicket")) {
                            if (pieGraphData.get(i).getDismissals() != null) {
                                HitWicket = HitWicket + Integer.parseInt(pieGraphData.get(i).getDismissals());
                            }
                        }
                        if (pieGraphData.get(i).getWicketType().equalsIgnoreCase("Stumped")) {
                            if (pieGraphData.get(i).getDismissals() != null) {
                                Stumped = Stumped + Integer.parseInt(pieGraphData.get(i).getDismissals());
                            }
                        }
                    }
                }
            }

            int maxValue = Collections.max(Arrays.asList(LBW, Bowled, C_B, Caught, HitWicket, Stumped));
            boolean flagT = (LBW > 0 || Bowled > 0 || C_B > 0 || Caught > 0 || HitWicket > 0 || Stumped > 0) ? true : false;
            if (flagT == true) {
                play_video_layout.setVisibility(View.VISIBLE);
                txt_pieData.setVisibility(View.GONE);
            } else {
                play_video_layout.setVisibility(View.GONE);
                txt_pieData.setVisibility(View.VISIBLE);
            }
            if (LBW > 0) {
                pie_layout1.setVisibility(View.VISIBLE);
            } else {
                pie_layout1.setVisibility(View.GONE);
            }
            if (Bowled > 0) {
                pie_layout2.setVisibility(View.VISIBLE);
            } else {
                pie_layout2.setVisibility(View.GONE);
            }
            if (C_B > 0) {
                pie_layout3.setVisibility(View.VISIBLE);
            } else {
                pie_layout3.setVisibility(View.GONE);
            }
            if (Caught > 0) {
                pie_layout4.setVisibility(View.VISIBLE);
            } else {
                pie_layout4.setVisibility(View.GONE);
            }
            if (HitWicket > 0) {
                pie_layout5.setVisibility(View.VISIBLE);
            } else {
                pie_layout5.setVisibility(View.GONE);
            }
            if (Stumped > 0) {
                pie_layout6.setVisibility(View.VISIBLE);
            } else {
                pie_layout6.setVisibility(View.GONE);
            }
            List<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(LBW, 1));
            entries.add(new PieEntry(Bowled, 2));
            entries.add(new PieEntry(C_B, 3));
            entries.add(new PieEntry(Caught, 4));
            entries.add(new PieEntry(HitWicket, 5));
            entries.add(new PieEntry(Stumped, 6));

            final PieDataSet pieDataSet = new PieDataSet(entries, "WICKETS");
            pieDataSet.setColors(new int[]{R.color.brown, R.color.red, R.color.blue, R.color.dark_yellow, R.color.green,
                    R.color.yellow}, mContext);
            pieDataSet.setDrawValues(false);
            pieDataSet.setHighlightEnabled(true);
            final PieData pieData = new PieData(pieDataSet);
            piechart.setData(pieData);
            piechart.setDrawCenterText(true);
            piechart.setCenterTextSizePixels(20);
            piechart.setCenterTextColor(Color.parseColor("#009edd"));
            piechart.setDrawSliceText(false);
            piechart.getDescription().setEnabled(false);
            piechart.getLegend().setEnabled(false);
            piechart.setHighlightPerTapEnabled(true);
            piechart.setRotationEnabled(false);
            piechart.highlightValues(null);
            piechart.invalidate();

            piechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    int totalValue;
                    int position = Integer.parseInt(getValue(String.valueOf(h.getX())));
                    totalValue = (int) pieDataSet.getValues().get(position).getValue();
                    setTag(totalValue, position);
                    setBanner(position);
                    switch (position) {
                        case 0:
                            txt_type_wicket.setText("LBW");
                            break;
                        case 1:
                            txt_type_wicket.setText("Bowled");
                            break;
                        case 2:
                            txt_type_wicket.setText("C & B");
                            break;
                        case 3:
                            txt_type_wicket.setText("Caught");
                            break;
                        case 4:
                            txt_type_wicket.setText("HitWicket");
                            break;
                        case 5:
                            txt_type_wicket.setText("Stumped");
                            break;
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });
            final int finalLBW = LBW;
            pie_layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout1.setBackgroundResource(R.drawable.pie_layout_bg1);
                    highlightValue(piechart, 0);
                    setTag(finalLBW, 0);
                    txt_type_wicket.setText("LBW");
                }
            });
            final int finalBowled = Bowled;
            pie_layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout2.setBackgroundResource(R.drawable.pie_layout_bg2);
                    highlightValue(piechart, 1);
                    setTag(finalBowled, 1);
                    txt_type_wicket.setText("Bowled");
                }
            });
            final int finalCB = C_B;
            pie_layout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout3.setBackgroundResource(R.drawable.pie_layout_bg3);
                    highlightValue(piechart, 2);
                    setTag(finalCB, 2);
                    txt_type_wicket.setText("C & B");
                }
            });
            final int finalCaught = Caught;
            pie_layout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout4.setBackgroundResource(R.drawable.pie_layout_bg4);
                    highlightValue(piechart, 3);
                    setTag(finalCaught, 3);
                    txt_type_wicket.setText("Caught");
                }
            });
            final int finalHitWicket = HitWicket;
            pie_layout5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout5.setBackgroundResource(R.drawable.pie_layout_bg5);
                    highlightValue(piechart, 4);
                    setTag(finalHitWicket, 4);
                    txt_type_wicket.setText("HitWicket");
                }
            });
            final int finalStumped = Stumped;
            pie_layout6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout6.setBackgroundResource(R.drawable.pie_layout_bg6);
                    highlightValue(piechart, 5);
                    setTag(finalStumped, 5);
                    txt_type_wicket.setText("Stumped");
                }
            });
            // Same largest-first selection as mode 0: Caught 7 and LBW 3 highlight row 4 and show
            // 7.
            if ((LBW > 0) && (LBW == maxValue)) {
                removeBG();
                pie_layout1.setBackgroundResource(R.drawable.pie_layout_bg1);
                highlightValue(piechart, 0);
                setTag(LBW, 0);
                txt_type_wicket.setText("LBW");
            } else if ((Bowled > 0) && (Bowled == maxValue)) {
                removeBG();
                pie_layout2.setBackgroundResource(R.drawable.pie_layout_bg2);
                highlightValue(piechart, 1);
                setTag(Bowled, 1);
                txt_type_wicket.setText("Bowled");
            } else if ((C_B > 0) && (C_B == maxValue)) {
                removeBG();
                pie_layout3.setBackgroundResource(R.drawable.pie_layout_bg3);
                highlightValue(piechart, 2);
                setTag(C_B, 2);
                txt_type_wicket.setText("C & B");
            } else if ((Caught > 0) && (Caught == maxValue)) {
                removeBG();
                pie_layout4.setBackgroundResource(R.drawable.pie_layout_bg4);
                highlightValue(piechart, 3);
                setTag(Caught, 3);
                txt_type_wicket.setText("Caught");
            } else if ((HitWicket > 0) && (HitWicket == maxValue)) {
                removeBG();
                pie_layout5.setBackgroundResource(R.drawable.pie_layout_bg5);
                highlightValue(piechart, 4);
                setTag(HitWicket, 4);
                txt_type_wicket.setText("HitWicket");
            } else if ((Stumped > 0) && (Stumped == maxValue)) {
                removeBG();
                pie_layout6.setBackgroundResource(R.drawable.pie_layout_bg6);
                highlightValue(piechart, 5);
                setTag(Stumped, 5);
                txt_type_wicket.setText("Stumped");
            }

        }
        // Closing the spinner here ends the loading state begun in onCreate on the batting path;
        // UpdateBowlerUI closes it itself on the bowling path.
        progress_bar.setVisibility(View.GONE);
        dismissDialog();
    }

    /**
     * Draws the bowling chart. Mode 0 sums dismissals per wicket type exactly like the batting
     * mode 1; mode 1 sums them per over block, with three blocks whose labels depend on the match
     * type. Unlike sortDismissal it does not close the spinner, and both modes leave
     * wicketTypeFlag at 0.
     */
    private void sortDismissalBolwer(int flag) {
        play_video_count.setText("");
        removeBG();
        if (flag == 0) {
            txt_value1.setText("LBW");
            txt_value2.setText("Bowled");
            txt_value3.setText("C & B");
            txt_value4.setText("Caught");
            txt_value5.setText("HitWicket");
            txt_value6.setText("Stumped");

            pie_layout4.setVisibility(View.VISIBLE);
            pie_layout5.setVisibility(View.VISIBLE);
            pie_layout6.setVisibility(View.VISIBLE);
            wicketTypeFlag = 0;
            wicFlag = 0;
            txt_type_et.setText("wickettype");
            int LBW = 0, Bowled = 0, C_B = 0, Caught = 0, HitWicket = 0, Stumped = 0;
            for (int i = 0; i < pieGraphDataBowler.size(); i++) {
                if (pieGraphDataBowler.get(i).getWicketType() != null) {
                    // matchFlag here is the field, the match type last chosen in the dialog or
                    // reset by a tab switch.
                    if (pieGraphDataBowler.get(i).getMatchTypeID().equalsIgnoreCase(matchFlag)) {
                        if (pieGraphDataBowler.get(i).getWicketType().equalsIgnoreCase("LBW")) {
                            if (pieGraphDataBowler.get(i).getDismissals() != null) {
                                LBW = LBW + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());
                            }
                        }
                        if (pieGraphDataBowler.get(i).getWicketType().equalsIgnoreCase("Bowled")) {
                            if (pieGraphDataBowler.get(i).getDismissals() != null) {
                                Bowled = Bowled + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());
                            }
                        }
                        if (pieGraphDataBowler.get(i).getWicketType().equalsIgnoreCase("C & B")) {
                            if (pieGraphDataBowler.get(i).getDismissals() != null) {
                                C_B = C_B + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());
                            }
                        }
                        if (pieGraphDataBowler.get(i).getWicketType().equalsIgnoreCase("Caught")) {
                            if (pieGraphDataBowler.get(i).getDismissals() != null) {
                                Caught = Caught + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());
                            }
                        }
                        if (pieGraphDataBowler.get(i).getWicketType().equalsIgnoreCase("Hit Wicket")) {
                            if (pieGraphDataBowler.get(i).getDismissals() != null) {
                                HitWicket = HitWicket + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());
                            }
                        }
                        if (pieGraphDataBowler.get(i).getWicketType().equalsIgnoreCase("Stumped")) {
                            if (pieGraphDataBowler.get(i).getDismissals() != null) {
                                Stumped = Stumped + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());
                            }
                        }
                    }
                }
            }
            // maxValue feeds the automatic selection at the end of this branch.
            int maxValue = Collections.max(Arrays.asList(LBW, Bowled, C_B, Caught, HitWicket, Stumped));

            boolean flagT = (LBW > 0 || Bowled > 0 || C_B > 0 || Caught > 0 || HitWicket > 0 || Stumped > 0) ? true : false;
            if (flagT == true) {
                play_video_layout.setVisibility(View.VISIBLE);
                txt_pieData.setVisibility(View.GONE);
            } else {
                play_video_layout.setVisibility(View.GONE);
                txt_pieData.setVisibility(View.VISIBLE);
            }
            if (LBW > 0) {
                pie_layout1.setVisibility(View.VISIBLE);
            } else {
                pie_layout1.setVisibility(View.GONE);
            }
            if (Bowled > 0) {
                pie_layout2.setVisibility(View.VISIBLE);
            } else {
                pie_layout2.setVisibility(View.GONE);
            }
            if (C_B > 0) {
                pie_layout3.setVisibility(View.VISIBLE);
            } else {
                pie_layout3.setVisibility(View.GONE);
            }
            if (Caught > 0) {
                pie_layout4.setVisibility(View.VISIBLE);
            } else {
                pie_layout4.setVisibility(View.GONE);
            }
            if (HitWicket > 0) {
                pie_layout5.setVisibility(View.VISIBLE);
            } else {
                pie_layout5.setVisibility(View.GONE);
            }
            if (Stumped > 0) {
                pie_layout6.setVisibility(View.VISIBLE);
            } else {
                pie_layout6.setVisibility(View.GONE);
            }
            List<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(LBW, 1));
            entries.add(new PieEntry(Bowled, 2));
            entries.add(new PieEntry(C_B, 3));
            entries.add(new PieEntry(Caught, 4));
            entries.add(new PieEntry(HitWicket, 5));
            entries.add(new PieEntry(Stumped, 6));

            final PieDataSet pieDataSet = new PieDataSet(entries, "WICKETS");
            pieDataSet.setColors(new int[]{R.color.brown, R.color.red, R.color.blue, R.color.dark_yellow, R.color.green,
                    R.color.yellow}, mContext);
            pieDataSet.setDrawValues(false);
            pieDataSet.setHighlightEnabled(true);
            final PieData pieData = new PieData(pieDataSet);
            piechart.setData(pieData);
            piechart.setDrawCenterText(true);
            piechart.setCenterTextSizePixels(20);
            piechart.setCenterTextColor(Color.parseColor("#009edd"));
            piechart.setDrawSliceText(false);
            piechart.getDescription().setEnabled(false);
            piechart.getLegend().setEnabled(false);
            piechart.setHighlightPerTapEnabled(true);
            piechart.setRotationEnabled(false);
            piechart.highlightValues(null);
            piechart.invalidate();

            piechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    int totalValue;
                    int position = Integer.parseInt(getValue(String.valueOf(h.getX())));
                    totalValue = (int) pieDataSet.getValues().get(position).getValue();
                    setTag(totalValue, position);
                    setBanner(position);
                    switch (position) {
                        case 0:
                            txt_type_wicket.setText("LBW");
                            break;
                        case 1:
                            txt_type_wicket.setText("Bowled");
                            break;
                        case 2:
                            txt_type_wicket.setText("C & B");
                            break;
                        case 3:
                            txt_type_wicket.setText("Caught");
                            break;
                        case 4:
                            txt_type_wicket.setText("HitWicket");
                            break;
                        case 5:
                            txt_type_wicket.setText("Stumped");
                            break;
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });
            final int finalLBW = LBW;
            pie_layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout1.setBackgroundResource(R.drawable.pie_layout_bg1);
                    highlightValue(piechart, 0);
                    setTag(finalLBW, 0);
                    txt_type_wicket.setText("LBW");
                }
            });
            final int finalBowled = Bowled;
            pie_layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout2.setBackgroundResource(R.drawable.pie_layout_bg2);
                    highlightValue(piechart, 1);
                    setTag(finalBowled, 1);
                    txt_type_wicket.setText("Bowled");
                }
            });
            final int finalCB = C_B;
            pie_layout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout3.setBackgroundResource(R.drawable.pie_layout_bg3);
                    highlightValue(piechart, 2);
                    setTag(finalCB, 2);
                    txt_type_wicket.setText("C & B");
                }
            });
            final int finalCaught = Caught;
            pie_layout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout4.setBackgroundResource(R.drawable.pie_layout_bg4);
                    highlightValue(piechart, 3);
                    setTag(finalCaught, 3);
                    txt_type_wicket.setText("Caught");
                }
            });
            final int finalHitWicket = HitWicket;
            pie_layout5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout5.setBackgroundResource(R.drawable.pie_layout_bg5);
                    highlightValue(piechart, 4);
                    setTag(finalHitWicket, 4);
                    txt_type_wicket.setText("HitWicket");
                }
            });
            final int finalStumped = Stumped;
            pie_layout6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout6.setBackgroundResource(R.drawable.pie_layout_bg6);
                    highlightValue(piechart, 5);
                    setTag(finalStumped, 5);
                    txt_type_wicket.setText("Stumped");
                }
            });
            // Largest non-zero wicket type is selected, earliest on a tie: Bowled 4 and Caught 4
            // select row 2 and show 4.
            if ((LBW > 0) && (LBW == maxValue)) {
                removeBG();
                pie_layout1.setBackgroundResource(R.drawable.pie_layout_bg1);
                highlightValue(piechart, 0);
                setTag(LBW, 0);
                txt_type_wicket.setText("LBW");
            } else if ((Bowled > 0) && (Bowled == maxValue)) {
                removeBG();
                pie_layout2.setBackgroundResource(R.drawable.pie_layout_bg2);
                highlightValue(piechart, 1);
                setTag(Bowled, 1);
                txt_type_wicket.setText("Bowled");
            } else if ((C_B > 0) && (C_B == maxValue)) {
                removeBG();
                pie_layout3.setBackgroundResource(R.drawable.pie_layout_bg3);
                highlightValue(piechart, 2);
                setTag(C_B, 2);
                txt_type_wicket.setText("C & B");
            } else if ((Caught > 0) && (Caught == maxValue)) {
                removeBG();
                pie_layout4.setBackgroundResource(R.drawable.pie_layout_bg4);
                highlightValue(piechart, 3);
                setTag(Caught, 3);
                txt_type_wicket.setText("Caught");
            } else if ((HitWicket > 0) && (HitWicket == maxValue)) {
                removeBG();
                pie_layout5.setBackgroundResource(R.drawable.pie_layout_bg5);
                highlightValue(piechart, 4);
                setTag(HitWicket, 4);
                txt_type_wicket.setText("HitWicket");
            } else if ((Stumped > 0) && (Stumped == maxValue)) {
                removeBG();
                pie_layout6.setBackgroundResource(R.drawable.pie_layout_bg6);
                highlightValue(piechart, 5);
                setTag(Stumped, 5);
                txt_type_wicket.setText("Stumped");
            }

        } else {
            // Over-block mode: the twenty-icon id uses the blocks 1 and 6, 7 and 15, 16 and 20,
            // the odi-icon id uses 1 and 10, 11 and 40, 41 and 50, and rows 4 to 6 are hidden. For
            // any other id no label changes and no row matches below; the filter dialog hides this
            // mode for the test-icon id.
            txt_type_et.setText("overslap");
            if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")) {
                txt_value1.setText("1 and 6");
                txt_value2.setText("7 and 15");
                txt_value3.setText("16 and 20");
                pie_layout4.setVisibility(View.GONE);
                pie_layout5.setVisibility(View.GONE);
                pie_layout6.setVisibility(View.GONE);
            } else if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e6")) {
                txt_value1.setText("1 and 10");
                txt_value2.setText("11 and 40");
                txt_value3.setText("41 and 50");
                pie_layout4.setVisibility(View.GONE);
                pie_layout5.setVisibility(View.GONE);
                pie_layout6.setVisibility(View.GONE);
            }
            // wicFlag 1 keeps the over-block option highlighted in the filter dialog, while
            // wicketTypeFlag 0 means the next sortMatchesBowler draws the wicket-type chart.
            wicketTypeFlag = 0;
            wicFlag = 1;

            // Dismissals per over block: first, middle and last overs of the innings
            int OneSix = 0, SeventeenFifteen = 0, SixteenTwenty = 0;
            // A row counts when it has a wicket type and a dismissals value and its over-slab text
            // equals one of the current type's block labels, ignoring case: a twenty-type row with
            // slab 7 and 15 and dismissals 3 adds 3 to the second block.
            for (int i = 0; i < pieGraphDataBowler.size(); i++) {
                if (pieGraphDataBowler.get(i).getWicketType() != null && pieGraphDataBowler.get(i).getDismissals() != null) {
                    if (pieGraphDataBowler.get(i).getMatchTypeID().equalsIgnoreCase(matchFlag)) {
                        if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")) {
                            if (pieGraphDataBowler.get(i).getOverSlab().equalsIgnoreCase("1 and 6")) {
                                OneSix = OneSix + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());
                            }
                            if (pieGraphDataBowler.get(i).getOverSlab().equalsIgnoreCase("7 and 15")) {
                                SeventeenFifteen = SeventeenFifteen + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());
                            }
                            if (pieGraphDataBowler.get(i).getOverSlab().equalsIgnoreCase("16 and 20")) {
                                SixteenTwenty = SixteenTwenty + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());
                            }
                        } else if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e6")) {
                            if (pieGraphDataBowler.get(i).getOverSlab().equalsIgnoreCase("1 and 10")) {
                                OneSix = OneSix + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());
                            }
                            if (pieGraphDataBowler.get(i).getOverSlab().equalsIgnoreCase("11 and 40")) {
                                SeventeenFifteen = SeventeenFifteen + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());
                            }
                            if (pieGraphDataBowler.get(i).getOverSlab().equalsIgnoreCase("41 and 50")) {
                                SixteenTwenty = SixteenTwenty + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());
                            }
                        }
                    }
                }
            }
            int maxValue = Collections.max(Arrays.asList(OneSix, SeventeenFifteen, SixteenTwenty));

            boolean flagT = (OneSix > 0 || SeventeenFifteen > 0 || SixteenTwenty > 0) ? true : false;
            if (flagT == true) {
                play_video_layout.setVisibility(View.VISIBLE);
                txt_pieData.setVisibility(View.GONE);
            } else {
                play_video_layout.setVisibility(View.GONE);
                txt_pieData.setVisibility(View.VISIBLE);
            }
            if (OneSix > 0) {
                pie_layout1.setVisibility(View.VISIBLE);
            } else {
                pie_layout1.setVisibility(View.GONE);
            }
            if (SeventeenFifteen > 0) {
                pie_layout2.setVisibility(View.VISIBLE);
            } else {
                pie_layout2.setVisibility(View.GONE);
            }
            if (SixteenTwenty > 0) {
                pie_layout3.setVisibility(View.VISIBLE);
            } else {
                pie_layout3.setVisibility(View.GONE);
            }
            // Three zero entries pad the data set to six, so slice indices still line up with rows
            // 4 to 6, whose listeners stay attached; a zero slice takes no space in the pie.
            List<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(OneSix, 1));
            entries.add(new PieEntry(SeventeenFifteen, 2));
            entries.add(new PieEntry(SixteenTwenty, 3));
            entries.add(new PieEntry(0, 4));
            entries.add(new PieEntry(0, 5));
            entries.add(new PieEntry(0, 6));

            final PieDataSet pieDataSet = new PieDataSet(entries, "WICKETS");
            // Only three colours are given; the chart repeats them for the padded entries, which
            // are empty anyway.
            pieDataSet.setColors(new int[]{R.color.brown, R.color.red, R.color.blue}, mContext);
            pieDataSet.setDrawValues(false);
            pieDataSet.setHighlightEnabled(true);
            final PieData pieData = new PieData(pieDataSet);
            piechart.setData(pieData);
            piechart.setDrawCenterText(true);
            piechart.setCenterTextSizePixels(20);
            piechart.setCenterTextColor(Color.parseColor("#009edd"));
            piechart.setDrawSliceText(false);
            piechart.getDescription().setEnabled(false);
            piechart.getLegend().setEnabled(false);
            piechart.setHighlightPerTapEnabled(true);
            piechart.setRotationEnabled(false);
            piechart.highlightValues(null);
            piechart.invalidate();

            piechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    int totalValue;
                    // Same index recovery as in sortDismissal; positions 3 to 5 set the count but
                    // no label.
                    int position = Integer.parseInt(getValue(String.valueOf(h.getX())));
                    totalValue = (int) pieDataSet.getValues().get(position).getValue();
                    setTag(totalValue, position);
                    setBanner(position);
                    switch (position) {
                        case 0:
                            if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")) {
                                txt_type_wicket.setText("1 and 6");
                            } else {
                                txt_type_wicket.setText("1 and 10");
                            }
                            break;
                        case 1:
                            if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")) {
                                txt_type_wicket.setText("7 and 15");
                            } else {
                                txt_type_wicket.setText("11 and 40");
                            }
                            break;
                        case 2:
                            if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")) {
                                txt_type_wicket.setText("16 and 20");
                            } else {
                                txt_type_wicket.setText("41 and 50");
                            }
                            break;
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });
            final int finalOneSix = OneSix;
            pie_layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout1.setBackgroundResource(R.drawable.pie_layout_bg1);
                    highlightValue(piechart, 0);
                    setTag(finalOneSix, 0);
                    if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")) {
                        txt_type_wicket.setText("1 and 6");
                    } else {
                        txt_type_wicket.setText("1 and 10");
                    }
                }
            });
            final int finalSeventeenFifteen = SeventeenFifteen;
            pie_layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout2.setBackgroundResource(R.drawable.pie_layout_bg2);
                    highlightValue(piechart, 1);
                    setTag(finalSeventeenFifteen, 1);
                    if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")) {
                        txt_type_wicket.setText("7 and 15");
                    } else {
                        txt_type_wicket.setText("11 and 40");
                    }
                }
            });
            final int finalSixteenTwenty = SixteenTwenty;
            pie_layout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout3.setBackgroundResource(R.drawable.pie_layout_bg3);
                    highlightValue(piechart, 2);
                    setTag(finalSixteenTwenty, 2);
                    if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")) {
                        txt_type_wicket.setText("16 and 20");
                    } else {
                        txt_type_wicket.setText("41 and 50");
                    }
                }
            });
            // The padded rows show a count of 0 when tapped and keep the previous label.
            pie_layout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout4.setBackgroundResource(R.drawable.pie_layout_bg4);
                    highlightValue(piechart, 3);
                    setTag(0, 3);
                }
            });
            pie_layout5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout5.setBackgroundResource(R.drawable.pie_layout_bg5);
                    highlightValue(piechart, 4);
                    setTag(0, 4);
                }
            });
            pie_layout6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeBG();
                    pie_layout6.setBackgroundResource(R.drawable.pie_layout_bg6);
                    highlightValue(piechart, 5);
                    setTag(0, 5);
                }
            });
            // Largest non-zero block is selected, earliest on a tie: blocks of 4, 4 and 2 select
            // the first block and show 4.
            if ((OneSix > 0) && (OneSix == maxValue)) {
                removeBG();
                pie_layout1.setBackgroundResource(R.drawable.pie_layout_bg1);
                highlightValue(piechart, 0);
                setTag(OneSix, 0);
                if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")) {
                    txt_type_wicket.setText("1 and 6");
                } else {
                    txt_type_wicket.setText("1 and 10");
                }
            } else if ((SeventeenFifteen > 0) && (SeventeenFifteen == maxValue)) {
                removeBG();
                pie_layout2.setBackgroundResource(R.drawable.pie_layout_bg2);
                highlightValue(piechart, 1);
                setTag(SeventeenFifteen, 1);
                if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")) {
                    txt_type_wicket.setText("7 and 15");
                } else {
                    txt_type_wicket.setText("11 and 40");
                }
            } else if ((SixteenTwenty > 0) && (SixteenTwenty == maxValue)) {
                removeBG();
                pie_layout3.setBackgroundResource(R.drawable.pie_layout_bg3);
                highlightValue(piechart, 2);
                setTag(SixteenTwenty, 2);
                if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")) {
                    txt_type_wicket.setText("16 and 20");
                } else {
                    txt_type_wicket.setText("41 and 50");
                }
            }
        }
    }

    /**
     * Makes all six legend rows visible regardless of their sums.
     */
    private void showPieLayout() {
        pie_layout1.setVisibility(View.VISIBLE);
        pie_layout2.setVisibility(View.VISIBLE);
        pie_layout3.setVisibility(View.VISIBLE);
        pie_layout4.setVisibility(View.VISIBLE);
        pie_layout5.setVisibility(View.VISIBLE);
        pie_layout6.setVisibility(View.VISIBLE);
    }

    /**
     * Clears every row's background and marks the row for the given slice; a position outside 0 to
     * 5 leaves all rows plain.
     */
    private void setBanner(int position) {
        removeBG();
        switch (position) {
            case 0:
                pie_layout1.setBackgroundResource(R.drawable.pie_layout_bg1);
                break;
            case 1:
                pie_layout2.setBackgroundResource(R.drawable.pie_layout_bg2);
                break;
            case 2:
                pie_layout3.setBackgroundResource(R.drawable.pie_layout_bg3);
                break;
            case 3:
                pie_layout4.setBackgroundResource(R.drawable.pie_layout_bg4);
                break;
            case 4:
                pie_layout5.setBackgroundResource(R.drawable.pie_layout_bg5);
                break;
            case 5:
                pie_layout6.setBackgroundResource(R.drawable.pie_layout_bg6);
                break;
        }
    }

    /**
     * Selects slice i of the only data set and, since the second argument is true, runs the
     * chart's value-selected listener as if the user had tapped it; the shown callers set that
     * listener before calling this.
     */
    private void highlightValue(PieChart piechart, int i) {
        piechart.highlightValue(new Highlight(i, 0, 0), true);
        piechart.invalidate();
    }

    /**
     * Clears the highlight background of all six legend rows; every selection path calls this
     * first so only one row stays marked.
     */
    public void removeBG() {
        pie_layout1.setBackground(null);
        pie_layout2.setBackground(null);
        pie_layout3.setBackground(null);
        pie_layout4.setBackground(null);
        pie_layout5.setBackground(null);
        pie_layout6.setBackground(null);
    }

    /**
     * Shows a spinner-style progress dialog that a touch outside cannot close; dismissDialog
     * closes it and expects this method to have run first, because it dismisses progressDialog
     * directly.
     */
    private void showDialog() {
        progressDialog = new ProgressDialog(this, R.style.progressDialogTheme);
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.dialog_rotate));

        progressDialog.show();
    }

    private void dismissDialog() {
        progressDialog.dismiss();
    }

    /**
     * The count text is what the play-all button parses; the view tag keeps the slice index
     * alongside it.
     */
    private void setTag(int totalValue, int position) {
        play_video_count.setText(String.valueOf(totalValue));
        play_video_count.setTag(position);
    }

    /**
     * Returns the integer part of a decimal string, e.g. "2.0" gives "2".
     */
    private String getValue(String xValue) {
        // The split stops at the first dot; a string without a dot comes back whole, so 3 stays 3.
        String[] parts = xValue.split("\\.", 2);
        return parts[0];
    }

    /**
     * Fills in missing dates and checks their order. A to label still showing the placeholder
     * becomes today's date, and a from label still showing it becomes 1 January of the first data
     * year, or the text yyyy with the stored month and day when no year is known. Both labels are
     * then parsed into fromDate and toDate, and the pair is valid only when from is strictly
     * before to. These fields are what filterDateMatches uses next.
     */
    private boolean isValidDate() {
        boolean check = true;
        if ((txt_to_date.getText().toString().trim().equalsIgnoreCase("yyyy/mm/dd" ) && txt_to_date.getText().toString().trim().equalsIgnoreCase("yyyy/mm/dd"))) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            txt_to_date.setText(mYear + "-"
                    + (mMonth + 1) + "-" + mDay);
        }
        if ((txt_from_date.getText().toString().trim().equalsIgnoreCase("yyyy/mm/dd" ) && txt_from_date.getText().toString().trim().equalsIgnoreCase("yyyy/mm/dd"))) {
            String mFmYear = "yyyy";
            if (yearsDetails != null) {
                if (yearsDetails.size() > 0) {
                    if (yearsDetails.get(0).getYear() != null) {
                        mFmYear = yearsDetails.get(0).getYear();
                        frYear = Integer.parseInt(mFmYear);
                        frMonth = 1;
                        frDate = 1;
                    }
                }
            }
            // A label starting with yyyy cannot be parsed, so getDate then returns the current
            // moment for fromDate.
            txt_from_date.setText(mFmYear + "-" + frMonth + "-" + frDate);
        }
        if ((txt_from_date != null && txt_to_date != null)) {
            boolean flag = (!txt_from_date.getText().toString().equalsIgnoreCase("yyyy/mm/dd") && !txt_to_date.getText().toString().equalsIgnoreCase("yyyy/mm/dd")) ? true : false;
            if (flag == true) {
                fromDate = getDate(String.valueOf(txt_from_date.getText().toString().trim()));
                toDate = getDate(String.valueOf(txt_to_date.getText().toString().trim()));
                // from must be strictly earlier; the same day on both labels gives two equal
                // instants and fails.
                if (fromDate.before(toDate)) {
                } else {
                    check = false;
                }
            } else {
                check = false;
            }
        } else {
            check = false;
        }
        return check;
    }


    /**
     * Asks for confirmation in a dialog that only its buttons can close. Yes stores key 0 in
     * LoginDetails, opens LoginScreen and finishes this activity; No only closes the dialog.
     */
    public void signoutDialog() {
        AlertDialog.Builder i = new AlertDialog.Builder(DashboardActivity.this);

        i.setTitle("LOG OUT");
        i.setCancelable(false);
        i.setMessage("Do you want to log out?");
        i.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Mode 0 is MODE_PRIVATE, the same mode the other preference files here use.
                SharedPreferences sp = getSharedPreferences("LoginDetails", 0);
                SharedPreferences.Editor editor = sp.edit();
                // commit writes synchronously, so the value is stored before the login screen
                // opens.
                editor.putInt("key", 0);
                editor.commit();

                Intent k = new Intent(DashboardActivity.this,
                        LoginScreen.class);

                startActivity(k);
                finish();
                dialog.dismiss();
            }
        });

        i.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        i.show();
    }

    /**
     * Styles the active tab red on the enabled background and the other white on the disabled one;
     * any flag other than 0 or 1 leaves both tabs unchanged.
     */
    public void setSpecializationUI(int flag) {
        if (flag == 0) {
            tab_batting.setTextColor(Color.parseColor("#FE1010"));
            tab_batting.setBackgroundResource(R.drawable.tab_enable);
            tab_bowling.setTextColor(Color.parseColor("#FFFFFF"));
            tab_bowling.setBackgroundResource(R.drawable.tab_disable);
        } else if (flag == 1) {
            tab_bowling.setTextColor(Color.parseColor("#FE1010"));
            tab_bowling.setBackgroundResource(R.drawable.tab_enable);
            tab_batting.setTextColor(Color.parseColor("#FFFFFF"));
            tab_batting.setBackgroundResource(R.drawable.tab_disable);
        }
    }


    /**
     * Builds the custom title view for the date picker dialog.
     */
    private TextView CustomTextView(String s) {
        // title
        final TextView myMsg = new TextView(mContext);
        myMsg.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Padding is in raw pixels while the text size is in dp, so only the text scales with
        // density.
        myMsg.setPadding(10, 10, 10, 10);
        myMsg.setGravity(Gravity.CENTER);
        myMsg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        myMsg.setText(s);
        myMsg.setTextColor(Color.parseColor("#ffffff"));
        myMsg.setBackgroundColor(Color.parseColor("#f44060"));
        return myMsg;
    }


    /**
     * Returns a new LinkedHashMap whose iteration order is ascending by value. Collections.sort is
     * stable, so equal values keep the input map's order: a=3, b=1, c=3 iterated in that order
     * gives b=1, a=3, c=3. A null value makes the comparator throw.
     */
    private Map<String, Integer> sort(Map<String, Integer> unsortedMap) {
        // 1. Convert Map to List of Map
        List<Map.Entry<String, Integer>> list =
                new LinkedList<Map.Entry<String, Integer>>(unsortedMap.entrySet());

        // 2. Sort list with Collections.sort(), provide a custom Comparator
        Collections.sort(list, new Comparator<Map.Entry<String, Integer>>() {
            public int compare(Map.Entry<String, Integer> o1,
                               Map.Entry<String, Integer> o2) {
                return (o1.getValue()).compareTo(o2.getValue());
            }
        });

        // 3. Loop the sorted list and put it into a new insertion order Map LinkedHashMap
        Map<String, Integer> sortedMap = new LinkedHashMap<String, Integer>();
        for (Map.Entry<String, Integer> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }

    /**
     * Opens the app's main activity with dashid 1 and no transition, finishing the dashboard so it
     * is not left behind; the toolbar arrow, the instaplay button and the fatal-error alert all
     * end here.
     */
    private void GoInstaplay() {
        Intent intent = new Intent(DashboardActivity.this, in.taltarex.paulharrison.MainActivity.class);
        intent.putExtra("dashid", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_playerdashboard, menu);
        // The menu's info and logout items lead to the same actions as img_info and img_logout.
        return super.onCreateOptionsMenu(menu);
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        // Items other than info and logout fall through to the superclass.
        switch (item.getItemId()) {
            case R.id.action_info:
                Intent intent = new Intent(DashboardActivity.this, DashBoardTourGuide.class);
                intent.putExtra("flag", 2);
                startActivity(intent);
                return true;
            case R.id.action_logout:
                signoutDialog();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * RecyclerView item decoration - give equal margin around grid item
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * spanCount is the number of columns, spacing the gap in pixels, and includeEdge whether
         * the outer edges also get a full gap.
         */
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // The column comes from the adapter position, which holds as long as every item spans
            // one column, as in the team grid built by showTeamDialog.
            int column = position % spanCount; // item column

            // With includeEdge, spanCount 2 and spacing 40: column 0 gets left 40 and right 20,
            // column 1 left 20 and right 40, so the outer margins are 40 and the gap between
            // columns is 20 + 20 = 40; the first row also gets a top of 40 and every item a bottom
            // of 40.
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first spanCount positions form the top row, so only they get a top gap.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges the same split puts no gap on the outer sides: column 0 gets left
                // 0 and right 20, column 1 left 20 and right 0, and only rows after the first get
                // a top gap.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
