/*
 * Maps a JSON payload of per-innings statistics into plain Java objects, for use with Gson, which
 * copies each @SerializedName key into the annotated field by reflection. The top level holds up
 * to four Innings2Item objects under the keys Innings1 to Innings4. Each of those holds thirteen
 * lists, one per table such as BattingCard, BowlingCard or OverHistory, and each list element is
 * one of the static nested row types. No method computes anything: every getter returns one field
 * and every setter overwrites one. Values therefore reach callers exactly as the payload sent
 * them, or null wherever a key was absent or null. Reading goes top-down: get an innings, check it
 * for null, get a list, check that too, then walk its rows.
 */
package in.taltarex.paulharrison.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level container with getters only. Its four innings fields are filled by reflection during
 * deserialization or stay null. Gson creates it through the implicit no-argument constructor, so
 * no constructor code is needed here.
 */
public class InningsResponse {

    /**
     * Filled from the JSON key Innings1. All four innings fields share the Innings2Item type, so
     * every innings is parsed with the same thirteen-list layout. The key, not the type name,
     * decides which innings a field holds.
     */
    @SerializedName("Innings1")
    private Innings2Item innings1;

    /**
     * Declared out of numeric order, between innings1 and innings2. Gson matches fields by the
     * annotation's key, so the order of declarations has no effect on which JSON object lands
     * here.
     */
    @SerializedName("Innings3")
    private Innings2Item innings3;

    /**
     * Receives the object under Innings2. If the payload carries only one innings, this stays
     * null, as do innings3 and innings4.
     */
    @SerializedName("Innings2")
    private Innings2Item innings2;

    /**
     * Sits above the field it returns. Java lets a member refer to a field declared later in the
     * class, so moving either one does not change behaviour.
     */
    public Innings2Item getInnings4() {
        return innings4;
    }

    /**
     * Key Innings4. Like the other three innings fields it has no setter, so code that builds an
     * InningsResponse by hand, a test for example, has no method on this class to populate it.
     */
    @SerializedName("Innings4")
    private Innings2Item innings4;

    /**
     * Hands back the stored reference itself, so changes made to the returned object are seen by
     * every later caller of this getter. Returns null when the payload had no Innings1 key or gave
     * it the value null.
     */
    public Innings2Item getInnings1() {
        return innings1;
    }

    /**
     * Null for any payload that stops at two innings, so check the result before reading its
     * lists.
     */
    public Innings2Item getInnings3() {
        return innings3;
    }

    /**
     * Same contract as getInnings1: the live Innings2Item or null, with no empty default put in
     * its place.
     */
    public Innings2Item getInnings2() {
        return innings2;
    }



    /**
     * Row type for the list under the key bowlingheaItemhead in each innings. Every field is a
     * String, the numeric-looking ones included, so Gson keeps numbers as their JSON text: 23.5
     * arrives as "23.5" and 4 as "4". Any arithmetic needs an explicit parse by the caller, and
     * that parse must handle null and non-numeric text.
     */
    public static class BowlingheaItemheadItem{

        /**
         * Returns the text read from the all-capitals key KPI. This class gives the value no
         * further meaning.
         */
        public String getKpi() {
            return kpi;
        }

        public void setKpi(String kpi) {
            this.kpi = kpi;
        }

        /**
         * The key is KPI in capitals. Gson matches keys case-sensitively, so a payload that sends
         * Kpi or kpi leaves this field null.
         */
        @SerializedName("KPI")
        private String kpi;

        /**
         * A String in this row type, while BowlingCardItem and BattingCardItem hold MatchID as an
         * Integer. Comparing across them needs a conversion: Integer.toString(7) equals "7", but a
         * payload value of "07" would not match it.
         */
        public String getMatchID() {
            return matchID;
        }

        /**
         * Setters in this type are plain overwrites with no validation. Passing null clears the
         * value, and nothing keeps matchID consistent with the innings the row sits in.
         */
        public void setMatchID(String matchID) {
            this.matchID = matchID;
        }

        @SerializedName("MatchID")
        private String matchID;

        /**
         * Holds the BowlerID text alongside StrikerID and the two names. The class keeps no index
         * over these, so finding the row for a given pair means scanning the list, and duplicate
         * rows are kept as sent.
         */
        public String getBowlerID() {
            return bowlerID;
        }

        public void setBowlerID(String bowlerID) {
            this.bowlerID = bowlerID;
        }

        @SerializedName("BowlerID")
        private String bowlerID;
        /**
         * Declared ahead of the fields grouped at the bottom of the class. Where a field sits has
         * no effect on Gson's mapping, which depends only on the key and the declared type.
         */
        @SerializedName("BowlerName")
        private String bowlerName;

        public String getBowlerName() {
            return bowlerName;
        }

        public void setBowlerName(String bowlerName) {
            this.bowlerName = bowlerName;
        }

        /**
         * In this bowling row the batsman's ID comes from the key StrikerID, not BatsManID as in
         * BattingheaItemheadItem. Code shared between the two row types must therefore read the ID
         * through different getters.
         */
        public String getStrikerID() {
            return strikerID;
        }

        public void setStrikerID(String strikerID) {
            this.strikerID = strikerID;
        }

        public String getBatsManName() {
            return batsManName;
        }

        public void setBatsManName(String batsManName) {
            this.batsManName = batsManName;
        }

        /**
         * Raw text. To add it up across rows, parse each value first: Integer.parseInt("31") gives
         * 31, but parseInt(null) or parseInt("") throws NumberFormatException, so rows without the
         * key need a guard.
         */
        public String getTotalRunsConceded() {
            return totalRunsConceded;
        }

        public void setTotalRunsConceded(String totalRunsConceded) {
            this.totalRunsConceded = totalRunsConceded;
        }

        /**
         * Kept as text, so the payload's own formatting survives, such as the trailing zero in
         * "20.50". Double.parseDouble would turn that into 20.5. Rows without the key return null.
         */
        public String getBowlingAverage() {
            return bowlingAverage;
        }

        public void setBowlingAverage(String bowlingAverage) {
            this.bowlingAverage = bowlingAverage;
        }

        /**
         * Text form of a count. Nothing here ties it to dotBallsBowled plus scoringBalls, so any
         * such relation holds only if the payload provides it.
         */
        public String getTotalLegalBallsBowled() {
            return totalLegalBallsBowled;
        }

        public void setTotalLegalBallsBowled(String totalLegalBallsBowled) {
            this.totalLegalBallsBowled = totalLegalBallsBowled;
        }

        /**
         * Returned exactly as received. This class never derives it from totalLegalBallsBowled or
         * wickets, so it can disagree with them whenever the payload does.
         */
        public String getBowlingSR() {
            return bowlingSR;
        }

        public void setBowlingSR(String bowlingSR) {
            this.bowlingSR = bowlingSR;
        }

        /**
         * Text here, while BowlingCardItem.getEconomy yields a Double. The same kind of figure can
         * therefore reach a view either as text or as a number that still needs formatting.
         */
        public String getEconomyRate() {
            return economyRate;
        }

        public void setEconomyRate(String economyRate) {
            this.economyRate = economyRate;
        }

        public String getDotBallsBowled() {
            return dotBallsBowled;
        }

        public void setDotBallsBowled(String dotBallsBowled) {
            this.dotBallsBowled = dotBallsBowled;
        }

        public String getScoringBalls() {
            return scoringBalls;
        }

        public void setScoringBalls(String scoringBalls) {
            this.scoringBalls = scoringBalls;
        }

        public String getOnes() {
            return ones;
        }

        public void setOnes(String ones) {
            this.ones = ones;
        }

        /**
         * Spelled to match the key Twoes used by this row type. BattingheaItemheadItem and the
         * card rows use Twos instead, so a helper that reads both kinds of row must call different
         * getters.
         */
        public String getTwoes() {
            return twoes;
        }

        public void setTwoes(String twoes) {
            this.twoes = twoes;
        }

        public String getThrees() {
            return threes;
        }

        public void setThrees(String threes) {
            this.threes = threes;
        }

        /**
         * Reads the key Bdry4 and returns its text unchanged. It is null when the key is absent.
         */
        public String getBdry4() {
            return bdry4;
        }

        public void setBdry4(String bdry4) {
            this.bdry4 = bdry4;
        }

        public String getBdry6() {
            return bdry6;
        }

        public void setBdry6(String bdry6) {
            this.bdry6 = bdry6;
        }

        public String getWides() {
            return wides;
        }

        public void setWides(String wides) {
            this.wides = wides;
        }

        public String getNoBalls() {
            return noBalls;
        }

        public void setNoBalls(String noBalls) {
            this.noBalls = noBalls;
        }

        /**
         * Text here, though ManhattanGraphItem and BowlingCardItem hold a Wickets key as an
         * Integer. Gson picks the conversion from each field's declared type, not from the key
         * name.
         */
        public String getWickets() {
            return wickets;
        }

        public void setWickets(String wickets) {
            this.wickets = wickets;
        }

        public String getRunOutsDone() {
            return runOutsDone;
        }

        public void setRunOutsDone(String runOutsDone) {
            this.runOutsDone = runOutsDone;
        }

        public String getBowledOutsDone() {
            return bowledOutsDone;
        }

        public void setBowledOutsDone(String bowledOutsDone) {
            this.bowledOutsDone = bowledOutsDone;
        }

        public String getStumpingsDone() {
            return stumpingsDone;
        }

        public void setStumpingsDone(String stumpingsDone) {
            this.stumpingsDone = stumpingsDone;
        }

        /**
         * Whether the text includes a percent sign or decimals depends entirely on the payload.
         * This getter adds no formatting.
         */
        public String getBowlingDotBallPercentage() {
            return bowlingDotBallPercentage;
        }

        public void setBowlingDotBallPercentage(String bowlingDotBallPercentage) {
            this.bowlingDotBallPercentage = bowlingDotBallPercentage;
        }

        public String getBowlingDotBallFrequency() {
            return bowlingDotBallFrequency;
        }

        public void setBowlingDotBallFrequency(String bowlingDotBallFrequency) {
            this.bowlingDotBallFrequency = bowlingDotBallFrequency;
        }

        public String getBowlingBdryPercentage() {
            return bowlingBdryPercentage;
        }

        public void setBowlingBdryPercentage(String bowlingBdryPercentage) {
            this.bowlingBdryPercentage = bowlingBdryPercentage;
        }

        public String getBowlingBdryFrequency() {
            return bowlingBdryFrequency;
        }

