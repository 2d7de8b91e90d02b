package in.taltarex.paulharrison.videosearch.adapters;

import android.content.Context;

import in.taltarex.paulharrison.videosearch.interfaces.PlayerResponseListner;
import in.taltarex.paulharrison.videosearch.model.PlayerData;

import java.util.ArrayList;

/**
 * The player suggestions under the fielder field; a name tapped is picked as fielder (flag 3).
 */
public class FielderAdapter extends BatsmenAdapter {

    public FielderAdapter(Context context, ArrayList<PlayerData> players, PlayerResponseListner listener) {
        super(context, players, listener, 3);
    }
}
