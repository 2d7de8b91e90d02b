/*
 * Dispatches Realm schema queries for a fixed set of model classes to static methods on their
 * proxy classes. The proxies sit in this same io.realm package, so they resolve without imports.
 * Each override lets the inherited checkClass vet the class, then walks an if-else chain that
 * compares it by equals with each model class and forwards to the matching proxy. createColumnInfo
 * passes the schema info through to get that proxy's column description, and getFieldNames returns
 * that proxy's field-name list. Both chains cover the same 62 classes in the same order and end in
 * the exception from getMissingProxyClassException, so they must be changed together.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.List;

// Maps each model class to its generated proxy.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the column description for one model class by handing the caller's OsSchemaInfo,
     * unchanged, to the static createColumnInfo of that class's proxy. The mediator keeps no state
     * of its own, so every call depends only on clazz and schemaInfo. A model class added to the
     * schema needs a branch here and a matching branch in getFieldNames. If it is missing from
     * this chain, the call fails with the missing-proxy exception rather than returning a partial
     * result.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited check runs before any comparison, so an argument the base class rejects
        // never reaches the chain or a proxy.
        checkClass(clazz);

        // Matching uses Class.equals, which is exact identity, so a subclass of a model does not
        // match its parent's branch and falls through to the exception. The chain is a linear
        // scan: VideoList is found after 1 comparison, while TeamDB, the last entry, needs all 62.
        if (clazz.equals(VideoList.class)) {
            // Each proxy is named after the model's simple name with RealmProxy appended, so two
            // models with the same simple name in different packages would map to one proxy name
            // in this package.
            return VideoListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScoreCardSuperOverMatchSummaryAss.class)) {
            return ScoreCardSuperOverMatchSummaryAssRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HighestIndScoreDB.class)) {
            return HighestIndScoreDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PlayerStatDB.class)) {
            return PlayerStatDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MostDotBallsInngDB.class)) {
            return MostDotBallsInngDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BowlingCard.class)) {
            return BowlingCardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScorePotentialDB.class)) {
            return ScorePotentialDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TourTopRunDB.class)) {
            return TourTopRunDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BestSrRateTourDB.class)) {
            return BestSrRateTourDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HighestAverageDB.class)) {
            return HighestAverageDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScoreCardInngDB.class)) {
            // ScoreCardInngDB, ScoreCardInngMatch and ScoreCardInngAss are distinct classes with
            // separate branches. Each one gets only its own proxy's columns.
            return ScoreCardInngDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HighestStRateTourDB.class)) {
            return HighestStRateTourDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TourKeyPerformerDB.class)) {
            return TourKeyPerformerDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoSearchContent.class)) {
            return VideoSearchContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatchScheduleDB.class)) {
            return MatchScheduleDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScoreCardInngMatch.class)) {
            return ScoreCardInngMatchRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CompetitionDB.class)) {
            return CompetitionDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString comes from the model package rather than realmDB, yet it is dispatched
            // exactly like the others. The package of a model does not affect its branch, only its
            // import.
            return RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HighestStRateInngDB.class)) {
            return HighestStRateInngDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationPlayerDB.class)) {
            return NotificationPlayerDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoScoreCardData.class)) {
            return VideoScoreCardDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScoreCardMatchSquadAss.class)) {
            return ScoreCardMatchSquadAssRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FastestFiftiesDB.class)) {
            return FastestFiftiesDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScoreCardInngAss.class)) {
            return ScoreCardInngAssRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MostDotBallsTourDB.class)) {
            return MostDotBallsTourDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TourMostWicketsDB.class)) {
            return TourMostWicketsDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MostCentruriesDB.class)) {
            return MostCentruriesDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientDetail.class)) {
            // ClientDetail is imported from the pojo package. It is still handled like any stored
            // model, because inclusion here depends only on having a branch and a proxy.
            return ClientDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchResponse.class)) {
            return SearchResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ModelVideoList.class)) {
            return ModelVideoListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScoreCardMatchSquadDB.class)) {
            return ScoreCardMatchSquadDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BestEconomyTourDB.class)) {
            return BestEconomyTourDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BattingCard.class)) {
            return BattingCardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MostFourInngDB.class)) {
            return MostFourInngDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScoreCardMatchSummary.class)) {
            return ScoreCardMatchSummaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MostSixesTourDB.class)) {
            return MostSixesTourDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScoreCardMatchSummaryAss.class)) {
            return ScoreCardMatchSummaryAssRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WinLossDB.class)) {
            return WinLossDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MostSixesInngDB.class)) {
            return MostSixesInngDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MostMaidenOvDB.class)) {
            return MostMaidenOvDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BestEconomyInngDB.class)) {
            return BestEconomyInngDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FastestCentruriesDB.class)) {
            return FastestCentruriesDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Photos.class)) {
            // Photos and PhotosModel, handled further down, have separate proxies. Swapping the
            // two branch targets would give one class the other's columns without any compile
            // error, because both calls return ColumnInfo.
            return PhotosRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MostFiftiesDB.class)) {
            return MostFiftiesDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MostRunsConcInngDB.class)) {
            return MostRunsConcInngDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TeamListDB.class)) {
            return TeamListDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StandingsDB.class)) {
            return StandingsDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OverHistory.class)) {
            return OverHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BestSrRateInngDB.class)) {
            return BestSrRateInngDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TeamOverAllStatDB.class)) {
            return TeamOverAllStatDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ToutMasterKPIDB.class)) {
            return ToutMasterKPIDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Totrows.class)) {
            return TotrowsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoSearchDataRealm.class)) {
            // The proxy name doubles the suffix: VideoSearchDataRealm plus RealmProxy gives
            // VideoSearchDataRealmRealmProxy. This branch must not be confused with the later
            // VideoSearchData branch, which maps to VideoSearchDataRealmProxy.
            return VideoSearchDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchListRealm.class)) {
            // SearchListRealm follows the same doubled-suffix naming, giving
            // SearchListRealmRealmProxy.
            return SearchListRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BestAverageDB.class)) {
            return BestAverageDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoSearchData.class)) {
            // Because equals is exact, VideoSearchData and VideoSearchDataRealm never match each
            // other's branch, even though one name is a prefix of the other.
            return VideoSearchDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationTeamDB.class)) {
            return NotificationTeamDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PhotosModel.class)) {
            return PhotosModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MomentumDB.class)) {
            return MomentumDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MostFourTourDB.class)) {
            return MostFourTourDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationDB.class)) {
            return NotificationDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TeamDB.class)) {
            // TeamDB is the last match tried. Any class reaching the else below has failed all 62
            // comparisons.
            return TeamDBRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException only builds the exception, so this throw is what ends
            // the call. Without it, the method would fail to compile for lack of a return value.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the field-name list of one model class by delegating to the static getFieldNames of
     * its proxy. The lookup mirrors createColumnInfo branch for branch, so for any accepted class
     * both methods reach the same proxy. A model present in one chain but not the other would have
     * its columns built while its field names throw, or the reverse.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // As in createColumnInfo, the inherited check comes first, so both methods reject the same
        // arguments before dispatch.
        checkClass(clazz);

        // The order here matches createColumnInfo exactly, from VideoList first to TeamDB last.
        // The cost is the same: for example, NotificationDB is reached on the 61st comparison in
        // both methods.
        if (clazz.equals(VideoList.class)) {
            // The list comes straight from the proxy, and this method does not build or filter it.
            return VideoListRealmProxy.getFieldNames();
        } else if (clazz.equals(ScoreCardSuperOverMatchSummaryAss.class)) {
            return ScoreCardSuperOverMatchSummaryAssRealmProxy.getFieldNames();
        } else if (clazz.equals(HighestIndScoreDB.class)) {
            return HighestIndScoreDBRealmProxy.getFieldNames();
        } else if (clazz.equals(PlayerStatDB.class)) {
            return PlayerStatDBRealmProxy.getFieldNames();
        } else if (clazz.equals(MostDotBallsInngDB.class)) {
            return MostDotBallsInngDBRealmProxy.getFieldNames();
        } else if (clazz.equals(BowlingCard.class)) {
            return BowlingCardRealmProxy.getFieldNames();
        } else if (clazz.equals(ScorePotentialDB.class)) {
            return ScorePotentialDBRealmProxy.getFieldNames();
        } else if (clazz.equals(TourTopRunDB.class)) {
            return TourTopRunDBRealmProxy.getFieldNames();
        } else if (clazz.equals(BestSrRateTourDB.class)) {
            return BestSrRateTourDBRealmProxy.getFieldNames();
        } else if (clazz.equals(HighestAverageDB.class)) {
            return HighestAverageDBRealmProxy.getFieldNames();
        } else if (clazz.equals(ScoreCardInngDB.class)) {
            return ScoreCardInngDBRealmProxy.getFieldNames();
        } else if (clazz.equals(HighestStRateTourDB.class)) {
            return HighestStRateTourDBRealmProxy.getFieldNames();
        } else if (clazz.equals(TourKeyPerformerDB.class)) {
            return TourKeyPerformerDBRealmProxy.getFieldNames();
        } else if (clazz.equals(VideoSearchContent.class)) {
            return VideoSearchContentRealmProxy.getFieldNames();
        } else if (clazz.equals(MatchScheduleDB.class)) {
            return MatchScheduleDBRealmProxy.getFieldNames();
        } else if (clazz.equals(ScoreCardInngMatch.class)) {
            return ScoreCardInngMatchRealmProxy.getFieldNames();
        } else if (clazz.equals(CompetitionDB.class)) {
            return CompetitionDBRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmString.class)) {
            // RealmString's field names come from its own proxy, just as its column info does at
            // the matching branch above.
            return RealmStringRealmProxy.getFieldNames();
        } else if (clazz.equals(HighestStRateInngDB.class)) {
            return HighestStRateInngDBRealmProxy.getFieldNames();
        } else if (clazz.equals(NotificationPlayerDB.class)) {
            return NotificationPlayerDBRealmProxy.getFieldNames();
        } else if (clazz.equals(VideoScoreCardData.class)) {
            return VideoScoreCardDataRealmProxy.getFieldNames();
        } else if (clazz.equals(ScoreCardMatchSquadAss.class)) {
            return ScoreCardMatchSquadAssRealmProxy.getFieldNames();
        } else if (clazz.equals(FastestFiftiesDB.class)) {
            return FastestFiftiesDBRealmProxy.getFieldNames();
        } else if (clazz.equals(ScoreCardInngAss.class)) {
            return ScoreCardInngAssRealmProxy.getFieldNames();
        } else if (clazz.equals(MostDotBallsTourDB.class)) {
            return MostDotBallsTourDBRealmProxy.getFieldNames();
        } else if (clazz.equals(TourMostWicketsDB.class)) {
            return TourMostWicketsDBRealmProxy.getFieldNames();
        } else if (clazz.equals(MostCentruriesDB.class)) {
            return MostCentruriesDBRealmProxy.getFieldNames();
        } else if (clazz.equals(ClientDetail.class)) {
            // ClientDetail maps to ClientDetailRealmProxy here, the same proxy used for its column
            // info, which keeps the two views of the class consistent.
            return ClientDetailRealmProxy.getFieldNames();
        } else if (clazz.equals(SearchResponse.class)) {
            return SearchResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(ModelVideoList.class)) {
            return ModelVideoListRealmProxy.getFieldNames();
        } else if (clazz.equals(ScoreCardMatchSquadDB.class)) {
            return ScoreCardMatchSquadDBRealmProxy.getFieldNames();
        } else if (clazz.equals(BestEconomyTourDB.class)) {
            return BestEconomyTourDBRealmProxy.getFieldNames();
        } else if (clazz.equals(BattingCard.class)) {
            return BattingCardRealmProxy.getFieldNames();
        } else if (clazz.equals(MostFourInngDB.class)) {
            return MostFourInngDBRealmProxy.getFieldNames();
        } else if (clazz.equals(ScoreCardMatchSummary.class)) {
            return ScoreCardMatchSummaryRealmProxy.getFieldNames();
        } else if (clazz.equals(MostSixesTourDB.class)) {
            return MostSixesTourDBRealmProxy.getFieldNames();
        } else if (clazz.equals(ScoreCardMatchSummaryAss.class)) {
            return ScoreCardMatchSummaryAssRealmProxy.getFieldNames();
        } else if (clazz.equals(WinLossDB.class)) {
            return WinLossDBRealmProxy.getFieldNames();
        } else if (clazz.equals(MostSixesInngDB.class)) {
            return MostSixesInngDBRealmProxy.getFieldNames();
        } else if (clazz.equals(MostMaidenOvDB.class)) {
            return MostMaidenOvDBRealmProxy.getFieldNames();
        } else if (clazz.equals(BestEconomyInngDB.class)) {
            return BestEconomyInngDBRealmProxy.getFieldNames();
        } else if (clazz.equals(FastestCentruriesDB.class)) {
            return FastestCentruriesDBRealmProxy.getFieldNames();
        } else if (clazz.equals(Photos.class)) {
            // Photos and PhotosModel again resolve to two different proxies, so their field lists
            // are independent of each other.
            return PhotosRealmProxy.getFieldNames();
        } else if (clazz.equals(MostFiftiesDB.class)) {
            return MostFiftiesDBRealmProxy.getFieldNames();
        } else if (clazz.equals(MostRunsConcInngDB.class)) {
            return MostRunsConcInngDBRealmProxy.getFieldNames();
        } else if (clazz.equals(TeamListDB.class)) {
            return TeamListDBRealmProxy.getFieldNames();
        } else if (clazz.equals(StandingsDB.class)) {
            return StandingsDBRealmProxy.getFieldNames();
        } else if (clazz.equals(OverHistory.class)) {
            return OverHistoryRealmProxy.getFieldNames();
        } else if (clazz.equals(BestSrRateInngDB.class)) {
            return BestSrRateInngDBRealmProxy.getFieldNames();
        } else if (clazz.equals(TeamOverAllStatDB.class)) {
            return TeamOverAllStatDBRealmProxy.getFieldNames();
        } else if (clazz.equals(ToutMasterKPIDB.class)) {
            return ToutMasterKPIDBRealmProxy.getFieldNames();
        } else if (clazz.equals(Totrows.class)) {
            return TotrowsRealmProxy.getFieldNames();
        } else if (clazz.equals(VideoSearchDataRealm.class)) {
            // VideoSearchDataRealm must keep pointing to VideoSearchDataRealmRealmProxy here, the
            // same target as in createColumnInfo.
            return VideoSearchDataRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(SearchListRealm.class)) {
            return SearchListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(BestAverageDB.class)) {
            return BestAverageDBRealmProxy.getFieldNames();
        } else if (clazz.equals(VideoSearchData.class)) {
            // VideoSearchData maps to VideoSearchDataRealmProxy, the single-suffix name, matching
            // its branch in createColumnInfo.
            return VideoSearchDataRealmProxy.getFieldNames();
        } else if (clazz.equals(NotificationTeamDB.class)) {
            return NotificationTeamDBRealmProxy.getFieldNames();
        } else if (clazz.equals(PhotosModel.class)) {
            // PhotosModel is the counterpart of the Photos branch above. Each has its own proxy
            // and its own field list.
            return PhotosModelRealmProxy.getFieldNames();
        } else if (clazz.equals(MomentumDB.class)) {
            return MomentumDBRealmProxy.getFieldNames();
        } else if (clazz.equals(MostFourTourDB.class)) {
            return MostFourTourDBRealmProxy.getFieldNames();
        } else if (clazz.equals(NotificationDB.class)) {
            return NotificationDBRealmProxy.getFieldNames();
        } else if (clazz.equals(TeamDB.class)) {
            // TeamDB is again the final branch. A class added after it in one method should be
            // added at the same point in the other, so the two chains stay aligned.
            return TeamDBRealmProxy.getFieldNames();
        } else {
            // Unlisted classes end here exactly as in createColumnInfo. The exception is built by
            // the inherited helper and thrown from this line.
            throw getMissingProxyClassException(clazz);
        }
    }

}