        public void setBowlingBdryFrequency(String bowlingBdryFrequency) {
            this.bowlingBdryFrequency = bowlingBdryFrequency;
        }

        @SerializedName("StrikerID")
        private String strikerID;
        @SerializedName("BatsManName")
        private String batsManName;
        @SerializedName("TotalRunsConceded")
        private String totalRunsConceded;
        @SerializedName("BowlingAverage")
        private String bowlingAverage;
        @SerializedName("TotalLegalBallsBowled")
        private String totalLegalBallsBowled;
        @SerializedName("BowlingSR")
        private String bowlingSR;
        @SerializedName("EconomyRate")
        private String economyRate;
        @SerializedName("DotBallsBowled")
        private String dotBallsBowled;
        @SerializedName("ScoringBalls")
        private String scoringBalls;
        @SerializedName("Ones")
        private String ones;
        /**
         * The key text must stay Twoes for this type. Changing it to Twos would leave the field
         * null for payloads that use the current spelling.
         */
        @SerializedName("Twoes")
        private String twoes;
        @SerializedName("Threes")
        private String threes;
        @SerializedName("Bdry4")
        private String bdry4;
        @SerializedName("Bdry6")
        private String bdry6;
        @SerializedName("Wides")
        private String wides;
        @SerializedName("NoBalls")
        private String noBalls;
        @SerializedName("Wickets")
        private String wickets;
        @SerializedName("RunOutsDone")
        private String runOutsDone;
        @SerializedName("BowledOutsDone")
        private String bowledOutsDone;
        @SerializedName("StumpingsDone")
        private String stumpingsDone;
        @SerializedName("BowlingDotBallPercentage")
        private String bowlingDotBallPercentage;
        @SerializedName("BowlingDotBallFrequency")
        private String bowlingDotBallFrequency;
        @SerializedName("BowlingBdryPercentage")
        private String bowlingBdryPercentage;

        /**
         * Last field of the bowling head rows. No two fields in one class may share a key: Gson
         * rejects such a class with an IllegalArgumentException when it builds the adapter, so a
         * new key must not repeat any key above.
         */
        @SerializedName("BowlingBdryFrequency")
        private String bowlingBdryFrequency;

    }

    /**
     * Row type for the battingheaItemhead list. Like its bowling counterpart, it stores every
     * value as a String, so a JSON 42 is kept as "42" and a JSON true as "true". Each row carries
     * both a batsman ID and a bowler ID, plus an RPSS value that no other row type has.
     */
    public static class BattingheaItemheadItem{

        public String getKpi() {
            return kpi;
        }

        public void setKpi(String kpi) {
            this.kpi = kpi;
        }

        /**
         * Same KPI key as in the bowling head type. The two classes are separate, so sharing a key
         * name across them causes no clash.
         */
        @SerializedName("KPI")
        private String kpi;

        public String getBatsManID() {
            return batsManID;
        }

        public void setBatsManID(String batsManID) {
            this.batsManID = batsManID;
        }

        /**
         * The key is BatsManID, with a capital M, matching getBatsManName. The card rows use
         * PlayerID instead, so relating a head row to a BattingCardItem means comparing batsManID
         * with getPlayerID as text.
         */
        @SerializedName("BatsManID")
        private String batsManID;

        public String getBowlerID() {
            return bowlerID;
        }

        public void setBowlerID(String bowlerID) {
            this.bowlerID = bowlerID;
        }

        @SerializedName("BowlerID")
        private String bowlerID;



        public String getBatsManName() {
            return batsManName;
        }

        public void setBatsManName(String batsManName) {
            this.batsManName = batsManName;
        }

        public String getBowlerName() {
            return bowlerName;
        }

        public void setBowlerName(String bowlerName) {
            this.bowlerName = bowlerName;
        }

        /**
         * One of three run values in this row, alongside runsThroughExtras and totalRuns. None is
         * computed from the others here. If runs is "20" and runsThroughExtras is "2", totalRuns
         * still holds whatever the payload sent, not necessarily "22".
         */
        public String getRuns() {
            return runs;
        }

        public void setRuns(String runs) {
            this.runs = runs;
        }

        public String getRunsThroughExtras() {
            return runsThroughExtras;
        }

        public void setRunsThroughExtras(String runsThroughExtras) {
            this.runsThroughExtras = runsThroughExtras;
        }

        public String getTotalRuns() {
            return totalRuns;
        }

        public void setTotalRuns(String totalRuns) {
            this.totalRuns = totalRuns;
        }

        /**
         * Text count. Dividing by it needs a parse and a zero check: with a parsed 0, a rate
         * computed as runs * 100 / balls throws ArithmeticException in int arithmetic and gives
         * Infinity with doubles.
         */
        public String getBallsFaced() {
            return ballsFaced;
        }

        public void setBallsFaced(String ballsFaced) {
            this.ballsFaced = ballsFaced;
        }

        public String getStrikeRate() {
            return strikeRate;
        }

        public void setStrikeRate(String strikeRate) {
            this.strikeRate = strikeRate;
        }

        public String getDotBalls() {
            return dotBalls;
        }

        public void setDotBalls(String dotBalls) {
            this.dotBalls = dotBalls;
        }

        /**
         * The accessor names follow the field dBPercent, hence the lowercase d after get. Renaming
         * the field leaves the Gson mapping intact, because the annotation value DBPercent decides
         * the match.
         */
        public String getdBPercent() {
            return dBPercent;
        }

        public void setdBPercent(String dBPercent) {
            this.dBPercent = dBPercent;
        }

        public String getDotBallFrequency() {
            return dotBallFrequency;
        }

        public void setDotBallFrequency(String dotBallFrequency) {
            this.dotBallFrequency = dotBallFrequency;
        }

        public String getScoringBalls() {
            return scoringBalls;
        }

        public void setScoringBalls(String scoringBalls) {
            this.scoringBalls = scoringBalls;
        }

        public String getOnes() {
            return ones;
        }

        public void setOnes(String ones) {
            this.ones = ones;
        }

        /**
         * This row type spells the key Twos, unlike the Twoes of BowlingheaItemheadItem.
         */
        public String getTwos() {
            return twos;
        }

        public void setTwos(String twos) {
            this.twos = twos;
        }

        public String getThrees() {
            return threes;
        }

        public void setThrees(String threes) {
            this.threes = threes;
        }

        public String getFours() {
            return fours;
        }

        public void setFours(String fours) {
            this.fours = fours;
        }

        public String getSixes() {
            return sixes;
        }

        public void setSixes(String sixes) {
            this.sixes = sixes;
        }

        /**
         * Frequency and percentage arrive as separate keys. This class does not derive one from
         * the other.
         */
        public String getBdryFreq() {
            return bdryFreq;
        }

        public void setBdryFreq(String bdryFreq) {
            this.bdryFreq = bdryFreq;
        }

        public String getBdryPercent() {
            return bdryPercent;
        }

        public void setBdryPercent(String bdryPercent) {
            this.bdryPercent = bdryPercent;
        }

        /**
         * Text from the key WicketLost, returned unchanged.
         */
        public String getWicketLost() {
            return wicketLost;
        }

        public void setWicketLost(String wicketLost) {
            this.wicketLost = wicketLost;
        }

        /**
         * Returns the value of the all-capitals key RPSS as received.
         */
        public String getRpss() {
            return rpss;
        }

        public void setRpss(String rpss) {
            this.rpss = rpss;
        }

        @SerializedName("BatsManName")
        private String batsManName;
        @SerializedName("BowlerName")
        private String bowlerName;
        @SerializedName("Runs")
        private String runs;
        @SerializedName("RunsThroughExtras")
        private String runsThroughExtras;
        @SerializedName("TotalRuns")
        private String totalRuns;
        @SerializedName("BallsFaced")
        private String ballsFaced;
        @SerializedName("StrikeRate")
        private String strikeRate;
        @SerializedName("DotBalls")
        private String dotBalls;
        /**
         * The key has two capitals, DBPercent, while the Java field starts in lowercase. Gson uses
         * only the annotation text, so the field name can change freely but the annotation cannot.
         */
        @SerializedName("DBPercent")
        private String dBPercent;
        @SerializedName("DotBallFrequency")
        private String dotBallFrequency;
        @SerializedName("ScoringBalls")
        private String scoringBalls;
        @SerializedName("Ones")
        private String ones;
        @SerializedName("Twos")
        private String twos;
        @SerializedName("Threes")
        private String threes;

        @SerializedName("Fours")
        private String fours;

        @SerializedName("Sixes")
        private String sixes;
        @SerializedName("BdryFreq")
        private String bdryFreq;
        @SerializedName("BdryPercent")
        private String bdryPercent;
        @SerializedName("WicketLost")
        private String wicketLost;
        /**
         * Last batting head field. Like every other field in this type, it is a String, so a JSON
         * number here arrives as its literal text.
         */
        @SerializedName("RPSS")
        private String rpss;
    }

    /**
     * Row type for WagonWheelSummary. Unlike the head rows, it declares every field as an Integer,
     * so Gson converts the values to numbers. A quoted number such as "5" is still accepted, but
     * "5.5" or empty text makes parsing fail with a JsonSyntaxException. That failure aborts the
     * whole response, not just this row.
     */
    public static class WagonWheelSummaryItem{
        /**
         * An Integer here, unlike the String MatchID of the head rows and OverHistoryItem.
         */
        @SerializedName("MatchID")
        private Integer matchID;

        public Integer getMatchID() {
            return matchID;
        }

        public void setMatchID(Integer matchID) {
            this.matchID = matchID;
        }

        /**
         * Boxed Integer from BattingTeamID, which is null when the key is missing.
         */
        public Integer getBattingTeamID() {
            return battingTeamID;
        }

        public void setBattingTeamID(Integer battingTeamID) {
            this.battingTeamID = battingTeamID;
        }

        public Integer getInningsNo() {
            return inningsNo;
        }

        public void setInningsNo(Integer inningsNo) {
            this.inningsNo = inningsNo;
        }

        /**
         * Returns a boxed Integer that is null when the key is missing. Assigning it to an int, as
         * in int n = item.getOnes(), then throws NullPointerException during unboxing.
         */
        public Integer getOnes() {
            return ones;
        }

        public void setOnes(Integer ones) {
            this.ones = ones;
        }

        public Integer getTwos() {
            return twos;
        }

        public void setTwos(Integer twos) {
            this.twos = twos;
        }

        public Integer getThrees() {
            return threes;
        }

        public void setThrees(Integer threes) {
            this.threes = threes;
        }

