/*
 * Drives a cricket video search screen where the user picks a batsman, bowler and fielder from a
 * player list, adds keyword chips, sets up to three over ranges and match types, and then runs a
 * search. Once the activity is created, player and keyword data load from a remote service into
 * the suggestion adapters. A search click validates the over ranges and builds a
 * VideoSearchRequest from the shared selection lists. It then either pages results in through the
 * presenter or hands the filters to an attribute activity. Results arrive in onSuccess, which sets
 * the page count and fills the RecyclerView, while a scroll listener asks for further pages using
 * the shared currentPage, isLoading and isLastPage state.
 */
package in.taltarex.paulharrison.videosearch.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pchmn.materialchips.ChipView;
import com.taltarex.sportsalways.SportsAlwaysConfiguration;

import in.taltarex.paulharrison.InternetConnection;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.VideoSearchPlayerActivity;
import in.taltarex.paulharrison.VideosAttributeActivity;
import in.taltarex.paulharrison.api.RestAdapt;
import in.taltarex.paulharrison.videosearch.adapters.BatsmenAdapter;
import in.taltarex.paulharrison.videosearch.adapters.BowlerAdapter;
import in.taltarex.paulharrison.videosearch.adapters.FielderAdapter;
import in.taltarex.paulharrison.videosearch.adapters.GeneralAdapter;
import in.taltarex.paulharrison.videosearch.adapters.SearchAdapter;
import in.taltarex.paulharrison.videosearch.interfaces.PlayerResponseListner;
import in.taltarex.paulharrison.videosearch.interfaces.ResponseInterface;
import in.taltarex.paulharrison.videosearch.interfaces.SearchClickListener;
import in.taltarex.paulharrison.videosearch.model.BatsmenData;
import in.taltarex.paulharrison.videosearch.model.BowlerData;
import in.taltarex.paulharrison.videosearch.model.DefaultLoadRequest;
import in.taltarex.paulharrison.videosearch.model.FielderData;
import in.taltarex.paulharrison.videosearch.model.GeneralData;
import in.taltarex.paulharrison.videosearch.model.GeneralRequest;
import in.taltarex.paulharrison.videosearch.model.MatchTypeRequest;
import in.taltarex.paulharrison.videosearch.model.OverAllDetails;
import in.taltarex.paulharrison.videosearch.model.PlayerData;
import in.taltarex.paulharrison.videosearch.model.SearchList;
import in.taltarex.paulharrison.videosearch.model.SearchResponse;
import in.taltarex.paulharrison.videosearch.model.VideoSearchDataRealm;
import in.taltarex.paulharrison.videosearch.model.VideoSearchRequest;
import in.taltarex.paulharrison.videosearch.utils.NonScrollListView;
import in.taltarex.paulharrison.videosearch.utils.PaginationScrollListener;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for three interfaces. SearchAdapter rows call onClick, the player and
 * keyword suggestion adapters call onPlayerClick and onGenarelClick, and the presenter reports
 * search results through onSuccess and onFailure.
 */
public class MainActivityFragment extends Fragment implements SearchClickListener, ResponseInterface, PlayerResponseListner {

    /**
     * Static, so every instance of the fragment shares it, and each onCreateView call replaces it
     * with the newest inflated root.
     */
    private static View view;
    Button btnSearch, btnReset;
    LinearLayout layoutMatchType;
    TextView txtMatchType;
    CheckBox radioIPL, radioODI, radioMultiDay;
    ImageView img_add1, img_add2, img_add3, img_minus1, img_minus2, img_minus3;
    EditText etSearchType, etFromOver1, etToOver1, etFromOver2, etToOver2, etFromOver3, etToOver3;
    LinearLayout llOverFilter1, llOverFilter2, llOverFilter3;
    SearchAdapter adapter;
    RecyclerView rvSearchResult;
    LinearLayout searchDialog;
    ProgressBar progressDialog;
    TextView txt_related_result, txt_no_result;
    private Context mContext;
    private ProgressBar progressBar;
    /**
     * paramPos and keyName are two of the four chip lists (with idList and keyCode). Entry i in
     * each list belongs to the same chip, so additions and removals must touch all four at the
     * same index.
     */
    ArrayList<String> paramPos, keyName;
    /**
     * Built once per search click and reused for later pages. The scroll listener only changes its
     * page number before each further request.
     */
    private VideoSearchRequest videoSearchRequest;
    private FrameLayout img_videolib;
    /**
     * Pagination state. currentPage restarts at 1 on each search, TOTAL_PAGES is set from the
     * first response's row count, isLoading blocks a second load until a response clears it, and
     * isLastPage stops the scroll listener at the end.
     */
    private int PAGE_START = 1;
    private boolean isLoading = false, isLastPage = false;
    private int TOTAL_PAGES = 0, currentPage = PAGE_START;
    private ImageView iv_remove_batsman, iv_remove_bowler, iv_remove_fielder, ivClose;
    MainActivityPresenter mPresenter = null;
    RelativeLayout rlSearchType, rlBatsman, rlBowler, rlFielder;
    EditText etBatsman, etBowler, etFielder, etGeneralSearch;
    private ImageView ivInfo, img_navLogo;
    ImageView imgSearch, ivBack;
    private Dialog alertDialog;
    /**
     * Each of these three lists holds at most one entry, because a player pick clears the list
     * before adding. They are sent as-is in the request, so an empty list means that role is not
     * filtered.
     */
    private ArrayList<BatsmenData> batsmenData;
    private ArrayList<BowlerData> bowlerData;
    private ArrayList<FielderData> fielderData;
    private ArrayList<GeneralData> generalData;
    /**
     * Replaced by the default-data response. Until that response arrives it stays the empty list
     * made in onCreateView, so the pick dialogs then show no names.
     */
    private ArrayList<PlayerData> playerData;
    private ArrayList<PlayerData> filterData;
    /**
     * Rebuilt on every search click. It holds one entry per keyword chip, plus at most one
     * over-range entry under parameter "40".
     */
    private ArrayList<GeneralRequest> generalRequests;
    /**
     * Each flag is set to 1 when a player or keyword is chosen and back to 0 when its remove icon
     * or Reset is used.
     */
    private int batID = 0, bowID = 0, fidID = 0, genID = 0;
    /**
     * Number of over-range rows on screen, kept between 1 and 3 by the add and remove handlers.
     */
    private int overSlabCount = 1;
    /**
     * Maps each chip's random view id to its key value. Entries are added as chips are created.
     */
    HashMap<Integer, String> idKeys;
    ArrayList<String> idList, keyCode;

    NonScrollListView spinnerBatsman, spinnerBowler, spinnerFielder, spinnerGeneral;
    BatsmenAdapter batsmenAdapter;
    private BowlerAdapter bowlerAdapter;
    private FielderAdapter fielderAdapter;
    private GeneralAdapter generalAdapter;
    private TextView tv_total_cart;
    private ArrayList<String> defaultKeywords;
    private ArrayList<MatchTypeRequest> matchTypeRequests;
    /**
     * Holds only the first page of the latest search; the video-library button plays it from
     * position 0.
     */
    ArrayList<SearchResponse> videoListglobal = new ArrayList<>();
    /**
     * Stores the title and url in the arguments bundle under the keys "TITLE" and "URL".
     */
    public static MainActivityFragment newInstance(String title, String url) {
        MainActivityFragment fragmentFirst = new MainActivityFragment();
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putString("URL", url);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity() is non-null here because onAttach runs once the fragment is attached;
        // onCreateView reads it again.
        this.mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_main_video_search, container, false);
        // Any exception during lookup is printed and swallowed, and the view is still returned. A
        // missing id therefore leaves its field null rather than failing the inflate.
        try {
            mContext = getActivity();
            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbarProfile);
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

