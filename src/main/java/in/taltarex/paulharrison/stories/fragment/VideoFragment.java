/*
 * Shows videos from a remote feed in two horizontal lists, chosen through a season spinner built
 * from the Data list passed in the arguments. onCreate reads the arguments, onCreateView binds the
 * views, and onActivityCreated starts the first fetch, either from the fragment URL or through
 * getSeasonList. getSeasonList fills the spinner and five parallel URL lists, then fetches again
 * on each selection. getVideoService makes an asynchronous Retrofit call, strips the wrapper from
 * the string body, parses it with Gson, and hands the same video list to both adapters. Lifecycle
 * and visibility callbacks call the video player's static release and complete methods.
 */
package in.taltarex.paulharrison.stories.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import in.taltarex.paulharrison.stories.adapter.VideosListAdapter;
import in.taltarex.paulharrison.stories.model.Category;
import in.taltarex.paulharrison.stories.model.CategoryModel;
import in.taltarex.paulharrison.stories.model.Data;
import in.taltarex.paulharrison.stories.model.VideosModelNew;
import in.taltarex.paulharrison.stories.model.videos.EventTypeInfo;
import in.taltarex.paulharrison.InternetConnection;
import in.taltarex.paulharrison.videoplayer.JCMediaManager;
import in.taltarex.paulharrison.videoplayer.JCVideoPlayer;
import in.taltarex.paulharrison.videoplayer.JCVideoPlayerManager;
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

public class VideoFragment extends Fragment {
    private Handler mHandler;
    private StatefulRecyclerView list_news, latestNewsList;
    private TextView txt_latest, txt_trending;
    private VideosListAdapter videosAdapter;
    private Runnable mRunnable;
    private String mTitle;
    private LinearLayoutManager layoutManager;
    private View view;
    /**
     * Starts empty and may become null from the arguments; getVideoService makes no request for
     * either.
     */
    private String mURL = "";
    private Realm realm;
    /**
     * Replaced after each successful parse, and getItemsToBeLoaded slices it, so it always holds
     * the last parsed feed.
     */
    private ArrayList<EventTypeInfo> videos = new ArrayList<>();
    private FloatingActionButton fab;
    private SearchableSpinner spinnerseason;
    private Handler refreshHandler;
    private Runnable refreshRunnable;
    private boolean isRefreshBtn = false;
    private boolean flagRefresh = false;
    public ProgressBar progressBar, progressBar1;
    private Parcelable parce;
    /**
     * Filled together with CategoryFeedURL, feedPath, catggoryFileName and allData by
     * getSeasonList, one entry per named season.
     */
    private ArrayList<String> CategoryURL = new ArrayList<>();
    private ArrayList<Category> categories = new ArrayList<>();
    private CategoryModel categoryModel;
    private ArrayList<String> CategoryFeedURL = new ArrayList<>();
    private ArrayList<String> feedPath = new ArrayList<>();
    private ArrayList<String> catggoryFileName = new ArrayList<>();
    private ArrayList<String> allData = new ArrayList<>();
    VideosModelNew videosModelNew;
    /**
     * This instance's season list. onCreate with arguments replaces it, including with null.
     */
    private ArrayList<Data> datas = new ArrayList();

    /**
     * Returns a new instance of this fragment with the given title, URL
     * and season data.
     */
    public static VideoFragment newInstance(String title, String mURL, ArrayList<Data> data) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putString("URL", mURL);
        // ArrayList is Serializable, and onCreate casts it back under the same "Data" key, so the
        // three keys must match those read there.
        args.putSerializable("Data", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this constructor and then restores the arguments,
     * which is why values travel in the Bundle and not through constructor parameters.
     */
    public VideoFragment() {
        // Required empty public constructor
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
            mURL = getArguments().getString("URL");
            datas = (ArrayList<Data>) getArguments().getSerializable("Data");
        }
        realm = RealmController.with(this).getRealm();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news_category, container, false);
        list_news = (StatefulRecyclerView) view.findViewById(R.id.trendingNewslist);
        latestNewsList = (StatefulRecyclerView) view.findViewById(R.id.latestNewsList);
        txt_latest = (TextView) view.findViewById(R.id.txt_latest);
        txt_trending = (TextView) view.findViewById(R.id.txt_trending);
        spinnerseason = (SearchableSpinner) view.findViewById(R.id.spinnerseason);
        txt_latest.setText("Latest Videos");
        txt_trending.setText("Trending Videos");
        // Every entry in the JCVD_PROGRESS preferences is cleared each time the view is created.
        // commit writes synchronously, so the file is empty before any list is filled.
        SharedPreferences preferences = getActivity().getSharedPreferences("JCVD_PROGRESS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();


        list_news.setHasFixedSize(true);
        // Only this manager is kept in a field. Both lists scroll horizontally.
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list_news.setLayoutManager(layoutManager);

        latestNewsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        progressBar = view.findViewById(R.id.progress_bar);
        progressBar1 = view.findViewById(R.id.progress_bar1);
        // Both bars start hidden. getVideoService shows only progressBar1, and only the response
        // path hides progressBar.
        progressBar.setVisibility(View.GONE);
        progressBar1.setVisibility(View.GONE);

        fab = (FloatingActionButton) view.findViewById(R.id.fab);
        // The button is dimmed, and no click listener is attached here.
        fab.setAlpha(0.3f);


        // The local view shadows the field, so it is copied there explicitly.
        this.view = view;
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no season data, the fragment's own URL is fetched directly. Otherwise the season
        // list drives the first fetch.
        if (datas == null) {
            getVideoService(mURL);
        }
        // Without a connection no season list is built, so with non-null datas nothing is fetched
        // at all. With null datas and a connection, getSeasonList sets an empty spinner adapter
        // and makes no extra request.
        if (InternetConnection.isNetworkConnected(getContext())) {
            getSeasonList();
        }
    }

