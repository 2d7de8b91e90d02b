/*
 * Holds one client's settings, all as strings, even the option flags and ids. No field has
 * @SerializedName, so each field's exact spelling and case is its JSON key. Gson ignores keys that
 * match no field, so renaming a field silently drops that value. Extending RealmObject lets the
 * same rows be stored, and Realm needs the non-final fields and the default constructor this class
 * keeps.
 */
package in.taltarex.paulharrison.pojo;

import io.realm.RealmObject;

/**
 * One of the member's clients from Otpservice/getClientDataService, as its JSON names it; cached
 * without a key, so a client listed twice is stored twice.
 */
public class ClientDetail extends RealmObject {

    /**
     * The capitalised names are the JSON keys and also Realm's column names. Renaming one changes
     * both the parsed key and the stored schema.
     */
    private String DownLoadOption;
    private String CommAppEnable;
    private String MainClientID;
    private String RedirectLiveURL;
    private String SBaseURL;
    private String VideoURL;
    private String clientName;
    private String defaultClient;
    private String parentURL;
    private String redirectURL;
    private String scoringType;
    private String scoringTypeLive;
    private String statsOpt;
    private String clientID;
    private String clientLogo;
    private String SBaseClientID;
    private String AppKey;
    private String playlistOption;
    private String domainURL;
    private String playerId;
    private String teamCode;
    private String playerImg;
    private String userID;

    /**
     * Getters return the stored text as is. A client whose JSON lacked a key gives null for that
     * value.
     */
    public String getClientID() {
        return clientID;
    }

    public String getClientName() {
        return clientName;
    }

    public String getDomainURL() {
        return domainURL;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public String getRedirectLiveURL() {
        return RedirectLiveURL;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public String getStatsOpt() {
        return statsOpt;
    }

    public String getAppKey() {
        return AppKey;
    }

    public String getDownLoadOption() {
        return DownLoadOption;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getPlayerImg() {
        return playerImg;
    }

    public String getMainClientID() {
        return MainClientID;
    }

    public String getPlaylistOption() {
        return playlistOption;
    }

    public String getScoringType() {
        return scoringType;
    }

    public String getScoringTypeLive() {
        return scoringTypeLive;
    }

    public String getCommAppEnable() {
        return CommAppEnable;
    }

    public String getSBaseClientID() {
        return SBaseClientID;
    }

    public String getSBaseURL() {
        return SBaseURL;
    }
}
