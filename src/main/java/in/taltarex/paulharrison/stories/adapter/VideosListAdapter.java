/*
 * Shows video entries as a newest-first RecyclerView list, where each row has a thumbnail, a title
 * and a date, and a tap opens a player activity. The constructors sort the given list in place by
 * date string, and onCreateViewHolder picks one of two row layouts from isNews. onBindViewHolder
 * fills a PhotosAdapterHolder, picking the thumbnail through a fallback chain of image fields. A
 * share path goes from the row's share button through a storage and calendar permission check to
 * saveAndShare, which loads a bitmap with Glide, and then to shareImage, which writes it to a PNG
 * through getBitmapFromDrawable and sends it in a chooser. The fields url, imgURL and
 * selectedPosition carry the tapped row's values into the permission callback and saveAndShare, so
 * the click handler must set them before either of those runs.
 */
package in.taltarex.paulharrison.stories.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.TeamVideoPlayer;
import in.taltarex.paulharrison.stories.model.videos.EventTypeInfo;
import in.taltarex.paulharrison.util.GlideApp;

import java.io.File;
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
 * Adapter and holder for the video rows. The permission request is made on the hosting activity,
 * so onRequestPermissionsResult here runs only when that activity passes its result on to this
 * adapter.
 */
public class VideosListAdapter extends RecyclerView.Adapter<VideosListAdapter.PhotosAdapterHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {

    private final int mPreviousPosition = -1;
    /**
     * Hosting activity, used for Glide loads, permission checks, dialogs and starting activities.
     * It has to be an Activity because requestCameraPermission casts it to request permissions.
     */
    private final Activity mContext;
    /**
     * Request code sent with the storage and calendar request; onRequestPermissionsResult ignores
     * any result that carries a different code.
     */
    private final int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 100;
    private final int positionForOpen = -1;
    /**
     * The caller's list itself, not a copy: the constructors sort it in place and getItems hands
     * the same list back.
     */
    private List<EventTypeInfo> videos = new ArrayList<>();
    /**
     * Highest position that setAnimation has animated so far; it goes back to -1 once the last row
     * is bound so that a later pass animates again.
     */
    private int lastPosition = -1;
    /**
     * Video address of the row whose share was tapped; saveAndShare copies it into descString
     * before it loads the image.
     */
    private String url = "";
    /**
     * Picks the row layout in onCreateViewHolder; the two-argument constructor always sets it to
     * true.
     */
    private boolean isNews = false;
    /**
     * imgURL is the small media image of the row being shared; when it is null or empty,
     * saveAndShare shares the bundled default drawable.
     */
    private String imgURL = "", descString = "";
    /**
     * positionForClose records the row last shown as activated; selectedPosition is the row that
     * onRequestPermissionsResult and the retry dialog share once permission arrives.
     */
    private int positionForClose = -1, selectedPosition = 0;

    /**
     * Stores the list as news mode and sorts it so the latest dates come first. A null list skips
     * the sort and getItemCount then reports zero rows.
     */
    public VideosListAdapter(Activity context, List<EventTypeInfo> items) {
        this.mContext = context;
        this.isNews = true;
        this.videos = items;
        if (videos != null) {
            // Sorts by plain String comparison in descending order, so the result is chronological
            // only if every date uses the same zero-padded year-first layout. A null date on any
            // item makes compareTo throw during the sort.
            Collections.sort(videos, new Comparator<EventTypeInfo>() {
                @Override
                public int compare(EventTypeInfo s1, EventTypeInfo s2) {
                    return s2.getDate().compareTo(s1.getDate());
                }
            });
        }
    }

