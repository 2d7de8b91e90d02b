/*
 * Gson fills one ball row from JSON by the SerializedName keys. There are no setters, so the row
 * is read-only after parsing, and an absent key reads as null. Every value is a String, including
 * run counts and flags, so callers parse numbers and compare flag text themselves. Runs and
 * BallRuns are two separate run values, and nothing here relates them.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * One ball of an innings. OverNo counts from 1; the Is* flags are "1"/"0" (or true/false).
 */
public class OverHistory {
    @SerializedName("OverNo")
    private String overNo;
    /**
     * BallName is text as sent, kept apart from OverNo; this class does no over-and-ball
     * arithmetic.
     */
    @SerializedName("BallName")
    private String ballName;
    @SerializedName("StrikerID")
    private String strikerID;
    @SerializedName("NonStrikerID")
    private String nonStrikerID;
    @SerializedName("BatsManName")
    private String batsManName;
    @SerializedName("BowlerID")
    private String bowlerID;
    @SerializedName("BowlerName")
    private String bowlerName;
    @SerializedName("Runs")
    private String runs;
    @SerializedName("BallRuns")
    private String ballRuns;
    /**
     * Because the flags are text, a test should accept both forms, for example "1".equals(v) ||
     * "true".equals(v).
     */
    @SerializedName("IsFour")
    private String isFour;
    @SerializedName("IsSix")
    private String isSix;
    @SerializedName("IsWicket")
    private String isWicket;
    /**
     * IsWicket and IsBowlerWicket are separate strings, and nothing here derives one from the
     * other, so each must be read on its own.
     */
    @SerializedName("IsBowlerWicket")
    private String isBowlerWicket;
    /**
     * This ID is stored beside the wicket flags; no check here ties it to StrikerID or
     * NonStrikerID.
     */
    @SerializedName("OutBatsManID")
    private String outBatsManID;
    /**
     * IsExtra sits beside the wide, no-ball, bye and leg-bye flags; each is its own string and
     * none is computed from another.
     */
    @SerializedName("IsExtra")
    private String isExtra;
    @SerializedName("IsWide")
    private String isWide;
    @SerializedName("IsNoBall")
    private String isNoBall;
    @SerializedName("IsBye")
    private String isBye;
    @SerializedName("IsLegBye")
    private String isLegBye;
    @SerializedName("IsDotball")
    private String isDotball;
    @SerializedName("CommentStrikers")
    private String commentStrikers;
    /**
     * "Commentry" is the key's spelling in the JSON; the annotation must keep it exactly, or the
     * commentary stops being mapped.
     */
    @SerializedName("Commentry")
    private String commentry;
    /**
     * The video file value is text as sent, null when the key is missing.
     */
    @SerializedName("VideoFile")
    private String videoFile;

    public String getOverNo() {
        return overNo;
    }

    public String getBallName() {
        return ballName;
    }

    public String getStrikerID() {
        return strikerID;
    }

    public String getNonStrikerID() {
        return nonStrikerID;
    }

    public String getBatsManName() {
        return batsManName;
    }

    public String getBowlerID() {
        return bowlerID;
    }

    public String getBowlerName() {
        return bowlerName;
    }

    public String getRuns() {
        return runs;
    }

    public String getBallRuns() {
        return ballRuns;
    }

    public String getIsFour() {
        return isFour;
    }

    public String getIsSix() {
        return isSix;
    }

    public String getIsWicket() {
        return isWicket;
    }

    public String getIsBowlerWicket() {
        return isBowlerWicket;
    }

    public String getOutBatsManID() {
        return outBatsManID;
    }

    public String getIsExtra() {
        return isExtra;
    }

    public String getIsWide() {
        return isWide;
    }

    public String getIsNoBall() {
        return isNoBall;
    }

    public String getIsBye() {
        return isBye;
    }

    public String getIsLegBye() {
        return isLegBye;
    }

    public String getIsDotball() {
        return isDotball;
    }

    public String getCommentStrikers() {
        return commentStrikers;
    }

    public String getCommentry() {
        return commentry;
    }

    public String getVideoFile() {
        return videoFile;
    }
}
