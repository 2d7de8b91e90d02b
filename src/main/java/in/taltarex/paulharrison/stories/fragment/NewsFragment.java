/*
 * Shows two horizontal news lists fed from one season-based feed, with a season spinner and a
 * refresh button. The season entries arrive as a Data list in the fragment arguments.
 * getSeasonList copies their paths into parallel lists indexed by spinner position, loads the
 * first season's allData URL, and reloads whichever season the user picks. getNewsService fetches
 * that URL through Retrofit, unwraps the onNews(...) body, parses it with Gson and puts new
 * adapters on both lists over the shared news list. The refresh button keeps spinning until a load
 * succeeds, which it learns from the isRefreshBtn flag that getNewsService sets.
 */
package in.taltarex.paulharrison.stories.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import in.taltarex.paulharrison.MainActivity;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.global.RealmController;
import in.taltarex.paulharrison.global.StatefulRecyclerView;
import in.taltarex.paulharrison.service.RetrofitService;
import in.taltarex.paulharrison.stories.adapter.NewsAdapter;
import in.taltarex.paulharrison.stories.model.Category;
import in.taltarex.paulharrison.stories.model.CategoryModel;
import in.taltarex.paulharrison.stories.model.Data;
import in.taltarex.paulharrison.stories.model.News;
import in.taltarex.paulharrison.stories.model.NewsModel_Old;
import in.taltarex.paulharrison.InternetConnection;
import in.taltarex.paulharrison.views.SearchableSpinner;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Create instances through newInstance so that onCreate receives the season list in its arguments.
 */
public class NewsFragment extends Fragment {

    private String mTitle;
    private String mURL = "";
    private StatefulRecyclerView latest_list_news;
    /**
     * Both adapters are built over this list; getNewsService replaces the reference with each
     * parsed feed instead of editing it in place.
     */
    private ArrayList<News> news = new ArrayList<>();
    private NewsAdapter newsAdapter;
    private CategoryModel categoryModel;
    public ProgressBar latestProgressBar;

    private TextView txt_latest, txt_trending;
    private StatefulRecyclerView trending_list_news;
    private LinearLayoutManager trending_layoutManager, latest_layoutManager;
    public ProgressBar trendingProgressBar;
    /**
     * Set true after a successful news load. The refresh button acts only while it is true, and
     * the spin loop stops once it becomes true again. It starts false, so the button does nothing
     * before the first load.
     */
    private boolean isRefreshBtn = false;
    private Handler mHandler;
    private Runnable mRunnable;
    private FloatingActionButton fab;
    private boolean flagRefresh = false;
    private Handler refreshHandler;
    private Runnable refreshRunnable;
    private NewsModel_Old newsModel;
    /**
     * Categories from the last category response, read by getCategory; reset to an empty list when
     * the request is not successful or has no URL.
     */
    private ArrayList<Category> categories = new ArrayList<>();
    private SearchableSpinner spinnerseason;
    /**
     * Spinner position i is used as index i into each parallel list below; getSeasonList fills
     * them together in datas order.
     */
    private final ArrayList<String> seasonList = new ArrayList<>();
    private final ArrayList<String> CategoryURL = new ArrayList<>();
    private final ArrayList<String> CategoryFeedURL = new ArrayList<>();
    private final ArrayList<String> feedPath = new ArrayList<>();
    /**
     * Holds each season's allData URL, the only value passed on to getNewsService.
     */
    private final ArrayList<String> allData = new ArrayList<>();
    private final ArrayList<String> catggoryFileName = new ArrayList<>();
    private View view;

    private Realm realm;
    /**
     * Replaced in onCreate by the list from the arguments, when arguments exist.
     */
    private ArrayList<Data> datas = new ArrayList<>();

    public NewsFragment() {
    }

