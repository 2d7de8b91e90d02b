/*
 * Shows the domestic match list by reading cached competition and schedule JSON from Realm through
 * RealmController and parsing it with Gson. The parsed matches are split into results and upcoming
 * fixtures and shown in a RecyclerView with two toggle tabs and a search box. onActivityCreated
 * builds the adapter and loads the competition list. onResume takes a selected competition ID and
 * tournament name from the "KSCA" preferences, loads that schedule, and starts a Timer that
 * re-reads the competition data until onPause cancels it. matchsummariesList holds the full list
 * of the tab in view, and both search and tab clicks filter from it before handing the result to
 * the adapter through setFilter.
 */
package in.taltarex.paulharrison.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import in.taltarex.paulharrison.InstaPlayFilterActivity;
import in.taltarex.paulharrison.LiveMatchScheduleActivity;
import in.taltarex.paulharrison.LiveMatchesActivity;
import in.taltarex.paulharrison.NotificationActivity;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.adapter.LiveMatchAdapterIPL;
import in.taltarex.paulharrison.api.SharedVal;
import in.taltarex.paulharrison.global.RealmController;
import in.taltarex.paulharrison.global.StatefulRecyclerView;
import in.taltarex.paulharrison.model.competition.ModelCompetition;
import in.taltarex.paulharrison.model.matchschedule.ModelMatchscheduleIPL;
import in.taltarex.paulharrison.model.matchschedule.ResultIPL;
import in.taltarex.paulharrison.realmDB.CompetitionDB;
import in.taltarex.paulharrison.realmDB.MatchScheduleDB;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements OnQueryTextListener so the search box reports each text change to this fragment.
 */
public class DomesticFragment extends Fragment implements SearchView.OnQueryTextListener {
    /**
     * Interval of the competition refresh Timer in milliseconds: 10000 ms is 10 s.
     */
    private final int REFRESH_TIME = 10000;
    private View view;
    private LinearLayout tablay;
    private StatefulRecyclerView recycle_fixtureresult;
    private TextView tx_upcomming, txt_result;
    /**
     * Only element 0 is ever read, for the schedule lookup. getCompetitionsData fills it with the
     * first competition's ID, and onResume replaces it with the ID saved in preferences.
     */
    private final List<String> mCompIDList = new ArrayList<>();
    /**
     * Full list of the tab currently shown, before search filtering; every search and tab click
     * filters from this list.
     */
    private final List<ResultIPL> matchsummariesList = new ArrayList<>();
    private LiveMatchAdapterIPL matchAdapter;
    private ModelCompetition modelCompetition;
    private ModelMatchscheduleIPL modelMatchschedule;
    private Parcelable parce;
    /**
     * Summaries with status "post" (resultList) and "upcoming" (fixtureList), rebuilt on each
     * setListDataLite call.
     */
    List<ResultIPL> resultList = new ArrayList<>();
    List<ResultIPL> fixtureList = new ArrayList<>();
    private TextView txt_nomatchfound, txt_tournament_name;
    int notSelectedBG = R.drawable.tab_bg_not_selected, selectedBG = R.drawable.tab_bgselected;
    /**
     * The two selected colors are ARGB ints used directly, while notSelectedTextColor is a color
     * resource ID that must be resolved through getColor before it can be applied.
     */
    int upSelectedTextColor = Color.WHITE, selectedTextColor = Color.WHITE, notSelectedTextColor = R.color.black;
    private ImageView img_notification;
    private SearchView search_box = null;
    private String searchText = "";
    private String mTitle="";
    private String mURL ="https://scores.example/feed/";
    private Button btn_live;
    private ImageView iv_filter;

    /**
     * Does nothing until getCompetitionsData has parsed a model; after that it opens the live
     * schedule only if the live competition list is non-empty.
     */
    private final View.OnClickListener mListenerLiveMatch = v -> {
        if (modelCompetition != null) {
            intentMethod(modelCompetition.getLivecompetition().size() > 0);
        }
    };

    /**
     * A new Timer is built in each onResume and cancelled in onPause, because a cancelled Timer
     * cannot schedule tasks again.
     */
    private Timer t;
    private TimerTask task;

