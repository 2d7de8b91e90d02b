/*
 * Holds the shared playback-speed state for a VLC player view and offers two controls for it: a
 * pop-up dialog with a horizontal SeekBar, and an inline VerticalSeekBar inside an overlay layout.
 * Both map seek-bar progress to rate as 4^(progress/100 − 1), so progress 0 gives 0.25x, 100 gives
 * 1x and 200 gives 4x. Both read and write the static rateValue, so the last chosen speed is
 * reapplied whenever either control is opened again. The inline control also saves the music
 * stream volume in the "volumeData" preferences and runs a timer that hides its overlay. All state
 * is static, so only one player view is tracked at a time.
 */
package in.taltarex.paulharrison;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import in.taltarex.paulharrison.SeekBar.VerticalSeekBar;

import java.util.Locale;

import vlcplayer.VlcVideoView;

public class CommonDialogs {

    static Dialog dialog;
    private static VlcVideoView sVideoView;
    /**
     * Current playback speed, shared by both controls and by getRate; 1.0f is normal speed. It
     * keeps its value between dialogs for as long as the process lives.
     */
    private static float rateValue = 1.0f;
    private static Button resetButton;
    private static int slowTextData;
    private static RelativeLayout slowlayouts;
    private static int volume;
    /**
     * Set to 1 on each progress change of the vertical bar and back to 0 when a drag ends or reset
     * is tapped; the hide timer waits while it is 1.
     */
    private static int smInt;
    private static Handler mHandler;
    private static Runnable runnable;
    private static Context contexts;
    private static SeekBar mSeekbar;
    private static VerticalSeekBar seekbarV;
    private static SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            Log.e("progress", "" + progress);
            // progress 100 is normal speed; every 100 steps scales the rate by 4
            double power = progress / 100.0 - 1.0;
            // Example: progress 150 gives power 0.5 and rate 2.0; progress 50 gives power −0.5 and
            // rate 0.5.
            float rate = (float) Math.pow(4, power);
            // While the speed is still normal, the player's non-zero volume is remembered before
            // the new rate is applied.
            if (rateValue == 1.0f && sVideoView != null && sVideoView.getVolume() != 0){
                volume = sVideoView.getVolume();
                Log.e("volume","volume "+volume);
            }
            rateValue = rate;
            // resetButton is set by advancedSpeedControl before this listener is attached, so it
            // exists here.
            resetButton.setText(formatRateString(rate));
            if (sVideoView != null) {
                sVideoView.setPlaybackSpeedMedia(rate);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * setProgress only notifies the listener when the progress actually changes, so the rate is
     * also reset directly here in case the bar is already at 100.
     */
    private static View.OnClickListener mResetListener = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {

            mSeekbar.setProgress(100);
            rateValue = 1.0f;
            if (sVideoView != null) {
                sVideoView.setPlaybackSpeedMedia(1.0f);
            }
        }
    };

    /**
     * Builds a new Dialog on every call and stores it in the static dialog field, then shows it
     * with the bar and label matching the remembered speed.
     */
    public static void advancedSpeedControl(Context contexts, VlcVideoView mVideoView) {

        sVideoView = mVideoView;

        dialog = new Dialog(contexts);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.expandable_speed_selector);
        dialog.setTitle("Custom Dialog");

        mSeekbar = (SeekBar) dialog.findViewById(R.id.speed_seek_bar);
        resetButton = (Button) dialog.findViewById(R.id.reset);


        // Reapplies the remembered speed so the player matches the label and bar shown next.
        if (sVideoView != null) {
            sVideoView.setPlaybackSpeedMedia(rateValue);
        }

