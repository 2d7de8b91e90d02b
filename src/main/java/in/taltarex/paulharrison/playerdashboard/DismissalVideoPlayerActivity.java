/*
 * Plays a list of dismissal video clips for one player and keeps a scrollable playlist in step
 * with the player. onCreate reads filter values from the launching intent, turns the "pietype"
 * choice into one of three filter strings, and asks the feed service for clips through Retrofit. A
 * successful response goes through updatePlayer into setVideoToVideoView, which copies the clips
 * into videosList, starts VlcVideoView playback and binds PlayListAdapter. The list, the
 * play/pause button and taps on the video share the playStat flag and one Handler/Runnable pair
 * that hides the controls four seconds after the last interaction. Mute state is held in muteFlag
 * and mirrored, with the last music-stream volume, in the "volumeData" preferences so the volume
 * can be restored.
 */
package in.taltarex.paulharrison.playerdashboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import in.taltarex.paulharrison.playerdashboard.pojo.DismissalVideoData;
import in.taltarex.paulharrison.playerdashboard.pojo.DismissialDataRequest;
import in.taltarex.paulharrison.playerdashboard.pojo.VideoData;
import in.taltarex.paulharrison.playerdashboard.pojo.VideoInningsData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vlcplayer.VlcControllerView;
import vlcplayer.VlcMediaController;
import vlcplayer.VlcVideoView;

public class DismissalVideoPlayerActivity extends AppCompatActivity {

