// Stand-in for Realm 4's Realm: one in-memory store shared by every instance of the process. A row
// is a copy of the object given, keyed by its @PrimaryKey field (rows of a model without one are
// only added). Writes need an open transaction, as in Realm; they apply at once (nothing calls
// cancelTransaction, so there is no rollback). Like Realm's per-thread cache, getDefaultInstance
// counts references and close gives one back; the instance is closed once none is left.
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Realm INSTANCE = new Realm();
    private static final Map<Class<?>, Map<Object, Object>> TABLES = new HashMap<>();
    private static boolean inTransaction;
    // Bumped by every write: RealmResults re-run their query when it has moved, so they stay live.
    static int version;
    private static int references;

    public static Realm getDefaultInstance() {
        references++;
        return INSTANCE;
    }

    public void close() {
        if (references > 0) {
            references--;
        }
    }

    public boolean isClosed() {
        return references == 0;
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            inTransaction = false;
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        return store(object, false);
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        List<E> rows = new ArrayList<>();
        for (E object : objects) {
            rows.add(store(object, false));
        }
        return rows;
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return store(object, true);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        table(clazz).clear();
        version++;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    private <E extends RealmObject> E store(E object, boolean update) {
        checkInTransaction();
        E row = copyOf(object);
        Object key = new Object();
        for (Class<?> c = row.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    key = value(row, f.getName());
                }
            }
        }
        Map<Object, Object> table = table(row.getClass());
        if (!update && table.containsKey(key)) {
            throw new IllegalArgumentException("Primary key value already exists: " + key);
        }
        table.put(key, row);
        version++;
        // The caller gets the stored row itself, so later field changes reach the store without a
        // transaction, where Realm's managed objects refuse writes outside one.
        return row;
    }

    static void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify a Realm outside of a write transaction");
        }
    }

    static Map<Object, Object> table(Class<?> clazz) {
        Map<Object, Object> table = TABLES.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            TABLES.put(clazz, table);
        }
        return table;
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' not found in " + clazz.getSimpleName());
    }

    static Object value(Object row, String name) {
        try {
            return field(row.getClass(), name).get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copyOf(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E row = (E) constructor.newInstance();
            for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        // Field values are copied by reference, so a nested object or list stays
                        // shared with the caller's object; Realm copies linked objects into the
                        // store as well.
                        f.set(row, f.get(object));
                    }
                }
            }
            return row;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
