// Stand-in for the vlcplayer module's VlcVideoView: no video is decoded. The view keeps the
// playlist (or the one path) it is given, the current item, its position, play/pause, volume and
// speed. The position runs at the set speed over a nominal clip length; at the end of an item the
// listener hears of it and the next item of the playlist starts. The players are told of each item
// started, as their playListAdapter* methods expect.
package vlcplayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import in.taltarex.paulharrison.TeamVideoPlayer;
import in.taltarex.paulharrison.playerdashboard.DismissalVideoPlayerActivity;
import in.taltarex.paulharrison.playerdashboard.pojo.VideoData;
import in.taltarex.paulharrison.sharedplaylist.PlayListVideoPlayer;
import in.taltarex.paulharrison.sharedplaylist.pojo.PlayListVideo;

public class VlcVideoView extends View {

    /** Nominal length of every item: the stand-in cannot read a real one. */
    private static final long CLIP_MILLIS = 10000;
    private static final long TICK_MILLIS = 250;

    private final List<String> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int index;
    private long position;
    private boolean playing;
    private int volume = 100;
    private float speed = 1f;
    private MediaListenerEvent listener;
    private Activity activity;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            position = Math.min(CLIP_MILLIS, position + (long) (TICK_MILLIS * speed));
            if (listener != null) {
                listener.eventProgress(position, CLIP_MILLIS);
            }
            if (position >= CLIP_MILLIS) {
                completed();
            } else {
                postDelayed(this, TICK_MILLIS);
            }
            invalidate();
        }
    };

    public VlcVideoView(Context context) {
        this(context, null);
    }

    public VlcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMediaListenerEvent(MediaListenerEvent listener) {
        this.listener = listener;
    }

    /** Plays videos from item index; type and flag name the calling screen's mode. */
    public void startPlay(ArrayList<VideoData> videos, int index, Activity activity, int type, int flag) {
        List<String> files = new ArrayList<>();
        for (VideoData video : videos) {
            files.add(video.getVideoFile());
        }
        start(files, index, activity);
    }

    /** A playlist row was chosen: plays from that row. */
    public void playlistPlay(ArrayList<VideoData> videos, int index, Activity activity, int type, int flag) {
        startPlay(videos, index, activity, type, flag);
    }

    /** Plays a playlist of other items, each named by its text. */
    public void startPlay(ArrayList<?> videos, int index, Activity activity, int type, int flag, int mode) {
        List<String> names = new ArrayList<>();
        for (Object video : videos) {
            names.add(video instanceof PlayListVideo ? ((PlayListVideo) video).getVideoFile() : String.valueOf(video));
        }
        start(names, index, activity);
    }

    /** Plays the one path given. */
    public void startPlay(String path, Activity activity, int type) {
        start(Collections.singletonList(path), 0, activity);
    }

    private void start(List<String> items, int index, Activity activity) {
        this.activity = activity;
        paths.clear();
        paths.addAll(items);
        playItem(index);
    }

    private void playItem(final int index) {
        this.index = index;
        position = 0;
        playing = false;
        play();
        // The player reports the item once it is playing, after the caller's own code has run.
        final Activity player = activity;
        final String name = getDashVideoName();
        post(new Runnable() {
            @Override
            public void run() {
                if (player instanceof DismissalVideoPlayerActivity) {
                    ((DismissalVideoPlayerActivity) player).playListAdapterVideoName(name);
                    ((DismissalVideoPlayerActivity) player).playListAdapterRefresh(index);
                } else if (player instanceof TeamVideoPlayer) {
                    ((TeamVideoPlayer) player).playListAdapterVideoName(name);
                } else if (player instanceof PlayListVideoPlayer) {
                    ((PlayListVideoPlayer) player).playListAdapterVideoName(name);
                }
            }
        });
    }

    private void completed() {
        playing = false;
        if (listener != null) {
            listener.eventCompletion();
        }
        if (index + 1 < paths.size()) {
            playItem(index + 1);
        } else if (listener != null) {
            listener.eventPlay(false);
        }
    }

    public void play() {
        if (playing || index < 0 || index >= paths.size()) {
            return;
        }
        playing = true;
        if (listener != null) {
            listener.eventPlay(true);
        }
        removeCallbacks(tick);
        postDelayed(tick, TICK_MILLIS);
        invalidate();
    }

    public void pause() {
        if (!playing) {
            return;
        }
        playing = false;
        removeCallbacks(tick);
        if (listener != null) {
            listener.eventPlay(false);
        }
        invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The stand-in opens no dialog of its own, so there is none to close. */
    public void closeDialog() {
    }

    /** The path of the current item, or "" when there is none. */
    public String getDashVideoName() {
        return index >= 0 && index < paths.size() && paths.get(index) != null ? paths.get(index) : "";
    }

    /** Sets the index of the current item (the item itself goes on playing). */
    public void setPosition(int index) {
        this.index = index;
    }

    public int getVolume() {
        return volume;
    }

    /** Sound plays at normal speed only; at any other rate the player is muted. */
    public void setPlaybackSpeedMedia(float rate) {
        speed = rate;
        volume = rate == 1.0f ? 100 : 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        playing = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        String file = getDashVideoName();
        canvas.drawText(file.substring(file.lastIndexOf('/') + 1), getWidth() / 2f, getHeight() / 2f, paint);
        canvas.drawText(String.format(Locale.US, "%s  %d/%d  %.2fX", playing ? "playing" : "paused",
                paths.isEmpty() ? 0 : index + 1, paths.size(), speed), getWidth() / 2f,
                getHeight() / 2f + paint.getTextSize() * 1.5f, paint);
    }
}
