/*
 * Runs sign-in as a chain of asynchronous steps. onCreate either goes straight to openHome or
 * wires the button to signIn. The login callback calls saveMember, which writes the Realm cache
 * and both preference files and then calls checkLive on the chosen client's live feed. Every path
 * out of checkLive ends in saveLive, which records "live" and only then calls openHome, so
 * HomeActivity opens after that value is written. The progress dialog pd is shown before the login
 * request and dismissed in both login callbacks.
 */
package in.taltarex.paulharrison;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.taltarex.sportsalways.SportsAlwaysConfiguration;

import in.taltarex.paulharrison.api.LoginData;
import in.taltarex.paulharrison.api.RestAdapt;
import in.taltarex.paulharrison.global.RealmController;
import in.taltarex.paulharrison.model.competition.ModelCompetition;
import in.taltarex.paulharrison.pojo.ClientDetail;
import in.taltarex.paulharrison.pojo.GetLoginData;
import in.taltarex.paulharrison.service.RetrofitService;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs a member in by mobile number (Otpservice/loginService), stores the member and the default
 * client's settings in the "clientData" and "LoginDetails" preferences that HomeActivity and the
 * sections read, and opens HomeActivity. A member still signed in (LoginDetails key 1) goes
 * straight on; the dashboards' logout sets key 0 and comes back here.
 */
