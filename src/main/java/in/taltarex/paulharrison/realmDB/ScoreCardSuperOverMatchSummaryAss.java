package in.taltarex.paulharrison.realmDB;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A super over match summary feed's JSON, cached by match id with the association it was opened under.
 */
public class ScoreCardSuperOverMatchSummaryAss extends RealmObject {

    @PrimaryKey
    private String matchId;
    private String assName;
    private String matchSummaryString;

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setAssName(String assName) {
        this.assName = assName;
    }

    public String getMatchSummaryString() {
        return matchSummaryString;
    }

    public void setMatchSummaryString(String matchSummaryString) {
        this.matchSummaryString = matchSummaryString;
    }
}