        /**
         * An Integer count, so it can be summed directly once null has been ruled out. The same
         * key in the head rows yields text instead.
         */
        public Integer getFours() {
            return fours;
        }

        public void setFours(Integer fours) {
            this.fours = fours;
        }

        public Integer getSixes() {
            return sixes;
        }

        public void setSixes(Integer sixes) {
            this.sixes = sixes;
        }

        @SerializedName("BattingTeamID")
        private Integer battingTeamID;
        @SerializedName("InningsNo")
        private Integer inningsNo;
        /**
         * These run-count keys (Ones, Twos, Threes, Fours, Sixes) take the same names in the card
         * rows, so the two types can be read side by side without a name mapping.
         */
        @SerializedName("Ones")
        private Integer ones;
        @SerializedName("Twos")
        private Integer twos;
        @SerializedName("Threes")
        private Integer threes;
        @SerializedName("Fours")
        private Integer fours;
        @SerializedName("Sixes")
        private Integer sixes;
    }

    /**
     * Row type for the OverHistory list, and the widest in the file. Most values are Strings,
     * including the many Is-prefixed keys, so a JSON true becomes "true" and a JSON 1 becomes "1".
     * Tests on them must compare text and work with whichever form the payload uses. Only
     * inningsNo and overNo are Integers, so only those two are parsed strictly, and a non-integer
     * value in either fails the whole parse.
     */
    public static class OverHistoryItem{
        /**
         * Text of the HatCheck key, not interpreted here.
         */
        public String getHatCheck() {
            return hatCheck;
        }

        public void setHatCheck(String hatCheck) {
            this.hatCheck = hatCheck;
        }

        /**
         * Flag and FlagSet are independent keys, and nothing here keeps them in step.
         */
        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getFlagSet() {
            return flagSet;
        }

        public void setFlagSet(String flagSet) {
            this.flagSet = flagSet;
        }

        /**
         * Text, even though it reads as a number. Parse it before adding it to totalRuns or any
         * other figure.
         */
        public String getPenaltyRuns() {
            return penaltyRuns;
        }

        public void setPenaltyRuns(String penaltyRuns) {
            this.penaltyRuns = penaltyRuns;
        }

        /**
         * Returns the raw text. Boolean.parseBoolean would give false for "1", so which test to
         * apply depends on how the payload encodes the flag.
         */
        public String getIsFifty() {
            return isFifty;
        }

        public void setIsFifty(String isFifty) {
            this.isFifty = isFifty;
        }

        public String getIsHundred() {
            return isHundred;
        }

        public void setIsHundred(String isHundred) {
            this.isHundred = isHundred;
        }

        public String getIsTwoHundred() {
            return isTwoHundred;
        }

        public void setIsTwoHundred(String isTwoHundred) {
            this.isTwoHundred = isTwoHundred;
        }

        /**
         * Like the other Is-prefixed getters in this type, it returns text or null, never a
         * boolean.
         */
        public String getIsHattrick() {
            return isHattrick;
        }

        public void setIsHattrick(String isHattrick) {
            this.isHattrick = isHattrick;
        }

        /**
         * An ID and a name arrive together for the bowl type, and another pair for the shot type.
         * This class does not check that they agree.
         */
        public String getBowlTypeID() {
            return bowlTypeID;
        }

        public void setBowlTypeID(String bowlTypeID) {
            this.bowlTypeID = bowlTypeID;
        }

        public String getBowlTypeName() {
            return bowlTypeName;
        }

        public void setBowlTypeName(String bowlTypeName) {
            this.bowlTypeName = bowlTypeName;
        }

        /**
         * Text from ShotTypeID, kept apart from the shotType name text.
         */
        public String getShotTypeID() {
            return shotTypeID;
        }

        public void setShotTypeID(String shotTypeID) {
            this.shotTypeID = shotTypeID;
        }

        public String getShotType() {
            return shotType;
        }

        public void setShotType(String shotType) {
            this.shotType = shotType;
        }

        public String getIsBouncer() {
            return isBouncer;
        }

        public void setIsBouncer(String isBouncer) {
            this.isBouncer = isBouncer;
        }

        public String getIsFreeHit() {
            return isFreeHit;
        }

        public void setIsFreeHit(String isFreeHit) {
            this.isFreeHit = isFreeHit;
        }

        /**
         * Text from BallCount, independent of ballNo and actualBallNo.
         */
        public String getBallCount() {
            return ballCount;
        }

        public void setBallCount(String ballCount) {
            this.ballCount = ballCount;
        }

        /**
         * The name follows the field bCCheck, which is read from the key BCCheck.
         */
        public String getbCCheck() {
            return bCCheck;
        }

        public void setbCCheck(String bCCheck) {
            this.bCCheck = bCCheck;
        }




        /**
         * Separate from runs, ballRuns, actualRuns and runRuns. None of these five run-related
         * values is derived from another in this class.
         */
        public String getTotalRuns() {
            return totalRuns;
        }

        public void setTotalRuns(String totalRuns) {
            this.totalRuns = totalRuns;
        }

        public String getTotalWickets() {
            return totalWickets;
        }

        public void setTotalWickets(String totalWickets) {
            this.totalWickets = totalWickets;
        }

        /**
         * Text of FiveHaul, returned unchanged.
         */
        public String getFiveHaul() {
            return fiveHaul;
        }

        public void setFiveHaul(String fiveHaul) {
            this.fiveHaul = fiveHaul;
        }

        /**
         * Both BallID and BallUniqueID are kept. WagonWheelItem also carries a BallID, but this
         * file does nothing to match rows across lists.
         */
        public String getBallID() {
            return ballID;
        }

        public void setBallID(String ballID) {
            this.ballID = ballID;
        }

        /**
         * Text of BallUniqueID, stored apart from ballID with no link between the two.
         */
        public String getBallUniqueID() {
            return ballUniqueID;
        }

        public void setBallUniqueID(String ballUniqueID) {
            this.ballUniqueID = ballUniqueID;
        }

        /**
         * Returns the value read from ActualBallNo, or the one last passed to setActualBallNo.
         */
        public String getActualBallNo() {
            return actualBallNo;
        }

        /**
         * Overwrites the value with no check against ballNo or ballCount.
         */
        public void setActualBallNo(String actualBallNo) {
            this.actualBallNo = actualBallNo;
        }

        public String getMatchID() {
            return matchID;
        }

        public void setMatchID(String matchID) {
            this.matchID = matchID;
        }

        /**
         * An Integer, while matchID and battingTeamID in this same row are Strings.
         */
        public Integer getInningsNo() {
            return inningsNo;
        }

        public void setInningsNo(Integer inningsNo) {
            this.inningsNo = inningsNo;
        }

        public String getBattingTeamID() {
            return battingTeamID;
        }

