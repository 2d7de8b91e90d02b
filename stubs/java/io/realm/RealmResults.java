// Stand-in for Realm's RealmResults: the rows of a query, kept live (re-read after every write).
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private List<E> rows;
    private int seen;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> rows() {
        if (rows == null || seen != Realm.version) {
            rows = query.run();
            seen = Realm.version;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public boolean deleteAllFromRealm() {
        Realm.checkInTransaction();
        List<E> gone = rows();
        if (gone.isEmpty()) {
            return false;
        }
        Realm.table(query.getModelClass()).values().removeIf(row -> gone.contains(row));
        Realm.version++;
        return true;
    }
}
