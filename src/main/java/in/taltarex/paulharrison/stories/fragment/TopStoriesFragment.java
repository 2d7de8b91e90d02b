/*
 * Builds a home tab with a paged slider of match cards and short rows of news, photos and videos,
 * each filled by asynchronous Retrofit calls whose wrapped bodies are unwrapped before Gson parses
 * them. Match data flows from getAllCompetitionsService through getCompetitionsService and
 * checkCompetition to one updateLiveMatchesSlide request per competition ID, and addLiveMatches
 * builds the slides once the number of responses equals the number of IDs. The menu flow,
 * getMenuData then setHardMenu, picks the news, photos and videos loaders by menu name. A handler
 * repeats the match round every 10 seconds between onResume and onPause while a live match is
 * flagged, and the live flags are written to shared preferences.
 */
package in.taltarex.paulharrison.stories.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import in.taltarex.paulharrison.AllNewsActivity;
import in.taltarex.paulharrison.AllPhotosActivity;
import in.taltarex.paulharrison.AllVideosActivity;
import in.taltarex.paulharrison.BottomNavigationActivity;
import in.taltarex.paulharrison.LiveMatchesActivity;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.api.RestAdapt;
import in.taltarex.paulharrison.fragment.LiveMatchSlideFragment;
import in.taltarex.paulharrison.model.competition.Livecompetition;
import in.taltarex.paulharrison.model.competition.ModelCompetition;
import in.taltarex.paulharrison.model.matchschedule.ModelMatchscheduleIPL;
import in.taltarex.paulharrison.model.matchschedule.ResultIPL;
import in.taltarex.paulharrison.service.RetrofitService;
import in.taltarex.paulharrison.stories.adapter.NewsAdapter;
import in.taltarex.paulharrison.stories.adapter.PhotoCrudAdapter;
import in.taltarex.paulharrison.stories.adapter.VideosListAdapter;
import in.taltarex.paulharrison.stories.model.CategoryMainModelksca;
import in.taltarex.paulharrison.stories.model.ClientData;
import in.taltarex.paulharrison.stories.model.News;
import in.taltarex.paulharrison.stories.model.NewsModel_Old;
import in.taltarex.paulharrison.stories.model.PhotoModel;
import in.taltarex.paulharrison.stories.model.Photos;
import in.taltarex.paulharrison.stories.model.VideosModelNew;
import in.taltarex.paulharrison.stories.model.videos.EventTypeInfo;
import in.taltarex.paulharrison.util.ViewPagerAdapter;
import in.taltarex.paulharrison.InternetConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Its fields are shared by every network callback; Retrofit on Android delivers these callbacks on
 * the main thread, so the counters and lists are touched from one thread only.
 */
public class TopStoriesFragment extends Fragment {
    private final long timeOutSeconds = 10000;
    Button btn_view_all_matches;
    LinearLayout ll_main;
    private RecyclerView rv_news, rv_videos, rv_photos;
    private SwipeRefreshLayout mRefreshLayout;
    private ViewPager viewpager_live;
    /**
     * Holds the whole list from the latest videos response, so the view-all videos button can pass
     * every video while the row shows at most six.
     */
    private final ArrayList<EventTypeInfo> allVideos = new ArrayList<>();
    ViewPagerAdapter adapter;

    private Button btn_view_all_news, btn_view_all_videos, btn_view_all_photos;

    /**
     * Last parsed competition feed; it is only replaced on a successful wrapped response, so
     * failed rounds reuse it.
     */
    private ModelCompetition domesticModelCompetition;
    /**
     * Overwritten by each schedule response and read straight away by addLiveMatches in the same
     * callback.
     */
    private ModelMatchscheduleIPL domesticModelMatchscheduleIPL;

    /**
     * Status buckets fill across all competitions of one round and are emptied when the next round
     * starts.
     */
    List<ResultIPL> domesticResultList = new ArrayList<>();
    List<ResultIPL> domesticLiveList = new ArrayList<>();
    List<ResultIPL> domesticUpcomingList = new ArrayList<>();

    /**
     * IDs requested in the current round; its size is the number of schedule responses
     * addLiveMatches waits for.
     */
    ArrayList<String> domesticCompIDs = new ArrayList<>();

    /**
     * Together the two flags decide whether the periodic tick fetches again and where the view-all
     * matches button leads.
     */
    boolean isInternationalMatchAvailable = false, isDomesticMatchAvailable = false;