        public void setBattingTeamID(String battingTeamID) {
            this.battingTeamID = battingTeamID;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getStrikerID() {
            return strikerID;
        }

        public void setStrikerID(String strikerID) {
            this.strikerID = strikerID;
        }

        /**
         * Only the ID is kept for the non-striker. The row holds a name for the striker alone,
         * through batsManName.
         */
        public String getNonStrikerID() {
            return nonStrikerID;
        }

        public void setNonStrikerID(String nonStrikerID) {
            this.nonStrikerID = nonStrikerID;
        }

        public String getBatsManName() {
            return batsManName;
        }

        public void setBatsManName(String batsManName) {
            this.batsManName = batsManName;
        }

        public String getBowlerID() {
            return bowlerID;
        }

        public void setBowlerID(String bowlerID) {
            this.bowlerID = bowlerID;
        }

        public String getBowlerName() {
            return bowlerName;
        }

        public void setBowlerName(String bowlerName) {
            this.bowlerName = bowlerName;
        }

        public String getBowlerType() {
            return bowlerType;
        }

        public void setBowlerType(String bowlerType) {
            this.bowlerType = bowlerType;
        }

        /**
         * An Integer, paired with the String overName. The number sorts as expected, so 10 comes
         * after 9, whereas comparing the texts "10" and "9" with String.compareTo puts "10" first.
         */
        public Integer getOverNo() {
            return overNo;
        }

        public void setOverNo(Integer overNo) {
            this.overNo = overNo;
        }

        /**
         * Text of OverName, not derived from overNo.
         */
        public String getOverName() {
            return overName;
        }

        public void setOverName(String overName) {
            this.overName = overName;
        }

        /**
         * Text of BallNo. Parse it before doing any ball arithmetic.
         */
        public String getBallNo() {
            return ballNo;
        }

        public void setBallNo(String ballNo) {
            this.ballNo = ballNo;
        }

        /**
         * Text from the Runs key. Four other run values in this row come from their own keys.
         */
        public String getRuns() {
            return runs;
        }

        public void setRuns(String runs) {
            this.runs = runs;
        }

        public String getBallRuns() {
            return ballRuns;
        }

        public void setBallRuns(String ballRuns) {
            this.ballRuns = ballRuns;
        }

        /**
         * A text rendering that the payload sends separately from the numeric-looking runs values.
         */
        public String getRunsText() {
            return runsText;
        }

        public void setRunsText(String runsText) {
            this.runsText = runsText;
        }

        public String getActualRuns() {
            return actualRuns;
        }

        public void setActualRuns(String actualRuns) {
            this.actualRuns = actualRuns;
        }

        public String getIsOne() {
            return isOne;
        }

        public void setIsOne(String isOne) {
            this.isOne = isOne;
        }

        public String getIsTwo() {
            return isTwo;
        }

        public void setIsTwo(String isTwo) {
            this.isTwo = isTwo;
        }

        public String getIsThree() {
            return isThree;
        }

        public void setIsThree(String isThree) {
            this.isThree = isThree;
        }

        /**
         * The key is IsDotball, with a lowercase b. A payload that sends IsDotBall would not reach
         * this field.
         */
        public String getIsDotball() {
            return isDotball;
        }

        public void setIsDotball(String isDotball) {
            this.isDotball = isDotball;
        }

        /**
         * Text here, while PartnershipScoresItem.getExtras returns an Integer and
         * Innings2Item.getExtras returns a list. The same name means three different things
         * depending on the class.
         */
        public String getExtras() {
            return extras;
        }

        public void setExtras(String extras) {
            this.extras = extras;
        }

        public String getIsWide() {
            return isWide;
        }

        public void setIsWide(String isWide) {
            this.isWide = isWide;
        }

        public String getIsNoBall() {
            return isNoBall;
        }

        public void setIsNoBall(String isNoBall) {
            this.isNoBall = isNoBall;
        }

        public String getIsBye() {
            return isBye;
        }

        public void setIsBye(String isBye) {
            this.isBye = isBye;
        }

        public String getIsLegBye() {
            return isLegBye;
        }

        public void setIsLegBye(String isLegBye) {
            this.isLegBye = isLegBye;
        }

        public String getIsFour() {
            return isFour;
        }

        public void setIsFour(String isFour) {
            this.isFour = isFour;
        }

        public String getIsSix() {
            return isSix;
        }

        public void setIsSix(String isSix) {
            this.isSix = isSix;
        }

        /**
         * IsWicket, WicketType, Wickets and IsBowlerWicket are four independent keys. This class
         * checks no consistency among them.
         */
        public String getIsWicket() {
            return isWicket;
        }

        public void setIsWicket(String isWicket) {
            this.isWicket = isWicket;
        }

        public String getWicketType() {
            return wicketType;
        }

        public void setWicketType(String wicketType) {
            this.wicketType = wicketType;
        }

        public String getWickets() {
            return wickets;
        }

        public void setWickets(String wickets) {
            this.wickets = wickets;
        }

        /**
         * Text of VideoFile, returned as received.
         */
        public String getVideoFile() {
            return videoFile;
        }

        public void setVideoFile(String videoFile) {
            this.videoFile = videoFile;
        }

        public String getIsBowlerWicket() {
            return isBowlerWicket;
        }

        public void setIsBowlerWicket(String isBowlerWicket) {
            this.isBowlerWicket = isBowlerWicket;
        }

        /**
         * Text of CommentOver, one of several commentary keys kept separately.
         */
        public String getCommentOver() {
            return commentOver;
        }

        public void setCommentOver(String commentOver) {
            this.commentOver = commentOver;
        }

        public String getBallName() {
            return ballName;
        }

        public void setBallName(String ballName) {
            this.ballName = ballName;
        }

        public String getCommentStrikers() {
            return commentStrikers;
        }

        public void setCommentStrikers(String commentStrikers) {
            this.commentStrikers = commentStrikers;
        }

        /**
         * Commentary text is split across the keys NewCommentry, Commentry, UPDCommentry,
         * CommentOver and CommentStrikers. Each is stored separately, and no precedence among them
         * is chosen here.
         */
        public String getNewCommentry() {
            return newCommentry;
        }

        public void setNewCommentry(String newCommentry) {
            this.newCommentry = newCommentry;
        }

        public String getCommentry() {
            return commentry;
        }

        public void setCommentry(String commentry) {
            this.commentry = commentry;
        }

        /**
         * The accessor name follows the field uPDCommentry, which is read from the key
         * UPDCommentry.
         */
        public String getuPDCommentry() {
            return uPDCommentry;
        }

        public void setuPDCommentry(String uPDCommentry) {
            this.uPDCommentry = uPDCommentry;
        }

        /**
         * Text of Day, returned as received.
         */
        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        /**
         * Reads the key SESSION_NO, the only upper-case snake-style key in this type.
         */
        public String getSessionNo() {
            return sessionNo;
        }

        public void setSessionNo(String sessionNo) {
            this.sessionNo = sessionNo;
        }

        public String getIsExtra() {
            return isExtra;
        }

        public void setIsExtra(String isExtra) {
            this.isExtra = isExtra;
        }

        public String getOutBatsManID() {
            return outBatsManID;
        }

        public void setOutBatsManID(String outBatsManID) {
            this.outBatsManID = outBatsManID;
        }

        /**
         * Text of the all-capitals key SNO.
         */
        public String getSno() {
            return sno;
        }

        public void setSno(String sno) {
            this.sno = sno;
        }

        /**
         * Text coordinate. Plotting needs Double.parseDouble, which accepts "12.5" but throws on
         * null or blank input.
         */
        public String getXpitch() {
            return xpitch;
        }

        public void setXpitch(String xpitch) {
            this.xpitch = xpitch;
        }

        public String getYpitch() {
            return ypitch;
        }

        public void setYpitch(String ypitch) {
            this.ypitch = ypitch;
        }

        /**
         * Text of RunRuns, yet another run value kept apart from runs, ballRuns, actualRuns and
         * totalRuns.
         */
        public String getRunRuns() {
            return runRuns;
        }

        public void setRunRuns(String runRuns) {
            this.runRuns = runRuns;
        }

        /**
         * Text flag from IsMaiden, not checked against the runs of the over.
         */
        public String getIsMaiden() {
            return isMaiden;
        }

        public void setIsMaiden(String isMaiden) {
            this.isMaiden = isMaiden;
        }

        /**
         * Text of OverImage, returned unchanged.
         */
        public String getOverImage() {
            return overImage;
        }

        public void setOverImage(String overImage) {
            this.overImage = overImage;
        }

        /**
         * Field block. The keys here must match the payload exactly, including the spellings
         * NewCommentry, Commentry and UPDCommentry and the capitals in BCCheck and SNO.
         */
        @SerializedName("BallID")
        private String ballID;
        @SerializedName("BallUniqueID")
        private String ballUniqueID;
        @SerializedName("ActualBallNo")
        private String actualBallNo;
        @SerializedName("MatchID")
        private String matchID;
        /**
         * One of the two Integer fields in this type. A quoted integer such as "2" still parses,
         * but text like "2a" fails the whole response.
         */
        @SerializedName("InningsNo")
        private Integer inningsNo;
        @SerializedName("BattingTeamID")
        private String battingTeamID;
        @SerializedName("TeamName")
        private String teamName;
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
        @SerializedName("BowlerType")
        private String bowlerType;
        /**
         * The second Integer field. The row's other numeric-looking values stay text.
         */
        @SerializedName("OverNo")
        private Integer overNo;
        @SerializedName("OverName")
        private String overName;
        @SerializedName("BallNo")
        private String ballNo;
        @SerializedName("Runs")
        private String runs;
        @SerializedName("BallRuns")
        private String ballRuns;
        @SerializedName("RunsText")
        private String runsText;
        @SerializedName("ActualRuns")
        private String actualRuns;
        @SerializedName("IsOne")
        private String isOne;

        @SerializedName("IsTwo")
        private String isTwo;

        @SerializedName("IsThree")
        private String isThree;

        @SerializedName("IsDotball")
        private String isDotball;

        @SerializedName("Extras")
        private String extras;
        @SerializedName("IsWide")
        private String isWide;
        @SerializedName("IsNoBall")
        private String isNoBall;

        @SerializedName("IsBye")
        private String isBye;

        @SerializedName("IsLegBye")
        private String isLegBye;
        @SerializedName("IsFour")
        private String isFour;

        @SerializedName("IsSix")
        private String isSix;

        @SerializedName("IsWicket")
        private String isWicket;

        @SerializedName("WicketType")
        private String wicketType;

        @SerializedName("Wickets")
        private String wickets;

        @SerializedName("VideoFile")
        private String videoFile;

        @SerializedName("IsBowlerWicket")
        private String isBowlerWicket;
        @SerializedName("CommentOver")
        private String commentOver;

        @SerializedName("BallName")
        private String ballName;
        @SerializedName("CommentStrikers")
        private String commentStrikers;

        @SerializedName("NewCommentry")
        private String newCommentry;

        @SerializedName("Commentry")
        private String commentry;
        @SerializedName("UPDCommentry")
        private String uPDCommentry;

        @SerializedName("Day")
        private String day;
        /**
         * The annotation carries the underscore form SESSION_NO, while the field uses camel case.
         * Only the annotation matters to Gson.
         */
        @SerializedName("SESSION_NO")
        private String sessionNo;
        @SerializedName("IsExtra")
        private String isExtra;
        @SerializedName("OutBatsManID")
        private String outBatsManID;
        @SerializedName("SNO")
        private String sno;
        /**
         * The key is Xpitch, with a lowercase p. Gson's default matching is exact, so XPitch in a
         * payload leaves this null.
         */
        @SerializedName("Xpitch")
        private String xpitch;
        @SerializedName("Ypitch")
        private String ypitch;
        @SerializedName("RunRuns")
        private String runRuns;
        @SerializedName("IsMaiden")
        private String isMaiden;
        @SerializedName("OverImage")
        private String overImage;
        @SerializedName("BowlTypeID")
        private String bowlTypeID;
        @SerializedName("BowlTypeName")
        private String bowlTypeName;
        @SerializedName("ShotTypeID")
        private String shotTypeID;
        @SerializedName("ShotType")
        private String shotType;

        @SerializedName("IsBouncer")
        private String isBouncer;
        @SerializedName("IsFreeHit")
        private String isFreeHit;
        @SerializedName("BallCount")
        private String ballCount;
        @SerializedName("BCCheck")
        private String bCCheck;

        @SerializedName("TotalRuns")
        private String totalRuns;
        @SerializedName("TotalWickets")
        private String totalWickets;
        @SerializedName("FiveHaul")
        private String fiveHaul;
        @SerializedName("HatCheck")
        private String hatCheck;
        @SerializedName("Flag")
        private String flag;
        @SerializedName("FlagSet")
        private String flagSet;
        @SerializedName("PenaltyRuns")
        private String penaltyRuns;
        @SerializedName("IsFifty")
        private String isFifty;
        @SerializedName("IsHundred")
        private String isHundred;
        @SerializedName("IsTwoHundred")
        private String isTwoHundred;
        /**
         * Last field of OverHistoryItem. Adding a key that repeats any of the annotations above
         * would make Gson reject the class.
         */
        @SerializedName("IsHattrick")
        private String isHattrick;
    }

    /**
     * Row type for ManhattanWickets. It mixes Integer keys (InningsNo, OverNo, BattingTeamID,
     * BatsmanRuns, BatsmanBalls) with two Strings for the out batsman and the description. OverNo
     * is an Integer here, so rows sort numerically, unlike PartnershipBreakItem, whose OverNo is a
     * String.
     */
    public static class ManhattanWicketsItem{
        public Integer getInningsNo() {
            return inningsNo;
        }

        public void setInningsNo(Integer inningsNo) {
            this.inningsNo = inningsNo;
        }

        /**
         * A boxed Integer. Comparing two rows with == tests references rather than values once
         * numbers fall outside the small cached range, so compare them with equals.
         */
        public Integer getOverNo() {
            return overNo;
        }

        public void setOverNo(Integer overNo) {
            this.overNo = overNo;
        }

        public Integer getBattingTeamID() {
            return battingTeamID;
        }

        public void setBattingTeamID(Integer battingTeamID) {
            this.battingTeamID = battingTeamID;
        }

        public String getOutBatsman() {
            return outBatsman;
        }

