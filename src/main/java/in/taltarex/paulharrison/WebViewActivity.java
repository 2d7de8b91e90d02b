/*
 * Shows one of several fixed web pages in a WebView, chosen by the integer "flag" extra, with a
 * matching toolbar title. loadWebView maps the flag to a title and URL, then configures and loads
 * the WebView when the network is up. Swipe-to-refresh reruns loadWebView with the same flag.
 * MyWebViewClient keeps followed links inside the view and ties the progress bar and the refresh
 * spinner to page start and finish. Back steps through the WebView history before leaving.
 */
package in.taltarex.paulharrison;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.taltarex.paulharrison.InternetConnection;

public class WebViewActivity extends AppCompatActivity {

    private WebView mWebview;
    private ProgressBar progress;
    private TextView tv_toolbar;
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * Kept so a swipe refresh reloads the same page the screen opened with.
     */
    private int flag = 0;
    /**
     * Overwritten by loadWebView and by every followed link.
     */
    private String urlJson = "http://stats-host.example/widget/about.html";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // A missing extra gives 0, which selects the about page.
        flag = getIntent().getIntExtra("flag", 0);

        progress = (ProgressBar)findViewById(R.id.progressBar_livestats);
        tv_toolbar = findViewById(R.id.tv_toolbar);
        ImageView btngoback = (ImageView) findViewById(R.id.im_sc_back);
        btngoback.setOnClickListener(view -> finish());

        mRefreshLayout = findViewById(R.id.swipeContainer);
        mRefreshLayout.setOnRefreshListener(mListenerRefresh);

        mWebview = (WebView) findViewById(R.id.webview_stats);
        loadWebView(flag);
    }

    @Override
    public void onBackPressed() {
        if(mWebview.canGoBack()){
            mWebview.goBack();
        }else {
            super.onBackPressed();
        }
    }

    private void loadWebView(int flag) {
        // Flags 1 to 3 pick their own page; any other value, e.g. 0 or 7, falls through to the
        // about page.
        switch (flag) {
            case 1:
                tv_toolbar.setText("UID");
                urlJson="https://association.example/uid-mobile/";
                break;
            case 2:
                tv_toolbar.setText("State Matches");
                urlJson="https://association.example/state-matches-mobile/";
                break;
            case 3:
                tv_toolbar.setText(getString(R.string.cric_iq));
                urlJson="https://quiz.example/";
                break;
            default:
                tv_toolbar.setText(getString(R.string.about_us));
                urlJson = "http://stats-host.example/widget/about.html";
                break;
        }

        // Without a connection nothing loads and no message appears here; only the refresh
        // listener tells the user.
        if (InternetConnection.isNetworkConnected(this)) {
            if (urlJson != null && !urlJson.equals("")) {
                try {
                    mWebview.setWebViewClient(new MyWebViewClient());
                    mWebview.getSettings().setJavaScriptEnabled(true);
                    mWebview.getSettings().setRenderPriority(WebSettings.RenderPriority.LOW);
                    mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    // Hardware layers are used from KITKAT (API 19) up and software layers below
                    // it.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                        mWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    }  else {
                        mWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                    // Together with the wide viewport, this zooms the page out to fit the screen
                    // width.
                    mWebview.getSettings().setLoadWithOverviewMode(true);
                    mWebview.getSettings().setUseWideViewPort(true);
                    mWebview.getSettings().setDomStorageEnabled(true);

                    mWebview.loadUrl(urlJson);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
    /**
     * Keeps navigation inside the view and mirrors loading state on the progress bar and the
     * refresh spinner.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            // Returning true after loading the URL in the same view keeps links from opening
            // elsewhere and records the latest address.
            urlJson = url;
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the bar and stops the spinner that onPageStarted turned on.
            progress.setVisibility(View.GONE);
            progress.setProgress(100);
            mRefreshLayout.setRefreshing(false);
            super.onPageFinished(view, url);
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progress.setVisibility(View.VISIBLE);
            progress.setProgress(0);
            mRefreshLayout.setRefreshing(true);
            super.onPageStarted(view, url, favicon);
        }

    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees the WebView's history and cache when the system runs low on memory.
        mWebview.clearHistory();
        mWebview.clearCache(true);
        mWebview.freeMemory();
    }

    @Override
    protected void onDestroy() {
        if(mWebview != null)
        {
            // Detaches the WebView from the refresh layout before destroying it.
            mRefreshLayout.removeView(mWebview);
            mWebview.removeAllViews();
            mWebview.destroy();
        }
        super.onDestroy();
    }

    /*
     * method to refresh data with swipe down
     */
    private final SwipeRefreshLayout.OnRefreshListener mListenerRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Reloads the current flag's page when online; offline it stops the spinner and shows
            // a toast.
            if (InternetConnection.isNetworkConnected(WebViewActivity.this)) {
                mRefreshLayout.setRefreshing(true);
                loadWebView(flag);
            } else {
                mRefreshLayout.setRefreshing(false);
                Toast.makeText(WebViewActivity.this, "Check Internet Connection", Toast.LENGTH_LONG).show();
            }
        }
    };
}
