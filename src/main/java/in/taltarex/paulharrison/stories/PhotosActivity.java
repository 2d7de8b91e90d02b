/*
 * Shows one story image with its title, both taken from the intent's extras, and closes on the
 * close button or on back. Picasso loads the image and falls back to a drawable on error, and a
 * default picture covers the time before it loads. dateFormat turns a timestamp string into a
 * short display date.
 */
package in.taltarex.paulharrison.stories;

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
    ImageView newsimage;
    TextView newstitle, newsdate, newsdesc;
    private ImageView close;
    private String imageStr = "",title ="",description ="",date ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_imgexpand);

        if (getIntent() != null ) {

            // Missing keys give the empty-string defaults, so the image load below is skipped when
            // no image is passed.
            imageStr = getIntent().getExtras().getString("image", "");
            title = getIntent().getExtras().getString("title", "");
            date = getIntent().getExtras().getString("date", "");
        }

        close = (ImageView) findViewById(R.id.close);
        newstitle = (TextView) findViewById(R.id.newstxt);
        newsimage = (ImageView) findViewById(R.id.newsimage);
        if (title !=null){
            newstitle.setText(""+title);
        }

        if (imageStr!=null && !imageStr.equals("")) {
            // Picasso loads asynchronously and shows the error drawable if the load fails.
            Picasso.get().load("" + imageStr)
                    .error(R.drawable.tnplthumbnail)
                    .into(newsimage);
        }

        // Checked right after the request is made, so it usually sees no drawable yet and sets the
        // default picture; the loaded image replaces it when it arrives.
        if(newsimage.getDrawable()==null){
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
     * Parses "yyyy-MM-dd hh:mm:ss" and returns "dd MMM yyyy" in the default locale. For example,
     * "2020-03-05 10:15:00" gives "05 Mar 2020". A parse failure returns an empty string.
     */
    public String dateFormat(String date1) {
        String afteragmt = "";
        Date date = null;
        String strDateFormat = "dd MMM yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        try {
            // Parsing is lenient by default and need not consume the whole string; hh is the 1-12
            // hour field.
            date = sdf.parse(date1);
        } catch (ParseException e) {
            e.printStackTrace();
            return afteragmt;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(strDateFormat);
        afteragmt = dateFormat.format(date);
        return afteragmt;
    }
}
