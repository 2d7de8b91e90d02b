/*
 * Shows the sponsors layout. The back image only finishes the activity, which returns the user to
 * the screen that opened it.
 */
package in.taltarex.paulharrison;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class SponsorsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsors);
        ImageView im_sc_back = findViewById(R.id.im_sc_back);
        im_sc_back.setOnClickListener(view -> {
            finish();
        });
    }
}
