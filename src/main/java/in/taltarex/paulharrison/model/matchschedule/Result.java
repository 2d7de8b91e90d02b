package in.taltarex.paulharrison.model.matchschedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One fixture row, used for both the "Result" and "Matchsummary" arrays. It is Serializable, so
 * any added field must be serializable too or be marked transient. No serialVersionUID is
 * declared, so changing the fields changes the computed one, and copies serialized before the
 * change no longer read back.
 */
public class Result implements Comparable<Result>, Serializable {

    /**
     * RowNo, HomeTeamID and AwayTeamID are primitives and stay 0 when their key is absent. Every
     * other ID in this class is a String, kept exactly as sent.
     */
    @SerializedName("RowNo")
    @Expose
    private int RowNo;
    @SerializedName("CompetitionID")
    @Expose
    private String CompetitionID;
    @SerializedName("MatchID")
    @Expose
    private String MatchID;
    @SerializedName("MatchTypeID")
    @Expose
    private String MatchTypeID;
    @SerializedName("MatchType")
    @Expose
    private String MatchType;
    @SerializedName("MatchStatus")
    @Expose
    private String MatchStatus;
    /**
     * Kept as raw text. compareTo sorts on MatchDate, not on this value.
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
     * Team and ground IDs are strings here but ints in Matchsummary for the same keys. Code moving
     * values between the two must convert them.
     */
    @SerializedName("FirstBattingTeamID")
    @Expose
    private String FirstBattingTeamID;
    @SerializedName("FirstBattingTeamName")
    @Expose
    private String FirstBattingTeamName;
    @SerializedName("SecondBattingTeamID")
    @Expose
    private String SecondBattingTeamID;
    @SerializedName("SecondBattingTeamName")
    @Expose
    private String SecondBattingTeamName;
    @SerializedName("GroundID")
    @Expose
    private String GroundID;
    @SerializedName("GroundName")
    @Expose
    private String GroundName;
    /**
     * "Comments" and "Commentss" are separate keys, and each field receives only its own key's
     * value.
     */
    @SerializedName("Comments")
    @Expose
    private String Comments;
    @SerializedName("TossTeam")
    @Expose
    private String TossTeam;
    @SerializedName("TossDetails")
    @Expose
    private String TossDetails;
    @SerializedName("TossText")
    @Expose
    private String TossText;
    /**
     * Flag is a String here but an int in Matchsummary for the same key.
     */
    @SerializedName("Flag")
    @Expose
    private String Flag;
    @SerializedName("FirstBattingSummary")
    @Expose
    private String FirstBattingSummary;
    @SerializedName("SecondBattingSummary")
    @Expose
    private String SecondBattingSummary;
    @SerializedName("ClientMatchID")
    @Expose
    private String ClientMatchID;

    /**
     * The only lowercase key in the class. The annotation string must keep that case or the value
     * is silently left null.
     */
    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("HomeTeamID")
    @Expose
    private int HomeTeamID;
    @SerializedName("AwayTeamID")
    @Expose
    private int AwayTeamID;

    @SerializedName("Commentss")
    @Expose
    private String Commentss;

    public String getCommentss() {
        return Commentss;
    }

    public void setCommentss(String commentss) {
        Commentss = commentss;
    }

    /**
     * Logo values are stored exactly as given. Nothing here builds a path or address from them.
     */
    @SerializedName("HomeTeamLogo")
    @Expose
    private String HomeTeamLogo;
    @SerializedName("AwayTeamLogo")
    @Expose
    private String AwayTeamLogo;


    /**
     *
     * @return
     *     The CompetitionID
     */
    public String getCompetitionID() {
        return CompetitionID;
    }

    /**
     *
     * @param CompetitionID
     *     The CompetitionID
     */
    public void setCompetitionID(String CompetitionID) {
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
    public String getMatchTypeID() {
        return MatchTypeID;
    }

    /**
     *
     * @param MatchTypeID
     *     The MatchTypeID
     */
    public void setMatchTypeID(String MatchTypeID) {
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
    public String getFirstBattingTeamID() {
        return FirstBattingTeamID;
    }

    /**
     *
     * @param FirstBattingTeamID
     *     The FirstBattingTeamID
     */
    public void setFirstBattingTeamID(String FirstBattingTeamID) {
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
    public String getSecondBattingTeamID() {
        return SecondBattingTeamID;
    }

    /**
     *
     * @param SecondBattingTeamID
     *     The SecondBattingTeamID
     */
    public void setSecondBattingTeamID(String SecondBattingTeamID) {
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
    public String getGroundID() {
        return GroundID;
    }

    /**
     *
     * @param GroundID
     *     The GroundID
     */
    public void setGroundID(String GroundID) {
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

    /**
     *
     * @return
     *     The Flag
     */
    public String getFlag() {
        return Flag;
    }

    /**
     *
     * @param Flag
     *     The Flag
     */
    public void setFlag(String Flag) {
        this.Flag = Flag;
    }

    /**
     *
     * @return
     *     The FirstBattingSummary
     */
    public String getFirstBattingSummary() {
        return FirstBattingSummary;
    }

    /**
     *
     * @param FirstBattingSummary
     *     The FirstBattingSummary
     */
    public void setFirstBattingSummary(String FirstBattingSummary) {
        this.FirstBattingSummary = FirstBattingSummary;
    }

    /**
     *
     * @return
     *     The SecondBattingSummary
     */
    public String getSecondBattingSummary() {
        return SecondBattingSummary;
    }

    /**
     *
     * @param SecondBattingSummary
     *     The SecondBattingSummary
     */
    public void setSecondBattingSummary(String SecondBattingSummary) {
        this.SecondBattingSummary = SecondBattingSummary;
    }

    /**
     *
     * @return
     *     The ClientMatchID
     */
    public String getClientMatchID() {
        return ClientMatchID;
    }

    /**
     *
     * @param ClientMatchID
     *     The ClientMatchID
     */
    public void setClientMatchID(String ClientMatchID) {
        this.ClientMatchID = ClientMatchID;
    }

    public String getMATCHCOMMENCESTARTDATE() {
        return MATCHCOMMENCESTARTDATE;
    }

    public void setMATCHCOMMENCESTARTDATE(String MATCHCOMMENCESTARTDATE) {
        this.MATCHCOMMENCESTARTDATE = MATCHCOMMENCESTARTDATE;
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

    /**
     * Orders by MatchDate, earliest first. A date that cannot be parsed compares as 0 against
     * another such date and after every parsed date, instead of throwing. A sort over the list
     * therefore never fails on bad dates, but such rows are not placed by date.
     */
    @Override
    public int compareTo(Result another) {
        Date current = dateFormet(getMatchDate ());
        Date next = dateFormet(another.getMatchDate());
        if(current != null && next!= null)
            return current.compareTo(next);
        else if(current == null && next == null)
            return 0;
        else
            return current == null ? 1 : -1;
    }

    /**
     * Expects "dd MMM yyyy": a two-digit day, a month abbreviation and a four-digit year,
     * separated by spaces. The month abbreviation is matched against English month names.
     */
    private Date dateFormet(String date)
    {
        Date dateString = null;
        // A fresh formatter per call, so no SimpleDateFormat state is shared between threads or
        // calls.
        DateFormat DATE_FORMAT = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        // Any exception returns null, which compareTo treats as an unknown date. That covers a
        // null date and text not matching the pattern. Parsing starts at the beginning and need
        // not consume the whole string, so trailing text after the year is ignored.
        try {
            dateString = DATE_FORMAT.parse(date);
        }catch (Exception e)
        {
            return null;
        }
        return dateString;

    }
}
