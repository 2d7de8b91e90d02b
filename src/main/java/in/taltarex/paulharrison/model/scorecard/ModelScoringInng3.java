/*
 * Gson wrapper that maps the "Innings3" key to one object, null when absent.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * The onScoring feed of innings 3.
 */
public class ModelScoringInng3 {
    @SerializedName("Innings3")
    private Innings3 innings3;

    public Innings3 getInnings3() {
        return innings3;
    }
}
