/*
 * Shows one cricket match as a scorecard, ball-by-ball commentary, playing XIs and an embedded
 * CRIC IQ web page, with its inputs taken from the launching intent. onCreate reads the extras and
 * init binds every view and listener. It then requests the match summary and squad through
 * Retrofit or, when offline, rebuilds them from Realm records. Each feed arrives wrapped in a
 * callback name such as onScoring( ... );, so the wrapper is stripped, the raw JSON is upserted
 * into Realm for offline use, and the rest is parsed with Gson. The summary sets the innings
 * labels, tabs and banner scores and then starts an innings fetch, whose result is cached in
 * innings1..innings4 and drawn by callInnings into lists that the adapters share by reference. For
 * live matches, a timer started in onResume and cancelled in onPause re-requests the summary every
 * REFRESH_TIME milliseconds while the latest innings is selected.
 */
package in.taltarex.paulharrison;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import in.taltarex.paulharrison.adapter.BattingCardAdapter;
import in.taltarex.paulharrison.adapter.BowlingCardAdapter;
import in.taltarex.paulharrison.adapter.CommentaryAdapter;
import in.taltarex.paulharrison.adapter.CustomDidNotBat;
import in.taltarex.paulharrison.adapter.CustomFallOfWickets;
import in.taltarex.paulharrison.adapter.OverByOverRecycleAdapter;
import in.taltarex.paulharrison.adapter.OverHistoryRecyclerAdapter;
import in.taltarex.paulharrison.adapter.PartnershipChartAdapter;
import in.taltarex.paulharrison.adapter.PlayingXIAdapter;
import in.taltarex.paulharrison.fragment.LiveMatchSlideFragment;
import in.taltarex.paulharrison.fragment.ManhattanPlaceholderFragment;
import in.taltarex.paulharrison.fragment.WagonWheelFragment;
import in.taltarex.paulharrison.fragment.WagonWheelFragmentCard;
import in.taltarex.paulharrison.fragment.WormPlaceholderFragment;
import in.taltarex.paulharrison.global.RealmController;
import in.taltarex.paulharrison.model.InningsResponse;
import in.taltarex.paulharrison.model.ResultInnings;
import in.taltarex.paulharrison.model.matchschedule.ModelMatchscheduleIPL;
import in.taltarex.paulharrison.model.matchschedule.ResultIPL;
import in.taltarex.paulharrison.model.scorecard.BattingCard;
import in.taltarex.paulharrison.model.scorecard.Battingheadtohead;
import in.taltarex.paulharrison.model.scorecard.BowlingCard;
import in.taltarex.paulharrison.model.scorecard.Bowlingheadtohead;
import in.taltarex.paulharrison.model.scorecard.Extra;
import in.taltarex.paulharrison.model.scorecard.FallOfWicket;
import in.taltarex.paulharrison.model.scorecard.Innings1;
import in.taltarex.paulharrison.model.scorecard.Innings2;
import in.taltarex.paulharrison.model.scorecard.Innings3;
import in.taltarex.paulharrison.model.scorecard.Innings4;
import in.taltarex.paulharrison.model.scorecard.ManhattanGraph;
import in.taltarex.paulharrison.model.scorecard.ManhattanWicket;
import in.taltarex.paulharrison.model.scorecard.MatchSummary;
import in.taltarex.paulharrison.model.scorecard.ModelMatchSummary;
import in.taltarex.paulharrison.model.scorecard.ModelScoringInng1;
import in.taltarex.paulharrison.model.scorecard.ModelScoringInng2;
import in.taltarex.paulharrison.model.scorecard.ModelScoringInng3;
import in.taltarex.paulharrison.model.scorecard.ModelScoringInng4;
import in.taltarex.paulharrison.model.scorecard.ModelSuperOverMatchSummary;
import in.taltarex.paulharrison.model.scorecard.OverHistory;
import in.taltarex.paulharrison.model.scorecard.PartnershipBreak;
import in.taltarex.paulharrison.model.scorecard.PartnershipScore;
import in.taltarex.paulharrison.model.scorecard.SquadA;
import in.taltarex.paulharrison.model.scorecard.SquardModel;
import in.taltarex.paulharrison.model.scorecard.SuperOverMatchSummary;
import in.taltarex.paulharrison.model.scorecard.WagonWheel;
import in.taltarex.paulharrison.playerdashboard.MatchPlayedActivity;
import in.taltarex.paulharrison.playerdashboard.TopPerformanceActivity;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerTopVideoDataBatsman;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerTopVideoDataBowler;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerVideoDataBatsman;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerVideoDataBowler;
import in.taltarex.paulharrison.realmDB.ScoreCardInngAss;
import in.taltarex.paulharrison.realmDB.ScoreCardMatchSquadDB;
import in.taltarex.paulharrison.realmDB.ScoreCardMatchSummaryAss;
import in.taltarex.paulharrison.realmDB.ScoreCardSuperOverMatchSummaryAss;
import in.taltarex.paulharrison.service.RetrofitService;
import in.taltarex.paulharrison.supportclass.CommonMethods;
import in.taltarex.paulharrison.supportclass.ExpandableHeightGridView;
import in.taltarex.paulharrison.supportclass.ListViewHeight;
import in.taltarex.paulharrison.InternetConnection;
import in.taltarex.paulharrison.video.IntentVideoPlayer;
import in.taltarex.paulharrison.views.SearchableSpinner;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the over-history adapter's ScrollDetectListener so the adapter can report a position
 * back through currentPosition.
 */
