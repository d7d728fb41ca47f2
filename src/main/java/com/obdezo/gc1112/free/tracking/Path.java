/*
 * Path collects an ordered list of text segments and renders them as one tracking string, with a
 * fixed root first and " : " between every part. Callers add segments as-is with addPath(String),
 * fill a single %s with formatPath, or fill <Name> placeholders from a map with addPath(String,
 * Map), which calls setPathParams. The add methods change the instance and return it, so calls can
 * be chained and later additions are seen by every holder of the same object. The public constants
 * supply segment text: some hold several levels joined by " : " in one segment, some hold %s for
 * formatPath, and some hold <Name> for setPathParams. equals compares the segment lists in order,
 * and hashCode and toString both go through build().
 */
package com.obdezo.gc1112.free.tracking;

import androidx.annotation.NonNull;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.core.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is used to build proper paths for tracking state and action data and
 * some additional helper strings
 */
public class Path {
    /**
     * Used as the log tag when setPathParams finds a placeholder with no value in the map.
     */
    public static final String TAG = Path.class.getSimpleName();
    /**
     * Matches a <Name> placeholder. Group 1 is the '<' itself, and a '<' preceded by a backslash
     * is skipped. Group 2 is the name, matched lazily so
     * "<A> : <B>" gives two names.
     */
    private static final Pattern REPLACE_STRING_PATTERN = Pattern
            .compile("(?<!\\\\)(\\<)(.+?)\\>");

    /**
     * The Root Path for all tracking data
     */
    private static final String TRACK_ROOT = "NHL App : Android";
    /**
     * build() puts this before every segment, the first one included, so the root and the first
     * segment are also separated by it.
     */
    private static final String DELIMITER = " : ";

    /* State Paths */

    /* Login/Onboarding */
    public static final String STATE_NHL_SPLASH = "Splash : NHL";
    /**
     * Although this holds three levels, it is stored as a single segment, so contains("NHL") on a
     * path built from it returns false; contains only matches the whole string.
     */
    public static final String STATE_NHL_LOGIN = "Log In : NHL : Existing User";
    public static final String STATE_NHL_CONNECT = "Connect Accout: : NHL";
    public static final String STATE_NHL_POST_IAP = "Log In : NHL : Post-IAP";
    public static final String STATE_ROGERS_SPLASH = "Splash : Rogers";

    public static final String STATE_ROGERS_LOGIN = "Log In : Rogers : Existing User";

    public static final String STATE_ONBOARD = "Onboarding";
    public static final String STATE_ONBOARD_PN = "Onboarding : Push Notifications";
    public static final String STATE_ROGERS_CREATE_ACCOUNT = "Rogers Create Account";

    /* Scores */
    public static final String STATE_SCORES_VIEW_SELECTION = "Scores : View Selection";
    public static final String STATE_SCORES_CARDVIEW = "Scores : Card View";
    public static final String STATE_SCORES_LISTVIEW = "Scores : ListView";
    /**
     * This and the next constant are single words with no delimiter; added after
     * STATE_SCORES_LISTVIEW they build "NHL App : Android : Scores : ListView : Collapsed".
     */
    public static final String STATE_SCORES_LISTVIEW_COLLAPSED = "Collapsed";
    public static final String STATE_SCORES_LISTVIEW_EXPANDED = "Expanded";

    /* Video */
    public static final String STATE_LIVE_PLAYER = "Live Video Player";
    public static final String STATE_VOD_PLAYER = "VOD Video Player";
    public static final String STATE_ARCHIVE_PLAYER = "Archived Video Player";
    public static final String STATE_BLACKOUT = "Blackout";

    /* Latest */
    public static final String STATE_LATEST_VIDEOS = "Latest : Videos";
    public static final String STATE_LATEST_NEWS = "Latest : News";
    public static final String STATE_NEWS_ARTICLE = "News Article";
    public static final String STATE_TEAM_FILTER = "Team Filter";

    /* Stats */
    public static final String STATE_STATS_LEADERS = "Stats : Leaders";

