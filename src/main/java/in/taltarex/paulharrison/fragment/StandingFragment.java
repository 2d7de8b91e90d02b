/*
 * Loads one of two fixed web pages into a WebView with JavaScript and DOM storage on. newInstance
 * stores only the title in the arguments. onCreateView picks the standings page when the title
 * equals STANDING_TITLE, and the stats page for any other title. While a page loads, a
 * BottomNavigationActivity host shows its dialog and dismisses it when the page finishes; under
 * any other host no dialog appears.
 */
package in.taltarex.paulharrison.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import in.taltarex.paulharrison.BottomNavigationActivity;
import in.taltarex.paulharrison.ConstantsClass;
import in.taltarex.paulharrison.InternetConnection;
import in.taltarex.paulharrison.R;

/**
 * Shows the STATS or the STANDINGS web page, chosen by the title (the callers' url carries no
 * address).
 */
public class StandingFragment extends Fragment {
    private static final String ARG_TITLE = "title";

    public static StandingFragment newInstance(String title, String url) {
        StandingFragment fragment = new StandingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_standing, container, false);
        // Without arguments the title falls back to the stats title, which then selects the stats
        // page.
        String title = getArguments() != null ? getArguments().getString(ARG_TITLE) : ConstantsClass.STATS_TITLE;
        String page = ConstantsClass.STANDING_TITLE.equals(title) ? ConstantsClass.DOMESTIC_STANDING_URL : ConstantsClass.DOMESTIC_STATS_URL;
        // The tab screen blocks touches while its page loads.
        final BottomNavigationActivity host = getActivity() instanceof BottomNavigationActivity ? (BottomNavigationActivity) getActivity() : null;

        WebView webView = view.findViewById(R.id.webview_standing);
        // WebView keeps scripts and DOM storage off by default, so the page's scripts and
        // localStorage need both settings.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (host != null)
                    host.showDialog();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (host != null)
                    host.dismissDialog();
                super.onPageFinished(view, url);
            }
        });
        // Offline, nothing is loaded and the WebView stays blank. No dialog shows either, since
        // onPageStarted never fires.
        if (InternetConnection.isNetworkConnected(inflater.getContext()))
            webView.loadUrl(page);
        return view;
    }
}
