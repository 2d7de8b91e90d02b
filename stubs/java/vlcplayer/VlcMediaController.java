// Stand-in for the vlcplayer module's VlcMediaController: passes the player's events to its
// controller view.
package vlcplayer;

public class VlcMediaController implements MediaListenerEvent {

    private final VlcControllerView controllerView;
    private final VlcVideoView videoView;

    public VlcMediaController(VlcControllerView controllerView, VlcVideoView videoView) {
        this.controllerView = controllerView;
        this.videoView = videoView;
    }

    @Override
    public void eventPlay(boolean isPlaying) {
        controllerView.setPlaying(isPlaying);
    }

    @Override
    public void eventProgress(long position, long length) {
        controllerView.setProgress(position, length);
    }

    /** At the end of an item the controls show again. */
    @Override
    public void eventCompletion() {
        controllerView.setPlaying(videoView.isPlaying());
        controllerView.show();
    }
}
