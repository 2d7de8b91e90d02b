package in.taltarex.paulharrison.playerdashboard.adapter;

import android.content.Context;

import in.taltarex.paulharrison.playerdashboard.interfaces.DialogClick;
import in.taltarex.paulharrison.playerdashboard.pojo.TeamData;

import java.util.List;

/**
 * The team picker of the top-performance list: as TeamListAdapter, handing the team to
 * onClickTopTeam.
 */
public class TopTeamListAdapter extends TeamListAdapter {

    public TopTeamListAdapter(Context context, List<TeamData> teams, DialogClick dialogClick) {
        super(context, teams, dialogClick);
    }

    @Override
    protected void onTeamChosen(int position, TeamData team) {
        dialogClick.onClickTopTeam(position, team);
    }
}