    private DotsIndicator dotsIndicator;
    private int count = 0;
    private ProgressBar pb_view_pager;
    private ArrayList<News> allNews = new ArrayList<>();
    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * Menu ID sent with the menu request; onCreate replaces it, with an empty string when
     * arguments exist but hold no ID.
     */
    private String ID = "36";
    /**
     * Base address of the menu request; an URL argument overrides it, and a missing URL key keeps
     * this default.
     */
    private String urlC = "https://clients.example/cpanel/clients/";
    /**
     * Menu entry named Photos, handed to the all-photos screen; it stays null until a menu
     * response containing Photos has been handled.
     */
    private ClientData photosClientData;
    private ArrayList<ClientData> clientData = new ArrayList<>();
    /**
     * Remembered page index so that a rebuilt slide adapter reopens on the page the user last
     * selected.
     */
    private int viewPagerCurrentPosition = 0;

    public TopStoriesFragment() {
    }

    /**
     * Packs the values into the argument bundle; onCreate reads back only the ID and URL keys.
     */
    public static TopStoriesFragment newInstance(String title, String url, String auth_Id, int id) {
        TopStoriesFragment fragment = new TopStoriesFragment();
        Bundle argument = new Bundle();
        argument.putString("TITLE", title);
        argument.putString("URL", url);
        argument.putString("ID", auth_Id);
        argument.putInt("id", id);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ID = getArguments().getString("ID", "");
            // The two defaults differ: a missing ID becomes an empty string, while a missing URL
            // keeps the built-in address.
            urlC = getArguments().getString("URL", urlC);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view is looked up here, before any request is sent, because the callbacks write to
        // these fields.
        View view = inflater.inflate(R.layout.topstoriesmain, container, false);
        mRefreshLayout = view.findViewById(R.id.swipeContainer);
        mRefreshLayout.setOnRefreshListener(mListenerRefresh);
        rv_news = view.findViewById(R.id.rv_news);
        ll_main = view.findViewById(R.id.ll_main);
        rv_videos = view.findViewById(R.id.rv_videos);
        rv_photos = view.findViewById(R.id.rv_photos);
        rv_news.setLayoutManager(new LinearLayoutManager(getContext()));
        // News scrolls vertically, while the photo and video rows scroll horizontally.
        rv_photos.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_videos.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        btn_view_all_news = view.findViewById(R.id.btn_view_all_news);
        btn_view_all_videos = view.findViewById(R.id.btn_view_all_videos);
        btn_view_all_photos = view.findViewById(R.id.btn_view_all_photos);

        viewpager_live = view.findViewById(R.id.viewpager_live);
        btn_view_all_matches = view.findViewById(R.id.btn_view_all_matches);
        pb_view_pager = view.findViewById(R.id.pb_view_pager);
        dotsIndicator = view.findViewById(R.id.dots_indicator);

        //@ This handler is used to refresh the live matches every 10 seconds while a match is live
        mHandler = new Handler();

        // The spinner stays visible until the first complete match round hides it in
        // addLiveMatches.
        pb_view_pager.setVisibility(View.VISIBLE);

        // The runnable reposts itself on every tick, whether or not it fetched, so the loop keeps
        // running until onPause removes it; with no live flag set, a tick only reschedules.
        mRunnable = () -> {
            if (InternetConnection.isNetworkConnected(getActivity()) && (isInternationalMatchAvailable || isDomesticMatchAvailable))
                getAllCompetitionsService();
            mHandler.postDelayed(mRunnable, 10000);
        };


        // Listeners are wired first, then the menu and match rounds start right away, independent
        // of the timed loop started in onResume.
        clickListeners();
        viewpagerListener();
        getMenuData();
        getAllCompetitionsService();

        return view;

    }

