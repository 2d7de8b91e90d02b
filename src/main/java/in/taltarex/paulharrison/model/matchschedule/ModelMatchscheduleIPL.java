/*
 * Maps the same three JSON arrays as ModelMatchschedule. The difference is that Matchsummary
 * entries are read into ResultIPL objects, while the Result array is still read into Result.
 */
package in.taltarex.paulharrison.model.matchschedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ModelMatchscheduleIPL {

    /**
     * The lists start empty, so a missing key leaves an empty list. A JSON null, or passing null
     * to a setter, stores null instead.
     */
    @SerializedName("Result")
    @Expose
    private List<Result> Result = new ArrayList<Result>();

    /**
     * This list holds ResultIPL, while Result holds Result, so code sharing rows between these two
     * lists needs matching element types.
     */
    @SerializedName("Matchsummary")
    @Expose
    private List<ResultIPL> Matchsummary = new ArrayList<ResultIPL>();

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

    /**
     * Returns the held list, not a copy, so a caller's edits change this object's contents.
     */
    public List<ResultIPL> getMatchsummary() {
        return Matchsummary;
    }

    public void setMatchsummary(List<ResultIPL> Matchsummary) {
        this.Matchsummary = Matchsummary;
    }
}
