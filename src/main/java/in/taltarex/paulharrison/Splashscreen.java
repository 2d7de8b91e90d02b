/*
 * Launch screen. It enables Firebase messaging auto-init, then checks connectivity. When online,
 * it resets the "matchscdata" filters and opens BottomNavigationActivity after SPLASH_TIMEOUT.
 * When offline, it shows a one-button dialog that closes the screen.
 */
package in.taltarex.paulharrison;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;

import in.taltarex.paulharrison.api.APPCONFIG;

public class Splashscreen extends AppCompatActivity {
    private SharedPreferences sharedPreferences;
    /**
     * Delay in milliseconds, so 4000 is four seconds of splash.
     */
    private int SPLASH_TIMEOUT = 4000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any failure is only printed, so the splash continues even if messaging cannot be set up.
        try {
            // Set the AutoInit value to true:
            FirebaseMessaging.getInstance().setAutoInitEnabled( true );
        } catch ( Exception err ) {
            err.printStackTrace();
        }

        // remove title bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splashscreen);
        Dialog dialog;
        if (InternetConnection.isNetworkConnected(this)) {
            splashFunction();
        } else {
            dialog = APPCONFIG.CustomAlert(this, R.drawable.wifi, APPCONFIG.WIFI, APPCONFIG.WIFI_MSG);
            Button btnCategory = (Button) dialog.findViewById(R.id.btn_custdlg_post);
            Button btnClose = (Button) dialog.findViewById(R.id.btn_custdlg_neg);
            // Hides the negative button, so OK, which finishes the activity, is the only choice
            // offline.
            btnClose.setVisibility(View.GONE);
            btnCategory.setText("OK");
            btnCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            dialog.show();
        }
    }
    public void splashFunction() {
        sharedPreferences = getSharedPreferences("sharedgcm", MODE_PRIVATE);
        Log.i("", "token registering...");
        // Zeroes the same five filter keys that ScoreCardActivityNew resets.
        SharedPreferences sp = getSharedPreferences("matchscdata", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("data", 0);
        edit.putInt("season", 0);
        edit.putInt("typePosition", 0);
        edit.putInt("association", 0);
        edit.putInt("compt", 0);
        edit.commit();


        //set time for pause
        new Handler().postDelayed(new Runnable() {

            @Override

            public void run() {
                // This method will be executed once the timer is over
                // Start your app main activity
                Intent i = new Intent(Splashscreen.this, BottomNavigationActivity.class);
                // finish() after starting takes the splash off the back stack, so Back does not
                // return to it.
                startActivity(i);
                //This will close this activity
                finish();
            }

        }, SPLASH_TIMEOUT);


    }
}
