/*
 * Every call takes a named request from the injected factory, fills its URL parameters, sets a
 * result class or the raw string type, and runs fetchSync, which returns the result directly and
 * so blocks the calling thread until it arrives. Null optional arguments go out as empty strings
 * rather than being left out. The constructor registers the id type adapters on the shared
 * GsonFactory, so they affect all later parsing through that factory. configure replaces the
 * stored ad engine settings and keys.
 */
package com.obdezo.core.content;

import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequest;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.obdezo.core.model.CalvetraLocationResponse;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.club.PersonIdAdapter;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.club.TeamIdAdapter;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.GamePkAdapter;
import com.obdezo.core.model.games.LiveFeed;
import com.obdezo.core.model.games.MediaPlaybackId;
import com.obdezo.core.model.games.MediaPlaybackIdAdapter;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.TeamsResponse;
import com.obdezo.core.model.news.NewsList;
import com.obdezo.core.model.video.AdEngineConfig;
import com.obdezo.core.model.wch.WchPageContent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import unnamed.ApiClient;

/**
 * Content API over the vendor's named data requests ("teams", "team", "playoffs", "location"); the request
 * config loaded by ConfigManager holds their URLs.
 */
public class ContentApiImpl implements ApiClient {

    private final DataRequestFactory dataRequestFactory;
    /** The midroll ad engine's settings, as the last video set them up (ad services stand in: nothing asks for ads). */
    private AdEngineConfig adEngineConfig;
    /**
     * Ad values by key name; configure clears and refills it on every call.
     */
    private final Map<String, String> adKeys = new HashMap<>();

    /**
     * Built by the injector; each new instance registers the adapters on GsonFactory again.
     */
    @Inject
    public ContentApiImpl(final DataRequestFactory dataRequestFactory) {
        this.dataRequestFactory = dataRequestFactory;
        // The content server sends team, person and game ids as plain numbers, and media playback ids
        // as plain strings (as the older phone app's ContentApi registers them).
        GsonFactory.addTypeAdapter(TeamId.class, new TeamIdAdapter());
        // These registrations are global: any later GsonFactory parse, not only this class's
        // requests, reads these id types through the adapters.
        GsonFactory.addTypeAdapter(PersonId.class, new PersonIdAdapter());
        GsonFactory.addTypeAdapter(GamePk.class, new GamePkAdapter());
        GsonFactory.addTypeAdapter(MediaPlaybackId.class, new MediaPlaybackIdAdapter());
    }

    /**
     * Both parameters go out as empty strings when null; fetch errors pass straight to the caller.
     */
    @Override
    public TeamsResponse fetchTeams(final String fields, final String expands) throws Exception {
        return dataRequestFactory.getRequest("teams")
                .withUrlParam("fields", fields != null ? fields : "")
                .withUrlParam("expand", expands != null ? expands : "")
                .setReturnClass(TeamsResponse.class)
                .fetchSync();
    }

    @Override
    public Team fetchTeam(final TeamId id, final String season) throws Exception {
        // id must not be null, since toString is called on it; a null season becomes an empty
        // parameter.
        final TeamsResponse response = dataRequestFactory.getRequest("team")
                .withUrlParam("teamId", id.toString())
                .withUrlParam("season", season != null ? season : "")
                .setReturnClass(TeamsResponse.class)
                .fetchSync();
        // Only the first team is returned; an empty teams array throws
        // ArrayIndexOutOfBoundsException.
        return response.getTeams()[0];
    }

    /**
     * Round, series and game type are null here, so the full overload sends them as empty strings.
     */
    @Override
    public String getPlayoffs(final String season, final String expand) {
        return getPlayoffs(season, null, null, null, expand);
    }

    @Override
    public String getPlayoffs(final String season, final String round, final String seriesCode,
            final String gameType, final String expand) {
        // seasonId is passed as given, unlike the other parameters; the string return type yields
        // the body as text rather than a parsed object.
        final DataRequest request = dataRequestFactory.getRequest("playoffs")
                .withUrlParam("seasonId", season)
                .withUrlParam("roundId", round != null ? round : "")
                .withUrlParam("seriesId", seriesCode != null ? seriesCode : "")
                .withUrlParam("gameType", gameType != null ? gameType : "")
                .withUrlParam("expand", expand != null ? expand : "")
                .setReturnType("string");
        // Unlike the other fetches, any exception here is caught instead of thrown.
        try {
            return request.fetchSync();
        } catch (Exception e) {
            // Callers treat a null response as a failed fetch.
            return null;
        }
    }

