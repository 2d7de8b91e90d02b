/*
 * Shows a two-column grid of photos for the seasons passed in as arguments, with a season spinner,
 * a category spinner, a text filter and a refresh button. getSeasonList turns the season entries
 * into parallel path lists and a spinner, then loads the first season's feed through
 * getPhotoService. That method unwraps an onPhotos(...) response, parses it with Gson into photos
 * and shows the first ten items. The infinite scroll listener then grows the shown list ten at a
 * time, using loadItemCount to track progress. The fields photos, loadItemCount, page and
 * isRefreshBtn are shared by the network callbacks, the scroll listener, the search filter and the
 * refresh button, so any of them may reset the others.
 */
package in.taltarex.paulharrison.stories.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import in.taltarex.paulharrison.MainActivity;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.flicker.model.event.SearchEvent;
import in.taltarex.paulharrison.flicker.service.FlickrService;
import in.taltarex.paulharrison.flicker.util.AppUtil;
import in.taltarex.paulharrison.flicker.util.RowClickListener;
import in.taltarex.paulharrison.flicker.util.ScreenStateManager;
import in.taltarex.paulharrison.global.RealmController;
import in.taltarex.paulharrison.global.StatefulRecyclerView;
import in.taltarex.paulharrison.service.RetrofitService;
import in.taltarex.paulharrison.stories.adapter.PhotoCrudAdapter;
import in.taltarex.paulharrison.stories.model.Category;
import in.taltarex.paulharrison.stories.model.CategoryModel;
import in.taltarex.paulharrison.stories.model.Data;
import in.taltarex.paulharrison.stories.model.PhotoModel;
import in.taltarex.paulharrison.stories.model.Photos;
import in.taltarex.paulharrison.InternetConnection;
import in.taltarex.paulharrison.views.SearchableSpinner;
import in.taltarex.paulharrison.views.infinitescroll.InfiniteScrollListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lifecycle order matters here: onCreate reads the arguments, onCreateView builds the views and
 * starts the first load, and onStart/onStop register and unregister the EventBus subscriber.
 */
public class PhotoFragmentCrud extends Fragment implements RowClickListener<PhotoModel> {
    // app title
    private String mTitle;
    /**
     * Starts as "", but onCreate replaces it with the "URL" argument, which is null when that key
     * is absent.
     */
    private String mURL = "";
    private StatefulRecyclerView list_news;
    private PhotoCrudAdapter photosAdapter;
    private AppBarLayout appbar;
    SearchView searchView;
    //Api interface
    private final FlickrService flickrService = FlickrService.INSTANCE;
    /**
     * Holds the full list from the last parsed feed. Adapters receive only slices or
     * concatenations of it, while the filter and the scroll loader read the whole list.
     */
    private ArrayList<Photos> photos = new ArrayList<>();
    /**
     * Keeps the last successfully parsed photo response.
     */
    private PhotoModel photoModel;
    /**
     * True when no photo load is running, so a fab tap may start a refresh. A tap sets it false,
     * and it becomes true again once a response or failure arrives.
     */
    private boolean isRefreshBtn = false;

    //App Bar Properties
    private FloatingActionButton fab;
    /**
     * Set true after a photo feed parses and set false when a refresh tap starts.
     */
    private boolean flagRefresh = false;
    private View view;
    private Runnable mRunnable, refreshRunnable;
    private Handler mHandler, refreshHandler;
    private ScreenStateManager screenStateManager;
    public ProgressBar progressBar, progressBar1;

    /**
     * Use always a new instance() static method to get a fragment instance
     * returns fragment instance
     */
    public static PhotoFragmentCrud newInstance(String title, String url, ArrayList<Data> data) {
        PhotoFragmentCrud fragment = new PhotoFragmentCrud();

        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putString("URL", url);
        // The list goes in as a Serializable, so the Data elements must be serializable for the
        // Bundle to be saved and restored.
        args.putSerializable("Data", data);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, the fields keep their defaults: an empty season list, a null title
        // and an empty URL.
        if (getArguments() != null) {
            mTitle = getArguments().getString("TITLE");
            mURL = getArguments().getString("URL");
            datas = (ArrayList<Data>) getArguments().getSerializable("Data");


        }

        // The Realm instance is obtained here, before any view exists.
        realm = RealmController.with(this).getRealm();
    }

