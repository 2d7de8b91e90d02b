/*
 * Gson wrapper that maps the "Innings1" key to one object, null when absent.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * The onScoring feed of innings 1.
 */
public class ModelScoringInng1 {
    @SerializedName("Innings1")
    private Innings1 innings1;

    public Innings1 getInnings1() {
        return innings1;
    }
}
