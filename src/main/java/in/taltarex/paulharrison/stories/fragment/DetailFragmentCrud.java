package in.taltarex.paulharrison.stories.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.stories.model.Photos;
import in.taltarex.paulharrison.util.GlideApp;

/**
 * One album page of ImageDetailPagerAdapterCrud: the album's title and medium thumbnail.
 */
public class DetailFragmentCrud extends Fragment {

    public static DetailFragmentCrud newInstance(Photos photos) {
        DetailFragmentCrud fragment = new DetailFragmentCrud();
        Bundle args = new Bundle();
        args.putSerializable("photos", photos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_imgexpand, container, false);
        Photos photos = (Photos) getArguments().getSerializable("photos");
        ((TextView) view.findViewById(R.id.newstxt)).setText(photos.getTitle());
        view.findViewById(R.id.close).setVisibility(View.GONE);
        GlideApp.with(this).load(photos.getMediumThumbImage()).placeholder(R.drawable.default_img)
                .error(R.drawable.default_img).into((ImageView) view.findViewById(R.id.newsimage));
        return view;
    }
}
