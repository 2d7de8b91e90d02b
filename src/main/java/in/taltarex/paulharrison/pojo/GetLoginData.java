/*
 * Gson target for the sign-in reply. Without @SerializedName, each field name is its JSON key, so
 * names and case must match the reply exactly.
 */
package in.taltarex.paulharrison.pojo;

import java.util.ArrayList;

/**
 * The sign-in answer: errorCode "-1" with the member and the member's clients, or another code
 * with its errorMessage.
 */
public class GetLoginData {
    /**
     * Read this first: the member fields and client list are only meaningful when it is "-1".
     */
    private String errorCode;
    private String errorMessage;
    private String userID;
    private String userName;
    private String teamCode;
    private String mobile;
    private String defaultClientId;
    private String registerFrom;
    /**
     * The list starts empty, so a reply without clients still gives a list. A key sent as JSON
     * null replaces it with null.
     */
    private ArrayList<ClientDetail> clientDetails = new ArrayList<>();

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDefaultClientId() {
        return defaultClientId;
    }

    public String getRegisterFrom() {
        return registerFrom;
    }

    public ArrayList<ClientDetail> getClientDetails() {
        return clientDetails;
    }
}
