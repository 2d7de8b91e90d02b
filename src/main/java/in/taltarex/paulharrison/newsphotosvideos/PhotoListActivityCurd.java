/*
 * Shows a list of photos passed in through the launching intent, feeding them to a vertical
 * RecyclerView in pages of twenty. onCreate builds the first adapter from the first page. After
 * that, each scroll to the end builds a new adapter holding every item shown so far plus the next
 * page and hands it to refreshView, while loadItemCount records how many photos are on screen. A
 * progress bar appears for a fixed delay on each scroll as loading feedback. A floating button,
 * hidden at start, carries a spinning refresh animation that depends on network state and the
 * isRefreshBtn flag.
 */
package in.taltarex.paulharrison.newsphotosvideos;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.flicker.adapter.PhotoAdapter;
import in.taltarex.paulharrison.flicker.service.FlickrService;
import in.taltarex.paulharrison.flicker.util.ScreenStateManager;
import in.taltarex.paulharrison.global.StatefulRecyclerView;
import in.taltarex.paulharrison.newsphotosvideos.adapter.PhotosListAdapterCurd;
import in.taltarex.paulharrison.newsphotosvideos.model.Image;
import in.taltarex.paulharrison.InternetConnection;
import in.taltarex.paulharrison.views.infinitescroll.InfiniteScrollListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PhotoListActivityCurd extends Activity {

    private Handler refreshHandler;
    private Runnable refreshRunnable;
    private Handler mHandler;
    private Runnable mRunnable;
    public ProgressBar progressBar;
    public ProgressBar progressBar1;
    private static final int NUMBER_OF_ITEMS = 1000;
    /**
     * Page size: the first adapter and each scroll-to-end step add at most this many photos; it is
     * also handed to InfiniteScrollListener.
     */
    private static final int MAX_ITEMS_PER_REQUEST = 20;
    /**
     * How long simulateLoading keeps the progress bar visible, in milliseconds.
     */
    private static final int SIMULATED_LOADING_TIME_IN_MS = 1500;
    private StatefulRecyclerView list_news;
    private LinearLayoutManager layoutManager;
    private PhotoAdapter photoAdapter;
    private TextView tv_toolbar;
    private String mURL = "";
    private String id = "";
    private String title = "";
    /**
     * Full photo list from the intent; each adapter receives the slice to show along with this
     * whole list.
     */
    private List<Image> photos = new ArrayList<>();
    private PhotosListAdapterCurd photosAdapter;
    private Parcelable parce;
    private boolean isLoading;
    private Realm realm;
    private final FlickrService flickrService = FlickrService.INSTANCE;
    /**
     * The fab click starts a spin only when this is true; the click then sets it false, and the
     * spin keeps repeating until it becomes true again.
     */
    private boolean isRefreshBtn = false;
    private boolean flagRefresh = false;
    private FloatingActionButton fab;
    private ScreenStateManager screenStateManager;
    private String mTitle;
    /**
     * Goes up by one for each full page appended after the first, but not for the final partial
     * page.
     */
    private int page = 0;
    /**
     * Number of photos handed to the adapter so far; once it equals photos.size(), scrolling adds
     * nothing more.
     */
    private int loadItemCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photolist);

        // Without extras, id and title stay empty and photos keeps its empty initial list; with
        // extras, photos is replaced by the serialized list stored under "photos" through an
        // unchecked cast.
        if (getIntent() != null && getIntent().getExtras() != null) {
            id = getIntent().getExtras().getString("id", "");
            title = "" + getIntent().getExtras().getString("title", "");

            photos = (List<Image>) getIntent().getSerializableExtra("photos");

        }
        tv_toolbar = (TextView) findViewById(R.id.tv_toolbar);
        tv_toolbar.setText(title + "");

        list_news = findViewById(R.id.newslist);
        progressBar = findViewById(R.id.progress_bar);
        progressBar1 = findViewById(R.id.progress_bar1);


        ImageView img_back = findViewById(R.id.back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        list_news.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(PhotoListActivityCurd.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        list_news.setLayoutManager(layoutManager);

        photoAdapter = new PhotoAdapter(PhotoListActivityCurd.this);
        try {
            loadItemCount = 0;
            page = 0;
            // Example: with 45 photos the first adapter shows subList(0, 20) and loadItemCount
            // becomes 20; with 12 photos all 12 are shown and loadItemCount is 12. The subList is
            // a view backed by photos, not a copy.
            if (photos.size() > MAX_ITEMS_PER_REQUEST) {
                List<Image> images = photos.subList(page, MAX_ITEMS_PER_REQUEST);
                photosAdapter = new PhotosListAdapterCurd(PhotoListActivityCurd.this, images, photos);

                loadItemCount = MAX_ITEMS_PER_REQUEST;
                page = 0;

            } else {
                photosAdapter = new PhotosListAdapterCurd(PhotoListActivityCurd.this, photos, photos);
                loadItemCount = photos.size();

                page = 0;
            }

        } catch (Exception e) {
            photosAdapter = new PhotosListAdapterCurd(PhotoListActivityCurd.this, photos, photos);
            loadItemCount = photos.size();
            page = 0;
            e.printStackTrace();
        }

        LinearLayout linearLayout = findViewById(R.id.linear);
        screenStateManager = new ScreenStateManager(linearLayout);
        list_news.setAdapter(photosAdapter);

        list_news.addOnScrollListener(createInfiniteScrollListener());

        fab = findViewById(R.id.fab);

        // The button starts hidden and dimmed; an alpha of 1 marks a running spin.
        fab.setVisibility(View.GONE);
        fab.setAlpha(0.3f);
        fab.setOnClickListener(mClickListenerFab);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Acts only when a network is connected, otherwise it shows a toast; even then, nothing
     * happens unless isRefreshBtn is true, in which case both flags are cleared and the button
     * spins one turn.
     */
    private View.OnClickListener mClickListenerFab = new View.OnClickListener() {
        @Override
        public void onClick(View v) {


            if (InternetConnection.isNetworkConnected(PhotoListActivityCurd.this)) {

                if (isRefreshBtn) {
                    flagRefresh = false;
                    isRefreshBtn = false;
                    refreshHandler = new Handler();
                    // Used as the end action of each 800 ms turn: while isRefreshBtn stays false
                    // and the network is connected, it starts another turn with itself as the end
                    // action, so the spin repeats; once isRefreshBtn is true it dims the button
                    // back to 0.3.
                    refreshRunnable = new Runnable() {
                        public void run() {
                            if (!isRefreshBtn) {
                                if (InternetConnection.isNetworkConnected(PhotoListActivityCurd.this)) {
                                    fab.animate().rotationBy(360).withEndAction(this).setDuration(800)
                                            .setInterpolator(new LinearInterpolator()).start();
                                    fab.setAlpha(1f);
                                    refreshHandler.postDelayed(mRunnable, 801);
                                }
                            } else {
                                fab.setAlpha(0.3f);
                            }

                        }
                    };
                    refreshHandler.postDelayed(mRunnable, 801);
                    //feedback refresh image btn
                    fab.setAlpha(1f);
                    fab.animate().rotationBy(360).withEndAction(refreshRunnable).setDuration(800)
                            .setInterpolator(new LinearInterpolator()).start();
                }
            } else
                Toast.makeText(PhotoListActivityCurd.this, "Check Internet Connection", Toast.LENGTH_LONG).show();


        }
    };
    private InfiniteScrollListener createInfiniteScrollListener() {
        // Each time the list reaches its end, up to one more page is appended by swapping in a new
        // adapter that holds the cumulative list.
        return new InfiniteScrollListener(MAX_ITEMS_PER_REQUEST, layoutManager) {
            @Override
            public void onScrolledToEnd(final int firstVisibleItemPosition) {
                try {
                    Log.e("firstVisiblePosition ", "firstVisibleItemPosition " + firstVisibleItemPosition);
                    // Only toggles the progress bar; the append below happens right away on this
                    // thread rather than after the delay.
                    simulateLoading();
                    boolean isFull = (loadItemCount == photos.size());
                    if (!isFull) {
                        final int start = loadItemCount;
                        Log.e("loadItemCount ", "loadItemCount " + loadItemCount);
                        Log.e("start ", "start " + start);
                        // Example: with 45 photos and loadItemCount 20, endValue is 40, which is
                        // below 45, so items up to index 40 are shown and loadItemCount becomes
                        // 40.
                        final int endValue = loadItemCount + MAX_ITEMS_PER_REQUEST;

                        List<Image> newsList;
                        if (endValue < photos.size()) {
                            newsList = getItemsToBeLoaded(start, endValue);

                            refreshView(list_news, new PhotosListAdapterCurd(PhotoListActivityCurd.this, newsList, photos), firstVisibleItemPosition);
                            loadItemCount = endValue;
                            page = page + 1;
                        } else if (endValue >= photos.size()) {
                            int dif = endValue - photos.size();
                            Log.e("endValue " + endValue, "endValue " + photos.size());
                            newsList = getItemsToBeLoaded(start, endValue - dif);
                            refreshView(list_news, new PhotosListAdapterCurd(PhotoListActivityCurd.this, newsList, photos), firstVisibleItemPosition);
                            loadItemCount = endValue - dif;
                        }


                    } else {
                        // Hides the bar that simulateLoading has just shown, since nothing more
                        // will be added.
                        progressBar.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Returns the current adapter's items followed by the photos from index (the adapter's item
     * count) up to endValue, exclusive. Example: if the adapter holds 20 items and endValue is 40,
     * the result is those 20 plus photos 20 to 39. The items are copied into a new LinkedList, so
     * the result is not a view of photos.
     */
    private List<Image> getItemsToBeLoaded(int start, int endValue) {
        PhotosListAdapterCurd adapter = (PhotosListAdapterCurd) list_news.getAdapter();
        List<Image> currentList = adapter.getItems();
        List<Image> newList = photos.subList(currentList.size(), endValue);
        LinkedList<Image> result = new LinkedList<>();
        result.addAll(currentList);
        result.addAll(newList);
        return result;
    }


    private void simulateLoading() {
        // Normally some kind of request is made to the end point, but here we
        // simulate it by just waiting a little bit before doing the loading of
        // more items.
        new AsyncTask<Void, Void, Void>() {
            // onPreExecute and onPostExecute run on the UI thread, so they can change the progress
            // bar, while the sleep in doInBackground runs off it.
            @Override
            protected void onPreExecute() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    Thread.sleep(SIMULATED_LOADING_TIME_IN_MS);
                } catch (InterruptedException e) {
                    Log.e("MainActivity", e.getMessage());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                progressBar.setVisibility(View.GONE);
            }
        }.execute();
    }
}
