/*
 * Gson wrapper that maps the "Innings2" key to one object, null when absent.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * The onScoring feed of innings 2.
 */
public class ModelScoringInng2 {
    @SerializedName("Innings2")
    private Innings2 innings2;

    public Innings2 getInnings2() {
        return innings2;
    }
}
