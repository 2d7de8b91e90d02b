/*
 * Screen that fetches one shared playlist's videos and plays them in a VLC view, keeping the list
 * card, the controls overlay and the device's music volume in step with playback. onCreate reads
 * the playlist extras, finds the views, wires the listeners, starts a first hide timer and calls
 * loadVideos. A good answer goes to setVideoToVideoView, which fills videosList, builds the inner
 * PlayListAdapter and starts playing. playListAdapterVideoName, given the name of a file that has
 * started, moves savedIndexPosition so the adapter marks that row. playStat is shared by the play
 * button, row taps, video taps and the hide task, and decides whether the controls may auto-hide.
 */
package in.taltarex.paulharrison.sharedplaylist;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltarex.sportsalways.SportsAlwaysConfiguration;

import in.taltarex.paulharrison.CommonDialogs;
import in.taltarex.paulharrison.InternetConnection;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.SeekBar.VerticalSeekBar;
import in.taltarex.paulharrison.api.RestAdapt;
import in.taltarex.paulharrison.sharedplaylist.pojo.PlayListRequest;
import in.taltarex.paulharrison.sharedplaylist.pojo.PlayListResponse;
import in.taltarex.paulharrison.sharedplaylist.pojo.PlayListVideo;
import in.taltarex.paulharrison.sharedplaylist.pojo.PlayListVideoResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vlcplayer.VlcControllerView;
import vlcplayer.VlcMediaController;
import vlcplayer.VlcVideoView;

/**
 * Plays a shared playlist (extras playListID, playListName, videosCount, sharedOn, sharedBy): its
 * videos from VideoPlayList ("Videos") in order, the one playing marked in the list card, a row
 * tapped plays from there. Controls hide 4 seconds after being shown while playing; mute sets the
 * music stream to 0 and keeps the level in the "volumeData" preferences.
 */
public class PlayListVideoPlayer extends AppCompatActivity {

