/*
 * Lets the user choose a season, a match format and either a division or a tournament from
 * competition data cached in Realm as JSON, then saves the choice to the "KSCA" SharedPreferences
 * and closes. onCreate builds the views and restores the last saved choice, wires the listeners,
 * and then loads the data. Loading fills the season list, and updateSearchList rebuilds the
 * division or tournament list for the current season, division and format. Season and format
 * picks, and division picks, are routed through performClick on the Division or All Tours tab,
 * which sets the list mode and rebuilds it. Apply works only while a competition id is selected.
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

public class InstaDomesticFilterActivity extends AppCompatActivity {
    /**
     * seasons and seasonsIDS are parallel: index i of one names the season whose id is at index i
     * of the other, so both are built in the same loop and reversed together.
     */
    private final ArrayList<String> seasons = new ArrayList<>();
    private final ArrayList<String> seasonsIDS = new ArrayList<>();
    /**
     * Parallel to allData while the list shows divisions; competitionIDS plays the same role in
     * tournament mode.
     */
    private final ArrayList<Integer> divisionIDS = new ArrayList<>();
    private final ArrayList<String> competitionIDS = new ArrayList<>();
    private final ArrayList<String> formats = new ArrayList<>();
    /**
     * True when the list shows divisions, false when it shows tournaments; it decides which id
     * list lines up with allData.
     */
    boolean searchForDivision = true;
    /**
     * Gates the Apply click; false when no competition is selected or a search matched nothing.
     */
    boolean enableApply = true;
    private ImageView im_sc_back;
    private TextView txt_reset, txt_division, txt_all_tours, txt_apply;
    private SearchableSpinner spinnerSeason, spinnerFormats;
    private SearchView searchView;
    private ChipsAdapter seasonAdapter, formatAdapter, searchAdapter;
    private ModelCompetition modelCompetition;
    /**
     * updateSearchList replaces this with a new list object, so searchAdapter.updateList is called
     * after every change to pass it the current list.
     */
    private ArrayList<String> allData = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    /**
     * Normally holds a competition type ("Twenty20 Match", "One Day", "Multi Day") or "All". At
     * the end of init it holds a format label such as "T20I", which the switch in updateSearchList
     * sends to its default branch, the one that keeps every competition.
     */
    private String selectedSessionID = "", selectedTournamentName = "", selectedCompetitionId = "", selectedFormatType = "All";
    /**
     * 0 means no division is chosen; updateSearchList then takes the first division of the season
     * in division mode.
     */
    private Integer selectedDivisionId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insta_domestic_filter);

        // init must run first: loading uses seasonAdapter, spinnerSeason, searchAdapter and
        // txt_apply, and it reads the selection init restores.
        init();
        clickListeners();
        getCompetitionsData();
    }

    private void getCompetitionsData() {
        // If no record is found, modelCompetition stays null and every list stays empty.
        CompetitionDB competitionDB = RealmController.with(this).getCompetitionFromDB("");
        if (competitionDB != null) {
            Gson gson = new Gson();
            modelCompetition = gson.fromJson(competitionDB.getComptJsonString(), ModelCompetition.class);
            getAllListData();
        }
    }

    private void getAllListData() {
        if (modelCompetition != null) {

            if (modelCompetition.getDivision().size() > 0) {
                if (modelCompetition.getDivision().get(0).getSeasonName() != null) {
                    seasons.clear();
                    String lastSeason = "";
                    // Seasons are deduplicated only against the previous division, so this assumes
                    // divisions arrive grouped by season; names A, A, B, A give A, B, A.
                    for (Division divisionObj : modelCompetition.getDivision()) {
                        if (!divisionObj.getSeasonName().equals(lastSeason)) {
                            lastSeason = divisionObj.getSeasonName();
                            seasons.add(divisionObj.getSeasonName());
                            seasonsIDS.add(divisionObj.getSeasonID());
                        }
                    }
                    // After reversal the season listed last comes first and becomes the default.
                    Collections.reverse(seasons);
                    Collections.reverse(seasonsIDS);
                    seasonAdapter.updateList(seasons);

                    ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.spinner_item_filter, seasons);
                    adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    spinnerSeason.setAdapter(adapter);

                    seasonAdapter.selectPosition(0);

                    // Keeps the restored season if it still exists, else falls back to the first.
                    // Example: saved id S2 with seasonsIDS [S3, S2, S1] selects index 1.
                    if (seasonsIDS.size() > 0) {
                        if (this.selectedSessionID.isEmpty()) {
                            seasonAdapter.selectPosition(0);
                            spinnerSeason.setSelection(0);
                            this.selectedSessionID = seasonsIDS.get(0);
                        } else {
                            int index = seasonsIDS.indexOf(selectedSessionID);
                            if (index != -1) {
                                seasonAdapter.selectPosition(index);
                                spinnerSeason.setSelection(index);
                                this.selectedSessionID = seasonsIDS.get(index);
                            } else {
                                seasonAdapter.selectPosition(0);
                                spinnerSeason.setSelection(0);
                                this.selectedSessionID = seasonsIDS.get(0);
                            }
                        }
                    }
                }
            }

            // Runs even when there are no divisions, so the list and the Apply state are refreshed
            // anyway.
            updateSearchList();
        }
    }

    private void clickListeners() {
        im_sc_back.setOnClickListener(btn -> onBackPressed());

        // Reloads from the database while keeping the current season if it is still present,
        // switches to the Division tab and clears the query. Only the first format chip is
        // highlighted here; selectedFormatType is not assigned in this handler.
        txt_reset.setOnClickListener(btn -> {
            getCompetitionsData();
            txt_division.performClick();
            formatAdapter.selectPosition(0);
            searchView.setQuery("", false);
        });

        txt_apply.setOnClickListener(btn -> {
            if (enableApply) {
                // The match ignores case, and the last matching competition wins; with no match,
                // the name restored from preferences is saved unchanged.
                for (int j = 0; j < modelCompetition.getCompetition().size(); j++) {
                    if (selectedCompetitionId.equalsIgnoreCase(modelCompetition.getCompetition().get(j).getCompetitionID())) {
                        selectedTournamentName = modelCompetition.getCompetition().get(j).getCompetitionName();
                    }
                }

                SharedPreferences.Editor editorss = sharedPreferences.edit();
                editorss.putString("selectedCompetitionId", selectedCompetitionId);
                editorss.putString("selectedTournamentName", selectedTournamentName);
                editorss.putString("selectedSessionID", selectedSessionID);
                editorss.putString("selectedFormatType", selectedFormatType);
                editorss.putInt("selectedDivisionId", selectedDivisionId);
                editorss.apply();
                finish();
            }
        });

        // Each tab sets the list mode, swaps the two tab backgrounds and rebuilds the list.
        txt_division.setOnClickListener(btn -> {
            searchForDivision = true;
            txt_division.setBackground(ContextCompat.getDrawable(this, R.drawable.tab_bgselected));
            txt_all_tours.setBackground(ContextCompat.getDrawable(this, R.drawable.division_bg));
            updateSearchList();
        });

        txt_all_tours.setOnClickListener(btn -> {
            searchForDivision = false;
            txt_all_tours.setBackground(ContextCompat.getDrawable(this, R.drawable.tab_bgselected));
            txt_division.setBackground(ContextCompat.getDrawable(this, R.drawable.division_bg));

            updateSearchList();
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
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
     * Narrows the current allData and its parallel id list by case-insensitive substring, so each
     * keystroke filters the already-filtered list. From [North, South, East], "th" leaves [North,
     * South], and deleting back to "t" still searches only those two. Empty text rebuilds the full
     * list.
     */
    private void filterSearchList(String text) {
        if (text.isEmpty()) {
            updateSearchList();
        } else {
            String query = text.toLowerCase();

            ArrayList<String> updatedList = new ArrayList<>();
            ArrayList<Integer> updatedDivisionIds = new ArrayList<>();
            ArrayList<String> updatedCompetitionIds = new ArrayList<>();

            for (int i = 0; i < allData.size(); i++) {
                String item = allData.get(i);
                if (item.toLowerCase().contains(query)) {
                    if (searchForDivision) {
                        // i indexes allData and the active id list together, so both must be the
                        // same length here.
                        updatedDivisionIds.add(this.divisionIDS.get(i));
                    } else {
                        updatedCompetitionIds.add(this.competitionIDS.get(i));
                    }
                    updatedList.add(item);
                }
            }

            allData.clear();
            allData.addAll(updatedList);

            if (searchForDivision) {
                this.divisionIDS.clear();
                this.divisionIDS.addAll(updatedDivisionIds);
            } else {
                // The tournament selection is cleared, then reset below to the first match if
                // there is one.
                selectedCompetitionId = "";
                this.competitionIDS.clear();
                this.competitionIDS.addAll(updatedCompetitionIds);
            }

            searchAdapter.updateList(allData);

            if (allData.size() > 0) {
                txt_apply.setAlpha(1.0f);
                enableApply = true;
                if (searchForDivision) {
                    // The first matching division becomes selected, and updateSearchList rebuilds
                    // its tournaments to choose selectedCompetitionId and set the Apply state.
                    // That rebuild replaces allData and divisionIDS with the season's full
                    // division list, so the next three lines restore the filtered list and ids.
                    this.selectedDivisionId = this.divisionIDS.get(0);
                    updateSearchList();
                    allData = updatedList;
                    this.divisionIDS.clear();
                    this.divisionIDS.addAll(updatedDivisionIds);
                    searchAdapter.updateList(allData);
                } else {
                    this.selectedCompetitionId = this.competitionIDS.get(0);
                }
                searchAdapter.selectPosition(0);
            } else {
                // Nothing matched, so Apply is disabled until the query changes.
                enableApply = false;
                txt_apply.setAlpha(0.5f);
            }
        }
    }

    /**
     * Rebuilds the division names and ids for the selected season, then the tournaments of the
     * selected division that pass the format filter. It shows one of the two lists by mode,
     * highlights the current choice, and enables Apply only if a competition was picked.
     */
    private void updateSearchList() {
        if (modelCompetition == null) {
            return;
        }
        allData.clear();
        ArrayList<String> divisions = new ArrayList<>();
        ArrayList<String> tournaments = new ArrayList<>();
        this.divisionIDS.clear();

        if (modelCompetition.getDivision().size() > 0) {
            String lastDivision = "";
            for (Division divisionObj : modelCompetition.getDivision()) {
                // Division names are deduplicated against the previous one only, like seasons in
                // getAllListData.
                if (divisionObj.getSeasonID().equals(this.selectedSessionID)) {
                    if (!divisionObj.getDivisionName().equals(lastDivision)) {
                        lastDivision = divisionObj.getDivisionName();
                        divisions.add(divisionObj.getDivisionName());
                        this.divisionIDS.add(divisionObj.getDivisionID());
                    }
                    Log.e("modelCompetition ", "mDivisionObj.getDivisionName() " + divisionObj.getDivisionName());
                }
            }
        }

        // Only division mode fills in a missing division; tournament mode keeps whatever division
        // was chosen before.
        if (searchForDivision && this.divisionIDS.size() > 0 && this.selectedDivisionId == 0) {
            this.selectedDivisionId = this.divisionIDS.get(0);
        }

        // Cleared every time, so the first tournament that passes the filters becomes selected and
        // any earlier or restored competition id is replaced.
        this.selectedCompetitionId = "";
        competitionIDS.clear();

        for (int i = 0; i < modelCompetition.getCompetition().size(); i++) {
            if (modelCompetition.getCompetition().get(i).getDivisionID().equals(this.selectedDivisionId)
                    && modelCompetition.getCompetition().get(i).getCompetitionName() != null
                    && !modelCompetition.getCompetition().get(i).getCompetitionName().trim().equals("")) {

                // Example: with "One Day", a competition of type "Multi Day" is skipped. "All" and
                // any other value fall to the default branch and keep every competition.
                switch (selectedFormatType) {
                    case "Twenty20 Match":
                        if (modelCompetition.getCompetition().get(i).getCompetitionType().equals("Twenty20 Match")) {
                            tournaments.add(modelCompetition.getCompetition().get(i).getCompetitionName());
                            competitionIDS.add(modelCompetition.getCompetition().get(i).getCompetitionID());
                        }
                        break;

                    case "One Day":
                        if (modelCompetition.getCompetition().get(i).getCompetitionType().equals("One Day")) {
                            tournaments.add(modelCompetition.getCompetition().get(i).getCompetitionName());
                            competitionIDS.add(modelCompetition.getCompetition().get(i).getCompetitionID());
                        }
                        break;

                    case "Multi Day":
                        if (modelCompetition.getCompetition().get(i).getCompetitionType().equals("Multi Day")) {
                            tournaments.add(modelCompetition.getCompetition().get(i).getCompetitionName());
                            competitionIDS.add(modelCompetition.getCompetition().get(i).getCompetitionID());
                        }
                        break;

                    default:
                        tournaments.add(modelCompetition.getCompetition().get(i).getCompetitionName());
                        competitionIDS.add(modelCompetition.getCompetition().get(i).getCompetitionID());
                        break;

                }

                // Runs on every match but assigns only once, when the first id is added.
                if (this.competitionIDS.size() > 0 && this.selectedCompetitionId.isEmpty()) {
                    this.selectedCompetitionId = this.competitionIDS.get(0);
                }
            }
        }

        if (searchForDivision) {
            allData = divisions;
        } else {
            allData = tournaments;
        }

        searchAdapter.updateList(allData);
        if (allData.size() > 0) {
            // In division mode the highlighted chip is the position of selectedDivisionId, so ids
            // [7, 9] with 9 selected highlights chip 1. An id that is not found highlights chip 0
            // without changing the selection.
            if (!selectedCompetitionId.isEmpty() || this.selectedDivisionId != 0) {
                int index = searchForDivision ? divisionIDS.indexOf(this.selectedDivisionId) : competitionIDS.indexOf(this.selectedCompetitionId);
                if (index != -1) {
                    searchAdapter.selectPosition(index);
                } else {
                    searchAdapter.selectPosition(0);
                }
            } else {
                searchAdapter.selectPosition(0);
            }
        }

        // Apply depends only on a competition being selected, even in division mode.
        if (selectedCompetitionId.isEmpty()) {
            enableApply = false;
            txt_apply.setAlpha(0.5f);
        } else {
            txt_apply.setAlpha(1.0f);
            enableApply = true;
        }
    }

    private void init() {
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

        // The HTML font tag colours the hint black.
        searchView.setQueryHint(Html.fromHtml("<font color = #000000>" + getResources().getString(R.string.search_hint) + "</font>"));
        EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.black));
        searchEditText.setHintTextColor(getResources().getColor(R.color.black));

        // Season and format chips are laid out four to a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rv_season.setLayoutManager(gridLayoutManager);
        rv_format.setLayoutManager(new GridLayoutManager(this, 4));
        rv_search.setLayoutManager(new LinearLayoutManager(this));


        // Positions 1 to 3 are mapped to competition type strings by both format listeners;
        // position 0 means "All".
        formats.add("All");
        formats.add("T20I");
        formats.add("ODI");
        formats.add("TEST");

        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.spinner_item_filter, formats);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerFormats.setAdapter(adapter);


        spinnerSeason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // The spinner position indexes seasonsIDS directly, because the spinner shows the
                // seasons list, which is parallel to it.
                selectedSessionID = seasonsIDS.get(position);
                txt_division.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerFormats.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Same position-to-type mapping as the format chips below.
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
                        break;
                }

                // A format change switches to the tournament tab, whose rebuild applies the new
                // filter.
                txt_all_tours.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The season and format chips duplicate the two spinners and run the same selection logic.
        seasonAdapter = new ChipsAdapter(this, seasons, false, position -> {
            selectedSessionID = seasonsIDS.get(position);
            txt_division.performClick();
        });
        formatAdapter = new ChipsAdapter(this, formats, false, position -> {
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
                    break;
            }

            txt_all_tours.performClick();
        });
        // A division chip selects that division and switches to tournaments, whose rebuild picks
        // its first tournament. A tournament chip only records the id.
        searchAdapter = new ChipsAdapter(this, allData, true, position -> {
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

        //Retrieve the values
        sharedPreferences = getSharedPreferences("KSCA", Context.MODE_PRIVATE);
        // Restores the choice saved by the last Apply; with nothing saved, the defaults mean no
        // division, no competition and no season.
        this.selectedDivisionId = sharedPreferences.getInt("selectedDivisionId", 0);
        this.selectedCompetitionId = sharedPreferences.getString("selectedCompetitionId", "");
        this.selectedTournamentName = sharedPreferences.getString("selectedTournamentName", "");
        this.selectedSessionID = sharedPreferences.getString("selectedSessionID", "");
        this.selectedFormatType = sharedPreferences.getString("selectedFormatType", "");

        // Map the stored competition type to its format label
        if (this.selectedFormatType != null) {
            // Example: a stored "One Day" becomes "ODI", and an empty stored value becomes "All".
            switch (selectedFormatType) {
                case "Twenty20 Match":
                    this.selectedFormatType = "T20I";
                    break;
                case "One Day":
                    this.selectedFormatType = "ODI";
                    break;
                case "Multi Day":
                    this.selectedFormatType = "TEST";
                    break;
                default:
                    this.selectedFormatType = "All";
                    break;
            }
        }

        // Highlights the matching format in both the chips and the spinner; labels not in formats
        // fall back to position 0, "All".
        int index = formats.indexOf(selectedFormatType);
        if (index != -1) {
            formatAdapter.selectPosition(index);
            spinnerFormats.setSelection(index);
        } else {
            formatAdapter.selectPosition(0);
            spinnerFormats.setSelection(0);
        }
    }
}
