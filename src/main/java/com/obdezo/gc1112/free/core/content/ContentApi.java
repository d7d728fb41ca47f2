/*
 * Builds and runs the HTTP data requests behind the app's stats, schedule, team, news, video, menu
 * and watch-tracking content. The constructor registers Gson type adapters through GsonFactory. It
 * also keeps the video search image cuts and playback scenario that later video requests reuse.
 * Most public methods come in pairs that share one private builder: a blocking one that casts the
 * result of fetchSync to the model it expects, and an async one that passes an OkHttp Callback to
 * fetchAsync. Nearly every builder starts from getDataRequest, which adds the common headers, and
 * then fills named URL parameters, mostly hostnames read from the StringProvider.
 */
package com.obdezo.gc1112.free.core.content;

import android.content.Context;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequest;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.news.ClubNewsModel;
import com.obdezo.core.model.news.ClubNewsModelDeserializer;
import com.obdezo.core.model.club.ClubPageContent;
import com.obdezo.gc1112.free.club.model.People;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.club.PersonIdAdapter;
import com.obdezo.core.model.club.ShortContent;
import com.obdezo.core.model.club.ShortContentDeserializer;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamAppsList;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.club.TeamIdAdapter;
import com.obdezo.core.model.club.TeamRoster;
import com.obdezo.core.model.club.TeamStats;
import com.obdezo.core.model.club.TeamStatsDeserializer;
import com.obdezo.core.model.club.pageSections.ClubSectionDeserializer;
import com.obdezo.core.model.club.pageSections.WchPageContentDeserializer;
import com.obdezo.core.model.CalvetraLocationResponse;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.navigation.moremenu.MoreMenuItemsListModel;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.core.model.games.BoxScore;
import com.obdezo.core.model.games.ContentEditorial;
import com.obdezo.core.model.games.ContentEditorialDeserializer;
import com.obdezo.core.model.games.ContentMedia;
import com.obdezo.core.model.games.ContentMediaDeserializer;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.EPGTypeTypeAdapter;
import com.obdezo.core.model.games.EditorialItem;
import com.obdezo.core.model.games.EditorialItemDeserializer;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.GamePkAdapter;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.HighlightDeserializer;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.MediaFeedType;
import com.obdezo.core.model.games.MediaFeedTypeTypeAdapter;
import com.obdezo.core.model.games.MediaPlaybackId;
import com.obdezo.core.model.games.MediaPlaybackIdAdapter;
import com.obdezo.core.model.games.MediaState;
import com.obdezo.core.model.games.MediaStateTypeAdapter;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.TeamsResponse;
import com.obdezo.core.model.news.MediaItem;
import com.obdezo.core.model.news.MediaItemDeserializer;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.news.NewsItemModelDeserializer;
import com.obdezo.core.model.news.NewsList;
import com.obdezo.core.model.news.NewsToken;
import com.obdezo.core.model.news.NewsTokenDeserializer;
import com.obdezo.core.model.stats.LeagueLeaders;
import com.obdezo.core.model.stats.SeasonResponse;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.core.model.stats.TeamLeaders;
import com.obdezo.core.model.tracking.ReconRequest;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.core.model.videos.VideoModelDeserializer;
import com.obdezo.core.model.videos.VideoModelSearch;
import com.obdezo.core.model.videos.VideoModelSearchDeserializer;
import com.obdezo.core.model.videos.VideoSearchResponseModel;
import com.obdezo.core.model.videos.VideoSearchResponseModelDeserializer;
import com.obdezo.core.model.videos.VideoTeamIndexResponse;
import com.obdezo.gc1112.free.videobrowsing.model.VideoTopicIndexResponse;
import com.obdezo.core.model.videos.VideoTopicList;
import com.obdezo.core.model.wch.WchPageContent;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import unnamed.DensityProvider;

/**
 * Apart from the values set in the constructor it keeps no state between calls, so each public
 * method builds a fresh DataRequest from the factory and nothing carries over from one request to
 * the next.
 */
public class ContentApi implements IContentApi {
    /**
     * Every request in this class starts here, from an endpoint key such as "boxscore", either
     * through getDataRequest or, for the date-range schedule, directly.
     */
    private final DataRequestFactory dataRequestFactory;

    /**
     * Its toString value becomes the X-Platform header on every request built by getDataRequest,
     * and the platform URL parameter of the wch sections request; it is also handed to some
     * deserializers.
     */
    private final Platform platform;

    /**
     * Used for the CMS platform and language string resources, for fetchLocal on the team lists,
     * and to build the DensityProvider in the constructor.
     */
    private final Context context;

    /**
     * One static Joda-Time formatter serves every date URL parameter, writing two-digit month,
     * two-digit day and four-digit year separated by slashes; Joda formatters are immutable, so
     * sharing it across calls and threads is allowed.
     */
    private final static DateTimeFormatter formatter = DateTimeFormat.forPattern("MM/dd/yyyy");

    /**
     * Supplies the hostnames, format strings and league codes that are read again on every request
     * build, so a changed resource shows up in the next URL without any change here.
     */
    private StringProvider overrideStrings;

    /**
     * Read at build time for the language code ("fr" or "en") and the country part of X-Site, so a
     * change to the user's settings affects the next request built.
     */
    private User user;

    /**
     * CMS location values; the video builders and the menu builder choose between them with
     * different tests, so their defaults differ (see those builders).
     */
    private static final String CMS_MORE_MENU_LOCATION_DESIGNATION_CANADA = "nhlCA";
    private static final String CMS_MORE_MENU_LOCATION_DESIGNATION_US = "nhl";

    // for video search results
    private String targetVideoSearchImageCut;
    /**
     * Fallback image cut, sent with the target cut in both the search and the video topic
     * requests.
     */
    private String backupVideoSearchImageCut;
    /**
     * Playback scenario sent with video search and formatted into the video topic expand string;
     * all three of these fields are fixed once construction ends.
     */
    private String desiredVideoPlaybackScenario;

