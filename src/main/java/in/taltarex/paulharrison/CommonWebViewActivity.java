/*
 * Shows a web page inside a WebView with swipe-to-refresh; the URL and toolbar title come from the
 * launching intent. loadWebView configures the WebView, installs MyWebViewClient and loads the
 * page, but only when the network is up. The client keeps followed links inside the WebView and
 * drives the progress bar and refresh spinner from page start and finish. Back presses step
 * through the WebView history before closing the screen. The WebView's history and cache are
 * cleared on low memory, and it is destroyed along with the activity.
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

public class CommonWebViewActivity extends AppCompatActivity {

    private WebView mWebview;
    private ProgressBar progress;
    private String url = "";
    private String title = "";
    private SwipeRefreshLayout mRefreshLayout;
    private TextView tv_toolbar;

    /**
     * Holds the URL currently being loaded; loadWebView and each followed link overwrite its
     * initial value.
     */
    private String urlJson = "http://statswidget.example/widget/about.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // If url is null or empty, loadWebView loads nothing and only sets the title.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        progress = (ProgressBar) findViewById(R.id.progressBar_livestats);
        tv_toolbar = findViewById(R.id.tv_toolbar);
        ImageView back = findViewById(R.id.im_sc_back);
        back.setOnClickListener(view -> finish());

        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        mRefreshLayout.setOnRefreshListener(mListenerRefresh);
        mWebview = (WebView) findViewById(R.id.webview_stats);
        loadWebView(url, title);
    }

    @Override
    public void onBackPressed() {
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * With no connection, the spinner is stopped and a toast is shown. Otherwise the page is
     * reloaded from url, which is the page first opened, not the last link followed.
     */
    private final SwipeRefreshLayout.OnRefreshListener mListenerRefresh = () -> {
        if (InternetConnection.isNetworkConnected(CommonWebViewActivity.this)) {
            mRefreshLayout.setRefreshing(true);
            loadWebView(url, title);
        } else {
            mRefreshLayout.setRefreshing(false);
            Toast.makeText(CommonWebViewActivity.this, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    };

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is loaded in this same WebView and recorded in urlJson; returning
            // true tells the WebView that this code has handled the load.
            urlJson = url;
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the bar and stops the refresh spinner, whether or not the load came from a
            // swipe.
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

    /**
     * Does nothing when offline or when the URL is null or empty, so the current page and spinner
     * stay as they are.
     */
    private void loadWebView(String url, String title) {
        this.urlJson = url;
        tv_toolbar.setText(title);
        if (InternetConnection.isNetworkConnected(CommonWebViewActivity.this)) {
            if (urlJson != null && !urlJson.equals("")) {
                try {
                    mWebview.setWebViewClient(new MyWebViewClient());
                    // JavaScript and DOM storage are enabled so script-driven pages work;
                    // LOAD_NO_CACHE fetches every page from the network.
                    mWebview.getSettings().setJavaScriptEnabled(true);
                    mWebview.getSettings().setRenderPriority(WebSettings.RenderPriority.LOW);
                    mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    int currentapiVersion = Build.VERSION.SDK_INT;
                    // Uses hardware layers from KitKat (API 19) onward and software layers on
                    // older versions.
                    if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
                        mWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    } else {
                        mWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                    // A wide viewport combined with overview mode fits pages built for desktop
                    // widths to the screen width.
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

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees WebView memory when the system runs low; back navigation history is lost as a
        // result.
        mWebview.clearHistory();
        mWebview.clearCache(true);
        mWebview.freeMemory();
    }

    @Override
    protected void onDestroy() {
        if (mWebview != null) {
            // The WebView is removed from the refresh layout and destroyed before super.onDestroy,
            // so it stops loading and releases its resources together with the activity.
            mRefreshLayout.removeView(mWebview);
            mWebview.removeAllViews();
            mWebview.destroy();
        }
        super.onDestroy();
    }
}
