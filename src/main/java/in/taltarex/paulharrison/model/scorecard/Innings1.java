/*
 * Gson model of one innings' full scorecard: batting and bowling cards, the extras row, falls of
 * wickets, partnerships, charts, over history and head-to-head lists. Innings2 to Innings4
 * subclass it with no fields of their own, so Gson fills the inherited fields the same way for
 * each innings. None of the lists has a default, so a key missing from the feed makes its getter
 * return null, not an empty list; unlike ModelCompetition, callers must check for null before
 * iterating.
 */
package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One innings of the onScoring feed; Innings2 to Innings4 have the same shape.
 */
public class Innings1 {
    @SerializedName("BattingCard")
    private List<BattingCard> battingCard;
    @SerializedName("BowlingCard")
    private List<BowlingCard> bowlingCard;
    /**
     * A list even though it holds the innings' single summary row, so an empty list means no
     * summary.
     */
    @SerializedName("Extras")
    private List<Extra> extras;
    @SerializedName("FallOfWickets")
    private List<FallOfWicket> fallOfWickets;
    /**
     * PartnershipScores and PartnershipBreak are separate keys in the feed and fill separate
     * lists.
     */
    @SerializedName("PartnershipScores")
    private List<PartnershipScore> partnershipScores;
    @SerializedName("PartnershipBreak")
    private List<PartnershipBreak> partnershipBreak;
    @SerializedName("WagonWheel")
    private List<WagonWheel> wagonWheel;
    @SerializedName("OverHistory")
    private List<OverHistory> overHistory;
    @SerializedName("ManhattanGraph")
    private List<ManhattanGraph> manhattanGraph;
    @SerializedName("ManhattanWickets")
    private List<ManhattanWicket> manhattanWickets;
    /**
     * These two keys start in lower case, unlike the rest, and the annotations must match the feed
     * exactly or the lists stay null.
     */
    @SerializedName("battingheadtohead")
    private List<Battingheadtohead> battingheadtohead;
    @SerializedName("bowlingheadtohead")
    private List<Bowlingheadtohead> bowlingheadtohead;

    public List<BattingCard> getBattingCard() {
        return battingCard;
    }

    public List<BowlingCard> getBowlingCard() {
        return bowlingCard;
    }

    public List<Extra> getExtras() {
        return extras;
    }

    public List<FallOfWicket> getFallOfWickets() {
        return fallOfWickets;
    }

    public List<PartnershipScore> getPartnershipScores() {
        return partnershipScores;
    }

    public List<PartnershipBreak> getPartnershipBreak() {
        return partnershipBreak;
    }

    public List<WagonWheel> getWagonWheel() {
        return wagonWheel;
    }

    public List<OverHistory> getOverHistory() {
        return overHistory;
    }

    public List<ManhattanGraph> getManhattanGraph() {
        return manhattanGraph;
    }

    public List<ManhattanWicket> getManhattanWickets() {
        return manhattanWickets;
    }

    public List<Battingheadtohead> getBattingheadtohead() {
        return battingheadtohead;
    }

    public List<Bowlingheadtohead> getBowlingheadtohead() {
        return bowlingheadtohead;
    }
}
