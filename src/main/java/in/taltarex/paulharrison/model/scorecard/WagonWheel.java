/*
 * Gson fills one shot row from JSON by the SerializedName keys. All eight values are strings with
 * getters only, so a chart must parse the angle, ratio and runs before drawing.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * One scoring shot: its angle in degrees and its length as a share of the boundary radius.
 */
public class WagonWheel {
    @SerializedName("StrikerID")
    private String strikerID;
    @SerializedName("BowlerID")
    private String bowlerID;
    /**
     * A drawing caller converts the values itself. For example, angle 90 and ratio 0.5 on a 200 px
     * radius put the end point 100 px out along 90 degrees.
     */
    @SerializedName("FielderAngle")
    private String fielderAngle;
    @SerializedName("FielderLengthRatio")
    private String fielderLengthRatio;
    @SerializedName("Runs")
    private String runs;
    @SerializedName("BatType")
    private String batType;
    @SerializedName("IsFour")
    private String isFour;
    @SerializedName("IsSix")
    private String isSix;

    public String getStrikerID() {
        return strikerID;
    }

    public String getBowlerID() {
        return bowlerID;
    }

    public String getFielderAngle() {
        return fielderAngle;
    }

    public String getFielderLengthRatio() {
        return fielderLengthRatio;
    }

    public String getRuns() {
        return runs;
    }

    public String getBatType() {
        return batType;
    }

    public String getIsFour() {
        return isFour;
    }

    public String getIsSix() {
        return isSix;
    }
}
