package in.taltarex.paulharrison.videoplayer;

import android.media.MediaPlayer;

/**
 * Holds the one MediaPlayer the in-list video players share.
 */
public class JCMediaManager {

    private static JCMediaManager instance;

    MediaPlayer mediaPlayer;

    public static synchronized JCMediaManager instance() {
        if (instance == null) {
            instance = new JCMediaManager();
        }
        return instance;
    }

    /** Frees the shared player, if there is one. */
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