        public void setOutBatsman(String outBatsman) {
            this.outBatsman = outBatsman;
        }

        public String getOutDesc() {
            return outDesc;
        }

        public void setOutDesc(String outDesc) {
            this.outDesc = outDesc;
        }

        /**
         * The key is spelled Batsman, with a lowercase m, unlike BatsManName in other types.
         */
        public Integer getBatsmanRuns() {
            return batsmanRuns;
        }

        public void setBatsmanRuns(Integer batsmanRuns) {
            this.batsmanRuns = batsmanRuns;
        }

        /**
         * Integer count from BatsmanBalls, which is null when absent.
         */
        public Integer getBatsmanBalls() {
            return batsmanBalls;
        }

        public void setBatsmanBalls(Integer batsmanBalls) {
            this.batsmanBalls = batsmanBalls;
        }

        @SerializedName("InningsNo")
        private Integer inningsNo;
        @SerializedName("OverNo")
        private Integer overNo;
        @SerializedName("BattingTeamID")
        private Integer battingTeamID;
        @SerializedName("OutBatsman")
        private String outBatsman;
        @SerializedName("OutDesc")
        private String outDesc;
        @SerializedName("BatsmanRuns")
        private Integer batsmanRuns;
        @SerializedName("BatsmanBalls")
        private Integer batsmanBalls;
    }

    /**
     * Row type for ManhattanGraph. overRuns and bowlerRuns are separate values that this class
     * never computes from each other, so a gap between them, say overRuns 9 and bowlerRuns 7,
     * passes through as sent.
     */
    public static class ManhattanGraphItem{
        public Integer getInningsNo() {
            return inningsNo;
        }

        public void setInningsNo(Integer inningsNo) {
            this.inningsNo = inningsNo;
        }

        public Integer getOverNo() {
            return overNo;
        }

        public void setOverNo(Integer overNo) {
            this.overNo = overNo;
        }

        public Integer getBattingTeamID() {
            return battingTeamID;
        }

        public void setBattingTeamID(Integer battingTeamID) {
            this.battingTeamID = battingTeamID;
        }

        public Integer getOverRuns() {
            return overRuns;
        }

        public void setOverRuns(Integer overRuns) {
            this.overRuns = overRuns;
        }

        public Integer getBowlerRuns() {
            return bowlerRuns;
        }

        public void setBowlerRuns(Integer bowlerRuns) {
            this.bowlerRuns = bowlerRuns;
        }

        /**
         * A String, though this row's other IDs, such as battingTeamID, are Integers.
         */
        public String getBowlerID() {
            return bowlerID;
        }

        public void setBowlerID(String bowlerID) {
            this.bowlerID = bowlerID;
        }

        public Integer getWickets() {
            return wickets;
        }

        public void setWickets(Integer wickets) {
            this.wickets = wickets;
        }

        /**
         * Text from the key Bowler, kept alongside bowlerID.
         */
        public String getBowler() {
            return bowler;
        }

        public void setBowler(String bowler) {
            this.bowler = bowler;
        }

        @SerializedName("InningsNo")
        private Integer inningsNo;
        @SerializedName("OverNo")
        private Integer overNo;
        @SerializedName("BattingTeamID")
        private Integer battingTeamID;
        @SerializedName("OverRuns")
        private Integer overRuns;
        @SerializedName("BowlerRuns")
        private Integer bowlerRuns;
        @SerializedName("BowlerID")
        private String bowlerID;
        @SerializedName("Wickets")
        private Integer wickets;
        @SerializedName("Bowler")
        private String bowler;
    }

    /**
     * Row type for BowlingCard. Counts are Integers, overs and economy are Doubles, and
     * percentages, frequencies and strikeRate stay as text. Callers get numbers ready for
     * arithmetic, but the rate-like values must be parsed first.
     */
    public static class BowlingCardItem{
        public Integer getMatchID() {
            return matchID;
        }

        public void setMatchID(Integer matchID) {
            this.matchID = matchID;
        }

        public Integer getInningsNo() {
            return inningsNo;
        }

        public void setInningsNo(Integer inningsNo) {
            this.inningsNo = inningsNo;
        }

        public Integer getTeamID() {
            return teamID;
        }

        public void setTeamID(Integer teamID) {
            this.teamID = teamID;
        }

        /**
         * A String, while teamID and matchID in this row are Integers.
         */
        public String getPlayerID() {
            return playerID;
        }

        public void setPlayerID(String playerID) {
            this.playerID = playerID;
        }

        public String getPlayerName() {
            return playerName;
        }

        public void setPlayerName(String playerName) {
            this.playerName = playerName;
        }

        public String getPlayerShortName() {
            return playerShortName;
        }

        public void setPlayerShortName(String playerShortName) {
            this.playerShortName = playerShortName;
        }

        /**
         * PlayerImageName and PlayerImage are separate keys, and no relation between them is
         * computed here.
         */
        public String getPlayerImageName() {
            return playerImageName;
        }

        public void setPlayerImageName(String playerImageName) {
            this.playerImageName = playerImageName;
        }

        public String getPlayerImage() {
            return playerImage;
        }

        public void setPlayerImage(String playerImage) {
            this.playerImage = playerImage;
        }

        /**
         * A Double, read from Overs. No conversion is applied, so arithmetic on it treats the
         * value as an ordinary decimal.
         */
        public Double getOvers() {
            return overs;
        }

        public void setOvers(Double overs) {
            this.overs = overs;
        }

        /**
         * Integer count from Maidens.
         */
        public Integer getMaidens() {
            return maidens;
        }

        public void setMaidens(Integer maidens) {
            this.maidens = maidens;
        }

        public Integer getRuns() {
            return runs;
        }

        public void setRuns(Integer runs) {
            this.runs = runs;
        }

        public Integer getWickets() {
            return wickets;
        }

        public void setWickets(Integer wickets) {
            this.wickets = wickets;
        }

        public Integer getWides() {
            return wides;
        }

        public void setWides(Integer wides) {
            this.wides = wides;
        }

        public Integer getNoBalls() {
            return noBalls;
        }

        public void setNoBalls(Integer noBalls) {
            this.noBalls = noBalls;
        }

        /**
         * A boxed Double that is null when absent, so an expression like getEconomy() * 2 throws
         * NullPointerException during unboxing.
         */
        public Double getEconomy() {
            return economy;
        }

        public void setEconomy(Double economy) {
            this.economy = economy;
        }

        /**
         * Integer from BowlingOrder. The list order is whatever the payload used, and nothing here
         * sorts it by this value.
         */
        public Integer getBowlingOrder() {
            return bowlingOrder;
        }

        public void setBowlingOrder(Integer bowlingOrder) {
            this.bowlingOrder = bowlingOrder;
        }

        /**
         * An Integer here, while BowlingheaItemheadItem holds the same key as text.
         */
        public Integer getTotalLegalBallsBowled() {
            return totalLegalBallsBowled;
        }

        public void setTotalLegalBallsBowled(Integer totalLegalBallsBowled) {
            this.totalLegalBallsBowled = totalLegalBallsBowled;
        }

        public Integer getScoringBalls() {
            return scoringBalls;
        }

        public void setScoringBalls(Integer scoringBalls) {
            this.scoringBalls = scoringBalls;
        }

        public Integer getDotBalls() {
            return dotBalls;
        }

        public void setDotBalls(Integer dotBalls) {
            this.dotBalls = dotBalls;
        }

        /**
         * The key is DBPercent, as in BattingheaItemheadItem. The frequency key differs between
         * types, though.
         */
        public String getdBPercent() {
            return dBPercent;
        }

        public void setdBPercent(String dBPercent) {
            this.dBPercent = dBPercent;
        }

        /**
         * Read from DBFrequency, whereas BattingCardItem uses DotBallFrequency and
         * BattingheaItemheadItem uses DotBallFrequency too.
         */
        public String getdBFrequency() {
            return dBFrequency;
        }

        public void setdBFrequency(String dBFrequency) {
            this.dBFrequency = dBFrequency;
        }

        public Integer getOnes() {
            return ones;
        }

        public void setOnes(Integer ones) {
            this.ones = ones;
        }

        public Integer getTwos() {
            return twos;
        }

        public void setTwos(Integer twos) {
            this.twos = twos;
        }

        public Integer getThrees() {
            return threes;
        }

        public void setThrees(Integer threes) {
            this.threes = threes;
        }

        public Integer getFours() {
            return fours;
        }

        public void setFours(Integer fours) {
            this.fours = fours;
        }

        public Integer getSixes() {
            return sixes;
        }

        public void setSixes(Integer sixes) {
            this.sixes = sixes;
        }

        public String getBdryPercent() {
            return bdryPercent;
        }

        public void setBdryPercent(String bdryPercent) {
            this.bdryPercent = bdryPercent;
        }

        public String getBdryFreq() {
            return bdryFreq;
        }

        public void setBdryFreq(String bdryFreq) {
            this.bdryFreq = bdryFreq;
        }

        /**
         * Text, unlike the numeric economy in this same row.
         */
        public String getStrikeRate() {
            return strikeRate;
        }

        public void setStrikeRate(String strikeRate) {
            this.strikeRate = strikeRate;
        }

        /**
         * Text from FourPercent, with sixPercent alongside. Neither is computed from the fours or
         * sixes counts.
         */
        public String getFourPercent() {
            return fourPercent;
        }

        public void setFourPercent(String fourPercent) {
            this.fourPercent = fourPercent;
        }

        public String getSixPercent() {
            return sixPercent;
        }

        public void setSixPercent(String sixPercent) {
            this.sixPercent = sixPercent;
        }

