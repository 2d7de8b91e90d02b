package in.taltarex.paulharrison.videoplayer;

public class JCVideoPlayerManager {

    /** Stops whatever the shared player is playing. */
    public static void completeAll() {
        if (JCMediaManager.instance().mediaPlayer != null) {
            JCMediaManager.instance().mediaPlayer.reset();
        }
    }
}
