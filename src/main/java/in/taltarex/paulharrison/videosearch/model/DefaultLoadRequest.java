package in.taltarex.paulharrison.videosearch.model;

/**
 * Request of VideoSearch getOverAllDetails: the client whose players and keywords to list.
 */
public class DefaultLoadRequest {

    private String ClientID;

    public DefaultLoadRequest(String clientID) {
        this.ClientID = clientID;
    }
}
