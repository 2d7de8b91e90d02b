/*
 * Gson wrapper whose "MatchSummary" key holds a list of summary rows, null if the key is absent.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The onScoringMatchsummary feed.
 */
public class ModelMatchSummary {
    @SerializedName("MatchSummary")
    private List<MatchSummary> matchSummary;

    public List<MatchSummary> getMatchSummary() {
        return matchSummary;
    }
}
