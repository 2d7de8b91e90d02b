/*
 * Binds each squad entry to a Playing XI card: the player's name with any (c), (wk) or (vc) marker
 * moved into a badge, a circular photo loaded through Glide, and a left-to-right gradient chosen
 * by team ID. Each holder saves the card's layout background when it is created, so rows for
 * unlisted teams can restore it after recycling.
 */
package in.taltarex.paulharrison.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.model.scorecard.SquadA;
import in.taltarex.paulharrison.util.GlideApp;

import java.util.ArrayList;

public class PlayingXIAdapter extends RecyclerView.Adapter<PlayingXIAdapter.PlayingXIAdapterHolder> {

    private final ArrayList<SquadA> squadList;
    private final Context mActivity;

    public PlayingXIAdapter(ArrayList<SquadA> squadArrayList, Context mActivity) {
       this.squadList=squadArrayList;
       this.mActivity=mActivity;
    }

    @NonNull
    @Override
    public PlayingXIAdapter.PlayingXIAdapterHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.playing_xi_item, viewGroup, false);


        return new PlayingXIAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayingXIAdapter.PlayingXIAdapterHolder holder, int position) {
        // Markers are checked in the order (c), (wk), (vc) and only the first match is handled; a
        // name with two markers shows the first as the badge and keeps the other in its text.
        // replace removes every copy of that marker but leaves the spaces around it.
        SquadA squadA = squadList.get(position);
        String name = squadA.getPlayerName();
        if (name.contains("(c)")) {
            holder.txt_tag.setText("c");
            name=squadA.getPlayerName().replace("(c)","");
            holder.rl_captain.setVisibility(View.VISIBLE);
        } else if (name.contains("(wk)")){
            holder.txt_tag.setText("wk");
            name=squadA.getPlayerName().replace("(wk)","");
            holder.rl_captain.setVisibility(View.VISIBLE);
        }else if (name.contains("(vc)")){
            holder.txt_tag.setText("vc");
            name=squadA.getPlayerName().replace("(vc)","");
            holder.rl_captain.setVisibility(View.VISIBLE);
        }else {
            // The badge is hidden on every unmarked bind so a recycled holder does not show the
            // previous player's tag.
            holder.rl_captain.setVisibility(View.GONE);

        }

        holder.txt_player_name.setText(name);


        // Crops the photo to a circle and shows the person icon both while loading and when the
        // load fails.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.circleCrop();

        requestOptions = requestOptions.placeholder(R.drawable.ic_person_white_24dp);
        requestOptions = requestOptions.error(R.drawable.ic_person_white_24dp);

        GlideApp.with(mActivity).applyDefaultRequestOptions(requestOptions).
                load(squadA.getPlayerImage()).into(holder.iv_player);
        int TeamID =  squadA.getTeamID();

        // IDs not listed here restore the layout's original background, so a recycled holder
        // does not keep the previous gradient.
        switch (TeamID) {
            case 13:
                setGradientBackground("#F25C19", "#FCCA06",holder);

                break;
            case 14:
                setGradientBackground("#17479E", "#0078BC",holder);
                break;
            case 16:
                setGradientBackground("#452273","#7120DD",holder);
                break;
            case 17:
                setGradientBackground("#003B7A", "#0078CC",holder);
                break;
            case 18:
                setGradientBackground("#001D48", "#EA1A85",holder);
                break;
            case 19:
                setGradientBackground("#1C1C1C","#7B7B7B",holder);
                break;
            case 20:
                setGradientBackground("#ED1A37", "#FF702C",holder);
                break;
            case 451:
                setGradientBackground("#84171B", "#BE393E",holder);
                break;
            case 452:
                setGradientBackground("#1C1C1C", "#146BA6",holder);
                break;
            case 453:
                setGradientBackground("#A72056", "#FFCC00",holder);
                break;
            default:
                holder.rl_playing_xi.setBackground(holder.defaultBackground);
                break;

        }

    }

    /**
     * Parses two hex colours (Color.parseColor throws IllegalArgumentException on an unparseable
     * string), builds a left-to-right gradient with 32 px corners and replaces the card
     * background, making a new drawable on each call.
     */
    private void setGradientBackground(String stringFirst, String stringSecond, @NonNull PlayingXIAdapterHolder holder) {

        int[] color = new int[]{Color.parseColor(stringFirst), Color.parseColor(stringSecond)};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, color);
        gradientDrawable.setCornerRadius(32.0f);
        holder.rl_playing_xi.setBackground(gradientDrawable);
    }

    @Override
    public int getItemCount() {
        return squadList.size();
    }

    public static class PlayingXIAdapterHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_captain, rl_playing_xi;
        ImageView iv_player;
        TextView txt_player_name, txt_tag;
        Drawable defaultBackground;

        public PlayingXIAdapterHolder(@NonNull View itemView) {
            super(itemView);
            rl_captain =itemView.findViewById(R.id.rl_captain);
            rl_playing_xi =itemView.findViewById(R.id.rl_playing_xi);
            // Saved once, before any bind changes it, so it holds the layout's own background that
            // the default case in onBindViewHolder puts back.
            defaultBackground = rl_playing_xi.getBackground();
            iv_player =itemView.findViewById(R.id.iv_player);
            txt_player_name =itemView.findViewById(R.id.txt_player_name);
            txt_tag =itemView.findViewById(R.id.txt_tag);


        }
    }
}
