package in.taltarex.paulharrison.video;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import in.taltarex.paulharrison.VideoSearchPlayerActivity;
import in.taltarex.paulharrison.model.scorecard.BattingCard;
import in.taltarex.paulharrison.model.scorecard.BowlingCard;
import in.taltarex.paulharrison.model.scorecard.OverHistory;
import in.taltarex.paulharrison.videosearch.model.SearchResponse;
import in.taltarex.paulharrison.videosearch.model.VideoSearchDataRealm;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Scorecard video taps: picks the balls of a batsman, bowler, partnership or the whole team by
 * the type given, and plays their videos as a playlist in the video search player (which reads
 * the stored VideoSearchDataRealm row, as after a video search).
 */
public class IntentVideoPlayer {

    /**
     * A batsman's balls: BATTOTALRUNS all he faced, BATRUNS those he scored from, BATFOUR and
     * BATSIX his boundaries, BATWICKET his dismissal.
     */
    public static void VideoPlayList(Context context, List<OverHistory> balls, String playerID, String type,
                                     List<BattingCard> battingCard, List<BowlingCard> bowlingCard) {
        List<OverHistory> list = new ArrayList<>();
        for (OverHistory ball : balls) {
            boolean striker = playerID.equals(ball.getStrikerID());
            if (("BATTOTALRUNS".equals(type) && striker)
                    || ("BATRUNS".equals(type) && striker && toInt(ball.getBallRuns()) > 0)
                    || ("BATFOUR".equals(type) && striker && isTrue(ball.getIsFour()))
                    || ("BATSIX".equals(type) && striker && isTrue(ball.getIsSix()))
                    || ("BATWICKET".equals(type) && isTrue(ball.getIsWicket()) && playerID.equals(ball.getOutBatsManID()))) {
                list.add(ball);
            }
        }
        play(context, list, battingCard, bowlingCard);
    }

    /**
     * A bowler's balls: TOTALOVER all he bowled, OVERRUNS those scored from, OVERWICKETS his
     * wickets.
     */
    public static void BowlerTotalVideoPlayList(Context context, List<OverHistory> balls, String bowlerID, String type,
                                                List<BowlingCard> bowlingCard, List<BattingCard> battingCard) {
        List<OverHistory> list = new ArrayList<>();
        for (OverHistory ball : balls) {
            if (!bowlerID.equals(ball.getBowlerID())) {
                continue;
            }
            if ("TOTALOVER".equals(type)
                    || ("OVERRUNS".equals(type) && toInt(ball.getRuns()) > 0)
                    || ("OVERWICKETS".equals(type) && isTrue(ball.getIsBowlerWicket()))) {
                list.add(ball);
            }
        }
        play(context, list, battingCard, bowlingCard);
    }

    /**
     * A bowler's dot balls; with ISMAINDEN only those of his maiden overs (overs of dot balls
     * alone).
     */
    public static void BowlerTotalVideoPlayListDotball(Context context, List<OverHistory> balls, String bowlerID, String type,
                                                       List<BowlingCard> bowlingCard, List<BattingCard> battingCard) {
        Set<String> scoredOvers = new HashSet<>();
        for (OverHistory ball : balls) {
            if (bowlerID.equals(ball.getBowlerID()) && !isTrue(ball.getIsDotball())) {
                scoredOvers.add(ball.getOverNo());
            }
        }
        List<OverHistory> list = new ArrayList<>();
        for (OverHistory ball : balls) {
            if (bowlerID.equals(ball.getBowlerID()) && isTrue(ball.getIsDotball())
                    && !("ISMAINDEN".equals(type) && scoredOvers.contains(ball.getOverNo()))) {
                list.add(ball);
            }
        }
        play(context, list, battingCard, bowlingCard);
    }