            // The client id is read from the "clientData" preferences under "dashClientId". If
            // that key is absent, clientId stays null, and both the default-data request and the
            // search request carry null.
            SharedPreferences pref = mContext.getSharedPreferences("clientData", 0);
            if (pref.contains("dashClientId")) {
                clientId = pref.getString("dashClientId", "");
            }

            // These lists are created fresh on every onCreateView, so a recreated view starts with
            // no selections and no chips.
            generalData = new ArrayList<>();
            playerData = new ArrayList<>();
            linearLayout = (LinearLayout) view.findViewById(R.id.main_card_view);
            main_parent = (HorizontalScrollView) view.findViewById(R.id.main_parent);
            idList = new ArrayList<>();
            keyCode = new ArrayList<>();
            paramPos = new ArrayList<>();
            keyName = new ArrayList<>();
            defaultKeywords = new ArrayList<>();
            idKeys = new HashMap<>();
            batsmenData = new ArrayList<>();
            bowlerData = new ArrayList<>();
            fielderData = new ArrayList<>();
            generalRequests = new ArrayList<>();
            matchTypeRequests = new ArrayList<>();



            progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            ivInfo = (ImageView) view.findViewById(R.id.ivInfo);
            rlSearchType = (RelativeLayout) view.findViewById(R.id.rlSearchType);
            rlBatsman = (RelativeLayout) view.findViewById(R.id.rlBatsman);
            rlBowler = (RelativeLayout) view.findViewById(R.id.rlBowler);
            rlFielder = (RelativeLayout) view.findViewById(R.id.rlFielder);
            img_navLogo = (ImageView) view.findViewById(R.id.img_navLogo);
            searchDialog = (LinearLayout) view.findViewById(R.id.searchDialog);
            layoutMatchType = (LinearLayout) view.findViewById(R.id.layoutMatchType);
            llOverFilter1 = (LinearLayout) view.findViewById(R.id.llOverFilter1);
            llOverFilter2 = (LinearLayout) view.findViewById(R.id.llOverFilter2);
            llOverFilter3 = (LinearLayout) view.findViewById(R.id.llOverFilter3);
            img_add1 = (ImageView) view.findViewById(R.id.img_add1);
            img_add2 = (ImageView) view.findViewById(R.id.img_add2);
            img_add3 = (ImageView) view.findViewById(R.id.img_add3);
            img_minus1 = (ImageView) view.findViewById(R.id.img_minus1);
            img_minus2 = (ImageView) view.findViewById(R.id.img_minus2);
            img_minus3 = (ImageView) view.findViewById(R.id.img_minus3);
            etBatsman = (EditText) view.findViewById(R.id.etBatsman);
            etBowler = (EditText) view.findViewById(R.id.etBowler);
            etFromOver1 = (EditText) view.findViewById(R.id.etFromOver1);
            etFromOver2 = (EditText) view.findViewById(R.id.etFromOver2);
            etFromOver3 = (EditText) view.findViewById(R.id.etFromOver3);
            etToOver1 = (EditText) view.findViewById(R.id.etToOver1);
            etToOver2 = (EditText) view.findViewById(R.id.etToOver2);
            etToOver3 = (EditText) view.findViewById(R.id.etToOver3);
            etSearchType = (EditText) view.findViewById(R.id.etSearchType);
            // Chronological is the default search type, matching the initial value of
            // isChronological.
            etSearchType.setText("Chronological");
            etFielder = (EditText) view.findViewById(R.id.etFielder);
            etGeneralSearch = (EditText) view.findViewById(R.id.etGeneralSearch);
            progressDialog = (ProgressBar) view.findViewById(R.id.progressDialog);
            imgSearch = (ImageView) view.findViewById(R.id.imgSearch);
            btnSearch = (Button) view.findViewById(R.id.btnSearch);
            btnReset = (Button) view.findViewById(R.id.btnReset);
            ivBack = (ImageView) view.findViewById(R.id.ivBack);
            ivClose = (ImageView) view.findViewById(R.id.ivClose);
            iv_remove_batsman = (ImageView) view.findViewById(R.id.iv_remove_batsman);
            iv_remove_bowler = (ImageView) view.findViewById(R.id.iv_remove_bowler);
            iv_remove_fielder = (ImageView) view.findViewById(R.id.iv_remove_fielder);
            rvSearchResult = (RecyclerView) view.findViewById(R.id.rvSearchResult);
            spinnerBatsman = (NonScrollListView) view.findViewById(R.id.spinnerBatsman);
            spinnerBowler = (NonScrollListView) view.findViewById(R.id.spinnerBowler);
            spinnerFielder = (NonScrollListView) view.findViewById(R.id.spinnerFielder);
            spinnerGeneral = (NonScrollListView) view.findViewById(R.id.spinnerGeneral);
            txt_no_result = (TextView) view.findViewById(R.id.txt_no_result);
            txt_related_result = (TextView) view.findViewById(R.id.txt_related_result);
            txtMatchType = (TextView) view.findViewById(R.id.txtMatchType);


            radioIPL = (CheckBox) view.findViewById(R.id.radioIPL);
            radioODI = (CheckBox) view.findViewById(R.id.radioODI);
            radioMultiDay = (CheckBox) view.findViewById(R.id.radioMultiDay);

            img_videolib = (FrameLayout) view.findViewById(R.id.img_videolib);
            tv_total_cart = (TextView) view.findViewById(R.id.tv_total_cart);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Stored after the try block, so the field is updated even when a lookup inside the try
        // failed.
        MainActivityFragment.view = view;
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Writes "rev" = "0" to the "dashboardpref" preferences each time the activity is
            // created.
            SharedPreferences pref = mContext.getSharedPreferences("dashboardpref", 0); // 0 - for private mode
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("rev", "0"); // Storing string

            editor.commit(); // commit changes
            editor.apply();


            // The same layout manager instance is handed to PaginationScrollListener below, which
            // uses it to tell when the list nears its end.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rvSearchResult.setLayoutManager(linearLayoutManager);

            searchDialog.setVisibility(View.VISIBLE);


