/*
 * Shows a single photo full-screen with its title, taking the image URL and title from the
 * launching intent and loading the image with Picasso. Both the close icon and the back key finish
 * the activity. dateFormat turns a timestamp string into a short display form.
 */
package in.taltarex.paulharrison.newsphotosvideos;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import in.taltarex.paulharrison.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotosActivity extends Activity {

    private ImageView close;
    TextView newstitle, newsdesc, newsdate;
    ImageView newsimage;


    private String imageStr = "";
    private String title = "";
    private String description = "";
    private String date = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       setContentView(R.layout.fragment_imgexpand);

        // If a key is absent, getString with a default returns "", so missing extras leave the
        // fields empty.
        if (getIntent() != null && getIntent().getExtras() != null) {
            imageStr = getIntent().getExtras().getString("image", "");
            title = getIntent().getExtras().getString("title", "");
            date = getIntent().getExtras().getString("date", "");


        }
        close = (ImageView) findViewById(R.id.close);
        newstitle = (TextView) findViewById(R.id.newstxt);

        newsimage = (ImageView) findViewById(R.id.newsimage);
        if (title != null) {

            newstitle.setText("" + title);
        }
        // A request is made only for a non-empty URL; a failed load shows the tnplthumbnail
        // drawable.
        if (imageStr != null && !imageStr.equals("")) {
            Picasso.get().load("" + imageStr)
                    .error(R.drawable.tnplthumbnail)
                    .into(newsimage);
        }

        // Checked right after the request is issued, so when no drawable is set yet, for example
        // because no URL was given, a default picture fills the view.
        if (newsimage.getDrawable() == null) {
            newsimage.setImageResource(R.drawable.default_profile_pictire);
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    @Override
    public void onBackPressed() {

        finish();
    }

    /**
     * Parses with "yyyy-MM-dd hh:mm:ss", where hh is a 12-hour hour, and returns day, abbreviated
     * month name and four-digit year; returns "" when parsing fails.
     */
    public String dateFormat(String eventDate) {
        Date d = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        try {
            d = sdf.parse(eventDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat sdfnewformat = new SimpleDateFormat("dd MMM yyyy");
        return sdfnewformat.format(d);
    }
}
