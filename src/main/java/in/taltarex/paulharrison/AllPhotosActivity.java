/*
 * Hosts one photo fragment built from the ClientData passed under the ClientData intent extra. The
 * fragment gets the menu name, the top-story URL constant and the client's data, and is tagged
 * with the menu name. Any exception while building or committing it, including one from a missing
 * extra, is only printed.
 */
package in.taltarex.paulharrison;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import in.taltarex.paulharrison.stories.fragment.PhotoFragmentCrud;
import in.taltarex.paulharrison.stories.model.ClientData;

public class AllPhotosActivity extends AppCompatActivity {

    public ClientData clientData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_photos);
        clientData= (ClientData) getIntent().getSerializableExtra("ClientData");
        ImageView im_sc_back=findViewById(R.id.im_sc_back);
        im_sc_back.setOnClickListener(v -> finish());
        try {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, PhotoFragmentCrud.newInstance(clientData.getMenuName(), ConstantsClass.TOPSTORYURL, clientData.getData()), clientData.getMenuName()).addToBackStack(null).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly, without popping the fragment that was added to the
        // back stack.
        finish();
    }
}
