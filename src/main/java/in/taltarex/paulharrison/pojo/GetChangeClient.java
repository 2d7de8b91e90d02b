package in.taltarex.paulharrison.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of changeClientService; its caller does not wait for it.
 */
public class GetChangeClient {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;
}
