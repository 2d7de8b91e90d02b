/*
 * Shows one competition's match schedule as a list split into an upcoming tab and a results tab,
 * with a search box that narrows the visible tab. onActivityCreated builds the adapter over
 * matchsummariesList and reads a default competition id from the Realm store. onResume replaces
 * that id with the one saved in shared preferences and reloads. The reload parses the stored
 * schedule JSON and setListDataLite sorts it into fixtureList and resultList, picking a tab. Tab
 * clicks and search changes then rebuild or filter matchsummariesList and hand the result to the
 * adapter, so the view setup in onCreateView and onActivityCreated must run before onResume.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.taltarex.paulharrison.LiveMatchScheduleActivity;
import in.taltarex.paulharrison.NotificationActivity;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.adapter.LiveMatchAdapterIPL;
import in.taltarex.paulharrison.api.SharedVal;
import in.taltarex.paulharrison.global.RealmController;
import in.taltarex.paulharrison.global.StatefulRecyclerView;
import in.taltarex.paulharrison.model.competition.Competition;
import in.taltarex.paulharrison.model.competition.ModelCompetition;
import in.taltarex.paulharrison.model.matchschedule.ModelMatchscheduleIPL;
import in.taltarex.paulharrison.model.matchschedule.ResultIPL;
import in.taltarex.paulharrison.realmDB.CompetitionDB;
import in.taltarex.paulharrison.realmDB.MatchScheduleDB;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the query listener so typing in search_box arrives in onQueryTextChange.
 */
public class MatchScheduleFragment extends Fragment implements SearchView.OnQueryTextListener {

    /**
     * Null until getCompetitionsData finds a stored record; while null the live-match button does
     * nothing.
     */
    private ModelCompetition modelCompetition;

    private ModelMatchscheduleIPL modelMatchschedule;
    /**
     * Holds at most one competition id, and only index 0 is ever read.
     */
    private final List<String> mCompIDList = new ArrayList<>();
    private View view;
    private TextView txt_nomatchfound, txt_tournament_name;
    private StatefulRecyclerView recycle_fixtureresult;
    private LiveMatchAdapterIPL matchAdapter;
    private TextView tx_upcomming, txt_result;
    /**
     * Entries of the currently selected tab; search filters this list each time, so each keystroke
     * starts from the whole tab rather than from the last filtered output.
     */
    private final List<ResultIPL> matchsummariesList = new ArrayList<>();
    /**
     * Summaries whose status is "post", compared ignoring case.
     */
    List<ResultIPL> resultList = new ArrayList<>();
    /**
     * Summaries whose status is "upcoming", compared ignoring case.
     */
    List<ResultIPL> fixtureList = new ArrayList<>();
    int upSelectedTextColor = Color.WHITE;
    int selectedTextColor = Color.WHITE;
    int notSelectedTextColor = Color.BLACK;
    int selectedBG = R.drawable.tab_bgselected;
    int notSelectedBG = R.drawable.tab_bg_not_selected;
    private LinearLayout tablay;
    private Parcelable parce;
    private ImageView img_notification;
    private SearchView search_box = null;
    private String searchText = "";
    private String mTitle = "";
    /**
     * Passed to the adapter and to the live-match screen; onCreate sets this same value whenever
     * arguments exist, so the URL argument is not read.
     */
    private String mURL = "https://feed-host.example/scores/feed/";
    /**
     * These two flags mark the selected tab: the tab whose flag is 1 is shown, and clicking it
     * again does nothing because each click handler acts only when its own flag is 0.
     */
    private int upcomingflag = 0;
    private int resultflag = 1;

    /**
     * Stores title and url under the keys "TITLE" and "URL"; onCreate reads the title, which later
     * becomes part of the schedule lookup key.
     */
    public static MatchScheduleFragment newInstance(String title, String url) {
        MatchScheduleFragment fragment = new MatchScheduleFragment();
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putString("URL", url);
        fragment.setArguments(args);
        return fragment;
    }

    public MatchScheduleFragment() {

    }

