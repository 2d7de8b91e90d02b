/*
 * Gives ItemTouchHelper a left-only swipe with no drag, and paints the strip that the sliding row
 * uncovers before the default drawing moves the row. Both paints are set up once in the
 * constructor and reused on every frame.
 */
package in.taltarex.paulharrison.global;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a row be swiped to the left, drawing a red "Delete" strip behind it; what the swipe does is
 * left to onSwiped.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.Callback {

    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwipeToDeleteCallback(Context context) {
        // The text size is 16 scaled pixels turned into pixels with scaledDensity, so the label
        // follows the font-size setting.
        backgroundPaint.setColor(Color.rgb(244, 67, 54));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag directions are 0 and swipe allows only LEFT, so a swipe to the right does nothing.
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Rows are never reordered.
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View item = viewHolder.itemView;
        // dX is negative while the row slides left. The rectangle runs from the row's moved right
        // edge to its resting right edge, so it widens as the swipe goes on; at dX -200 it is 200
        // px wide. The right-aligned label ends one text size in from the edge and is lowered by a
        // third of the text size to sit near the row's vertical centre.
        if (dX < 0) {
            c.drawRect(item.getRight() + dX, item.getTop(), item.getRight(), item.getBottom(), backgroundPaint);
            c.drawText("Delete", item.getRight() - textPaint.getTextSize(),
                    (item.getTop() + item.getBottom()) / 2f + textPaint.getTextSize() / 3f, textPaint);
        }
        // Runs after the background is drawn, so the translated row is painted over the strip.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