        resetButton.setText(formatRateString(rateValue));
        // This is the inverse of the listener's mapping: progress = 100·(log4(rate)+1). For
        // example, 2x gives 150 and 0.5x gives 50. The result is rounded to the nearest step.
        mSeekbar.setProgress((int) Math.round(100 * (Math.log(rateValue) / Math.log(4) + 1)));
        // The listener is attached after setProgress, so positioning the bar does not fire a rate
        // change.
        mSeekbar.setOnSeekBarChangeListener(mSeekBarListener);
        resetButton.setOnClickListener(mResetListener);
        dialog.show();

    }

    /**
     * Vertical inline variant of the speed control. It keeps the context and overlay layout in
     * statics so getVolume and the hide timer can reach them, until releaseSpeedControlData.
     */
    public static void advancedSpeedControlData(Context contextss, VlcVideoView mVideoView, VerticalSeekBar seekbarV1, LinearLayout resetlayout, TextView slowtext, RelativeLayout slowlayout) {
        sVideoView = mVideoView;
        // Dereferenced without a null check, so mVideoView must not be null.
        sVideoView.setPlaybackSpeedMedia(rateValue);
        slowlayouts = slowlayout;
        seekbarV = seekbarV1;
        contexts = contextss;
        slowtext.setText("" + formatRateString(rateValue));
        // Positioned before the listener is attached, so no rate change fires here; it uses the
        // same inverse mapping as the dialog.
        seekbarV.setProgress((int) Math.round(100 * (Math.log(rateValue) / Math.log(4) + 1)));
        seekbarV.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                Log.e("progress", "" + progress);
                double power = progress / 100.0 - 1.0;
                float rate = (float) Math.pow(4, power);
                Log.e("volume","volume "+sVideoView.getVolume());
                // When leaving normal speed, a non-zero music stream volume is saved under
                // "volume" in "volumeData". When the stream is at zero, an earlier positive saved
                // value is written back unchanged.
                if (rateValue == 1.0f){
                    AudioManager am = (AudioManager) contexts.getSystemService(Context.AUDIO_SERVICE);
                    volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);

                    if (volume != 0) {

                        SharedPreferences sharedPreferences1 = contexts.getSharedPreferences("volumeData", 0);
                        SharedPreferences.Editor editor = sharedPreferences1.edit();
                        editor.putInt("volume", volume);
                        Log.e("volume", "volume " + volume);
                        editor.commit();

                    }else {
                        SharedPreferences sharedPreferences1 = contexts.getSharedPreferences("volumeData", 0);
                        if (sharedPreferences1.contains("volume")) {
                            if (sharedPreferences1.getInt("volume", 0) > 0){
                                SharedPreferences.Editor editor = sharedPreferences1.edit();
                                editor.putInt("volume", sharedPreferences1.getInt("volume", 0));
                                Log.e("volume", "volume " + sharedPreferences1.getInt("volume", 0));
                                editor.commit();
                            }

                        }
                    }
                }
                rateValue = rate;
                slowtext.setText("" + formatRateString(rate));
                seekbarV.setProgress(progress);
                // Marks the bar as in use so the hide timer keeps the overlay visible.
                smInt = 1;
                if (sVideoView != null) {
                    sVideoView.setPlaybackSpeedMedia(rate);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The drag has ended: clear the in-use mark and start a 4-second timer that hides
                // the overlay.
                smInt = 0;
                handlerData();

                Log.e("stopIntraction", "stopIntraction " + smInt);
            }
        });
        resetlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Setting progress 100 can fire the listener above, which sets smInt to 1; smInt
                // is cleared afterwards so the timer can still hide the overlay.
                seekbarV.setProgress(100);
                slowtext.setText("1.00X");
                rateValue = 1.0f;
                sVideoView.setPlaybackSpeedMedia(1.0f);
                smInt = 0;
                handlerData();

            }
        });

    }

    /**
     * Returns smInt: 1 after a progress change until the drag ends or reset is tapped, otherwise
     * 0.
     */
    public static int hideSM() {

        return smInt;
    }

    public static float getRate() {
        return rateValue;
    }

    /**
     * Reads the music stream volume; a non-zero value is saved in "volumeData" and returned, while
     * zero returns the last saved value if there is one. Example: volume 7 is saved and returned;
     * after muting, 7 is returned again. Without a context from advancedSpeedControlData, it
     * returns the value last left in the static volume field.
     */
    public static int getVolume() {
        if (contexts != null) {
            AudioManager am = (AudioManager) contexts.getSystemService(Context.AUDIO_SERVICE);
            volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);

            if (volume != 0) {

                SharedPreferences sharedPreferences1 = contexts.getSharedPreferences("volumeData", 0);
                SharedPreferences.Editor editor = sharedPreferences1.edit();
                editor.putInt("volume", volume);
                Log.e("volume", "volume " + volume);
                editor.commit();

            }else {
                SharedPreferences sharedPreferences1 = contexts.getSharedPreferences("volumeData", 0);
                if (sharedPreferences1.contains("volume")) {
                    volume = sharedPreferences1.getInt("volume", 0);
                }
            }
        }
        Log.e("volume", "volumes " + volume);
        return volume;

    }


    /**
     * Returns the saved "muteflag" int from "volumeData", or 1 if none was saved; the stream
     * volume read first is always overwritten. It writes to the shared volume field, which changes
     * what getVolume returns when there is no context.
     */
    public static int getmuteFlag() {
        if (contexts != null) {
            AudioManager am = (AudioManager) contexts.getSystemService(Context.AUDIO_SERVICE);
            volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            SharedPreferences sharedPreferences1 = contexts.getSharedPreferences("volumeData", 0);
            if (sharedPreferences1.contains("muteflag")) {
                volume = sharedPreferences1.getInt("muteflag", 3);
            } else {
                volume = 1;
            }
        }

        Log.e("volume", "volumes " + volume);
        return volume;

    }

    /**
     * Resets the shared speed to normal without touching any player or seek bar.
     */
    public static void setRate() {
        rateValue = 1.0f;
    }

    /**
     * Two decimals in the US locale, so the decimal mark is always a dot: 1.5f gives "1.50X".
     */
    public static String formatRateString(float rate) {
        return "" + String.format(Locale.US, "%.2fX", rate) + "";
    }

    /**
     * Each call posts a 4-second check on a new Handler bound to the calling thread's Looper, so
     * it must run on a thread that has one, such as the main thread. If the bar is idle (smInt 0),
     * the overlay is hidden; otherwise the check reschedules itself every 4 seconds. Earlier
     * timers are not cancelled, so several can run at once, and each of them only hides the
     * overlay.
     */
    public static void handlerData() {
        mHandler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (smInt == 0) {
                    if (slowlayouts != null) {
                        slowlayouts.setVisibility(View.GONE);
                    }
                } else {
                    mHandler.postDelayed(runnable, 4000);
                }

            }
        };
        mHandler.postDelayed(runnable, 4000);
    }


    public static void clearDialog() {

    }

    /**
     * Called when a player screen is destroyed: if it holds the vertical control, its context,
     * views and drag state are let go, so no hide timer keeps running for it. The rate stays.
     */
    public static void releaseSpeedControlData(Context context) {
        // Only the owning context clears the statics, so a screen that has already taken over the
        // control is left unaffected.
        if (contexts == context) {
            smInt = 0;
            sVideoView = null;
            slowlayouts = null;
            seekbarV = null;
            contexts = null;
        }
    }

}
