/*
 * Player dashboard screen. It loads one player's profile, match videos, top-performance videos and
 * dismissal figures in a single feed call, lets the user narrow them by match type, opposing team
 * and date range, and shows a pie chart of dismissals. onCreateView binds the views and creates
 * empty lists, and onActivityCreated reads the saved client settings, starts getDashBoardDetails
 * and attaches the click handlers. The response goes to UpdateUI for batting or UpdateBowlerUI for
 * bowling. These call sortMatches or sortMatchesBowler to rebuild the filtered lists,
 * opposing-team lists and adapters for matchFlag, and those end in sortDismissal or
 * sortDismissalBolwer, which redraw the pie and its six legend rows. Team picks, date ranges and
 * pie selections work on the lists and totals left by the last sort, so a sort must run first, and
 * a change of tab or match type resets the team and date state.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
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
import in.taltarex.paulharrison.MainActivity;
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
 * DialogClick is implemented so the team dialogs can report a pick. showTeamDialog hands this
 * fragment to TeamListAdapter and TopTeamListAdapter, and picks come back through onClickTeam for
 * the match list and onClickTopTeam for the top-performance list.
 */
public class DashboardFragment extends Fragment implements DialogClick {

    private Context mContext;
    private ImageView img_navLogo,img_info,img_player_flag;
    private LinearLayout pie_layout1,pie_layout2,pie_layout3,pie_layout4,pie_layout5,pie_layout6,from_layout,to_layout;
    private ImageButton match_all,top_match_team,img_type_filter,ll_calendar,img_logout,
            ll_instaplay,ll_videosearch,ll_videovault,ll_stats,img_infonew,img_logoutnew,img_battingGraphFilter;
    private RecyclerView list_matches,list_top_performances;
    private PieChart piechart;
    private TextView txt_tile1,txt_tile2,txt_tile3,txt_tile4,txt_tile5,txt_tile6,txt_value1,txt_value2,txt_value3,txt_value4,
    txt_value5,txt_value6,txt_spec_header,txt_from_date,txt_to_date,txt_matchData,txt_recentData,tab_batting,tab_bowling,
            txt_type_wicket,txt_type_et,txt_pieData,txt_playerName,txt_playerRep,txt_playerSpec,txt_playerStyle,txt_playerBowStyle,txt_playerinfo,
            txt_videosearch,txt_videovault;
    private RelativeLayout  play_video_layout,rr_play_video_layout;
    private View Pie_graph;
    /**
     * Current match type id, read by the sorts, the pie sums, the over-slab labels and the video
     * intent. onActivityCreated pairs the id ending e7 with the twenty drawable, e6 with odi and
     * e5 with test. Any other value makes sortMatches and sortMatchesBowler keep all videos, while
     * the pie sums count no rows, because they compare each row's type id with this value.
     */
    private String matchFlag = "30c1fadc3fc745e7";
    private MatchPlayedActivity.PlayListAdapter playListAdapter;
    private DashVideoListAdapterBatsman dashVideoListAdapter;
    private DashVideoListAdapterBowler dashVideoListAdapterBowler;
    private DashTopVideoListAdapterBatsman dashTopVideoListAdapter;
    private DashTopVideoListAdapterBowler dashTopVideoListAdapterBowler;
    private Dialog teamDialog,alertDialog;
    /**
     * years holds the header suffix built in setPlayerInformation, such as From 2012. It starts
     * empty, so the headers read only Batting videos or Bowling videos until a first year arrives.
     * The other strings are read from the clientData preferences in onActivityCreated and stay
     * null when their key is missing.
     */
    private String years = "",playerID,clientID,playerImg,statsOpt,videoURL,videoSearchFeed,downloadOption;
    private int mYear, mMonth, mDay, mHour, mMinute;
    private List<PlayerVideoDataBatsman> videoData;
    private List<PlayerVideoDataBatsman> filterData;
    private List<PlayerVideoDataBatsman> filterDateData;
    private List<PlayerTopVideoDataBatsman> topVideoData,filterTopVideoData;
    private List<PlayerVideoDataBowler> videoDataBowler;
    private List<PlayerVideoDataBowler> filterDataBowler, filterDataDateBowler;
    private List<PlayerTopVideoDataBowler> topVideoDataBowler,filterTopVideoDataBowler;
    /**
     * Selects the batting (0) or bowling (1) family of lists, adapters and pie code.
     * getDashBoardDetails sets it from the first profile's flag, UpdateUI forces 0, UpdateBowlerUI
     * forces 1, and the team, date and graph handlers branch on it.
     */
    private int typFlag=0;
    /**
     * fmYear is the earliest year and is replaced by the first yearsDetails entry. Each filter
     * reset sets the from-date state to 1 January of it, so it must stay numeric text for
     * Integer.parseInt. A non-empty specType overrides the batting or bowling choice in
     * getDashBoardDetails: "0" means batting and any other text means bowling.
     */
    private String specType = "",fmYear = "1990";
    /**
     * From-date picker state with a 1-based month. showCalendar opens the from picker on this date
     * only when all three fields are non-zero.
     */
    private int frDate,frMonth,frYear;
    Date fromDate,toDate;
    /**
     * To-date picker state with a 1-based month. Zero in any field means no to date has been
     * picked, and showCalendar then opens the to picker on today.
     */
    private int ttoDate=0,ttoMonth=0,ttoYear=0;
    /**
     * Set to 1 by the from picker just before it opens the to picker. While it is 1, the to
     * picker's negative button reads SKIP and re-reads fromDate from the from label when pressed.
     * It goes back to 0 once a range is filtered or rejected.
     */
    private int  calSkipFlag=0;
    private List<TeamData> teamData,topTeamData;
    TeamListAdapter teamListAdapter;
    TopTeamListAdapter topTeamListAdapter;
    /**
     * Name of the opposing team picked in each team dialog, or "all". showTeamDialog compares it
     * with each deduplicated name to tick that row, and a tab or match type change puts both back
     * to "all".
     */
    private String teamIdf = "all",teamIdtop = "all";
    private TextView img_play_all;
    private TextView play_video_count;
    private ProgressBar progress_bar;
    private CircleImageView img_player_dp;
    private ArrayList<PlayerProfile> playerProfiles;
    private ArrayList<PlayerRepresentation> playerRepresentations;
    private ArrayList<YearsDetails> yearsDetails;
    /**
     * wicketTypeFlag is the breakdown passed to sortDismissal or sortDismissalBolwer after each
     * re-sort, so a change of match type keeps the same kind of chart. wicFlag decides which tab
     * is highlighted in the graph filter dialog.
     */
    int wicketTypeFlag = 0;
    int wicFlag = 0;
    private ArrayList<PieGraphDataBatsman> pieGraphData;
    private ArrayList<PieGraphDataBowler> pieGraphDataBowler;
    private PlayerInformation playerInformation;
    private PlayerMatchDetails playerMatchDetails;
    /**
     * Parallel lists filled by the sort methods. For each video kept, the opposing team name goes
     * into one list and its id into the matching Flag list at the same index. Duplicates stay
     * until showTeamDialog runs removeDuplicate on them.
     */
    private List<String> matchTeamList,topMatchList,matchTeamListFlag,topMatchListFlag;
    private ProgressDialog progressDialog;
    private LinearLayout play_tap;
    private DialogClick dialogClick;
    private Toolbar toolbar;
    private ListView lv_fixtureresult;
    private View view;

    /**
     * Creates the fragment with TITLE and URL string arguments in its bundle.
     */
    public static DashboardFragment newInstance(String title, String url) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putString("TITLE",title);
        args.putString("URL", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity is the context for the dialogs, adapters and intents in this class.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Defines the xml file for the fragment
        View view=inflater.inflate(R.layout.activity_player_dashboard, container, false);



        // mContext is set again here; onAttach set it first.
        mContext= getActivity();

        // Any exception while binding views is printed and swallowed, and the inflated view is
        // still returned, so fields that were not reached stay null for later code.
        try{

            ll_calendar =(ImageButton)view.findViewById(R.id.ll_calendar);
            ll_instaplay =(ImageButton) view.findViewById(R.id.ll_instaplay);
            ll_videovault =(ImageButton) view.findViewById(R.id.ll_videovault);
            ll_videosearch =(ImageButton) view.findViewById(R.id.ll_videosearch);
            ll_stats =(ImageButton) view.findViewById(R.id.ll_stats);

            txt_videosearch = (TextView)view.findViewById(R.id.txt_videosearch);
            txt_videovault = (TextView)view.findViewById(R.id.txt_videovault);

            img_navLogo = (ImageView)view.findViewById(R.id.img_navLogo) ;
            img_infonew = (ImageButton)view.findViewById(R.id.img_infonew) ;
            img_logoutnew = (ImageButton)view.findViewById(R.id.img_logoutnew) ;

            progress_bar = (ProgressBar)view.findViewById(R.id.progress_bar) ;

            img_info = (ImageView) view.findViewById(R.id.img_info);

            img_logout = (ImageButton)view.findViewById(R.id.img_logout);
             list_matches= (RecyclerView)view.findViewById(R.id.list_matchplayed);
            list_top_performances = (RecyclerView)view.findViewById(R.id.list_topper);
            img_type_filter = (ImageButton)view.findViewById(R.id.img_type_filter);


            txt_spec_header = (TextView) view.findViewById(R.id.txt_spec_header);
            from_layout = (LinearLayout)view.findViewById(R.id.from_layout);
            txt_from_date =(TextView)view.findViewById(R.id.txt_from_date);
            to_layout = (LinearLayout)view.findViewById(R.id.to_layout);
            txt_to_date =(TextView)view.findViewById(R.id.txt_to_date);

            txt_matchData = (TextView)view.findViewById(R.id.txt_matchData);
            txt_recentData =(TextView)view.findViewById(R.id.txt_recentData);


            match_all = (ImageButton)view.findViewById(R.id.match_all);
            top_match_team = (ImageButton)view.findViewById(R.id.top_match_team);


            // The pie chart, its six legend rows and the play controls sit inside the Pie_graph
            // sub-view, so they are looked up from it rather than from the root view.
            Pie_graph = (View) view.findViewById(R.id.Pie_graph);
            piechart =(PieChart) Pie_graph.findViewById(R.id.piechart);

            txt_tile1 =(TextView) Pie_graph.findViewById(R.id.txt_tile1);
            txt_tile2 =(TextView) Pie_graph.findViewById(R.id.txt_tile2);
            txt_tile3 =(TextView) Pie_graph.findViewById(R.id.txt_tile3);
            txt_tile4 =(TextView) Pie_graph.findViewById(R.id.txt_tile4);
            txt_tile5 =(TextView) Pie_graph.findViewById(R.id.txt_tile5);
            txt_tile6 =(TextView) Pie_graph.findViewById(R.id.txt_tile6);

            txt_value1 =(TextView) Pie_graph.findViewById(R.id.txt_value1);
            txt_value2 =(TextView) Pie_graph.findViewById(R.id.txt_value2);
            txt_value3 =(TextView) Pie_graph.findViewById(R.id.txt_value3);
            txt_value4 =(TextView) Pie_graph.findViewById(R.id.txt_value4);
            txt_value5 =(TextView) Pie_graph.findViewById(R.id.txt_value5);
            txt_value6 =(TextView) Pie_graph.findViewById(R.id.txt_value6);

            txt_type_wicket =(TextView) Pie_graph.findViewById(R.id.txt_type_wicket);
            txt_type_et =(TextView) Pie_graph.findViewById(R.id.txt_type_et);

            pie_layout1 = (LinearLayout) Pie_graph.findViewById(R.id.pie_layout1);
            pie_layout2 = (LinearLayout) Pie_graph.findViewById(R.id.pie_layout2);
            pie_layout3 = (LinearLayout) Pie_graph.findViewById(R.id.pie_layout3);
            pie_layout4 = (LinearLayout) Pie_graph.findViewById(R.id.pie_layout4);
            pie_layout5 = (LinearLayout) Pie_graph.findViewById(R.id.pie_layout5);
            pie_layout6 = (LinearLayout) Pie_graph.findViewById(R.id.pie_layout6);
            txt_pieData = (TextView) Pie_graph.findViewById(R.id.txt_pieData);


            play_video_layout = (RelativeLayout)  Pie_graph.findViewById(R.id.play_video_layout);
            img_play_all =(TextView)  Pie_graph.findViewById(R.id.img_play_all);
            play_video_count =(TextView)  Pie_graph.findViewById(R.id.play_video_count);
            img_battingGraphFilter = (ImageButton)Pie_graph.findViewById(R.id.img_battingGraphFilter);

            img_player_flag = (ImageView) view.findViewById(R.id.img_player_flag);
            txt_playerName = (TextView) view.findViewById(R.id.txt_playerName);
            txt_playerRep = (TextView) view.findViewById(R.id.txt_playerRep);

            // Shows the team saved under selectedTeam before the feed answers.
            // setPlayerInformation later keeps this saved name over the response's team whenever
            // it is not empty.
            SharedPreferences prefs = getActivity().getSharedPreferences("clientData", 0);

            txt_playerRep.setText(prefs.getString("selectedTeam",""));

            txt_playerSpec = (TextView) view.findViewById(R.id.txt_playerSpec);
            txt_playerStyle = (TextView) view.findViewById(R.id.txt_playerStyle);
            txt_playerBowStyle = (TextView) view.findViewById(R.id.txt_playerBowStyle);
            txt_playerinfo = (TextView) view.findViewById(R.id.txt_playerinfo);
            img_player_dp = (CircleImageView) view.findViewById(R.id.img_player_dp);

            play_tap = (LinearLayout) view.findViewById(R.id.play_tap);

            tab_batting = (TextView)view.findViewById(R.id.tab_batting);
            tab_bowling = (TextView)view.findViewById(R.id.tab_bowling);

            // The lists are created empty so the sort methods can clear and fill them before the
            // first response arrives. UpdateUI and UpdateBowlerUI later swap the source lists for
            // the response's own lists. The filtered lists and team lists stay these instances for
            // the fragment's life.
            videoData = new ArrayList<>();
            filterData = new ArrayList<>();
            filterDateData = new ArrayList<>();
            topVideoData = new ArrayList<>();
            filterTopVideoData = new ArrayList<>();

            videoDataBowler =  new ArrayList<>();
            filterDataBowler =  new ArrayList<>();
            filterDataDateBowler = new ArrayList<>();
            topVideoDataBowler = new ArrayList<>();
            filterTopVideoDataBowler =  new ArrayList<>();

            playerProfiles = new ArrayList<>();
            playerRepresentations = new ArrayList<>();

            pieGraphData =  new ArrayList<>();
            teamData =new ArrayList<>();
            topTeamData =new ArrayList<>();
            matchTeamList =  new ArrayList<>();
            topMatchList =  new ArrayList<>();

            matchTeamListFlag =  new ArrayList<>();
            topMatchListFlag =  new ArrayList<>();

        }catch(Exception e)
        {

            e.printStackTrace();

        }

        // Kept so the fragment can reach its root view after onCreateView returns.
        this.view = view;
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try{

            // Resets the rev entry of dashboardpref to 0 each time the view is set up.
            SharedPreferences settings = mContext.getSharedPreferences("dashboardpref",0);
            SharedPreferences.Editor editor =settings.edit();
            editor.putString("rev", "0");
            editor.commit();
            editor.apply();

            // Each value is read only when its key exists, so a missing key leaves the field null.
            // The visibility checks below treat null and empty text alike.
            SharedPreferences prefs = getActivity().getSharedPreferences("clientData", 0);

            if (prefs.contains("dashClientId")){
                clientID = prefs.getString("dashClientId", "");
            }

            if (prefs.contains("playerImg")){
                playerImg = prefs.getString("playerImg", "");
                // The saved value is joined to a fixed image host prefix, so what is stored is a
                // path. Once the key exists the URL is non-null, and setPlayerInformation passes
                // it to Glide.
                playerImg = "http://images.example"+playerImg;
            }

            if (prefs.contains("playerId")){
                playerID = prefs.getString("playerId", "");
            }

            if (prefs.contains("stats")){
                statsOpt = prefs.getString("stats", "");
            }

            if (prefs.contains("videoURL")){
                videoURL = prefs.getString("videoURL", "");
            }

            if (prefs.contains("videosearchURL")){
                videoSearchFeed = prefs.getString("videosearchURL", "");
            }

            if (prefs.contains("downloadOption")){
                downloadOption = prefs.getString("downloadOption", "");
            }


            Log.e("Details ","playerId : "+playerID);
            Log.e("Details ","clientID : "+clientID);
            Log.e("Details ","playerImg : "+playerImg);
            Log.e("Details ","statsOpt : "+statsOpt);
            Log.e("Details ","videoURL : "+videoURL);
            Log.e("Details ","videoSearchFeed : "+videoSearchFeed);
            Log.e("Details ","downloadOption : "+downloadOption);

            // The stats, video search and video vault entries are shown only when their saved
            // setting is non-empty. The same null-or-empty rule is repeated for each of the three.
            if(statsOpt == null){

                ll_stats.setVisibility(View.GONE);

            }else if(statsOpt.equals("")){

                ll_stats.setVisibility(View.GONE);

            }else{

                ll_stats.setVisibility(View.VISIBLE);

            }

          if(videoSearchFeed == null){

                ll_videosearch.setVisibility(View.GONE);
                txt_videosearch.setVisibility(View.GONE);

            }else if(videoSearchFeed.equals("")){

                ll_videosearch.setVisibility(View.GONE);
                txt_videosearch.setVisibility(View.GONE);

            }else{

                ll_videosearch.setVisibility(View.VISIBLE);
                txt_videosearch.setVisibility(View.VISIBLE);

            }

            if(videoURL == null){

                ll_videovault.setVisibility(View.GONE);
                txt_videovault.setVisibility(View.GONE);

            }else if(videoURL.equals("")){

                ll_videovault.setVisibility(View.GONE);
                txt_videovault.setVisibility(View.GONE);

            }else{

                ll_videovault.setVisibility(View.VISIBLE);
                txt_videovault.setVisibility(View.VISIBLE);

            }


            // The progress dialog opens just before the request so the response handlers can close
            // it. With no network, no request is made and the lists stay empty.
            if(InternetConnection.isNetworkConnected(mContext)){

                showDialog();
                getDashBoardDetails();
            }

            // The nav logo listener casts the host activity to MainActivity, so the fragment must
            // be hosted by one.
            img_navLogo.setOnClickListener(mOnClickListenerNav);

            // Sets the filter icon for the starting matchFlag; with the default id this is the
            // twenty drawable.
            if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")) {

                img_type_filter.setImageResource(R.drawable.twenty);

            } else if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e6")) {

                img_type_filter.setImageResource(R.drawable.odi);

            } else if (matchFlag.equalsIgnoreCase("30c1fadc3fc745e5")) {

                img_type_filter.setImageResource(R.drawable.test);

            }



