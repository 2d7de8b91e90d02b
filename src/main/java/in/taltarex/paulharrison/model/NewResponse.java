/*
 * Describes, for Gson, the JSON reply that carries one innings of cricket data: batting and
 * bowling cards, head-to-head figures, ball-by-ball over history, wagon wheel, Manhattan chart,
 * partnerships, fall of wickets and extras. Gson reads the reply into NewResponse, which holds one
 * Innings2DTO, and that object holds one list per section, with each element built as one of the
 * nested DTO classes. Each field is bound to its JSON key by @SerializedName, so Java field names
 * may change but the annotation strings must match the server keys exactly, case included. The
 * classes hold only private fields, which Gson fills by reflection, and any key absent from the
 * reply leaves its field null.
 */
package in.taltarex.paulharrison.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the reply. The only mapped key is "Innings2", and Gson skips any other top-level keys.
 * If "Innings2" is absent or null, innings2 stays null, so callers must check it before reaching
 * any section.
 */
public class NewResponse {

    @SerializedName("Innings2")
    private Innings2DTO innings2;

    /**
     * Holds one list per innings section, each read from a JSON array. An empty array yields an
     * empty list, while a missing key or JSON null leaves the field null, so readers must handle
     * both cases. Gson takes the element class from each List's generic type, so changing that
     * type changes how every entry in the section is parsed.
     */
    public static class Innings2DTO {
        @SerializedName("bowlingheadtohead")
        private List<BowlingheadtoheadDTO> bowlingheadtohead;
        @SerializedName("battingheadtohead")
        private List<BattingheadtoheadDTO> battingheadtohead;
        @SerializedName("WagonWheelSummary")
        private List<WagonWheelSummaryDTO> wagonWheelSummary;
        @SerializedName("OverHistory")
        private List<OverHistoryDTO> overHistory;
        @SerializedName("ManhattanWickets")
        private List<ManhattanWicketsDTO> manhattanWickets;
        @SerializedName("ManhattanGraph")
        private List<ManhattanGraphDTO> manhattanGraph;
        @SerializedName("BowlingCard")
        private List<BowlingCardDTO> bowlingCard;
        @SerializedName("PartnershipBreak")
        private List<PartnershipBreakDTO> partnershipBreak;
        @SerializedName("PartnershipScores")
        private List<PartnershipScoresDTO> partnershipScores;
        @SerializedName("WagonWheel")
        private List<WagonWheelDTO> wagonWheel;
        @SerializedName("FallOfWickets")
        private List<FallOfWicketsDTO> fallOfWickets;
        @SerializedName("Extras")
        private List<ExtrasDTO> extras;
        @SerializedName("BattingCard")
        private List<BattingCardDTO> battingCard;

