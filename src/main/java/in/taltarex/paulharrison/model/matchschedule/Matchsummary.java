package in.taltarex.paulharrison.model.matchschedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One match row from the schedule feed. Natural order is by the MatchDate day only, through
 * compareTo. MatchTime and MATCH_COMMENCE_START_DATE play no part in sorting.
 */
public class Matchsummary implements Comparable<Matchsummary> {

    /**
     * Initialisers supply the values used when a key is absent: 0 for the numeric IDs, and an
     * empty string for MatchID, GroundName and Comments. An explicit JSON null overwrites a String
     * default with null. For an int field, Gson skips the null and the default stays.
     */
    @SerializedName("CompetitionID")
    @Expose
    private int CompetitionID = 0;
    @SerializedName("MatchID")
    @Expose
    private String MatchID = "";
    @SerializedName("MatchTypeID")
    @Expose
    private int MatchTypeID = 0;
    @SerializedName("MatchType")
    @Expose
    private String MatchType;
    @SerializedName("MatchStatus")
    @Expose
    private String MatchStatus;
    /**
     * Kept as raw text. Nothing in this class parses it.
     */
    @SerializedName("MATCH_COMMENCE_START_DATE")
    @Expose
    private String MATCHCOMMENCESTARTDATE;
    @SerializedName("MatchName")
    @Expose
    private String MatchName;
    @SerializedName("MatchDate")
    @Expose
    private String MatchDate;
    @SerializedName("MatchTime")
    @Expose
    private String MatchTime;
    /**
     * Team and ground IDs are ints here, while Result reads the same keys as strings. Gson accepts
     * a quoted number for an int field, but non-numeric text fails the whole parse.
     */
    @SerializedName("FirstBattingTeamID")
    @Expose
    private int FirstBattingTeamID;
    @SerializedName("FirstBattingTeamName")
    @Expose
    private String FirstBattingTeamName;
    @SerializedName("SecondBattingTeamID")
    @Expose
    private int SecondBattingTeamID;
    @SerializedName("SecondBattingTeamName")
    @Expose
    private String SecondBattingTeamName;
    @SerializedName("GroundID")
    @Expose
    private int GroundID;
    @SerializedName("GroundName")
    @Expose
    private String GroundName = "";
    @SerializedName("ClientMatchID")
    @Expose
    private String ClientMatchID;
    @SerializedName("Comments")
    @Expose
    private String Comments = "";
    @SerializedName("TossTeam")
    @Expose
    private String TossTeam;
    @SerializedName("TossDetails")
    @Expose
    private String TossDetails;
    /**
     * Flag is an int here and a String in Result for the same key.
     */
    @SerializedName("Flag")
    @Expose
    private int Flag;
    @SerializedName("TossText")
    @Expose
    private String TossText;
    @SerializedName("FirstBattingSummary")
    @Expose
    private String FirstBattingSummary;
    @SerializedName("SecondBattingSummary")
    @Expose
    private String SecondBattingSummary;

    /**
     *
     * @return
     *     The CompetitionID
     */
    public int getCompetitionID() {
        return CompetitionID;
    }

    /**
     *
     * @param CompetitionID
     *     The CompetitionID
     */
    public void setCompetitionID(int CompetitionID) {
        this.CompetitionID = CompetitionID;
    }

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
     *     The MatchTypeID
     */
    public int getMatchTypeID() {
        return MatchTypeID;
    }

    /**
     *
     * @param MatchTypeID
     *     The MatchTypeID
     */
    public void setMatchTypeID(int MatchTypeID) {
        this.MatchTypeID = MatchTypeID;
    }

    /**
     *
     * @return
     *     The MatchType
     */
    public String getMatchType() {
        return MatchType;
    }

    /**
     *
     * @param MatchType
     *     The MatchType
     */
    public void setMatchType(String MatchType) {
        this.MatchType = MatchType;
    }

    /**
     *
     * @return
     *     The MatchStatus
     */
    public String getMatchStatus() {
        return MatchStatus;
    }

    /**
     *
     * @param MatchStatus
     *     The MatchStatus
     */
    public void setMatchStatus(String MatchStatus) {
        this.MatchStatus = MatchStatus;
    }

    /**
     *
     * @return
     *     The MatchDate
     */
    public String getMatchDate() {
        return MatchDate;
    }

    /**
     *
     * @param MatchDate
     *     The MatchDate
     */
    public void setMatchDate(String MatchDate) {
        this.MatchDate = MatchDate;
    }

    /**
     *
     * @return
     *     The MatchName
     */
    public String getMatchName() {
        return MatchName;
    }

    /**
     *
     * @param MatchName
     *     The MatchName
     */
    public void setMatchName(String MatchName) {
        this.MatchName = MatchName;
    }

    /**
     *
     * @return
     *     The MatchTime
     */
    public String getMatchTime() {
        return MatchTime;
    }

    /**
     *
     * @param MatchTime
     *     The MatchTime
     */
    public void setMatchTime(String MatchTime) {
        this.MatchTime = MatchTime;
    }

    /**
     *
     * @return
     *     The FirstBattingTeamID
     */
    public int getFirstBattingTeamID() {
        return FirstBattingTeamID;
    }