    /**
     * Field initializers run at construction, so this empty list is what getSeasonList sees unless
     * onCreate replaces it from the arguments.
     */
    private ArrayList<Data> datas = new ArrayList<>();

    /*
     * Widgets initialization is done in this method.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.whatsnew_fragment, root, false);
        list_news = (StatefulRecyclerView) rootView.findViewById(R.id.newslist);
        appbar = (AppBarLayout) rootView.findViewById(R.id.appbar);
        // The app bar is hidden, and the search view below takes its place at the top.
        appbar.setVisibility(View.GONE);

        searchView = (SearchView) rootView.findViewById(R.id.searchView);
        searchView.setVisibility(View.VISIBLE);
        //progress bar
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        progressBar1 = (ProgressBar) rootView.findViewById(R.id.progress_bar1);

        ImageView img_navLogo = (ImageView) rootView.findViewById(R.id.img_navLogo);
        // The click handler casts the host to MainActivity, so this fragment must be hosted by
        // that activity.
        img_navLogo.setOnClickListener(mOnClickListenerNav);

        list_news.setHasFixedSize(true);
        list_news.setItemViewCacheSize(10);
        list_news.setDrawingCacheEnabled(true);
        list_news.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        list_news.setLayoutManager(new LinearLayoutManager(getContext()));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        /* Spinner binding Start*/
        spinnerseason = (SearchableSpinner) rootView.findViewById(R.id.spinnerseason);
        spinnercategory = (SearchableSpinner) rootView.findViewById(R.id.spinnercategory);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_news.setLayoutManager(layoutManager);

