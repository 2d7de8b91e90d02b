// Stand-in for the vlcplayer module's player events, as VlcVideoView reports them to its listener.
package vlcplayer;

public interface MediaListenerEvent {

    void eventPlay(boolean isPlaying);

    void eventProgress(long position, long length);

    void eventCompletion();
}
