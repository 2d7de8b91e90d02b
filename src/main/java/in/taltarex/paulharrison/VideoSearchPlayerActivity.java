/*
 * Builds its list from the stored search results rather than a shared playlist. Each result
 * becomes a PlayListVideo with its file and a caption, and playback starts at the stored position.
 * With no stored row, or an empty result list, the activity finishes.
 */
package in.taltarex.paulharrison;

import in.taltarex.paulharrison.sharedplaylist.PlayListVideoPlayer;
import in.taltarex.paulharrison.sharedplaylist.pojo.PlayListVideo;
import in.taltarex.paulharrison.videosearch.model.SearchResponse;
import in.taltarex.paulharrison.videosearch.model.VideoSearchDataRealm;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Plays the stored video search playlist (the one VideoSearchDataRealm row) from its position, in
 * the playlist player.
 */
public class VideoSearchPlayerActivity extends PlayListVideoPlayer {

    @Override
    protected void loadVideos() {
        Realm realm = Realm.getDefaultInstance();
        VideoSearchDataRealm playlist = realm.where(VideoSearchDataRealm.class).findFirst();
        if (playlist == null || playlist.getSearchLists() == null || playlist.getSearchLists().isEmpty()) {
            realm.close();
            finish();
            return;
        }
        ArrayList<PlayListVideo> videos = new ArrayList<>();
        for (SearchResponse video : playlist.getSearchLists()) {
            // For example, over "12.3", bowler A, striker B and runs "FOUR" give "12.3  A to B,
            // FOUR".
            videos.add(new PlayListVideo(video.getVideoFile(), video.getOverNo() + "  " + video.getBowlerName()
                    + " to " + video.getStrikerName() + ", " + video.getRunsText()));
        }
        txt_playlistname.setText("VIDEO SEARCH");
        txt_count.setText(videos.size() + " videos");
        // The Realm is closed only after this, because the managed row's getters are still being
        // read up to here.
        setVideoToVideoView(videos, playlist.getPostion());
        realm.close();
    }
}
