package in.taltarex.paulharrison.videosearch.adapters;

import android.content.Context;

import in.taltarex.paulharrison.videosearch.interfaces.PlayerResponseListner;
import in.taltarex.paulharrison.videosearch.model.PlayerData;

import java.util.ArrayList;

/**
 * The player suggestions under the bowler field; a name tapped is picked as bowler (flag 2).
 */
public class BowlerAdapter extends BatsmenAdapter {

    public BowlerAdapter(Context context, ArrayList<PlayerData> players, PlayerResponseListner listener) {
        super(context, players, listener, 2);
    }
}