        /**
         * Each entry pairs a bowler (BowlerID, BowlerName) with a striker (StrikerID, BatsManName)
         * and carries their figures. Every value, counts and rates alike, is a String. Gson
         * accepts a JSON number into a String field, so a count such as 12 arrives as "12" and
         * must be parsed before any arithmetic.
         */
        public static class BowlingheadtoheadDTO {
            @SerializedName("MatchID")
            private String matchID;
            @SerializedName("BowlerID")
            private String bowlerID;
            @SerializedName("BowlerName")
            private String bowlerName;
            @SerializedName("StrikerID")
            private String strikerID;
            @SerializedName("Ones")
            private String ones;
            /**
             * This section's key is "Twoes", while BattingheadtoheadDTO and the other sections use
             * "Twos". The annotation must match the key sent for this section, so changing it to
             * the common spelling would leave this field null if the reply still sends "Twoes".
             */
            @SerializedName("Twoes")
            private String twoes;
            @SerializedName("Threes")
            private String threes;
            @SerializedName("BowledOutsDone")
            private String bowledOutsDone;
            @SerializedName("Bdry4")
            private String bdry4;
            @SerializedName("Bdry6")
            private String bdry6;
            @SerializedName("Wickets")
            private String wickets;
            @SerializedName("DotBallsBowled")
            private String dotBallsBowled;
            @SerializedName("TotalRunsConceded")
            private String totalRunsConceded;
            /**
             * TotalLegalBallsBowled is a String here but an Integer in BowlingCardDTO, so the same
             * statistic needs different handling depending on the section it came from.
             */
            @SerializedName("TotalLegalBallsBowled")
            private String totalLegalBallsBowled;
            @SerializedName("BowlingDotBallFrequency")
            private String bowlingDotBallFrequency;
            @SerializedName("BowlingDotBallPercentage")
            private String bowlingDotBallPercentage;
            @SerializedName("ScoringBalls")
            private String scoringBalls;
            @SerializedName("NoBalls")
            private String noBalls;
            @SerializedName("Wides")
            private String wides;
            /**
             * Average, economy and strike rate arrive as text too. A String field accepts any
             * value, so an empty or non-numeric figure causes no error during deserialization and
             * only fails when a caller parses it.
             */
            @SerializedName("BowlingAverage")
            private String bowlingAverage;
            @SerializedName("EconomyRate")
            private String economyRate;
            @SerializedName("BowlingSR")
            private String bowlingSR;
            @SerializedName("BowlingBdryPercentage")
            private String bowlingBdryPercentage;
            @SerializedName("BowlingBdryFrequency")
            private String bowlingBdryFrequency;
            @SerializedName("BatsManName")
            private String batsManName;
            @SerializedName("RunOutsDone")
            private String runOutsDone;
            @SerializedName("StumpingsDone")
            private String stumpingsDone;
            @SerializedName("KPI")
            private String kpi;
        }

        /**
         * Each entry pairs a batsman (BatsManID, BatsManName) with a bowler (BowlerID,
         * BowlerName). As in BowlingheadtoheadDTO, every figure, including Runs and BallsFaced, is
         * a String and must be parsed before use as a number.
         */
        public static class BattingheadtoheadDTO {
            @SerializedName("BatsManID")
            private String batsManID;
            @SerializedName("BatsManName")
            private String batsManName;
            @SerializedName("BowlerID")
            private String bowlerID;
            @SerializedName("BowlerName")
            private String bowlerName;
            @SerializedName("Runs")
            private String runs;
            @SerializedName("BallsFaced")
            private String ballsFaced;
            @SerializedName("StrikeRate")
            private String strikeRate;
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
            @SerializedName("DotBalls")
            private String dotBalls;
            @SerializedName("BdryPercent")
            private String bdryPercent;
            @SerializedName("BdryFreq")
            private String bdryFreq;
            @SerializedName("DBPercent")
            private String dBPercent;
            @SerializedName("DotBallFrequency")
            private String dotBallFrequency;
            @SerializedName("WicketLost")
            private String wicketLost;
            @SerializedName("KPI")
            private String kpi;
            @SerializedName("TotalRuns")
            private String totalRuns;
            @SerializedName("RunsThroughExtras")
            private String runsThroughExtras;
            @SerializedName("ScoringBalls")
            private String scoringBalls;
            @SerializedName("RPSS")
            private String rpss;
        }

