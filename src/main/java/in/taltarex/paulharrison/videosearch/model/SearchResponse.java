/*
 * As a RealmObject, every field is kept when the object is stored in Realm, including fields
 * without getters. Because the fields are private, values can be read only through the getters.
 */
package in.taltarex.paulharrison.videosearch.model;

import io.realm.RealmObject;

/**
 * One ball's video from VideoSearch/videoSearchData, as its JSON names it; TotalRowCount is the
 * whole search's count.
 */
public class SearchResponse extends RealmObject {

    /**
     * SNO, Runs and TotalRowCount are numbers; every other value, including OverNo and MatchYear,
     * is kept as text.
     */
    private int SNO;
    private int Runs;
    private int TotalRowCount;
    private String BallID;
    private String CompetitionName;
    private String MatchYear;
    private String MatchName;
    private String MatchType;
    private String OverNo;
    private String StrikerName;
    private String StrikerBatType;
    private String BowlerName;
    private String BowlerSpecialization;
    private String RunsText;
    private String VideoFile;
    private String PlayListName;
    private String IsWicket;
    private String BowlLength;
    private String BowlLine;
    private String ShotName;

    public int getTotalRowCount() {
        return TotalRowCount;
    }

    public String getStrikerBatType() {
        return StrikerBatType;
    }

    public String getBowlerSpecialization() {
        return BowlerSpecialization;
    }

    public String getBowlLine() {
        return BowlLine;
    }

    public String getBowlLength() {
        return BowlLength;
    }

    public String getVideoFile() {
        return VideoFile;
    }

    public String getMatchName() {
        return MatchName;
    }

    /**
     * Opens a result's ball line in SearchAdapter: OverNo "12.3", bowler A and striker B show as
     * "12.3  A to B".
     */
    public String getOverNo() {
        return OverNo;
    }

    public String getStrikerName() {
        return StrikerName;
    }

    public String getBowlerName() {
        return BowlerName;
    }

    /**
     * Shown in a result row's runs field, while Runs holds the number.
     */
    public String getRunsText() {
        return RunsText;
    }
}
