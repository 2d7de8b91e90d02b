/*
 * RecyclerView adapter over the shared playlists. It binds each playlist's initial, name, video
 * count, date and sharer, and marks the one whose id equals selectedId. A tap reports the id to
 * the listener and then opens PlayListVideoPlayer with the playlist's fields as extras. playlists
 * keeps the full list unchanged, while shown holds what filter last matched, and each bind and
 * count reads shown.
 */
package in.taltarex.paulharrison.sharedplaylist.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.sharedplaylist.PlayListVideoPlayer;
import in.taltarex.paulharrison.sharedplaylist.pojo.PlaylistPojo;
import in.taltarex.paulharrison.sharedplaylist.util.PlayListOnClick;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The shared playlists; the one with selectedId (the last chosen) is marked. A playlist tapped is
 * reported to the listener and played in PlayListVideoPlayer.
 */
public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.PlayListHolder> {

    private final Context mContext;
    private final ArrayList<PlaylistPojo> playlists;
    /**
     * Starts as every playlist; filter replaces its contents.
     */
    private final ArrayList<PlaylistPojo> shown = new ArrayList<>();
    /**
     * Fixed at construction, so moving the mark to another playlist needs a new adapter.
     */
    private final int selectedId;
    private final PlayListOnClick listener;

    public PlayListAdapter(Context mContext, ArrayList<PlaylistPojo> playlists, int selectedId, PlayListOnClick listener) {
        this.mContext = mContext;
        this.playlists = playlists;
        this.selectedId = selectedId;
        this.listener = listener;
        shown.addAll(playlists);
    }

    /**
     * Shows the playlists whose name or sharer holds every keyword, in any case.
     */
    public void filter(String[] keywords) {
        // A match is a substring test on name, a space and sharer, lowercased in the default
        // locale; an empty keyword array keeps every playlist. For example, name "IPL Finals"
        // shared by "Club" gives "ipl finals club": keywords {"FINAL", "club"} keep it, and
        // {"final", "league"} drop it.
        shown.clear();
        for (PlaylistPojo playlist : playlists) {
            String text = (playlist.getPlayListName() + " " + playlist.getSharedBy()).toLowerCase(Locale.getDefault());
            boolean all = true;
            for (String keyword : keywords) {
                all = all && text.contains(keyword.toLowerCase(Locale.getDefault()));
            }
            if (all) {
                shown.add(playlist);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public PlayListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PlayListHolder holder, int position) {
        final PlaylistPojo playlist = shown.get(position);
        // The name is trimmed for display; an empty result gives an empty initial instead of
        // calling substring on it.
        String name = playlist.getPlayListName().trim();
        holder.txt_initial.setText(name.isEmpty() ? "" : name.substring(0, 1));
        holder.txt_playlistname.setText(name);
        // The count string from the answer is shown with " videos" after it, for example "12
        // videos".
        holder.txt_count.setText(playlist.getVideosCount() + " videos");
        holder.txt_shareddate.setText(playlist.getSharedOn());
        holder.txt_sharedby.setText(playlist.getSharedBy());
        holder.img_playIcon.setVisibility(playlist.getPlayListID() == selectedId ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears of the choice before the player screen is started.
                listener.onPlayOnclick(playlist.getPlayListID());
                Intent intent = new Intent(mContext, PlayListVideoPlayer.class);
                intent.putExtra("playListID", playlist.getPlayListID());
                intent.putExtra("playListName", playlist.getPlayListName());
                // videosCount goes as a String extra, matching the getStringExtra read in
                // PlayListVideoPlayer.
                intent.putExtra("videosCount", playlist.getVideosCount());
                intent.putExtra("sharedOn", playlist.getSharedOn());
                intent.putExtra("sharedBy", playlist.getSharedBy());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    static class PlayListHolder extends RecyclerView.ViewHolder {
        TextView txt_initial, txt_playlistname, txt_count, txt_shareddate, txt_sharedby;
        View img_playIcon;

        PlayListHolder(View itemView) {
            super(itemView);
            txt_initial = itemView.findViewById(R.id.txt_initial);
            txt_playlistname = itemView.findViewById(R.id.txt_playlistname);
            txt_count = itemView.findViewById(R.id.txt_count);
            txt_shareddate = itemView.findViewById(R.id.txt_shareddate);
            txt_sharedby = itemView.findViewById(R.id.txt_sharedby);
            img_playIcon = itemView.findViewById(R.id.img_playIcon);
        }
    }
}
