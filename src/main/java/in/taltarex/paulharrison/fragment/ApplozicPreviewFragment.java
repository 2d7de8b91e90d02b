/*
 * A Fragment subclass with no behavior of its own beyond a factory method that returns a new
 * instance.
 */
package in.taltarex.paulharrison.fragment;

import androidx.fragment.app.Fragment;

public class ApplozicPreviewFragment extends Fragment {

    public static ApplozicPreviewFragment newInstance() {
        return new ApplozicPreviewFragment();
    }


}