    /**
     * Registers every adapter through the static GsonFactory.addTypeAdapter, so the registrations
     * are not tied to this instance, and each new ContentApi registers them again. The fields are
     * assigned first because the getters below read them on every request.
     */
    public ContentApi(final Context context, final DataRequestFactory dataRequestFactory, final Platform platform,
            final StringProvider overrideStrings, final User user, final NHLImageUtil imageUtil) {

        this.dataRequestFactory = dataRequestFactory;
        this.overrideStrings = overrideStrings;
        this.context = context;
        this.platform = platform;
        this.user = user;

        // The density-dependent deserializers take the screen density so they can pick image cuts
        // to suit this display.
        final DensityProvider metrics = new DensityProvider(context);

        // Adapters for the id wrappers (team, person, game, media playback) and the media enums;
        // none of them take constructor arguments, unlike the deserializers that follow.
        GsonFactory.addTypeAdapter(TeamId.class, new TeamIdAdapter());
        GsonFactory.addTypeAdapter(PersonId.class, new PersonIdAdapter());
        GsonFactory.addTypeAdapter(GamePk.class, new GamePkAdapter());
        GsonFactory.addTypeAdapter(MediaPlaybackId.class, new MediaPlaybackIdAdapter());
        GsonFactory.addTypeAdapter(EPGType.class, new EPGTypeTypeAdapter());
        GsonFactory.addTypeAdapter(MediaState.class, new MediaStateTypeAdapter());
        GsonFactory.addTypeAdapter(MediaFeedType.class, new MediaFeedTypeTypeAdapter());

        // These deserializers are built with the image utility, the platform or the string
        // provider given to this constructor, so their output depends on those values.
        GsonFactory.addTypeAdapter(ClubPageContent.Sections.class, new ClubSectionDeserializer(imageUtil));
        GsonFactory.addTypeAdapter(WchPageContent.class, new WchPageContentDeserializer());
        GsonFactory.addTypeAdapter(ClubNewsModel.class, new ClubNewsModelDeserializer(imageUtil));
        GsonFactory.addTypeAdapter(VideoModel.class, new VideoModelDeserializer(imageUtil));
        GsonFactory.addTypeAdapter(Highlight.class, new HighlightDeserializer(platform, imageUtil));
        GsonFactory.addTypeAdapter(TeamStats.class, new TeamStatsDeserializer());

        // save the image cuts to use in the request
        final VideoModelSearchDeserializer videoSearchDeserializer = new VideoModelSearchDeserializer(metrics, platform,
                overrideStrings);

        // The search deserializer picks these values from screen density, platform and strings.
        // Reading them once here means every later search and topic request sends the same cut and
        // scenario values the deserializer was built with.
        targetVideoSearchImageCut = videoSearchDeserializer.getDesiredImageCut();
        backupVideoSearchImageCut = videoSearchDeserializer.getBackupImageCut();
        desiredVideoPlaybackScenario = videoSearchDeserializer.getPlaybackScenario();
        // add the deserializer to gson
        GsonFactory.addTypeAdapter(VideoModelSearch.class, videoSearchDeserializer);
        // The remaining adapters cover the news, editorial and media models; NewsToken and
        // MediaItem also receive the density provider, and NewsItemModel, the return class of
        // getArticle, receives the string provider.
        GsonFactory.addTypeAdapter(VideoSearchResponseModel.class, new VideoSearchResponseModelDeserializer());
        GsonFactory.addTypeAdapter(ShortContent.class, new ShortContentDeserializer(imageUtil));
        GsonFactory.addTypeAdapter(ContentMedia.class, new ContentMediaDeserializer());
        GsonFactory.addTypeAdapter(ContentEditorial.class, new ContentEditorialDeserializer());
        GsonFactory.addTypeAdapter(NewsItemModel.class, new NewsItemModelDeserializer(overrideStrings));
        GsonFactory.addTypeAdapter(NewsToken.class, new NewsTokenDeserializer(metrics, platform, overrideStrings));
        GsonFactory.addTypeAdapter(MediaItem.class, new MediaItemDeserializer(metrics, imageUtil));
        GsonFactory.addTypeAdapter(EditorialItem.class, new EditorialItemDeserializer(imageUtil));
    }

    /**
     * Common start for nearly all requests: the factory request for the endpoint key plus the
     * X-Platform, X-Site and User-Agent headers. X-Site is computed here, so it reflects the
     * user's language when the request is built, not when this object was made.
     */
    private DataRequest getDataRequest(final String url) {
        return dataRequestFactory.getRequest(url)
                .addConnRequestPropertyParam("X-Platform", platform.toString())
                .addConnRequestPropertyParam("X-Site", getXSite())
                .addConnRequestPropertyParam("User-Agent", getUserAgent());
    }

    /**
     * Fills the XSiteFormat resource with a language code and a country code, in that order. For
     * example, a French-language user whose second flag is set gives the arguments "fr" and "CA";
     * with both flags false the arguments are "en" and an empty string.
     */
    private String getXSite() {
        return String.format(overrideStrings.getString(R.string.XSiteFormat), (user.isUserLanguageFrench() ? "fr" : "en"), (user.isRogersUser() ? "CA" : ""));
    }