    /**
     *
     * @param FirstBattingTeamID
     *     The FirstBattingTeamID
     */
    public void setFirstBattingTeamID(int FirstBattingTeamID) {
        this.FirstBattingTeamID = FirstBattingTeamID;
    }

    /**
     *
     * @return
     *     The FirstBattingTeamName
     */
    public String getFirstBattingTeamName() {
        return FirstBattingTeamName;
    }

    /**
     *
     * @param FirstBattingTeamName
     *     The FirstBattingTeamName
     */
    public void setFirstBattingTeamName(String FirstBattingTeamName) {
        this.FirstBattingTeamName = FirstBattingTeamName;
    }

    /**
     *
     * @return
     *     The SecondBattingTeamID
     */
    public int getSecondBattingTeamID() {
        return SecondBattingTeamID;
    }

    /**
     *
     * @param SecondBattingTeamID
     *     The SecondBattingTeamID
     */
    public void setSecondBattingTeamID(int SecondBattingTeamID) {
        this.SecondBattingTeamID = SecondBattingTeamID;
    }

    /**
     *
     * @return
     *     The SecondBattingTeamName
     */
    public String getSecondBattingTeamName() {
        return SecondBattingTeamName;
    }

    /**
     *
     * @param SecondBattingTeamName
     *     The SecondBattingTeamName
     */
    public void setSecondBattingTeamName(String SecondBattingTeamName) {
        this.SecondBattingTeamName = SecondBattingTeamName;
    }

    /**
     *
     * @return
     *     The GroundID
     */
    public int getGroundID() {
        return GroundID;
    }

    /**
     *
     * @param GroundID
     *     The GroundID
     */
    public void setGroundID(int GroundID) {
        this.GroundID = GroundID;
    }

    /**
     *
     * @return
     *     The GroundName
     */
    public String getGroundName() {
        return GroundName;
    }

    /**
     *
     * @param GroundName
     *     The GroundName
     */
    public void setGroundName(String GroundName) {
        this.GroundName = GroundName;
    }

    /**
     *
     * @return
     *     The Comments
     */
    public String getComments() {
        return Comments;
    }

    /**
     *
     * @param Comments
     *     The Comments
     */
    public void setComments(String Comments) {
        this.Comments = Comments;
    }

    /**
     *
     * @return
     *     The TossTeam
     */
    public String getTossTeam() {
        return TossTeam;
    }

    /**
     *
     * @param TossTeam
     *     The TossTeam
     */
    public void setTossTeam(String TossTeam) {
        this.TossTeam = TossTeam;
    }

    /**
     *
     * @return
     *     The TossDetails
     */
    public String getTossDetails() {
        return TossDetails;
    }

    /**
     *
     * @param TossDetails
     *     The TossDetails
     */
    public void setTossDetails(String TossDetails) {
        this.TossDetails = TossDetails;
    }

    /**
     *
     * @return
     *     The TossText
     */
    public String getTossText() {
        return TossText;
    }

    /**
     *
     * @param TossText
     *     The TossText
     */
    public void setTossText(String TossText) {
        this.TossText = TossText;
    }

    public int getFlag() {
        return Flag;
    }

    public void setFlag(int flag) {
        Flag = flag;
    }

    public String getFirstBattingSummary() {
        return FirstBattingSummary;
    }

    public void setFirstBattingSummary(String firstBattingSummary) {
        FirstBattingSummary = firstBattingSummary;
    }

    public String getSecondBattingSummary() {
        return SecondBattingSummary;
    }

    public void setSecondBattingSummary(String secondBattingSummary) {
        SecondBattingSummary = secondBattingSummary;
    }

    public String getClientMatchID() {
        return ClientMatchID;
    }

    public void setClientMatchID(String clientMatchID) {
        ClientMatchID = clientMatchID;
    }

    public String getMATCHCOMMENCESTARTDATE() {
        return MATCHCOMMENCESTARTDATE;
    }

    public void setMATCHCOMMENCESTARTDATE(String MATCHCOMMENCESTARTDATE) {
        this.MATCHCOMMENCESTARTDATE = MATCHCOMMENCESTARTDATE;
    }

    /**
     * Orders by MatchDate, earliest first. Rows whose date cannot be parsed sort after all dated
     * rows and compare as 0 with each other, rather than throwing. Sorting then never fails on bad
     * dates.
     */
    @Override
    public int compareTo(Matchsummary another) {
        Date current = dateFormet(getMatchDate ());
        Date next = dateFormet(another.getMatchDate());
        if(current != null && next!= null)
        return current.compareTo(next);
        else if (current != null)
            return -1;
        else if (next != null)
            return 1;
        else
            return 0;
    }

    /**
     * Expects "dd MMM yyyy": a two-digit day, a month abbreviation and a four-digit year,
     * separated by spaces. The month abbreviation is matched against English month names.
     */
    private Date dateFormet(String date)
    {
        Date dateString = null;
        // A new formatter on every call, so no SimpleDateFormat instance is shared between threads
        // or calls.
        DateFormat DATE_FORMAT = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        // Any exception returns null, which compareTo treats as an unknown date. That covers a
        // null date and text not matching the pattern. Parsing starts at the beginning and need
        // not consume the whole string, so extra text after the year is ignored.
        try {
            dateString = DATE_FORMAT.parse(date);
        }catch (Exception e)
        {
            return null;
        }
        return dateString;

    }
}
