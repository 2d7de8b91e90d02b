package in.taltarex.paulharrison.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import in.taltarex.paulharrison.ConstantsClass;
import in.taltarex.paulharrison.LiveMatchScheduleActivity;
import in.taltarex.paulharrison.MainActivity;
import in.taltarex.paulharrison.NotificationActivity;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.adapter.LiveMatchAdapter;
import in.taltarex.paulharrison.api.RestAdapt;
import in.taltarex.paulharrison.api.SharedVal;
import in.taltarex.paulharrison.api.SportsAPI;
import in.taltarex.paulharrison.global.RealmController;
import in.taltarex.paulharrison.global.StatefulRecyclerView;
import in.taltarex.paulharrison.model.competition.Competition;
import in.taltarex.paulharrison.model.competition.Division;
import in.taltarex.paulharrison.model.competition.ModelCompetition;
import in.taltarex.paulharrison.model.like.LikeInsertArguments;
import in.taltarex.paulharrison.model.like.LikeInsertHead;
import in.taltarex.paulharrison.model.like.LikeInsertResponce;
import in.taltarex.paulharrison.model.matchschedule.ModelMatchschedule;
import in.taltarex.paulharrison.model.matchschedule.Result;
import in.taltarex.paulharrison.realmDB.CompetitionDB;
import in.taltarex.paulharrison.realmDB.MatchScheduleDB;
import in.taltarex.paulharrison.service.RetrofitService;
import in.taltarex.paulharrison.InternetConnection;
import in.taltarex.paulharrison.views.SearchableSpinner;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * LiveMatchScheduleFragment.
 * Fragment class to show the match schedule
 * Handle Match Schedule Filter by Season, Division, Tournament Type and Competition
 */
public class LiveMatchScheduleFragment extends Fragment implements SearchView.OnQueryTextListener {
    /**
     * Lists matchsummariesList; its layout state is saved into parce before every adapter swap and
     * restored after it, so the scroll position survives the ten-second reloads.
     */
    private StatefulRecyclerView recycle_fixtureresult;
    /**
     * mTitle also keys both Realm caches as the association name, and mURL is the base for the
     * competition call and for every schedule call built from the spinners.
     */
    private String mTitle = "", mURL = "";
    private TextView txt_result, tx_upcomming, txt_live, txt_likeCount;
    private TextView txt_nomatchfound, txt_tbLiveMatch;
    private View line1, line2, line3, line4;
    /**
     * Paired by index with mLiveFFeedSourceList: entry i is a competition ID and entry i of the
     * other list is the base it is fetched from. The schedule calls do nothing unless both lists
     * have the same size.
     */
    private List<String> mCompIDList = new ArrayList<>();
    private List<String> mLiveFFeedSourceList = new ArrayList<>();
    /**
     * The list object the adapter was built with, so it is refilled in place with clear and
     * addAll. It holds only the tab currently shown, and the search filters this list.
     */
    private List<Result> matchsummariesList = new ArrayList<>();
    /**
     * Season names and IDs are built and reversed together, so the spinner position of a name is
     * also the index of its ID.
     */
    private List<String> mSpinnerSessionID = new ArrayList<>();
    private List<String> mSpinnerSessionName = new ArrayList<>();
    /**
     * Division names for the association spinner. Its size decides whether that spinner is shown
     * (more than one entry), and matchesDivisionAndSeason reads the selected entry from it.
     */
    private List<String> mSpinnerArrayAss = new ArrayList<>();
    /**
     * Competition names and distinct tournament types offered by the two lower spinners; both are
     * rebuilt whenever a higher spinner changes.
     */
    private List<String> mSpinnerArrayCompt = new ArrayList<>();
    private List<String> mSpinnerArrayType = new ArrayList<>();
    private Realm realm;
    private SearchableSpinner spinnerSessionName, spinnerAssociation, spinnertype, spinnerCompetitions;
    /**
     * Spinner positions restored from "matchscdata" in onCreateView. Each refill selects the
     * stored position when it is within the new list and position 0 otherwise, so a saved 3 on a
     * 2-item list becomes 0.
     */
    private int sessionName = 0, AssoPosition = 0, ComptPosition = 0, typePosition = 0;
    /**
     * Periodic refresh: the runnable reposts itself every 10 seconds until onPause removes it, and
     * the fab listener reschedules it to run 801 ms later.
     */
    private Runnable mRunnable;
    private Handler mHandler;
    private FloatingActionButton fab;
    private ImageView likeImage, img_notification;
    /**
     * flagRefresh is cleared when a refresh starts and set again when a list has been built.
     * isRefreshBtn is false while the fab's spin animation runs and blocks further taps until the
     * list arrives.
     */
    private boolean flagRefresh = true, isRefreshBtn = true;
    /**
     * Tab selection: the tab whose flag is 1 is the one shown. All three at 0 means no tab has
     * been chosen yet, and the list builders then pick a default tab.
     */
    private int liveflag = 0, upcomingflag = 0, resultflag = 0;
    /**
     * Current search query, reapplied after each reload so a refresh keeps the list filtered.
     */
    private String searchText = "";
    /**
     * Selected season ID. An empty value means the feed has no seasons, and every season
     * comparison is then skipped.
     */
    private String mSessionID = "";
    private SearchView search_box = null;
    private LinearLayout tablay;
    private Runnable refreshRunnable;
    /**
     * Set to 0 by each competitions response; the periodic runnable re-fetches only while it is 0.
     */
    private int competitionRefresh = 0;
    /**
     * Root view of this fragment, see onCreateView.
     */
    private View view;
    private ArrayAdapter<String> adapter_stateCompt = null, adapter_type = null;
    private LiveMatchAdapter matchAdapter;
    /**
     * Status buckets rebuilt on every schedule load: "post" goes to resultList, "live" to liveList
     * and "upcoming" to fixtureList.
     */
    List<Result> resultList = new ArrayList<>();
    List<Result> liveList = new ArrayList<>();
    List<Result> fixtureList = new ArrayList<>();
    /**
     * Layout manager state held only across the swap of one adapter for another.
     */
    private Parcelable parce;
    /**
     * Stored like state: empty or "0" leaves the like button active, and any other number marks it
     * as already liked.
     */
    private String userLike = "";
    /**
     * "0", ignoring case, selects the plain notification icon; any other value selects the enabled
     * icon.
     */
    private String notifyFlag = "0";
    /**
     * A fresh Timer and task are created on each resume because onPause cancels the previous
     * Timer, and a cancelled Timer cannot schedule again.
     */
    private Timer t;
    private TimerTask task;
    private ModelCompetition modelCompetition;
    private ModelMatchschedule modelMatchschedule;

    /**
     * Chooses between the PRO schedule call and list builder and the LITE ones; read from
     * "clientData" in onCreateView.
     */
    private int scoringType = ConstantsClass.PRO; // PRO for Advance Scoring, LITE for Lite Scoring