    /**
     * Same as the two-argument constructor, except that the caller chooses between the two row
     * layouts through isNews.
     */
    public VideosListAdapter(Activity context, List<EventTypeInfo> items, boolean isNews) {
        this.mContext = context;
        this.isNews = isNews;
        this.videos = items;
        if (videos != null) {
            // Same descending date-string comparator as the other constructor, with the same
            // null-date behaviour.
            Collections.sort(videos, new Comparator<EventTypeInfo>() {
                @Override
                public int compare(EventTypeInfo s1, EventTypeInfo s2) {
                    return s2.getDate().compareTo(s1.getDate());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so the RecyclerView never calls onBindViewHolder for it.
        return videos != null ? videos.size() : 0;
    }

    @Override
    public PhotosAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // News mode inflates the photoset row layout and the other mode inflates the videos row
        // layout; PhotosAdapterHolder looks up the same ids in both.
        if (isNews) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.photoset_fragment_list_item_new, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.videos_fragment_list_item, parent, false);
        }
        PhotosAdapterHolder mPhotosAdapterHolder = new PhotosAdapterHolder(view);
        return mPhotosAdapterHolder;
    }

    @Override
    public void onBindViewHolder(final PhotosAdapterHolder holder, int i) {
        final int position = holder.getAdapterPosition();
        // Runs before any content is set, so the animation starts even when a later step falls
        // back to defaults.
        setAnimation(holder.itemView, position);
        if (position == -1) {
            holder.itemView.setActivated(true);
        } else {
            holder.itemView.setActivated(false);
        }
        // In the usual case the row is not activated, so the inline VideoView is hidden, the
        // summary layout is shown and playback is stopped. This matters because a recycled holder
        // may still be playing a video from an earlier row.
        if (holder.itemView.isActivated()) {
            positionForClose = position;
            holder.stories_video_view.setVisibility(View.VISIBLE);
            holder.ll_main_view.setVisibility(View.GONE);
            setVideoView(videos.get(position).getVideos().trim(), holder);
        } else {
            holder.stories_video_view.setVisibility(View.GONE);
            holder.ll_main_view.setVisibility(View.VISIBLE);
            holder.stories_video_view.stopPlayback();

        }

        if (videos.get(position).getVideos() != null) {
            if (!videos.get(position).getVideos().equals("")) {

            }
        }
        // Picks the thumbnail from the first non-null, non-empty field in this order: videothumb,
        // videothumbsmall, media VideoMedImg, media Videothumb, media VideoSmallImg, then the
        // default drawable. For example, with videothumb empty, videothumbsmall null and
        // VideoMedImg null, loadMediaThumbnail tries the media Videothumb and then VideoSmallImg.
        // Any step past videothumbsmall calls getMediaData, so a null media object throws there.
        if (videos.get(position).getVideothumb() != null) {
            if (!videos.get(position).getVideothumb().equals("")) {
                loadThumbnail(mContext, holder.newsimage, videos.get(position).getVideothumb());
            } else {
                if (videos.get(position).getVideothumbsmall() != null) {
                    if (!videos.get(position).getVideothumbsmall().equals("")) {
                        loadThumbnail(mContext, holder.newsimage, videos.get(position).getVideothumbsmall());
                    } else {
                        if (videos.get(position).getMediaData().getVideoMedImg() != null) {
                            if (!videos.get(position).getMediaData().getVideoMedImg().equals("")) {
                                loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideoMedImg());
                            } else {
                                if (videos.get(position).getMediaData().getVideothumb() != null) {
                                    if (!videos.get(position).getMediaData().getVideothumb().equals("")) {
                                        loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideothumb());
                                    } else {
                                        if (videos.get(position).getMediaData().getVideoSmallImg() != null) {
                                            if (!videos.get(position).getMediaData().getVideoSmallImg().equals("")) {
                                                loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideoSmallImg());
                                            } else {
                                                defaultThumbnail(mContext, holder.newsimage);
                                            }
                                        } else {
                                            defaultThumbnail(mContext, holder.newsimage);
                                        }
                                    }
                                } else {
                                    if (videos.get(position).getMediaData().getVideoSmallImg() != null) {
                                        if (!videos.get(position).getMediaData().getVideoSmallImg().equals("")) {
                                            loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideoSmallImg());
                                        } else {
                                            defaultThumbnail(mContext, holder.newsimage);
                                        }
                                    } else {
                                        defaultThumbnail(mContext, holder.newsimage);
                                    }
                                }
                            }
                        } else {
                            if (videos.get(position).getMediaData().getVideothumb() != null) {
                                if (!videos.get(position).getMediaData().getVideothumb().equals("")) {
                                    loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideothumb());
                                } else {
                                    if (videos.get(position).getMediaData().getVideoSmallImg() != null) {
                                        if (!videos.get(position).getMediaData().getVideoSmallImg().equals("")) {
                                            loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideoSmallImg());
                                        } else {
                                            defaultThumbnail(mContext, holder.newsimage);
                                        }
                                    } else {
                                        defaultThumbnail(mContext, holder.newsimage);
                                    }
                                }
                            } else {
                                if (videos.get(position).getMediaData().getVideoSmallImg() != null) {
                                    if (!videos.get(position).getMediaData().getVideoSmallImg().equals("")) {
                                        loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideoSmallImg());
                                    } else {
                                        defaultThumbnail(mContext, holder.newsimage);
                                    }
                                } else {
                                    defaultThumbnail(mContext, holder.newsimage);
                                }
                            }
                        }
                    }
                } else {
                    if (videos.get(position).getMediaData().getVideoMedImg() != null) {
                        if (!videos.get(position).getMediaData().getVideoMedImg().equals("")) {
                            loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideoMedImg());
                        } else {
                            if (videos.get(position).getMediaData().getVideothumb() != null) {
                                if (!videos.get(position).getMediaData().getVideothumb().equals("")) {
                                    loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideothumb());
                                } else {
                                    if (videos.get(position).getMediaData().getVideoSmallImg() != null) {
                                        if (!videos.get(position).getMediaData().getVideoSmallImg().equals("")) {
                                            loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideoSmallImg());
                                        } else {
                                            defaultThumbnail(mContext, holder.newsimage);
                                        }
                                    } else {
                                        defaultThumbnail(mContext, holder.newsimage);
                                    }
                                }
                            } else {
                                if (videos.get(position).getMediaData().getVideoSmallImg() != null) {
                                    if (!videos.get(position).getMediaData().getVideoSmallImg().equals("")) {
                                        loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideoSmallImg());
                                    } else {
                                        defaultThumbnail(mContext, holder.newsimage);
                                    }
                                } else {
                                    defaultThumbnail(mContext, holder.newsimage);
                                }
                            }
                        }
                    } else {
                        // VideoMedImg is null, so the last two media fields are handed to
                        // loadMediaThumbnail, which checks them in the same order as the inline
                        // branches.
                        loadMediaThumbnail(holder, videos.get(position));
                    }
                }
            }
        } else {
            // With videothumb null, the chain begins at videothumbsmall and then runs through the
            // same media fields in the same order.
            if (videos.get(position).getVideothumbsmall() != null) {
                if (!videos.get(position).getVideothumbsmall().equals("")) {
                    loadThumbnail(mContext, holder.newsimage, videos.get(position).getVideothumbsmall());
                } else {
                    if (videos.get(position).getMediaData().getVideoMedImg() != null) {
                        if (!videos.get(position).getMediaData().getVideoMedImg().equals("")) {
                            loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideoMedImg());
                        } else {
                            if (videos.get(position).getMediaData().getVideothumb() != null) {
                                if (!videos.get(position).getMediaData().getVideothumb().equals("")) {
                                    loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideothumb());
                                } else {
                                    if (videos.get(position).getMediaData().getVideoSmallImg() != null) {
                                        if (!videos.get(position).getMediaData().getVideoSmallImg().equals("")) {
                                            loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideoSmallImg());
                                        } else {
                                            defaultThumbnail(mContext, holder.newsimage);
                                        }
                                    } else {
                                        defaultThumbnail(mContext, holder.newsimage);
                                    }
                                }
                            } else {
                                if (videos.get(position).getMediaData().getVideoSmallImg() != null) {
                                    if (!videos.get(position).getMediaData().getVideoSmallImg().equals("")) {
                                        loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideoSmallImg());
                                    } else {
                                        defaultThumbnail(mContext, holder.newsimage);
                                    }
                                } else {
                                    defaultThumbnail(mContext, holder.newsimage);
                                }
                            }
                        }
                    } else {
                        if (videos.get(position).getMediaData().getVideothumb() != null) {
                            if (!videos.get(position).getMediaData().getVideothumb().equals("")) {
                                loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideothumb());
                            } else {
                                if (videos.get(position).getMediaData().getVideoSmallImg() != null) {
                                    if (!videos.get(position).getMediaData().getVideoSmallImg().equals("")) {
                                        loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideoSmallImg());
                                    } else {
                                        defaultThumbnail(mContext, holder.newsimage);
                                    }
                                } else {
                                    defaultThumbnail(mContext, holder.newsimage);
                                }
                            }
                        } else {
                            if (videos.get(position).getMediaData().getVideoSmallImg() != null) {
                                if (!videos.get(position).getMediaData().getVideoSmallImg().equals("")) {
                                    loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideoSmallImg());
                                } else {
                                    defaultThumbnail(mContext, holder.newsimage);
                                }
                            } else {
                                defaultThumbnail(mContext, holder.newsimage);
                            }
                        }
                    }
                }
            } else {
                if (videos.get(position).getMediaData().getVideoMedImg() != null) {
                    if (!videos.get(position).getMediaData().getVideoMedImg().equals("")) {
                        loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideoMedImg());
                    } else {
                        if (videos.get(position).getMediaData().getVideothumb() != null) {
                            if (!videos.get(position).getMediaData().getVideothumb().equals("")) {
                                loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideothumb());
                            } else {
                                if (videos.get(position).getMediaData().getVideoSmallImg() != null) {
                                    if (!videos.get(position).getMediaData().getVideoSmallImg().equals("")) {
                                        loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideoSmallImg());
                                    } else {
                                        defaultThumbnail(mContext, holder.newsimage);
                                    }
                                } else {
                                    defaultThumbnail(mContext, holder.newsimage);
                                }
                            }
                        } else {
                            if (videos.get(position).getMediaData().getVideoSmallImg() != null) {
                                if (!videos.get(position).getMediaData().getVideoSmallImg().equals("")) {
                                    loadThumbnail(mContext, holder.newsimage, videos.get(position).getMediaData().getVideoSmallImg());
                                } else {
                                    defaultThumbnail(mContext, holder.newsimage);
                                }
                            } else {
                                defaultThumbnail(mContext, holder.newsimage);
                            }
                        }
                    }
                } else {
                    // Same hand-off as the videothumb branch: only the media Videothumb and
                    // VideoSmallImg remain to try.
                    loadMediaThumbnail(holder, videos.get(position));
                }
            }
        }

        // A null title is written as an empty string, so a recycled row never keeps the title of
        // the item it showed before.
        if (videos.get(position).getTitle() != null) {
            holder.newstitle.setText("" + videos.get(position).getTitle().trim());
        } else {
            holder.newstitle.setText("");
        }

        // A null or blank date clears the field; any other date is trimmed and cut down to its day
        // part by dateFormat.
        if (videos.get(position).getDate() != null) {
            if (!videos.get(position).getDate().trim().equals("")) {
                holder.newsdate.setText("" + dateFormat(videos.get(position).getDate().trim()));
            } else {
                holder.newsdate.setText("");
            }
        } else {
            holder.newsdate.setText("");
        }
        // The share button is always hidden here, but its listener is still attached, so the share
        // path runs only if something else makes the button visible.
        holder.share.setVisibility(View.GONE);
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These values are stored before the permission check because
                // onRequestPermissionsResult reads selectedPosition and saveAndShare reads url and
                // imgURL, and neither of those gets the row passed in by this handler.
                selectedPosition = position;
                url = videos.get(position).getVideos();
                imgURL = videos.get(position).getMediaData().getVideoSmallImg();
                // Shares at once only when both permissions are already held and the row has a
                // non-empty video address; otherwise it asks for both permissions and sharing
                // continues in the result callback.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                    if (videos.get(position).getVideos() != null) {
                        if (!videos.get(position).getVideos().equals("")) {
                            url = videos.get(position).getVideos().trim();

                            saveAndShare(videos.get(position));
                        }
                    }
                } else {
                    url = videos.get(position).getVideos().trim();
                    requestCameraPermission(position);
                }

            }
        });

        // A tap on the row opens TeamVideoPlayer with the media object's video address under the
        // "videourl" extra; a null or blank address makes the tap do nothing. Note that this reads
        // getMediaData().getVideos(), while sharing reads the top-level getVideos().
        holder.layoutnews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videos.get(position).getMediaData().getVideos() != null) {
                    if (!videos.get(position).getMediaData().getVideos().trim().equalsIgnoreCase("")) {
                        String url = videos.get(position).getMediaData().getVideos().trim();
                        Intent i = new Intent(mContext, TeamVideoPlayer.class);
                        i.putExtra("videourl", url);
                        mContext.startActivity(i);
                    }
                }
            }
        });

        // Asks the VM for a garbage collection after every bind; the VM is free to ignore the
        // request.
        System.gc();


    }

    /**
     * Turns a "yyyy-MM-dd hh:mm:ss" string into just "yyyy-MM-dd". The time part only has to
     * parse, because only the date part is written back. If parsing fails the stack trace is
     * printed and the input comes back unchanged; for example "abc" returns "abc".
     */
    public String dateFormat(String time) {
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date date = null;
        try {
            date = simpledateformat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return time;
        }
        // A new formatter is made for the output pattern, and the parsed Date is formatted in the
        // default time zone, which is also the one it was parsed in.
        simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        String stringDate = simpledateformat.format(date);
        return stringDate;
    }

    /**
     * Handles the answer to the two-permission request. When both are granted, it shares the row
     * in selectedPosition. When the first is denied, it shows either a retry dialog or the
     * settings prompt. If the first is granted and the second denied, neither branch matches and
     * nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != EXTERNAL_STORAGE_PERMISSION_CONSTANT) {
            return;
        }
        // grantResults comes back in the order requested, so index 0 is storage and index 1 is
        // calendar; length must be exactly 2 to share.
        if (grantResults.length == 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            saveAndShare(videos.get(selectedPosition));

        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // Android reports that a rationale should be shown only when the user has denied
            // without choosing not to be asked again. A false answer for both permissions
            // therefore means a new request would not show a prompt, so the user is sent to
            // settings instead.
            if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.WRITE_CALENDAR)) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                alertDialog.setTitle("PERMISSION DENIED.");
                // Setting Dialog Message
                alertDialog.setMessage("Without this permission the app is unable to share. Are you sure you want to deny this permission?");
                // Accepting the denial only closes the dialog; the share is dropped.
                alertDialog.setPositiveButton("I'M SURE", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // Retry asks again for the same row through requestCameraPermission, which leads
                // back into this callback.
                alertDialog.setNegativeButton("RE-TRY", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestCameraPermission(selectedPosition);
                    }
                });
                alertDialog.show();

            } else {
                promptSettings();
            }
        }
    }

    /**
     * Dialog for the case where the system no longer shows the permission prompt. Its positive
     * button opens this app's settings page, and its negative button has a null listener, so the
     * dialog just closes.
     */
    private void promptSettings() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("UNABLE TO READ QR CODE.");
        // Setting Dialog Message
        alertDialog.setMessage("You have denied the Storage/Calender permission for share. Please go to app settings and allow permission.");
        alertDialog.setPositiveButton("GO TO SETTINGS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                goToSettings();
            }
        });
        alertDialog.setNegativeButton("CANCEL", null);
        alertDialog.show();
    }

    /**
     * Opens the system application-details screen for this package, where the user can grant the
     * denied permissions by hand.
     */
    private void goToSettings() {
        String action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        String scheme = "package";

        // The data URI has the form "package:" followed by the app's package name, which is the
        // form this settings action uses to choose the app.
        Intent myAppSettings = new Intent(action, Uri.parse(scheme + ":" + mContext.getPackageName()));
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT);
        // Starts the settings screen in its own task instead of on top of this activity's back
        // stack.
        myAppSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(myAppSettings);
    }

    /**
     * Loads and starts the given video address in the row's VideoView; a null or empty address
     * leaves the view untouched. A MediaController is attached but kept hidden, so no playback
     * controls appear.
     */
    private void setVideoView(String video, PhotosAdapterHolder holder) {
        if (video != null) {
            if (!video.isEmpty()) {
                final Uri videoUri = Uri.parse(video);
                holder.stories_video_view.setVideoURI(videoUri);
                MediaController mediaController = new MediaController(mContext);
                mediaController.setAnchorView(holder.stories_video_view);
                mediaController.setMediaPlayer(holder.stories_video_view);
                holder.stories_video_view.setMediaController(mediaController);
                mediaController.setVisibility(View.GONE);
                // Returning true marks the error as handled, so VideoView shows no error dialog
                // and does not call its completion listener; a failed stream just stays blank.
                holder.stories_video_view.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        return true;
                    }
                });
                holder.stories_video_view.start();
            }
        }
    }

    /**
     * Returns the adapter's own list, already sorted by the constructor, so any change to it needs
     * a matching notify call.
     */
    public List<EventTypeInfo> getItems() {
        return this.videos;
    }

    /**
     * Plays the fall-down animation only when a row is bound at a higher position than any bound
     * before, which for example animates rows 0, 1, 2 while scrolling down but not row 1 when it
     * is bound again. Binding the last row sets lastPosition back to -1: in a five-item list,
     * binding position 4 resets it, so position 0 animates the next time. Exceptions are printed
     * and not thrown.
     */
    private void setAnimation(View viewToAnimate, int position) {
        try {
            if (position > lastPosition) {
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.item_animation_fall_down);
                viewToAnimate.startAnimation(animation);
                lastPosition = position;
                if (videos.size() - 1 == position) {
                    lastPosition = -1;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the view's current size, so the view must
     * already be laid out; a width or height of zero makes createBitmap throw.
     */
    public Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Asks for both the storage and calendar permissions under request code 100. The two branches
     * make the same request and differ only in what they log.
     */
    private void requestCameraPermission(int position) {

        Log.e("'requestCode", "requestCode ");
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.WRITE_CALENDAR)) {
            // This would happen if the user denied the request previously,
            // but didn't check the "Don't ask again" checkbox.
            Log.e("'requestCode", "requestCode 1");
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_CALENDAR},
                    EXTERNAL_STORAGE_PERMISSION_CONSTANT);
        } else {
            // Request the permission.
            Log.e("'requestCode", "requestCode 2");
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_CALENDAR},
                    EXTERNAL_STORAGE_PERMISSION_CONSTANT);
        }

        // The request returns before the user answers, so this check sees only permissions that
        // were already held; a fresh grant is handled in onRequestPermissionsResult instead.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            saveAndShare(videos.get(position));
        } else {
            return;
        }
    }

    /**
     * Loads the image to share as a Bitmap and passes it to shareImage once Glide delivers it. A
     * non-empty imgURL is loaded from the network with the default drawable as placeholder; a null
     * or empty one loads the default drawable directly. Every branch copies url into descString
     * first.
     */
    private void saveAndShare(EventTypeInfo data) {

        if (imgURL != null) {
            if (!imgURL.equalsIgnoreCase("")) {
                descString = url;
                // onResourceReady runs later, on the main thread, after the load finishes; if the
                // load fails it is never called, and no share sheet appears.
                Target<Bitmap> target = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        shareImage(bitmap, data);
                    }
                };
                GlideApp.with(mContext)
                        .asBitmap()
                        .placeholder(R.drawable.default_img)
                        .load(imgURL)
                        .into(target);


            } else {
                // imgURL is empty, so the bundled default drawable is decoded and shared instead.
                descString = url;
                Target<Bitmap> target = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        shareImage(bitmap, data);
                    }
                };
                GlideApp.with(mContext)
                        .asBitmap()
                        .load(R.drawable.default_img)
                        .into(target);
            }
        } else {
            // imgURL is null, so this branch also falls back to the default drawable.
            descString = url;
            Target<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    shareImage(bitmap, data);
                }
            };
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(R.drawable.default_img)
                    .into(target);
        }

    }


    /**
     * Saves the bitmap to a file and, only when a content URI comes back, sends it with link text
     * through an ACTION_SEND chooser. A failed save gives a null URI and the share is skipped
     * without any message.
     */
    private void shareImage(Bitmap bitmap, EventTypeInfo data) {
        Uri uri = getBitmapFromDrawable(bitmap);
        if (uri != null) {
            // The text joins a fixed address with the item's SNo and the first four characters of
            // its date; a date shorter than four characters throws
            // StringIndexOutOfBoundsException.
            String shareBody = "https://www.sports-portal.example/videodetails/?mediaId=" + data.getSNo() + "&mId=1&sId=" + data.getDate().substring(0, 4);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.setType("image/*");
            // Lets the app the user picks read the FileProvider URI, which it could not open
            // otherwise.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mContext.startActivity(Intent.createChooser(share, "Share Image"));
        }
    }



    /**
     * Writes the given bitmap, not a drawable, as a PNG into this app's external Pictures folder
     * and returns a FileProvider content URI for it. The name carries the current time in
     * milliseconds, so each share makes a new file. PNG is lossless, so the 90 quality value has
     * no effect. An IOException is printed and yields null.
     */
    private Uri getBitmapFromDrawable(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // The authority string must match a FileProvider declared in the app manifest, and the
            // file must sit in a path that provider exposes.
            bmpUri = FileProvider.getUriForFile(mContext, "in.taltarex.paulharrison", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    /**
     * Loads a remote image into the view with the default drawable as placeholder, keeping the
     * fetched data in the disk cache and allowing memory caching. The empty-string prefix turns a
     * null address into the text "null"; callers here pass only non-empty strings.
     */
    public void loadThumbnail(Context context, final ImageView logoImageView, String imgurl) {
        GlideApp.with(context).load("" + imgurl)
                .placeholder(R.drawable.default_img)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .into(logoImageView);
    }

    /**
     * Loads the bundled default image through Glide instead of setting it directly, so it replaces
     * any earlier Glide request still pending on the recycled view.
     */
    public void defaultThumbnail(Context context, final ImageView logoImageView) {
        GlideApp.with(context).load(R.drawable.default_img)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .into(logoImageView);
    }

    /**
     * Last part of the thumbnail chain: the media Videothumb, then the media VideoSmallImg, then
     * the default image. A null media object throws NullPointerException.
     */
    private void loadMediaThumbnail(PhotosAdapterHolder holder, EventTypeInfo item) {
        String thumb = item.getMediaData().getVideothumb();
        String small = item.getMediaData().getVideoSmallImg();
        if (thumb != null && !thumb.equals("")) {
            loadThumbnail(mContext, holder.newsimage, thumb);
        } else if (small != null && !small.equals("")) {
            loadThumbnail(mContext, holder.newsimage, small);
        } else {
            defaultThumbnail(mContext, holder.newsimage);
        }
    }

    /**
     * Holds the row's view references, which are looked up once when the holder is made and reused
     * whenever the row is rebound. An id missing from the inflated layout leaves its field null,
     * and a row that uses that field would then throw.
     */
    public static class PhotosAdapterHolder extends RecyclerView.ViewHolder {
        TextView newstitle, newsdate, newsdesc;
        ImageView newsimage, share;
        CardView mainlayout;
        RelativeLayout layoutnews;
        LinearLayout ll_main_view;
        VideoView stories_video_view;

        public PhotosAdapterHolder(View itemView) {
            super(itemView);
            newstitle = itemView.findViewById(R.id.newstxt);
            ll_main_view = itemView.findViewById(R.id.ll_main_view);
            stories_video_view = itemView.findViewById(R.id.stories_video_view);
            newsdate = itemView.findViewById(R.id.newsdate);
            newsimage = itemView.findViewById(R.id.newsimage);
            mainlayout = itemView.findViewById(R.id.mainlayout);
            layoutnews = itemView.findViewById(R.id.layoutnews);
            newsdesc = itemView.findViewById(R.id.newsdesc);
            share = itemView.findViewById(R.id.share);
        }
    }

}
