package in.taltarex.paulharrison.realmDB;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A match's squad feed JSON, cached by match id with the association it was opened under.
 */
public class ScoreCardMatchSquadDB extends RealmObject {

    @PrimaryKey
    private String squardMatchID;
    private String teamAsso;
    private String matchSquadString;

    public void setSquardMatchID(String squardMatchID) {
        this.squardMatchID = squardMatchID;
    }

    public void setTeamAsso(String teamAsso) {
        this.teamAsso = teamAsso;
    }

    public String getMatchSquadString() {
        return matchSquadString;
    }

    public void setMatchSquadString(String matchSquadString) {
        this.matchSquadString = matchSquadString;
    }
}
