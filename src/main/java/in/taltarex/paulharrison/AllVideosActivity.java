/*
 * Shows videos grouped by category, reusing the news list layout with the toolbar retitled Videos.
 * The items arrive ready-made as an ArrayList of EventTypeInfo under the allVideos intent extra,
 * so no network call is made. loadList collects the distinct category names in first-appearance
 * order. It then buckets the items into a LinkedHashMap keyed by category and binds an
 * AllVideosAdapter over it.
 */
package in.taltarex.paulharrison;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.taltarex.paulharrison.stories.adapter.AllVideosAdapter;
import in.taltarex.paulharrison.stories.model.videos.EventTypeInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class AllVideosActivity extends AppCompatActivity {

    RecyclerView rv_all_News;
    private ArrayList<EventTypeInfo> allNews = new ArrayList<>();
    private ArrayList<String> allCategories = new ArrayList<>();
    TextView tv_toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as AllNewsActivity, so the same view ids are looked up.
        setContentView(R.layout.activity_all_news);
        tv_toolbar = findViewById(R.id.tv_toolbar);
        tv_toolbar.setText("Videos");
        ImageView im_sc_back = findViewById(R.id.im_sc_back);
        rv_all_News = findViewById(R.id.rv_all_News);
        im_sc_back.setOnClickListener(v -> finish());
        // A missing extra leaves allNews null; loadList then finds no categories and binds an
        // empty map.
        allNews = (ArrayList<EventTypeInfo>) getIntent().getSerializableExtra("allVideos");
        loadList();
    }

    private void loadList(){
        if(allNews != null && !allNews.isEmpty())
            for(EventTypeInfo eachNews : allNews)
                if(!allCategories.contains(eachNews.getCategoryName()))
                    allCategories.add(eachNews.getCategoryName());
        // LinkedHashMap keeps insertion order, so categories show in first-appearance order.
        Map<String, ArrayList<EventTypeInfo>> map = new LinkedHashMap<>();
        for(String category : allCategories){
            ArrayList<EventTypeInfo> sameCategoryNews = new ArrayList<>();
            // Case-sensitive match, like the category list, so each item lands in one group.
            for(EventTypeInfo eachNews : allNews)
                if(category.equals(eachNews.getCategoryName()))
                    sameCategoryNews.add(eachNews);
            map.put(category,sameCategoryNews);
        }
        rv_all_News.setLayoutManager(new LinearLayoutManager(this));
        rv_all_News.setAdapter(new AllVideosAdapter(this, map));
    }
}
