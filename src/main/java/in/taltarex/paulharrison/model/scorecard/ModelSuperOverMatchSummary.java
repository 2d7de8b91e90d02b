/*
 * Gson wrapper whose "Superovermatchsummary" key holds a list of super over summary rows, null if
 * the key is absent.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The onsuperovermatchsummary feed.
 */
public class ModelSuperOverMatchSummary {
    @SerializedName("Superovermatchsummary")
    private List<SuperOverMatchSummary> superovermatchsummary;

    public List<SuperOverMatchSummary> getSuperovermatchsummary() {
        return superovermatchsummary;
    }
}
