package in.taltarex.paulharrison.model.competition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The competition feed: every competition, the ones with live matches, and the divisions by
 * season. Lists start empty, so a missing key gives an empty list.
 */
public class ModelCompetition {

    @SerializedName("competition")
    @Expose
    private List<Competition> competition = new ArrayList<Competition>();
    @SerializedName("livecompetition")
    @Expose
    private List<Livecompetition> livecompetition = new ArrayList<Livecompetition>();
    @SerializedName("division")
    @Expose
    private List<Division> division = new ArrayList<Division>();

    public List<Competition> getCompetition() {
        return competition;
    }

    public List<Livecompetition> getLivecompetition() {
        return livecompetition;
    }

    public List<Division> getDivision() {
        return division;
    }
}
