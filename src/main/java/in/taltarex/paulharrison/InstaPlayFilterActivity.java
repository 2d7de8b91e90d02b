/*
 * Drives a filter screen for domestic competitions. It parses one stored competition JSON record
 * into a ModelCompetition and builds season chips and a season spinner from its divisions. It
 * offers four format choices and fills one search list with either the selected season's divisions
 * or the competitions that match the chosen season, division and format. Season, format, tab and
 * row clicks all lead into updateSearchList, which rebuilds the lists and picks a selection. Apply
 * copies the chosen IDs and name into the KSCA preferences and closes the screen. onCreate must
 * run init before getCompetitionsData, because the adapters and the stored selections are set up
 * there.
 */
package in.taltarex.paulharrison;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.taltarex.paulharrison.adapter.ChipsAdapter;
import in.taltarex.paulharrison.global.RealmController;
import in.taltarex.paulharrison.model.competition.Competition;
import in.taltarex.paulharrison.model.competition.Division;
import in.taltarex.paulharrison.model.competition.ModelCompetition;
import in.taltarex.paulharrison.realmDB.CompetitionDB;
import in.taltarex.paulharrison.views.SearchableSpinner;

import java.util.ArrayList;
import java.util.Collections;

public class InstaPlayFilterActivity extends AppCompatActivity {

    private ImageView im_sc_back;
    private TextView txt_reset,txt_all_tours, txt_division, txt_apply;
    private SearchableSpinner spinnerSeason,spinnerFormats;
    private SearchView searchView;

    /**
     * seasons and seasonsIDS are filled side by side in getAllListData, so the season label at
     * position n is resolved through index n of seasonsIDS when a chip or spinner item is picked.
     */
    private final ArrayList<String> seasons = new ArrayList<>();
    private final ArrayList<String> seasonsIDS = new ArrayList<>();
    /**
     * These hold the IDs in step with the rows in allData: divisionIDS while the division tab is
     * active and competitionIDS for the competitions tab. A row click at position n reads index n
     * of the matching list.
     */
    private final ArrayList<Integer> divisionIDS = new ArrayList<>();
    private final ArrayList<String> competitionIDS = new ArrayList<>();
    private final ArrayList<String> formats = new ArrayList<>();
    /**
     * True while the search list shows divisions and false when it shows competitions; the two tab
     * click listeners set it.
     */
    boolean searchForDivision = true;
    /**
     * Gates the apply click. updateSearchList and filterSearchList set it together with the button
     * alpha, so a dimmed button does nothing.
     */
    boolean enableApply = true;
    /**
     * updateSearchList and filterSearchList reassign this to new lists, so it is not always the
     * list the search adapter was built with; updateList is called after each change.
     */
    private ArrayList<String> allData = new ArrayList<>();

    private LinearLayout ll_division ;

    private ChipsAdapter seasonAdapter, formatAdapter, searchAdapter;

    /**
     * Preference key names, filled with domestic-prefixed values in init before they are read or
     * written.
     */
    private String selectedCompetitionIdKey = "";
    private String selectedTournamentNameKey = "";
    private String selectedSessionIDKey = "";
    private String selectedFormatTypeKey = "";
    private String selectedDivisionIdKey = "";

    private SharedPreferences sharedPreferences;
    private String selectedSessionID = "";
    private String selectedTournamentName = "";
    /**
     * Zero means no division is picked. updateSearchList then takes the season's first division,
     * and it highlights row 0 when no competition is selected either.
     */
    private Integer selectedDivisionId = 0;
    private String selectedCompetitionId= "";
    /**
     * Holds a competition type string such as "Multi Day", which updateSearchList compares with
     * getCompetitionType. Any other value, including "All", applies no format filter.
     */
    private String selectedFormatType = "All";

    private ModelCompetition modelCompetition;