    /* Settings */
    public static final String STATE_SETTINGS_PN = "Settings : Push Notifications";
    public static final String STATE_CLUB_NOTIFICATONS = "Settings : Team Push Notifications";

    /* Standings */
    public static final String STATE_STANDINGS_DIVISION = "Division Standings";
    public static final String STATE_STANDINGS_WILDCARD = "Wild Card Standings";
    public static final String STATE_STANDINGS_LEAGUE = "League Standings";
    public static final String STATE_STANDINGS_PLAYOFFS = "Playoffs Standings";

    /* Activation */
    public static final String STATE_LOCATION_ACTIVATION = "Location Activation";
    public static final String STATE_ALLOW_LOCATION_ACTIVATION = "Allow Location Prompt";

    /* Team Pages */
    public static final String STATE_CLUB_SELECTION = "Team Selection";
    public static final String STATE_CLUB_SCREEN_INTRO = "Team Screen Introduction";
    public static final String STATE_CLUB_SCHEDULE = "Team Schedule";
    public static final String STATE_CLUBPAGE = "Team";
    public static final String STATE_TEAM_NEWS = "Team News";
    public static final String STATE_TEAM_VIDEOS = "Team Videos";

    /* EPG */
    public static final String STATE_EPG_VID_NHL = "Video EPG : NHL";
    public static final String STATE_EPG_VID_ROG = "Video EPG : Rogers";
    public static final String STATE_EPG_AUD_NHL = "Audio EPG : NHL";
    public static final String STATE_EPG_AUD_ROG = "Audio EPG : Rogers";

    /* WCH */
    public static final String STATE_WCH = "World Cup of Hockey";
    public static final String STATE_WCH_SCHEDULE = "World Cup of Hockey Schedule";
    public static final String STATE_WCH_NEWS = "World Cup of Hockey News";
    public static final String STATE_WCH_VIDEOS = "World Cup of Hockey : Video";

    /* Gamecenter */
    public static final String STATE_GAMECENTER = "Gamecenter";

    /* Samsung */
    public static final String STATE_SAMSUNG_WIDGET = "Widget";
    public static final String STATE_WIDGET_3X1 = "3x1";
    public static final String STATE_WIDGET_3X2 = "3x2";
    public static final String STATE_SAMSUNG_EVC = "EVC";
    public static final String STATE_SAMSUNG_EXCL = "Samsung Exclusives";
    public static final String STATE_SAMSUNG_GEAR = "Gear";
    public static final String STATE_SAMSUNG_WALLPAPER = "Wallpaper";
    /**
     * Joined at compile time to "Wallpaper %s", so formatPath(STATE_SAMSUNG_WALLPAPER_TEAM,
     * "Team") adds the segment "Wallpaper Team".
     */
    public static final String STATE_SAMSUNG_WALLPAPER_TEAM = STATE_SAMSUNG_WALLPAPER + " %s";
    public static final String STATE_SAMSUNG_TOP_MOMENTS = "Top Moments";
    public static final String STATE_WEAR = "Android Wear";

    /* Playoffs */
    public static final String STATE_PLAYOFFS = "Playoffs : Round <Round> : Overview";
    public static final String STATE_PLAYOFFS_BRACKET = "Playoffs : Bracket";
    /**
     * Needs addPath(String, Map) with both SeriesNumber and SeriesLetter keys; {SeriesNumber=1,
     * SeriesLetter=A} gives "Playoffs : Round 1 : A". If either key is absent, the raw template is
     * added with its brackets.
     */
    public static final String STATE_PLAYOFFS_SERIES = "Playoffs : Round <SeriesNumber> : <SeriesLetter>";

    /* Paywall */
    public static final String STATE_PAYWALL_NHLTV = "Paywall : NHL.TV";
    public static final String STATE_PAYWALL_PREMIUM = "Paywall : NHL Premium";
    public static final String STATE_PAYWALL_ROGERS_GCL = "Paywall : Rogers GameCentre Live";