    /**
     * Stores the title and URL under "TITLE" and "URL" so onCreate can read them back after the
     * framework recreates the fragment.
     */
    public static LiveMatchScheduleFragment newInstance(String title, String url) {
        LiveMatchScheduleFragment liveMatchScheduleFragment = new LiveMatchScheduleFragment();
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putString("URL", url);
        liveMatchScheduleFragment.setArguments(args);

        return liveMatchScheduleFragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so state must come
     * from the arguments bundle.
     */
    public LiveMatchScheduleFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both fields keep their "" defaults and getCompetitionsService makes no
        // request.
        if (getArguments() != null) {
            mTitle = getArguments().getString("TITLE");
            mURL = getArguments().getString("URL");
        }

        // One Realm instance is kept for the fragment's lifetime and used by the network callbacks
        // to cache the raw JSON.
        realm = RealmController.with(this).getRealm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // view may still hold this instance's previous layout attached to a parent. That layout
        // is detached before a fresh one is inflated and stored in the same field.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {

            // The layout is inflated with attachToRoot false because the fragment manager adds the
            // returned view to the container itself.
            view = inflater.inflate(R.layout.fragment_live_matchschedule, container, false);
            img_notification = (ImageView) view.findViewById(R.id.img_notification);
            // The notification icon reflects the stored notify flag here, and onResume reads the
            // flag again.
            notifyFlag = SharedVal.getInstance().getNotify(getActivity());
            if (notifyFlag.equalsIgnoreCase("0")) {
                img_notification.setImageResource(R.drawable.ic_action_notify);
            } else {
                img_notification.setImageResource(R.drawable.ic_action_notify_enabled);
            }
            tablay = (LinearLayout) view.findViewById(R.id.tablay);
            // The tab row stays hidden until a list builder finds at least one match.
            tablay.setVisibility(View.GONE);
            spinnerSessionName = (SearchableSpinner) view.findViewById(R.id.spinnerSessionName);
            spinnerAssociation = (SearchableSpinner) view.findViewById(R.id.spinnerAssociation);
            spinnertype = (SearchableSpinner) view.findViewById(R.id.spinnertype);
            spinnerCompetitions = (SearchableSpinner) view.findViewById(R.id.spinnerCompetitions);
            // A previously stored like state decides below whether the like button starts active.
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(
                    "LoginDetails", Context.MODE_PRIVATE);
            if (sharedPreferences.contains("userAlreadyLike")) {
                userLike = sharedPreferences.getString("userAlreadyLike", "");
            }
            SharedPreferences sharedPreferences2 = getActivity().getSharedPreferences(
                    "clientData", Context.MODE_PRIVATE);
            // Only the exact value "Lite", ignoring case, selects lite scoring. Any other stored
            // value selects advanced scoring, which a missing key keeps as the default.
            if (sharedPreferences2.contains("scoringTypeLive")) {
                try {
                    String mAssocTypeLive = sharedPreferences2.getString("scoringTypeLive", "");
                    if (mAssocTypeLive.equalsIgnoreCase("Lite")) {
                        scoringType = ConstantsClass.LITE;
                    } else {
                        scoringType = ConstantsClass.PRO;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // The four divider views are shown or hidden together with the spinners they separate.
            line1 = (View) view.findViewById(R.id.line1);
            line2 = (View) view.findViewById(R.id.line2);
            line3 = (View) view.findViewById(R.id.line3);
            line4 = (View) view.findViewById(R.id.line4);
            TextView txt_title = (TextView) view.findViewById(R.id.text_title);
            txt_tbLiveMatch = (TextView) view.findViewById(R.id.txt_tbLiveMatch);
            likeImage = (ImageView) view.findViewById(R.id.likebutton);
            txt_likeCount = (TextView) view.findViewById(R.id.txt_likecount);
            txt_likeCount.setVisibility(View.GONE);
            if (mTitle != null) {

                txt_likeCount = (TextView) view.findViewById(R.id.txt_likecount);
            }
            txt_likeCount.setVisibility(View.GONE);

            ImageView img_navLogo = (ImageView) view.findViewById(R.id.img_navLogo);
            img_navLogo.setOnClickListener(mOnClickListenerNav);
            // Tapping the title restarts MainActivity with flag 2 and finishes the current
            // activity, so this screen is not left on the back stack.
            txt_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent((MainActivity) getActivity(), MainActivity.class);
                    intent.putExtra("flag", 2);
                    startActivity(intent);
                    getActivity().finish();
                }
            });
            // The live-match label opens the live schedule screen only when the loaded competition
            // data lists live competitions.
            txt_tbLiveMatch.setOnClickListener(mListenerLiveMatch);

            txt_nomatchfound = (TextView) view.findViewById(R.id.txt_nomatchfound);
            search_box = (SearchView) view.findViewById(R.id.search_box_tnca);
            // Keeps the search field expanded so its text box is always visible.
            search_box.setIconifiedByDefault(false);
            search_box.setOnQueryTextListener(this);

            txt_live = (TextView) view.findViewById(R.id.txt_live);
            tx_upcomming = (TextView) view.findViewById(R.id.tx_upcomming);
            txt_result = (TextView) view.findViewById(R.id.txt_result);
            // Switching to the live tab: only acts when live is not already selected. The query is
            // cleared because it filtered the previous tab's list, and the live matches are copied
            // into matchsummariesList so later searches run over this tab.
            txt_live.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (liveflag == 0) {
                        if (search_box != null) {
                            search_box.setQuery("", false);
                            search_box.clearFocus();
                            searchText = "";
                        }
                        liveflag++;
                        upcomingflag = 0;
                        resultflag = 0;
                        // Inactive tabs get the outline background and coloured text, and the
                        // active tab gets white text on the filled background; the other two tab
                        // handlers follow the same scheme.
                        tx_upcomming.setBackgroundResource(R.drawable.layout_borderlinestat);
                        tx_upcomming.setTextColor(Color.parseColor("#DC4E41"));
                        txt_result.setTextColor(Color.parseColor("#DC4E41"));
                        txt_result.setBackgroundResource(R.drawable.layout_borderlinestat);
                        txt_live.setTextColor(Color.WHITE);
                        txt_live.setBackgroundResource(R.drawable.layout_borderlinestatcolor);
                        matchsummariesList.clear();
                        matchsummariesList.addAll(liveList);
                        matchAdapter.setFilter(liveList);
                        matchAdapter.notifyDataSetChanged();
                    }
                }
            });
            // Same switch as the live tab, but for upcoming matches held in fixtureList.
            tx_upcomming.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (upcomingflag == 0) {
                        if (search_box != null) {
                            search_box.setQuery("", false);
                            search_box.clearFocus();
                            searchText = "";
                        }
                        upcomingflag++;
                        liveflag = 0;
                        resultflag = 0;
                        txt_live.setBackgroundResource(R.drawable.layout_borderlinestat);
                        txt_live.setTextColor(Color.parseColor("#DC4E41"));
                        txt_result.setTextColor(Color.parseColor("#DC4E41"));
                        txt_result.setBackgroundResource(R.drawable.layout_borderlinestat);
                        tx_upcomming.setTextColor(Color.WHITE);
                        tx_upcomming.setBackgroundResource(R.drawable.layout_borderlinestatcolor);
                        matchsummariesList.clear();
                        matchsummariesList.addAll(fixtureList);
                        matchAdapter.setFilter(fixtureList);
                        matchAdapter.notifyDataSetChanged();
                    }
                }
            });
            // Same switch as the live tab, but for finished matches held in resultList.
            txt_result.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (resultflag == 0) {
                        if (search_box != null) {
                            search_box.setQuery("", false);
                            search_box.clearFocus();
                            searchText = "";
                        }
                        resultflag++;
                        upcomingflag = 0;
                        liveflag = 0;
                        txt_live.setBackgroundResource(R.drawable.layout_borderlinestat);
                        txt_live.setTextColor(Color.parseColor("#DC4E41"));
                        tx_upcomming.setTextColor(Color.parseColor("#DC4E41"));
                        tx_upcomming.setBackgroundResource(R.drawable.layout_borderlinestat);
                        txt_result.setTextColor(Color.WHITE);
                        txt_result.setBackgroundResource(R.drawable.layout_borderlinestatcolor);
                        matchsummariesList.clear();
                        matchsummariesList.addAll(resultList);
                        matchAdapter.setFilter(resultList);
                        matchAdapter.notifyDataSetChanged();
                    }
                }
            });
            // The refresh button sits at 0.6 alpha when idle and at full alpha while its spin
            // animation runs.
            fab = (FloatingActionButton) view.findViewById(R.id.fab);
            fab.setOnClickListener(mClickListenerFab);
            fab.setAlpha(0.6f);

            // An empty or "0" like state leaves the button clickable with no label; any other
            // number shows the filled icon, disables the button and labels it "LIKED".
            if (userLike.trim().equals("")) {
                likeImage.setBackgroundResource(R.drawable.like_empty);
                likeImage.setClickable(true);
                likeImage.setEnabled(true);
                txt_likeCount.setText("");
            } else {
                if (Integer.parseInt(userLike.trim()) == 0) {
                    likeImage.setBackgroundResource(R.drawable.like_empty);
                    likeImage.setClickable(true);
                    likeImage.setEnabled(true);
                    txt_likeCount.setText("");
                } else {
                    likeImage.setBackgroundResource(R.drawable.like_filled);
                    likeImage.setClickable(false);
                    likeImage.setEnabled(false);
                    txt_likeCount.setText("LIKED");
                }
            }
            likeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    likeInsert();
                }
            });
            // The saved spinner positions are restored only when "data" is 1, which the
            // competition listener writes together with all four positions.
            SharedPreferences appSharedPrefs = getActivity().getSharedPreferences("matchscdata", Context.MODE_PRIVATE);
            if (appSharedPrefs.contains("data") && appSharedPrefs.getInt("data", 0) == 1) {
                if (appSharedPrefs.contains("season")) {
                    sessionName = appSharedPrefs.getInt("season", 0);
                }
                if (appSharedPrefs.contains("typePosition")) {
                    typePosition = appSharedPrefs.getInt("typePosition", 0);
                }
                if (appSharedPrefs.contains("association")) {
                    AssoPosition = appSharedPrefs.getInt("association", 0);
                }
                if (appSharedPrefs.contains("compt")) {
                    ComptPosition = appSharedPrefs.getInt("compt", 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {

            // The view comes from getView because onCreateView has already returned it; the second
            // vertical LinearLayoutManager replaces the one set just above.
            recycle_fixtureresult = (StatefulRecyclerView) getView().findViewById(R.id.recycle_fixtureresult);
            recycle_fixtureresult.setHasFixedSize(true);
            recycle_fixtureresult.setLayoutManager(new LinearLayoutManager(getActivity()));

            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            recycle_fixtureresult.setLayoutManager(llm);

            // The adapter wraps matchsummariesList itself, so the tab handlers can refill that
            // list and call notifyDataSetChanged without building a new adapter.
            parce = recycle_fixtureresult.onSaveInstanceState();
            matchAdapter = new LiveMatchAdapter(getActivity(), matchsummariesList,
                    true, mURL, mTitle);
            recycle_fixtureresult.setAdapter(matchAdapter);
            recycle_fixtureresult.onRestoreInstanceState(parce);


            // Online, the competitions are fetched fresh; offline, the cached competition JSON for
            // this title is used, or a fetch is tried when nothing is cached.
            if (InternetConnection.isNetworkConnected(getActivity())) {
                getCompetitionsService();
            } else {
                getCompetitionsData();
            }

            mHandler = new Handler();
            // Each run re-fetches competitions when online and competitionRefresh is 0, then posts
            // itself again 10 seconds later whatever happened, so the chain keeps going until
            // onPause removes it. The first post happens in onResume.
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    if (competitionRefresh == 0) {
                        if (InternetConnection.isNetworkConnected(getActivity())) {
                            flagRefresh = false;
                            getCompetitionsService();
                        }
                    }
                    mHandler.postDelayed(mRunnable, 10000L);
                }
            };
            // Opens the notification screen; onResume then updates the icon from the stored flag.
            img_notification.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), NotificationActivity.class));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Service Call to get Competition
     */
    private void getCompetitionsService() {

        // Without a base URL no request is made and the screen keeps whatever data it already has.
        if (mURL != null && !mURL.trim().equals("")) {
            new RetrofitService(mURL).getRetrofitInstance()
                    .getCompetition()
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            if (response.isSuccessful()) {
                                String responceString = response.body();
                                Log.e("comptString", "comptString " + responceString);
                                // The body arrives wrapped as oncomptetion(...);. Removing the
                                // prefix and the ");" leaves the JSON, so oncomptetion({"a":1});
                                // becomes {"a":1}. A successful body without the prefix is
                                // ignored.
                                if (responceString.contains("oncomptetion(")) {
                                    Log.e("comptString", "comptString " + responceString);
                                    String jsonS = responceString.replace("oncomptetion(", "");
                                    String jsonString = jsonS.replace(");", "");
                                    // Marks the response as received, which lets the periodic
                                    // runnable fetch again on its next run.
                                    competitionRefresh = 0;

                                    //SAVE COMPETITION STRING TO REALM DATABASS
                                    CompetitionDB competitionDB = new CompetitionDB();
                                    competitionDB.setAssociationName(mTitle);
                                    competitionDB.setComptJsonString(jsonString);
                                    Log.e("comptString", "comptString " + jsonString);
                                    realm.beginTransaction();
                                    realm.copyToRealmOrUpdate(competitionDB);
                                    realm.commitTransaction();

                                    // The parsed model replaces the previous one, and seasonName
                                    // rebuilds the spinner chain from it.
                                    modelCompetition = new Gson().fromJson(jsonString, ModelCompetition.class);
                                    filterLiveCompetition();
                                    seasonName();
                                }
                            } else {
                                // Failures only log; the previous model and list stay on screen
                                // until the next periodic fetch.
                                Log.e("comptString", "failed ");
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            Log.e("comptString", "failed ");
                        }
                    });
        }
    }

    /**
     * Load Competition From Database, or from the Service when nothing is stored
     */
    private void getCompetitionsData() {
        // Offline start: the cached competition JSON for this title is parsed, and when nothing is
        // cached the service is tried instead.
        CompetitionDB competitionDB = RealmController.with(this).getCompetitionFromDB(mTitle);

        if (competitionDB != null) {
            modelCompetition = new Gson().fromJson(competitionDB.getComptJsonString(), ModelCompetition.class);
            seasonName();
        } else {
            getCompetitionsService();
        }
    }

    /**
     * Prepare Season Name from Competition
     * Check For Season Name
     * Season List
     */
    private void seasonName() {
        // Does nothing when the model is missing or has no divisions. The first division alone
        // decides whether the feed uses seasons.
        if (modelCompetition != null && modelCompetition.getDivision().size() > 0) {
            if (modelCompetition.getDivision().get(0).getSeasonName() != null) {

                spinnerSessionName.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
                mSpinnerSessionName.clear();
                mSpinnerSessionID.clear();
                String mSessionIDPrev = "";
                // Only a name equal to the one just added is skipped, so names must be grouped to
                // be unique: seasons A, A, B, A give A, B, A.
                for (Division difObj : modelCompetition.getDivision()) {
                    if (difObj.getSeasonName() != null && !difObj.getSeasonName().equals(mSessionIDPrev)) {
                        mSessionIDPrev = difObj.getSeasonName();
                        mSpinnerSessionName.add(difObj.getSeasonName());
                        mSpinnerSessionID.add(difObj.getSeasonID());
                    }
                }
                // Both lists are reversed together so the last season in the feed appears first
                // and the name and ID positions stay paired.
                Collections.reverse(mSpinnerSessionName);
                Collections.reverse(mSpinnerSessionID);

                if (mSpinnerSessionName.size() > 0 && getActivity() != null) {
                    ArrayAdapter<String> dataAdapter_season = new ArrayAdapter<String>(getActivity(),
                            R.layout.spinner_item, mSpinnerSessionName);
                    dataAdapter_season.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    spinnerSessionName.setAdapter(dataAdapter_season);
                    // Setting the selection lets mSelectedListenerSession fill mSessionID and call
                    // checkCompt for that season.
                    if (mSpinnerSessionName.size() > sessionName) {
                        spinnerSessionName.setSelection(sessionName);
                    } else {
                        spinnerSessionName.setSelection(0);
                    }
                    spinnerSessionName.setOnItemSelectedListener(mSelectedListenerSession);
                }
            } else {
                // A feed without season names skips the season spinner and goes straight to the
                // division list.
                spinnerSessionName.setVisibility(View.GONE);
                spinnerSessionName.setVisibility(View.GONE);
                checkCompt();
            }
        }
    }

    /**
     * Builds the division list for the selected season, or for all seasons when mSessionID is
     * empty. More than one division shows the association spinner and leaves the rest to its
     * listener; otherwise the competition and type lists are built here from the season's
     * competitions.
     */
    private void checkCompt() {
        if (modelCompetition != null) {
            Log.e("modelCompetition ", "getLivecompetition().size() " + modelCompetition.getLivecompetition().size());
            mSpinnerArrayAss.clear();
            for (Division mDivisionObj : modelCompetition.getDivision()) {

                if (mSessionID.equals("")) {
                    mSpinnerArrayAss.add(mDivisionObj.getDivisionName());
                    Log.e("modelCompetition ", "mDivisionObj.getDivisionName() " + mDivisionObj.getDivisionName());
                } else {
                    if (mDivisionObj.getSeasonID().equals(mSessionID)) {
                        mSpinnerArrayAss.add(mDivisionObj.getDivisionName());
                        Log.e("modelCompetition ", "mDivisionObj.getDivisionName() " + mDivisionObj.getDivisionName());
                    }
                }
            }

            // With two or more divisions the user must choose one, and mOnItemSelectedListenerAss
            // fills the competition list from that choice.
            if (mSpinnerArrayAss.size() > 1 && getActivity() != null) {
                if (spinnerAssociation != null) {
                    spinnerAssociation.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                }
                ArrayAdapter<String> dataAdapter_ass = new ArrayAdapter<String>(getActivity(),
                        R.layout.spinner_item, mSpinnerArrayAss);
                dataAdapter_ass.setDropDownViewResource(R.layout.spinner_dropdown_item);
                spinnerAssociation.setAdapter(dataAdapter_ass);
                if (mSpinnerArrayAss.size() > AssoPosition) {
                    spinnerAssociation.setSelection(AssoPosition);
                } else {
                    spinnerAssociation.setSelection(0);
                }
                spinnerAssociation.setOnItemSelectedListener(mOnItemSelectedListenerAss);
            } else {
                if (spinnerAssociation != null) {
                    spinnerAssociation.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                }
                if (modelCompetition != null) {
                    mSpinnerArrayCompt.clear();
                    mSpinnerArrayType.clear();
                    for (int j = 0; j < modelCompetition.getCompetition().size(); j++) {
                        if (!mSessionID.equals("")) {
                            if (modelCompetition.getCompetition().get(j).getSeasonID().equals(mSessionID)) {
                                if (modelCompetition.getCompetition().get(j).getCompetitionName() != null
                                        && !modelCompetition.getCompetition().get(j).getCompetitionName().trim().equals("")) {
                                    // A competition is offered only when its name is non-blank and
                                    // its onGoing value is not "0"; the same onGoing rule gates
                                    // its type.
                                    if (!modelCompetition.getCompetition().get(j).getOnGoing().equals("0")) {
                                        mSpinnerArrayCompt.add(modelCompetition.getCompetition().get(j).getCompetitionName());
                                    }
                                }

                                if (modelCompetition.getCompetition().get(j).getCompetitionType() != null
                                        && !modelCompetition.getCompetition().get(j).getCompetitionType().trim().equals("")) {
                                    if (!modelCompetition.getCompetition().get(j).getOnGoing().equals("0")) {
                                        mSpinnerArrayType.add(modelCompetition.getCompetition().get(j).getCompetitionType());
                                    }
                                }
                            }
                        } else {
                            if (modelCompetition.getCompetition().get(j).getCompetitionName() != null
                                    && !modelCompetition.getCompetition().get(j).getCompetitionName().trim().equals("")) {
                                if (!modelCompetition.getCompetition().get(j).getOnGoing().equals("0")) {
                                    mSpinnerArrayCompt.add(modelCompetition.getCompetition().get(j).getCompetitionName());
                                }
                            }
                            if (modelCompetition.getCompetition().get(j).getCompetitionType() != null
                                    && !modelCompetition.getCompetition().get(j).getCompetitionType().trim().equals("")) {
                                if (!modelCompetition.getCompetition().get(j).getOnGoing().equals("0")) {
                                    mSpinnerArrayType.add(modelCompetition.getCompetition().get(j).getCompetitionType());
                                }
                            }
                        }
                    }

                    // Types are de-duplicated in first-seen order. "All Tournament Types" is put
                    // at position 0 only when at least two distinct types remain, so X, Y, X
                    // becomes All Tournament Types, X, Y, while X, X becomes just X.
                    if (mSpinnerArrayType.size() > 0) {
                        Set<String> set = new LinkedHashSet<String>();
                        set.addAll(mSpinnerArrayType);
                        mSpinnerArrayType.clear();
                        if (set.size() > 1) {
                            mSpinnerArrayType.add("All Tournament Types");
                        }
                        mSpinnerArrayType.addAll(set);
                    }
                    // The two lists are now ready for refresfCompt to bind.
                    refresfCompt();
                }
            }
        }
    }

    /**
     * When types exist, binds the type spinner and lets its listener rebuild the competition list.
     * Otherwise rebuilds the competition list from every ongoing competition, without any season
     * or division filter, and binds it directly. Ends by reapplying the search text to the current
     * list.
     */
    private void refresfCompt() {
        if (mSpinnerArrayCompt != null && getActivity() != null) {
            Log.e("modelCompetition ", "mSpinnerArrayType.size() " + mSpinnerArrayType.size());
            if (mSpinnerArrayType.size() > 0) {
                adapter_type = new ArrayAdapter<String>(getActivity(),
                        R.layout.spinner_item, mSpinnerArrayType);
                adapter_type.setDropDownViewResource(R.layout.spinner_dropdown_item);
                spinnertype.setAdapter(adapter_type);
                spinnertype.setOnItemSelectedListener(mOnItemSelectedListenerType);
                // The stored type position is reused only when it is within the new list.
                if (mSpinnerArrayType.size() > typePosition) {
                    spinnertype.setSelection(typePosition);
                } else {
                    spinnertype.setSelection(0);
                }
            } else {
                // This path ignores the season and division choices and takes every competition
                // with a non-blank name whose onGoing value is not "0", trimmed.
                mSpinnerArrayCompt.clear();
                for (int j = 0; j < modelCompetition.getCompetition().size(); j++) {
                    if (modelCompetition.getCompetition().get(j).getCompetitionName() != null
                            && !modelCompetition.getCompetition().get(j).getCompetitionName().trim().equals("")) {
                        if (!modelCompetition.getCompetition().get(j).getOnGoing().equals("0")) {
                            mSpinnerArrayCompt.add(modelCompetition.getCompetition().get(j).getCompetitionName().trim());
                        }
                    }
                }
                adapter_stateCompt = new ArrayAdapter<String>(getActivity(),
                        R.layout.spinner_item, mSpinnerArrayCompt);
                adapter_stateCompt.setDropDownViewResource(R.layout.spinner_dropdown_item);
                spinnerCompetitions.setAdapter(adapter_stateCompt);
                spinnerCompetitions.setOnItemSelectedListener(mOnItemSelectedListenerCompt);
                // Setting the selection lets mOnItemSelectedListenerCompt work out the competition
                // IDs and start the schedule requests.
                if (mSpinnerArrayCompt.size() > ComptPosition) {
                    spinnerCompetitions.setSelection(ComptPosition);
                } else {
                    spinnerCompetitions.setSelection(0);
                }
            }
            // The search text is reapplied so a spinner rebuild does not show unfiltered matches
            // while the search box still holds a query.
            if (searchText != null && !searchText.equals("")) {
                List<Result> filter_matchList = filter(matchsummariesList, searchText);
                matchAdapter.setFilter(filter_matchList);
            }
        }
    }

    /**
     * Service Call to get Match Schedule From List Of Compt ID Loop
     */
    private void getMatchScheduleServiceCall(List<String> mCompIDList, List<String> mFeedSourceList) {
        // Sends one asynchronous request per competition ID, to the base paired with it. Each
        // response replaces modelMatchschedule and rebuilds the whole list, so with several IDs
        // the response that arrives last decides what is shown.
        if (mCompIDList.size() == mFeedSourceList.size()) {
            for (int i = 0; i < mCompIDList.size(); i++) {
                String mCompID = mCompIDList.get(i);
                String mFeedSource = mFeedSourceList.get(i);
                // An empty or null base skips that competition; the others are still requested.
                if (mFeedSource != null && !mFeedSource.equals("")) {
                    new RetrofitService(mFeedSource).getRetrofitInstance()
                            .getMatchschedule(mCompID)
                            .enqueue(new Callback<String>() {
                                @Override
                                public void onResponse(Call<String> call, Response<String> response) {
                                    if (response.isSuccessful()) {
                                        String responceString = response.body();

                                        // The body is wrapped as MatchSchedule(...);. Removing the
                                        // prefix and ");" leaves the JSON, and a body without the
                                        // prefix is ignored.
                                        if (responceString.contains("MatchSchedule(")) {
                                            Log.e("matchScheduleString", "matchScheduleString " + responceString);
                                            String jsonS = responceString.replace("MatchSchedule(", "");
                                            String jsonString = jsonS.replace(");", "");

                                            //SAVE MATCH SCHEDULE STRING TO REALM DATABASS
                                            MatchScheduleDB matchScheduleDB = new MatchScheduleDB();
                                            matchScheduleDB.setAssociationName(mTitle);
                                            matchScheduleDB.setCompetitionID(mCompID);
                                            matchScheduleDB.setMatchScheduleDBJSONString(jsonString);
                                            realm.beginTransaction();
                                            realm.copyToRealmOrUpdate(matchScheduleDB);
                                            realm.commitTransaction();

                                            Log.e("matchScheduleString", "matchScheduleString " + jsonString);
                                            // The PRO model's result list is what setListData
                                            // reads.
                                            modelMatchschedule = new Gson().fromJson(jsonString, ModelMatchschedule.class);
                                            setListData();
                                        }
                                    } else {
                                        // An HTTP error or a network failure falls back to the
                                        // cached schedules for every ID in mCompIDList.
                                        getLiveMatchScheduleDB();
                                    }
                                }

                                @Override
                                public void onFailure(Call<String> call, Throwable t) {
                                    getLiveMatchScheduleDB();
                                }
                            });
                }
            }
        }
    }

    /**
     * Service Call to get Lite Match Schedule From List Of Compt ID Loop
     */
    private void getMatchScheduleServiceCallLite(List<String> mCompIDList, List<String> mFeedSourceList) {
        if (mCompIDList.size() == mFeedSourceList.size()) {
            for (int i = 0; i < mCompIDList.size(); i++) {
                String mCompID = mCompIDList.get(i);
                String mFeedSource = mFeedSourceList.get(i);
                if (mFeedSource != null && !mFeedSource.equals("")) {
                    new RetrofitService(mFeedSource).getRetrofitInstance()
                            .getMatchscheduleLite(mCompID)
                            .enqueue(new Callback<String>() {
                                @Override
                                public void onResponse(Call<String> call, Response<String> response) {
                                    if (response.isSuccessful()) {
                                        String responceString = response.body();
                                        if (responceString.contains("MatchSchedule(")) {
                                            Log.e("matchScheduleString", "call " + responceString);
                                            Log.e("matchScheduleString", "matchScheduleString " + responceString);
                                            String jsonS = responceString.replace("MatchSchedule(", "");
                                            String jsonString = jsonS.replace(");", "");

                                            //SAVE MATCH SCHEDULE STRING TO REALM DATABASS
                                            MatchScheduleDB matchScheduleDB = new MatchScheduleDB();
                                            matchScheduleDB.setAssociationName(mTitle);
                                            matchScheduleDB.setCompetitionID(mCompID);
                                            matchScheduleDB.setMatchScheduleDBJSONString(jsonString);
                                            realm.beginTransaction();
                                            realm.copyToRealmOrUpdate(matchScheduleDB);
                                            realm.commitTransaction();

                                            Log.e("matchScheduleString", "matchScheduleString " + jsonString);
                                            modelMatchschedule = new Gson().fromJson(jsonString, ModelMatchschedule.class);
                                            setListDataLite();
                                        }
                                    } else {
                                        getLiveMatchScheduleDB();
                                    }
                                }

                                @Override
                                public void onFailure(Call<String> call, Throwable t) {
                                    getLiveMatchScheduleDB();
                                }
                            });
                }
            }
        }
    }

    /**
     * Load Match Schedule From Database
     */
    private void getLiveMatchScheduleDB() {
        if (mCompIDList != null) {

            for (int i = 0; i < mCompIDList.size(); i++) {
                MatchScheduleDB matchScheduleDB = RealmController.with(getActivity()).getMatchScheduleFromDB(mTitle, mCompIDList.get(i));
                if (matchScheduleDB != null) {

                    modelMatchschedule = new Gson().fromJson(matchScheduleDB.getMatchScheduleDBJSONString(), ModelMatchschedule.class);
                    if (scoringType == ConstantsClass.PRO) {
                        setListData();
                    } else {
                        setListDataLite();
                    }
                } else {
                    matchsummariesList.clear();
                    // Scroll state is saved and restored around the notify so emptying the list
                    // does not reset the scroll position.
                    parce = recycle_fixtureresult.onSaveInstanceState();
                    matchAdapter.notifyDataSetChanged();
                    recycle_fixtureresult.onRestoreInstanceState(parce);
                    // Both flags are set again so the fab spin stops and a new refresh tap is
                    // accepted.
                    flagRefresh = true;
                    isRefreshBtn = true;
                    recycle_fixtureresult.setVisibility(View.GONE);
                    txt_nomatchfound.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Insert Match Schedule Data for Adapter After get Result from Service
     */
    private void setListData() {
        matchsummariesList.clear();
        int livecount = 0;
        // removeAll with the list itself as argument empties each bucket before it is refilled.
        if (resultList.size() > 0) {
            resultList.removeAll(resultList);
        }
        if (liveList.size() > 0) {
            liveList.removeAll(liveList);
        }
        if (fixtureList.size() > 0) {
            fixtureList.removeAll(fixtureList);
        }
        for (Result mResult : modelMatchschedule.getResult()) {
            // Status is compared without regard to case; a status other than live, upcoming or
            // post puts the match in no list.
            if (mResult.getMatchStatus().toLowerCase().equals("live")) {
                liveList.add(mResult);
                livecount++;
            } else if (mResult.getMatchStatus().equalsIgnoreCase("upcoming")) {
                fixtureList.add(mResult);
            } else if (mResult.getMatchStatus().equalsIgnoreCase("post")) {
                resultList.add(mResult);
            }
        }
        // This combined list only decides below whether any match exists; it is cleared and
        // refilled with the active tab's list before display.
        if (liveList.size() > 0) {
            matchsummariesList.addAll(liveList);
            matchsummariesList.addAll(fixtureList);
            matchsummariesList.addAll(resultList);
        } else {
            matchsummariesList.addAll(fixtureList);
            matchsummariesList.addAll(resultList);
            matchsummariesList.addAll(liveList);
        }

        Log.e("matchsummariesList", "matchsummariesList " + matchsummariesList.size());
        Log.e("fixtureList", "fixtureList " + fixtureList.size());
        if (matchsummariesList.size() > 0) {
            tablay.setVisibility(View.VISIBLE);
            recycle_fixtureresult.setVisibility(View.VISIBLE);
            txt_nomatchfound.setVisibility(View.GONE);
            if (liveList.size() > 0) {
                // Live matches take the default tab only when no tab has been chosen yet; a tab
                // the user already chose keeps its selection across the ten-second reloads.
                if (liveflag == 0 && resultflag == 0 && upcomingflag == 0) {
                    liveflag++;
                    tx_upcomming.setBackgroundResource(R.drawable.layout_borderlinestat);
                    tx_upcomming.setTextColor(Color.parseColor("#DC4E41"));
                    txt_result.setTextColor(Color.parseColor("#DC4E41"));
                    txt_result.setBackgroundResource(R.drawable.layout_borderlinestat);
                    txt_live.setTextColor(Color.WHITE);
                    txt_live.setBackgroundResource(R.drawable.layout_borderlinestatcolor);
                }
                // The live tab is always shown here, and the result and upcoming tabs only when
                // they have matches.
                txt_live.setVisibility(View.VISIBLE);
                if (resultList.size() == 0) {
                    txt_result.setVisibility(View.GONE);
                } else {
                    txt_result.setVisibility(View.VISIBLE);
                }
                if (fixtureList.size() == 0) {
                    tx_upcomming.setVisibility(View.GONE);
                } else {
                    tx_upcomming.setVisibility(View.VISIBLE);
                }

                // Only the active tab's list is shown. With live 2, upcoming 3 and post 1 matches
                // and the upcoming tab active, the list holds the 3 upcoming matches.
                matchsummariesList.clear();
                if (liveflag == 1) {
                    matchsummariesList.addAll(liveList);
                } else if (upcomingflag == 1) {
                    matchsummariesList.addAll(fixtureList);
                } else if (resultflag == 1) {
                    matchsummariesList.addAll(resultList);
                }

                parce = recycle_fixtureresult.onSaveInstanceState();
                // A new adapter is created because matchsummariesList was refilled above; the
                // saved layout state keeps the scroll position across the swap.
                matchAdapter = new LiveMatchAdapter(getActivity(), matchsummariesList,
                        true, mURL, mTitle);
                recycle_fixtureresult.setAdapter(matchAdapter);
                recycle_fixtureresult.onRestoreInstanceState(parce);
            } else if (resultList.size() > 0) {
                if (resultflag == 0 && upcomingflag == 0) {
                    resultflag++;
                    txt_live.setVisibility(View.GONE);
                    tx_upcomming.setBackgroundResource(R.drawable.layout_borderlinestat);
                    tx_upcomming.setTextColor(Color.parseColor("#DC4E41"));
                    txt_result.setTextColor(Color.WHITE);
                    txt_result.setBackgroundResource(R.drawable.layout_borderlinestatcolor);
                }
                txt_result.setVisibility(View.VISIBLE);
                txt_live.setVisibility(View.GONE);
                if (fixtureList.size() == 0) {
                    tx_upcomming.setVisibility(View.GONE);
                } else {
                    tx_upcomming.setVisibility(View.VISIBLE);
                }

                matchsummariesList.clear();
                if (upcomingflag == 1) {
                    matchsummariesList.addAll(fixtureList);
                } else if (resultflag == 1) {
                    matchsummariesList.addAll(resultList);
                }

                parce = recycle_fixtureresult.onSaveInstanceState();
                matchAdapter = new LiveMatchAdapter(getActivity(), matchsummariesList,
                        true, mURL, mTitle);
                recycle_fixtureresult.setAdapter(matchAdapter);
                recycle_fixtureresult.onRestoreInstanceState(parce);
            } else if (fixtureList.size() > 0) {
                upcomingflag = 1;
                matchsummariesList.clear();
                txt_live.setVisibility(View.GONE);
                txt_result.setVisibility(View.GONE);
                tx_upcomming.setVisibility(View.VISIBLE);
                tx_upcomming.setTextColor(Color.WHITE);
                tx_upcomming.setBackgroundResource(R.drawable.layout_borderlinestatcolor);
                matchsummariesList.addAll(fixtureList);
                parce = recycle_fixtureresult.onSaveInstanceState();
                matchAdapter = new LiveMatchAdapter(getActivity(), matchsummariesList,
                        true, mURL, mTitle);
                recycle_fixtureresult.setAdapter(matchAdapter);
                recycle_fixtureresult.onRestoreInstanceState(parce);
            }
        } else {
            tablay.setVisibility(View.GONE);
            recycle_fixtureresult.setVisibility(View.GONE);
            txt_nomatchfound.setVisibility(View.VISIBLE);
        }
        Log.e("searchText", "searchText " + searchText);
        // The search text is reapplied to the rebuilt list so the filter survives periodic
        // reloads.
        if (searchText != null && !searchText.equals("")) {
            List<Result> filter_matchList = filter(matchsummariesList, searchText);
            matchAdapter.setFilter(filter_matchList);
        }
        // Marks the refresh as complete, which stops the fab's repeating spin and accepts the next
        // tap.
        flagRefresh = true;
        isRefreshBtn = true;
    }

    /**
     * Insert Match Schedule Data for Adapter After get Result from Lite Service
     */
    private void setListDataLite() {
        matchsummariesList.clear();
        int livecount = 0;
        if (resultList.size() > 0) {
            resultList.removeAll(resultList);
        }
        if (liveList.size() > 0) {
            liveList.removeAll(liveList);
        }
        if (fixtureList.size() > 0) {
            fixtureList.removeAll(fixtureList);
        }
        for (Result mResult : modelMatchschedule.getMatchsummary()) {
            // Entries without a status are left out of every tab.
            if (mResult.getMatchStatus() != null) {
                if (mResult.getMatchStatus().toLowerCase().equals("live")) {
                    liveList.add(mResult);
                    livecount++;
                } else if (mResult.getMatchStatus().equalsIgnoreCase("upcoming")) {
                    fixtureList.add(mResult);
                } else if (mResult.getMatchStatus().equalsIgnoreCase("post")) {
                    resultList.add(mResult);
                }
            }
        }
        if (liveList.size() > 0) {
            matchsummariesList.addAll(liveList);
            matchsummariesList.addAll(fixtureList);
            matchsummariesList.addAll(resultList);
        } else {
            matchsummariesList.addAll(fixtureList);
            matchsummariesList.addAll(resultList);
            matchsummariesList.addAll(liveList);
        }

        Log.e("matchsummariesList", "matchsummariesList " + matchsummariesList.size());
        Log.e("fixtureList", "fixtureList " + fixtureList.size());
        if (matchsummariesList.size() > 0) {
            tablay.setVisibility(View.VISIBLE);
            recycle_fixtureresult.setVisibility(View.VISIBLE);
            txt_nomatchfound.setVisibility(View.GONE);
            if (liveList.size() > 0) {
                if (liveflag == 0 && resultflag == 0 && upcomingflag == 0) {
                    liveflag++;
                    tx_upcomming.setBackgroundResource(R.drawable.layout_borderlinestat);
                    tx_upcomming.setTextColor(Color.parseColor("#DC4E41"));
                    txt_result.setTextColor(Color.parseColor("#DC4E41"));
                    txt_result.setBackgroundResource(R.drawable.layout_borderlinestat);
                    txt_live.setTextColor(Color.WHITE);
                    txt_live.setBackgroundResource(R.drawable.layout_borderlinestatcolor);
                }
                txt_live.setVisibility(View.VISIBLE);
                if (resultList.size() == 0) {
                    txt_result.setVisibility(View.GONE);
                } else {
                    txt_result.setVisibility(View.VISIBLE);
                }
                if (fixtureList.size() == 0) {
                    tx_upcomming.setVisibility(View.GONE);
                } else {
                    tx_upcomming.setVisibility(View.VISIBLE);
                }
                matchsummariesList.clear();
                if (liveflag == 1) {
                    matchsummariesList.addAll(liveList);
                } else if (upcomingflag == 1) {
                    matchsummariesList.addAll(fixtureList);
                } else if (resultflag == 1) {
                    matchsummariesList.addAll(resultList);
                }

                parce = recycle_fixtureresult.onSaveInstanceState();
                matchAdapter = new LiveMatchAdapter(getActivity(), matchsummariesList,
                        true, mURL, mTitle);
                recycle_fixtureresult.setAdapter(matchAdapter);
                recycle_fixtureresult.onRestoreInstanceState(parce);
            } else if (resultList.size() > 0) {
                if (resultflag == 0 && upcomingflag == 0) {
                    resultflag++;
                    txt_live.setVisibility(View.GONE);
                    tx_upcomming.setBackgroundResource(R.drawable.layout_borderlinestat);
                    tx_upcomming.setTextColor(Color.parseColor("#DC4E41"));
                    txt_result.setTextColor(Color.WHITE);
                    txt_result.setBackgroundResource(R.drawable.layout_borderlinestatcolor);
                }
                txt_result.setVisibility(View.VISIBLE);
                txt_live.setVisibility(View.GONE);
                if (fixtureList.size() == 0) {
                    tx_upcomming.setVisibility(View.GONE);
                } else {
                    tx_upcomming.setVisibility(View.VISIBLE);
                }
                matchsummariesList.clear();
                if (upcomingflag == 1) {
                    matchsummariesList.addAll(fixtureList);
                } else if (resultflag == 1) {
                    matchsummariesList.addAll(resultList);
                }

                parce = recycle_fixtureresult.onSaveInstanceState();
                matchAdapter = new LiveMatchAdapter(getActivity(), matchsummariesList,
                        true, mURL, mTitle);
                recycle_fixtureresult.setAdapter(matchAdapter);
                recycle_fixtureresult.onRestoreInstanceState(parce);
            } else if (fixtureList.size() > 0) {
                upcomingflag = 1;
                matchsummariesList.clear();
                txt_live.setVisibility(View.GONE);
                txt_result.setVisibility(View.GONE);
                tx_upcomming.setVisibility(View.VISIBLE);
                tx_upcomming.setTextColor(Color.WHITE);
                tx_upcomming.setBackgroundResource(R.drawable.layout_borderlinestatcolor);
                matchsummariesList.addAll(fixtureList);
                parce = recycle_fixtureresult.onSaveInstanceState();
                matchAdapter = new LiveMatchAdapter(getActivity(), matchsummariesList,
                        true, mURL, mTitle);
                recycle_fixtureresult.setAdapter(matchAdapter);
                recycle_fixtureresult.onRestoreInstanceState(parce);
            }
        } else {
            tablay.setVisibility(View.GONE);
            recycle_fixtureresult.setVisibility(View.GONE);
            txt_nomatchfound.setVisibility(View.VISIBLE);
        }
        Log.e("searchText", "searchText " + searchText);
        if (searchText != null && !searchText.equals("")) {
            List<Result> filter_matchList = filter(matchsummariesList, searchText);
            matchAdapter.setFilter(filter_matchList);
        }
        flagRefresh = true;
        isRefreshBtn = true;
    }

    /**
     * Auto Refresh Mechanism Run On Resume
     */
    @Override
    public void onResume() {

        // The timer task runs immediately and then every 10 seconds on the timer's background
        // thread; the fetch is moved to the UI thread because its callbacks update views.
        t = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {

                // A tick that fires after the fragment has left its activity does nothing.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (InternetConnection.isNetworkConnected(getActivity())) {
                                getCompetitionsService();
                            } else {
                                // When offline, the toast appears on every tick until the
                                // connection returns or the fragment pauses.
                                Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            }
        };
        // Starts at delay 0, so resuming always triggers an immediate competition fetch.
        t.scheduleAtFixedRate(task, 0, 10000L);
        System.gc();
        super.onResume();
        // Starts the Handler refresh chain; its first run is 10 seconds after resume.
        mHandler.postDelayed(mRunnable, 10000L);

        // The notification flag is re-read on each resume so the icon matches the stored value.
        notifyFlag = SharedVal.getInstance().getNotify(getActivity());
        if (notifyFlag.equalsIgnoreCase("0")) {
            img_notification.setImageResource(R.drawable.ic_action_notify);
        } else {
            img_notification.setImageResource(R.drawable.ic_action_notify_enabled);
        }
    }

    /**
     * Auto Refresh Mechanism Run on Pause
     */
    @Override
    public void onPause() {
        System.gc();
        // Cancelling the timer and removing the runnable stops both refresh loops while the
        // fragment is not visible; onResume starts new ones.
        t.cancel();
        mHandler.removeCallbacks(mRunnable);
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Listner For Refresh Button
     */
    private View.OnClickListener mClickListenerFab = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (InternetConnection.isNetworkConnected(getActivity())) {
                // isRefreshBtn is false from the tap until setListData or setListDataLite or
                // getLiveMatchScheduleDB finishes, so repeated taps cannot stack requests.
                if (isRefreshBtn) {
                    flagRefresh = false;
                    isRefreshBtn = false;
                    // End action of each 800 ms rotation. While the refresh is pending it starts
                    // another rotation with itself as the end action, so the button keeps
                    // spinning; once the list is built it puts the alpha back to 0.6.
                    refreshRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (!isRefreshBtn) {
                                if (InternetConnection.isNetworkConnected(getActivity())) {
                                    fab.animate().rotationBy(360).withEndAction(this)
                                            .setDuration(800)
                                            .setInterpolator(new LinearInterpolator()).start();
                                    fab.setAlpha(1f);
                                    // Every spin cycle pushes the periodic runnable back to 801 ms
                                    // later.
                                    mHandler.removeCallbacks(mRunnable);
                                    mHandler.postDelayed(mRunnable, 801L);
                                }
                            } else {
                                fab.setAlpha(0.6f);
                            }
                        }
                    };
                    // The periodic runnable is rescheduled to run 801 ms from now, just after the
                    // first rotation ends.
                    mHandler.removeCallbacks(mRunnable);
                    mHandler.postDelayed(mRunnable, 801L);
                    fab.setAlpha(1f);
                    fab.animate().rotationBy(360).withEndAction(refreshRunnable)
                            .setDuration(800)
                            .setInterpolator(new LinearInterpolator()).start();
                    getCompetitionsService();
                }
            } else {
                Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Listener For Swipe Refresh Pull Down Auto Refresh
     */
    private SwipeRefreshLayout.OnRefreshListener mListenerRefresh = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            if (InternetConnection.isNetworkConnected(getActivity())) {
                flagRefresh = false;
                getCompetitionsService();
            } else {
                Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Listener For Navigation Drawer Open Button click
     */
    private View.OnClickListener mOnClickListenerNav = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ((MainActivity) getActivity()).open();
        }
    };

    /**
     * Listner for Season Filter
     */
    private AdapterView.OnItemSelectedListener mSelectedListenerSession = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (sessionName != position) {
                if (search_box != null) {
                    search_box.setQuery("", false);
                    search_box.clearFocus();
                    searchText = "";
                }
                liveflag = 0;
                upcomingflag = 0;
                resultflag = 0;
            }
            sessionName = position;
            // The season ID is read at the same position as the name because both lists were
            // reversed together in seasonName.
            if (mSpinnerSessionID.size() >= position) {
                mSessionID = mSpinnerSessionID.get(position);
                checkCompt();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Listner for Association Filter
     */
    AdapterView.OnItemSelectedListener mOnItemSelectedListenerAss = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The tab flags are reset on every selection while divisions exist, but the search is
            // cleared only when the position changes.
            if (mSpinnerArrayAss.size() > 0) {
                if (AssoPosition != position) {
                    if (search_box != null) {
                        search_box.setQuery("", false);
                        search_box.clearFocus();
                        searchText = "";
                    }
                }
                liveflag = 0;
                upcomingflag = 0;
                resultflag = 0;
            }
            AssoPosition = position;
            String mString = parent.getItemAtPosition(position).toString();
            if (modelCompetition != null) {
                // "All MATCHES" is the catch-all entry that skips the competition spinner.
                if (!mString.equals("All MATCHES")) {
                    mSpinnerArrayCompt.clear();
                    for (int i = 0; i < modelCompetition.getCompetition().size(); i++) {
                        // With a season chosen, a competition must match both the division name
                        // and the season ID; without seasons only the division name is compared.
                        if (!mSessionID.equals("")) {
                            if (modelCompetition.getCompetition().get(i).getDivisionName().equals(mString)
                                    && modelCompetition.getCompetition().get(i).getSeasonID().equals(mSessionID)) {
                                if (!modelCompetition.getCompetition().get(i).getOnGoing().equals("0")) {
                                    mSpinnerArrayCompt.add(modelCompetition.getCompetition().get(i).getCompetitionName());
                                }
                            }
                        } else {
                            if (modelCompetition.getCompetition().get(i).getDivisionName().equals(mString)) {
                                if (!modelCompetition.getCompetition().get(i).getOnGoing().equals("0")) {
                                    mSpinnerArrayCompt.add(modelCompetition.getCompetition().get(i).getCompetitionName());
                                }
                            }
                        }
                    }
                    refresfCompt();

                } else {
                    // Every competition whose onGoing value is not "0" is requested, each paired
                    // with mURL, through the call that matches scoringType.
                    mCompIDList.clear();
                    mLiveFFeedSourceList.clear();
                    for (int i = 0; i < modelCompetition.getCompetition().size(); i++) {
                        if (!modelCompetition.getCompetition().get(i).getOnGoing().equals("0")) {
                            mCompIDList.add(modelCompetition.getCompetition().get(i).getCompetitionID());
                            mLiveFFeedSourceList.add(mURL);
                        }
                    }
                    if (scoringType == ConstantsClass.PRO) {
                        //GET MATCH SCHEDULE SERVICE CALL
                        getMatchScheduleServiceCall(mCompIDList, mLiveFFeedSourceList);
                    } else {
                        //GET MATCH SCHEDULE LITE SERVICE CALL
                        getMatchScheduleServiceCallLite(mCompIDList, mLiveFFeedSourceList);
                    }

                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Listner For Tournament Type
     */
    AdapterView.OnItemSelectedListener mOnItemSelectedListenerType = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            mSpinnerArrayCompt.clear();
            for (int i = 0; i < modelCompetition.getCompetition().size(); i++) {
                // Competitions outside the selected season or division are skipped before the type
                // is checked.
                if (!matchesDivisionAndSeason(modelCompetition.getCompetition().get(i))) {
                    continue;
                }
                // Position 0 accepts every type. With two or more types it is "All Tournament
                // Types"; with one type every entry already shares it.
                if (position > 0) {
                    if (modelCompetition.getCompetition().get(i).getCompetitionType() != null
                            && parent.getItemAtPosition(position).toString().trim().equals(modelCompetition.getCompetition().get(i).getCompetitionType().trim())) {
                        if (modelCompetition.getCompetition().get(i).getCompetitionName() != null
                                && !modelCompetition.getCompetition().get(i).getCompetitionName().trim().equals("")) {

                            if (!modelCompetition.getCompetition().get(i).getOnGoing().equals("0")) {
                                mSpinnerArrayCompt.add(modelCompetition.getCompetition().get(i).getCompetitionName().trim());
                            }
                        }
                    }
                } else {
                    if (modelCompetition.getCompetition().get(i).getCompetitionName() != null
                            && !modelCompetition.getCompetition().get(i).getCompetitionName().trim().equals("")) {

                        if (!modelCompetition.getCompetition().get(i).getOnGoing().equals("0")) {
                            mSpinnerArrayCompt.add(modelCompetition.getCompetition().get(i).getCompetitionName().trim());
                        }
                    }
                }
            }
            // Changing the type clears the search and resets the tab flags so the new competition
            // list opens on a default tab.
            if (typePosition != position) {
                if (search_box != null) {
                    search_box.setQuery("", false);
                    search_box.clearFocus();
                    searchText = "";
                }
                liveflag = 0;
                upcomingflag = 0;
                resultflag = 0;
            }
            typePosition = position;
            // A new adapter replaces the competition list and the stored competition position is
            // applied when it fits, which leads mOnItemSelectedListenerCompt to fetch the
            // schedules.
            adapter_stateCompt = new ArrayAdapter<String>(getActivity(),
                    R.layout.spinner_item, mSpinnerArrayCompt);
            adapter_stateCompt.setDropDownViewResource(R.layout.spinner_dropdown_item);
            spinnerCompetitions.setAdapter(adapter_stateCompt);
            spinnerCompetitions.setOnItemSelectedListener(mOnItemSelectedListenerCompt);
            if (mSpinnerArrayCompt.size() > ComptPosition) {
                spinnerCompetitions.setSelection(ComptPosition);
            } else {
                spinnerCompetitions.setSelection(0);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Listner For Compt Filter
     */
    AdapterView.OnItemSelectedListener mOnItemSelectedListenerCompt = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // A different competition clears the search; reselecting the same one reapplies the
            // current query to the current list.
            if (ComptPosition != position) {
                if (search_box != null) {
                    search_box.setQuery("", false);
                    search_box.clearFocus();
                    searchText = "";
                }
            } else {
                if (!searchText.equals("")) {
                    List<Result> filter_matchList = filter(matchsummariesList, searchText);
                    matchAdapter.setFilter(filter_matchList);
                }
            }
            String mStringCompt = parent.getItemAtPosition(position).toString();
            Log.e("mStringCompt", "mStringCompt " + mStringCompt);
            mCompIDList.clear();
            mLiveFFeedSourceList.clear();

            ComptPosition = position;

            // The positions are saved with "data" set to 1, which is what onCreateView checks
            // before restoring them.
            SharedPreferences settings = getActivity().getSharedPreferences("matchscdata",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("data", 1);
            editor.putInt("season", sessionName);
            editor.putInt("typePosition", typePosition);
            editor.putInt("association", AssoPosition);
            editor.putInt("compt", ComptPosition);
            editor.commit();
            if (modelCompetition != null) {
                Log.e("mStringCompt", "mStringCompt " + mStringCompt);
                if (!mStringCompt.equals("All MATCHES")) {
                    flagRefresh = true;
                    // Every competition whose trimmed name equals the chosen one is requested,
                    // whatever its season or onGoing value, so two seasons sharing a name give two
                    // IDs and two requests.
                    for (int i = 0; i < modelCompetition.getCompetition().size(); i++) {
                        Log.e("mCompIDList", "mCompIDList " + mCompIDList);
                        if (modelCompetition.getCompetition().get(i).getCompetitionName().trim().equals(mStringCompt.trim())) {
                            Log.e("mCompIDList", "mCompIDList " + mCompIDList);
                            mCompIDList.add(modelCompetition.getCompetition().get(i).getCompetitionID());
                            // Each schedule is read from the competition feed's own base.
                            mLiveFFeedSourceList.add(mURL);
                        }
                    }
                    Log.e("mCompIDList", "mCompIDList " + mCompIDList);
                    // Online, the schedules are fetched through the call matching scoringType;
                    // offline, each cached schedule is read from Realm.
                    if (InternetConnection.isNetworkConnected(getActivity())) {
                        if (scoringType == ConstantsClass.PRO) {
                            //GET MATCH SCHEDULE SERVICE CALL
                            getMatchScheduleServiceCall(mCompIDList, mLiveFFeedSourceList);
                        } else {
                            //GET MATCH SCHEDULE LITE SERVICE CALL
                            getMatchScheduleServiceCallLite(mCompIDList, mLiveFFeedSourceList);
                        }
                    } else {
                        getLiveMatchScheduleDB();
                    }
                } else {
                    // The "All MATCHES" entry requests every competition in the model, without the
                    // onGoing check used elsewhere.
                    for (int i = 0; i < modelCompetition.getCompetition().size(); i++) {

                        mCompIDList.add(modelCompetition.getCompetition().get(i).getCompetitionID());
                        mLiveFFeedSourceList.add(mURL);

                    }
                    Log.e("mCompIDList", "mCompIDList " + mCompIDList);
                    if (InternetConnection.isNetworkConnected(getActivity())) {
                        if (scoringType == ConstantsClass.PRO) {
                            //GET MATCH SCHEDULE SERVICE CALL
                            getMatchScheduleServiceCall(mCompIDList, mLiveFFeedSourceList);
                        } else {
                            //GET MATCH SCHEDULE LITE SERVICE CALL
                            getMatchScheduleServiceCallLite(mCompIDList, mLiveFFeedSourceList);
                        }
                    } else {
                        getLiveMatchScheduleDB();
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

    };


    /**
     * Returning false leaves the submit to the search view's default handling; filtering already
     * happens on each change.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Filters the active tab's list on every keystroke. matchsummariesList itself is not changed,
     * so clearing the query shows the whole tab again.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        searchText = newText;
        List<Result> filter_matchList = filter(matchsummariesList, newText);
        matchAdapter.setFilter(filter_matchList);
        return true;
    }

    /**
     * Filter for Search All Content under This Screen.
     * All Filter Data Manage Here
     */
    private List<Result> filter(List<Result> models, String query) {
        // Only the query is lowercased here; each field is lowercased below, so "abc" and "ABC"
        // find the same matches.
        query = query.toLowerCase();

        final List<Result> filteredModelList = new ArrayList<>();
        for (Result model : models) {
            final String mFirstBattingTeamName = model.getFirstBattingTeamName() != null ?
                    model.getFirstBattingTeamName().toLowerCase() : "";
            final String mSecondBattingTeamName = model.getSecondBattingTeamName() != null ?
                    model.getSecondBattingTeamName().toLowerCase() : "";
            final String mFirstBattingSummary = model.getFirstBattingSummary() != null ?
                    model.getFirstBattingSummary().toLowerCase() : "";
            final String mSecondBattingSummary = model.getSecondBattingSummary() != null ?
                    model.getSecondBattingSummary().toLowerCase() : "";
            final String mMatchDate = model.getMatchDate() != null ?
                    model.getMatchDate().toLowerCase() : "";
            final String mGroundName = model.getGroundName() != null ?
                    model.getGroundName().toLowerCase() : "";

            // The else-if chain stops at the first matching field, so a match whose team name and
            // ground both contain the query appears once.
            if (mFirstBattingTeamName.contains(query)) {
                filteredModelList.add(model);
            } else if (mSecondBattingTeamName.contains(query)) {
                filteredModelList.add(model);
            } else if (mFirstBattingSummary.contains(query)) {
                filteredModelList.add(model);
            } else if (mSecondBattingSummary.contains(query)) {
                filteredModelList.add(model);
            } else if (mMatchDate.contains(query)) {
                filteredModelList.add(model);
            } else if (mGroundName.contains(query)) {
                filteredModelList.add(model);
            }

        }
        return filteredModelList;
    }

    /**
     * Send a Like to the Like Service and remember it once accepted
     */
    private void likeInsert() {
        // The button stays unclickable until the call ends; every outcome except acceptance makes
        // it clickable again.
        likeImage.setClickable(false);
        // The application context is captured for the callback, which writes the like state to
        // preferences when the response arrives.
        final Context appContext = getActivity().getApplicationContext();
        SharedPreferences clientDataPrefs = getActivity().getSharedPreferences("clientData", Context.MODE_PRIVATE);
        String mBasicReport = "";
        // The stored mobile value is sent as one of the like arguments, or "" when absent.
        if (clientDataPrefs.contains("mobile")) {
            mBasicReport = clientDataPrefs.getString("mobile", "");
        }

        SharedPreferences loginPrefs = getActivity().getSharedPreferences("LoginDetails", 0);
        String registerFrom = "";
        String user_id = "";

        // Blank stored values are treated as missing and sent as "".
        if (loginPrefs.contains("registerFrom") && !loginPrefs.getString("registerFrom", "").trim().equals("")) {
            registerFrom = loginPrefs.getString("registerFrom", "").trim();
        }
        if (loginPrefs.contains("UserID") && !loginPrefs.getString("UserID", "").trim().equals("")) {
            user_id = loginPrefs.getString("UserID", "").trim();
        }

        // The device's ANDROID_ID is sent with the request as its device identifier.
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        RestAdapt restAdapt = new RestAdapt();
        SportsAPI mService = restAdapt.getAPI("https://203.0.113.10/matchcenter/Services/api/Service/");
        // The argument object is wrapped in a head naming the "likesCountInsert" action before
        // posting.
        LikeInsertArguments likeInsertArguments = new LikeInsertArguments("SA", mBasicReport, android_id, "Android", "1", registerFrom);
        LikeInsertHead likeInsertHead = new LikeInsertHead("likesCountInsert", likeInsertArguments);
        mService.getLikeInsert(likeInsertHead).enqueue(new Callback<LikeInsertResponce>() {

            @Override
            public void onResponse(Call<LikeInsertResponce> call, Response<LikeInsertResponce> response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        LikeInsertResponce likeResult = response.body();
                        if (likeResult != null) {
                            // A code of "-1" is taken as acceptance: the button shows "LIKED" with
                            // the filled icon and "1" is stored so onCreateView disables it on
                            // later visits. Any other code, an empty body, an HTTP error or a
                            // failure leaves the like unrecorded and the button clickable.
                            if (likeResult.getCode().equals("-1")) {

                                SharedPreferences sharedPreferences = appContext.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
                                txt_likeCount.setText("LIKED");
                                likeImage.setClickable(false);
                                likeImage.setBackgroundResource(R.drawable.like_filled);
                                SharedPreferences.Editor sedit = sharedPreferences.edit();
                                sedit.putString("userAlreadyLike", "1");
                                sedit.commit();
                            } else {
                                likeImage.setClickable(true);
                            }
                        } else {
                            likeImage.setClickable(true);
                        }
                    } else {
                        likeImage.setClickable(true);
                    }
                } else {
                    likeImage.setClickable(true);
                }
            }

            @Override
            public void onFailure(Call<LikeInsertResponce> call, Throwable t) {
                likeImage.setClickable(true);

            }

        });
    }

    private void filterLiveCompetition(){
    }

    /**
     * A competition passes when no season is selected or its season ID matches, and when the
     * division spinner has more than one entry its selected name, unless it is "All MATCHES", must
     * equal the competition's division. For example, with season S2 and division D1 selected, a
     * competition in S2 and D2 fails and one in S2 and D1 passes.
     */
    private boolean matchesDivisionAndSeason(Competition competition) {
        if (!mSessionID.equals("") && !mSessionID.equals(competition.getSeasonID())) {
            return false;
        }
        // The position is checked against the list size, so a stale division position falls
        // through to accepting the competition.
        if (mSpinnerArrayAss.size() > 1 && AssoPosition < mSpinnerArrayAss.size()
                && !mSpinnerArrayAss.get(AssoPosition).equals("All MATCHES")) {
            return mSpinnerArrayAss.get(AssoPosition).equals(competition.getDivisionName());
        }
        return true;
    }

    /**
     * Listener For Intent Method For Live Match Button
     */
    private View.OnClickListener mListenerLiveMatch = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (modelCompetition != null) {
                if (modelCompetition.getLivecompetition().size() > 0) {
                    intentMethod(true);
                } else {
                    intentMethod(false);
                }
            }
        }

    };

    /**
     * Intent Method
     *
     * @param mFlag true when live competitions exist
     *              Opens LiveMatchScheduleActivity, otherwise shows a message
     */
    private void intentMethod(Boolean mFlag) {
        // With live competitions, the live screen is started with this fragment's feed URL and the
        // host activity is finished; otherwise only a toast appears.
        if (mFlag) {
            Intent intent = new Intent(getActivity(), LiveMatchScheduleActivity.class);
            intent.putExtra("URL", mURL);
            startActivity(intent);
            getActivity().finish();
        } else {
            Toast.makeText(getActivity(), "No Live Matchs", Toast.LENGTH_LONG).show();
        }
    }
}
