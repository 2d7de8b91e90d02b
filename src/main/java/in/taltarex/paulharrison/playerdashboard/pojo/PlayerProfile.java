package in.taltarex.paulharrison.playerdashboard.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Flag is "Bat" or "Bowl" for a player shown on one side only, anything else for both.
 */
public class PlayerProfile {

    @SerializedName("PlayerName")
    private String playerName;
    @SerializedName("Playerspecialization")
    private String playerspecialization;
    @SerializedName("BattingStyle")
    private String battingStyle;
    @SerializedName("BowlingStyle")
    private String bowlingStyle;
    @SerializedName("Flag")
    private String flag;

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerspecialization() {
        return playerspecialization;
    }

    public String getBattingStyle() {
        return battingStyle;
    }

    public String getBowlingStyle() {
        return bowlingStyle;
    }

    public String getFlag() {
        return flag;
    }
}
