/*
 * Checks RealmController's lookups against its Realm. Schedules are keyed by association name and
 * competition id, and stored rows replace earlier ones with the same keys. Notifications are
 * listed newest first, and innings are keyed by association and match id. Every lookup on a
 * missing key gives null.
 */
package in.taltarex.paulharrison.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import in.taltarex.paulharrison.realmDB.MatchScheduleDB;
import in.taltarex.paulharrison.realmDB.NotificationDB;
import in.taltarex.paulharrison.realmDB.ScoreCardInngAss;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

@RunWith(RobolectricTestRunner.class)
public class RealmControllerTest {

    private RealmController controller;
    private Realm realm;

    @Before
    public void setUp() {
        controller = RealmController.with(RuntimeEnvironment.getApplication());
        realm = controller.getRealm();
        // The three tables are emptied before every test, so rows stored by an earlier test cannot
        // change the counts and first rows asserted below.
        realm.executeTransaction(r -> {
            r.delete(MatchScheduleDB.class);
            r.delete(NotificationDB.class);
            r.delete(ScoreCardInngAss.class);
        });
    }

    /**
     * copyToRealmOrUpdate replaces a row with the same primary key instead of adding one, which
     * the replace check in the first test relies on. It must run inside a write transaction, hence
     * the begin and commit around it.
     */
    private void store(RealmObject row) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(row);
        realm.commitTransaction();
    }

    private static MatchScheduleDB schedule(String associationName, String competitionID, String json) {
        MatchScheduleDB row = new MatchScheduleDB();
        row.setAssociationName(associationName);
        row.setCompetitionID(competitionID);
        row.setMatchScheduleDBJSONString(json);
        return row;
    }

    @Test
    public void schedulesOfOneCompetitionStayApartByAssociationAndStoringAgainReplaces() {
        // An empty association name and a named one for the same competition id are stored as two
        // separate rows, each found only by its own pair.
        store(schedule("", "101", "{\"lite\":1}"));
        store(schedule("KSCA", "101", "{\"full\":1}"));
        assertEquals("{\"lite\":1}", controller.getMatchScheduleFromDB("", "101").getMatchScheduleDBJSONString());
        assertEquals("{\"full\":1}", controller.getMatchScheduleFromDB("KSCA", "101").getMatchScheduleDBJSONString());

        // Storing a second row for association "" and competition 101 replaces the first. The
        // table still holds two rows: the replaced one and the other association's.
        store(schedule("", "101", "{\"lite\":2}"));
        assertEquals("{\"lite\":2}", controller.getMatchScheduleFromDB("", "101").getMatchScheduleDBJSONString());
        assertEquals(2, realm.where(MatchScheduleDB.class).findAll().size());
    }

    @Test
    public void notificationsComeNewestFirstAndOneIsDeletedByItsNotificationId() {
        for (int id = 1; id <= 2; id++) {
            NotificationDB row = new NotificationDB();
            row.setId(id);
            row.setNotificationID("n" + id);
            row.setTitle("Match " + id);
            store(row);
        }
        RealmResults<NotificationDB> notifications = controller.getNotifications();
        // Rows 1 and 2 were stored in that order, so seeing Match 2 first shows the newer row
        // comes first.
        assertEquals("Match 2", notifications.get(0).getTitle());

        // As NotificationActivity deletes a swiped row.
        realm.executeTransaction(r -> r.where(NotificationDB.class).equalTo("notificationID", "n2").findAll().deleteAllFromRealm());
        // notifications was read before the delete yet now has one row, because RealmResults is
        // live and reflects the committed transaction.
        assertEquals(1, notifications.size());
        assertEquals("n1", controller.getNotifications().get(0).getNotificationID());
    }

    @Test
    public void inningsAreFoundByMatchAndInningsAndAnUnknownKeyGivesNull() {
        ScoreCardInngAss innings = new ScoreCardInngAss();
        innings.setInngAss("KSCA");
        innings.setMatchID("5002@1");
        innings.setInngsString("{\"innings\":1}");
        store(innings);

        assertEquals("{\"innings\":1}", controller.getInningsFromDB("KSCA", "5002@1").getInngsString());
        // The same association with the other innings suffix has no row, so the lookup gives null
        // rather than throwing. The schedule and client lookups below follow the same rule.
        assertNull(controller.getInningsFromDB("KSCA", "5002@2"));
        assertNull(controller.getMatchScheduleFromDB("", "999"));
        assertNull(controller.getClientDetail("99"));
    }
}
