/*
 * Pages through a list of Photos, one DetailFragmentCrud per item. FragmentStatePagerAdapter calls
 * getItem only when it needs a fresh fragment and keeps just the saved state of pages that leave.
 * The list is held by reference, so changing it needs notifyDataSetChanged before the page count
 * follows.
 */
package in.taltarex.paulharrison.stories.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import in.taltarex.paulharrison.stories.fragment.DetailFragmentCrud;
import in.taltarex.paulharrison.stories.model.Photos;

import java.util.List;

public class ImageDetailPagerAdapterCrud extends FragmentStatePagerAdapter {

    private final List<Photos> items;

    public ImageDetailPagerAdapterCrud(FragmentManager fm, List<Photos> news) {
        super(fm);
        this.items = news;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return DetailFragmentCrud.newInstance(items.get(position));
    }
}