    /**
     * Reads the record stored under "domestic", parses its JSON with Gson and rebuilds the lists.
     * If no record exists, modelCompetition keeps its previous value and nothing is refreshed.
     */
    private void getCompetitionsData() {

        CompetitionDB competitionDB = RealmController.with(this).getCompetitionFromDB("domestic");
        if (competitionDB != null) {
            Gson gson = new Gson();
            modelCompetition = gson.fromJson(competitionDB.getComptJsonString(), ModelCompetition.class);
            getAllListData();
        }
    }

    private void getAllListData() {
        if (modelCompetition != null) {
            // The season lists are rebuilt only when there is at least one division and the first
            // one has a season name.
            if (modelCompetition.getDivision().size() > 0 && modelCompetition.getDivision().get(0).getSeasonName() != null) {

                //Get All Season List
                seasons.clear();
                String lastSeasonName = "";

                // Only consecutive repeats are collapsed, so season names A, A, B give A, B, while
                // A, B, A keeps all three.
                for (Division mSeasonObj : modelCompetition.getDivision()) {
                    if (!mSeasonObj.getSeasonName().equals(lastSeasonName)) {
                        lastSeasonName = mSeasonObj.getSeasonName();
                        seasons.add(mSeasonObj.getSeasonName());
                        seasonsIDS.add(mSeasonObj.getSeasonID());
                    }
                }

                // Both lists are reversed together so they stay aligned. The season listed last in
                // the data ends up at position 0 and becomes the default choice.
                Collections.reverse(seasons);
                Collections.reverse(seasonsIDS);

                seasonAdapter.updateList(seasons);
                ArrayAdapter arrayAdapter = new ArrayAdapter(InstaPlayFilterActivity.this, R.layout.spinner_item_filter, seasons);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                spinnerSeason.setAdapter(arrayAdapter);
                seasonAdapter.selectPosition(0);

                // Keeps the stored season if it is still listed and otherwise falls back to the
                // first entry. The chips, the spinner and selectedSessionID are all synced to that
                // position.
                if(seasonsIDS.size()>0) {
                    if(selectedSessionID.isEmpty()){
                        seasonAdapter.selectPosition(0);
                        spinnerSeason.setSelection(0);
                        selectedSessionID = seasonsIDS.get(0);
                    }else{

                        int index = seasonsIDS.indexOf(selectedSessionID);
                        if(index!=-1){
                            seasonAdapter.selectPosition(index);
                            spinnerSeason.setSelection(index);
                            selectedSessionID = seasonsIDS.get(index);
                        }else {
                            seasonAdapter.selectPosition(0);
                            spinnerSeason.setSelection(0);
                            selectedSessionID = seasonsIDS.get(0);
                        }
                    }
                }
            }
            // Runs even when no season list was built, so the search list and the apply state
            // still refresh.
            updateSearchList();
        }
    }