        /**
         * Unlike the head-to-head classes, these counts are Integer, so Gson accepts only whole
         * numbers here. A JSON 3 or the string "3" parses, but a fractional value such as 3.5 or
         * non-numeric text throws and fails deserialization of the whole reply.
         */
        public static class WagonWheelSummaryDTO {
            @SerializedName("InningsNo")
            private Integer inningsNo;
            @SerializedName("BattingTeamID")
            private Integer battingTeamID;
            /**
             * MatchID is an Integer here but a String in OverHistoryDTO, FallOfWicketsDTO and
             * ExtrasDTO. Matching rows across these sections by match therefore needs a conversion
             * such as String.valueOf or Integer.parseInt.
             */
            @SerializedName("MatchID")
            private Integer matchID;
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
         * Each entry describes a single ball, identified by BallID, OverNo and BallNo, with its
         * runs, players, commentary and event flags. OverNo is an Integer while BallNo and
         * ActualBallNo are Strings, so sorting balls by BallNo as text would put "10" before "2"
         * unless the value is parsed first.
         */
        public static class OverHistoryDTO {
            @SerializedName("MatchID")
            private String matchID;
            @SerializedName("InningsNo")
            private Integer inningsNo;
            @SerializedName("BattingTeamID")
            private String battingTeamID;
            @SerializedName("TeamName")
            private String teamName;
            @SerializedName("BallID")
            private String ballID;
            @SerializedName("OverNo")
            private Integer overNo;
            @SerializedName("BallNo")
            private String ballNo;
            @SerializedName("ActualBallNo")
            private String actualBallNo;
            @SerializedName("BallRuns")
            private String ballRuns;
            @SerializedName("ActualRuns")
            private String actualRuns;
            @SerializedName("BatsManName")
            private String batsManName;
            @SerializedName("BowlerName")
            private String bowlerName;
            @SerializedName("ShotTypeID")
            private String shotTypeID;
            @SerializedName("ShotType")
            private String shotType;
            @SerializedName("Runs")
            private String runs;
            @SerializedName("BowlTypeID")
            private String bowlTypeID;
            @SerializedName("BowlTypeName")
            private String bowlTypeName;
            @SerializedName("PenaltyRuns")
            private String penaltyRuns;
            /**
             * Xpitch and Ypitch arrive as Strings and must be parsed before any numeric use.
             */
            @SerializedName("Xpitch")
            private String xpitch;
            @SerializedName("Ypitch")
            private String ypitch;
            @SerializedName("Day")
            private String day;
            /**
             * The upper-case key SESSION_NO maps to the camel-case field sessionNo. Only the
             * annotation string links the two, so it must keep the server's exact case.
             */
            @SerializedName("SESSION_NO")
            private String sessionNo;
            @SerializedName("TotalRuns")
            private String totalRuns;
            @SerializedName("StrikerID")
            private String strikerID;
            @SerializedName("NonStrikerID")
            private String nonStrikerID;
            @SerializedName("BowlerID")
            private String bowlerID;
            @SerializedName("BallName")
            private String ballName;
            @SerializedName("BowlerType")
            private String bowlerType;
            @SerializedName("Flag")
            private String flag;
            @SerializedName("RunsText")
            private String runsText;
            @SerializedName("UPDCommentry")
            private String uPDCommentry;
            @SerializedName("BCCheck")
            private String bCCheck;
            @SerializedName("CommentOver")
            private String commentOver;
            @SerializedName("BallUniqueID")
            private String ballUniqueID;
            @SerializedName("HatCheck")
            private String hatCheck;
            @SerializedName("FlagSet")
            private String flagSet;
            @SerializedName("Commentry")
            private String commentry;
            @SerializedName("VideoFile")
            private String videoFile;
            @SerializedName("Wickets")
            private String wickets;
            @SerializedName("TotalWickets")
            private String totalWickets;
            @SerializedName("FiveHaul")
            private String fiveHaul;
            @SerializedName("BallCount")
            private String ballCount;
            @SerializedName("OverImage")
            private String overImage;
            @SerializedName("OverName")
            private String overName;
            @SerializedName("SNO")
            private String sno;
            @SerializedName("OutBatsManID")
            private String outBatsManID;
            @SerializedName("Extras")
            private String extras;
            @SerializedName("WicketType")
            private String wicketType;
            @SerializedName("CommentStrikers")
            private String commentStrikers;
            /**
             * The Is* flags in this class are Strings, whereas WagonWheelDTO holds IsFour and
             * IsSix as Integers. Flags read here must be compared as text, not as numbers.
             */
            @SerializedName("IsBouncer")
            private String isBouncer;
            @SerializedName("IsWicket")
            private String isWicket;
            @SerializedName("IsMaiden")
            private String isMaiden;
            @SerializedName("RunRuns")
            private String runRuns;
            @SerializedName("IsNoBall")
            private String isNoBall;
            @SerializedName("IsHundred")
            private String isHundred;
            @SerializedName("IsWide")
            private String isWide;
            @SerializedName("IsLegBye")
            private String isLegBye;
            @SerializedName("IsExtra")
            private String isExtra;
            @SerializedName("IsBye")
            private String isBye;
            @SerializedName("IsDotball")
            private String isDotball;
            @SerializedName("IsHattrick")
            private String isHattrick;
            @SerializedName("IsFifty")
            private String isFifty;
            @SerializedName("IsBowlerWicket")
            private String isBowlerWicket;
            @SerializedName("IsSix")
            private String isSix;
            @SerializedName("IsFour")
            private String isFour;
            @SerializedName("IsTwoHundred")
            private String isTwoHundred;
            @SerializedName("IsOne")
            private String isOne;
            @SerializedName("IsTwo")
            private String isTwo;
            @SerializedName("IsThree")
            private String isThree;
            @SerializedName("NewCommentry")
            private String newCommentry;
            @SerializedName("IsFreeHit")
            private String isFreeHit;
        }

