/*
 * Binds each PlayerVideoData row to a dash_match_item card and sends a tap through createIntent,
 * which subclasses override to choose the target screen and list type. The context, the row list
 * and the player's id, match flag and name are shared with those subclasses as protected fields.
 * The list is kept as passed, so getItemCount and binding always read its current contents.
 */
package in.taltarex.paulharrison.playerdashboard.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.playerdashboard.MatchPlayedActivity;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerVideoData;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerVideoDataBatsman;

import java.util.ArrayList;
import java.util.List;

/**
 * The dashboard's match cards (date, opponent, score); a tap opens the list's screen at that
 * match. This one is the batting match list; its siblings open the other lists.
 */
public class DashVideoListAdapterBatsman extends RecyclerView.Adapter<DashVideoListAdapterBatsman.ViewHolder> {

    protected final Context mContext;
    /**
     * The wildcard lets each subclass store its own row type, and its createIntent casts the list
     * back to that type.
     */
    protected final List<? extends PlayerVideoData> videoData;
    protected final String playerID, matchFlag, playerName;

    public DashVideoListAdapterBatsman(Context context, List<? extends PlayerVideoData> videoData, String playerID,
                                       String matchFlag, String playerName) {
        this.mContext = context;
        this.videoData = videoData;
        this.playerID = playerID;
        this.matchFlag = matchFlag;
        this.playerName = playerName;
    }

    /**
     * Used directly, this class must be given PlayerVideoDataBatsman rows, because this unchecked
     * cast assumes them. The list is copied into a new ArrayList before it goes into the intent.
     */
    @SuppressWarnings("unchecked")
    protected Intent createIntent(int position) {
        return MatchPlayedActivity.createIntentsBatsMan(mContext, position,
                new ArrayList<>((List<PlayerVideoDataBatsman>) videoData), "0", playerID, matchFlag, playerName);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dash_match_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PlayerVideoData match = videoData.get(position);
        holder.txt_date.setText(match.getDate());
        holder.txt_team.setText("vs " + match.getOppositionTeamName());
        holder.txt_score.setText(match.getScore());
        // The listener is set again on every bind, so a recycled card opens the match it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because createIntent is overridable, the subclass in use decides the screen and
                // the list passed. mContext must be able to start activities.
                mContext.startActivity(createIntent(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoData.size();
    }

    /**
     * Looks up the three text views once per inflated card, so binding never searches the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView txt_date, txt_team, txt_score;

        public ViewHolder(View view) {
            super(view);
            txt_date = (TextView) view.findViewById(R.id.txt_date);
            txt_team = (TextView) view.findViewById(R.id.txt_team);
            txt_score = (TextView) view.findViewById(R.id.txt_score);
        }
    }
}
