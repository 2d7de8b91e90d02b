/*
 * Shows a searchable list of video entries handed over by the launching screen, reusing the news
 * list layout. onCreate takes the toolbar title and a serialized ArrayList of EventTypeInfo from
 * the intent. loadList binds that list to a VideosListAdapter and, on each search keystroke,
 * rebuilds the adapter from a case-insensitive title filter.
 */
package in.taltarex.paulharrison;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.taltarex.paulharrison.stories.adapter.VideosListAdapter;
import in.taltarex.paulharrison.stories.model.videos.EventTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class CategoryVideosActivity extends AppCompatActivity {

    RecyclerView rv_all_News;
    SearchView searchView;
    /**
     * Replaced in onCreate by the list from the intent; the empty list is only the starting value.
     */
    private ArrayList<EventTypeInfo> allNews = new ArrayList<>();
    TextView tv_toolbar;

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

        String title = getIntent().getStringExtra("title");
        tv_toolbar.setText(title);
        // The extra must hold a serializable ArrayList of EventTypeInfo. The unchecked cast takes
        // the sender's list as it is, and a missing extra gives null.
        allNews = (ArrayList<EventTypeInfo>) getIntent().getSerializableExtra("allNews");
        loadList();
    }

    private void loadList() {

        rv_all_News.setLayoutManager(new LinearLayoutManager(this));
        rv_all_News.setAdapter(new VideosListAdapter(this, allNews));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // An empty query keeps every entry, so clearing the search box shows the full list
                // again.
                ArrayList<EventTypeInfo> filteredList = filter(allNews, s);
                rv_all_News.setAdapter(new VideosListAdapter(CategoryVideosActivity.this, filteredList));
                return false;
            }
        });
    }

    /**
     * Uses the same matching rule as the news screen: "live" keeps "Live Match" because both
     * strings are lower-cased before contains is checked.
     */
    private ArrayList<EventTypeInfo> filter(ArrayList<EventTypeInfo> dataList, String query) {
        query = query.toLowerCase();
        final List<EventTypeInfo> filterd_list = new ArrayList<>();
        for (EventTypeInfo model : dataList) {
            final String title = model.getTitle().toLowerCase();
            if (title.contains(query)) {
                filterd_list.add(model);
            }
        }
        return (ArrayList<EventTypeInfo>) filterd_list;
    }
}