    /* Action Paths */

    public static final String TYPE_VIDEO = "Video";
    public static final String TYPE_ARTICLE = "Article";

    /**
     * Same text as ACT_PAYWALL_LOG_IN, so both give an identical segment and only earlier segments
     * tell the two paths apart.
     */
    public static final String ACT_LOGIN = "Log In Click";
    public static final String ACT_LOGIN_ERROR = "Error Message Returned";
    public static final String ACT_ALLOW_LOCATION_SERVICES_CLICK = "Allow Click";
    public static final String ACT_DO_NOT_ALLOW_LOCATION_SERVICES_CLICK = "Do Not Allow Click";
    public static final String ACT_FORGOT_PASSWORD = "Forgot Password Click";
    public static final String ACT_SETTINGS = "Settings Click";
    public static final String ACT_LIVE_NOW_CLICK = "Live Now Click";
    public static final String ACT_REGISTER = "Register Click";
    public static final String ACT_PRIV_POLICY = "Privacy Policy Click";
    public static final String ACT_SKIP = "Skip Click";
    public static final String ACT_ADJUST_FONT = "Adjust Font Size Click";
    public static final String ACT_CONTIUE = "Continue Click";
    public static final String ACT_SCORES_SELECT_CARD = "Card View Click";
    public static final String ACT_SCORES_SELECT_LIST = "List View Click";
    public static final String ACT_SCORES_TOGGLE = "Toggle View Click";
    public static final String ACT_AUDIO_START = "Audio Start";
    public static final String ACT_VIDEO_25 = "Video 25 Percent Complete";
    public static final String ACT_VIDEO_50 = "Video 50 Percent Complete";
    public static final String ACT_VIDEO_75 = "Video 75 Percent Complete";
    public static final String ACT_VIDEO_100 = "Video 100 Percent Complete";
    public static final String ACT_NEXT_ARTICLE = "Next Article Click";
    public static final String ACT_PREV_ARTICLE = "Previous Article Click";
    public static final String ACT_TOGGLE_OFF = "Toggle Off";
    public static final String ACT_TOGGLE_ON = "Toggle On";
    public static final String ACT_VIDEO_FULL_ON = "Full Screen On Click";
    public static final String ACT_VIDEO_FULL_OFF = "Full Screen Off Click";
    public static final String ACT_VIDEO_CAP_ON = "Closed Captions On Click";
    public static final String ACT_VIDEO_CAP_OFF = "Closed Captions Off Click";
    public static final String ACT_PN_ACTIVATE = "Notifications : Toggle On";
    public static final String ACT_PN_DEACTIVATE = "Notifications : Toggle Off";
    public static final String ACT_APP_LAUNCH = "App Launch Click";

    /* Scores */
    public static final String ACT_SCORE_WRAP = "Wrap Click";
    public static final String ACT_SCORE_PREVIEW = "Preview Click";
    public static final String ACT_SCORE_PLAYS = "Plays Click";
    public static final String ACT_SCORE_NHLTV = "NHL.TV Click";
    public static final String ACT_SCORE_GAMECENTER = "Gamecenter Click";
    public static final String ACT_SCORE_EXPAND = "Expand Click";
    public static final String ACT_SCORE_AUDIO = "Audio Click";
    public static final String ACT_SCORE_COLLAPSE = "Collapse Click";
    public static final String ACT_SCORE_VIDEOS = "Videos Click";
    public static final String ACT_SCORE_BOX = "Box Click";
    public static final String ACT_SCORE_TICKETS = "Tickets Click";
    public static final String ACT_SCORE_TIME_RESULT = "Time/Result Click";
    public static final String ACT_SCORE_PT_LEADERS_PLAYER = "Points Leaders : Player Click";
    public static final String ACT_SCORE_PT_LEADERS_POINTS = "Points Leaders : Player Click";
    public static final String ACT_SCORE_DETAILS = "Details Click";
    public static final String ACT_SCORE_SUMM_PLAYER = "Scoring Summary : Player Click";
    public static final String ACT_SCORE_SUMM_VIDEO = "Scoring Summary : Video Click";
    public static final String ACT_SCORE_GAME_RECAP = "Game Recap : Video Click";