    /**
     * Takes no URL parameters; the request name alone selects it.
     */
    @Override
    public CalvetraLocationResponse getCalvetraLocation() throws Exception {
        return dataRequestFactory.getRequest("location")
                .setReturnClass(CalvetraLocationResponse.class)
                .fetchSync();
    }

    @Override
    public WchPageContent getWchSections() throws Exception {
        return dataRequestFactory.getRequest("wcohSections")
                .setReturnClass(WchPageContent.class)
                .fetchSync();
    }

    /**
     * Ids go out as decimal strings, e.g. topicId 42 and pageNum 3 give "42" and "3"; this request
     * names the page parameter "page".
     */
    @Override
    public String getWchArticleTopic(final int topicId, final int pageNum) throws Exception {
        return dataRequestFactory.getRequest("articleTopic")
                .withUrlParam("topicId", String.valueOf(topicId))
                .withUrlParam("page", String.valueOf(pageNum))
                .setReturnType("string")
                .fetchSync();
    }

    /**
     * Same as the article call, but the page parameter is named "pageNum" here.
     */
    @Override
    public String getWchVideoTopic(final int topicId, final int pageNum) throws Exception {
        return dataRequestFactory.getRequest("videoTopic")
                .withUrlParam("topicId", String.valueOf(topicId))
                .withUrlParam("pageNum", String.valueOf(pageNum))
                .setReturnType("string")
                .fetchSync();
    }

    /**
     * A null teamId maps to "nhl" as well, and is checked first so equals is never called on null;
     * any other id sends its value, e.g. 10 gives "10". language is passed as given.
     */
    @Override
    public NewsList getNewsList(final TeamId teamId, final String language) throws Exception {
        // The content server takes "nhl" for the league itself.
        final String id = teamId == null || teamId.equals(Team.NHL_CLUB_ID) ? "nhl" : String.valueOf(teamId.getValue());
        return dataRequestFactory.getRequest("newstabs")
                .withUrlParam("teamId", id)
                .withUrlParam("language", language)
                .setReturnClass(NewsList.class)
                .fetchSync();
    }

    /**
     * gamePk must not be null; timeStamp is sent as the "timecode" parameter, empty when null.
     */
    @Override
    public LiveFeed fetchLiveFeed(final GamePk gamePk, final String timeStamp, final String fields) throws Exception {
        return dataRequestFactory.getRequest("liveFeed")
                .withUrlParam("gamePk", gamePk.toString())
                .withUrlParam("timecode", timeStamp != null ? timeStamp : "")
                .withUrlParam("fields", fields != null ? fields : "")
                .setReturnClass(LiveFeed.class)
                .fetchSync();
    }

    /**
     * gamePk here is a plain string, and the single game comes back as a Schedule.
     */
    @Override
    public Schedule fetchGame(final String gamePk, final String expand) throws Exception {
        return dataRequestFactory.getRequest("singleGame")
                .withUrlParam("gamePk", gamePk)
                .withUrlParam("expand", expand != null ? expand : "")
                .setReturnClass(Schedule.class)
                .fetchSync();
    }

    /**
     * Replaces the previous ad settings in full: the map is cleared first so no key from an
     * earlier call survives, and null values are stored as given.
     */
    @Override
    public void configure(final AdEngineConfig config, final String pixel, final String platform, final String cdn,
            final String affiliate, final String deviceInfo, final String country) {
        adEngineConfig = config;
        adKeys.clear();
        adKeys.put("pixel", pixel);
        adKeys.put("platform", platform);
        adKeys.put("cdn", cdn);
        adKeys.put("affiliate", affiliate);
        adKeys.put("device", deviceInfo);
        adKeys.put("country", country);
    }
}
