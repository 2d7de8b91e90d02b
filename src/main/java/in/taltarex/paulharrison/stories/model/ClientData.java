package in.taltarex.paulharrison.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One menu entry of the client's menu (News, Photos, Videos) with its seasons' feed paths.
 * Serializable, since it travels as an intent extra.
 */
public class ClientData implements Serializable {
    @SerializedName("menuName")
    @Expose
    private String menuName = "";
    @SerializedName("data")
    @Expose
    private ArrayList<Data> data = new ArrayList<>();

    public String getMenuName() {
        return menuName;
    }

    public ArrayList<Data> getData() {
        return data;
    }
}