    private void getSeasonList() {
        ArrayList<String> seasonlist = new ArrayList<>();

        // The lists are cleared so that a repeated call does not append after old entries and
        // shift the indexes.
        CategoryURL.clear();
        CategoryFeedURL.clear();
        feedPath.clear();
        catggoryFileName.clear();
        allData.clear();


        // The spinner position is used as an index into these five lists. A missing path is
        // stored as an empty string so that they stay aligned. Entries without a season
        // name are skipped entirely.
        if (datas != null && datas.size() > 0) {

            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i) != null && datas.get(i).getSeasonName() != null) {
                    seasonlist.add("" + datas.get(i).getSeasonName().trim());
                    CategoryURL.add(datas.get(i).getCategoryPath() != null ? datas.get(i).getCategoryPath().trim() : "");
                    CategoryFeedURL.add(datas.get(i).getCategBasedFeedPath() != null ? datas.get(i).getCategBasedFeedPath().trim() : "");
                    feedPath.add(datas.get(i).getFeedpath() != null ? datas.get(i).getFeedpath().trim() : "");
                    catggoryFileName.add(datas.get(i).getCategoryFileName() != null ? datas.get(i).getCategoryFileName().trim() : "");
                    allData.add(datas.get(i).getAllData() != null ? datas.get(i).getAllData().trim() : "");


                }

            }
        }



        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_stories, seasonlist);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerseason.setAdapter(adapter1);
        // The first named season's allData URL gives the initial content before the user touches
        // the spinner.
        if (!allData.isEmpty()) {
            getVideoService(allData.get(0).trim());
        }

        // Example: datas with entries A, B (no season name) and C gives the spinner [A, C], so
        // position 1 reads C's URLs from every list.
        spinnerseason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String categoryURL = "";
                String feedURL = "";
                String allDataURL = "";
                String feedpath = "";
                String categoryFileName = "";
                if (CategoryURL.get(i) != null) {
                    categoryURL = CategoryURL.get(i).trim();
                }
                if (CategoryFeedURL.get(i) != null) {
                    feedURL = CategoryFeedURL.get(i).trim();
                }
                if (feedPath.get(i) != null) {
                    feedpath = feedPath.get(i).trim();
                }
                if (catggoryFileName.get(i) != null) {
                    categoryFileName = catggoryFileName.get(i).trim();
                }
                if (allData.get(i) != null) {
                    allDataURL = allData.get(i).trim();
                }
                Log.e("categoryURL", "categoryURL " + categoryURL);

                // Only the allData entry drives the request. An empty one makes getVideoService
                // return at once, and the lists keep their previous content.
                getVideoService(allDataURL);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private void getVideoService(String categoryURL) {
        // For a null or blank URL, no request is made, and progressBar1 is not shown.
        if (categoryURL != null && !categoryURL.trim().equals("")) {
            progressBar1.setVisibility(View.VISIBLE);

            // A new service is built for each URL, so each selection can point at a different host
            // or path.
            RetrofitService myService = new RetrofitService(categoryURL);

            Call<String> m = myService.getRetrofitInstance().getVideos();
            // enqueue returns at once. The callback runs later, after the request completes or
            // fails.
            m.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Both bars are hidden for any HTTP response, successful or not.
                    progressBar1.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    Log.e("Devon", "Call Is comming here");
                    // isSuccessful is true only for 2xx status codes.
                    if (response.isSuccessful()) {

                        list_news.setVisibility(View.VISIBLE);
                        // Strip the JSONP wrapper around the payload
                        String allVides = response.body().toString();
                        // Only the leading "onVideos(" and the trailing ");" are removed. For
                        // example, onVideos({"a":1}); becomes {"a":1}, and a ");" inside a value
                        // is kept.
                        allVides = allVides.trim();
                        if (allVides.startsWith("onVideos(")) {
                            allVides = allVides.substring("onVideos(".length());
                        }
                        if (allVides.endsWith(");")) {
                            allVides = allVides.substring(0, allVides.length() - 2);
                        }

                        list_news.setVisibility(View.VISIBLE);
                        Gson gson = new Gson();

                        try {
                            // An invalid body throws a Gson parse exception, and an empty one
                            // makes fromJson return null, which fails on the next line. Both are
                            // caught below, and the previous adapters stay in place.
                            videosModelNew = gson.fromJson(allVides, VideosModelNew.class);
                            videos = (ArrayList<EventTypeInfo>) videosModelNew.getEventTypeInfo();
                            Log.e("videos", "videos" + videos);

                            // The scroll state is saved before the adapter is swapped and restored
                            // after it. Then smoothScrollToPosition(0) animates back to the first
                            // item.
                            parce = list_news.onSaveInstanceState();
                            videosAdapter = new VideosListAdapter(getActivity(), videos, false);
                            list_news.setAdapter(videosAdapter);

                            // Both adapters share the same list instance and differ only in the
                            // boolean argument.
                            latestNewsList.setAdapter(new VideosListAdapter(getActivity(), videos, true));
                            list_news.invalidate();
                            list_news.onRestoreInstanceState(parce);
                            list_news.smoothScrollToPosition(0);

                            // Both flags are set only after a response parses without an
                            // exception.
                            flagRefresh = true;
                            isRefreshBtn = true;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A non-2xx response hides only the trending list. latestNewsList keeps
                        // its last adapter.
                        list_news.setVisibility(View.GONE);
                        Log.e("comptString", "failed ");
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A transport failure hides progressBar1, but not progressBar, which only the
                    // response path clears.
                    list_news.setVisibility(View.GONE);
                    progressBar1.setVisibility(View.GONE);
                }
            });
        }
    }

    private View.OnClickListener mOnClickListenerNav = new View.OnClickListener() {
        // The cast assumes the host activity is MainActivity and throws ClassCastException
        // otherwise.
        @Override
        public void onClick(View v) {
            ((MainActivity) getActivity()).open();
        }
    };

    @Override
    public void onResume() {
        // Runtime.gc is only a request; the VM may ignore it.
        Runtime.getRuntime().gc();
        super.onResume();
    }

    @Override
    public void onPause() {
        Runtime.getRuntime().gc();
        super.onPause();
        Log.e("pause", "pause");
        // Each pause calls both player statics, releasing first and then completing.
        JCVideoPlayer.releaseAllVideos();
        JCVideoPlayerManager.completeAll();


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping repeats the completeAll call made in onPause.
        JCVideoPlayerManager.completeAll();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            JCVideoPlayerManager.completeAll();
            if (getActivity() != null) {
                SharedPreferences preferences = getActivity().getSharedPreferences("JCVD_PROGRESS", Context.MODE_PRIVATE);
                if (preferences != null && preferences.edit() != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if (editor != null) {
                        editor.clear();
                        editor.commit();
                    }
                }
            }
        }

    }

    /**
     * from is ignored. The result is the adapter's current items followed by videos from index
     * oldItems.size() up to to. Example: 10 shown and to = 20 gives 20 items. subList throws
     * IndexOutOfBoundsException unless oldItems.size() ≤ to ≤ videos.size().
     */
    private List<EventTypeInfo> getItemsToBeLoaded(int from, int to) {
        final VideosListAdapter adapter = (VideosListAdapter) list_news.getAdapter();
        final List<EventTypeInfo> oldItems = adapter.getItems();
        List<EventTypeInfo> newItems = videos.subList(oldItems.size(), to);
        List<EventTypeInfo> itemsToLoad = new LinkedList<>();
        itemsToLoad.addAll(oldItems);
        itemsToLoad.addAll(newItems);
        return itemsToLoad;
    }


    /**
     * Each run of letters gets its first letter upper-cased and the rest lower-cased, while other
     * characters stay as they are. Example: "hELLO o'nEIL-x" becomes "Hello O'Neil-X". Null or ""
     * returns "". CASE_INSENSITIVE without UNICODE_CASE matches only ASCII letters, so accented
     * letters split words.
     */
    public static String caps(String string) {
        if (string != null && !string.equals("")) {
            StringBuffer stringBuffer = new StringBuffer();
            String regex = "([a-z])([a-z]*)";
            Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(string);
            while (matcher.find())
                matcher.appendReplacement(stringBuffer, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
            String capitalized = matcher.appendTail(stringBuffer).toString();
            return capitalized;
        } else {
            return "";
        }
    }


    private void closeAllMediaPlayer() {
        // Releases the player held by the shared JCMediaManager instance.
        JCMediaManager.instance().releaseMediaPlayer();
    }


    /**
     * Converts with the screen density and rounds. Example: 8 dp at density 2.0 gives 16 px.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }


    /**
     * Gives a grid equal gaps between columns by splitting the spacing across each cell's left and
     * right sides. Example: spanCount 3, spacing 12, includeEdge true gives left/right 12/4, 8/8
     * and 4/12, so every inner gap and both outer edges are 12. With includeEdge false it gives
     * 0/8, 4/4 and 8/0. Integer division truncates when spacing is not a multiple of spanCount.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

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

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // With edges, only the first row gets top spacing, and every row gets bottom
                // spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Without edges, every row except the first gets top spacing, so there is no outer
                // margin.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }


}