        @SerializedName("MatchID")
        private Integer matchID;
        @SerializedName("InningsNo")
        private Integer inningsNo;
        @SerializedName("TeamID")
        private Integer teamID;
        @SerializedName("PlayerID")
        private String playerID;
        @SerializedName("PlayerName")
        private String playerName;
        @SerializedName("PlayerShortName")
        private String playerShortName;
        @SerializedName("PlayerImageName")
        private String playerImageName;
        @SerializedName("PlayerImage")
        private String playerImage;
        /**
         * Gson reads a JSON 3 into this field as 3.0, and also accepts a quoted "3".
         */
        @SerializedName("Overs")
        private Double overs;
        @SerializedName("Maidens")
        private Integer maidens;
        @SerializedName("Runs")
        private Integer runs;
        @SerializedName("Wickets")
        private Integer wickets;
        @SerializedName("Wides")
        private Integer wides;
        @SerializedName("NoBalls")
        private Integer noBalls;
        /**
         * A Double, unlike the String economy rate in the bowling head rows.
         */
        @SerializedName("Economy")
        private Double economy;
        @SerializedName("BowlingOrder")
        private Integer bowlingOrder;
        @SerializedName("TotalLegalBallsBowled")
        private Integer totalLegalBallsBowled;
        @SerializedName("ScoringBalls")
        private Integer scoringBalls;
        @SerializedName("DotBalls")
        private Integer dotBalls;
        @SerializedName("DBPercent")
        private String dBPercent;
        @SerializedName("DBFrequency")
        private String dBFrequency;
        @SerializedName("Ones")
        private Integer ones;
        @SerializedName("Twos")
        private Integer twos;
        @SerializedName("Threes")
        private Integer threes;
        @SerializedName("Fours")
        private Integer fours;
        @SerializedName("Sixes")
        private Integer sixes;
        @SerializedName("BdryPercent")
        private String bdryPercent;
        @SerializedName("BdryFreq")
        private String bdryFreq;
        @SerializedName("StrikeRate")
        private String strikeRate;
        @SerializedName("FourPercent")
        private String fourPercent;
        /**
         * Last BowlingCardItem field, kept as text.
         */
        @SerializedName("SixPercent")
        private String sixPercent;
    }

    /**
     * Row type for PartnershipBreak. OverNo is a String here, unlike the Integer in
     * ManhattanGraphItem and ManhattanWicketsItem, so matching a break to a graph row needs
     * Integer.parseInt on this value, and that throws on null.
     */
    public static class PartnershipBreakItem{
        public Integer getInningsNo() {
            return inningsNo;
        }

        public void setInningsNo(Integer inningsNo) {
            this.inningsNo = inningsNo;
        }

        public String getOverNo() {
            return overNo;
        }

        public void setOverNo(String overNo) {
            this.overNo = overNo;
        }

        /**
         * Integer from WicketNo, which is null when absent.
         */
        public Integer getWicketNo() {
            return wicketNo;
        }

        public void setWicketNo(Integer wicketNo) {
            this.wicketNo = wicketNo;
        }

        public String getWicketType() {
            return wicketType;
        }

        public void setWicketType(String wicketType) {
            this.wicketType = wicketType;
        }

        /**
         * The key is OutBatsmanID, with a lowercase m, whereas OverHistoryItem reads OutBatsManID.
         */
        public String getOutBatsmanID() {
            return outBatsmanID;
        }

        public void setOutBatsmanID(String outBatsmanID) {
            this.outBatsmanID = outBatsmanID;
        }

        @SerializedName("InningsNo")
        private Integer inningsNo;
        @SerializedName("OverNo")
        private String overNo;
        @SerializedName("WicketNo")
        private Integer wicketNo;
        @SerializedName("WicketType")
        private String wicketType;
        @SerializedName("OutBatsmanID")
        private String outBatsmanID;
    }

    /**
     * Row type for PartnershipScores. It holds IDs and a name for both batsmen of a partnership,
     * with their runs and balls, plus two Double over bounds and two ordering-style Integers.
     */
    public static class PartnershipScoresItem{
        public Integer getMatchID() {
            return matchID;
        }

        public void setMatchID(Integer matchID) {
            this.matchID = matchID;
        }

        public Integer getBattingTeamID() {
            return battingTeamID;
        }

        public void setBattingTeamID(Integer battingTeamID) {
            this.battingTeamID = battingTeamID;
        }

        public Integer getInningsNo() {
            return inningsNo;
        }

        public void setInningsNo(Integer inningsNo) {
            this.inningsNo = inningsNo;
        }

        public String getStrikerID() {
            return strikerID;
        }

        public void setStrikerID(String strikerID) {
            this.strikerID = strikerID;
        }

        /**
         * Text from the key Striker, kept next to strikerID.
         */
        public String getStriker() {
            return striker;
        }

        public void setStriker(String striker) {
            this.striker = striker;
        }

        public String getNonStrikerID() {
            return nonStrikerID;
        }

        public void setNonStrikerID(String nonStrikerID) {
            this.nonStrikerID = nonStrikerID;
        }

        /**
         * Read as sent, not recomputed from strikerRuns, nonStrikerRuns and extras. A row with 30,
         * 18 and 2 adds up to 50, but this getter returns whatever total the payload states.
         */
        public Integer getPartnershipTotal() {
            return partnershipTotal;
        }

        public void setPartnershipTotal(Integer partnershipTotal) {
            this.partnershipTotal = partnershipTotal;
        }

        public Integer getStrikerRuns() {
            return strikerRuns;
        }

        public void setStrikerRuns(Integer strikerRuns) {
            this.strikerRuns = strikerRuns;
        }

        public Integer getStrikerBalls() {
            return strikerBalls;
        }

        public void setStrikerBalls(Integer strikerBalls) {
            this.strikerBalls = strikerBalls;
        }

        public Integer getExtras() {
            return extras;
        }

        public void setExtras(Integer extras) {
            this.extras = extras;
        }

        public Integer getNonStrikerRuns() {
            return nonStrikerRuns;
        }

        public void setNonStrikerRuns(Integer nonStrikerRuns) {
            this.nonStrikerRuns = nonStrikerRuns;
        }

        public Integer getNonStrikerBalls() {
            return nonStrikerBalls;
        }

        public void setNonStrikerBalls(Integer nonStrikerBalls) {
            this.nonStrikerBalls = nonStrikerBalls;
        }

        /**
         * A Double, read from MatchMaxOver, alongside matchMinOver.
         */
        public Double getMatchMaxOver() {
            return matchMaxOver;
        }

        public void setMatchMaxOver(Double matchMaxOver) {
            this.matchMaxOver = matchMaxOver;
        }

        public Double getMatchMinOver() {
            return matchMinOver;
        }

        public void setMatchMinOver(Double matchMinOver) {
            this.matchMinOver = matchMinOver;
        }

        public String getNonStriker() {
            return nonStriker;
        }

        public void setNonStriker(String nonStriker) {
            this.nonStriker = nonStriker;
        }

        /**
         * Filled from the key shown on its field, which is not a plain identifier. A payload
         * without that exact key leaves it null.
         */
        public Integer getCounter() {
            return counter;
        }

        public void setCounter(Integer counter) {
            this.counter = counter;
        }

        /**
         * Integer from RowNumber. The list is not reordered by it here.
         */
        public Integer getRowNumber() {
            return rowNumber;
        }

        public void setRowNumber(Integer rowNumber) {
            this.rowNumber = rowNumber;
        }


        @SerializedName("MatchID")
        private Integer matchID;
        @SerializedName("BattingTeamID")
        private Integer battingTeamID;
        @SerializedName("InningsNo")
        private Integer inningsNo;
        @SerializedName("StrikerID")
        private String strikerID;
        @SerializedName("Striker")
        private String striker;
        @SerializedName("NonStrikerID")
        private String nonStrikerID;
        @SerializedName("PartnershipTotal")
        private Integer partnershipTotal;
        @SerializedName("StrikerRuns")
        private Integer strikerRuns;
        @SerializedName("StrikerBalls")
        private Integer strikerBalls;
        @SerializedName("Extras")
        private Integer extras;
        @SerializedName("NonStrikerRuns")
        private Integer nonStrikerRuns;
        @SerializedName("NonStrikerBalls")
        private Integer nonStrikerBalls;
        @SerializedName("MatchMaxOver")
        private Double matchMaxOver;
        @SerializedName("MatchMinOver")
        private Double matchMinOver;
        @SerializedName("NonStriker")
        private String nonStriker;

        /**
         * Gson matches this annotation text character for character, including the @, the spaces
         * and the :=. Renaming the Java field does no harm, but editing this string changes which
         * key fills it.
         */
        @SerializedName("@I := 0")
        private Integer counter;
        /**
         * Integer from RowNumber, independent of counter.
         */
        @SerializedName("RowNumber")
        private Integer rowNumber;
    }

    /**
     * Row type for WagonWheel. Position comes as two Doubles, fielderAngle and fielderLengthRatio.
     * IsFour and IsSix are Integers here, whereas OverHistoryItem stores keys of the same names as
     * Strings.
     */
    public static class WagonWheelItem{
        public String getBallID() {
            return ballID;
        }

        public void setBallID(String ballID) {
            this.ballID = ballID;
        }

        public String getStrikerID() {
            return strikerID;
        }

        public void setStrikerID(String strikerID) {
            this.strikerID = strikerID;
        }

        public String getBowlerID() {
            return bowlerID;
        }

        public void setBowlerID(String bowlerID) {
            this.bowlerID = bowlerID;
        }

        /**
         * Returned as parsed. This class applies no unit conversion, so the caller must match the
         * payload's unit before using trigonometric functions.
         */
        public Double getFielderAngle() {
            return fielderAngle;
        }

        public void setFielderAngle(Double fielderAngle) {
            this.fielderAngle = fielderAngle;
        }

        /**
         * A Double, passed through without scaling.
         */
        public Double getFielderLengthRatio() {
            return fielderLengthRatio;
        }

        public void setFielderLengthRatio(Double fielderLengthRatio) {
            this.fielderLengthRatio = fielderLengthRatio;
        }

        public Integer getRuns() {
            return runs;
        }

        public void setRuns(Integer runs) {
            this.runs = runs;
        }

        /**
         * An Integer here. A test such as Integer.valueOf(1).equals(getIsFour()) avoids the
         * NullPointerException that getIsFour() == 1 throws when the value is null.
         */
        public Integer getIsFour() {
            return isFour;
        }

        public void setIsFour(Integer isFour) {
            this.isFour = isFour;
        }

        public Integer getIsSix() {
            return isSix;
        }

        public void setIsSix(Integer isSix) {
            this.isSix = isSix;
        }

        /**
         * Text from BatType, returned unchanged.
         */
        public String getBatType() {
            return batType;
        }

        public void setBatType(String batType) {
            this.batType = batType;
        }

        @SerializedName("BallID")
        private String ballID;
        @SerializedName("StrikerID")
        private String strikerID;
        @SerializedName("BowlerID")
        private String bowlerID;
        /**
         * Quoted numbers such as "45.0" are also accepted by Gson for this Double field, but
         * non-numeric text fails the parse.
         */
        @SerializedName("FielderAngle")
        private Double fielderAngle;
        @SerializedName("FielderLengthRatio")
        private Double fielderLengthRatio;
        @SerializedName("Runs")
        private Integer runs;
        @SerializedName("IsFour")
        private Integer isFour;
        @SerializedName("IsSix")
        private Integer isSix;
        @SerializedName("BatType")
        private String batType;
    }

