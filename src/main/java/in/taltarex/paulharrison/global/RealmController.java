/*
 * Holds one Realm instance, opened from the default configuration when the controller is built,
 * and answers the app's cache queries through it. Each with factory builds a fresh controller and
 * so opens a fresh instance; the Context or Fragment argument is never read. Single-row look-ups
 * filter by string equality and take the first match, list look-ups return live result sets, and
 * deleteClientData writes through the same instance inside a transaction. Realm instances and the
 * objects they return are bound to the thread that opened them, so a controller should be used on
 * the thread that built it.
 */
package in.taltarex.paulharrison.global;

import android.content.Context;

import androidx.fragment.app.Fragment;

import in.taltarex.paulharrison.pojo.ClientDetail;
import in.taltarex.paulharrison.realmDB.CompetitionDB;
import in.taltarex.paulharrison.realmDB.MatchScheduleDB;
import in.taltarex.paulharrison.realmDB.NotificationDB;
import in.taltarex.paulharrison.realmDB.ScoreCardInngAss;
import in.taltarex.paulharrison.realmDB.ScoreCardMatchSquadDB;
import in.taltarex.paulharrison.realmDB.ScoreCardMatchSummaryAss;
import in.taltarex.paulharrison.realmDB.ScoreCardSuperOverMatchSummaryAss;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * The app's look-ups in its Realm cache. A single-row look-up gives null when nothing is stored.
 */
public class RealmController {

    /**
     * Opened once in the constructor; every query and the delete below run on it, so each object
     * returned belongs to this instance.
     */
    private final Realm realm;

    private RealmController() {
        realm = Realm.getDefaultInstance();
    }

    /**
     * Two callers that each call with hold two separate controllers and two Realm instances.
     */
    public static RealmController with(Context context) {
        return new RealmController();
    }

    public static RealmController with(Fragment fragment) {
        return new RealmController();
    }

    /**
     * Exposes the instance so callers can run their own queries or transactions on the same
     * instance as these look-ups.
     */
    public Realm getRealm() {
        return realm;
    }

    public CompetitionDB getCompetitionFromDB(String associationName) {
        return realm.where(CompetitionDB.class).equalTo("associationName", associationName).findFirst();
    }

    public MatchScheduleDB getMatchScheduleFromDB(String associationName, String competitionID) {
        return realm.where(MatchScheduleDB.class).equalTo("associationName", associationName)
                .equalTo("competitionID", competitionID).findFirst();
    }

    public ScoreCardMatchSummaryAss getMatchSummaryFromDB(String assName, String matchId) {
        return realm.where(ScoreCardMatchSummaryAss.class).equalTo("assName", assName)
                .equalTo("matchId", matchId).findFirst();
    }

    public ScoreCardSuperOverMatchSummaryAss getMatchSummarySOFromDB(String assName, String matchId) {
        return realm.where(ScoreCardSuperOverMatchSummaryAss.class).equalTo("assName", assName)
                .equalTo("matchId", matchId).findFirst();
    }

    /**
     * The squad table stores the match under squardMatchID, not matchId as the summary tables do.
     */
    public ScoreCardMatchSquadDB getTeamSquardFromDB(String teamAsso, String matchId) {
        return realm.where(ScoreCardMatchSquadDB.class).equalTo("teamAsso", teamAsso)
                .equalTo("squardMatchID", matchId).findFirst();
    }

    /**
     * inningsKey is "matchId@innings".
     */
    public ScoreCardInngAss getInningsFromDB(String inngAss, String inningsKey) {
        // equalTo matches the whole string, so for match 123, innings 2 the key must be "123@2"; a
        // bare match id does not match it.
        return realm.where(ScoreCardInngAss.class).equalTo("inngAss", inngAss)
                .equalTo("matchID", inningsKey).findFirst();
    }

    /**
     * Newest first.
     */
    public RealmResults<NotificationDB> getNotifications() {
        // The results are live, so rows added or removed later show up in the list without
        // querying again.
        return realm.where(NotificationDB.class).findAllSorted("id", Sort.DESCENDING);
    }

    public RealmResults<ClientDetail> getClientDetail() {
        return realm.where(ClientDetail.class).findAll();
    }

    /**
     * The stored rows of this client, or null when there are none.
     */
    public RealmResults<ClientDetail> getClientDetail(String clientID) {
        // Unlike the overload above, which hands back an empty list, this one turns an empty
        // result into null, so callers must check for null.
        RealmResults<ClientDetail> results = realm.where(ClientDetail.class).equalTo("clientID", clientID).findAll();
        return results.isEmpty() ? null : results;
    }

    public void deleteClientData() {
        // executeTransaction commits when execute returns and cancels the write if it throws.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Clears the whole ClientDetail table, not just one client's rows.
                realm.delete(ClientDetail.class);
            }
        });
    }
}
