/*
 * Lists TeamData rows as team_list_item cards and passes a tap to onTeamChosen, which subclasses
 * override to call a different DialogClick method. The adapter only reads the selected flag and
 * never changes it. A new choice is highlighted only after the rows are updated and rebound. The
 * list is kept as given, so getItemCount follows its current size.
 */
package in.taltarex.paulharrison.playerdashboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.playerdashboard.interfaces.DialogClick;
import in.taltarex.paulharrison.playerdashboard.pojo.TeamData;

import java.util.List;

/**
 * The team picker of the match list: "all" first, the chosen team marked; a tap hands the team
 * to onClickTeam.
 */
public class TeamListAdapter extends RecyclerView.Adapter<TeamListAdapter.ViewHolder> {

    protected final Context mContext;
    protected final List<TeamData> teams;
    protected final DialogClick dialogClick;

    public TeamListAdapter(Context context, List<TeamData> teams, DialogClick dialogClick) {
        this.mContext = context;
        this.teams = teams;
        this.dialogClick = dialogClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.team_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TeamData team = teams.get(position);
        // toUpperCase with no locale uses the device's default locale. A null name throws here.
        holder.txt_team.setText(team.getName().toUpperCase());
        // The image is chosen by position, not by team, so the all-teams entry must stay at index
        // 0.
        holder.img_team.setImageResource(position == 0 ? R.drawable.play_all_teams : R.drawable.dummy_team_logo);
        if (team.isSelected()) {
            holder.itemView.setBackgroundResource(R.drawable.tab_enable);
        } else {
            // The background is cleared explicitly because a recycled card may still carry the
            // highlight from the team it showed before.
            holder.itemView.setBackground(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTeamChosen(position, team);
            }
        });
    }

    /**
     * Receives the position and team bound to the tapped card. The base class passes them to
     * onClickTeam, and subclasses may route them elsewhere.
     */
    protected void onTeamChosen(int position, TeamData team) {
        dialogClick.onClickTeam(position, team);
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView img_team;
        final TextView txt_team;

        ViewHolder(View view) {
            super(view);
            img_team = (ImageView) view.findViewById(R.id.img_team);
            txt_team = (TextView) view.findViewById(R.id.txt_team);
        }
    }
}