    /**
     * Built entirely from literals, so it never changes at run time. The capitalising expression
     * turns "release" into "Release", which is appended right after the previous segment with no
     * slash between them, followed by a slash and two dot-joined numbers.
     */
    private String getUserAgent() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NHL").append("/").append("prodUnitedStates")
                .append("release".substring(0, 1).toUpperCase() + "release".substring(1))
                .append("/").append("8.3.2").append(".").append("50");
        return sb.toString();
    }

    /**
     * Blocks on fetchSync and casts the result to BoxScore, the class the shared builder sets as
     * the return class.
     */
    @Override
    public BoxScore getBoxScore(final GamePk gamePk) throws Exception {
        return (BoxScore) getBoxScoreRequest(gamePk).fetchSync();
    }

    /**
     * Same request as the blocking overload; completion is reported to the OkHttp Callback instead
     * of being returned.
     */
    @Override
    public void getBoxScore(final GamePk gamePk, final Callback callback) throws Exception {
        getBoxScoreRequest(gamePk).fetchAsync(callback);
    }

    /**
     * Shared by both box score calls so the two paths build identical URLs; the game id is sent
     * through its toString.
     */
    private DataRequest getBoxScoreRequest(final GamePk gamePk) {
        return getDataRequest("boxscore")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("gamePk", gamePk.toString())
                .setReturnClass(BoxScore.class);
    }

    @Override
    public LineScore getLineScore(final GamePk gamePk) throws Exception {
        return (LineScore) getLineScoreRequest(gamePk).fetchSync();
    }

    @Override
    public void getLineScore(final GamePk gamePk, final Callback callback) throws Exception {
        getLineScoreRequest(gamePk).fetchAsync(callback);
    }

    /**
     * Mirrors the box score builder with the linescore endpoint and LineScore as the return class.
     */
    private DataRequest getLineScoreRequest(final GamePk gamePk) {
        return getDataRequest("linescore")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("gamePk", gamePk.toString())
                .setReturnClass(LineScore.class);
    }

    /**
     * isRefresh is forwarded to setForceRefresh; a null gameType or expand is sent as an empty
     * string.
     */
    @Override
    public Schedule getSchedule(final LocalDate date, final String gameType, final String expand,
            final boolean isRefresh) throws Exception {
        return (Schedule) getScheduleRequest(date, gameType, expand, isRefresh).fetchSync();
    }

    /**
     * Async callers cannot force a refresh or choose an expand value; only the date and game type
     * vary.
     */
    @Override
    public void getSchedule(final LocalDate date, final String gameType, final Callback callback) throws Exception {
        // The caller's gameType is sent with an empty expand, and the request never forces a
        // refresh.
        getScheduleRequest(date, gameType, "", false).fetchAsync(callback);
    }

    private DataRequest getScheduleRequest(final LocalDate date, final String gameType,
                                           final String expand, final boolean isRefresh) {
        // The date is turned into its slash-separated text here, so the builder never passes a
        // LocalDate itself.
        final String dateString = formatter.print(date);

        final DataRequest dataRequest = getDataRequest("scoreboard.singleDate")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("date", dateString)
                .withUrlParam("gameType", (gameType != null) ? gameType : "")
                .withUrlParam("expand", (expand != null) ? expand : "")
                .setReturnClass(Schedule.class);
                // Applied to the request after setReturnClass so the same object carries both
                // settings; with false the request is left as the factory made it in this respect.
                dataRequest.setForceRefresh(isRefresh);
        return dataRequest;
    }

    /**
     * fetchReason goes into the feed slot of the five-argument builder, so it is sent as the
     * fields URL parameter, and gameType and expand are sent empty.
     */
    @Override
    public Schedule getSchedule(final LocalDate startDate, final LocalDate endDate, final String fetchReason)
            throws Exception {

        return (Schedule) getScheduleRequest(startDate, endDate, fetchReason).fetchSync();
    }

    /**
     * Full range query: each of the three optional strings may be null and is then sent as an
     * empty string.
     */
    @Override
    public Schedule getSchedule(final LocalDate startDate, final LocalDate endDate, final String gameType,
            final String feed, final String expand) throws Exception {

        return (Schedule) getScheduleRequest(startDate, endDate, gameType, feed, expand).fetchSync();
    }

    @Override
    public void getSchedule(final LocalDate startDate, final LocalDate endDate, final String fetchReason,
            final Callback callback) throws Exception {
        getScheduleRequest(startDate, endDate, fetchReason).fetchAsync(callback);
    }

    /**
     * Delegates with gameType and expand null, which the five-argument builder turns into empty
     * strings.
     */
    private DataRequest getScheduleRequest(final LocalDate startDate, final LocalDate endDate, final String fetchReason) {
        return getScheduleRequest(startDate, endDate,null, fetchReason, null);
    }

    /**
     * Built straight from the factory rather than through getDataRequest, so this range request
     * carries none of the X-Platform, X-Site or User-Agent headers. The feed argument fills the
     * fields parameter, and each null optional string becomes an empty string.
     */
    private DataRequest getScheduleRequest(final LocalDate startDate, final LocalDate endDate, final String gameType,
                                           final String feed, final String expand) {

        return dataRequestFactory.getRequest("schedule.DateRange")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("startDate", formatter.print(startDate))
                .withUrlParam("endDate", formatter.print(endDate))
                .withUrlParam("gameType", (gameType != null) ? gameType : "")
                .withUrlParam("fields", (feed != null) ? feed : "")
                .withUrlParam("expand", (expand != null) ? expand : "")
                .setReturnClass(Schedule.class);
    }

    /**
     * Team plus single date without expand; gameType is passed through as given, unlike the
     * scoreboard builder, which maps null to an empty string.
     */
    @Override
    public Schedule getSchedule(final TeamId teamId, final String gameType, final LocalDate date) throws Exception {
        return (Schedule) getScheduleRequest(teamId, gameType, date).fetchSync();
    }

    @Override
    public Schedule getSchedule(final TeamId teamId, final String gameType, final LocalDate date,
            final String expand) throws Exception {
        // Same lookup with an expand value; that value gets the query prefix described at the
        // builder.
        return (Schedule) getScheduleRequest(teamId, gameType, date, expand).fetchSync();
    }

    @Override
    public void getSchedule(final TeamId teamId, final String gameType, final LocalDate date, final Callback callback)
            throws Exception {
        getScheduleRequest(teamId, gameType, date).fetchAsync(callback);
    }

    /**
     * Uses the team-and-single-date endpoint with no expand parameter at all; the date goes
     * through the shared formatter.
     */
    private DataRequest getScheduleRequest(final TeamId teamId, final String gameType, final LocalDate date) {
        final String dateString = formatter.print(date);

        return getDataRequest("teamSchedule.TeamAndSingleDate")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("teamId", teamId.toString())
                .withUrlParam("gameType", gameType)
                .withUrlParam("date", dateString)
                .setReturnClass(Schedule.class);
    }

    /**
     * Unlike most builders, expand is sent with its own "&expand=" prefix, so the parameter
     * carries a query fragment. For example, expand "x.y" is sent as "&expand=x.y", and a null
     * expand becomes "&expand=null" through Java string concatenation.
     */
    private DataRequest getScheduleRequest(final TeamId teamId, final String gameType, final LocalDate date,
            final String expand) {

        final String dateString = formatter.print(date);

        return getDataRequest("teamSchedule.TeamAndSingleDateWithExpand")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("teamId", teamId.toString()).withUrlParam("gameType", gameType)
                .withUrlParam("date", dateString)
                .withUrlParam("expand", "&expand=" + expand).setReturnClass(Schedule.class);
    }

    @Override
    public Schedule getSchedule(final TeamId teamId, final String gameType, final LocalDate startDate,
            final LocalDate endDate, final String expand) throws Exception {

        return (Schedule) getScheduleRequest(teamId, gameType, startDate, endDate, expand).fetchSync();
    }

    @Override
    public void getSchedule(final TeamId teamId, final String gameType, final LocalDate startDate,
            final LocalDate endDate, final String expand, final Callback callback) throws Exception {

        getScheduleRequest(teamId, gameType, startDate, endDate, expand).fetchAsync(callback);
    }

    /**
     * The range overloads without expand pass an empty string, which the builder turns into the
     * bare fragment "&expand=".
     */
    @Override
    public Schedule getSchedule(final TeamId teamId, final String gameType, final LocalDate startDate,
            final LocalDate endDate) throws Exception {
        return (Schedule) getScheduleRequest(teamId, gameType, startDate, endDate, "").fetchSync();
    }

    @Override
    public void getSchedule(final TeamId teamId, final String gameType, final LocalDate startDate,
            final LocalDate endDate, final Callback callback) throws Exception {
        getScheduleRequest(teamId, gameType, startDate, endDate, "").fetchAsync(callback);
    }

    /**
     * Range form of the team schedule; expand gets the same "&expand=" prefix as the single-date
     * form, so callers pass only the value itself.
     */
    private DataRequest getScheduleRequest(final TeamId teamId, final String gameType, final LocalDate startDate,
            final LocalDate endDate, final String expand) {

        return getDataRequest("teamSchedule.TeamAndDateRange")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("teamId", teamId.toString())
                .withUrlParam("gameType", gameType)
                .withUrlParam("startDate", formatter.print(startDate))
                .withUrlParam("endDate", formatter.print(endDate))
                .withUrlParam("expand", "&expand=" + expand)
                .setReturnClass(Schedule.class);
    }

    /**
     * Returns the People model for one person id, sent through its toString.
     */
    @Override
    public People getPlayer(final PersonId personId) throws Exception {
        return (People) getPlayerRequest(personId).fetchSync();
    }

    @Override
    public void getPlayer(final PersonId personId, final Callback callback) throws Exception {
        getPlayerRequest(personId).fetchAsync(callback);
    }

    /**
     * Stats-host player lookup; the person id is the only variable part of the URL.
     */
    private DataRequest getPlayerRequest(final PersonId personId) {
        return getDataRequest("player")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("personId", personId.toString())
                .setReturnClass(People.class);
    }

    /**
     * Unlike most calls this one goes through fetchLocal with the app Context and a true flag
     * instead of fetchSync.
     */
    @Override
    public TeamsResponse getTeamList() throws Exception {
        return (TeamsResponse) getTeamListRequest().fetchLocal(context, true);
    }

    /**
     * No hostname or other URL parameter is set, only the endpoint key and the common headers.
     */
    private DataRequest getTeamListRequest() {
        return getDataRequest("teamslist")
                .setReturnClass(TeamsResponse.class);
    }

    /**
     * Read like the team list, through fetchLocal with the Context and a true flag.
     */
    @Override
    public TeamAppsList getSingleTeamAppsList() throws Exception {
        return (TeamAppsList) getTeamAppsListRequest().fetchLocal(context, true);
    }

    private DataRequest getTeamAppsListRequest() {
        return getDataRequest("teamappslist")
                .setReturnClass(TeamAppsList.class);
    }

    /**
     * Only the first element of the teams array is returned. An empty array throws
     * ArrayIndexOutOfBoundsException, and a null array throws NullPointerException.
     */
    @Override
    public Team getTeam(final TeamId personId, final String expand) throws Exception {
        final TeamsResponse teamsResponse = (TeamsResponse) getTeamRequest(personId, expand).fetchSync();
        // get the only team out of the response. This is a weird api aberrant
        // behavior.
        return teamsResponse.getTeams()[0];
    }

    /**
     * Same as the expand overload with expand null, which getTeamRequest sends as an empty string.
     */
    @Override
    public Team getTeam(final TeamId personId) throws Exception {
        final TeamsResponse teamsResponse = (TeamsResponse) getTeamRequest(personId, null).fetchSync();
        // get the only team out of the response. This is a weird api aberrant
        // behavior.
        return teamsResponse.getTeams()[0];
    }

    /**
     * No first-element unpacking happens on this path, unlike the blocking overloads; the callback
     * deals with the response as the request delivers it.
     */
    @Override
    public void getTeam(final TeamId personId, final Callback callback) throws Exception {
        getTeamRequest(personId, null).fetchAsync(callback);
    }

    /**
     * One builder serves all three team overloads; a null expand is sent as an empty string.
     */
    private DataRequest getTeamRequest(final TeamId teamId, final String expand) {
        return getDataRequest("team")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("teamId", teamId.toString())
                .withUrlParam("expand", (expand != null) ? expand : "")
                .setReturnClass(TeamsResponse.class);
    }

    @Override
    public WchPageContent getWchSections() throws Exception {
        return (WchPageContent) getWchSectionsRequest().fetchSync();
    }

    /**
     * Uses the wch hostname and data-file resources, and sends the platform as a URL parameter in
     * addition to the header.
     */
    private DataRequest getWchSectionsRequest() {
        return getDataRequest("wcohSections")
                .withUrlParam("wchApiHostname", overrideStrings.getString(R.string.wch_api_hostname))
                .withUrlParam("wchSectionsDataFile", overrideStrings.getString(R.string.wch_sections_data_file))
                .withUrlParam("platform", platform.toString())
                .setReturnClass(WchPageContent.class);
    }

    @Override
    public TeamsResponse getTeams(final String fields, final String expand) throws Exception {
        return (TeamsResponse) getTeamsRequest(fields, expand).fetchSync();
    }

    /**
     * Filter values are added as one prebuilt query fragment. For example, season id 12 with
     * season type "R" gives "&season=12&gameType=R"; a season id of 0 leaves out the season part,
     * and with both absent the filters parameter is an empty string. filter must be non-null
     * because its getters are called directly.
     */
    @Override
    public TeamsResponse getTeamStats(final StatFilter filter, final String expand) throws Exception {

        final DataRequest request = getDataRequest("teamStats")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("expand", (expand != null) ? expand : "")
                .setReturnClass(TeamsResponse.class);

        final StringBuilder sb = new StringBuilder();
        if(filter.getSeasonId() != 0){
            sb.append("&season=").append(filter.getSeasonId());
        }
        if(filter.getSeasonType()!= null){
            sb.append("&gameType=").append(filter.getSeasonType());
        }
        // Always set, even when empty, so the filters parameter is present on every team stats
        // request.
        request.withUrlParam("filters",(sb.toString()));
        return (TeamsResponse) request.fetchSync();
    }

    /**
     * Both fields and expand may be null and are then sent as empty strings.
     */
    private DataRequest getTeamsRequest(final String fields, final String expand) {
        return getDataRequest("teams")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("fields", (fields != null) ? fields : "")
                .withUrlParam("expand", (expand != null) ? expand : "")
                .setReturnClass(TeamsResponse.class);
    }

    @Override
    public TeamRoster getTeamRoster(final TeamId teamId) throws Exception {
        return (TeamRoster) getTeamRosterRequest(teamId).fetchSync();
    }

    @Override
    public void getTeamRoster(final TeamId teamId, final Callback callback) throws Exception {
        getTeamRosterRequest(teamId).fetchAsync(callback);
    }

    /**
     * Always asks for the ACTIVE roster type by its name; no entry point here requests any other
     * roster type.
     */
    private DataRequest getTeamRosterRequest(final TeamId teamId) {
        return getDataRequest("teamRoster")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("teamId", teamId.toString())
                .withUrlParam("rosterType", TeamRoster.RosterType.ACTIVE.getName())
                .setReturnClass(TeamRoster.class);
    }

    @Override
    public NewsList getNewsList(final TeamId teamId, final UserLocationType userLocationType) throws Exception {
        return (NewsList) getNewsListRequest(teamId, userLocationType).fetchSync();
    }

    @Override
    public void getNewsList(final TeamId teamId, final UserLocationType userLocationType, final Callback callback)
            throws Exception {
        getNewsListRequest(teamId, userLocationType).fetchAsync(callback);
    }

    /**
     * The id is compared by getValue, so any TeamId holding the league club value counts, not only
     * the Team.NHL_CLUB_ID instance. Any other id is sent as its number; for example, a TeamId
     * with value 10 becomes "10". Language follows the user setting.
     */
    private DataRequest getNewsListRequest(final TeamId teamId, final UserLocationType userLocationType) {
        // pass "nhl" to the cms server when no team or the league itself is given
        String id;
        if(teamId != null && teamId.getValue() != Team.NHL_CLUB_ID.getValue()){
            id = String.valueOf(teamId.getValue());
        } else {
            id = "nhl";
        }

        return getDataRequest("newstabs")
                .withUrlParam("bamContentHostname", overrideStrings.getString(R.string.bam_content_hostname))
                .withUrlParam("location", "nhl")
                .withUrlParam("language", (user.isUserLanguageFrench() ? "fr" : "en"))
                .withUrlParam("teamId", id)
                .withUrlParam("platform", context.getString(R.string.cms_platform_designation))
                .setReturnClass(NewsList.class);
    }

    /**
     * Convenience form for a bare team number; filters is sent empty, so no season or game-type
     * narrowing is applied.
     */
    @Override
    public TeamLeaders getTeamLeaders(final int teamId, final String categories, final String html,
            final int limit) throws Exception {
        return (TeamLeaders) getTeamLeadersDataRequest(teamId, categories, html, limit).fetchSync();
    }

    /**
     * Builds its fragment the same way as getTeamStats, but the game-type key here is
     * "&leaderGameTypes=". For example, season id 12 with type "P" gives
     * "&season=12&leaderGameTypes=P". The club parameter comes from the filter's team id rather
     * than from a separate argument.
     */
    @Override
    public TeamLeaders getTeamLeaders(final StatFilter filter, final String categories, final String html,
            final int limit) throws Exception {

        final DataRequest request = getDataRequest("teamLeaders")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("club", filter.getTeamId())
                .withUrlParam("categories", categories)
                .withUrlParam("expand", (html != null) ? html : "")
                .withUrlParam("limit", String.valueOf(limit))
                .setReturnClass(TeamLeaders.class);

        final StringBuilder sb = new StringBuilder();
        if(filter.getSeasonId() != 0){
            sb.append("&season=").append(filter.getSeasonId());
        }
        if(filter.getSeasonType()!= null){
            sb.append("&leaderGameTypes=").append(filter.getSeasonType());
        }
        request.withUrlParam("filters",(sb.toString()));
        return (TeamLeaders) request.fetchSync();
    }

    @Override
    public void getTeamLeaders(final int teamId, final String categories, final String html, final int limit,
            final Callback callback) throws Exception {
        getTeamLeadersDataRequest(teamId, categories, html, limit).fetchAsync(callback);
    }

    /**
     * League-wide leaders need only categories and a limit; no expand or filters parameter is set,
     * and there is no async form.
     */
    @Override
    public LeagueLeaders getLeagueLeaders(final String categories, final int limit) throws Exception {
        return (LeagueLeaders) getDataRequest("statsLeaders")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("categories", categories)
                .withUrlParam("limit", String.valueOf(limit))
                .setReturnClass(LeagueLeaders.class).fetchSync();
    }

    /**
     * The team number and the limit are sent as decimal strings, so team 10 with limit 5 becomes
     * "10" and "5"; a null html is sent as an empty expand.
     */
    private DataRequest getTeamLeadersDataRequest(final int teamId, final String categories, final String html,
            final int limit) {

        return getDataRequest("teamLeaders")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("club", String.valueOf(teamId))
                .withUrlParam("categories", categories)
                .withUrlParam("expand", (html != null) ? html : "")
                .withUrlParam("limit", String.valueOf(limit))
                .withUrlParam("filters", "")
                .setReturnClass(TeamLeaders.class);
    }

    @Override
    public VideoTopicList getVideoTopics(final UserLocationType userLocationType) throws Exception {
        return (VideoTopicList) getVideoTopicsDataRequest(userLocationType).fetchSync();
    }

    @Override
    public void getVideoTopics(final Callback callback, final UserLocationType userLocationType) throws Exception {
        getVideoTopicsDataRequest(userLocationType).fetchAsync(callback);
    }

    /**
     * Only CANADA maps to the Canadian CMS location; every other value, null included, maps to the
     * US one.
     */
    private DataRequest getVideoTopicsDataRequest(final UserLocationType userLocationType) {
        return getDataRequest("videoTopics")
                .withUrlParam("bamContentHostname", overrideStrings.getString(R.string.bam_content_hostname))
                .withUrlParam("location",
                        userLocationType == UserLocationType.CANADA ? CMS_MORE_MENU_LOCATION_DESIGNATION_CANADA
                                : CMS_MORE_MENU_LOCATION_DESIGNATION_US)
                .withUrlParam("platform", context.getString(R.string.cms_platform_designation))
                .setReturnClass(VideoTopicList.class);
    }

    @Override
    public VideoTopicIndexResponse getVideoTopicIndex(final String videoTopicId,
            final UserLocationType userLocationType) throws Exception {
        return (VideoTopicIndexResponse) getVideoTopicIndexRequest(videoTopicId, userLocationType).fetchSync();
    }

    @Override
    public void getVideoTopicIndex(final String videoTopicId, final Callback callback,
            final UserLocationType userLocationType) throws Exception {
        getVideoTopicIndexRequest(videoTopicId, userLocationType).fetchAsync(callback);
    }

    /**
     * The chain ends with forceRefresh(), so every topic index call requests a refresh, unlike the
     * team index below; location follows the same CANADA-only rule.
     */
    private DataRequest getVideoTopicIndexRequest(final String videoTopicId,
            final UserLocationType userLocationType) {
        return getDataRequest("videoTopicIndex")
                .withUrlParam("bamContentHostname", overrideStrings.getString(R.string.bam_content_hostname))
                .withUrlParam("topicId", videoTopicId)
                .withUrlParam("platformDesignation", context.getString(R.string.cms_platform_designation))
                .withUrlParam("location",
                        userLocationType == UserLocationType.CANADA ? CMS_MORE_MENU_LOCATION_DESIGNATION_CANADA
                                : CMS_MORE_MENU_LOCATION_DESIGNATION_US)
                .setReturnClass(VideoTopicIndexResponse.class).forceRefresh();
    }

    @Override
    public VideoTeamIndexResponse getVideoTeamIndex(final TeamId teamId, final UserLocationType userLocationType)
            throws Exception {
        return (VideoTeamIndexResponse) getVideoTeamIndexRequest(teamId, userLocationType).fetchSync();
    }

    @Override
    public void getVideoTeamIndex(final TeamId teamId, final Callback callback,
                                  final UserLocationType userLocationType) throws Exception {
        getVideoTeamIndexRequest(teamId, userLocationType).fetchAsync(callback);
    }

    /**
     * Uses the same null-or-league-club rule for the team id as the news list builder, and the
     * same CANADA-only location rule as the other video builders.
     */
    private DataRequest getVideoTeamIndexRequest(final TeamId teamId, final UserLocationType userLocationType) {
        // pass "nhl" to the cms server when no team or the league itself is given
        String id;
        if(teamId != null && teamId.getValue() != Team.NHL_CLUB_ID.getValue()){
            id = String.valueOf(teamId.getValue());
        } else {
            id = "nhl";
        }

        return getDataRequest("teamVideoIndex")
                .withUrlParam("bamContentHostname", overrideStrings.getString(R.string.bam_content_hostname))
                .withUrlParam("teamId", id)
                .withUrlParam("location",
                        userLocationType == UserLocationType.CANADA ? CMS_MORE_MENU_LOCATION_DESIGNATION_CANADA
                        : CMS_MORE_MENU_LOCATION_DESIGNATION_US)
                .withUrlParam("platform", context.getString(R.string.cms_platform_designation))
                .setReturnClass(VideoTeamIndexResponse.class);
    }

    @Override
    public VideoSearchResponseModel getVideoSearchIndex(final String searchTerms, final String teamCode,
            final int pageNum) throws Exception {
        return (VideoSearchResponseModel) getVideoSearchRequest(searchTerms, teamCode, pageNum).fetchSync();
    }

    @Override
    public void getVideoSearchIndex(final String searchTerms, final String teamCode , final int pageNum,
            final Callback callback) throws Exception {

        getVideoSearchRequest(searchTerms, teamCode, pageNum).fetchAsync(callback);
    }

    /**
     * The three video fields captured in the constructor go with every search. If teamCode is
     * null, empty, or exactly equal to the league code literal checked here (case-sensitive),
     * additionalParams is sent empty. Otherwise a filter fragment is added; for example, "XYZ"
     * gives "&fq=tag_teamFileCode:XYZ".
     */
    private DataRequest getVideoSearchRequest(final String searchTerms, final String teamCode, final int pageNum) {

        final DataRequest dataRequest = getDataRequest("searchVideo")
                .withUrlParam("playbackScenario", desiredVideoPlaybackScenario)
                .withUrlParam("requestedImageCut", targetVideoSearchImageCut)
                .withUrlParam("backupImageCut", backupVideoSearchImageCut)
                .withUrlParam("query", searchTerms)
                .withUrlParam("pageNum", String.valueOf(pageNum))
                .setReturnClass(VideoSearchResponseModel.class);

        if(!TextUtils.isEmpty(teamCode) && !teamCode.equals("NHL")) {
            final String additionalParams = "&fq=tag_teamFileCode:" + teamCode;
            dataRequest.withUrlParam("additionalParams", additionalParams);
        } else {
            dataRequest.withUrlParam("additionalParams", "");
        }

        return dataRequest;
    }

    @Override
    public String getVideoTopic(final int topicId, final String league, final int pageNum)
            throws Exception {

        return (String) getVideoTopicRequest(topicId, null, league, pageNum).fetchSync();
    }

    /**
     * Passes the wch league resource and no team code, so additionalParams is sent empty.
     */
    @Override
    public String getWchVideoTopic(final int topicId, final int pageNum) throws Exception {
        return (String) getVideoTopicRequest(topicId, overrideStrings.getString(R.string.league_wch), null, pageNum).fetchSync();
    }

    /**
     * An empty or null league falls back to the league_nhl resource. Expand is the
     * clubpage_video_topic_search_expand resource formatted with the playback scenario, target cut
     * and backup cut, in that order. The return type is "string", so callers cast the fetchSync
     * result to String.
     */
    private DataRequest getVideoTopicRequest(final int topicId, final String league,
                             final String teamCode, final int pageNum) {

        LogHelper.d("topic", "video topic id=" + topicId);
        final DataRequest request = getDataRequest("videoTopic")
                .withUrlParam("search_api_hostname", overrideStrings.getString(R.string.search_api_hostname))
                .withUrlParam("league",
                        TextUtils.isEmpty(league) ? overrideStrings.getString(R.string.league_nhl) : league)
                .withUrlParam("lang", (user.isUserLanguageFrench() ? "fr" : "en"))
                .withUrlParam("topicId", String.valueOf(topicId))
                .withUrlParam("playbackScenario", desiredVideoPlaybackScenario)
                .withUrlParam("expand", String.format(
                        overrideStrings.getString(R.string.clubpage_video_topic_search_expand),
                        desiredVideoPlaybackScenario, targetVideoSearchImageCut, backupVideoSearchImageCut))
                .withUrlParam("pageNum", String.valueOf(pageNum))
                .setReturnType("string");

        if(!TextUtils.isEmpty(teamCode) && !teamCode.equals("NHL")) {
            final String additionalParams = "&fq=tag_teamFileCode:" + teamCode;
            request.withUrlParam("additionalParams", additionalParams);
        } else {
            request.withUrlParam("additionalParams", "");
        }

        return request;
    }

    /**
     * The empty league string passes the TextUtils.isEmpty test, so the default league resource is
     * used, and teamCode decides the extra filter fragment.
     */
    @Override
    public String getArticleTopic(final int topicId, final String teamCode,
                                  final int pageNum) throws Exception {

        return (String) getArticleTopicRequest(topicId, "", teamCode, pageNum).fetchSync();
    }

    /**
     * Article counterpart of getWchVideoTopic: wch league resource and no team filter.
     */
    @Override
    public String getWchArticleTopic(final int topicId, final int pageNum) throws Exception{

        return (String) getArticleTopicRequest(topicId, overrideStrings.getString(R.string.league_wch), null, pageNum).fetchSync();
    }

    /**
     * The page goes in a "page" parameter here but in "pageNum" in the video builders. The expand
     * resource is used as written, without formatting, and the team fragment follows the same rule
     * as video search.
     */
    private DataRequest getArticleTopicRequest(final int topicId, final String league,
                             final String teamCode, final int pageNum) {
        final DataRequest request = getDataRequest("articleTopic")
                .withUrlParam("search_api_hostname", overrideStrings.getString(R.string.search_api_hostname))
                .withUrlParam("league",
                        TextUtils.isEmpty(league) ? overrideStrings.getString(R.string.league_nhl) : league)
                .withUrlParam("lang", (user.isUserLanguageFrench() ? "fr" : "en"))
                .withUrlParam("topicId", String.valueOf(topicId))
                .withUrlParam("page", String.valueOf(pageNum))
                .withUrlParam("expand", overrideStrings.getString(R.string.clubpage_article_topic_search_expand))
                .setReturnType("string");
        if(!TextUtils.isEmpty(teamCode) && !teamCode.equals("NHL")) {
            final String additionalParams = "&fq=tag_teamFileCode:" + teamCode;
            request.withUrlParam("additionalParams", additionalParams);
        } else {
            request.withUrlParam("additionalParams", "");
        }

        return request;
    }

    /**
     * Menu items are fetched with a forced refresh; the location rule differs from the video
     * builders, as described at the builder.
     */
    @Override
    public MoreMenuItemsListModel getMoreMenuItems(final UserLocationType userLocationType) throws Exception {
        return (MoreMenuItemsListModel) getMoreMenuItemsRequest(userLocationType).fetchSync();
    }

    @Override
    public void getMoreMenutItems(final UserLocationType userLocationType, final Callback callback) throws Exception {
        getMoreMenuItemsRequest(userLocationType).fetchAsync(callback);
    }

    /**
     * The test is reversed from the video builders: only UNITED_STATES gets the US location, and
     * every other value, null included, gets the Canadian one. Language comes from a fixed
     * resource, not from the user's language setting.
     */
    private DataRequest getMoreMenuItemsRequest(final UserLocationType userLocationType) {
        return getDataRequest("moreMenu")
                .withUrlParam("bamContentHostname", overrideStrings.getString(R.string.bam_content_hostname))
                .withUrlParam("location",
                        userLocationType == UserLocationType.UNITED_STATES ?
                                CMS_MORE_MENU_LOCATION_DESIGNATION_US : CMS_MORE_MENU_LOCATION_DESIGNATION_CANADA)
                .withUrlParam("language", context.getString(R.string.cms_more_language_designation))
                .withUrlParam("platformDesignation", context.getString(R.string.cms_platform_designation))
                .setReturnClass(MoreMenuItemsListModel.class)
                .forceRefresh();
    }

    /**
     * Returns as soon as fetchAsync has been started; both a network failure and any response are
     * dropped by the empty callback, so the caller never learns the outcome.
     */
    @Override
    public void sendReconRequest(final ReconRequest request) throws Exception{
        final DataRequest dataRequest = getReconDataRequest(request);
        // the response is not used
        final Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

            }
        };
        dataRequest.fetchAsync(callback);
    }

    /**
     * Adds the user's access token as the Authorization header on top of the common headers. The
     * post content is the JSON form of the whole ReconRequest, built with GsonFactory's shared
     * instance.
     */
    private DataRequest getReconDataRequest(final ReconRequest reconRequest) {
        return getDataRequest("continue_watching.add")
                .addConnRequestPropertyParam("Authorization",reconRequest.getUserAccessToken())
                .withUrlParam("schemeAndHostname", overrideStrings.getString(R.string.recon_url))
                .setReturnClass(String.class)
                .setPostContent(GsonFactory.getInstance().toJson(reconRequest));
    }
    @Override
    public String getPlayoffs(final String seasonParam, final String roundParam, final String seriesRoundCode,
            final TeamId teamId, final String expandedFeed) throws Exception {
        return (String) getPlayoffsDataRequest(seasonParam, roundParam, seriesRoundCode, teamId, expandedFeed).fetchSync();
    }

    /**
     * A null teamId becomes an empty string; the season, round, series and expand strings are
     * passed through as given. The "string" return type makes callers cast the result to String.
     */
    private DataRequest getPlayoffsDataRequest(final String seasonParam, final String roundParam,
            final String seriesRoundCode, final TeamId teamId, final String expandedFeed) {

        return getDataRequest("playoffs")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("seasonId", seasonParam)
                .withUrlParam("expand", expandedFeed)
                .withUrlParam("roundId", roundParam)
                .withUrlParam("seriesId", seriesRoundCode)
                .withUrlParam("teamId", teamId == null ? "" : teamId.toString())
                .setReturnType("string");
    }

    @Override
    public String getStandings(final String leagueId, final String seasonParam, final String expandedFeed) throws Exception {
        return (String) getStandingsDataRequest(leagueId, seasonParam, expandedFeed).fetchSync();
    }

    /**
     * Each optional argument is guarded: a null leagueId, season type or expand becomes an empty
     * string; seasonParam fills the type parameter.
     */
    private DataRequest getStandingsDataRequest(final String leagueId, final String seasonParam, final String expandedFeed) {

        return getDataRequest("standings")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("leagueId", (leagueId) == null ? "" : leagueId)
                .withUrlParam("type", seasonParam == null ? "" : seasonParam)
                .withUrlParam("expand", expandedFeed == null ? "" : expandedFeed)
                .setReturnType("string");
    }

    @Override
    public Schedule getSingleGameOnSchedule(final String gameId, final String expandedFeed) throws Exception {
        return (Schedule) getSingleGameRequest(gameId, expandedFeed).fetchSync();
    }


    /**
     * gameId is the raw string id sent as gamePk, and the result is a Schedule even though only
     * one game is requested; a null expand is sent as an empty string.
     */
    private DataRequest getSingleGameRequest(final String gameId, final String expandedFeed) {

        return getDataRequest("singleGame")
        .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
        .withUrlParam("gamePk", gameId)
        .withUrlParam("expand", expandedFeed == null ? "" : expandedFeed)
        .setReturnClass(Schedule.class);

    }

    @Override
    public CalvetraLocationResponse getApplicationLocation() throws Exception{
        final DataRequest dataRequest = getApplicationLocationRequest();
        return (CalvetraLocationResponse) dataRequest.fetchSync();
    }

    /**
     * No hostname or other URL parameter is added; the request carries only the endpoint key and
     * the common headers.
     */
    private DataRequest getApplicationLocationRequest(){
        return getDataRequest("location")
                .setReturnClass(CalvetraLocationResponse.class);
    }

    @Override
    public String getFreeWheelToken() throws Exception{
        final DataRequest dataRequest = getFreewheelTokenRequest();
        final String freewheelToken = (String) dataRequest.fetchSync();
        // Strips only one trailing newline: "tok\n" becomes "tok", "tok\n\n" keeps one newline,
        // and a body with no trailing newline is returned unchanged.
        return freewheelToken.endsWith("\n") ? freewheelToken.substring(0, freewheelToken.length()-1) : freewheelToken;
    }

    @Override
    public String getWchTournament(final String teamCode, final String expandedFeed) throws Exception{
        final DataRequest dataRequest = getWchTournamentRequest(teamCode, expandedFeed);
        return (String) dataRequest.fetchSync();
    }

    @Override
    public NewsItemModel getArticle(final String dataUri) throws Exception{
        final DataRequest dataRequest = getArticleRequest(dataUri);
        return (NewsItemModel) dataRequest.fetchSync();
    }

    /**
     * The team history request needs only the stats host, and its response is parsed into
     * TeamsResponse like the other team calls.
     */
    @Override
    public TeamsResponse getTeamHistory() throws Exception{
        final DataRequest dataRequest = getDataRequest("teamHistory")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .setReturnClass(TeamsResponse.class);
        return (TeamsResponse) dataRequest.fetchSync();
    }

    /**
     * Season list from the stats host; there is no filter or expand parameter.
     */
    @Override
    public SeasonResponse getSeasons() throws Exception{
        final DataRequest dataRequest = getDataRequest("seasons")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .setReturnClass(SeasonResponse.class);
        return (SeasonResponse) dataRequest.fetchSync();
    }

    /**
     * Sets a browser-style User-Agent on the same request after getDataRequest has already added
     * the app's own value, and returns the body as a string.
     */
    private DataRequest getFreewheelTokenRequest() {
        return getDataRequest("freewheelToken")
                .addConnRequestPropertyParam("User-Agent", "Mozilla/5.0")
                .setReturnType("string");
    }

    /**
     * Both arguments go into URL parameters without null handling, and the result comes back as a
     * string for the caller to cast.
     */
    private DataRequest getWchTournamentRequest(final String teamCode, final String expandedFeed){
        return getDataRequest("wchTournament")
                .withUrlParam("statsApiHostname", overrideStrings.getString(R.string.stats_api_hostname))
                .withUrlParam("seasonId", teamCode).withUrlParam("expand", expandedFeed)
                .setReturnType("string");
    }

    /**
     * dataUri is placed whole into the article URL parameter, and the response is read as a
     * NewsItemModel, the type the constructor registered a string-provider deserializer for.
     */
    private DataRequest getArticleRequest(final String dataUri){
        return getDataRequest("article")
                .withUrlParam("bamContentHostname", overrideStrings.getString(R.string.bam_content_hostname))
                .withUrlParam("dataUri", dataUri)
                .setReturnClass(NewsItemModel.class);
    }

}
