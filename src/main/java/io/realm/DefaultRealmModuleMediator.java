/*
 * Declares which model classes belong to the default Realm module and supplies the object schema
 * each one's proxy class expects. The static block fills a set of 62 classes once, when the class
 * is initialised, and then freezes it. getExpectedObjectSchemaInfoMap builds a fresh map on every
 * call by asking each model's proxy class for its schema. The set and the map list the same
 * classes in the same order, so adding or removing a model means editing both lists and keeping a
 * proxy class of the matching name in this package.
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Realm mediator of the default module. It holds the static set of model classes and maps
 * each model to its expected object schema info.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every model class of the module. The static block below is its only writer, and once
     * that block finishes the set cannot change: any caller that tries to add or remove through it
     * gets an UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 62 equals the number of add calls below, but it only sizes the
        // backing table and sets no limit, so a 63rd class still fits. Adding the same class twice
        // raises no error; the second add is ignored and the set ends with 61 distinct entries.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(62);
        // The order of these calls has no effect on the result, since a HashSet keeps no insertion
        // order. It matches the order of the put calls in getExpectedObjectSchemaInfoMap, which
        // lets the two lists be compared entry against entry when a model is added or removed.
        modelClasses.add(VideoList.class);
        modelClasses.add(ScoreCardSuperOverMatchSummaryAss.class);
        modelClasses.add(HighestIndScoreDB.class);
        modelClasses.add(PlayerStatDB.class);
        modelClasses.add(MostDotBallsInngDB.class);
        modelClasses.add(BowlingCard.class);
        modelClasses.add(ScorePotentialDB.class);
        modelClasses.add(TourTopRunDB.class);
        modelClasses.add(BestSrRateTourDB.class);
        modelClasses.add(HighestAverageDB.class);
        modelClasses.add(ScoreCardInngDB.class);
        modelClasses.add(HighestStRateTourDB.class);
        modelClasses.add(TourKeyPerformerDB.class);
        modelClasses.add(VideoSearchContent.class);
        modelClasses.add(MatchScheduleDB.class);
        modelClasses.add(ScoreCardInngMatch.class);
        modelClasses.add(CompetitionDB.class);
        modelClasses.add(RealmString.class);
        modelClasses.add(HighestStRateInngDB.class);
        modelClasses.add(NotificationPlayerDB.class);
        modelClasses.add(VideoScoreCardData.class);
        modelClasses.add(ScoreCardMatchSquadAss.class);
        modelClasses.add(FastestFiftiesDB.class);
        modelClasses.add(ScoreCardInngAss.class);
        modelClasses.add(MostDotBallsTourDB.class);
        modelClasses.add(TourMostWicketsDB.class);
        modelClasses.add(MostCentruriesDB.class);
        modelClasses.add(ClientDetail.class);
        modelClasses.add(SearchResponse.class);
        modelClasses.add(ModelVideoList.class);
        modelClasses.add(ScoreCardMatchSquadDB.class);
        modelClasses.add(BestEconomyTourDB.class);
        modelClasses.add(BattingCard.class);
        modelClasses.add(MostFourInngDB.class);
        modelClasses.add(ScoreCardMatchSummary.class);
        modelClasses.add(MostSixesTourDB.class);
        modelClasses.add(ScoreCardMatchSummaryAss.class);
        modelClasses.add(WinLossDB.class);
        modelClasses.add(MostSixesInngDB.class);
        modelClasses.add(MostMaidenOvDB.class);
        modelClasses.add(BestEconomyInngDB.class);
        modelClasses.add(FastestCentruriesDB.class);
        modelClasses.add(Photos.class);
        modelClasses.add(MostFiftiesDB.class);
        modelClasses.add(MostRunsConcInngDB.class);
        modelClasses.add(TeamListDB.class);
        modelClasses.add(StandingsDB.class);
        modelClasses.add(OverHistory.class);
        modelClasses.add(BestSrRateInngDB.class);
        modelClasses.add(TeamOverAllStatDB.class);
        modelClasses.add(ToutMasterKPIDB.class);
        modelClasses.add(Totrows.class);
        modelClasses.add(VideoSearchDataRealm.class);
        modelClasses.add(SearchListRealm.class);
        modelClasses.add(BestAverageDB.class);
        modelClasses.add(VideoSearchData.class);
        modelClasses.add(NotificationTeamDB.class);
        modelClasses.add(PhotosModel.class);
        modelClasses.add(MomentumDB.class);
        modelClasses.add(MostFourTourDB.class);
        modelClasses.add(NotificationDB.class);
        // TeamDB is the last of the 62 entries. Nothing checks this count against the capacity
        // passed to the HashSet constructor, so the two do not have to agree for the code to work.
        modelClasses.add(TeamDB.class);
        // The wrapping happens only after every add has run, so the static field is never seen
        // half filled. The local set is referenced nowhere else, which leaves the read-only
        // wrapper as the only way to reach it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Takes no arguments and returns a map keyed by model class. Each value comes from the static
     * getExpectedObjectSchemaInfo of that class's proxy. Nothing is cached here, so every call
     * builds a new map and calls each proxy's getter again.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is created per call, so a caller may change the returned map without
        // affecting later results or other callers. The capacity of 62 again matches the number of
        // put calls that follow.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(62);
        // Each key is paired with the proxy whose name is the model's simple name plus RealmProxy,
        // so VideoList maps to VideoListRealmProxy. Pairing a key with the wrong proxy would give
        // that model another model's schema. Because put overwrites, a repeated key would keep
        // only the last value written for it.
        infoMap.put(VideoList.class, VideoListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ScoreCardSuperOverMatchSummaryAss.class, ScoreCardSuperOverMatchSummaryAssRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HighestIndScoreDB.class, HighestIndScoreDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PlayerStatDB.class, PlayerStatDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MostDotBallsInngDB.class, MostDotBallsInngDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BowlingCard.class, BowlingCardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ScorePotentialDB.class, ScorePotentialDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TourTopRunDB.class, TourTopRunDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BestSrRateTourDB.class, BestSrRateTourDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HighestAverageDB.class, HighestAverageDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ScoreCardInngDB.class, ScoreCardInngDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HighestStRateTourDB.class, HighestStRateTourDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TourKeyPerformerDB.class, TourKeyPerformerDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoSearchContent.class, VideoSearchContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MatchScheduleDB.class, MatchScheduleDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ScoreCardInngMatch.class, ScoreCardInngMatchRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CompetitionDB.class, CompetitionDBRealmProxy.getExpectedObjectSchemaInfo());
        // The models come from several packages (RealmString from the model package, the others
        // here from realmDB), yet every proxy is named without an import. That works because the
        // proxies are looked up in this io.realm package, where each one must exist under the
        // derived name.
        infoMap.put(RealmString.class, RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HighestStRateInngDB.class, HighestStRateInngDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationPlayerDB.class, NotificationPlayerDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoScoreCardData.class, VideoScoreCardDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ScoreCardMatchSquadAss.class, ScoreCardMatchSquadAssRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FastestFiftiesDB.class, FastestFiftiesDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ScoreCardInngAss.class, ScoreCardInngAssRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MostDotBallsTourDB.class, MostDotBallsTourDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TourMostWicketsDB.class, TourMostWicketsDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MostCentruriesDB.class, MostCentruriesDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ClientDetail.class, ClientDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SearchResponse.class, SearchResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ModelVideoList.class, ModelVideoListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ScoreCardMatchSquadDB.class, ScoreCardMatchSquadDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BestEconomyTourDB.class, BestEconomyTourDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BattingCard.class, BattingCardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MostFourInngDB.class, MostFourInngDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ScoreCardMatchSummary.class, ScoreCardMatchSummaryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MostSixesTourDB.class, MostSixesTourDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ScoreCardMatchSummaryAss.class, ScoreCardMatchSummaryAssRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WinLossDB.class, WinLossDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MostSixesInngDB.class, MostSixesInngDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MostMaidenOvDB.class, MostMaidenOvDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BestEconomyInngDB.class, BestEconomyInngDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FastestCentruriesDB.class, FastestCentruriesDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Photos.class, PhotosRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MostFiftiesDB.class, MostFiftiesDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MostRunsConcInngDB.class, MostRunsConcInngDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TeamListDB.class, TeamListDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StandingsDB.class, StandingsDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OverHistory.class, OverHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BestSrRateInngDB.class, BestSrRateInngDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TeamOverAllStatDB.class, TeamOverAllStatDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ToutMasterKPIDB.class, ToutMasterKPIDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Totrows.class, TotrowsRealmProxy.getExpectedObjectSchemaInfo());
        // VideoSearchDataRealm already ends in Realm, and the suffix is still appended whole,
        // which gives VideoSearchDataRealmRealmProxy. VideoSearchData, put a few entries below, is
        // a separate key with its own proxy, so the two must not be merged or swapped.
        infoMap.put(VideoSearchDataRealm.class, VideoSearchDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SearchListRealm.class, SearchListRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BestAverageDB.class, BestAverageDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoSearchData.class, VideoSearchDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationTeamDB.class, NotificationTeamDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PhotosModel.class, PhotosModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MomentumDB.class, MomentumDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MostFourTourDB.class, MostFourTourDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationDB.class, NotificationDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TeamDB.class, TeamDBRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as a plain mutable HashMap, unlike MODEL_CLASSES, which is wrapped
        // read-only. When every key is distinct it holds 62 entries, one for each class in the
        // set.
        return infoMap;
    }
}
