/*
 * Shows each name in the given list in its own grid cell, passed through CommonMethods.caps, and
 * uses each position as the item ID.
 */
package in.taltarex.paulharrison.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.supportclass.CommonMethods;

import java.util.List;

/**
 * Grid of the names of the players who did not bat (or are yet to bat).
 */
public class CustomDidNotBat extends BaseAdapter {

    private final Context mContext;
    /**
     * The caller's list is kept, not copied, so changes to it appear after the adapter is
     * notified.
     */
    private final List<String> players;

    public CustomDidNotBat(Context context, List<String> players) {
        this.mContext = context;
        this.players = players;
    }

    @Override
    public int getCount() {
        return players.size();
    }

    @Override
    public Object getItem(int position) {
        return players.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is and only its text is set again, so each bind has to
        // set the name.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.custom_didnotbat_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txt_didnotbat_name)).setText(CommonMethods.caps(players.get(position)));
        return convertView;
    }
}
