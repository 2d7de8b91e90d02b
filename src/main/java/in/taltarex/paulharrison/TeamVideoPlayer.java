/*
 * A full-screen activity plays the single video URL passed in the "videourl" extra through a
 * VLC-backed view, starting it three seconds after creation when the network is up. onCreate binds
 * the views and click handlers, then setVideoToVideoView schedules playback and arms both the tap
 * handler and the auto-hide timer. Tapping the video shows the controls and the speed controls,
 * and it restarts a four-second runnable held in mHandler and runnable that hides them again while
 * playStat is 0. Muting drops the device music stream to zero after saving the previous level in
 * the "volumeData" preferences. Unmuting, the volume keys and onDestroy read or rewrite that
 * stored level.
 */
package in.taltarex.paulharrison;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import in.taltarex.paulharrison.SeekBar.VerticalSeekBar;
import in.taltarex.paulharrison.sharedplaylist.PlayListVideoPlayer;
import in.taltarex.paulharrison.sharedplaylist.pojo.PlayListVideo;
import in.taltarex.paulharrison.sharedplaylist.pojo.PlayListVideoResponse;

import java.util.ArrayList;
import java.util.Random;

import vlcplayer.VlcControllerView;
import vlcplayer.VlcMediaController;
import vlcplayer.VlcVideoView;

public class TeamVideoPlayer extends AppCompatActivity {

    private Context mContext;

    private RelativeLayout videoLayout;

    /**
     * Card shown by the mc button and hidden whenever the video is tapped, so the two states swap
     * with each other.
     */
    private RelativeLayout videocard;

    private Dialog alertDialog;

    private ImageView back,prev,next;
    private ProgressDialog progressDialog;

    private RelativeLayout video_placeholder;

    private final int MUTE_CODE = 102;

    private ImageButton img_mute;

    /**
     * These values fill the header texts in onCreate, and each text is set only when its value is
     * non-null and non-empty.
     */
    private String videosCount, playListID, playListName, sharedOn, sharedBy,teamVideoUrl;

    private PlayListVideoResponse playListVideoResponse;

    private TextView txt_initial, txt_playlistname, txt_count, txt_shareddate, txt_sharedby;

    private PlayListVideoPlayer.PlayListAdapter playListAdapter;

    private ArrayList<PlayListVideo> videosList;

    private VerticalSeekBar seekBar = null;
    private LinearLayout playlay;

    /**
     * Set to 1 when a tap shows the speed controls, and back to 0 when the auto-hide runnable
     * hides them.
     */
    private int slowTextData = 0;
    /**
     * Start index passed to startPlay when the play button starts a list; setVideoToVideoView
     * resets it to 0.
     */
    private int savedIndexPosition = 0;
    private ImageButton playPauseButton = null,player_fullscreen = null;

    private ImageView mc;
    private final int filterFlagPos = 0;
    private LinearLayout controls;
    private ListView lv_fixtureresult;

    private RelativeLayout slowlayout;

    private LinearLayout reset;

    VlcVideoView videoView;
    VlcMediaController controller;
    private VlcControllerView controllerView;

    TextView resetText;
    /**
     * 0 while playback has not been paused by the play button and 1 after it has; the auto-hide
     * runnable only hides the controls at 0.
     */
    private int playStat = 0;

    private String savedIndexData = "";

    /**
     * Both fields are replaced together by handlerData; callers reschedule the current runnable
     * when both are set and otherwise create them.
     */
    private Runnable runnable;
    private Handler mHandler;

