/*
 * Gson fills this summary row from JSON by the SerializedName keys; there are no setters or logic,
 * so every getter returns exactly what the feed sent. The per-innings values come in four parallel
 * groups keyed "1" to "4". A Java name cannot start with a digit, so those fields take a leading
 * underscore and their getters drop it: get1Summary reads "1Summary". Every field is a String
 * except VideoScorecard, an int. A missing key gives null for a string and 0 for the int.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

/**
 * A match's summary: teams, innings scores (1 to 4), toss, officials and, while live, the
 * batsmen at the crease and the bowler. VideoScorecard 1 turns on the scorecard's video taps.
 */
public class MatchSummary {
    @SerializedName("MatchID")
    private String matchID;
    @SerializedName("MatchName")
    private String matchName;
    /**
     * The date stays text in whatever form the feed sends; nothing here parses it into a date.
     */
    @SerializedName("MatchDate")
    private String matchDate;
    /**
     * MatchType is plain text, so any comparison against it must match the feed's exact spelling.
     */
    @SerializedName("MatchType")
    private String matchType;
    @SerializedName("CompetitionName")
    private String competitionName;
    @SerializedName("GroundName")
    private String groundName;
    /**
     * Free result or status text, null when the key is absent.
     */
    @SerializedName("Comments")
    private String comments;
    @SerializedName("TossDetails")
    private String tossDetails;
    /**
     * RevisedTarget and RevisedOver are separate strings, and nothing ties one to the other, so
     * check each for null on its own.
     */
    @SerializedName("RevisedTarget")
    private String revisedTarget;
    @SerializedName("RevisedOver")
    private String revisedOver;
    /**
     * CurrentInnings is a string, so comparing it with an innings number needs parsing or a string
     * compare such as "2".equals(value).
     */
    @SerializedName("CurrentInnings")
    private String currentInnings;
    /**
     * This is a string flag, not a boolean. If the feed sends a JSON true or false, Gson stores
     * "true" or "false", so a check for "1" alone would miss that form.
     */
    @SerializedName("IsSuperOver")
    private String isSuperOver;
    @SerializedName("FirstBattingTeam")
    private String firstBattingTeam;
    @SerializedName("FirstBattingTeamID")
    private String firstBattingTeamID;
    @SerializedName("FirstBattingTeamLogo")
    private String firstBattingTeamLogo;
    /**
     * Only the first batting team has an ID field; the second team is known here only by name and
     * logo.
     */
    @SerializedName("SecondBattingTeam")
    private String secondBattingTeam;
    @SerializedName("SecondBattingTeamLogo")
    private String secondBattingTeamLogo;
    @SerializedName("SecondInningsFirstBattingID")
    private String secondInningsFirstBattingID;
    /**
     * Changing the field name is harmless because SerializedName fixes the JSON key, but editing
     * the annotation text stops the value from being mapped.
     */
    @SerializedName("1Summary")
    private String _1Summary;
    /**
     * Score, wickets and overs are three separate strings; a caller that wants one score line
     * joins them itself, for example "150", "4" and "20.0".
     */
    @SerializedName("1FallScore")
    private String _1FallScore;
    @SerializedName("1FallWickets")
    private String _1FallWickets;
    @SerializedName("1FallOvers")
    private String _1FallOvers;
    /**
     * The run rate is taken as sent. It is not derived here from FallScore and FallOvers.
     */
    @SerializedName("1RunRate")
    private String _1RunRate;
    /**
     * Groups 2 to 4 mirror group 1 key for key; any group whose keys are absent from the JSON
     * returns null from all its getters.
     */
    @SerializedName("2Summary")
    private String _2Summary;
    @SerializedName("2FallScore")
    private String _2FallScore;
    @SerializedName("2FallWickets")
    private String _2FallWickets;
    @SerializedName("2FallOvers")
    private String _2FallOvers;
    @SerializedName("2RunRate")
    private String _2RunRate;
    @SerializedName("3Summary")
    private String _3Summary;
    @SerializedName("3FallScore")
    private String _3FallScore;
    @SerializedName("3FallWickets")
    private String _3FallWickets;
    @SerializedName("3FallOvers")
    private String _3FallOvers;
    @SerializedName("3RunRate")
    private String _3RunRate;
    @SerializedName("4Summary")
    private String _4Summary;
    @SerializedName("4FallScore")
    private String _4FallScore;
    @SerializedName("4FallWickets")
    private String _4FallWickets;
    @SerializedName("4FallOvers")
    private String _4FallOvers;
    @SerializedName("4RunRate")
    private String _4RunRate;
    /**
     * The live striker, non-striker and bowler values are null when the feed omits them, so views
     * cannot assume they are set.
     */
    @SerializedName("CurrentStrikerID")
    private String currentStrikerID;
    @SerializedName("CurrentStrikerName")
    private String currentStrikerName;
    @SerializedName("StrikerRuns")
    private String strikerRuns;
    @SerializedName("StrikerBalls")
    private String strikerBalls;
    @SerializedName("CurrentNonStrikerID")
    private String currentNonStrikerID;
    @SerializedName("CurrentNonStrikerName")
    private String currentNonStrikerName;
    @SerializedName("NonStrikerRuns")
    private String nonStrikerRuns;
    @SerializedName("NonStrikerBalls")
    private String nonStrikerBalls;
    @SerializedName("CurrentBowlerID")
    private String currentBowlerID;
    @SerializedName("CurrentBowlerName")
    private String currentBowlerName;
    /**
     * The bowler's figures are runs and wickets only; this class has no overs field for the
     * bowler.
     */
    @SerializedName("BowlerRuns")
    private String bowlerRuns;
    @SerializedName("BowlerWickets")
    private String bowlerWickets;
    /**
     * Only one scorer and three umpires are mapped; Gson ignores any other keys in the JSON.
     */
    @SerializedName("Scorer1Name")
    private String scorer1Name;
    @SerializedName("Umpire1Name")
    private String umpire1Name;
    @SerializedName("Umpire2Name")
    private String umpire2Name;
    @SerializedName("Umpire3Name")
    private String umpire3Name;
    /**
     * Because this is an int, Gson reads the JSON value as a number. An absent key gives 0, and a
     * non-numeric string such as "" makes parsing of the whole summary throw.
     */
    @SerializedName("VideoScorecard")
    private int videoScorecard;