    /**
     * Row type for FallOfWickets. The typing is mixed: matchID and teamID are Strings, inningsNo
     * and fallWickets are Integers, and score and overs are text.
     */
    public static class FallOfWicketsItem{
        public String getMatchID() {
            return matchID;
        }

        public void setMatchID(String matchID) {
            this.matchID = matchID;
        }

        public Integer getInningsNo() {
            return inningsNo;
        }

        public void setInningsNo(Integer inningsNo) {
            this.inningsNo = inningsNo;
        }

        public String getTeamID() {
            return teamID;
        }

        public void setTeamID(String teamID) {
            this.teamID = teamID;
        }

        public String getPlayerID() {
            return playerID;
        }

        public void setPlayerID(String playerID) {
            this.playerID = playerID;
        }

        public String getPlayerName() {
            return playerName;
        }

        public void setPlayerName(String playerName) {
            this.playerName = playerName;
        }

        /**
         * Score and FallScore are separate keys, and neither is derived from the other here.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getFallScore() {
            return fallScore;
        }

        public void setFallScore(String fallScore) {
            this.fallScore = fallScore;
        }

        /**
         * An Integer here, while ExtrasItem reads its FallWickets key as a String.
         */
        public Integer getFallWickets() {
            return fallWickets;
        }

        public void setFallWickets(Integer fallWickets) {
            this.fallWickets = fallWickets;
        }

        /**
         * Text from FallOvers, returned without parsing.
         */
        public String getFallOvers() {
            return fallOvers;
        }

        public void setFallOvers(String fallOvers) {
            this.fallOvers = fallOvers;
        }

        @SerializedName("MatchID")
        private String matchID;
        @SerializedName("InningsNo")
        private Integer inningsNo;
        @SerializedName("TeamID")
        private String teamID;
        @SerializedName("PlayerID")
        private String playerID;
        @SerializedName("PlayerName")
        private String playerName;
        @SerializedName("Score")
        private String score;
        @SerializedName("FallScore")
        private String fallScore;
        @SerializedName("FallWickets")
        private Integer fallWickets;
        @SerializedName("FallOvers")
        private String fallOvers;
    }

    /**
     * Row type for the Extras list of an innings. Everything except inningsNo and
     * maxPartnerShipRuns is a String. The getter on Innings2Item returns a List, so reading get(0)
     * needs an emptiness check: get(0) on an empty list throws IndexOutOfBoundsException.
     */
    public static class ExtrasItem{
        public String getMatchID() {
            return matchID;
        }

        public void setMatchID(String matchID) {
            this.matchID = matchID;
        }

        public Integer getInningsNo() {
            return inningsNo;
        }

        public void setInningsNo(Integer inningsNo) {
            this.inningsNo = inningsNo;
        }

        public String getTeamID() {
            return teamID;
        }

        public void setTeamID(String teamID) {
            this.teamID = teamID;
        }

        /**
         * Text of Total. Parse it before doing arithmetic.
         */
        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Not summed here from byes, legByes, noBalls, wides and penalty. Components of "1", "2",
         * "0", "3" and "0" add up to 6, but this getter returns only what the payload sent.
         */
        public String getTotalExtras() {
            return totalExtras;
        }

        public void setTotalExtras(String totalExtras) {
            this.totalExtras = totalExtras;
        }

        public String getByes() {
            return byes;
        }

        public void setByes(String byes) {
            this.byes = byes;
        }

        public String getLegByes() {
            return legByes;
        }

        public void setLegByes(String legByes) {
            this.legByes = legByes;
        }

        public String getNoBalls() {
            return noBalls;
        }

        public void setNoBalls(String noBalls) {
            this.noBalls = noBalls;
        }

        public String getWides() {
            return wides;
        }

        public void setWides(String wides) {
            this.wides = wides;
        }

        public String getPenalty() {
            return penalty;
        }

        public void setPenalty(String penalty) {
            this.penalty = penalty;
        }

        /**
         * Text from CurrentRunRate, not computed from total and overs.
         */
        public String getCurrentRunRate() {
            return currentRunRate;
        }

        public void setCurrentRunRate(String currentRunRate) {
            this.currentRunRate = currentRunRate;
        }

        /**
         * Fall-related keys recur here as text, while FallOfWicketsItem types FallWickets as an
         * Integer.
         */
        public String getFallScore() {
            return fallScore;
        }

        public void setFallScore(String fallScore) {
            this.fallScore = fallScore;
        }

        public String getFallWickets() {
            return fallWickets;
        }

        public void setFallWickets(String fallWickets) {
            this.fallWickets = fallWickets;
        }

        public String getFallOvers() {
            return fallOvers;
        }

        public void setFallOvers(String fallOvers) {
            this.fallOvers = fallOvers;
        }

        /**
         * Team names travel in this row. The other row types carry only team IDs.
         */
        public String getBattingTeamName() {
            return battingTeamName;
        }

        public void setBattingTeamName(String battingTeamName) {
            this.battingTeamName = battingTeamName;
        }

        public String getBowlingTeamName() {
            return bowlingTeamName;
        }

        public void setBowlingTeamName(String bowlingTeamName) {
            this.bowlingTeamName = bowlingTeamName;
        }

        /**
         * One of the two Integer fields in this type.
         */
        public Integer getMaxPartnerShipRuns() {
            return maxPartnerShipRuns;
        }

        public void setMaxPartnerShipRuns(Integer maxPartnerShipRuns) {
            this.maxPartnerShipRuns = maxPartnerShipRuns;
        }

        @SerializedName("MatchID")
        private String matchID;
        @SerializedName("InningsNo")
        private Integer inningsNo;
        @SerializedName("TeamID")
        private String teamID;
        @SerializedName("Total")
        private String total;
        @SerializedName("TotalExtras")
        private String totalExtras;
        @SerializedName("Byes")
        private String byes;
        @SerializedName("LegByes")
        private String legByes;
        @SerializedName("NoBalls")
        private String noBalls;
        @SerializedName("Wides")
        private String wides;
        @SerializedName("Penalty")
        private String penalty;
        @SerializedName("CurrentRunRate")
        private String currentRunRate;
        @SerializedName("FallScore")
        private String fallScore;
        @SerializedName("FallWickets")
        private String fallWickets;
        @SerializedName("FallOvers")
        private String fallOvers;
        @SerializedName("BattingTeamName")
        private String battingTeamName;
        @SerializedName("BowlingTeamName")
        private String bowlingTeamName;
        /**
         * The key is spelled MaxPartnerShipRuns, with a capital S inside, and must match the
         * payload exactly.
         */
        @SerializedName("MaxPartnerShipRuns")
        private Integer maxPartnerShipRuns;
    }

    /**
     * Row type for BattingCard. Counts are Integers, while percentages, frequencies and strike
     * rate are text. It holds two player-ID fields read from different keys.
     */
    public static class BattingCardItem{
        public Integer getMatchID() {
            return matchID;
        }

        public void setMatchID(Integer matchID) {
            this.matchID = matchID;
        }

        public Integer getInningsNo() {
            return inningsNo;
        }

        public void setInningsNo(Integer inningsNo) {
            this.inningsNo = inningsNo;
        }

        public Integer getTeamID() {
            return teamID;
        }

        public void setTeamID(Integer teamID) {
            this.teamID = teamID;
        }

        /**
         * A String from PlayerID, separate from the Integer playerId read from PLAYER_ID. Either
         * can be set while the other is null.
         */
        public String getPlayerID() {
            return playerID;
        }

        public void setPlayerID(String playerID) {
            this.playerID = playerID;
        }

        public String getPlayerName() {
            return playerName;
        }

        public void setPlayerName(String playerName) {
            this.playerName = playerName;
        }

        public String getPlayerShortName() {
            return playerShortName;
        }

        public void setPlayerShortName(String playerShortName) {
            this.playerShortName = playerShortName;
        }

        public String getPlayerImage() {
            return playerImage;
        }

        public void setPlayerImage(String playerImage) {
            this.playerImage = playerImage;
        }

        /**
         * PlayingOrder and MatchPlayingOrder are separate Integers, and this class does not sort
         * rows by either.
         */
        public Integer getPlayingOrder() {
            return playingOrder;
        }

        public void setPlayingOrder(Integer playingOrder) {
            this.playingOrder = playingOrder;
        }

        public Integer getMatchPlayingOrder() {
            return matchPlayingOrder;
        }

        public void setMatchPlayingOrder(Integer matchPlayingOrder) {
            this.matchPlayingOrder = matchPlayingOrder;
        }

        public String getBowlerName() {
            return bowlerName;
        }

        public void setBowlerName(String bowlerName) {
            this.bowlerName = bowlerName;
        }

        public String getOutDesc() {
            return outDesc;
        }

        public void setOutDesc(String outDesc) {
            this.outDesc = outDesc;
        }

        public String getShortOutDesc() {
            return shortOutDesc;
        }

        public void setShortOutDesc(String shortOutDesc) {
            this.shortOutDesc = shortOutDesc;
        }

        public Integer getRuns() {
            return runs;
        }

        public void setRuns(Integer runs) {
            this.runs = runs;
        }

        /**
         * The key is Balls here, whereas BattingheaItemheadItem uses BallsFaced.
         */
        public Integer getBalls() {
            return balls;
        }

        public void setBalls(Integer balls) {
            this.balls = balls;
        }

        public Integer getDotBalls() {
            return dotBalls;
        }

        public void setDotBalls(Integer dotBalls) {
            this.dotBalls = dotBalls;
        }

        /**
         * Text from DotBallPercentage. The head rows use DBPercent instead.
         */
        public String getDotBallPercentage() {
            return dotBallPercentage;
        }

        public void setDotBallPercentage(String dotBallPercentage) {
            this.dotBallPercentage = dotBallPercentage;
        }

        public String getDotBallFrequency() {
            return dotBallFrequency;
        }

        public void setDotBallFrequency(String dotBallFrequency) {
            this.dotBallFrequency = dotBallFrequency;
        }

        public Integer getOnes() {
            return ones;
        }

        public void setOnes(Integer ones) {
            this.ones = ones;
        }

        public Integer getTwos() {
            return twos;
        }

        public void setTwos(Integer twos) {
            this.twos = twos;
        }

        public Integer getThrees() {
            return threes;
        }

        public void setThrees(Integer threes) {
            this.threes = threes;
        }

        public Integer getFours() {
            return fours;
        }