    /**
     * 0 when unmuted, 1 after muteVideo silenced the music stream; onDestroy restores the volume
     * only at 1.
     */
    private int muteFlag;
    AudioManager audioManager;
    private ArrayList<PlayListVideo> videoData;
    /**
     * Kept so onDestroy can cancel the pending delayed start.
     */
    private Handler startHandler;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_teamvideo);
        mContext = this;

        if (getIntent() != null) {
            teamVideoUrl = getIntent().getStringExtra("videourl");
        }

        video_placeholder = findViewById(R.id.video_placeholder);
        video_placeholder.setVisibility(View.VISIBLE);

        txt_initial = findViewById(R.id.txt_initial);
        txt_playlistname = findViewById(R.id.txt_playlistname);
        txt_count = findViewById(R.id.txt_count);
        txt_shareddate = findViewById(R.id.txt_shareddate);
        txt_sharedby = findViewById(R.id.txt_sharedby);
        // Shows the name and its first non-blank character on the round initial badge, tinted an
        // opaque random colour; the cast to GradientDrawable or charAt can throw, which is caught
        // so the rest of the screen still loads.
        if (playListName != null && !playListName.equals("")) {
            txt_playlistname.setText(playListName);
            try {
                Random rnd = new Random();
                int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
                GradientDrawable bgShape = (GradientDrawable) txt_initial.getBackground();
                bgShape.setColor(color);
                char ch = playListName.trim().charAt(0);
                txt_initial.setText(String.valueOf(ch));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (videosCount != null && !videosCount.equals("")) {
            txt_count.setText(videosCount);
        }
        if (sharedOn != null && !sharedOn.equals("")) {
            txt_shareddate.setText(sharedOn);
        }
        if (sharedBy != null && !sharedBy.equals("")) {
            txt_sharedby.setText(sharedBy);
        }

        videoLayout = (RelativeLayout) findViewById(R.id.videolayout);

        controllerView = (VlcControllerView) findViewById(R.id.controllerView);
        videoView = (VlcVideoView) findViewById(R.id.videoView);

        // The controller receives the view's media events, so it must be attached before any
        // startPlay call.
        controller = new VlcMediaController(controllerView, videoView);
        videoView.setMediaListenerEvent(controller);

        img_mute = (ImageButton) findViewById(R.id.img_mute);
        mc = findViewById(R.id.mc);
        controls = (LinearLayout) findViewById(R.id.controls);
        playlay = (LinearLayout) findViewById(R.id.playlay);
        playPauseButton = findViewById(R.id.player_overlay_play);
        player_fullscreen = findViewById(R.id.player_fullscreen);
        prev = findViewById(R.id.prev);
        next = findViewById(R.id.next);
        slowlayout = (RelativeLayout) findViewById(R.id.slowlayout);
        videocard = findViewById(R.id.videocard);
        lv_fixtureresult = findViewById(R.id.lv_videolist);
        videocard = findViewById(R.id.videocard);
        lv_fixtureresult = findViewById(R.id.lv_videolist);
        back = findViewById(R.id.back);
        seekBar = findViewById(R.id.seek_bar1);
        // The speed seek bar spans 0 to 200 and starts at its midpoint, 100.
        seekBar.setMax(200);
        seekBar.setProgress(100);
        reset = findViewById(R.id.reset);
        resetText = findViewById(R.id.resettext);
        // Resets the shared playback rate before any video starts, so a rate left by an earlier
        // screen does not carry over.
        resetSpeed();

        videosList = new ArrayList<>();

        // Swaps the overlay controls for the video card; the next tap on the video reverses this.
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

        // Four cases: playing with playStat 0 pauses and shows the play icon; playing with
        // playStat 1, or stopped with playStat 1, resumes and restarts the four-second hide timer
        // (creating it if absent); stopped with playStat 0 starts the list from savedIndexPosition
        // when videoData has entries. Any exception is only printed.
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    playPauseButton.setVisibility(View.VISIBLE);
                    playlay.setVisibility(View.GONE);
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
                    } else {
                        if (playStat == 1) {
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
                                videoView.startPlay(videoData, savedIndexPosition, TeamVideoPlayer.this, 5, 1, 1);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setVideoToVideoView();
    }
    @Override
    protected void onDestroy() {
        // Muting changed the device-wide music volume, so leaving while muted restores the stored
        // level whatever the rate is.
        if (startHandler != null) {
            // Cancels the delayed startPlay so it cannot fire after the activity is gone.
            startHandler.removeCallbacksAndMessages(null);
        }
        if(muteFlag == 1){
            SharedPreferences sharedPreferences = getSharedPreferences("volumeData", MODE_PRIVATE);
            // Falls back to 0 when no level was stored, which leaves the stream silent.
            int val = sharedPreferences.getInt("volume", 0);
            sharedPreferences.edit().putInt("muteflag", 0).commit();
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, val, 0);
            muteFlag = 0;
        }
        // Releases the speed-control state that CommonDialogs holds for this activity.
        CommonDialogs.releaseSpeedControlData(this);
        super.onDestroy();
    }

    /**
     * Toggles between muted and unmuted by lowering the device music stream to 0 or restoring the
     * level stored in "volumeData".
     */
    private void muteVideo() {
        if (muteFlag == 0) {
            // The current level is committed before the stream is zeroed, so a later unmute or
            // onDestroy has a level to restore.
            int curVolume = ((AudioManager)getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);

            SharedPreferences sharedPreferences = getSharedPreferences("volumeData", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("volume", curVolume);
            editor.putInt("muteflag", 1);
            Log.e("volume", "volume "+ curVolume);
            editor.commit();
            ((AudioManager)getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC,0,0);

            muteFlag = 1;
            img_mute.setBackgroundResource(R.drawable.dash_video_mute);

        } else if(muteFlag==1){


            // Unmuting only happens at the normal rate of 1.0f; at any other rate the tap does
            // nothing and the stream stays muted.
            if(CommonDialogs.getRate()==1.0f){
                int val=0;
                SharedPreferences sharedPreferences = getSharedPreferences("volumeData", MODE_PRIVATE);
                // Without a stored "volume" key, val stays 0, so the icon changes while the stream
                // stays silent.
                if(sharedPreferences.contains("volume")) {
                    sharedPreferences.edit();
                    val = sharedPreferences.getInt("volume", 0);
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("muteflag", 0);
                editor.commit();
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, val, 0);
                muteFlag = 0;
                img_mute.setBackgroundResource(R.drawable.dash_video_volume);

            }
        }
    }


    /**
     * Resets the index and the speed-control flag, recreates the player if the view reference was
     * lost, and schedules playback. videoclick and handlerData run whether or not a start was
     * scheduled.
     */
    private void setVideoToVideoView(){
        savedIndexPosition = 0;
        slowTextData = 0;
        System.gc();
        if (videoView == null) {
            controllerView = (VlcControllerView) findViewById(R.id.controllerView);
            videoView = (VlcVideoView) findViewById(R.id.videoView);
            controller = new VlcMediaController(controllerView, videoView);
            videoView.setMediaListenerEvent(controller);
        }

        // Playback is scheduled only with a URL and a network connection; otherwise the
        // placeholder stays visible and nothing plays.
        if(teamVideoUrl!=null){
            if (InternetConnection.isNetworkConnected(mContext)) {
                startHandler = new Handler();
                // After 3000 ms the placeholder is hidden and the URL is handed to the player.
                startHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        video_placeholder.setVisibility(View.GONE);
                        videoView.startPlay(teamVideoUrl, TeamVideoPlayer.this,6);
                    }
                },3000);

            }
        }

        videoclick();
        handlerData();
    }

    /**
     * Each call creates a new Handler and runnable and posts the runnable four seconds ahead; the
     * click handlers reschedule the stored runnable instead of calling this again.
     */
    public void handlerData(){
        mHandler = new Handler();
        // hides the player controls after 4 seconds while playing
        runnable = new Runnable() {
            public void run() {
                if(playStat == 0){
                    controllerView.hide();
                    playPauseButton.setBackgroundResource(R.drawable.dash_pause_button);
                    controls.setVisibility(View.GONE);
                    mc.setVisibility(View.GONE);
                    img_mute.setVisibility(View.GONE);
                    player_fullscreen.setVisibility(View.GONE);
                    // The speed layout is hidden, and slowTextData cleared, only when
                    // CommonDialogs.hideSM() returns 0.
                    if(CommonDialogs.hideSM()==0){
                        slowlayout.setVisibility(View.GONE);
                        slowTextData = 0;
                    }
                }
            }
        };

        mHandler.postDelayed(runnable, 4000);
    }

    public void finishVideoplayer(){
        finish();
    }

    /**
     * A tap on the video shows the play, mute and speed controls, hides the video card, attaches
     * the speed controls to this view and seek bar, and shows the VLC controller. While playStat
     * is 0 it pushes the hide timer four seconds ahead, creating it if absent.
     */
    public void videoclick(){
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPauseButton.setVisibility(View.VISIBLE);
                mc.setVisibility(View.GONE);
                img_mute.setVisibility(View.VISIBLE);
                slowlayout.setVisibility(View.VISIBLE);
                playlay.setVisibility(View.VISIBLE);
                controls.setVisibility(View.VISIBLE);
                videocard.setVisibility(View.GONE);

                player_fullscreen.setVisibility(View.GONE);
                CommonDialogs.advancedSpeedControlData(TeamVideoPlayer.this, videoView, seekBar, reset, resetText,slowlayout);
                slowTextData = 1;
                if(controllerView!=null){
                    controllerView.show();
                    if(playStat == 0) {
                        if (mHandler != null && runnable != null) {
                            mHandler.removeCallbacks(runnable);
                            mHandler.postDelayed(runnable, 4000);
                        }else {
                            handlerData();
                        }
                    }

                }

                if (playStat == 0) {
                    if(mHandler!=null && runnable!=null) {
                        mHandler.removeCallbacks(runnable);
                        mHandler.postDelayed(runnable, 4000);
                    }else {
                        handlerData();
                    }
                }

            }
        });
    }

    /**
     * Restores CommonDialogs' shared rate; the mute and volume-key paths act only when that rate
     * reads 1.0f.
     */
    public void resetSpeed(){
        CommonDialogs.setRate();
    }

    /**
     * On releasing volume-up at the normal rate, shows the volume icon and stores the new music
     * level as the one to restore on unmute or exit. muteFlag is left unchanged.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_VOLUME_UP){
            if(CommonDialogs.getRate()==1.0f) {
                img_mute.setBackgroundResource(R.drawable.dash_video_volume);
                int curVolume = ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
                Log.e("volume", "volumeUP " + curVolume);
                SharedPreferences sharedPreferences = getSharedPreferences("volumeData", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("volume", curVolume);
                Log.e("volume", "volume " + curVolume);
                editor.commit();
            }
        }


        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // At the normal rate, volume-down stores the current music level and shows the mute icon
        // once that level reads 0.
        if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if(CommonDialogs.getRate()==1.0f) {
                int curVolume = ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
                Log.e("volume", "volumeDown " + curVolume);
                SharedPreferences sharedPreferences = getSharedPreferences("volumeData", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("volume", curVolume);
                Log.e("volume", "volume " + curVolume);
                editor.commit();
                if(curVolume == 0){
                    img_mute.setBackgroundResource(R.drawable.dash_video_mute);
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Records pos as the highlighted entry and redraws the list, and only when an adapter is set.
     * The list is redrawn a second time when the previous entry was blank.
     */
    public void playListAdapterVideoName(String pos){
        if(playListAdapter!=null){
            String oldData = savedIndexData;
            savedIndexData = pos;
            Log.e("vidname", "savedIndexData.trim()"+savedIndexData.trim());
            playListAdapter.notifyDataSetChanged();
            if(oldData!=null && oldData.trim().equals("")){
                playListAdapter.notifyDataSetChanged();
            }
        }
    }

    public void goBack(){
        onBackPressed();
    }

    public void hideLayouts(){
        // Starts a fresh four-second hide timer through handlerData.
        handlerData();
    }

    /**
     * flag 0 shows the success icon and any other value the failure icon; on OK, flag 1 also
     * leaves the screen.
     */
    private void showAlertDialog(String msg, final int flag) {

        alertDialog = new Dialog(mContext, R.style.CustomDialog);
        alertDialog.setContentView(R.layout.dialog_layout_dash);
        alertDialog.setTitle("Alert...");

        final TextView txt_info = alertDialog.findViewById(R.id.txt_info);
        Button btn_ok = alertDialog.findViewById(R.id.btn_ok);
        final ImageButton img_notify = alertDialog.findViewById(R.id.img_notify);
        if (flag == 0) {
            img_notify.setImageResource(R.drawable.success_icon);
        } else {
            img_notify.setImageResource(R.drawable.failure_icon);
        }
        txt_info.setText(msg);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (flag == 1) {
                    onBackPressed();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Calls finish() after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
