/*
 * Holds one match row read from JSON and lets a list of such rows be ordered by match day. Gson
 * fills each field from the key named in its @SerializedName. A Gson set to skip fields without
 * @Expose still reads every field except CompetitionName. Apart from compareTo and its helper,
 * each method just reads or writes one field, with no checks. Sorting parses MatchDate afresh on
 * each comparison, and no other field, including the GMT date and the match time, affects the
 * order.
 */
package in.taltarex.paulharrison.model.matchschedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Comparable by match day only. Collections.sort puts earlier days first and, being stable, keeps
 * rows of the same day in their incoming order relative to each other.
 */
public class ResultIPL implements Comparable<ResultIPL>, Serializable {

    /**
     * Defaults to 0 when the key is absent, since Gson leaves fields with no matching key at their
     * initial value.
     */
    @Expose
    @SerializedName("RowNo")
    private int RowNo;
    @Expose
    @SerializedName("CompetitionID")
    private String CompetitionID;
    @Expose
    @SerializedName("MatchID")
    private String MatchID;
    @Expose
    @SerializedName("GMTMatchTime")
    private String GMTMatchTime;
    @Expose
    @SerializedName("MatchTypeID")
    private String MatchTypeID;
    @Expose
    @SerializedName("MatchType")
    private String MatchType;
    @Expose
    @SerializedName("MatchStatus")
    private String MatchStatus;
    /**
     * compareTo reads this with the pattern dd MMM yyyy and English month abbreviations. A value
     * in any other layout, whether from the JSON or from setMatchDate, makes that row compare as 0
     * with every other.
     */
    @Expose
    @SerializedName("MatchDate")
    private String MatchDate;
    /**
     * Only stored; the ordering uses MatchDate, not this GMT value.
     */
    @Expose
    @SerializedName("GMTMatchDate")
    private String GMTMatchDate;
    @Expose
    @SerializedName("MatchName")
    private String MatchName;
    @Expose
    @SerializedName("MatchTime")
    private String MatchTime;
    /**
     * Kept as an int: Gson accepts a JSON number or a quoted number here, and a missing key leaves
     * 0.
     */
    @Expose
    @SerializedName("HomeTeamID")
    private int HomeTeamID;
    @Expose
    @SerializedName("AwayTeamID")
    private int AwayTeamID;
    @Expose
    @SerializedName("FirstBattingTeamID")
    private int FirstBattingTeamID;
    @Expose
    @SerializedName("FirstBattingTeamName")
    private String FirstBattingTeamName;
    /**
     * A String, unlike the int FirstBattingTeamID, so the two batting-side IDs can't be compared
     * without converting one of them.
     */
    @Expose
    @SerializedName("SecondBattingTeamID")
    private String SecondBattingTeamID;
    @Expose
    @SerializedName("SecondBattingTeamName")
    private String SecondBattingTeamName;
    @Expose
    @SerializedName("GroundID")
    private String GroundID;
    @Expose
    @SerializedName("GroundName")
    private String GroundName;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("Comments")
    private String Comments;
    @Expose
    @SerializedName("TossTeam")
    private String TossTeam;
    @Expose
    @SerializedName("TossDetails")
    private String TossDetails;
    @Expose
    @SerializedName("TossText")
    private String TossText;
    @Expose
    @SerializedName("Flag")
    private String Flag;
    @Expose
    @SerializedName("FirstBattingSummary")
    private String FirstBattingSummary;
    @Expose
    @SerializedName("SecondBattingSummary")
    private String SecondBattingSummary;
    @Expose
    @SerializedName("ClientMatchID")
    private String ClientMatchID;
    @Expose
    @SerializedName("MATCH_COMMENCE_START_DATE")
    private String MATCHCOMMENCESTARTDATE;
    private String CompetitionName;

    /**
     * The JSON key is capitalised while the field is not; only the annotation links them.
     */
    @Expose
    @SerializedName("RemainingBalls")
    private int remainingBalls;

    public int getRemainingBalls() {
        return remainingBalls;
    }

    public void setRemainingBalls(int remainingBalls) {
        this.remainingBalls = remainingBalls;
    }

    public String getCompetitionID() {
        return CompetitionID;
    }

    public void setCompetitionID(String competitionID) {
        CompetitionID = competitionID;
    }

