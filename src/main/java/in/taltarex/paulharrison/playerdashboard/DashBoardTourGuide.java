package in.taltarex.paulharrison.playerdashboard;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.videosearch.activities.VideoSearchTourGuide;

/**
 * The dashboard's tour page, opened from its info button (flag 2, so Close only returns to the
 * dashboard): the video search's tour with the dashboard's picture.
 */
public class DashBoardTourGuide extends VideoSearchTourGuide {

    @Override
    protected int tourPicture(boolean tablet) {
        return tablet ? R.drawable.dashboardtourtab1 : R.drawable.dashboardtour1;
    }
}
