/*
 * Body of the like request. It is filled only through the constructor and read back out by Gson
 * when the request is serialised; the class has no getters.
 */
package in.taltarex.paulharrison.model.like;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Who likes: the app, the member's mobile, the device, its type, the like status ("1" likes) and
 * where the member registered.
 */
public class LikeInsertArguments {

    @SerializedName("appCode")
    @Expose
    private String appCode;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("deviceType")
    @Expose
    private String deviceType;
    /**
     * Text, not a boolean or a number, so the caller passes the exact string the service expects.
     */
    @SerializedName("likeStatus")
    @Expose
    private String likeStatus;
    @SerializedName("registerFrom")
    @Expose
    private String registerFrom;

    /**
     * All six parameters are strings in field order, so two arguments swapped at a call site still
     * compile and send wrong values.
     */
    public LikeInsertArguments(String appCode, String mobile, String deviceId, String deviceType,
                               String likeStatus, String registerFrom) {
        this.appCode = appCode;
        this.mobile = mobile;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.likeStatus = likeStatus;
        this.registerFrom = registerFrom;
    }
}
