/*
 * Makes standalone copies of model objects by mapping the runtime object back to its model class
 * and handing it to that class's proxy. createDetachedCopy reads the superclass of the object it
 * receives and compares it in turn against a fixed list of model classes from several packages. On
 * the first exact match it passes the object, a starting depth of zero, the caller's depth limit
 * and the caller's cache map to that proxy's static copy routine. If nothing matches, the base
 * mediator builds the exception that is thrown. The class keeps no state of its own; the only
 * shared data is the cache map supplied by the caller.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The annotation marks this mediator as a Realm module. The class only overrides two methods of
 * RealmProxyMediator, so all other mediator behaviour comes from the base class. Adding a model
 * class to the module means adding a matching branch in createDetachedCopy; without one, copying
 * that class reaches the throw at the end.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Picks the proxy copy routine by comparing exact Class objects one by one, with no map
     * lookup. There are 62 branches, each a test followed by a return, so at most one routine runs
     * per call. The result is whatever object that routine returns, cast to the caller's type E.
     * The maxDepth and cache arguments are not read or changed here; they go to the proxy
     * untouched, so the caller decides how deep nested links are copied and owns the cache map.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The lookup keys on the direct superclass, not on the object's own class. This means the
        // object is expected to be a proxy subclass of one of the listed model classes. For
        // example, a VideoListRealmProxy instance yields VideoList.class here, which matches the
        // first branch. A null realmObject fails on this line with a NullPointerException before
        // any branch is tried.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // equals needs an exact class match, so a further subclass of VideoList would not match
        // here. Each branch has the same shape. It casts the object to the model type and calls
        // the proxy's createDetachedCopy with current depth 0, the top of the copy. clazz.cast
        // then checks the returned copy against the model class at runtime, and the outer (E) cast
        // is unchecked.
        if (clazz.equals(in.taltarex.paulharrison.realmDB.VideoList.class)) {
            return (E) clazz.cast(VideoListRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.VideoList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.ScoreCardSuperOverMatchSummaryAss.class)) {
            return (E) clazz.cast(ScoreCardSuperOverMatchSummaryAssRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.ScoreCardSuperOverMatchSummaryAss) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.HighestIndScoreDB.class)) {
            return (E) clazz.cast(HighestIndScoreDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.HighestIndScoreDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.PlayerStatDB.class)) {
            return (E) clazz.cast(PlayerStatDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.PlayerStatDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.MostDotBallsInngDB.class)) {
            return (E) clazz.cast(MostDotBallsInngDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.MostDotBallsInngDB) realmObject, 0, maxDepth, cache));
        }
        // Model classes come from several packages (realmDB, model.scorecard, model, model.photos,
        // pojo, videosearch.model). Each test compares the fully qualified class, so two classes
        // with the same simple name in different packages would need separate branches and
        // separate proxies.
        if (clazz.equals(in.taltarex.paulharrison.model.scorecard.BowlingCard.class)) {
            return (E) clazz.cast(BowlingCardRealmProxy.createDetachedCopy((in.taltarex.paulharrison.model.scorecard.BowlingCard) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.ScorePotentialDB.class)) {
            return (E) clazz.cast(ScorePotentialDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.ScorePotentialDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.TourTopRunDB.class)) {
            return (E) clazz.cast(TourTopRunDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.TourTopRunDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.BestSrRateTourDB.class)) {
            return (E) clazz.cast(BestSrRateTourDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.BestSrRateTourDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.HighestAverageDB.class)) {
            return (E) clazz.cast(HighestAverageDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.HighestAverageDB) realmObject, 0, maxDepth, cache));
        }
        // ScoreCardInngDB and, at 62 and 86, ScoreCardInngMatch and ScoreCardInngAss are three
        // distinct classes with separate proxies. Matching on one never routes an object of
        // another.
        if (clazz.equals(in.taltarex.paulharrison.realmDB.ScoreCardInngDB.class)) {
            return (E) clazz.cast(ScoreCardInngDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.ScoreCardInngDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.HighestStRateTourDB.class)) {
            return (E) clazz.cast(HighestStRateTourDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.HighestStRateTourDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.TourKeyPerformerDB.class)) {
            return (E) clazz.cast(TourKeyPerformerDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.TourKeyPerformerDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.VideoSearchContent.class)) {
            return (E) clazz.cast(VideoSearchContentRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.VideoSearchContent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.MatchScheduleDB.class)) {
            return (E) clazz.cast(MatchScheduleDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.MatchScheduleDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.ScoreCardInngMatch.class)) {
            return (E) clazz.cast(ScoreCardInngMatchRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.ScoreCardInngMatch) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.CompetitionDB.class)) {
            return (E) clazz.cast(CompetitionDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.CompetitionDB) realmObject, 0, maxDepth, cache));
        }
        // RealmString is matched like every other model class, so it is copied by
        // RealmStringRealmProxy under the same depth limit and cache as the object that refers to
        // it.
        if (clazz.equals(in.taltarex.paulharrison.model.RealmString.class)) {
            return (E) clazz.cast(RealmStringRealmProxy.createDetachedCopy((in.taltarex.paulharrison.model.RealmString) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.HighestStRateInngDB.class)) {
            return (E) clazz.cast(HighestStRateInngDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.HighestStRateInngDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.NotificationPlayerDB.class)) {
            return (E) clazz.cast(NotificationPlayerDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.NotificationPlayerDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.VideoScoreCardData.class)) {
            return (E) clazz.cast(VideoScoreCardDataRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.VideoScoreCardData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.ScoreCardMatchSquadAss.class)) {
            return (E) clazz.cast(ScoreCardMatchSquadAssRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.ScoreCardMatchSquadAss) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.FastestFiftiesDB.class)) {
            return (E) clazz.cast(FastestFiftiesDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.FastestFiftiesDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.ScoreCardInngAss.class)) {
            return (E) clazz.cast(ScoreCardInngAssRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.ScoreCardInngAss) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.MostDotBallsTourDB.class)) {
            return (E) clazz.cast(MostDotBallsTourDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.MostDotBallsTourDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.TourMostWicketsDB.class)) {
            return (E) clazz.cast(TourMostWicketsDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.TourMostWicketsDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.MostCentruriesDB.class)) {
            return (E) clazz.cast(MostCentruriesDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.MostCentruriesDB) realmObject, 0, maxDepth, cache));
        }
        // ClientDetail lives in the pojo package, yet it is routed the same way. Where a class
        // lives makes no difference to the dispatch; only its presence in this chain does.
        if (clazz.equals(in.taltarex.paulharrison.pojo.ClientDetail.class)) {
            return (E) clazz.cast(ClientDetailRealmProxy.createDetachedCopy((in.taltarex.paulharrison.pojo.ClientDetail) realmObject, 0, maxDepth, cache));
        }
        // Branch order does not change the result, because the exact equals tests cannot both
        // match one class. Order only affects how many comparisons a call makes. For example, this
        // SearchResponse test is the 29th, so a SearchResponse copy does 29 equals calls before
        // delegating.
        if (clazz.equals(in.taltarex.paulharrison.videosearch.model.SearchResponse.class)) {
            return (E) clazz.cast(SearchResponseRealmProxy.createDetachedCopy((in.taltarex.paulharrison.videosearch.model.SearchResponse) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.ModelVideoList.class)) {
            return (E) clazz.cast(ModelVideoListRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.ModelVideoList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.ScoreCardMatchSquadDB.class)) {
            return (E) clazz.cast(ScoreCardMatchSquadDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.ScoreCardMatchSquadDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.BestEconomyTourDB.class)) {
            return (E) clazz.cast(BestEconomyTourDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.BestEconomyTourDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.model.scorecard.BattingCard.class)) {
            return (E) clazz.cast(BattingCardRealmProxy.createDetachedCopy((in.taltarex.paulharrison.model.scorecard.BattingCard) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.MostFourInngDB.class)) {
            return (E) clazz.cast(MostFourInngDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.MostFourInngDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.ScoreCardMatchSummary.class)) {
            return (E) clazz.cast(ScoreCardMatchSummaryRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.ScoreCardMatchSummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.MostSixesTourDB.class)) {
            return (E) clazz.cast(MostSixesTourDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.MostSixesTourDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.ScoreCardMatchSummaryAss.class)) {
            return (E) clazz.cast(ScoreCardMatchSummaryAssRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.ScoreCardMatchSummaryAss) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.WinLossDB.class)) {
            return (E) clazz.cast(WinLossDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.WinLossDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.MostSixesInngDB.class)) {
            return (E) clazz.cast(MostSixesInngDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.MostSixesInngDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.MostMaidenOvDB.class)) {
            return (E) clazz.cast(MostMaidenOvDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.MostMaidenOvDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.BestEconomyInngDB.class)) {
            return (E) clazz.cast(BestEconomyInngDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.BestEconomyInngDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.FastestCentruriesDB.class)) {
            return (E) clazz.cast(FastestCentruriesDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.FastestCentruriesDB) realmObject, 0, maxDepth, cache));
        }
        // Photos and PhotosModel (at 188) are different classes in the same package. Each has its
        // own branch and proxy, so one is never treated as the other.
        if (clazz.equals(in.taltarex.paulharrison.model.photos.Photos.class)) {
            return (E) clazz.cast(PhotosRealmProxy.createDetachedCopy((in.taltarex.paulharrison.model.photos.Photos) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.MostFiftiesDB.class)) {
            return (E) clazz.cast(MostFiftiesDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.MostFiftiesDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.MostRunsConcInngDB.class)) {
            return (E) clazz.cast(MostRunsConcInngDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.MostRunsConcInngDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.TeamListDB.class)) {
            return (E) clazz.cast(TeamListDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.TeamListDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.StandingsDB.class)) {
            return (E) clazz.cast(StandingsDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.StandingsDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.model.scorecard.OverHistory.class)) {
            return (E) clazz.cast(OverHistoryRealmProxy.createDetachedCopy((in.taltarex.paulharrison.model.scorecard.OverHistory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.BestSrRateInngDB.class)) {
            return (E) clazz.cast(BestSrRateInngDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.BestSrRateInngDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.TeamOverAllStatDB.class)) {
            return (E) clazz.cast(TeamOverAllStatDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.TeamOverAllStatDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.ToutMasterKPIDB.class)) {
            return (E) clazz.cast(ToutMasterKPIDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.ToutMasterKPIDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.model.photos.Totrows.class)) {
            return (E) clazz.cast(TotrowsRealmProxy.createDetachedCopy((in.taltarex.paulharrison.model.photos.Totrows) realmObject, 0, maxDepth, cache));
        }
        // The proxy name is the model's simple name followed by RealmProxy. So
        // VideoSearchDataRealm maps to VideoSearchDataRealmRealmProxy, while the similarly named
        // realmDB.VideoSearchData at 182 maps to VideoSearchDataRealmProxy. Mixing the two would
        // pass the wrong model type to a proxy.
        if (clazz.equals(in.taltarex.paulharrison.videosearch.model.VideoSearchDataRealm.class)) {
            return (E) clazz.cast(VideoSearchDataRealmRealmProxy.createDetachedCopy((in.taltarex.paulharrison.videosearch.model.VideoSearchDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.videosearch.model.SearchListRealm.class)) {
            return (E) clazz.cast(SearchListRealmRealmProxy.createDetachedCopy((in.taltarex.paulharrison.videosearch.model.SearchListRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.BestAverageDB.class)) {
            return (E) clazz.cast(BestAverageDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.BestAverageDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.VideoSearchData.class)) {
            return (E) clazz.cast(VideoSearchDataRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.VideoSearchData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.NotificationTeamDB.class)) {
            return (E) clazz.cast(NotificationTeamDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.NotificationTeamDB) realmObject, 0, maxDepth, cache));
        }
        // This branch and the others call the proxy with depth 0 rather than a depth taken from
        // the caller. Each top-level call here therefore starts a fresh copy, and maxDepth counts
        // from this object.
        if (clazz.equals(in.taltarex.paulharrison.model.photos.PhotosModel.class)) {
            return (E) clazz.cast(PhotosModelRealmProxy.createDetachedCopy((in.taltarex.paulharrison.model.photos.PhotosModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.MomentumDB.class)) {
            return (E) clazz.cast(MomentumDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.MomentumDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.MostFourTourDB.class)) {
            return (E) clazz.cast(MostFourTourDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.MostFourTourDB) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(in.taltarex.paulharrison.realmDB.NotificationDB.class)) {
            return (E) clazz.cast(NotificationDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.NotificationDB) realmObject, 0, maxDepth, cache));
        }
        // TeamDB is the last of the 62 tests, so copying a TeamDB compares against every listed
        // class before it matches. An object of any class outside this chain goes through all 62
        // tests and then reaches the throw below.
        if (clazz.equals(in.taltarex.paulharrison.realmDB.TeamDB.class)) {
            return (E) clazz.cast(TeamDBRealmProxy.createDetachedCopy((in.taltarex.paulharrison.realmDB.TeamDB) realmObject, 0, maxDepth, cache));
        }
        // getMissingProxyClassException comes from RealmProxyMediator and returns the exception
        // rather than throwing it, so the throw keyword here is what ends the call. The unchecked
        // cast only adapts clazz to the parameter type it expects. Because this line follows the
        // last branch, it runs exactly when no listed model class equals the superclass.
        throw getMissingProxyClassException((Class<? extends RealmModel>) clazz);
    }

    /**
     * Returns a constant rather than computing anything, so every caller of this mediator gets the
     * same answer whatever models are registered.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