    /**
     * The first player's balls faced with the second at the other end.
     */
    public static void PartnerShipVideoPlayList(Context context, List<OverHistory> balls, String strikerID, String nonStrikerID,
                                                List<BattingCard> battingCard, List<BowlingCard> bowlingCard) {
        List<OverHistory> list = new ArrayList<>();
        for (OverHistory ball : balls) {
            if (strikerID.equals(ball.getStrikerID()) && nonStrikerID.equals(ball.getNonStrikerID())) {
                list.add(ball);
            }
        }
        play(context, list, battingCard, bowlingCard);
    }

    /**
     * Every ball of the partnership, from its first ball (minOver, e.g. "3.2") to its last.
     */
    public static void PartnerShipVideoPlayList(Context context, List<OverHistory> balls, String strikerID, String nonStrikerID,
                                                String minOver, String maxOver, List<BattingCard> battingCard, List<BowlingCard> bowlingCard) {
        List<OverHistory> list = new ArrayList<>();
        for (OverHistory ball : balls) {
            boolean pair = (strikerID.equals(ball.getStrikerID()) && nonStrikerID.equals(ball.getNonStrikerID()))
                    || (nonStrikerID.equals(ball.getStrikerID()) && strikerID.equals(ball.getNonStrikerID()));
            float over = Float.parseFloat(ball.getBallName());
            if (pair && over >= Float.parseFloat(minOver) && over <= Float.parseFloat(maxOver)) {
                list.add(ball);
            }
        }
        play(context, list, battingCard, bowlingCard);
    }

    /**
     * The team's balls: TOTAL all of them, EXTRAS the extras, WICKETS the wickets.
     */
    public static void TeamVideoPlayList(Context context, List<OverHistory> balls, String type,
                                         List<BattingCard> battingCard, List<BowlingCard> bowlingCard) {
        List<OverHistory> list = new ArrayList<>();
        for (OverHistory ball : balls) {
            if ("TOTAL".equals(type) || ("EXTRAS".equals(type) && isTrue(ball.getIsExtra()))
                    || ("WICKETS".equals(type) && isTrue(ball.getIsWicket()))) {
                list.add(ball);
            }
        }
        play(context, list, battingCard, bowlingCard);
    }

    /**
     * Stores the balls that have a video as the one playlist (position 0), replacing any earlier
     * one, and opens the player. The players' names come from the cards when listed there.
     */
    private static void play(Context context, List<OverHistory> balls, List<BattingCard> battingCard, List<BowlingCard> bowlingCard) {
        Gson gson = new Gson();
        RealmList<SearchResponse> playlist = new RealmList<>();
        for (OverHistory ball : balls) {
            if (ball.getVideoFile() == null || ball.getVideoFile().isEmpty()) {
                continue;
            }
            String striker = ball.getBatsManName(), bowler = ball.getBowlerName();
            for (BattingCard batsman : battingCard) {
                if (batsman.getPlayerID().equals(ball.getStrikerID())) striker = batsman.getPlayerName();
            }
            for (BowlingCard bowling : bowlingCard) {
                if (bowling.getPlayerID().equals(ball.getBowlerID())) bowler = bowling.getPlayerName();
            }
            JsonObject video = new JsonObject();
            video.addProperty("OverNo", ball.getBallName());
            video.addProperty("StrikerName", striker);
            video.addProperty("BowlerName", bowler);
            video.addProperty("Runs", toInt(ball.getRuns()));
            video.addProperty("RunsText", ball.getRuns());
            video.addProperty("IsWicket", ball.getIsWicket());
            video.addProperty("VideoFile", ball.getVideoFile());
            playlist.add(gson.fromJson(video, SearchResponse.class));
        }
        if (playlist.isEmpty()) {
            Toast.makeText(context, "No videos available", Toast.LENGTH_SHORT).show();
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(VideoSearchDataRealm.class);
        VideoSearchDataRealm videoData = new VideoSearchDataRealm();
        videoData.setPostion(0);
        videoData.setSearchLists(playlist);
        realm.copyToRealm(videoData);
        realm.commitTransaction();
        realm.close();
        context.startActivity(new Intent(context, VideoSearchPlayerActivity.class));
    }

    private static boolean isTrue(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