    /**
     * Packs the title, URL and season list into arguments so the framework can rebuild the
     * fragment with them; the list is stored as Serializable, so its Data elements must be
     * serializable when the bundle is saved.
     */
    public static NewsFragment newInstance(String title, String url, ArrayList<Data> data) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putString("URL", url);
        args.putSerializable("Data", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Capitalises each run of letters and lowercases the rest of it. For example "MATCH
     * reports-u19" becomes "Match Reports-U19". Null or empty input returns an empty string.
     */
    public static String caps(String string) {
        if (string != null && !string.equals("")) {
            StringBuffer res = new StringBuffer();
            // Matches runs of ASCII letters only; digits, spaces and punctuation fall between
            // matches and are copied through unchanged by appendReplacement and appendTail.
            Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
            Matcher match = pattern.matcher(string);
            while (match.find()) {
                match.appendReplacement(res, match.group(1).toUpperCase() + match.group(2).toLowerCase());
            }
            return match.appendTail(res).toString();
        }
        return "";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mTitle, mURL and datas keep their field defaults.
        if (getArguments() != null) {
            mTitle = getArguments().getString("TITLE");
            mURL = getArguments().getString("URL");
            // Each instance keeps its own seasons from its arguments.
            datas = (ArrayList<Data>) getArguments().getSerializable("Data");
        }

        realm = RealmController.with(this).getRealm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_category, container, false);
        latest_list_news = view.findViewById(R.id.latestNewsList);
        trending_list_news = view.findViewById(R.id.trendingNewslist);
        latestProgressBar = view.findViewById(R.id.progress_bar);
        txt_latest = view.findViewById(R.id.txt_latest);
        txt_trending = view.findViewById(R.id.txt_trending);
        txt_latest.setText("Announcements");
        txt_trending.setText("Match News");
        trendingProgressBar = view.findViewById(R.id.progress_bar1);
        latest_list_news.setHasFixedSize(true);
        latest_list_news.setItemViewCacheSize(10);
        latest_list_news.setDrawingCacheEnabled(true);
        latest_list_news.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        spinnerseason = view.findViewById(R.id.spinnerseason);
        // Both lists scroll horizontally, and only the announcements list gets the spacing
        // decoration.
        latest_layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // With two spans on a linear list, items alternate between column 0 and column 1, so even
        // positions get the wider left gap; see the trace in getItemOffsets.
        latest_list_news.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(2), true));
        trending_layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        trending_list_news.setLayoutManager(trending_layoutManager);
        latest_list_news.setLayoutManager(latest_layoutManager);
        if (datas != null) {
            Log.e("datas", "datas " + datas.size());
        }
        // Both lists start on the same, initially empty, news list and differ only in the boolean
        // passed to NewsAdapter. The field ends up holding the trending list's adapter.
        if (news != null) {
            newsAdapter = new NewsAdapter(getActivity(), news, true);
            latest_list_news.setAdapter(newsAdapter);
            newsAdapter = new NewsAdapter(getActivity(), news, false);
            trending_list_news.setAdapter(newsAdapter);
        }
        fab = view.findViewById(R.id.fab);
        // Dimmed while idle; the refresh loop raises it to full opacity and restores this value
        // when a load completes.
        fab.setAlpha(.3f);
        fab.setOnClickListener(mClickListenerFab);
        this.view = view;
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no connection nothing is loaded and the season spinner gets no adapter. Until a
        // load succeeds, a button press either shows the connection toast or, when online, does
        // nothing.
        if (InternetConnection.isNetworkConnected(getContext())) {
            getSeasonList();
        }
    }

    /**
     * Rebuilds the season spinner from datas and starts loading the first season. The parallel
     * lists are cleared first so repeated calls, such as from the refresh button, do not append
     * duplicates. An entry with a null season name is skipped entirely; other entries add each
     * path only when it is non-null, trimmed.
     */
    private void getSeasonList() {
        ArrayList<String> seasonName = new ArrayList<>();
        CategoryURL.clear();
        CategoryFeedURL.clear();
        feedPath.clear();
        catggoryFileName.clear();
        allData.clear();
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i) != null && datas.get(i).getSeasonName() != null) {
                    seasonName.add("" + datas.get(i).getSeasonName().trim());
                    if (datas.get(i).getCategoryPath() != null) {
                        CategoryURL.add("" + datas.get(i).getCategoryPath().trim());
                    }
                    if (datas.get(i).getCategBasedFeedPath() != null) {
                        CategoryFeedURL.add("" + datas.get(i).getCategBasedFeedPath().trim());
                    }
                    if (datas.get(i).getFeedpath() != null) {
                        feedPath.add("" + datas.get(i).getFeedpath().trim());
                    }
                    if (datas.get(i).getCategoryFileName() != null) {
                        catggoryFileName.add("" + datas.get(i).getCategoryFileName().trim());
                    }
                    if (datas.get(i).getAllData() != null) {
                        allData.add("" + datas.get(i).getAllData().trim());
                    }
                }
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_item_stories, seasonName);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerseason.setAdapter(adapter);
        // Loads the first season's feed right away, before the selection listener is attached.
        getNewsService(allData.get(0).trim());
        // Each selection reads index i of the parallel lists, trims the values, logs the category
        // URL and reloads the news from that season's allData URL.
        spinnerseason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String categoryURL = "";
                String categoryFeedURL = "";
                String fileName = "";
                String categoryFileName = "";
                String alldata = "";

                if (CategoryURL.get(i) != null) {
                    categoryURL = CategoryURL.get(i).trim();
                }
                if (CategoryFeedURL.get(i) != null) {
                    categoryFeedURL = CategoryFeedURL.get(i).trim();
                }
                if (feedPath.get(i) != null) {
                    fileName = feedPath.get(i).trim();
                }
                if (catggoryFileName.get(i) != null) {
                    categoryFileName = catggoryFileName.get(i).trim();
                }
                if (allData.get(i) != null) {
                    alldata = allData.get(i).trim();
                }
                Log.e("categoryURL", "categoryURL " + categoryURL);
                getNewsService(alldata);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fetches the category file named categoryFileName from the base url and hands the result to
     * getCategory together with the remaining arguments. A null url does nothing. A blank url or a
     * response that is not successful clears categories and calls getCategory at once, so the All
     * News fallback still appears. A network failure calls nothing.
     */
    private void getCategoryService(String url, final String categoryFeedURL, final String feedPath, String categoryFileName, final String allDataValue) {
        if (url != null) {
            if (!url.trim().equals("")) {
                Log.e("categoryURL", "categoryURL " + url);
                Call<String> call = new RetrofitService(url).getRetrofitInstance().getCategory(categoryFileName);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            String comtString = response.body();
                            // String.replace removes every occurrence of both wrapper pieces, not
                            // just the outer one: a body onCategory({...}); becomes {...}.
                            if (comtString.contains("onCategory(")) {
                                String str1 = comtString.replace("onCategory(", "");
                                String str2 = str1.replace(");", "");
                                Gson gson = new Gson();
                                categoryModel = gson.fromJson(str2, CategoryModel.class);
                                // If Gson returns null, as it does for empty input, the next line
                                // throws and is caught here, leaving categories unchanged and
                                // getCategory uncalled.
                                try {
                                    categories = categoryModel.getCategory();
                                    getCategory(categoryFeedURL, feedPath, allDataValue);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Log.e("comptString", "failed ");
                            categories = new ArrayList<>();
                            getCategory(categoryFeedURL, feedPath, allDataValue);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
            } else {
                categories = new ArrayList<>();
                getCategory(categoryFeedURL, feedPath, allDataValue);
            }
        }
    }

    /**
     * Builds name and ID lists for the categories. With two or more categories, an All News entry
     * with ID 001 comes first. With exactly one, only that category is listed. An empty list
     * yields just All News, and a null list yields nothing. For example, categories named "match
     * report" and "INJURIES" give All News, Match Report, Injuries.
     */
    private void getCategory(String categoryFeedURL, String feedPath, String allDataValue) {
        ArrayList<String> categoryName = new ArrayList<>();
        ArrayList<String> categoryID = new ArrayList<>();
        if (categories != null) {
            if (categories.size() > 0) {
                if (categories.size() > 1) {
                    categoryName.add("All News");
                    categoryID.add("001");
                }
                for (int i = 0; i < categories.size(); i++) {
                    if (categories.get(i) != null) {
                        if (categories.get(i).getCategoryName() != null) {
                            categoryName.add("" + caps("" + categories.get(i).getCategoryName().trim()));
                        }
                        if (categories.get(i).getCategoryID() != null) {
                            categoryID.add("" + categories.get(i).getCategoryID().trim());
                        }
                    }
                }
            } else {
                categoryName.add("All News");
                categoryID.add("001");
            }
        }

        // Needs an attached activity as context; when a response arrives after the fragment has
        // detached, getActivity returns null.
        if (getActivity() != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                    R.layout.spinner_item_stories, categoryName);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        }
    }

    /**
     * Requests the news feed with url as the Retrofit base and, on success, replaces news and
     * rebuilds both adapters. A null or blank url sends nothing. A failed request, an unsuccessful
     * response or a body without onNews( leaves isRefreshBtn false, so a running refresh animation
     * keeps repeating.
     */
    private void getNewsService(String url) {
        if (url != null && !url.trim().equals("")) {
            Call<String> call = new RetrofitService(url).getRetrofitInstance().getNews();
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        String comtString = response.body();
                        // The body is JSON wrapped as onNews(...);. Only the outer wrapper is
                        // removed, and then the rest is parsed. Bodies without the prefix are
                        // ignored.
                        if (comtString.contains("onNews(")) {
                            // For example, onNews({...}); gives str1 = {...}); after the first
                            // prefix, and str2 = {...} by cutting at the last ");", so any inner
                            // occurrences stay in the JSON.
                            String str1 = comtString.substring(comtString.indexOf("onNews(") + "onNews(".length());
                            String str2 = str1.lastIndexOf(");") >= 0 ? str1.substring(0, str1.lastIndexOf(");")) : str1;
                            Gson gson = new Gson();
                            newsModel = gson.fromJson(str2, NewsModel_Old.class);
                            try {
                                // A null model makes this line throw; the outer catch then skips
                                // the flag updates below.
                                news = newsModel.getNews();
                                Log.e("news", "news" + news);
                                try {
                                    // Any exception here reruns the same setup in the catch. A
                                    // second failure propagates from there to the outer catch, and
                                    // the flags stay unset.
                                    newsAdapter = new NewsAdapter(getActivity(), news, true);
                                    latest_list_news.setAdapter(newsAdapter);
                                    newsAdapter = new NewsAdapter(getActivity(), news, false);
                                    trending_list_news.setAdapter(newsAdapter);
                                } catch (Exception e) {
                                    newsAdapter = new NewsAdapter(getActivity(), news, true);
                                    latest_list_news.setAdapter(newsAdapter);
                                    newsAdapter = new NewsAdapter(getActivity(), news, false);
                                    trending_list_news.setAdapter(newsAdapter);
                                    e.printStackTrace();
                                }
                                // Setting isRefreshBtn ends the spin loop at its next end action
                                // and allows the next button press.
                                flagRefresh = true;
                                isRefreshBtn = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Log.e("comptString", "failed ");
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Returns the items the latest list's adapter already holds, followed by news entries from
     * that count up to numberOfItems. For example, 10 held items and numberOfItems 25 give items 0
     * to 9 from the adapter plus news 10 to 24. subList throws unless the held count is at most
     * numberOfItems and numberOfItems is at most news.size().
     */
    private List<News> getItemsToBeLoaded(int currIndex, int numberOfItems) {
        NewsAdapter newsAdapter = (NewsAdapter) latest_list_news.getAdapter();
        List<News> itemsAdapter = newsAdapter.getItems();
        List<News> itemsC = news.subList(itemsAdapter.size(), numberOfItems);
        List<News> allNews = new LinkedList<>();
        allNews.addAll(itemsAdapter);
        allNews.addAll(itemsC);
        return allNews;
    }

    /**
     * Starts a refresh only when online and only after a successful load. It clears both flags,
     * disables the button, spins it once over 800 ms and reloads the seasons. Each spin's end
     * action checks isRefreshBtn: while it is false and the device is online it spins again, and
     * once a load sets it true it restores clickability and the dimmed alpha.
     */
    private final View.OnClickListener mClickListenerFab =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (InternetConnection.isNetworkConnected(getActivity())) {
                        if (isRefreshBtn) {
                            flagRefresh = false;
                            isRefreshBtn = false;
                            fab.setClickable(false);

                            refreshHandler = new Handler();
                            refreshRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    if (!isRefreshBtn) {
                                        if (InternetConnection.isNetworkConnected(getActivity())) {
                                            // withEndAction(this) chains the next 800 ms turn, so
                                            // the button turns continuously until the flag
                                            // changes.
                                            fab.animate()
                                                    .rotationBy(360)
                                                    .withEndAction(this)
                                                    .setDuration(800)
                                                    .setInterpolator(new LinearInterpolator())
                                                    .start();
                                            fab.setAlpha(1F);
                                            refreshHandler.postDelayed(mRunnable, 801);
                                        }
                                    } else {
                                        fab.setClickable(true);
                                        fab.setAlpha(.3f);
                                    }
                                }
                            };

                            refreshHandler.postDelayed(mRunnable, 801);
                            fab.setAlpha(1F);

                            fab.animate()
                                    .rotationBy(360)
                                    .withEndAction(refreshRunnable)
                                    .setDuration(800)
                                    .setInterpolator(new LinearInterpolator())
                                    .start();
                            // Clears and refills the parallel lists, gives the spinner a new
                            // adapter and fetches the first season again, whichever season was
                            // selected.
                            getSeasonList();
                        }
                    } else {
                        // Offline, the button stays clickable and only a toast is shown.
                        fab.setClickable(true);
                        Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }
            };

    /**
     * The host activity must be MainActivity, otherwise the cast throws ClassCastException.
     */
    private final View.OnClickListener mOnClickListenerNav = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ((MainActivity) getActivity()).open();
        }
    };

    @Override
    public void onResume() {
        // System.gc only requests a collection; the runtime may ignore it.
        System.gc();
        super.onResume();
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

    /**
     * Scales dp by the display density and rounds, so dpToPx(2) on a density of 2.0 returns 4
     * pixels.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Splits the spacing between items by column so that neighbouring items share one gap. The
     * column comes from the adapter position modulo spanCount, and integer division truncates each
     * share.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private final int spanCount;
        private final int spacing;
        private final boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Trace with spanCount 2 and spacing 4: column 0 gets left 4 and right 2, column 1
                // gets left 2 and right 4. Outer edges get the full spacing and the gap between
                // neighbours sums to 4.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first spanCount positions get a top gap. Every item gets a bottom gap,
                // so rows are separated by one spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // With the same values and no edges, column 0 gets left 0 and right 2, column 1
                // gets left 2 and right 0, and top gaps start from the second row.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }


}