        /**
         * Each entry places a dismissal on the Manhattan chart by InningsNo and OverNo, with the
         * out batsman's runs and balls. OverNo is an Integer, like ManhattanGraphDTO.overNo, so
         * the two can be matched without conversion.
         */
        public static class ManhattanWicketsDTO {
            @SerializedName("InningsNo")
            private Integer inningsNo;
            @SerializedName("OverNo")
            private Integer overNo;
            @SerializedName("BatsmanBalls")
            private Integer batsmanBalls;
            @SerializedName("BatsmanRuns")
            private Integer batsmanRuns;
            @SerializedName("OutBatsman")
            private String outBatsman;
            @SerializedName("BattingTeamID")
            private Integer battingTeamID;
            @SerializedName("OutDesc")
            private String outDesc;
        }

        /**
         * Each entry carries per-over figures (OverRuns, Wickets, BowlerRuns) together with a
         * bowler. All the counts are Integer, so a fractional or non-numeric value in any of them
         * fails the whole parse.
         */
        public static class ManhattanGraphDTO {
            @SerializedName("InningsNo")
            private Integer inningsNo;
            @SerializedName("BowlerID")
            private String bowlerID;
            @SerializedName("Bowler")
            private String bowler;
            @SerializedName("OverNo")
            private Integer overNo;
            @SerializedName("OverRuns")
            private Integer overRuns;
            @SerializedName("Wickets")
            private Integer wickets;
            @SerializedName("BattingTeamID")
            private Integer battingTeamID;
            @SerializedName("BowlerRuns")
            private Integer bowlerRuns;
        }

        /**
         * A bowling-card row for one player. Overs and the counts are Integer and accept only
         * whole numbers, for example 4 but not 3.4. Economy is a Double and takes values such as
         * 7.5. Strike rate, frequency and percentage figures are Strings.
         */
        public static class BowlingCardDTO {
            @SerializedName("PlayerID")
            private String playerID;
            @SerializedName("PlayerName")
            private String playerName;
            @SerializedName("PlayerShortName")
            private String playerShortName;
            @SerializedName("PlayerImage")
            private String playerImage;
            @SerializedName("PlayerImageName")
            private String playerImageName;
            @SerializedName("MatchID")
            private Integer matchID;
            @SerializedName("InningsNo")
            private Integer inningsNo;
            @SerializedName("TeamID")
            private Integer teamID;
            @SerializedName("Overs")
            private Integer overs;
            @SerializedName("TotalLegalBallsBowled")
            private Integer totalLegalBallsBowled;
            @SerializedName("Maidens")
            private Integer maidens;
            @SerializedName("Runs")
            private Integer runs;
            @SerializedName("Wickets")
            private Integer wickets;
            @SerializedName("Economy")
            private Double economy;
            @SerializedName("BowlingOrder")
            private Integer bowlingOrder;
            @SerializedName("Wides")
            private Integer wides;
            @SerializedName("NoBalls")
            private Integer noBalls;
            @SerializedName("DotBalls")
            private Integer dotBalls;
            @SerializedName("ScoringBalls")
            private Integer scoringBalls;
            @SerializedName("DBFrequency")
            private String dBFrequency;
            @SerializedName("DBPercent")
            private String dBPercent;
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
            @SerializedName("StrikeRate")
            private String strikeRate;
            @SerializedName("BdryPercent")
            private String bdryPercent;
            @SerializedName("BdryFreq")
            private String bdryFreq;
            @SerializedName("FourPercent")
            private String fourPercent;
            @SerializedName("SixPercent")
            private String sixPercent;
        }