    public String getMatchID() {
        return matchID;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getGroundName() {
        return groundName;
    }

    public String getComments() {
        return comments;
    }

    public String getTossDetails() {
        return tossDetails;
    }

    public String getRevisedTarget() {
        return revisedTarget;
    }

    public String getRevisedOver() {
        return revisedOver;
    }

    public String getCurrentInnings() {
        return currentInnings;
    }

    public String getIsSuperOver() {
        return isSuperOver;
    }

    public String getFirstBattingTeam() {
        return firstBattingTeam;
    }

    public String getFirstBattingTeamID() {
        return firstBattingTeamID;
    }

    public String getFirstBattingTeamLogo() {
        return firstBattingTeamLogo;
    }

    public String getSecondBattingTeam() {
        return secondBattingTeam;
    }

    public String getSecondBattingTeamLogo() {
        return secondBattingTeamLogo;
    }

    public String getSecondInningsFirstBattingID() {
        return secondInningsFirstBattingID;
    }

    public String get1Summary() {
        return _1Summary;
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

    public String get2Summary() {
        return _2Summary;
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

    public String get3Summary() {
        return _3Summary;
    }

    public String get3FallScore() {
        return _3FallScore;
    }

    public String get3FallWickets() {
        return _3FallWickets;
    }

    public String get3FallOvers() {
        return _3FallOvers;
    }

    public String get3RunRate() {
        return _3RunRate;
    }

    public String get4Summary() {
        return _4Summary;
    }

    public String get4FallScore() {
        return _4FallScore;
    }

    public String get4FallWickets() {
        return _4FallWickets;
    }

    public String get4FallOvers() {
        return _4FallOvers;
    }

    public String get4RunRate() {
        return _4RunRate;
    }

    public String getCurrentStrikerID() {
        return currentStrikerID;
    }

    public String getCurrentStrikerName() {
        return currentStrikerName;
    }

    public String getStrikerRuns() {
        return strikerRuns;
    }

    public String getStrikerBalls() {
        return strikerBalls;
    }

    public String getCurrentNonStrikerID() {
        return currentNonStrikerID;
    }

    public String getCurrentNonStrikerName() {
        return currentNonStrikerName;
    }

    public String getNonStrikerRuns() {
        return nonStrikerRuns;
    }

    public String getNonStrikerBalls() {
        return nonStrikerBalls;
    }

    public String getCurrentBowlerID() {
        return currentBowlerID;
    }

    public String getCurrentBowlerName() {
        return currentBowlerName;
    }

    public String getBowlerRuns() {
        return bowlerRuns;
    }

    public String getBowlerWickets() {
        return bowlerWickets;
    }

    public String getScorer1Name() {
        return scorer1Name;
    }

    public String getUmpire1Name() {
        return umpire1Name;
    }

    public String getUmpire2Name() {
        return umpire2Name;
    }

    public String getUmpire3Name() {
        return umpire3Name;
    }

    /**
     * Since an absent key also yields 0, a summary without VideoScorecard behaves as if the video
     * taps were off.
     */
    public int getVideoScorecard() {
        return videoScorecard;
    }
}
