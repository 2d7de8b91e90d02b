// Stand-in for Realm's RealmList: a list field of a model, stored with its row.
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmObject> extends ArrayList<E> {
}
