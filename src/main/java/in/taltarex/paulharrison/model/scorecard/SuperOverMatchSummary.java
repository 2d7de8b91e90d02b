/*
 * Gson fills this row from JSON by the SerializedName keys, and it has getters only, so it is
 * read-only after parsing. It carries two innings groups keyed "1" and "2", in the same key scheme
 * as MatchSummary's four groups, plus the date, comment text, revised target and revised overs.
 * All values are strings and are null when a key is absent.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * The super over's result and its two innings' scores.
 */
public class SuperOverMatchSummary {
    @SerializedName("MatchDate")
    private String matchDate;
    @SerializedName("Comments")
    private String comments;
    @SerializedName("RevisedTarget")
    private String revisedTarget;
    @SerializedName("RevisedOver")
    private String revisedOver;
    /**
     * A key that starts with a digit cannot be a Java name, so the field takes an underscore and
     * its getter drops it: get1FallScore reads "1FallScore".
     */
    @SerializedName("1FallScore")
    private String _1FallScore;
    @SerializedName("1FallWickets")
    private String _1FallWickets;
    @SerializedName("1FallOvers")
    private String _1FallOvers;
    @SerializedName("1RunRate")
    private String _1RunRate;
    @SerializedName("2FallScore")
    private String _2FallScore;
    @SerializedName("2FallWickets")
    private String _2FallWickets;
    @SerializedName("2FallOvers")
    private String _2FallOvers;
    @SerializedName("2RunRate")
    private String _2RunRate;

    public String getMatchDate() {
        return matchDate;
    }

    public String getComments() {
        return comments;
    }

    public String getRevisedTarget() {
        return revisedTarget;
    }

    public String getRevisedOver() {
        return revisedOver;
    }

    public String get1FallScore() {
        return _1FallScore;
    }

    public String get1FallWickets() {
        return _1FallWickets;
    }

    public String get1FallOvers() {
        return _1FallOvers;
    }

    public String get1RunRate() {
        return _1RunRate;
    }

    public String get2FallScore() {
        return _2FallScore;
    }

    public String get2FallWickets() {
        return _2FallWickets;
    }

    public String get2FallOvers() {
        return _2FallOvers;
    }

    public String get2RunRate() {
        return _2RunRate;
    }
}
