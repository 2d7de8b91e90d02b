/*
 * Callback for a tap on a client list item, passing the item's position and its client id.
 */
package in.taltarex.paulharrison.global;

public interface ClientListner {
    void onClientItemClick(int position, String clientId);
}
