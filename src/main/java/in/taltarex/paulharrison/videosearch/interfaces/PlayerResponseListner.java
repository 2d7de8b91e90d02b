package in.taltarex.paulharrison.videosearch.interfaces;

import in.taltarex.paulharrison.videosearch.model.GeneralData;
import in.taltarex.paulharrison.videosearch.model.PlayerData;

/**
 * A suggestion picked in the video search: a player for a role (1 batsman, 2 bowler, 3 fielder)
 * or a keyword.
 */
public interface PlayerResponseListner {

    void onPlayerClick(PlayerData playerData, int flag);

    void onGenarelClick(GeneralData generalData, int postion);
}
