/*
 * Holds one wicket row that Gson fills from JSON by the SerializedName keys. The class has no
 * setters, so values come only from parsing, and a key missing from the feed makes its getter
 * return null.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * A wicket on the Manhattan and worm charts; OverNo counts from 0 as in ManhattanGraph.
 */
public class ManhattanWicket {
    @SerializedName("InningsNo")
    private String inningsNo;
    @SerializedName("OverNo")
    private String overNo;
    @SerializedName("OutBatsman")
    private String outBatsman;
    @SerializedName("OutDesc")
    private String outDesc;
    /**
     * Runs and balls are text like every field here, so a caller parses them and guards against
     * null or a non-numeric value.
     */
    @SerializedName("BatsmanRuns")
    private String batsmanRuns;
    @SerializedName("BatsmanBalls")
    private String batsmanBalls;

    public String getInningsNo() {
        return inningsNo;
    }

    public String getOverNo() {
        return overNo;
    }

    public String getOutBatsman() {
        return outBatsman;
    }

    public String getOutDesc() {
        return outDesc;
    }

    public String getBatsmanRuns() {
        return batsmanRuns;
    }

    public String getBatsmanBalls() {
        return batsmanBalls;
    }
}
