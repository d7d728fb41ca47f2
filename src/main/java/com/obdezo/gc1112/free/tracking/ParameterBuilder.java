/*
 * Builds the key-value maps that are sent with tracking events. getGlobalParameters assembles a
 * new map on every call from app, device, network, feature, subscription, locale, team and
 * location values. Each add* method writes event-specific keys into a map the caller passes in and
 * returns that same map, so calls can be chained after getGlobalParameters. Values that do not
 * change for an instance are computed once in the constructor and copied into every global map.
 * The feature-name string is cached on the instance and rebuilt only when the size of the user's
 * feature list changes. Most add* methods make no writes when the passed map is null.
 */
package com.obdezo.gc1112.free.tracking;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.accessibility.AccessibilityManager;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.Feature;
import com.brivovex.mobile.android.lib.calvetra_services.util.DeviceHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.utils.AppFinder;
import com.obdezo.gc1112.free.core.utils.DateUtil;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.MediaState;
import com.obdezo.core.model.audio.AudioAsset;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.core.model.playoffs.PlayoffsSeriesDetail;
import com.obdezo.core.model.video.MediaData;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Holds the injected dependencies, the per-instance static values and the feature-string cache, so
 * one instance should be reused rather than rebuilt for each event. Nothing here synchronizes, so
 * the cache fields are only consistent when calls come from one thread at a time.
 */
public class ParameterBuilder {

    /**
     * Playback milestones; addProgressParams maps each constant to exactly one flag key, and a
     * null progress adds no flag at all.
     */
    public enum VideoProgress {START, _25, _50, _75, _100}

    /**
     * Matched with contains rather than startsWith, so a name such as "x.client.y" also passes the
     * filter in getCacheFeatureString.
     */
    private static final String FILTER_CLIENT_MATCH = "client.";
    private static final String CROSS_APP_ARENA = "Arena";
    /**
     * Sent as the features value when the user has no features or none of them passes the client
     * filter.
     */
    private static final String NO_TEATURES = "NoFeatures";
    /**
     * Size of the feature list that cacheFeatureString was built from; getGlobalParameters
     * compares it against the current size to decide whether to rebuild.
     */
    private int cacheFeaturesSize = 0;

    private static final String PARAM_APP_VERSION = "app.version";

    private static final String PARAM_IAP_ID = "ipid.iap";

    private static final String PARAM_MLBAM_ID = "ipid.mlbam";
    private static final String PARAM_APP_LAUNCH_METHOD = "app.launchMethod";
    private static final String PARAM_USER_FAVORITES = "user.favoriteTeams";
    private static final String PARAM_USER_FOLLOWS = "user.followedTeams";
    private static final String PARAM_USER_LANG = "user.language";
    private static final String PARAM_USER_LOCALE = "user.locale";
    private static final String PARAM_TIME_STAMP = "time.stamp";
    private static final String PARAM_NHL_OR_ROGERS = "nhlOrRogers.traffic";
    private static final String PARAM_DEEP_LINK_URL = "deep.link.url";
    private static final String PARAM_DEEP_LINK_VIEW = "deep.link.view";
    private static final String PARAM_DEEP_LINK_REF = "deep.link.referrer";
    private static final String PARAM_PN_MESSAGE = "pushnotif.displayedMessage";
    private static final String PARAM_PN_CHOICES = "pushnotif.optInChoices";
    private static final String PARAM_USER_TYPE = "user.type";
    private static final String PARAM_SUBSCRIPTION_TIER = "subscription.tier";
    private static final String PARAM_USER_LOCATION_SERVICES_STATUS = "user.locationServicesStatus";
    private static final String PARAM_CELL_WIFI = "cell.wifi";
    private static final String PARAM_ZIP = "zip.code";
    private static final String PARAM_ACCESSIBILITY = "accessibility";
    private static final String PARAM_FEATURES = "features";
    private static final String PARAM_TEAM_TRAFFIC = "team.traffic";
    private static final String PARAM_CROSS_APPS = "cross_app";
    private static final String PARAM_CROSS_APP_OTHER = "cross_appOther";
    private static final String PARAM_TEAM_CREATED_CONTENT = "content.teamCreated";

