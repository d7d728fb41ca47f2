/*
 * Assembles string-keyed analytics parameter maps from device state, the current user, the team
 * lists and the content on screen. The constructor captures values that stay fixed for the run
 * into baseParameters, and buildParameters copies them and adds per-call values such as network
 * type, subscription tier, location and entitlements. The add* helpers then layer screen-specific
 * fields onto a map the caller passes in, writing into that same map and returning it so calls can
 * be chained. The feature string is cached in instance fields between calls and addContentItems
 * records the last audio feed name, so this singleton keeps mutable state shared across its
 * callers.
 */
package com.obdezo.core.tracking;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.calvetra.config.strings.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.Entitlement;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.Feature;
import com.obdezo.core.R;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.MediaFeedType;
import com.obdezo.core.model.games.MediaState;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.core.model.playoffs.PlayoffsSeriesDetail;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import unnamed.AdvertisingProvider;
import unnamed.CrossAppProvider;
import unnamed.DateFormats;
import unnamed.Logger;
import unnamed.DeviceInfo;

/**
 * One instance is shared through injection, so the public mutable fields below are seen by every
 * caller of the same instance.
 */
@Singleton
public final class ParameterBuilder{
    private final Context context;
    private final LocationManager locationManager;
    private final AdvertisingProvider advertisingProvider;
    public final User user;
    private final ClubListManager clubListManager;
    private final CrossAppProvider crossAppProvider;
    private final SharedPreferences sharedPreferences;
    public final OverrideStrings strings;
    public final HashMap<String, Object> baseParameters; //app.version, device.id, macaddress, vendor
    /**
     * Size of the user's feature list when featuresString was last built; buildParameters compares
     * it with getFeatureCount() to decide whether the cached string is stale.
     */
    public int featureCount = 0;
    /**
     * Cached comma-joined feature names, or "NoFeatures"; null until the first buildParameters
     * call.
     */
    public String featuresString;
    /**
     * Feed name of the last radio item passed to addContentItems; overwritten on each such call.
     */
    public String audioFeedName;