    /**
     * Each flag is 1 for the tab currently shown and 0 otherwise; a tab click acts only when its
     * own flag is 0, so clicking the tab already shown does nothing.
     */
    private int upcomingflag = 0, resultflag = 1;
    /**
     * Notification setting read from SharedVal: "0" selects the plain bell icon, and any other
     * value selects the enabled icon.
     */
    private String notifyFlag = "0";

    public static MatchScheduleFragment newInstance(String param1, String param2) {
        MatchScheduleFragment fragment = new MatchScheduleFragment();
        Bundle args = new Bundle();
        args.putString("TITLE", param1);
        args.putString("URL", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public DomesticFragment() {

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mTitle comes from the "TITLE" argument and later serves as the first key of the schedule
        // lookup; with no arguments it stays empty.
        if (getArguments() != null) {
            mTitle = getArguments().getString("TITLE");
            mURL = "https://scores.example/feed/";
        }
        System.out.println("123 Domestic 1234");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // If a view from an earlier creation still exists, it is detached from its old parent
        // before a new one is inflated and assigned.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);

        }
        try {

            view = inflater.inflate(R.layout.fragment_domestic, container, false);
            img_notification = view.findViewById(R.id.img_notification);
            notifyFlag = SharedVal.getInstance().getNotify(getActivity());
            if (notifyFlag.equalsIgnoreCase("0")) {
                img_notification.setImageResource(R.drawable.ic_action_notify);

            } else {
                img_notification.setImageResource(R.drawable.ic_action_notify_enabled);
            }
            tablay = view.findViewById(R.id.tablay);
            // The tab row stays hidden until setListDataLite finds at least one post or upcoming
            // match.
            tablay.setVisibility(View.GONE);
            iv_filter = view.findViewById(R.id.iv_filter);
            txt_tournament_name = view.findViewById(R.id.txt_tournament_name);
            btn_live = view.findViewById(R.id.btn_live);
            // Opens the live match list in domestic mode (isInternational false) with a slide-up
            // transition; onResume shows this button only when "isDomesticLive" is set.
            btn_live.setOnClickListener(view1 -> {
                Intent intent = new Intent(getContext(), LiveMatchesActivity.class);
                intent.putExtra("isInternational", false);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            });

            TextView txt_tbLiveMatch = view.findViewById(R.id.txt_tbLiveMatch);
            txt_tbLiveMatch.setOnClickListener(mListenerLiveMatch);

            txt_nomatchfound = view.findViewById(R.id.txt_nomatchfound);
            search_box = view.findViewById(R.id.searchView);
            search_box.setQueryHint("Search");
            // Keeps the search field expanded; each keystroke reaches onQueryTextChange.
            search_box.setIconifiedByDefault(false);
            search_box.setOnQueryTextListener(this);

            tx_upcomming = view.findViewById(R.id.tx_upcomming);
            txt_result = view.findViewById(R.id.txt_result);

            tx_upcomming.setText("UPCOMING");
            tx_upcomming.setTextColor(upSelectedTextColor);
            tx_upcomming.setBackground(ContextCompat.getDrawable(getContext(), selectedBG));

            tx_upcomming.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Switches the list to upcoming fixtures and reapplies the current searchText,
                    // so a search typed on one tab carries over to the other.
                    if (upcomingflag == 0) {
                        upcomingflag = 1;
                        resultflag = 0;
                        txt_result.setTextColor(getResources().getColor(notSelectedTextColor));
                        txt_result.setBackground(ContextCompat.getDrawable(getContext(), notSelectedBG));
                        tx_upcomming.setTextColor(selectedTextColor);
                        tx_upcomming.setBackground(ContextCompat.getDrawable(getContext(), selectedBG));
                        matchsummariesList.clear();
                        matchsummariesList.addAll(fixtureList);
                        matchAdapter.setFilter(filter(matchsummariesList, searchText));
                    }
                }
            });
            txt_result.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Mirror of the upcoming tab: switches to results and reapplies searchText.
                    if (resultflag == 0) {
                        resultflag = 1;
                        upcomingflag = 0;
                        tx_upcomming.setTextColor(getResources().getColor(notSelectedTextColor));
                        tx_upcomming.setBackground(ContextCompat.getDrawable(getContext(), notSelectedBG));
                        txt_result.setTextColor(selectedTextColor);
                        txt_result.setBackground(ContextCompat.getDrawable(getContext(), selectedBG));
                        matchsummariesList.clear();
                        matchsummariesList.addAll(resultList);
                        matchAdapter.setFilter(filter(matchsummariesList, searchText));

                    }
                }
            });

        } catch (Exception e) {
            // If any view setup throws, the fragment is detached and reattached so that its view
            // is created again.
            e.printStackTrace();
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
        // The filter screen receives "from" false here, while InternationalFragment passes true.
        iv_filter.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), InstaPlayFilterActivity.class);
            intent.putExtra("from", false);
            startActivity(intent);
        });

        return view;

    }

    /**
     * Starts the live schedule with mURL and finishes the hosting activity, so pressing back does
     * not return to it. With no live competition, it only shows a toast.
     */
    private void intentMethod(Boolean isLive) {
        if (isLive) {
            Intent in = new Intent(getActivity(), LiveMatchScheduleActivity.class);
            in.putExtra("URL", mURL);
            startActivity(in);
            getActivity().finish();
        } else {
            Toast.makeText(getActivity(), "No Live Matchs", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {

            //Recycle View ID
            recycle_fixtureresult = getView().findViewById(R.id.recycle_fixtureresult);
            // onActivityCreated runs before onResume, so the RecyclerView and adapter exist by the
            // time onResume loads the schedule into them.
            recycle_fixtureresult.setHasFixedSize(true);
            recycle_fixtureresult.setLayoutManager(new LinearLayoutManager(getActivity()));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            // This vertical LinearLayoutManager replaces the one set two lines above.
            recycle_fixtureresult.setLayoutManager(layoutManager);
            // Layout state is saved before and restored after the adapter is attached, which keeps
            // the scroll position.
            parce = recycle_fixtureresult.onSaveInstanceState();
            matchAdapter = new LiveMatchAdapterIPL(getContext(), matchsummariesList, mURL,mTitle);
            recycle_fixtureresult.setAdapter(matchAdapter);
            recycle_fixtureresult.onRestoreInstanceState(parce);

            // Loads only the competition list; the schedule itself is loaded later, from onResume.
            getCompetitionsData();

            img_notification.setOnClickListener(view -> {
                startActivity(new Intent(getActivity(), NotificationActivity.class));
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the cached "domestic" competition JSON and keeps only the first competition's ID. With
     * no cache row, the previous model and IDs stay as they are. With an empty competition list,
     * mCompIDList ends up empty, which getLiveMatchScheduleDB shows as no matches. The schedule
     * and the visible list are not touched here.
     */
    private void getCompetitionsData() {

        RealmController realmController = RealmController.with(DomesticFragment.this);
        CompetitionDB competitionDB = realmController.getCompetitionFromDB("domestic");

        if (competitionDB != null) {
            modelCompetition = new Gson().fromJson(competitionDB.getComptJsonString(), ModelCompetition.class);
            mCompIDList.clear();
            if (!modelCompetition.getCompetition().isEmpty()) {
                mCompIDList.add(modelCompetition.getCompetition().get(0).getCompetitionID());
            }
        }
    }


    /**
     * Looks up the cached schedule by mTitle and the first competition ID. An empty ID list or a
     * missing cache row both clear the list, hide the RecyclerView and show the no-match text.
     */
    private void getLiveMatchScheduleDB() {
        if (mCompIDList.isEmpty()) {
            matchsummariesList.clear();
            parce = recycle_fixtureresult.onSaveInstanceState();
            recycle_fixtureresult.onRestoreInstanceState(parce);
            recycle_fixtureresult.setVisibility(View.GONE);
            txt_nomatchfound.setVisibility(View.VISIBLE);

        } else {

            String mCompID = mCompIDList.get(0);
            RealmController realmController = RealmController.with(getActivity());
            MatchScheduleDB matchScheduleDB = realmController.getMatchScheduleFromDB(mTitle, mCompID);

            if (matchScheduleDB != null) {
                modelMatchschedule = new Gson().fromJson(matchScheduleDB.getMatchScheduleDBJSONString(), ModelMatchscheduleIPL.class);
                setListDataLite();
            } else {

                matchsummariesList.clear();
                parce = recycle_fixtureresult.onSaveInstanceState();
                recycle_fixtureresult.onRestoreInstanceState(parce);
                recycle_fixtureresult.setVisibility(View.GONE);
                txt_nomatchfound.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Splits the parsed summaries by status, ignoring case: "post" goes to resultList, "upcoming"
     * goes to fixtureList, and any other or null status is dropped. Results take priority, so when
     * any exist the results tab is selected and the upcoming tab shows only if fixtures exist too.
     * Example: statuses post, upcoming, live, post give 2 results and 1 fixture, so the results
     * tab shows 2 rows and both tabs are visible.
     */
    private void setListDataLite() {

        matchsummariesList.clear();
        if (resultList.size() > 0) {
            resultList.clear();
        }
        if (fixtureList.size() > 0) {
            fixtureList.clear();
        }

        for (ResultIPL result : modelMatchschedule.getMatchsummary()) {

            if (result.getMatchStatus() != null) {

                if (result.getMatchStatus().equalsIgnoreCase("post")) {
                    resultList.add(result);

                } else if (result.getMatchStatus().equalsIgnoreCase("upcoming")) {
                    fixtureList.add(result);
                }

            }

        }
        // The combined list decides by its size alone whether anything is shown; each branch below
        // refills it with one tab's list.
        matchsummariesList.addAll(fixtureList);
        matchsummariesList.addAll(resultList);

        Log.e("matchsummariesList", "matchsummariesList " + matchsummariesList.size());
        Log.e("fixtureList", "fixtureList " + fixtureList.size());

        if (matchsummariesList.size() > 0) {

            tablay.setVisibility(View.VISIBLE);
            recycle_fixtureresult.setVisibility(View.VISIBLE);
            txt_nomatchfound.setVisibility(View.GONE);
            if (resultList.size() > 0) {
                resultflag = 1;
                upcomingflag = 0;
                // Drawables and resource colors need a context, hence the check; the flag and
                // visibility changes below still run without one.
                if (getContext() != null) {
                    tx_upcomming.setBackground(ContextCompat.getDrawable(getContext(), notSelectedBG));
                    tx_upcomming.setTextColor(ContextCompat.getColor(getContext(), notSelectedTextColor));
                    txt_result.setTextColor(selectedTextColor);
                    txt_result.setBackground(ContextCompat.getDrawable(getContext(), selectedBG));
                }
                txt_result.setVisibility(View.VISIBLE);
                if (fixtureList.size() == 0) {
                    tx_upcomming.setVisibility(View.GONE);
                } else {
                    tx_upcomming.setVisibility(View.VISIBLE);
                }
                matchsummariesList.clear();
                matchsummariesList.addAll(resultList);
                parce = recycle_fixtureresult.onSaveInstanceState();
                // setFilter receives the whole tab list here; the current searchText is applied
                // again only on the next query change or tab click.
                matchAdapter.setFilter(matchsummariesList);
                recycle_fixtureresult.onRestoreInstanceState(parce);
            } else if (fixtureList.size() > 0) {
                // Only fixtures exist, so the results tab is hidden and upcoming is marked as the
                // shown tab.
                upcomingflag = 1;
                resultflag = 0;
                matchsummariesList.clear();
                txt_result.setVisibility(View.GONE);
                tx_upcomming.setVisibility(View.VISIBLE);
                if (getContext() != null) {
                    tx_upcomming.setTextColor(selectedTextColor);
                    tx_upcomming.setBackground(ContextCompat.getDrawable(getContext(), selectedBG));
                    txt_result.setTextColor(ContextCompat.getColor(getContext(), notSelectedTextColor));
                    txt_result.setBackground(ContextCompat.getDrawable(getContext(), notSelectedBG));
                }
                matchsummariesList.addAll(fixtureList);
                parce = recycle_fixtureresult.onSaveInstanceState();
                matchAdapter.setFilter(matchsummariesList);
                recycle_fixtureresult.onRestoreInstanceState(parce);
            }

        } else {
            // No post or upcoming match was found, so the tabs and list are hidden and the
            // no-match text is shown.
            tablay.setVisibility(View.GONE);
            recycle_fixtureresult.setVisibility(View.GONE);
            txt_nomatchfound.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResume() {
        System.gc();
        super.onResume();
        notifyFlag = SharedVal.getInstance().getNotify(getActivity());
        if (notifyFlag.equalsIgnoreCase("0")) {
            img_notification.setImageResource(R.drawable.ic_action_notify);

        } else {
            img_notification.setImageResource(R.drawable.ic_action_notify_enabled);
        }

        // A non-empty saved tournament name replaces the title text, and a non-empty saved ID
        // replaces mCompIDList and reloads the schedule. A null or empty ID leaves the current
        // list as it is.
        SharedPreferences pref = getContext().getSharedPreferences("KSCA", Context.MODE_PRIVATE);
        String id=pref.getString("domesticSelectedCompetitionId",null);
        String name=pref.getString("domesticSelectedTournamentName",null);
        if(name!=null){
            if(!name.isEmpty()){
                txt_tournament_name.setText(name);
            }
        }
        // The live button's visibility follows the "isDomesticLive" flag on every resume.
        if(pref.getBoolean("isDomesticLive",false)){
            btn_live.setVisibility(View.VISIBLE);
        }else {
            btn_live.setVisibility(View.GONE);
        }

        if(id!=null){
            if(!id.isEmpty()){
                mCompIDList.clear();
                mCompIDList.add(id);
                getLiveMatchScheduleDB();
            }
        }

        // Hides any soft keyboard that the always-expanded search field has opened.
        if(view!=null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow (view.getWindowToken(), 0);
        }

        // The task runs on the Timer's own thread and posts getCompetitionsData to the UI thread.
        // That refresh resets mCompIDList to the first cached competition's ID, replacing the one
        // taken from preferences; the schedule itself is reloaded only in onResume.
        t = new Timer();

        task = new TimerTask() {
            @Override
            public void run() {
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> getCompetitionsData());
            }
        };


        // Refresh the competition data starting now and then every REFRESH_TIME milliseconds
        t.scheduleAtFixedRate(task, 0l, REFRESH_TIME);
    }

    @Override
    public void onPause() {
        System.gc();
        super.onPause();
        // Stops the refresh Timer; onResume creates a new one.
        t.cancel();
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
     * Returning false leaves submit handling to the SearchView, since filtering already happens on
     * each text change.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // searchText is stored so that tab clicks can reapply it.
        searchText = newText;
        List<ResultIPL> filterResultIPL = filter(matchsummariesList, newText);
        matchAdapter.setFilter(filterResultIPL);
        return true;

    }

    /**
     * Keeps each summary whose team names, batting summaries, match date or ground name contain
     * the query, comparing lowercased text on both sides; null fields count as empty strings. The
     * else-if chain adds an item at most once, even when several fields match. An empty query
     * matches every item, so clearing the search restores the whole tab list. Example: "Stadium"
     * becomes "stadium" and keeps a match whose ground name is "City Stadium".
     */
    private List<ResultIPL> filter(List<ResultIPL> pl, String query) {
        query = query.toLowerCase();

        final List<ResultIPL> filteredResultIPLList = new ArrayList<>();
        for (ResultIPL resultList : pl) {

            final String b1 = resultList.getFirstBattingTeamName() !=null ? resultList.getFirstBattingTeamName().toLowerCase() : "";
            final String b2 = resultList.getSecondBattingTeamName()!= null ? resultList.getSecondBattingTeamName().toLowerCase() : "";
            final String fbs = resultList.getFirstBattingSummary()!= null ? resultList.getFirstBattingSummary().toLowerCase() : "";
            final String sbs = resultList.getSecondBattingSummary()!= null ? resultList.getSecondBattingSummary().toLowerCase() : "";
            final String matchDate = resultList.getMatchDate()!= null ? resultList.getMatchDate().toLowerCase() : "";
            final String place = resultList.getGroundName()!= null ? resultList.getGroundName().toLowerCase() : "";

            if (b1.contains(query)) {
                filteredResultIPLList.add(resultList);
            } else if (b2.contains(query)) {
                filteredResultIPLList.add(resultList);

            } else if (fbs.contains(query)) {
                filteredResultIPLList.add(resultList);

            } else if (sbs.contains(query)) {
                filteredResultIPLList.add(resultList);

            } else if (matchDate.contains(query)) {
                filteredResultIPLList.add(resultList);

            } else if (place.contains(query)) {
                filteredResultIPLList.add(resultList);
            }

        }
        return filteredResultIPLList;
    }



}
