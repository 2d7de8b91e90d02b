/*
 * Exercises the two remote APIs end to end through Retrofit and Gson. The competition feed arrives
 * as a wrapped string; the test strips its callback text, parses it, and uses the first live
 * competition's feed source and id to request that competition's match schedule. A second test
 * posts member ids to the client-data service. A known member gets error code -1 and two clients;
 * an unknown one gets some other code and an empty list.
 */
package in.taltarex.paulharrison.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.taltarex.sportsalways.SportsAlwaysConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import in.taltarex.paulharrison.model.competition.Livecompetition;
import in.taltarex.paulharrison.model.competition.ModelCompetition;
import in.taltarex.paulharrison.model.matchschedule.ModelMatchschedule;
import in.taltarex.paulharrison.model.matchschedule.Result;
import in.taltarex.paulharrison.pojo.GetClientData;
import in.taltarex.paulharrison.service.RetrofitService;

/**
 * The network layer against the stand-in server (build/standin.sh): a JSONP feed over HTTPS by its
 * host name, and a JSON service at the fixed address sent to this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Test
    public void competitionFeedLeadsToTheLiveMatchOfItsLiveCompetition() throws Exception {
        String feed = new RetrofitService("https://feeds.example/club/feed/").getRetrofitInstance()
                .getCompetition().execute().body();
        // The body is JSONP, so checking that the callback name opens it guards the string replace
        // below; otherwise a changed wrapper would surface only as a parse error.
        assertTrue(feed.contains("oncomptetion("));
        // as BottomNavigationActivity and LiveMatchScheduleActivity read it
        ModelCompetition competitions = new Gson().fromJson(
                feed.replace("oncomptetion(", "").replace(");", ""), ModelCompetition.class);
        assertEquals("State T20 League 2025", competitions.getCompetition().get(0).getCompetitionName());
        assertEquals("2025", competitions.getDivision().get(0).getSeasonName());

        Livecompetition live = competitions.getLivecompetition().get(0);
        // The schedule request goes to the base URL the feed itself names, not a fixed one, so
        // this checks that the feed's own pointers can be followed.
        String schedule = new RetrofitService(live.getFeedsource()).getRetrofitInstance()
                .getMatchschedule(live.getCompetitionID()).execute().body();
        ModelMatchschedule matches = new Gson().fromJson(
                schedule.replace("MatchSchedule(", "").replace(");", ""), ModelMatchschedule.class);
        // Ids of matches whose status is exactly "Live" are concatenated with no separator. One
        // live match 5001 gives "5001", while two live matches would give a longer string and fail
        // the equality, so this checks there is exactly one.
        StringBuilder liveIds = new StringBuilder();
        for (Result result : matches.getResult()) {
            if (result.getMatchStatus().equals("Live")) liveIds.append(result.getMatchID());
        }
        assertEquals("5001", liveIds.toString());
    }

    @Test
    public void clientDataListsTheMembersClientsAndNoneForAnUnknownMember() throws Exception {
        // The endpoint is the configured device URL plus the service path, handed to RestAdapt to
        // build the API.
        SportsAPI api = new RestAdapt().getAPI(SportsAlwaysConfiguration.verifyDeviceURL + "Otpservice/getClientDataService");

        GetClientData member = api.clientData(new ClientData("9001")).execute().body();
        // -1 marks success here; the unknown member below is only checked for having any other
        // code.
        assertEquals("-1", member.getErrorCode());
        assertEquals("KSCA", member.getClientDetails().get(0).getClientName());
        assertEquals(2, member.getClientDetails().size());

        GetClientData unknown = api.clientData(new ClientData("1234")).execute().body();
        assertNotEquals("-1", unknown.getErrorCode());
        assertTrue(unknown.getClientDetails().isEmpty());
    }
}
