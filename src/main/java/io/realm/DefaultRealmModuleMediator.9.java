/*
 * Hands a request to build or update a stored object from a JSON object to the proxy class of the
 * requested model type. The single method first runs the base mediator's class check. It then
 * compares the requested class with each known model class in turn. On the first match it passes
 * the realm, the JSON and the update flag to that type's proxy and casts the result back to the
 * requested type. A class that matches nothing ends in an exception, and no state is kept between
 * calls.
 */
package io.realm;

import in.taltarex.paulharrison.model.RealmString;
import in.taltarex.paulharrison.model.photos.Photos;
import in.taltarex.paulharrison.model.photos.PhotosModel;
import in.taltarex.paulharrison.model.photos.Totrows;
import in.taltarex.paulharrison.model.scorecard.BattingCard;
import in.taltarex.paulharrison.model.scorecard.BowlingCard;
import in.taltarex.paulharrison.model.scorecard.OverHistory;
import in.taltarex.paulharrison.pojo.ClientDetail;
import in.taltarex.paulharrison.realmDB.BestAverageDB;
import in.taltarex.paulharrison.realmDB.BestEconomyInngDB;
import in.taltarex.paulharrison.realmDB.BestEconomyTourDB;
import in.taltarex.paulharrison.realmDB.BestSrRateInngDB;
import in.taltarex.paulharrison.realmDB.BestSrRateTourDB;
import in.taltarex.paulharrison.realmDB.CompetitionDB;
import in.taltarex.paulharrison.realmDB.FastestCentruriesDB;
import in.taltarex.paulharrison.realmDB.FastestFiftiesDB;
import in.taltarex.paulharrison.realmDB.HighestAverageDB;
import in.taltarex.paulharrison.realmDB.HighestIndScoreDB;
import in.taltarex.paulharrison.realmDB.HighestStRateInngDB;
import in.taltarex.paulharrison.realmDB.HighestStRateTourDB;
import in.taltarex.paulharrison.realmDB.MatchScheduleDB;
import in.taltarex.paulharrison.realmDB.ModelVideoList;
import in.taltarex.paulharrison.realmDB.MomentumDB;
import in.taltarex.paulharrison.realmDB.MostCentruriesDB;
import in.taltarex.paulharrison.realmDB.MostDotBallsInngDB;
import in.taltarex.paulharrison.realmDB.MostDotBallsTourDB;
import in.taltarex.paulharrison.realmDB.MostFiftiesDB;
import in.taltarex.paulharrison.realmDB.MostFourInngDB;
import in.taltarex.paulharrison.realmDB.MostFourTourDB;
import in.taltarex.paulharrison.realmDB.MostMaidenOvDB;
import in.taltarex.paulharrison.realmDB.MostRunsConcInngDB;
import in.taltarex.paulharrison.realmDB.MostSixesInngDB;
import in.taltarex.paulharrison.realmDB.MostSixesTourDB;
import in.taltarex.paulharrison.realmDB.NotificationDB;
import in.taltarex.paulharrison.realmDB.NotificationPlayerDB;
import in.taltarex.paulharrison.realmDB.NotificationTeamDB;
import in.taltarex.paulharrison.realmDB.PlayerStatDB;
import in.taltarex.paulharrison.realmDB.ScoreCardInngAss;
import in.taltarex.paulharrison.realmDB.ScoreCardInngDB;
import in.taltarex.paulharrison.realmDB.ScoreCardInngMatch;
import in.taltarex.paulharrison.realmDB.ScoreCardMatchSquadAss;
import in.taltarex.paulharrison.realmDB.ScoreCardMatchSquadDB;
import in.taltarex.paulharrison.realmDB.ScoreCardMatchSummary;
import in.taltarex.paulharrison.realmDB.ScoreCardMatchSummaryAss;
import in.taltarex.paulharrison.realmDB.ScoreCardSuperOverMatchSummaryAss;
import in.taltarex.paulharrison.realmDB.ScorePotentialDB;
import in.taltarex.paulharrison.realmDB.StandingsDB;
import in.taltarex.paulharrison.realmDB.TeamDB;
import in.taltarex.paulharrison.realmDB.TeamListDB;
import in.taltarex.paulharrison.realmDB.TeamOverAllStatDB;
import in.taltarex.paulharrison.realmDB.TourKeyPerformerDB;
import in.taltarex.paulharrison.realmDB.TourMostWicketsDB;
import in.taltarex.paulharrison.realmDB.TourTopRunDB;
import in.taltarex.paulharrison.realmDB.ToutMasterKPIDB;
import in.taltarex.paulharrison.realmDB.VideoList;
import in.taltarex.paulharrison.realmDB.VideoScoreCardData;
import in.taltarex.paulharrison.realmDB.VideoSearchContent;
import in.taltarex.paulharrison.realmDB.VideoSearchData;
import in.taltarex.paulharrison.realmDB.WinLossDB;
import in.taltarex.paulharrison.videosearch.model.SearchListRealm;
import in.taltarex.paulharrison.videosearch.model.SearchResponse;
import in.taltarex.paulharrison.videosearch.model.VideoSearchDataRealm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module annotation on this mediator subclass gathers the model classes below behind one
 * dispatch point; the class has no fields, so every call works only from its arguments.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds or updates one object of type clazz from json inside the given realm and returns it
     * typed as E. The result comes from the matching proxy's own createOrUpdateUsingJsonObject,
     * whose JSONException is not caught here and reaches the caller unchanged; the update flag is
     * forwarded as is, and this method gives it no meaning of its own.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The base mediator's check runs before any comparison, so a class it rejects never
        // reaches the branch chain.
        checkClass(clazz);

        // Matching uses equals on Class objects, so only the exact model class selects a branch: a
        // subclass of VideoList, or any type not named here, matches nothing and falls to the
        // final else. Branches are tested top to bottom, so VideoList is found after one
        // comparison.
        if (clazz.equals(VideoList.class)) {
            // clazz.cast checks the proxy's return value against E at run time; a value of another
            // type would throw ClassCastException, while a null result passes through cast as
            // null.
            return clazz.cast(VideoListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScoreCardSuperOverMatchSummaryAss.class)) {
            return clazz.cast(ScoreCardSuperOverMatchSummaryAssRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HighestIndScoreDB.class)) {
            return clazz.cast(HighestIndScoreDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PlayerStatDB.class)) {
            return clazz.cast(PlayerStatDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MostDotBallsInngDB.class)) {
            return clazz.cast(MostDotBallsInngDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BowlingCard.class)) {
            return clazz.cast(BowlingCardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScorePotentialDB.class)) {
            return clazz.cast(ScorePotentialDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TourTopRunDB.class)) {
            return clazz.cast(TourTopRunDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BestSrRateTourDB.class)) {
            return clazz.cast(BestSrRateTourDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HighestAverageDB.class)) {
            return clazz.cast(HighestAverageDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScoreCardInngDB.class)) {
            return clazz.cast(ScoreCardInngDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HighestStRateTourDB.class)) {
            return clazz.cast(HighestStRateTourDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TourKeyPerformerDB.class)) {
            return clazz.cast(TourKeyPerformerDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoSearchContent.class)) {
            return clazz.cast(VideoSearchContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MatchScheduleDB.class)) {
            return clazz.cast(MatchScheduleDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScoreCardInngMatch.class)) {
            return clazz.cast(ScoreCardInngMatchRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CompetitionDB.class)) {
            return clazz.cast(CompetitionDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HighestStRateInngDB.class)) {
            return clazz.cast(HighestStRateInngDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationPlayerDB.class)) {
            return clazz.cast(NotificationPlayerDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoScoreCardData.class)) {
            return clazz.cast(VideoScoreCardDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScoreCardMatchSquadAss.class)) {
            return clazz.cast(ScoreCardMatchSquadAssRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FastestFiftiesDB.class)) {
            return clazz.cast(FastestFiftiesDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScoreCardInngAss.class)) {
            return clazz.cast(ScoreCardInngAssRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MostDotBallsTourDB.class)) {
            return clazz.cast(MostDotBallsTourDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TourMostWicketsDB.class)) {
            return clazz.cast(TourMostWicketsDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MostCentruriesDB.class)) {
            return clazz.cast(MostCentruriesDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ClientDetail.class)) {
            return clazz.cast(ClientDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchResponse.class)) {
            return clazz.cast(SearchResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ModelVideoList.class)) {
            return clazz.cast(ModelVideoListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScoreCardMatchSquadDB.class)) {
            return clazz.cast(ScoreCardMatchSquadDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BestEconomyTourDB.class)) {
            return clazz.cast(BestEconomyTourDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BattingCard.class)) {
            return clazz.cast(BattingCardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MostFourInngDB.class)) {
            return clazz.cast(MostFourInngDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScoreCardMatchSummary.class)) {
            return clazz.cast(ScoreCardMatchSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MostSixesTourDB.class)) {
            return clazz.cast(MostSixesTourDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScoreCardMatchSummaryAss.class)) {
            return clazz.cast(ScoreCardMatchSummaryAssRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WinLossDB.class)) {
            return clazz.cast(WinLossDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MostSixesInngDB.class)) {
            return clazz.cast(MostSixesInngDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MostMaidenOvDB.class)) {
            return clazz.cast(MostMaidenOvDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BestEconomyInngDB.class)) {
            return clazz.cast(BestEconomyInngDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FastestCentruriesDB.class)) {
            return clazz.cast(FastestCentruriesDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Photos.class)) {
            return clazz.cast(PhotosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MostFiftiesDB.class)) {
            return clazz.cast(MostFiftiesDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MostRunsConcInngDB.class)) {
            return clazz.cast(MostRunsConcInngDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TeamListDB.class)) {
            return clazz.cast(TeamListDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandingsDB.class)) {
            return clazz.cast(StandingsDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OverHistory.class)) {
            return clazz.cast(OverHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BestSrRateInngDB.class)) {
            return clazz.cast(BestSrRateInngDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TeamOverAllStatDB.class)) {
            return clazz.cast(TeamOverAllStatDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ToutMasterKPIDB.class)) {
            return clazz.cast(ToutMasterKPIDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Totrows.class)) {
            return clazz.cast(TotrowsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoSearchDataRealm.class)) {
            return clazz.cast(VideoSearchDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchListRealm.class)) {
            return clazz.cast(SearchListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BestAverageDB.class)) {
            return clazz.cast(BestAverageDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoSearchData.class)) {
            return clazz.cast(VideoSearchDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationTeamDB.class)) {
            return clazz.cast(NotificationTeamDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PhotosModel.class)) {
            return clazz.cast(PhotosModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MomentumDB.class)) {
            return clazz.cast(MomentumDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MostFourTourDB.class)) {
            return clazz.cast(MostFourTourDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationDB.class)) {
            return clazz.cast(NotificationDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TeamDB.class)) {
            return clazz.cast(TeamDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // The exception is built by the base mediator from clazz and thrown here, so an
            // unknown type gets no object back and this path never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

}