    /* Video */
    public static final String ACT_VIDEO_CLICK = "Video Click";
    public static final String ACT_VIDEO_GAME_FEED = "Game Feeds Click";
    public static final String ACT_VIDEO_FEED_SELECT = "Feed Select Click";
    public static final String ACT_VIDEO_INFO = "Video Info Click";
    public static final String ACT_VIDEO_JUMP_LIVE = "Jump to Live Click";
    public static final String ACT_VIDEO_JUMP_BACK = "Jump Back Click";
    public static final String ACT_VIDEO_JUMP_FORW = "Jump Forward Click";
    public static final String ACT_VIDEO_JOG_BACK = "Jog Back Click";
    public static final String ACT_VIDEO_JOG_FORW = "Job Forward Click";
    public static final String ACT_VIDEO_PAUSE = "Pause Click";
    public static final String ACT_VIDEO_PLAY = "Play Click";
    public static final String ACT_VIDEO_START = "Video Start";
    public static final String ACT_VIDEO_SCOREBOARD_ON = "Scoreboard On Click";
    public static final String ACT_VIDEO_SCOREBOARD_OFF = "Scoreboard Off Click";

    /* Latest */
    public static final String ACT_PLAYER_CLICK = "Player Click";

    /* Samsung */
    public static final String ACT_SAMSUNG_WIDGET_ADDED = "Added to Home Screen";
    public static final String ACT_SAMSUNG_WIDGET_REMOVED = "Removed from Home Screen";
    public static final String ACT_SAMSUNG_GEAR_CLICK = "Gear Manager Click";
    public static final String ACT_SAMSUNG_WATCH_NOW = "Watch Now Click";
    public static final String ACT_GEAR_ENABLED = "Gear Link Enabled";
    public static final String ACT_GEAR_DISABLED = "Gear Link Disabled";
    public static final String ACT_SET_WALLPAPER = "Set As Wallpaper";

    public static final String ACT_EPG_VIDEO = "Video EPG Icon Click";
    public static final String ACT_EPG_AUDIO = "Audio EPG Icon Click";
    public static final String ACT_EPG_FEED_SELECT = "Feed Select Click";
    public static final String ACT_EPG_GAME_SELECT = "Game Select Click";
    public static final String ACT_EPG_UPSELL = "Upsell Click";

    /* EPG*/
    public static final String ACT_EPG_PRESEASON = "Preseason";
    public static final String ACT_EPG_LIVE_NOW = "Live Now";
    public static final String ACT_EPG_GAMES = "Games";

    public static final String ACT_DATES_PREV_DAY = "Previous Day Click";
    public static final String ACT_DATES_NEXT_DAY = "Next Day Click";
    public static final String ACT_DATE_PICKER = "Calendar Date Picker Click";

    public static final String ACT_PAYWALL_SKIP = "Close Click";
    public static final String ACT_PAYWALL_BLACKOUTS = "Find My Blackouts Click";
    public static final String ACT_PAYWALL_LEARN_MORE = "Learn More Click";
    /**
     * Filled by formatPath, which puts its one argument where %s is: "Monthly" gives "Monthly
     * Purchase Click".
     */
    public static final String ACT_PAYWALL_PURCHASE = "%s Purchase Click";
    public static final String ACT_PAYWALL_RESTORE = "Restore Purchase Click";
    public static final String ACT_PAYWALL_LOG_IN = "Log In Click";
    public static final String ACT_PAYWALL_TV_LOGIN = "Subscribe to NHL Premium or Log In Click";
    public static final String ACT_PAYWALL_PREM_LOG_IN = "Subscribe to NHL.TV or Log In Click";
    /**
     * Same pattern as ACT_PAYWALL_PURCHASE: the single argument goes in front of " Deeplink
     * Click".
     */
    public static final String ACT_BLACKOUT_DEEPLINK_CLICK = "%s Deeplink Click";

