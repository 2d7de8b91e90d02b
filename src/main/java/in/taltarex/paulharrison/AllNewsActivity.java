/*
 * Shows news items grouped by category in a list. On creation it wires the back arrow to finish,
 * then fetches the feed asynchronously from the base URL stored under news_url_api in the
 * clientData preferences. A blank URL means no request and an empty screen. A successful response
 * is unwrapped from onNews(...), parsed with Gson into allNews and passed to loadList. loadList
 * fills allCategories and binds an AllNewsAdapter over a category-to-items map. Failed responses
 * are only logged, and network failures are ignored, so the list stays unbound.
 */
package in.taltarex.paulharrison;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.taltarex.paulharrison.service.RetrofitService;
import in.taltarex.paulharrison.stories.adapter.AllNewsAdapter;
import in.taltarex.paulharrison.stories.model.News;
import in.taltarex.paulharrison.stories.model.NewsModel_Old;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllNewsActivity extends AppCompatActivity {

    RecyclerView rv_all_News;
    /**
     * Replaced by each parsed response; loadList reads it to build the groups.
     */
    private ArrayList<News> allNews = new ArrayList<>();
    /**
     * Distinct category names in first-appearance order, filled by loadList.
     */
    private ArrayList<String> allCategories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_news);
        ImageView im_sc_back = findViewById(R.id.im_sc_back);
        rv_all_News = findViewById(R.id.rv_all_News);
        im_sc_back.setOnClickListener(v -> finish());
        getAllNews();
    }

    private void getAllNews() {
        SharedPreferences sharePrefData = getSharedPreferences("clientData", Context.MODE_PRIVATE);
        String m_news_url_api = sharePrefData.getString("news_url_api", "");
        // Because of trim, a URL made only of spaces also counts as missing, so no request is
        // made.
        if(!m_news_url_api.trim().equals("")) {
            Call<String> call = new RetrofitService(m_news_url_api).getRetrofitInstance().getNews();
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        String strResponse = response.body();
                        // The body arrives wrapped as onNews(...); bodies without that prefix are
                        // ignored. Only the outer wrapper is removed, leaving the content intact.
                        if(strResponse.contains("onNews(")) {
                            // Everything up to and including the first onNews( is dropped, so
                            // onNews({...}); becomes {...}); here, and the next step cuts from the
                            // last ); to leave {...}.
                            strResponse = strResponse.substring(strResponse.indexOf("onNews(") + "onNews(".length());
                            int wrapperEnd = strResponse.lastIndexOf(");");
                            // Without a closing ); the remainder is parsed as it is.
                            if (wrapperEnd >= 0) strResponse = strResponse.substring(0, wrapperEnd);
                            NewsModel_Old newsModel = new Gson().fromJson(strResponse, NewsModel_Old.class);
                            try {
                                // If Gson returns null, as it does for empty input, getNews throws
                                // here and the catch absorbs it, so no list is bound.
                                allNews = newsModel.getNews();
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

    private void loadList(){
        // A null or empty list adds no categories, so the loop below builds an empty map.
        if(allNews != null && !allNews.isEmpty())
            for(News eachNews : allNews)
                if(!allCategories.contains(eachNews.getCategoryName()))
                    allCategories.add(eachNews.getCategoryName());
        ArrayList<Object> arrayList = new ArrayList<>();
        // LinkedHashMap keeps insertion order, so the adapter gets categories in feed order.
        Map<String, ArrayList<News>> map = new LinkedHashMap<>();
        for(String category : allCategories){
            ArrayList<News> sameCategoryNews = new ArrayList<>();
            // Reached only when categories exist, which implies allNews is non-null. Matching
            // is case-sensitive, like the category list, so each item lands in one group.
            for(News eachNews : allNews)
                if(category.equals(eachNews.getCategoryName()))
                    sameCategoryNews.add(eachNews);
            map.put(category,sameCategoryNews);
        }
        Log.d("Oay", arrayList.toString());
        rv_all_News.setLayoutManager(new LinearLayoutManager(this));
        // Each call binds a new adapter over a new map and sets a new LinearLayoutManager.
        rv_all_News.setAdapter(new AllNewsAdapter(this, map));
    }
}
