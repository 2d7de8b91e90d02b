package in.taltarex.paulharrison.global;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose saved state can be taken and given back from outside, so a screen can keep
 * the scroll position across an adapter swap: save, set the adapter, restore.
 */
public class StatefulRecyclerView extends RecyclerView {

    public StatefulRecyclerView(Context context) {
        super(context);
    }

    public StatefulRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatefulRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }
}
