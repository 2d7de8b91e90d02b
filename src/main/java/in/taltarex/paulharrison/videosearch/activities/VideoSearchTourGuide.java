/*
 * Shows the tour as a ViewPager with a circle indicator over it. The picture list is filled in
 * onCreate before the adapter is attached, so getCount already sees it. The flag read from the
 * intent decides two things when each page is built: whether the checkbox row is shown and what
 * Close does.
 */
package in.taltarex.paulharrison.videosearch.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.api.APPCONFIG;

import java.util.ArrayList;

/**
 * The video search's tour page. From the search's info button (flag 2) Close only returns; from
 * the dashboard Close stores "don't show again" as videoflag and goes on to the search.
 */
public class VideoSearchTourGuide extends AppCompatActivity {

    private Context mContext;
    /**
     * Stays 0 when the intent has no extras or no "flag"; only the value 2 changes behaviour.
     */
    private int mFlag = 0;

    ArrayList<Integer> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashbord_tourguide);

        mContext = this;
        if (getIntent().getExtras() != null) {
            mFlag = getIntent().getExtras().getInt("flag", 0);
        }

        // Exactly one picture is added, so the pager has a single page; a subclass can choose
        // another picture by overriding tourPicture.
        pages.add(tourPicture(APPCONFIG.isTablet(mContext)));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        CirclePageIndicator circlePageIndicator = (CirclePageIndicator) findViewById(R.id.circle_page);
        viewPager.setAdapter(new MyViewPagerAdapter());
        circlePageIndicator.setViewPager(viewPager);
    }

    /** The tour's picture, tablet or phone. */
    protected int tourPicture(boolean tablet) {
        return tablet ? R.drawable.videosearchtourtab1 : R.drawable.videosearchtour1;
    }

    public class MyViewPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dashboard_tourguide, container, false);
            view.findViewById(R.id.img_rr).setBackgroundResource(pages.get(position));
            final CheckBox check_box = (CheckBox) view.findViewById(R.id.check_box);
            // The checkbox row is hidden when opened from the info button, because that path never
            // stores the preference.
            view.findViewById(R.id.lnr_check).setVisibility(mFlag == 2 ? View.GONE : View.VISIBLE);
            Button btn_Close = (Button) view.findViewById(R.id.btn_close);
            btn_Close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFlag != 2) {
                        SharedPreferences pref = mContext.getSharedPreferences("dashboardpref", Context.MODE_PRIVATE);
                        // commit writes synchronously before the next activity starts; a checked
                        // box stores "1" and an unchecked one "0".
                        pref.edit().putString("videoflag", check_box.isChecked() ? "1" : "0").commit();
                        // MainActivity here is the videosearch subclass in this package, which
                        // opens the members' screen at its search section.
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                    // Runs on both paths so the tour leaves the back stack; with flag 2 this alone
                    // returns to the screen that opened it.
                    finish();
                }
            });
            // The pager expects instantiateItem to add the view itself; the view is also the key
            // object, which isViewFromObject compares by identity.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view returned as the key in instantiateItem.
            container.removeView((View) object);
        }
    }
}
