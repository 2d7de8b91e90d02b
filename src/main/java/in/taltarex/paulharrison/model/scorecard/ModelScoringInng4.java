/*
 * Gson wrapper that maps the "Innings4" key to one object, null when absent.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * The onScoring feed of innings 4.
 */
public class ModelScoringInng4 {
    @SerializedName("Innings4")
    private Innings4 innings4;

    public Innings4 getInnings4() {
        return innings4;
    }
}