        /**
         * Each entry marks where a partnership ended, giving the wicket number, the over and the
         * out batsman. OverNo is a String here but an Integer in ManhattanWicketsDTO, so
         * cross-section lookups by over need a conversion.
         */
        public static class PartnershipBreakDTO {
            @SerializedName("InningsNo")
            private Integer inningsNo;
            @SerializedName("WicketNo")
            private Integer wicketNo;
            @SerializedName("OverNo")
            private String overNo;
            @SerializedName("OutBatsmanID")
            private String outBatsmanID;
            @SerializedName("WicketType")
            private String wicketType;
        }

        public static class PartnershipScoresDTO {
            @SerializedName("@I := 0")
            private Integer atIAssignment;
            @SerializedName("MatchID")
            private Integer matchID;
            @SerializedName("InningsNo")
            private Integer inningsNo;
            @SerializedName("BattingTeamID")
            private Integer battingTeamID;
            @SerializedName("RowNumber")
            private Integer rowNumber;
            @SerializedName("StrikerID")
            private String strikerID;
            @SerializedName("Striker")
            private String striker;
            @SerializedName("StrikerRuns")
            private Integer strikerRuns;
            @SerializedName("StrikerBalls")
            private Integer strikerBalls;
            @SerializedName("NonStrikerID")
            private String nonStrikerID;
            @SerializedName("NonStriker")
            private String nonStriker;
            @SerializedName("NonStrikerRuns")
            private Integer nonStrikerRuns;
            @SerializedName("NonStrikerBalls")
            private Integer nonStrikerBalls;
            /**
             * MatchMinOver and MatchMaxOver are Doubles, so an over value with a ball part such as
             * 12.3 is kept. An Integer field would reject it.
             */
            @SerializedName("MatchMinOver")
            private Double matchMinOver;
            @SerializedName("MatchMaxOver")
            private Double matchMaxOver;
            @SerializedName("PartnershipTotal")
            private Integer partnershipTotal;
            @SerializedName("Extras")
            private Integer extras;
        }

        /**
         * Each entry describes one ball by BallID and links it to a bowler (BowlerID) and a
         * striker (StrikerID). FielderAngle and FielderLengthRatio are Doubles, so fractional
         * values are kept.
         */
        public static class WagonWheelDTO {
            @SerializedName("BallID")
            private String ballID;
            @SerializedName("Runs")
            private Integer runs;
            /**
             * IsFour and IsSix are Integers here, unlike the String flags with the same keys in
             * OverHistoryDTO.
             */
            @SerializedName("IsFour")
            private Integer isFour;
            @SerializedName("IsSix")
            private Integer isSix;
            @SerializedName("BatType")
            private String batType;
            @SerializedName("BowlerID")
            private String bowlerID;
            @SerializedName("StrikerID")
            private String strikerID;
            @SerializedName("FielderAngle")
            private Double fielderAngle;
            @SerializedName("FielderLengthRatio")
            private Double fielderLengthRatio;
        }

        /**
         * FallScore, Score and FallOvers are Strings, while FallWickets is an Integer. ExtrasDTO
         * holds FallWickets as a String, so the same key has a different Java type in each of the
         * two sections and must be read per class.
         */
        public static class FallOfWicketsDTO {
            @SerializedName("MatchID")
            private String matchID;
            @SerializedName("InningsNo")
            private Integer inningsNo;
            @SerializedName("FallScore")
            private String fallScore;
            @SerializedName("FallWickets")
            private Integer fallWickets;
            @SerializedName("Score")
            private String score;
            @SerializedName("FallOvers")
            private String fallOvers;
            @SerializedName("PlayerID")
            private String playerID;
            @SerializedName("PlayerName")
            private String playerName;
            @SerializedName("TeamID")
            private String teamID;
        }