    /**
     * Each button opens a screen; the photos and videos buttons hand over data collected by the
     * latest responses.
     */
    private void clickListeners() {
        btn_view_all_matches.setOnClickListener(v -> {
            if (getActivity() == null)
                return;

            // With no live match flagged, the tab screen opens its match centre instead; any other
            // host goes on to the live matches screen.
            if (!isInternationalMatchAvailable && !isDomesticMatchAvailable
                    && getActivity() instanceof BottomNavigationActivity) {
                ((BottomNavigationActivity) getActivity()).openMatchCenter();
                return;

            }
            // Reached when a live match is flagged or the host is not the tab screen; opens the
            // live matches screen with a slide-up animation.
            Intent mIntent = new Intent(getContext(), LiveMatchesActivity.class);
            startActivity(mIntent);
            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        btn_view_all_news.setOnClickListener(v -> {
            Intent mIntent = new Intent(getContext(), AllNewsActivity.class);
            startActivity(mIntent);

        });

        btn_view_all_photos.setOnClickListener(v -> {
            Intent mIntent = new Intent(getContext(), AllPhotosActivity.class);
            // Passes whatever menu entry is held at click time, which is null before the menu has
            // loaded.
            mIntent.putExtra("ClientData", photosClientData);
            startActivity(mIntent);
        });

        btn_view_all_videos.setOnClickListener(v -> {
            Intent mIntent = new Intent(getContext(), AllVideosActivity.class);
            // Passes the full video list, not only the six shown in the row.
            mIntent.putExtra("allVideos", allVideos);
            startActivity(mIntent);
        });
    }

    /**
     * Only page selection matters; the saved index is restored after each slide rebuild.
     */
    private void viewpagerListener() {

        viewpager_live.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPagerCurrentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Fetches the schedule of one competition; each call creates its own Retrofit service, and the
     * round's response count moves only when a wrapped body parses.
     */
    private void updateLiveMatchesSlide(String CompetitionID) {
        RetrofitService retrofitService = new RetrofitService("https://matchcenter.example/feed/");

        retrofitService.getRetrofitInstance().getMatchscheduleLite(CompetitionID).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String matchScheduleStringIPL = response.body();
                    // Bodies without the wrapper are ignored, as are unsuccessful responses, so
                    // count does not grow and this round builds no slides.
                    if (matchScheduleStringIPL.contains("MatchSchedule(")) {
                        Log.e("matchScheduleStringIPL", "matchScheduleString " + matchScheduleStringIPL);
                        // The wrapper is stripped by removing every occurrence of the prefix and
                        // of ");" anywhere in the body, not only the outer pair.
                        matchScheduleStringIPL = matchScheduleStringIPL.replace("MatchSchedule(", "").replace(");", "");
                        domesticModelMatchscheduleIPL = new Gson().fromJson(matchScheduleStringIPL.toString(), ModelMatchscheduleIPL.class);
                        addLiveMatches();

                    }

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed request is only logged; like a bad body, it leaves count short for this
                // round.
                if (t.getMessage() != null)
                    Log.e("ERROR", t.getMessage());
            }
        });

    }

