/*
 * Shows news items as animated cards in a RecyclerView, newest first, and lets the user open or
 * share each card. Each card picks its picture from the first non-blank of three image fields and
 * shows a trimmed title and a shortened date. Tapping a card starts NewsActivity with the item's
 * serial number. Tapping the share icon needs storage and calendar permissions. Once both are
 * granted, the card is drawn into a PNG on external storage and offered to a share chooser. The
 * card being shared is kept in fields, so the permission callback can finish a share started by an
 * earlier tap.
 */
package in.taltarex.paulharrison.stories.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.taltarex.paulharrison.ConstantsClass;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.stories.NewsActivity;
import in.taltarex.paulharrison.stories.model.News;
import in.taltarex.paulharrison.util.GlideApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Adapter over a list of News items. mContext must be an Activity because permission requests,
 * dialogs and the scene transition all need one.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsAdapterHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {
    private final int mPreviousPosition = -1;
    private final Activity mContext;
    private List<News> news;
    /**
     * Highest position animated so far. It returns to -1 after the last item animates, so a later
     * pass animates the cards again.
     */
    private int lastPosition = -1;
    private boolean isNews = true;
    /**
     * Card of the row whose share icon was tapped most recently. saveAndShare draws this card, and
     * the permission callback reaches it without a holder argument.
     */
    private CardView relativeLayout;
    /**
     * Share icon of that same row. It is hidden while the card is captured so it does not appear
     * in the image.
     */
    private ImageView shareImg;
    /**
     * Request code that ties the permission request in requestCameraPermission to the result
     * checked in onRequestPermissionsResult.
     */
    private final int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 100;
    CircularProgressDrawable circularProgressDrawable;

    /**
     * Keeps every item and uses the second layout. Sorts the caller's list in place, newest date
     * first, by comparing the date strings. Every item must have a non-null date or the sort
     * throws.
     */
    public NewsAdapter(Activity context, List<News> news) {
        mContext = context;
        this.news = news;
        isNews = false;
        Collections.sort(news, new Comparator<News>() {
            @Override
            public int compare(News o1, News o2) {
                // Swapping o1 and o2 reverses the natural order, so later date strings come first.
                return o2.getDate().compareTo(o1.getDate());
            }
        });


    }

    /**
     * Splits the items by category. When isNews is true, only items whose category contains
     * "Announcements" are kept; otherwise only the remaining items are kept. Each item needs a
     * non-null category. The chosen sublist is a new list, so the caller's list is not reordered.
     */
    public NewsAdapter(Activity context, List<News> news, boolean isNews) {
        mContext = context;
        this.isNews = isNews;
        List<News> news1 = new ArrayList<>();
        List<News> news2 = new ArrayList<>();
        for (News news3 : news
        ) {
            if (news3.getCategoryName().contains("Announcements")) {
                news1.add(news3);
            } else {
                news2.add(news3);
            }
        }
        if (isNews)
            this.news = news1;
        else this.news = news2;

        // Same newest-first order as the other constructor, applied to the filtered copy.
        Collections.sort(this.news, new Comparator<News>() {
            @Override
            public int compare(News o1, News o2) {
                return o2.getDate().compareTo(o1.getDate());
            }
        });


    }


    @Override
    public int getItemCount() {
        // A null list is shown as an empty adapter instead of failing.
        return news != null ? news.size() : 0;
    }

    /**
     * Returns the adapter's own list, not a copy, so changing it changes what is shown.
     */
    public List<News> getItems() {
        return news;
    }

    /**
     * isNews picks the layout. Both layouts must contain every id that NewsAdapterHolder looks up,
     * or the holder fails while it is built.
     */
    @Override
    public NewsAdapterHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = null;
        if (isNews) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.photoset_fragment_list_item_new, viewGroup, false);

            return new NewsAdapterHolder(view);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.videos_fragment_list_item, viewGroup, false);

            return new NewsAdapterHolder(view);
        }
    }

    /**
     * Fills one card. The image source falls back from the small thumbnail to the medium thumbnail
     * to the full image, and a value that is blank after trimming counts as missing. Example:
     * small "", medium null, image "a.jpg" loads "a.jpg". When the last field reached is blank,
     * the default picture is shown with margins. When that field is null, no load is started and
     * the view keeps its current picture.
     */
    @Override
    public void onBindViewHolder(final NewsAdapterHolder newsHolder, final int position) {
        setAnimation(newsHolder.itemView, position);

        if (news.get(position).getSmallThumbImage() != null) {
            if (!news.get(position).getSmallThumbImage().trim().equals("")) {

                // DATA caching stores the downloaded source on disk, and memory caching stays on,
                // so a card can reload quickly when it is rebound.
                GlideApp
                        .with(mContext)
                        .load("" + news.get(position).getSmallThumbImage())
                        .placeholder(R.drawable.default_img)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(false)
                        .into(newsHolder.newsimage);

            } else {
                if (news.get(position).getMediumThumbImage() != null) {
                    if (!news.get(position).getMediumThumbImage().trim().equals("")) {

                        GlideApp
                                .with(mContext)
                                .load("" + news.get(position).getMediumThumbImage())
                                .placeholder(R.drawable.default_img)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .skipMemoryCache(false)
                                .into(newsHolder.newsimage);

                    } else {
                        if (news.get(position).getImage() != null) {
                            if (!news.get(position).getImage().trim().equals("")) {

                                GlideApp
                                        .with(mContext)
                                        .load("" + news.get(position).getImage())
                                        .placeholder(R.drawable.default_img)
                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .skipMemoryCache(false)
                                        .into(newsHolder.newsimage);

                            } else {
                                loadThumbnail(mContext, newsHolder.newsimage);
                            }
                        }
                    }
                } else {
                    if (news.get(position).getImage() != null) {
                        if (!news.get(position).getImage().trim().equals("")) {

                            GlideApp
                                    .with(mContext)
                                    .load("" + news.get(position).getImage())
                                    .placeholder(R.drawable.default_img)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .skipMemoryCache(false)
                                    .into(newsHolder.newsimage);

                        } else {
                            loadThumbnail(mContext, newsHolder.newsimage);
                        }
                    }
                }
            }
        } else {
            if (news.get(position).getMediumThumbImage() != null) {
                if (!news.get(position).getMediumThumbImage().trim().equals("")) {

                    GlideApp
                            .with(mContext)
                            .load("" + news.get(position).getMediumThumbImage())
                            .placeholder(R.drawable.default_img)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .into(newsHolder.newsimage);

                } else {
                    if (news.get(position).getImage() != null) {
                        if (!news.get(position).getImage().trim().equals("")) {

                            GlideApp
                                    .with(mContext)
                                    .load("" + news.get(position).getImage())
                                    .placeholder(R.drawable.default_img)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .skipMemoryCache(false)
                                    .into(newsHolder.newsimage);

                        } else {
                            loadThumbnail(mContext, newsHolder.newsimage);
                        }

                    }
                }
            } else {
                if (news.get(position).getImage() != null) {
                    if (!news.get(position).getImage().trim().equals("")) {

                        GlideApp
                                .with(mContext)
                                .load("" + news.get(position).getImage())
                                .placeholder(R.drawable.default_img)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .skipMemoryCache(false)
                                .into(newsHolder.newsimage);

                    } else {
                        loadThumbnail(mContext, newsHolder.newsimage);

                    }
                }
            }
        }
        Log.e("news", "news " + news.size());
        // A null title is shown as empty text. Otherwise the title is trimmed before it is shown.
        if (news.get(position).getTitle() != null) {
            newsHolder.newstitle.setText("" + news.get(position).getTitle().trim());

        } else {
            newsHolder.newstitle.setText("");
        }

        // Null and blank dates both show empty text. Other dates go through dateFormat, which
        // keeps the text unchanged if it does not parse.
        if (news.get(position).getDate() != null) {
            if (!news.get(position).getDate().trim().equals("")) {

                newsHolder.newsdate.setText("" + dateFormat(news.get(position).getDate().trim()));

            } else {
                newsHolder.newsdate.setText("");
            }
        } else {
            newsHolder.newsdate.setText("");
        }


        // Storage and calendar permission must both be granted before a share runs. The row's
        // views are saved in fields on both paths, so a share that finishes after the permission
        // prompt captures this row.
        newsHolder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (PermissionChecker.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        PermissionChecker.checkSelfPermission(mContext,
                                Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                    relativeLayout = newsHolder.mainlayout;
                    shareImg = newsHolder.share;
                    saveAndShare();

                } else {
                    relativeLayout = newsHolder.mainlayout;
                    shareImg = newsHolder.share;
                    requestCameraPermission();
                }
            }
        });


        // Picks a preferred image URL (medium, then full, then small) and collects the media file,
        // title, description bitmap, date, serial number and season. Only the serial number is
        // placed on the intent.
        newsHolder.layoutnews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String url;
                if (news.get(position).getMediumThumbImage() != null) {
                    if (!news.get(position).getMediumThumbImage().trim().equals("")) {
                        url = news.get(position).getMediumThumbImage().trim();
                    } else {
                        if (news.get(position).getImage() != null) {
                            if (!news.get(position).getImage().trim().equals("")) {
                                url = news.get(position).getImage().trim();
                            } else {
                                if (news.get(position).getSmallThumbImage() != null)
                                    if (!news.get(position).getSmallThumbImage().trim().equals("")) {
                                        url = news.get(position).getSmallThumbImage().trim();
                                    }
                            }

                        } else {

                            if (news.get(position).getSmallThumbImage() != null)
                                if (!news.get(position).getSmallThumbImage().trim().equals("")) {
                                    url = news.get(position).getSmallThumbImage().trim();
                                }

                        }
                    }
                } else {
                    if (news.get(position).getImage() != null) {
                        if (!news.get(position).getImage().trim().equals("")) {
                            url = news.get(position).getImage().trim();

                        } else {

                            if (news.get(position).getSmallThumbImage() != null)
                                if (!news.get(position).getSmallThumbImage().trim().equals("")) {
                                    url = news.get(position).getSmallThumbImage().trim();
                                }

                        }
                    } else {

                        if (news.get(position).getSmallThumbImage() != null)
                            if (!news.get(position).getSmallThumbImage().trim().equals("")) {
                                url = news.get(position).getSmallThumbImage().trim();
                            }

                    }
                }
                // Defaults to a single space when the item has no media file or an empty one.
                String mediaURL = " ";
                if (news.get(position).getMediaFile() != null && !news.get(position).getMediaFile().equalsIgnoreCase("")) {
                    mediaURL = news.get(position).getMediaFile();
                }

                String header = "";

                if (news.get(position).getTitle() != null) {
                    header = news.get(position).getTitle().trim();
                }

                String bodyData = "";
                Bitmap bitmap = null;



                if (news.get(position).getDescription() != null) {
                    bodyData = news.get(position).getDescription().trim();

                    // For a description containing ConstantsClass.HTML_IMAGE, the first src="..."
                    // value is read. The +5 skips the five characters of src=". For `<img
                    // src="abc">`, indexOf gives 5, start is 10, the closing quote is at 13, and
                    // the result is "abc". HTML_IMAGE_TAG is then removed, and the rest is
                    // Base64-decoded into a bitmap. Decode failures are caught and leave the
                    // bitmap null.
                    if (bodyData.contains(ConstantsClass.HTML_IMAGE)) {

                        //img tag contains in body..takes first images...
                        int startIndex = bodyData.indexOf("src=\"") + 5;
                        int endIndex = bodyData.indexOf("\"", startIndex);

                        String image = bodyData.substring(startIndex, endIndex).replace(ConstantsClass.HTML_IMAGE_TAG, "");
                        try {
                            byte[] imageBytes = Base64.decode(image, Base64.DEFAULT);
                            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                String date = "";

                if (news.get(position).getDate() != null) {
                    date = news.get(position).getDate().trim();
                }
                // Serial number and season fall back to empty strings when missing, so the extra
                // below is never the text "null".
                String sno = "";
                String season = "";

                if (news.get(position).getSNo() != null) {
                    sno = news.get(position).getSNo().trim();
                }

                if (news.get(position).getSeason() != null) {
                    season = news.get(position).getSeason().trim();
                }


                Intent intent = null;
                intent = new Intent(mContext, NewsActivity.class);


                // NewsActivity receives the item's serial number under the key "sno".
                intent.putExtra("sno", "" + sno);
                Log.e("date", date + "");


                // The scene transition bundle is built from mContext, which is why the adapter
                // holds an Activity rather than a plain Context.
                mContext.startActivity(intent, ActivityOptions
                        .makeSceneTransitionAnimation(mContext).toBundle());
            }
        });
    }

    /**
     * Animates a card only when its position is beyond any animated so far, so scrolling back up
     * does not replay the fall-down effect. Example with 5 items: positions 0 to 4 each animate.
     * At position 4, lastPosition resets to -1, so rebinding position 2 animates again. Any
     * exception from loading or starting the animation is caught and logged.
     */
    private void setAnimation(View viewToAnimate, int position) {
        try {
            // If the bound view wasn't previously displayed on screen, it's animated
            if (position > lastPosition) {
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.item_animation_fall_down);
                viewToAnimate.startAnimation(animation);
                lastPosition = position;
                if ((news.size() - 1) == position) {
                    lastPosition = -1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the last chosen card as a PNG and opens a share chooser for it. The share icon is
     * hidden during capture and shown again afterwards, including when writing fails. The file
     * name is built twice from the same Date object, so the shared URI points to the file just
     * written.
     */
    private void saveAndShare() {
        FileOutputStream fileOutputStream;

        try {
            shareImg.setVisibility(View.GONE);
            // The leading dot makes the folder hidden in ordinary file listings. The folder is
            // created on the first share.
            File extStore = new File(Environment.getExternalStorageDirectory(), ".KSCAShare");
            if (!extStore.exists())
                extStore.mkdirs();
            // A second-resolution timestamp (yyyyMMdd_HHmmss) gives each share its own file name,
            // unless two shares fall in the same second.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            Date date = new Date();
            File file = new File(extStore, "KSCA" + dateFormat.format(date) + ".png");
            fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect on the output. The stream is
            // closed before the chooser opens, so the file is complete when another app reads it.
            viewToBitmap(relativeLayout).compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();

            Uri uri = Uri.parse("file://" + new File(extStore, "KSCA" + dateFormat.format(date) + ".png").getAbsolutePath());
            Intent imageIntent = new Intent(Intent.ACTION_SEND);
            imageIntent.putExtra(Intent.EXTRA_STREAM, uri);
            imageIntent.setType("image/*");
            imageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mContext.startActivity(Intent.createChooser(imageIntent, "Share image File"));
            shareImg.setVisibility(View.VISIBLE);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            shareImg.setVisibility(View.VISIBLE);
            Toast.makeText(mContext, "Unable to share the content.", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            shareImg.setVisibility(View.VISIBLE);
            Toast.makeText(mContext, "Unable to share the content.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Draws a view into a new ARGB_8888 bitmap the size of its current layout. Bitmap.createBitmap
     * throws when the width or height is zero, for example for a view that has not been laid out.
     * That exception is caught here, and null is returned.
     */
    public Bitmap viewToBitmap(View v) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v
                    .getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Asks for storage and calendar permission together under
     * EXTERNAL_STORAGE_PERMISSION_CONSTANT. The request is answered asynchronously, so the check
     * right after it passes only if both permissions were already granted. Otherwise the outcome
     * is handled in onRequestPermissionsResult when the result is passed there.
     */
    private void requestCameraPermission() {
        Log.e("'requestCode", "requestCode ");
        // Whether or not a rationale applies, the same request is issued. The branches differ only
        // in their log text.
        if (ActivityCompat.shouldShowRequestPermissionRationale((mContext), Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                ActivityCompat.shouldShowRequestPermissionRationale((mContext), Manifest.permission.WRITE_CALENDAR)) {
            Log.e("'requestCode", "requestCode 1");
            ActivityCompat.requestPermissions((mContext),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_CALENDAR},
                    EXTERNAL_STORAGE_PERMISSION_CONSTANT);
        } else {
            Log.e("'requestCode", "requestCode 2");
            ActivityCompat.requestPermissions((mContext),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_CALENDAR},
                    EXTERNAL_STORAGE_PERMISSION_CONSTANT);
        }
        if (PermissionChecker.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                PermissionChecker.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            saveAndShare();
        }
    }

    /**
     * Reduces a "yyyy-MM-dd hh:mm:ss" timestamp to its "yyyy-MM-dd" part by parsing and
     * reformatting. Text that does not parse is returned unchanged, and the parse error is logged.
     * SimpleDateFormat uses the default locale and time zone for both steps.
     */
    public String dateFormat(String date1) {

        Date d = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        try {
            d = inputFormat.parse(date1);
        } catch (ParseException e) {
            e.printStackTrace();
            return date1;
        }

        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = outputFormat.format(d);
        date1 = date;

        return date1;
    }

    /**
     * Handles the permission answer for this adapter's request code. Other codes are ignored. Both
     * entries granted starts the share. If either entry is denied and the system would still show
     * a rationale, a dialog offers to retry the request. If no rationale would be shown, the user
     * is sent to the app settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        Log.e("grantResults.length ", "grantResults.length " + grantResults.length);
        switch (requestCode) {
            case EXTERNAL_STORAGE_PERMISSION_CONSTANT:
                Log.e("grantResults.length ", "grantResults.length " + grantResults.length);
                // Requires exactly two results, in the requested order: storage first, then
                // calendar. An empty array, which can arrive when the request is interrupted,
                // falls through and nothing happens.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    saveAndShare();
                } else {
                    // Example: {GRANTED, DENIED} reaches this branch through the second entry. The
                    // length check stops an index out of range when only one result is present.
                    if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_DENIED
                            || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_DENIED))) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale((mContext), Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                ActivityCompat.shouldShowRequestPermissionRationale((mContext), Manifest.permission.WRITE_CALENDAR)) {
                            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mContext);
                            alertBuilder.setTitle("PERMISSION DENIED.");
                            alertBuilder.setMessage("Without Storage/Calender permission the app is unable to share the content. Are you sure you want to deny this permission?");
                            alertBuilder.setPositiveButton("I'M SURE", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            // RE-TRY runs the whole request again, which can bring the user back
                            // to this method.
                            alertBuilder.setNegativeButton("RE-TRY", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    requestCameraPermission();
                                }
                            });
                            alertBuilder.show();
                        } else {
                            promptSettings();
                        }
                    }
                }
                break;
        }
    }


    /**
     * Dialog shown when the permissions stay denied and the system will no longer show its own
     * prompt. The user can open the app settings or cancel, and cancelling only closes the dialog.
     */
    private void promptSettings() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mContext);
        alertBuilder.setTitle("UNABLE TO READ QR CODE.");
        alertBuilder.setMessage("You have denied the Storage/Calender permission for share the content. Please go to app settings and allow permission.");
        alertBuilder.setPositiveButton("GO TO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                goToSettings();
            }
        });
        alertBuilder.setNegativeButton("CANCEL", null);
        alertBuilder.show();
    }

    /**
     * Opens the system details page for this app's own package, where permissions can be turned on
     * by hand. FLAG_ACTIVITY_NEW_TASK starts it in a new task.
     */
    private void goToSettings() {
        Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + mContext.getPackageName()));
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT);
        myAppSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(myAppSettings);
    }

    /**
     * Fallback for a card with no usable image URL. Shows the default drawable, centred inside the
     * view. It also sets 50-pixel margins on every side, if the view's layout params support
     * margins. These margins stay on the view after later binds.
     */
    public void loadThumbnail(Context context, final ImageView imageView) {
        //Default: in case nothing loads

        GlideApp
                .with(mContext)
                .load(R.drawable.default_img)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .into(imageView);

        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setMargins(imageView, 50, 50, 50, 50);
    }

    /**
     * Margins are changed only for layout params that extend MarginLayoutParams. For other params
     * the call does nothing. requestLayout makes the new margins take effect.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Gives each position its own view type. A holder is then reused only for the same position,
     * and onCreateViewHolder ignores the type it is passed.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Looks up a card's views once when the holder is created. The views with ids layoutnews and
     * mainlayout must be a RelativeLayout and a CardView, matching the fields they are stored in.
     */
    public static class NewsAdapterHolder extends RecyclerView.ViewHolder {

        TextView newstitle, newsdate, newsdesc;
        ImageView newsimage;
        RelativeLayout layoutnews;
        CardView mainlayout;
        ImageView share;

        public NewsAdapterHolder(View v) {

            super(v);

            newstitle = (TextView) v.findViewById(R.id.newstxt);
            newsdate = (TextView) v.findViewById(R.id.newsdate);


            newsimage = (ImageView) v.findViewById(R.id.newsimage);
            // Starts every new card with the default picture, which stays if binding starts no
            // image load.
            newsimage.setImageResource(R.drawable.default_img);
            mainlayout = (CardView) v.findViewById(R.id.mainlayout);
            share = (ImageView) v.findViewById(R.id.share);
            layoutnews = v.findViewById(R.id.layoutnews);
            newsdesc = v.findViewById(R.id.newsdesc);

        }
    }
}
