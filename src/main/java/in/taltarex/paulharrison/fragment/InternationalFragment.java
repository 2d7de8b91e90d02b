/*
 * Hosts the match center screen: a TabLayout over a ViewPager with two pages, a DomesticFragment
 * and a StandingFragment, plus a live button and a filter button. onCreateView inflates the
 * layout, wires both buttons, then calls loadScreens. loadScreens builds the pager adapter on the
 * child fragment manager, links the tabs and uses the "KSCA" preferences to decide whether the
 * live button shows. A delayed launch of the live screen may be posted on handler, and
 * onDestroyView clears it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.taltarex.paulharrison.InstaPlayFilterActivity;
import in.taltarex.paulharrison.LiveMatchesActivity;
import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.transforms.ScaleInOutTransformer;
import in.taltarex.paulharrison.util.ViewPagerAdapter;

public class InternationalFragment extends Fragment {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Button btn_live;
    private TextView txt_title;
    private ImageView iv_filter;
    private Handler handler;

    public InternationalFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment InternationalFragment.
     */
    public static InternationalFragment newInstance(String param1, String param2) {
        InternationalFragment fragment = new InternationalFragment();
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View myFragmentView = inflater.inflate(R.layout.fragment_international, container, false);
        txt_title = myFragmentView.findViewById(R.id.txt_title);
        txt_title.setText(getString(R.string.match_center));
        iv_filter = myFragmentView.findViewById(R.id.iv_filter);
        btn_live = myFragmentView.findViewById(R.id.btn_live);
        viewPager = myFragmentView.findViewById(R.id.viewpager);
        tabLayout = myFragmentView.findViewById(R.id.tabs);
        // Opens the live list in international mode (isInternational true); the slide transition
        // is skipped when the fragment has no activity.
        btn_live.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), LiveMatchesActivity.class);
            intent.putExtra("isInternational", true);
            startActivity(intent);
            if (getActivity() != null)
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });
        iv_filter.setVisibility(View.VISIBLE);
        // The filter screen receives "from" true, while DomesticFragment passes false.
        iv_filter.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), InstaPlayFilterActivity.class);
            intent.putExtra("from", true);
            startActivity(intent);
        });
        // loadScreens uses tabLayout, viewPager and btn_live, so it must run after they are found
        // above.
        loadScreens();
        // Inflate the layout for this fragment
        return myFragmentView;
    }

    private void loadScreens() {

        if (getActivity() != null) {
            // The child fragment manager ties both pages to this fragment's lifecycle rather than
            // the activity's.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), 1);

            adapter.addFragment(new DomesticFragment(), getString(R.string.match_center));

            adapter.addFragment(StandingFragment.newInstance("STANDINGS", "STANDINGS"), getString(R.string.standings));

            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.transparent));
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            // setupWithViewPager runs before the adapter is set; the TabLayout picks up the
            // adapter when it is attached and makes one tab per page title.
            tabLayout.setupWithViewPager(viewPager);

            if (viewPager != null) {
                viewPager.setAdapter(adapter);
                viewPager.setPageTransformer(true, new ScaleInOutTransformer());
            }
        }
        // The first child of the TabLayout holds the tab views, and each one gets a 25 px right
        // margin.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 25, 0);
            tab.requestLayout();
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position,
                                       float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        SharedPreferences prefs = getContext().getSharedPreferences("KSCA", Context.MODE_PRIVATE);
        // When "isDomesticLive" is set, the live button is shown and the live matches screen opens
        // by itself after 1000 ms (1 s), unless this view is gone by then. Otherwise the button is
        // hidden.
        if (prefs.getBoolean("isDomesticLive", false)) {
            // The Handler is created on the main thread, so the delayed launch also runs there.
            handler = new Handler();
            handler.postDelayed(() -> {
                Intent intent = new Intent(getContext(), LiveMatchesActivity.class);
                intent.putExtra("isInternational", true);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }, 1000);
            btn_live.setVisibility(View.VISIBLE);
        } else {
            btn_live.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Passing null removes every pending post on handler, which drops the delayed
            // live-screen launch if it has not run yet.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }
}