    private void addLiveMatches() {
        // A response that arrives after this fragment has left its screen is dropped.
        if (getActivity() == null)
            return;
        // count tallies schedule responses in the current round; slides are built only when it
        // equals the number of competition IDs requested, and it is reset to 0 at that point and
        // when a round starts.
        count = count + 1;
        // A fresh adapter is made for each response, but only the one made on the last response of
        // a round is attached to the pager.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), 1);

        // Entries missing a name or status are skipped; "post" goes to results, "live" to live and
        // sets the flag, and any other status counts as upcoming, all compared ignoring case.
        for (ResultIPL apiResponseModel : domesticModelMatchscheduleIPL.getMatchsummary()) {
            if (apiResponseModel.getMatchName() != null && apiResponseModel.getMatchStatus() != null) {
                if (apiResponseModel.getMatchStatus().equalsIgnoreCase("post"))
                    domesticResultList.add(apiResponseModel);
                else if (apiResponseModel.getMatchStatus().equalsIgnoreCase("live")) {
                    isDomesticMatchAvailable = true;
                    domesticLiveList.add(apiResponseModel);
                } else
                    domesticUpcomingList.add(apiResponseModel);
            }
        }

        // Build the slides only once every competition's schedule has arrived
        if (count == domesticCompIDs.size()) {
            count = 0;
            // All three buckets are sorted in ascending row number, so matches from different
            // competitions interleave by that number rather than by arrival order.
            Collections.sort(domesticLiveList, new Comparator<ResultIPL>() {
                @Override
                public int compare(ResultIPL resultIPL, ResultIPL t1) {
                    return (resultIPL.getRowNo() - t1.getRowNo());
                }
            });

            Collections.sort(domesticResultList, new Comparator<ResultIPL>() {
                @Override
                public int compare(ResultIPL resultIPL, ResultIPL t1) {
                    return (resultIPL.getRowNo() - t1.getRowNo());
                }
            });
            Collections.sort(domesticUpcomingList, new Comparator<ResultIPL>() {
                @Override
                public int compare(ResultIPL resultIPL, ResultIPL t1) {
                    return (resultIPL.getRowNo() - t1.getRowNo());
                }
            });

            SharedPreferences preferences = getContext().getSharedPreferences("KSCA", Context.MODE_PRIVATE);
            // A match is live only while this round still finds one live.
            isDomesticMatchAvailable = domesticLiveList.size() > 0;

            // Slide choice follows a priority: every live match, otherwise up to six results,
            // otherwise up to six upcoming matches, otherwise a toast and an empty pager. For
            // example, 0 live and 9 results gives 6 post slides.
            if (domesticLiveList.size() > 0) {
                btn_view_all_matches.setText(getString(R.string.view_all_live_matches));

                for (ResultIPL live : domesticLiveList) {
                    adapter.addFragment(LiveMatchSlideFragment.newInstance(live, "live", true), "Live");
                }

            } else {
                if (domesticResultList.size() > 0) {

                    int num = domesticResultList.size() > 6 ? 6 : domesticResultList.size();
                    for (int i = 0; i < num; i++) {

                        adapter.addFragment(LiveMatchSlideFragment.newInstance(domesticResultList.get(i), "post", true), "Post");
                    }
                    btn_view_all_matches.setText(getString(R.string.view_all_matches));

                } else if (domesticUpcomingList.size() > 0) {
                    // The same cap of six applies to upcoming matches; with 4 upcoming matches all
                    // 4 become slides.
                    int num = domesticUpcomingList.size() > 6 ? 6 : domesticUpcomingList.size();
                    btn_view_all_matches.setText(getString(R.string.view_all_matches));

                    for (int i = 0; i < num; i++) {
                        adapter.addFragment(LiveMatchSlideFragment.newInstance(domesticUpcomingList.get(i), "upcoming", false), "Upcoming");
                    }

                } else {
                    Toast.makeText(getContext(), "no matches available", Toast.LENGTH_SHORT).show();
                }
            }

            // The pager gets the adapter even when it is empty, so stale slides from an earlier
            // round are replaced; the dots follow the new page count.
            viewpager_live.setAdapter(adapter);
            dotsIndicator.setViewPager(viewpager_live);
            pb_view_pager.setVisibility(View.GONE);
            ll_main.setVisibility(View.VISIBLE);
            // Restores the page the user was on before the rebuild.
            viewpager_live.setCurrentItem(viewPagerCurrentPosition);
            // Each flag goes through its own editor and a synchronous commit, so both values are
            // stored before the method returns.
            preferences.edit().putBoolean("isInternationalLive", isInternationalMatchAvailable).commit();
            preferences.edit().putBoolean("isDomesticLive", isDomesticMatchAvailable).commit();

        }


    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        System.gc();
        super.onResume();
        // The first tick comes 10 seconds after resuming; onCreateView has already created the
        // handler and runnable by then.
        mHandler.postDelayed(mRunnable, 10000);
    }

