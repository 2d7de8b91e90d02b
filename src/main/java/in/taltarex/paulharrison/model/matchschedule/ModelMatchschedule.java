/*
 * Maps a schedule response for Gson, with one list for each of the Result, Matchsummary and
 * MatchBriefScore JSON arrays. The getters and setters pass those lists in and out as they are.
 */
package in.taltarex.paulharrison.model.matchschedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ModelMatchschedule {

    /**
     * Each list starts empty, so a response that omits the key leaves an empty list instead of
     * null. An explicit JSON null, or a setter called with null, still replaces it with null.
     */
    @SerializedName("Result")
    @Expose
    private List<Result> Result = new ArrayList<Result>();

    /**
     * This list is typed as Result rather than the Matchsummary class, so each entry takes
     * Result's String-typed IDs.
     */
    @SerializedName("Matchsummary")
    @Expose
    private List<Result> Matchsummary = new ArrayList<Result>();

    @SerializedName("MatchBriefScore")
    @Expose
    private List<MatchBriefScore> MatchBriefScore = new ArrayList<MatchBriefScore>();

    /**
     *
     * @return
     *     The Result
     */
    public List<Result> getResult() {
        return Result;
    }

    /**
     *
     * @param Result
     *     The Result
     */
    public void setResult(List<Result> Result) {
        this.Result = Result;
    }

    /**
     *
     * @return
     *     The MatchBriefScore
     */
    public List<MatchBriefScore> getMatchBriefScore() {
        // Returns the held list itself, so changes the caller makes to it show up in this object.
        return MatchBriefScore;
    }

    /**
     *
     * @param MatchBriefScore
     *     The MatchBriefScore
     */
    public void setMatchBriefScore(List<MatchBriefScore> MatchBriefScore) {
        this.MatchBriefScore = MatchBriefScore;
    }

    public List<Result> getMatchsummary() {
        return Matchsummary;
    }

    public void setMatchsummary(List<Result> Matchsummary) {
        this.Matchsummary = Matchsummary;
    }
}
