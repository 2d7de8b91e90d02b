/*
 * Writes a batch of model objects into a Realm by finding the model class of the batch's first
 * element and handing the work to the generated proxy type for that class. The first element goes
 * to that proxy's single-object insert, and what is left in the same iterator goes to the proxy's
 * iterator-based insert, so the two calls together cover the collection once. Both calls receive
 * one map created per batch. When the first element's class matches none of the listed model
 * classes, getMissingProxyClassException supplies the exception that is thrown, and no insert call
 * has been made by then.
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

import java.util.Collection;
import java.util.Iterator;

/**
 * Mediator for this module's model classes, extending RealmProxyMediator and reusing its
 * getMissingProxyClassException for unsupported types. The set of classes insert accepts is fixed
 * by the two if-else chains inside it, each of which names every supported model class once.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Precondition: objects must not be null, since size() and iterator() are called on it at
     * once. Only the first element's class is inspected, so every element is expected to share it.
     * Example: a list of three TeamDB objects sends the first through the single-object
     * TeamDBRealmProxy.insert and the other two through the iterator overload. An empty collection
     * returns without any proxy call, and a one-element collection makes only the first call.
     */
    @Override
    @SuppressWarnings("cast")
    public void insert(io.realm.Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps: reading the first element advances it, so the later
        // iterator insert starts at the second element. Creating a fresh iterator for that step
        // would hand the first element to the proxy a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Created once per call and passed to every proxy insert below, so the single-object call
        // and the iterator call work on the same map. Its initial capacity is only a hint equal to
        // the element count; this method itself never reads or writes the map.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // Guard for empty input: with no elements there is no class to dispatch on, so the method
        // returns quietly instead of throwing.
        if (iterator.hasNext()) {
            //  the first object to figure out the actual implementing class
            RealmModel object = iterator.next();
            // Computed once, from the first element only, and then used by both dispatch chains.
            Class<?> clazz;
            // Objects already managed by a Realm are instances of a generated proxy subclass that
            // implements RealmObjectProxy, so getClass would return the proxy type and every
            // equals test below would miss, falling through to the exception.
            if (object instanceof io.realm.internal.RealmObjectProxy) {
                // The direct superclass of a generated proxy is the model class it extends, which
                // is what the chains compare against.
                clazz = object.getClass().getSuperclass();
            } else {
                // Unmanaged objects are plain model instances, so their own class is used.
                // Matching below is by exact Class equality, so an instance of a subclass of a
                // model class matches no branch and reaches the exception.
                clazz = object.getClass();
            }
            // First dispatch chain: an exact class match picks the proxy's single-object insert,
            // casting object to the matched type. The cast holds because clazz came from object
            // itself or from its direct superclass. Branches are tested top to bottom, so a class
            // near the end, such as TeamDB, is compared with every earlier entry first; order
            // affects only the number of comparisons, since each class appears once.
            if (clazz.equals(VideoList.class)) {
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
                // Matching uses the Class object, so the package is part of the identity: the
                // classes here come from the model, pojo, realmDB and videosearch packages, and
                // two classes with the same simple name in different packages would need separate
                // branches.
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
                // VideoSearchDataRealm and VideoSearchData further down are separate model classes
                // with separate proxies; exact matching keeps one from being routed to the other's
                // insert.
                VideoSearchDataRealmRealmProxy.insert(realm, (VideoSearchDataRealm) object, cache);
            } else if (clazz.equals(SearchListRealm.class)) {
                SearchListRealmRealmProxy.insert(realm, (SearchListRealm) object, cache);
            } else if (clazz.equals(BestAverageDB.class)) {
                BestAverageDBRealmProxy.insert(realm, (BestAverageDB) object, cache);
            } else if (clazz.equals(VideoSearchData.class)) {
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
                TeamDBRealmProxy.insert(realm, (TeamDB) object, cache);
            } else {
                // Reached when the first element's class matches no branch. No proxy insert has
                // run yet, so a batch of an unsupported type ends here before anything is written
                // by this method.
                throw getMissingProxyClassException((Class<? extends RealmModel>) clazz);
            }
            // Second step, taken only when elements remain: the rest of the batch is handed over
            // as the partly consumed iterator rather than element by element, so this method makes
            // at most two proxy calls per batch, however large it is.
            if (iterator.hasNext()) {
                // Second dispatch chain: the same classes in the same order as the first, now
                // selecting each proxy's iterator overload. The remaining elements are not checked
                // against clazz here, so each of them goes to the proxy chosen from the first
                // element.
                if (clazz.equals(VideoList.class)) {
                    // Example: with VideoList objects a, b and c, a already went through the
                    // single-object call above and this call receives the iterator positioned at
                    // b.
                    VideoListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScoreCardSuperOverMatchSummaryAss.class)) {
                    ScoreCardSuperOverMatchSummaryAssRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HighestIndScoreDB.class)) {
                    HighestIndScoreDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PlayerStatDB.class)) {
                    PlayerStatDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MostDotBallsInngDB.class)) {
                    MostDotBallsInngDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BowlingCard.class)) {
                    BowlingCardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScorePotentialDB.class)) {
                    ScorePotentialDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TourTopRunDB.class)) {
                    TourTopRunDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BestSrRateTourDB.class)) {
                    BestSrRateTourDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HighestAverageDB.class)) {
                    HighestAverageDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScoreCardInngDB.class)) {
                    ScoreCardInngDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HighestStRateTourDB.class)) {
                    HighestStRateTourDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TourKeyPerformerDB.class)) {
                    TourKeyPerformerDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoSearchContent.class)) {
                    VideoSearchContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MatchScheduleDB.class)) {
                    MatchScheduleDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScoreCardInngMatch.class)) {
                    ScoreCardInngMatchRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CompetitionDB.class)) {
                    CompetitionDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HighestStRateInngDB.class)) {
                    HighestStRateInngDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationPlayerDB.class)) {
                    NotificationPlayerDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoScoreCardData.class)) {
                    VideoScoreCardDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScoreCardMatchSquadAss.class)) {
                    ScoreCardMatchSquadAssRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FastestFiftiesDB.class)) {
                    FastestFiftiesDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScoreCardInngAss.class)) {
                    ScoreCardInngAssRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MostDotBallsTourDB.class)) {
                    MostDotBallsTourDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TourMostWicketsDB.class)) {
                    TourMostWicketsDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MostCentruriesDB.class)) {
                    MostCentruriesDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClientDetail.class)) {
                    // Walking the remaining elements is left to the proxy, since only the iterator
                    // and the shared map are passed; this method does not loop over them.
                    ClientDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchResponse.class)) {
                    SearchResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ModelVideoList.class)) {
                    ModelVideoListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScoreCardMatchSquadDB.class)) {
                    ScoreCardMatchSquadDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BestEconomyTourDB.class)) {
                    BestEconomyTourDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BattingCard.class)) {
                    BattingCardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MostFourInngDB.class)) {
                    MostFourInngDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScoreCardMatchSummary.class)) {
                    ScoreCardMatchSummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MostSixesTourDB.class)) {
                    MostSixesTourDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScoreCardMatchSummaryAss.class)) {
                    ScoreCardMatchSummaryAssRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WinLossDB.class)) {
                    WinLossDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MostSixesInngDB.class)) {
                    MostSixesInngDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MostMaidenOvDB.class)) {
                    MostMaidenOvDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BestEconomyInngDB.class)) {
                    BestEconomyInngDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FastestCentruriesDB.class)) {
                    FastestCentruriesDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Photos.class)) {
                    PhotosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MostFiftiesDB.class)) {
                    MostFiftiesDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MostRunsConcInngDB.class)) {
                    MostRunsConcInngDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TeamListDB.class)) {
                    TeamListDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandingsDB.class)) {
                    StandingsDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OverHistory.class)) {
                    OverHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BestSrRateInngDB.class)) {
                    BestSrRateInngDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TeamOverAllStatDB.class)) {
                    TeamOverAllStatDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ToutMasterKPIDB.class)) {
                    ToutMasterKPIDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Totrows.class)) {
                    TotrowsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoSearchDataRealm.class)) {
                    VideoSearchDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchListRealm.class)) {
                    SearchListRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BestAverageDB.class)) {
                    BestAverageDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoSearchData.class)) {
                    VideoSearchDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationTeamDB.class)) {
                    NotificationTeamDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PhotosModel.class)) {
                    PhotosModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MomentumDB.class)) {
                    MomentumDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MostFourTourDB.class)) {
                    MostFourTourDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationDB.class)) {
                    NotificationDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TeamDB.class)) {
                    // Last branch of the second chain; TeamDB is also the last entry of the first
                    // chain, and the two chains match entry for entry.
                    TeamDBRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Unreachable while both chains list the same classes, because any class that
                    // failed to match would already have thrown in the first chain. A new model
                    // class must therefore be added to both chains: added only to the first, a
                    // one-element batch succeeds, but a larger batch inserts its first object and
                    // then throws here, leaving the remaining elements not inserted.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