    /**
     * Opens the live-match screen only when the competition model lists at least one live
     * competition, otherwise a toast is shown.
     */
    private final View.OnClickListener mListenerLiveMatch = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (modelCompetition != null) {
                intentMethod(modelCompetition.getLivecompetition().size() > 0);
            }

        }
    };

    /**
     * finish() closes the hosting activity after launching, so going back does not return to it.
     */
    private void intentMethod(Boolean isSize) {
        if (isSize) {
            Intent intent = new Intent(getActivity(), LiveMatchScheduleActivity.class);
            intent.putExtra("URL", mURL);
            startActivity(intent);
            getActivity().finish();
        } else {
            Toast.makeText(getActivity(), "No Live Matchs", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mTitle = getArguments().getString("TITLE");
            mURL = "https://feed-host.example/scores/feed/";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier call is detached from its old parent; a new layout is still
        // inflated below and replaces the field.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.fragment_match_schedule, container, false);
            img_notification = (ImageView) view.findViewById(R.id.img_notification);
            // The stored notify value "0" selects the plain icon and any other value the enabled
            // one; onResume repeats this check.
            notifyFlag = SharedVal.getInstance().getNotify(getActivity());
            if (notifyFlag.equalsIgnoreCase("0")) {
                img_notification.setImageResource(R.drawable.ic_action_notify);
            } else {
                img_notification.setImageResource(R.drawable.ic_action_notify_enabled);
            }
            tablay = (LinearLayout) view.findViewById(R.id.tablay);
            // Tabs stay hidden until setListDataLite finds at least one match.
            tablay.setVisibility(View.GONE);
            txt_tournament_name = (TextView) view.findViewById(R.id.txt_tournament_name);
            TextView tbLiveMatch = (TextView) view.findViewById(R.id.txt_tbLiveMatch);
            tbLiveMatch.setOnClickListener(mListenerLiveMatch);
            txt_nomatchfound = (TextView) view.findViewById(R.id.txt_nomatchfound);
            search_box = (SearchView) view.findViewById(R.id.searchView);
            search_box.setQueryHint("Search");
            search_box.setIconifiedByDefault(false);
            search_box.setOnQueryTextListener(this);

            tx_upcomming = (TextView) view.findViewById(R.id.tx_upcomming);
            txt_result = (TextView) view.findViewById(R.id.txt_result);

            // The upcoming tab starts styled as selected; setListDataLite restyles both tabs once
            // data is loaded.
            tx_upcomming.setText("UPCOMING");
            tx_upcomming.setTextColor(upSelectedTextColor);
            tx_upcomming.setBackground(ContextCompat.getDrawable(getContext(), selectedBG));

            // Switching tabs copies the whole fixture list back in and reapplies the current
            // searchText, so an active query survives the switch.
            tx_upcomming.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (upcomingflag == 0) {
                        upcomingflag = 1;
                        resultflag = 0;
                        txt_result.setTextColor(notSelectedTextColor);
                        txt_result.setBackground(ContextCompat.getDrawable(getContext(), notSelectedBG));
                        tx_upcomming.setTextColor(selectedTextColor);
                        tx_upcomming.setBackground(ContextCompat.getDrawable(getContext(), selectedBG));
                        matchsummariesList.clear();
                        matchsummariesList.addAll(fixtureList);
                        matchAdapter.setFilter(filter(matchsummariesList, searchText));
                    }
                }
            });
            // Mirror of the upcoming handler, using resultList.
            txt_result.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (resultflag == 0) {
                        resultflag = 1;
                        upcomingflag = 0;

                        tx_upcomming.setTextColor(notSelectedTextColor);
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
            e.printStackTrace();
            // Recreate the fragment's view when setting it up failed
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Uses getView(), so this depends on onCreateView having returned a non-null view.
            recycle_fixtureresult = (StatefulRecyclerView) getView().findViewById(R.id.recycle_fixtureresult);
            recycle_fixtureresult.setHasFixedSize(true);
            RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recycle_fixtureresult.setLayoutManager(linearLayoutManager);

            // This vertical manager replaces the one set just above.
            LinearLayoutManager lManager = new LinearLayoutManager(getActivity());
            lManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycle_fixtureresult.setLayoutManager(lManager);
            // Saving state before setting the adapter and restoring it afterwards keeps the list's
            // scroll position.
            parce = recycle_fixtureresult.onSaveInstanceState();
            // The adapter is built over matchsummariesList itself, with the feed URL and title.
            matchAdapter = new LiveMatchAdapterIPL(getContext(), matchsummariesList, mURL, mTitle);
            recycle_fixtureresult.setAdapter(matchAdapter);
            recycle_fixtureresult.onRestoreInstanceState(parce);

            getCompetitionsData();
            img_notification.setOnClickListener(view -> {
                startActivity(new Intent(getActivity(), NotificationActivity.class));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the "international" competition record, parses its JSON and keeps the first
     * competition's id as the default; with no record, the model and id list are left as they
     * were.
     */
    private void getCompetitionsData() {
        CompetitionDB comptData = RealmController.with(this).getCompetitionFromDB("international");
        if (comptData != null) {
            modelCompetition = new Gson().fromJson(comptData.getComptJsonString(), ModelCompetition.class);
            mCompIDList.clear();
            if (!modelCompetition.getCompetition().isEmpty())
                mCompIDList.add(((Competition) modelCompetition.getCompetition().get(0)).getCompetitionID());
        }
    }

    /**
     * With no competition id the list is cleared and the no-match text shown; otherwise the
     * schedule stored under mTitle and the first id is parsed and sorted.
     */
    private void getLiveMatchScheduleDB() {
        if (mCompIDList.isEmpty()) {
            matchsummariesList.clear();
            parce = recycle_fixtureresult.onSaveInstanceState();
            recycle_fixtureresult.onRestoreInstanceState(parce);
            recycle_fixtureresult.setVisibility(View.GONE);
            txt_nomatchfound.setVisibility(View.VISIBLE);
        } else {
            String compList = mCompIDList.get(0);

            MatchScheduleDB matchScheduleDB = RealmController.with(getActivity()).getMatchScheduleFromDB(mTitle, compList);
            modelMatchschedule = new Gson().fromJson(matchScheduleDB.getMatchScheduleDBJSONString(), ModelMatchscheduleIPL.class);
            setListDataLite();
        }
    }

    /**
     * Sorts summaries by status and chooses a tab, preferring results: for three summaries with
     * statuses post, upcoming and live, resultList gets one, fixtureList one, the live one is
     * dropped, and the results tab is selected with the upcoming tab still visible.
     */
    private void setListDataLite() {

        matchsummariesList.clear();
        if (resultList.size() > 0)
            resultList.clear();

        if (fixtureList.size() > 0)
            fixtureList.clear();

        for (ResultIPL matchsummary : modelMatchschedule.getMatchsummary()) {

            matchsummary.setCompetitionName(null);
            // Summaries with a null status, or any status other than post or upcoming, appear in
            // neither tab.
            if (matchsummary.getMatchStatus() != null) {
                if (matchsummary.getMatchStatus().equalsIgnoreCase("post")) {
                    resultList.add(matchsummary);
                } else if (matchsummary.getMatchStatus().equalsIgnoreCase("upcoming")) {
                    fixtureList.add(matchsummary);
                }
            }
        }

        // This combined list serves only the size check and logs below; each branch then replaces
        // it with one tab's entries.
        matchsummariesList.addAll(fixtureList);
        matchsummariesList.addAll(resultList);

        Log.e("matchsummariesList", "matchsummariesList ".concat(String.valueOf(matchsummariesList.size())));
        Log.e("fixtureList", "fixtureList ".concat(String.valueOf(fixtureList.size())));

        if (matchsummariesList.size() > 0) {
            tablay.setVisibility(View.VISIBLE);

            recycle_fixtureresult.setVisibility(View.VISIBLE);
            txt_nomatchfound.setVisibility(View.GONE);


            // Results win whenever any exist; the upcoming tab is hidden only if there are no
            // fixtures.
            if (resultList.size() > 0) {
                resultflag = 1;
                upcomingflag = 0;

                // Styling is skipped when the fragment has no context, while visibility and list
                // contents are still updated.
                if (getContext() != null) {
                    tx_upcomming.setBackground(ContextCompat.getDrawable(getContext(), notSelectedBG));
                    tx_upcomming.setTextColor(notSelectedTextColor);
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
                // The full result list is handed over without applying searchText.
                matchAdapter.setFilter(matchsummariesList);
                recycle_fixtureresult.onRestoreInstanceState(parce);

            } else if (fixtureList.size() > 0) {

                upcomingflag = 1;
                resultflag = 0;

                matchsummariesList.clear();
                txt_result.setVisibility(View.GONE);
                tx_upcomming.setVisibility(View.VISIBLE);
                if (getContext() != null) {
                    tx_upcomming.setTextColor(selectedTextColor);
                    tx_upcomming.setBackground(ContextCompat.getDrawable(getContext(), selectedBG));
                    txt_result.setTextColor(notSelectedTextColor);
                    txt_result.setBackground(ContextCompat.getDrawable(getContext(), notSelectedBG));
                }
                matchsummariesList.addAll(fixtureList);

                parce = recycle_fixtureresult.onSaveInstanceState();
                matchAdapter.setFilter(matchsummariesList);
                recycle_fixtureresult.onRestoreInstanceState(parce);
            }
        } else {
            tablay.setVisibility(View.GONE);
            recycle_fixtureresult.setVisibility(View.GONE);
            txt_nomatchfound.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Default replaced by the stored value in onCreateView and onResume.
     */
    private String notifyFlag = "0";

    @Override
    public void onResume() {
        System.gc();
        super.onResume();

        // Refreshes the notification icon in case the setting changed on another screen.
        notifyFlag = SharedVal.getInstance().getNotify(getActivity());
        if (notifyFlag.equalsIgnoreCase("0")) {
            img_notification.setImageResource(R.drawable.ic_action_notify);
        } else {
            img_notification.setImageResource(R.drawable.ic_action_notify_enabled);
        }

        // The saved competition id and tournament name live in the "KSCA" preferences file; the
        // schedule reloads only when a non-empty id is saved, and that id replaces the default
        // from getCompetitionsData.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("KSCA", Context.MODE_PRIVATE);
        String selectedCompetitionId = sharedPreferences.getString("internationalSelectedCompetitionId", null);
        String selectedTournamentName = sharedPreferences.getString("internationalSelectedTournamentName", null);
        if (selectedTournamentName != null && !selectedTournamentName.isEmpty())
            txt_tournament_name.setText(selectedTournamentName);
        if (selectedCompetitionId != null && !selectedCompetitionId.isEmpty()) {
            mCompIDList.clear();
            mCompIDList.add(selectedCompetitionId);
            getLiveMatchScheduleDB();
        }

        // Hides the soft keyboard that the always-expanded search box might otherwise leave open.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    @Override
    public void onPause() {
        System.gc();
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

    @Override
    public boolean onQueryTextSubmit(String enteredText) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String enteredText) {

        // Remembered so tab switches can reapply the same query.
        searchText = enteredText;
        List<ResultIPL> filteredList = filter(matchsummariesList, enteredText);
        matchAdapter.setFilter(filteredList);

        return true;
    }

    /**
     * Case-insensitive substring match over team names, batting summaries, date and ground, with
     * null fields treated as empty; for example query "Park" becomes "park" and matches ground
     * "Central Park". The else-if chain adds each entry at most once, and a new list is returned
     * while dataList is left unchanged.
     */
    private List<ResultIPL> filter(List<ResultIPL> dataList, String newText) {
        newText = newText.toLowerCase();

        String ftname, stname, ftsummary, stsummary, matchDate, ground;
        List<ResultIPL> filteredDataList = new ArrayList<>();
        for (ResultIPL data : dataList) {
            ftname = data.getFirstBattingTeamName() != null ? data.getFirstBattingTeamName().toLowerCase() : "";
            stname = data.getSecondBattingTeamName() != null ? data.getSecondBattingTeamName().toLowerCase() : "";
            ftsummary = data.getFirstBattingSummary() != null ? data.getFirstBattingSummary().toLowerCase() : "";
            stsummary = data.getSecondBattingSummary() != null ? data.getSecondBattingSummary().toLowerCase() : "";
            matchDate = data.getMatchDate() != null ? data.getMatchDate().toLowerCase() : "";
            ground = data.getGroundName() != null ? data.getGroundName().toLowerCase() : "";

            if (ftname.contains(newText)) {
                filteredDataList.add(data);
            } else if (stname.contains(newText)) {
                filteredDataList.add(data);
            } else if (ftsummary.contains(newText)) {
                filteredDataList.add(data);
            } else if (stsummary.contains(newText)) {
                filteredDataList.add(data);
            } else if (matchDate.contains(newText)) {
                filteredDataList.add(data);
            } else if (ground.contains(newText)) {
                filteredDataList.add(data);
            }
        }

        return filteredDataList;
    }
}