    @Override
    public void onPause() {
        System.gc();
        // Removing the pending tick stops the loop off screen; without it, every resume would
        // start a further chain of ticks.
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
     * Offline, only a toast is shown and no request starts; online, both rounds restart, and the
     * spinner is turned off by the menu and photos paths.
     */
    private final SwipeRefreshLayout.OnRefreshListener mListenerRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (InternetConnection.isNetworkConnected(getContext())) {
                mRefreshLayout.setRefreshing(true);
                getAllCompetitionsService();
                getMenuData();
            } else {

                Toast.makeText(getContext(), "Check Internet Connection", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * With no base URL, setHardMenu runs on the current list, which is empty at first, so nothing
     * loads and the spinner is simply turned off.
     */
    private void getMenuData() {
        if (urlC == null || urlC.trim().equals("")) {
            setHardMenu();
        } else {
            Call<CategoryMainModelksca> call = new RestAdapt().getAPI(urlC + "").getMenuDataksca(ID);
            call.enqueue(new Callback<CategoryMainModelksca>() {
                @Override
                public void onResponse(Call<CategoryMainModelksca> call, Response<CategoryMainModelksca> response) {
                    if (response != null && response.isSuccessful() && response.body() != null) {
                        // The response's client list replaces the held list, and only then is it
                        // dispatched.
                        clientData = response.body().getClientData();
                        setHardMenu();
                    } else {
                        // An unusable response keeps the earlier lists on screen and only turns
                        // off the spinner.
                        mRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<CategoryMainModelksca> call, Throwable t) {
                    mRefreshLayout.setRefreshing(false);
                    System.out.println("Error client data -->" + t.getMessage());
                    Log.e("", "Error client data -->" + t.getMessage());
                }
            });
        }
    }

    /**
     * Dispatches each menu entry by exact title; titles other than News, Photos and Videos are
     * ignored, and a repeated Photos entry leaves the last one as the entry held for the
     * all-photos screen.
     */
    private void setHardMenu() {
        // Without a photos request to clear it, the pull-to-refresh spinner is cleared here.
        boolean photosRequested = false;
        // A null list from the response stops here, with the spinner turned off.
        if (clientData == null) {
            mRefreshLayout.setRefreshing(false);
            return;
        }

        for (ClientData menuData : clientData) {
            String menuTitle = menuData.getMenuName();
            // Each menu name must be non-null, since a switch on a null String throws
            // NullPointerException.
            switch (menuTitle) {
                case "News":
                    // The URL of each section comes from the first data item of the entry, so
                    // every listed entry needs at least one data item.
                    getNewsListData(menuData.getData().get(0).getAllData());
                    break;
                case "Photos":
                    photosClientData = menuData;
                    photosRequested = true;
                    getPhotosListData(menuData.getData().get(0).getAllData());
                    break;
                case "Videos":
                    getVideosListData(menuData.getData().get(0).getAllData());
                    break;
            }
        }
        if (!photosRequested)
            mRefreshLayout.setRefreshing(false);
    }

    /**
     * Loads the photo row from the given URL and always turns the spinner off, even when the URL
     * is empty.
     */
    private void getPhotosListData(String url) {

        if (url == null || url.trim().equals("")) {
            mRefreshLayout.setRefreshing(false);
            return;
        }

        RetrofitService retrofitService = new RetrofitService(url);

        retrofitService.getRetrofitInstance().getPhotos().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {
                    String photoString = response.body();
                    // Only bodies carrying the photos wrapper update the row; anything else leaves
                    // the previous row in place.
                    if (photoString.contains("onPhotos(")) {
                        photoString = photoString.replace("onPhotos(", "").replace(");", "");

                        PhotoModel photoModel = new Gson().fromJson(photoString.toString(), PhotoModel.class);
                        ArrayList<Photos> photos = new ArrayList<Photos>();

                        // Keeps at most the first six photos: 10 photos give 6, 4 photos give all
                        // 4.
                        if (photoModel.getPhotos().size() > 6) {
                            for (int i = 0; i < 6; i++) {
                                photos.add(photoModel.getPhotos().get(i));
                            }

                        } else
                            photos.addAll(photoModel.getPhotos());

                        Log.e("photos", "photos" + "");
                        Log.e("photos", "photos" + "");
                        PhotoCrudAdapter matchBlogAdapter = new PhotoCrudAdapter(getActivity(), photos, true);
                        rv_photos.setAdapter(matchBlogAdapter);
                    }

                }
                // The photos request clears the pull-to-refresh spinner, on both success and
                // failure; the menu clears it when no photos request runs. The news and videos
                // callbacks leave it alone.
                mRefreshLayout.setRefreshing(false);

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mRefreshLayout.setRefreshing(false);
            }
        });


    }

    /**
     * An empty URL returns without touching the spinner, which the photos or menu path turns off
     * instead.
     */
    private void getVideosListData(String url) {

        if (url == null || url.trim().equals(""))
            return;

        RetrofitService retrofitService = new RetrofitService(url);

        retrofitService.getRetrofitInstance().getVideos().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("Tomas", "Call Is comming here");

                if (response.isSuccessful()) {

                    String videoString = response.body();
                    // Unlike the photo and news paths, the wrapper is not checked first; it is
                    // removed if present and the rest goes to Gson.
                    videoString = videoString.replace("onVideos(", "").replace(");", "");
                    VideosModelNew videosModel = new Gson().fromJson(videoString.toString(), VideosModelNew.class);
                    ArrayList<EventTypeInfo> videos = new ArrayList<>();
                    // The full list is replaced before trimming, so the view-all screen always
                    // gets the newest complete set.
                    allVideos.clear();
                    allVideos.addAll(videosModel.getEventTypeInfo());
                    // The row shows at most six videos, taken from the front of the list.
                    if (videosModel.getEventTypeInfo().size() > 6) {
                        for (int i = 0; i < 6; i++) {
                            videos.add(videosModel.getEventTypeInfo().get(i));
                        }
                    } else
                        videos.addAll(videosModel.getEventTypeInfo());
                    Log.e("videos", "videos" + "" + videos);
                    VideosListAdapter matchBlogAdapter = new VideosListAdapter(getActivity(), videos);
                    rv_videos.setAdapter(matchBlogAdapter);

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });


    }

