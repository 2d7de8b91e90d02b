package in.taltarex.paulharrison.stories.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.util.GlideApp;

/**
 * One photo page of ImageDetailPagerAdapterCrudList, from the image's path.
 */
public class DetailFragmentCrudList extends Fragment {

    public static DetailFragmentCrudList newInstance(String image) {
        DetailFragmentCrudList fragment = new DetailFragmentCrudList();
        Bundle args = new Bundle();
        args.putString("image", image);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_imgexpand, container, false);
        view.findViewById(R.id.close).setVisibility(View.GONE);
        GlideApp.with(this).load(getArguments().getString("image")).placeholder(R.drawable.default_img)
                .error(R.drawable.default_img).into((ImageView) view.findViewById(R.id.newsimage));
        return view;
    }
}
