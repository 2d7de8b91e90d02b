/*
 * Shows the app's home screen as a grid of menu tiles, built from values cached in the
 * "clientData" shared preferences, and sends each tap to another screen. onCreate sets up the grid
 * and the notification icon, then init reads the preferences and adds a tile only for the features
 * the current client has turned on. Most taps start MainActivity with an integer "flag" extra that
 * names the screen, then close this activity; Video Vault opens its own activity, and Settings
 * first refreshes the client list from the server. Picking a client in the settings dialog
 * rewrites the cached preferences from the stored client record and checks for live competitions.
 * It then restarts this activity through saveLive, so init rebuilds the menu for the new client.
 */
package in.taltarex.paulharrison;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.taltarex.sportsalways.SportsAlwaysConfiguration;

import in.taltarex.paulharrison.adapter.HomeAdapter;
import in.taltarex.paulharrison.api.APPCONFIG;
import in.taltarex.paulharrison.api.ChangeClient;
import in.taltarex.paulharrison.api.ClientData;
import in.taltarex.paulharrison.api.CustomListAdapt;
import in.taltarex.paulharrison.api.RestAdapt;
import in.taltarex.paulharrison.api.SharedVal;
import in.taltarex.paulharrison.global.RealmController;
import in.taltarex.paulharrison.global.StatefulRecyclerView;
import in.taltarex.paulharrison.interfaces.SportsListeners;
import in.taltarex.paulharrison.model.ClientSettingModel;
import in.taltarex.paulharrison.model.MenuItemModel;
import in.taltarex.paulharrison.model.competition.ModelCompetition;
import in.taltarex.paulharrison.pojo.ClientDetail;
import in.taltarex.paulharrison.pojo.GetChangeClient;
import in.taltarex.paulharrison.pojo.GetClientData;
import in.taltarex.paulharrison.service.RetrofitService;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends AppCompatActivity implements SportsListeners {
    private StatefulRecyclerView home_list;
    private HomeAdapter homeAdapter;
    private ArrayList<MenuItemModel> menuItems;
    /**
     * Redirect URL of the current client; init loads it, and choosing another client in settings
     * replaces it.
     */
    private String mURL;
    private Context mContext;
    private ImageView img_notification,img_dot;
    private LinearLayoutManager layoutManager;
    /**
     * These strings mirror values in the "clientData" preferences. init copies them in and a
     * client switch overwrites them, so they stay empty when a key is missing.
     */
    private String videoURL = "",downloadOption = "",statsOpt="",userID="",mobile="";
    private String userName = "",teamCode="";
    private String defaultClientId= "";
    private String videoSearchFeed = "";
    /**
     * Progress dialog shown while loadClient waits for the server; onSettings dismisses it and
     * sets it back to null.
     */
    private ProgressDialog pd;
    private SharedPreferences sp;
    /**
     * onSettings creates this once and reuses it on later opens, so the no-title feature is
     * requested only before the first setContentView.
     */
    public Dialog settings_dialog;
    private SportsListeners sportsListeners;
    /**
     * Progress dialog shown after a client is picked; saveLive or the error path in the pick
     * handler dismisses it.
     */
    private ProgressDialog progress;
    /**
     * notifyFlag starts as "0", which hides the notification dot; clientid and urlC hold the
     * stories client id and base URL.
     */
    private String redirectLiveURL = "",clientid = "",urlC = "",notifyFlag = "0";
    private String playerId,playerImg,dashClientId;

    private ArrayList<ClientSettingModel> clientSettingModels = new ArrayList<ClientSettingModel>();

    /**
     * Last parsed live competition feed, filled by getCompetitionsService.
     */
    private ModelCompetition modelCompetition;
    private String liveURL = "";
    private String playlistOption;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this screen; the window flags are set before the content view
        // is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);
        mContext = HomeActivity.this;
        sportsListeners = this;
        // Any stored value other than "0" (compared ignoring case) shows the dot image over the
        // notification icon, as the check below decides.
        notifyFlag = SharedVal.getInstance().getNotify(this);
        img_notification = (ImageView) findViewById(R.id.img_notification);
        img_dot = (ImageView) findViewById(R.id.img_dot);
        home_list = (StatefulRecyclerView) findViewById(R.id.home_list);
        // A fixed size and a cache of ten item views let the grid skip relayout and rebinding when
        // tiles scroll back into view.
        home_list.setHasFixedSize(true);
        home_list.setItemViewCacheSize(10);
        home_list.setDrawingCacheEnabled(true);
        home_list.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Tablets get three columns and phones two. The spacing given to the decoration uses the
        // same number in dp, so 3dp on a tablet and 2dp on a phone.
        if (APPCONFIG.isTablet(mContext)) {
            layoutManager=new GridLayoutManager(this, 3);
            home_list.setLayoutManager(layoutManager);
            home_list.addItemDecoration(new GridSpacingItemDecoration(3, dpToPx(3), true));

        }else{
            layoutManager=new GridLayoutManager(this, 2);
            home_list.setLayoutManager(layoutManager);
            home_list.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(2), true));

        }

        sp = getSharedPreferences("clientData",MODE_PRIVATE);

        // The notification icon opens MainActivity with flag 10 and closes this screen, the same
        // pattern the menu taps use.
        img_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this,MainActivity.class);
                intent.putExtra("flag",10);
                startActivity(intent);
                finish();

            }
        });

        if(notifyFlag.equalsIgnoreCase("0")){
            img_dot.setVisibility(View.GONE);
        }else {
            img_dot.setVisibility(View.VISIBLE);
        }

        // init must run after sp is assigned above, because it reads every menu setting from it.
        init();
    }

    private void init(){
        // Builds the tile list from scratch on each call. A key missing from preferences leaves
        // its field at its start value: an empty string, or null for the player, image, dashboard
        // and playlist fields.
        menuItems = new ArrayList<>();
        if (sp.contains("redirectURL")) {
            mURL = sp.getString("redirectURL", "");
            Log.i("URL",""+mURL);
        }
        if (sp.contains("videoURL")) {
            videoURL = sp.getString("videoURL", "");
        }

        if (sp.contains("redirectLiveURL")) {
            redirectLiveURL = sp.getString("redirectLiveURL", "");
        }

        if(sp.contains("live")){
            liveURL = sp.getString("live","");
        }


        if (sp.contains("downloadOption")) {
            downloadOption = sp.getString("downloadOption", "");
        }

        if (sp.contains("stats")) {
            statsOpt = sp.getString("stats", "");
        }
        if (sp.contains("userID")) {
            userID = sp.getString("userID", "");
        }
        if (sp.contains("userName")) {
            userName = sp.getString("userName", "");
        }
        if (sp.contains("teamCode")) {
            teamCode = sp.getString("teamCode", "");
        }
        if (sp.contains("defaultClientId")) {
            defaultClientId = sp.getString("defaultClientId", "");
        }
        if (sp.contains("mobile")) {
            mobile = sp.getString("mobile", "");
        }
        if (sp.contains("videosearchURL")) {
            videoSearchFeed = sp.getString("videosearchURL", "");
        }

        if (sp.contains("storiesCID")) {
            clientid = sp.getString("storiesCID", "");
        }
        if (sp.contains("storiesURL")) {
            urlC = sp.getString("storiesURL", "");
        }
        if (sp.contains("playerId")) {
            playerId = sp.getString("playerId", "");
        }
        if (sp.contains("playerImg")) {
            playerImg = sp.getString("playerImg", "");
        }
        if (sp.contains("dashClientId")) {
            dashClientId = sp.getString("dashClientId", "");
        }

        if (sp.contains("playlistOption")) {
            playlistOption = sp.getString("playlistOption", "");
        }

        // The order of these adds fixes the menu order, and each conditional tile depends on one
        // cached value. For example, with live "1", no player id, a video URL, stats "no" and no
        // playlist option, the grid reads LIVE MATCHES, INSTA PLAY, VIDEO VAULT, TEAM ROOM, WHAT'S
        // NEW, SETTINGS.
        if(liveURL!=null && !liveURL.trim().equals("")){
            // The live tile needs the value to be exactly "1" after trimming; "0", written by
            // saveLive, leaves it out.
            if(liveURL.trim().equals("1")){
                menuItems.add(new MenuItemModel("LIVE MATCHES",true,R.drawable.dashbord_live));
            }
        }

        // Insta Play is added for every client.
        menuItems.add(new MenuItemModel("INSTA PLAY",true,
                R.drawable.instaplay_icon));

        // The player dashboard tile needs a non-blank player id.
        if(playerId!=null && !playerId.trim().equals("")){
            menuItems.add(new MenuItemModel("PLAYER DASHBOARD",true,R.drawable.dashboard_icon));
        }

        if(videoURL!=null && !videoURL.trim().equals("")){
            menuItems.add(new MenuItemModel("VIDEO VAULT",true,R.drawable.videovault_icon));
        }

        // Unlike the other checks, this one does not trim, so a value made only of spaces still
        // adds the tile.
        if (videoSearchFeed!=null && !videoSearchFeed.equals("")) {
            menuItems.add(new MenuItemModel("VIDEO SEARCH",true,R.drawable.videosearch_icon));
        }

        /***
         *
         * Team room
         *
         */

        if(clientid!=null && !clientid.trim().equals("")){
            if(urlC!=null){
                if(!urlC.equals("")){
                    /****
                     * Team room has stories
                     */
                }
            }
        }
        // Team Room is added for every client, whatever the stories values checked above.
        menuItems.add(new MenuItemModel("TEAM ROOM",true,R.drawable.teamroom_icon));

        // Stats is hidden when the value is blank, or is "no" or "null" in any case. So "No" hides
        // it, while "yes" or any other text shows it.
        if (statsOpt!=null && !statsOpt.trim().equals("")) {
            if(!statsOpt.trim().toLowerCase().equals("no") && !statsOpt.trim().toLowerCase().equals("null")) {
                menuItems.add(new MenuItemModel("STATS", true, R.drawable.stats_icon));
            }
        }

        // Playlist search appears only for a value of exactly "1" after trimming.
        if(playlistOption!=null && !playlistOption.trim().equals("")){
            if(playlistOption.trim().equals("1")){
                menuItems.add(new MenuItemModel("PLAYLIST SEARCH",true,R.drawable.playlistsearch_icon));
            }
        }

        // What's New and Settings always end the list, in that order.
        menuItems.add(new MenuItemModel("WHAT'S NEW",true,R.drawable.whatsnew_icon));
        menuItems.add(new MenuItemModel("SETTINGS", true, R.drawable.setting_icon));

        // The adapter reports taps back through onHomeItemClick, because this activity passes
        // itself as the listener.
        homeAdapter = new HomeAdapter(menuItems,mContext,sportsListeners);
        home_list.setAdapter(homeAdapter);
    }

    @Override
    public void onHomeItemClick(int position) {
        // Taps are dispatched by tile label, so each label here must match the text added in init
        // character for character. A label with no matching case starts MainActivity with no flag
        // extra.
        String name = menuItems.get(position).getName();
        Intent intent = new Intent(HomeActivity.this,MainActivity.class);
        // Each flag number tells MainActivity which screen to show; the notification icon uses
        // flag 10, which no tile uses.
        switch (name){
            case "LIVE MATCHES":
                intent.putExtra("flag",11);
                break;

            case "INSTA PLAY":
                intent.putExtra("flag",2);
                break;

            case "PLAYER DASHBOARD":
                intent.putExtra("flag",1);
                break;

            case "TEAM ROOM":
                intent.putExtra("flag",5);
                break;

            case "WHAT'S NEW":
                intent.putExtra("flag",8);
                break;

            case "VIDEO VAULT":
                intent.putExtra("flag",3);
                break;

            case "VIDEO SEARCH":
                intent.putExtra("flag",4);
                break;

            case "STATS":
                intent.putExtra("flag",6);
                break;

            case "PLAYLIST SEARCH":
                intent.putExtra("flag",7);
                break;

            case "SETTINGS":
                intent.putExtra("flag",9);
                break;
        }

        // Video Vault and Settings ignore the prepared intent. Every other tile starts
        // MainActivity and finishes this activity.
        if(name.equalsIgnoreCase("VIDEO VAULT")){
            openVideoVault();
        }else if(name.equalsIgnoreCase("SETTINGS")){

            // With a network, the client list is refreshed before the dialog opens. Without one,
            // only a one-button notice is shown and the settings dialog does not open.
            if (InternetConnection.isNetworkConnected(HomeActivity.this)) {
                loadClient(userID);
            } else {
                final Dialog dialog = APPCONFIG.CustomAlert(HomeActivity.this, R.drawable.wifi, APPCONFIG.WIFI, APPCONFIG.WIFI_MSG);
                Button postive = dialog.findViewById(R.id.btn_custdlg_post);
                Button negative = dialog.findViewById(R.id.btn_custdlg_neg);
                negative.setVisibility(View.GONE);
                postive.setText("OK");
                postive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }


        }else{
            startActivity(intent);
            finish();
        }

    }

    /**
     * Passes the vault feed and download option as extras; joining with "" turns a null into the
     * text "null". Unlike the menu path, this screen is not finished, so it stays beneath the
     * vault.
     */
    private void openVideoVault(){
        Intent intent = new Intent(HomeActivity.this,VideoVaultActivity.class);
        intent.putExtra("videoURL",""+videoURL);
        intent.putExtra("downloadOption",""+downloadOption);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }


    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        // applyDimension multiplies by the display density, and rounding gives whole pixels. For
        // example, 3dp at density 2.0 gives 6px, and 2dp at density 1.5 gives 3px.
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }


    /**
     * Spreads a fixed spacing so every column has the same width and every gap between cells
     * equals spacing. When includeEdge is set, the outer edges get the same spacing too.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The column comes from the adapter position, which assumes each item takes exactly
            // one cell.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With edges, the left inset shrinks and the right inset grows across the row, so
                // a cell's right inset plus its neighbour's left inset always equals spacing. For
                // spacing 6 and 2 columns, column 0 gets left 6 and right 3, and column 1 gets
                // left 3 and right 6. Integer division still balances: spacing 7 over 3 columns
                // gives left/right 7/2, 5/4 and 3/7.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top inset, while every row gets a bottom one, so gaps
                // between rows equal spacing instead of doubling.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the outer sides get zero and the inner gaps still add up to
                // spacing. For spacing 6 and 2 columns, column 0 gets left 0 and right 3, and
                // column 1 gets left 3 and right 0.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Every row except the first gets a top inset, which gives gaps between rows with
                // no border above the grid.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Fetches the user's client list from the verify-device server, then opens the settings dialog
     * whether or not the call succeeds.
     */
    private void loadClient(String userId){

        ClientData data = new ClientData(userId);

        // This dialog stays up until onSettings dismisses it, after the client list is built.
        pd = new ProgressDialog(this);
        pd.setTitle("Loading.");
        pd.setMessage("Please Wait.");
        pd.show();

        RestAdapt retrofit = new RestAdapt();

        retrofit.getAPI(SportsAlwaysConfiguration.verifyDeviceURL + "Otpservice/getClientDataService")
                .clientData(data).enqueue(new Callback<GetClientData>() {
            @Override
            public void onResponse(Call<GetClientData> call, Response<GetClientData> response) {

                // An error code of "-1" is the only response that replaces stored data. The
                // existing client rows are deleted and the new details are copied into Realm
                // inside one transaction; any other body keeps the old rows.
                if (response.body() != null && response.body().getErrorCode()!=null && response.body().getErrorCode().trim().equals("-1")) {
                    RealmController.with(HomeActivity.this).deleteClientData();

                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    realm.copyToRealm(response.body().getClientDetails());
                    realm.commitTransaction();
                    realm.close();
                }

                // Runs on success and failure alike, so when the server can't be reached the
                // dialog falls back to the stored clients, or to the default client.
                onSettings();
            }

            @Override
            public void onFailure(Call<GetClientData> call, Throwable t) {

                System.out.println("Error client data -->" + t.getMessage());
                Log.e("", "Error client data -->" + t.getMessage());
                onSettings();
            }
        });
    }


    private void onSettings(){

        // A window feature can be requested only before content is set, so it is done once when
        // the dialog is first built and skipped on reuse.
        if (settings_dialog == null) {
            settings_dialog = new Dialog(this);
            settings_dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        if (settings_dialog != null) {

            final ArrayList<String> clientId = new ArrayList<>();
            final ArrayList<String> clientName = new ArrayList<>();

            // Each stored client gives one row with its id trimmed. With no stored clients, the
            // list has one row built from the default client id and the team code.
            RealmResults<ClientDetail> results = RealmController.with(this).getClientDetail();
            if (results.size() > 0) {
                for (int i = 0; i < results.size(); i++) {
                    clientId.add(results.get(i).getClientID().trim());
                    clientName.add(results.get(i).getClientName());
                }
            }else{
                clientId.add(defaultClientId);
                clientName.add(teamCode);
            }

            // Dismissed here instead of in loadClient, so the progress stays up until the list is
            // ready.
            if (pd != null) {
                pd.dismiss();
                pd = null;
            }

            settings_dialog.setContentView(R.layout.custom_settings);
            // The dialog can't be cancelled, so it closes only through a client pick or the close
            // icon.
            settings_dialog.setCancelable(false);
            SharedPreferences prefs = getSharedPreferences("clientData",MODE_PRIVATE);
            final SharedPreferences.Editor editor = prefs.edit();
            ListView lvc = (ListView) settings_dialog.findViewById(R.id.lst_set_client);

            Button save = (Button) settings_dialog.findViewById(R.id.btn_set_save);

            ImageView close = (ImageView) settings_dialog.findViewById(R.id.img_custset_close);
            CustomListAdapt adapt = new CustomListAdapt(HomeActivity.this, clientName, clientId);

            lvc.setAdapter(adapt);

            lvc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // setCurrentClientData commits synchronously to the same preferences, so
                        // reading currentClientId back below returns the id just picked.
                        setCurrentClientData(clientId.get(position));
                        editor.putString("selectedTeam", clientName.get(position));
                        editor.apply();

                    try{

                        String userID ="";
                        if (sp.contains("userID")) {
                            userID = sp.getString("userID", "");
                        }
                        // Inside this block, clientId is this String read from preferences, not
                        // the list of ids from the enclosing method; editor is likewise redeclared
                        // further down.
                        String clientId ="";
                        if (sp.contains("currentClientId")) {
                            clientId = sp.getString("currentClientId", "");
                        }
                        int commFlag = 0;

                        if (sp.contains("commuicationFlag")) {
                            commFlag = sp.getInt("commuicationFlag", 0);
                        }

                        Log.i("User Id ",""+userID);
                        Log.i("Client Id ",""+clientId);

                        // Tells the server about the switch. The response is not read and a
                        // failure is only logged, so the local switch goes ahead either way.
                        ChangeClient changeClient = new ChangeClient(userID,clientId);
                        RestAdapt retrofit = new RestAdapt();

                        retrofit.getAPI(SportsAlwaysConfiguration.verifyDeviceURL+"Otpservice")
                                .changeClientService(changeClient).enqueue(new Callback<GetChangeClient>() {
                            @Override
                            public void onResponse(Call<GetChangeClient> call, Response<GetChangeClient> response) {
                            }

                            @Override
                            public void onFailure(Call<GetChangeClient> call, Throwable t) {
                                Log.e("Change Client response ",""+t.getMessage());
                            }
                        });
                        // The settings dialog closes before the local update. The progress stays
                        // up until saveLive restarts the screen or the catch below dismisses it.
                        settings_dialog.dismiss();
                        progress = new ProgressDialog(HomeActivity.this);
                        progress.setMessage("  Loading...");
                        progress.setCancelable(false);
                        progress.show();

                        // Resets the stored positions in "matchscdata" to 0, so those saved
                        // selections start from zero for the new client.
                        SharedPreferences sharedPrefe = getSharedPreferences("matchscdata",Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPrefe.edit();
                        editor.putInt("data",0);
                        editor.putInt("season",0);
                        editor.putInt("typePosition",0);
                        editor.putInt("association",0);
                        editor.putInt("compt",0);
                        editor.commit();
                        // The picked id becomes the default client, which the settings list shows
                        // when no stored clients exist.
                        SharedPreferences.Editor edit = sp.edit();
                        edit.putString("defaultClientId",clientId);
                        edit.commit();
                        Log.d("current client id ",""+clientId);
                        // Every field below is taken from the last of the matching client records.
                        RealmResults<ClientDetail> clientDetails = RealmController.with(HomeActivity.this)
                                .getClientDetail(clientId);
                        if(clientDetails!=null) {
                            SharedPreferences.Editor edit1 = sp.edit();
                            // Each URL and option is trimmed and stored, and a null is stored as
                            // an empty string, so init treats the tile as off after the restart.
                            if (clientDetails.get(clientDetails.size() - 1).getDomainURL() != null) {
                                edit1.putString("domainURL", "" + clientDetails.get(clientDetails.size() - 1).getDomainURL().trim());
                            } else {
                                edit1.putString("domainURL", "");
                            }

                            if (clientDetails.get(clientDetails.size() - 1).getRedirectURL() != null) {
                                edit1.putString("redirectURL", "" + clientDetails.get(clientDetails.size() - 1).getRedirectURL().trim());
                                mURL = "" + clientDetails.get(clientDetails.size() - 1).getRedirectURL().trim();
                                Log.d("current domain url ",""+clientDetails.get(clientDetails.size() - 1).getRedirectURL().trim());
                            } else {
                                edit1.putString("redirectURL", "");
                                mURL = "";
                            }

                            if (clientDetails.get(clientDetails.size() - 1).getRedirectLiveURL() != null) {
                                edit1.putString("redirectLiveURL", "" + clientDetails.get(clientDetails.size() - 1).getRedirectLiveURL().trim());
                                redirectLiveURL = "" + clientDetails.get(clientDetails.size() - 1).getRedirectLiveURL().trim();
                                Log.d("current domain Liveurl ",""+clientDetails.get(clientDetails.size() - 1).getRedirectLiveURL().trim());
                            } else {
                                edit1.putString("redirectLiveURL", "");
                                redirectLiveURL = "";
                            }

                            if (clientDetails.get(clientDetails.size() - 1).getVideoURL() != null) {
                                edit1.putString("videoURL", "" + clientDetails.get(clientDetails.size() - 1).getVideoURL().trim());
                                videoURL = "" + clientDetails.get(clientDetails.size() - 1).getVideoURL().trim();
                            } else {
                                edit1.putString("videoURL", "");
                                videoURL = "";
                            }

                            if (clientDetails.get(clientDetails.size() - 1).getStatsOpt() != null) {
                                edit1.putString("stats", "" + clientDetails.get(clientDetails.size() - 1).getStatsOpt().trim());
                                statsOpt = "" + clientDetails.get(clientDetails.size() - 1).getStatsOpt().trim();
                            } else {
                                edit1.putString("stats", "");
                                statsOpt = "";
                            }

                            // The video search value comes from the app key, and an empty key
                            // clears it even when it is not null.
                            if (clientDetails.get(clientDetails.size() - 1).getAppKey() != null && !clientDetails.get(clientDetails.size() - 1).getAppKey().equals("")) {
                                edit1.putString("videosearchURL", "" + clientDetails.get(clientDetails.size() - 1).getAppKey().trim());
                                videoSearchFeed = "" + clientDetails.get(clientDetails.size() - 1).getAppKey().trim();
                            } else {
                                edit1.putString("videosearchURL", "");
                                videoSearchFeed = "";
                            }

                            // Unlike the fields above, download option, player id, player image
                            // and dashboard client id keep their stored values when the new record
                            // has null.
                            if (clientDetails.get(clientDetails.size() - 1).getDownLoadOption() != null) {
                                edit1.putString("downloadOption", "" + clientDetails.get(clientDetails.size() - 1).getDownLoadOption().trim());
                                downloadOption = "" + clientDetails.get(clientDetails.size() - 1).getDownLoadOption().trim();

                            }
                            if (clientDetails.get(clientDetails.size() - 1).getPlayerId() != null) {
                                edit1.putString("playerId", "" + clientDetails.get(clientDetails.size() - 1).getPlayerId().trim());
                                playerId = "" + clientDetails.get(clientDetails.size() - 1).getPlayerId().trim();

                            }
                            if (clientDetails.get(clientDetails.size() - 1).getPlayerImg() != null) {
                                edit1.putString("playerImg", "" + clientDetails.get(clientDetails.size() - 1).getPlayerImg().trim());
                                playerImg = "" + clientDetails.get(clientDetails.size() - 1).getPlayerImg().trim();

                            }
                            if (clientDetails.get(clientDetails.size() - 1).getMainClientID() != null) {
                                edit1.putString("dashClientId", "" + clientDetails.get(clientDetails.size() - 1).getMainClientID().trim());
                                dashClientId = "" + clientDetails.get(clientDetails.size() - 1).getMainClientID().trim();

                            }

                            if (clientDetails.get(clientDetails.size() - 1).getPlaylistOption() != null) {
                                edit1.putString("playlistOption", "" + clientDetails.get(clientDetails.size() - 1).getPlaylistOption().trim());
                                playlistOption = "" + clientDetails.get(clientDetails.size() - 1).getPlaylistOption().trim();
                            }

                            if (clientDetails.get(clientDetails.size() - 1).getScoringType() != null) {
                                edit1.putString("scoringType", "" + clientDetails.get(clientDetails.size() - 1).getScoringType().trim());
                                playlistOption = "" + clientDetails.get(clientDetails.size() - 1).getScoringType().trim();
                            }

                            if (clientDetails.get(clientDetails.size() - 1).getScoringTypeLive() != null) {
                                edit1.putString("scoringTypeLive", "" + clientDetails.get(clientDetails.size() - 1).getScoringTypeLive().trim());
                                playlistOption = "" + clientDetails.get(clientDetails.size() - 1).getScoringTypeLive().trim();

                            }

                            // Stores 1 only when the communication setting reads "yes" after
                            // trimming and lower-casing. So " YES " gives 1, while null, blank or
                            // "no" give 0.
                            edit1.putInt("commuicationFlag", clientDetails.get(clientDetails.size() - 1).getCommAppEnable()!=null &&
                                    !clientDetails.get(clientDetails.size() - 1).getCommAppEnable().trim().equals("") &&
                                    clientDetails.get(clientDetails.size() - 1).getCommAppEnable().toLowerCase().trim().equals("yes") ? 1 : 0);

                            // The communication key also comes from the app key, the same value
                            // that fed the video search setting above.
                            if(clientDetails.get(clientDetails.size() - 1).getAppKey()!=null) {
                                edit1.putString("commuicationKey", "" + clientDetails.get(clientDetails.size() - 1).getAppKey().trim());
                            }else{
                                edit1.putString("commuicationKey", "");
                            }

                            // The stories values are reset first, so a blank or missing base URL
                            // or client id ends up stored as an empty string.
                            urlC = "";
                            clientid = "";
                            if (clientDetails.get(clientDetails.size() - 1).getSBaseURL() != null) {
                                if (!clientDetails.get(clientDetails.size() - 1).getSBaseURL().trim().equals("")) {
                                    urlC = "" + clientDetails.get(clientDetails.size() - 1).getSBaseURL().trim();
                                } else {
                                    urlC = "";
                                }
                            } else {
                                urlC = "";
                            }
                            if (clientDetails.get(clientDetails.size() - 1).getSBaseClientID() != null) {
                                if (!clientDetails.get(clientDetails.size() - 1).getSBaseClientID().trim().equals("")) {
                                    clientid = "" + clientDetails.get(clientDetails.size() - 1).getSBaseClientID().trim();
                                } else {
                                    clientid = "";
                                }
                            } else {
                                clientid = "";
                            }

                            edit1.putString("storiesCID", "" + clientid);
                            edit1.putString("storiesURL", "" + urlC);

                            // Committed before the live check, so the restarted screen reads the
                            // new values.
                            edit1.commit();

                            // A live URL leads to a competition check that decides the live flag;
                            // without one, the flag is saved as "0" straight away. Either path
                            // ends in saveLive, which restarts the screen.
                            if(redirectLiveURL!=null){
                                if(!redirectLiveURL.equalsIgnoreCase("")){
                                    getCompetitionsService();
                                }else{

                                    saveLive("0");

                                }
                            }else{
                                saveLive("0");
                            }
                        }
                    }catch (Exception e){
                        // An exception anywhere in the switch closes the progress and shows a
                        // one-button warning instead of restarting the screen.
                        progress.dismiss();
                        final Dialog failure_dialog = APPCONFIG.CustomAlert(HomeActivity.this, R.drawable.warning, "Warning", "Please try again later.");
                        Button postive = failure_dialog.findViewById(R.id.btn_custdlg_post);
                        Button negative = failure_dialog.findViewById(R.id.btn_custdlg_neg);
                        negative.setVisibility(View.GONE);
                        postive.setText("OK");
                        postive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                failure_dialog.dismiss();
                            }
                        });
                        failure_dialog.show();
                        System.out.print("error "+e.getMessage());
                    }

                }
            });

            // Closing without a pick clears only currentClientId; defaultClientId and the cached
            // client settings stay as they were.
            SharedPreferences sp = getSharedPreferences("clientData",MODE_PRIVATE);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    settings_dialog.dismiss();
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("currentClientId","");
                    edit.commit();

                }
            });

            settings_dialog.show();
        }

    }

    /**
     * Stores the chosen id under currentClientId in the "clientData" preferences with a
     * synchronous commit.
     */
    private void setCurrentClientData(String data) {
        SharedPreferences prefs = mContext.getSharedPreferences("clientData",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("currentClientId",data);
        editor.commit();
    }

    /**
     * Asks the client's live server for its competitions. It saves live as "1" only when the first
     * live competition has a non-empty id; a failed call, an unsuccessful status, an unwrapped
     * body, an empty list, or a null or empty id all save "0".
     */
    private void getCompetitionsService() {
        try{
            if (redirectLiveURL != null && !redirectLiveURL.trim().equals("")) {
                RetrofitService builder = new RetrofitService(redirectLiveURL);

                Call<String> call = builder.getRetrofitInstance().getCompetition();

                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            String resp = response.body();
                            Log.e("comptString", "comptString " + resp);
                            // The body arrives wrapped in a callback call, oncomptetion( ... );,
                            // so both wrapper pieces are removed to leave plain JSON for Gson. For
                            // example, "oncomptetion({...});" becomes "{...}".
                            if (resp.contains("oncomptetion(")) {
                                Log.e("comptString", "comptString " + resp);
                                String s = resp.replace("oncomptetion(", "").replace(");", "");

                                Gson gson = new Gson();
                                modelCompetition = gson.fromJson(s, ModelCompetition.class);
                                // Only the first entry of the live list is checked; later entries
                                // don't affect the flag.
                                if (modelCompetition.getLivecompetition().size() > 0) {
                                    if (modelCompetition.getLivecompetition().get(0).getCompetitionID() != null) {
                                        if (!modelCompetition.getLivecompetition().get(0).getCompetitionID().equalsIgnoreCase("")) {

                                            saveLive("1");

                                        }else{

                                            saveLive("0");

                                        }
                                    }else{

                                        saveLive("0");

                                    }
                                }else{

                                    saveLive("0");

                                }
                            } else {

                                saveLive("0");

                            }

                        } else {

                            saveLive("0");

                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                        saveLive("0");

                    }
                });
            }
        }catch(Exception e){
            // This catch covers only building and enqueuing the request, and it then saves "0";
            // the callbacks run later, outside this try.
            e.printStackTrace();
            saveLive("0");
        }
    }

    /**
     * Saves the live flag, dismisses the switch progress and restarts this activity with its
     * original intent. onCreate and init then run again on the new client's settings, and a "1"
     * adds the Live Matches tile.
     */
    public void saveLive(String data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("live",data);
        editor.commit();
        editor.apply();
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        // finish followed by startActivity(getIntent()) is what rebuilds the menu; the adapter is
        // never refreshed in place.
        finish();
        startActivity(getIntent());
    }
}