    private static final String PARAMS_PLAYOFFS_SERIES = "game.seriesSlug";
    private static final String PARAM_PLAYER_ID = "player.id";
    private static final String PARAM_ERR_CODE = "error.code";
    private static final String PARAM_ERR_MSSG = "error.message";
    private static final String PARAM_AUDIO_TYPE = "audio.feedType";
    private static final String PARAM_AUDIO_START = "audio.start";
    private static final String PARAM_AUDIO_FEED = "audio.feed";
    private static final String PARAM_AUDIO_TIME = "audio.timeplayed";
    private static final String PARAM_AUDIO_ID = "audio.contentid";
    private static final String PARAM_AUDIO_TITLE = "audio.title";
    private static final String PARAM_LIVE_DATA = "live.data";
    private static final String PARAM_VIDEO_ID = "video.contentid";
    private static final String PARAM_ARTICLE_ID = "article.contentid";
    private static final String PARAM_VIDEO_TITLE = "video.title";
    private static final String PARAM_VIDEO_TYPE = "video.contentType";
    private static final String PARAM_VIDEO_STACK_NUM = "video.stacknumber";
    private static final String PARAM_VIDEO_CONTEXT = "video.context";
    private static final String PARAM_VIDEO_START = "video.start";
    private static final String PARAM_VID_25 = "video.25percent";
    private static final String PARAM_VID_50 = "video.50percent";
    private static final String PARAM_VID_75 = "video.75percent";
    private static final String PARAM_VID_100 = "video.100percent";
    private static final String PARAM_PLAY_IN_PERIOD = "live.playInPeriod";
    private static final String PARAM_PLAY_OUT_PERIOD = "live.playOutPeriod";
    private static final String PARAM_PERIOD_STATE = "period.state";
    private static final String PARAM_GAME_PK = "game.pk";
    private static final String PARAM_GAMESTATE = "abstract.gameState";
    private static final String PARAM_SCORE_CELL_TAGS = "score.cellTags";
    private static final String PARAM_PROX_SERVICE = "proximity.services";
    private static final String PARAM_SCORE_DIFF = "score.differential";
    private static final String PARAM_MAC_ADDY = "macaddress";
    private static final String PARAM_DEVICE_ID = "device.id";
    private static final String PARAM_VENDOR = "vendor";
    private static final String PARAM_SPONSORS = "sponsors";
    private static final String PARAM_ARTICLE_AUTHOR = "article.author";
    private static final String PARAM_ARTICLE_HEADLINE = "article.headline";
    private static final String PARAM_ARTICLE_STACK_NUMBER = "article.stacknumber";
    private static final String PARAM_ABS_GAMESTATE = "abstract.gameState";
    private static final String PARAM_ARTICLE_READ = "article.read";
    private static final String PARAM_ROGERS_ENTL = "rogers.entitlementLevel";
    private static final String PARAM_LIVE_NOW_CLICK = "events.liveNowClick";
    private static final String PARAM_LOCATION_SERVICE_STATUS = "user.locationServicesStatus";


    private static final String PARAM_LOCATION_SERVICE = "location.services";

    /**
     * Filled once in the constructor with version, device id, MAC address and vendor, then copied
     * into each global map; later calls never modify it.
     */
    private HashMap<String, Object> staticParams;

    @Inject
    ClubListManager clubListManager;
    @Inject
    User user;
    @Inject
    Context context;
    @Inject
    OverrideStrings strings;

    /**
     * Cached in the constructor and read on every getGlobalParameters call to report whether
     * location providers are enabled.
     */
    private LocationManager locationManager;
    /**
     * Null until the first getGlobalParameters call, which forces the first build; afterwards it
     * always holds either joined names or NO_TEATURES.
     */
    private String cacheFeatureString;

