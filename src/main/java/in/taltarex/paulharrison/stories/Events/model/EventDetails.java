/*
 * Gson model of the event-list answer: the JSON array "eventInfo" fills eventInfo, and @Expose
 * keeps it for Gson builders that read exposed fields only.
 */
package in.taltarex.paulharrison.stories.Events.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of Events/getUserEventDetails: the member's events.
 */
public class EventDetails {

    @SerializedName("eventInfo")
    @Expose
    private List<EventInfo> eventInfo;

    public List<EventInfo> getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(List<EventInfo> eventInfo) {
        this.eventInfo = eventInfo;
    }
}
