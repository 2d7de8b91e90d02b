/*
 * Shows one row per video category from a map keyed by category name. Each row holds a horizontal
 * preview of at most four EventTypeInfo items through a nested VideosListAdapter, plus a see-all
 * link that opens CategoryVideosActivity. A row finds its category by its index in the map's key
 * set. The see-all intent carries the category's full item list rather than its name.
 */
package in.taltarex.paulharrison.stories.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.taltarex.paulharrison.CategoryVideosActivity;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.stories.model.videos.EventTypeInfo;

import java.util.ArrayList;
import java.util.Map;

public class AllVideosAdapter extends RecyclerView.Adapter<AllVideosAdapter.NewsAdapterHolder> {
    private final Activity mContext;
    private Map<String, ArrayList<EventTypeInfo>> news;

    public AllVideosAdapter(Activity mContext, Map<String, ArrayList<EventTypeInfo>> news) {
        this.mContext = mContext;
        this.news = news;
    }

    public static class NewsAdapterHolder extends RecyclerView.ViewHolder {
        private final RecyclerView rv_all_photos;
        private final TextView txt_see_all;
        private final TextView txt_category_name;

        public NewsAdapterHolder(@NonNull View itemView) {
            super(itemView);
            rv_all_photos = itemView.findViewById(R.id.rv_all_photos);
            txt_see_all = itemView.findViewById(R.id.txt_see_all);
            txt_category_name = itemView.findViewById(R.id.txt_category_name);
        }
    }

    @Override
    public int getItemCount() {
        return news != null ? news.size() : 0;
    }

    @NonNull
    @Override
    public NewsAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_photos_list_item, parent, false);
        return new NewsAdapterHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsAdapterHolder holder, int position) {
        // The key set is turned into an array on every bind, and the adapter position indexes it.
        String category = (String) news.keySet().toArray()[(holder.getAdapterPosition())];
        ArrayList<EventTypeInfo> newses = new ArrayList<>();
        // A category with 6 items previews items 0 to 3; one with 2 items shows both.
        if (news.get(category).size()>4){
            for (int i=0; i<4; i++){
                EventTypeInfo news1 = news.get(category).get(i);
                newses.add(news1);
            }
        }else {
            newses.addAll(news.get(category));
        }
        // An empty category key is labelled More, and that label becomes the title extra.
        holder.txt_category_name.setText(category.isEmpty() ? "More" : category);
        VideosListAdapter newsAdapter = new VideosListAdapter(mContext, newses);
        // Scrolls sideways, unlike the vertical preview in AllNewsAdapter.
        holder.rv_all_photos.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        holder.rv_all_photos.setAdapter(newsAdapter);

        holder.txt_see_all.setOnClickListener(view -> {

            Intent intent = new Intent(mContext, CategoryVideosActivity.class);
            // The whole untrimmed list travels as a Serializable extra, so every item in it must
            // be serializable when the activity starts.
            intent.putExtra("allNews", news.get(category));
            intent.putExtra("title", holder.txt_category_name.getText().toString());
            mContext.startActivity(intent);
        });
    }
}
