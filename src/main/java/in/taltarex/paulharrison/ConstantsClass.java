/*
 * Holds the app's shared strings and numbers plus three font helpers, all static so callers read
 * them without creating an instance. Most strings fall into groups: remote page and feed
 * addresses, prefixes that end in an opening parenthesis and match the closing text in BRACKETS,
 * keys for passing or storing values, and display labels. The only state that can change is the
 * handful of public fields left non-final, which any class can reassign for the whole process.
 * Each font method needs a live Context and loads one bundled font resource per call.
 */
package in.taltarex.paulharrison;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public class ConstantsClass {
    /**
     * The same client path segment is also typed out inside NEWS_URL and PHOTOS_URL rather than
     * built from this field, so changing it here does not change those addresses.
     */
    public static final String CLIENT_ID = "client_33/2022/";
    /**
     * This field and the next few, like BESTAVERAGE and the strike-rate prefixes further down, are
     * not final. That makes them ordinary static variables rather than compile-time constants: any
     * class may overwrite them, and every reader afterwards sees the new value.
     */
    public static String BESTECONOMYINNG = "onbesteconomyratesinnings(";
    public static String BESTECONOMYTOUR = "onbesteconomyrates(";
    public static String MOSTDOTBALLINNG = "onmostdotballsbowledinnings(";
    public static String MOSTDOTBALLTOUR = "onmostdotballsbowledtournament(";
    public static String MOSTMAIDENTOUR = "onmostmaidenoversbowledtournament(";
    public static String MOSTRUNSCONCINNG = "onmostrunsconceededinnings(";
    public static String MOSTWICKETS = "onmostwickets(";
    /**
     * Not final either, and it ends in a slash, so text appended by concatenation becomes a new
     * path segment.
     */
    public static String TOPSTORYURL = "http://litefeeds.example/cpanel/2017/mediadoc/device/";

    /**
     * Four innings keys are declared here. INN1 and INN2 further down are separate display labels,
     * so a match over two innings may touch both sets.
     */
    public static final String INNINGS1 = "Innings1";
    public static final String INNINGS2 = "Innings2";
    public static final String INNINGS3 = "Innings3";
    public static final String INNINGS4 = "Innings4";

    public static final String PLAYLIST_FLAG = "playlist";

    /**
     * These are plain ints, not an enum, so a comparison against them accepts any integer. Only
     * the values 1 and 0 carry a meaning here.
     */
    public static final int LITE=1;
    public static final int PRO = 0;

    //#TEAM COLORS
    public static final String HOMETEAMCOLOR="HOMETEAMCOLOR";
    /**
     * Like HOMETEAMCOLOR, the key's value is the same text as its name.
     */
    public static final String AWAYTEAMCOLOR="AWAYTEAMCOLOR";

    /**
     * Addresses ending in a slash expect an identifier or file name to be appended. Those without
     * one, such as the page URLs below, are complete as they stand.
     */
    public static final String FEEDJSONURL = "https://videos.example/livefeeds/";
    public static final String ASSOCIATIONNAME="KSCA";
    public static final String ASSOCIATIONNAME2="TNPL";
    public static final String FEEDJSONURLDOMESTIC="http://litefeeds.example/t20litefeedslive/" ;
    /**
     * The client segment in this address is part of the literal, so it stays as written even if
     * CLIENT_ID is reassigned.
     */
    public static final String NEWS_URL = "http://console-region.example/cpanel/client_33/2022/mediadoc/device/news/3/";
    public static final String STORIES_URL = "http://console.example/cpanel/";
    public static final String NEW_STORIES_URL = "https://cdn.example/cpanel/clients/";
    public static final String PHOTOS_URL = "http://console.example/cpanel/client_33/2022/mediadoc/photos/2/";
    public static final String INDEX = "http://www.association-two.example/league/index.html";
    public static final String NEWS = "http://www.association-two.example/league/news.html";
    public static final String STATS = "http://www.association-two.example/league/stats.html";
    /**
     * STATS_URL and DOMESTIC_STATS_URL hold identical text but are separate fields, so editing one
     * leaves the other unchanged.
     */
    public static final String STATS_URL="http://widgets.example/club/statsmobilewidget/matchcentre.html";

    public static final String PHOTO = "http://www.association-two.example/league/photos.html";
    public static final String VIDEO = "http://www.association-two.example/league/videos.html";
    public static final String MENUSERVICE = "http://console.example/cpanel/clients/";

    private static final String webURL = "http://www.association-two.example/fixtures.html";
    public static final String DOMESTIC_STANDING_URL = "http://widgets.example/club/statsmobilewidget/domesticstandings.html";
    public static final String DOMESTIC_STATS_URL = "http://widgets.example/club/statsmobilewidget/matchcentre.html";

    /**
     * These four share one base page and differ only in the value of the type query parameter:
     * teamstats, teamDetailStats, tourstats and standings.
     */
    public static final String PLAYERSTATS = "http://www.association-two.example/fixtures.html?type=teamstats";
    public static final String TEAMSTATS = "http://www.association-two.example/fixtures.html?type=teamDetailStats";
    public static final String TOURNAMENTSTATS = "http://www.association-two.example/fixtures.html?type=tourstats";
    public static final String STANDINGS = "http://www.association-two.example/fixtures.html?type=standings";
    private static final String TNPLWEBURL = "http://www.association-two.example/league";
    public static final String TEAMLIST = "http://www.association-two.example/league/teamlist.html";
    public static final String loginURL = "http://203.0.113.10/center/Services/api/Service/";
    /**
     * These three identifiers are opaque and can only be matched as exact whole strings.
     */
    public static final String ODITYPE = "30c1fadc3fc745e6";
    public static final String TWENTYTYPE = "30c1fadc3fc745e7";
    public static final String TESTTYPE = "30c1fadc3fc745e5";
    public static final String COMPT_ID = "63";
    public static final String INSTAPLAYURL = "https://feeds.example/club/feed/";
    public static final String INSTAPLAYURL_TEST = "https://livescores.example/ipl/feeds/";
    /**
     * The value is the same as INSTAPLAYURL. The two names exist separately, so each must be
     * updated on its own.
     */
    public static final String DOMESTIC_INSTAPLAY_URL="https://feeds.example/club/feed/";

    public static final String MATCHSCHEDULE = "MatchSchedule(";
    public static final String TITLE = "TITLE";
    /**
     * ARG_PARAM1 and TITLE both hold "TITLE", and ARG_PARAM2 and URLTEXT both hold "URL". A value
     * stored under either name of a pair is read back under the other.
     */
    public static final String ARG_PARAM1 = "TITLE";
    public static final String ARG_PARAM2 = "URL";
    public static final String FLAG = "flag";
    /**
     * String keys are case-sensitive, so "FLAG" here and "flag" in FLAG are two distinct keys.
     */
    public static final String LIVEFLAG="FLAG";
    public static final String DASH_FLAG = "dashflag";
    public static final String DASH_TOUR_PREF = "dashboardpref";
    public static final String VIDEO_FLAG = "videoflag";
    public static final String SCORECARD = "Scorecard";
    public static final String MATCH_DETAILS = "Match Details";

    public static final String V_CARD = "VCard";
    public static final String PLAYINGXI = "Playing XI";
    public static final String ONSQUAD = "onsquad(";
    public static final String ONSCORING="onScoring(";
    public static final String ONSCORINGMATCHSUMMARY="onScoringMatchsummary(";
    public static final String ONSCORINGSUPEROVERMATCHSUMMARY="onsuperovermatchsummary(";
    public static final String COMMENTARY = "Commentary";
    public static final String MATCHID = "MATCHID";
    public static final String ONVIDEOS = "onVideos(";
    public static final String ONVIDEOLIST = "onvideolist(";
    public static final String ONPHOTOS = "onPhotos(";
    public static final String ONNEWS = "onNews(";
    /**
     * The spelling inside this prefix is part of the matched text and has to stay exactly as
     * written to match.
     */
    public static final String ONCOMPTETION = "oncomptetion(";
    public static final String URLTEXT = "URL";
    /**
     * Generic fallback text for display when an operation fails.
     */
    public static final String ERRORMSG = "Something went wrong!";
    public static final String PLAYLISTBALLNAME = "BallName";
    public static final String PLAYLISTBOWLER = "bowler";
    public static final String PLAYLISTOVERNO = "OverNo";
    public static final String PLAYLISTRUNS = "Runs";
    public static final String PLAYLISTSHOT = "shot";
    public static final String PLAYLISTTITLE = "Title";
    public static final String PLAYLISTVIDEOFILE = "Videofile";
    /**
     * Like the other "on...(" prefixes, each of these ends in "(" and pairs with BRACKETS. For
     * example, "onTournamentstats(" + body + ");" has the prefix at the front and ");" at the end.
     */
    public static final String TOURSTATSKPI = "onTournamentstats(";
    public static final String TOURKEYPERFORMER = "onKeyPerformer(";
    /**
     * Non-final, like the other reassignable prefixes above.
     */
    public static String BESTAVERAGE = "onbestaverages(";
    public static final String HIGHESTAVERAGE = "onhighestaverages(";
    public static final String HIGHESTINDSCORE = "onhighestindividualscorers(";
    public static final String FASTESTCENTURY = "onfastestcenturies(";
    public static final String MOSTFIFTYS = "onmostfifties(";
    public static final String MOSTCENTURY = "onmostcenturies(";
    public static final String MOSTFOURINNG = "onmostfoursinnings(";
    public static final String HIGHESTSTRATEINNG = "onhigheststrikerateinnings(";
    public static final String FASTESTFIFYT = "onfastestfifties(";
    public static final String MOSTSIXINNG = "onmostsixesinnings(";
    public static final String HIGHESTSTRATETOUR = "onhigheststrikeratetournament(";
    public static final String MOSTFOURTOUR = "onmostfours(";
    public static final String TOPRUNSCORER = "ontoprunsscorers(";
    public static String BESTSTRIKERATEINNG = "onbeststrikeratesinnings(";
    public static String BESTSTRIKERATETOUR = "onbeststrikeratestournament(";
    public static final String MOSTSIXTOUR = "onmostsixes(";

    public static final String TEAMLISTREM = "onteamlist(";
    public static final String TEAMOVERALLSTATS = "onteamoverallstats(";
    public static final String PLAYERSTATSREM = "onplayerstats(";
    public static final String ONCATEGORY = "onCategory(";
    public static final String MATCH_SUMMARY = "MATCH_SUMMARY";
    /**
     * This is the closing counterpart to every "(" prefix in this class, with two characters: ")"
     * then ";".
     */
    public static final String BRACKETS = ");";
    public static final String NEWS_MENU = "News";
    public static final String VIDEO_MENU = "Videos";
    public static final String PHOTOS_MENU = "Photos";
    public static final String INN1 = "Inn 1";
    public static final String INN2 = "Inn 2";
    public static final String AllMATCHES = "All MATCHES";

    /**
     * Fixed page size of 20. For example, a third page would begin at index 40 if pages are
     * counted from zero.
     */
    public static final int PAGINATION_LENGTH = 20;

    public static  final String UID_URL="https://www.association-one.example/uid-mobile/";
    public static  final String KSCAVIDEOS="https://www.association-one.example/videodetails/";
    public static  final String KSCAPHOTOS="https://www.association-one.example/photodetails/";
    public static  final String KSCANEWS="https://www.association-one.example/newsdetails/";
    public static  final String STATE_MATCHES_URL="https://www.association-one.example/state-matches-mobile/";
    public static  final String CRIC_IQ_URL="https://contest.example/";
    public static final String CRICIQ="CRIC IQ";

    public static final String ABOUT_US_URL  ="http://widgets.example/club/statsmobilewidget/about-sl.html";

    /**
     * Typed as CharSequence so it can be passed straight to String.contains or
     * String.replace(CharSequence, CharSequence).
     */
    public static final CharSequence HTML_IMAGE = "<img alt=\"image\"";
    /**
     * This is the data-URI prefix for inline PNG content, and base64 text follows it directly.
     */
    public static final CharSequence HTML_IMAGE_TAG = "data:image/png;base64,";
    public static final String INTERNATIONAL = "international";
    public static final String DOMESTIC = "domestic";
    public static final String FORMAT_TYPE_ONE_DAY = "One Day";
    public static final String FORMAT_TYPE_TWENTY = "Twenty20 Match";
    public static final String FORMAT_TYPE_MULTI_DAY = "Multi Day";
    public static final String FORMAT_TYPE_ALL = "All";
    public static final String STANDING_TITLE = "STANDINGS";
    public static final String STATS_TITLE = "STATS";
    /**
     * There are five domestic and five international selection keys, and the two sets differ only
     * by prefix. Both selections can be stored side by side without overwriting each other.
     */
    public static final String DOMESTIC_SELECTED_TOURNAMENT_NAME = "domesticSelectedTournamentName";
    public static final String DOMESTIC_SELECTED_COMPETITION_ID = "domesticSelectedCompetitionId";
    public static final String DOMESTIC_SELECTED_DIVISION_ID = "domesticSelectedDivisionId";
    public static final String DOMESTIC_SELECTED_SESSION_ID = "domesticSelectedSessionID";
    public static final String DOMESTIC_SELECTED_FORMAT_TYPE = "domesticSelectedFormatType";
    public static final String INTERNATIONAL_SELECTED_TOURNAMENT_NAME = "internationalSelectedTournamentName";
    public static final String INTERNATIONAL_SELECTED_COMPETITION_ID = "internationalSelectedCompetitionId";
    public static final String INTERNATIONAL_SELECTED_DIVISION_ID = "internationalSelectedDivisionId";
    public static final String INTERNATIONAL_SELECTED_SESSION_ID = "internationalSelectedSessionID";
    public static final String INTERNATIONAL_SELECTED_FORMAT_TYPE = "internationalSelectedFormatType";
    /**
     * Colour strings in #RRGGBB form, the format accepted by android.graphics.Color.parseColor.
     */
    public static final String  DEFAULT_MATCH_GRADIENT="#0C307A";
    public static final String IS_DOMESTIC_LIVE="isDomesticLive";
    public static final String IS_INTERNATIONAL_LIVE="isInternationalLive";
    public static final String WHITE_COLOR="#FFFFFF";
    public static final String SRI_LANKA_TAG = "Sri Lanka";

    /**
     * Asks ResourcesCompat for the bold font on each call, with no caching here. The result is
     * declared nullable by that API, so callers should handle a missing Typeface.
     */
    public static Typeface getBold(Context context){
        Typeface typeface = ResourcesCompat.getFont(context, R.font.futura_bold);
        return typeface;
    }

    /**
     * Same pattern as getBold, using the regular weight resource.
     */
    public static Typeface getRegular(Context context){
        Typeface typeface = ResourcesCompat.getFont(context, R.font.futura_regular);
        return typeface;
    }

    /**
     * Same pattern as getBold, using the medium weight resource. The context must be able to
     * resolve the app's font resources.
     */
    public static Typeface getMedium(Context context){
        Typeface typeface = ResourcesCompat.getFont(context, R.font.futura_medium);
        return typeface;
    }
}