    /**
     * Computes the parameters that do not change while the process runs, once, so buildParameters
     * only has to copy them.
     */
    @Inject
    public ParameterBuilder(ClubListManager clubListManager, Context context, OverrideStrings strings, AdvertisingProvider advertisingProvider, User user, CrossAppProvider crossAppProvider, @Named("default")SharedPreferences sharedPreferences) {
        this.clubListManager = clubListManager;
        this.context = context;
        this.strings = strings;
        this.advertisingProvider = advertisingProvider;
        this.user = user;
        this.crossAppProvider = crossAppProvider;
        this.sharedPreferences = sharedPreferences;

        baseParameters = new HashMap<>();
        try {
            // Version comes from the installed package; if the package lookup fails, the version
            // string resource is used instead and the error is logged.
            baseParameters.put("app.version", context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            baseParameters.put("app.version", context.getResources().getString(R.string.version));
            Logger.e(e, "ParameterBuilder error");
        }
        // A null device id is stored as the literal text "null" so the key is always present with
        // a string value.
        baseParameters.put("device.id", DeviceInfo.getDeviceId() == null ? "null" : DeviceInfo.getDeviceId());
        baseParameters.put("macaddress", DeviceInfo.getMacAddress());
        // The vendor label is picked by comparing the device_type string resource with one fixed
        // value; any other value gives the second label.
        baseParameters.put("vendor", (context.getResources().getString(R.string.device_type).equals("amazon") ? "Amazon" : "Google Play"));

        // Kept for the location-provider checks made on every buildParameters call.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Returns a new map per call: a copy of baseParameters plus fresh device, user, location and
     * entitlement values, so callers may add to it without touching the shared base.
     */
    public final HashMap<String, Object> buildParameters() {

        // Copying is what keeps per-call keys out of baseParameters; putting into baseParameters
        // directly would leak them into every later event.
        HashMap<String, Object> params = new HashMap<>(baseParameters); //copies base params

        //accessibility
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        params.put("accessibility", accessibilityManager.isEnabled() ? "AcessiblityOn" : "AccessibilityOff");

        //wifi/mobile
        try {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no active network; the resulting
            // exception is caught below and reported as "mobile", as is any non-wifi type.
            params.put("cell.wifi", connManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile");
        } catch (Exception e) {
            params.put("cell.wifi", "mobile");
        }

        //feature string
        if (featuresString == null || featureCount != getFeatureCount()) {
            // The feature string is rebuilt only when nothing is cached or the feature count has
            // changed; a null or empty list short-circuits to "NoFeatures" and resets the count to
            // 0.
            if (user.getFeatures() == null || user.getFeatures().size() == 0) {
                featuresString = "NoFeatures";
                featureCount = 0;
            } else {
                featuresString = buildFeaturesString();
            }
        }
        params.put("features", featuresString);

        // The same user id is reported under two keys; both are left out when the id is null.
        if (user.getUserIpid() != null) {
            params.put("ipid.mlbam", user.getUserIpid());
        }

        if (user.getUserIpid() != null) {
            params.put("ipid.iap", user.getUserIpid());
        }

        //user type and subscription tier
        if (!user.isPaidUser()) {
            // Tier rules in order: unpaid users are anonymous with a free tier chosen by the
            // partner check; paid users with any of the three premium-type features are
            // registered, with the premium tier winning over the single-team tier; other paid
            // partner users get a tier only if they hold one of the two partner features,
            // otherwise user.type is set without a tier.
            params.put("user.type", "Anonymous");
            params.put("subscription.tier", user.isRogersUser() ? "Free_Rogers" : "Free_NHL");
        } else if (user.hasNHLTVFeature() || user.hasSingleTeamFeatureString() || user.hasOverTimeFeature()) {
            // Reached only by paid users, so the free tiers above never appear here.
            params.put("user.type", "Registered");
            if(user.hasNHLTVFeature() || user.hasOverTimeFeature()) {
                params.put("subscription.tier", "Premium_NHL");
            } else if (user.hasSingleTeamFeatureString()) {
                params.put("subscription.tier", "Single_NHL");
            }
        } else if (user.isRogersUser()) {
            // A paid partner user without either partner feature gets user.type but no
            // subscription.tier or entitlement level.
            params.put("user.type", "Rogers");
            if (user.hasRogersGCLFeature()) {
                params.put("subscription.tier", "Premium_Rogers");
                params.put("rogers.entitlementLevel", "gcl");
            } else if (user.hasRogersGamePlusFeature()) {
                params.put("subscription.tier", "GamePlus_Rogers");
                params.put("rogers.entitlementLevel", "gcl");
            }
        }

        //user brand
        if (user.isRogersUser()) {
            params.put("nhlOrRogers.traffic", "rogers");
        } else {
            params.put("nhlOrRogers.traffic", "nhl");
        }

        // Timestamp is taken at build time, so every map built records its own moment rather than
        // the moment of construction.
        String timeString = DateFormats.getFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        params.put("time.stamp", timeString);

        // getDisplayLanguage gives a readable name such as "English", while the locale key below
        // gives a code such as "en_US".
        String deviceLanguage = Locale.getDefault().getDisplayLanguage();
        params.put("user.language", deviceLanguage);

        String deviceLocale = Locale.getDefault().toString();
        params.put("user.locale", deviceLocale);

        // Favorite and followed teams are reported as comma-joined abbreviations, or an empty
        // string when the user has none.
        String favorites = buildFavoriteTeams();
        params.put("user.favoriteTeams", favorites);

        String followed = buildFollowedTeams();
        params.put("user.followedTeams", followed);

        //location services
        try {
            // GPS is checked first; only if that check throws does the network provider decide,
            // and a second failure reports "Off".
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            params.put("location.services", isGPSEnabled ? "On" : "Off");
        } catch (Exception e) {
            try {
                boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                params.put("location.services", isNetworkEnabled ? "On" : "Off");
            } catch (Exception ex) {
                params.put("location.services", "Off");
            }
        }

        //zip code
        String postalCode = user.getPostalCode();

        // Reverse geocoding is attempted only when no postal code is stored and a location is
        // known; a result is written back to the user, so later calls skip the lookup.
        if (postalCode == null && user.getLocation() != null) {
            try {
                Geocoder gcd = new Geocoder(context);
                Location location = user.getLocation();

                List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && addresses.size() > 0) {
                    Address geoCodedAddress = addresses.get(0);
                    if (geoCodedAddress != null) {
                        // If the address has no postal code, postalCode stays null and the lookup
                        // is tried again on the next build.
                        user.setPostalCode(geoCodedAddress.getPostalCode());
                        user.setCountryCode(geoCodedAddress.getCountryCode());
                        postalCode = user.getPostalCode();
                    }
                }
            } catch (Exception e) { // geocoding failures leave the postal code unset
            }
        }
        // A missing postal code is sent as an empty string rather than omitting the key.
        params.put("zip.code", (postalCode == null ? "" : postalCode));

        //location services status
        params.put("user.locationServicesStatus", user.getUserLocationStatus());

        //cross app other
        String crossAppOther = crossAppProvider.getCrossAppOther();
        // The key is omitted entirely when the cross-app value is null or empty.
        if (!TextUtils.isEmpty(crossAppOther)) {
            params.put("cross_appOther", crossAppOther);
        }

        // Any orientation other than portrait, including undefined or square, ends up reported as
        // "Landscape".
        int screenOrientation = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        params.put("orientation", screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? "Portrait" : "Landscape");

        // Both keys are always sent with empty values so downstream consumers see them present.
        params.put("sponsors", "");
        params.put("proximity.services", "");
        
        // Overwrites the earlier user.locationServicesStatus entry with its string form, so the
        // map ends with a String for that key.
        String locationStatus = user.getUserLocationStatus().toString();
        params.put("user.locationServicesStatus", locationStatus);

        //advertising ID
        String advertisingId = advertisingProvider.getAdvertisingInfo().getId();
        // The advertising id is read fresh from the provider on every build.
        params.put("advertisingid", advertisingId);

        // Entitlement names are comma-joined, or "NoEntitlements" when there are none.
        String entitlementString = buildEntitlementsString();
        params.put("user.entitlements", entitlementString);

        // Reads the experience tag from the default preferences, sending an empty string when it
        // was never stored.
        params.put("experienceTag", sharedPreferences.getString("NHL_ExperienceTag", ""));

        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        int appCurrentMode = uiModeManager.getCurrentModeType();
        // The car platform key is added only while the device's UI mode is the car mode; in any
        // other mode it is absent.
        if (appCurrentMode == Configuration.UI_MODE_TYPE_CAR) {
            params.put("carPlatform", "android auto");
        }

        return params;
    }

    /**
     * Adds the team abbreviation as team.traffic; a null map or team leaves the map untouched, and
     * the same reference is returned either way.
     */
    public static HashMap<String, Object> addTeamTraffic(HashMap<String, Object> parameters, Team team) {
        if (parameters != null && team != null) {
            String teamTraffic = team.getAbbreviation();
            parameters.put("team.traffic", teamTraffic);
        }

        return parameters;
    }

    /**
     * Skips the write when either argument is null.
     */
    public static HashMap<String, Object> addContentTeam(HashMap<String, Object> parameters, String team) {
        if (parameters != null && team != null) {
            parameters.put("content.teamCreated", team);
        }

        return parameters;
    }

    /**
     * Checks only the map for null, so a null team is stored as a null value.
     */
    public static HashMap<String, Object> addArenaSearchLayer(HashMap<String, Object> parameters, String team) {
        if (parameters != null) {
            parameters.put("arena.SearchLayer", team);
        }

        return parameters;
    }

    /**
     * Unlike the neighbouring helpers, this one has no null check on the map.
     */
    public static HashMap<String, Object> addArenaMapLayer(HashMap<String, Object> parameters, String team) {
        parameters.put("arena.MapLayer", team);
        return parameters;
    }

    /**
     * Copies every bundle entry into the map, overwriting any existing key with the same name.
     */
    public static HashMap<String, Object> addBundle(HashMap<String, Object> parameters, Bundle bundle) {
        if (parameters != null && bundle != null) {
            for(String key : bundle.keySet()) {
                parameters.put(key, bundle.get(key));
            }
        }
        return parameters;
    }

    /**
     * Adds article fields and the league team traffic only when an article is given; with a null
     * article the map comes back unchanged.
     */
    public final HashMap<String, Object> addNewsModel(HashMap<String, Object> parameters, INewsModel article, int index) {
        ClubListManager manager = clubListManager;
        Team team = manager.buildLeagueTeam("");

        if (article != null) {
            if (team != null) {
                ParameterBuilder.addTeamTraffic(parameters, team);
            } else {
                ParameterBuilder.addTeamTraffic(parameters, clubListManager.buildLeagueTeam(""));
            }
            parameters.put("article.author", article.getByline());
            parameters.put("article.contentid", article.getContentId());
            parameters.put("article.headline", article.getTitle());
            // article.read is always 1 here, marking that the article was opened.
            parameters.put("article.stacknumber", index);
            parameters.put("article.read", 1);
        }

        return parameters;
    }

    /**
     * Each part is independent: audio fields come from the radio item, video fields from the video
     * item with team names taken from the game, and game fields from the game.
     */
    public final HashMap<String, Object> addContentItems(HashMap<String, Object> parameters, ContentItem radioContentItem, ContentItem videoContentItem, Game game) {
        if (radioContentItem != null) {
            audioFeedName = radioContentItem.getFeedName();
            // Falls back to the call letters when the feed name is empty, e.g. an empty name with
            // call letters present sends the call letters.
            parameters.put("audio.feed", !audioFeedName.isEmpty() ? audioFeedName : radioContentItem.getCallLetters());
            parameters.put("audio.feedType", radioContentItem.getMediaFeedType().toString());
            parameters.put("audio.contentid", radioContentItem.getMediaPlaybackId());
            parameters.put("audio.timeplayed", "");
            parameters.put("audio.title", "");
        }

        if (videoContentItem != null) {
            // Team names are passed in away-then-home order into addVideoContent's home and away
            // parameters respectively.
            String awayAbbr = game.getAwayTeam().getTeam().getTeamName();
            String homeAbbr = game.getHomeTeam().getTeam().getTeamName();
            addVideoContent(parameters, videoContentItem, homeAbbr, awayAbbr, game.getTvMediaState());
            parameters.put("video.stacknumber", "");
            parameters.put("video.context", "");
        }

        if (game != null) {
            // period.state is formatted by formatPeriodState, and is an empty string when the game
            // has no line score.
            String periodString = formatPeriodState(game);
            parameters.put("period.state", periodString);
            parameters.put("game.pk", game.getGamePk().getValue());
        }

        return parameters;
    }

    /**
     * Writes video title, id, feed type and live/archive state into the map; a null map makes this
     * a no-op.
     */
    public final void addVideoContent(HashMap<String, Object> parameters, ContentItem contentItem, String homeTeamAbbr, String awayTeamAbbr, MediaState mediaState) {
        if (parameters != null) {
            // The matchup format receives the away team first and the home team second.
            parameters.put("video.title", String.format(strings.getString(R.string.nhltvMatchupFormat), awayTeamAbbr, homeTeamAbbr));

            if (contentItem != null) {
                parameters.put("video.contentid", contentItem.getMediaPlaybackId());
                parameters.put("video.feedType", contentItem.getMediaFeedType() == null ? MediaFeedType.UNKNOWN : contentItem.getMediaFeedType().getValue());
            }

            // A live media state gives "Live", an archived one gives "Archive", and null or any
            // other state gives an empty string.
            parameters.put("video.contentType", mediaState != null && mediaState.equals(MediaState.MEDIA_ON) ? "Live" : (mediaState != null && mediaState.equals(MediaState.MEDIA_ARCHIVE)) ? "Archive" : "");
        }
    }

    /**
     * Records status code, period and game id for a game; only the map is null-checked.
     */
    public static HashMap<String, Object> addGameState(HashMap<String, Object> parameters, Game game) {
        if (parameters != null) {
            parameters.put("abstract.gameState", game.getStatus().getStatusCode());
            parameters.put("period.state", formatPeriodState(game));
            parameters.put("game.pk", game.getGamePk().getValue());
        }

        return parameters;
    }

    /**
     * Fills the video fields for an on-demand asset; the content type is always "VOD".
     */
    public static HashMap<String, Object> addVodAsset(HashMap<String, Object> parameters, VideoAsset vodAsset, int index) {
        if (parameters != null) {
            // A negative index such as -1 leaves video.stacknumber out of the map.
            if (index >= 0) {
                parameters.put("video.stacknumber", String.valueOf(index));
            }

            parameters.put("video.contentid", vodAsset.getContentId());
            parameters.put("video.title", vodAsset.getMediaTitle());
            parameters.put("video.contentType", "VOD");
            parameters.put("video.context", "");
        }

        return parameters;
    }

    /**
     * Similar to addGameState but skips a null game and also sends empty score placeholders; here
     * game.pk holds the GamePk object itself rather than its value.
     */
    public static HashMap<String, Object> addGameDetails(HashMap<String, Object> parameters, Game game) {
        if (parameters != null && game != null) {
            parameters.put("period.state", formatPeriodState(game));
            parameters.put("abstract.gameState", game.getStatus().getStatusCode());
            parameters.put("game.pk", game.getGamePk());
            parameters.put("score.cellTags", "");
            parameters.put("score.differential", "");
        }

        return parameters;
    }

    /**
     * Null or empty arena names leave the map unchanged.
     */
    public static HashMap<String, Object> addArenaName(HashMap<String, Object> parameters, String arenaName) {
        if (arenaName != null && !arenaName.isEmpty()) {
            parameters.put("arena.name", arenaName);
        }

        return parameters;
    }

    public static HashMap<String, Object> addVideoContentId(HashMap<String, Object> parameters, String contentId) {
        if (parameters != null) {
            // article.contentid is set to null so the key is present but empty, replacing any
            // article id already in the map.
            parameters.put("article.contentid", null);
            parameters.put("video.contentid", contentId);
        }

        return parameters;
    }

    /**
     * The stack number is written even when the article is null.
     */
    public static HashMap<String, Object> addNewsArticle(HashMap<String, Object> parameters, INewsModel article, int stackNumber) {
        if (parameters != null) {
            if (article != null) {
                parameters.put("article.contentid", article.getContentId());
                parameters.put("article.author", article.getByline());
                parameters.put("article.headline", article.getTitle());
            }

            parameters.put("article.stacknumber", stackNumber);
        }

        return parameters;
    }

    /**
     * Delegates to addGamePkId; a null game returns the map unchanged.
     */
    public static HashMap<String, Object> addGamePk(HashMap<String, Object> parameters, Game game) {
        if (game != null) {
            return addGamePkId(parameters, game.getGamePk());
        }

        return parameters;
    }

    public static HashMap<String, Object> addGamePkId(HashMap<String, Object> parameters, GamePk gamePk) {
        if (parameters != null) {
            parameters.put("game.pk", gamePk.getValue());
        }
        return parameters;
    }

    /**
     * Builds a playback event: title and id of the asset to play, then bundle-derived game and
     * live info, then a progress flag, an optional event flag, and empty period placeholders.
     */
    public static HashMap<String, Object> addVideoPlayback(HashMap<String, Object> parameters, VideoAssetBundle bundle, VideoProgress videoProgress, VideoEvents event) {
        if (parameters != null) {
            parameters.put("video.context", null);
            parameters.put("video.title", bundle.getVideoAssetToPlay().getMediaTitle());
            parameters.put("video.contentid", bundle.getVideoAssetToPlay().getContentId());
            // Runs after the title and id are set, so it can override video.contentType and add
            // game.pk and live.data.
            parameters = addBundleInfo(parameters, bundle);
            parameters = addVideoProgress(parameters, videoProgress);
            if (event != null) {
                // The event's key becomes a parameter with value "1", e.g. PAUSE adds its
                // pause-click key with "1".
                parameters.put(event.key, "1");
            }
            parameters.put("live.playInPeriod", "");
            parameters.put("live.playOutPeriod", "");
        }

        return parameters;
    }

    public static HashMap<String, Object> addPlayerId(HashMap<String, Object> parameters, PersonId playerId) {
        parameters.put("player.id", playerId.getValue());
        return parameters;
    }

    public static HashMap<String, Object> addSeriesSlug(HashMap<String, Object> parameters, PlayoffsSeriesDetail series) {
        parameters.put("game.seriesSlug", series.getSeriesSlug());
        return parameters;
    }

    /**
     * Game-related bundles take game id and live state from their media data; other bundles are
     * treated as on-demand with live.data "NO".
     */
    private static HashMap<String, Object> addBundleInfo(HashMap<String, Object> parameters, VideoAssetBundle bundle) {
        if (bundle.isGameRelatedContent()) {
            MediaData data = bundle.getMediaData();
            if (data.getGamePk() != null) {
                parameters.put("game.pk", data.getGamePk().getValue());
            }
            // When the content has no media state, or a state other than archive or live, neither
            // video.contentType nor live.data is written.
            if (data.getContentToPlay() != null && data.getContentToPlay().getMediaState() != null) {
                MediaState state = data.getContentToPlay().getMediaState();
                if (state.equals(MediaState.MEDIA_ARCHIVE)) {
                    parameters.put("video.contentType", "Archive");
                    parameters.put("live.data", "NO");
                } else if (state.equals(MediaState.MEDIA_ON)) {
                    parameters.put("video.contentType", "Live");
                    parameters.put("live.data", "YES");
                }
            }
        } else {
            VideoAsset asset = bundle.getVideoAssetToPlay();
            if (asset.getGamePk() != null) {
                parameters.put("game.pk", asset.getGamePk().getValue());
            }
            parameters.put("video.contentType", "VOD");
            parameters.put("live.data", "NO");
        }
        return parameters;
    }

    /**
     * Sets exactly one milestone flag to "1" per call, e.g. _50 writes video.50percent; null
     * progress adds nothing.
     */
    private static HashMap<String, Object> addVideoProgress(HashMap<String, Object> parameters, VideoProgress videoProgress) {
        if (videoProgress != null) {
            switch(videoProgress) {
                case START:
                    parameters.put("video.start", "1");
                    break;
                case _25:
                    parameters.put("video.25percent", "1");
                    break;
                case _50:
                    parameters.put("video.50percent", "1");
                    break;
                case _75:
                    parameters.put("video.75percent", "1");
                    break;
                case _100:
                    parameters.put("video.100percent", "1");
                    break;
                default:
                    break;
            }
        }

        return parameters;
    }

    /**
     * Joins the abbreviations of all favorite teams with commas, asking the manager for as many
     * top favorites as it counts.
     */
    public final String buildFavoriteTeams() {
        StringBuilder favoriteTeams = new StringBuilder();
        if (clubListManager.getFavoriteCount() > 0) {
            for (Team favoriteTeam : clubListManager.getTopFavoriteTeams(clubListManager.getFavoriteCount())) {
                favoriteTeams.append(favoriteTeam.getAbbreviation()).append(",");
            }
        }

        if (favoriteTeams.length() > 0) {
            // Drops the trailing comma left by the loop, e.g. "AAA,BBB," becomes "AAA,BBB".
            return (String) favoriteTeams.subSequence(0, favoriteTeams.length() - 1);
        } else {
            return "";
        }
    }

    /**
     * Same joining scheme as buildFavoriteTeams, applied to followed teams.
     */
    public final String buildFollowedTeams() {
        StringBuilder followedTeams = new StringBuilder();
        if (clubListManager.getFollowedCount() > 0) {
            for (Team followedTeam : clubListManager.getTopFollowedTeams(clubListManager.getFollowedCount())) {
                followedTeams.append(followedTeam.getAbbreviation()).append(",");
            }
        }

        if (followedTeams.length() > 0) {
            return (String) followedTeams.subSequence(0, followedTeams.length() - 1);
        } else {
            return "";
        }
    }

    /**
     * Produces "<period ordinal>_<time remaining>", e.g. "2nd" and "12:34" give "2nd_12:34", or an
     * empty string when there is no line score.
     */
    private static String formatPeriodState(Game game) {
        if (game.getLineScore() == null) {
            return "";
        }

        return String.format("%s_%s", game.getLineScore().getCurrentPeriodOrdinal(), game.getLineScore().getCurrentPeriodTimeRemaining());
    }

    /**
     * Treats a null feature list as size 0, matching the reset done in buildParameters.
     */
    public final int getFeatureCount() {
        if (user.getFeatures() == null) {
            return 0;
        }
        return user.getFeatures().size();
    }

    /**
     * Callers must ensure the feature list is non-null; buildParameters checks this before
     * calling.
     */
    public final String buildFeaturesString() {
        // Stores the count as a side effect so buildParameters can tell when the list size
        // changes.
        featureCount = user.getFeatures().size();
        StringBuilder sb = new StringBuilder();
        for(Feature feature : user.getFeatures()) {
            // Only names containing "client." are kept; all others are ignored.
            if (feature.getName().contains("client.")) {
                String text = feature.getName();
                // This skips a name already in the builder, matching whole comma-separated names
                // only.
                if (("," + sb).indexOf("," + text + ",") < 0) {
                    sb.append(text);
                    sb.append(",");
                }
            }
        }

        // When no name matched, returns "NoFeatures"; otherwise strips the trailing comma, e.g.
        // "client.a,client.b," becomes "client.a,client.b".
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        } else {
            return "NoFeatures";
        }
    }

    public final String buildEntitlementsString() {
        StringBuilder entitlementNames = new StringBuilder();

        List<Entitlement> entitlements = user.getEntitlements();
        if (entitlements != null) {
            Iterator<Entitlement> iterator = entitlements.iterator();
            while (iterator.hasNext()) {
                entitlementNames.append(iterator.next().getName());
                // The separator is added only when another name follows, so no trailing comma
                // needs trimming.
                if (iterator.hasNext()) entitlementNames.append(",");
            }
        }

        // A null or empty list, or names that are all empty, give "NoEntitlements".
        if (entitlementNames.length() == 0) {
            entitlementNames.append("NoEntitlements");
        }

        return entitlementNames.toString();
    }

    /**
     * Playback milestones that addVideoProgress maps to one flag key each.
     */
    public enum VideoProgress {
        START,
        _25,
        _50,
        _75,
        _100
    }

    /**
     * Player actions; each constant carries the parameter key that addVideoPlayback sets to "1".
     */
    public enum VideoEvents {
        PLAY("events.videoPlayClick"),
        PAUSE("events.videoPauseClick"),
        JUMP_FORWARD("events.videoJumpForwardClick"),
        JUMP_BACKWARD("events.videoJumpBackClick"),
        JOG_FORWARD("events.videoJogForwardClick"),
        JOG_BACKWARD("events.videoJogBackClick"),
        JUMP_LIVE("events.videoJumpToLiveClick"),
        FEED("events.videoFeedSelectClick"),
        GAME_FEED("events.videoGameFeedsClick"),
        SCOREBOARD_ON("events.videoScoreboardOnClick"),
        SCOREBOARD_OFF("events.videoScoreboardOffClick"),
        CLOSED_CAPTION_ON("events.videoClosedCaptionsOnClick"),
        CLOSED_CAPTION_OFF("events.videoClosedCaptionsOffClick"),
        LAUNCH_PIP("events.videoLaunchPipClick"),
        CLOSE("events.videoCloseClick");

        /**
         * Read directly by addVideoPlayback, which is allowed because the enum is nested in this
         * class.
         */
        private String key;

        VideoEvents(String key) {
            this.key = key;
        }
    }
}