    /**
     * Loads the news row; its callbacks never change the spinner.
     */
    private void getNewsListData(String menu_url) {
        if (getActivity() == null)
            return;
        SharedPreferences preferences = Objects.requireNonNull(getActivity()).getSharedPreferences("clientData", Context.MODE_PRIVATE);
        // The URL is stored before it is checked, so an empty or null URL is saved too.
        preferences.edit().putString("news_url_api", menu_url).commit();

        if (menu_url == null || menu_url.trim().equals(""))
            return;

        RetrofitService retrofitService = new RetrofitService(menu_url);
        retrofitService.getRetrofitInstance().getNews().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {
                    String newsString = response.body();
                    if (newsString.contains("onNews(")) {
                        // Takes the text after the first "onNews(" and before the last ");", so
                        // any ");" inside the JSON survives: "onNews({...});" becomes "{...}";
                        // with no closing pair the rest is kept.
                        newsString = newsString.substring(newsString.indexOf("onNews(") + "onNews(".length());
                        newsString = newsString.lastIndexOf(");") >= 0 ? newsString.substring(0, newsString.lastIndexOf(");")) : newsString;
                        NewsModel_Old newsModel = new Gson().fromJson(newsString.toString(), NewsModel_Old.class);
                        // Errors while copying the list, such as a missing news array, are printed
                        // and leave the previous row in place.
                        try {
                            ArrayList<News> news = new ArrayList<>();
                            // allNews keeps the full parsed list, while the row gets at most six
                            // items.
                            allNews = newsModel.getNews();
                            if (newsModel.getNews().size() > 6) {
                                for (int i = 0; i < 6; i++) {
                                    news.add(newsModel.getNews().get(i));
                                }

                            } else
                                news.addAll(newsModel.getNews());
                            Log.e("news", "news" + "" + news);
                            NewsAdapter matchBlogAdapter = new NewsAdapter(getActivity(), news);
                            rv_news.setAdapter(matchBlogAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    Log.e("comptString", "failed " + "");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * The three status lists, the ID list and the response count are reset before each round, so
     * a refresh does not append duplicates of matches from the previous round, and a round that
     * lost a response does not stop later rounds from building the slides.
     */
    private void getAllCompetitionsService() {
        count = 0;
        domesticResultList.clear();
        domesticLiveList.clear();
        domesticUpcomingList.clear();
        domesticCompIDs.clear();
        getCompetitionsService();
    }

    /**
     * Fetches the competition feed; failures and unsuccessful responses still call
     * checkCompetition, which then reuses the last parsed feed, while a successful body without
     * the wrapper starts no schedule requests.
     */
    private void getCompetitionsService() {
        RetrofitService retrofitService = new RetrofitService("https://matchcenter.example/feed/");
        retrofitService.getRetrofitInstance().
                getCompetition().
                enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {

                                String comptString = response.body();
                                if (comptString.contains("oncomptetion(")) {
                                    // The wrapper is removed by deleting every occurrence of the
                                    // prefix and of ");", just as in the schedule path.
                                    comptString = comptString.replace("oncomptetion(", "").replace(");", "");
                                    domesticModelCompetition = new Gson().fromJson(comptString.toString(), ModelCompetition.class);
                                    checkCompetition();
                                }
                            }
                        } else {
                            checkCompetition();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        checkCompetition();
                    }
                });
    }

    /**
     * Collects IDs and requests each schedule. Three live competitions give three IDs and three
     * requests, and slides appear when count reaches 3; with none live, only the first listed
     * competition is used, so that list must not be empty. Before any feed has parsed, nothing is
     * requested.
     */
    private void checkCompetition() {
        if (domesticModelCompetition != null) {
            if (domesticModelCompetition.getLivecompetition().size() > 0) {
                for (Livecompetition domesticLiveCompetition : domesticModelCompetition.getLivecompetition())
                    domesticCompIDs.add(domesticLiveCompetition.getCompetitionID());
            } else {
                domesticCompIDs.add(domesticModelCompetition.getCompetition().get(0).getCompetitionID());
            }

            // Requests go out only after all IDs are added, so the size addLiveMatches compares
            // against is already final when any response arrives.
            for (int i = 0; i < domesticCompIDs.size(); i++) {
                updateLiveMatchesSlide(domesticCompIDs.get(i));
            }
        }
    }

}
