package in.taltarex.paulharrison.videoplayer;

public class JCVideoPlayer {

    /** Stops every video and frees the shared player. */
    public static void releaseAllVideos() {
        JCVideoPlayerManager.completeAll();
        JCMediaManager.instance().releaseMediaPlayer();
    }
}
