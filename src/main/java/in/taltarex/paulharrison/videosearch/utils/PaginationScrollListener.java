/*
 * Scroll listener that asks its subclass for loading and last-page state. It calls loadMoreItems
 * when the end of a list laid out by a LinearLayoutManager comes into view.
 */
package in.taltarex.paulharrison.videosearch.utils;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager layoutManager;

    protected PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage()) {
            Log.e("Pages", "Not Last pages");
            // With 10 rows visible from position 40 of 50 items, 10 + 40 >= 50 triggers a load,
            // and a first position of -1 means nothing is laid out. Every scroll event at the end
            // calls loadMoreItems again until isLoading returns true.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {

                loadMoreItems();

            }
        } else {
            Log.e("Pages", "Last pages");
        }
    }

    protected abstract void loadMoreItems();

    public abstract int getTotalPageCount();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