    public static final String ACT_SHARE_VIDEO_CLICK = "Share Video Click";
    public static final String ACT_SHARE_ARTICLE_CLICK = "Share Article Click";

    /**
     * This and the next two are dotted key names, not " : " segment text like the constants around
     * them.
     */
    public static final String PARAM_PLAYER_ID = "player.id";
    public static final String PARAM_SPECIAL_EVENT = "content.specialEvent";
    public static final String PARAM_EVENTS_SAP_MORE_CLICK = "events.sapMoreStatsClick";

    public static final String ACT_TEAM_SELECT = "%s Select Click";
    public static final String ACT_CLUBPAGE_TEAM_SELECTOR = "Team Selector Click";
    public static final String ACT_CLUBPAGE_SCHEDULE = "Schedule Click";
    public static final String ACT_CLUBPAGE_ROSTER = "Roster Click";
    public static final String ACT_CLUBPAGE_PLAYER_STATS = "Player Stats Click";
    public static final String ACT_CLUBPAGE_MORE_STATS = "More Stats Click";
    public static final String ACT_CLUBPAGE_LINESCORE = "Linescore Click";
    /**
     * The %s is at the end here, so formatPath(ACT_CLUBPAGE_MINI_SCHED_TAB, "Home") gives "Mini
     * Schedule Tab Click : Home".
     */
    public static final String ACT_CLUBPAGE_MINI_SCHED_TAB = "Mini Schedule Tab Click : %s";
    public static final String ACT_CLUBPAGE_MORE_NEWS = "%s : Read More Click";
    public static final String ACT_CLUBPAGE_MORE_VIDS = "%s : More Videos Click";
    public static final String ACT_CLUBPAGE_CONTENT_CLICK = "%s : %s Click";
    public static final String ACT_CLUBPAGE_VIDEO_CAROUSEL = "Videos Carousel Scroll : %s";
    public static final String ACT_CLUBPAGE_NEWS_CAROUSEL = "News Carousel : Panel Impression : %s";
    public static final String ACT_CLUBPAGE_LEADERS_FULL = "%s Leaders Full List Click";
    public static final String ACT_CLUB_PN_ALL_OFF = "Notifications : Disable All Click";
    public static final String ACT_CLUB_PN_ALL_ON = "Notifications : Enable All Click";
    public static final String ACT_TEAM_SELECT_ADD_FAV = "Favorite Team : Add Click";
    public static final String ACT_TEAM_SELECT_REMOVE_FAV = "Favorite Team : Remove Click";
    public static final String ACT_TEAM_SELECT_ADD_FOL = "Followed Team : Add Click";
    public static final String ACT_TEAM_SELECT_REMOVE_FOL = "Followed Team : Remove Click";
    public static final String ACT_TEAM_SELECT_EDIT = "Edit Click";
    public static final String ACT_TEAM_SELECT_GEAR = "Gear Icon Click";
    public static final String ACT_STAT_SPONSOR_MORE_CLICK = "SAP More Stats Click";

    public static final String ACT_PLAYOFFS = "Menu Tray : Playoffs Click";
    /**
     * Needs both Round and Conference in the map given to addPath(String, Map); {Round=2,
     * Conference=East} gives "Playoffs : Round 2 : East Click".
     */
    public static final String ACT_PLAYOFF_CLICK_CONFERENCE =
            "Playoffs : Round <Round> : <Conference> Click";
    /**
     * Only the Round key is needed; {Round=3} gives "Playoffs : Round 3 Tab Click".
     */
    public static final String ACT_PLAYOFF_ROUND_TAB = "Playoffs : Round <Round> Tab Click";
    public static final String ACT_PLAYOFF_ROUND_GAMECENTER =
            "Playoffs : Round <Round> : Gamecenter Click";
    public static final String ACT_PLAYOFF_VIEW_FULL_SERIES =
            "Playoffs : View Full Series Click";
    public static final String ACT_PLAYOFF_GAME_CENTER = "Playoffs : Gamecenter Click";

