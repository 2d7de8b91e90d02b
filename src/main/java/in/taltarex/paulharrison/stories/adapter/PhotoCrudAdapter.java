/*
 * RecyclerView adapter for photo albums. Each row shows the album's trimmed title and a thumbnail
 * loaded with Glide, and a tap starts PhotoListActivityCurd with the album's images and details as
 * extras. isTopStories, fixed at construction, picks the item layout for every row. Both layouts
 * need the newstxt and newsimage views, because PhotoHolder looks up both.
 */
package in.taltarex.paulharrison.stories.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.stories.PhotoListActivityCurd;
import in.taltarex.paulharrison.stories.model.Photos;
import in.taltarex.paulharrison.util.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo album tiles; a tap opens the album. isTopStories picks the preview card of the top
 * stories' horizontal list instead of the grid tile.
 */
public class PhotoCrudAdapter extends RecyclerView.Adapter<PhotoCrudAdapter.PhotoHolder> {
    /**
     * An Activity, used as the Glide context and to start the album screen.
     */
    private final Activity mContext;
    /**
     * The list passed in is kept as is, and getItems returns the same object, so changes made
     * through it show after a notify call.
     */
    private final List<Photos> photos;
    private final boolean isTopStories;

    public PhotoCrudAdapter(Activity context, List<Photos> photos, boolean isTopStories) {
        this.mContext = context;
        this.photos = photos;
        this.isTopStories = isTopStories;
    }

    public List<Photos> getItems() {
        return photos;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return photos != null ? photos.size() : 0;
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(isTopStories ? R.layout.photoset_fragment_list_item_new : R.layout.photos_grid_item, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        Photos album = photos.get(position);
        // A null title shows as empty text.
        holder.newstitle.setText(album.getTitle() != null ? album.getTitle().trim() : "");
        // Medium thumb, else small thumb, else the album's first image.
        String thumb = album.getMediumThumbImage();
        if (thumb == null || thumb.trim().equals(""))
            thumb = album.getSmallThumbImage();
        // A blank string counts as missing. get(0) is reached only when the image list is non-null
        // and non-empty.
        if ((thumb == null || thumb.trim().equals("")) && album.getImage() != null && !album.getImage().isEmpty())
            thumb = album.getImage().get(0).getImage();
        GlideApp.with(mContext)
                .load(thumb)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.newsimage);

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PhotoListActivityCurd.class);
            // Copied into an ArrayList so it goes through putExtra's Serializable overload; a null
            // image list is sent as an empty one.
            ArrayList<?> images = album.getImage() != null ? new ArrayList<>(album.getImage()) : new ArrayList<>();
            intent.putExtra("photos", images);
            intent.putExtra("title", album.getTitle());
            intent.putExtra("id", album.getMatchId());
            intent.putExtra("sno", album.getSNo());
            intent.putExtra("date", album.getDate());
            mContext.startActivity(intent);
        });
    }

    public static class PhotoHolder extends RecyclerView.ViewHolder {
        TextView newstitle;
        ImageView newsimage;

        public PhotoHolder(View v) {
            super(v);
            newstitle = v.findViewById(R.id.newstxt);
            newsimage = v.findViewById(R.id.newsimage);
        }
    }
}
