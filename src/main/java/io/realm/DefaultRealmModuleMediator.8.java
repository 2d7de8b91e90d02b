/*
 * Stores a batch of Realm model objects by routing them to the proxy class written for their
 * model. The method reads the runtime class of the first element, unwraps it to the model class
 * when the element is a RealmObjectProxy, and walks an if-else chain to pick the matching proxy.
 * That element goes to the proxy's single-object insertOrUpdate, then any elements left in the
 * same iterator go, in one call, to the same proxy's iterator overload. Both calls share one
 * HashMap cache, and a class without a branch ends the call with the exception from
 * getMissingProxyClassException.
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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Only the batch insertOrUpdate is defined in this body; getMissingProxyClassException, used below
 * for classes with no branch, is inherited from RealmProxyMediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Expects every element to share the first element's model class, because the type is checked
     * once and not per element. An empty collection writes nothing and returns without error,
     * since the whole body sits under the first hasNext test; a null collection fails with
     * NullPointerException at objects.iterator(). Nothing is returned, so the only result is what
     * the proxy calls store into realm.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. The next() call below moves it past the first element,
        // so the later iterator overload starts at element two; creating a fresh iterator there
        // instead would hand the first element to the proxy a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The first model picks the proxy; the rest of the iterator goes to that same proxy.
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            // Objects already managed by a Realm are instances of a proxy subclass that implements
            // RealmObjectProxy, so their own class would match no branch; taking the superclass
            // turns that back into the model class. Example: a plain TeamDB yields TeamDB.class
            // directly, and a proxied instance whose class directly extends TeamDB also yields
            // TeamDB.class, so both reach the same branch. A null first element fails here:
            // instanceof is false, then getClass() throws NullPointerException.
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // The same map is passed to both proxy calls, so whatever the first call records
            // against a RealmModel key is still there while the remaining elements are written.
            // Its initial capacity is objects.size(): for example, 10 elements ask HashMap for 10
            // slots, which it rounds up to a table of 16. The size is only a hint, and the map
            // still grows past it if more entries are added.
            HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
            // Matching uses equals on Class objects, so only the exact class counts: a subclass of
            // a model that is not a RealmObjectProxy, or a proxy more than one level below its
            // model, falls through to the final else. Each class appears once, so branch order
            // changes only how many comparisons run, not which proxy is chosen; a class near the
            // end, such as TeamDB, is compared against every earlier branch first.
            if (clazz.equals(VideoList.class)) {
                // Each cast rests on the equals test just above it: the element's class, or for a
                // proxy its direct superclass, is exactly the named model, so the element is an
                // instance of that model. The single-object overload stores just this element, and
                // the iterator overload further down handles the rest.
                VideoListRealmProxy.insertOrUpdate(realm, (VideoList) object, cache);
            } else if (clazz.equals(ScoreCardSuperOverMatchSummaryAss.class)) {
                ScoreCardSuperOverMatchSummaryAssRealmProxy.insertOrUpdate(realm, (ScoreCardSuperOverMatchSummaryAss) object, cache);
            } else if (clazz.equals(HighestIndScoreDB.class)) {
                HighestIndScoreDBRealmProxy.insertOrUpdate(realm, (HighestIndScoreDB) object, cache);
            } else if (clazz.equals(PlayerStatDB.class)) {
                PlayerStatDBRealmProxy.insertOrUpdate(realm, (PlayerStatDB) object, cache);
            } else if (clazz.equals(MostDotBallsInngDB.class)) {
                MostDotBallsInngDBRealmProxy.insertOrUpdate(realm, (MostDotBallsInngDB) object, cache);
            } else if (clazz.equals(BowlingCard.class)) {
                BowlingCardRealmProxy.insertOrUpdate(realm, (BowlingCard) object, cache);
            } else if (clazz.equals(ScorePotentialDB.class)) {
                ScorePotentialDBRealmProxy.insertOrUpdate(realm, (ScorePotentialDB) object, cache);
            } else if (clazz.equals(TourTopRunDB.class)) {
                TourTopRunDBRealmProxy.insertOrUpdate(realm, (TourTopRunDB) object, cache);
            } else if (clazz.equals(BestSrRateTourDB.class)) {
                BestSrRateTourDBRealmProxy.insertOrUpdate(realm, (BestSrRateTourDB) object, cache);
            } else if (clazz.equals(HighestAverageDB.class)) {
                HighestAverageDBRealmProxy.insertOrUpdate(realm, (HighestAverageDB) object, cache);
            } else if (clazz.equals(ScoreCardInngDB.class)) {
                ScoreCardInngDBRealmProxy.insertOrUpdate(realm, (ScoreCardInngDB) object, cache);
            } else if (clazz.equals(HighestStRateTourDB.class)) {
                HighestStRateTourDBRealmProxy.insertOrUpdate(realm, (HighestStRateTourDB) object, cache);
            } else if (clazz.equals(TourKeyPerformerDB.class)) {
                TourKeyPerformerDBRealmProxy.insertOrUpdate(realm, (TourKeyPerformerDB) object, cache);
            } else if (clazz.equals(VideoSearchContent.class)) {
                VideoSearchContentRealmProxy.insertOrUpdate(realm, (VideoSearchContent) object, cache);
            } else if (clazz.equals(MatchScheduleDB.class)) {
                MatchScheduleDBRealmProxy.insertOrUpdate(realm, (MatchScheduleDB) object, cache);
            } else if (clazz.equals(ScoreCardInngMatch.class)) {
                ScoreCardInngMatchRealmProxy.insertOrUpdate(realm, (ScoreCardInngMatch) object, cache);
            } else if (clazz.equals(CompetitionDB.class)) {
                CompetitionDBRealmProxy.insertOrUpdate(realm, (CompetitionDB) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                // RealmString comes from the model package rather than realmDB; routing depends
                // only on the Class object, so a model's package plays no part in which branch is
                // taken.
                RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
            } else if (clazz.equals(HighestStRateInngDB.class)) {
                HighestStRateInngDBRealmProxy.insertOrUpdate(realm, (HighestStRateInngDB) object, cache);
            }  else if (clazz.equals(NotificationPlayerDB.class)) {
                NotificationPlayerDBRealmProxy.insertOrUpdate(realm, (NotificationPlayerDB) object, cache);
            }  else if (clazz.equals(VideoScoreCardData.class)) {
                VideoScoreCardDataRealmProxy.insertOrUpdate(realm, (VideoScoreCardData) object, cache);
            } else if (clazz.equals(ScoreCardMatchSquadAss.class)) {
                ScoreCardMatchSquadAssRealmProxy.insertOrUpdate(realm, (ScoreCardMatchSquadAss) object, cache);
            } else if (clazz.equals(FastestFiftiesDB.class)) {
                FastestFiftiesDBRealmProxy.insertOrUpdate(realm, (FastestFiftiesDB) object, cache);
            }else if (clazz.equals(ScoreCardInngAss.class)) {
                ScoreCardInngAssRealmProxy.insertOrUpdate(realm, (ScoreCardInngAss) object, cache);
            }else if (clazz.equals(MostDotBallsTourDB.class)) {
                MostDotBallsTourDBRealmProxy.insertOrUpdate(realm, (MostDotBallsTourDB) object, cache);
            }else if (clazz.equals(TourMostWicketsDB.class)) {
                TourMostWicketsDBRealmProxy.insertOrUpdate(realm, (TourMostWicketsDB) object, cache);
            }else if (clazz.equals(MostCentruriesDB.class)) {
                MostCentruriesDBRealmProxy.insertOrUpdate(realm, (MostCentruriesDB) object, cache);
            }else if (clazz.equals(ClientDetail.class)) {
                // ClientDetail lives in the pojo package and is routed exactly like the realmDB
                // classes; each branch only needs its model class and its proxy class to be
                // reachable by these names.
                ClientDetailRealmProxy.insertOrUpdate(realm, (ClientDetail) object, cache);
            }else if (clazz.equals(SearchResponse.class)) {
                SearchResponseRealmProxy.insertOrUpdate(realm, (SearchResponse) object, cache);
            }else if (clazz.equals(ModelVideoList.class)) {
                ModelVideoListRealmProxy.insertOrUpdate(realm, (ModelVideoList) object, cache);
            }else if (clazz.equals(ScoreCardMatchSquadDB.class)) {
                ScoreCardMatchSquadDBRealmProxy.insertOrUpdate(realm, (ScoreCardMatchSquadDB) object, cache);
            }else if (clazz.equals(BestEconomyTourDB.class)) {
                BestEconomyTourDBRealmProxy.insertOrUpdate(realm, (BestEconomyTourDB) object, cache);
            }else if (clazz.equals(BattingCard.class)) {
                BattingCardRealmProxy.insertOrUpdate(realm, (BattingCard) object, cache);
            }else if (clazz.equals(MostFourInngDB.class)) {
                MostFourInngDBRealmProxy.insertOrUpdate(realm, (MostFourInngDB) object, cache);
            }else if (clazz.equals(ScoreCardMatchSummary.class)) {
                ScoreCardMatchSummaryRealmProxy.insertOrUpdate(realm, (ScoreCardMatchSummary) object, cache);
            }else if (clazz.equals(MostSixesTourDB.class)) {
                MostSixesTourDBRealmProxy.insertOrUpdate(realm, (MostSixesTourDB) object, cache);
            }else if (clazz.equals(ScoreCardMatchSummaryAss.class)) {
                ScoreCardMatchSummaryAssRealmProxy.insertOrUpdate(realm, (ScoreCardMatchSummaryAss) object, cache);
            }else if (clazz.equals(WinLossDB.class)) {
                WinLossDBRealmProxy.insertOrUpdate(realm, (WinLossDB) object, cache);
            }else if (clazz.equals(MostSixesInngDB.class)) {
                MostSixesInngDBRealmProxy.insertOrUpdate(realm, (MostSixesInngDB) object, cache);
            }else if (clazz.equals(MostMaidenOvDB.class)) {
                MostMaidenOvDBRealmProxy.insertOrUpdate(realm, (MostMaidenOvDB) object, cache);
            }else if (clazz.equals(BestEconomyInngDB.class)) {
                BestEconomyInngDBRealmProxy.insertOrUpdate(realm, (BestEconomyInngDB) object, cache);
            }else if (clazz.equals(FastestCentruriesDB.class)) {
                FastestCentruriesDBRealmProxy.insertOrUpdate(realm, (FastestCentruriesDB) object, cache);
            }else if (clazz.equals(Photos.class)) {
                PhotosRealmProxy.insertOrUpdate(realm, (Photos) object, cache);
            }else if (clazz.equals(MostFiftiesDB.class)) {
                MostFiftiesDBRealmProxy.insertOrUpdate(realm, (MostFiftiesDB) object, cache);
            }else if (clazz.equals(MostRunsConcInngDB.class)) {
                MostRunsConcInngDBRealmProxy.insertOrUpdate(realm, (MostRunsConcInngDB) object, cache);
            }else if (clazz.equals(TeamListDB.class)) {
                TeamListDBRealmProxy.insertOrUpdate(realm, (TeamListDB) object, cache);
            }else if (clazz.equals(StandingsDB.class)) {
                StandingsDBRealmProxy.insertOrUpdate(realm, (StandingsDB) object, cache);
            }else if (clazz.equals(OverHistory.class)) {
                OverHistoryRealmProxy.insertOrUpdate(realm, (OverHistory) object, cache);
            }else if (clazz.equals(BestSrRateInngDB.class)) {
                BestSrRateInngDBRealmProxy.insertOrUpdate(realm, (BestSrRateInngDB) object, cache);
            }else if (clazz.equals(TeamOverAllStatDB.class)) {
                TeamOverAllStatDBRealmProxy.insertOrUpdate(realm, (TeamOverAllStatDB) object, cache);
            }else if (clazz.equals(ToutMasterKPIDB.class)) {
                ToutMasterKPIDBRealmProxy.insertOrUpdate(realm, (ToutMasterKPIDB) object, cache);
            }else if (clazz.equals(Totrows.class)) {
                TotrowsRealmProxy.insertOrUpdate(realm, (Totrows) object, cache);
            }else if (clazz.equals(VideoSearchDataRealm.class)) {
                // VideoSearchDataRealm and VideoSearchData further down are separate classes with
                // separate proxies; since matching is by exact class, neither can land in the
                // other's branch even though their names overlap.
                VideoSearchDataRealmRealmProxy.insertOrUpdate(realm, (VideoSearchDataRealm) object, cache);
            }else if (clazz.equals(SearchListRealm.class)) {
                SearchListRealmRealmProxy.insertOrUpdate(realm, (SearchListRealm) object, cache);
            }else if (clazz.equals(BestAverageDB.class)) {
                BestAverageDBRealmProxy.insertOrUpdate(realm, (BestAverageDB) object, cache);
            }else if (clazz.equals(VideoSearchData.class)) {
                VideoSearchDataRealmProxy.insertOrUpdate(realm, (VideoSearchData) object, cache);
            }else if (clazz.equals(NotificationTeamDB.class)) {
                NotificationTeamDBRealmProxy.insertOrUpdate(realm, (NotificationTeamDB) object, cache);
            }else if (clazz.equals(PhotosModel.class)) {
                PhotosModelRealmProxy.insertOrUpdate(realm, (PhotosModel) object, cache);
            }else if (clazz.equals(MomentumDB.class)) {
                MomentumDBRealmProxy.insertOrUpdate(realm, (MomentumDB) object, cache);
            }else if (clazz.equals(MostFourTourDB.class)) {
                MostFourTourDBRealmProxy.insertOrUpdate(realm, (MostFourTourDB) object, cache);
            }else if (clazz.equals(NotificationDB.class)) {
                NotificationDBRealmProxy.insertOrUpdate(realm, (NotificationDB) object, cache);
            }else if (clazz.equals(TeamDB.class)) {
                // TeamDB closes the first chain. A new model class needs a branch here and a
                // matching one in the second chain; with only this branch, a batch of one element
                // works, but a batch of two or more throws from the second chain after the first
                // element has already been passed to its proxy.
                TeamDBRealmProxy.insertOrUpdate(realm, (TeamDB) object, cache);
            } else {
                // Reached for any class with no branch, before any proxy call, so for an unknown
                // model nothing from the batch is handed on. The exception is built by the
                // inherited getMissingProxyClassException and thrown directly; because this method
                // declares no checked exceptions, it must be unchecked.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the batch held one element, so the iterator overloads run only for two
            // or more. Example: a list of three BattingCard objects sends the first to the
            // single-object overload, then this test is true, and the iterator, with two elements
            // left, goes to BattingCardRealmProxy's iterator overload with the same cache.
            if (iterator.hasNext()) {
                // This chain tests the same clazz as above, with the same classes in the same
                // order, so the branch taken here names the same proxy that received the first
                // element. Elements after the first are not type-checked by this method; whatever
                // the iterator yields is passed on to that proxy as it is.
                if (clazz.equals(VideoList.class)) {
                    // The iterator itself is passed rather than a new list, so the remaining
                    // elements reach the proxy without being copied into another collection, and
                    // this method does not read the iterator again afterwards.
                    VideoListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScoreCardSuperOverMatchSummaryAss.class)) {
                    ScoreCardSuperOverMatchSummaryAssRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HighestIndScoreDB.class)) {
                    HighestIndScoreDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PlayerStatDB.class)) {
                    PlayerStatDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MostDotBallsInngDB.class)) {
                    MostDotBallsInngDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BowlingCard.class)) {
                    BowlingCardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScorePotentialDB.class)) {
                    ScorePotentialDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TourTopRunDB.class)) {
                    TourTopRunDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BestSrRateTourDB.class)) {
                    BestSrRateTourDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HighestAverageDB.class)) {
                    HighestAverageDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScoreCardInngDB.class)) {
                    ScoreCardInngDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HighestStRateTourDB.class)) {
                    HighestStRateTourDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TourKeyPerformerDB.class)) {
                    TourKeyPerformerDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoSearchContent.class)) {
                    VideoSearchContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MatchScheduleDB.class)) {
                    MatchScheduleDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScoreCardInngMatch.class)) {
                    ScoreCardInngMatchRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CompetitionDB.class)) {
                    CompetitionDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HighestStRateInngDB.class)) {
                    HighestStRateInngDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(NotificationPlayerDB.class)) {
                    NotificationPlayerDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(VideoScoreCardData.class)) {
                    VideoScoreCardDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                }  else if (clazz.equals(ScoreCardMatchSquadAss.class)) {
                    ScoreCardMatchSquadAssRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FastestFiftiesDB.class)) {
                    FastestFiftiesDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(ScoreCardInngAss.class)) {
                    ScoreCardInngAssRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(MostDotBallsTourDB.class)) {
                    MostDotBallsTourDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(TourMostWicketsDB.class)) {
                    TourMostWicketsDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(MostCentruriesDB.class)) {
                    MostCentruriesDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(ClientDetail.class)) {
                    ClientDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(SearchResponse.class)) {
                    SearchResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(ModelVideoList.class)) {
                    ModelVideoListRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(ScoreCardMatchSquadDB.class)) {
                    ScoreCardMatchSquadDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(BestEconomyTourDB.class)) {
                    BestEconomyTourDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(BattingCard.class)) {
                    BattingCardRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(MostFourInngDB.class)) {
                    MostFourInngDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(ScoreCardMatchSummary.class)) {
                    ScoreCardMatchSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(MostSixesTourDB.class)) {
                    MostSixesTourDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(ScoreCardMatchSummaryAss.class)) {
                    ScoreCardMatchSummaryAssRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(WinLossDB.class)) {
                    WinLossDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(MostSixesInngDB.class)) {
                    MostSixesInngDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(MostMaidenOvDB.class)) {
                    MostMaidenOvDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(BestEconomyInngDB.class)) {
                    BestEconomyInngDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(FastestCentruriesDB.class)) {
                    FastestCentruriesDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(Photos.class)) {
                    PhotosRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(MostFiftiesDB.class)) {
                    // As in every branch of this chain, the cache passed here is the map already
                    // filled by the single-object call above, not a new one.
                    MostFiftiesDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(MostRunsConcInngDB.class)) {
                    MostRunsConcInngDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(TeamListDB.class)) {
                    TeamListDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(StandingsDB.class)) {
                    StandingsDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(OverHistory.class)) {
                    OverHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(BestSrRateInngDB.class)) {
                    BestSrRateInngDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(TeamOverAllStatDB.class)) {
                    TeamOverAllStatDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(ToutMasterKPIDB.class)) {
                    ToutMasterKPIDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(Totrows.class)) {
                    TotrowsRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(VideoSearchDataRealm.class)) {
                    VideoSearchDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(SearchListRealm.class)) {
                    SearchListRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(BestAverageDB.class)) {
                    BestAverageDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(VideoSearchData.class)) {
                    VideoSearchDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(NotificationTeamDB.class)) {
                    NotificationTeamDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(PhotosModel.class)) {
                    PhotosModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                }else if (clazz.equals(MomentumDB.class)) {
                    // MomentumDB follows the same pattern as the branches above: only the
                    // arguments are spaced differently, and the call still passes the shared
                    // realm, iterator and cache.
                    MomentumDBRealmProxy.insertOrUpdate(realm,iterator,cache);
                }else if (clazz.equals(MostFourTourDB.class)) {
		    MostFourTourDBRealmProxy.insertOrUpdate(realm,iterator,cache);
		}else if (clazz.equals(NotificationDB.class)) {
		    NotificationDBRealmProxy.insertOrUpdate(realm,iterator,cache);
		}else if (clazz.equals(TeamDB.class)) {
		// TeamDB closes the second chain, matching its place at the end of the first, which keeps
		// a side-by-side check of the two lists straightforward.
		TeamDBRealmProxy.insertOrUpdate(realm,iterator,cache);
		} else {
                    // The first chain has already thrown for any class it lacks, and both chains
                    // list the same classes, so this throw is reached only if a class has a branch
                    // in the first chain but not here. In that case the first element has already
                    // been passed to its proxy when this fires.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