    /* NHL News */
    public static final String ACT_ARTICLE_CLICK = "Article Click";

    /* Web Component */
    public static final String ACT_WCH_PAGE_ARTICLE = "News Carousel : Article Click";
    public static final String ACT_WCH_VIDEO_CLICK = "Video Carousel : Video Click";
    public static final String ACT_WCH_PAGE_MORE_NEWS = "News Carousel : Read More Click";
    public static final String ACT_WCH_PAGE_MORE_VIDS = "Video Carousel : See More Click";
    public static final String ACT_WCH_PAGE_INFO_CLICK = "More Section : %s Click";
    public static final String ACT_WCH_EPG_VIDEO = "Top Nav Bar : Video EPG Icon Click";
    public static final String ACT_WCH_EPG_AUDIO = "Top Nav Bar : Audio EPG Icon Click";

    /*
    * Paths given Strings
    * */
    public Path(String path) {
        // Although paths is declared further down, Java runs field initializers before the
        // constructor body, so the list already exists when this add runs.
        this.paths.add(path);
    }

    /**
     * With no segments, build() returns only the root string.
     */
    Path() {
    }

    /**
     * Copies each entry into this instance's own new list, so later additions to the copy leave p
     * unchanged; a null p gives an empty path.
     */
    Path(Path p) { // copy constructor

        if (p != null) {

            for (String path : p.paths) { // copy path list entries
                this.paths.add(path);
            }
        }

    }

    /**
     * The segments in the order they were added. It is only assigned here, so every constructor
     * starts from an empty list.
     */
    private List<String> paths = new ArrayList<String>();

    /**
     * @param path - the next path part
     * @return Returns a methods for chaining, as well as the application of the path to the method
     */
    public Path addPath(String path) {
        // Added exactly as given, with no trimming and no placeholder substitution; a null segment
        // is added too and build() shows it as "null".
        paths.add(path);
        return this;
    }

    /**
     * Is using the string format to reuse the same layout for the same tracking calls
     *
     * @param format for string with placeholders e.g. Button Click : %s
     * @param placeholder to fill string e.g. Button Click : Watch Now
     * @return Returns a methods for chaining, as well as the application of the path to the method
     */
    public Path formatPath(final String format, final String placeholder) {
        // String.format uses the default locale; if the format has no specifier, the placeholder
        // is ignored and the format text is added unchanged.
        paths.add(String.format(format, placeholder));

        return this;
    }

    /**
     * @return returns a string of the built path
     */
    String build() {
        // Seeding the builder with the root means the root always comes first, even when there are
        // no segments.
        final StringBuilder builder = new StringBuilder(TRACK_ROOT);

        // Each segment gets the delimiter in front of it, so segments ["Scores : Card View"] build
        // "NHL App : Android : Scores : Card View".
        for (int i = 0; i < paths.size(); i++) {
            builder.append(DELIMITER).append(paths.get(i));
        }

        return builder.toString();
    }

