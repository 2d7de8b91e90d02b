/*
 * Gson model of one entry in the competition list. It is read-only after parsing, and ids, names
 * and the OnGoing flag are all text except DivisionID.
 */
package in.taltarex.paulharrison.model.competition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One competition. OnGoing "0" marks a competition that is over.
 */
public class Competition {

    @SerializedName("CompetitionID")
    @Expose
    private String CompetitionID;
    @SerializedName("CompetitionName")
    @Expose
    private String CompetitionName;
    @SerializedName("CompetitionType")
    @Expose
    private String CompetitionType;
    @SerializedName("SeasonID")
    @Expose
    private String SeasonID;
    /**
     * An Integer while the other ids are strings: it is null when the key is absent, so unboxing
     * it needs a null check, and two ids must be compared with equals.
     */
    @SerializedName("DivisionID")
    @Expose
    private Integer DivisionID;
    @SerializedName("DivisionName")
    @Expose
    private String DivisionName;
    /**
     * Text, not a boolean: test it with "0".equals, not ==, and note that a missing key leaves it
     * null.
     */
    @SerializedName("OnGoing")
    @Expose
    private String OnGoing;

    public String getCompetitionID() {
        return CompetitionID;
    }

    public String getCompetitionName() {
        return CompetitionName;
    }

    public String getCompetitionType() {
        return CompetitionType;
    }

    public String getSeasonID() {
        return SeasonID;
    }

    public Integer getDivisionID() {
        return DivisionID;
    }

    public String getDivisionName() {
        return DivisionName;
    }

    public String getOnGoing() {
        return OnGoing;
    }
}
