package in.taltarex.paulharrison.playerdashboard.interfaces;

import in.taltarex.paulharrison.playerdashboard.pojo.TeamData;

/**
 * A team chosen in the team picker of the match list or of the top-performance list; position 0
 * is "all".
 */
public interface DialogClick {

    void onClickTeam(int position, TeamData teamData);

    void onClickTopTeam(int position, TeamData teamData);
}