    /**
     * Check if path contains a string. Argument is expected as
     * a String not including delimiter.
     */
    boolean contains(String part) {
        // Exact, case-sensitive comparison against whole segments; the root is not in the list, so
        // it never matches.
        for (String path : paths) {
            if (path.equals(part))
                return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also accepts subclasses, which are then compared by their segment lists
        // alone.
        if (o == null || !(o instanceof Path)) {
            return false;
        }

        Path p = (Path) o;

        // Lists of different lengths cannot match, so the element loop below only runs on lists of
        // equal size and cannot go out of bounds.
        if (paths == null || p.paths == null || paths.size() != p.paths.size()) {

            return false;

        } else if (paths.size() == 0) {

            // Two paths with no segments are equal; both build to the bare root.
            return true;

        } else {

            // The comparison depends on order: ["A", "B"] and ["B", "A"] are not equal.
            for (int i = 0; i < paths.size(); i++) {
                if (!paths.get(i).equals(p.paths.get(i))) {
                    return false;
                }
            }
            return true; // at this point, all strings parts are equal
        }
    }

    @Override
    public int hashCode() {
        // Equal segment lists always build the same string, so this agrees with equals. Unequal
        // paths can share a hash: ["A : B"] and ["A", "B"] both build "NHL App : Android : A : B".
        // The string is rebuilt on every call.
        return build().hashCode();
    }

    public static String capitalizeFirstLetter(String word) {
        // "hockey" gives "Hockey". An empty string throws StringIndexOutOfBoundsException from
        // substring(0, 1), and the upper-casing uses the default locale.
        return "" + word.substring(0, 1).toUpperCase() + word.substring(1);
    }

    @Override
    public String toString() {
        // Gives the full rendered path, root included, so logging or concatenating a Path shows
        // the finished tracking string.
        return build();
    }

    /**
     *
     * Same as method addPath(String path) but adds the setting of params.
     *
     * @param path: path to which to add
     * @param paramsMap: params to replace
     * @return same path with string modifications
     */
    public Path addPath(String path, Map<String, Object> paramsMap) {
        // A null result means either a missing key or an empty path; the unmodified template is
        // then added, so "Round <Round>" with an empty map becomes the segment "Round <Round>".
        // Only a successful substitution is trimmed.
        String newPath = setPathParams(path, paramsMap);
        if (newPath != null) {
            paths.add(newPath);
        } else {
            paths.add(path);
        }
        return this;
    }

    /**
     * Method to insert parameters into String paths.
     * If value for a parameter is missing the method will return null.
     * If the path has no parameters the trimmed original path will be returned.
     * Parameter should be put in path using standard convention: <PARAM>
     *
     * @param path: string path
     * @param params: map in which parameter values are stored
     * @return path with added parameters, or null if a parameter is missing or the path is empty
     */
    public String setPathParams(@NonNull final String path, @NonNull Map<String, Object> params) {
        // Only a truly empty string fails this check; text of spaces alone passes it and reaches
        // the trim below.
        if (!path.isEmpty()) {

            // Matching and every substring index below work on this trimmed copy, so the match
            // positions and the copied text stay in step.
            String originalPath = StringUtil.trim(path);
            String finalPath;
            Matcher m = REPLACE_STRING_PATTERN.matcher(originalPath);
            StringBuilder strBuild = new StringBuilder();

            // Index just past the previous match, where the text not yet copied begins; it starts
            // at 0.
            int counter = 0;
            while (m.find()) {
                // The text between the brackets is the lookup key, so it must appear in the map
                // exactly as written in the path.
                String key = m.group(2);
                // containsKey is tested rather than the value, so a key mapped to null passes and
                // "null" is appended for it.
                if (!params.containsKey(key)) {
                    LogHelper.e(TAG, "No parameter for path " + key + ". Return null.");
                    // Stops at the first missing key and drops any partial output, even when
                    // earlier placeholders were filled.
                    return null;
                }

                // A match starts at its '<', so the text before it is kept by copying up to
                // start. Example: in "Round <R>", match.start() is 6, so "Round " is copied.
                int endIndex = m.start();
                strBuild.append(originalPath.substring(counter, endIndex));
                // The value is appended through its string form, so an Integer 2 becomes "2".
                strBuild.append(params.get(key));
                // end() points just past '>', so the closing bracket is skipped. For "Round <R>",
                // start() is 6 and end() is 9.
                counter = m.end();
            }
            // Copies the text after the last match; with no matches, counter is still 0 and the
            // whole trimmed path is copied. A backslash-escaped '<' is not matched and stays in
            // the output, backslash included.
            strBuild.append(originalPath.substring(counter, originalPath.length()));
            finalPath = strBuild.toString();

            return finalPath;
        }
        // An empty path gives null, which addPath(String, Map) turns into adding the empty string
        // itself.
        return null;
    }
}
