/*
 * Routes each Realm model object handed to insert to the generated proxy class for its exact model
 * type, which does the actual writing into the given Realm. The model class is first worked out
 * from the object, since a managed object is a proxy subclass rather than the model class itself.
 * The class is then matched against a chain of equality tests, and the realm, the cast object and
 * the shared cache go unchanged to that type's static insert. A class that matches no branch ends
 * in the mediator's missing-proxy exception, so every model class that can be inserted needs its
 * own branch here.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The annotation marks this mediator as belonging to a Realm module, and the class extends the
 * library's RealmProxyMediator, so Realm reaches it through that base type rather than directly;
 * it holds no state of its own, and each call decides its route from the argument alone.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Copies a model object into Realm by finding the proxy class for that
     * model's type and delegating the insert call to it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is an instance of a generated proxy that subclasses the model and
        // implements RealmObjectProxy, so the model is its superclass; an unmanaged object already
        // is the model class. For example, a managed TeamDB object reports TeamDBRealmProxy, whose
        // superclass TeamDB is then matched, while a plain new TeamDB() yields TeamDB at once. A
        // null object fails the instanceof test and then throws a NullPointerException on
        // getClass, before any branch runs.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals on the exact class, not instanceof, so a class that merely extends
        // a model class and is not a Realm proxy matches no branch and reaches the exception at
        // the end. Since each branch names a different class, at most one can match, and the order
        // of the tests changes only how many comparisons run before the match, not which proxy is
        // picked.
        if (clazz.equals(VideoList.class)) {
            // Each proxy's static insert receives the same cache map that came into this method,
            // so objects already written during one insert call stay recorded across the proxies
            // that handle linked objects.
            VideoListRealmProxy.insert(realm, (VideoList) object, cache);
        } else if (clazz.equals(ScoreCardSuperOverMatchSummaryAss.class)) {
            ScoreCardSuperOverMatchSummaryAssRealmProxy.insert(realm, (ScoreCardSuperOverMatchSummaryAss) object, cache);
        } else if (clazz.equals(HighestIndScoreDB.class)) {
            HighestIndScoreDBRealmProxy.insert(realm, (HighestIndScoreDB) object, cache);
        } else if (clazz.equals(PlayerStatDB.class)) {
            PlayerStatDBRealmProxy.insert(realm, (PlayerStatDB) object, cache);
        } else if (clazz.equals(MostDotBallsInngDB.class)) {
            MostDotBallsInngDBRealmProxy.insert(realm, (MostDotBallsInngDB) object, cache);
        } else if (clazz.equals(BowlingCard.class)) {
            BowlingCardRealmProxy.insert(realm, (BowlingCard) object, cache);
        } else if (clazz.equals(ScorePotentialDB.class)) {
            ScorePotentialDBRealmProxy.insert(realm, (ScorePotentialDB) object, cache);
        } else if (clazz.equals(TourTopRunDB.class)) {
            TourTopRunDBRealmProxy.insert(realm, (TourTopRunDB) object, cache);
        } else if (clazz.equals(BestSrRateTourDB.class)) {
            BestSrRateTourDBRealmProxy.insert(realm, (BestSrRateTourDB) object, cache);
        } else if (clazz.equals(HighestAverageDB.class)) {
            HighestAverageDBRealmProxy.insert(realm, (HighestAverageDB) object, cache);
        } else if (clazz.equals(ScoreCardInngDB.class)) {
            // The cast here cannot fail because the branch was chosen by equality with
            // ScoreCardInngDB; if the test class and the cast class in a branch ever differ, a
            // ClassCastException follows at run time instead of a wrong-table write.
            ScoreCardInngDBRealmProxy.insert(realm, (ScoreCardInngDB) object, cache);
        } else if (clazz.equals(HighestStRateTourDB.class)) {
            HighestStRateTourDBRealmProxy.insert(realm, (HighestStRateTourDB) object, cache);
        } else if (clazz.equals(TourKeyPerformerDB.class)) {
            TourKeyPerformerDBRealmProxy.insert(realm, (TourKeyPerformerDB) object, cache);
        } else if (clazz.equals(VideoSearchContent.class)) {
            VideoSearchContentRealmProxy.insert(realm, (VideoSearchContent) object, cache);
        } else if (clazz.equals(MatchScheduleDB.class)) {
            MatchScheduleDBRealmProxy.insert(realm, (MatchScheduleDB) object, cache);
        } else if (clazz.equals(ScoreCardInngMatch.class)) {
            ScoreCardInngMatchRealmProxy.insert(realm, (ScoreCardInngMatch) object, cache);
        } else if (clazz.equals(CompetitionDB.class)) {
            CompetitionDBRealmProxy.insert(realm, (CompetitionDB) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is dispatched like any other model class; a value type used inside other
            // objects still needs its own branch, or inserting an object that reaches it would end
            // in the missing-proxy exception.
            RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(HighestStRateInngDB.class)) {
            HighestStRateInngDBRealmProxy.insert(realm, (HighestStRateInngDB) object, cache);
        } else if (clazz.equals(NotificationPlayerDB.class)) {
            NotificationPlayerDBRealmProxy.insert(realm, (NotificationPlayerDB) object, cache);
        } else if (clazz.equals(VideoScoreCardData.class)) {
            VideoScoreCardDataRealmProxy.insert(realm, (VideoScoreCardData) object, cache);
        } else if (clazz.equals(ScoreCardMatchSquadAss.class)) {
            ScoreCardMatchSquadAssRealmProxy.insert(realm, (ScoreCardMatchSquadAss) object, cache);
        } else if (clazz.equals(FastestFiftiesDB.class)) {
            FastestFiftiesDBRealmProxy.insert(realm, (FastestFiftiesDB) object, cache);
        } else if (clazz.equals(ScoreCardInngAss.class)) {
            ScoreCardInngAssRealmProxy.insert(realm, (ScoreCardInngAss) object, cache);
        } else if (clazz.equals(MostDotBallsTourDB.class)) {
            MostDotBallsTourDBRealmProxy.insert(realm, (MostDotBallsTourDB) object, cache);
        } else if (clazz.equals(TourMostWicketsDB.class)) {
            TourMostWicketsDBRealmProxy.insert(realm, (TourMostWicketsDB) object, cache);
        } else if (clazz.equals(MostCentruriesDB.class)) {
            MostCentruriesDBRealmProxy.insert(realm, (MostCentruriesDB) object, cache);
        } else if (clazz.equals(ClientDetail.class)) {
            // ClientDetail is matched by its exact class in the same chain as the stored records,
            // so its objects take the same insert path and share the cache in the same way.
            ClientDetailRealmProxy.insert(realm, (ClientDetail) object, cache);
        } else if (clazz.equals(SearchResponse.class)) {
            SearchResponseRealmProxy.insert(realm, (SearchResponse) object, cache);
        } else if (clazz.equals(ModelVideoList.class)) {
            ModelVideoListRealmProxy.insert(realm, (ModelVideoList) object, cache);
        } else if (clazz.equals(ScoreCardMatchSquadDB.class)) {
            ScoreCardMatchSquadDBRealmProxy.insert(realm, (ScoreCardMatchSquadDB) object, cache);
        } else if (clazz.equals(BestEconomyTourDB.class)) {
            BestEconomyTourDBRealmProxy.insert(realm, (BestEconomyTourDB) object, cache);
        } else if (clazz.equals(BattingCard.class)) {
            BattingCardRealmProxy.insert(realm, (BattingCard) object, cache);
        } else if (clazz.equals(MostFourInngDB.class)) {
            MostFourInngDBRealmProxy.insert(realm, (MostFourInngDB) object, cache);
        } else if (clazz.equals(ScoreCardMatchSummary.class)) {
            ScoreCardMatchSummaryRealmProxy.insert(realm, (ScoreCardMatchSummary) object, cache);
        } else if (clazz.equals(MostSixesTourDB.class)) {
            MostSixesTourDBRealmProxy.insert(realm, (MostSixesTourDB) object, cache);
        } else if (clazz.equals(ScoreCardMatchSummaryAss.class)) {
            ScoreCardMatchSummaryAssRealmProxy.insert(realm, (ScoreCardMatchSummaryAss) object, cache);
        } else if (clazz.equals(WinLossDB.class)) {
            WinLossDBRealmProxy.insert(realm, (WinLossDB) object, cache);
        } else if (clazz.equals(MostSixesInngDB.class)) {
            MostSixesInngDBRealmProxy.insert(realm, (MostSixesInngDB) object, cache);
        } else if (clazz.equals(MostMaidenOvDB.class)) {
            MostMaidenOvDBRealmProxy.insert(realm, (MostMaidenOvDB) object, cache);
        } else if (clazz.equals(BestEconomyInngDB.class)) {
            BestEconomyInngDBRealmProxy.insert(realm, (BestEconomyInngDB) object, cache);
        } else if (clazz.equals(FastestCentruriesDB.class)) {
            FastestCentruriesDBRealmProxy.insert(realm, (FastestCentruriesDB) object, cache);
        } else if (clazz.equals(Photos.class)) {
            PhotosRealmProxy.insert(realm, (Photos) object, cache);
        } else if (clazz.equals(MostFiftiesDB.class)) {
            MostFiftiesDBRealmProxy.insert(realm, (MostFiftiesDB) object, cache);
        } else if (clazz.equals(MostRunsConcInngDB.class)) {
            MostRunsConcInngDBRealmProxy.insert(realm, (MostRunsConcInngDB) object, cache);
        } else if (clazz.equals(TeamListDB.class)) {
            TeamListDBRealmProxy.insert(realm, (TeamListDB) object, cache);
        } else if (clazz.equals(StandingsDB.class)) {
            StandingsDBRealmProxy.insert(realm, (StandingsDB) object, cache);
        } else if (clazz.equals(OverHistory.class)) {
            OverHistoryRealmProxy.insert(realm, (OverHistory) object, cache);
        } else if (clazz.equals(BestSrRateInngDB.class)) {
            BestSrRateInngDBRealmProxy.insert(realm, (BestSrRateInngDB) object, cache);
        } else if (clazz.equals(TeamOverAllStatDB.class)) {
            TeamOverAllStatDBRealmProxy.insert(realm, (TeamOverAllStatDB) object, cache);
        } else if (clazz.equals(ToutMasterKPIDB.class)) {
            ToutMasterKPIDBRealmProxy.insert(realm, (ToutMasterKPIDB) object, cache);
        } else if (clazz.equals(Totrows.class)) {
            TotrowsRealmProxy.insert(realm, (Totrows) object, cache);
        } else if (clazz.equals(VideoSearchDataRealm.class)) {
            // Proxy class names are the model name followed by RealmProxy, which is why
            // VideoSearchDataRealm maps to VideoSearchDataRealmRealmProxy; it is a different class
            // from VideoSearchData, which has its own branch and proxy further down.
            VideoSearchDataRealmRealmProxy.insert(realm, (VideoSearchDataRealm) object, cache);
        } else if (clazz.equals(SearchListRealm.class)) {
            SearchListRealmRealmProxy.insert(realm, (SearchListRealm) object, cache);
        } else if (clazz.equals(BestAverageDB.class)) {
            BestAverageDBRealmProxy.insert(realm, (BestAverageDB) object, cache);
        } else if (clazz.equals(VideoSearchData.class)) {
            // VideoSearchData reaches this branch only after the equality test for
            // VideoSearchDataRealm has failed; with exact class matching, the similar names cannot
            // send an object to the wrong proxy.
            VideoSearchDataRealmProxy.insert(realm, (VideoSearchData) object, cache);
        } else if (clazz.equals(NotificationTeamDB.class)) {
            NotificationTeamDBRealmProxy.insert(realm, (NotificationTeamDB) object, cache);
        } else if (clazz.equals(PhotosModel.class)) {
            PhotosModelRealmProxy.insert(realm, (PhotosModel) object, cache);
        } else if (clazz.equals(MomentumDB.class)) {
            MomentumDBRealmProxy.insert(realm, (MomentumDB) object, cache);
        } else if (clazz.equals(MostFourTourDB.class)) {
            MostFourTourDBRealmProxy.insert(realm, (MostFourTourDB) object, cache);
        } else if (clazz.equals(NotificationDB.class)) {
            NotificationDBRealmProxy.insert(realm, (NotificationDB) object, cache);
        } else if (clazz.equals(TeamDB.class)) {
            // TeamDB is the last branch tested, so a TeamDB object passes through every earlier
            // comparison before it matches; adding a model class means adding a branch anywhere in
            // this chain with a matching cast and proxy call.
            TeamDBRealmProxy.insert(realm, (TeamDB) object, cache);
        } else {
            // This is reached only when the class matched no branch above; the unchecked cast to a
            // RealmModel subtype goes into the base class's helper, whose exception is thrown
            // here, so nothing is written and the cache is left as it was.
            throw getMissingProxyClassException((Class<? extends RealmModel>) clazz);
        }
    }

}
