package in.taltarex.paulharrison.realmDB;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A competition's match schedule JSON. One row per association name and competition id together:
 * the same competition is cached apart under "" and under a screen's title.
 */
public class MatchScheduleDB extends RealmObject {

    // associationName + "@" + competitionID, kept by the two setters.
    @PrimaryKey
    private String id;
    private String associationName;
    private String competitionID;
    private String matchScheduleDBJSONString;

    public void setAssociationName(String associationName) {
        this.associationName = associationName;
        id = associationName + "@" + competitionID;
    }

    public void setCompetitionID(String competitionID) {
        this.competitionID = competitionID;
        id = associationName + "@" + competitionID;
    }

    public String getMatchScheduleDBJSONString() {
        return matchScheduleDBJSONString;
    }

    public void setMatchScheduleDBJSONString(String matchScheduleDBJSONString) {
        this.matchScheduleDBJSONString = matchScheduleDBJSONString;
    }
}
