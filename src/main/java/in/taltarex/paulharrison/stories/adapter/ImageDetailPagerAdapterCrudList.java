/*
 * Pages through Image items, building each page as a DetailFragmentCrudList from one image path
 * string. FragmentStatePagerAdapter calls getItem only when it needs a fresh fragment for a page.
 */
package in.taltarex.paulharrison.stories.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import in.taltarex.paulharrison.stories.fragment.DetailFragmentCrudList;
import in.taltarex.paulharrison.stories.model.Image;

import java.util.List;

public class ImageDetailPagerAdapterCrudList extends FragmentStatePagerAdapter {

    private final List<Image> items;

    public ImageDetailPagerAdapterCrudList(FragmentManager fm, List<Image> news) {
        super(fm);
        this.items = news;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A non-blank trimmed TmedImg wins, then a non-blank trimmed Image, else the empty string.
        // For example, TmedImg of only spaces and Image " a.jpg " give "a.jpg".
        String path = "";
        try{
            if (items.get(position).getTmedImg() != null){
                if (!items.get(position).getTmedImg().trim().equals("")){
                    path = items.get(position).getTmedImg().trim();
                } else if (items.get(position).getImage() != null &&
                        !items.get(position).getImage().trim().equals("")){
                    path = items.get(position).getImage().trim();
                }
            }else if (items.get(position).getImage() != null &&
                    !items.get(position).getImage().trim().equals("")){
                path = items.get(position).getImage().trim();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        String image = "";
        image = image+path;
        return DetailFragmentCrudList.newInstance(image+"");
    }
}
