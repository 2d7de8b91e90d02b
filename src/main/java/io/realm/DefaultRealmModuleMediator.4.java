/*
 * Links the app's Realm model classes to their generated proxy classes so that the Realm library
 * can store them. getModelClasses exposes the model types held in one static field. copyOrUpdate
 * works out the model class of an incoming object, whether a plain instance or one that is already
 * a proxy. It then hands the object, the update flag and the shared cache to that class's proxy.
 * Types are matched by exact class equality in a single if–else chain, and a class with no branch
 * ends in the mediator's missing-proxy exception.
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
import java.util.Set;

/**
 * The annotation brings the class under Realm's module handling. Extending RealmProxyMediator
 * supplies getMissingProxyClassException, which the last branch of copyOrUpdate throws.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Being static and final, one set is shared by every instance and every call. A type in it
     * that has no matching branch in copyOrUpdate reaches the missing-proxy exception there
     * instead of being copied.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Realm reads this set to learn which classes this mediator answers for; the method does no
     * work beyond handing back the field.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The field itself is returned on every call, so all callers see the same set object.
        return MODEL_CLASSES;
    }

    // Routes each model object to the copyOrUpdate of its matching proxy class.
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // For a proxy object the runtime class is the generated subclass, so its superclass is the
        // model class the branches compare against. Without this step an object that is already a
        // proxy would match no branch and would end in the exception. A null obj is not a
        // RealmObjectProxy, so obj.getClass() throws NullPointerException here, before any branch
        // runs.
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ?  obj.getClass().getSuperclass() : obj.getClass());

        // Each test is exact equality on one class, so at most one branch can match and their
        // order does not change the result. A plain subclass of a model class that is not itself a
        // proxy matches none of them and falls through to the exception.
        if (clazz.equals(VideoList.class)) {
            // The cast of obj to VideoList holds because clazz is either VideoList itself or the
            // superclass of obj's proxy class. clazz.cast then checks at runtime that the proxy's
            // returned object is of the model type, and the outer (E) only satisfies the generic
            // return type.
            return (E) clazz.cast(VideoListRealmProxy.copyOrUpdate(realm, (VideoList) obj, update, cache));
        } else if (clazz.equals(ScoreCardSuperOverMatchSummaryAss.class)) {
            // Every branch has the same shape: the proxy named after the model class plus the
            // suffix RealmProxy receives realm, the object, the update flag and the cache
            // unchanged. Any difference between inserting and updating therefore lies in the
            // proxy, not here. The same cache map is passed into each proxy call made through this
            // method.
            return (E) clazz.cast(ScoreCardSuperOverMatchSummaryAssRealmProxy.copyOrUpdate(realm, (ScoreCardSuperOverMatchSummaryAss) obj, update, cache));
        } else if (clazz.equals(HighestIndScoreDB.class)) {
            return (E) clazz.cast(HighestIndScoreDBRealmProxy.copyOrUpdate(realm, (HighestIndScoreDB) obj, update, cache));
        } else if (clazz.equals(PlayerStatDB.class)) {
            return (E) clazz.cast(PlayerStatDBRealmProxy.copyOrUpdate(realm, (PlayerStatDB) obj, update, cache));
        } else if (clazz.equals(MostDotBallsInngDB.class)) {
            // MostDotBallsInngDB and MostDotBallsTourDB (tested below) are separate classes with
            // separate proxies. The same holds for the other Inng/Tour pairs, such as the sixes,
            // fours, economy and strike-rate tables.
            return (E) clazz.cast(MostDotBallsInngDBRealmProxy.copyOrUpdate(realm, (MostDotBallsInngDB) obj, update, cache));
        } else if (clazz.equals(BowlingCard.class)) {
            return (E) clazz.cast(BowlingCardRealmProxy.copyOrUpdate(realm, (BowlingCard) obj, update, cache));
        } else if (clazz.equals(ScorePotentialDB.class)) {
            return (E) clazz.cast(ScorePotentialDBRealmProxy.copyOrUpdate(realm, (ScorePotentialDB) obj, update, cache));
        } else if (clazz.equals(TourTopRunDB.class)) {
            return (E) clazz.cast(TourTopRunDBRealmProxy.copyOrUpdate(realm, (TourTopRunDB) obj, update, cache));
        } else if (clazz.equals(BestSrRateTourDB.class)) {
            return (E) clazz.cast(BestSrRateTourDBRealmProxy.copyOrUpdate(realm, (BestSrRateTourDB) obj, update, cache));
        } else if (clazz.equals(HighestAverageDB.class)) {
            return (E) clazz.cast(HighestAverageDBRealmProxy.copyOrUpdate(realm, (HighestAverageDB) obj, update, cache));
        } else if (clazz.equals(ScoreCardInngDB.class)) {
            // ScoreCardInngDB, ScoreCardInngMatch and ScoreCardInngAss each have their own branch.
            // An object of one never reaches another's proxy, even though their names share a
            // prefix.
            return (E) clazz.cast(ScoreCardInngDBRealmProxy.copyOrUpdate(realm, (ScoreCardInngDB) obj, update, cache));
        } else if (clazz.equals(HighestStRateTourDB.class)) {
            return (E) clazz.cast(HighestStRateTourDBRealmProxy.copyOrUpdate(realm, (HighestStRateTourDB) obj, update, cache));
        } else if (clazz.equals(TourKeyPerformerDB.class)) {
            return (E) clazz.cast(TourKeyPerformerDBRealmProxy.copyOrUpdate(realm, (TourKeyPerformerDB) obj, update, cache));
        } else if (clazz.equals(VideoSearchContent.class)) {
            return (E) clazz.cast(VideoSearchContentRealmProxy.copyOrUpdate(realm, (VideoSearchContent) obj, update, cache));
        } else if (clazz.equals(MatchScheduleDB.class)) {
            return (E) clazz.cast(MatchScheduleDBRealmProxy.copyOrUpdate(realm, (MatchScheduleDB) obj, update, cache));
        } else if (clazz.equals(ScoreCardInngMatch.class)) {
            return (E) clazz.cast(ScoreCardInngMatchRealmProxy.copyOrUpdate(realm, (ScoreCardInngMatch) obj, update, cache));
        } else if (clazz.equals(CompetitionDB.class)) {
            return (E) clazz.cast(CompetitionDBRealmProxy.copyOrUpdate(realm, (CompetitionDB) obj, update, cache));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString comes from the model package rather than realmDB. Dispatch looks only at
            // Class identity, so the package a model lives in has no effect on which branch it
            // takes.
            return (E) clazz.cast(RealmStringRealmProxy.copyOrUpdate(realm, (RealmString) obj, update, cache));
        } else if (clazz.equals(HighestStRateInngDB.class)) {
            return (E) clazz.cast(HighestStRateInngDBRealmProxy.copyOrUpdate(realm, (HighestStRateInngDB) obj, update, cache));
        } else if (clazz.equals(NotificationPlayerDB.class)) {
            return (E) clazz.cast(NotificationPlayerDBRealmProxy.copyOrUpdate(realm, (NotificationPlayerDB) obj, update, cache));
        } else if (clazz.equals(VideoScoreCardData.class)) {
            return (E) clazz.cast(VideoScoreCardDataRealmProxy.copyOrUpdate(realm, (VideoScoreCardData) obj, update, cache));
        } else if (clazz.equals(ScoreCardMatchSquadAss.class)) {
            return (E) clazz.cast(ScoreCardMatchSquadAssRealmProxy.copyOrUpdate(realm, (ScoreCardMatchSquadAss) obj, update, cache));
        } else if (clazz.equals(FastestFiftiesDB.class)) {
            return (E) clazz.cast(FastestFiftiesDBRealmProxy.copyOrUpdate(realm, (FastestFiftiesDB) obj, update, cache));
        } else if (clazz.equals(ScoreCardInngAss.class)) {
            return (E) clazz.cast(ScoreCardInngAssRealmProxy.copyOrUpdate(realm, (ScoreCardInngAss) obj, update, cache));
        } else if (clazz.equals(MostDotBallsTourDB.class)) {
            return (E) clazz.cast(MostDotBallsTourDBRealmProxy.copyOrUpdate(realm, (MostDotBallsTourDB) obj, update, cache));
        } else if (clazz.equals(TourMostWicketsDB.class)) {
            return (E) clazz.cast(TourMostWicketsDBRealmProxy.copyOrUpdate(realm, (TourMostWicketsDB) obj, update, cache));
        } else if (clazz.equals(MostCentruriesDB.class)) {
            return (E) clazz.cast(MostCentruriesDBRealmProxy.copyOrUpdate(realm, (MostCentruriesDB) obj, update, cache));
        } else if (clazz.equals(ClientDetail.class)) {
            // ClientDetail comes from the pojo package and is dispatched exactly like the realmDB
            // classes once its class matches.
            return (E) clazz.cast(ClientDetailRealmProxy.copyOrUpdate(realm, (ClientDetail) obj, update, cache));
        } else if (clazz.equals(SearchResponse.class)) {
            // SearchResponse, along with SearchListRealm and VideoSearchDataRealm further down,
            // comes from the videosearch.model package and uses the same pattern.
            return (E) clazz.cast(SearchResponseRealmProxy.copyOrUpdate(realm, (SearchResponse) obj, update, cache));
        } else if (clazz.equals(ModelVideoList.class)) {
            return (E) clazz.cast(ModelVideoListRealmProxy.copyOrUpdate(realm, (ModelVideoList) obj, update, cache));
        } else if (clazz.equals(ScoreCardMatchSquadDB.class)) {
            return (E) clazz.cast(ScoreCardMatchSquadDBRealmProxy.copyOrUpdate(realm, (ScoreCardMatchSquadDB) obj, update, cache));
        } else if (clazz.equals(BestEconomyTourDB.class)) {
            return (E) clazz.cast(BestEconomyTourDBRealmProxy.copyOrUpdate(realm, (BestEconomyTourDB) obj, update, cache));
        } else if (clazz.equals(BattingCard.class)) {
            // BattingCard and BowlingCard come from the scorecard model package. They have proxies
            // of their own, separate from the ScoreCard*DB classes in realmDB.
            return (E) clazz.cast(BattingCardRealmProxy.copyOrUpdate(realm, (BattingCard) obj, update, cache));
        } else if (clazz.equals(MostFourInngDB.class)) {
            return (E) clazz.cast(MostFourInngDBRealmProxy.copyOrUpdate(realm, (MostFourInngDB) obj, update, cache));
        } else if (clazz.equals(ScoreCardMatchSummary.class)) {
            return (E) clazz.cast(ScoreCardMatchSummaryRealmProxy.copyOrUpdate(realm, (ScoreCardMatchSummary) obj, update, cache));
        } else if (clazz.equals(MostSixesTourDB.class)) {
            return (E) clazz.cast(MostSixesTourDBRealmProxy.copyOrUpdate(realm, (MostSixesTourDB) obj, update, cache));
        } else if (clazz.equals(ScoreCardMatchSummaryAss.class)) {
            return (E) clazz.cast(ScoreCardMatchSummaryAssRealmProxy.copyOrUpdate(realm, (ScoreCardMatchSummaryAss) obj, update, cache));
        } else if (clazz.equals(WinLossDB.class)) {
            return (E) clazz.cast(WinLossDBRealmProxy.copyOrUpdate(realm, (WinLossDB) obj, update, cache));
        } else if (clazz.equals(MostSixesInngDB.class)) {
            return (E) clazz.cast(MostSixesInngDBRealmProxy.copyOrUpdate(realm, (MostSixesInngDB) obj, update, cache));
        } else if (clazz.equals(MostMaidenOvDB.class)) {
            return (E) clazz.cast(MostMaidenOvDBRealmProxy.copyOrUpdate(realm, (MostMaidenOvDB) obj, update, cache));
        } else if (clazz.equals(BestEconomyInngDB.class)) {
            return (E) clazz.cast(BestEconomyInngDBRealmProxy.copyOrUpdate(realm, (BestEconomyInngDB) obj, update, cache));
        } else if (clazz.equals(FastestCentruriesDB.class)) {
            return (E) clazz.cast(FastestCentruriesDBRealmProxy.copyOrUpdate(realm, (FastestCentruriesDB) obj, update, cache));
        } else if (clazz.equals(Photos.class)) {
            // Photos and PhotosModel (tested later) are distinct classes. An object of either one
            // only ever reaches its own proxy, because the comparison is exact rather than an
            // instanceof check.
            return (E) clazz.cast(PhotosRealmProxy.copyOrUpdate(realm, (Photos) obj, update, cache));
        } else if (clazz.equals(MostFiftiesDB.class)) {
            return (E) clazz.cast(MostFiftiesDBRealmProxy.copyOrUpdate(realm, (MostFiftiesDB) obj, update, cache));
        } else if (clazz.equals(MostRunsConcInngDB.class)) {
            return (E) clazz.cast(MostRunsConcInngDBRealmProxy.copyOrUpdate(realm, (MostRunsConcInngDB) obj, update, cache));
        } else if (clazz.equals(TeamListDB.class)) {
            return (E) clazz.cast(TeamListDBRealmProxy.copyOrUpdate(realm, (TeamListDB) obj, update, cache));
        } else if (clazz.equals(StandingsDB.class)) {
            return (E) clazz.cast(StandingsDBRealmProxy.copyOrUpdate(realm, (StandingsDB) obj, update, cache));
        } else if (clazz.equals(OverHistory.class)) {
            // OverHistory is matched here only when its class is exactly OverHistory or it is an
            // OverHistory proxy. A subclass of it that is not a proxy still falls to the
            // exception.
            return (E) clazz.cast(OverHistoryRealmProxy.copyOrUpdate(realm, (OverHistory) obj, update, cache));
        } else if (clazz.equals(BestSrRateInngDB.class)) {
            return (E) clazz.cast(BestSrRateInngDBRealmProxy.copyOrUpdate(realm, (BestSrRateInngDB) obj, update, cache));
        } else if (clazz.equals(TeamOverAllStatDB.class)) {
            return (E) clazz.cast(TeamOverAllStatDBRealmProxy.copyOrUpdate(realm, (TeamOverAllStatDB) obj, update, cache));
        } else if (clazz.equals(ToutMasterKPIDB.class)) {
            return (E) clazz.cast(ToutMasterKPIDBRealmProxy.copyOrUpdate(realm, (ToutMasterKPIDB) obj, update, cache));
        } else if (clazz.equals(Totrows.class)) {
            return (E) clazz.cast(TotrowsRealmProxy.copyOrUpdate(realm, (Totrows) obj, update, cache));
        } else if (clazz.equals(VideoSearchDataRealm.class)) {
            // The proxy for VideoSearchDataRealm is named VideoSearchDataRealmRealmProxy, because
            // the suffix is added to the full simple name even when that name already ends in
            // Realm. It is a different class from VideoSearchData, which is handled a few branches
            // below.
            return (E) clazz.cast(VideoSearchDataRealmRealmProxy.copyOrUpdate(realm, (VideoSearchDataRealm) obj, update, cache));
        } else if (clazz.equals(SearchListRealm.class)) {
            return (E) clazz.cast(SearchListRealmRealmProxy.copyOrUpdate(realm, (SearchListRealm) obj, update, cache));
        } else if (clazz.equals(BestAverageDB.class)) {
            return (E) clazz.cast(BestAverageDBRealmProxy.copyOrUpdate(realm, (BestAverageDB) obj, update, cache));
        } else if (clazz.equals(VideoSearchData.class)) {
            // VideoSearchData from realmDB is unrelated by type to VideoSearchDataRealm, so each
            // one keeps its own branch.
            return (E) clazz.cast(VideoSearchDataRealmProxy.copyOrUpdate(realm, (VideoSearchData) obj, update, cache));
        } else if (clazz.equals(NotificationTeamDB.class)) {
            return (E) clazz.cast(NotificationTeamDBRealmProxy.copyOrUpdate(realm, (NotificationTeamDB) obj, update, cache));
        } else if (clazz.equals(PhotosModel.class)) {
            return (E) clazz.cast(PhotosModelRealmProxy.copyOrUpdate(realm, (PhotosModel) obj, update, cache));
        } else if (clazz.equals(MomentumDB.class)) {
            return (E) clazz.cast(MomentumDBRealmProxy.copyOrUpdate(realm, (MomentumDB) obj, update, cache));
        } else if (clazz.equals(MostFourTourDB.class)) {
            return (E) clazz.cast(MostFourTourDBRealmProxy.copyOrUpdate(realm, (MostFourTourDB) obj, update, cache));
        } else if (clazz.equals(NotificationDB.class)) {
            return (E) clazz.cast(NotificationDBRealmProxy.copyOrUpdate(realm, (NotificationDB) obj, update, cache));
        } else if (clazz.equals(TeamDB.class)) {
            // TeamDB is the last class tested. It is distinct from TeamListDB earlier in the
            // chain, and neither branch handles the other.
            return (E) clazz.cast(TeamDBRealmProxy.copyOrUpdate(realm, (TeamDB) obj, update, cache));
        } else {
            // Any class reaching this point, such as a model type that has no branch above, gets
            // an exception built by the inherited helper. That exception is thrown, so no proxy is
            // called and nothing is copied or updated.
            throw getMissingProxyClassException(clazz);
        }
    }

}
