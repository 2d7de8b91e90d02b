package in.taltarex.paulharrison.model;

/**
 * A client's settings entry; HomeActivity keeps a list of these and reads no member of them.
 */
public class ClientSettingModel {
}
