/*
 * Gson model of one delivery in a finished innings: over and ball numbers, the names involved,
 * runs and totals, and flags for what happened on the ball. Only the nested OverHistoryItem has
 * fields, and it is read-only after parsing. A key missing from the feed leaves a string null, an
 * int 0 and a boolean false.
 */
package in.taltarex.paulharrison.model;

import com.google.gson.annotations.SerializedName;

/**
 * A finished innings' ball list as the result commentary reads it. Unlike InningsResponse, the
 * wicket and single flags are numbers and the boundary flags are booleans.
 */
public class ResultInnings {

    /**
     * Static, so Gson can build it without an enclosing ResultInnings.
     */
    public static class OverHistoryItem {
        @SerializedName("OverNo")
        private String overNo;
        @SerializedName("BallNo")
        private String ballNo;
        @SerializedName("BallName")
        private String ballName;
        @SerializedName("TeamName")
        private String teamName;
        @SerializedName("BatsManName")
        private String batsManName;
        @SerializedName("BowlerName")
        private String bowlerName;
        @SerializedName("Runs")
        private String runs;
        @SerializedName("Extras")
        private String extras;
        @SerializedName("TotalRuns")
        private String totalRuns;
        @SerializedName("TotalWickets")
        private String totalWickets;
        /**
         * An int where the boundary flags are booleans, so callers compare it with a number rather
         * than test it as a flag; a missing key reads as 0.
         */
        @SerializedName("IsWicket")
        private int isWicket;
        @SerializedName("IsOne")
        private int isOne;
        /**
         * A boolean, so a missing key reads as false, the same as no four.
         */
        @SerializedName("IsFour")
        private boolean isFour;
        @SerializedName("IsSix")
        private boolean isSix;
        /**
         * The feed spells the key Commentry, and the annotation must keep that spelling for Gson
         * to fill the field.
         */
        @SerializedName("Commentry")
        private String commentry;
        /**
         * Null when the feed gives no value for this ball.
         */
        @SerializedName("VideoFile")
        private String videoFile;

        public String getOverNo() {
            return overNo;
        }

        public String getBallNo() {
            return ballNo;
        }

        public String getBallName() {
            return ballName;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getBatsManName() {
            return batsManName;
        }

        public String getBowlerName() {
            return bowlerName;
        }

        public String getRuns() {
            return runs;
        }

        public String getExtras() {
            return extras;
        }

        public String getTotalRuns() {
            return totalRuns;
        }

        public String getTotalWickets() {
            return totalWickets;
        }

        public int getIsWicket() {
            return isWicket;
        }

        public int getIsOne() {
            return isOne;
        }

        public boolean isFour() {
            return isFour;
        }

        public boolean isSix() {
            return isSix;
        }

        public String getCommentry() {
            return commentry;
        }

        public String getVideoFile() {
            return videoFile;
        }
    }
}
