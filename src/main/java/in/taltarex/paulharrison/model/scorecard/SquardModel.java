package in.taltarex.paulharrison.model.scorecard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The two teams' squads of a match (the onsquad feed).
 */
public class SquardModel {
    @SerializedName("SquadA")
    private List<SquadA> squadA;
    @SerializedName("SquadB")
    private List<SquadA> squadB;

    public List<SquadA> getSquadA() {
        return squadA;
    }

    public List<SquadA> getSquadB() {
        return squadB;
    }
}
