/*
 * The caller appends pages with addAll, shows or hides the footer around each request, and calls
 * clearAll before a new search. The footer is only counted, never stored, so every position below
 * videos.size() is a video.
 */
package in.taltarex.paulharrison.videosearch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.videosearch.interfaces.SearchClickListener;
import in.taltarex.paulharrison.videosearch.model.SearchResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The search results, page after page, with a loading row at the end while another page is due.
 * A result tapped goes to the listener with all results loaded and its position among them.
 */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 0, LOADING = 1;
    private final SearchClickListener listener;
    private final ArrayList<SearchResponse> videos = new ArrayList<>();
    private boolean isLoadingAdded = false;

    public SearchAdapter(SearchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the row just past the last video, for example position 20 when 20 videos
        // are loaded.
        return isLoadingAdded && position == videos.size() ? LOADING : ITEM;
    }

    @Override
    public int getItemCount() {
        return videos.size() + (isLoadingAdded ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOADING) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the bare ProgressBar.
            return new RecyclerView.ViewHolder(new ProgressBar(parent.getContext())) {
            };
        }
        return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder has nothing to bind.
        if (!(holder instanceof VideoHolder)) {
            return;
        }
        final SearchResponse video = videos.get(position);
        VideoHolder row = (VideoHolder) holder;
        row.txt_match_name.setText(video.getMatchName());
        row.txt_ball.setText(video.getOverNo() + "  " + video.getBowlerName() + " to " + video.getStrikerName());
        row.txt_runs.setText(video.getRunsText());
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets a copy, so pages added here later do not change the list it
                // holds. indexOf gives the index of the first equal entry.
                listener.onClick(video, new ArrayList<>(videos), videos.indexOf(video));
            }
        });
    }

    public void addAll(List<SearchResponse> page) {
        // Taken before adding, because the new rows start there. For example, 20 loaded plus a
        // page of 20 reports rows 20 to 39 as inserted.
        int start = videos.size();
        videos.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    public void clearAll() {
        videos.clear();
        // Dropped along with the data, so a new search starts without a footer.
        isLoadingAdded = false;
        notifyDataSetChanged();
    }

    public void addLoadingFooter() {
        // Guarded so a second call does not report a row that was never added.
        if (!isLoadingAdded) {
            isLoadingAdded = true;
            notifyItemInserted(videos.size());
        }
    }

    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            isLoadingAdded = false;
            // Once the flag is off, the footer's index is still videos.size(), the row it held.
            notifyItemRemoved(videos.size());
        }
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        TextView txt_match_name, txt_ball, txt_runs;

        VideoHolder(View itemView) {
            super(itemView);
            txt_match_name = itemView.findViewById(R.id.txt_match_name);
            txt_ball = itemView.findViewById(R.id.txt_ball);
            txt_runs = itemView.findViewById(R.id.txt_runs);
        }
    }
}
