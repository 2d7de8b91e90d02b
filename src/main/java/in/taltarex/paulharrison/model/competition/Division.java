/*
 * Gson model of one entry in the feed's division list. It is read-only after parsing.
 */
package in.taltarex.paulharrison.model.competition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A division in one season; the feed lists divisions grouped by season.
 */
public class Division {

    /**
     * An Integer, so two ids are compared with equals; == only holds for small cached values.
     */
    @SerializedName("DivisionID")
    @Expose
    private Integer DivisionID;
    @SerializedName("DivisionName")
    @Expose
    private String DivisionName;
    /**
     * SeasonID is text while DivisionID is numeric.
     */
    @SerializedName("SeasonID")
    @Expose
    private String SeasonID;
    @SerializedName("SeasonName")
    @Expose
    private String SeasonName;

    public Integer getDivisionID() {
        return DivisionID;
    }

    public String getDivisionName() {
        return DivisionName;
    }

    public String getSeasonID() {
        return SeasonID;
    }

    public String getSeasonName() {
        return SeasonName;
    }
}