        // The last layout manager set wins: a two-column grid. The field keeps this reference
        // because createInfiniteScrollListener reads it, so this assignment must come before the
        // listener is created.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        // set the custom layout manager
        list_news.setLayoutManager(layoutManager);
        // add spacing around each grid item
        list_news.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(2), true));
        // Starts at zero because the first adapter wraps the still-empty photos list.
        loadItemCount = 0;
        photosAdapter = new PhotoCrudAdapter(getActivity(), photos, false);
        LinearLayout linearContent = (LinearLayout) rootView.findViewById(R.id.linear);
        screenStateManager = new ScreenStateManager(linearContent);
        // Fades items in over 500 ms. Later adapters are set directly on the list and replace this
        // wrapper.
        AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(photosAdapter);

        animationAdapter.setDuration(500);
        list_news.setAdapter(animationAdapter);
        // The scroll listener is attached to the RecyclerView itself, so it keeps working after
        // each adapter swap.
        list_news.addOnScrollListener(createInfiniteScrollListener());

        fab = (FloatingActionButton) rootView.findViewById(R.id.fab);
        // The fab stays dimmed until a load finishes and refreshing becomes possible.
        fab.setAlpha(0.3f);
        fab.setOnClickListener(mClickListenerFab);
        setScrollListener();
        // Fills the season spinner and starts loading the first season's feed.
        getSeasonList();
        view = rootView;

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering runs over every fetched photo, not only the pages shown, so nothing is
                // left for the scroll loader. Titles are matched case-insensitively, and an empty
                // query matches everything.
                ArrayList<Photos> photoName = filter(photos, s);
                loadItemCount = photos.size();
                // The filtered adapter replaces the current one without the fade-in wrapper.
                // Clearing the query shows every fetched photo at once.
                list_news.setAdapter(new PhotoCrudAdapter(getActivity(), photoName, false));

                return false;
            }
        });
        return rootView;
    }

    /**
     * Search name using entered characters
     *
     * @param models
     * @param query  from search view
     * @return available model
     */
    private ArrayList<Photos> filter(ArrayList<Photos> models, String query) {
        // Both the query and the titles are lowercased with the default locale, so for example
        // "Sun" matches "Sunset" and "a sunny day".
        query = query.toLowerCase();
        final ArrayList<Photos> filteredModelList = new ArrayList<>();
        for (Photos model : models) {
            final String text = model.getTitle().toLowerCase();
            // A match is any substring match, not only a match at the start of the title.
            if (text.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    private View.OnClickListener mClickListenerFab = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (InternetConnection.isNetworkConnected(getActivity())) {
                // Taps made while a load is still running, or before the first load ends, do
                // nothing.
                if (isRefreshBtn) {
                    flagRefresh = false;
                    isRefreshBtn = false;
                    refreshHandler = new Handler();
                    // Runs at the end of each 360° spin. While the load is still running, it
                    // starts another spin with itself as the end action, which keeps the button
                    // turning. Once a load sets isRefreshBtn, the next end action dims the fab and
                    // the chain stops. If the network drops mid-chain, the chain stops without
                    // dimming.
                    refreshRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (!isRefreshBtn) {
                                if (InternetConnection.isNetworkConnected(getActivity())) {
                                    fab.animate().rotationBy(360).withEndAction(this).setDuration(800).setInterpolator(new LinearInterpolator()).start();
                                    fab.setAlpha(1f);
                                    refreshHandler.postDelayed(mRunnable, 800 + 1);
                                }
                            } else {
                                fab.setAlpha(0.3f);
                            }
                        }
                    };
                    refreshHandler.postDelayed(mRunnable, 800 + 1);
                    fab.setAlpha(1f);
                    // The first spin takes 800 ms with linear timing, and its end action starts
                    // the loop described above.
                    fab.animate().rotationBy(360).withEndAction(refreshRunnable).setDuration(800).setInterpolator(new LinearInterpolator()).start();
                    // Rebuilds the season lists and reloads the first season's feed, which ends
                    // the spin through isRefreshBtn.
                    getSeasonList();

                }
            } else {
                Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A second call after onCreateView is harmless to the lists, because getSeasonList clears
        // them before refilling.
        if (InternetConnection.isNetworkConnected(getContext())) {
            getSeasonList();
        }
    }

    /*
     * Fetches the photo feed at the given path; the response is wrapped
     * in an onPhotos(...) callback.
     * @param path full path
     */
    private void getPhotoService(String path, String finalBuilder) {
        // The spinner is shown before the path check, so the early return must hide it again.
        progressBar1.setVisibility(View.VISIBLE);
        if (path == null || path.trim().equals("")) {
            progressBar1.setVisibility(View.GONE);
            return;
        }
        // A new Retrofit service is built for each call, with the given path as its base.
        RetrofitService apiService = new RetrofitService(path);
        Call<String> call = apiService.getRetrofitInstance().getPhotos();

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                progressBar1.setVisibility(View.GONE);
                //Check response status code
                if (response.isSuccessful()) {
                    list_news.setVisibility(View.VISIBLE);
                    String ComptString = response.body();
                    // The body is expected as JSON wrapped in onPhotos(...); the wrapper text is
                    // removed before parsing. A body without the wrapper hides the list.
                    if (ComptString.contains("onPhotos(")) {
                        ComptString = ComptString.replace("onPhotos(", "").replace(");", "");
                        list_news.setVisibility(View.VISIBLE);
                        photoModel = new Gson().fromJson(ComptString, PhotoModel.class);
                        try {
                            photos = photoModel.getPhotos();
                            Log.e("photos", "photos");
                            // A new feed restarts paging from the top of the list.
                            loadItemCount = 0;
                            page = 0;
                            try {
                                // With, for example, 25 photos, the first ten go to the adapter
                                // and loadItemCount becomes 10. With exactly 10 or fewer, the else
                                // branch shows the whole list at once.
                                if (photos.size() > 10) {
                                    photosAdapter = new PhotoCrudAdapter(getActivity(), photos.subList(page, 10), false);
                                    loadItemCount = 10;
                                    page = 0;
                                } else {
                                    photosAdapter = new PhotoCrudAdapter(getActivity(), photos, false);
                                    loadItemCount = photos.size();
                                    page = 0;
                                }
                            } catch (Exception e) {
                                photosAdapter = new PhotoCrudAdapter(getActivity(), photos, false);
                                loadItemCount = photos.size();
                                page = 0;
                                e.printStackTrace();
                            }
                            Log.e("photos", "photos");
                            list_news.setAdapter(photosAdapter);
                            // A successful parse allows the next refresh and stops the refresh
                            // spin loop.
                            flagRefresh = true;
                            isRefreshBtn = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A successful response without the expected wrapper still ends the
                        // refresh spin, as a failure does.
                        list_news.setVisibility(View.GONE);
                        isRefreshBtn = true;
                    }

                } else {
                    list_news.setVisibility(View.GONE);
                    isRefreshBtn = true;
                    Log.e("comptString", "failed ");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressBar1.setVisibility(View.GONE);
                list_news.setVisibility(View.GONE);
                // A failed load ends the refresh button's spin and lets it be tapped again.
                isRefreshBtn = true;
            }
        });
    }



    /*
     * convert dp into px.
     */
    private int dpToPx(int dp) {
        // applyDimension multiplies by the screen density, so 2 dp on a density of 3.0 gives 6 px
        // after rounding.
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }


    @Override
    public void onStart() {
        super.onStart();
        // Register and unregister must stay paired with onStart and onStop, because EventBus
        // rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        System.gc();
        super.onResume();
    }

    @Override
    public void onPause() {
        System.gc();
        super.onPause();
    }

    @Override
    public void onRowClicked(int position, PhotoModel model) {

    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchEvent searchEvent) {
        // Clears isLoading on the main thread whenever a SearchEvent is posted.
        isLoading = false;

    }

    protected void showConnectionError() {
        // The snackbar's settings action opens the system Wi-Fi settings screen.
        AppUtil.createSnackbar(getActivity(), R.string.connectionErrorMessage).setAction(R.string.settings, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        }).show();
    }

    protected void showSnack(final int textRessource) {
    }


    private void setScrollListener() {
    }

    private int loadItemCount;
    private LinearLayoutManager layoutManager;

    private InfiniteScrollListener createInfiniteScrollListener() {
        // The listener is given the page size and the grid layout manager, and calls
        // onScrolledToEnd when the end of the list is reached.
        InfiniteScrollListener infiniteScrollListener = new InfiniteScrollListener(MAX_ITEMS_PER_REQUEST, layoutManager) {
            @Override
            public void onScrolledToEnd(final int firstVisibleItemPosition) {
                try {
                    Log.e("firstVisiblePosition ", "firstVisibleItemPosition " + firstVisibleItemPosition);
                    // Shows the bottom progress bar for 1.5 s on a background task. The slice
                    // below is built straight away, without waiting for it.
                    simulateLoading();
                    // For example, after three pages of a 25-photo feed, loadItemCount is 25, so
                    // this is true and nothing more is added.
                    boolean areAllItemsLoaded = loadItemCount == photos.size();
                    if (areAllItemsLoaded) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        int start = loadItemCount;
                        Log.e("loadItemCount ", "loadItemCount " + loadItemCount);
                        Log.e("start ", "start " + start);
                        // Tracing a 25-photo feed: with loadItemCount at 10, endValue is 20, which
                        // is less than 25, so photos 0–20 are shown and page becomes 1. On the
                        // next pass, endValue is 30, which the else branch clamps to 25.
                        int endValue = loadItemCount + MAX_ITEMS_PER_REQUEST;
                        if (endValue < photos.size()) {
                            List<Photos> itemsToBeLoaded = getItemsToBeLoaded(start, endValue);
                            PhotoCrudAdapter offlineAdapter = new PhotoCrudAdapter(getActivity(), itemsToBeLoaded, false);
                            refreshView(list_news, offlineAdapter, firstVisibleItemPosition);
                            loadItemCount = endValue;
                            page = page + 1;
                        } else if (endValue >= photos.size()) {
                            // The amount by which the page would overrun the list is subtracted,
                            // so endValue lands exactly on photos.size().
                            int extraData = endValue - photos.size();
                            Log.e("endValue " + endValue, "endValue " + photos.size());
                            endValue = endValue - extraData;
                            List<Photos> itemsToBeLoaded = getItemsToBeLoaded(start, endValue);
                            PhotoCrudAdapter offlineAdapter = new PhotoCrudAdapter(getActivity(), itemsToBeLoaded, false);
                            refreshView(list_news, offlineAdapter, firstVisibleItemPosition);
                            loadItemCount = endValue;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        return infiniteScrollListener;
    }

    /**
     * The slice starts at the current adapter's item count, not at the start argument. The result
     * is a new list holding the shown items followed by photos from that count up to end. For
     * example, with 10 items shown and end 20, it returns 20 items.
     */
    private List<Photos> getItemsToBeLoaded(int start, int end) {
        PhotoCrudAdapter adapter = (PhotoCrudAdapter) list_news.getAdapter();
        List<Photos> previousList = adapter.getItems();
        List<Photos> photoList = photos.subList(previousList.size(), end);
        List<Photos> concatenatedList = new LinkedList<>();
        concatenatedList.addAll(previousList);
        concatenatedList.addAll(photoList);
        return concatenatedList;
    }

    private void simulateLoading() {
        // The background thread only sleeps; the progress bar is shown before the sleep and hidden
        // afterwards on the main thread.
        new AsyncTask<Void, Void, Void>() {

            protected void onPreExecute() {
                progressBar.setVisibility(View.VISIBLE);
            }

            protected Void doInBackground(Void... nothing) {
                try {
                    Thread.sleep(SIMULATED_LOADING_TIME_IN_MS);
                } catch (InterruptedException ex) {
                    // An interrupted sleep is logged, and the bar is then hidden early.
                    Log.e("MainActivity", ex.getMessage());
                }
                return null;
            }

            protected void onPostExecute(Void nothing) {
                progressBar.setVisibility(View.GONE);
            }

        }.execute();
    }

    private static final int NUMBER_OF_ITEMS = 1000;
    /**
     * The page size for the scroll loader. The first page size in getPhotoService uses the same
     * value of 10 written out directly.
     */
    private static final int MAX_ITEMS_PER_REQUEST = 10;
    /**
     * How long the bottom progress bar stays visible for each scroll-to-end event.
     */
    private static final int SIMULATED_LOADING_TIME_IN_MS = 1500;
    private boolean isLoading;
    /**
     * Counts the pages added by scrolling since the last feed load. The final, clamped page does
     * not increment it.
     */
    private int page = 0;
    private SearchableSpinner spinnerseason, spinnercategory;
    /**
     * These five lists run in parallel: entry i of each belongs to the i-th named season, which
     * matches spinner position i.
     */
    private ArrayList<String> CategoryURL = new ArrayList<>();
    private ArrayList<Category> categories = new ArrayList<>();
    private CategoryModel categoryModel;
    private ArrayList<String> CategoryFeedURL = new ArrayList<>();
    private ArrayList<String> feedPath = new ArrayList<>();
    private ArrayList<String> catggoryFileName = new ArrayList<>();
    private ArrayList<String> allData = new ArrayList<>();
    private Parcelable parce;
    private Realm realm;

    /**
     * Rebuilds the season spinner from datas and loads the first season's allData feed. Each
     * selection then loads the chosen season's feed.
     */
    private void getSeasonList() {
        ArrayList<String> arrString = new ArrayList<>();
        //array clear
        CategoryURL.clear();
        CategoryFeedURL.clear();
        feedPath.clear();
        catggoryFileName.clear();
        allData.clear();
        if (datas != null) {
            if (datas.size() > 0) {
                // Entries without a season name are skipped entirely, so they get no spinner row
                // and none of their paths are kept. A missing path is kept as "", so every list
                // lines up with the season names.
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i) != null) {
                        if (datas.get(i).getSeasonName() != null) {
                            arrString.add("" + datas.get(i).getSeasonName().trim());
                            if (datas.get(i).getCategoryPath() != null) {
                                CategoryURL.add("" + datas.get(i).getCategoryPath().trim());
                            } else {
                                CategoryURL.add("");
                            }
                            if (datas.get(i).getCategBasedFeedPath() != null) {
                                CategoryFeedURL.add("" + datas.get(i).getCategBasedFeedPath().trim());
                            } else {
                                CategoryFeedURL.add("");
                            }
                            if (datas.get(i).getFeedpath() != null) {
                                feedPath.add("" + datas.get(i).getFeedpath().trim());
                            } else {
                                feedPath.add("");
                            }
                            if (datas.get(i).getCategoryFileName() != null) {
                                catggoryFileName.add("" + datas.get(i).getCategoryFileName().trim());
                            } else {
                                catggoryFileName.add("");
                            }
                            if (datas.get(i).getAllData() != null) {
                                allData.add("" + datas.get(i).getAllData().trim());
                            } else {
                                allData.add("");
                            }
                        }
                    }
                }
            }
        }
        // The spinner rows are the trimmed season names, in the same order as the parallel lists.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_stories, arrString);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerseason.setAdapter(dataAdapter);
        // Loads the first season's feed straight away, when there is a season.
        if (!allData.isEmpty()) {
            getPhotoService(allData.get(0).trim(), "");
        }

        spinnerseason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String CategoryURLL = "";
                String CategoryFeedURLL = "";
                String feedPathh = "";
                String catggoryFileNamee = "";
                String allDataa = "";
                // The spinner position indexes these lists directly; they line up with the season
                // names.
                if (CategoryURL.get(position) != null) {
                    CategoryURLL = CategoryURL.get(position).trim();
                }
                if (CategoryFeedURL.get(position) != null) {
                    CategoryFeedURLL = CategoryFeedURL.get(position).trim();
                }
                if (feedPath.get(position) != null) {
                    feedPathh = feedPath.get(position).trim();
                }
                if (catggoryFileName.get(position) != null) {
                    catggoryFileNamee = catggoryFileName.get(position).trim();
                }
                if (allData.get(position) != null) {
                    allDataa = allData.get(position).trim();
                }
                String categoryURL = CategoryURLL;
                Log.e("categoryURL", "categoryURL " + categoryURL);
                // Only the season's allData path is fetched; the other paths are read but only the
                // category path is logged.
                getPhotoService(allDataa, "");

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Fetches the category file for a season, then builds the category spinner. A null categoryURL
     * returns without changing anything.
     */
    private void getCategoryService(String categoryURL, String categoryFeedURL, String feedPath, String catggoryFileName, String alldata) {
        if (categoryURL == null) {
            return;
        }
        // With no category path, there is no network call, and the spinner gets a single "All
        // Photos" row.
        if (categoryURL.trim().equals("")) {
            categories = new ArrayList<Category>();
            getCategory(categoryFeedURL, feedPath, alldata);
            return;
        }
        Log.e("categoryURL", "categoryURL " + categoryURL);
        RetrofitService apiService = new RetrofitService(categoryURL);
        // The category file name is passed to the request, and categoryURL serves as the base.
        Call<String> call = apiService.getRetrofitInstance().getCategory(catggoryFileName);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                //Check response status code
                if (response.isSuccessful()) {

                    String ComptString = response.body();

                    // Like the photo feed, the body is expected inside an onCategory(...) wrapper.
                    // Without it, the category spinner is left unchanged.
                    if (ComptString.contains("onCategory(")) {
                        ComptString = ComptString.replace("onCategory(", "").replace(");", "");
                        categoryModel = new Gson().fromJson(ComptString, CategoryModel.class);

                        try {
                            categories = categoryModel.getCategory();
                            getCategory(categoryFeedURL, feedPath, alldata);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    // A non-success response falls back to an empty category list, which produces
                    // the single "All Photos" row.
                    categories = new ArrayList<Category>();
                    getCategory(categoryFeedURL, feedPath, alldata);
                    Log.e("comptString", "failed ");
                }
            }

            // On a network failure, the category spinner keeps its previous adapter.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Builds two lists that should match by position, display names and IDs, and binds the names
     * to the category spinner. Selecting a category loads its feed.
     */
    private void getCategory(final String categoryFeedURL, String feedPath, String alldata) {
        ArrayList<String> categoriesArr = new ArrayList<>();
        ArrayList<String> categoriesArrId = new ArrayList<>();
        if (categories != null) {
            if (categories.size() > 0) {
                // The "All Photos" row, with ID "001", is placed at position 0 only when there is
                // more than one category, so the selection handler treats position 0 as the
                // season's whole feed.
                if (categories.size() > 1) {
                    categoriesArr.add("All Photos");
                    categoriesArrId.add("001");
                }
                for (int j = 0; j < categories.size(); j++) {
                    if (categories.get(j) != null) {
                        if (categories.get(j).getCategoryName() != null) {
                            // Names are trimmed and title-cased by caps before they are displayed.
                            String CategoryTitle = "" + caps("" + categories.get(j).getCategoryName().trim());
                            categoriesArr.add(CategoryTitle);
                        }
                        if (categories.get(j).getCategoryID() != null) {
                            categoriesArrId.add("" + categories.get(j).getCategoryID().trim());
                        }
                    }
                }
            } else {
                categoriesArr.add("All Photos");
                categoriesArrId.add("001");
            }
        }
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_stories, categoriesArr);
        dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);

        spinnercategory.setAdapter(dataAdapter2);

        spinnercategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e("categoryFeedURL", "categoryFeedURL " + categoryFeedURL);
                try {
                    String categoryFeedURLL = "";
                    String catggoryFilter = "";
                    // With more than one category, position 0 loads alldata, and any other
                    // position loads the category feed for that category's ID.
                    if (categories.size() > 1) {
                        if (position == 0) {
                            categoryFeedURLL = alldata;
                        } else {
                            if (categoriesArrId != null && categoriesArrId.get(position) != null) {
                                catggoryFilter = categoriesArrId.get(position);
                                // For example, a base of "base/" and ID "7" gives "base/7/".
                                categoryFeedURLL = "" + categoryFeedURL + catggoryFilter + "/";
                            }
                            Log.e("categoryFeedURL", "categoryFeedURL " + categoryFeedURL);
                            // If no ID produced a path, the bare base path is used instead.
                            if (categoryFeedURLL.trim().equals("")) {
                                categoryFeedURLL = "" + categoryFeedURL;
                            }
                        }
                    } else {
                        // With one category or none, the season's whole feed is loaded whatever
                        // the position.
                        if (alldata != null) {
                            categoryFeedURLL = alldata;
                        }
                        Log.e("categoryFeedURL", "categoryFeedURL " + categoryFeedURL);
                    }
                    Log.e("categoryFeedURL", "categoryFeedURL " + categoryFeedURL);
                    getPhotoService(categoryFeedURLL, feedPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


    }


    /**
     * Capitalises the first letter of each run of letters and lowercases the rest. For example,
     * "SUMMER festival" becomes "Summer Festival", "o'neil" becomes "O'Neil" and "2nd" becomes
     * "2Nd". Null or empty input returns "".
     */
    public static String caps(String s) {
        if (s == null || s.equals("")) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        // Only ASCII letters form words, so digits, spaces and punctuation separate words and are
        // copied unchanged.
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(s);

        while (m.find())
            m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2).toLowerCase());

        // appendTail copies whatever follows the last match, so trailing non-letters are kept.
        return m.appendTail(sb).toString();
    }

    /**
     * Opens the navigation drawer through the host activity when the logo is tapped.
     */
    private View.OnClickListener mOnClickListenerNav = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((MainActivity) getActivity()).open();
        }
    };

    /**
     * Sets item offsets so that columns get equal gaps. With includeEdge, the outer edges get the
     * full spacing as well.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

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
            // The column comes from the adapter position, so it follows the order in which the
            // grid fills, left to right.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With 2 columns and spacing 4: column 0 gets left 4 and right 2, and column 1
                // gets left 2 and right 4, so the middle gap totals 4. With spacing 3, integer
                // division gives column 0 a right offset of 1 and column 1 a left offset of 2,
                // which still totals 3.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing; every item gets bottom spacing, so the gaps
                // between rows are not doubled.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the outer sides get 0. With 2 columns and spacing 4, column 0
                // gets right 2 and column 1 gets left 2, and only rows after the first get top
                // spacing.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

}
