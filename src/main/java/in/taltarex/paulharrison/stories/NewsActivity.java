/*
 * Shows one news article picked by the "sno" intent extra. onCreate binds the views and starts a
 * feed fetch; the response is unwrapped from its onNews(...) call, parsed with Gson, and the entry
 * with a matching serial goes to loadAllData. Articles with a media file load an embedded viewer
 * URL into web views through MyWebViewClient; others render their HTML description inline. Sharing
 * turns the article image into a bitmap, writes it to a file, and sends it with the title and a
 * link. Fields filled by loadAllData, such as pdfUrlJson, descString and newsURL, are read later
 * by the click handlers and the web client.
 */
package in.taltarex.paulharrison.stories;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.transition.Explode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import in.taltarex.paulharrison.ConstantsClass;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.service.RetrofitService;
import in.taltarex.paulharrison.stories.model.News;
import in.taltarex.paulharrison.stories.model.NewsModel_Old;
import in.taltarex.paulharrison.util.GlideApp;
import in.taltarex.paulharrison.views.NestedWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsActivity extends Activity {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult,
     * so both places must use this same value.
     */
    private  final   int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 100;
    private Context context;
    private LinearLayout header;
    private ImageView share;
    /**
     * Article link added to the share text, built in loadAllData from sno and the season.
     */
    private  String newsURL ="";
    /**
     * Tracks whether the media web view is showing; flipped on each tap of img_pdf.
     */
    private boolean showPdf = false;
    private  String imageStr = "";
    private  String title = "";
    private  String description = "";
    private  String date = "";
    /**
     * URL that loadFullWebView loads. loadAllData sets it to the viewer URL, and MyWebViewClient
     * overwrites it with each link followed. A later toggle of img_pdf therefore reloads the last
     * page visited rather than the first.
     */
    private String pdfUrlJson="" ;
    /**
     * Title text used as the share subject and the first line of the share text; it stays empty
     * when the article has no title.
     */
    private String descString = "" ;
    private TextView newstitle,newsdate ;
    private NestedWebView newsdesc ;
    private WebView newsdesc_text;
    ImageView newsimage ;
    private WebView webview_pdf;
    private  String pdfFile = "";
    private  String season = "";
    /**
     * Serial of the article to show, read from the intent and compared with each feed entry's SNo.
     */
    private  String sno = "";
    private FrameLayout frameLayout;
    private ImageView img_pdf,html_image,close;
    private NestedScrollView scrollmain ;
    private ProgressBar pb_web;
    private TextView tv_categoty;
    private Bitmap bitmap ;



    /**
     * Masks the size bits out of screenLayout and compares them with the large bucket, so large
     * and xlarge screens return true and small and normal ones return false.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    /**
     * Creates the folder under the external storage root if it is absent. Returns true when it
     * already existed or mkdirs succeeded, and false (after logging) when creation failed.
     */
    public static boolean createDirIfNotExists(String path) {
        boolean ret = true;

        File file = new File(Environment.getExternalStorageDirectory(), path);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.e("TravellerLog :: ", "Problem creating Image folder");
                ret = false;
            }
        }
        return ret;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of the layout inflation.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);

        // set an exit transition
        getWindow().setExitTransition(new Explode());
        setContentView(R.layout.fragment_newsexpandweb);
        context=this;

        // The fetch starts before the views below are bound. Its Retrofit callback runs
        // asynchronously on the main thread (the Android default), after onCreate has returned and
        // the fields are set.
        if (getIntent() != null) {
            sno = getIntent().getExtras().getString("sno", "");
            getAllNews();
        }

        frameLayout = findViewById(R.id.sharelay);
        header = findViewById(R.id.header);
        img_pdf = findViewById(R.id.img_pdf);
        html_image = findViewById(R.id.html_image);
        close = findViewById(R.id.close);
        scrollmain = findViewById(R.id.scrollmain);
        newstitle = findViewById(R.id.newstxt);
        newsdate = findViewById(R.id.newsdate);
        newsimage = findViewById(R.id.newsimage);
        tv_categoty = findViewById(R.id.tv_categoty);
        webview_pdf = findViewById(R.id.web_view_pdf);
        newsdesc = findViewById(R.id.newsdesc);
        pb_web = findViewById(R.id.pb_web);
        newsdesc_text =findViewById(R.id.newsdesc_text);

        // JavaScript is enabled on both description views because the embedded viewer page and any
        // scripts inside the article HTML need it to render.
        WebSettings webSettings = newsdesc.getSettings();
        webSettings.setJavaScriptEnabled(true);


        WebSettings webSettings_text = newsdesc_text.getSettings();
        webSettings_text.setJavaScriptEnabled(true);

        webSettings_text.setSupportZoom(true);
        webSettings_text.setBuiltInZoomControls(true);
        webSettings_text.setDisplayZoomControls(true);


        share = (ImageView) findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From KitKat onward the share file goes to the app-specific external directory,
                // which needs no storage permission. Only older releases check
                // WRITE_EXTERNAL_STORAGE and request it when missing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                        || ActivityCompat.checkSelfPermission(NewsActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    saveAndShare();
                } else {
                    requestCameraPermission();
                }
            }
        });


        tv_categoty.setTypeface(ConstantsClass.getMedium(context));
        newstitle.setTypeface(ConstantsClass.getMedium(context));
        newsdate.setTypeface(ConstantsClass.getRegular(context));
        img_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips between the media web view and the share frame. Showing the web
                // view reloads pdfUrlJson every time, while hiding it keeps the loaded page.
                showPdf = !showPdf;
                if (showPdf) {
                    webview_pdf.setVisibility(View.VISIBLE);
                    frameLayout.setVisibility(View.GONE);
                    loadFullWebView(webview_pdf);
                } else {
                    webview_pdf.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.VISIBLE);

                }

            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



    }


    /**
     * Web client shared by both web views. It keeps navigation inside the view, records the
     * current URL, and shows the progress bar for the duration of each load.
     */
    private class MyWebViewClient extends WebViewClient {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Storing the URL here makes later loadFullWebView calls reopen this page.
            pdfUrlJson = url;
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            pb_web.setVisibility(View.GONE);
            // An empty page title is treated as a load that failed, so the page is reloaded. This
            // repeats for as long as the title stays empty. Otherwise the description view is
            // resized to the media view's measured height.
            if (Objects.equals(view.getTitle(), ""))
                view.reload();
            else

                newsdesc.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, webview_pdf.getMeasuredHeight()));
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pb_web.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

    }


    /**
     * Reads the feed base URL from the "clientData" preferences. When that value is blank, no
     * request is made and the screen stays unfilled.
     */
    private void getAllNews() {
        SharedPreferences preferences = getSharedPreferences("clientData", Context.MODE_PRIVATE);
        String newsUrl = preferences.getString("news_url_api", "");
        if (!newsUrl.trim().equals("")) {
            RetrofitService retrofitService = new RetrofitService(newsUrl);
            Call<String> newsCall = retrofitService.getRetrofitInstance().getNews();
            newsCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> freeCall, Response<String> response) {
                    if (response.isSuccessful()) {
                        String data = response.body();
                        // The body is a JSONP-style wrapper. For example, onNews({"news":[...]});
                        // is reduced to {"news":[...]} by cutting everything up to and including
                        // "onNews(" and everything from the last ");" onward. A body without the
                        // wrapper is ignored.
                        if (data.contains("onNews(")) {
                            data = data.substring(data.indexOf("onNews(") + "onNews(".length());
                            data = data.lastIndexOf(");") >= 0 ? data.substring(0, data.lastIndexOf(");")) : data;
                            Gson gson = new Gson();
                            NewsModel_Old settingsModel = gson.fromJson("" + data, NewsModel_Old.class);

                            // Gson returns null for a null or empty input, and parsing problems
                            // inside the list loop end in this catch. In both cases the article is
                            // simply not shown.
                            try {
                                ArrayList<News> allNews = settingsModel.getNews();

                                // Every entry whose SNo equals sno is loaded in turn, so with
                                // duplicate serials the last match decides what stays on screen.
                                for (News entry : allNews) {
                                    if (entry.getSNo().equals(sno)) {
                                        loadAllData(entry);
                                    }
                                }
                                Log.e("news", "news" + allNews);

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
                    Log.e("comptString", "failed ", t);
                    // Only transport failures reach here and show the toast; non-2xx responses are
                    // just logged above.
                    Toast.makeText(context, "Unable to load news. Please check your connection.", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }



    /**
     * Copies the entry into fields, builds the viewer and article URLs, and fills the title and
     * date. It then picks a display mode: with a media file, both web views load the viewer URL;
     * without one, the description HTML is rendered in newsdesc_text.
     */
    private void loadAllData(News data) {

        imageStr = data.getImage();
        title = data.getTitle();
        description = data.getDescription();
        date = data.getDate();
        pdfFile = data.getMediaFile();
        season = data.getSeason();
        // The media file address is URL-encoded so it survives as one query parameter of the
        // viewer URL.
        pdfUrlJson = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(pdfFile);
        newsURL = "https://www.cricketnews.example/newsdetails/?mediaId=" + sno + "&mId=3&sId="+season;


        if (title != null) {
            newstitle.setText(""+title);
            descString = title ;
        }
        if (date != null) {
            newsdate.setText(""+ dateFormat(date));
        }

        // When a media file exists, this load and the one in the else branch below both open the
        // same pdfUrlJson, in webview_pdf and newsdesc respectively.
        if (!pdfFile.isEmpty()) {
            loadFullWebView(webview_pdf);
        }

       if (pdfFile.isEmpty()) {
           newsdesc_text.setVisibility(View.VISIBLE);
           newsdesc.setVisibility(View.GONE);
           // Wraps the description in a page whose CSS sets paragraphs to 18px text with 24px line
           // height. Images are made block-level and full-width with automatic height, so wide
           // pictures fit the screen.
           newsdesc_text.loadDataWithBaseURL("", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\"><style>p{ line-height: 24px;  font-size: 18px;} img{ display: block; width: 100%; height: auto; margin: 10px 0; overflow: hidden; }</style></head><body>" + description + "</body></html>", "text/html", "UTF-8", "");

       } else {
           newsdesc_text.setVisibility(View.GONE);
           newsdesc.setVisibility(View.VISIBLE);

           loadFullWebView(newsdesc);

        }
        if (imageStr != null) {
            if (!imageStr.equals("")) {
                // On tablets the image is requested through both Glide and Picasso into the same
                // ImageView. Whichever request finishes last supplies the shown bitmap, and
                // Picasso's fit() scales it to the view size.
                if (isTablet(this)) {
                    GlideApp.with(context).load("" + imageStr).placeholder(R.drawable.placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .into(newsimage);

                    Picasso.get().load("" + imageStr).fit()
                            .error(R.drawable.placeholder)
                            .into(newsimage);
                } else {
                    GlideApp.with(context).load("" + imageStr).placeholder(R.drawable.placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .into(newsimage);
                }
            } else {

                // A missing or empty image URL falls back to the placeholder thumbnail, which also
                // hides the image view.
                loadThumbnail(context, newsimage);
            }
        } else {
            loadThumbnail(context, newsimage);
        }

    }


    /**
     * Attaches MyWebViewClient, then loads pdfUrlJson with caching off, so each toggle fetches the
     * page again. Any exception is printed and the progress bar stays visible.
     */
    private void loadFullWebView(WebView web){
        pb_web.setVisibility(View.VISIBLE);
        try {
            web.setWebViewClient(new MyWebViewClient());
            web.getSettings().setJavaScriptEnabled(true);

            WebSettings webSettings = web.getSettings();
            webSettings.setRenderPriority(WebSettings.RenderPriority.LOW);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            web.loadUrl(pdfUrlJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Offers the media file to external apps as application/pdf through a chooser. NEW_TASK lets
     * the chosen viewer start in its own task, and an exception such as no matching activity is
     * printed and otherwise ignored.
     */
    private void openAppForPDF() {
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(pdfFile);
            intent.setDataAndType(uri, "application/pdf");
            Intent chooser = Intent.createChooser(intent, "PDF");
            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Turns a "yyyy-MM-dd hh:mm:ss" string into "dd MMM yyyy". For example, 2021-03-05 09:30:00
     * becomes 05 Mar 2021 in an English locale. Unparseable text is returned unchanged, and null
     * or blank input returns an empty string.
     */
    public String dateFormat(String pdfDate) {
        String value = "";
        String originalString =    pdfDate ;
        if(originalString != null &&  !originalString.trim().equals("")){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        // Parsing the original temp string into  Date object
        Date date = null;
        try {
            date = formatter.parse(originalString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Changing the formatted to another String object.
       value = date != null ? new SimpleDateFormat("dd MMM yyyy").format(date) : originalString;
        return  value;} return   value ;
    }

    /**
     * Asks for write storage access with the shared request code. Both branches make the same
     * request and differ only in their log output.
     */
    private  void requestCameraPermission(){
        Log.e("'requestCode","requestCode ");
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Log.e("'requestCode","requestCode 1");

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_CONSTANT);

        } else {
            Log.e("'requestCode","requestCode 2");

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_CONSTANT);

            // EXTERNAL_STORAGE_PERMISSION_CONSTANT is an
            // app-defined int constant. The callback method gets the
            // result of the request.
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults
    ) {
        Log.e("'requestCode","requestCode "+requestCode);
        switch (requestCode) {
            case EXTERNAL_STORAGE_PERMISSION_CONSTANT: {
                try {

                    // A single granted result goes straight on to sharing. If the request was
                    // cancelled and grantResults is empty, reading index zero throws and the
                    // surrounding catch absorbs it, so nothing happens.
                    if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // permission was granted
                        saveAndShare(); }

                    else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        // permission denied
                        boolean should = ActivityCompat.shouldShowRequestPermissionRationale(NewsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);


                        Log.e("'should","should "+should);
                        // no rationale means the user checked "never ask again"
                        if (should) {
                            // user denied the permission without selecting the 'never ask again' checkbox
                            AlertDialog.Builder builder = new AlertDialog.Builder(NewsActivity.this);
                            builder.setTitle("PERMISSION DENIED.");
                            builder.setMessage("Without Read/Write permission the app is unable " +
                                    "to share the content. Are you sure you want to deny this permission?");
                            builder.setPositiveButton("I'M SURE", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton("RE-TRY", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    requestCameraPermission();
                                }
                            });

                            builder.show();
                        } else {
                            // user denied this permission with 'never ask again' checked
                            promptSettings();
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Dialog shown after a permanent denial. Its positive button opens this app's settings page,
     * and cancel just closes the dialog.
     */
    private void promptSettings() {
        AlertDialog.Builder builder = new AlertDialog.Builder(NewsActivity.this);
        builder.setTitle("UNABLE TO READ QR CODE.");
        builder.setMessage("You have denied Read/Write permission the app is unable " +
                "to share the content. Please go to app settings and allow permission.");
        builder.setPositiveButton("GO TO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                goToSettings();
            }
        });
        builder.setNegativeButton("CANCEL",null);

        builder.show();
    }

    private void goToSettings() {
        // The "package:" URI targets the details page of this app, and NEW_TASK opens it in a
        // separate task.
        Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,Uri.parse("package:" + getPackageName()));
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT);
        myAppSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(myAppSettings);
    }

    /**
     * Draws the view at its current laid-out size into a new ARGB bitmap. A view that has not been
     * measured yet has zero width or height, and Bitmap.createBitmap throws for that.
     */
    public Bitmap viewToBitmap(View view){
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),view.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas= new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Paints the view's background first, or white when it has none, so transparent areas come out
     * white rather than clear in the bitmap.
     */
    private Bitmap getBitmapFromView(View v, int totalHeight, int totalWidth) {
        Bitmap bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = v.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return bitmap;
    }
    /**
     * Loads the article image as a bitmap through Glide, or the placeholder resource when the
     * image URL is null or empty. Sharing starts only once the bitmap is ready, so a failed load
     * never reaches shareImage.
     */
    private  void saveAndShare(){
        Integer image_resource;

        if (imageStr != null) {
            if (!imageStr.equalsIgnoreCase("")) {
                GlideApp.with(context)
                        .asBitmap()
                        .load(imageStr)
                        .into(new SimpleTarget<Bitmap>() {
                                  @Override
                                  public void onResourceReady(Bitmap bMap, Transition<? super Bitmap> transition) {

                                      shareImage(bMap);
                                  }
                              }
                        );
            } else {
                image_resource = R.drawable.placeholder;
                GlideApp.with(context)
                        .asBitmap()
                        .load(image_resource)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                shareImage(resource);
                            }
                        });
            }
        }else{
            image_resource = R.drawable.placeholder;
            GlideApp.with(context)
                    .asBitmap()
                    .load(image_resource)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            shareImage(resource);
                        }
                    });
        }
    }

    /**
     * Sends the saved image together with the title and article link through a chooser. The
     * read-URI grant lets the receiving app open the FileProvider content URI; when saving failed
     * and the URI is null, nothing is shared.
     */
    private void shareImage(Bitmap resource){
        Uri bitmapUri = getBitmapFromDrawable(resource);
        if (bitmapUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, descString + "\n" + newsURL);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, descString);
            shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        }

       }

    /**
     * Writes the bitmap as a PNG under the app's external pictures directory, named with the
     * current time so each share gets a fresh file. PNG is lossless, so the quality argument of 90
     * has no effect.
     */
    private Uri getBitmapFromDrawable(Bitmap bitmap){
        Uri bmpUri = null;
        try {
            File file = new File(this.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();

            // The authority string must match the FileProvider declared in the manifest, or
            // getUriForFile throws IllegalArgumentException. That exception is not an IOException,
            // so this catch does not handle it.
            bmpUri = FileProvider.getUriForFile(this, "in.taltarex.paulharrison", file);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }
    /**
     * Starts the placeholder load and then hides the view, so an article without an image shows no
     * image area at all.
     */
    public void loadThumbnail(Context context, ImageView imageView) {

        GlideApp.with(context).
                load(R.drawable.placeholder).
                diskCacheStrategy(DiskCacheStrategy.DATA).
                        skipMemoryCache(false).
                into(imageView);
        imageView.setVisibility(View.GONE);

    }
}
