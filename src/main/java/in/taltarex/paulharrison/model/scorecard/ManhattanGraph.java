/*
 * Gson model of one over's row for the over-by-over charts, read-only after parsing, with every
 * value as text.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * Runs and wickets of one over (OverNo counts from 0) for the Manhattan and worm charts.
 */
public class ManhattanGraph {
    @SerializedName("InningsNo")
    private String inningsNo;
    /**
     * Text counting from 0, so it is parsed and has 1 added for a label: "0" shows as over 1.
     */
    @SerializedName("OverNo")
    private String overNo;
    @SerializedName("OverRuns")
    private String overRuns;
    @SerializedName("Wickets")
    private String wickets;
    /**
     * The bowler of this over, given by name only.
     */
    @SerializedName("Bowler")
    private String bowler;

    public String getInningsNo() {
        return inningsNo;
    }

    public String getOverNo() {
        return overNo;
    }

    public String getOverRuns() {
        return overRuns;
    }

    public String getWickets() {
        return wickets;
    }

    public String getBowler() {
        return bowler;
    }
}
