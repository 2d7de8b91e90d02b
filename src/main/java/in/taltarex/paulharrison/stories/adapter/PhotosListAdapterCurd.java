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
import in.taltarex.paulharrison.stories.PhotosActivity;
import in.taltarex.paulharrison.stories.model.Image;
import in.taltarex.paulharrison.util.GlideApp;

import java.util.List;

/**
 * The shown page of one album's photos (allItems: the whole album); a tap opens the photo.
 */
public class PhotosListAdapterCurd extends RecyclerView.Adapter<PhotosListAdapterCurd.ImageHolder> {
    private final Activity mContext;
    private final List<Image> items;

    public PhotosListAdapterCurd(Activity context, List<Image> items, List<Image> allItems) {
        this.mContext = context;
        this.items = items;
    }

    public List<Image> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photos_grid_item, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        Image photo = items.get(position);
        holder.newstitle.setText(photo.getCaption());
        // The medium image for the row, else the full one.
        String thumb = photo.getTmedImg() != null && !photo.getTmedImg().trim().equals("") ? photo.getTmedImg() : photo.getImage();
        GlideApp.with(mContext)
                .load(thumb)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.newsimage);

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PhotosActivity.class);
            intent.putExtra("image", photo.getImage());
            intent.putExtra("title", photo.getCaption());
            intent.putExtra("date", photo.getDate());
            mContext.startActivity(intent);
        });
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        TextView newstitle;
        ImageView newsimage;

        public ImageHolder(View v) {
            super(v);
            newstitle = v.findViewById(R.id.newstxt);
            newsimage = v.findViewById(R.id.newsimage);
        }
    }
}
