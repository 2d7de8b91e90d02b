/*
 * Holds one brief score row that Gson reads from JSON. Each field is bound to the JSON key named
 * in its @SerializedName, and the getters and setters read and write those fields with no checks.
 * Instances fill the MatchBriefScore lists of ModelMatchschedule and ModelMatchscheduleIPL.
 */
package in.taltarex.paulharrison.model.matchschedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchBriefScore {

    /**
     * MatchID is a String, as in Result, so the two can be matched with equals and no conversion.
     */
    @SerializedName("MatchID")
    @Expose
    private String MatchID;
    /**
     * The numeric fields are Integer, not int. A key that is missing or null in the JSON leaves
     * the field null, and unboxing that value into an int throws NullPointerException.
     */
    @SerializedName("Innings")
    @Expose
    private Integer Innings;
    /**
     * BattingTeamID is a String, like Result's team IDs, but Matchsummary keeps its team IDs as
     * int, so matching against Matchsummary needs a conversion.
     */
    @SerializedName("BattingTeamID")
    @Expose
    private String BattingTeamID;
    @SerializedName("Score")
    @Expose
    private Integer Score;
    @SerializedName("Wickets")
    @Expose
    private Integer Wickets;
    /**
     * Ordering and InningsOrder are only stored here. This class does not implement Comparable and
     * never sorts by them.
     */
    @SerializedName("Ordering")
    @Expose
    private Integer Ordering;
    @SerializedName("InningsOrder")
    @Expose
    private Integer InningsOrder;

    /**
     *
     * @return
     *     The MatchID
     */
    public String getMatchID() {
        return MatchID;
    }

    /**
     *
     * @param MatchID
     *     The MatchID
     */
    public void setMatchID(String MatchID) {
        this.MatchID = MatchID;
    }

    /**
     *
     * @return
     *     The Innings
     */
    public Integer getInnings() {
        return Innings;
    }

    /**
     *
     * @param Innings
     *     The Innings
     */
    public void setInnings(Integer Innings) {
        this.Innings = Innings;
    }

    /**
     *
     * @return
     *     The BattingTeamID
     */
    public String getBattingTeamID() {
        return BattingTeamID;
    }

    /**
     *
     * @param BattingTeamID
     *     The BattingTeamID
     */
    public void setBattingTeamID(String BattingTeamID) {
        this.BattingTeamID = BattingTeamID;
    }

    /**
     *
     * @return
     *     The Score
     */
    public Integer getScore() {
        return Score;
    }

    /**
     *
     * @param Score
     *     The Score
     */
    public void setScore(Integer Score) {
        this.Score = Score;
    }

    /**
     *
     * @return
     *     The Wickets
     */
    public Integer getWickets() {
        return Wickets;
    }

    /**
     *
     * @param Wickets
     *     The Wickets
     */
    public void setWickets(Integer Wickets) {
        this.Wickets = Wickets;
    }

    /**
     *
     * @return
     *     The Ordering
     */
    public Integer getOrdering() {
        return Ordering;
    }

    /**
     *
     * @param Ordering
     *     The Ordering
     */
    public void setOrdering(Integer Ordering) {
        this.Ordering = Ordering;
    }

    /**
     *
     * @return
     *     The InningsOrder
     */
    public Integer getInningsOrder() {
        return InningsOrder;
    }

    /**
     *
     * @param InningsOrder
     *     The InningsOrder
     */
    public void setInningsOrder(Integer InningsOrder) {
        this.InningsOrder = InningsOrder;
    }

}
