package in.taltarex.paulharrison;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The client's video vault: the web page at the "videoURL" extra. Downloads from it are handed on
 * only when the "downloadOption" extra is "1".
 */
public class VideoVaultActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_vault);
        findViewById(R.id.im_sc_back).setOnClickListener(view -> finish());
        WebView webview_vault = findViewById(R.id.webview_vault);
        webview_vault.setWebViewClient(new WebViewClient());
        webview_vault.getSettings().setJavaScriptEnabled(true);
        if ("1".equals(("" + getIntent().getStringExtra("downloadOption")).trim())) {
            webview_vault.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        }
        webview_vault.loadUrl("" + getIntent().getStringExtra("videoURL"));
    }
}
