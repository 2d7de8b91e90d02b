/*
 * Shows a list of story photos passed in through the intent, adding them ten at a time as the user
 * scrolls, and shares a photo as an image with a link. onCreate reads the string extras and the
 * serialized photo list. It then builds the first adapter over at most ten photos and attaches an
 * infinite-scroll listener. Each scroll to the end replaces the adapter with a longer prefix built
 * by getItemsToBeLoaded, and loadItemCount tracks how far it has got. The share button loads the
 * first photo's bitmap with Glide, writes it to a PNG file and sends it through a FileProvider URI
 * in a chooser.
 */
package in.taltarex.paulharrison.stories;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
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

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.flicker.adapter.PhotoAdapter;
import in.taltarex.paulharrison.flicker.service.FlickrService;
import in.taltarex.paulharrison.flicker.util.ScreenStateManager;
import in.taltarex.paulharrison.global.StatefulRecyclerView;
import in.taltarex.paulharrison.stories.adapter.PhotosListAdapterCurd;
import in.taltarex.paulharrison.stories.model.Image;
import in.taltarex.paulharrison.util.GlideApp;
import in.taltarex.paulharrison.InternetConnection;
import in.taltarex.paulharrison.views.infinitescroll.InfiniteScrollListener;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PhotoListActivityCurd extends Activity {
    private String mURL = "";
    private StatefulRecyclerView list_news;
    private String mTitle, id = "", title = "",sno="",date="";
    private ImageView share;

    private ImageView imageView;
    private PhotoAdapter photoAdapter;
    private PhotosListAdapterCurd photosAdapter;
    private LinearLayoutManager layoutManager;
    private boolean isLoading;


    private static final int NUMBER_OF_ITEMS = 1000;
    private static final int SIMULATED_LOADING_TIME_IN_MS = 1500;
    /**
     * Page size: each scroll to the end adds up to this many photos, and it is also handed to
     * InfiniteScrollListener. The first page in onCreate uses a literal 10 rather than this
     * constant.
     */
    private static final int MAX_ITEMS_PER_REQUEST = 10;
    public ProgressBar progressBar1;
    public ProgressBar progressBar;
    /**
     * The full photo list from the intent. The adapters show a prefix of it, and every adapter
     * also receives the whole list as its second argument.
     */
    private List<Image> photos=new ArrayList<>();

    private FloatingActionButton fab;
    private Handler refreshHandler;
    private Runnable refreshRunnable;
    private ScreenStateManager screenStateManager;
    private Runnable mRunnable;
    private Handler mHandler;
    private final FlickrService flickrService = FlickrService.INSTANCE;

    private boolean isRefreshBtn = false;
    private Realm realm;

    private boolean flagRefresh=false;
    private TextView tv_toolbar;
    private Parcelable parce;
    /**
     * Counts pages added after the first one; the final, clamped page does not increment it.
     */
    private int page=0;
    /**
     * How many photos from the front of photos the adapter currently shows; onScrolledToEnd
     * compares it with photos.size() to know when everything is loaded.
     */
    private int loadItemCount=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photolist);
        if (getIntent() != null && getIntent().getExtras() != null) {
            id = "" + getIntent().getExtras().getString("id", "");
            title = "" + getIntent().getExtras().getString("title", "");
            sno = "" + getIntent().getExtras().getString("sno", "");
            date = "" + getIntent().getExtras().getString("date", "");
            // Replaces the empty default with the "photos" extra when it is present.
            photos = (List<Image>) getIntent().getSerializableExtra("photos");
            // A missing "photos" extra yields null, so an empty list is put in its place to keep
            // later size() and isEmpty() calls from failing.
            if (photos == null) {
                photos = new ArrayList<>();
            }
        }

        tv_toolbar = (TextView) findViewById(R.id.tv_toolbar);

        tv_toolbar.setText("" + title);
        list_news = (StatefulRecyclerView) findViewById(R.id.newslist);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar1 = (ProgressBar) findViewById(R.id.progress_bar1);
        ImageView back = (ImageView) findViewById(R.id.back);
        imageView = (ImageView) findViewById(R.id.imageView);
        share = (ImageView) findViewById(R.id.share);
        imageView.setImageResource(R.drawable.kscalogo_default);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always shares the first photo, whatever is on screen. Nothing is shared when
                // photos is empty.
                if (!photos.isEmpty()) {
                    saveAndShare(photos.get(0));
                }
            }
        });
        list_news.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_news.setLayoutManager(layoutManager);
        photoAdapter = new PhotoAdapter(this);

        try {
            loadItemCount=0;
            page=0;
            // More than ten photos shows only the first ten, as a view backed by photos; for
            // example, 25 photos gives photos 0-9 and loadItemCount 10. Ten or fewer shows all of
            // them, so the first scroll to the end finds everything loaded.
            if(photos.size()>10){
                photosAdapter = new PhotosListAdapterCurd(this, photos.subList(page, 10),photos);
                loadItemCount=10;
                page=0;
            }else {
                photosAdapter = new PhotosListAdapterCurd(this, photos,photos);
                loadItemCount=photos.size();
                page=0;
            }

        } catch (Exception e) {
            // If building the first page fails for any reason, every photo is shown at once and
            // loadItemCount is set so that no more pages load.
            photosAdapter = new PhotosListAdapterCurd(this, photos,photos);
            loadItemCount=photos.size();
            page=0;
            e.printStackTrace();
        }
        LinearLayout root_linear_layout = (LinearLayout) findViewById(R.id.linear);
        screenStateManager = new ScreenStateManager(root_linear_layout);
        list_news.setAdapter(photosAdapter);
        list_news.addOnScrollListener(createInfiniteScrollListener());

        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setVisibility(View.GONE);
        // Starts dimmed; the refresh animation raises the alpha to 1 while it spins.
        fab.setAlpha(0.3f);
        fab.setOnClickListener(mClickListenerFab);
    }

    private void saveAndShare(Image photo) {
        // Glide loads the small image URL asynchronously, and shareImage runs only once the bitmap
        // is ready, so a failed load shares nothing.
        GlideApp.with(this)
                .asBitmap()
                .load(photo.getTsmallImg())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        shareImage(resource);
                    }
                });
    }

    private void shareImage(Bitmap bitmap) {
        // A null URI means the PNG could not be written, and in that case no share intent is sent.
        Uri imageUri = getBitmapFromDrawable(bitmap);

        if (imageUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The text extra is a details link built from sno, followed by the date prefix below.
            String oldPArtOfLink = "https://www.sportsclub.example/photodetails/?mediaId="+sno+"&mId=2&sId=";
            // Only the first four characters of date, or fewer if it is shorter, are appended to
            // the link text.
            String oldPart = date.substring(0, Math.min(4, date.length()));
                oldPArtOfLink = oldPArtOfLink + oldPart ;
            shareIntent.putExtra(Intent.EXTRA_TEXT,oldPArtOfLink);

            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.setType("image/*");
            // Lets the receiving app read the FileProvider URI, which is otherwise private to this
            // app.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        }
    }

    // Saves the bitmap as a PNG file and returns a content URI for it
    private Uri getBitmapFromDrawable(Bitmap bitmap) {
        Uri bmpUri = null;
        try {
            // Use methods on Context to access package-specific directories on external storage.
            // This way, you don't need to request external read/write permission.
            File file =  new File(this.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");

            // Each share writes a new file named with the current time in milliseconds, and
            // nothing here deletes earlier files.
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so Bitmap.compress ignores the quality value of 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();

            // The authority is the package name, so the manifest must declare a FileProvider with
            // that authority covering this directory; otherwise getUriForFile throws
            // IllegalArgumentException.
            bmpUri = FileProvider.getUriForFile(
                    this, getApplicationContext()
                            .getPackageName(), file);

        } catch (IOException e) {
            // On a write failure bmpUri stays null, which makes shareImage send nothing.
            e.printStackTrace();
        }
        return bmpUri;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private InfiniteScrollListener createInfiniteScrollListener() {
        return new InfiniteScrollListener(MAX_ITEMS_PER_REQUEST, layoutManager) {
            @Override
            public void onScrolledToEnd(final int firstVisibleItemPosition) {
                try {
                    Log.e("firstVisiblePosition ", "firstVisibleItemPosition " + firstVisibleItemPosition);
                    // Shows the progress bar for the fixed delay on every scroll to the end, even
                    // when nothing is left to load.
                    simulateLoading();
                    // True once every photo is in the adapter. Because onPreExecute has already
                    // shown the bar during execute(), this hides it again at once.
                    boolean loadAll = loadItemCount==photos.size()?true:false;
                    if(loadAll){
                        progressBar.setVisibility(View.GONE);
                    }else{
                        int start = loadItemCount;
                        Log.e("loadItemCount ", "loadItemCount " + loadItemCount);
                        Log.e("start ", "start " + start);
                        // With 25 photos and 10 shown, end is 20, which is below 25, so photos
                        // 10-19 are appended and loadItemCount becomes 20.
                        int end = loadItemCount + MAX_ITEMS_PER_REQUEST;
                        if (end < photos.size()) {
                            final List<Image> items = getItemsToBeLoaded(start, end);
                            // A new adapter holding the whole visible prefix replaces the current
                            // one, and the first visible position is passed along with it.
                            refreshView(list_news, new PhotosListAdapterCurd(PhotoListActivityCurd.this, items,photos), firstVisibleItemPosition);
                            loadItemCount = end;
                            page=page+1;

                        } else if (end >= photos.size()) {
                            // Last page: clamp the end to the number of photos
                            int enddiff =(end-(photos.size()));
                            Log.e("endValue "+end, "endValue "+photos.size());
                            // Continuing the example, end 30 against 25 photos gives enddiff 5, so
                            // end becomes 25 and photos 20-24 are appended. The next scroll finds
                            // loadItemCount equal to 25 and loads nothing.
                            end = end-enddiff;
                            final List<Image> items = getItemsToBeLoaded(start, end);
                            refreshView(list_news, new PhotosListAdapterCurd(PhotoListActivityCurd.this, items,photos), firstVisibleItemPosition);
                            loadItemCount=end;
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as an out-of-range subList, is only printed; if it
                    // happens before an assignment, loadItemCount keeps its old value.
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Returns the current adapter's items followed by photos from index oldItems.size() up to end,
     * copied into a new LinkedList. The adapter on list_news must be a PhotosListAdapterCurd, and
     * end must lie between its item count and photos.size(), or subList throws
     * IndexOutOfBoundsException.
     */
    private List<Image> getItemsToBeLoaded(int start, int end) {
        List<Image> oldItems =((PhotosListAdapterCurd) list_news.getAdapter()).getItems();
        List<Image> newItems = photos.subList(oldItems.size(), end);
        List<Image> itemsToBeLoaded = new LinkedList<>();
        itemsToBeLoaded.addAll(oldItems);
        itemsToBeLoaded.addAll(newItems);
        return itemsToBeLoaded;
    }

    // Shows the progress bar for a fixed delay
    private void simulateLoading() {
        // onPreExecute and onPostExecute run on the UI thread, and only the sleep runs in the
        // background, so no data is loaded; the bar simply hides after 1500 ms. Overlapping
        // scrolls start overlapping tasks, and the first one to finish hides the bar.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                progressBar.setVisibility(View.VISIBLE);
            }
            @Override
            protected Void doInBackground(Void... unused) {
                try {
                    Thread.sleep(SIMULATED_LOADING_TIME_IN_MS);
                } catch (InterruptedException e) {
                    Log.e("MainActivity", e.getMessage());
                }
                return null;
            }
            @Override
            protected void onPostExecute(Void unused) {
                progressBar.setVisibility(View.GONE);
            }
        }.execute();
    }

    private View.OnClickListener mClickListenerFab = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (InternetConnection.isNetworkConnected(PhotoListActivityCurd.this)) {
                // Acts only when isRefreshBtn is true. It resets both flags so that the spinning
                // loop below keeps running.
                if (isRefreshBtn) {
                    flagRefresh = false;
                    isRefreshBtn = false;
                    refreshHandler = new Handler();
                    // Passes itself as the end action of each 800 ms spin, so the button keeps
                    // rotating at full opacity while isRefreshBtn stays false and the network is
                    // connected. Once isRefreshBtn is true, it dims the button to 0.3 and
                    // schedules no further spin.
                    refreshRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (!isRefreshBtn) {
                                if (InternetConnection.isNetworkConnected(PhotoListActivityCurd.this)) {
                                    fab.animate().rotationBy(360).withEndAction(this).setDuration(800).setInterpolator(new LinearInterpolator()).start();
                                    fab.setAlpha(1.0f);
                                    refreshHandler.postDelayed(mRunnable, 801);
                                }
                            } else {
                                fab.setAlpha(0.3f);
                            }
                        }
                    };

                    refreshHandler.postDelayed(mRunnable, 801);
                    fab.setAlpha(1.0f);
                    // Starts the first spin; refreshRunnable then chains each spin after it.
                    fab.animate().rotationBy(360).withEndAction(refreshRunnable).setDuration(800).setInterpolator(new LinearInterpolator()).start();
                }
            } else {
                // Without a connection only a toast appears, and the flags are left unchanged.
                Toast.makeText(PhotoListActivityCurd.this, "Check Internet Connection", Toast.LENGTH_LONG).show();
            }

        }
    };
}
