/*
 * Loads the client's playlists from the remote VideoPlayList endpoint and lists them in a vertical
 * recycler view whose rows a toolbar search box can narrow. The client and user ids read from the
 * clientData preferences at creation go into a list request, and a spinner covers the wait. Only
 * an error code of "-1" with a non-empty content list builds the adapter; every other outcome
 * shows an alert whose OK closes the screen. Taps that the adapter reports back rebuild it with
 * the chosen id, and a call still pending is cancelled when the screen is destroyed.
 */
package in.taltarex.paulharrison.sharedplaylist;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltarex.sportsalways.SportsAlwaysConfiguration;

import in.taltarex.paulharrison.InternetConnection;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.api.RestAdapt;
import in.taltarex.paulharrison.global.StatefulRecyclerView;
import in.taltarex.paulharrison.sharedplaylist.adapter.PlayListAdapter;
import in.taltarex.paulharrison.sharedplaylist.pojo.PlayListRequest;
import in.taltarex.paulharrison.sharedplaylist.pojo.PlayListResponse;
import in.taltarex.paulharrison.sharedplaylist.pojo.PlaylistPojo;
import in.taltarex.paulharrison.sharedplaylist.util.PlayListOnClick;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SharedPlaylistActivity extends AppCompatActivity  implements PlayListOnClick {

    private StatefulRecyclerView playList;
    private ArrayList<String> filterItems;
    private Context mContext;
    private ArrayList<PlaylistPojo> playlistPojos;
    private ProgressDialog progressDialog;
    private Dialog alertDialog;
    private Toolbar toolbar;
    private PlayListAdapter playListAdapter;
    /**
     * Stays null when the key is absent from preferences, and is then passed to the request as
     * null; userId behaves the same way.
     */
    private String clientId;
    private String userId;
    /**
     * Kept so that onDestroy can cancel the request still in flight; each refresh overwrites it
     * with the newest call.
     */
    private Call<PlayListResponse> playlistCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_playlist);
        mContext = this;

        // Both ids are read once here, so a refresh later on sends the same values.
        SharedPreferences sharedPreferences = getSharedPreferences("clientData", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("dashClientId")) {
            clientId = sharedPreferences.getString("dashClientId", "");

        }

        if (sharedPreferences.contains("userID")){

            userId = sharedPreferences.getString("userID","");
        }


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("PLAYLIST SEARCH");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        toolbar.setNavigationIcon(R.drawable.playlist_back);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // rather than null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "Click");
                GoInstaplay();
            }
        });

        filterItems = new ArrayList<>();
        playlistPojos = new ArrayList<>();
        playList = (StatefulRecyclerView) findViewById(R.id.playList);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(SharedPlaylistActivity.this, LinearLayoutManager.VERTICAL, false);
        playList.setLayoutManager(mLayoutManager);
        playList.setItemAnimator(new DefaultItemAnimator());

        // Without a network the fetch is skipped and a flag 0 alert is shown; its OK only
        // dismisses, so the empty screen stays open and Refresh can retry.
        if (InternetConnection.isNetworkConnected(mContext)) {
            getPlaylistDetails();
        } else {
            showAlertDialog("No Internet Connection !", 0);
        }


    }

    private void getPlaylistDetails() {

        // The spinner shown here is dismissed on every path of the callback below, by setData on
        // success or next to each alert otherwise.
        showDialog();
        RestAdapt restAdapt = new RestAdapt();
        // The URL is the configured base joined with "VideoPlayList", and the request carries both
        // ids and the fixed string "List".
        playlistCall = restAdapt.getAPI(SportsAlwaysConfiguration.verifyDeviceURL + "VideoPlayList").getPlayListDetails(new PlayListRequest(clientId,userId,"List"));
        // The call runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, so the views can be touched directly.
        playlistCall.enqueue(new Callback<PlayListResponse>() {
            @Override
            public void onResponse(Call<PlayListResponse> call, Response<PlayListResponse> response) {

                if (response.isSuccessful()){
                    if (response.body().getErrorCode()!=null){
                        // Only "-1" counts as success; a null code, any other code, an HTTP error,
                        // or a null or empty list all lead to the same flag 1 alert, whose OK
                        // finishes the screen.
                        if (response.body().getErrorCode().equals("-1")){
                            playlistPojos = response.body().getPlayListContent();
                            if (playlistPojos!=null) {
                                if (playlistPojos.size()>0) {
                                    // setData dismisses the spinner itself before it attaches the
                                    // list.
                                    setData();
                                }else{
                                    showAlertDialog("Something went wrong!", 1);
                                    dismissDialog();
                                }
                            }else{
                                showAlertDialog("Something went wrong!", 1);
                                dismissDialog();
                            }
                        }else{
                            showAlertDialog("Something went wrong!", 1);
                            dismissDialog();
                        }
                    }else{
                        showAlertDialog("Something went wrong!", 1);
                        dismissDialog();
                    }
                }else{
                    showAlertDialog("Something went wrong!", 1);
                    dismissDialog();
                }

            }

            @Override
            public void onFailure(Call<PlayListResponse> call, Throwable t) {
                // cancelled when the screen was destroyed: nothing to show
                if (call.isCanceled()) {
                    return;
                }
                // This is reached on a network or conversion failure that did not come from
                // cancellation.
                showAlertDialog("Something went wrong!", 1);
                dismissDialog();

            }
        });
    }


    @Override
    protected void onDestroy() {
        // An answer that comes after the screen has gone is not shown.
        if (playlistCall != null) {
            // Cancelling makes Retrofit call onFailure with isCanceled() true, and that early
            // return stops an alert from opening on a dying activity.
            playlistCall.cancel();
        }
        super.onDestroy();
    }

    private void setData() {

        dismissDialog();

        // 999 is the id handed to the adapter before any tap; onPlayOnclick later rebuilds the
        // adapter with the tapped id in its place.
        playListAdapter = new PlayListAdapter(mContext, playlistPojos, 999, this);
        playList.setAdapter(playListAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.shared_list, menu);
        final SearchView searchView;

        MenuItem item = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(item);
        // Filtering follows every keystroke, not only submit.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                Log.e("TAG","Clear Focus");
                // Returning false leaves SearchView free to run its default submit handling after
                // the focus is cleared.
                return false;
            }


            @Override
            public boolean onQueryTextChange(String newText) {
                Log.e("TAG", String.valueOf(newText));
                try {
                    filterItems.clear();
                    String[] keywords;
                    // Splitting on single spaces means "rock  pop" gives ["rock", "", "pop"] and
                    // empty text gives [""]; the adapter receives these as they are.
                    keywords = newText.split(" ");

                    // Before the list has loaded the adapter is still null, so the catch absorbs
                    // the exception and typing does nothing.
                    playListAdapter.filter(keywords);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            }
        });


        return super.onCreateOptionsMenu(menu);
    }

    private void showDialog() {
        progressDialog = new ProgressDialog(SharedPlaylistActivity.this, R.style.progressDialogTheme);
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        // A tap outside cannot close the spinner, so it stays up until the request finishes.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminateDrawable((getResources().getDrawable(R.drawable.dialog_rotate)));
        progressDialog.show();

    }

    private void dismissDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void onPlayOnclick(int id) {
        try {

            // Adapter callback: a new adapter is built over the full playlist with the tapped id,
            // replacing the current one, so the rows redraw against that id.
            playListAdapter = new PlayListAdapter(mContext, playlistPojos, id, this);
            playList.setAdapter(playListAdapter);
            playListAdapter.notifyDataSetChanged();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Every exit path here finishes the activity and starts nothing else.
     */
    private void GoInstaplay() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        GoInstaplay();
    }


    /**
     * A flag of 0 shows the success icon and OK only closes the alert; any other flag shows the
     * failure icon, and only flag 1 also finishes the screen.
     */
    private void showAlertDialog(String msg, final int flag) {
        alertDialog = new Dialog(mContext, R.style.CustomDialog);
        alertDialog.setContentView(R.layout.dialog_layout_dash);
        alertDialog.setTitle("Alert...");
        // These views must exist in dialog_layout_dash, because the dialog looks them up right
        // after setting that layout.
        TextView txt_info = (TextView) alertDialog.findViewById(R.id.txt_info);
        Button btn_ok = (Button) alertDialog.findViewById(R.id.btn_ok);
        ImageButton img_notify = (ImageButton) alertDialog.findViewById(R.id.img_notify);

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
                // Only the failed-load alerts close the screen; the no-network alert keeps it
                // open.
                if (flag == 1) {
                    GoInstaplay();
                }

            }
        });
        alertDialog.show();
    }

    private void searchDialog() {
        alertDialog = new Dialog(mContext, R.style.CustomDialog);
        alertDialog.setContentView(R.layout.custom_filter_dialog);
        alertDialog.setTitle("Alert...");
        TextView txt_info = (TextView) alertDialog.findViewById(R.id.txt_info);
        TextView txt_key = (TextView) alertDialog.findViewById(R.id.txt_key);
        Button btn_ok = (Button) alertDialog.findViewById(R.id.btn_ok);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        alertDialog.show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_refresh) {
            if (InternetConnection.isNetworkConnected(mContext)) {
                getPlaylistDetails();
            } else {
                showAlertDialog("No Internet Connection !", 0);
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
