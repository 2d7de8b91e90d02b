/*
 * Shows each player's name in a plain one-line row and, on a tap, calls the listener with that
 * player and the adapter's flag. The flag is fixed when the adapter is built, so the same row code
 * serves all three role lists.
 */
package in.taltarex.paulharrison.videosearch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.taltarex.paulharrison.videosearch.interfaces.PlayerResponseListner;
import in.taltarex.paulharrison.videosearch.model.PlayerData;

import java.util.ArrayList;

/**
 * The player suggestions under the batsman field; a name tapped is picked as batsman (flag 1).
 * The bowler and fielder lists are the same with their own flag.
 */
public class BatsmenAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<PlayerData> players;
    private final PlayerResponseListner listener;
    private final int flag;

    public BatsmenAdapter(Context context, ArrayList<PlayerData> players, PlayerResponseListner listener) {
        this(context, players, listener, 1);
    }

    /**
     * Package-private, so only the subclasses in this package choose another role flag; callers
     * outside the package get 1.
     */
    BatsmenAdapter(Context context, ArrayList<PlayerData> players, PlayerResponseListner listener, int flag) {
        this.context = context;
        // Held by reference, not copied: changes the caller makes to its list show up after
        // notifyDataSetChanged.
        this.players = players;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return players.size();
    }

    @Override
    public PlayerData getItem(int position) {
        return players.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(players.get(position).getPlayerName());
        // Set again on every bind because a recycled row still carries the listener for its old
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPlayerClick(players.get(position), flag);
            }
        });
        return convertView;
    }
}
