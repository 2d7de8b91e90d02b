package in.taltarex.paulharrison.playerdashboard.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A year the player has matches in; the first is the earliest.
 */
public class YearsDetails {

    @SerializedName("Year")
    private String year;

    public String getYear() {
        return year;
    }
}
