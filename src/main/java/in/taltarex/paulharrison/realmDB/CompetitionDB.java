package in.taltarex.paulharrison.realmDB;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The competition feed's JSON, cached under the association name it was fetched for.
 */
public class CompetitionDB extends RealmObject {

    @PrimaryKey
    private String associationName;
    private String comptJsonString;

    public void setAssociationName(String associationName) {
        this.associationName = associationName;
    }

    public String getComptJsonString() {
        return comptJsonString;
    }

    public void setComptJsonString(String comptJsonString) {
        this.comptJsonString = comptJsonString;
    }
}
