package in.taltarex.paulharrison.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the device-registration reply. Fields start as "", so a key missing from the JSON
 * leaves "" instead of null. An explicit JSON null still sets the field to null.
 */
public class DeviceRegisterResponce{

    @Expose
    @SerializedName("methodName")
    private String methodName = "";
    @Expose
    @SerializedName("Code")
    private String Code = "";
    @Expose
    @SerializedName("Message")
    private String Message = "";
    @Expose
    @SerializedName("Description")
    private String Description = "";

    /**
     * @return The methodName
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * @param methodName The methodName
     */
    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    /**
     * @return The Code
     */
    public String getCode() {
        return Code;
    }

    /**
     * @param Code The Code
     */
    public void setCode(String Code) {
        this.Code = Code;
    }

    /**
     * @return The Message
     */
    public String getMessage() {
        return Message;
    }

    /**
     * @param Message The Message
     */
    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * @return The Description
     */
    public String getDescription() {
        return Description;
    }

    /**
     * @param Description The Description
     */
    public void setDescription(String Description) {
        this.Description = Description;
    }

}
