/*
 * Maps each persisted model class to the name and the instance of its matching proxy type, for the
 * Realm library, which calls these methods through the RealmProxyMediator base class. Both methods
 * validate the requested class with checkClass and then walk an if/else chain that compares it
 * against each supported model type in the same fixed order. getSimpleClassNameImpl returns the
 * proxy's simple class name. newInstance first loads a per-call object context with the realm,
 * row, column info and field options, then constructs the matching proxy, and clears the context
 * afterwards. A class that matches no branch ends in the exception built by
 * getMissingProxyClassException in both methods.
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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/*
 * Maps each model class to its proxy's simple name and creates proxy instances for it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Resolves a model class to the string its proxy reports through the static
     * getSimpleClassName. Nothing is cached: each call repeats the validation and the linear
     * comparison chain, so a class near the end of the chain pays for every earlier comparison.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs the base class's argument check before any comparison, so an argument it rejects
        // never reaches the chain below and none of the proxy classes is touched.
        checkClass(clazz);

        // Matching uses equals, not isAssignableFrom, so only the exact class listed matches. A
        // subclass of VideoList, for example, fails every branch and reaches the final throw
        // instead of returning the VideoList proxy name.
        if (clazz.equals(VideoList.class)) {
            return VideoListRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ScoreCardSuperOverMatchSummaryAss.class)) {
            return ScoreCardSuperOverMatchSummaryAssRealmProxy.getSimpleClassName();
        } else if (clazz.equals(HighestIndScoreDB.class)) {
            return HighestIndScoreDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(PlayerStatDB.class)) {
            return PlayerStatDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(MostDotBallsInngDB.class)) {
            return MostDotBallsInngDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(BowlingCard.class)) {
            return BowlingCardRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ScorePotentialDB.class)) {
            return ScorePotentialDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(TourTopRunDB.class)) {
            return TourTopRunDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(BestSrRateTourDB.class)) {
            return BestSrRateTourDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(HighestAverageDB.class)) {
            return HighestAverageDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ScoreCardInngDB.class)) {
            return ScoreCardInngDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(HighestStRateTourDB.class)) {
            return HighestStRateTourDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(TourKeyPerformerDB.class)) {
            return TourKeyPerformerDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(VideoSearchContent.class)) {
            return VideoSearchContentRealmProxy.getSimpleClassName();
        } else if (clazz.equals(MatchScheduleDB.class)) {
            return MatchScheduleDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ScoreCardInngMatch.class)) {
            return ScoreCardInngMatchRealmProxy.getSimpleClassName();
        } else if (clazz.equals(CompetitionDB.class)) {
            return CompetitionDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.getSimpleClassName();
        } else if (clazz.equals(HighestStRateInngDB.class)) {
            return HighestStRateInngDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(NotificationPlayerDB.class)) {
            return NotificationPlayerDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(VideoScoreCardData.class)) {
            return VideoScoreCardDataRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ScoreCardMatchSquadAss.class)) {
            return ScoreCardMatchSquadAssRealmProxy.getSimpleClassName();
        } else if (clazz.equals(FastestFiftiesDB.class)) {
            return FastestFiftiesDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ScoreCardInngAss.class)) {
            return ScoreCardInngAssRealmProxy.getSimpleClassName();
        } else if (clazz.equals(MostDotBallsTourDB.class)) {
            return MostDotBallsTourDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(TourMostWicketsDB.class)) {
            return TourMostWicketsDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(MostCentruriesDB.class)) {
            return MostCentruriesDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ClientDetail.class)) {
            return ClientDetailRealmProxy.getSimpleClassName();
        } else if (clazz.equals(SearchResponse.class)) {
            return SearchResponseRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ModelVideoList.class)) {
            return ModelVideoListRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ScoreCardMatchSquadDB.class)) {
            return ScoreCardMatchSquadDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(BestEconomyTourDB.class)) {
            return BestEconomyTourDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(BattingCard.class)) {
            return BattingCardRealmProxy.getSimpleClassName();
        } else if (clazz.equals(MostFourInngDB.class)) {
            return MostFourInngDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ScoreCardMatchSummary.class)) {
            return ScoreCardMatchSummaryRealmProxy.getSimpleClassName();
        } else if (clazz.equals(MostSixesTourDB.class)) {
            return MostSixesTourDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ScoreCardMatchSummaryAss.class)) {
            return ScoreCardMatchSummaryAssRealmProxy.getSimpleClassName();
        } else if (clazz.equals(WinLossDB.class)) {
            return WinLossDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(MostSixesInngDB.class)) {
            return MostSixesInngDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(MostMaidenOvDB.class)) {
            return MostMaidenOvDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(BestEconomyInngDB.class)) {
            return BestEconomyInngDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(FastestCentruriesDB.class)) {
            return FastestCentruriesDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(Photos.class)) {
            return PhotosRealmProxy.getSimpleClassName();
        } else if (clazz.equals(MostFiftiesDB.class)) {
            return MostFiftiesDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(MostRunsConcInngDB.class)) {
            return MostRunsConcInngDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(TeamListDB.class)) {
            return TeamListDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(StandingsDB.class)) {
            return StandingsDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(OverHistory.class)) {
            return OverHistoryRealmProxy.getSimpleClassName();
        } else if (clazz.equals(BestSrRateInngDB.class)) {
            return BestSrRateInngDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(TeamOverAllStatDB.class)) {
            return TeamOverAllStatDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ToutMasterKPIDB.class)) {
            return ToutMasterKPIDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(Totrows.class)) {
            return TotrowsRealmProxy.getSimpleClassName();
        } else if (clazz.equals(VideoSearchDataRealm.class)) {
            return VideoSearchDataRealmRealmProxy.getSimpleClassName();
        } else if (clazz.equals(SearchListRealm.class)) {
            return SearchListRealmRealmProxy.getSimpleClassName();
        } else if (clazz.equals(BestAverageDB.class)) {
            return BestAverageDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(VideoSearchData.class)) {
            return VideoSearchDataRealmProxy.getSimpleClassName();
        } else if (clazz.equals(NotificationTeamDB.class)) {
            return NotificationTeamDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(PhotosModel.class)) {
            return PhotosModelRealmProxy.getSimpleClassName();
        } else if (clazz.equals(MomentumDB.class)) {
            return MomentumDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(MostFourTourDB.class)) {
            return MostFourTourDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(NotificationDB.class)) {
            return NotificationDBRealmProxy.getSimpleClassName();
        } else if (clazz.equals(TeamDB.class)) {
            return TeamDBRealmProxy.getSimpleClassName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object for a model class bound to a given row. The cast suppression covers
     * the clazz.cast calls. Each branch returns through clazz.cast, so the caller gets the generic
     * type E without an unchecked cast.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from BaseRealm.objectContext, a static field read through get(). The
        // same context object is filled here and emptied in the finally block, so its contents
        // belong to this one construction only.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try starts before the context is filled, so the finally block clears it on every
        // exit: a normal return, the rejection by checkClass, a failed cast or the thrown
        // missing-proxy exception.
        try {
            // The realm is received as Object and cast to BaseRealm here. An argument of another
            // type fails with a ClassCastException before checkClass runs, and the finally block
            // still clears the context. The default-value flag and the excluded field list are
            // stored with the realm, row and column info.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Unlike getSimpleClassNameImpl, validation runs after the context is already set. A
            // rejected class therefore leaves the context filled until the finally block clears
            // it.
            checkClass(clazz);

            // The branch order matches the chain in getSimpleClassNameImpl entry for entry. Keep
            // the two chains in step: a class present in only one would resolve to a name but
            // throw here, or the reverse.
            if (clazz.equals(VideoList.class)) {
                // The proxy is constructed while the context holds this call's realm, row and
                // column info. clazz.cast checks at runtime that the new object is an instance of
                // the requested class before returning it as E.
                return clazz.cast(new VideoListRealmProxy());
            } else if (clazz.equals(ScoreCardSuperOverMatchSummaryAss.class)) {
                return clazz.cast(new ScoreCardSuperOverMatchSummaryAssRealmProxy());
            } else if (clazz.equals(HighestIndScoreDB.class)) {
                return clazz.cast(new HighestIndScoreDBRealmProxy());
            } else if (clazz.equals(PlayerStatDB.class)) {
                return clazz.cast(new PlayerStatDBRealmProxy());
            } else if (clazz.equals(MostDotBallsInngDB.class)) {
                return clazz.cast(new MostDotBallsInngDBRealmProxy());
            } else if (clazz.equals(BowlingCard.class)) {
                return clazz.cast(new BowlingCardRealmProxy());
            } else if (clazz.equals(ScorePotentialDB.class)) {
                return clazz.cast(new ScorePotentialDBRealmProxy());
            } else if (clazz.equals(TourTopRunDB.class)) {
                return clazz.cast(new TourTopRunDBRealmProxy());
            } else if (clazz.equals(BestSrRateTourDB.class)) {
                return clazz.cast(new BestSrRateTourDBRealmProxy());
            } else if (clazz.equals(HighestAverageDB.class)) {
                return clazz.cast(new HighestAverageDBRealmProxy());
            } else if (clazz.equals(ScoreCardInngDB.class)) {
                return clazz.cast(new ScoreCardInngDBRealmProxy());
            } else if (clazz.equals(HighestStRateTourDB.class)) {
                return clazz.cast(new HighestStRateTourDBRealmProxy());
            } else if (clazz.equals(TourKeyPerformerDB.class)) {
                return clazz.cast(new TourKeyPerformerDBRealmProxy());
            } else if (clazz.equals(VideoSearchContent.class)) {
                return clazz.cast(new VideoSearchContentRealmProxy());
            } else if (clazz.equals(MatchScheduleDB.class)) {
                return clazz.cast(new MatchScheduleDBRealmProxy());
            } else if (clazz.equals(ScoreCardInngMatch.class)) {
                return clazz.cast(new ScoreCardInngMatchRealmProxy());
            } else if (clazz.equals(CompetitionDB.class)) {
                return clazz.cast(new CompetitionDBRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                // Same pattern as every branch: a new proxy for the exact class RealmString. No
                // branch reuses an existing instance, so each call returns a fresh object.
                return clazz.cast(new RealmStringRealmProxy());
            } else if (clazz.equals(HighestStRateInngDB.class)) {
                return clazz.cast(new HighestStRateInngDBRealmProxy());
            } else if (clazz.equals(NotificationPlayerDB.class)) {
                return clazz.cast(new NotificationPlayerDBRealmProxy());
            } else if (clazz.equals(VideoScoreCardData.class)) {
                return clazz.cast(new VideoScoreCardDataRealmProxy());
            } else if (clazz.equals(ScoreCardMatchSquadAss.class)) {
                return clazz.cast(new ScoreCardMatchSquadAssRealmProxy());
            } else if (clazz.equals(FastestFiftiesDB.class)) {
                return clazz.cast(new FastestFiftiesDBRealmProxy());
            } else if (clazz.equals(ScoreCardInngAss.class)) {
                return clazz.cast(new ScoreCardInngAssRealmProxy());
            } else if (clazz.equals(MostDotBallsTourDB.class)) {
                return clazz.cast(new MostDotBallsTourDBRealmProxy());
            } else if (clazz.equals(TourMostWicketsDB.class)) {
                return clazz.cast(new TourMostWicketsDBRealmProxy());
            } else if (clazz.equals(MostCentruriesDB.class)) {
                return clazz.cast(new MostCentruriesDBRealmProxy());
            } else if (clazz.equals(ClientDetail.class)) {
                return clazz.cast(new ClientDetailRealmProxy());
            } else if (clazz.equals(SearchResponse.class)) {
                return clazz.cast(new SearchResponseRealmProxy());
            } else if (clazz.equals(ModelVideoList.class)) {
                return clazz.cast(new ModelVideoListRealmProxy());
            } else if (clazz.equals(ScoreCardMatchSquadDB.class)) {
                return clazz.cast(new ScoreCardMatchSquadDBRealmProxy());
            } else if (clazz.equals(BestEconomyTourDB.class)) {
                return clazz.cast(new BestEconomyTourDBRealmProxy());
            } else if (clazz.equals(BattingCard.class)) {
                return clazz.cast(new BattingCardRealmProxy());
            } else if (clazz.equals(MostFourInngDB.class)) {
                return clazz.cast(new MostFourInngDBRealmProxy());
            } else if (clazz.equals(ScoreCardMatchSummary.class)) {
                return clazz.cast(new ScoreCardMatchSummaryRealmProxy());
            } else if (clazz.equals(MostSixesTourDB.class)) {
                return clazz.cast(new MostSixesTourDBRealmProxy());
            } else if (clazz.equals(ScoreCardMatchSummaryAss.class)) {
                return clazz.cast(new ScoreCardMatchSummaryAssRealmProxy());
            } else if (clazz.equals(WinLossDB.class)) {
                return clazz.cast(new WinLossDBRealmProxy());
            } else if (clazz.equals(MostSixesInngDB.class)) {
                return clazz.cast(new MostSixesInngDBRealmProxy());
            } else if (clazz.equals(MostMaidenOvDB.class)) {
                return clazz.cast(new MostMaidenOvDBRealmProxy());
            } else if (clazz.equals(BestEconomyInngDB.class)) {
                return clazz.cast(new BestEconomyInngDBRealmProxy());
            } else if (clazz.equals(FastestCentruriesDB.class)) {
                return clazz.cast(new FastestCentruriesDBRealmProxy());
            } else if (clazz.equals(Photos.class)) {
                return clazz.cast(new PhotosRealmProxy());
            } else if (clazz.equals(MostFiftiesDB.class)) {
                return clazz.cast(new MostFiftiesDBRealmProxy());
            } else if (clazz.equals(MostRunsConcInngDB.class)) {
                return clazz.cast(new MostRunsConcInngDBRealmProxy());
            } else if (clazz.equals(TeamListDB.class)) {
                return clazz.cast(new TeamListDBRealmProxy());
            } else if (clazz.equals(StandingsDB.class)) {
                return clazz.cast(new StandingsDBRealmProxy());
            } else if (clazz.equals(OverHistory.class)) {
                return clazz.cast(new OverHistoryRealmProxy());
            } else if (clazz.equals(BestSrRateInngDB.class)) {
                return clazz.cast(new BestSrRateInngDBRealmProxy());
            } else if (clazz.equals(TeamOverAllStatDB.class)) {
                return clazz.cast(new TeamOverAllStatDBRealmProxy());
            } else if (clazz.equals(ToutMasterKPIDB.class)) {
                return clazz.cast(new ToutMasterKPIDBRealmProxy());
            } else if (clazz.equals(Totrows.class)) {
                return clazz.cast(new TotrowsRealmProxy());
            } else if (clazz.equals(VideoSearchDataRealm.class)) {
                // As in the name chain, this branch builds VideoSearchDataRealmRealmProxy for
                // VideoSearchDataRealm. It is a different proxy from the VideoSearchDataRealmProxy
                // built for VideoSearchData below.
                return clazz.cast(new VideoSearchDataRealmRealmProxy());
            } else if (clazz.equals(SearchListRealm.class)) {
                return clazz.cast(new SearchListRealmRealmProxy());
            } else if (clazz.equals(BestAverageDB.class)) {
                return clazz.cast(new BestAverageDBRealmProxy());
            } else if (clazz.equals(VideoSearchData.class)) {
                return clazz.cast(new VideoSearchDataRealmProxy());
            } else if (clazz.equals(NotificationTeamDB.class)) {
                return clazz.cast(new NotificationTeamDBRealmProxy());
            } else if (clazz.equals(PhotosModel.class)) {
                return clazz.cast(new PhotosModelRealmProxy());
            } else if (clazz.equals(MomentumDB.class)) {
                return clazz.cast(new MomentumDBRealmProxy());
            } else if (clazz.equals(MostFourTourDB.class)) {
                return clazz.cast(new MostFourTourDBRealmProxy());
            } else if (clazz.equals(NotificationDB.class)) {
                return clazz.cast(new NotificationDBRealmProxy());
            } else if (clazz.equals(TeamDB.class)) {
                // As the last branch, TeamDB is created only after every earlier comparison fails.
                // Its place in the chain affects the cost of the lookup, not the result.
                return clazz.cast(new TeamDBRealmProxy());
            } else {
                // Thrown inside the try, so the context filled above is still cleared before the
                // exception reaches the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Emptying the context after every call, normal or not, keeps this call's realm, row,
            // column info and field options out of the next newInstance call that reads the same
            // context.
            objectContext.clear();
        }
    }

}