    /**
     * The same object as this activity, set in onCreate; used for the network check and as the
     * alert dialog's context.
     */
    protected Context mContext;
    private RelativeLayout videoLayout, videocard, video_placeholder, slowlayout;
    private Dialog alertDialog;
    private ImageView back, mc;
    private ImageButton img_mute, playPauseButton, player_fullscreen;
    private int playListID;
    private String videosCount, playListName, sharedOn, sharedBy;
    private PlayListVideoResponse playListVideoResponse;
    protected TextView txt_initial, txt_playlistname, txt_count, txt_shareddate, txt_sharedby;
    private PlayListAdapter playListAdapter;
    /**
     * videosList is the list handed to the player and the adapter, and it is refilled in place by
     * setVideoToVideoView; videoData holds the answer's own list.
     */
    private ArrayList<PlayListVideo> videosList, videoData;
    private VerticalSeekBar seekBar;
    private LinearLayout playlay, controls, reset;
    /**
     * Index in videosList of the current video: where the play button restarts the list from and
     * the one row the adapter may mark.
     */
    private int savedIndexPosition = 0;
    private ListView lv_fixtureresult;
    VlcVideoView videoView;
    VlcMediaController controller;
    private VlcControllerView controllerView;
    TextView resetText;
    private int playStat = 0;
    /**
     * Name of the file last reported as started, kept as given; the adapter compares it trimmed
     * with each row's file.
     */
    private String savedIndexData = "";
    /**
     * The hide-controls task and the handler it is posted on, both made by handlerData;
     * restartHideTimer reposts this same task rather than making a new one.
     */
    private Runnable runnable;
    private Handler mHandler;
    /**
     * 1 while this screen has muted the music stream, 0 otherwise; onDestroy restores the saved
     * level only when it is 1.
     */
    private int muteFlag;
    /**
     * Kept so onDestroy can cancel a request that is still pending.
     */
    private Call<PlayListResponse> playListCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView, so the layout is laid out full screen from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_teamvideo);
        mContext = this;

        // Missing extras leave playListID at 0 and the texts null; the id is still sent in the
        // request.
        if (getIntent() != null) {
            playListID = getIntent().getIntExtra("playListID", 0);
            playListName = getIntent().getStringExtra("playListName");
            videosCount = getIntent().getStringExtra("videosCount");
            sharedOn = getIntent().getStringExtra("sharedOn");
            sharedBy = getIntent().getStringExtra("sharedBy");
        }

        video_placeholder = findViewById(R.id.video_placeholder);
        txt_initial = findViewById(R.id.txt_initial);
        txt_playlistname = findViewById(R.id.txt_playlistname);
        txt_count = findViewById(R.id.txt_count);
        txt_shareddate = findViewById(R.id.txt_shareddate);
        txt_sharedby = findViewById(R.id.txt_sharedby);
        // The initial is the first character of the trimmed name. A null or blank name leaves both
        // views as laid out, which also keeps substring(0, 1) off an empty string.
        if (playListName != null && !playListName.trim().equals("")) {
            txt_playlistname.setText(playListName);
            txt_initial.setText(playListName.trim().substring(0, 1));
        }
        txt_count.setText(videosCount);
        txt_shareddate.setText(sharedOn);
        txt_sharedby.setText(sharedBy);

        videoLayout = findViewById(R.id.videolayout);
        controllerView = findViewById(R.id.controllerView);
        videoView = findViewById(R.id.videoView);
        // The controller drives the controller view and is also set as the video view's media
        // listener, so it gets that view's playback events.
        controller = new VlcMediaController(controllerView, videoView);
        videoView.setMediaListenerEvent(controller);

        img_mute = findViewById(R.id.img_mute);
        mc = findViewById(R.id.mc);
        controls = findViewById(R.id.controls);
        playlay = findViewById(R.id.playlay);
        playPauseButton = findViewById(R.id.player_overlay_play);
        player_fullscreen = findViewById(R.id.player_fullscreen);
        slowlayout = findViewById(R.id.slowlayout);
        videocard = findViewById(R.id.videocard);
        lv_fixtureresult = findViewById(R.id.lv_videolist);
        back = findViewById(R.id.back);
        seekBar = findViewById(R.id.seek_bar1);
        // The speed slider runs from 0 to 200 and starts at its middle, 100.
        seekBar.setMax(200);
        seekBar.setProgress(100);
        reset = findViewById(R.id.reset);
        resetText = findViewById(R.id.resettext);
        CommonDialogs.setRate();

        // Both lists start empty, so the play button sees size 0 and does nothing until the answer
        // has arrived.
        videosList = new ArrayList<>();
        videoData = new ArrayList<>();

        // The list card shows in place of the player's buttons.
        mc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videocard.setVisibility(View.VISIBLE);
                mc.setVisibility(View.GONE);
                img_mute.setVisibility(View.GONE);
                player_fullscreen.setVisibility(View.GONE);
                controls.setVisibility(View.GONE);
                slowlayout.setVisibility(View.GONE);
            }
        });

        img_mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                muteVideo();
            }
        });

        // playStat 0 is playing (controls hide), 1 paused by this button.
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The play overlay is hidden on every press, whichever case below runs.
                playlay.setVisibility(View.GONE);
                // Three cases. If the video is playing and not user-paused, it pauses and playStat
                // becomes 1. If playStat is 1, play resumes and the 4-second hide timer restarts.
                // Otherwise, for instance when playback has stopped on its own, the list starts
                // again from savedIndexPosition once it has loaded.
                if (videoView.isPlaying() && playStat == 0) {
                    playPauseButton.setBackgroundResource(R.drawable.dash_play_button);
                    videoView.pause();
                    playStat = 1;
                } else if (playStat == 1) {
                    playPauseButton.setBackgroundResource(R.drawable.dash_pause_button);
                    videoView.play();
                    playStat = 0;
                    restartHideTimer();
                } else if (videosList.size() > 0) {
                    videoView.startPlay(videosList, savedIndexPosition, PlayListVideoPlayer.this, 5, 1, 1);
                }
            }
        });

        lv_fixtureresult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is the index in videosList because the adapter shows that list
                // one row per item. Setting playStat to 0 clears a user pause, so the hide timer
                // applies again.
                savedIndexPosition = position;
                videoView.startPlay(videosList, savedIndexPosition, PlayListVideoPlayer.this, 5, 1, 1);
                videocard.setVisibility(View.GONE);
                playPauseButton.setBackgroundResource(R.drawable.dash_pause_button);
                playStat = 0;
                restartHideTimer();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // handlerData posts a first 4-second hide before any video has loaded, and loadVideos then
        // starts the request.
        videoclick();
        handlerData();
        loadVideos();
    }

    /**
     * The playlist's videos from VideoPlayList; without them the screen says so and closes on OK.
     */
    protected void loadVideos() {
        // With no network no request is made; the dialog uses flag 1, so OK closes the screen.
        if (!InternetConnection.isNetworkConnected(mContext)) {
            showAlertDialog("No Internet Connection !", 1);
            return;
        }
        // Client and user ids come from the clientData preferences; missing keys are sent as empty
        // strings.
        SharedPreferences pref = getSharedPreferences("clientData", MODE_PRIVATE);
        playListCall = new RestAdapt().getAPI(SportsAlwaysConfiguration.verifyDeviceURL + "VideoPlayList")
                .getPlayListDetails(new PlayListRequest(pref.getString("dashClientId", ""), pref.getString("userID", ""), "Videos", playListID));
        playListCall.enqueue(new Callback<PlayListResponse>() {
            @Override
            public void onResponse(Call<PlayListResponse> call, Response<PlayListResponse> response) {
                // Playing needs HTTP success, a body, ErrorCode "-1" and a PlayListVideos object.
                // Any other code, an HTTP error, or a null or empty VideoData all fall through to
                // the "No videos" dialog below.
                if (response.isSuccessful() && response.body() != null && "-1".equals(response.body().getErrorCode())
                        && response.body().getPlayListVideos() != null) {
                    playListVideoResponse = response.body().getPlayListVideos();
                    if (playListVideoResponse.getVideoData() != null && playListVideoResponse.getVideoData().size() > 0) {
                        // Playback always starts at the first video, index 0.
                        setVideoToVideoView(playListVideoResponse.getVideoData(), 0);
                        return;
                    }
                }
                showAlertDialog("No videos in this playlist !", 1);
            }

            @Override
            public void onFailure(Call<PlayListResponse> call, Throwable t) {
                // cancelled when the screen was destroyed: nothing to show
                if (call.isCanceled()) {
                    return;
                }
                showAlertDialog("Something went wrong!", 1);
            }
        });
    }

    /**
     * Lists the videos and plays them in order from position.
     */
    protected void setVideoToVideoView(ArrayList<PlayListVideo> videos, int position) {
        // videosList is cleared and refilled rather than replaced, so the field keeps pointing at
        // one list object. A new adapter bound to it is made on each call.
        videoData = videos;
        videosList.clear();
        videosList.addAll(videos);
        savedIndexPosition = position;
        playListAdapter = new PlayListAdapter(this, videosList);
        lv_fixtureresult.setAdapter(playListAdapter);
        // Scrolls the list so the starting row is shown.
        lv_fixtureresult.setSelection(position);
        video_placeholder.setVisibility(View.GONE);
        videoLayout.setVisibility(View.VISIBLE);
        videoView.startPlay(videosList, position, this, 5, 1, 1);
    }

    @Override
    protected void onDestroy() {
        // muting changed the device's music volume: leaving puts it back, whatever the rate is
        if (muteFlag == 1) {
            SharedPreferences sharedPreferences = getSharedPreferences("volumeData", MODE_PRIVATE);
            sharedPreferences.edit().putInt("muteflag", 0).commit();
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC,
                    sharedPreferences.getInt("volume", 0), 0);
        }
        // Removing the pending hide task keeps it from touching views after the screen has gone.
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
        // An answer that comes after the screen has gone is not shown.
        if (playListCall != null) {
            playListCall.cancel();
        }
        CommonDialogs.releaseSpeedControlData(this);
        super.onDestroy();
    }

    /**
     * The first press saves the current music level under "volume", sets the stream to 0 and flips
     * muteFlag. A second press restores that level only when CommonDialogs.getRate() is exactly
     * 1.0f; at any other rate nothing changes and the screen stays muted. For example, level 9 is
     * saved and the stream drops to 0, and unmuting at rate 1.0 puts it back to 9. commit() writes
     * at once, so onDestroy reads the saved level.
     */
    private void muteVideo() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        SharedPreferences sharedPreferences = getSharedPreferences("volumeData", MODE_PRIVATE);
        if (muteFlag == 0) {
            sharedPreferences.edit().putInt("volume", audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
                    .putInt("muteflag", 1).commit();
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            muteFlag = 1;
            img_mute.setBackgroundResource(R.drawable.dash_video_mute);
        } else if (CommonDialogs.getRate() == 1.0f) {
            sharedPreferences.edit().putInt("muteflag", 0).commit();
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, sharedPreferences.getInt("volume", 0), 0);
            muteFlag = 0;
            img_mute.setBackgroundResource(R.drawable.dash_video_volume);
        }
    }

    /**
     * Removing and then reposting the same task leaves one hide pending, 4000 ms from now. Until
     * handlerData has made the handler and task, it calls handlerData instead.
     */
    private void restartHideTimer() {
        if (mHandler != null && runnable != null) {
            mHandler.removeCallbacks(runnable);
            mHandler.postDelayed(runnable, 4000);
        } else {
            handlerData();
        }
    }

    /**
     * Hides the player controls 4 seconds on, unless paused by the user.
     */
    public void handlerData() {
        // Called from onCreate, and from restartHideTimer only while the handler or the task is
        // still null.
        mHandler = new Handler();
        runnable = new Runnable() {
            public void run() {
                // playStat is checked when the task runs, not when it is posted, so a pause within
                // the 4 seconds keeps the controls up.
                if (playStat == 0) {
                    controllerView.hide();
                    controls.setVisibility(View.GONE);
                    mc.setVisibility(View.GONE);
                    img_mute.setVisibility(View.GONE);
                    player_fullscreen.setVisibility(View.GONE);
                    // The speed panel hides only when CommonDialogs.hideSM() returns 0; otherwise
                    // it stays shown with the other controls gone.
                    if (CommonDialogs.hideSM() == 0) {
                        slowlayout.setVisibility(View.GONE);
                    }
                }
            }
        };
        mHandler.postDelayed(runnable, 4000);
    }

    /**
     * Tapping the video shows the controls, the list button and the speed panel.
     */
    public void videoclick() {
        // Every tap shows all the controls, closes the list card and binds the speed panel again
        // through CommonDialogs. While user-paused (playStat 1) no hide timer is set, so the
        // controls stay up.
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPauseButton.setVisibility(View.VISIBLE);
                mc.setVisibility(View.VISIBLE);
                img_mute.setVisibility(View.VISIBLE);
                slowlayout.setVisibility(View.VISIBLE);
                playlay.setVisibility(View.VISIBLE);
                controls.setVisibility(View.VISIBLE);
                videocard.setVisibility(View.GONE);
                CommonDialogs.advancedSpeedControlData(PlayListVideoPlayer.this, videoView, seekBar, reset, resetText, slowlayout);
                controllerView.show();
                if (playStat == 0) {
                    restartHideTimer();
                }
            }
        });
    }

    /**
     * The player names the video it has started: that row is marked.
     */
    public void playListAdapterVideoName(String name) {
        // Does nothing until setVideoToVideoView has made the adapter. The loop keeps the last
        // index whose file equals the trimmed name, so with duplicate files the later row wins.
        // For example, with files [a.mp4, b.mp4] and name " b.mp4 ", the index becomes 1. With no
        // match, savedIndexPosition is left as it was, and no row is marked because that row's
        // file differs from the name.
        if (playListAdapter != null) {
            savedIndexData = name;
            for (int i = 0; i < videosList.size(); i++) {
                if (name.trim().equals(videosList.get(i).getVideoFile())) {
                    savedIndexPosition = i;
                }
            }
            playListAdapter.notifyDataSetChanged();
            lv_fixtureresult.setSelection(savedIndexPosition);
        }
    }

    /**
     * flag 0 shows the success icon, any other the failure icon; flag 1 leaves the screen on OK.
     */
    private void showAlertDialog(String msg, final int flag) {
        // Every call in this screen passes flag 1, so each dialog shows the failure icon and OK
        // closes the screen.
        alertDialog = new Dialog(mContext, R.style.CustomDialog);
        alertDialog.setContentView(R.layout.dialog_layout_dash);
        TextView txt_info = alertDialog.findViewById(R.id.txt_info);
        Button btn_ok = alertDialog.findViewById(R.id.btn_ok);
        ImageButton img_notify = alertDialog.findViewById(R.id.img_notify);
        img_notify.setImageResource(flag == 0 ? R.drawable.success_icon : R.drawable.failure_icon);
        txt_info.setText(msg);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (flag == 1) {
                    finish();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * The playlist's videos, the one playing marked.
     */
    public class PlayListAdapter extends BaseAdapter {
        Context context;
        ArrayList<PlayListVideo> videoList;

        /**
         * Holds the list it is given, not a copy; here that is videosList, so the rows follow its
         * contents after notifyDataSetChanged.
         */
        public PlayListAdapter(Context context, ArrayList<PlayListVideo> videoList) {
            this.context = context;
            this.videoList = videoList;
        }

        public int getCount() {
            return videoList.size();
        }

        public Object getItem(int position) {
            return videoList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int pos, View convertview, ViewGroup view) {
            if (convertview == null) {
                // Rows are reused, so every field and the icon's visibility are set on each call,
                // and a reused row doesn't keep an old mark.
                convertview = LayoutInflater.from(context).inflate(R.layout.dashboard_video_item, view, false);
            }
            TextView vt_value = convertview.findViewById(R.id.vt_value);
            TextView vt_striker = convertview.findViewById(R.id.vt_striker);
            ImageView img_playIcon = convertview.findViewById(R.id.img_playIcon);
            // The row number is 1-based, so position 0 shows "1".
            vt_value.setText(String.valueOf(pos + 1));
            vt_value.setBackgroundResource(R.drawable.circular_background_score_commentary);
            vt_striker.setText(videoList.get(pos).getPlayListName());
            // A row is marked only when it is both the saved position and the file last named, so
            // a duplicate of that file in another row stays unmarked.
            boolean playing = pos == savedIndexPosition && videoList.get(pos).getVideoFile().equals(savedIndexData.trim());
            img_playIcon.setVisibility(playing ? View.VISIBLE : View.GONE);
            return convertview;
        }
    }
}
