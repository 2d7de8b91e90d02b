package in.taltarex.paulharrison.model.like;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request of the like service: the method to run and its arguments.
 */
public class LikeInsertHead {

    @SerializedName("methodName")
    @Expose
    private String methodName;
    @SerializedName("arguments")
    @Expose
    private LikeInsertArguments arguments;

    public LikeInsertHead(String methodName, LikeInsertArguments arguments) {
        this.methodName = methodName;
        this.arguments = arguments;
    }
}
