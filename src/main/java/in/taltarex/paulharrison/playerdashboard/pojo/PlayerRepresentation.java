package in.taltarex.paulharrison.playerdashboard.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A team the player plays for.
 */
public class PlayerRepresentation {

    @SerializedName("TeamName")
    private String teamName;

    public String getTeamName() {
        return teamName;
    }
}
