/*
 * Wraps one String as a Realm object. Both constructors start val at "", and the one-argument
 * constructor then replaces it with the value given.
 */
package in.taltarex.paulharrison.model;

import io.realm.RealmObject;

public class RealmString extends RealmObject {
    public RealmString() {
        this.val= "";
    }

    public String getValue() {
        return val;
    }

    public void setValue(String value) {
        this.val = value;
    }

    private String val;

    public RealmString(String value) {
        this.val= "";
        this.val = value;
    }
}