            // Match type dialog with three options. Each option resets both team icons and team
            // selections to all, puts the yyyy/mm/dd placeholder back in both date labels, sets
            // the from date to 1 January of fmYear and clears the to date. It then stores the new
            // id and re-sorts. For example, with fmYear 2015 the from state becomes 2015, 1, 1 and
            // the to state becomes 0, 0, 0.
            img_type_filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    final Dialog dialog = new Dialog(mContext,R.style.CustomDialog);
                    dialog.setContentView(R.layout.custom_fileter_match_type);
                    dialog.setTitle("Title...");

                    TextView txt_twenty = (TextView) dialog.findViewById(R.id.txt_twenty);
                    final TextView odiView = (TextView) dialog.findViewById(R.id.txt_odi);
                    final TextView testView = (TextView) dialog.findViewById(R.id.txt_test);

                    txt_twenty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Only this option tints its own row before the dialog closes.
                            txt_twenty.setBackgroundColor(Color.parseColor("#F8E2E2"));
                            img_type_filter.setImageResource(R.drawable.twenty);
                            match_all.setImageResource(R.drawable.play_all_teams);
                            top_match_team.setImageResource(R.drawable.play_all_teams);
                            teamIdf = "all";
                            teamIdtop ="all";
                            txt_from_date.setText("yyyy/mm/dd");
                            txt_to_date.setText("yyyy/mm/dd");
                            frYear = Integer.parseInt(fmYear);
                            frMonth =  1;
                            frDate = 1;
                            ttoYear = 0;
                            ttoMonth = 0;
                            ttoDate = 0;
                            dialog.cancel();
                            // typFlag decides which data the new id filters: 0 re-sorts the
                            // batting lists and any other value the bowling lists.
                            if (typFlag==0){
                                matchFlag = "30c1fadc3fc745e7";
                                sortMatches("30c1fadc3fc745e7");
                            }
                            else{
                            matchFlag = "30c1fadc3fc745e7";

                            sortMatchesBowler("30c1fadc3fc745e7");

                            }
                        }
                    });

                    odiView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            match_all.setImageResource(R.drawable.play_all_teams);
                            top_match_team.setImageResource(R.drawable.play_all_teams);
                            img_type_filter.setImageResource(R.drawable.odi);
                            teamIdf = "all";
                            teamIdtop ="all";
                            txt_from_date.setText("yyyy/mm/dd");
                            txt_to_date.setText("yyyy/mm/dd");
                            frYear = Integer.parseInt(fmYear);
                            frMonth =  1;
                            frDate = 1;
                            ttoYear = 0;
                            ttoMonth = 0;
                            ttoDate = 0;
                            dialog.cancel();
                            if (typFlag==0){
                                matchFlag = "30c1fadc3fc745e6";
                                sortMatches("30c1fadc3fc745e6");
                            }
                            else{
                            matchFlag = "30c1fadc3fc745e6";
                            sortMatchesBowler("30c1fadc3fc745e6");
                            }
                        }
                    });

                    testView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            match_all.setImageResource(R.drawable.play_all_teams);
                            top_match_team.setImageResource(R.drawable.play_all_teams);
                            img_type_filter.setImageResource(R.drawable.test);
                            teamIdf = "all";
                            teamIdtop ="all";
                            txt_from_date.setText("yyyy/mm/dd");
                            txt_to_date.setText("yyyy/mm/dd");
                            frYear = Integer.parseInt(fmYear);
                            frMonth =  1;
                            frDate = 1;
                            ttoYear = 0;
                            ttoMonth = 0;
                            ttoDate = 0;
                            dialog.cancel();
                            if (typFlag==0){
                                matchFlag = "30c1fadc3fc745e5";
                                sortMatches("30c1fadc3fc745e5");

                            }else {

                                matchFlag = "30c1fadc3fc745e5";
                                sortMatchesBowler("30c1fadc3fc745e5");

                            }
                        }
                    });
                    dialog.show();

                }
            });

            // The from layout opens the from picker (0) and the to layout opens the to picker (1).
            // A from pick chains straight into the to picker.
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


            // Team filter for the match list (0) and for the top-performance list (1). Both
            // dialogs offer only the teams found by the last sort.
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

            // Opens the dialog that switches the pie chart between its two breakdowns.
            img_battingGraphFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showBattingFilterGraph();
                }
            });

            // Returning to batting clears the team and date filters, sets the id paired with the
            // twenty icon and rebuilds from the cached playerInformation without a new request.
            // Before the first response, UpdateUI returns at once and only the tabs and header
            // change.
            tab_batting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    tab_batting.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tab_batting.setBackgroundResource(R.drawable.tab_enable);
                    tab_bowling.setTextColor(getResources().getColor(R.color.gray));
                    tab_bowling.setBackgroundResource(R.drawable.tab_disable);
                    teamIdf = "all";
                    teamIdtop ="all";
                    txt_from_date.setText("yyyy/mm/dd");
                    txt_to_date.setText("yyyy/mm/dd");
                    frYear = Integer.parseInt(fmYear);
                    frMonth =  1;
                    frDate = 1;
                    ttoYear = 0;
                    ttoMonth = 0;
                    ttoDate = 0;

                    img_type_filter.setImageResource(R.drawable.twenty);
                    match_all.setImageResource(R.drawable.play_all_teams);
                    top_match_team.setImageResource(R.drawable.play_all_teams);
                    matchFlag = "30c1fadc3fc745e7";
                    txt_spec_header.setText("Batting videos "+years);
                    UpdateUI(playerInformation);
                }
            });

            // Same reset for bowling; UpdateBowlerUI then rebuilds the bowler lists from the
            // cached response.
            tab_bowling.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    tab_bowling.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tab_bowling.setBackgroundResource(R.drawable.tab_enable);
                    tab_batting.setTextColor(getResources().getColor(R.color.gray));
                    tab_batting.setBackgroundResource(R.drawable.tab_disable);
                    teamIdf = "all";
                    teamIdtop ="all";
                    txt_from_date.setText("yyyy/mm/dd");
                    txt_to_date.setText("yyyy/mm/dd");
                    frYear = Integer.parseInt(fmYear);
                    frMonth =  1;
                    frDate = 1;
                    ttoYear = 0;
                    ttoMonth = 0;
                    ttoDate = 0;

                    img_type_filter.setImageResource(R.drawable.twenty);
                    match_all.setImageResource(R.drawable.play_all_teams);
                    top_match_team.setImageResource(R.drawable.play_all_teams);
                    matchFlag = "30c1fadc3fc745e7";
                    txt_spec_header.setText("Bowling videos "+years);
                    UpdateBowlerUI(playerInformation);
                }
            });

            // Writes muteflag 0 to volumeData before any player screen can be opened from here.
            videoMute();
            // Plays the videos behind the selected pie slice. The count label holds that slice's
            // dismissal total as written by setTag, and startVideoActivity opens the player only
            // when it is above zero.
            img_play_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The count is read at tap time, so it reflects the slice most recently tapped
                    // or auto-selected.
                    String count = play_video_count.getText().toString();

                    if(count != null){

                        int wicketType = Integer.parseInt(count);
                        startVideoActivity(wicketType);
                    }

                }
            });

            // Opens the video vault with the saved feed URL and download option. Joining with ""
            // turns a null value into the text null.
            ll_videovault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(getActivity(),VideoVaultActivity.class);
                    i.putExtra("videoURL", "" + videoURL);
                    i.putExtra("downloadOption", "" + downloadOption);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    i.putExtra("flag",1);
                    startActivity(i);


                }
            });

            // The videoflag entry in dashboardpref decides the target: "1" opens the video search
            // screen directly, and any other value opens VideoSearchTourGuide first.
            ll_videosearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String videoSearch = "";
                    SharedPreferences settings = getActivity().getSharedPreferences("dashboardpref",0);

                    // A missing key is treated like "0", so the tour guide is shown.
                    if (settings.contains("videoflag"))
                        videoSearch = settings.getString("videoflag","0");
                    else
                        videoSearch = "0";

                    if(videoSearch.equalsIgnoreCase("1")){

                        Intent i = new Intent(mContext, in.taltarex.paulharrison.videosearch.activities.MainActivity.class);
                        i.putExtra("videoURL", "" + videoURL);
                        i.putExtra("downloadOption", "" + downloadOption);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        i.putExtra("flag",1);
                        startActivity(i);

                    }else{

                        Intent intent =new Intent(mContext, VideoSearchTourGuide.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("flag",1);
                        startActivity(intent);

                    }

                }
            });


            // Insta play and stats both open MainActivity without animation; the dashid extra
            // picks the section, 1 here and 2 for stats.
            ll_instaplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    GoInstaplay();

                }
            });

            ll_stats.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(mContext, MainActivity.class);
                    i.putExtra("dashid",2);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);

                }
            });

            // Asks for confirmation before logging out.
            img_logoutnew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    signoutDialog();

                }
            });

            // Opens the dashboard tour guide with flag 2.
            img_infonew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent =new Intent(mContext, DashBoardTourGuide.class);
                    intent.putExtra("flag",2);
                    startActivity(intent);

                }
            });




        }catch (Exception e){

            e.printStackTrace();
        }

    }

    /**
     * Opens DismissalVideoPlayerActivity for the selected slice. spec is Bat or Bowl from typFlag,
     * pietype is the breakdown kind written to txt_type_et by the dismissal methods (bowlertype,
     * wickettype or overslap), and wickettype is the slice label. For example, a batting chart by
     * bowler type with the LAF slice at 5 sends pietype bowlertype and wickettype LAF.
     */
    private void startVideoActivity(int wicketype){

        String type = "Bat";

        if (typFlag == 0) {
            type = "Bat";
        } else {
            type = "Bowl";
        }

        // Counts of zero or less open nothing, so a slice with no dismissals cannot start the
        // player.
        if (wicketype > 0 && txt_type_wicket.getText() != null) {

            // Both labels are trimmed before they are sent.
            String wickettype = txt_type_wicket.getText().toString().trim();
            String pieType = txt_type_et.getText().toString().trim();
            Intent intent = new Intent(mContext, DismissalVideoPlayerActivity.class);
            intent.putExtra("playerid",playerID);
            intent.putExtra("matchtype",matchFlag);
            intent.putExtra("spec",type);
            intent.putExtra("pietype",pieType);
            intent.putExtra("wickettype",wickettype);
            intent.putExtra("clientid",clientID );
            startActivity(intent);
        }

    }

    /**
     * Parses yyyy-MM-dd text into a Date. It returns the current time when the text is null or
     * cannot be parsed. Unpadded text from the pickers, such as 2019-3-7, still parses as 7 March
     * 2019, because the dashes end each numeric field.
     */
    private Date getDate(String date){

        java.util.Date d = new java.util.Date();

        if (date != null) {

            SimpleDateFormat sdf;
            // The placeholder yyyy/mm/dd does not fit this pattern, so it gives the current time.
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                d = sdf.parse(date);
                System.out.println(d);
                Log.e(" Date ", String.valueOf(d));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return d;

    }

    /**
     * Written with commit, so the value is stored before the method returns.
     */
    private void videoMute() {

        SharedPreferences prefs = getActivity().getSharedPreferences("volumeData",0);
        SharedPreferences.Editor editor_mute = prefs.edit();
        editor_mute.putInt("muteflag", 0);
        editor_mute.commit();
    }



    /**
     * Fetches the player's whole dashboard in one call. The request body carries playerID and
     * clientID and goes to the configured verify-device URL with Feedservice appended. This
     * callback is the only place the first UpdateUI or UpdateBowlerUI runs, and each failure path
     * closes the progress dialog and shows an Invalid Player alert.
     */
    private void getDashBoardDetails(){

        String baseURL = SportsAlwaysConfiguration.verifyDeviceURL + "Feedservice";
        RestAdapt retroFit = new RestAdapt();
        Call<PlayerInformation> call = retroFit.getAPI(baseURL).getPlayerInformation(new DashboardDetails(playerID,clientID));
        call.enqueue(new Callback<PlayerInformation>() {
            @Override
            public void onResponse(Call<PlayerInformation> call, Response<PlayerInformation> response) {

                // A response counts as success only when it has a body whose error code is "-1". A
                // null body, a missing code or any other code is treated as an invalid player.
                if(response.body() != null && response.body().getErrorCode() != null){

                    if(response.body().getErrorCode().equals("-1")){

                        playerInformation = response.body();

                        try{
                            // The first profile's flag chooses the view: Bat gives batting and
                            // Bowl gives bowling. An empty profile list throws here and lands in
                            // the catch below, which shows the Invalid Player alert.
                            if (playerInformation.getPlayerMatchDetails().getPlayerProfiles().get(0).getFlag() != null) {
                                String typeFlag = playerInformation.getPlayerMatchDetails().getPlayerProfiles().get(0).getFlag().trim();
                                if (typeFlag != null) {
                                    if (typeFlag.equalsIgnoreCase("Bat")) {
                                        typFlag = 0;
                                        play_tap.setVisibility(View.GONE);
                                    } else if (typeFlag.equalsIgnoreCase("Bowl")) {
                                        typFlag = 1;
                                        play_tap.setVisibility(View.GONE);
                                    } else {

                                        // Any other flag text falls back to batting and shows
                                        // play_tap.
                                        typFlag = 0;
                                        play_tap.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            // A non-empty specType wins over the profile flag.
                            if (specType != null && !specType.equalsIgnoreCase("")) {
                                if (specType.equalsIgnoreCase("0")) {
                                    typFlag = 0;
                                } else {
                                    typFlag = 1;
                                }
                            }

                            // Both paths colour the tabs and set a plain header first. The rebuild
                            // that follows rewrites the header with the years suffix.
                            if(typFlag == 0){

                                setSpecializationUI(typFlag);

                                txt_spec_header.setText("Batting videos");

                                UpdateUI(playerInformation);

                            }else{

                                setSpecializationUI(typFlag);

                                txt_spec_header.setText("Bowling videos");

                                UpdateBowlerUI(playerInformation);

                            }

                        }catch (Exception e){
                            // Any exception while building the UI ends in the same Invalid Player
                            // alert as a bad error code, for example a response without match
                            // details.
                            dismissDialog();
                            showAlertDialog("Invalid Player",1,5);
                            e.printStackTrace();
                        }


                    }else{
                        dismissDialog();
                        showAlertDialog("Invalid Player",1,5);
                    }

                }else{
                    dismissDialog();
                    showAlertDialog("Invalid Player",1,5);
                }

            }

            // On a network or parse failure the inline progress bar is hidden as well as the
            // dialog.
            @Override
            public void onFailure(Call<PlayerInformation> call, Throwable t) {
                progress_bar.setVisibility(View.GONE);
                showAlertDialog("Invalid Player",1,5);
                dismissDialog();
            }
        });

    }

    /**
     * Bowling view setup. It stores the response's bowler lists, profile, representations and
     * years, fills the player header, and then calls sortMatchesBowler, which puts filtered
     * adapters on both lists for the current matchFlag.
     */
    private void UpdateBowlerUI(PlayerInformation playerInformation) {

            // Before the first successful response playerInformation is null, so a tab click does
            // nothing beyond its resets.
            if (playerInformation == null) return;

            // Forcing typFlag to 1 sends later team picks, date filters and graph taps down the
            // bowling branches.
            typFlag = 1;

            // The progress dialog and bar close here for the bowling path; the batting path closes
            // them at the end of sortDismissal.
            progress_bar.setVisibility(View.GONE);
            dismissDialog();

            // All bowling data comes from the cached response; nothing is fetched again.
            playerMatchDetails = playerInformation.getPlayerMatchDetails();

            playerProfiles = playerMatchDetails.getPlayerProfiles();
            playerRepresentations = playerMatchDetails.getPlayerRepresentations();

            videoDataBowler = playerMatchDetails.getPlayerVideoDataBowler();
            topVideoDataBowler = playerMatchDetails.getPlayerTopVideoDataBowler();
            pieGraphDataBowler = playerMatchDetails.getPieGraphDataBowler();
            yearsDetails = playerMatchDetails.getYearsDetails();

            setPlayerInformation(playerProfiles,playerRepresentations);

            // playerProfiles must hold at least one profile, because the first profile's name goes
            // to each adapter.
            dashVideoListAdapterBowler = new DashVideoListAdapterBowler(mContext, videoDataBowler,playerID,matchFlag,  playerProfiles.get(0).getPlayerName());
            list_matches.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
            list_matches.setAdapter(dashVideoListAdapter);

            dashTopVideoListAdapterBowler = new DashTopVideoListAdapterBowler(mContext, topVideoDataBowler,playerID,matchFlag,  playerProfiles.get(0).getPlayerName());
            list_top_performances.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
            list_top_performances.setAdapter(dashTopVideoListAdapter);

        sortMatchesBowler(matchFlag);

    }

    /**
     * Rebuilds the bowling lists for one match type id. It clears the filtered lists and team
     * lists, then keeps only the videos whose type id matches and records each one's opposing
     * team. For example, videos with ids ending e7, e6, e7 and matchType e7 leave the first and
     * third in filterDataBowler and their two team names in matchTeamList. New adapters replace
     * the old ones, the no-data labels follow the list sizes, and the pie is redrawn.
     */
    private void sortMatchesBowler(String matchType) {

        // Clears the slice count, so the play button has nothing to play until sortDismissalBolwer
        // selects a slice again.
        play_video_count.setText("");
        if(filterDataBowler.size() > 0){
            filterDataBowler.clear();
        }

        if(filterTopVideoDataBowler.size() > 0){
            filterTopVideoDataBowler.clear();
        }

        if(matchTeamList.size() > 0){
            matchTeamList.clear();
        }

        if(topMatchList.size()>0){
            topMatchList.clear();
        }

        if(matchTeamListFlag.size() > 0){
            matchTeamListFlag.clear();
        }

        if(topMatchListFlag.size()>0){
            topMatchListFlag.clear();
        }

        if(teamData.size() > 0){
            teamData.clear();
        }

        // Only the three literal ids filter. The three blocks differ in the id compared and, for
        // top teams, in whether the id or the name is passed as TeamData's third argument.
        if (matchType.equals("30c1fadc3fc745e7")) {

            for (int i = 0; i < videoDataBowler.size(); i++) {

                // Each kept video adds its opposing team name and id at the same index of the two
                // lists, duplicates included.
                if (videoDataBowler.get(i).getMatchtypeid().equals("30c1fadc3fc745e7")) {

                    filterDataBowler.add(videoDataBowler.get(i));

                    matchTeamList.add(videoDataBowler.get(i).getOppositionTeamName());
                    matchTeamListFlag.add(videoDataBowler.get(i).getOppositionTeamID());

                    teamData.add(new TeamData(videoDataBowler.get(i).getOppositionTeamID(),videoDataBowler.get(i).getOppositionTeamName(),videoDataBowler.get(i).getOppositionTeamID(),false));
                }
            }
            for (int i = 0; i < topVideoDataBowler.size(); i++) {

                // Top videos may lack a type id, so those are skipped by this null check.
                if (topVideoDataBowler.get(i).getMatchTypeID() != null) {
                    if (topVideoDataBowler.get(i).getMatchTypeID().equals("30c1fadc3fc745e7")) {

                        filterTopVideoDataBowler.add(topVideoDataBowler.get(i));
                        topMatchList.add(topVideoDataBowler.get(i).getOppositionTeamName());
                        topMatchListFlag.add(topVideoDataBowler.get(i).getOppositionTeamID());
                        topTeamData.add(new TeamData(topVideoDataBowler.get(i).getOppositionTeamID(),topVideoDataBowler.get(i).getOppositionTeamName(),topVideoDataBowler.get(i).getOppositionTeamID(),false));

                    }
                }
            }

        } else if (matchType.equals("30c1fadc3fc745e6")) {

            for (int i = 0; i < videoDataBowler.size(); i++) {

                if (videoDataBowler.get(i).getMatchtypeid().equals("30c1fadc3fc745e6")) {

                    filterDataBowler.add(videoDataBowler.get(i));
                    matchTeamList.add(videoDataBowler.get(i).getOppositionTeamName());
                    matchTeamListFlag.add(videoDataBowler.get(i).getOppositionTeamID());
                    teamData.add(new TeamData(videoDataBowler.get(i).getOppositionTeamID(),videoDataBowler.get(i).getOppositionTeamName(),videoDataBowler.get(i).getOppositionTeamID(),false));
                }

            }


            for (int i = 0; i < topVideoDataBowler.size(); i++) {

                if (topVideoDataBowler.get(i).getMatchTypeID() != null) {

                    if (topVideoDataBowler.get(i).getMatchTypeID().equals("30c1fadc3fc745e6")) {

                        filterTopVideoDataBowler.add(topVideoDataBowler.get(i));
                        topMatchList.add(topVideoDataBowler.get(i).getOppositionTeamName());
                        topMatchListFlag.add(topVideoDataBowler.get(i).getOppositionTeamID());
                        topTeamData.add(new TeamData(topVideoDataBowler.get(i).getOppositionTeamID(),topVideoDataBowler.get(i).getOppositionTeamName(),topVideoDataBowler.get(i).getOppositionTeamName(),false));

                    }
                }
            }

        } else if (matchType.equals("30c1fadc3fc745e5")) {

            for (int i = 0; i < videoDataBowler.size(); i++) {

                if (videoDataBowler.get(i).getMatchtypeid().equals("30c1fadc3fc745e5")) {

                    filterDataBowler.add(videoDataBowler.get(i));


                    matchTeamList.add(videoDataBowler.get(i).getOppositionTeamName());
                    matchTeamListFlag.add(videoDataBowler.get(i).getOppositionTeamID());
                    teamData.add(new TeamData(videoDataBowler.get(i).getOppositionTeamID(),videoDataBowler.get(i).getOppositionTeamName(),videoDataBowler.get(i).getOppositionTeamID(),false));
                }

            }

            for (int i = 0; i < topVideoDataBowler.size(); i++) {

                if (topVideoDataBowler.get(i).getMatchTypeID() != null) {

                    if (topVideoDataBowler.get(i).getMatchTypeID().equals("30c1fadc3fc745e5")) {
                        filterTopVideoDataBowler.add(topVideoDataBowler.get(i));

                        topMatchList.add(topVideoDataBowler.get(i).getOppositionTeamName());
                        topMatchListFlag.add(topVideoDataBowler.get(i).getOppositionTeamID());
                        topTeamData.add(new TeamData(topVideoDataBowler.get(i).getOppositionTeamID(),topVideoDataBowler.get(i).getOppositionTeamName(),topVideoDataBowler.get(i).getOppositionTeamName(),false));

                    }
                }
            }

        }else{
            // An unknown id keeps all videos but adds no team names, so the team dialogs then
            // offer only the all row.
            filterDataBowler.addAll(videoDataBowler);
            filterTopVideoDataBowler.addAll(topVideoDataBowler);

        }

        // Each adapter also receives matchFlag and the first profile's name as they stand at this
        // moment.
        dashVideoListAdapterBowler = new DashVideoListAdapterBowler(mContext, filterDataBowler,playerID,matchFlag,  playerProfiles.get(0).getPlayerName());
        dashVideoListAdapterBowler.notifyDataSetChanged();
        list_matches.setAdapter(dashVideoListAdapterBowler);

        dashTopVideoListAdapterBowler = new DashTopVideoListAdapterBowler(mContext, filterTopVideoDataBowler,playerID,matchFlag,  playerProfiles.get(0).getPlayerName());
        dashTopVideoListAdapterBowler.notifyDataSetChanged();
        list_top_performances.setAdapter(dashTopVideoListAdapterBowler);

        // The no-data labels show whenever the matching filtered list is empty.
        if(filterDataBowler.size() > 0){
            txt_matchData.setVisibility(View.GONE);
        }else{
            txt_matchData.setVisibility(View.VISIBLE);
        }

        if(filterTopVideoDataBowler.size() > 0){
            txt_recentData.setVisibility(View.GONE);
        }else{
            txt_recentData.setVisibility(View.VISIBLE);
        }

        // Passing wicketTypeFlag keeps the current breakdown kind. The over-slab view stores 0
        // there, so a re-sort from it goes back to the wicket-kind view.
        sortDismissalBolwer(wicketTypeFlag);

    }

    /**
     * Batting view setup. It stores the response's batting lists, profile, representations and
     * years and fills the player header. sortMatches then filters the lists for matchFlag and
     * draws the pie, and the end of that draw is where the loading dialog closes.
     */
    private void UpdateUI(PlayerInformation playerInformation) {

        if (playerInformation == null) return;

        typFlag = 0 ;

        playerMatchDetails = playerInformation.getPlayerMatchDetails();

        playerProfiles = playerMatchDetails.getPlayerProfiles();
        playerRepresentations = playerMatchDetails.getPlayerRepresentations();

        videoData = playerMatchDetails.getPlayerVideoData();
        topVideoData = playerMatchDetails.getPlayerTopVideoData();
        pieGraphData = playerMatchDetails.getPieGraphData();
        yearsDetails = playerMatchDetails.getYearsDetails();

        setPlayerInformation(playerProfiles,playerRepresentations);

        // These unfiltered adapters are replaced by sortMatches straight after; the horizontal
        // layout managers set here stay in use through the later adapter swaps.
        dashVideoListAdapter = new DashVideoListAdapterBatsman(mContext, videoData,playerID,matchFlag,playerProfiles.get(0).getPlayerName());
        list_matches.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        list_matches.setAdapter(dashVideoListAdapter);


        dashTopVideoListAdapter = new DashTopVideoListAdapterBatsman(mContext, topVideoData,playerID,matchFlag,playerProfiles.get(0).getPlayerName());
        list_top_performances.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        list_top_performances.setAdapter(dashTopVideoListAdapter);

        // sortMatches runs last and also draws the pie.
        sortMatches(matchFlag);

    }

    /**
     * Copies profile fields into the header. The team label prefers the saved selectedTeam name
     * over the first representation's team. The first yearsDetails year sets years, fmYear and the
     * from date: for year 2012 the suffix becomes From 2012, the from label 2012-01-01 and
     * fromDate that day. The header text then follows typFlag.
     */
    private void setPlayerInformation(ArrayList<PlayerProfile> playerProfiles, ArrayList<PlayerRepresentation> playerRepresentations) {

        if(playerProfiles != null && playerProfiles.size() > 0){

            // A field is copied only when it is present and non-empty; otherwise the view keeps
            // its earlier text, including text from an earlier response.
            if(playerProfiles.get(0).getPlayerName() != null && !playerProfiles.get(0).getPlayerName().equalsIgnoreCase("")){

                txt_playerName.setText(playerProfiles.get(0).getPlayerName());

            }

            if(playerProfiles.get(0).getPlayerspecialization() != null && !playerProfiles.get(0).getPlayerspecialization().equalsIgnoreCase("")){

                txt_playerSpec.setText(playerProfiles.get(0).getPlayerspecialization());

            }

            if(playerProfiles.get(0).getBattingStyle() != null && !playerProfiles.get(0).getBattingStyle().equalsIgnoreCase("")){

                txt_playerStyle.setText(playerProfiles.get(0).getBattingStyle());

            }

          if(playerRepresentations.get(0).getTeamName() != null && !playerRepresentations.get(0).getTeamName().equalsIgnoreCase("")){

                SharedPreferences prefs = getActivity().getSharedPreferences("clientData", 0);

              String selectedTeamName = prefs.getString("selectedTeam","");

              if(selectedTeamName.isEmpty()){

                  txt_playerRep.setText(playerRepresentations.get(0).getTeamName());

              }else{

                  txt_playerRep.setText(selectedTeamName);

              }

            }

          if(playerProfiles.get(0).getBowlingStyle() != null && !playerProfiles.get(0).getBowlingStyle().equalsIgnoreCase("")){

                txt_playerBowStyle.setText(playerProfiles.get(0).getBowlingStyle().trim());

            }


        }

        // The player picture loads through Glide into the round view, and play_player_pic is shown
        // if loading fails.
        if(playerImg != null){

            GlideApp.with(mContext)
                    .load(playerImg)
                    .error(R.drawable.play_player_pic)
                    .into(img_player_dp);

        }

        // Without years data, the from state and years keep their earlier values.
        if(yearsDetails!=null && yearsDetails.size() > 0){

            if(yearsDetails.get(0).getYear() != null){

               years = "From "+yearsDetails.get(0).getYear();

                fmYear = yearsDetails.get(0).getYear();

                // The year must be numeric text here, or Integer.parseInt throws
                // NumberFormatException.
                frYear = Integer.parseInt(fmYear);

                frMonth =  1;
                frDate = 1;

                // The from label gets a zero-padded date, while the pickers write unpadded ones;
                // getDate accepts both.
                txt_from_date.setText(fmYear+"-01-01");

                fromDate = getDate(txt_from_date.getText().toString());


            }

        }

        // The caller has set typFlag before this runs, so the header matches the view being built.
        if(typFlag == 0){

            txt_spec_header.setText("Batting videos "+years);
        }else{
            txt_spec_header.setText("Bowling videos "+years);
        }

    }

    /**
     * Builds and shows a team picker: position 0 uses the match list's teams and 1 the top list's.
     * Names and ids are deduplicated separately and paired by index, which holds only when each
     * name has one id and each id one name. The row whose name equals the current selection is
     * ticked, and an all row goes first. Example: names A, B, A with ids 1, 2, 1 and selection B
     * give the rows all, A, B, with B ticked.
     */
    private void showTeamDialog(int position) {

        if(position == 0) {

            teamDialog = new Dialog(mContext, R.style.CustomDialog);
            teamDialog.setContentView(R.layout.team_dialog);
            teamDialog.setTitle("Title...");

            StatefulRecyclerView team_list = (StatefulRecyclerView) teamDialog.findViewById(R.id.team_list);
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 2);

            // Two columns with 20 dp gaps and outer edges, spaced by GridSpacingItemDecoration.
            team_list.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(20), true));
            team_list.setItemAnimator(new DefaultItemAnimator());

            team_list.setLayoutManager(mGridLayoutManager);

            List<String> removeduplicate_team_list = new ArrayList<>();
            List<String> removeduplicate_team_list_flag = new ArrayList<>();

            List<TeamData> removeduplicate_team_list_test = new ArrayList<>();

            removeduplicate_team_list.clear();
            removeduplicate_team_list_flag.clear();
            removeduplicate_team_list_test.clear();
            boolean flag = false;
            // removeDuplicate shortens matchTeamList itself in place. The cast requires it to be
            // an ArrayList, which onCreateView makes it.
            removeduplicate_team_list.addAll(removeDuplicate((ArrayList<String>) matchTeamList));

            removeduplicate_team_list_flag.addAll(removeDuplicate((ArrayList<String>) matchTeamListFlag));


            // The loop reads the id list at the same index as the name list, so both deduplicated
            // lists must have the same length.
            for (int i = 0; i < removeduplicate_team_list.size(); i++) {

                if (teamIdf.equalsIgnoreCase(removeduplicate_team_list.get(i))) {
                    removeduplicate_team_list_test.add(new TeamData("", removeduplicate_team_list.get(i), removeduplicate_team_list_flag.get(i), true));
                    flag = true;
                } else {
                    removeduplicate_team_list_test.add(new TeamData("", removeduplicate_team_list.get(i), removeduplicate_team_list_flag.get(i), false));

                }
            }

            // With no team ticked, as when teamIdf is all or its team is gone after a re-sort, the
            // all row is ticked instead.
            if (flag) {
                removeduplicate_team_list_test.add(0, new TeamData("12", "all", "all", false));
            } else {
                removeduplicate_team_list_test.add(0, new TeamData("12", "all", "all", true));
            }

            // The adapter gets this fragment as its DialogClick, so a tap comes back through
            // onClickTeam.
            teamListAdapter = new TeamListAdapter(mContext, removeduplicate_team_list_test, this);
            teamListAdapter.notifyDataSetChanged();

            team_list.setAdapter(teamListAdapter);
            teamDialog.show();
            // The window size is set after show so the dialog spans the screen width.
            teamDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        }else{

            // Same construction for the top-performance list, using topMatchList, teamIdtop and
            // TopTeamListAdapter, which reports picks through onClickTopTeam.
            teamDialog = new Dialog(mContext, R.style.CustomDialog);
            teamDialog.setContentView(R.layout.team_dialog);
            teamDialog.setTitle("Title...");

            StatefulRecyclerView team_list = (StatefulRecyclerView) teamDialog.findViewById(R.id.team_list);
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 2);

            team_list.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(20), true));
            team_list.setItemAnimator(new DefaultItemAnimator());

            team_list.setLayoutManager(mGridLayoutManager);

            List<String> removeduplicate_team_list = new ArrayList<>();
            List<String> removeduplicate_team_list_flag = new ArrayList<>();

            List<TeamData> removeduplicate_team_list_test = new ArrayList<>();

            removeduplicate_team_list.clear();
            removeduplicate_team_list_flag.clear();
            removeduplicate_team_list_test.clear();
            boolean flag = false;

            // removeDuplicate shortens topMatchList and topMatchListFlag in place as well.
            removeduplicate_team_list.addAll(removeDuplicate((ArrayList<String>) topMatchList));
            removeduplicate_team_list_flag.addAll(removeDuplicate((ArrayList<String>) topMatchListFlag));


            for (int i = 0; i < removeduplicate_team_list.size(); i++) {

                if (teamIdtop.equalsIgnoreCase(removeduplicate_team_list.get(i))) {
                    removeduplicate_team_list_test.add(new TeamData("",removeduplicate_team_list.get(i),removeduplicate_team_list_flag.get(i),true));
                    flag = true;
                } else {
                    removeduplicate_team_list_test.add(new TeamData("",removeduplicate_team_list.get(i),removeduplicate_team_list_flag.get(i),false));

                }
            }

            if(flag){
                removeduplicate_team_list_test.add(0,new TeamData("12","all","all",false));
            }else{
                removeduplicate_team_list_test.add(0,new TeamData("12","all","all",true));
            }

            team_list.setAdapter(topTeamListAdapter = new TopTeamListAdapter(mContext, removeduplicate_team_list_test,this));
            topTeamListAdapter.notifyDataSetChanged();
            teamDialog.show();
            teamDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }

    }

    /**
     * Opens a date picker: f 0 picks the from date and any other value the to date. A from pick
     * stores its date and opens the to picker at once. A to pick validates the pair and filters
     * the match list by date. The negative button reads CANCEL, or SKIP when the to picker follows
     * a from pick.
     */
    private void showCalendar(final int f) {
        String newLine = "CANCEL";

        DatePickerDialog datePickerDialog;
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        // The picker starts on today unless a stored date exists. Stored months are 1-based and
        // the picker's are 0-based, hence the minus one: a stored 2015, 1, 1 opens on 2015, month
        // index 0, day 1.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        if(f==0){
            // All three from fields must be non-zero to be used. The filter resets set them to 1
            // January of fmYear, so after a reset the from picker opens there.
            if(frDate != 0 && frMonth != 0 && frYear != 0){
                mYear = frYear;
                mMonth = frMonth - 1;
                mDay = frDate;
            }
        }else {

            if(ttoDate != 0 && ttoMonth != 0 && ttoYear!= 0){
                mYear = ttoYear;
                mMonth = ttoMonth - 1;
                mDay = ttoDate;
            }
            // Only the to picker changes its negative button; the from picker's stays CANCEL.
            if (calSkipFlag == 1) {

                newLine = "SKIP";
            }
        }


        // The listener captures f, so the same callback writes either the from or the to state.
        datePickerDialog = new DatePickerDialog(mContext, R.style.DialogTheme,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


                        if(f==0){
                            frDate = dayOfMonth;
                            // Converts back to a 1-based month for storage and the labels.
                            frMonth = monthOfYear+1;
                            frYear = year;

                            // The label is unpadded, for example 2019-3-7, which getDate still
                            // parses.
                            txt_from_date.setText(frYear+"-"+frMonth+"-"+frDate);

                            Log.e("From Date",frDate+"/"+frMonth+"/"+frYear);
                            // Marks the chained to picker so its negative button becomes SKIP.
                            calSkipFlag=1;
                            showCalendar(1);

                        }else {

                            ttoDate = dayOfMonth;
                            ttoMonth = monthOfYear+1;
                            ttoYear = year;

                            txt_to_date.setText(ttoYear+"-"+ttoMonth+"-"+ttoDate);

                            Log.e("To Date",ttoDate+"/"+ttoMonth+"/"+ttoYear);

                            // isValidDate fills empty labels, parses both into fromDate and
                            // toDate, and passes only when from is strictly earlier; only then is
                            // the date filter applied.
                            if(isValidDate()){

                                calSkipFlag=0;
                                filterDateMatches();
                            }else{

                                // A rejected pair shows an alert unless the from label still holds
                                // the placeholder; calSkipFlag goes back to 0 either way.
                                if(txt_from_date.getText().toString().equalsIgnoreCase("yyyy/mm/dd")){

                                    calSkipFlag=0;
                                }else{
                                    calSkipFlag=0;
                                    showAlertDialog("Please Choose valid Date to Compare!",1,1);
                                }

                            }
                        }

                    }
                }, mYear, mMonth, mDay);
        // The dialog itself is the positive listener, which is how DatePickerDialog applies the
        // chosen date and calls onDateSet.
        datePickerDialog.setButton(AlertDialog.BUTTON_POSITIVE,"OK", datePickerDialog);

        datePickerDialog.setButton(AlertDialog.BUTTON_NEGATIVE, newLine, new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Only the to picker acts on the negative button; on the from picker it just
                // closes. A skip keeps an earlier toDate or, if there is none, takes today, then
                // filters from the from date just picked, or else the stored fromDate.
                if(which == AlertDialog.BUTTON_NEGATIVE && f!=0){

                    if(calSkipFlag == 1){
                        // After a chained from pick, fromDate is re-read from the from label,
                        // because the from pick wrote only the label and the int fields.
                        fromDate = getDate(txt_from_date.getText().toString());
                    }


                    if(toDate == null){

                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);

                        txt_to_date.setText(mYear + "-"
                                + (mMonth + 1) +  "-" + mDay);
                        toDate = getDate(txt_to_date.getText().toString());

                    }


                    // filterDateMatches calls before and after on both dates, so it runs only when
                    // both are set; with fromDate still null the skip ends here.
                    if(toDate != null && fromDate != null){

                        calSkipFlag=0;
                        filterDateMatches();
                    }


                }

            }

        });

       // The picker's title is replaced with a coloured label naming the date being chosen.
       if(f==0){

           datePickerDialog.setCustomTitle(CustomTextView("CHOOSE FROM DATE"));


       }else{

           datePickerDialog.setCustomTitle(CustomTextView("CHOOSE TO DATE"));


       }

        datePickerDialog.show();

    }


    /**
     * Shows a one-button message dialog: flag 0 shows the success icon and any other value the
     * failure icon. Each call replaces the alertDialog field, so OK closes the most recent one.
     */
    private void showAlertDialog(String message,int flag,int back) {

        alertDialog = new Dialog(mContext,R.style.CustomDialog);
        alertDialog.setContentView(R.layout.dialog_layout_dash);
        alertDialog.setTitle("Alert...");

        TextView txt_info = (TextView) alertDialog.findViewById(R.id.txt_info);
        Button btn_ok = (Button) alertDialog.findViewById(R.id.btn_ok);
        ImageButton img_notify = (ImageButton) alertDialog.findViewById(R.id.img_notify);

        if(flag == 0){
            img_notify.setImageResource(R.drawable.success_icon);
        }else{
            img_notify.setImageResource(R.drawable.failure_icon);
        }

        txt_info.setText(message);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });

        alertDialog.show();

    }

    /**
     * Batting counterpart of sortMatchesBowler, with the same clearing, filtering, adapter and
     * no-data steps. It returns early when there are no profiles, because the adapters need the
     * first profile's name; sortDismissal is then not reached and the progress dialog stays as it
     * is.
     */
    private void sortMatches(String matchType) {

        if (playerProfiles == null || playerProfiles.isEmpty()) return;

        play_video_count.setText("");
        if(filterData.size() > 0){
            filterData.clear();
        }

        if(filterTopVideoData.size() > 0){
            filterTopVideoData.clear();
        }

        if(matchTeamList.size() > 0){
            matchTeamList.clear();
        }

        if(topMatchList.size()>0){
            topMatchList.clear();
        }

        if(matchTeamListFlag.size() > 0){
            matchTeamListFlag.clear();
        }

        if(topMatchListFlag.size()>0){
            topMatchListFlag.clear();
        }

        if(teamData.size() > 0){
            teamData.clear();
        }

        // Each of the three literal ids runs its own loop; the loops differ in the id compared and
        // in the third TeamData argument for top teams.
        if (matchType.equals("30c1fadc3fc745e7")) {

            for (int i = 0; i < videoData.size(); i++) {

                if (videoData.get(i).getMatchtypeid().equals("30c1fadc3fc745e7")) {

                    filterData.add(videoData.get(i));

                    matchTeamList.add(videoData.get(i).getOppositionTeamName());
                    matchTeamListFlag.add(videoData.get(i).getOppositionTeamID());

                    teamData.add(new TeamData(videoData.get(i).getOppositionTeamID(),videoData.get(i).getOppositionTeamName(),videoData.get(i).getOppositionTeamID(),false));
                }
            }
                for (int i = 0; i < topVideoData.size(); i++) {

                    if (topVideoData.get(i).getMatchTypeID() != null) {
                        if (topVideoData.get(i).getMatchTypeID().equals("30c1fadc3fc745e7")) {

                            filterTopVideoData.add(topVideoData.get(i));
                            topMatchList.add(topVideoData.get(i).getOppositionTeamName());
                            topMatchListFlag.add(topVideoData.get(i).getOppositionTeamID());
                            topTeamData.add(new TeamData(topVideoData.get(i).getOppositionTeamID(),topVideoData.get(i).getOppositionTeamName(),topVideoData.get(i).getOppositionTeamID(),false));

                        }
                    }
                }

        } else if (matchType.equals("30c1fadc3fc745e6")) {

            for (int i = 0; i < videoData.size(); i++) {

                if (videoData.get(i).getMatchtypeid().equals("30c1fadc3fc745e6")) {

                    filterData.add(videoData.get(i));
                    matchTeamList.add(videoData.get(i).getOppositionTeamName());
                    matchTeamListFlag.add(videoData.get(i).getOppositionTeamID());
                    teamData.add(new TeamData(videoData.get(i).getOppositionTeamID(),videoData.get(i).getOppositionTeamName(),videoData.get(i).getOppositionTeamID(),false));
                }

            }


            for (int i = 0; i < topVideoData.size(); i++) {

                if (topVideoData.get(i).getMatchTypeID() != null) {

                    if (topVideoData.get(i).getMatchTypeID().equals("30c1fadc3fc745e6")) {

                        filterTopVideoData.add(topVideoData.get(i));
                        topMatchList.add(topVideoData.get(i).getOppositionTeamName());
                        topMatchListFlag.add(topVideoData.get(i).getOppositionTeamID());
                        topTeamData.add(new TeamData(topVideoData.get(i).getOppositionTeamID(),topVideoData.get(i).getOppositionTeamName(),topVideoData.get(i).getOppositionTeamName(),false));

                    }
                }
            }

        } else if (matchType.equals("30c1fadc3fc745e5")) {

            for (int i = 0; i < videoData.size(); i++) {

                if (videoData.get(i).getMatchtypeid().equals("30c1fadc3fc745e5")) {

                    filterData.add(videoData.get(i));


                    matchTeamList.add(videoData.get(i).getOppositionTeamName());
                    matchTeamListFlag.add(videoData.get(i).getOppositionTeamID());
                    teamData.add(new TeamData(videoData.get(i).getOppositionTeamID(),videoData.get(i).getOppositionTeamName(),videoData.get(i).getOppositionTeamID(),false));
                }

            }

            for (int i = 0; i < topVideoData.size(); i++) {

                if (topVideoData.get(i).getMatchTypeID() != null) {

                    if (topVideoData.get(i).getMatchTypeID().equals("30c1fadc3fc745e5")) {

                        filterTopVideoData.add(topVideoData.get(i));
                        topMatchList.add(topVideoData.get(i).getOppositionTeamName());
                        topMatchListFlag.add(topVideoData.get(i).getOppositionTeamID());
                        topTeamData.add(new TeamData(topVideoData.get(i).getOppositionTeamID(),topVideoData.get(i).getOppositionTeamName(),topVideoData.get(i).getOppositionTeamName(),false));

                    }
                }
            }

        }else{
            // An unknown id keeps all batting videos and adds no team names.
            filterData.addAll(videoData);
            filterTopVideoData.addAll(topVideoData);

        }

        dashVideoListAdapter = new DashVideoListAdapterBatsman(mContext, filterData,playerID,matchFlag,  playerProfiles.get(0).getPlayerName());
        dashVideoListAdapter.notifyDataSetChanged();
        list_matches.setAdapter(dashVideoListAdapter);

        dashTopVideoListAdapter = new DashTopVideoListAdapterBatsman(mContext, filterTopVideoData,playerID,matchFlag,  playerProfiles.get(0).getPlayerName());
        dashTopVideoListAdapter.notifyDataSetChanged();
        list_top_performances.setAdapter(dashTopVideoListAdapter);

        if(filterData.size() > 0){
          txt_matchData.setVisibility(View.GONE);
        }else{
            txt_matchData.setVisibility(View.VISIBLE);
        }

        if(filterTopVideoData.size() > 0){
            txt_recentData.setVisibility(View.GONE);
        }else{
            txt_recentData.setVisibility(View.VISIBLE);
        }

        sortDismissal(wicketTypeFlag);

    }


    /**
     * Filters the current match-type list by the chosen range and shows the result in the match
     * list only; the top list is untouched. Both comparisons are strict, so a match on the from or
     * to day is left out: with 2015-01-01 to 2015-12-31, a match on 2015-06-10 is kept and one on
     * 2015-01-01 is not. The source is filterData or filterDataBowler, so an earlier team pick is
     * not carried into the range.
     */
    private void filterDateMatches() {


        if(typFlag == 0){

            if(filterDateData.size() > 0){
                filterDateData.clear();
            }

            // The item's date is trimmed before parsing; text getDate cannot parse counts as the
            // current time.
            for (int i = 0;i < filterData.size();i++){
                Date curDate = getDate(filterData.get(i).getDate().trim());

                if(curDate.before(toDate) && curDate.after(fromDate)){

                    filterDateData.add(filterData.get(i));
                }


            }

            // When matches are found, a new adapter shows them; when none are found, the list
            // keeps its previous content and a failure alert appears.
            if(filterDateData.size() > 0){


                dashVideoListAdapter = new DashVideoListAdapterBatsman(mContext, filterDateData,playerID,matchFlag,  playerProfiles.get(0).getPlayerName());
                dashVideoListAdapter.notifyDataSetChanged();
                list_matches.setAdapter(dashVideoListAdapter);

                // The alert uses the success icon, with Match for one result and Matches for more.
                if(filterDateData.size() > 1){

                    showAlertDialog(String.valueOf(filterDateData.size())+" Matches Found !",0,0);
                }else{

                    showAlertDialog(String.valueOf(filterDateData.size())+" Match Found !",0,0);

                }

            }else{

                showAlertDialog("Can't find Matches!",1,1);
            }


        }else if(typFlag == 1){

            if(filterDataDateBowler.size() > 0){
                filterDataDateBowler.clear();
            }

            // Bowling counterpart: filterDataBowler is narrowed into filterDataDateBowler by the
            // same strict range.
            for (int i = 0;i < filterDataBowler.size();i++){
                Date curDate = getDate(filterDataBowler.get(i).getDate().trim());

                if(curDate.before(toDate) && curDate.after(fromDate)){

                    filterDataDateBowler.add(filterDataBowler.get(i));
                }


            }

            if(filterDataDateBowler.size() > 0){


                dashVideoListAdapterBowler = new DashVideoListAdapterBowler(mContext, filterDataDateBowler,playerID,matchFlag,  playerProfiles.get(0).getPlayerName());
                dashVideoListAdapterBowler.notifyDataSetChanged();
                list_matches.setAdapter(dashVideoListAdapterBowler);

                if(filterDataDateBowler.size() > 1){

                    showAlertDialog(String.valueOf(filterDataDateBowler.size())+" Matches Found !",0,0);
                }else{

                    showAlertDialog(String.valueOf(filterDataDateBowler.size())+" Match Found !",0,0);

                }

            }else{

                showAlertDialog("Can't find Matches!",1,1);
            }

        }





    }

    /**
     * Removes repeated strings in place, keeping the first occurrence of each in the original
     * order, and returns the same list. For example A, B, A, C becomes A, B, C.
     */
    public ArrayList<String> removeDuplicate(ArrayList<String> arrlist)
    {
        // Create a new LinkedHashSet
        Set<String> set = new LinkedHashSet<>();
        set.clear();
        // Add the elements to set
        set.addAll(arrlist);
        // The argument is emptied and refilled rather than replaced, so the caller's own list is
        // deduplicated too.
        arrlist.clear();
        arrlist.addAll(set);

        return arrlist;


    }


    /**
     * Applies a pick from the match list's team dialog. The current match-type list is narrowed to
     * videos whose opposing team name equals the picked row's name; position 0, the all row,
     * restores the whole filtered list. The picked name is kept for the next dialog's tick, the
     * team icon shows which case applies, and the date labels and state are reset.
     */
    @Override
    public void onClickTeam(int position, TeamData teamData) {

        if(typFlag == 0){

            frYear = Integer.parseInt(fmYear);

            frMonth =  1;
            frDate = 1;

            // A fresh list for each pick, so an earlier team pick leaves nothing behind.
            List<PlayerVideoDataBatsman> teamwiseList = new ArrayList<>();
            teamwiseList.clear();
            String teamName = teamData.getName();
            teamIdf = teamData.getName();

            for (int i = 0; i < filterData.size(); i++) {

                if (filterData.get(i).getOppositionTeamName().equals(teamName)) {

                    teamwiseList.add(filterData.get(i));

                }
            }


            // Position 0 is the all row that showTeamDialog puts first.
            if (position != 0) {
                dashVideoListAdapter = new DashVideoListAdapterBatsman(mContext, teamwiseList,playerID,matchFlag,  playerProfiles.get(0).getPlayerName());
            } else {
                dashVideoListAdapter = new DashVideoListAdapterBatsman(mContext, filterData,playerID,matchFlag,  playerProfiles.get(0).getPlayerName());
            }

            list_matches.setAdapter(dashVideoListAdapter);
            dashVideoListAdapter.notifyDataSetChanged();
            teamDialog.cancel();

            // The icon shows play_all_teams for all and a generic team logo for a single team.
            if (position == 0) {
                match_all.setImageResource(R.drawable.play_all_teams);

            } else {
                match_all.setImageResource(R.drawable.dummy_team_logo);

            }

            }else{

            List<PlayerVideoDataBowler> teamwiseList = new ArrayList<>();
            teamwiseList.clear();

            String teamName = teamData.getName();
            teamIdf = teamData.getName();

            for (int i = 0; i < filterDataBowler.size(); i++) {

                if (filterDataBowler.get(i).getOppositionTeamName().equals(teamName)) {

                    teamwiseList.add(filterDataBowler.get(i));

                }
            }


            if (position != 0) {
                dashVideoListAdapterBowler = new DashVideoListAdapterBowler(mContext, teamwiseList,playerID,matchFlag,  playerProfiles.get(0).getPlayerName());
            } else {
                dashVideoListAdapterBowler = new DashVideoListAdapterBowler(mContext, filterDataBowler,playerID,matchFlag,  playerProfiles.get(0).getPlayerName());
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

        // Clears the date state after a team pick in either view, so the next date range starts
        // from the defaults.
        txt_to_date.setText("yyyy/mm/dd");
        txt_from_date.setText("yyyy/mm/dd");
        frYear = Integer.parseInt(fmYear);

        frMonth =  1;
        frDate = 1;
        ttoYear = 0;
        ttoMonth = 0;
        ttoDate = 0;


    }

    /**
     * Applies a pick from the top-performance team dialog in the same way: the current top list is
     * narrowed by opposing team name, or restored for position 0. The date state is left alone
     * here, since the date filter only touches the match list.
     */
    @Override
    public void onClickTopTeam(int position, TeamData teamData) {

        if(typFlag == 0){

            List<PlayerTopVideoDataBatsman> teamwiseList = new ArrayList<>();
            teamwiseList.clear();
            String teamName = teamData.getName();
            teamIdtop = teamData.getName();

            for (int i = 0; i < filterTopVideoData.size(); i++) {

                if (filterTopVideoData.get(i).getOppositionTeamName().equals(teamName)) {

                    teamwiseList.add(filterTopVideoData.get(i));

                }
            }


            if (position != 0) {
                dashTopVideoListAdapter = new DashTopVideoListAdapterBatsman(mContext, teamwiseList,playerID,matchFlag,  playerProfiles.get(0).getPlayerName());
            } else {
                dashTopVideoListAdapter = new DashTopVideoListAdapterBatsman(mContext, filterTopVideoData,playerID,matchFlag,  playerProfiles.get(0).getPlayerName());
            }

            list_top_performances.setAdapter(dashTopVideoListAdapter);
            dashTopVideoListAdapter.notifyDataSetChanged();
            teamDialog.cancel();

            if (position == 0) {
                top_match_team.setImageResource(R.drawable.play_all_teams);

            } else {
                top_match_team.setImageResource(R.drawable.dummy_team_logo);

            }

        }else{

            List<PlayerTopVideoDataBowler> teamwiseList = new ArrayList<>();
            teamwiseList.clear();
            String teamName = teamData.getName();
            teamIdtop = teamData.getName();

            for (int i = 0; i < filterTopVideoDataBowler.size(); i++) {

                if (filterTopVideoDataBowler.get(i).getOppositionTeamName().equals(teamName)) {

                    teamwiseList.add(filterTopVideoDataBowler.get(i));

                }
            }


            if (position != 0) {
                dashTopVideoListAdapterBowler = new DashTopVideoListAdapterBowler(mContext, teamwiseList,playerID,matchFlag,playerProfiles.get(0).getPlayerName());
            } else {
                dashTopVideoListAdapterBowler = new DashTopVideoListAdapterBowler(mContext, filterTopVideoDataBowler,playerID,matchFlag,  playerProfiles.get(0).getPlayerName());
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
     * RecyclerView item decoration - give equal margin around grid item
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Number of grid columns, gap size in pixels, and whether the outer edges also get the
         * gap.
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
            int column = position % spanCount; // item column

            // With outer edges, each column's left and right insets are shares of spacing chosen
            // so that each gap and each edge add up to spacing. For two columns and 20 px, column
            // 0 gets left 20 and right 10, and column 1 gets left 10 and right 20, so the middle
            // gap is 10 plus 10. The first row also gets a top inset, and each item gets a bottom
            // one.
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without outer edges only the inner gaps get spacing: two columns and 20 px give
                // column 0 a right inset of 10 and column 1 a left inset of 10, and rows after the
                // first get a top inset.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Converts density-independent pixels to whole pixels using the screen's metrics; for example,
     * 20 dp at density 2.0 gives 40.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }


    /**
     * Dialog that switches the pie breakdown. In batting view its tabs are bowler type and
     * dismissal type, which call sortDismissal with 0 or 1. In bowling view they are dismissal
     * type and over block, which call sortDismissalBolwer with 0 or 1. wicFlag picks the
     * highlighted tab and is set again by each tap.
     */
    private void showBattingFilterGraph() {

        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.setContentView(R.layout.graph_custom_batsman);
        dialog.setTitle("Title...");

        TextView bowType = (TextView) dialog.findViewById(R.id.txt_bowType);
        TextView disType = (TextView) dialog.findViewById(R.id.txt_disType);
        // typFlag 0 keeps the batting labels; any other value uses the bowling labels set below.
        if(typFlag == 0 ){

            bowType.setText("BOWLER TYPE");
            disType.setText("DISMISSAL TYPE");

        }else{

            // For the id paired with the test icon, the over block tab is hidden and wicFlag goes
            // back to 0, so the first tab is highlighted. sortDismissalBolwer has over-slab labels
            // only for the other two ids.
            if(matchFlag.equalsIgnoreCase("30c1fadc3fc745e5")){

                if(wicFlag == 1){

                    wicFlag = 0;
                }

                disType.setVisibility(View.GONE);

            }else{

                disType.setText("OVER BLOCK");

            }
            // These labels are set after the branch above, so they are the final text in bowling
            // view.
            bowType.setText("DISMISSAL TYPE");
            disType.setText("OVER BLOCK");

        }

        // wicFlag 0 highlights the first tab and 1 the second, following the last breakdown drawn.
        if(wicFlag == 0){

            bowType.setBackgroundResource(R.drawable.tab_enable);
            disType.setBackground(null);

        }else{

            disType.setBackgroundResource(R.drawable.tab_enable);
            bowType.setBackground(null);

        }

        // Each tab closes the dialog before the pie is rebuilt.
        bowType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                wicFlag = 0;

                if(typFlag == 0 ){

                    dialog.cancel();
                    sortDismissal(0);


                }else{


                    dialog.cancel();

                    sortDismissalBolwer(0);


                }

            }
        });

        // The second tab draws the other breakdown: wicket kind for batting, over slab for
        // bowling.
        disType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                wicFlag = 1;

                if(typFlag == 0 ){

                    dialog.cancel();
                    sortDismissal(1);

                }else{

                    dialog.cancel();
                    sortDismissalBolwer(1);

                }

            }

        });

        dialog.show();



    }


    /**
     * Draws the batting pie for matchFlag. With flg 0 it totals dismissals over six bowler-type
     * codes; otherwise it totals them over six wicket kinds. Only rows with a bowler
     * specialization and a matching type id count. It then hides legend rows whose total is zero,
     * shows the play controls if any total is positive, and selects the first category in order
     * whose total equals the maximum.
     */
    private void sortDismissal(int flg) {

        // The count and row highlights are cleared before drawing, so no stale selection survives
        // a redraw.
        play_video_count.setText("");
        removeBG();
        txt_value1.setText("RAF");
        txt_value2.setText("LAF");
        txt_value3.setText("RAOS");
        txt_value4.setText("RALS");
        txt_value5.setText("LAO");
        txt_value6.setText("LACM");

        // Rows 4 to 6 are made visible first because the bowling over-slab view hides them; the
        // zero checks below hide any that have nothing to show.
        pie_layout4.setVisibility(View.VISIBLE);
        pie_layout5.setVisibility(View.VISIBLE);
        pie_layout6.setVisibility(View.VISIBLE);

        // flg 0 also stores 0 in both flags, so later re-sorts and the filter dialog follow this
        // choice.
        if (flg == 0) {

            Log.e("wickettype", String.valueOf(flg));
            wicketTypeFlag = 0;
            wicFlag = 0;
            txt_type_et.setText("bowlertype");

            // Worked case: rows for this match type with RAF 3, LAF 5 and RAOS 5 give totals 3, 5,
            // 5, 0, 0, 0. The maximum is 5, so LAF, the first to reach it, is selected with count
            // 5 and slice 1.
            int RAF = 0, LAF = 0, RAOS = 0, RALS = 0, LAO = 0, LACM = 0;

            for (int i = 0; i < pieGraphData.size(); i++) {
                if (pieGraphData.get(i).getBowlerSpecialization() != null && pieGraphData.get(i).getMatchTypeID().equalsIgnoreCase(matchFlag)){


                    if (pieGraphData.get(i).getBowlerSpecialization().equalsIgnoreCase("RAF") && pieGraphData.get(i).getDismissals() != null) {
                        // Dismissals arrive as text and are parsed and added, so two RAF rows of
                        // "2" and "1" make RAF 3.
                        RAF = RAF + Integer.parseInt(pieGraphData.get(i).getDismissals());

                    }


                    if (pieGraphData.get(i).getBowlerSpecialization().equalsIgnoreCase("LAF") && pieGraphData.get(i).getDismissals() != null) {

                        LAF = LAF + Integer.parseInt(pieGraphData.get(i).getDismissals());

                    }

                    if (pieGraphData.get(i).getBowlerSpecialization().equalsIgnoreCase("RAOS") && pieGraphData.get(i).getDismissals() != null) {

                        RAOS = RAOS + Integer.parseInt(pieGraphData.get(i).getDismissals());
                    }

                    if (pieGraphData.get(i).getBowlerSpecialization().equalsIgnoreCase("RALS") && pieGraphData.get(i).getDismissals() != null) {

                        RALS = RALS + Integer.parseInt(pieGraphData.get(i).getDismissals());
                    }

                    if (pieGraphData.get(i).getBowlerSpecialization().equalsIgnoreCase("LAO") && pieGraphData.get(i).getDismissals() != null) {

                        LAO = LAO + Integer.parseInt(pieGraphData.get(i).getDismissals());
                    }

                    if (pieGraphData.get(i).getBowlerSpecialization().equalsIgnoreCase("LACM") && pieGraphData.get(i).getDismissals() != null) {

                        LACM = LACM + Integer.parseInt(pieGraphData.get(i).getDismissals());
                    }

                }

            }

            List<PieEntry> yValues = new ArrayList<>();

            // Slice order fixes the index 0 to 5 shared by the listener, highlightValue and the
            // legend rows; the second argument is only stored as the entry's data.
            yValues.add(new PieEntry(RAF, 1));
            yValues.add(new PieEntry(LAF, 2));
            yValues.add(new PieEntry(RAOS, 3));
            yValues.add(new PieEntry(RALS, 4));
            yValues.add(new PieEntry(LAO, 5));
            yValues.add(new PieEntry(LACM, 6));


            final PieDataSet pieDataSet = new PieDataSet(yValues, "WICKETS");
            // Colours are given as resource ids together with a context so the data set can
            // resolve them; the legend row backgrounds pie_layout_bg1 to 6 follow the same slice
            // positions.
            pieDataSet.setColors(new int[]{R.color.brown, R.color.red, R.color.blue, R.color.dark_yellow, R.color.green, R.color.yellow}, mContext);
            pieDataSet.setDrawValues(false);

            pieDataSet.setHighlightEnabled(true);

            PieData pieData = new PieData(pieDataSet);

            piechart.setData(pieData);
            piechart.setDrawCenterText(true);
            piechart.setCenterTextSizePixels(20);
            piechart.setCenterTextColor(Color.parseColor("#009edd"));
            piechart.setDrawSliceText(false);


            Description description = piechart.getDescription();
            description.setEnabled(false);

            Legend legend = piechart.getLegend();
            legend.setEnabled(false);

            piechart.setRotationEnabled(false);

            // Clears any highlight left from the previous data before the auto-selection below
            // sets a new one.
            piechart.highlightValues(null);

            piechart.invalidate();

            boolean flag = false;

            // When all totals are zero, the play controls give way to the no-data label.
            if (RAF > 0 || LAF > 0 || RAOS > 0 || RALS > 0 || LAO > 0 || LACM > 0) {

                flag = true;

            }

            if (flag) {

                play_video_layout.setVisibility(View.VISIBLE);
                txt_pieData.setVisibility(View.GONE);
            } else {

                play_video_layout.setVisibility(View.GONE);
                txt_pieData.setVisibility(View.VISIBLE);

            }

            Integer[] integers = {RAF, LAF, RAOS, RALS, LAO, LACM};
            final int max = Collections.max(Arrays.asList(integers));

            // Legend rows for categories with no dismissals are hidden, so only non-zero
            // categories can be tapped there.
            if (RAF <= 0) {
                pie_layout1.setVisibility(View.GONE);
            } else {
                pie_layout1.setVisibility(View.VISIBLE);
            }

            if (LAF <= 0) {
                pie_layout2.setVisibility(View.GONE);
            } else {
                pie_layout2.setVisibility(View.VISIBLE);
            }

            if (RAOS <= 0) {
                pie_layout3.setVisibility(View.GONE);
            } else {
                pie_layout3.setVisibility(View.VISIBLE);

            }

            if (RALS <= 0) {
                pie_layout4.setVisibility(View.GONE);
            } else {
                pie_layout4.setVisibility(View.VISIBLE);

            }

            if (LAO <= 0) {
                pie_layout5.setVisibility(View.GONE);
            } else {
                pie_layout5.setVisibility(View.VISIBLE);
            }

            if (LACM <= 0) {

                pie_layout6.setVisibility(View.GONE);
            } else {

                pie_layout6.setVisibility(View.VISIBLE);

            }

            piechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {

                    // slice index taken from the highlighted x value
                    int pos1 = Integer.parseInt(getValue(String.valueOf(h.getX())));

                    // An x of 2.0 becomes "2" and then 2, which selects the third slice. Its value
                    // goes to the count label, its row is highlighted, and its code becomes the
                    // label sent with the video request.
                    if (pos1 == 0) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        txt_type_wicket.setText("RAF");


                    } else if (pos1 == 1) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        txt_type_wicket.setText("LAF");

                    } else if (pos1 == 2) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        txt_type_wicket.setText("RAOS");

                    } else if (pos1 == 3) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        txt_type_wicket.setText("RALS");

                    } else if (pos1 == 4) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        txt_type_wicket.setText("LAO");

                    } else if (pos1 == 5) {
                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);

                        txt_type_wicket.setText("LACM");

                    }

                }

                @Override
                public void onNothingSelected() {

                }
            });


            // The totals were changed in the loop, so they are copied into final locals that the
            // anonymous listeners can capture.
            final int finalRAFM = RAF;

            pie_layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    removeBG();
                    pie_layout1.setBackgroundResource(R.drawable.pie_layout_bg1);
                    highlightValue(piechart, 0);
                    setTag(finalRAFM, 0);
                    txt_type_wicket.setText("RAF");

                }
            });

            final int finalLAFM = LAF;

            pie_layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    removeBG();
                    pie_layout2.setBackgroundResource(R.drawable.pie_layout_bg2);
                    highlightValue(piechart, 1);
                    setTag(finalLAFM, 1);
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


            // Auto-selection after each redraw: the first category whose total is positive and
            // equals the maximum. When all totals are zero nothing is selected and the count stays
            // empty.
            if (RAF > 0 && RAF == max ) {

                removeBG();
                pie_layout1.setBackgroundResource(R.drawable.pie_layout_bg1);
                highlightValue(piechart, 0);
                setTag(RAF, 0);
                txt_type_wicket.setText("RAF");

            } else if (LAF > 0 && LAF == max) {

                removeBG();
                pie_layout2.setBackgroundResource(R.drawable.pie_layout_bg2);
                highlightValue(piechart, 1);
                setTag(LAF, 1);
                txt_type_wicket.setText("LAF");

            } else if (RAOS > 0 && RAOS ==max) {

                removeBG();
                pie_layout3.setBackgroundResource(R.drawable.pie_layout_bg3);
                highlightValue(piechart, 2);
                setTag(RAOS, 2);
                txt_type_wicket.setText("RAOS");

            }  else if (RALS > 0 && RALS == max) {

                removeBG();
                pie_layout4.setBackgroundResource(R.drawable.pie_layout_bg4);
                highlightValue(piechart, 3);
                setTag(RALS, 3);
                txt_type_wicket.setText("RALS");

            } else if (LAO > 0 && LAO == max ) {

                removeBG();
                pie_layout5.setBackgroundResource(R.drawable.pie_layout_bg5);
                highlightValue(piechart, 4);
                setTag(LAO, 4);
                txt_type_wicket.setText("LAO");

            } else if (LACM > 0 && LACM ==max) {

                removeBG();
                pie_layout6.setBackgroundResource(R.drawable.pie_layout_bg6);
                highlightValue(piechart, 5);
                setTag(LACM, 5);
                txt_type_wicket.setText("LACM");

            }

        }else{

            // Wicket-kind breakdown: the legend labels switch to the six wicket kinds, and the
            // same steps follow.
            Log.e("wickettype", String.valueOf(flg));

            txt_value1.setText("LBW");
            txt_value2.setText("Bowled");
            txt_value3.setText("C & B");
            txt_value4.setText("Caught");
            txt_value5.setText("HitWicket");
            txt_value6.setText("Stumped");


            wicketTypeFlag = 1;
            wicFlag = 1;
            txt_type_et.setText("wickettype");

            // Totals start at zero on each call, so nothing accumulates across redraws.
            int LBW = 0, bowled = 0, catchb = 0, caught = 0, hitwicket = 0, stumped = 0;

            for (int i = 0; i < pieGraphData.size(); i++) {

                // Rows still need a non-null bowler specialization to count here, while it is
                // their wicket type that is matched.
                if (pieGraphData.get(i).getBowlerSpecialization() != null && pieGraphData.get(i).getMatchTypeID().equalsIgnoreCase(matchFlag)){


                    if (pieGraphData.get(i).getWicketType().equalsIgnoreCase("LBW") && pieGraphData.get(i).getDismissals() != null) {
                        LBW = LBW + Integer.parseInt(pieGraphData.get(i).getDismissals());

                    }


                    if (pieGraphData.get(i).getWicketType().equalsIgnoreCase("Bowled") && pieGraphData.get(i).getDismissals() != null) {

                        bowled = bowled + Integer.parseInt(pieGraphData.get(i).getDismissals());

                    }

                    if (pieGraphData.get(i).getWicketType().equalsIgnoreCase("C & B") && pieGraphData.get(i).getDismissals() != null) {

                        catchb = catchb + Integer.parseInt(pieGraphData.get(i).getDismissals());

                    }

                    if (pieGraphData.get(i).getWicketType().equalsIgnoreCase("Caught") && pieGraphData.get(i).getDismissals() != null) {

                        caught = caught + Integer.parseInt(pieGraphData.get(i).getDismissals());

                    }

                    // The data's text for this kind is Hit Wicket, with a space, while the legend
                    // and the label sent to the player use HitWicket.
                    if (pieGraphData.get(i).getWicketType().equalsIgnoreCase("Hit Wicket") && pieGraphData.get(i).getDismissals() != null) {

                        hitwicket = hitwicket + Integer.parseInt(pieGraphData.get(i).getDismissals());

                    }

                    if (pieGraphData.get(i).getWicketType().equalsIgnoreCase("Stumped") && pieGraphData.get(i).getDismissals() != null) {

                        stumped = stumped + Integer.parseInt(pieGraphData.get(i).getDismissals());

                    }

                }

            }

            Integer[] integers = {LBW, bowled, catchb, caught, hitwicket, stumped};

            final int max = Collections.max(Arrays.asList(integers));

            boolean flag = false;

            if (LBW > 0 || bowled > 0 || catchb > 0 || caught > 0 || hitwicket > 0 || stumped > 0) {

                flag = true;

            }

            if (flag) {

                play_video_layout.setVisibility(View.VISIBLE);
                txt_pieData.setVisibility(View.GONE);
            } else {

                play_video_layout.setVisibility(View.GONE);
                txt_pieData.setVisibility(View.VISIBLE);

            }

            if (LBW <= 0) {

                pie_layout1.setVisibility(View.GONE);
            } else {

                pie_layout1.setVisibility(View.VISIBLE);
            }

            if (bowled <= 0) {

                pie_layout2.setVisibility(View.GONE);

            } else {

                pie_layout2.setVisibility(View.VISIBLE);
            }

            if (catchb <= 0) {

                pie_layout3.setVisibility(View.GONE);

            } else {

                pie_layout3.setVisibility(View.VISIBLE);
            }

            if (caught <= 0) {

                pie_layout4.setVisibility(View.GONE);

            } else {

                pie_layout4.setVisibility(View.VISIBLE);
            }

            if (hitwicket <= 0) {

                pie_layout5.setVisibility(View.GONE);

            } else {

                pie_layout5.setVisibility(View.VISIBLE);
            }

            if (stumped <= 0) {

                pie_layout6.setVisibility(View.GONE);

            } else {

                pie_layout6.setVisibility(View.VISIBLE);
            }

            List<PieEntry> yValues = new ArrayList<>();

            yValues.add(new PieEntry(LBW, 1));
            yValues.add(new PieEntry(bowled, 2));
            yValues.add(new PieEntry(catchb, 3));
            yValues.add(new PieEntry(caught, 4));
            yValues.add(new PieEntry(hitwicket, 5));
            yValues.add(new PieEntry(stumped, 6));

            final PieDataSet pieDataSet = new PieDataSet(yValues, "WICKETS");
            pieDataSet.setColors(new int[]{R.color.brown, R.color.red, R.color.blue, R.color.dark_yellow, R.color.green, R.color.yellow}, mContext);
            pieDataSet.setDrawValues(false);

            pieDataSet.setHighlightEnabled(true);

            PieData pieData = new PieData(pieDataSet);

            piechart.setData(pieData);
            piechart.setDrawCenterText(true);
            piechart.setCenterTextSizePixels(20);
            piechart.setCenterTextColor(Color.parseColor("#009edd"));
            piechart.setDrawSliceText(false);


            Description description = piechart.getDescription();
            description.setEnabled(false);

            Legend legend = piechart.getLegend();
            legend.setEnabled(false);

            piechart.setHighlightPerTapEnabled(true);


            piechart.setRotationEnabled(false);


            piechart.highlightValues(null);

            piechart.invalidate();

            piechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {

                    // slice index taken from the highlighted x value
                    int pos1 = Integer.parseInt(getValue(String.valueOf(h.getX())));

                    // Index-to-label mapping for the wicket kinds, in the same order as the
                    // entries and legend rows.
                    if (pos1 == 0) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        txt_type_wicket.setText("LBW");


                    } else if (pos1 == 1) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        txt_type_wicket.setText("Bowled");

                    } else if (pos1 == 2) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        txt_type_wicket.setText("C & B");


                    } else if (pos1 == 3) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        txt_type_wicket.setText("Caught");


                    }else  if (pos1 == 4) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        txt_type_wicket.setText("HitWicket");

                    }else if (pos1 == 5) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        txt_type_wicket.setText("Stumped");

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
            final int finalBowled = bowled;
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
            final int finalCB = catchb;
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
            final int finalCaught = caught;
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

            final int finalHitWicket = hitwicket;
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

            final int finalStumped = stumped;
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

            // Same first-maximum auto-selection over the wicket kinds.
            if (LBW > 0 && max==LBW ) {

                removeBG();
                pie_layout1.setBackgroundResource(R.drawable.pie_layout_bg1);
                highlightValue(piechart, 0);
                setTag(LBW, 0);
                txt_type_wicket.setText("LBW");

            } else if (bowled > 0 && max==bowled ) {
                removeBG();
                pie_layout2.setBackgroundResource(R.drawable.pie_layout_bg2);
                highlightValue(piechart, 1);
                setTag(bowled, 1);
                txt_type_wicket.setText("Bowled");

            } else if (catchb > 0 && max==catchb) {
                removeBG();
                pie_layout3.setBackgroundResource(R.drawable.pie_layout_bg3);
                highlightValue(piechart, 2);
                setTag(catchb, 2);
                txt_type_wicket.setText("C & B");
            }

            else if (caught > 0 && max==caught) {
                removeBG();
                pie_layout4.setBackgroundResource(R.drawable.pie_layout_bg4);
                highlightValue(piechart, 3);
                setTag(caught, 3);
                txt_type_wicket.setText("Caught");
            }

            else if (hitwicket > 0 && max==hitwicket) {
                removeBG();
                pie_layout5.setBackgroundResource(R.drawable.pie_layout_bg5);
                highlightValue(piechart, 4);
                setTag(hitwicket, 4);
                txt_type_wicket.setText("HitWicket");
            }

            else if (stumped > 0 && max==stumped) {
                removeBG();
                pie_layout6.setBackgroundResource(R.drawable.pie_layout_bg6);
                highlightValue(piechart, 5);
                setTag(stumped, 5);
                txt_type_wicket.setText("Stumped");
            }


        }

        // The batting load path ends here, so the progress dialog opened by showDialog is closed
        // at this point. dismissDialog does nothing if showDialog has not run.
        progress_bar.setVisibility(View.GONE);
        dismissDialog();

    }



    /**
     * Draws the bowling pie for matchFlag. With flg 0 it totals wickets by kind from
     * pieGraphDataBowler; otherwise it totals them by over slab, using three slabs that depend on
     * the match type id. It shares the legend rows, count label and selection steps with
     * sortDismissal.
     */
    private void sortDismissalBolwer(int flg) {

        play_video_count.setText("");
        removeBG();

        // flg 0 gives the wicket-kind view; any other value gives the over-slab view.
        if (flg == 0) {

            txt_value1.setText("LBW");
            txt_value2.setText("Bowled");
            txt_value3.setText("C & B");
            txt_value4.setText("Caught");
            txt_value5.setText("HitWicket");
            txt_value6.setText("Stumped");

            // The wicket-kind view uses all six rows, so rows hidden by the over-slab view are
            // shown again.
            pie_layout4.setVisibility(View.VISIBLE);
            pie_layout5.setVisibility(View.VISIBLE);
            pie_layout6.setVisibility(View.VISIBLE);


            wicketTypeFlag = 0;
            wicFlag = 0;
            txt_type_et.setText("wickettype");

            int LBW = 0, bowled = 0, catchb = 0, caught = 0, hitwicket = 0, stumped = 0;

            for (int i = 0; i < pieGraphDataBowler.size(); i++) {

                // Only rows with a wicket type and this match type id count.
                if (pieGraphDataBowler.get(i).getWicketType() != null && pieGraphDataBowler.get(i).getMatchTypeID().equalsIgnoreCase(matchFlag)){


                    if (pieGraphDataBowler.get(i).getWicketType().equalsIgnoreCase("LBW") && pieGraphDataBowler.get(i).getDismissals() != null) {
                        LBW = LBW + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());

                    }


                    if (pieGraphDataBowler.get(i).getWicketType().equalsIgnoreCase("Bowled") && pieGraphDataBowler.get(i).getDismissals() != null) {

                        bowled = bowled + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());

                    }

                    if (pieGraphDataBowler.get(i).getWicketType().equalsIgnoreCase("C & B") && pieGraphDataBowler.get(i).getDismissals() != null) {

                        catchb = catchb + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());

                    }

                    if (pieGraphDataBowler.get(i).getWicketType().equalsIgnoreCase("Caught") && pieGraphDataBowler.get(i).getDismissals() != null) {

                        caught = caught + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());

                    }

                    if (pieGraphDataBowler.get(i).getWicketType().equalsIgnoreCase("Hit Wicket") && pieGraphDataBowler.get(i).getDismissals() != null) {

                        hitwicket = hitwicket + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());

                    }

                    if (pieGraphDataBowler.get(i).getWicketType().equalsIgnoreCase("Stumped") && pieGraphDataBowler.get(i).getDismissals() != null) {

                        stumped = stumped + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());

                    }

                }

            }

            // The maximum picks the slice selected at the end. When all six totals are zero it is
            // 0, and no slice is chosen.
            Integer[] integers = {LBW, bowled, catchb, caught, hitwicket, stumped};

            final int max = Collections.max(Arrays.asList(integers));

            boolean flag = false;

            if (LBW > 0 || bowled > 0 || catchb > 0 || caught > 0 || hitwicket > 0 || stumped > 0) {

                flag = true;

            }

            if (flag) {

                play_video_layout.setVisibility(View.VISIBLE);
                txt_pieData.setVisibility(View.GONE);
            } else {

                play_video_layout.setVisibility(View.GONE);
                txt_pieData.setVisibility(View.VISIBLE);

            }

            if (LBW <= 0) {

                pie_layout1.setVisibility(View.GONE);
            } else {

                pie_layout1.setVisibility(View.VISIBLE);
            }

            if (bowled <= 0) {

                pie_layout2.setVisibility(View.GONE);

            } else {

                pie_layout2.setVisibility(View.VISIBLE);
            }

            if (catchb <= 0) {

                pie_layout3.setVisibility(View.GONE);

            } else {

                pie_layout3.setVisibility(View.VISIBLE);
            }

            if (caught <= 0) {

                pie_layout4.setVisibility(View.GONE);

            } else {

                pie_layout4.setVisibility(View.VISIBLE);
            }

            if (hitwicket <= 0) {

                pie_layout5.setVisibility(View.GONE);

            } else {

                pie_layout5.setVisibility(View.VISIBLE);
            }

            if (stumped <= 0) {

                pie_layout6.setVisibility(View.GONE);

            } else {

                pie_layout6.setVisibility(View.VISIBLE);
            }

            List<PieEntry> yValues = new ArrayList<>();

            yValues.add(new PieEntry(LBW, 1));
            yValues.add(new PieEntry(bowled, 2));
            yValues.add(new PieEntry(catchb, 3));
            yValues.add(new PieEntry(caught, 4));
            yValues.add(new PieEntry(hitwicket, 5));
            yValues.add(new PieEntry(stumped, 6));

            final PieDataSet pieDataSet = new PieDataSet(yValues, "WICKETS");
            pieDataSet.setColors(new int[]{R.color.brown, R.color.red, R.color.blue, R.color.dark_yellow, R.color.green, R.color.yellow}, mContext);
            pieDataSet.setDrawValues(false);

            pieDataSet.setHighlightEnabled(true);

            PieData pieData = new PieData(pieDataSet);

            piechart.setData(pieData);
            piechart.setDrawCenterText(true);
            piechart.setCenterTextSizePixels(20);
            piechart.setCenterTextColor(Color.parseColor("#009edd"));
            piechart.setDrawSliceText(false);


            Description description = piechart.getDescription();
            description.setEnabled(false);

            Legend legend = piechart.getLegend();
            legend.setEnabled(false);

            piechart.setHighlightPerTapEnabled(true);

            piechart.setRotationEnabled(false);

            piechart.highlightValues(null);

            piechart.invalidate();

            piechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {

                    // slice index taken from the highlighted x value
                    int pos1 = Integer.parseInt(getValue(String.valueOf(h.getX())));

                    if (pos1 == 0) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        txt_type_wicket.setText("LBW");


                    } else if (pos1 == 1) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        txt_type_wicket.setText("Bowled");

                    } else if (pos1 == 2) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        txt_type_wicket.setText("C & B");


                    } else if (pos1 == 3) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        txt_type_wicket.setText("Caught");


                    }else  if (pos1 == 4) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        txt_type_wicket.setText("HitWicket");

                    }else if (pos1 == 5) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        txt_type_wicket.setText("Stumped");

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
            final int finalBowled = bowled;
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
            final int finalCB = catchb;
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
            final int finalCaught = caught;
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

            final int finalHitWicket = hitwicket;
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

            final int finalStumped = stumped;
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

            // The first category in order whose positive total equals the maximum is selected.
            if (LBW > 0 && max==LBW) {

                removeBG();
                pie_layout1.setBackgroundResource(R.drawable.pie_layout_bg1);
                highlightValue(piechart, 0);
                setTag(LBW, 0);
                txt_type_wicket.setText("LBW");

            } else if (bowled > 0 && max==bowled) {

                removeBG();
                pie_layout2.setBackgroundResource(R.drawable.pie_layout_bg2);
                highlightValue(piechart, 1);
                setTag(bowled, 1);
                txt_type_wicket.setText("Bowled");

            } else if (catchb > 0 && max==catchb) {

                removeBG();
                pie_layout3.setBackgroundResource(R.drawable.pie_layout_bg3);
                highlightValue(piechart, 2);
                setTag(catchb, 2);
                txt_type_wicket.setText("C & B");

            }else if (caught > 0 && max==caught) {

                removeBG();
                pie_layout4.setBackgroundResource(R.drawable.pie_layout_bg4);
                highlightValue(piechart, 3);
                setTag(caught, 3);
                txt_type_wicket.setText("Caught");

            }
            else if (hitwicket > 0 && max==hitwicket) {

                removeBG();
                pie_layout5.setBackgroundResource(R.drawable.pie_layout_bg5);
                highlightValue(piechart, 4);
                setTag(hitwicket, 4);
                txt_type_wicket.setText("HitWicket");

            }
            else if (stumped > 0 && max==stumped) {

                removeBG();
                pie_layout6.setBackgroundResource(R.drawable.pie_layout_bg6);
                highlightValue(piechart, 5);
                setTag(stumped, 5);
                txt_type_wicket.setText("Stumped");

            }


        } else {

            // Over-slab view: wicketTypeFlag becomes 0, so the next re-sort returns to the
            // wicket-kind view, while wicFlag 1 keeps the second tab highlighted in the filter
            // dialog.
            txt_type_et.setText("overslap");
            wicketTypeFlag = 0;
            wicFlag = 1;
            int slab1 = 0, slab2 = 0, slab3 = 0;

            // Slab labels exist only for the ids paired with the twenty and odi icons, and only
            // then are rows 4 to 6 hidden. For any other id the labels keep their earlier text and
            // all slab totals stay zero.
            if(matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")){

                txt_value1.setText("1 and 6");
                txt_value2.setText("7 and 15");
                txt_value3.setText("16 and 20");

                pie_layout4.setVisibility(View.GONE);
                pie_layout5.setVisibility(View.GONE);
                pie_layout6.setVisibility(View.GONE);

            }else if(matchFlag.equalsIgnoreCase("30c1fadc3fc745e6")){

                txt_value1.setText("1 and 10");
                txt_value2.setText("11 and 40");
                txt_value3.setText("41 and 50");

                pie_layout4.setVisibility(View.GONE);
                pie_layout5.setVisibility(View.GONE);
                pie_layout6.setVisibility(View.GONE);

            }

            for (int i = 0; i < pieGraphDataBowler.size(); i++) {

                if (pieGraphDataBowler.get(i).getWicketType() != null && pieGraphDataBowler.get(i).getMatchTypeID().equalsIgnoreCase(matchFlag)){


                    // Each row's over-slab text is matched exactly against the three labels for
                    // this id; for the twenty id, "1 and 6", "7 and 15" and "16 and 20" add to
                    // slabs 1, 2 and 3.
                    if(matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")){

                        if (pieGraphDataBowler.get(i).getOverSlab().equalsIgnoreCase("1 and 6")){
                            slab1 = slab1 + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());

                        }


                        if (pieGraphDataBowler.get(i).getOverSlab().equalsIgnoreCase("7 and 15")) {

                            slab2 = slab2 + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());

                        }

                        if (pieGraphDataBowler.get(i).getOverSlab().equalsIgnoreCase("16 and 20")) {

                            slab3 = slab3 + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());

                        }

                    }else if(matchFlag.equalsIgnoreCase("30c1fadc3fc745e6")){

                        if (pieGraphDataBowler.get(i).getOverSlab().equalsIgnoreCase("1 and 10")){

                            slab1 = slab1 + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());

                        }


                        if (pieGraphDataBowler.get(i).getOverSlab().equalsIgnoreCase("11 and 40")) {

                            slab2 = slab2 + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());

                        }


                        if (pieGraphDataBowler.get(i).getOverSlab().equalsIgnoreCase("41 and 50")) {

                            slab3 = slab3 + Integer.parseInt(pieGraphDataBowler.get(i).getDismissals());

                        }

                    }
                }

            }

            // Example: slab totals 4, 9, 2 give a maximum of 9, so the second slab is selected
            // with count 9.
            Integer[] integers = {slab1, slab2, slab3};

            final int max = Collections.max(Arrays.asList(integers));

            boolean flag = false;

            if (slab1 > 0 || slab2 > 0 || slab3 > 0 ) {

                flag = true;

            }

            if (flag) {

                play_video_layout.setVisibility(View.VISIBLE);
                txt_pieData.setVisibility(View.GONE);
            } else {

                play_video_layout.setVisibility(View.GONE);
                txt_pieData.setVisibility(View.VISIBLE);

            }

            if (slab1 <= 0) {

                pie_layout1.setVisibility(View.GONE);
            } else {

                pie_layout1.setVisibility(View.VISIBLE);
            }

            if (slab2 <= 0) {

                pie_layout2.setVisibility(View.GONE);

            } else {

                pie_layout2.setVisibility(View.VISIBLE);
            }

            if (slab3 <= 0) {

                pie_layout3.setVisibility(View.GONE);

            } else {

                pie_layout3.setVisibility(View.VISIBLE);
            }


            // Three zero entries pad the set to six slices, so the indexes 3 to 5 used by the
            // listener and rows 4 to 6 still exist; zero slices draw no area.
            List<PieEntry> yValues = new ArrayList<>();

            yValues.add(new PieEntry(slab1, 1));
            yValues.add(new PieEntry(slab2, 2));
            yValues.add(new PieEntry(slab3, 3));
            yValues.add(new PieEntry(0, 4));
            yValues.add(new PieEntry(0, 5));
            yValues.add(new PieEntry(0, 6));

            final PieDataSet pieDataSet = new PieDataSet(yValues, "WICKETS");
            // Only three colours are given; they repeat over the six entries, which matters only
            // for the zero slices.
            pieDataSet.setColors(new int[]{R.color.brown, R.color.red, R.color.blue}, mContext);
            pieDataSet.setDrawValues(false);

            pieDataSet.setHighlightEnabled(true);

            PieData pieData = new PieData(pieDataSet);

            piechart.setData(pieData);
            piechart.setDrawCenterText(true);
            piechart.setCenterTextSizePixels(20);
            piechart.setCenterTextColor(Color.parseColor("#009edd"));
            piechart.setDrawSliceText(false);


            Description description = piechart.getDescription();
            description.setEnabled(false);

            Legend legend = piechart.getLegend();
            legend.setEnabled(false);

            piechart.setHighlightPerTapEnabled(true);

            piechart.setRotationEnabled(false);

            piechart.highlightValues(null);

            piechart.invalidate();

            piechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {

                    // slice index taken from the highlighted x value
                    int pos1 = Integer.parseInt(getValue(String.valueOf(h.getX())));


                    // Slab labels follow the match type id: the twenty id gets its slabs and any
                    // other id gets the odi slabs.
                    if (pos1 == 0) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        if(matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")){

                            txt_type_wicket.setText("1 and 6");

                        }else{
                            txt_type_wicket.setText("1 and 10");

                        }



                    } else if (pos1 == 1) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        if(matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")){

                            txt_type_wicket.setText("7 and 15");

                        }else{
                            txt_type_wicket.setText("11 and 40");

                        }

                    } else if (pos1 == 2) {

                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);
                        if(matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")){

                            txt_type_wicket.setText("16 and 20");

                        }else{
                            txt_type_wicket.setText("41 and 50");

                        }

                    } else {

                        // Indexes 3 to 5 are the padding slices, so count 0 is stored and the slab
                        // label is left unchanged.
                        setTag((int) pieDataSet.getValues().get(pos1).getY(), pos1);
                        setBanner(pos1);

                    }


                }

                @Override
                public void onNothingSelected() {

                }
            });

            // The local names match the wicket-kind branch, but here they hold slab totals 1 to 3.
            final int finalLBW = slab1;

            pie_layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    removeBG();
                    pie_layout1.setBackgroundResource(R.drawable.pie_layout_bg1);
                    highlightValue(piechart, 0);
                    setTag(finalLBW, 0);

                    if(matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")){

                        txt_type_wicket.setText("1 and 6");

                    }else{
                        txt_type_wicket.setText("1 and 10");

                    }

                }
            });
            final int finalBowled = slab2;

            pie_layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    removeBG();
                    pie_layout2.setBackgroundResource(R.drawable.pie_layout_bg2);
                    highlightValue(piechart, 1);
                    setTag(finalBowled, 1);
                    if(matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")){

                        txt_type_wicket.setText("7 and 15");

                    }else{
                        txt_type_wicket.setText("11 and 40");

                    }


                }
            });
            final int finalCB = slab3;

            pie_layout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    removeBG();
                    pie_layout3.setBackgroundResource(R.drawable.pie_layout_bg3);
                    highlightValue(piechart, 2);
                    setTag(finalCB, 2);
                    if(matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")){

                        txt_type_wicket.setText("16 and 20");

                    }else{
                        txt_type_wicket.setText("41 and 50");

                    }

                }
            });

            // Rows 4 to 6 are hidden in this view for the twenty and odi ids, but they still get
            // listeners that select a padding slice with count 0.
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

            // Selects the first slab in order whose positive total equals the maximum, and sets
            // its label by match type id.
            if (slab1 > 0 && max==slab1) {

                removeBG();
                pie_layout1.setBackgroundResource(R.drawable.pie_layout_bg1);
                highlightValue(piechart, 0);
                setTag(slab1, 0);
                if(matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")){

                    txt_type_wicket.setText("1 and 6");

                }else {
                    txt_type_wicket.setText("1 and 10");

                }

            } else if (slab2 > 0 && max==slab2) {

                removeBG();
                pie_layout2.setBackgroundResource(R.drawable.pie_layout_bg2);
                highlightValue(piechart, 1);
                setTag(slab2, 1);
                if(matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")){

                    txt_type_wicket.setText("7 and 15");

                }else {
                    txt_type_wicket.setText("11 and 40");

                }

            } else if (slab3 > 0 && max==slab3) {

                removeBG();
                pie_layout3.setBackgroundResource(R.drawable.pie_layout_bg3);
                highlightValue(piechart, 2);
                setTag(slab3, 2);
                if(matchFlag.equalsIgnoreCase("30c1fadc3fc745e7")){

                    txt_type_wicket.setText("16 and 20");

                }else {
                    txt_type_wicket.setText("41 and 50");

                }

            }


        }
    }

    /**
     * Makes all six legend rows visible.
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
     * Clears all row highlights, then highlights the row for slice index dress; an index outside 0
     * to 5 leaves all rows plain.
     */
    private void setBanner(int dress) {

        removeBG();

        switch (dress) {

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

            default:
                return;

        }

    }

    /**
     * The int given is the slice index and becomes the highlight's x, with data set index 0.
     * Passing true calls the chart's listener, so a legend tap or an auto-selection also runs
     * onValueSelected, which sets the same count, row and label again.
     */
    private  void highlightValue(PieChart pieChart, int dataSetIndex) {
        pieChart.highlightValue(new Highlight(dataSetIndex, 0, 0), true);
        pieChart.invalidate();

    }

    /**
     * Removes the highlight background from all six legend rows.
     */
    public void removeBG( ){

        pie_layout1.setBackground(null);
        pie_layout2.setBackground(null);
        pie_layout3.setBackground(null);
        pie_layout4.setBackground(null);
        pie_layout5.setBackground(null);
        pie_layout6.setBackground(null);


    }

    /**
     * Shows a spinner progress dialog that an outside touch does not close. Each call replaces
     * progressDialog, so dismissDialog closes only the latest one.
     */
    private void showDialog() {


        // The dialog uses a custom rotating drawable as its spinner.
        progressDialog = new ProgressDialog(mContext,R.style.progressDialogTheme);
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        progressDialog.setCanceledOnTouchOutside(false);

        progressDialog.setTitle("");


        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable( R.drawable.dialog_rotate));


        progressDialog.show();

    }

    /**
     * Dismissing a dialog that is already closed has no further effect, so both load paths may
     * call this.
     */
    private void dismissDialog(){

        if (progressDialog != null) progressDialog.dismiss();

    }


    /**
     * Stores the slice total as the count label's text, which the play button reads, and the slice
     * index as the label's tag: setTag(5, 1) shows 5 and tags 1.
     */
    private void setTag(int wType,int type){

        play_video_count.setText(String.valueOf(wType));
        play_video_count.setTag(Integer.valueOf(type));

    }


    /**
     * Returns the text before the first dot: "3.0" gives "3", and text without a dot comes back
     * whole.
     */
    private String getValue(String str){

        String value = str.split("\\.", 2)[0];
        return value;

    }


    /**
     * Validates the date range before filtering. An empty to label becomes today, and an empty
     * from label becomes 1 January of the first yearsDetails year. Both labels are then parsed
     * into fromDate and toDate, and the range passes only when from is strictly earlier; for
     * example, from 2016-1-1 to 2015-12-31 fails.
     */
    private boolean isValidDate() {

        boolean valid = true;

        // The placeholder yyyy/mm/dd marks a date not yet chosen; here the to label gets today's
        // date in unpadded form.
        if(txt_to_date.getText().toString().trim().equalsIgnoreCase("yyyy/mm/dd") && txt_to_date.getText().toString().trim().equalsIgnoreCase("yyyy/mm/dd")){

            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            txt_to_date.setText(mYear + "-"
                    + (mMonth + 1) +  "-" + mDay);

        }

        // An unchosen from label takes the first year of yearsDetails and resets the from state to
        // 1 January.
        if(txt_from_date.getText().toString().trim().equalsIgnoreCase("yyyy/mm/dd") && txt_from_date.getText().toString().trim().equalsIgnoreCase("yyyy/mm/dd")){

            String year = "yyyy";

            if(yearsDetails !=null && yearsDetails.size() > 0){

                if(yearsDetails.get(0).getYear() != null){

                   year = yearsDetails.get(0).getYear();
                   frYear = Integer.parseInt(year);
                   frMonth =  1;
                   frDate = 1;
                }

            }

            // Without a usable year the text starts with yyyy, which getDate cannot parse, so it
            // counts as the current time.
            txt_from_date.setText(year+"-"+frMonth+"-"+frDate);

        }

        // After the steps above neither label holds the placeholder, so both dates are parsed
        // whenever the views exist.
        if ((txt_from_date!= null && txt_to_date != null &&
                    (!txt_from_date.getText().toString().equalsIgnoreCase("yyyy/mm/dd")) && (!txt_to_date.getText().toString().equalsIgnoreCase("yyyy/mm/dd")))) {

            fromDate = getDate(String.valueOf(txt_from_date.getText().toString().trim()));
            toDate = getDate(String.valueOf(txt_to_date.getText().toString().trim()));

            // Equal dates fail as well, because before is strict.
            if (!fromDate.before(toDate)) {
                return false;
            }else {
                return valid;
            }



        }else {

            return false;
        }

    }


    /**
     * Opens the host's navigation through MainActivity.open; the cast fails with any other host.
     */
    private View.OnClickListener mOnClickListenerNav = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            ((MainActivity) getActivity()).open();

        }
    };

    /**
     * Log-out confirmation that back or an outside touch cannot cancel. Yes writes key 0 to
     * LoginDetails and starts LoginScreen; No only closes the dialog.
     */
    public void signoutDialog() {


        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);

        alertDialog.setTitle("LOG OUT");
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Do you want to log out?");

        alertDialog.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // key 0 is written with commit, so it is stored before LoginScreen starts.
                        SharedPreferences.Editor editor = mContext.getSharedPreferences("LoginDetails", 0).edit();
                        editor.putInt("key", 0);
                        editor.commit();
                        Intent i = new Intent(mContext, LoginScreen.class);
                        startActivity(i);
                        dialog.dismiss();

                    }
                });


        alertDialog.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        alertDialog.show();
    }

    /**
     * Colours the batting tab as active for 0 and the bowling tab for 1; any other value leaves
     * both tabs as they are.
     */
    public void setSpecializationUI(int type){


        if (type== 0){

            tab_batting.setTextColor(getResources().getColor(R.color.colorPrimary));
            tab_batting.setBackgroundResource(R.drawable.tab_enable);
            tab_bowling.setTextColor(getResources().getColor(R.color.gray));
            tab_bowling.setBackgroundResource(R.drawable.tab_disable);

        }else  if (type== 1){

            tab_bowling.setTextColor(getResources().getColor(R.color.colorPrimary));
            tab_bowling.setBackgroundResource(R.drawable.tab_enable);
            tab_batting.setTextColor(getResources().getColor(R.color.gray));
            tab_batting.setBackgroundResource(R.drawable.tab_disable);

        }

    }

    /**
     * Builds the centred white-on-red title used by the date pickers.
     */
    @NonNull
    private TextView CustomTextView(String title) {

        TextView dialogTitle = new TextView(mContext);
        dialogTitle.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialogTitle.setPadding(10,10,10,10);
        dialogTitle.setGravity(Gravity.CENTER);

        dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        dialogTitle.setText(title);
        dialogTitle.setTextColor(Color.parseColor("#ffffff"));
        dialogTitle.setBackgroundColor(Color.parseColor("#f44060"));
        return dialogTitle;
    }

    /**
     * Returns a new map with the entries in ascending order of value, so {A=3, B=1} becomes {B=1,
     * A=3}. Collections.sort is stable, so equal values keep the input map's order.
     */
    private Map<String, Integer> sort( final Map<String, Integer> wicket)
    {
        // Convert map to List
        List<Map.Entry<String, Integer> > list = new LinkedList<>(wicket.entrySet());

        // Sort the list in ascending order of value
        Collections.sort(list, new Comparator<Map.Entry<String, Integer>>() {
            // Only the values are compared; keys play no part in the order.
            public int compare(Map.Entry<String, Integer> o1, Map.Entry<String, Integer> o2) {
                return o1.getValue().compareTo(o2.getValue());
            }
        });

        // placing the Sorted values in a LinkedHasMap as to preserve the value ordering
        Map<String, Integer> temp = new LinkedHashMap<>();
        // Insertion into the LinkedHashMap follows the sorted list, which fixes the order of
        // iteration.
        for (Map.Entry<String, Integer> aa : list) {
            temp.put(aa.getKey(), aa.getValue());
        }
        return temp;
    }

    /**
     * Opens MainActivity without animation on the section chosen by dashid 1.
     */
    private void GoInstaplay(){

        Intent i = new Intent(mContext, MainActivity.class);
        i.putExtra("dashid",1);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);


    }



}
