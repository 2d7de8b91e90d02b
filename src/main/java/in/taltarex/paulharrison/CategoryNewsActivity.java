/*
 * Shows the news items of one category in a searchable list. onCreate reads the toolbar title and
 * category name from the launching intent, then getAllNews fetches a JSONP-wrapped feed from a
 * base URL kept in the "clientData" preferences. The wrapper is stripped, the payload is parsed
 * with Gson, and only items whose category name matches are kept. loadList then binds those items
 * to the RecyclerView and attaches a search listener that rebuilds the adapter from a title filter
 * on every keystroke. Because loadList only runs after a successful fetch, the search box does
 * nothing until the data has arrived.
 */
package in.taltarex.paulharrison;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.taltarex.paulharrison.service.RetrofitService;
import in.taltarex.paulharrison.stories.adapter.NewsAdapter;
import in.taltarex.paulharrison.stories.model.News;
import in.taltarex.paulharrison.stories.model.NewsModel_Old;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryNewsActivity extends AppCompatActivity {

    RecyclerView rv_all_News;
    SearchView searchView;
    /**
     * Category-matched items from the feed. The network callback fills it once, and every search
     * filters from it as the unfiltered source.
     */
    private ArrayList<News> allNews = new ArrayList<>();
    TextView tv_toolbar;
    /**
     * Compared with each item's category name using equals, so the match is exact; it is replaced
     * by the intent extra in onCreate.
     */
    String categoryName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_news);

        ImageView backButton = findViewById(R.id.im_sc_back);
        rv_all_News = findViewById(R.id.rv_all_News);
        tv_toolbar = findViewById(R.id.tv_toolbar);
        searchView = findViewById(R.id.searchView);
        searchView.setVisibility(View.VISIBLE);

        backButton.setOnClickListener(v -> finish());

        // Both extras are supplied by the launching screen; categoryName decides which feed items
        // are kept.
        String title = getIntent().getStringExtra("title");
        categoryName = getIntent().getStringExtra("categoryName");
        tv_toolbar.setText(title);
        // Starts the asynchronous load; the list stays empty until the callback runs.
        getAllNews();
    }

    private void getAllNews() {
        // Mode 0 is MODE_PRIVATE. If no base URL has been stored, or it is blank, no request is
        // made and the screen stays empty.
        SharedPreferences sharedPreferences = getSharedPreferences("clientData", 0);
        String news_url_api = sharedPreferences.getString("news_url_api", "");
        if (!news_url_api.trim().equals("")) {
            RetrofitService retrofitService = new RetrofitService(news_url_api);
            // A Call<String> delivers the body as raw text, so the JSONP wrapper can be removed by
            // hand before Gson sees it.
            Call<String> call = retrofitService.getRetrofitInstance().getNews();

            // enqueue runs the request off the main thread, and Retrofit on Android delivers the
            // callback on the main thread, so views can be updated inside it.
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Only successful responses are parsed; a body without the "onNews(" marker is
                    // skipped without any message.
                    if (response.isSuccessful()) {
                        String listString = response.body();
                        if (listString.contains("onNews(")) {
                            // strip the JSONP wrapper around the payload
                            String finalPayload = listString.substring(listString.indexOf("onNews(") + "onNews(".length());
                            // Example: onNews({...}); becomes {...}, which Gson can then read. A
                            // ");" inside the news text is kept.
                            finalPayload = finalPayload.lastIndexOf(");") >= 0 ? finalPayload.substring(0, finalPayload.lastIndexOf(");")) : finalPayload;
                            Gson gson = new Gson();
                            NewsModel_Old allNewsData = gson.fromJson(finalPayload, NewsModel_Old.class);
                            // The try covers a null model, a null list or an item with a null
                            // category; any such exception leaves allNews partly filled and
                            // loadList is not called.
                            try {
                                List<News> newsList = allNewsData.getNews();
                                // Keeps an item only on an exact, case-sensitive match: "Sports"
                                // does not match "sports".
                                for (News news : newsList)
                                    if (news.getCategoryName().equals(categoryName))
                                        allNews.add(news);
                                // Runs once per successful response and binds the adapter and
                                // search listener.
                                loadList();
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
                }
            });
        }

    }

    /**
     * Installs the layout manager and a fresh adapter over allNews, then hooks up the SearchView.
     * Each text change builds a new filtered list and a new NewsAdapter instead of updating the
     * existing one. An empty query matches every title, so clearing the box restores the full
     * list.
     */
    private void loadList() {

        rv_all_News.setLayoutManager(new LinearLayoutManager(this));
        rv_all_News.setAdapter(new NewsAdapter(this, allNews));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submission to the SearchView's default handling;
                // filtering already happens as the user types.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                ArrayList<News> filteredList = filter(allNews, s);
                rv_all_News.setAdapter(new NewsAdapter(CategoryNewsActivity.this, filteredList));
                return false;
            }
        });
    }

    /**
     * Keeps the items whose title contains the query, ignoring case, in the order of dataList. For
     * example, the query "War" is lower-cased to "war" and keeps "World War News", whose title
     * also becomes "world war news".
     */
    private ArrayList<News> filter(ArrayList<News> dataList, String query) {
        query = query.toLowerCase();
        final List<News> filterd_list = new ArrayList<>();
        for (News model : dataList) {
            final String title = model.getTitle().toLowerCase();
            if (title.contains(query)) {
                filterd_list.add(model);
            }
        }
        // The cast holds because filterd_list was created as an ArrayList.
        return (ArrayList<News>) filterd_list;
    }
}