    public String getMatchID() {
        return MatchID;
    }

    public void setMatchID(String matchID) {
        MatchID = matchID;
    }

    public String getGMTMatchTime() {
        return GMTMatchTime;
    }

    public void setGMTMatchTime(String gMTMatchTime) {
        this.GMTMatchTime = gMTMatchTime;
    }

    public String getMatchTypeID() {
        return MatchTypeID;
    }

    public String getGMTMatchDate() {
        return GMTMatchDate;
    }

    /**
     *
     * @param gMTMatchDate
     * The GMTMatchDate
     */
    public void setGMTMatchDate(String gMTMatchDate) {
        this.GMTMatchDate = gMTMatchDate;
    }

    public void setMatchTypeID(String matchTypeID) {
        this.MatchTypeID = matchTypeID;
    }

    public String getMatchType() {
        return MatchType;
    }

    public void setMatchType(String matchType) {
        this.MatchType = matchType;
    }

    public String getMatchStatus() {
        return MatchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.MatchStatus = matchStatus;
    }

    public String getMatchDate() {
        return MatchDate;
    }

    public void setMatchDate(String matchDate) {
        this.MatchDate = matchDate;
    }

    public String getMatchName() {
        return MatchName;
    }

    public void setMatchName(String matchName) {
        this.MatchName = matchName;
    }

    public String getMatchTime() {
        return MatchTime;
    }

    public void setMatchTime(String matchTime) {
        this.MatchTime = matchTime;
    }

    public int getFirstBattingTeamID() {
        return FirstBattingTeamID;
    }

    public void setFirstBattingTeamID(int firstBattingTeamID) {
        this.FirstBattingTeamID = firstBattingTeamID;
    }

    public String getFirstBattingTeamName() {
        return FirstBattingTeamName;
    }

    public void setFirstBattingTeamName(String firstBattingTeamName) {
        this.FirstBattingTeamName = firstBattingTeamName;
    }

    public String getSecondBattingTeamID() {
        return SecondBattingTeamID;
    }

    public void setSecondBattingTeamID(String secondBattingTeamID) {
        this.SecondBattingTeamID = secondBattingTeamID;
    }

    public String getSecondBattingTeamName() {
        return SecondBattingTeamName;
    }

    public void setSecondBattingTeamName(String secondBattingTeamName) {
        this.SecondBattingTeamName = secondBattingTeamName;
    }

    public String getGroundID() {
        return GroundID;
    }

    public void setGroundID(String groundID) {
        this.GroundID = groundID;
    }

    public String getGroundName() {
        return GroundName;
    }

    public void setGroundName(String groundName) {
        this.GroundName = groundName;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        this.Comments = comments;
    }

    public String getTossTeam() {
        return TossTeam;
    }

    public void setTossTeam(String tossTeam) {
        this.TossTeam = tossTeam;
    }

    public String getTossDetails() {
        return TossDetails;
    }

    public void setTossDetails(String tossDetails) {
        this.TossDetails = tossDetails;
    }

    public String getTossText() {
        return TossText;
    }

    public void setTossText(String tossText) {
        this.TossText = tossText;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        this.Flag = flag;
    }

    public String getFirstBattingSummary() {
        return FirstBattingSummary;
    }

    public void setFirstBattingSummary(String firstBattingSummary) {
        this.FirstBattingSummary = firstBattingSummary;
    }

    public String getSecondBattingSummary() {
        return SecondBattingSummary;
    }

    public void setSecondBattingSummary(String secondBattingSummary) {
        this.SecondBattingSummary = secondBattingSummary;
    }

    public String getClientMatchID() {
        return ClientMatchID;
    }

    public void setClientMatchID(String clientMatchID) {
        this.ClientMatchID = clientMatchID;
    }

    public String getMATCHCOMMENCESTARTDATE() {
        return MATCHCOMMENCESTARTDATE;
    }

    public void setMATCHCOMMENCESTARTDATE(String matchCommenceStartDate) {
        MATCHCOMMENCESTARTDATE = matchCommenceStartDate;
    }

    public String getCompetitionName() {
        return CompetitionName;
    }

    public void setCompetitionName(String competitionName) {
        CompetitionName = competitionName;
    }



    @Expose
    @SerializedName("ChasingText")
    private String ChasingText;

