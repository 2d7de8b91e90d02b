/*
 * Hosts a single StandingFragment created with "STATS" in a ViewPager under a stats title, with
 * the tab row and filter icon hidden. onCreateView looks up the views and then calls loadScreens,
 * which relies on them being set. loadScreens also reads an "isDomesticLive" flag from the "KSCA"
 * preferences. The flag decides whether the live button shows and whether the live matches screen
 * opens by itself after a delay. onDestroyView removes any pending delayed launch.
 */
package in.taltarex.paulharrison.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.taltarex.paulharrison.InstaPlayFilterActivity;
import in.taltarex.paulharrison.LiveMatchesActivity;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.transforms.ScaleInOutTransformer;
import in.taltarex.paulharrison.util.ViewPagerAdapter;

public class MainDomesticFragment extends Fragment {

    /**
     * Bundle keys read back in onCreate; without arguments both strings stay null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Button btn_live;
    private ImageView iv_filter;
    private TextView txt_title;
    private Handler handler;

    public MainDomesticFragment() {
        // Required empty public constructor
    }

    public static MainDomesticFragment newInstance(String param1, String param2) {
        MainDomesticFragment fragment = new MainDomesticFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_international, container, false);

        txt_title = rootView.findViewById(R.id.txt_title);
        txt_title.setText(getString(R.string.stats));
        iv_filter = rootView.findViewById(R.id.iv_filter);
        btn_live = rootView.findViewById(R.id.btn_live);
        viewPager = rootView.findViewById(R.id.viewpager);
        tabLayout = rootView.findViewById(R.id.tabs);
        tabLayout.setVisibility(View.GONE);
        // The button and the delayed launch in loadScreens both open LiveMatchesActivity with
        // isInternational false and the same slide-up transition.
        btn_live.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), LiveMatchesActivity.class);
            intent.putExtra("isInternational", false);
            startActivity(intent);
            if (getActivity() != null)
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });
        // Hidden here, and hidden again on every page change by the listener in loadScreens.
        iv_filter.setVisibility(View.GONE);
        iv_filter.setOnClickListener(view -> {
            Intent filterIntent = new Intent(getContext(), InstaPlayFilterActivity.class);
            filterIntent.putExtra("from", false);
            startActivity(filterIntent);
        });
        loadScreens();
        return rootView;
    }

    private void loadScreens() {
        if (getActivity() != null) {
            // With this behavior only the current page is resumed, and other pages go no further
            // than started; the adapter is built only while an activity is attached.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            adapter.addFragment(StandingFragment.newInstance("STATS", ""), "");
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setupWithViewPager(viewPager);
            if (viewPager != null) {
                viewPager.setAdapter(adapter);
                viewPager.setPageTransformer(true, new ScaleInOutTransformer());
            }
        }
        // Gives each tab view a 25-pixel right margin; the casts assume the tab views sit inside
        // the TabLayout's first child and carry MarginLayoutParams.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 25, 0);
            tab.requestLayout();
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the filter icon hidden whichever page is selected.
                iv_filter.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The flag defaults to false when it has never been written, and then the live button is
        // hidden and no automatic launch is posted.
        SharedPreferences domestic = getContext().getSharedPreferences("KSCA", Context.MODE_PRIVATE);
        boolean isLive = domestic.getBoolean("isDomesticLive", false);
        if (isLive) {
            // After 1 s, opens the live matches screen automatically using a Handler on the
            // current thread's looper, unless this view is gone by then.
            handler = new Handler();
            handler.postDelayed(() -> {
                Intent intent = new Intent(getContext(), LiveMatchesActivity.class);
                intent.putExtra("isInternational", false);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }, 1000);
            btn_live.setVisibility(View.VISIBLE);
        } else
            btn_live.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, including
            // the delayed launch posted in loadScreens.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }
}