public class LoginScreen extends AppCompatActivity {
    /**
     * The mobile number field, which also shows every sign-in error through setError.
     */
    private EditText edt_mobile;
    /**
     * Kept in a field so the login callbacks can dismiss it; each signIn shows a new one.
     */
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so a member still signed in never sees the layout and the
        // button is never wired.
        if (getSharedPreferences("LoginDetails", MODE_PRIVATE).getInt("key", 0) == 1) {
            openHome();
            return;
        }
        setContentView(R.layout.activity_login_screen);
        edt_mobile = findViewById(R.id.edt_mobile);
        Button btn_login = findViewById(R.id.btn_login);
        btn_login.setOnClickListener(v -> signIn());
    }

    private void signIn() {
        String mobile = edt_mobile.getText().toString().trim();
        // A number that is blank after trimming is rejected here, and no request is sent.
        if (mobile.equals("")) {
            edt_mobile.setError("Enter your mobile number");
            return;
        }
        pd = ProgressDialog.show(this, "Loading.", "Please Wait.");
        // The service address is the shared verify URL with "Otpservice" appended, and the reply
        // comes back through enqueue's callback.
        new RestAdapt().getAPI(SportsAlwaysConfiguration.verifyDeviceURL + "Otpservice")
                .loginService(new LoginData(mobile)).enqueue(new Callback<GetLoginData>() {
            @Override
            public void onResponse(Call<GetLoginData> call, Response<GetLoginData> response) {
                pd.dismiss();
                GetLoginData login = response.body();
                // An error code of "-1" means success. Any other code shows the server's message
                // on the field, and an empty body, as on an unsuccessful HTTP status, shows the
                // generic message.
                if (login != null && "-1".equals(login.getErrorCode())) {
                    saveMember(login);
                } else {
                    edt_mobile.setError(login != null ? login.getErrorMessage() : "Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<GetLoginData> call, Throwable t) {
                // Network errors and unreadable replies end here, with the generic message.
                pd.dismiss();
                edt_mobile.setError("Please try again later.");
            }
        });
    }

    /**
     * Null-safe trim used for every value written to preferences, so no stored string is null:
     * s(null) gives "" and s(" 42 ") gives "42".
     */
    private static String s(String value) {
        return value == null ? "" : value.trim();
    }

    private void saveMember(GetLoginData login) {
        // The member's clients are cached for the settings dialog, as HomeActivity caches them.
        RealmController.with(this).deleteClientData();
        Realm realm = Realm.getDefaultInstance();
        // copyToRealm must run inside a transaction; the instance is closed straight after because
        // nothing else here reads it.
        realm.beginTransaction();
        realm.copyToRealm(login.getClientDetails());
        realm.commitTransaction();
        realm.close();

        // commit writes synchronously, so the signed-in flag and IDs are stored before the client
        // settings are worked out.
        getSharedPreferences("LoginDetails", MODE_PRIVATE).edit().putInt("key", 1)
                .putString("UserID", s(login.getUserID()))
                .putString("registerFrom", s(login.getRegisterFrom())).commit();

        // The default client's settings, under the names HomeActivity's client switch writes.
        ClientDetail client = null;
        // client starts as the first entry and is replaced by any entry whose ID matches the
        // default. With IDs A, B, C and default B it ends as B; with default D it stays A; if two
        // entries match, the later one wins. An empty list leaves it null.
        for (ClientDetail c : login.getClientDetails()) {
            if (client == null || s(c.getClientID()).equals(s(login.getDefaultClientId()))) {
                client = c;
            }
        }
        SharedPreferences.Editor edit = getSharedPreferences("clientData", MODE_PRIVATE).edit()
                .putString("userID", s(login.getUserID()))
                .putString("userName", s(login.getUserName()))
                .putString("teamCode", s(login.getTeamCode()))
                .putString("mobile", s(login.getMobile()))
                .putString("defaultClientId", s(login.getDefaultClientId()));
        // It stays empty when no client was found, and checkLive then stores "0" without sending a
        // request.
        String redirectLiveURL = "";
        if (client != null) {
            redirectLiveURL = s(client.getRedirectLiveURL());
            edit.putString("selectedTeam", s(client.getClientName()))
                    .putString("domainURL", s(client.getDomainURL()))
                    .putString("redirectURL", s(client.getRedirectURL()))
                    .putString("redirectLiveURL", redirectLiveURL)
                    .putString("videoURL", s(client.getVideoURL()))
                    .putString("stats", s(client.getStatsOpt()))
                    .putString("videosearchURL", s(client.getAppKey()))
                    .putString("downloadOption", s(client.getDownLoadOption()))
                    .putString("playerId", s(client.getPlayerId()))
                    .putString("playerImg", s(client.getPlayerImg()))
                    .putString("dashClientId", s(client.getMainClientID()))
                    .putString("playlistOption", s(client.getPlaylistOption()))
                    .putString("scoringType", s(client.getScoringType()))
                    .putString("scoringTypeLive", s(client.getScoringTypeLive()))
                    .putInt("commuicationFlag", s(client.getCommAppEnable()).equalsIgnoreCase("yes") ? 1 : 0)
                    .putString("commuicationKey", s(client.getAppKey()))
                    .putString("storiesCID", s(client.getSBaseClientID()))
                    .putString("storiesURL", s(client.getSBaseURL()));
        }
        // The member fields and, if a client was found, the client fields are written in one
        // commit.
        edit.commit();
        checkLive(redirectLiveURL);
    }

    /**
     * The LIVE MATCHES tile shows when the client's live feed has a running competition, as
     * HomeActivity decides it on a client switch.
     */
    private void checkLive(String redirectLiveURL) {
        // An empty URL skips the request but still goes through saveLive, so HomeActivity opens
        // either way.
        if (redirectLiveURL.equals("")) {
            saveLive("0");
            return;
        }
        new RetrofitService(redirectLiveURL).getRetrofitInstance().getCompetition().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String live = "0";
                String resp = response.body();
                // The body arrives wrapped in a call. Removing the "oncomptetion(" prefix and the
                // closing ");" leaves plain JSON for Gson, so "oncomptetion({...});" becomes
                // "{...}".
                if (response.isSuccessful() && resp != null && resp.contains("oncomptetion(")) {
                    ModelCompetition modelCompetition = new Gson().fromJson(
                            resp.replace("oncomptetion(", "").replace(");", ""), ModelCompetition.class);
                    // The value is "1" only when the first live competition has a non-blank ID; an
                    // empty list or a blank ID leaves "0".
                    if (modelCompetition.getLivecompetition().size() > 0
                            && !s(modelCompetition.getLivecompetition().get(0).getCompetitionID()).equals("")) {
                        live = "1";
                    }
                }
                saveLive(live);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed request counts as no live match.
                saveLive("0");
            }
        });
    }

    /**
     * This is the last step of sign-in; "live" is written before openHome so HomeActivity reads
     * the new value.
     */
    private void saveLive(String live) {
        getSharedPreferences("clientData", MODE_PRIVATE).edit().putString("live", live).commit();
        openHome();
    }

    /**
     * finish takes this screen off the back stack, so pressing back in HomeActivity does not
     * return to sign-in.
     */
    private void openHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
