package in.taltarex.paulharrison.playerdashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.api.APPCONFIG;

import java.util.ArrayList;

/**
 * The dashboard's tour page (tablet or phone picture), opened from its info button (flag 2);
 * Close returns to the dashboard.
 */
public class DashBoardTourGuide extends AppCompatActivity {

    private Context mContext;

    ArrayList<Integer> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashbord_tourguide);

        mContext = this;

        if (APPCONFIG.isTablet(mContext)) {
            pages.add(R.drawable.dashboardtourtab1);
        } else {
            pages.add(R.drawable.dashboardtour1);
        }

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        CirclePageIndicator circlePageIndicator = (CirclePageIndicator) findViewById(R.id.circle_page);
        viewPager.setAdapter(new MyViewPagerAdapter());
        circlePageIndicator.setViewPager(viewPager);
    }

    public class MyViewPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dashboard_tourguide, container, false);
            view.findViewById(R.id.img_rr).setBackgroundResource(pages.get(position));
            // the "don't show again" choice belongs to the first-visit tours, not to this one
            view.findViewById(R.id.lnr_check).setVisibility(View.GONE);
            Button btn_Close = (Button) view.findViewById(R.id.btn_close);
            btn_Close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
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
            container.removeView((View) object);
        }
    }
}
