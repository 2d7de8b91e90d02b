/*
 * Match-centre screen. It first resets the five "matchscdata" filter ints to 0. It then copies the
 * launch extras into fields, and for flags 1 and 2 it also reads a batsman or bowler video list
 * from a nested "bundle". init builds three fixed tabs and the title, and the back image closes
 * the screen.
 */
package in.taltarex.paulharrison;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import in.taltarex.paulharrison.global.RealmController;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerTopVideoDataBatsman;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerTopVideoDataBowler;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerVideoDataBatsman;
import in.taltarex.paulharrison.playerdashboard.pojo.PlayerVideoDataBowler;

import io.realm.Realm;

import java.util.ArrayList;

public class ScoreCardActivityNew extends AppCompatActivity {
    ImageView im_sc_back;
    TabLayout tabLayout;
    TextView toolbar_title;
    private String mTitle = null;
    private String mURL = null;
    private String matchID;
    /**
     * Read with getBoolean, so a missing "FLAG" extra autoboxes to false.
     */
    private Boolean liveFlag;
    private String comments = "";
    private int mFlag;
    private String playerId;
    private String matchFlagType;
    private int dashPos = 0;
    private int spec = 0;
    private ArrayList<PlayerTopVideoDataBatsman> playerTopVideoDataBatsmen;
    private ArrayList<PlayerTopVideoDataBowler> playerTopVideoDataBowlers;
    private ArrayList<PlayerVideoDataBatsman> playerVideoDataBatsmen;
    private ArrayList<PlayerVideoDataBowler> playerVideoDataBowlers;
    private String strickerID;
    private String nonStrickerID;
    private String cBowlerID;

    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_card_new);

        // Zeroes the same five keys that Splashscreen resets, so the match filters start from
        // their first position each time this screen opens.
        SharedPreferences sp = getSharedPreferences("matchscdata", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("data", 0);
        edit.putInt("season", 0);
        edit.putInt("typePosition", 0);
        edit.putInt("association", 0);
        edit.putInt("compt", 0);
        edit.commit();

        Intent intent = getIntent();
        // With no launch intent only mURL is set, to "". Every other field keeps its default.
        if (intent == null) {
            mURL = "";
        } else {
            mURL = intent.getExtras().getString("URL");
            matchID = intent.getExtras().getString("MATCHID");
            mTitle = intent.getExtras().getString("TITLE");
            liveFlag = getIntent().getExtras().getBoolean("FLAG");
            comments = getIntent().getExtras().getString("comments");
            mFlag = getIntent().getExtras().getInt("flag", 0);
            dashPos = getIntent().getExtras().getInt("pos");
            // "spec" defaults to 3, which matches neither 0 nor 1, so without it no video list is
            // loaded.
            spec = getIntent().getExtras().getInt("spec", 3);
            playerId = getIntent().getExtras().getString("playerId");
            matchFlagType = getIntent().getStringExtra("matchtype");

            // mFlag picks the list type (2 for PlayerVideoData, 1 for PlayerTopVideoData) and spec
            // picks the role (0 for batsmen, 1 for bowler). For example, flag 2 with spec 1 reads
            // "bowler" into playerVideoDataBowlers.
            if (mFlag == 2) {
                if (spec == 0) {
                    Bundle bundle = getIntent().getExtras().getBundle("bundle");
                    playerVideoDataBatsmen = (ArrayList<PlayerVideoDataBatsman>) bundle.getSerializable("batsmen");
                } else if (spec == 1) {
                    Bundle bundle = getIntent().getExtras().getBundle("bundle");
                    playerVideoDataBowlers = (ArrayList<PlayerVideoDataBowler>) bundle.getSerializable("bowler");
                }
            } else if (mFlag == 1) {
                if (spec == 0) {
                    Bundle bundle = getIntent().getExtras().getBundle("bundle");
                    playerTopVideoDataBatsmen = (ArrayList<PlayerTopVideoDataBatsman>) bundle.getSerializable("batsmen");
                } else if (spec == 1) {
                    Bundle bundle = getIntent().getExtras().getBundle("bundle");
                    playerTopVideoDataBowlers = (ArrayList<PlayerTopVideoDataBowler>) bundle.getSerializable("bowler");
                }
            }
        }

        //Initializing realm
        realm = RealmController.with(this).getRealm();

        // init must run first, because it assigns im_sc_back, which the next line uses.
        init();
        im_sc_back.setOnClickListener(view -> {
            finish();
        });
    }

    private void init() {
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Innings1"));
        tabLayout.addTab(tabLayout.newTab().setText("Innings2"));
        tabLayout.addTab(tabLayout.newTab().setText("Scorecard"));
        // GRAVITY_FILL spreads the three tabs across the full width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        im_sc_back = findViewById(R.id.im_sc_back);
        toolbar_title = findViewById(R.id.tv_toolbar);
        toolbar_title.setText(R.string.matchcenter);

    }
}