            //Populate Search type for combobox
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("Choose Search Type");
            final String[] searchType = {"Chronological", "Attributes"};
            // A one-element array lets the lambda change the checked index. The starting value of
            // -1 means no item is pre-selected in the dialog.
            final int[] checkedItem = {-1};
            builder.setSingleChoiceItems(searchType, checkedItem[0], (dialog, which) -> {
                checkedItem[0] = which;
                // Index 0 is "Chronological" in searchType, so any other choice (only "Attributes"
                // here) makes the search open the attribute activity instead of paging results in.
                isChronological = (which == 0);
                etSearchType.setText("" + searchType[which]);
                dialog.dismiss();
            });
            builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
            // Each tap calls create() on the same builder, so a new dialog is built every time.
            rlSearchType.setOnClickListener(view1 -> {
                builder.create().show();
            });
            etSearchType.setOnClickListener(view1 -> {
                builder.create().show();

            });
            // Flag 1 is batsman, 2 is bowler and 3 is fielder, the same numbering onPlayerClick
            // uses.
            rlBatsman.setOnClickListener(view1 -> {
                showSearchListDialog(1);
            });

            rlBowler.setOnClickListener(view1 -> {
                showSearchListDialog(2);
            });

            rlFielder.setOnClickListener(view1 -> {
                showSearchListDialog(3);
            });

            etBatsman.setOnClickListener(view1 -> {
                showSearchListDialog(1);
            });

            etBowler.setOnClickListener(view1 -> {
                showSearchListDialog(2);
            });

            etFielder.setOnClickListener(view1 -> {
                showSearchListDialog(3);
            });

            // A remove icon undoes one role: it empties that role's list and text, so the next
            // search sends no filter for it.
            iv_remove_batsman.setOnClickListener(view1 -> {
                iv_remove_batsman.setVisibility(View.GONE);
                batsmenData.clear();
                etBatsman.setText("");
                batID = 0;

            });

            iv_remove_bowler.setOnClickListener(view1 -> {
                iv_remove_bowler.setVisibility(View.GONE);
                bowlerData.clear();
                etBowler.setText("");
                bowID = 0;
            });

            iv_remove_fielder.setOnClickListener(view1 -> {
                iv_remove_fielder.setVisibility(View.GONE);
                fielderData.clear();
                etFielder.setText("");
                fidID = 0;
            });

            etGeneralSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.e("INSIDE", "INSIDE");
                    // Any non-empty text shows the keyword suggestions and filters them by the
                    // lower-cased text in the default locale.
                    if (s.length() >= 1) {

                        // generalAdapter exists only after setListView runs on the default-data
                        // response; the catch keeps typing from failing before then.
                        try {
                            spinnerGeneral.setVisibility(View.VISIBLE);
                            String text = etGeneralSearch.getText().toString().toLowerCase(Locale.getDefault());
                            generalAdapter.filter(text);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    // Clearing the box hides the suggestions again. addChipView relies on this
                    // when it empties the box after adding a chip.
                    if (s.length() == 0) {
                        spinnerGeneral.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any edit, including the clearing done by addChipView, shows the match-type
                    // options.
                    layoutMatchType.setVisibility(View.VISIBLE);
                    txtMatchType.setVisibility(View.VISIBLE);
                }
            });

            // Created once per activity creation. Its search methods are given this fragment as
            // the callback together with a first-page flag.
            mPresenter = new MainActivityPresenter();
            adapter = new SearchAdapter(this);
            progressDialog.setVisibility(View.GONE);

            imgSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchDialog.setVisibility(View.VISIBLE);
                }
            });

            btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset puts every filter back to its starting state: one empty over row, no
                    // players, no chips, no match types, and Chronological search. It does not
                    // touch results already listed.
                    overSlabCount = 1;
                    llOverFilter1.setVisibility(View.VISIBLE);
                    llOverFilter2.setVisibility(View.GONE);
                    llOverFilter3.setVisibility(View.GONE);
                    img_add1.setVisibility(View.VISIBLE);
                    img_add2.setVisibility(View.GONE);
                    img_add3.setVisibility(View.GONE);
                    img_minus1.setVisibility(View.GONE);
                    img_minus2.setVisibility(View.GONE);
                    img_minus3.setVisibility(View.GONE);
                    iv_remove_batsman.setVisibility(View.GONE);
                    iv_remove_bowler.setVisibility(View.GONE);
                    iv_remove_fielder.setVisibility(View.GONE);

                    etFromOver1.setText("");
                    etToOver1.setText("");
                    etFromOver2.setText("");
                    etToOver2.setText("");
                    etFromOver3.setText("");
                    etToOver3.setText("");
                    batsmenData.clear();
                    bowlerData.clear();
                    fielderData.clear();
                    generalData.clear();
                    etBatsman.setText("");
                    etBowler.setText("");
                    etFielder.setText("");
                    etGeneralSearch.setText("");
                    // Removes every chip view. The four parallel chip lists are cleared just
                    // below, so views and lists stay in step.
                    linearLayout.removeAllViews();
                    idList.clear();
                    keyCode.clear();
                    paramPos.clear();
                    keyName.clear();

                    isChronological = true;
                    etSearchType.setText("Chronological");
                    matchTypeRequests.clear();

                    radioIPL.setChecked(false);
                    radioODI.setChecked(false);
                    radioMultiDay.setChecked(false);
                    batID = 0;
                    bowID = 0;
                    fidID = 0;
                    genID = 0;
                    spinnerBatsman.setVisibility(View.GONE);
                    spinnerBowler.setVisibility(View.GONE);
                    spinnerFielder.setVisibility(View.GONE);
                    spinnerGeneral.setVisibility(View.GONE);
                }
            });

            btnSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard(getActivity());
                    // Empty over fields default to "0", so they parse as 0. Integer.parseInt still
                    // needs the trimmed text of a filled field to be a whole number.
                    String str_from_1 = "0";
                    String str_to_1 = "0";
                    String str_from_2 = "0";
                    String str_to_2 = "0";
                    String str_from_3 = "0";
                    String str_to_3 = "0";

                    if (!etFromOver1.getText().toString().trim().isEmpty()) {
                        str_from_1 = etFromOver1.getText().toString().trim();
                    }
                    if (!etToOver1.getText().toString().trim().isEmpty()) {
                        str_to_1 = etToOver1.getText().toString().trim();
                    }
                    if (!etFromOver2.getText().toString().trim().isEmpty()) {
                        str_from_2 = etFromOver2.getText().toString().trim();
                    }
                    if (!etToOver2.getText().toString().trim().isEmpty()) {
                        str_to_2 = etToOver2.getText().toString().trim();
                    }
                    if (!etFromOver3.getText().toString().trim().isEmpty()) {
                        str_from_3 = etFromOver3.getText().toString().trim();
                    }
                    if (!etToOver3.getText().toString().trim().isEmpty()) {
                        str_to_3 = etToOver3.getText().toString().trim();
                    }


                    int i_str_from_1 = Integer.parseInt(str_from_1);
                    int i_str_from_2 = Integer.parseInt(str_from_2);
                    int i_str_from_3 = Integer.parseInt(str_from_3);
                    int i_str_to_1 = Integer.parseInt(str_to_1);
                    int i_str_to_2 = Integer.parseInt(str_to_2);
                    int i_str_to_3 = Integer.parseInt(str_to_3);

                    boolean isValidateSuccess = false;

                    // Each slab must have from <= to. Because && binds tighter than ||, the inner
                    // test reads: slab two is empty (from2 == 0), or slab one ends at or before
                    // slab two starts with different starts and ends, and slab three is either
                    // empty or follows slab two the same way. Example: 1-6, 7-10, 11-15 passes.
                    // Example: 1-10 with 5-15 fails because 10 > 5, and the toast below is shown.
                    if (
                            i_str_from_1 <= i_str_to_1 &&
                            i_str_from_2 <= i_str_to_2 &&
                            i_str_from_3 <= i_str_to_3) {
                        if (i_str_from_2 == 0 ||
                                (i_str_to_1 <= i_str_from_2 &&
                                        i_str_from_1 != i_str_from_2 &&
                                        i_str_to_1 != i_str_to_2) &&
                                        (i_str_from_3 == 0 ||
                                                (i_str_to_2 <= i_str_from_3 && i_str_from_2 != i_str_from_3 &&
                                                        i_str_to_2 != i_str_to_3))) {
                            isValidateSuccess = true;
                        }
                    }
                    if (isValidateSuccess) {
                        // A new search resets the paging flags and empties the adapter before any
                        // request, so old rows and a stale last-page flag do not carry over.
                        isLoading = false;
                        isLastPage = false;
                        adapter.clearAll();
                        adapter.notifyDataSetChanged();
                        txt_no_result.setVisibility(View.GONE);
                        txt_related_result.setVisibility(View.GONE);
                        img_videolib.setVisibility(View.GONE);
                        // generalSearchtxt is the chip keys joined with a leading space each. Keys
                        // "a" and "b" give " a b". Below, it is only tested for emptiness to
                        // decide whether any keyword was chosen.
                        generalSearchtxt = "";
                        if (generalRequests.size() > 0) {
                            generalRequests.clear();
                        }
                        // Each chip becomes a GeneralRequest of its parameter position and key,
                        // taken from the same index of the parallel lists.
                        for (int i = 0; i < keyCode.size(); i++) {
                            generalSearchtxt = generalSearchtxt + " " + keyCode.get(i).toString();
                            generalRequests.add(new GeneralRequest(paramPos.get(i), keyCode.get(i)));
                        }
                        //Over Parameter Add
                        if (!str_from_1.equals("0") && !str_to_1.equals("0")) {
                            if (!str_from_2.equals("0") && !str_to_2.equals("0")) {
                                if (!str_from_3.equals("0") && !str_to_3.equals("0")) {
                                    generalRequests.add(new GeneralRequest("40", "" + str_from_1 + " AND " + str_to_1 + "," + str_from_2 + " AND " + str_to_2 + "," + str_from_3 + " AND " + str_to_3));
                                } else {
                                    generalRequests.add(new GeneralRequest("40", "" + str_from_1 + " AND " + str_to_1 + "," + str_from_2 + " AND " + str_to_2));
                                }
                            } else if (!str_from_3.equals("0") && !str_to_3.equals("0")) {
                                // an empty slab two goes as 0 AND 0, as an empty slab one does
                                generalRequests.add(new GeneralRequest("40", "" + str_from_1 + " AND " + str_to_1 + "," + str_from_2 + " AND " + str_to_2 + "," + str_from_3 + " AND " + str_to_3));
                            } else {
                                generalRequests.add(new GeneralRequest("40", "" + str_from_1 + " AND " + str_to_1));
                            }
                        } else if (!str_from_2.equals("0") && !str_to_2.equals("0")) {
                            if (!str_from_3.equals("0") && !str_to_3.equals("0")) {
                                generalRequests.add(new GeneralRequest("40", "" + str_from_1 + " AND " + str_to_1 + "," + str_from_2 + " AND " + str_to_2 + "," + str_from_3 + " AND " + str_to_3));
                            } else {

                                generalRequests.add(new GeneralRequest("40", "" + str_from_1 + " AND " + str_to_1 + "," + str_from_2 + " AND " + str_to_2));

                            }
                        } else if (!str_from_3.equals("0") && !str_to_3.equals("0")) {
                            generalRequests.add(new GeneralRequest("40", "" + str_from_1 + " AND " + str_to_1 + "," + str_from_2 + " AND " + str_to_2 + "," + str_from_3 + " AND " + str_to_3));
                        }
                        // At least one player text or one keyword chip is required. Over ranges
                        // and match types alone are not enough to search.
                        if (etBatsman.getText().toString().isEmpty() &&
                                etBowler.getText().toString().isEmpty() &&
                                etFielder.getText().toString().isEmpty() && generalSearchtxt.toString().isEmpty()) {
                            Toast.makeText(mContext, "Enter field name to search.", Toast.LENGTH_LONG).show();
                            txt_related_result.setVisibility(View.GONE);
                        } else {
                            // A visible suggestion list means a name was typed but not picked, so
                            // the search waits for a pick.
                            if (spinnerBatsman.getVisibility() == View.VISIBLE ||
                                    spinnerBowler.getVisibility() == View.VISIBLE ||
                                    spinnerFielder.getVisibility() == View.VISIBLE) {
                                Toast.makeText(mContext, "Please select player name from the suggestion list.", Toast.LENGTH_LONG).show();
                            } else {
                                // These strings only record which boxes are checked. The request
                                // itself carries the match-type identifiers added alongside them.
                                String ifIpl = "*";
                                String ifOdi = "*";
                                String ifMultiDay = "*";

                                //Match Type Request Add
                                if (matchTypeRequests.size() > 0) {
                                    matchTypeRequests.clear();
                                }
                                if (radioIPL.isChecked()) {
                                    matchTypeRequests.add(new MatchTypeRequest("3", "30c1fadc3fc745e7"));
                                    ifIpl = "Twenty20 Match";
                                }
                                if (radioODI.isChecked()) {
                                    matchTypeRequests.add(new MatchTypeRequest("3", "30c1fadc3fc745e6"));
                                    ifOdi = "One Day Match";
                                }
                                if (radioMultiDay.isChecked()) {
                                    matchTypeRequests.add(new MatchTypeRequest("3", "30c1fadc3fc745e5"));
                                    ifMultiDay = "Test Match";
                                }
                                searchDialog.setVisibility(View.GONE);
                                currentPage = 1;
                                //Adding all condition if all the checkbox is unchecked
                                if (ifIpl.equals("*") && ifOdi.equals("*") && ifMultiDay.equals("*")) {
                                    matchTypeRequests.add(new MatchTypeRequest("3", "30c1fadc3fc745e7"));
                                    matchTypeRequests.add(new MatchTypeRequest("3", "30c1fadc3fc745e6"));
                                    matchTypeRequests.add(new MatchTypeRequest("3", "30c1fadc3fc745e5"));
                                }
                                // A role's list is sent only while its text box still holds a
                                // name; otherwise the list is cleared here.
                                if (etBatsman.getText().toString().isEmpty()) {
                                    batsmenData.clear();
                                }
                                if (etBowler.getText().toString().isEmpty()) {
                                    bowlerData.clear();
                                }
                                if (etFielder.getText().toString().isEmpty()) {
                                    fielderData.clear();
                                }
                                // type is "Exact" and noOfRecords is "20". The page arithmetic in
                                // onSuccess also assumes 20 rows per page, so the two must change
                                // together.
                                videoSearchRequest = new VideoSearchRequest(clientId, type, noOfRecords, currentPage, batsmenData, bowlerData, fielderData, generalRequests, matchTypeRequests);
                                if (isChronological) {
                                    loadFirstPage();
                                } else {
                                    // In attribute mode the search panel stays open. The filters
                                    // travel in a Bundle as Serializable values under the "BUNDLE"
                                    // extra, with the client id and type as separate extras.
                                    searchDialog.setVisibility(View.VISIBLE);
                                    Bundle args = new Bundle();
                                    args.putSerializable("batsmenData", batsmenData);
                                    args.putSerializable("bowlerData", bowlerData);
                                    args.putSerializable("fielderData", fielderData);
                                    args.putSerializable("generalRequests", generalRequests);
                                    args.putSerializable("matchTypeRequests", matchTypeRequests);
                                    Intent i = new Intent(getActivity(), VideosAttributeActivity.class);
                                    i.putExtra("clientId", clientId);
                                    i.putExtra("type", type);
                                    i.putExtra("BUNDLE", args);
                                    startActivity(i);
                                }
                            }
                        }
                    } else {
                        Toast.makeText(mContext, "Over slab should be in ascending order and should not be overlap", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host activity must be MainActivity, since the cast below fails for any
                    // other host.
                    Log.e("TAG", "Click");
                    ((in.taltarex.paulharrison.MainActivity) getActivity()).open();

                    searchDialog.setVisibility(View.VISIBLE);
                }
            });


            // All three add icons share one listener, and so do all three minus icons. Which icon
            // is tapped makes no difference: add always appends a slab and minus always removes
            // the last one.
            img_add1.setOnClickListener(overSlabAddListener);
            img_add2.setOnClickListener(overSlabAddListener);
            img_add3.setOnClickListener(overSlabAddListener);
            img_minus1.setOnClickListener(overSlabRemoveListener);
            img_minus2.setOnClickListener(overSlabRemoveListener);
            img_minus3.setOnClickListener(overSlabRemoveListener);
            rvSearchResult.setAdapter(adapter);

            rvSearchResult.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
                @Override
                protected void loadMoreItems() {
                    progressDialog.setVisibility(View.GONE);
                    Log.d("PAGE ", " loadMoreItems()");

                    // isLoading stays true until onSuccess clears it, which keeps the scroll
                    // listener from asking again while a page is in flight.
                    isLoading = true;
                    // The page number is raised before the bound check. Example: with TOTAL_PAGES
                    // 3 and currentPage 3, it becomes 4, the check fails, and the loading footer
                    // is removed instead of sending a request.
                    currentPage += 1;
                    Log.d("Total_page", String.valueOf(TOTAL_PAGES));
                    Log.d("current_page new", String.valueOf(currentPage));


                    if (TOTAL_PAGES >= currentPage) {
                        Log.d("PAGE ", " loadNextPage()");
                        String ifIpl = "*";
                        String ifOdi = "*";
                        String ifMultiDay = "*";
                        if (radioIPL.isChecked()) {
                            ifIpl = "Twenty20 Match";
                        }
                        if (radioODI.isChecked()) {
                            ifOdi = "One Day Match";
                        }
                        if (radioMultiDay.isChecked()) {
                            ifMultiDay = "Test Match";
                        }
                        searchDialog.setVisibility(View.GONE);
                        if (ifIpl.equals("*") && ifOdi.equals("*")) {
                            ifMultiDay.equals("*");
                        }
                        // Only the page number changes between requests. Every other filter is the
                        // one captured when the search was clicked.
                        videoSearchRequest.setPage(currentPage);
                        loadNextPage();
                    } else {
                        adapter.removeLoadingFooter();
                    }

                }

                @Override
                public int getTotalPageCount() {
                    return TOTAL_PAGES;
                }

                @Override
                public boolean isLastPage() {
                    return isLastPage;
                }

                @Override
                public boolean isLoading() {
                    return isLoading;
                }
            });

            // Losing focus hides that field's suggestion list. This matters because the search
            // click refuses to run while any player suggestion list is visible.
            etBatsman.setOnFocusChangeListener((view12, b) -> {
                if (!b) {
                    spinnerBatsman.setVisibility(View.GONE);
                }
            });

            etBowler.setOnFocusChangeListener((view12, b) -> {
                if (!b) {
                    spinnerBowler.setVisibility(View.GONE);
                }
            });

            etFielder.setOnFocusChangeListener((view12, b) -> {
                if (!b) {
                    spinnerFielder.setVisibility(View.GONE);
                }
            });

            etGeneralSearch.setOnFocusChangeListener((view13, b) -> {
                if (!b) {
                    spinnerGeneral.setVisibility(View.GONE);
                }
            });

            img_navLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchDialog.setVisibility(View.VISIBLE);
                }
            });

            img_videolib.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only acts once a first page has arrived, and plays that page starting from
                    // its first video.
                    if (videoListglobal.size() > 0) {
                        makePlaylist(videoListglobal, 0);
                    }
                }
            });


            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchDialog.setVisibility(View.GONE);
                }
            });

            ivInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the tour guide with extra "flag" set to 2.
                    Intent intent = new Intent(mContext, VideoSearchTourGuide.class);
                    intent.putExtra("flag", 2);
                    startActivity(intent);
                }
            });

            // Default data loads only when the network is up. Without it the player and keyword
            // lists stay empty and their adapters are never created.
            if (InternetConnection.isNetworkConnected(mContext)) {
                loadDefaultData();
            }
            loadDefaultKey();

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Shows a full-width dialog listing every loaded player name, filtered as the user types. A
     * pick is mapped back to its PlayerData by name and stored as the only entry of the batsman,
     * bowler or fielder list chosen by flag (1, 2 or 3).
     */
    private void showSearchListDialog(final int flag) {
        ArrayList<String> spinnerArray = new ArrayList<String>();
        for (PlayerData temp : playerData) {
            spinnerArray.add(temp.getPlayerName());
        }
        final Dialog dialog_data = new Dialog(mContext);
        dialog_data.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_data.getWindow().setGravity(Gravity.CENTER);
        dialog_data.setContentView(R.layout.batsman_alertdialog);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Button btn_Cancel;
        Window window = dialog_data.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        btn_Cancel = (Button) dialog_data.findViewById(R.id.dialog_cancel_btn);
        btn_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog_data != null) {
                    dialog_data.dismiss();
                    dialog_data.cancel();
                }
            }
        });

        EditText edt_search = (EditText) dialog_data.findViewById(R.id.alertdialog_edittext);
        // Any flag other than 1 or 2 gets the fielder hint, matching the last branch of the click
        // handler.
        edt_search.setHint(flag == 1 ? "Search Batsman" : flag == 2 ? "Search Bowler" : "Search Fielder");
        ListView list_View = (ListView) dialog_data.findViewById(R.id.alertdialog_Listview);
        list_View.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // This ArrayAdapter filters its own copy of the names. getItemAtPosition in the click
        // handler therefore reads from the filtered rows, so a position taken after filtering
        // still gives the name that was shown.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_single_choice, spinnerArray);
        list_View.setAdapter(adapter);

        list_View.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                hideKeyboard(getActivity());
                // The first player whose name equals the picked text wins, so two players with the
                // same name always resolve to the earlier one.
                for (PlayerData temp : playerData) {
                    if (String.valueOf(adapterView.getItemAtPosition(i)).equals(temp.getPlayerName())) {

                        if (flag == 1) {
                            if (temp.getPlayerName() != null) {
                                batsmenData.clear();
                                // Each role stores a different order value with the player id:
                                // strike order for batsmen, bowler order for bowlers and field
                                // order for fielders.
                                batsmenData.add(new BatsmenData(temp.getStrikOrder(), temp.getPlayerID()));
                                etBatsman.setText(temp.getPlayerName().toString().trim());
                                iv_remove_batsman.setVisibility(View.VISIBLE);
                                batID = 1;
                                spinnerBatsman.setVisibility(View.GONE);
                            }
                        } else if (flag == 2) {
                            Log.e("TAG", "Inside BowlerClick");
                            if (temp.getPlayerName() != null) {
                                bowlerData.clear();
                                bowlerData.add(new BowlerData(temp.getBowlerOrder(), temp.getPlayerID()));
                                etBowler.setText(temp.getPlayerName().toString().trim());
                                iv_remove_bowler.setVisibility(View.VISIBLE);
                                bowID = 1;
                                spinnerBowler.setVisibility(View.GONE);
                            }
                        } else if (flag == 3) {
                            if (temp.getPlayerName() != null) {
                                fielderData.clear();
                                fielderData.add(new FielderData(temp.getFieldOrder(), temp.getPlayerID()));
                                etFielder.setText(temp.getPlayerName().toString().trim());
                                iv_remove_fielder.setVisibility(View.VISIBLE);
                                fidID = 1;
                                spinnerFielder.setVisibility(View.GONE);
                            }

                        }
                        break;
                    }
                }

                // The dialog closes after any row tap, even if no player matched the text.
                if (dialog_data != null) {
                    dialog_data.dismiss();
                    dialog_data.cancel();
                }

            }
        });

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering runs through the ArrayAdapter's own Filter, which matches the typed
                // text against the start of each name or of words within it.
                adapter.getFilter().filter(editable);
            }
        });
        dialog_data.show();
    }

    /**
     * Appends ten fixed keywords each time it is called; the list is created empty in
     * onCreateView.
     */
    private void loadDefaultKey() {
        defaultKeywords.add("ones");
        defaultKeywords.add("twos");
        defaultKeywords.add("threes");
        defaultKeywords.add("fours");
        defaultKeywords.add("fives");
        defaultKeywords.add("1");
        defaultKeywords.add("2");
        defaultKeywords.add("3");
        defaultKeywords.add("4");
        defaultKeywords.add("5");
    }

    /*
    Over Slab control
     */
    private View.OnClickListener overSlabRemoveListener = v -> performOverSlabRemoveClick();

    private View.OnClickListener overSlabAddListener = v -> performOverSlabAddClick();

    /**
     * Never drops below one slab. Removing from a single slab only re-applies its layout and
     * clears the hidden slabs' fields.
     */
    private void performOverSlabRemoveClick() {
        if (overSlabCount > 1) {
            overSlabCount -= 1;
        }
        updateOverSlabControl();
    }

    /**
     * Capped at three slabs; extra taps only redraw.
     */
    private void performOverSlabAddClick() {
        if (overSlabCount < 3) {
            overSlabCount += 1;
        }
        updateOverSlabControl();
    }

    /**
     * Makes the visible over rows match overSlabCount and empties the fields of any hidden row, so
     * a row removed from view cannot feed its old numbers into the next search. Example: going
     * from 3 to 2 clears slab three's from and to. In case 3, add2 and add3 are INVISIBLE rather
     * than GONE, so they keep their layout space while no longer accepting taps.
     */
    private void updateOverSlabControl() {
        switch (overSlabCount) {
            case 1:
                llOverFilter1.setVisibility(View.VISIBLE);
                llOverFilter2.setVisibility(View.GONE);
                llOverFilter3.setVisibility(View.GONE);
                img_add1.setVisibility(View.VISIBLE);
                img_add2.setVisibility(View.GONE);
                img_add3.setVisibility(View.GONE);
                img_minus1.setVisibility(View.GONE);
                img_minus2.setVisibility(View.GONE);
                img_minus3.setVisibility(View.GONE);
                etFromOver2.setText("");
                etToOver2.setText("");
                etFromOver3.setText("");
                etToOver3.setText("");
                break;
            case 2:
                llOverFilter1.setVisibility(View.VISIBLE);
                llOverFilter2.setVisibility(View.VISIBLE);
                llOverFilter3.setVisibility(View.GONE);
                img_add1.setVisibility(View.GONE);
                img_add2.setVisibility(View.VISIBLE);
                img_add3.setVisibility(View.GONE);
                img_minus1.setVisibility(View.GONE);
                img_minus2.setVisibility(View.VISIBLE);
                img_minus3.setVisibility(View.GONE);
                etFromOver3.setText("");
                etToOver3.setText("");
                break;
            case 3:
                llOverFilter1.setVisibility(View.VISIBLE);
                llOverFilter2.setVisibility(View.VISIBLE);
                llOverFilter3.setVisibility(View.VISIBLE);
                img_add1.setVisibility(View.GONE);
                img_add2.setVisibility(View.INVISIBLE);
                img_add3.setVisibility(View.INVISIBLE);
                img_minus1.setVisibility(View.GONE);
                img_minus2.setVisibility(View.VISIBLE);
                img_minus3.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void loadDefaultData() {
        // showDialog blocks touches on the whole window until dismissDialog runs in the response
        // or failure callback.
        showDialog();
        // The endpoint is the configured device URL with "VideoSearch" appended. The request
        // carries only the client id.
        new RestAdapt().getAPI(SportsAlwaysConfiguration.verifyDeviceURL + "VideoSearch")
                .getOverAllDetails(new DefaultLoadRequest(clientId))
                .enqueue(new Callback<OverAllDetails>() {
                    @Override
                    public void onResponse(Call<OverAllDetails> call, Response<OverAllDetails> response) {
                        // An answer that comes after this screen has gone is dropped.
                        if (getActivity() == null)
                            return;
                        dismissDialog();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // An error code of "-1", compared without case, is what this code
                                // treats as success. Anything else, an empty body, an unsuccessful
                                // status or a network failure all end in the same "No Data
                                // Available" alert.
                                if (response.body().getErrorCode().equalsIgnoreCase("-1")) {
                                    // Both lists are replaced by the response's lists. setListView
                                    // then builds the four suggestion adapters over them.
                                    playerData = response.body().getDefaultDetails().getPlayerData();
                                    generalData = response.body().getDefaultDetails().getGeneralData();
                                    setListView();
                                    Log.e("playerData", String.valueOf(playerData.size()));
                                } else {
                                    showAlertDialog("No Data Available !", 1);
                                }
                            } else {
                                showAlertDialog("No Data Available !", 1);
                            }
                        } else {
                            showAlertDialog("No Data Available !", 1);
                        }
                    }

                    @Override
                    public void onFailure(Call<OverAllDetails> call, Throwable t) {
                        if (getActivity() == null)
                            return;
                        dismissDialog();
                        showAlertDialog("No Data Available !", 1);
                    }
                });
    }

    /**
     * Adapters are built only when players arrived. With no players, even the keyword adapter
     * stays unset and keyword typing shows nothing. Calling dismissDialog again after the callback
     * already did only repeats work: the bar is already hidden and the flag already clear.
     */
    private void setListView() {
        dismissDialog();
        if (playerData != null && playerData.size() > 0) {
            batsmenAdapter = new BatsmenAdapter(mContext, playerData, this);
            spinnerBatsman.setAdapter(batsmenAdapter);
            bowlerAdapter = new BowlerAdapter(mContext, playerData, this);
            spinnerBowler.setAdapter(bowlerAdapter);
            fielderAdapter = new FielderAdapter(mContext, playerData, this);
            spinnerFielder.setAdapter(fielderAdapter);
            generalAdapter = new GeneralAdapter(mContext, generalData, this);
            spinnerGeneral.setAdapter(generalAdapter);
        }
    }


    /**
     * The presenter's search call receives false as the first-page flag, so onSuccess handles this
     * response as a follow-on page.
     */
    private void loadNextPage() {
        progressDialog.setVisibility(View.VISIBLE);
        mPresenter.loadSearchResult(videoSearchRequest, currentPage, false, this);
    }

    /**
     * Used for a fresh chronological search. It removes the end and right alignment rules from the
     * info icon's layout params, hides the close icon, and asks the presenter for page one with
     * the flag set to true.
     */
    private void loadFirstPage() {

        //ivInfo change gravity
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) ivInfo.getLayoutParams();
        param.removeRule(RelativeLayout.ALIGN_PARENT_END);
        param.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ivClose.setVisibility(View.GONE);


        progressDialog.setVisibility(View.VISIBLE);
        mPresenter.loadVideoSearchResult(videoSearchRequest, this, true);
    }

    @Override
    public void onClick(SearchResponse video, ArrayList<SearchResponse> listVideo, int position) {
        // Plays the tapped result's whole list, starting from the tapped position.
        makePlaylist(listVideo, position);
    }

    //makePlaylist
    private void makePlaylist(ArrayList<SearchResponse> searchList, int pos) {
        // Leaves exactly one VideoSearchDataRealm record: any existing records are deleted in one
        // transaction, then a new one holding the list and start position is copied in. Both
        // transactions run on the calling thread through the default Realm, which is closed before
        // the player activity starts.
        final Realm realm = Realm.getDefaultInstance();
        RealmResults<VideoSearchDataRealm> video = realm.where(VideoSearchDataRealm.class).findAll();
        if (video != null && video.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm bgRealm) {
                    bgRealm.delete(VideoSearchDataRealm.class);
                }
            });

        }
        realm.beginTransaction();

        VideoSearchDataRealm videoData = new VideoSearchDataRealm();
        RealmList<SearchResponse> list = new RealmList<>();
        list.addAll(searchList);
        videoData.setPostion(pos);
        videoData.setSearchLists(list);
        realm.copyToRealm(videoData);
        realm.commitTransaction();
        realm.close();
        // Without a network connection the playlist is still written to Realm, but no player
        // activity starts.
        if (InternetConnection.isNetworkConnected(mContext)) {
            if (mContext != null) {
                Intent en = new Intent(mContext, VideoSearchPlayerActivity.class);
                startActivity(en);
                System.gc();
            }
        }

    }

    /**
     * The first page sets the total page count, result labels, counter badge and global video
     * list; later pages only append rows and move the loading footer. Any exception while reading
     * the first page (for example a null body) hides the loading bar and video button, reopens the
     * search panel, and shows a toast.
     */
    @Override
    public void onSuccess(Response<SearchList> response, Boolean isFirstTime) {
        Log.d("OverHistoryPojo: ", " " + response);
        if (isFirstTime) {
            try {
                if (response.body().getVideoSearchData() != null) {
                    int TOTAL_SIZE_FROM_API = 0;
                    // Page count is the total row count divided by 20, rounded up, with a minimum
                    // of 1. Example: 45 rows gives 45 / 20 = 2 with remainder 5, so 3 pages. 40
                    // rows gives exactly 2, and 20 or fewer gives 1.
                    if (response.body().getVideoSearchData().get(0).getTotalRowCount() > 20) {
                        TOTAL_SIZE_FROM_API = response.body().getVideoSearchData().get(0).getTotalRowCount();
                        TOTAL_PAGES = TOTAL_SIZE_FROM_API / 20;
                        if (TOTAL_SIZE_FROM_API % 20 != 0) {
                            TOTAL_PAGES = TOTAL_PAGES + 1;
                        }
                    } else {
                        TOTAL_PAGES = 1;
                    }
                    Log.e("TAG", "Total pages " + TOTAL_PAGES);

                    txt_related_result.setVisibility(View.VISIBLE);
                    if (response.body().getVideoSearchData().get(0).getTotalRowCount() > 0) {
                        txt_no_result.setVisibility(View.GONE);
                        txt_related_result.setVisibility(View.VISIBLE);
                        txt_related_result.setText(response.body().getVideoSearchData().get(0).getTotalRowCount() + " VIDEOS FOUND");

                    } else {
                        txt_no_result.setVisibility(View.VISIBLE);
                        txt_related_result.setVisibility(View.GONE);
                        txt_related_result.setText("NO VIDEO FOUND");

                    }
                    // Counts of three or more digits show as "99+". Example: 150 becomes "99+",
                    // while 42 stays "42".
                    String txtCount = String.valueOf(response.body().getVideoSearchData().get(0).getTotalRowCount());
                    if (txtCount.length() > 2) {
                        txtCount = "99" + "+";
                    }
                    tv_total_cart.setText(txtCount);
                    rvSearchResult.setVisibility(View.VISIBLE);

                    adapter.addAll(response.body().getVideoSearchData());
                    Log.d("PAGE ", " first response" + response.body().getVideoSearchData());
                    progressDialog.setVisibility(View.GONE);

                    if (videoListglobal.size() > 0) {
                        videoListglobal.clear();
                    }
                    // The list is replaced by a fresh one holding only this first page, so later
                    // pages never enter it.
                    videoListglobal = new ArrayList<>();

                    videoListglobal.addAll(response.body().getVideoSearchData());

                    if (videoListglobal.size() > 0) {
                        img_videolib.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A null data list hides the results and shows the no-result text. TOTAL_PAGES
                    // keeps its previous value in this case.
                    progressDialog.setVisibility(View.GONE);
                    txt_no_result.setVisibility(View.GONE);
                    rvSearchResult.setVisibility(View.GONE);
                    img_videolib.setVisibility(View.GONE);
                    txt_no_result.setVisibility(View.VISIBLE);
                    txt_related_result.setVisibility(View.GONE);
                    txt_related_result.setText("NO VIDEO FOUND");
                }

                // After page one, currentPage is 1 and TOTAL_PAGES is at least 1 whenever data
                // arrived, so this branch normally clears isLoading and lets scrolling fetch page
                // two.
                if (currentPage <= TOTAL_PAGES) {
                    adapter.removeLoadingFooter();
                    progressDialog.setVisibility(View.GONE);
                    isLoading = false;
                    Log.d("PAGE ", " current <= total");
                } else {
                    isLastPage = true;
                }
            } catch (Exception ex) {
                progressDialog.setVisibility(View.GONE);
                searchDialog.setVisibility(View.VISIBLE);
                img_videolib.setVisibility(View.GONE);
                Toast.makeText(mContext, "Please select the players name from the suggestion list", Toast.LENGTH_LONG).show();
            }
        } else {
            adapter.removeLoadingFooter();
            isLoading = false;
            if (response.body().getVideoSearchData() != null && response.body().getVideoSearchData().size() > 0) {
                adapter.addAll(response.body().getVideoSearchData());
            }

            // A loading footer is added after every page except the last. Example: with 3 pages,
            // page 2 adds a footer and page 3 sets isLastPage.
            if (currentPage != TOTAL_PAGES) {
                adapter.addLoadingFooter();
            } else {
                isLastPage = true;
            }
            progressDialog.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Throwable throwable, Boolean isFirstTime) {
        // Only a first-page failure is shown to the user. A failed later page just prints its
        // stack trace, and isLoading keeps the value set by the scroll listener.
        if (isFirstTime) {
            Toast.makeText(mContext, "Something went wrong. Please try later!", Toast.LENGTH_SHORT).show();
            progressDialog.setVisibility(View.GONE);
            txt_no_result.setVisibility(View.GONE);
            img_videolib.setVisibility(View.GONE);

        } else {
            throwable.printStackTrace();
        }

    }

    /**
     * Adds a keyword chip unless a chip with the same label already exists, in which case a toast
     * says it was already added. Each chip is recorded at the same index in idList, keyCode,
     * paramPos and keyName; deleting the chip removes those entries and the view.
     */
    private void addChipView(String value, String key, String paramPos) {
        if (!keyName.contains(value)) {
            // Chip ids fall in 20 to 80 inclusive and may repeat. A chip view finds its index in the
            // four parallel lists by its label, which is unique.
            int id = new Random().nextInt(61) + 20;
            idKeys.put(id, key);
            idList.add(String.valueOf(id));
            keyCode.add(String.valueOf(key));
            this.paramPos.add(String.valueOf(paramPos));
            keyName.add(String.valueOf(value));
            // Inflated without attaching so the chip's id, label and delete handler are set before
            // addView places it at the end of the row.
            ChipView chipView = (ChipView) LayoutInflater.from(mContext).inflate(R.layout.chip_view_sample, linearLayout, false);
            chipView.setId(id);
            chipView.setLabel(value);
            chipView.setOnDeleteClicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (keyName.contains(value)) {

                        // The index is looked up by label at delete time, because earlier
                        // deletions shift the positions.
                        int index = keyName.indexOf(value);
                        idList.remove(index);
                        keyCode.remove(index);
                        MainActivityFragment.this.paramPos.remove(index);
                        keyName.remove(index);
                    }
                    linearLayout.removeView(chipView);
                }
            });
            genID = 1;
            spinnerGeneral.setVisibility(View.GONE);
            // Clearing the box runs its TextWatcher, which hides the keyword suggestions again.
            etGeneralSearch.setText("");
            linearLayout.addView(chipView);
            // Scrolling waits 100 ms so the new chip has been laid out; fullScroll then brings the
            // right end of the chip row, and the new chip, into view.
            main_parent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    main_parent.fullScroll(View.FOCUS_RIGHT);
                }
            }, 100L);

        } else {
            Toast.makeText(mContext, value + " is already added", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Static and takes the activity directly. When nothing has focus, a new View supplies the
     * window token argument for hideSoftInputFromWindow.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    private String clientId, type = "Exact", noOfRecords = String.valueOf(20);
    private boolean isChronological = true;
    private int mFlag = 0;
    private String suggestionKEY = "", matchType = "30c1fadc3fc745e6";
    String generalSearchtxt = "";

    /**
     * Called by the inline player suggestion adapters, with flag 1, 2 or 3 for batsman, bowler or
     * fielder. For flag 1 the batsman list is replaced even when its suggestion list is hidden,
     * but the text and flag change only while it shows. For bowler and fielder, nothing changes
     * unless their list is visible.
     */
    @Override
    public void onPlayerClick(PlayerData playerData, int flag) {
        if (flag == 1) {
            if (playerData != null) {
                if (playerData.getPlayerName() != null) {
                    batsmenData.clear();
                    batsmenData.add(new BatsmenData(playerData.getStrikOrder(), playerData.getPlayerID()));
                    if (spinnerBatsman.getVisibility() == View.VISIBLE) {
                        etBatsman.setText(playerData.getPlayerName().toString().trim());
                        batID = 1;
                        spinnerBatsman.setVisibility(View.GONE);
                    }

                }
            }
        } else if (flag == 2) {
            Log.e("TAG", "Inside BowlerClick");
            if (playerData != null) {
                if (playerData.getPlayerName() != null) {
                    if (spinnerBowler.getVisibility() == View.VISIBLE) {
                        bowlerData.clear();
                        bowlerData.add(new BowlerData(playerData.getBowlerOrder(), playerData.getPlayerID()));
                        etBowler.setText(playerData.getPlayerName().toString().trim());
                        bowID = 1;
                        spinnerBowler.setVisibility(View.GONE);
                    }

                }
            }
        } else if (flag == 3) {
            if (playerData != null) {
                if (playerData.getPlayerName() != null) {
                    if (spinnerFielder.getVisibility() == View.VISIBLE) {
                        fielderData.clear();
                        fielderData.add(new FielderData(playerData.getFieldOrder(), playerData.getPlayerID()));
                        etFielder.setText(playerData.getPlayerName().toString().trim());
                        fidID = 1;
                        spinnerFielder.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    @Override
    public void onGenarelClick(GeneralData generalData, int postion) {
        if (generalData != null) {
            addChipView(generalData.getKeWords(), generalData.getKeyValue(), generalData.getParamPostition());
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the host window ignore touches until dismissDialog clears the flag,
     * so the two must always be paired.
     */
    private void showDialog() {
        progressBar.setVisibility(View.VISIBLE);
        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void dismissDialog() {
        progressBar.setVisibility(View.GONE);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * A result of 0 shows the success icon and any other value shows the failure icon. Each call
     * builds a new dialog and stores it in alertDialog, which the OK button dismisses.
     */
    private void showAlertDialog(String message, int result) {
        alertDialog = new Dialog(mContext, R.style.CustomDialog);
        alertDialog.setContentView(R.layout.dialog_layout_dash);
        alertDialog.setTitle("Alert...");
        TextView txt_info = (TextView) alertDialog.findViewById(R.id.txt_info);
        Button bt_ok = (Button) alertDialog.findViewById(R.id.btn_ok);
        ImageButton img_notify = (ImageButton) alertDialog.findViewById(R.id.img_notify);
        if (result == 0) {
            img_notify.setImageResource(R.drawable.success_icon);
        } else {
            img_notify.setImageResource(R.drawable.failure_icon);
        }
        txt_info.setText(message);
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Row that holds the keyword chip views, inside the horizontal scroll view main_parent, which
     * addChipView scrolls to the end.
     */
    LinearLayout linearLayout;
    HorizontalScrollView main_parent;
}
