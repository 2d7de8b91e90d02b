/*
 * Gson fills nine lists from the keys in the annotations. A missing key leaves its list empty,
 * because the default constructor Gson uses runs the field initializers. A key sent as JSON null
 * sets that list to null, so callers must check for null.
 */
package in.taltarex.paulharrison.playerdashboard.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The player's profile, teams, match rows and dismissal counts, batting and bowling apart.
 */
public class PlayerMatchDetails {

    @SerializedName("PlayerProfile")
    private ArrayList<PlayerProfile> playerProfiles = new ArrayList<>();
    @SerializedName("PlayerRepresentation")
    private ArrayList<PlayerRepresentation> playerRepresentations = new ArrayList<>();
    /**
     * Batting lists use the plain keys PlayerVideoData, PlayerTopVideoData and PieGraphData. Only
     * the bowling lists carry the Bowler suffix.
     */
    @SerializedName("PlayerVideoData")
    private ArrayList<PlayerVideoDataBatsman> playerVideoData = new ArrayList<>();
    @SerializedName("PlayerTopVideoData")
    private ArrayList<PlayerTopVideoDataBatsman> playerTopVideoData = new ArrayList<>();
    @SerializedName("PieGraphData")
    private ArrayList<PieGraphDataBatsman> pieGraphData = new ArrayList<>();
    @SerializedName("PlayerVideoDataBowler")
    private ArrayList<PlayerVideoDataBowler> playerVideoDataBowler = new ArrayList<>();
    @SerializedName("PlayerTopVideoDataBowler")
    private ArrayList<PlayerTopVideoDataBowler> playerTopVideoDataBowler = new ArrayList<>();
    @SerializedName("PieGraphDataBowler")
    private ArrayList<PieGraphDataBowler> pieGraphDataBowler = new ArrayList<>();
    @SerializedName("YearsDetails")
    private ArrayList<YearsDetails> yearsDetails = new ArrayList<>();

    /**
     * Each getter returns the field itself, not a copy, so a caller that edits the list changes
     * this object.
     */
    public ArrayList<PlayerProfile> getPlayerProfiles() {
        return playerProfiles;
    }

    public ArrayList<PlayerRepresentation> getPlayerRepresentations() {
        return playerRepresentations;
    }

    public ArrayList<PlayerVideoDataBatsman> getPlayerVideoData() {
        return playerVideoData;
    }

    public ArrayList<PlayerTopVideoDataBatsman> getPlayerTopVideoData() {
        return playerTopVideoData;
    }

    public ArrayList<PieGraphDataBatsman> getPieGraphData() {
        return pieGraphData;
    }

    public ArrayList<PlayerVideoDataBowler> getPlayerVideoDataBowler() {
        return playerVideoDataBowler;
    }

    public ArrayList<PlayerTopVideoDataBowler> getPlayerTopVideoDataBowler() {
        return playerTopVideoDataBowler;
    }

    public ArrayList<PieGraphDataBowler> getPieGraphDataBowler() {
        return pieGraphDataBowler;
    }

    public ArrayList<YearsDetails> getYearsDetails() {
        return yearsDetails;
    }
}