    VlcVideoView videoView;
    VlcMediaController controller;
    AudioManager audioManager;
    private ImageButton img_mute;
    private ImageView mc, prev, next;
    private LinearLayout controls;
    private LinearLayout playlay;
    private LinearLayout reset;
    TextView resetText;
    private Context mContext;
    private ProgressDialog progressDialog;
    private RelativeLayout slowlayout, videocard, videoLayout;
    private ListView lv_fixtureresult;
    private VerticalSeekBar seekBar = null;
    private VlcControllerView controllerView = null;
    /**
     * slowTextData is set to 1 when a video tap opens the speed panel and back to 0 when the panel
     * is hidden or a new list is loaded; savedIndexPosition is the current clip's index in
     * videosList and decides which playlist row can show the play icon.
     */
    private int slowTextData = 0, savedIndexPosition = 0, filterFlagPos=0;
    private ImageButton playPauseButton = null;
    private ImageButton player_fullscreen = null;
    private ImageView back;
    /**
     * 0 means playback is running or expected, 1 means the user paused it; the hide timer only
     * hides controls while this is 0.
     */
    private int playStat = 0;
    /**
     * File name of the clip last reported as playing; getView compares each row's trimmed file
     * name against it to place the play icon.
     */
    private String savedIndexData = "";
    /**
     * 0 while sound is on, 1 after muteVideo has set the music stream to 0; it chooses which
     * branch muteVideo takes.
     */
    private int muteFlag = 0;
    private final int MUTE_CODE = 102;
    /**
     * Set to 1 here and not assigned anywhere else in this class, so a video tap always shows the
     * mute and mc buttons.
     */
    private int orientFlag = 1;
    private Handler mHandler;
    private Runnable runnable;
    /**
     * videoData is the list taken from the service response; videosList is a separate list that
     * the adapter and player share, refilled from videoData by clear and addAll.
     */
    private ArrayList<VideoData> videosList, videoData;
    private PlayListAdapter playListAdapter;
    String playerId;
    String matchTypeId;
    String specialization;
    String pieType;
    String wicketType, clientId;
    /**
     * At most one of these three is given the intent's "wickettype" value; the other two stay ""
     * and are sent that way in the request.
     */
    private String dismissalType="", bowlerType = "", overSlap = "", matchTypeFlag;
    private VideoInningsData videoInningsData;
    private DismissalVideoData dismissalVideoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is first drawn without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.graph_video_activity);

        if(getIntent()!=null){
            playerId = getIntent().getStringExtra("playerid");
            matchTypeId = getIntent().getStringExtra("matchtype");
            specialization = getIntent().getStringExtra("spec");
            pieType = getIntent().getStringExtra("pietype");
            wicketType = getIntent().getStringExtra("wickettype");
            clientId = getIntent().getStringExtra("clientid");
        }
        // equalsIgnoreCase means "OverSlap" also matches. For example, pietype "overslap" with
        // wickettype "X" gives overSlap "X" and two empty strings. A pietype that matches none of
        // the three leaves all three filters empty.
        if(pieType.equalsIgnoreCase("bowlertype")){
            bowlerType = wicketType;
        }else if(pieType.equalsIgnoreCase("wickettype")){
            dismissalType = wicketType;
        }else if(pieType.equalsIgnoreCase("overslap")){
            overSlap = wicketType;
        }

        mContext = this;
        videoLayout = (RelativeLayout) findViewById(R.id.videolayout);
        controllerView = (VlcControllerView) findViewById(R.id.controllerView);
        videoView = (VlcVideoView) findViewById(R.id.videoView);
        // The media controller ties the on-screen controller view to the video view and is
        // registered to receive its media events. The same wiring is repeated in
        // setVideoToVideoView if videoView is ever null.
        controller = new VlcMediaController(controllerView, videoView);
        videoView.setMediaListenerEvent(controller);

        img_mute = (ImageButton) findViewById(R.id.img_mute);
        mc = (ImageView) findViewById(R.id.mc);
        controls = (LinearLayout) findViewById(R.id.controls);
        playlay = (LinearLayout) findViewById(R.id.playlay);
        playPauseButton = (ImageButton) findViewById(R.id.player_overlay_play);
        player_fullscreen = (ImageButton) findViewById(R.id.player_fullscreen);
        prev = (ImageView) findViewById(R.id.prev);
        next = (ImageView) findViewById(R.id.next);
        slowlayout = (RelativeLayout) findViewById(R.id.slowlayout);
        videocard = (RelativeLayout) findViewById(R.id.videocard);
        lv_fixtureresult = (ListView) findViewById(R.id.lv_videolist);
        back = (ImageView) findViewById(R.id.back);
        seekBar = (VerticalSeekBar) findViewById(R.id.seek_bar1);
        // The speed seek bar starts at the midpoint of its 0–200 range before CommonDialogs takes
        // it over in videoclick.
        seekBar.setMax(200);
        seekBar.setProgress(100);
        reset = (LinearLayout) findViewById(R.id.reset);
        resetText = (TextView) findViewById(R.id.resettext);
        // Runs before any clip starts, so the first clip plays at whatever rate
        // CommonDialogs.setRate sets.
        resetSpeed();

        // Created empty once so setVideoToVideoView can refill it in place and the adapter and
        // player keep working on the same list object.
        videosList = new ArrayList<>();

        // With no connection, no request is sent and no loading dialog appears, so the playlist
        // stays empty.
        if (InternetConnection.isNetworkConnected(mContext)) {
            getVideoDetails();
        }

        // A tapped row becomes the current index, and the whole playlist is replayed from that
        // position through playlistPlay. The overlay play layout and video card are then hidden
        // and the adapter is refreshed so the highlight moves.
        lv_fixtureresult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                savedIndexPosition = position;
                // Playback restarts only when the fetched list has clips, but the list handed to
                // the player is videosList.
                if (videoData.size() > 0) {
                    if (videoView != null) {
                        videoView.closeDialog();
                    }
                    videoLayout.setVisibility(View.VISIBLE);
                    videoView.playlistPlay(videosList, savedIndexPosition, DismissalVideoPlayerActivity.this, 4, 1);
                }
                playListAdapter.filterFlag(0);
                playPauseButton.setVisibility(View.VISIBLE);
                playlay.setVisibility(View.GONE);
                videocard.setVisibility(View.GONE);
                playListAdapter.notifyDataSetChanged();

                lv_fixtureresult.setSelection(savedIndexPosition);

                // Re-arm pattern used across the class: removing the pending runnable before
                // posting it again makes the four-second countdown start from this tap, not from
                // an earlier one. If handlerData has not run yet, there is no pair to re-arm, so
                // it creates and posts one.
                if (mHandler != null && runnable != null) {
                    mHandler.removeCallbacks(runnable);
                    mHandler.postDelayed(runnable, 4000);
                } else {
                    handlerData();
                }
                // A new clip starts playing, so the button shows the pause icon and playStat goes
                // back to 0.
                CommonDialogs.clearDialog();
                playPauseButton.setBackgroundResource(R.drawable.pause_circle);
                playStat = 0;
            }
        });

        // Tapping mc brings back the video card and hides the mute, fullscreen, control and speed
        // overlays.
        mc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                videocard.setVisibility(View.VISIBLE);
                mc.setVisibility(View.GONE);
                img_mute.setVisibility(View.GONE);
                player_fullscreen.setVisibility(View.GONE);
                controls.setVisibility(View.GONE);
                slowlayout.setVisibility(View.GONE);
            }
        });

        img_mute.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                muteVideo();
            }
        });

        playPauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    playPauseButton.setVisibility(View.VISIBLE);
                    playlay.setVisibility(View.GONE);
                    // Four cases: playing with playStat 0 pauses and sets 1; playing with playStat
                    // 1 resumes and re-arms the timer; not playing with playStat 1 resumes; not
                    // playing with playStat 0 starts the list fresh from savedIndexPosition. Any
                    // exception is printed and the tap is otherwise ignored.
                    if (videoView.isPlaying()) {
                        if (playStat == 0) {
                            playPauseButton.setBackgroundResource(R.drawable.dash_play_button);
                            videoView.pause();
                            playStat = 1;
                        } else {
                            playPauseButton.setBackgroundResource(R.drawable.dash_pause_button);
                            videoView.play();
                            playStat = 0;
                            if (mHandler != null && runnable != null) {
                                mHandler.removeCallbacks(runnable);
                                mHandler.postDelayed(runnable, 4000);
                            } else {
                                handlerData();
                            }
                        }

                    } else if (playStat == 1) {
                        videoView.play();
                        playPauseButton.setBackgroundResource(R.drawable.dash_pause_button);
                        playStat = 0;
                        if (mHandler != null && runnable != null) {
                            mHandler.removeCallbacks(runnable);
                            mHandler.postDelayed(runnable, 4000);
                        } else {
                            handlerData();
                        }
                    } else {
                        if (videoData.size() > 0) {
                            videoLayout.setVisibility(View.VISIBLE);
                            // This branch passes videoData, the response list, to startPlay, not
                            // videosList.
                            videoView.startPlay(videoData, savedIndexPosition, DismissalVideoPlayerActivity.this, 4, 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Log.e("orientFlag", "0");
                SharedPreferences settings = getSharedPreferences("volumeData",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                // Back stores muteflag 0 before finishing. A muted stream gets its saved volume back here.
                editor.putInt("muteflag", 0);
                editor.commit();
                // The saved volume is read with a default of 0, so if "volume" was never stored
                // the stream is set to 0 on leaving.
                if (muteFlag == 1) {
                    ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, settings.getInt("volume", 0), 0);
                    muteFlag = 0;
                }

                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The speed-control resources are released before the superclass tears the activity down.
        CommonDialogs.releaseSpeedControlData(this);
        super.onDestroy();
    }

    /**
     * Toggles sound. Muting saves the current music volume and muteflag 1, then sets the stream to
     * 0; for example a volume of 9 is saved and the stream drops to 0. Unmuting restores the saved
     * 9 and stores muteflag 0.
     */
    private void muteVideo() {
        if (muteFlag == 0) {
            AudioManager aManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int vol = aManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            SharedPreferences settings = getSharedPreferences("volumeData",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("volume", vol);
            editor.putInt("muteflag", 1);
            Log.e("volume", "volume " + vol);
            editor.commit();
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            muteFlag = 1;
            img_mute.setBackgroundResource(R.drawable.dash_video_mute);
        } else if (muteFlag == 1) {

            // Unmuting happens only at a playback rate of exactly 1.0f. At any other rate the tap
            // does nothing and muteFlag stays 1.
            if (CommonDialogs.getRate() == 1.0f) {

                int volume = 0;
                SharedPreferences sharedPreferences = getSharedPreferences("volumeData",
                        Context.MODE_PRIVATE);
                if (sharedPreferences.contains("volume")) {
                    sharedPreferences.edit();
                    // If no volume was ever saved, volume stays 0 and unmuting leaves the stream
                    // silent.
                    volume = sharedPreferences.getInt("volume", 0);
                }

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("muteflag", 0);
                editor.commit();
                // get AudioManager instance
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // restore the saved volume
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);


                muteFlag = 0;
                img_mute.setBackgroundResource(R.drawable.dash_video_volume);
            }
        }
    }
    /**
     * Shows the loading dialog, then queues the request asynchronously; Retrofit on Android runs
     * the callbacks on the main thread, so they can change views directly. The request carries
     * player, match type, specialization, the three filter strings, an empty string and the client
     * id, in that order.
     */
    private void getVideoDetails() {
        showDialog();

        new RestAdapt().getAPI(SportsAlwaysConfiguration.verifyDeviceURL + "Feedservice")
                .getDissmissalDetails(new DismissialDataRequest(playerId, matchTypeId, specialization, dismissalType, bowlerType, overSlap, "", clientId))
                .enqueue(new Callback<DismissalVideoData>() {
            @Override
            public void onResponse(Call<DismissalVideoData> call, Response<DismissalVideoData> response) {
                // Only a successful response with a body reaches updatePlayer, which closes the
                // loading dialog. Any other response closes it here, and onFailure closes it on
                // network errors.
                if(response.body() != null && response.isSuccessful()){
                    dismissalVideoData = response.body();
                    updatePlayer();
                } else {
                    dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<DismissalVideoData> call, Throwable t) {
                dismissDialog();
            }
        });
    }

    private void updatePlayer() {
        // Starts as an empty list so the size check below also works when the response has no
        // innings data.
        videoData = new ArrayList<>();
        if(dismissalVideoData != null){
            videoInningsData = dismissalVideoData.getVideoInningsData();
            if(videoInningsData != null){
                videoData = videoInningsData.getVideoData();
            }
        }else{
            dismissDialog();
        }
        // An empty clip list only closes the dialog; the playlist and player are left untouched.
        if (videoData.size() > 0) {
            setVideoToVideoView(videoData);
        } else {
            dismissDialog();
        }
    }

    // video data
    private void setVideoToVideoView(final ArrayList<VideoData> dataModel) {
        // Each new list starts at the first clip with the speed-panel marker cleared.
        savedIndexPosition = 0;
        slowTextData = 0;

        // Only asks the VM to collect garbage; the VM may ignore the request.
        System.gc();

        if (videoView == null) {
            controllerView = (VlcControllerView) findViewById(R.id.controllerView);
            videoView = (VlcVideoView) findViewById(R.id.videoView);
            controller = new VlcMediaController(controllerView, videoView);
            videoView.setMediaListenerEvent(controller);
        }


        // Old entries are kept if an empty list is passed; updatePlayer only calls this with a
        // non-empty list.
        if (dataModel.size() > 0) {
            videosList.clear();
            videosList.addAll(dataModel);
        }


        // Playback starts only with a live connection, but the playlist below is built either way.
        if (InternetConnection.isNetworkConnected(mContext)) {
            videoView.startPlay(videosList, savedIndexPosition, this, 4, 1);
        }


        // The adapter holds a reference to videosList itself, so refilling that list in
        // playListAdapterRefresh changes the rows on the next notify.
        playListAdapter = new PlayListAdapter(DismissalVideoPlayerActivity.this, videosList);
        lv_fixtureresult.setAdapter(playListAdapter);
        lv_fixtureresult.setSelection(savedIndexPosition);
        playListAdapter.notifyDataSetChanged();
        // Registers the video tap handler, arms the first four-second hide, then closes the
        // loading dialog.
        videoclick();
        handlerData();
        dismissDialog();
    }

    // save the volume when the volume keys are used
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // On release of volume up, and only at rate 1.0f, the new stream volume is saved and the
        // icon shows sound on. muteFlag is not changed, so a later mute tap still takes the unmute
        // branch.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (CommonDialogs.getRate() == 1.0f) {
                img_mute.setBackgroundResource(R.drawable.dash_video_volume);
                AudioManager aManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                int vol = aManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                Log.e("volume", "volumeUP " + vol);
                SharedPreferences settings = getSharedPreferences("volumeData",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("volume", vol);
                Log.e("volume", "volume " + vol);
                editor.commit();
            }
        }
        // Returning the superclass result leaves normal volume-key handling in place.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume down saves the volume it reads, only at rate 1.0f, and shows the mute icon only
        // when that reading is 0.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (CommonDialogs.getRate() == 1.0f) {
                AudioManager aManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                int vol = aManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                Log.e("volume", "volumeDown " + vol);
                SharedPreferences settings = getSharedPreferences("volumeData",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("volume", vol);
                Log.e("volume", "volume " + vol);
                editor.commit();
                if (vol == 0) {
                    img_mute.setBackgroundResource(R.drawable.dash_video_mute);
                }
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    public void resetSpeed() {
        CommonDialogs.setRate();
    }

    // show loading dialog
    private void showDialog() {
        // Each call builds a new spinner dialog and replaces the field, so dismissDialog closes
        // only the most recent one. Touches outside the dialog don't close it.
        progressDialog = new ProgressDialog(this, R.style.progressDialogTheme);
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.dialog_rotate));
        progressDialog.show();
    }

    // hide loading dialog
    private void dismissDialog() {
        progressDialog.dismiss();
    }

    /**
     * A tap on the video shows play/pause, the speed panel and the control bar, hides the card and
     * the fullscreen button, and opens the speed controls through CommonDialogs.
     */
    public void videoclick() {
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                playPauseButton.setVisibility(View.VISIBLE);
                if (orientFlag == 1) {
                    mc.setVisibility(View.VISIBLE);
                    img_mute.setVisibility(View.VISIBLE);
                } else {
                    mc.setVisibility(View.GONE);
                    img_mute.setVisibility(View.GONE);
                }
                slowlayout.setVisibility(View.VISIBLE);
                playlay.setVisibility(View.VISIBLE);
                controls.setVisibility(View.VISIBLE);
                videocard.setVisibility(View.GONE);
                player_fullscreen.setVisibility(View.GONE);
                CommonDialogs.advancedSpeedControlData(DismissalVideoPlayerActivity.this, videoView, seekBar, reset, resetText, slowlayout);
                slowTextData = 1;
                // When controllerView exists, this re-arm and the one below both run. Each removes
                // the pending runnable first, so only one hide stays queued.
                if (controllerView != null) {
                    controllerView.show();
                    if (playStat == 0) {
                        if (mHandler != null && runnable != null) {
                            mHandler.removeCallbacks(runnable);
                            mHandler.postDelayed(runnable, 4000);
                        } else {
                            handlerData();
                        }
                    }
                }


                if (playStat == 0) {
                    if (mHandler != null && runnable != null) {
                        mHandler.removeCallbacks(runnable);
                        mHandler.postDelayed(runnable, 4000);
                    } else {
                        handlerData();
                    }
                }
            }
        });
    }

    /*
     * hide the player controls after 4 seconds
     */
    public void handlerData() {
        // Creates a fresh Handler and Runnable, stores both in fields so other listeners can
        // re-arm them, and posts the first hide for 4000 ms later.
        mHandler = new Handler();
        runnable = new Runnable() {
            public void run() {
                // A paused player keeps its controls on screen; the hide runs only while playStat
                // is 0.
                if (playStat == 0) {

                    controllerView.hide();
                    playPauseButton.setBackgroundResource(R.drawable.dash_pause_button);

                    controls.setVisibility(View.GONE);
                    mc.setVisibility(View.GONE);
                    img_mute.setVisibility(View.GONE);
                    player_fullscreen.setVisibility(View.GONE);
                    // The speed panel is hidden, and slowTextData cleared, only when
                    // CommonDialogs.hideSM() returns 0.
                    if (CommonDialogs.hideSM() == 0) {
                        slowlayout.setVisibility(View.GONE);
                        slowTextData = 0;
                    }

                }

            }
        };
        mHandler.postDelayed(runnable, 4000);

    }

    /**
     * Records the playing clip's name and refreshes rows so getView moves the play icon. When the
     * previous name was blank, for example "" then "clip1.mp4", a second notify follows. Nothing
     * happens before the adapter exists.
     */
    public void playListAdapterVideoName(final String vidname) {
        if (playListAdapter != null) {
            String vidnamePrev = savedIndexData;
            savedIndexData = vidname;
            Log.e("vidname", "savedIndexData.trim()" + savedIndexData.trim());
            playListAdapter.notifyDataSetChanged();
            if (vidnamePrev!= null && vidnamePrev.trim().equals("")) {

                playListAdapter.notifyDataSetChanged();

            }
        }
    }
    //refresh play list
    public void playListAdapterRefresh(final int pos) {
        // pos becomes the current index. If videoData's file at pos differs from the trimmed
        // savedIndexData, videosList is refilled from videoData and searched for the name the
        // video view reports. Otherwise the highlight is only refreshed.
        if (playListAdapter != null) {
            savedIndexPosition = pos;
            Log.e("vidname" + videoData.get(savedIndexPosition).getVideoFile().trim(), "savedIndexData.trim()" + savedIndexData.trim());
            // Only savedIndexData is trimmed in this comparison, so a file name with surrounding
            // spaces counts as different and takes the rebuild path.
            if (!videoData.get(savedIndexPosition).getVideoFile().equals(savedIndexData.trim())) {
                final int dataSize;
                dataSize = videosList.size();

                // The refill happens only when videosList already holds items; an empty list stays
                // empty and the search below finds nothing.
                if (dataSize > 0) {
                    videosList.clear();
                    videosList.addAll(videoData);

                }

                for (int i = 0; i < videosList.size(); i++) {
                    // The first row whose trimmed file matches the player's name becomes the
                    // index; for example pos 2 with a match at row 4 leaves savedIndexPosition at
                    // 4. A new adapter is bound and the player is told the position. With no
                    // match, savedIndexPosition stays pos.
                    if (videosList.get(i).getVideoFile().trim().equals(videoView.getDashVideoName().trim())) {
                        savedIndexPosition = i;
                        playListAdapter = new PlayListAdapter(DismissalVideoPlayerActivity.this, videosList);
                        lv_fixtureresult.setAdapter(playListAdapter);
                        CommonDialogs.clearDialog();
                        lv_fixtureresult.setSelection(savedIndexPosition);
                        videoView.setPosition(savedIndexPosition);
                        playPauseButton.setBackgroundResource(R.drawable.pause_circle);
                        playStat = 0;
                        break;
                    }
                }
            } else {
                playListAdapter.notifyDataSetChanged();
                CommonDialogs.clearDialog();
                lv_fixtureresult.setSelection(savedIndexPosition);
                playPauseButton.setBackgroundResource(R.drawable.pause_circle);
                playStat = 0;
            }
            // Final refresh on every path; after a rebuild it refreshes the newly bound adapter.
            playListAdapter.notifyDataSetChanged();
        }
    }

    /*
     * set the adapter for play list
     */
    public class PlayListAdapter extends BaseAdapter {
        Context context;
        ArrayList<VideoData> videoList;
        private int filterFlag = 0;

        public PlayListAdapter(Context context, ArrayList<VideoData> videoList) {
            this.context = context;
            this.videoList = videoList;
        }

        public void filterFlag(int flag) {
            this.filterFlag = flag;
        }

        /**
         * Replaces the shared list with a private copy, so later changes to the activity's list no
         * longer reach this adapter.
         */
        public void setFilter(ArrayList<VideoData> videoList) {
            this.videoList = new ArrayList<>();
            this.videoList.addAll(videoList);
        }

        public int getCount() {
            return videoList.size();
        }

        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int arg0) {
            return 0;
        }

        /**
         * Reuses the recycled row when one is given and inflates a new one only when it is null,
         * without attaching it to the parent.
         */
        public View getView(int pos, View convertview, ViewGroup view) {
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertview == null)
                convertview = mInflater
                        .inflate(R.layout.dashboard_video_item, null);


            LinearLayout vt_main = (LinearLayout) convertview
                    .findViewById(R.id.vt_main);

            TextView vt_striker = (TextView) convertview
                    .findViewById(R.id.vt_striker);

            TextView vt_value = (TextView) convertview
                    .findViewById(R.id.vt_value);

            ImageView img_playIcon = (ImageView) convertview
                    .findViewById(R.id.img_playIcon);

            int value;

            // A negative index is clamped to row 0 for the highlight check.
            if (DismissalVideoPlayerActivity.this.savedIndexPosition < 0) {
                value = 0;
            } else {
                value = DismissalVideoPlayerActivity.this.savedIndexPosition;
            }

            vt_value.setText("W");
            vt_value.setBackgroundResource(R.drawable.dash_video_wic_bg);

            // When the name is null the text is not set, so a recycled row keeps the text it
            // showed before.
            if (videoList.get(pos).getPlayListName() != null) {
                vt_striker.setText(videoList.get(pos).getPlayListName().toString().trim());
            }
                Log.e("video getVideoName adp " + pos, "savedIndexData " + savedIndexData.trim());
                // The icon needs both the index and the file name to match. For example, with
                // savedIndexPosition 1 and savedIndexData " x.mp4 ", row 1 with file "x.mp4" shows
                // it. Row 0 with the same file stays hidden.
                if (value == pos) {
                    Log.e("video getVideoName adp " + pos, "savedIndexData " + savedIndexData.trim());
                    Log.e("video getVideoName adp " + videoList.get(pos).getVideoFile().trim(), "savedIndexData " + savedIndexData.trim());
                    if (videoList.get(pos).getVideoFile().trim().equals(savedIndexData.trim())) {
                        img_playIcon.setVisibility(View.VISIBLE);
                    } else {
                        img_playIcon.setVisibility(View.GONE);
                    }
                } else {
                    img_playIcon.setVisibility(View.GONE);
                }

            return convertview;
        }
    }

}
