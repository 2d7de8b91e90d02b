/*
 * Dispatches JSON deserialization requests for the app's Realm model classes to the proxy class
 * paired with each one. The single method, createUsingJsonStream, first passes the requested class
 * to the inherited checkClass. It then compares that class against 62 model classes in turn, using
 * exact Class equality. On a match it hands the same Realm and JsonReader to that class's proxy
 * and returns the proxy's result, cast back to the requested type. No state is kept between calls,
 * and the reader is read by whichever proxy is chosen rather than by this class, while a class
 * with no branch ends at the final throw.
 */
package io.realm;

import android.util.JsonReader;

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

import java.io.IOException;

/**
 * Routes requests for model classes to their matching Realm proxies.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Reads a model object of the requested class from a JSON stream by delegating
     * to the proxy of that class.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException{
        // Validation runs before any comparison, so a class that checkClass rejects never reaches
        // the equality chain or any proxy, and the reader has not been touched when that happens.
        checkClass(clazz);

        // Class.equals matches only the exact class object, so only the listed model class selects
        // a branch. A subclass, a proxy class or the RealmModel interface itself matches nothing
        // and drops through to the final throw. The 62 branches name 62 distinct classes, so their
        // order changes only how many comparisons run, not which proxy is picked. For example,
        // VideoList matches on the first test, while TeamDB needs all 62.
        if (clazz.equals(VideoList.class)) {
            // clazz.cast is needed because the compiler cannot tie the type variable E to
            // VideoList even inside this branch. The cast also checks at run time that the proxy's
            // result is an instance of the requested class and throws ClassCastException if it is
            // not. Any IOException raised by the proxy while reading passes straight out of this
            // method unchanged.
            return clazz.cast(VideoListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScoreCardSuperOverMatchSummaryAss.class)) {
            return clazz.cast(ScoreCardSuperOverMatchSummaryAssRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HighestIndScoreDB.class)) {
            return clazz.cast(HighestIndScoreDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlayerStatDB.class)) {
            return clazz.cast(PlayerStatDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MostDotBallsInngDB.class)) {
            return clazz.cast(MostDotBallsInngDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BowlingCard.class)) {
            return clazz.cast(BowlingCardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScorePotentialDB.class)) {
            return clazz.cast(ScorePotentialDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TourTopRunDB.class)) {
            return clazz.cast(TourTopRunDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BestSrRateTourDB.class)) {
            return clazz.cast(BestSrRateTourDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HighestAverageDB.class)) {
            return clazz.cast(HighestAverageDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScoreCardInngDB.class)) {
            return clazz.cast(ScoreCardInngDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HighestStRateTourDB.class)) {
            return clazz.cast(HighestStRateTourDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TourKeyPerformerDB.class)) {
            return clazz.cast(TourKeyPerformerDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoSearchContent.class)) {
            return clazz.cast(VideoSearchContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MatchScheduleDB.class)) {
            return clazz.cast(MatchScheduleDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScoreCardInngMatch.class)) {
            return clazz.cast(ScoreCardInngMatchRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CompetitionDB.class)) {
            return clazz.cast(CompetitionDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString comes from the model package rather than realmDB, yet it dispatches
            // exactly like the others, because only the Class object decides the branch and the
            // package plays no part.
            return clazz.cast(RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HighestStRateInngDB.class)) {
            return clazz.cast(HighestStRateInngDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationPlayerDB.class)) {
            return clazz.cast(NotificationPlayerDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoScoreCardData.class)) {
            return clazz.cast(VideoScoreCardDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScoreCardMatchSquadAss.class)) {
            return clazz.cast(ScoreCardMatchSquadAssRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FastestFiftiesDB.class)) {
            return clazz.cast(FastestFiftiesDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScoreCardInngAss.class)) {
            return clazz.cast(ScoreCardInngAssRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MostDotBallsTourDB.class)) {
            return clazz.cast(MostDotBallsTourDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TourMostWicketsDB.class)) {
            return clazz.cast(TourMostWicketsDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MostCentruriesDB.class)) {
            return clazz.cast(MostCentruriesDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClientDetail.class)) {
            // ClientDetail sits in the pojo package but still needs its own branch here. Without
            // one, a request for it would fall through to the throw even though a proxy for it is
            // named.
            return clazz.cast(ClientDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchResponse.class)) {
            return clazz.cast(SearchResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ModelVideoList.class)) {
            return clazz.cast(ModelVideoListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScoreCardMatchSquadDB.class)) {
            return clazz.cast(ScoreCardMatchSquadDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BestEconomyTourDB.class)) {
            return clazz.cast(BestEconomyTourDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BattingCard.class)) {
            return clazz.cast(BattingCardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MostFourInngDB.class)) {
            return clazz.cast(MostFourInngDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScoreCardMatchSummary.class)) {
            // ScoreCardMatchSummary and ScoreCardMatchSummaryAss are separate classes with
            // separate proxies, and equality on Class never lets a request for one be served by
            // the other's proxy.
            return clazz.cast(ScoreCardMatchSummaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MostSixesTourDB.class)) {
            return clazz.cast(MostSixesTourDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScoreCardMatchSummaryAss.class)) {
            return clazz.cast(ScoreCardMatchSummaryAssRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WinLossDB.class)) {
            return clazz.cast(WinLossDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MostSixesInngDB.class)) {
            return clazz.cast(MostSixesInngDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MostMaidenOvDB.class)) {
            return clazz.cast(MostMaidenOvDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BestEconomyInngDB.class)) {
            return clazz.cast(BestEconomyInngDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FastestCentruriesDB.class)) {
            return clazz.cast(FastestCentruriesDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Photos.class)) {
            // Photos and PhotosModel, from the same photos package, each get their own branch and
            // proxy. Using one's proxy for the other would return an object of the wrong class,
            // which clazz.cast would reject.
            return clazz.cast(PhotosRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MostFiftiesDB.class)) {
            return clazz.cast(MostFiftiesDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MostRunsConcInngDB.class)) {
            return clazz.cast(MostRunsConcInngDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TeamListDB.class)) {
            return clazz.cast(TeamListDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandingsDB.class)) {
            return clazz.cast(StandingsDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OverHistory.class)) {
            return clazz.cast(OverHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BestSrRateInngDB.class)) {
            return clazz.cast(BestSrRateInngDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TeamOverAllStatDB.class)) {
            return clazz.cast(TeamOverAllStatDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ToutMasterKPIDB.class)) {
            return clazz.cast(ToutMasterKPIDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Totrows.class)) {
            return clazz.cast(TotrowsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoSearchDataRealm.class)) {
            // Each proxy name is the model's simple name followed by RealmProxy, so
            // VideoSearchDataRealm maps to VideoSearchDataRealmRealmProxy. That is a different
            // class from the VideoSearchDataRealmProxy used further down for the separate
            // VideoSearchData model, and swapping the two proxies would make the cast fail at run
            // time.
            return clazz.cast(VideoSearchDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchListRealm.class)) {
            // SearchListRealm follows the same naming rule: its proxy is
            // SearchListRealmRealmProxy, with the suffix appended to a simple name that already
            // ends in Realm.
            return clazz.cast(SearchListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BestAverageDB.class)) {
            return clazz.cast(BestAverageDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoSearchData.class)) {
            // This branch serves VideoSearchData from the realmDB package, not the
            // VideoSearchDataRealm class from videosearch.model handled above. The two differ only
            // by the trailing Realm in the model name.
            return clazz.cast(VideoSearchDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationTeamDB.class)) {
            return clazz.cast(NotificationTeamDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PhotosModel.class)) {
            // PhotosModel is matched here, far from Photos, because branch order carries no
            // meaning. Placement only affects how many comparisons run before the match, here 58.
            return clazz.cast(PhotosModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MomentumDB.class)) {
            return clazz.cast(MomentumDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MostFourTourDB.class)) {
            return clazz.cast(MostFourTourDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationDB.class)) {
            return clazz.cast(NotificationDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TeamDB.class)) {
            // TeamDB is the last of the 62 branches, so it is compared only after every other
            // class has failed to match. Adding a model class means adding another branch of the
            // same shape before the else; without one, requests for that class reach the throw
            // below even if its proxy exists.
            return clazz.cast(TeamDBRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached only when clazz equals none of the 62 listed classes. The exception returned
            // by getMissingProxyClassException is thrown here, so the method never returns null
            // for an unknown class and no proxy reads from the stream.
            throw getMissingProxyClassException(clazz);
        }
    }

}
