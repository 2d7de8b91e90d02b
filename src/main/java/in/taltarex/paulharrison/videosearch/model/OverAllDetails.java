/*
 * Holds the answer as it was read. The getters hand back the stored objects and lists themselves,
 * so a caller that changes a returned list changes it here too.
 */
package in.taltarex.paulharrison.videosearch.model;

import java.util.ArrayList;

/**
 * Answer of VideoSearch getOverAllDetails: errorCode "-1" with the client's players and keywords.
 */
public class OverAllDetails {

    private String ErrorCode;
    private DefaultDetails DefaultDetails;

    public String getErrorCode() {
        return ErrorCode;
    }

    public DefaultDetails getDefaultDetails() {
        return DefaultDetails;
    }

    /**
     * Static, so it can be built on its own without an outer instance.
     */
    public static class DefaultDetails {

        private ArrayList<PlayerData> PlayerData;
        private ArrayList<GeneralData> GeneralData;

        public ArrayList<PlayerData> getPlayerData() {
            return PlayerData;
        }

        public ArrayList<GeneralData> getGeneralData() {
            return GeneralData;
        }
    }
}
