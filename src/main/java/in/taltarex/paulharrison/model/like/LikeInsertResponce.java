package in.taltarex.paulharrison.model.like;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the like service: code "-1" when the like was counted.
 */
public class LikeInsertResponce {

    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }
}
