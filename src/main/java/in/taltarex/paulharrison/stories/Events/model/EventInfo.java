/*
 * Gson model of one event. Each field is filled from the JSON key of the same name and marked
 * @Expose, so a Gson set to require that annotation still reads it.
 */
package in.taltarex.paulharrison.stories.Events.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One event. Dates read "dd/MM/yyyy" and times "hh:mm a".
 */
public class EventInfo {

    @SerializedName("eventID")
    @Expose
    private String eventID;
    @SerializedName("eventTitle")
    @Expose
    private String eventTitle;
    @SerializedName("eventDescription")
    @Expose
    private String eventDescription;
    /**
     * Dates and times are kept as the strings sent; nothing here parses or checks them, so any
     * format passes through unchanged.
     */
    @SerializedName("eventDate")
    @Expose
    private String eventDate;
    @SerializedName("eventTime")
    @Expose
    private String eventTime;
    @SerializedName("eventEndTime")
    @Expose
    private String eventEndTime;
    @SerializedName("eventLocation")
    @Expose
    private String eventLocation;
    @SerializedName("eventImage")
    @Expose
    private String eventImage;

    /**
     * Only eventID, eventDescription and eventDate have setters here; the other fields have none
     * and are filled by Gson.
     */
    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getEventEndTime() {
        return eventEndTime;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public String getEventImage() {
        return eventImage;
    }
}