    /**
     * Package-private, so instances can only be created from this package.
     */
    ParameterBuilder() {
        // Must run first, because every following step reads the injected context, and later
        // methods read the user and club manager.
        DaggerInjector.getInstance().getComponent().inject(this);
        staticParams = new HashMap<>();
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName comes from the manifest of the running package.
            staticParams.put(PARAM_APP_VERSION, pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version falls back to the bundled string resource,
            // so the key is present either way.
            staticParams.put(PARAM_APP_VERSION, context.getResources().getString(R.string.version));
            e.printStackTrace();
        }

        // A missing device id is stored as the four-character string "null", so the key always has
        // a non-null value.
        staticParams.put(PARAM_DEVICE_ID, DeviceHelper.getAndroidDeviceId() == null ? "null" : DeviceHelper.getAndroidDeviceId());
        staticParams.put(PARAM_MAC_ADDY, DeviceHelper.getWifiMacAddress());
        staticParams.put(PARAM_VENDOR, "Google Play");
        // Uses the application context supplied by injection, so the manager outlives any single
        // screen.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The returned map is a new HashMap on each call and belongs to the caller, who may pass it on
     * to the add* methods. Reading user state here can also write to the user, because a geocoded
     * postal and country code are stored back on it.
     */
    public HashMap<String, Object> getGlobalParameters() {
        // Static values are copied first; none of the keys written after this share a name with
        // them, so nothing is overwritten.
        final HashMap<String, Object> params = new HashMap<>();
        // Add static app params
        params.putAll(staticParams);

        // Check if the accessiblity features are on
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Reflects whether the system accessibility manager is enabled at the moment of the call.
        params.put(PARAM_ACCESSIBILITY, am.isEnabled() ? "AcessiblityOn" : "AccessibilityOff");

        //Check if the user is on wifi or cell
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // With no active network, getActiveNetworkInfo returns null, the call on it throws,
            // and the catch records "mobile". Any non-wifi type, including ethernet, is also
            // reported as "mobile".
            params.put(PARAM_CELL_WIFI, networkInfo.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile");
        } catch (Exception e) {
            // Catching the broad Exception also covers a null ConnectivityManager, so the key is
            // always set.
            params.put(PARAM_CELL_WIFI, "mobile");
        }
        // Rebuild the feature list only when the user's features changed
        if (cacheFeatureString == null || cacheFeaturesSize != getUserFeaturesSize()) {
            // A null or empty list yields NO_TEATURES and resets cacheFeaturesSize to 0, so a
            // later non-empty list of any size is rebuilt.
            if (user.getFeatures() == null || user.getFeatures().size() == 0) {
                cacheFeatureString = NO_TEATURES;
                cacheFeaturesSize = 0;
            } else {
                // The helper also updates cacheFeaturesSize, so the next call sees matching sizes
                // and reuses the string. Because only the size is compared, a list that changes
                // but keeps the same size reuses the cached text.
                cacheFeatureString = getCacheFeatureString();
            }
        }
        // Example: features client.a, server.b, client.a produce the string "client.a"; an empty
        // list produces NO_TEATURES.
        params.put(PARAM_FEATURES, cacheFeatureString);

        // Both id keys receive the same user value and are omitted together when it is null.
        if (user.getUserIpid() != null) {
            params.put(PARAM_MLBAM_ID, user.getUserIpid());
        }
        if (user.getUserIpid() != null) {
            params.put(PARAM_IAP_ID, user.getUserIpid());
        }
        // A user who is not paid is always labelled Anonymous; the free tier label depends on the
        // same provider flag that sets the traffic key below.
        if (!user.isPaidUser()) {
            params.put(PARAM_USER_TYPE, "Anonymous");
            params.put(PARAM_SUBSCRIPTION_TIER, user.isRogersUser() ? "Free_Rogers" : "Free_NHL");
        } else {
            // Any one of the three features makes a paid user Registered. A premium or overtime
            // feature outranks the single-team feature for the tier. Example: single-team plus
            // overtime gives the Premium tier.
            if (user.hasNHLTVFeature() || user.hasSingleTeamFeatureString() || user.hasOverTimeFeature()) {
                params.put(PARAM_USER_TYPE, "Registered");
                if (user.hasNHLTVFeature() || user.hasOverTimeFeature()) {
                    params.put(PARAM_SUBSCRIPTION_TIER, "Premium_NHL");
                } else if (user.hasSingleTeamFeatureString()) {
                    params.put(PARAM_SUBSCRIPTION_TIER, "Single_NHL");
                }
            } else if (user.isRogersUser()) {
                // Reached only for a paid user with none of the three features above. If neither
                // provider feature matches, the type is set but no tier or entitlement key is
                // added.
                params.put(PARAM_USER_TYPE, "Rogers");
                if (user.hasRogersGCLFeature()) {
                    params.put(PARAM_SUBSCRIPTION_TIER, "Premium_Rogers");
                    params.put(PARAM_ROGERS_ENTL, "gcl");
                } else if (user.hasRogersGamePlusFeature()) {
                    params.put(PARAM_SUBSCRIPTION_TIER, "GamePlus_Rogers");
                    params.put(PARAM_ROGERS_ENTL, "gcl");
                }
            }
        }
        // Independent of the paid checks, so every map gets exactly one of the two traffic values.
        if (user.isRogersUser()) {
            params.put(PARAM_NHL_OR_ROGERS, "rogers");
        } else {
            params.put(PARAM_NHL_OR_ROGERS, "nhl");
        }

        // The timestamp is formatted through DateUtil's Eastern-time formatter with no zone
        // suffix. An example result is 2000-01-31T19:05:00.
        params.put(PARAM_TIME_STAMP, DateUtil.getEasternTimeDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        // getDisplayLanguage is localized to the default locale, so the value is the language name
        // in its own language, while the locale key holds the code form such as en_US.
        params.put(PARAM_USER_LANG, Locale.getDefault().getDisplayLanguage());
        params.put(PARAM_USER_LOCALE, Locale.getDefault().toString());

        // Both team lists are rebuilt on every call from the current club manager state; empty
        // lists give an empty string.
        params.put(PARAM_USER_FAVORITES, getFavoritesParam());
        params.put(PARAM_USER_FOLLOWS, getFollowsParam());

        try {
            // The GPS provider is checked first; an exception, not an "Off" result, triggers the
            // network-provider fallback.
            params.put(PARAM_LOCATION_SERVICE, locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? "On" : "Off");
        } catch (Exception ex) {
            try {
                // This is reached only when the GPS check throws, so a GPS provider that is merely
                // disabled reports Off without consulting the network provider.
                params.put(PARAM_LOCATION_SERVICE, locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? "On" : "Off");
            } catch (Exception exa) {
                // Both checks failing still yields a value, so the key is always present.
                params.put(PARAM_LOCATION_SERVICE, "Off");
            }
        }
        // The cross-app key is added only when the app is found and is absent otherwise, rather
        // than set to an empty value.
        if (AppFinder.isArenaAppInstalled(context.getPackageManager())) {
            params.put(PARAM_CROSS_APP_OTHER, CROSS_APP_ARENA);
        }

        // Reverse geocoding runs only when no postal code is stored and a location is known. Once
        // a non-null code is saved on the user, later calls skip geocoding entirely.
        String zip = user.getPostalCode();
        if (zip == null && user.getLocation() != null) {
            try {
                Geocoder gcd = new Geocoder(context);
                Location location = user.getLocation();
                // Asks for at most one result, so only the best match is used.
                List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && addresses.size() > 0) {
                    final Address address = addresses.get(0);
                    if (address != null) {
                        // Postal and country codes are saved on the user before zip is read back.
                        // If the address has no postal code, zip stays null and the next call will
                        // geocode again.
                        user.setPostalCode(address.getPostalCode());
                        user.setCountryCode(address.getCountryCode());
                        zip = user.getPostalCode();
                    }
                }
            } catch (Exception ignore) {

            }
        }
        // Null becomes an empty string, so the key is always present; geocoder failures of any
        // kind are swallowed and leave zip null.
        params.put(PARAM_ZIP, zip == null ? "" : zip);

        // not implemented
        params.put(PARAM_SPONSORS, "");
        params.put(PARAM_PROX_SERVICE, "");
        // Written with whatever the user returns, which may be null, unlike the zip key.
        params.put(PARAM_USER_LOCATION_SERVICES_STATUS, user.getUserLocationStatus());
        return params;
    }

    /**
     * Joins the abbreviations of all favorite teams with commas. Example: teams A and B build
     * "A,B," and the trailing comma is cut to give "A,B". Zero favorites gives an empty string.
     */
    private String getFavoritesParam() {
        final StringBuilder favoriteLabelsBuilder = new StringBuilder();
        if (clubListManager.getFavoriteCount() > 0) {
            // Requests exactly getFavoriteCount teams, so the list covers every favorite in the
            // manager's top-favorites order.
            final List<Team> favoriteTeams = clubListManager.getTopFavoriteTeams(clubListManager.getFavoriteCount());
            for (Team team : favoriteTeams) {
                favoriteLabelsBuilder.append(team.getAbbreviation());
                favoriteLabelsBuilder.append(",");
            }
        }
        // The length check guards the substring, which would fail on an empty builder.
        return favoriteLabelsBuilder.length() > 0 ? favoriteLabelsBuilder.substring(0, favoriteLabelsBuilder.length() - 1) : "";
    }

    /**
     * Same join as getFavoritesParam, over the followed teams. Example: one followed team C gives
     * "C".
     */
    private String getFollowsParam() {
        final StringBuilder followedLabelsBuilder = new StringBuilder();
        if (clubListManager.getFollowedCount() > 0) {
            final List<Team> followedTeams = clubListManager.getTopFollowedTeams(clubListManager.getFollowedCount());
            for (Team team : followedTeams) {
                followedLabelsBuilder.append(team.getAbbreviation());
                followedLabelsBuilder.append(",");
            }
        }
        return followedLabelsBuilder.length() > 0 ? followedLabelsBuilder.substring(0, followedLabelsBuilder.length() - 1) : "";
    }

    /*
        Methods to add specifc params to the preset params
     */
    public HashMap<String, Object> addTeamTraffic(HashMap<String, Object> params, Team team) {
        // A null map or team leaves the map untouched and returns it as is, which may be null.
        if (params != null && team != null) {
            params.put(PARAM_TEAM_TRAFFIC, team.getAbbreviation());
        }
        return params;
    }

    /**
     * The names string is stored as given, with no splitting or validation.
     */
    public HashMap<String, Object> addCrossAppList(HashMap<String, Object> params, String names) {
        if (params != null && names != null) {
            params.put(PARAM_CROSS_APPS, names);
        }
        return params;
    }

    /**
     * Stored only when both arguments are non-null; otherwise the key is left as it was.
     */
    public HashMap<String, Object> addTeamCreatedContent(HashMap<String, Object> params, String org) {
        if (params != null && org != null) {
            params.put(PARAM_TEAM_CREATED_CONTENT, org);
        }
        return params;
    }

    /**
     * Copies every Bundle entry under its own key. An extra whose key matches an existing
     * parameter overwrites it, so callers can use extras to override global values.
     */
    public HashMap<String, Object> addExtraTrackingParams(HashMap<String, Object> params, Bundle extras) {
        if (params != null && extras != null) {
            for (String key : extras.keySet()) {
                params.put(key, extras.get(key));
            }
        }
        return params;
    }

    /**
     * Sets all six launch keys to empty strings, so they exist in the map with blank values.
     */
    public HashMap<String, Object> addLaunchParameters(HashMap<String, Object> params) {
        if (params != null) {
            params.put(PARAM_DEEP_LINK_REF, "");
            params.put(PARAM_DEEP_LINK_URL, "");
            params.put(PARAM_DEEP_LINK_VIEW, "");
            params.put(PARAM_PN_CHOICES, "");
            params.put(PARAM_PN_MESSAGE, "");
            params.put(PARAM_APP_LAUNCH_METHOD, "");
        }
        return params;
    }

    /**
     * Falls back to a league team built from an empty string, so team traffic is always recorded
     * for articles.
     */
    public HashMap<String, Object> addArticleParameters(HashMap<String, Object> params, INewsModel article, int stackNumber) {
        final Team defaultTeam = clubListManager.buildLeagueTeam("");
        return addArticleParameters(params, article, stackNumber, defaultTeam);
    }

    /**
     * A null article means no keys at all are written, not even team traffic. A null team gets the
     * same league default as the three-argument overload.
     */
    public HashMap<String, Object> addArticleParameters(HashMap<String, Object> params, INewsModel article, int stackNumber, Team team) {
        if (params != null && article != null) {
            if (team != null) {
                addTeamTraffic(params, team);
            } else {
                final Team defaultTeam = clubListManager.buildLeagueTeam("");
                addTeamTraffic(params, defaultTeam);
            }
            params.put(PARAM_ARTICLE_AUTHOR, article.getByline());
            params.put(PARAM_ARTICLE_ID, article.getContentId());
            params.put(PARAM_ARTICLE_HEADLINE, article.getTitle());
            // The stack number is stored as an Integer and the read flag as the integer 1, unlike
            // the string flags used by the video keys.
            params.put(PARAM_ARTICLE_STACK_NUMBER, stackNumber);
            params.put(PARAM_ARTICLE_READ, 1);
        }
        return params;
    }

    /**
     * Audio, video and game parts are independent. Audio needs only audio, video needs both video
     * and game, and the period and game keys need only game.
     */
    public HashMap<String, Object> addLiveParameters(HashMap<String, Object> params, ContentItem audio, ContentItem video, Game game) {
        if (params != null) {
            if (audio != null) {
                params.put(PARAM_AUDIO_FEED, audio.getFeedName());
                // getMediaFeedType must be non-null here, since toString is called on it directly.
                params.put(PARAM_AUDIO_TYPE, audio.getMediaFeedType().toString());
                params.put(PARAM_AUDIO_ID, audio.getMediaPlaybackId());
                params.put(PARAM_AUDIO_TIME, "");
                params.put(PARAM_AUDIO_TITLE, "");
            }
            if (video != null && game != null) {
                // Video parameters need game for the title and media state, so they are added
                // only when both are present.
                final String awayTeamName = game.getAwayTeam().getTeam().getTeamName();
                final String homeTeamName = game.getHomeTeam().getTeam().getTeamName();
                // The matchup title fills the override string with the away team first, then home.
                final String title = String.format(strings.getString(R.string.nhltvMatchupFormat), awayTeamName, homeTeamName);
                final MediaState mediaState = game.getTvMediaState();
                params.put(PARAM_VIDEO_ID, video.getMediaPlaybackId());
                params.put(PARAM_VIDEO_TITLE, title);
                // MEDIA_ON maps to Live and MEDIA_ARCHIVE to Archive; a null state or any other
                // state gives an empty string.
                params.put(PARAM_VIDEO_TYPE, mediaState == null ? "" : mediaState.equals(MediaState.MEDIA_ON)
                        ? "Live" : mediaState.equals(MediaState.MEDIA_ARCHIVE) ? "Archive" : "");
                params.put(PARAM_VIDEO_STACK_NUM, "");
                params.put(PARAM_VIDEO_CONTEXT, "");
            }
            // The game key stores the primitive value from GamePk rather than the GamePk object.
            if (game != null) {
                params.put(PARAM_PERIOD_STATE, getPeriodState(game));
                params.put(PARAM_GAME_PK, game.getGamePk().getValue());
            }
        }
        return params;
    }

    /**
     * Only reserves the two error keys with empty values; no code or message is taken from the
     * caller.
     */
    public HashMap<String, Object> addErrorParameters(HashMap<String, Object> params) {
        if (params != null) {
            params.put(PARAM_ERR_CODE, "");
            params.put(PARAM_ERR_MSSG, "");
        }
        return params;
    }

    /**
     * Game is not checked for null here, unlike addScoreCellNavParameters, so callers must pass a
     * game.
     */
    public HashMap<String, Object> addGameNavParams(HashMap<String, Object> params, Game game) {
        if (params != null) {
            params.put(PARAM_ABS_GAMESTATE, game.getStatus().getStatusCode());
            params.put(PARAM_PERIOD_STATE, getPeriodState(game));
            params.put(PARAM_GAME_PK, game.getGamePk().getValue());
        }
        return params;
    }

    /**
     * A stackNum of -1 or less leaves the stack key out. Example: 0 is stored as the string "0",
     * and -1 adds no key.
     */
    public HashMap<String, Object> addVODParameters(HashMap<String, Object> params, VideoAsset video, int stackNum) {
        if (params != null) {
            if (stackNum > -1) {
                params.put(PARAM_VIDEO_STACK_NUM, String.valueOf(stackNum));
            }
            params.put(PARAM_VIDEO_ID, video.getContentId());
            params.put(PARAM_VIDEO_TITLE, video.getMediaTitle());
            params.put(PARAM_VIDEO_TYPE, "VOD");
            params.put(PARAM_VIDEO_CONTEXT, "");
        }
        return params;
    }

    /**
     * Stores the GamePk object itself under the game key, where most other methods store
     * getValue().
     */
    public HashMap<String, Object> addScoreCellNavParameters(HashMap<String, Object> params, Game game) {
        if (params != null && game != null) {
            params.put(PARAM_PERIOD_STATE, getPeriodState(game));
            params.put(PARAM_ABS_GAMESTATE, game.getStatus().getStatusCode());
            params.put(PARAM_GAME_PK, game.getGamePk());
            params.put(PARAM_SCORE_CELL_TAGS, "");
            params.put(PARAM_SCORE_DIFF, "");
        }
        return params;
    }

    /**
     * Both ids are written even when null, which replaces any earlier value with null.
     */
    public HashMap<String, Object> addContentIdParameters(HashMap<String, Object> params, String articleId, String videoId) {
        if (params != null) {
            params.put(PARAM_ARTICLE_ID, articleId);
            params.put(PARAM_VIDEO_ID, videoId);
        }
        return params;
    }

    /**
     * The stack number is written even when the article is null, so the key can appear without the
     * other article keys.
     */
    public HashMap<String, Object> addContentNavParameters(HashMap<String, Object> params, INewsModel article, int stackNum) {
        if (params != null) {
            if (article != null) {
                params.put(PARAM_ARTICLE_ID, article.getContentId());
                params.put(PARAM_ARTICLE_AUTHOR, article.getByline());
                params.put(PARAM_ARTICLE_HEADLINE, article.getTitle());
            }
            params.put(PARAM_ARTICLE_STACK_NUMBER, stackNum);
        }
        return params;
    }

    /**
     * A null game returns the map unchanged; otherwise this delegates to the GamePk overload.
     */
    public HashMap<String, Object> addGameIdParameters(HashMap<String, Object> params, Game game) {
        HashMap<String, Object> returnParams = params;
        if (game != null) {
            returnParams = this.addGameIdParameters(params, game.getGamePk());
        }
        return returnParams;
    }

    /**
     * Only the map is checked for null; a null gamepk here would fail on getValue.
     */
    public HashMap<String, Object> addGameIdParameters(HashMap<String, Object> params, GamePk gamepk) {
        if (params != null) {
            params.put(PARAM_GAME_PK, gamepk.getValue());
        }
        return params;
    }

    /**
     * Writes context, title and id first, then addMediaParams may add the game and type keys, and
     * addProgressParams adds one milestone flag. The two period keys are always set to empty
     * strings at the end.
     */
    public HashMap<String, Object> addPlaybackParameters(HashMap<String, Object> params, String videoContextParam, VideoAssetBundle videoAssetBundle, VideoProgress videoProgress) {
        if (params != null) {
            params.put(PARAM_VIDEO_CONTEXT, videoContextParam);
            params.put(PARAM_VIDEO_TITLE, videoAssetBundle.getVideoAssetToPlay().getMediaTitle());
            params.put(PARAM_VIDEO_ID, videoAssetBundle.getVideoAssetToPlay().getContentId());

            //add base media params
            params = addMediaParams(params, videoAssetBundle);

            //add video progress params
            params = addProgressParams(params, videoProgress);

            params.put(PARAM_PLAY_IN_PERIOD, "");
            params.put(PARAM_PLAY_OUT_PERIOD, "");
        }
        return params;
    }

    /**
     * Marks an audio start with the integer 1 and also records the asset's game; getGamePk must be
     * non-null.
     */
    public HashMap<String, Object> addPlaybackParameters(HashMap<String, Object> params, AudioAsset audioAsset) {
        if (params != null) {
            params.put(PARAM_AUDIO_TITLE, audioAsset.getMediaTitle());
            params.put(PARAM_AUDIO_ID, audioAsset.getMediaPlaybackId());
            params.put(PARAM_AUDIO_START, 1);
            params.put(PARAM_GAME_PK, audioAsset.getGamePk().getValue());
        }
        return params;
    }

    /**
     * Uses the feed name as the title and the feed type's text as the content type; stack and
     * context are reset to empty strings.
     */
    public HashMap<String, Object> addPlaybackParameters(HashMap<String, Object> params, ContentItem contentItem) {
        if (params != null) {
            params.put(PARAM_VIDEO_ID, contentItem.getMediaPlaybackId());
            params.put(PARAM_VIDEO_TITLE, contentItem.getFeedName());
            params.put(PARAM_VIDEO_TYPE, contentItem.getMediaFeedType().toString());
            params.put(PARAM_VIDEO_STACK_NUM, "");
            params.put(PARAM_VIDEO_CONTEXT, "");
        }
        return params;
    }

    /**
     * personId must be non-null, since getValue is called on it.
     */
    public HashMap<String, Object> addPlayerParameters(HashMap<String, Object> params, PersonId personId) {
        if (params != null) {
            params.put(PARAM_PLAYER_ID, personId.getValue());
        }
        return params;
    }

    /**
     * Both arguments are annotated NonNull and not checked at runtime, so the put runs
     * unconditionally.
     */
    public HashMap<String, Object> addPlayoffStateParameters(@NonNull HashMap<String, Object> params, @NonNull PlayoffsSeriesDetail playoffsSeriesDetail) {
        params.put(PARAMS_PLAYOFFS_SERIES, playoffsSeriesDetail.getSeriesSlug());
        return params;
    }

    /**
     * The map is not checked for null, and the click flag is always set to "1".
     */
    public HashMap<String, Object> addLiveNowParams(HashMap<String, Object> params, Game gameModel) {
        if (gameModel != null) {
            // Stores the Game object itself rather than an id, so consumers of this map receive a
            // model object under this key.
            params.put("gameModel", gameModel);
        }
        params.put(PARAM_LIVE_NOW_CLICK, "1");
        return params;
    }

    /**
     * Picks the game key and the type/live pair from MediaData when present, otherwise from the
     * asset to play.
     */
    private HashMap<String, Object> addMediaParams(HashMap<String, Object> params, VideoAssetBundle videoAssetBundle) {
        final MediaData nhlTvMediaData = videoAssetBundle.getMediaData();
        if (nhlTvMediaData != null) {
            if (nhlTvMediaData.getGamePk() != null) {
                params.put(PARAM_GAME_PK, nhlTvMediaData.getGamePk().getValue());
            }
            // For game content the type comes from the content's media state; a state other than
            // archive or on adds neither key.
            if (videoAssetBundle.isGameRelatedContent()) {
                if (nhlTvMediaData.getContentToPlay() != null && nhlTvMediaData.getContentToPlay().getMediaState() != null) {
                    final MediaState mediaState = nhlTvMediaData.getContentToPlay().getMediaState();
                    if (mediaState.equals(MediaState.MEDIA_ARCHIVE)) {
                        params.put(PARAM_VIDEO_TYPE, "Archive");
                        params.put(PARAM_LIVE_DATA, "NO");
                    } else if (mediaState.equals(MediaState.MEDIA_ON)) {
                        params.put(PARAM_VIDEO_TYPE, "Live");
                        params.put(PARAM_LIVE_DATA, "YES");
                    }
                }
            } else {
                // Non-game content with media data is always VOD and not live.
                params.put(PARAM_VIDEO_TYPE, "VOD");
                params.put(PARAM_LIVE_DATA, "NO");
            }
        } else {
            // Without media data the keys are added only when the asset has a game; otherwise
            // nothing is written.
            if (videoAssetBundle.getVideoAssetToPlay().getGamePk() != null) {
                params.put(PARAM_GAME_PK, videoAssetBundle.getVideoAssetToPlay().getGamePk().getValue());
                params.put(PARAM_VIDEO_TYPE, "VOD");
                params.put(PARAM_LIVE_DATA, "NO");
            }
        }
        return params;
    }

    /**
     * Each call sets at most one flag to "1"; earlier flags already in the map are kept, not
     * cleared.
     */
    private HashMap<String, Object> addProgressParams(HashMap<String, Object> params, VideoProgress videoProgress) {
        if (videoProgress != null) {
            switch (videoProgress) {
                case START:
                    params.put(PARAM_VIDEO_START, "1");
                    break;
                case _25:
                    params.put(PARAM_VID_25, "1");
                    break;
                case _50:
                    params.put(PARAM_VID_50, "1");
                    break;
                case _75:
                    params.put(PARAM_VID_75, "1");
                    break;
                case _100:
                    params.put(PARAM_VID_100, "1");
                    break;
                default:
                    break;
            }
        }
        return params;
    }

    /**
     * Joins the current period ordinal and time remaining with an underscore. Example: "2nd" and
     * "10:15" give "2nd_10:15". A missing line score gives an empty string.
     */
    private String getPeriodState(Game game) {
        return game.getLineScore() == null ? "" : String.format("%s_%s", game.getLineScore().getCurrentPeriodOrdinal(),
                game.getLineScore().getCurrentPeriodTimeRemaining());
    }

    /**
     * Treats a null list as size 0, matching the reset in getGlobalParameters so that a null or
     * empty list does not trigger a rebuild.
     */
    private int getUserFeaturesSize() {
        return user.getFeatures() == null ? 0 : user.getFeatures().size();
    }

    /**
     * Must only be called with a non-null feature list, since it reads its size and iterates it
     * without a check.
     */
    private String getCacheFeatureString() {
        // Records the size before filtering, so the cache compares against the full list and not
        // the number of names kept.
        cacheFeaturesSize = user.getFeatures().size();
        final StringBuilder features = new StringBuilder();
        for (Feature feature : user.getFeatures()) {
            String name = feature.getName();
            // Names without the client substring are skipped entirely.
            if (name.contains(FILTER_CLIENT_MATCH)) {
                // Exact duplicates are dropped, matching whole comma-separated names only.
                if (("," + features).indexOf("," + name + ",") < 0) {
                    // Each kept name is followed by a comma, which keeps the wrapped duplicate
                    // check working for the next name.
                    features.append(name);
                    features.append(",");
                }
            }
        }
        // Removes the trailing comma. Example: "client.a,client.b," becomes "client.a,client.b".
        // If nothing matched, NO_TEATURES is returned instead of an empty string.
        final String featureParam = features.length() > 0 ? features.substring(0, features.length() - 1) : NO_TEATURES;
        return featureParam;
    }
}
