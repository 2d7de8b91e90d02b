/*
 * Shows a single introduction image for the shared playlist feature in a pager with a dot
 * indicator, choosing a tablet or a phone drawable. An int "flag" extra of 2 opens it for viewing
 * only: the checkbox row is hidden and Close just finishes. For any other flag, Close saves the
 * checkbox choice in the dashboardpref preferences and opens MainActivity with flag 7. Back
 * presses do nothing on this screen.
 */
package in.taltarex.paulharrison.sharedplaylist;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import in.taltarex.paulharrison.MainActivity;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.api.APPCONFIG;

import java.util.ArrayList;

public class SharedTourGuide extends AppCompatActivity {

    private ViewPager viewPager;
    private CirclePageIndicator circlePageIndicator;
    private Context mContext;
    /**
     * Stays 0 when the intent carries no extras; only the value 2 changes how Close behaves.
     */
    private int mFlag = 0;

    /**
     * In the shown code this list gets exactly one drawable, so the pager has one page and
     * getCount returns 1.
     */
    ArrayList<Integer> pages = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashbord_tourguide);

        mContext = this;

        if (getIntent().getExtras() != null) {
            mFlag = getIntent().getExtras().getInt("flag", 0);
        }

        // APPCONFIG decides between the tablet and the phone artwork; either way only one page is
        // added.
        if (APPCONFIG.isTablet(mContext)) {
            pages.add(R.drawable.sharedplaylisttab1);

        }else {
            pages.add(R.drawable.sharedplaylist1);
        }


        viewPager = (ViewPager) findViewById(R.id.viewPager);
        circlePageIndicator = (CirclePageIndicator) findViewById(R.id.circle_page);

        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);

        circlePageIndicator.setViewPager(viewPager);


    }


    public class MyViewPagerAdapter extends PagerAdapter {

        private LayoutInflater layoutInflater;


        MyViewPagerAdapter() {
        }

        /**
         * Position 0 shows Close, and also the checkbox row unless mFlag is 2; later positions
         * hide both, which cannot happen while the list has one page.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.dashboard_tourguide, container, false);

            final LinearLayout lnr_Check = (LinearLayout) view.findViewById(R.id.lnr_check);
            final CheckBox check_box = (CheckBox) view.findViewById(R.id.check_box);
            Button btn_Close = (Button) view.findViewById(R.id.btn_close);


            View img_tour = view.findViewById(R.id.img_rr);
            // The image is set as the view's background, so it is stretched to that view's bounds.
            img_tour.setBackgroundResource(pages.get(position));

            if (position == 0) {

                if (mFlag == 2) {
                    lnr_Check.setVisibility(View.GONE);
                } else {
                    lnr_Check.setVisibility(View.VISIBLE);
                }
                btn_Close.setVisibility(View.VISIBLE);

            } else {
                lnr_Check.setVisibility(View.GONE);
                btn_Close.setVisibility(View.GONE);
            }

            btn_Close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mFlag == 2) {
                        finish();
                    } else {
                        SharedPreferences pref = mContext.getSharedPreferences("dashboardpref", Context.MODE_PRIVATE);
                        SharedPreferences.Editor dashEdit = pref.edit();
                        if (check_box.isChecked()) {

                            // "playlist" stores "1" when the box is checked and "0" when it is
                            // not, while "rev" is set to "1" in both cases.
                            dashEdit.putString("playlist", "1");
                            dashEdit.putString("rev", "1");

                        } else {

                            dashEdit.putString("playlist", "0");
                            dashEdit.putString("rev", "1");

                        }

                        dashEdit.commit();
                        dashEdit.apply();

                        // MainActivity is told to open with flag 7 and without a transition
                        // animation, and this guide is finished so that it is not left in the back
                        // stack.
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.putExtra("flag", 7);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        finish();
                        startActivity(intent);
                    }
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
            // Identity comparison works because instantiateItem returns the inflated view itself
            // as the page key.
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Removes the same view that instantiateItem added, keeping the container in step with
            // the pages.
            container.removeView(view);

        }
    }

    /**
     * The empty body stops Back from closing the guide, so Close is the exit shown on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