    private void clickListeners() {
        im_sc_back.setOnClickListener((View view) -> onBackPressed());
        // Reset reloads the stored data, keeping the current season when it is still present. It
        // then switches to the division tab, marks the first format chip and clears the search
        // text without submitting it.
        txt_reset.setOnClickListener((View view) -> {
            getCompetitionsData();
            txt_division.performClick();
            formatAdapter.selectPosition(0);
            searchView.setQuery("",false);
        });

        txt_apply.setOnClickListener((View view) -> {
            if (enableApply) {
                // Looks up the name of the selected competition. If no ID matches, the tournament
                // name loaded from preferences in init is saved unchanged.
                for (int i = 0; i < modelCompetition.getCompetition().size(); i++) {
                    if (selectedCompetitionId.equalsIgnoreCase(modelCompetition.getCompetition().get(i).getCompetitionID())) {
                        selectedTournamentName = modelCompetition.getCompetition().get(i).getCompetitionName();
                    }
                }

                // apply() writes asynchronously, so finish() does not wait for the write. The
                // format is saved as its competition type, and init maps it back to a label.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(selectedCompetitionIdKey, selectedCompetitionId);
                editor.putString(selectedTournamentNameKey, selectedTournamentName);
                editor.putString(selectedSessionIDKey, selectedSessionID);
                editor.putString(selectedFormatTypeKey, selectedFormatType);
                editor.putInt(selectedDivisionIdKey, selectedDivisionId);
                editor.apply();

                finish();
            }
        });

        // Both tab listeners restyle the two tabs and rebuild the list. Other code calls
        // performClick on these tabs to switch tab and refresh in one step.
        txt_division.setOnClickListener((View view) -> {

            searchForDivision = true;
            txt_division.setBackground(ContextCompat.getDrawable(this, R.drawable.tab_bgselected));
            txt_all_tours.setBackground(ContextCompat.getDrawable(this, R.drawable.division_bg));
            updateSearchList();
        });

        txt_all_tours.setOnClickListener((View view) -> {

            searchForDivision = false;
            txt_all_tours.setBackground(ContextCompat.getDrawable(this, R.drawable.tab_bgselected));
            txt_division.setBackground(ContextCompat.getDrawable(this, R.drawable.division_bg));
            updateSearchList();
        });

        // Submitting is left to the default handling, while every text change refilters the list.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterSearchList(newText);
                return true;
            }
        });

    }

    /**
     * Narrows the current rows with a case-insensitive substring match and keeps the active tab's
     * ID list aligned. It works on whatever allData holds now, which an earlier query may already
     * have narrowed; empty text rebuilds the full list instead.
     */
    private void filterSearchList(String text) {
        if (text.isEmpty()) {
            updateSearchList();
        } else {
            final String lowerCaseText = text.toLowerCase();

            ArrayList<String> newAllDataList = new ArrayList<>();
            ArrayList<Integer> newDivisionIDSList = new ArrayList<>();
            ArrayList<String> newCompetitionIDSList = new ArrayList<>();

            // Iterate over allData using an index to keep track of the position
            for (int i = 0; i < allData.size(); i++) {
                String item = allData.get(i);
                if (item.toLowerCase().contains(lowerCaseText)) {
                    // If filtering for divisions, add the corresponding division ID
                    if (searchForDivision) {
                        newDivisionIDSList.add(divisionIDS.get(i));
                    } else {
                        newCompetitionIDSList.add(competitionIDS.get(i));
                    }
                    newAllDataList.add(item);
                }
            }

            // Update the lists with the filtered data
            allData.clear();
            allData.addAll(newAllDataList);

            // Update the division or competition IDs, depending on the current filtering state
            if (searchForDivision) {
                divisionIDS.clear();
                divisionIDS.addAll(newDivisionIDSList);
            } else {
                // In the competitions tab the old selection is cleared here, and it is set to the
                // first match below when any row remains.
                selectedCompetitionId = "";
                competitionIDS.clear();
                competitionIDS.addAll(newCompetitionIDSList);
            }

            // Update the adapter with the filtered list
            searchAdapter.updateList(allData);

            // Handle apply button state and selection
            if (!allData.isEmpty()) {
                txt_apply.setAlpha(1.0f);
                enableApply = true;

                // Auto-select the first filtered item
                if (searchForDivision) {
                    selectedDivisionId = divisionIDS.get(0);
                    updateSearchList();
                    allData = newAllDataList;
                    divisionIDS.clear();
                    divisionIDS.addAll(newDivisionIDSList);
                    searchAdapter.updateList(allData);
                } else {
                    selectedCompetitionId = competitionIDS.get(0);
                }

                searchAdapter.selectPosition(0);
            } else {
                // With no matches, apply is dimmed and disabled. In the competitions tab the
                // selection was already cleared above.
                enableApply = false;
                txt_apply.setAlpha(0.5f);
            }

        }

    }

    /**
     * Rebuilds both the division list of the selected season and the competition list of the
     * selected division, season and format. It then shows one of them according to the tab, picks
     * the highlighted row, and enables apply only if a competition was selected.
     */
    private void updateSearchList() {
        allData.clear();
        ArrayList<String> divisionList = new ArrayList<>();
        ArrayList<String> competitionsList = new ArrayList<>();
        divisionIDS.clear();

        // Without parsed data there is nothing to list, so apply stays disabled.
        if (modelCompetition == null) {
            enableApply = false;
            txt_apply.setAlpha(0.5f);
            return;
        }

        if (modelCompetition.getDivision().size() > 0) {
            String lastDivisionName = "";
            for (Division mDivisionObj : modelCompetition.getDivision()) {
                if (mDivisionObj.getSeasonID().equals(selectedSessionID)) {
                    // As with seasons, only consecutive duplicate division names are skipped, and
                    // their IDs are added in step.
                    if (!mDivisionObj.getDivisionName().equals(lastDivisionName)) {
                        lastDivisionName = mDivisionObj.getDivisionName();
                        divisionList.add(mDivisionObj.getDivisionName());
                        divisionIDS.add(mDivisionObj.getDivisionID());
                    }
                    Log.e("modelCompetition ", "mDivisionObj.getDivisionName() " + mDivisionObj.getDivisionName());

                }
            }
        }

        if (searchForDivision && divisionIDS.size() > 0 && selectedDivisionId == 0) {
            selectedDivisionId = divisionIDS.get(0);
        }

        // Any earlier competition choice is dropped, and the first competition added below becomes
        // the selection. A division change therefore always lands on that division's first
        // matching competition.
        selectedCompetitionId = "";
        competitionIDS.clear();
        for (int i = 0; i < modelCompetition.getCompetition().size(); i++) {
            // Entries with a null or blank name are skipped. The division match uses equals
            // between the entry's division ID and the Integer selectedDivisionId.
            if (modelCompetition.getCompetition().get(i).getDivisionID().equals(selectedDivisionId) && modelCompetition.getCompetition().get(i).getCompetitionName() != null && !modelCompetition.getCompetition().get(i).getCompetitionName().trim().equals("")) {
                // The three known type strings need an exact type match as well as the season. Any
                // other value, such as "All", matches on season only.
                switch (selectedFormatType) {
                    case "Multi Day":
                        if (modelCompetition.getCompetition().get(i).getCompetitionType().equals("Multi Day") && modelCompetition.getCompetition().get(i).getSeasonID().equals(selectedSessionID)) {
                            competitionsList.add(modelCompetition.getCompetition().get(i).getCompetitionName());
                            competitionIDS.add(modelCompetition.getCompetition().get(i).getCompetitionID());
                        }
                        break;
                    case "One Day":
                        if (modelCompetition.getCompetition().get(i).getCompetitionType().equals("One Day") && modelCompetition.getCompetition().get(i).getSeasonID().equals(selectedSessionID)) {
                            competitionsList.add(modelCompetition.getCompetition().get(i).getCompetitionName());
                            competitionIDS.add(modelCompetition.getCompetition().get(i).getCompetitionID());
                        }
                        break;
                    case "Twenty20 Match":
                        if (modelCompetition.getCompetition().get(i).getCompetitionType().equals("Twenty20 Match") && modelCompetition.getCompetition().get(i).getSeasonID().equals(selectedSessionID)) {
                            competitionsList.add(modelCompetition.getCompetition().get(i).getCompetitionName());
                            competitionIDS.add(modelCompetition.getCompetition().get(i).getCompetitionID());
                        }
                        break;
                    default:
                        if (modelCompetition.getCompetition().get(i).getSeasonID().equals(selectedSessionID)) {
                            competitionsList.add(modelCompetition.getCompetition().get(i).getCompetitionName());
                            competitionIDS.add(modelCompetition.getCompetition().get(i).getCompetitionID());
                        }
                }
            }
            if (competitionIDS.size() > 0 && selectedCompetitionId.isEmpty()) {
                selectedCompetitionId = competitionIDS.get(0);
            }
        }

        if (searchForDivision)
            allData = divisionList;
        else
            allData = competitionsList;

        searchAdapter.updateList(allData);

        if (allData.size() > 0) {

            // Chooses the highlighted row: the position of the selected ID in the active ID list,
            // or row 0 when nothing is selected or the ID is not listed.
            if (selectedCompetitionId.isEmpty() && selectedDivisionId == 0) {
                searchAdapter.selectPosition(0);
            }else {

                int searchIndex;
                if(searchForDivision){
                    searchIndex = divisionIDS.indexOf(selectedDivisionId);
                }else {
                    searchIndex = competitionIDS.indexOf(selectedCompetitionId);
                }

                if(searchIndex !=-1){
                    searchAdapter.selectPosition(searchIndex);
                }else {
                    searchAdapter.selectPosition(0);
                }
            }
        }

        // Apply depends only on whether a competition is selected. For example, a division with no
        // competitions of the chosen format disables it.
        if (selectedCompetitionId.isEmpty()) {
            enableApply = false;
            txt_apply.setAlpha(0.5f);
        } else {
            txt_apply.setAlpha(1.0f);
            enableApply = true;
        }
    }

    /**
     * Looks up the views, builds the spinners and chip adapters, and restores the stored
     * selections. The adapters must exist before getCompetitionsData uses them.
     */
    private void init() {
        ll_division = findViewById(R.id.ll_division);
        ll_division.setVisibility(View.GONE);

        // Keys under which the apply button stores the selections and init reads them back.
        selectedCompetitionIdKey="domesticSelectedCompetitionId";
        selectedTournamentNameKey="domesticSelectedTournamentName";
        selectedSessionIDKey="domesticSelectedSessionID";
        selectedFormatTypeKey="domesticSelectedFormatType";
        selectedDivisionIdKey="domesticSelectedDivisionId";

        RecyclerView rv_format = findViewById(R.id.rv_format);
        RecyclerView rv_season = findViewById(R.id.rv_season);
        RecyclerView rv_search = findViewById(R.id.rv_search);

        im_sc_back = findViewById(R.id.im_sc_back);
        txt_reset = findViewById(R.id.txt_reset);
        spinnerSeason = findViewById(R.id.spinnerSeason);
        spinnerFormats = findViewById(R.id.spinnerFormats);
        txt_all_tours = findViewById(R.id.txt_all_tours);
        txt_division = findViewById(R.id.txt_division);
        txt_apply = findViewById(R.id.txt_apply);

        searchView = findViewById(R.id.searchView);
        // The hint text is wrapped in a font tag so it renders black.
        searchView.setQueryHint(Html.fromHtml("<font color = #000000>" + getResources().getString(R.string.search_hint) + "</font>"));

        // search_src_text is the SearchView's own text field; its text and hint colours are set to
        // black directly.
        EditText textView = (EditText) searchView.findViewById(R.id.search_src_text);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setHintTextColor(getResources().getColor(R.color.black));

        // Season and format chips lay out four to a row, while search results form a single
        // column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rv_season.setLayoutManager(gridLayoutManager);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        rv_format.setLayoutManager(gridLayoutManager2);
        rv_search.setLayoutManager(new LinearLayoutManager(this));


        // Format labels. In both format listeners below, positions 1 to 3 map to "Twenty20 Match",
        // "One Day" and "Multi Day", so this order must stay in step with them.
        formats.add("All");
        formats.add("T20I");
        formats.add("ODI");
        formats.add("TEST");

        ArrayAdapter arrayAdapter = new ArrayAdapter(InstaPlayFilterActivity.this, R.layout.spinner_item_filter, formats);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerFormats.setAdapter(arrayAdapter);

        spinnerSeason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a season rebuilds its divisions through the division tab and takes the
                // first division. It then switches to the competitions tab to list that division's
                // competitions.
                selectedSessionID = (seasonsIDS.get(position));

                txt_division.performClick();
                // performClick runs the tab listener synchronously, so divisionIDS already holds
                // the new season's divisions at this point.
                selectedDivisionId = divisionIDS.get(0);

                txt_all_tours.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Uses the same mapping as the format chips: the position becomes a competition type, and
        // then the competitions tab is shown with the new filter.
        spinnerFormats.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 1:
                        selectedFormatType = "Twenty20 Match";
                        break;
                    case 2:
                        selectedFormatType = "One Day";
                        break;
                    case 3:
                        selectedFormatType = "Multi Day";
                        break;
                    default:
                        selectedFormatType = "All";
                }

                txt_all_tours.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // A season chip only refreshes the division list; unlike the season spinner, it keeps the
        // current division ID.
        seasonAdapter = new ChipsAdapter(InstaPlayFilterActivity.this, seasons, false, position -> {
            selectedSessionID = seasonsIDS.get(position);
            txt_division.performClick();
        });

        formatAdapter = new ChipsAdapter(InstaPlayFilterActivity.this, formats, false, position -> {
            switch (position) {
                case 1:
                    selectedFormatType = "Twenty20 Match";
                    break;
                case 2:
                    selectedFormatType = "One Day";
                    break;
                case 3:
                    selectedFormatType = "Multi Day";
                    break;
                default:
                    selectedFormatType = "All";
            }

            txt_all_tours.performClick();
        });
        // In the division tab a row click selects that division and jumps to its competitions; in
        // the competitions tab it only records the competition.
        searchAdapter = new ChipsAdapter(InstaPlayFilterActivity.this, allData, true, position -> {
            if (searchForDivision) {
                selectedDivisionId = divisionIDS.get(position);
                txt_all_tours.performClick();
            } else {
                selectedCompetitionId = competitionIDS.get(position);
            }
        });

        rv_season.setAdapter(seasonAdapter);
        rv_format.setAdapter(formatAdapter);
        rv_search.setAdapter(searchAdapter);


        //Load Local data
        sharedPreferences = getSharedPreferences("KSCA", Context.MODE_PRIVATE);
        // Division 0 and empty IDs mean nothing is stored. An empty season ID makes getAllListData
        // pick the first season.
        selectedDivisionId=sharedPreferences.getInt(selectedDivisionIdKey, 0);
        selectedCompetitionId=sharedPreferences.getString(selectedCompetitionIdKey,"");
        selectedTournamentName=sharedPreferences.getString(selectedTournamentNameKey,"");
        selectedSessionID=sharedPreferences.getString(selectedSessionIDKey,"");
        selectedFormatType=sharedPreferences.getString(selectedFormatTypeKey,"");
        // Maps the stored type to its label so the format position can be found, with an empty or
        // unknown value mapping to "All". selectedFormatType then holds the label, which
        // updateSearchList's switch treats like "All" until a format listener sets a type.
        if(selectedFormatType!=null){
            // Map the stored competition type to its chip label
            switch (selectedFormatType) {
                case "Multi Day":
                    selectedFormatType = "TEST";
                    break;
                case "One Day":
                    selectedFormatType = "ODI";
                    break;
                case "Twenty20 Match":
                    selectedFormatType = "T20I";
                    break;
                default:
                    selectedFormatType = "All";
            }
        }
        // Marks the matching format chip and spinner item, or the first one ("All") if the label
        // is not listed.
        int index = formats.indexOf(selectedFormatType);
        if(index!=-1){
            formatAdapter.selectPosition(index);

            spinnerFormats.setSelection(index);
        }else {
            formatAdapter.selectPosition(0);
            spinnerFormats.setSelection(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insta_play_filter);

        init();

        clickListeners();

        getCompetitionsData();
    }
}
