package in.taltarex.paulharrison.stories.Events.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request of Events/getUserEventDetails: the member whose events are listed.
 */
public class UserDetails {

    @SerializedName("userId")
    @Expose
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