        /**
         * Byes, leg byes, wides, no-balls, totals, penalty, fall-of-wicket figures and run rate
         * are all Strings. MaxPartnerShipRuns is the only Integer in this class.
         */
        public static class ExtrasDTO {
            @SerializedName("MatchID")
            private String matchID;
            @SerializedName("InningsNo")
            private Integer inningsNo;
            @SerializedName("TeamID")
            private String teamID;
            @SerializedName("BattingTeamName")
            private String battingTeamName;
            @SerializedName("BowlingTeamName")
            private String bowlingTeamName;
            @SerializedName("Byes")
            private String byes;
            @SerializedName("LegByes")
            private String legByes;
            @SerializedName("Wides")
            private String wides;
            @SerializedName("NoBalls")
            private String noBalls;
            @SerializedName("Total")
            private String total;
            @SerializedName("TotalExtras")
            private String totalExtras;
            @SerializedName("Penalty")
            private String penalty;
            @SerializedName("FallScore")
            private String fallScore;
            @SerializedName("FallWickets")
            private String fallWickets;
            @SerializedName("FallOvers")
            private String fallOvers;
            @SerializedName("CurrentRunRate")
            private String currentRunRate;
            @SerializedName("MaxPartnerShipRuns")
            private Integer maxPartnerShipRuns;
        }

        /**
         * A batting-card row. Both "PLAYER_ID" (an Integer) and "PlayerID" (a String) are mapped.
         * Gson matches keys case-sensitively, so each field is set only from its own key, and a
         * reply carrying only one of them leaves the other null. Gson rejects a class in which two
         * fields share a serialized name, so these annotations must stay distinct.
         */
        public static class BattingCardDTO {
            @SerializedName("PLAYER_ID")
            private Integer playerId;
            @SerializedName("PlayerID")
            private String playerID;
            @SerializedName("PlayerName")
            private String playerName;
            @SerializedName("PlayerShortName")
            private String playerShortName;
            @SerializedName("PlayerImage")
            private String playerImage;
            @SerializedName("MatchID")
            private Integer matchID;
            @SerializedName("InningsNo")
            private Integer inningsNo;
            @SerializedName("Runs")
            private Integer runs;
            @SerializedName("Fours")
            private Integer fours;
            @SerializedName("Sixes")
            private Integer sixes;
            @SerializedName("StrikeRate")
            private String strikeRate;
            @SerializedName("Ones")
            private Integer ones;
            @SerializedName("Twos")
            private Integer twos;
            @SerializedName("Threes")
            private Integer threes;
            @SerializedName("Balls")
            private Integer balls;
            @SerializedName("DotBalls")
            private Integer dotBalls;
            @SerializedName("TeamID")
            private Integer teamID;
            @SerializedName("MatchPlayingOrder")
            private Integer matchPlayingOrder;
            @SerializedName("WicketNo")
            private Integer wicketNo;
            /**
             * AgainstSpin and AgainstFast are Integer counts, while their matching percentages
             * come as Strings in AgainstSpinPercent and AgainstFastPercent.
             */
            @SerializedName("AgainstSpin")
            private Integer againstSpin;
            @SerializedName("AgainstFast")
            private Integer againstFast;
            @SerializedName("DotBallPercentage")
            private String dotBallPercentage;
            @SerializedName("DotBallFrequency")
            private String dotBallFrequency;
            @SerializedName("OutDesc")
            private String outDesc;
            @SerializedName("ShortOutDesc")
            private String shortOutDesc;
            /**
             * PlayingOrder and MatchPlayingOrder are separate keys, both Integer, and each is
             * filled only from its own key.
             */
            @SerializedName("PlayingOrder")
            private Integer playingOrder;
            @SerializedName("BoundaryPercentage")
            private String boundaryPercentage;
            @SerializedName("BoundaryFrequency")
            private String boundaryFrequency;
            @SerializedName("AgainstSpinPercent")
            private String againstSpinPercent;
            @SerializedName("AgainstFastPercent")
            private String againstFastPercent;
            @SerializedName("BowlerName")
            private String bowlerName;
            /**
             * MinOver and MinStrikerOver are Integers, so they accept only whole over numbers,
             * unlike the Double MatchMinOver in PartnershipScoresDTO.
             */
            @SerializedName("MinOver")
            private Integer minOver;
            @SerializedName("MinStrikerOver")
            private Integer minStrikerOver;
        }
    }
}
