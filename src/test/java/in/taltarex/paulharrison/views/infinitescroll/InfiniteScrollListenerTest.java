/*
 * Checks when InfiniteScrollListener calls onScrolledToEnd. The test lays out a RecyclerView of
 * fixed-height rows at a fixed size, scrolls it, and records each call's first visible position in
 * requests. A call is expected only once the last row is in view, and a list shorter than the page
 * size gets none.
 */
package in.taltarex.paulharrison.views.infinitescroll;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfiniteScrollListenerTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<Integer> requests = new ArrayList<>();

    /** A 300 px list of 100 px rows, three in view, with a page size of 10. */
    private RecyclerView list(final int items) {
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        view.setLayoutManager(layoutManager);
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Rows are 100 px high in a 300 px view, so exactly three are visible at once.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return items;
            }
        });
        // A page size of 10 equals the item count of the first test, so that list is exactly one
        // full page.
        view.addOnScrollListener(new InfiniteScrollListener(10, layoutManager) {
            @Override
            public void onScrolledToEnd(int firstVisibleItemPosition) {
                requests.add(firstVisibleItemPosition);
            }
        });
        // The view is attached to no window, so measure and layout are run by hand. RecyclerView
        // reports a scroll to its listeners after layout, which is why every scroll below is
        // followed by layout.
        layout(view);
        return view;
    }

    private static void layout(RecyclerView view) {
        view.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        view.layout(0, 0, 320, 300);
    }

    @Test
    public void asksForTheNextPageOnlyAtTheEndOfTheList() {
        RecyclerView view = list(10);
        assertEquals(0, requests.size());

        // With row 5 in view, row 9 is still off screen, so no request is made.
        view.scrollToPosition(5);
        layout(view);
        assertEquals(0, requests.size());

        view.scrollToPosition(9);
        layout(view);
        assertEquals(1, requests.size());
        // With row 9 at the bottom, rows 7 to 9 are visible, so the first visible position passed
        // is 7.
        assertEquals(7, (int) requests.get(0));
    }

    @Test
    public void aListShorterThanOnePageAsksForNothing() {
        // Three rows fill the view exactly, but the list is shorter than the page of 10, so even
        // at its end no request is made.
        RecyclerView view = list(3);
        view.scrollToPosition(2);
        layout(view);
        assertEquals(0, requests.size());
    }
}
