package in.taltarex.paulharrison.realmDB;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One innings' score feed JSON, keyed "matchId@innings", with the association it was opened under.
 */
public class ScoreCardInngAss extends RealmObject {

    @PrimaryKey
    private String matchID;
    private String inngAss;
    private String inngsString;

    public void setMatchID(String matchID) {
        this.matchID = matchID;
    }

    public void setInngAss(String inngAss) {
        this.inngAss = inngAss;
    }

    public String getInngsString() {
        return inngsString;
    }

    public void setInngsString(String inngsString) {
        this.inngsString = inngsString;
    }
}