        public void setFours(Integer fours) {
            this.fours = fours;
        }

        public Integer getSixes() {
            return sixes;
        }

        public void setSixes(Integer sixes) {
            this.sixes = sixes;
        }

        /**
         * This type uses the full names BoundaryPercentage and BoundaryFrequency, where other
         * types use BdryPercent and BdryFreq.
         */
        public String getBoundaryPercentage() {
            return boundaryPercentage;
        }

        public void setBoundaryPercentage(String boundaryPercentage) {
            this.boundaryPercentage = boundaryPercentage;
        }

        public String getBoundaryFrequency() {
            return boundaryFrequency;
        }

        public void setBoundaryFrequency(String boundaryFrequency) {
            this.boundaryFrequency = boundaryFrequency;
        }

        public String getStrikeRate() {
            return strikeRate;
        }

        public void setStrikeRate(String strikeRate) {
            this.strikeRate = strikeRate;
        }

        /**
         * Integer from MinOver, alongside minStrikerOver.
         */
        public Integer getMinOver() {
            return minOver;
        }

        public void setMinOver(Integer minOver) {
            this.minOver = minOver;
        }

        public Integer getMinStrikerOver() {
            return minStrikerOver;
        }

        public void setMinStrikerOver(Integer minStrikerOver) {
            this.minStrikerOver = minStrikerOver;
        }

        /**
         * Integer from WicketNo, which is null for rows whose key is absent.
         */
        public Integer getWicketNo() {
            return wicketNo;
        }

        public void setWicketNo(Integer wicketNo) {
            this.wicketNo = wicketNo;
        }

        /**
         * AgainstFast and AgainstSpin are Integers, and their percentages are text from separate
         * keys.
         */
        public Integer getAgainstFast() {
            return againstFast;
        }

        public void setAgainstFast(Integer againstFast) {
            this.againstFast = againstFast;
        }

        public Integer getAgainstSpin() {
            return againstSpin;
        }

        public void setAgainstSpin(Integer againstSpin) {
            this.againstSpin = againstSpin;
        }

        public String getAgainstFastPercent() {
            return againstFastPercent;
        }

        public void setAgainstFastPercent(String againstFastPercent) {
            this.againstFastPercent = againstFastPercent;
        }

        public String getAgainstSpinPercent() {
            return againstSpinPercent;
        }

        public void setAgainstSpinPercent(String againstSpinPercent) {
            this.againstSpinPercent = againstSpinPercent;
        }

        /**
         * An Integer read from PLAYER_ID, distinct from the String getPlayerID. Pick the one the
         * caller's data actually fills.
         */
        public Integer getPlayerId() {
            return playerId;
        }

        public void setPlayerId(Integer playerId) {
            this.playerId = playerId;
        }

        @SerializedName("MatchID")
        private Integer matchID;
        @SerializedName("InningsNo")
        private Integer inningsNo;
        @SerializedName("TeamID")
        private Integer teamID;
        /**
         * This key differs from PLAYER_ID below, so both fields can coexist without a clash.
         */
        @SerializedName("PlayerID")
        private String playerID;
        @SerializedName("PlayerName")
        private String playerName;
        @SerializedName("PlayerShortName")
        private String playerShortName;
        @SerializedName("PlayerImage")
        private String playerImage;
        @SerializedName("PlayingOrder")
        private Integer playingOrder;
        @SerializedName("MatchPlayingOrder")
        private Integer matchPlayingOrder;
        @SerializedName("BowlerName")
        private String bowlerName;
        @SerializedName("OutDesc")
        private String outDesc;
        @SerializedName("ShortOutDesc")
        private String shortOutDesc;
        @SerializedName("Runs")
        private Integer runs;
        @SerializedName("Balls")
        private Integer balls;
        @SerializedName("DotBalls")
        private Integer dotBalls;
        @SerializedName("DotBallPercentage")
        private String dotBallPercentage;
        @SerializedName("DotBallFrequency")
        private String dotBallFrequency;
        @SerializedName("Ones")
        private Integer ones;
        @SerializedName("Twos")
        private Integer twos;
        @SerializedName("Threes")
        private Integer threes;
        @SerializedName("Fours")
        private Integer fours;
        @SerializedName("Sixes")
        private Integer sixes;
        @SerializedName("BoundaryPercentage")
        private String boundaryPercentage;
        @SerializedName("BoundaryFrequency")
        private String boundaryFrequency;
        @SerializedName("StrikeRate")
        private String strikeRate;
        @SerializedName("MinOver")
        private Integer minOver;
        @SerializedName("MinStrikerOver")
        private Integer minStrikerOver;
        @SerializedName("WicketNo")
        private Integer wicketNo;
        @SerializedName("AgainstFast")
        private Integer againstFast;
        @SerializedName("AgainstSpin")
        private Integer againstSpin;
        @SerializedName("AgainstFastPercent")
        private String againstFastPercent;
        @SerializedName("AgainstSpinPercent")
        private String againstSpinPercent;
        /**
         * The only upper-case snake-style key in this type, matched exactly.
         */
        @SerializedName("PLAYER_ID")
        private Integer playerId;
    }

    /**
     * Per-innings holder with thirteen lists, one per JSON table key. Gson builds each list as a
     * new ArrayList of the matching row type. A key that is absent leaves its list null rather
     * than empty.
     */
    public static class Innings2Item{
        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through it
         * changes this object for every later reader.
         */
        public List<BattingCardItem> getBattingCard() {
            return battingCard;
        }

        /**
         * Stores the given reference as is. Later changes to the caller's list show up here too,
         * and null is accepted.
         */
        public void setBattingCard(List<BattingCardItem> battingCard) {
            this.battingCard = battingCard;
        }

        /**
         * A list of ExtrasItem rows, which is unrelated to the Extras values held inside
         * OverHistoryItem and PartnershipScoresItem.
         */
        public List<ExtrasItem> getExtras() {
            return extras;
        }

        public void setExtras(List<ExtrasItem> extras) {
            this.extras = extras;
        }

        public List<FallOfWicketsItem> getFallOfWickets() {
            return fallOfWickets;
        }

        public void setFallOfWickets(List<FallOfWicketsItem> fallOfWickets) {
            this.fallOfWickets = fallOfWickets;
        }

        public List<WagonWheelItem> getWagonWheel() {
            return wagonWheel;
        }

        public void setWagonWheel(List<WagonWheelItem> wagonWheel) {
            this.wagonWheel = wagonWheel;
        }

        public List<PartnershipScoresItem> getPartnershipScores() {
            return partnershipScores;
        }

        public void setPartnershipScores(List<PartnershipScoresItem> partnershipScores) {
            this.partnershipScores = partnershipScores;
        }

        public List<PartnershipBreakItem> getPartnershipBreak() {
            return partnershipBreak;
        }

        public void setPartnershipBreak(List<PartnershipBreakItem> partnershipBreak) {
            this.partnershipBreak = partnershipBreak;
        }

        public List<BowlingCardItem> getBowlingCard() {
            return bowlingCard;
        }

        public void setBowlingCard(List<BowlingCardItem> bowlingCard) {
            this.bowlingCard = bowlingCard;
        }

        public List<ManhattanGraphItem> getManhattanGraph() {
            return manhattanGraph;
        }

        public void setManhattanGraph(List<ManhattanGraphItem> manhattanGraph) {
            this.manhattanGraph = manhattanGraph;
        }

        public List<ManhattanWicketsItem> getManhattanWickets() {
            return manhattanWickets;
        }

        public void setManhattanWickets(List<ManhattanWicketsItem> manhattanWickets) {
            this.manhattanWickets = manhattanWickets;
        }

        /**
         * Often the longest list, since each OverHistoryItem has about seventy text keys. It is
         * null when OverHistory is absent.
         */
        public List<OverHistoryItem> getOverHistory() {
            return overHistory;
        }

        public void setOverHistory(List<OverHistoryItem> overHistory) {
            this.overHistory = overHistory;
        }

        public List<WagonWheelSummaryItem> getWagonWheelSummary() {
            return wagonWheelSummary;
        }

        public void setWagonWheelSummary(List<WagonWheelSummaryItem> wagonWheelSummary) {
            this.wagonWheelSummary = wagonWheelSummary;
        }

        /**
         * Reads the list filled from the lowercase key battingheaItemhead.
         */
        public List<BattingheaItemheadItem> getBattingheaItemhead() {
            return battingheaItemhead;
        }

        public void setBattingheaItemhead(List<BattingheaItemheadItem> battingheaItemhead) {
            this.battingheaItemhead = battingheaItemhead;
        }

        public List<BowlingheaItemheadItem> getBowlingheaItemhead() {
            return bowlingheaItemhead;
        }

        public void setBowlingheaItemhead(List<BowlingheaItemheadItem> bowlingheaItemhead) {
            this.bowlingheaItemhead = bowlingheaItemhead;
        }

        /**
         * Table keys start with a capital, except the two head lists at the end.
         */
        @SerializedName("BattingCard")
        private List<BattingCardItem> battingCard;
        @SerializedName("Extras")
        private List<ExtrasItem> extras;
        @SerializedName("FallOfWickets")
        private List<FallOfWicketsItem> fallOfWickets;
        @SerializedName("WagonWheel")
        private List<WagonWheelItem> wagonWheel;
        @SerializedName("PartnershipScores")
        private List<PartnershipScoresItem> partnershipScores;
        @SerializedName("PartnershipBreak")
        private List<PartnershipBreakItem> partnershipBreak;
        @SerializedName("BowlingCard")
        private List<BowlingCardItem> bowlingCard;
        @SerializedName("ManhattanGraph")
        private List<ManhattanGraphItem> manhattanGraph;
        @SerializedName("ManhattanWickets")
        private List<ManhattanWicketsItem> manhattanWickets;
        @SerializedName("OverHistory")
        private List<OverHistoryItem> overHistory;
        @SerializedName("WagonWheelSummary")
        private List<WagonWheelSummaryItem> wagonWheelSummary;
        /**
         * This key begins in lowercase, unlike the other table keys. Matching is case-sensitive,
         * so BattingheaItemhead in a payload would leave this null.
         */
        @SerializedName("battingheaItemhead")
        private List<BattingheaItemheadItem> battingheaItemhead;
        /**
         * Last table. Its rows are BowlingheaItemheadItem objects, and it stays null when the
         * lowercase key bowlingheaItemhead is missing.
         */
        @SerializedName("bowlingheaItemhead")
        private List<BowlingheaItemheadItem> bowlingheaItemhead;
    }
}