    public String getChasingText() {
        return ChasingText;
    }

    public void setChasingText(String chasingText) {
        ChasingText = chasingText;
    }

    public int getRowNo() {
        return RowNo;
    }

    public void setRowNo(int rowNo) {
        RowNo = rowNo;
    }

    public int getHomeTeamID() {
        return HomeTeamID;
    }

    public void setHomeTeamID(int homeTeamID) {
        HomeTeamID = homeTeamID;
    }

    public int getAwayTeamID() {
        return AwayTeamID;
    }

    public void setAwayTeamID(int awayTeamID) {
        AwayTeamID = awayTeamID;
    }


    public String getCity() {
        return city;
    }

    /**
     * @param city The city
     */
    public void setCity(String city) {
        this.city = city;
    }

    public String getHomeTeamLogo() {
        return HomeTeamLogo;
    }

    public void setHomeTeamLogo(String homeTeamLogo) {
        HomeTeamLogo = homeTeamLogo;
    }

    public String getAwayTeamLogo() {
        return AwayTeamLogo;
    }

    public void setAwayTeamLogo(String awayTeamLogo) {
        AwayTeamLogo = awayTeamLogo;
    }



    @Expose
    @SerializedName("HomeTeamLogo")
    private String HomeTeamLogo;
    @Expose
    @SerializedName("AwayTeamLogo")
    private String AwayTeamLogo;
    /**
     * A separate JSON key from Comments, with a doubled s. The two are stored independently and
     * neither feeds the other.
     */
    @Expose
    @SerializedName("Commentss")
    private String Commentss;

    public String getCommentss() {
        return Commentss;
    }

    public void setCommentss(String commentss) {
        Commentss = commentss;
    }

    public String getHomeTeamColor1() {
        return HomeTeamColor1;
    }

    public void setHomeTeamColor1(String homeTeamColor1) {
        HomeTeamColor1 = homeTeamColor1;
    }

    public String getHomeTeamColor2() {
        return HomeTeamColor2;
    }

    public void setHomeTeamColor2(String homeTeamColor2) {
        HomeTeamColor2 = homeTeamColor2;
    }

    public String getAwayTeamColor1() {
        return AwayTeamColor1;
    }

    public void setAwayTeamColor1(String awayTeamColor1) {
        AwayTeamColor1 = awayTeamColor1;
    }

    public String getAwayTeamColor2() {
        return AwayTeamColor2;
    }

    public void setAwayTeamColor2(String awayTeamColor2) {
        AwayTeamColor2 = awayTeamColor2;
    }

    @Expose
    @SerializedName("HomeTeamColor1")
    private String HomeTeamColor1;
    @Expose
    @SerializedName("HomeTeamColor2")
    private String HomeTeamColor2;
    @Expose
    @SerializedName("AwayTeamColor1")
    private String AwayTeamColor1;
    @Expose
    @SerializedName("AwayTeamColor2")
    private String AwayTeamColor2;



    /**
     * Parses both MatchDate strings on every call, so a sort builds two fresh formatters for each
     * comparison it makes.
     */
    @Override
    public int compareTo(ResultIPL schedule) {
        // Only the day is compared: the pattern has no time fields, so two matches on the same day
        // compare as 0 whatever MatchTime holds.
        Date thisDate = dateFormet(getMatchDate());
        Date otherDate = dateFormet(schedule.getMatchDate());

        // Unparseable dates are treated as equal
        if (thisDate != null && otherDate != null) {
            // Both parsed values are midnight of their day in the default time zone, so
            // Date.compareTo gives a negative, zero or positive result purely by day.
            return thisDate.compareTo(otherDate);
        }
        return 0;
    }

    /**
     * Returns the parsed Date, or null when parsing fails for any reason. A null argument makes
     * parse throw, and that is caught here too, so a row with no MatchDate also gets null.
     */
    private Date dateFormet(String apiDate) {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads. Month names for "MMM" are read in English, whatever the default
        // locale is.
        DateFormat originalFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        Date date = null;
        try {
            // The formatter is lenient by default, so an out-of-range day rolls over into the next
            // month rather than failing. parse(String) also stops after the year, ignoring any
            // trailing text such as a time after a space.
            date = originalFormat.parse(apiDate);
            return date;
        } catch (Exception ex) {
            return null;
        }

    }
}
