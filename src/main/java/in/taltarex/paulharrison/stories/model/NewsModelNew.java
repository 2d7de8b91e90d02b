/*
 * Maps the "news" JSON array to a list that starts empty, so a missing key yields an empty list;
 * the entries are the EventTypeInfo of the videos subpackage, named in full because this package
 * has its own EventTypeInfo.
 */
package in.taltarex.paulharrison.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewsModelNew {
    @SerializedName("news")
    @Expose
    private List<in.taltarex.paulharrison.stories.model.videos.EventTypeInfo> eventTypeInfo = new ArrayList<>();

    public List<in.taltarex.paulharrison.stories.model.videos.EventTypeInfo> getEventTypeInfo() {
        return eventTypeInfo;
    }

    public void setEventTypeInfo(List<in.taltarex.paulharrison.stories.model.videos.EventTypeInfo> eventTypeInfo) {
        this.eventTypeInfo = eventTypeInfo;
    }
}