public class ScoreCardBaseActivity extends FragmentActivity implements OverHistoryRecyclerAdapter.ScrollDetectListener {
    /**
     * One LinearLayoutManager instance created with the activity; init attaches it to innings_Rv
     * and getOverDetails passes the same instance to each new CommentaryAdapter.
     */
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    private final int INNINGS1 = 1, INNINGS2 = 2, INNINGS3 = 3, INNINGS4 = 4;
    /**
     * Added to every fielder length ratio in playerWagonWheelData; at 0.0f it leaves the parsed
     * ratio unchanged, so "0.45" stays 0.45.
     */
    private final float addFielderLengthValue = 0.0f;
    /**
     * One inner list per over, one map per ball, in newest-over-first order. matchAdapterOBO keeps
     * this exact list, so loadingDataToView clears and refills it in place and never replaces the
     * reference.
     */
    private final ArrayList<ArrayList<HashMap<String, String>>> History = new ArrayList<>();
    /**
     * These card lists are handed to the batting, bowling, fall-of-wicket and partnership adapters
     * in init and later calls. Every innings switch must clear and refill them in place, otherwise
     * the adapters would keep showing the old innings.
     */
    private final List<BattingCard> listBattingCard = new ArrayList<>();
    private final List<Battingheadtohead> listBattingHead = new ArrayList<>();
    private final List<BowlingCard> bowlingCard = new ArrayList<>();
    private final List<Bowlingheadtohead> listBowlingHead = new ArrayList<>();
    private final List<WagonWheel> wagonWheel = new ArrayList<>();
    /**
     * Balls of the innings currently shown on the scorecard. Adapters, the wagon-wheel fragments
     * and the video playlists opened from the totals all read it.
     */
    private final List<OverHistory> overHistoryBall = new ArrayList<>();
    private final List<FallOfWicket> fallOfWicketsList = new ArrayList<>();
    private final List<String> didNotBatList = new ArrayList<>();
    private final ArrayList<Object> listOverHistoryObjects = new ArrayList<>();
    /**
     * Indexed 0 = summary, 1 = scorecard, 2 = commentary panel; viewLayoutVisible shows exactly
     * one entry and hides the others.
     */
    private final View[] mViews = new View[3];
    /**
     * Index order matches currentOptionval: 0 is the summary label, 1 the scorecard label.
     */
    private final TextView[] mTextViewsMain = new TextView[2];
    /**
     * Index i is the label for innings i + 1, the same index that callInnings and btnColorChange
     * use.
     */
    private final TextView[] mTextViewsScorecard = new TextView[4];
    private final TextView[] mTextViewsOverByOver = new TextView[4];
    private final View.OnClickListener mClickListener3 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewLayoutVisible(2);
            currentOptionval = 2;
            btnColorChangeMain(currentOptionval);
        }
    };
    /**
     * Poll period in milliseconds for the live timer set up in onResume; 10000 means one summary
     * request every ten seconds.
     */
    private final int REFRESH_TIME = 10000;
    boolean isReady = true;
    /**
     * Attached to the summary label: shows panel 0, makes the innings UI visible and highlights
     * index 0 in the main labels.
     */
    private final View.OnClickListener mClickListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewLayoutVisible(0);
            LinearLayout li_summary = (LinearLayout) findViewById(R.id.toolbar_mainScore);
            include_innings_ui.setVisibility(View.VISIBLE);
            currentOptionval = 0;
            btnColorChangeMain(currentOptionval);
        }
    };
    /**
     * Pull-to-refresh on the CRIC IQ container. The spinner is turned on here and turned off by
     * MyWebViewClient.onPageFinished once the reloaded page finishes.
     */
    private final SwipeRefreshLayout.OnRefreshListener mListenerRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (InternetConnection.isNetworkConnected(ScoreCardBaseActivity.this)) {
                mcricRefreshLayout.setRefreshing(true);
                loadWebView();
            } else {
                Toast.makeText(ScoreCardBaseActivity.this, "Check Internet Connection", Toast.LENGTH_LONG).show();
            }
        }
    };
    private SwipeRefreshLayout mcricRefreshLayout;
    /**
     * Scaled density and screen width (set in onCreate) are passed to PartnershipChartAdapter to
     * size the chart bars.
     */
    private float density = 0;
    /**
     * currentInngVal is a 0-based innings index, and the starting value 6 (anything above 4) means
     * none chosen yet. The first summary response then sets it to current innings minus one, and
     * mClickListener2 uses the same test to fetch innings 1. videoScoreCard equal to 1 turns the
     * innings totals into video playlist links.
     */
    private int currentOptionval = 0, width, currentInngVal = 6, currentO2OVal = 0, currentSelectedTab = 0, videoScoreCard = 0;
    private int currentInningReload = 0;
    /**
     * Number of entries in the innings spinners, set from the summary; position + 1 equal to this
     * count means the latest innings is selected.
     */
    private int commentaryCount = 1;
    /**
     * True while the user is on the latest innings. The live timer polls only in that state, and
     * the summary response then moves the commentary spinner to the last entry.
     */
    private boolean isLastInningSelected = true;
    /**
     * Current innings number parsed from the summary in setBannerScreenValues. It bounds the
     * offline innings loop and the label loop, and picks which InningsXValues fills the live
     * batsman and bowler summary.
     */
    private int CurrentInnings;
    /**
     * Parsed innings feeds, one per innings; null means not fetched yet. Every click handler tests
     * this and either renders the cached innings or starts a fetch whose response renders it.
     */
    private ModelScoringInng1 innings1;
    private ModelScoringInng2 innings2;
    private ModelScoringInng3 innings3;
    private ModelScoringInng4 innings4;
    /**
     * Gate for the refresh button: mClickRefresh does nothing while false. getMatchSummaryService
     * sets it back to true as soon as it has enqueued its request.
     */
    private boolean refreshScore = false;
    private Boolean isCommentary = true;
    private String mTitle, mURL, matchFlagType, playerId, playerName;
    private RecyclerView recycle_OverByOver;
    private SearchableSpinner spinnerInning, commentarySpinnerInning;
    private TextView txt_w_inning_one, txt_m_inning_one, txt_w_inning_two, txt_m_inning_two,
            text_sc_date, text_sc_location,
            text_ms_teamnameFirst, text_ms_teamnameSecound, txt_sc_inngScore11, txt_sc_over11, txt_sc_runrate11, txt_sc_inngScore12,
            txt_sc_over12, txt_sc_runrate12, txt_sc_inngScore21, txt_sc_over21, txt_sc_runrate21, txt_sc_inngScore22, txt_sc_over22,
            txt_sc_runrate22, text_ms_date, ms_location, text_ms_location, txt_sc_commants, txt_sc_toss, txt_sc_reqTarget,
            txt_sc_reqOver, txt_sc_tournament, txt_sumy_batsman1, txt_sumy_bowler, txt_sumy_batsman2, txt_sumy_bowlerOV, txt_sumy_batsman1Runs,
            txt_sumy_batsman2Runs, txt_sumy_bowlerRuns, txt_sumy_bowlerWk, txt_squardTeam1, linear_team1lineups, txt_sc_tossdetails,
            txt_sc_umpires, txt_sc_scorerName, txt_squardTeam2, linear_team2lineups,
            txt_match_date, txt_ground_name, txt_toss_details, txt_match_name, txt_umpires, txt_chart_title, txt_match_type, txt_match_summary,
            txt_tournament_name;
    /**
     * date and location are copied from the summary and written by callInnings into the scorecard
     * header. The three IDs pick the striker, non-striker and bowler rows for the live summary.
     */
    private String date = "", location = "", matchID, mCompetitionID, strickerID, nonStrickerID, cBowlerID, homeTeamColor, awayTeamColor;
    private LinearLayout llr_inningsBar, linear_overBallDetails, llr_overbyoverview;
    private CustomDidNotBat mCustomDidNotBat;
    private CustomFallOfWickets mImageAdapter;
    private TextView tv_extras_Totaldetails, tv_extras_details, tv_inngTotalScore,
            tv_inngTotalwickets, tv_didnotbat, tv_overs;
    private View include_scoreboardDidnotBat;
    private Realm realm;
    private TextView tv_toolbar;
    private ImageView img_ms_teamlogo1, img_ms_teamlogo2;
    private Timer timer;
    private TimerTask task;
    private ListViewHeight lvpartnershipchart;
    private View include_sc_summary, include_sc_commentary, include_SBBatting, include_SBBowling, your_placeholder;
    private FrameLayout ManhattanContainer, WormContainer;
    private ModelSuperOverMatchSummary superOverMatchSummaryObj;
    private ModelMatchSummary matchSummaryObj;
    private Boolean liveFlag;
    private TabLayout tabLayout, tab_layout_commentary;
    private BattingCardAdapter battingCardAdapter;
    private BowlingCardAdapter bowlingCardAdapter;
    private InningsResponse inn1;
    private ResultInnings resultInnings;
    private OverByOverRecycleAdapter matchAdapterOBO;
    private int spec, positionForOpen = 0;
    private ProgressBar progressBar, cricProgress;
    private SquardModel mSquardModel;
    private ModelMatchscheduleIPL domesticModelMatchscheduleIPL;
    private int mFlag, dashPos;
    private ArrayList<PlayerTopVideoDataBatsman> playerTopVideoDataBatsmen;
    private ArrayList<PlayerTopVideoDataBowler> playerTopVideoDataBowlers;
    private ArrayList<PlayerVideoDataBatsman> playerVideoDataBatsmen;
    private ArrayList<PlayerVideoDataBowler> playerVideoDataBowlers;
    private View include_sc_wagon = null;
    /**
     * Attached to the scorecard label: hides the summary toolbar and innings UI and highlights
     * index 1. When no innings has been chosen yet (currentInngVal above 4), it starts a fetch of
     * innings 1 before showing panel 1.
     */
    private final View.OnClickListener mClickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            View li_summary = findViewById(R.id.toolbar_mainScore);
            li_summary.setVisibility(View.GONE);
            include_innings_ui.setVisibility(View.GONE);
            currentOptionval = 1;
            btnColorChangeMain(currentOptionval);
            if (currentInngVal > 4) {
                getFeedUrlForInnings(mCompetitionID, 1);
            }
            viewLayoutVisible(1);
        }
    };
    /**
     * Innings labels map label k to index k - 1 and innings number k. A cached innings is drawn at
     * once; otherwise the fetch response sets currentInngVal itself and draws the innings.
     */
    private final View.OnClickListener mOnClickListenerInng1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (innings1 != null) {
                currentInngVal = 0;
                callInnings(currentInngVal);
            } else {
                getFeedUrlForInnings(mCompetitionID, 1);
            }
        }
    };
    private final View.OnClickListener mOnClickListenerInng2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (innings2 != null) {
                currentInngVal = 1;
                callInnings(currentInngVal);
            } else {
                getFeedUrlForInnings(mCompetitionID, 2);
            }
        }
    };
    private final View.OnClickListener mOnClickListenerInng3 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (innings3 != null) {
                currentInngVal = 2;
                callInnings(currentInngVal);
            } else {
                getFeedUrlForInnings(mCompetitionID, 3);
            }
        }
    };
    private final View.OnClickListener mOnClickListenerInng4 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (innings4 != null) {
                currentInngVal = 3;
                callInnings(currentInngVal);
            } else {
                getFeedUrlForInnings(mCompetitionID, 4);
            }
        }
    };
    private final View.OnClickListener mOnClickListener_B2B_one = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.w("TAG", "TAG");
            if (innings1 != null) {
                currentO2OVal = 0;
                callO2O(currentO2OVal);
            } else {
                getFeedUrlForInnings(mCompetitionID, 1);
            }
        }
    };
    private final View.OnClickListener mOnClickListener_B2B_two = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (innings2 != null) {
                currentO2OVal = 1;
                callO2O(currentO2OVal);
            } else {
                getFeedUrlForInnings(mCompetitionID, 2);
            }
        }
    };
    private final View.OnClickListener mOnClickListener_B2B_three = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (innings3 != null) {
                currentO2OVal = 2;
                callO2O(currentO2OVal);
            } else {
                getFeedUrlForInnings(mCompetitionID, 3);
            }
        }
    };
    private final View.OnClickListener mOnClickListener_B2B_four = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (innings4 != null) {
                currentO2OVal = 3;
                callO2O(currentO2OVal);
            } else {
                getFeedUrlForInnings(mCompetitionID, 4);
            }
        }
    };
    /**
     * Comment text passed in the intent; when present and non-empty it takes priority over the
     * summary's comments in setBannerScreenValues.
     */
    private String comments = "";
    private WebView cricWebview;
    /**
     * Number of commentary items currently handed to the adapter. getOverDetails resets it to 20
     * and loadMoreCommentary grows it in steps of 20.
     */
    int loadCount = 0;
    /**
     * Replaced by loadWebView before any page load and updated by MyWebViewClient on each in-page
     * navigation.
     */
    private String urlJson = "http://matchfeed.example/statsmobilewidget/about-sl.html";
    /**
     * Match passed in the intent. It feeds the live widget, the chart title, the batting team
     * names given to chart fragments and the second-innings check in the Match Details tab.
     */
    private ResultIPL matchSummary;
    private CardView summaryCard, card_sm_lastOver, card_sm_battingSummary, card_sm_bowingSummary, commentarySpinnerLayout;
    private FloatingActionButton fab;
    private NestedScrollView nsv_scorecard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before init looks up views by ID.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scorecard_summary);

        // Resets five integer keys in the "matchscdata" preferences to 0 each time this screen is
        // created; commit writes them synchronously.
        SharedPreferences.Editor dataPreff = getSharedPreferences("matchscdata", MODE_PRIVATE).edit();
        dataPreff.putInt("data", 0);
        dataPreff.putInt("season", 0);
        dataPreff.putInt("typePosition", 0);
        dataPreff.putInt("association", 0);
        dataPreff.putInt("compt", 0);
        dataPreff.commit();

        // Reads display metrics once; widthPixels and scaledDensity are stored for the partnership
        // chart.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        width = dm.widthPixels;
        density = dm.scaledDensity;

        Intent i = getIntent();
        // Without an intent only mURL is set; every other extra-based field keeps its default.
        if (i == null) {
            mURL = "";
        } else {
            playerName = getIntent().getStringExtra("playerName");
            Bundle extras = i.getExtras();

            mCompetitionID = extras.getString("Passing_CompId");
            System.out.println("9999  mCompetitionID: " + mCompetitionID);
            mURL = extras.getString("URL");
            matchID = extras.getString("MATCHID");
            Log.d("MatchId", "1234:" + matchID);
            mTitle = extras.getString("TITLE");
            homeTeamColor = extras.getString("HOMETEAMCOLOR");
            awayTeamColor = extras.getString("AWAYTEAMCOLOR");
            // When no home colour is passed, both team colours fall back to the same value. The
            // commentary adapter then uses one colour for either innings.
            if (homeTeamColor == null) {
                homeTeamColor = "#552792";
                awayTeamColor = "#552792";
            }
            // liveFlag selects the live or post widget mode, the set of main tabs, the back-button
            // target, the polling timer and the "YET TO BAT" label.
            liveFlag = getIntent().getExtras().getBoolean("FLAG");
            comments = getIntent().getExtras().getString("comments");
            // mFlag records which screen opened this one (0 plain, 1 top-performance list, 2
            // matches-played list). spec (default 3) marks batsman 0 or bowler 1. The lists read
            // below are kept so mClickBack can rebuild the caller's intent.
            mFlag = getIntent().getExtras().getInt("flag", 0);
            dashPos = getIntent().getExtras().getInt("pos");
            spec = getIntent().getExtras().getInt("spec", 3);
            playerId = getIntent().getExtras().getString("playerId");
            matchFlagType = getIntent().getStringExtra("matchtype");
            matchSummary = (ResultIPL) getIntent().getSerializableExtra("MATCH_SUMMARY");

            if (mFlag == 2) {
                if (spec == 0) {
                    playerVideoDataBatsmen = (ArrayList<PlayerVideoDataBatsman>) getIntent().getExtras().getBundle("bundle").getSerializable("batsmen");
                } else if (spec == 1) {
                    playerVideoDataBowlers = (ArrayList<PlayerVideoDataBowler>) getIntent().getExtras().getBundle("bundle").getSerializable("bowler");
                }
            } else if (mFlag == 1) {
                if (spec == 0) {
                    playerTopVideoDataBatsmen = (ArrayList<PlayerTopVideoDataBatsman>) getIntent().getExtras().getBundle("bundle").getSerializable("batsmen");
                } else if (spec == 1) {
                    playerTopVideoDataBowlers = (ArrayList<PlayerTopVideoDataBowler>) getIntent().getExtras().getBundle("bundle").getSerializable("bowler");
                }
            }
        }
        // The Realm instance must exist before any request is enqueued, because every success
        // callback writes its raw feed into it.
        realm = RealmController.with(ScoreCardBaseActivity.this).getRealm();
        // init has to bind the views before the requests start, since their callbacks write
        // straight into those views.
        init();
        // Online, the summary and squad are requested together and arrive in either order;
        // offline, everything comes from the stored Realm strings.
        if (InternetConnection.isNetworkConnected(this)) {
            refreshScore = false;
            getMatchSummaryService();
            getSquardFromService();
        } else {
            getMatchSummaryDB();
        }

    }

    private void init() {

        // Views of the CRIC IQ tab: its container, progress bar, pull-to-refresh layout and web
        // view.
        cricBottomLay = findViewById(R.id.bottomLayoutCric);
        cricProgress = findViewById(R.id.progressBar_CricIq);
        mcricRefreshLayout = findViewById(R.id.swipeContainerCric);
        cricWebview = findViewById(R.id.webview_Criciq);
        mcricRefreshLayout.setOnRefreshListener(mListenerRefresh);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        commentarySpinnerLayout = findViewById(R.id.commentarySpinnerLayout);
        txt_tournament_name = findViewById(R.id.txt_tournament_name);
        card_sm_lastOver = findViewById(R.id.card_sm_lastOver);
        card_sm_battingSummary = findViewById(R.id.card_sm_battingSummary);
        card_sm_bowingSummary = findViewById(R.id.card_sm_bowingSummary);
        tv_toolbar = findViewById(R.id.tv_toolbar);
        fl_live_widget = findViewById(R.id.fl_live_widget);
        nsv_scorecard = findViewById(R.id.nsv_scorecard);
        // Fires when the scroll offset equals the maximum scroll range, that is at the very
        // bottom. With a 3000 px child inside a 1800 px viewport it triggers at scrollY 1200 and
        // loads the next commentary page.
        nsv_scorecard.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    loadMoreCommentary();
                }
            }
        });
        // Requests the competition schedule to build the chart title and the live widget fragment;
        // getMatchSummaryService calls it again after each summary.
        updateLiveWidget(matchSummary);
        txt_sc_tournament = findViewById(R.id.txt_sc_tournament);
        ms_location = findViewById(R.id.ms_location);
        include_innings_ui = findViewById(R.id.include_inning_ui);
        View li_summary = findViewById(R.id.toolbar_mainScore);
        innings_Rv = findViewById(R.id.innings_Rv);
        commentary_Rv = (RecyclerView) findViewById(R.id.commentary_Rv);

        tv_no_videos = findViewById(R.id.tv_no_videos);

        // The playing XI list uses the shared layoutManager field.
        innings_Rv.setLayoutManager(layoutManager);
        live_match_comentry_Tv = include_innings_ui.findViewById(R.id.live_match_comentry);
        live_match_web_view = include_innings_ui.findViewById(R.id.live_match_web_view);
        tabLayout = findViewById(R.id.tab_layout);
        tab_layout_commentary = findViewById(R.id.tab_layout_commentary);

        // Commentary team tabs are 0-based, so position + 1 is passed as the innings number.
        // updateRecyclerView then shows the matching team's XI. Nothing happens until the squad
        // has loaded.
        tab_layout_commentary.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int inngSelected = tab_layout_commentary.getSelectedTabPosition();
                if (mSquardModel != null) {
                    updateRecyclerView(inngSelected + 1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Maps the tab label text to a fixed code so the handling does not depend on tab order:
        // live matches insert CRIC IQ before Match Details, and the first tab reads "Scorecard" or
        // "VCard". A label not listed leaves -1, so only the scroll reset at the end runs.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentSelectedTab = tab.getPosition();
                String TabName = tab.getText().toString();
                int position = -1;
                switch (TabName) {
                    case "Match Details":
                        position = 0;
                        break;
                    case "CRIC IQ":
                        position = 4;
                        break;
                    case "Scorecard":
                        position = 1;
                        break;
                    case "VCard":
                        position = 2;
                        break;
                    case "Commentary":
                        position = 3;
                        break;
                }
                switch (position) {
                    // Match Details: shows the playing XI list under the team tabs instead of
                    // commentary.
                    case 0:
                        nsv_scorecard.setVisibility(View.VISIBLE);
                        cricBottomLay.setVisibility(View.GONE);
                        fl_live_widget.setVisibility(View.GONE);
                        commentary_Rv.setVisibility(View.GONE);
                        innings_Rv.setVisibility(View.VISIBLE);
                        tab_layout_commentary.setVisibility(View.VISIBLE);
                        commentarySpinnerLayout.setVisibility(View.GONE);
                        li_summary.setVisibility(View.VISIBLE);
                        if (mSquardModel != null) {
                            // While the passed-in match has no second batting summary and only one
                            // team tab exists, a tab for the second batting team is added, so both
                            // XIs can still be selected.
                            if (matchSummary.getSecondBattingSummary().isEmpty()) {
                                if (tab_layout_commentary.getTabCount() == 1) {
                                    String teamName = matchSummaryObj.getMatchSummary().get(0).getSecondBattingTeam();
                                    tab_layout_commentary.addTab(tab_layout_commentary.newTab().setText(teamName.toUpperCase()));
                                }
                            }
                            isCommentary = false;
                            // Selects the second team tab when present and always shows squad 2's
                            // XI first; the toast covers the case where the squad feed has not
                            // arrived.
                            if (tab_layout_commentary.getTabCount() > 1) {
                                tab_layout_commentary.getTabAt(1).select();
                            }
                            updateRecyclerView(2);
                            viewLayoutVisible(0);
                            include_innings_ui.setVisibility(View.VISIBLE);
                            include_sc_scorecard.setVisibility(View.GONE);
                            currentOptionval = 0;
                            btnColorChangeMain(currentOptionval);
                        } else
                            Toast.makeText(ScoreCardBaseActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        break;
                    // Commentary: shows the live widget and the commentary list, and re-enables
                    // polling by setting isLastInningSelected. It then moves the commentary
                    // spinner to the scorecard's innings, whose listener fetches that innings'
                    // commentary.
                    case 3:
                        nsv_scorecard.setVisibility(View.VISIBLE);
                        cricBottomLay.setVisibility(View.GONE);
                        fl_live_widget.setVisibility(View.VISIBLE);
                        li_summary.setVisibility(View.GONE);
                        isLastInningSelected = true;
                        tab_layout_commentary.setVisibility(View.GONE);
                        commentarySpinnerLayout.setVisibility(View.VISIBLE);
                        innings_Rv.setVisibility(View.GONE);
                        commentary_Rv.setVisibility(View.VISIBLE);
                        isCommentary = true;
                        viewLayoutVisible(0);
                        include_innings_ui.setVisibility(View.VISIBLE);
                        include_sc_scorecard.setVisibility(View.GONE);
                        currentOptionval = 0;
                        btnColorChangeMain(currentOptionval);
                        commentarySpinnerInning.setSelection(currentInngVal);
                        break;
                    // "Scorecard" and "VCard" share one panel; only the label differs, depending
                    // on videoScoreCard.
                    case 2:
                    case 1:
                        nsv_scorecard.setVisibility(View.VISIBLE);
                        li_summary.setVisibility(View.GONE);
                        cricBottomLay.setVisibility(View.GONE);
                        fl_live_widget.setVisibility(View.GONE);
                        include_innings_ui.setVisibility(View.GONE);
                        include_sc_scorecard.setVisibility(View.VISIBLE);
                        currentOptionval = 1;
                        btnColorChangeMain(currentOptionval);
                        viewLayoutVisible(1);
                        break;
                    // CRIC IQ: hides all score views, shows the web container and reloads the page
                    // from loadWebView.
                    case 4:
                        li_summary.setVisibility(View.GONE);
                        include_innings_ui.setVisibility(View.GONE);
                        include_sc_scorecard.setVisibility(View.GONE);
                        tab_layout_commentary.setVisibility(View.GONE);
                        commentarySpinnerLayout.setVisibility(View.GONE);
                        innings_Rv.setVisibility(View.GONE);
                        commentary_Rv.setVisibility(View.GONE);
                        nsv_scorecard.setVisibility(View.GONE);
                        fl_live_widget.setVisibility(View.GONE);
                        cricBottomLay.setVisibility(View.VISIBLE);
                        loadWebView();
                        break;
                }
                // Every tab switch starts the scroll view back at the top.
                nsv_scorecard.scrollTo(0, 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        include_sc_summary = findViewById(R.id.include_sc_summary);
        include_sc_scorecard = findViewById(R.id.include_sc_scorecard);
        include_sc_commentary = findViewById(R.id.include_sc_commentary);
        include_sc_wagon = findViewById(R.id.wagonfragment);

        // The order here defines the indexes passed to viewLayoutVisible: 0 summary, 1 scorecard,
        // 2 commentary.
        mViews[0] = include_sc_summary;
        mViews[1] = include_sc_scorecard;
        mViews[2] = include_sc_commentary;

        txt_chart_title = include_sc_scorecard.findViewById(R.id.txt_chart_title);
        txt_w_inning_one = include_sc_scorecard.findViewById(R.id.txt_w_inning_one);
        txt_m_inning_one = include_sc_scorecard.findViewById(R.id.txt_m_inning_one);
        txt_w_inning_two = include_sc_scorecard.findViewById(R.id.txt_w_inning_two);
        txt_m_inning_two = include_sc_scorecard.findViewById(R.id.txt_m_inning_two);
        text_sc_date = include_sc_scorecard.findViewById(R.id.text_ms_date);
        llr_inningsBar = include_sc_scorecard.findViewById(R.id.llr_inningsBar);
        text_sc_location = include_sc_scorecard.findViewById(R.id.text_ms_location);
        include_SBBatting = include_sc_scorecard.findViewById(R.id.include_SBBatting);
        View include_SBFallOfWicket = include_sc_scorecard.findViewById(R.id.include_SBFallOfWicket);
        include_SBBowling = include_sc_scorecard.findViewById(R.id.include_SBBowling);
        View include_SBPartnership = include_sc_scorecard.findViewById(R.id.include_SBPartnership);
        your_placeholder = include_sc_scorecard.findViewById(R.id.your_placeholder);
        include_scoreboardDidnotBat = include_SBBatting.findViewById(R.id.include_scoreboardDidnotBat);
        linear_overBallDetails = (LinearLayout) include_sc_summary.findViewById(R.id.linear_overBallDetails);
        ManhattanContainer = include_sc_scorecard.findViewById(R.id.ManhattanContainer);
        WormContainer = include_sc_scorecard.findViewById(R.id.WormContainer);

        recycle_OverByOver = include_sc_scorecard.findViewById(R.id.recycle_OverByOver);
        llr_overbyoverview = include_sc_scorecard.findViewById(R.id.llr_overbyoverview);
        // The over-by-over strip scrolls horizontally. Its adapter is bound to History once here,
        // and later updates only refill History and notify.
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycle_OverByOver.setLayoutManager(llm);
        matchAdapterOBO = new OverByOverRecycleAdapter(this, History);
        recycle_OverByOver.setAdapter(matchAdapterOBO);
        llr_WagonLayout = include_sc_scorecard.findViewById(R.id.linear_inningWagonwheel_layout);

        // Each team block holds two innings rows: suffix 11/12 are the first team's first and
        // second rows, 21/22 the second team's. setBannerScreenValues decides which row receives
        // innings 3 and 4.
        View include_teamOneScore = findViewById(R.id.include_teamOneScore);
        text_ms_teamnameFirst = findViewById(R.id.text_ms_teamnameFirst);
        include_firstIngScore = include_teamOneScore.findViewById(R.id.include_firstIngScore);
        include_secoundIngScore = include_teamOneScore.findViewById(R.id.include_secoundIngScore);
        txt_sc_inngScore11 = include_firstIngScore.findViewById(R.id.txt_sc_inngScore);
        txt_sc_over11 = include_firstIngScore.findViewById(R.id.txt_sc_over);
        txt_sc_runrate11 = include_firstIngScore.findViewById(R.id.txt_sc_runrate);
        txt_sc_inngScore12 = include_secoundIngScore.findViewById(R.id.txt_sc_inngScore);
        txt_sc_over12 = include_secoundIngScore.findViewById(R.id.txt_sc_over);
        txt_sc_runrate12 = include_secoundIngScore.findViewById(R.id.txt_sc_runrate);
        View include_teamTwoScore = findViewById(R.id.include_teamTwoScore);
        text_ms_teamnameSecound = findViewById(R.id.text_ms_teamnameSecound);

        include_firstIngScore2 = include_teamTwoScore.findViewById(R.id.include_firstIngScore);
        include_secoundIngScore2 = include_teamTwoScore.findViewById(R.id.include_secoundIngScore);
        txt_sc_inngScore21 = include_firstIngScore2.findViewById(R.id.txt_sc_inngScore);
        txt_sc_over21 = include_firstIngScore2.findViewById(R.id.txt_sc_over);
        txt_sc_runrate21 = include_firstIngScore2.findViewById(R.id.txt_sc_runrate);

        txt_sc_inngScore22 = include_secoundIngScore2.findViewById(R.id.txt_sc_inngScore);
        txt_sc_over22 = include_secoundIngScore2.findViewById(R.id.txt_sc_over);
        txt_sc_runrate22 = include_secoundIngScore2.findViewById(R.id.txt_sc_runrate);

        txt_sc_commants = (TextView) findViewById(R.id.txt_sc_commants);
        txt_sc_toss = (TextView) findViewById(R.id.txt_sc_toss);
        txt_sc_reqOver = (TextView) findViewById(R.id.txt_sc_reqOver);
        txt_sc_reqTarget = (TextView) findViewById(R.id.txt_sc_reqTarget);

        txt_umpires = findViewById(R.id.txt_umpires);
        txt_ground_name = findViewById(R.id.txt_ground_name);
        txt_match_date = findViewById(R.id.txt_match_date);
        txt_match_type = findViewById(R.id.txt_match_type);
        txt_toss_details = findViewById(R.id.txt_toss_details);
        txt_match_name = findViewById(R.id.txt_match_name);

        View include_summary = findViewById(R.id.include_sc_summary);
        text_ms_date = findViewById(R.id.text_ms_date);
        text_ms_location = findViewById(R.id.text_ms_location);
        txt_sumy_batsman1 = include_summary.findViewById(R.id.txt_sumy_batsman1);
        txt_sumy_batsman1Runs = include_summary.findViewById(R.id.txt_sumy_batsman1Runs);
        txt_sumy_batsman2 = include_summary.findViewById(R.id.txt_sumy_batsman2);
        txt_sumy_batsman2Runs = include_summary.findViewById(R.id.txt_sumy_batsman2Runs);
        txt_sumy_bowler = include_summary.findViewById(R.id.txt_sumy_bowler);
        txt_sumy_bowlerOV = include_summary.findViewById(R.id.txt_sumy_bowlerOV);
        txt_sumy_bowlerRuns = include_summary.findViewById(R.id.txt_sumy_bowlerRuns);
        txt_sumy_bowlerWk = include_summary.findViewById(R.id.txt_sumy_bowlerWk);
        txt_squardTeam1 = include_summary.findViewById(R.id.txt_squardTeam1);
        linear_team1lineups = include_summary.findViewById(R.id.linear_team1lineups);
        txt_sc_tossdetails = include_summary.findViewById(R.id.txt_sc_tossdetails);
        txt_sc_umpires = include_summary.findViewById(R.id.txt_sc_umpires);
        txt_sc_scorerName = include_summary.findViewById(R.id.txt_sc_scorerName);
        summaryCard = include_summary.findViewById(R.id.summarycard);
        txt_squardTeam2 = include_summary.findViewById(R.id.txt_squardTeam2);
        linear_team2lineups = include_summary.findViewById(R.id.linear_team2lineups);

        img_ms_teamlogo1 = include_teamOneScore.findViewById(R.id.img_ms_teamlogo1);
        img_ms_teamlogo2 = include_teamTwoScore.findViewById(R.id.img_ms_teamlogo2);
        txt_match_summary = findViewById(R.id.txt_match_summary);
        TextView txt_match_scorecard = findViewById(R.id.txt_match_scorecard);

        txt_match_summary.setOnClickListener(mClickListener1);
        txt_match_scorecard.setOnClickListener(mClickListener2);

        // Fills mTextViewsMain through a local alias of the same array.
        TextView textViews[] = mTextViewsMain;
        textViews[0] = txt_match_summary;
        textViews[1] = txt_match_scorecard;

        spinnerInning = findViewById(R.id.spinnerInning);
        commentarySpinnerInning = findViewById(R.id.commentarySpinnerInning);
        txt_inng_one = findViewById(R.id.txt_inng_one);
        txt_inng_two = findViewById(R.id.txt_inng_two);
        txt_inng_three = findViewById(R.id.txt_inng_three);
        txt_inng_four = findViewById(R.id.txt_inng_four);

        // Label index i corresponds to innings i + 1, matching callInnings and btnColorChange.
        TextView mTextViews[] = mTextViewsScorecard;
        mTextViews[0] = txt_inng_one;
        mTextViews[1] = txt_inng_two;
        mTextViews[2] = txt_inng_three;
        mTextViews[3] = txt_inng_four;

        txt_inng_one.setOnClickListener(mOnClickListenerInng1);
        txt_inng_two.setOnClickListener(mOnClickListenerInng2);
        txt_inng_three.setOnClickListener(mOnClickListenerInng3);
        txt_inng_four.setOnClickListener(mOnClickListenerInng4);

        TextView txt_inng_B2B_one = findViewById(R.id.txt_inng_B2B_one);
        TextView txt_inng_B2B_two = findViewById(R.id.txt_inng_B2B_two);
        TextView txt_inng_B2B_three = findViewById(R.id.txt_inng_B2B_three);
        TextView txt_inng_B2B_four = findViewById(R.id.txt_inng_B2B_four);

        TextView mTextViewsB2B[] = mTextViewsOverByOver;
        mTextViewsB2B[0] = txt_inng_B2B_one;
        mTextViewsB2B[1] = txt_inng_B2B_two;
        mTextViewsB2B[2] = txt_inng_B2B_three;
        mTextViewsB2B[3] = txt_inng_B2B_four;

        txt_inng_B2B_one.setOnClickListener(mOnClickListener_B2B_one);
        txt_inng_B2B_two.setOnClickListener(mOnClickListener_B2B_two);
        txt_inng_B2B_three.setOnClickListener(mOnClickListener_B2B_three);
        txt_inng_B2B_four.setOnClickListener(mOnClickListener_B2B_four);

        ImageView img_sc_back = findViewById(R.id.im_sc_back);
        // Both icons open mClickBack. For a live match the icon is a white-tinted home icon, and
        // the handler goes to BottomNavigationActivity instead of finishing.
        if (liveFlag) {
            img_sc_back.setImageResource(R.drawable.home_icon_new);
            img_sc_back.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
            img_sc_back.setOnClickListener(mClickBack);
        } else {
            img_sc_back.setImageResource(R.drawable.ic_svg_back);
            img_sc_back.setOnClickListener(mClickBack);
        }
        ImageView img_sc_refresh = findViewById(R.id.img_sc_refresh);
        // The toolbar refresh icon is hidden; refreshing is done through the floating button,
        // which shares mClickRefresh.
        img_sc_refresh.setVisibility(View.GONE);

        fab = findViewById(R.id.fab);
        fab.setAlpha(0.6f);
        fab.setOnClickListener(mClickRefresh);


        View include_innings = include_SBBatting;
        tv_extras_Totaldetails = include_innings.findViewById(R.id.tv_extras_Totaldetails);
        tv_extras_details = include_innings.findViewById(R.id.tv_extras_details);
        tv_inngTotalScore = include_innings.findViewById(R.id.tv_inngTotalScore);
        tv_inngTotalwickets = include_innings.findViewById(R.id.tv_inngTotalwickets);
        tv_overs = include_innings.findViewById(R.id.textView1);

        // matchSummaryObj is still null here because init runs before any summary is loaded, so
        // the video flag passed is 0. loadingDataToView later calls setVideoCard with the real
        // flag before each notify.
        BattingCardListView = include_innings.findViewById(R.id.list_battingscore);
        battingCardAdapter = new BattingCardAdapter(matchSummaryObj != null ? matchSummaryObj.getMatchSummary().get(0).getVideoScorecard() : 0, this, listBattingCard, wagonWheel, overHistoryBall, listBattingHead, bowlingCard);
        BattingCardListView.setAdapter(battingCardAdapter);
        BattingCardListView.setExpanded(true);

        BowlingCardListView = include_SBBowling.findViewById(R.id.list_bowlingscore);
        bowlingCardAdapter = new BowlingCardAdapter(matchSummaryObj != null ? matchSummaryObj.getMatchSummary().get(0).getVideoScorecard() : 0, this, bowlingCard, wagonWheel, overHistoryBall, listBowlingHead, listBattingCard);
        BowlingCardListView.setAdapter(bowlingCardAdapter);
        BowlingCardListView.setExpanded(true);


        tv_didnotbat = include_scoreboardDidnotBat.findViewById(R.id.tv_didnotbat);
        // Expandable-height grids show all their rows inside the outer scroll view instead of
        // scrolling on their own.
        final ExpandableHeightGridView expHeightGrid = include_scoreboardDidnotBat.findViewById(R.id.linear_didnotbat);
        mCustomDidNotBat = new CustomDidNotBat(this, didNotBatList);
        expHeightGrid.setAdapter(mCustomDidNotBat);
        expHeightGrid.setExpanded(true);

        ExpandableHeightGridView fal_wicket = include_SBFallOfWicket.findViewById(R.id.view_grid_fall_of_wicket);
        mImageAdapter = new CustomFallOfWickets(matchSummaryObj != null ? matchSummaryObj.getMatchSummary().get(0).getVideoScorecard() : 0, ScoreCardBaseActivity.this, fallOfWicketsList, overHistoryBall, listBattingCard, bowlingCard);
        fal_wicket.setAdapter(mImageAdapter);
        fal_wicket.setExpanded(true);

        lvpartnershipchart = include_SBPartnership.findViewById(R.id.listViewPartnershipChart);

        // The over-by-over strip and its header are hidden in both cases; a live match also hides
        // linear_sc_liveflag.
        LinearLayout linear_sc_liveflag = findViewById(R.id.linear_sc_liveflag);
        if (liveFlag) {
            recycle_OverByOver.setVisibility(View.GONE);
            llr_overbyoverview.setVisibility(View.GONE);
            linear_sc_liveflag.setVisibility(View.GONE);
        } else {
            recycle_OverByOver.setVisibility(View.GONE);
            llr_overbyoverview.setVisibility(View.GONE);
        }

        commentarySpinnerInning.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With three spinner entries, picking position 2 gives 3 == 3, so the latest
                // innings is selected and polling stays on. Any earlier entry stops polling until
                // the Commentary tab is chosen again.
                isLastInningSelected = commentaryCount == position + 1;
                // Spinner positions are 0-based, and the commentary feed is requested for innings
                // position + 1.
                getOverDetails(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerInning.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0..3 follow the same cached-or-fetch rule as the innings labels, using
                // innings numbers 1..4.
                switch (position) {
                    case 0:
                        if (innings1 != null) {
                            currentInngVal = 0;
                            callInnings(currentInngVal);
                        } else {
                            getFeedUrlForInnings(mCompetitionID, 1);
                        }
                        break;
                    case 1:
                        if (innings2 != null) {
                            currentInngVal = 1;
                            callInnings(currentInngVal);
                        } else {
                            getFeedUrlForInnings(mCompetitionID, 2);
                        }
                        break;
                    case 2:
                        if (innings3 != null) {
                            currentInngVal = 2;
                            callInnings(currentInngVal);
                        } else {
                            getFeedUrlForInnings(mCompetitionID, 3);
                        }
                        break;
                    case 3:
                        if (innings4 != null) {
                            currentInngVal = 3;
                            callInnings(currentInngVal);
                        } else {
                            getFeedUrlForInnings(mCompetitionID, 4);
                        }
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void updateLiveMatchesSlide(ResultIPL currentMatch) {
        // Fetches the competition's schedule to find this match's latest state for the chart title
        // and the slide widget.
        RetrofitService service = new RetrofitService("https://matchfeed.example/feed/");
        Call<String> requestCall = service.getRetrofitInstance().getMatchscheduleLite(currentMatch.getCompetitionID());
        requestCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull retrofit2.Response<String> response) {
                if (response.isSuccessful()) {
                    String responseString = response.body();
                    // A body without the MatchSchedule( wrapper ends the callback without changing
                    // anything.
                    if (responseString.contains("MatchSchedule(")) {
                        Log.e("matchScheduleStringIPL", "matchScheduleString " + responseString);
                    } else return;

                    // Removes the callback wrapper so the remainder parses as plain JSON.
                    responseString = responseString.replace("MatchSchedule(", "")
                            .replace(");", "");

                    Gson gson = new Gson();
                    domesticModelMatchscheduleIPL = gson.fromJson(responseString, ModelMatchscheduleIPL.class);

                    // Every schedule entry whose match ID equals the passed match updates the
                    // title and posts a widget replacement.
                    for (ResultIPL result : domesticModelMatchscheduleIPL.getMatchsummary()) {
                        if (result.getMatchID().equals(currentMatch.getMatchID())) {
                            txt_chart_title.setVisibility(View.VISIBLE);
                            txt_chart_title.setText(getChartTitle(result));
                            // The transaction is posted to the main looper rather than run inline.
                            // commitAllowingStateLoss lets it go through even if the activity
                            // state has already been saved when the response arrives.
                            new Handler().post(() -> {
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                if (liveFlag)
                                    transaction.replace(R.id.fl_live_widget, LiveMatchSlideFragment.newInstance(result, "live", false));
                                else
                                    transaction.replace(R.id.fl_live_widget, LiveMatchSlideFragment.newInstance(result, "post", false));
                                transaction.commitAllowingStateLoss();
                            });
                        }
                    }

                }

            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (t.getMessage() != null)
                    Log.e("ERROR", t.getMessage());

            }
        });

    }

    /**
     * Builds "first team: summary", a newline, "second team: summary", a newline, then the chasing
     * text. When remaining balls is 0 the third part is an empty string, e.g. "A: 180/5\nB:
     * 181/3\n".
     */
    private String getChartTitle(ResultIPL currentDomesticMatch) {
        String chartTitle = currentDomesticMatch.getFirstBattingTeamName() + ": " + currentDomesticMatch.getFirstBattingSummary() + "\n" +
                currentDomesticMatch.getSecondBattingTeamName() + ": " + currentDomesticMatch.getSecondBattingSummary() + "\n" +
                (currentDomesticMatch.getRemainingBalls() == 0 ? "" : currentDomesticMatch.getChasingText());

        return chartTitle;
    }

    private void updateLiveWidget(ResultIPL result) {
        updateLiveMatchesSlide(result);
    }

    /**
     * Pages through overHistoryList twenty items at a time. With 55 items and loadCount 20, 40 <
     * 54 shows 40. The next call tests 60 < 54, which fails, so all 55 are shown.
     */
    private void loadMoreCommentary() {
        // commentary is not loaded yet
        if (overHistoryList == null || commentaryAdapter == null) {
            return;
        }
        if (loadCount + 20 < overHistoryList.size() - 1) {
            loadCount = loadCount + 20;
            // subList is a view over overHistoryList, always starting at item 0, so each page
            // repeats all earlier items plus twenty more.
            List<InningsResponse.OverHistoryItem> shortList = overHistoryList.subList(0, loadCount);
            commentaryAdapter.setFilter(shortList);
        } else {
            commentaryAdapter.setFilter(overHistoryList);
        }
    }

    /**
     * Innings numbers 1 to 4 all start the same fetch; any other number does nothing.
     * competitionID is not read by any branch.
     */
    private void getFeedUrlForInnings(String competitionID, int inngNo) {
        if (inngNo == 1) {
            getInningsScoreFromServiceNew(inngNo);
        } else if (inngNo == 2) {
            getInningsScoreFromServiceNew(inngNo);
        } else if (inngNo == 3) {

            getInningsScoreFromServiceNew(inngNo);
        } else if (inngNo == 4) {
            getInningsScoreFromServiceNew(inngNo);
        }
    }

    private void updateRecyclerView(int inningNo) {

        // Tab labels hold upper-cased team names, so both sides are lower-cased before comparing.
        String tabOrderText = tab_layout_commentary.getTabAt(inningNo - 1).getText().toString().toLowerCase();

        if (matchSummary.getHomeTeamID() != matchSummary.getFirstBattingTeamID()) {
        }

        ArrayList<SquadA> playingTeam1 = (ArrayList<SquadA>) mSquardModel.getSquadA();
        ArrayList<SquadA> playingTeam2 = (ArrayList<SquadA>) mSquardModel.getSquadB();

        // Picks squad B when the tab label contains squad B's team name, otherwise squad A.
        // Example: label "team x" and squad B team "Team X" gives squad B. Needs a tab at inningNo
        // - 1 and at least one squad B player.
        ArrayList<SquadA> squad = tabOrderText.contains(playingTeam2.get(0).getTeamName().toLowerCase()) ? playingTeam2 : playingTeam1;

        // A new PlayingXIAdapter is set each time instead of updating the previous one.
        playingXIAdapter = new PlayingXIAdapter(squad, this);
        innings_Rv.setAdapter(playingXIAdapter);
    }

    /**
     * Draws one cached innings: index 0..3 maps to innings 1..4. An index whose innings is still
     * null does nothing, so callers fetch first when needed.
     */
    private void callInnings(int innNo) {
        text_sc_date.setText("" + date);
        text_sc_location.setText("" + location);
        switch (innNo) {
            case 0:
                if (innings1 != null) {
                    Innings1 innings1_D = innings1.getInnings1();
                    if (overHistoryBall.size() != 0) {
                        overHistoryBall.remove(overHistoryBall);
                    }
                    Log.i("1OverHistory().size()", "" + innings1_D.getOverHistory().size());
                    // Passes the innings number (1 here) along with every list from the parsed
                    // feed; loadingDataToView refills the shared lists from them.
                    loadingDataToView(innings1_D.getOverHistory(), innings1_D.getBattingCard(), innings1_D
                            .getBowlingCard(), innings1_D.getWagonWheel(), innings1_D.getExtras(), innings1_D.getFallOfWickets(), innings1_D
                            .getPartnershipScores(), innings1_D.getPartnershipBreak(), innings1_D.getManhattanGraph(), innings1_D
                            .getManhattanWickets(), 1, innings1_D.getBattingheadtohead(), innings1_D.getBowlingheadtohead());
                    // Highlights the label and sets the did-not-bat heading after the data is in
                    // place.
                    btnColorChange(0);
                }
                break;
            case 1:
                if (innings2 != null) {
                    Innings2 innings2_D = innings2.getInnings2();
                    if (overHistoryBall.size() != 0) {
                        overHistoryBall.remove(overHistoryBall);
                    }
                    Log.i("2OverHistory().size()", "" + innings2_D.getOverHistory().size());
                    loadingDataToView(innings2_D.getOverHistory(), innings2_D.getBattingCard(), innings2_D.getBowlingCard(), innings2_D.getWagonWheel(),
                            innings2_D.getExtras(), innings2_D.getFallOfWickets(), innings2_D.getPartnershipScores(), innings2_D
                                    .getPartnershipBreak(), innings2_D.getManhattanGraph(), innings2_D.getManhattanWickets(), 2,
                            innings2_D.getBattingheadtohead(), innings2_D.getBowlingheadtohead());
                    btnColorChange(1);
                }
                break;
            case 2:
                if (innings3 != null) {
                    Innings3 innings3_d = innings3.getInnings3();


                    if (overHistoryBall.size() != 0) {
                        overHistoryBall.remove(overHistoryBall);
                    }
                    Log.i("3OverHistory().size()", "" + innings3_d.getOverHistory().size());
                    loadingDataToView(innings3_d.getOverHistory(), innings3_d.getBattingCard(), innings3_d.getBowlingCard(), innings3_d.getWagonWheel(),
                            innings3_d.getExtras(), innings3_d.getFallOfWickets(), innings3_d.getPartnershipScores(), innings3_d
                                    .getPartnershipBreak(), innings3_d.getManhattanGraph(), innings3_d.getManhattanWickets(), 3,
                            innings3_d.getBattingheadtohead(), innings3_d.getBowlingheadtohead());
                    btnColorChange(2);
                }
                break;
            case 3:
                if (innings4 != null) {
                    Innings4 innings4_d = innings4.getInnings4();


                    if (overHistoryBall.size() != 0) {
                        overHistoryBall.remove(overHistoryBall);
                    }
                    Log.i("4OverHistory().size()", "" + innings4_d.getOverHistory().size());
                    loadingDataToView(innings4_d.getOverHistory(), innings4_d.getBattingCard(), innings4_d.getBowlingCard(), innings4_d.getWagonWheel(),
                            innings4_d.getExtras(), innings4_d.getFallOfWickets(), innings4_d.getPartnershipScores(), innings4_d
                                    .getPartnershipBreak(), innings4_d.getManhattanGraph(), innings4_d.getManhattanWickets(), 4,
                            innings4_d.getBattingheadtohead(), innings4_d.getBowlingheadtohead());
                    btnColorChange(3);
                }
                break;
        }
    }

    /**
     * Exactly one panel is visible afterwards; a pos outside 0..2 hides all three.
     */
    private void viewLayoutVisible(int pos) {
        for (int i = 0; i < mViews.length; i++) {
            if (pos == i) {
                mViews[i].setVisibility(View.VISIBLE);
            } else {
                mViews[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Selected main label gets the primary colour and bold face, the other grey and regular.
     */
    private void btnColorChangeMain(int pos) {
        for (int i = 0; i < mTextViewsMain.length; i++) {
            if (pos == i) {
                mTextViewsMain[i].setTextColor(getResources().getColor(R.color.colorPrimary));
                mTextViewsMain[i].setTypeface(ConstantsClass.getBold(this));
            } else {
                mTextViewsMain[i].setTextColor(getResources().getColor(R.color.grey_150));
                mTextViewsMain[i].setTypeface(ConstantsClass.getRegular(this));
            }
        }
    }

    private void btnColorChange(int pos) {
        // "YET TO BAT" appears only for a live match when the shown innings is the current one.
        // For example, CurrentInnings 2 and pos 1 gives 2 == 2; every other case reads "DID NOT
        // BAT".
        if (liveFlag == true) {
            if (CurrentInnings == pos + 1) {
                tv_didnotbat.setText("YET TO BAT");
            } else {
                tv_didnotbat.setText("DID NOT BAT");
            }
        } else {
            tv_didnotbat.setText("DID NOT BAT");
        }
        // Selected innings label uses the selected background and bold face. Text stays white for
        // every label.
        for (int i = 0; i < mTextViewsScorecard.length; i++) {
            if (pos == i) {
                mTextViewsScorecard[i].setBackground(ContextCompat.getDrawable(this, R.drawable.tab_bgselected));
                mTextViewsScorecard[i].setTextColor(getResources().getColor(R.color.white));
                mTextViewsScorecard[i].setTypeface(ConstantsClass.getBold(this));
            } else {
                mTextViewsScorecard[i].setBackground(ContextCompat.getDrawable(this, R.drawable.tab_bg_not_selected));
                mTextViewsScorecard[i].setTextColor(getResources().getColor(R.color.white));
                mTextViewsScorecard[i].setTypeface(ConstantsClass.getRegular(this));
            }
        }
    }

    private void btnColorChangeOBO(int pos) {
        for (int i = 0; i < mTextViewsOverByOver.length; i++) {
            if (pos == i) {
                mTextViewsOverByOver[i].setBackgroundColor(Color.parseColor("#FFFFFF"));
                mTextViewsOverByOver[i].setTextColor(getResources().getColor(R.color.colorPrimary));
                mTextViewsOverByOver[i].setTypeface(ConstantsClass.getBold(this));
            } else {

                mTextViewsOverByOver[i].setBackgroundResource(R.drawable.textview_borderline);
                mTextViewsOverByOver[i].setTextColor(Color.parseColor("#FFFFFF"));
                mTextViewsOverByOver[i].setTypeface(ConstantsClass.getRegular(this));
            }
        }
    }

    /**
     * Draws one innings into the scorecard panel. Its inputs must hold at least one Extra, and
     * matchSummaryObj must already be parsed. The shared lists are refilled in place so the
     * existing adapters pick the data up on notify.
     */
    private void loadingDataToView(final List<OverHistory> overHistoryList, List<BattingCard> battingCard, List<BowlingCard> bowlingCard, List<WagonWheel> wagonWheelList, List<Extra> extras, List<FallOfWicket> fallOfWicket, List<PartnershipScore> partnershipScores, List<PartnershipBreak> partnershipBreak, List<ManhattanGraph> manhattanGraphList, List<ManhattanWicket> manhattanWicketList, final int InningNO, List<Battingheadtohead> battingheadtoheadList, List<Bowlingheadtohead> bowlingheadtoheadList) {
        wagonWheel.clear();
        wagonWheel.addAll(wagonWheelList);
        include_SBBatting.setVisibility(View.VISIBLE);
        include_SBBowling.setVisibility(View.VISIBLE);
        ManhattanContainer.setVisibility(View.VISIBLE);
        WormContainer.setVisibility(View.VISIBLE);
        History.clear();
        // Rebuilds the per-over groups (newest over first) and scrolls to item 0 so the latest
        // over is in view.
        History.addAll(getOverByOverDetails(overHistoryList));
        matchAdapterOBO.notifyDataSetChanged();
        if (matchAdapterOBO.getItemCount() > 0) {
            recycle_OverByOver.scrollToPosition(0);
        }
        // Bowling rows go in before the batting refresh because the batting adapter also holds
        // this list.
        this.bowlingCard.clear();
        this.bowlingCard.addAll(bowlingCard);
        // Also replaces overHistoryBall. It must run before the partnership chart, fall-of-wickets
        // grid and wagon fragment, which all read that list.
        expandableListViewAdapterBatting(battingCard, overHistoryList, battingheadtoheadList);
        listBowlingHead.clear();
        listBowlingHead.addAll(bowlingheadtoheadList);

        bowlingCardAdapter.setVideoCard(matchSummaryObj.getMatchSummary().get(0).getVideoScorecard());
        bowlingCardAdapter.notifyDataSetChanged();

        // The first Extra holds the innings totals, byes breakdown and team name.
        Extra extra = extras.get(0);
        tv_extras_Totaldetails.setText(extra.getTotalExtras());
        String totalScore = "";
        // The fall score is preferred when present; otherwise the running total is shown.
        if (extra.getFallScore() != null) {
            tv_inngTotalScore.setText(extra.getFallScore() + " ");
            totalScore = extra.getFallScore() + "";
        } else {
            tv_inngTotalScore.setText(extra.getTotal() + " ");
            totalScore = extra.getTotal() + "";
        }
        // Overs and run rate are written only when both are present; otherwise the previous
        // innings' text stays.
        if (extra.getFallOvers() != null && extra.getCurrentRunRate() != null) {
            tv_overs.setText("Ov " + extra.getFallOvers() + "  " + "RR " + extra.getCurrentRunRate() + " ");
        }
        String totalwickets = "";
        // With a fall-wickets value, the wickets text opens a wickets video playlist when the card
        // has video. Without it, the total is rewritten without its trailing space and no wickets
        // count is stored.
        if (extra.getFallWickets() != null) {

            tv_inngTotalwickets.setText(" W " + extra.getFallWickets());
            totalwickets = extra.getFallWickets();
            tv_inngTotalwickets.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (videoScoreCard == 1) {

                        IntentVideoPlayer.TeamVideoPlayList(ScoreCardBaseActivity.this, overHistoryBall, "WICKETS",
                                listBattingCard, bowlingCard);

                    }
                }
            });
        } else {
            tv_inngTotalScore.setText("" + extra.getTotal());
            totalwickets = "";
        }

        // Records the last innings drawn (score, wickets, team and innings number) in the
        // "InningsScore" preferences, overwritten on every call.
        SharedPreferences.Editor score = getSharedPreferences("InningsScore", MODE_PRIVATE).edit();
        score.putString("score", totalScore);
        score.putString("wickets", totalwickets);
        score.putString("teamName", extra.getBattingTeamName());
        score.putString("innings", "" + extra.getInningsNo());
        score.commit();
        // Example: byes 1, leg byes 2, no balls 0, wides 3 and an empty penalty give "( b 1, lb 2,
        // nb 0, w 3, p 0 )"; an empty penalty string shows as 0.
        String extrasdetails = "( b " + extra.getByes() + ", lb " + extra.getLegByes() + ", nb " + extra
                .getNoBalls() + ", w " + extra.getWides() + ", p " + (extra.getPenalty().equals
                ("") ? 0 : extra.getPenalty()) + " )";
        tv_extras_details.setText(extrasdetails);
        // On a video scorecard, the extras and total texts open team playlists filtered as
        // "EXTRAS" or "TOTAL" over the current balls.
        tv_extras_Totaldetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoScoreCard == 1) {
                    IntentVideoPlayer.TeamVideoPlayList(ScoreCardBaseActivity.this, overHistoryBall, "EXTRAS",
                            listBattingCard, bowlingCard);
                }
            }
        });
        tv_extras_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoScoreCard == 1) {
                    IntentVideoPlayer.TeamVideoPlayList(ScoreCardBaseActivity.this, overHistoryBall, "EXTRAS",
                            listBattingCard, bowlingCard);
                }
            }
        });
        tv_inngTotalScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (videoScoreCard == 1) {
                    IntentVideoPlayer.TeamVideoPlayList(ScoreCardBaseActivity.this, overHistoryBall, "TOTAL",
                            listBattingCard, bowlingCard);
                }
            }
        });

        didNotBatPlayersDisplay(battingCard);
        // An empty list, or a first entry whose match ID is "0", leaves the grid empty; only a
        // list with a real first entry is copied.
        if (fallOfWicket.size() > 0) {
            if (!fallOfWicket.get(0).getMatchID().equals("0")) {
                fallOfWicketsList.clear();
                fallOfWicketsList.addAll(fallOfWicket);
            } else {
                fallOfWicketsList.clear();
            }
        } else {
            fallOfWicketsList.clear();
        }
        mImageAdapter.setVideoCard(matchSummaryObj.getMatchSummary().get(0).getVideoScorecard());
        mImageAdapter.notifyDataSetChanged();

        // Passes the count of partnership breaks, not the breaks themselves.
        PartnerShip(partnershipScores, partnershipBreak.size());

        totalWagonWheel(wagonWheelList);

        // A new wagon-wheel fragment replaces whatever is in the placeholder. Any exception while
        // building or committing it is caught and ignored, leaving the rest of the scorecard
        // drawn.
        try {

            WagonWheelFragment f = new WagonWheelFragment(matchSummaryObj != null ? matchSummaryObj.getMatchSummary().get(0).getVideoScorecard() : 0, playerWagonWheelData(wagonWheelList), manhattanGraphList, manhattanWicketList
                    , extras, InningNO, "", overHistoryBall, matchSummary.getFirstBattingTeamName(), matchSummary.getSecondBattingTeamName());
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(your_placeholder.getId(), f);
            transaction.commit();
        } catch (Exception e) {

        }
    }

    /**
     * Converts wagon-wheel entries to string maps for the chart, skipping null entries. A null
     * length ratio becomes 0.01, and the four/six flags are normalised to "True" or "False" by
     * isBooleanValues.
     */
    private ArrayList<HashMap<String, String>> playerWagonWheelData(List<WagonWheel> mlist1) {

        ArrayList<HashMap<String, String>> mlist = new ArrayList<>();
        if (mlist1 != null) {
            for (int i = 0; i < mlist1.size(); i++) {
                HashMap<String, String> map = new HashMap<>();
                WagonWheel mwagonwheel = mlist1.get(i);
                if (mwagonwheel != null) {
                    map.put("FielderAngle", "" + mwagonwheel.getFielderAngle());
                    if (mwagonwheel.getFielderLengthRatio() != null) {
                        // Example: ratio "0.45" plus the 0.0f offset is stored as "0.45".
                        map.put("FielderLengthRatio", "" + ((Float.parseFloat(mwagonwheel.getFielderLengthRatio())) + (addFielderLengthValue)));
                    } else {
                        map.put("FielderLengthRatio", "" + ((Float.parseFloat("0.01") + (addFielderLengthValue))));
                    }
                    map.put("Runs", mwagonwheel.getRuns());
                    map.put("BatType", mwagonwheel.getBatType());
                    map.put("IsFour", isBooleanValues(mwagonwheel.getIsFour()));
                    map.put("IsSix", isBooleanValues(mwagonwheel.getIsSix()));
                    mlist.add(map);
                }
            }
        }
        return mlist;
    }

    private void manhattanWormGraph(List<ManhattanGraph> manhattanGraphList, List<ManhattanWicket> manhattanWicketList, List<Extra> extras) {
        try {

            int InningsNo = extras.get(0).getInningsNo();
            ManhattanPlaceholderFragment fragment_manhattan = new ManhattanPlaceholderFragment(manhattanGraphList, manhattanWicketList, InningsNo, extras, true, matchSummary.getFirstBattingTeamName(), matchSummary.getSecondBattingTeamName());
            WormPlaceholderFragment fragment_worm = new WormPlaceholderFragment(manhattanWicketList, manhattanGraphList, InningsNo, extras, true);

            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(ManhattanContainer.getId(), fragment_manhattan);
            fragmentTransaction.add(WormContainer.getId(), fragment_worm);
            fragmentTransaction.commit();
        } catch (Exception e) {

        }
    }

    private void totalWagonWheel(List<WagonWheel> wagonWheelList) {
    }

    /**
     * Groups balls into overs 1..lastover, where lastover is the last ball's OverNo, and reverses
     * the result so the newest over is first. It also shows the last-over card when the list ends
     * with a numbered ball, otherwise hides it.
     */
    private List<ArrayList<HashMap<String, String>>> getOverByOverDetails(List<OverHistory> overHistoryList) {
        List<ArrayList<HashMap<String, String>>> b2bList = new ArrayList<>();

        int i, j = 1, k = 0, s = 0, lastover = 0;
        if (overHistoryList.size() > 0) {
            if (overHistoryList.get(overHistoryList.size() - 1).getOverNo() != null) {
                lastover = Integer.parseInt(overHistoryList.get(overHistoryList.size() - 1).getOverNo());
                card_sm_lastOver.setVisibility(View.VISIBLE);
            } else {
                card_sm_lastOver.setVisibility(View.GONE);
            }
        } else {
            card_sm_lastOver.setVisibility(View.GONE);
        }

        // Trace: six balls of over 1 then three of over 2 give lastover 2. Over 1 scans from 0,
        // matches 6, s = 6. Over 2 scans from k = 6 and matches 3. The result is [over 2, over 1].
        // An over with no balls still adds an empty group.
        while (j <= lastover) {

            ArrayList<HashMap<String, String>> b2bListItem = new ArrayList<>();

            // Scanning continues to the end of the list for every over, so each ball's OverNo must
            // be non-null.
            for (i = k; i < overHistoryList.size(); i++) {

                OverHistory mOverHistory = overHistoryList.get(i);

                if (mOverHistory.getOverNo().equals("" + j)) {

                    s = s + 1;

                    HashMap<String, String> b2bMap = new HashMap<>();

                    b2bMap.put("BowlerName", mOverHistory.getBowlerName());
                    b2bMap.put("RunsText", mOverHistory.getRuns());
                    b2bMap.put("OverNo", mOverHistory.getOverNo());
                    b2bMap.put("IsFour", mOverHistory.getIsFour());
                    b2bMap.put("IsSix", mOverHistory.getIsSix());
                    b2bMap.put("IsWicket", mOverHistory.getIsWicket());
                    b2bMap.put("BallRuns", mOverHistory.getBallRuns());
                    b2bMap.put("IsWide", mOverHistory.getIsWide());
                    b2bMap.put("IsNoBall", mOverHistory.getIsNoBall());
                    b2bMap.put("VideoPath", mOverHistory.getVideoFile());
                    b2bMap.put("BallName", mOverHistory.getBallName());
                    b2bMap.put("Runs", mOverHistory.getRuns());
                    b2bMap.put("IsBye", mOverHistory.getIsBye());
                    b2bMap.put("IsLegBye", mOverHistory.getIsLegBye());

                    b2bListItem.add(b2bMap);
                }
            }
            b2bList.add(b2bListItem);
            j = j + 1;
            // s counts all matched balls so far, so k skips the earlier overs only when balls
            // arrive ordered by over.
            k = s;
        }

        Collections.reverse(b2bList);

        return b2bList;
    }

    /**
     * Refreshes the batting adapter's data: only players with an out description are listed, and
     * the innings' balls replace overHistoryBall.
     */
    private void expandableListViewAdapterBatting(List<BattingCard> battingCard, List<OverHistory> overHistoryList, List<Battingheadtohead> battingheadtoheadList) {
        if (listBattingCard != null && battingCardAdapter != null) {
            listBattingCard.clear();
            listBattingCard.addAll(battingScoreCard(battingCard));
            if (overHistoryBall != null) {
                overHistoryBall.clear();
            }
            overHistoryBall.addAll(overHistoryList);
            Log.i("overHistoryBall", "" + overHistoryBall.size());
            if (listBattingHead != null) {
                listBattingHead.clear();
                listBattingHead.removeAll(listBattingHead);
                listBattingHead.addAll(battingheadtoheadList);
            }
            // The video flag is re-read from the parsed summary before every notify.
            battingCardAdapter.setVideoCard(matchSummaryObj.getMatchSummary().get(0).getVideoScorecard());
            battingCardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps the players whose out description is non-empty, the complement of didNotBatList. Of 11
     * entries with 4 empty descriptions, 7 are listed here and 4 go to did-not-bat.
     */
    private List<BattingCard> battingScoreCard(List<BattingCard> battingCardList) {
        List<BattingCard> newStickerList = new ArrayList<>();
        for (int i = 0; i < battingCardList.size(); i++) {
            if (!battingCardList.get(i).getOutDesc().equals("")) {
                newStickerList.add(battingCardList.get(i));
            }
        }
        return newStickerList;
    }

    /**
     * Fetches and applies the match summary. It is called from onCreate, the refresh button and
     * the live timer, so everything in the response handler must tolerate running again.
     */
    private void getMatchSummaryService() {
        RetrofitService service = new RetrofitService("https://matchfeed.example/feed/");
        Call<String> requestCall = service.getRetrofitInstance().getMatchSummary(matchID);

        requestCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (response.isSuccessful()) {
                    String summaryMatch = response.body();
                    // A body without the onScoringMatchsummary( wrapper is not parsed or stored,
                    // though the no-videos text is still hidden below.
                    if (summaryMatch.contains("onScoringMatchsummary(")) {

                        summaryMatch = summaryMatch.replace("onScoringMatchsummary(", "")
                                .replace(");", "");
                        Log.e("summaryMatch", summaryMatch);
                        // The raw summary JSON is upserted into Realm, tagged with the title and
                        // match ID that getMatchSummaryDB later uses to read it back offline.
                        ScoreCardMatchSummaryAss mSummaryAss = new ScoreCardMatchSummaryAss();
                        mSummaryAss.setAssName(mTitle);
                        mSummaryAss.setMatchId(matchID);
                        mSummaryAss.setMatchSummaryString(summaryMatch);

                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(mSummaryAss);
                        realm.commitTransaction();

                        Gson gsonObject = new Gson();
                        matchSummaryObj = gsonObject.fromJson(summaryMatch, ModelMatchSummary.class);
                        videoScoreCard = matchSummaryObj.getMatchSummary().get(0).getVideoScorecard();

                        // Team tabs and chart headings are created only while no tab exists, so
                        // repeated polls do not add duplicates.
                        if (tab_layout_commentary.getTabCount() <= 0) {
                            tab_layout_commentary.addTab(tab_layout_commentary.newTab().setText(matchSummaryObj.getMatchSummary().get(0).getFirstBattingTeam().toUpperCase()));
                            tab_layout_commentary.addTab(tab_layout_commentary.newTab().setText(matchSummaryObj.getMatchSummary().get(0).getSecondBattingTeam().toUpperCase()));

                            txt_m_inning_one.setText(matchSummaryObj.getMatchSummary().get(0).getFirstBattingTeam().toUpperCase());
                            txt_m_inning_two.setText(matchSummaryObj.getMatchSummary().get(0).getSecondBattingTeam().toUpperCase());
                            txt_w_inning_one.setText(matchSummaryObj.getMatchSummary().get(0).getFirstBattingTeam().toUpperCase());
                            txt_w_inning_two.setText(matchSummaryObj.getMatchSummary().get(0).getSecondBattingTeam().toUpperCase());
                        }
                        List<String> inningsStringList = new ArrayList<>();

                        // Labels follow batting order. With four innings they read first team Inn
                        // 1, second Inn 1, first Inn 2, second Inn 2. When only two innings exist
                        // the second label reads "- Inn 2" and the last two labels are hidden.
                        txt_inng_one.setText(matchSummaryObj.getMatchSummary().get(0).getFirstBattingTeam().toUpperCase() + " - Inn 1");
                        inningsStringList.add(matchSummaryObj.getMatchSummary().get(0).getFirstBattingTeam().toUpperCase() + " - Inn 1");
                        // The second innings is read from matchSummaryObj, the feed that was just
                        // parsed, not from the matchSummary field passed in through the intent.
                        if (!matchSummaryObj.getMatchSummary().get(0).get2Summary().isEmpty()) {
                            if (!matchSummaryObj.getMatchSummary().get(0).get3Summary().isEmpty()) {

                                txt_inng_two.setText(matchSummaryObj.getMatchSummary().get(0).getSecondBattingTeam().toUpperCase() + " - Inn 1");
                                txt_inng_three.setText(matchSummaryObj.getMatchSummary().get(0).getFirstBattingTeam().toUpperCase() + " - Inn 2");
                                inningsStringList.add(matchSummaryObj.getMatchSummary().get(0).getSecondBattingTeam().toUpperCase() + " - Inn 1");
                                inningsStringList.add(matchSummaryObj.getMatchSummary().get(0).getFirstBattingTeam().toUpperCase() + " - Inn 2");

                                if (!matchSummaryObj.getMatchSummary().get(0).get4Summary().isEmpty()) {
                                    txt_inng_four.setText(matchSummaryObj.getMatchSummary().get(0).getSecondBattingTeam().toUpperCase()
                                            + " - Inn 2");
                                    inningsStringList.add(matchSummaryObj.getMatchSummary().get(0).getSecondBattingTeam().toUpperCase() +
                                            " - Inn 2");

                                } else {
                                    txt_inng_four.setVisibility(View.GONE);

                                }

                            } else {
                                txt_inng_two.setText(matchSummaryObj.getMatchSummary().get(0).getSecondBattingTeam().toUpperCase()
                                        + " - Inn 2");
                                inningsStringList.add(matchSummaryObj.getMatchSummary().get(0).getSecondBattingTeam().toUpperCase() +
                                        " - Inn 2");

                                txt_inng_three.setVisibility(View.GONE);
                                txt_inng_four.setVisibility(View.GONE);
                            }
                        }
                        // Both spinners share one rebuilt adapter, so they always list the same
                        // innings in the same order.
                        ArrayAdapter aa = new ArrayAdapter(ScoreCardBaseActivity.this, R.layout.spinner_item_stories, inningsStringList);
                        aa.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        spinnerInning.setAdapter(aa);
                        commentaryCount = inningsStringList.size();
                        commentarySpinnerInning.setAdapter(aa);
                        Integer currentIngings = Integer.valueOf(matchSummaryObj.getMatchSummary().get(0)
                                .getCurrentInnings());
                        // Only the first response replaces the "none chosen" value, e.g. current
                        // innings 2 gives index 1. Later polls keep whatever the user picked.
                        if (currentInngVal > 4) {
                            currentInngVal = currentIngings - 1;
                        }
                        spinnerInning.setSelection(currentInngVal);
                        // While the latest innings is selected, the commentary spinner jumps to
                        // the last entry on each poll; otherwise it follows the scorecard's
                        // innings.
                        commentarySpinnerInning.setSelection(isLastInningSelected ? commentaryCount - 1 : currentInngVal);
                        // Current innings 0 means play has not started, so no team tab is selected
                        // and no commentary is requested.
                        if (currentIngings != 0) {
                            try {
                                // With innings 3 but only two team tabs, getTabAt(2) has no tab,
                                // and the resulting exception is caught and printed.
                                tab_layout_commentary.getTabAt(currentIngings - 1).select();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            getOverDetails(currentIngings);
                        }
                        updateLiveWidget(matchSummary);
                        // The main tabs are built once, on the first response, and the first label
                        // is fixed by that response's video flag. CRIC IQ exists only for live
                        // matches.
                        if (tabLayout.getTabCount() <= 0) {
                            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                            if (liveFlag) {
                                tabLayout.addTab(tabLayout.newTab().setText(videoScoreCard == 0 ? "Scorecard" : "VCard"));
                                tabLayout.addTab(tabLayout.newTab().setText("Commentary"));
                                tabLayout.addTab(tabLayout.newTab().setText("CRIC IQ"));
                                tabLayout.addTab(tabLayout.newTab().setText("Match Details"));
                            } else {
                                tabLayout.addTab(tabLayout.newTab().setText(videoScoreCard == 0 ? "Scorecard" : "VCard"));
                                tabLayout.addTab(tabLayout.newTab().setText("Commentary"));
                                tabLayout.addTab(tabLayout.newTab().setText("Match Details"));
                            }
                            // Gives each tab view a 25 px right margin; this relies on the
                            // TabLayout's first child being the strip that holds the tab views.
                            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                                View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
                                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                                p.setMargins(0, 0, 25, 0);
                                tab.requestLayout();
                            }
                            for (int i = 0; i < tab_layout_commentary.getTabCount(); i++) {
                                View tab = ((ViewGroup) tab_layout_commentary.getChildAt(0)).getChildAt(i);
                                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                                p.setMargins(0, 0, 25, 0);
                                tab.requestLayout();
                            }
                        }
                        setBannerScreenValues(matchSummaryObj);
                        // This local shadows the matchSummary field for the rest of the block.
                        MatchSummary matchSummary = matchSummaryObj.getMatchSummary().get(0);
                        // A super-over flag of "1" triggers a second request for the super-over
                        // summary, which overwrites parts of the banner.
                        if (matchSummary.getIsSuperOver() != null && !matchSummary.getIsSuperOver().trim().equals("") && matchSummary.getIsSuperOver().trim
                                ().equals("1")) {
                            getSuperOverMatchSummaryService();
                        }
                        // Re-fetches the scorecard only when the selected innings is the live one.
                        // Example: current innings 2 and currentInngVal 1 gives 2 == 2, so innings
                        // 2 is reloaded, while a user viewing innings 1 keeps it.
                        if (currentIngings == currentInngVal + 1) {
                            getFeedUrlForInnings(mCompetitionID, currentIngings);
                        }
                    }
                    tv_no_videos.setVisibility(View.GONE);
                } else {
                    tv_no_videos.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
            }
        });
        // Runs as soon as the request is enqueued, not when the response arrives.
        refreshScore = true;
    }

    /**
     * Loads the commentary for one innings and rebuilds the commentary list. The stored key is the
     * match ID, "@" and the innings number, the same key getInningsScoreFromServiceNew writes.
     */
    private void getOverDetails(Integer currentIngings) {
        if (currentIngings != null) {
            RetrofitService service = new RetrofitService("https://matchfeed.example/feed/");

            Call<String> requestCall = service.getRetrofitInstance().getInningsScorefeeds(matchID, currentIngings);

            requestCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    if (response.isSuccessful()) {
                        if (response.body().contains("onScoring(")) {
                            String responseString = response.body();
                            String inningsScore = responseString.replace("onScoring(", "")
                                    .replace(");", "");
                            ScoreCardInngAss mInngAss = new ScoreCardInngAss();
                            mInngAss.setInngAss(mTitle);
                            mInngAss.setMatchID(matchID + "@" + String.format("%d", currentIngings));
                            mInngAss.setInngsString(inningsScore);

                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(mInngAss);
                            realm.commitTransaction();
                            overHistoryList = new ArrayList<>();
                            Gson gsonObject = new Gson();
                            inn1 = gsonObject.fromJson(inningsScore, InningsResponse.class);

                            // The feed holds one innings object; the first non-null of Innings1..4
                            // supplies the balls, and with none the list stays empty.
                            if (inn1.getInnings1() != null) {
                                overHistoryList = new ArrayList<>(inn1.getInnings1().getOverHistory());
                            } else if (inn1.getInnings2() != null) {
                                overHistoryList = new ArrayList<>(inn1.getInnings2().getOverHistory());
                            } else if (inn1.getInnings3() != null) {
                                overHistoryList = new ArrayList<>(inn1.getInnings3().getOverHistory());
                            } else if (inn1.getInnings4() != null) {
                                overHistoryList = new ArrayList<>(inn1.getInnings4().getOverHistory());
                            }
                            if (overHistoryList != null) {
                                // Reversed so the most recent ball is first in the list.
                                Collections.reverse(overHistoryList);
                                // A new layout manager is set per response; its onLayoutCompleted
                                // hides the blocking progress bar once the rows have been laid
                                // out.
                                commentary_Rv.setLayoutManager(new LinearLayoutManager(ScoreCardBaseActivity.this, LinearLayoutManager.VERTICAL, false) {
                                    @Override
                                    public void onLayoutCompleted(RecyclerView.State state) {
                                        super.onLayoutCompleted(state);
                                        dismissDialog();

                                    }
                                });
                                // Restarts paging: the first twenty items, or all of them when
                                // fewer, are shown.
                                loadCount = 20;
                                List<InningsResponse.OverHistoryItem> shortList = overHistoryList.subList(0, Math.min(overHistoryList.size(), 20));
                                // Innings 1 is coloured with the away team colour, every other
                                // innings with the home colour.
                                commentaryAdapter = new CommentaryAdapter(shortList, this, ScoreCardBaseActivity.this, matchSummaryObj, layoutManager, currentIngings == 1 ? awayTeamColor : homeTeamColor);
                                commentary_Rv.setAdapter(commentaryAdapter);
                            }
                            Log.e("We have", inningsScore);
                            Log.e("KKKK", responseString);
                        } else
                            dismissDialog();
                    } else
                        dismissDialog();
                }

                @Override
                public void onFailure(@NonNull Call<String> call, Throwable t) {
                    dismissDialog();
                }
            });
        }
    }

    private void setVideoView(final ArrayList<InningsResponse.OverHistoryItem> overHistory, int index) {
        if (index < 3) {
            if (overHistory.get(index).getVideoFile() != null) {
                Uri uri = Uri.parse(overHistory.get(index).getVideoFile());
                live_match_web_view.setVideoURI(uri);
                MediaController mediaController = new MediaController(this);
                mediaController.setAnchorView(live_match_web_view);
                mediaController.setMediaPlayer(live_match_web_view);
                live_match_web_view.setMediaController(mediaController);
                live_match_web_view.setOnCompletionListener(mp -> {
                    mp.stop();
                    setVideoView(overHistory, index + 1);
                });
                live_match_web_view.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {

                        return true;
                    }
                });
                live_match_web_view.start();
            }
            live_match_comentry_Tv.setText(overHistory.get(index).getCommentry());
        }
    }

    private void setMatchSummaryData(ModelMatchSummary matchSummaryObj) {
        include_innings_ui.setVisibility(View.VISIBLE);
        MatchSummary summary = matchSummaryObj.getMatchSummary().get(0);
        summary_bating_team_name_Tv.setText(summary.getFirstBattingTeam());
        summary_score_Tv.setText(summary.get1Summary());
        summary_overs_Tv.setText(summary.get1FallOvers());
        summary_batsmen_name_Tv.setText(summary.getCurrentStrikerName());
        summary_bowler_name_Tv.setText(summary.getCurrentBowlerName());
    }

    /**
     * Fetches the super-over summary, stores it in Realm under the same title and match ID, and
     * redraws the banner rows from it. A failed response or missing wrapper hides the summary
     * card; a network failure changes nothing.
     */
    private void getSuperOverMatchSummaryService() {
        RetrofitService service = new RetrofitService("https://matchfeed.example/feed/");
        Call<String> requestCall = service.getRetrofitInstance().getSuperOverMatchSummary(matchID);

        requestCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (response.isSuccessful()) {
                    String summaryMatch = response.body();
                    if (summaryMatch.contains("onsuperovermatchsummary(")) {

                        summaryMatch = summaryMatch.replace("onsuperovermatchsummary(", "")
                                .replace(");", "");
                        Log.e("SuperOverSummaryMatch", summaryMatch);
                        ScoreCardSuperOverMatchSummaryAss mSummaryAss = new ScoreCardSuperOverMatchSummaryAss();
                        mSummaryAss.setAssName(mTitle);
                        mSummaryAss.setMatchId(matchID);
                        mSummaryAss.setMatchSummaryString(summaryMatch);

                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(mSummaryAss);
                        realm.commitTransaction();

                        Gson gsonObject = new Gson();
                        superOverMatchSummaryObj = gsonObject.fromJson(summaryMatch, ModelSuperOverMatchSummary.class);
                        setSOBannerScreenValues(superOverMatchSummaryObj);
                    } else {
                        summaryCard.setVisibility(View.GONE);
                    }
                } else {
                    summaryCard.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
            }
        });

    }

    /**
     * Offline path. setBannerScreenValues must run first because it sets CurrentInnings, which
     * bounds getInningsFromDB1. Without a stored summary the card is hidden and no innings are
     * loaded, but the squad is still read.
     */
    private void getMatchSummaryDB() {
        ScoreCardMatchSummaryAss matchSummaryAss = RealmController.with(ScoreCardBaseActivity.this).getMatchSummaryFromDB(mTitle, matchID);
        if (matchSummaryAss != null) {
            Log.e("summaryMatch", matchSummaryAss.getMatchSummaryString());
            matchSummaryObj = new Gson().fromJson(matchSummaryAss.getMatchSummaryString(), ModelMatchSummary.class);

            setBannerScreenValues(matchSummaryObj);
            ScoreCardSuperOverMatchSummaryAss matchSummarySOAss = RealmController.with(ScoreCardBaseActivity.this).getMatchSummarySOFromDB(mTitle, matchID);
            if (matchSummarySOAss != null) {
                superOverMatchSummaryObj = new Gson().fromJson(matchSummarySOAss.getMatchSummaryString(), ModelSuperOverMatchSummary.class);
                setSOBannerScreenValues(superOverMatchSummaryObj);
            } else {
                summaryCard.setVisibility(View.GONE);
            }
            getInningsFromDB1();
        } else {
            summaryCard.setVisibility(View.GONE);
        }

        getTeamSquardDB();
    }

    /**
     * Fetches the squad, stores it in Realm and fills the lineup texts. The tab listeners need
     * mSquardModel before they can show a playing XI.
     */
    private void getSquardFromService() {
        RetrofitService service = new RetrofitService("https://matchfeed.example/feed/");
        Call<String> requestCall = service.getRetrofitInstance().getSquad(matchID);

        requestCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (response.isSuccessful()) {
                    String squardMatch = response.body();
                    if (squardMatch.contains("onsquad(")) {
                        squardMatch = squardMatch.replace("onsquad(", "")
                                .replace(");", "");
                        ScoreCardMatchSquadDB mSquardDB = new ScoreCardMatchSquadDB();
                        mSquardDB.setTeamAsso(mTitle);
                        mSquardDB.setSquardMatchID(matchID);
                        mSquardDB.setMatchSquadString(squardMatch);

                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(mSquardDB);
                        realm.commitTransaction();
                        mSquardModel = new Gson().fromJson(squardMatch, SquardModel.class);
                        setTeamSquard();
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * setTeamSquard is called even when no stored squad exists; it returns without changes while
     * mSquardModel is null.
     */
    private void getTeamSquardDB() {

        ScoreCardMatchSquadDB teamsquardAss = RealmController.with(ScoreCardBaseActivity.this).getTeamSquardFromDB(mTitle, matchID);
        if (teamsquardAss != null) {
            mSquardModel = new Gson().fromJson(teamsquardAss.getMatchSquadString(), SquardModel.class);
        }

        setTeamSquard();
    }

    /**
     * Lineups are joined with ",  " after every non-empty name, including the last. Players ["X",
     * "", "Y"] give "X,  Y,  ". The team name comes from the first player entry.
     */
    private void setTeamSquard() {
        if (mSquardModel != null) {
            String playersLineup = "";
            List<SquadA> list1 = mSquardModel.getSquadA();
            List<SquadA> list2 = mSquardModel.getSquadB();

            if (list1.size() > 0) {
                txt_squardTeam1.setText(list1.get(0).getTeamName().toUpperCase());
                for (int i = 0; i < list1.size(); i++) {
                    playersLineup = playersLineup + "" + ("".equals(list1.get(i).getPlayerName()) ? "" : list1.get(i).getPlayerName() + ",  ");
                }
                linear_team1lineups.setText("" + playersLineup);
            }
            if (list2.size() > 0) {
                // The buffer is reset so team 2's lineup does not repeat team 1's players.
                playersLineup = "";
                txt_squardTeam2.setText(list2.get(0).getTeamName().toUpperCase());
                for (int i = 0; i < list2.size(); i++) {
                    playersLineup = playersLineup + "" + ("".equals(list2.get(i).getPlayerName()) ? "" : list2.get(i).getPlayerName() + ",  ");
                }
                linear_team2lineups.setText("" + playersLineup);
            }
        }
    }

    /**
     * Fetches one innings scorecard. Nothing is requested until the summary has been parsed with a
     * current-innings value, but refreshScore is set to true in every case.
     */
    private void getInningsScoreFromServiceNew(int innNo) {
        if (matchSummaryObj != null) {
            MatchSummary summary = matchSummaryObj.getMatchSummary().get(0);
            if (summary.getCurrentInnings() != null) {
                integerConversation(summary.getCurrentInnings());
                // Blocks touches only when this innings is not cached yet, so a poll re-fetching a
                // loaded innings does not freeze the screen.
                showDialogs(innNo);
                RetrofitService service = new RetrofitService("https://matchfeed.example/feed/");

                Call<String> requestCall = service.getRetrofitInstance().getInningsScorefeeds(matchID, innNo);

                requestCall.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        if (response.isSuccessful()) {
                            if (response.body().contains("onScoring(")) {
                                String responseString = response.body();
                                String inningsScore = responseString.replace("onScoring(", "")
                                        .replace(");", "");

                                ScoreCardInngAss mInngAss = new ScoreCardInngAss();
                                mInngAss.setInngAss(mTitle);
                                mInngAss.setMatchID(matchID + "@" + String.format("%d", innNo));
                                mInngAss.setInngsString(inningsScore);

                                realm.beginTransaction();
                                realm.copyToRealmOrUpdate(mInngAss);
                                realm.commitTransaction();
                                dismissDialog();
                                // The innings is identified by the key text inside the JSON,
                                // tested in order 1 to 4. currentInngVal moves to that innings so
                                // the fetched one is drawn, and the matching InningsXValues then
                                // fills the live summary.
                                if (inningsScore.contains("Innings1")) {
                                    innings1 = new Gson().fromJson(inningsScore, ModelScoringInng1.class);
                                    currentInngVal = 0;
                                    callInnings(currentInngVal);
                                    InningsOneValues();
                                } else if (inningsScore.contains("Innings2")) {
                                    innings2 = new Gson().fromJson(inningsScore, ModelScoringInng2.class);
                                    currentInngVal = 1;
                                    callInnings(currentInngVal);
                                    InningsTwoValues();
                                } else if (inningsScore.contains("Innings3")) {
                                    innings3 = new Gson().fromJson(inningsScore, ModelScoringInng3.class);
                                    currentInngVal = 2;
                                    callInnings(currentInngVal);
                                    InningsThreeValues();
                                } else if (inningsScore.contains("Innings4")) {
                                    innings4 = new Gson().fromJson(inningsScore, ModelScoringInng4.class);
                                    currentInngVal = 3;
                                    callInnings(currentInngVal);
                                    InningsFourValues();
                                }

                            } else
                                dismissDialog();
                        } else {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, Throwable t) {
                        dismissDialog();
                    }
                });
            }
        }
        refreshScore = true;
    }

    /**
     * Reads innings 1..CurrentInnings back from Realm; with CurrentInnings 0 nothing is loaded.
     * Missing records are skipped.
     */
    private void getInningsFromDB1() {
        for (int i = 1; i <= CurrentInnings; i++) {
            ScoreCardInngAss mInnngASS = RealmController.with(ScoreCardBaseActivity.this).getInningsFromDB(mTitle, matchID + "@" + i);
            if (mInnngASS != null) {
                setInngFromDB(i, mInnngASS.getInngsString());
            }
        }
    }

    /**
     * Parses a stored innings into its cache field and fills the live summary, without changing
     * currentInngVal.
     */
    private void setInngFromDB(int inngNo, String inningsScore) {
        if (inngNo == 1) {

            innings1 = new Gson().fromJson(inningsScore, ModelScoringInng1.class);
            InningsOneValues();
        } else if (inngNo == 2) {
            innings2 = new Gson().fromJson(inningsScore, ModelScoringInng2.class);
            InningsTwoValues();
        } else if (inngNo == 3) {
            innings3 = new Gson().fromJson(inningsScore, ModelScoringInng3.class);
            InningsThreeValues();
        } else if (inngNo == 4) {
            innings4 = new Gson().fromJson(inningsScore, ModelScoringInng4.class);
            InningsFourValues();
        }
    }

    /**
     * Fills the header banner, team score rows and match details from the summary. A null summary
     * hides the card and shows the no-videos text instead.
     */
    private void setBannerScreenValues(ModelMatchSummary matchSummaryObj) {
        if (matchSummaryObj != null) {
            btnColorChangeMain(currentOptionval);
            MatchSummary ms = matchSummaryObj.getMatchSummary().get(0);
            CurrentInnings = integerConversation(ms.getCurrentInnings());
            // The innings bar's weight sum equals the innings count, so each visible label takes
            // an equal share.
            llr_inningsBar.setWeightSum(CurrentInnings);

            text_ms_teamnameFirst.setText("" + getUpperCaseString(ms.getFirstBattingTeam()));

            text_ms_teamnameSecound.setText("" + getUpperCaseString(ms.getSecondBattingTeam()));

            tv_toolbar.setText("" + ms.getMatchName());
            txt_sc_tournament.setText("" + getUpperCaseString(ms.getCompetitionName()));
            ms_location.setText("" + getUpperCaseString(ms.getGroundName()));

            // A non-empty comment from the intent wins; otherwise the summary's comment is used
            // when present.
            if (comments != null) {
                if (!comments.equals("")) {
                    txt_sc_commants.setText("" + CommonMethods.caps("" + comments));
                } else if (ms.getComments() != null) {
                    txt_sc_commants.setText("" + CommonMethods.caps("" + ms.getComments()));
                }
            } else if (ms.getComments() != null) {
                txt_sc_commants.setText("" + CommonMethods.caps("" + ms.getComments()));
            }

            if (ms.getTossDetails() != null) {
                txt_sc_toss.setText("" + CommonMethods.caps("" + ms.getTossDetails()));
            }

            // Revised target and revised overs are shown only when non-empty and hidden otherwise,
            // so a stale value from an earlier poll disappears.
            if (ms.getRevisedTarget() != null && !ms.getRevisedTarget().equals("")) {
                txt_sc_reqTarget.setVisibility(View.VISIBLE);
                txt_sc_reqTarget.setText("RevisedTarget-" + ms.getRevisedTarget());
            } else {
                txt_sc_reqTarget.setVisibility(View.GONE);
            }

            if (ms.getRevisedOver() != null && !ms.getRevisedOver().equals("")) {
                txt_sc_reqOver.setVisibility(View.VISIBLE);
                txt_sc_reqOver.setText("RevisedOver-" + ms.getRevisedOver());
            } else {
                txt_sc_reqOver.setVisibility(View.GONE);
            }
            // Shows the labels for innings 1..CurrentInnings. A count above 4 runs past the
            // four-entry arrays, and that exception is caught per index.
            for (int i = 0; i < CurrentInnings; i++) {
                try {

                    mTextViewsScorecard[i].setVisibility(View.VISIBLE);
                    mTextViewsOverByOver[i].setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Innings 1 always fills the first team's first row and innings 2 the second team's
            // first row; tapping a row opens that innings on the scorecard, fetching it if needed.
            if (1 <= CurrentInnings) {
                txt_sc_inngScore11.setText(ms.get1FallScore() + " / " + ms.get1FallWickets());
                txt_sc_over11.setText("Ov " + ms.get1FallOvers());
                txt_sc_runrate11.setText(" | RR " + ms.get1RunRate());
                include_firstIngScore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        View li_summary = findViewById(R.id.toolbar_mainScore);
                        li_summary.setVisibility(View.GONE);
                        currentOptionval = 1;
                        btnColorChangeMain(currentOptionval);
                        if (innings1 != null) {
                            currentInngVal = 0;
                            callInnings(currentInngVal);
                        } else {
                            currentInngVal = 0;
                            getFeedUrlForInnings(mCompetitionID, 1);
                        }
                        viewLayoutVisible(1);
                    }
                });
            }

            if (2 <= CurrentInnings) {
                txt_sc_inngScore21.setText(ms.get2FallScore() + " / " + ms.get2FallWickets());
                txt_sc_over21.setText("Ov " + ms.get2FallOvers());
                txt_sc_runrate21.setText(" | RR " + ms.get2RunRate());
                include_firstIngScore2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View li_summary = findViewById(R.id.toolbar_mainScore);
                        li_summary.setVisibility(View.GONE);
                        currentOptionval = 1;
                        btnColorChangeMain(currentOptionval);
                        if (innings2 != null) {
                            currentInngVal = 1;
                            callInnings(currentInngVal);
                        } else {
                            currentInngVal = 1;
                            getFeedUrlForInnings(mCompetitionID, 2);
                        }
                        viewLayoutVisible(1);

                    }
                });
            }

            String isSuperOver = "";
            if (ms.getIsSuperOver() != null && !ms.getIsSuperOver().equals("")) {
                isSuperOver = ms.getIsSuperOver();
            }

            // Super-over matches skip this, since setSOBannerScreenValues fills these rows. When
            // the first batting team also opens the second innings, innings 3 goes to row 12
            // (first team) and innings 4 to row 22. Otherwise innings 3 goes to row 22 and innings
            // 4 to row 12.
            if (3 <= CurrentInnings && !isSuperOver.trim().equals("1")) {
                if (ms.getFirstBattingTeamID().equals(ms.getSecondInningsFirstBattingID())) {
                    txt_sc_inngScore12.setText(ms.get3FallScore() + " / " + ms.get3FallWickets());
                    txt_sc_over12.setText("Ov " + ms.get3FallOvers());
                    txt_sc_runrate12.setText(" | RR " + ms.get3RunRate());
                    include_secoundIngScore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            View li_summary = findViewById(R.id.toolbar_mainScore);
                            li_summary.setVisibility(View.GONE);
                            currentOptionval = 1;
                            btnColorChangeMain(currentOptionval);
                            if (innings3 != null) {
                                currentInngVal = 2;
                                callInnings(currentInngVal);
                            } else {
                                currentInngVal = 2;
                                getFeedUrlForInnings(mCompetitionID, 3);
                            }

                            viewLayoutVisible(1);
                        }
                    });

                } else {
                    txt_sc_inngScore22.setText(ms.get3FallScore() + " / " + ms.get3FallWickets());
                    txt_sc_over22.setText("Ov " + ms.get3FallOvers());
                    txt_sc_runrate22.setText(" | RR" + ms.get3RunRate());
                    include_secoundIngScore2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            View li_summary = findViewById(R.id.toolbar_mainScore);
                            li_summary.setVisibility(View.GONE);
                            currentOptionval = 1;
                            btnColorChangeMain(currentOptionval);
                            if (innings3 != null) {
                                currentInngVal = 2;
                                callInnings(currentInngVal);
                            } else {
                                currentInngVal = 2;
                                getFeedUrlForInnings(mCompetitionID, 3);
                            }
                            viewLayoutVisible(1);
                        }
                    });
                }
            }

            if (4 <= CurrentInnings && !isSuperOver.trim().equals("1")) {
                if (ms.getFirstBattingTeamID().equals(ms.getSecondInningsFirstBattingID())) {

                    TextView mtxt = mTextViewsScorecard[3];
                    txt_sc_inngScore22.setText(ms.get4FallScore() + " / " + ms.get4FallWickets());
                    txt_sc_over22.setText("Ov " + ms.get4FallOvers());
                    txt_sc_runrate22.setText(" | RR " + ms.get4RunRate());
                    include_secoundIngScore2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            View li_summary = findViewById(R.id.toolbar_mainScore);
                            li_summary.setVisibility(View.GONE);
                            currentOptionval = 1;
                            btnColorChangeMain(currentOptionval);
                            if (innings4 != null) {
                                currentInngVal = 3;
                                callInnings(currentInngVal);
                            } else {
                                currentInngVal = 3;
                                getFeedUrlForInnings(mCompetitionID, 4);
                            }
                            viewLayoutVisible(1);
                        }
                    });
                } else {
                    txt_sc_inngScore12.setText(ms.get4FallScore() + " / " + ms.get4FallWickets());
                    txt_sc_over12.setText("Ov " + ms.get4FallOvers());
                    txt_sc_runrate12.setText(" | RR " + ms.get4RunRate());
                    include_secoundIngScore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            View li_summary = findViewById(R.id.toolbar_mainScore);
                            li_summary.setVisibility(View.GONE);
                            currentOptionval = 1;
                            btnColorChangeMain(currentOptionval);
                            if (innings4 != null) {
                                currentInngVal = 3;
                                callInnings(currentInngVal);
                            } else {
                                currentInngVal = 3;
                                getFeedUrlForInnings(mCompetitionID, 4);
                            }
                            viewLayoutVisible(1);
                        }
                    });
                }
            }

            txt_tournament_name.setText(ms.getCompetitionName());
            txt_match_name.setText(ms.getMatchName());
            txt_match_type.setText(ms.getMatchType() != null ? ms.getMatchType() : "");
            txt_match_date.setText(ms.getMatchDate());
            text_ms_date.setText(ms.getMatchDate());
            text_ms_location.setText(ms.getGroundName());
            txt_ground_name.setText(ms.getGroundName());

            date = ms.getMatchDate();
            location = ms.getGroundName();

            strickerID = ms.getCurrentStrikerID();
            nonStrickerID = ms.getCurrentNonStrikerID();
            cBowlerID = ms.getCurrentBowlerID();

            txt_sumy_batsman1.setText("" + ms.getCurrentStrikerName());
            txt_sumy_batsman2.setText("" + ms.getCurrentNonStrikerName());
            txt_sumy_bowler.setText("" + ms.getCurrentBowlerName());

            txt_sc_tossdetails.setText("" + CommonMethods.caps("" + ms.getTossDetails()));
            txt_toss_details.setText("" + CommonMethods.caps("" + ms.getTossDetails()));
            txt_sc_scorerName.setText("" + ms.getScorer1Name());

            // Example: umpires "U1", "U2" and "" give "U1  & U2 ". Empty names drop their " & "
            // part, but the joining spaces stay.
            String Umpire2 = ms.getUmpire2Name().equals("") ? "" : " & " + ms.getUmpire2Name();
            String Umpire3 = ms.getUmpire3Name().equals("") ? "" : " & " + ms.getUmpire3Name();

            txt_sc_umpires.setText(ms.getUmpire1Name() + " " + Umpire2 + " " + Umpire3);
            txt_umpires.setText(ms.getUmpire1Name() + " " + Umpire2 + " " + Umpire3);

            // Live matches show the batting and bowling summary cards under "MATCH SUMMARY";
            // finished ones hide them and read "Match Details".
            if (liveFlag) {
                txt_match_summary.setText("MATCH SUMMARY");
                card_sm_battingSummary.setVisibility(View.VISIBLE);
                card_sm_bowingSummary.setVisibility(View.VISIBLE);
            } else {
                txt_match_summary.setText("Match Details");
                card_sm_battingSummary.setVisibility(View.GONE);
                card_sm_bowingSummary.setVisibility(View.GONE);
            }
            summaryCard.setVisibility(View.VISIBLE);
            tv_no_videos.setVisibility(View.GONE);
        } else {
            summaryCard.setVisibility(View.GONE);
            tv_no_videos.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Null becomes an empty string, so the banner never shows "null".
     */
    private String getUpperCaseString(String value) {
        return value != null ? value.toUpperCase() : "";
    }

    /**
     * Draws the super-over summary over the second rows: super-over innings 1 into row 22 and
     * super-over innings 2 into row 12. Tapping them opens innings 3 and 4 of the feed. Both are
     * gated by CurrentInnings from the main summary.
     */
    private void setSOBannerScreenValues(ModelSuperOverMatchSummary sommo) {
        if (sommo != null) {
            btnColorChangeMain(currentOptionval);
            SuperOverMatchSummary ms = sommo.getSuperovermatchsummary().get(0);
            if (ms.getComments() != null) {
                txt_sc_commants.setText("" + CommonMethods.caps("" + ms.getComments()));
            }
            if (ms.getRevisedTarget() != null && !ms.getRevisedTarget().equals("")) {
                txt_sc_reqTarget.setVisibility(View.VISIBLE);
                txt_sc_reqTarget.setText("RevisedTarget - " + ms.getRevisedTarget());
            } else {
                txt_sc_reqTarget.setVisibility(View.GONE);
            }

            if (ms.getRevisedOver() != null && !ms.getRevisedOver().equals("")) {
                txt_sc_reqOver.setVisibility(View.VISIBLE);
                txt_sc_reqOver.setText("RevisedOver - " + ms.getRevisedOver());
            } else {
                txt_sc_reqOver.setVisibility(View.GONE);
            }

            if (1 <= CurrentInnings) {
                txt_sc_inngScore22.setText(ms.get1FallScore() + " / " + ms.get1FallWickets());
                txt_sc_over22.setText("Ov " + ms.get1FallOvers());
                txt_sc_runrate22.setText(" | RR " + ms.get1RunRate());
                include_secoundIngScore2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View li_summary = findViewById(R.id.toolbar_mainScore);
                        li_summary.setVisibility(View.GONE);
                        currentOptionval = 1;
                        btnColorChangeMain(currentOptionval);
                        if (innings3 != null) {
                            currentInngVal = 2;
                            callInnings(currentInngVal);
                        } else {
                            currentInngVal = 2;
                            getFeedUrlForInnings(mCompetitionID, 3);

                        }
                        viewLayoutVisible(1);
                    }
                });
            }

            if (2 <= CurrentInnings) {
                txt_sc_inngScore12.setText(ms.get2FallScore() + " / " + ms.get2FallWickets());
                txt_sc_over12.setText("Ov " + ms.get2FallOvers());
                txt_sc_runrate12.setText(" | RR " + ms.get2RunRate());
                include_secoundIngScore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View li_summary = findViewById(R.id.toolbar_mainScore);
                        li_summary.setVisibility(View.GONE);
                        currentOptionval = 1;
                        btnColorChangeMain(currentOptionval);
                        if (innings4 != null) {
                            currentInngVal = 3;
                            callInnings(currentInngVal);
                        } else {
                            currentInngVal = 3;
                            getFeedUrlForInnings(mCompetitionID, 4);
                        }
                        viewLayoutVisible(1);
                    }
                });
            }
            text_ms_date.setText("" + ms.getMatchDate());

            if (liveFlag) {
                txt_match_summary.setText("MATCH SUMMARY");
                card_sm_battingSummary.setVisibility(View.VISIBLE);
                card_sm_bowingSummary.setVisibility(View.VISIBLE);
            } else {
                txt_match_summary.setText("Match Details");
                card_sm_battingSummary.setVisibility(View.GONE);
                card_sm_bowingSummary.setVisibility(View.GONE);
            }
            summaryCard.setVisibility(View.VISIBLE);
        } else {
            summaryCard.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the live summary only when innings 1 is the current innings: bowler figures, striker
     * and non-striker runs(balls), and the last over's balls. It then redraws the scorecard if
     * innings 1 is selected.
     */
    private void InningsOneValues() {
        if (innings1 != null) {
            Innings1 inning1 = innings1.getInnings1();
            if (CurrentInnings == 1) {

                getCurrentBowler(inning1.getBowlingCard(), cBowlerID);

                txt_sumy_batsman1Runs.setText("" + getCurrentStricker(inning1.getBattingCard(), strickerID));
                txt_sumy_batsman2Runs.setText("" + getCurrentStricker(inning1.getBattingCard(), nonStrickerID));

                List<OverHistory> overHistoryList1 = inning1.getOverHistory();
                List<ArrayList<HashMap<String, String>>> b2bList = getOverByOverDetails(overHistoryList1);
                // The first group from getOverByOverDetails is the newest over, which
                // summaryLastOver draws.
                summaryLastOver(b2bList);
            }
            if (currentInngVal == 0) {
                callInnings(currentInngVal);
            }
            if (currentO2OVal == 0) {
                callO2O(currentO2OVal);
            }
        }
    }

    /**
     * Same as InningsOneValues for innings 2, index 1.
     */
    private void InningsTwoValues() {
        if (innings2 != null) {
            Innings2 inning2 = innings2.getInnings2();
            if (CurrentInnings == 2) {

                getCurrentBowler(inning2.getBowlingCard(), cBowlerID);

                txt_sumy_batsman1Runs.setText("" + getCurrentStricker(inning2.getBattingCard(), strickerID));
                txt_sumy_batsman2Runs.setText("" + getCurrentStricker(inning2.getBattingCard(), nonStrickerID));

                List<OverHistory> overHistoryList2 = inning2.getOverHistory();
                List<ArrayList<HashMap<String, String>>> b2bList2 = getOverByOverDetails(overHistoryList2);
                summaryLastOver(b2bList2);
            }
            if (currentInngVal == 1) {
                callInnings(currentInngVal);
            }
            if (currentO2OVal == 1) {
                callO2O(currentO2OVal);
            }
        }
    }

    /**
     * Same as InningsOneValues for innings 3, index 2.
     */
    private void InningsThreeValues() {
        if (innings3 != null) {
            Innings3 inning3 = innings3.getInnings3();
            if (CurrentInnings == 3) {
                getCurrentBowler(inning3.getBowlingCard(), cBowlerID);

                txt_sumy_batsman1Runs.setText("" + getCurrentStricker(inning3.getBattingCard(), strickerID));
                txt_sumy_batsman2Runs.setText("" + getCurrentStricker(inning3.getBattingCard(), nonStrickerID));

                List<OverHistory> overHistoryList3 = inning3.getOverHistory();
                List<ArrayList<HashMap<String, String>>> b2bList3 = getOverByOverDetails(overHistoryList3);
                summaryLastOver(b2bList3);
            }
            if (currentInngVal == 2) {
                callInnings(currentInngVal);
            }
            if (currentO2OVal == 2) {
                callO2O(currentO2OVal);
            }
        }
    }

    /**
     * Same as InningsOneValues for innings 4, index 3.
     */
    private void InningsFourValues() {
        if (innings4 != null) {
            Innings4 inning4 = innings4.getInnings4();
            if (CurrentInnings == 4) {
                getCurrentBowler(inning4.getBowlingCard(), cBowlerID);

                txt_sumy_batsman1Runs.setText("" + getCurrentStricker(inning4.getBattingCard(), strickerID));
                txt_sumy_batsman2Runs.setText("" + getCurrentStricker(inning4.getBattingCard(), nonStrickerID));

                List<OverHistory> overHistoryList4 = inning4.getOverHistory();
                List<ArrayList<HashMap<String, String>>> b2bList4 = getOverByOverDetails(overHistoryList4);
                summaryLastOver(b2bList4);
            }
            if (currentInngVal == 3) {
                callInnings(currentInngVal);
            }
            if (currentO2OVal == 3) {
                callO2O(currentO2OVal);
            }
        }
    }

    /**
     * Returns runs(balls) for the first row with the given player ID, e.g. "45(30)", or an empty
     * string when the player is not on the card.
     */
    private String getCurrentStricker(List<BattingCard> battingCard, String id) {
        for (int i = 0; i < battingCard.size(); i++) {
            if (battingCard.get(i).getPlayerID().equals(id)) {
                return battingCard.get(i).getRuns() + "(" + battingCard.get(i).getBalls() + ")";
            }
        }
        return "";
    }

    /**
     * Writes overs, runs and wickets for each row with the bowler's ID; with no match the previous
     * figures stay on screen.
     */
    private void getCurrentBowler(List<BowlingCard> bowlingCard, String id) {
        for (int i = 0; i < bowlingCard.size(); i++) {
            if (bowlingCard.get(i).getPlayerID().equals(id)) {
                BowlingCard bowling = bowlingCard.get(i);
                txt_sumy_bowlerOV.setText("" + bowling.getOvers());
                txt_sumy_bowlerRuns.setText("" + bowling.getRuns());
                txt_sumy_bowlerWk.setText("" + bowling.getWickets());
            }
        }
    }

    /**
     * Returns the current innings number, or 0 when the summary or its list is missing or the
     * value is blank.
     */
    private int getInningsCount(ModelMatchSummary matchSummaryObj) {
        if (matchSummaryObj != null && matchSummaryObj.getMatchSummary() != null && matchSummaryObj.getMatchSummary().get
                (0) != null && !matchSummaryObj.getMatchSummary().get(0).getCurrentInnings().trim().equals("")) {
            return Integer.parseInt(matchSummaryObj.getMatchSummary().get(0).getCurrentInnings());
        }
        return 0;
    }

    /**
     * The did-not-bat section is hidden when every player has an out description; the list is
     * rebuilt from the card each time.
     */
    private void didNotBatPlayersDisplay(List<BattingCard> battingCardList) {
        if (didNotBatList != null && mCustomDidNotBat != null) {
            didNotBatList.clear();
            if (didNotBatList(battingCardList).size() > 0) {
                include_scoreboardDidnotBat.setVisibility(View.VISIBLE);
            } else {
                include_scoreboardDidnotBat.setVisibility(View.GONE);
            }
            didNotBatList.addAll(didNotBatList(battingCardList));
            mCustomDidNotBat.notifyDataSetChanged();
        }
    }

    /**
     * Players with an empty out description are treated as not having batted.
     */
    private ArrayList<String> didNotBatList(List<BattingCard> battingCardList) {
        ArrayList<String> didNotBatPlayerList = new ArrayList<>();
        for (int i = 0; i < battingCardList.size(); i++) {
            if (battingCardList.get(i).getOutDesc().equals("")) {
                didNotBatPlayerList.add(battingCardList.get(i).getPlayerName());
            }
        }
        return didNotBatPlayerList;
    }

    /**
     * Replaces the last-over strip with the newest over; an empty over list leaves the old strip
     * in place.
     */
    private void summaryLastOver(List<ArrayList<HashMap<String, String>>> b2bList) {
        if (b2bList.size() > 0) {
            linear_overBallDetails.removeAllViews();

            ArrayList<HashMap<String, String>> lastOverHistoryList1 = b2bList.get(0);
            linear_overBallDetails.addView(CommonMethods.overByOverDraw(this, lastOverHistoryList1));
        }
    }

    private void PartnerShip(List<PartnershipScore> partnershipScoreList, int PartnershipBreakNo) {
        ArrayList<HashMap<String, String>> mList = new ArrayList<>();
        // Uses entries 0, 2, 4 and so on, so six entries give three chart rows.
        for (int i = 0; i < partnershipScoreList.size(); i = i + 2) {
            HashMap<String, String> map = new HashMap<>();
            PartnershipScore mPartnership = partnershipScoreList.get(i);
            map.put("Striker", mPartnership.getStriker());
            map.put("StrikerRuns", mPartnership.getStrikerRuns());
            map.put("StrikerBalls", mPartnership.getStrikerBalls());
            map.put("NonStriker", mPartnership.getNonStriker());
            map.put("NonStrikerRuns", mPartnership.getNonStrikerRuns());
            map.put("NonStrikerBalls", mPartnership.getNonStrikerBalls());
            map.put("PartnershipTotal", mPartnership.getPartnershipTotal());
            map.put("Extras", mPartnership.getExtras());
            map.put("StrikerID", mPartnership.getStrikerID());
            map.put("NonStrikerID", mPartnership.getNonStrikerID());
            map.put("MinOver", mPartnership.getMatchMinOver());
            map.put("MaxOver", mPartnership.getMatchMaxOver());
            mList.add(map);
        }

        // Despite the name, this holds the largest partnership total, which scales the bars.
        // Totals 45, 12 and 80 give 80; a non-numeric total throws NumberFormatException.
        int maxOvers = 0;

        for (int i = 0; i < mList.size(); i++) {
            int maxsize = Integer.parseInt(mList.get(i).get("PartnershipTotal"));
            if (maxOvers < maxsize) {
                maxOvers = maxsize;
            }
        }
        // A new adapter is built for each innings with the screen density and width from onCreate.
        PartnershipChartAdapter adapter = new PartnershipChartAdapter(matchSummaryObj != null ? matchSummaryObj.getMatchSummary().get(0).getVideoScorecard() : 0,
                this, mList, maxOvers, density, width, PartnershipBreakNo, overHistoryBall, listBattingCard,
                bowlingCard);

        lvpartnershipchart.setAdapter(adapter);
        lvpartnershipchart.setExpanded(true);
    }

    private void OverListView(List<OverHistory> overHistoryList) {
        int lastover = overHistoryList.get(overHistoryList.size() - 1).getOverNo() != null ? Integer
                .parseInt(overHistoryList.get(overHistoryList.size() - 1).getOverNo()) : 0;
        int i, j = 1, k = 0, s = 0;

        listOverHistoryObjects.clear();

        while (j <= lastover) {

            ArrayList<OverHistory> b2bListItem = new ArrayList<>();

            ArrayList<OverHistory> overHistoryList1 = new ArrayList<>();

            for (i = k; i < overHistoryList.size(); i++) {

                OverHistory mOverHistory = overHistoryList.get(i);

                if (mOverHistory.getOverNo().equals("" + j)) {

                    s = s + 1;

                    overHistoryList1.add(mOverHistory);
                    b2bListItem.add(mOverHistory);
                }
            }
            listOverHistoryObjects.addAll(overHistoryList1);
            Collections.reverse(b2bListItem);
            listOverHistoryObjects.add(b2bListItem);
            j = j + 1;
            k = s;
        }
        // latest over first
        Collections.reverse(listOverHistoryObjects);
    }

    /**
     * Null or empty gives 0; "3" gives 3. Other non-numeric text throws NumberFormatException.
     */
    private int integerConversation(String value) {
        return value != null && !value.equals("") ? Integer.parseInt(value) : 0;
    }

    /**
     * "1", "true" and "True" become "True"; any other non-null text becomes "False".
     */
    private String isBooleanValues(String s) {
        return s.equals("1") || s.equals("true") || s.equals("True") ? "True" : "False";
    }

    @Override
    protected void onPause() {
        System.gc();
        super.onPause();
        // Stops polling while the screen is not visible; the timer exists only for live matches
        // and is created in onResume.
        if (liveFlag) {
            timer.cancel();
        }
    }

    @Override
    protected void onResume() {
        System.gc();
        super.onResume();
        if (liveFlag) {

            //set a new Timer
            timer = new Timer();

            //initialize the TimerTask's job
            task = new TimerTask() {
                public void run() {
                    // The timer thread hops to the UI thread because the summary callback path
                    // touches views. Polling is skipped while an earlier innings is selected.
                    runOnUiThread(() -> {
                        if (isLastInningSelected)
                            getMatchSummaryService();
                    });

                }
            };
            // Runs at once and then every 10000 ms; together with onCreate's request, the first
            // resume issues two summary requests.
            timer.scheduleAtFixedRate(task, 0, REFRESH_TIME);
        }
    }

    private final View.OnClickListener mClickRefresh = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The button is ignored until the last summary request has been enqueued and
            // refreshScore set back to true.
            if (refreshScore) {
                if (InternetConnection.isNetworkConnected(ScoreCardBaseActivity.this)) {
                    refreshScore = false;
                    currentInningReload = getInningsCount(matchSummaryObj);
                    getMatchSummaryService();
                    getSquardFromService();

                } else {
                    Toast.makeText(ScoreCardBaseActivity.this, "Check Internet Connection", Toast.LENGTH_LONG).show();
                }
            }
        }
    };


    private final View.OnClickListener mClickBack = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A live match goes back to BottomNavigationActivity and finishes. Otherwise mFlag
            // picks plain finish, or reopens the top-performance or matches-played screen with its
            // saved lists for batsman (spec 0) or bowler.
            if (liveFlag) {
                Intent intent = new Intent(ScoreCardBaseActivity.this, BottomNavigationActivity.class);
                startActivity(intent);
                finish();
            } else {
                if (mFlag == 0) {
                    finish();
                } else if (mFlag == 1) {
                    if (spec == 0)
                        startActivity(TopPerformanceActivity.createIntentsBatsMan(ScoreCardBaseActivity.this, dashPos, playerTopVideoDataBatsmen, "0", playerId, matchFlagType, playerName));
                    else
                        startActivity(TopPerformanceActivity.createIntentsBowler(ScoreCardBaseActivity.this, dashPos, playerTopVideoDataBowlers, "1", playerId, matchFlagType, playerName));
                } else if (mFlag == 2) {
                    if (spec == 0)
                        startActivity(MatchPlayedActivity.createIntentsBatsMan(ScoreCardBaseActivity.this, dashPos, playerVideoDataBatsmen, "0", playerId, matchFlagType, playerName));
                    else
                        startActivity(MatchPlayedActivity.createIntentsBowler(ScoreCardBaseActivity.this, dashPos, playerVideoDataBowlers, "1", playerId, matchFlagType, playerName));
                }
            }
        }
    };
    private static final int MAX_ITEM_PER_REQUEST = 20;
    ListViewHeight BattingCardListView;
    ListViewHeight BowlingCardListView;
    LinearLayout include_innings_ui, llr_WagonLayout;
    AppBarLayout appBarLayout;
    FrameLayout fl_live_widget;
    RecyclerView commentary_Rv;
    /**
     * Null until the first commentary response; loadMoreCommentary checks it before paging.
     */
    CommentaryAdapter commentaryAdapter;
    PlayingXIAdapter playingXIAdapter;
    TextView live_match_comentry_Tv, summary_bating_team_name_Tv, summary_score_Tv, summary_overs_Tv, summary_batsmen_name_Tv,
            summary_bowler_name_Tv, tv_no_videos;
    TextView txt_inng_one, txt_inng_three, txt_inng_two, txt_inng_four;
    VideoView live_match_web_view;
    RecyclerView innings_Rv;
    LinearLayout cricBottomLay, main_layout_ll;
    View include_sc_scorecard;
    View include_firstIngScore, include_secoundIngScore, include_firstIngScore2, include_secoundIngScore2;
    /**
     * Commentary items of the selected innings, newest first, replaced by each getOverDetails
     * response.
     */
    ArrayList<InningsResponse.OverHistoryItem> overHistoryList;

    /**
     * Opens a player's wagon-wheel card: clears the container's child views, makes it visible and
     * slides a new WagonWheelFragmentCard in. An exception during the transaction is caught and
     * ignored.
     */
    public void showWagon(List<BattingCard> battingCardList, List<WagonWheel> wagonWheel, List<OverHistory> overHistoryBall,
                          List<Battingheadtohead> listBattingHead, List<BowlingCard> bowlingCard, String playerID, int inngsNo
            , int overNo, List<Bowlingheadtohead> bowlingheadtoheadList) {
        Log.i("Wagoncard", "Entry");
        if (include_sc_wagon != null) {
            FrameLayout layout = (FrameLayout) include_sc_wagon;
            if (layout.getChildCount() > 0) {
                layout.removeAllViews();
            }
        }
        include_sc_wagon.setVisibility(View.VISIBLE);
        try {
            Log.i("Wagoncard", "onCLick");
            WagonWheelFragmentCard f = new WagonWheelFragmentCard(matchSummaryObj != null ? matchSummaryObj.getMatchSummary().get(0).getVideoScorecard() : 0, ScoreCardBaseActivity.this, battingCardList, wagonWheel, overHistoryBall, listBattingHead, bowlingCard, playerID, inngsNo, overNo, bowlingheadtoheadList);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.setCustomAnimations(R.anim.inanim, R.anim.outanim);
            transaction.replace(R.id.wagonfragment, f);
            transaction.commit();
            Log.i("Wagoncard", "onCLick");
        } catch (Exception ex) {

        }
    }

    /**
     * Slides the wagon container down by its own height over 500 ms and sets it to GONE; if the
     * animation setup throws, the container is still hidden.
     */
    public void hideWagon() {
        if (include_sc_wagon != null) {
            try {
                TranslateAnimation animate = new TranslateAnimation(0, 0,
                        0, include_sc_wagon.getHeight());
                animate.setDuration(500);
                include_sc_wagon.startAnimation(animate);
                include_sc_wagon.setVisibility(View.GONE);
            } catch (Exception ex) {
                ex.printStackTrace();
                include_sc_wagon.setVisibility(View.GONE);
            }
        }
    }

    private void callO2O(int pos) {
    }

    /**
     * Shows the blocking progress bar only when the requested innings (1..4) is not cached yet.
     */
    private void showDialogs(int inngVal) {
        switch (inngVal) {
            case 1:
                if (innings1 == null) {
                    showDialog();
                }
                break;
            case 2:
                if (innings2 == null) {
                    showDialog();
                }
                break;
            case 3:
                if (innings3 == null) {
                    showDialog();
                }
                break;
            case 4:
                if (innings4 == null) {
                    showDialog();
                }
                break;
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks all touches on the window until dismissDialog clears it, which
     * every response and failure path of the innings and commentary requests calls.
     */
    private void showDialog() {
        progressBar.setVisibility(View.VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    }

    private void dismissDialog() {
        progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void currentPosition(int pos) {
        // Stores the position reported by the over-history adapter.
        positionForOpen = pos;
    }

    @Override
    public void onBackPressed() {
        // The system back key first goes back through CRIC IQ page history and leaves the screen
        // only when there is none.
        if (cricWebview.canGoBack()) {
            cricWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Loads the CRIC IQ page for this match, with the address rebuilt from matchID each time. It
     * does nothing while offline. JavaScript and DOM storage are enabled and caching is off, so
     * every load fetches fresh content.
     */
    private void loadWebView() {
        urlJson = "https://contest.example/#/predict/" + matchID;
        if (InternetConnection.isNetworkConnected(this)) {
            if (urlJson != null && !urlJson.equals("")) {
                try {
                    cricWebview.setWebViewClient(new MyWebViewClient());
                    cricWebview.getSettings().setJavaScriptEnabled(true);
                    cricWebview.getSettings().setRenderPriority(WebSettings.RenderPriority.LOW);
                    cricWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    // Hardware layers from API 19 up, software layers below.
                    if (Build.VERSION.SDK_INT >= 19) {
                        cricWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    } else {
                        cricWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                    cricWebview.getSettings().setLoadWithOverviewMode(true);
                    cricWebview.getSettings().setUseWideViewPort(true);
                    cricWebview.getSettings().setDomStorageEnabled(true);
                    cricWebview.loadUrl(urlJson);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees web view history and cache when the system reports low memory.
        cricWebview.clearHistory();
        cricWebview.clearCache(true);
        cricWebview.freeMemory();
    }

    @Override
    protected void onDestroy() {
        System.gc();
        if (cricWebview != null) {
            // The web view is detached from the refresh layout before it is destroyed.
            mcricRefreshLayout.removeView(cricWebview);
            cricWebview.removeAllViews();
            cricWebview.destroy();
        }
        super.onDestroy();
    }

    /**
     * Keeps every link inside the embedded web view and ties the progress bar and refresh spinner
     * to page loads.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Remembers the last navigated address and loads it in place; returning true stops the
            // system from opening another app.
            urlJson = url;
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Page done: hides the progress bar and ends the pull-to-refresh spinner started by
            // onRefresh or onPageStarted.
            cricProgress.setVisibility(View.GONE);
            cricProgress.setProgress(100);
            mcricRefreshLayout.setRefreshing(false);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each page start, including in-page navigation, shows the progress bar from 0 and the
            // refresh spinner.
            cricProgress.setVisibility(View.VISIBLE);
            cricProgress.setProgress(0);
            mcricRefreshLayout.setRefreshing(true);
            super.onPageStarted(view, url, favicon);
        }
    }
}
