/*
 * Holds one user's settings and access rights as an injected singleton. Most preferences are read
 * lazily from the injected SharedPreferences into nullable fields on first access. Setters write
 * them back with apply() and also update the field, so later reads skip storage. Feature and
 * entitlement lists, the entitlement country and the IP country live only in memory and are set
 * from outside. The has and is checks match feature names in that list, several setters pass new
 * values on to KeysInteractor, and login state, access token and IP id come from the ControlPlane.
 */
package com.obdezo.core.model;

import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.Entitlement;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.Feature;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserAccessToken;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.obdezo.core.bamnetoverride.ControlPlaneOverride;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.model.UserLocationType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

import unnamed.ConfigRepository;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.KeysInteractor;
import unnamed.Logger;

@Singleton
public class User {
    public static final String USER_COUNTRY_DEFAULT = "US";
    public static final String USER_COUNTRY_US = "US";
    public static final String USER_COUNTRY_CA = "CA";
    public static final String USER_COUNTRY_UNKNOWN = "UNKNOWN";
    public static final String USER_PREFERENCES = "USER_PREFERENCES";
    /**
     * Key for the location status, stored as the enum's ordinal rather than its string value.
     */
    private static final String PREFERENCES_LOCATION_STATUS = "locationStatus";

    private static final String FEATURE_NHLTV = "client.nhl_nhltv";
    private static final String FEATURE_NHL_OVERTIME = "client.nhl_overtime";
    private static final String FEATURE_NHL_ROGERS_GCL = "client.nhl_rogersgcl";
    private static final String FEATURE_ROGERS_GAME_PLUS = "client.nhl_rogersgameplus";
    private static final String FEATURE_NHL_SINGLETEAM = "client.nhl_singleteam";
    private static final String FEATURE_AUDIO = "nhl-ent.pbs.HTTP_CLOUD_AUDIO";

    /**
     * Keys into the injected SharedPreferences; changing one orphans the value already stored
     * under the old key.
     */
    private static final String PREF_HQ_STREAMING = "PREF_HQ_STREAMING";
    private static final String PREF_BLACKOUT_TEAMS = "PREF_BLACKOUT_TEAMS";
    private static final String PREF_EMAIL_ADDRESS = "PREF_EMAIL_ADDRESS";
    private static final String PREF_COUNTRY_CODE = "PREF_COUNTRY_CODE";
    private static final String PREF_LOCATION = "PREF_LOCATION";
    private static final String PREF_POSTAL_CODE = "PREF_POSTAL_CODE";
    private static final String PREF_LANDING_PAGE = "PREF_LANDING_PAGE";
    private static final String PREF_ON_BOARDING_COMPLETE = "PREF_ON_BOARDING_COMPLETE";
    private static final String PREF_SEEN_PAY_WALL_ONBOARDING = "PREF_SEEN_PAY_WALL_ONBOARDING";
    private static final String PREF_GCM_RESET = "PREF_GCM_RESET";
    private static final String PREF_ROGERS_REGISTERED = "PREF_ROGERS_REGISTERED";
    private static final String PREF_SCOREBOARD_TYPE = "PREF_SCOREBOARD_TYPE";
    private static final String PREF_HIDE_SCORES = "Hide_Scores_Pref";
    private static final String PREF_HIDE_SCORES_CONNECTED_DEVICE = "PREF_HIDE_SCORES_CONNECTED_DEVICE";
    private static final String PREF_OOT_SCOREBOARD_ENABLED = "PREF_OOT_SCOREBOARD_ENABLED";
    private static final String PREF_FIRST_USER_DATA_PUSH = "PREF_FIRST_USER_DATA_PUSH";
    private static final String PREF_USER_FIRST_LAUNCH = "PREF_USER_FIRST_LAUNCH";
    private static final String PREF_LAST_LOC_TIME = "PREF_LAST_LOC_TIME";
    private static final String PREF_SEEN_CONNECT_SCREEN = "PREF_SEEN_CONNECT_SCREEN";
    private static final String PREF_SEEN_GCL_SCREEN = "PREF_SEEN_GCL_SCREEN";
    private static final String PREF_SEEN_PAY_WALL_LAUNCH = "PREF_SEEN_PAY_WALL";
    private static final String PREF_SEEN_SAMSUNG_INFO_SCREEN = "PREF_SEEN_SAMSUNG_INFO_SCREEN";

    private final KeysInteractor keysInteractor;
    private final Platform platform;
    private ControlPlane controlPlane;
    private SharedPreferences userPreferences;
    private final ConfigRepository debugSettings;

    /**
     * Cache fields: null (or zero for the timestamp) means not yet loaded, so the matching getter
     * reads storage once and keeps the result.
     */
    private List<String> blackedOutTeams;
    private String countryCode;
    /**
     * Starts as the unknown marker, so hasEntitlementCountryCode() is false until
     * setEntitlementCountryCode() is called.
     */
    private String entitlementCountryCode = USER_COUNTRY_UNKNOWN;
    private String email;
    private String postalCode;
    /**
     * In memory only, with no preference key, so it is empty again after the process restarts.
     */
    private String ipLocation;
    private HqStreamingMode hqStreamingMode;
    private LandingMode landingMode = null;
    private Location location;
    private LocalDate resetGCM;
    private List<Entitlement> entitlements;
    private List<Feature> features;
    private Boolean onBoardingComplete;
    private Boolean seenPayWallOnbaording;
    private Boolean rogersRegistered;
    private Boolean firstUserDataPushCompleted;
    private Integer preferredScoreboardView;
    private Boolean ootScoreboardEnabled;
    private Boolean userFirstLaunch;
    /**
     * Zero doubles as the not-loaded marker, so a stored zero is read again from storage on every
     * call.
     */
    private long lastLocationTimestamp;
    private LocationServicesStatus userLocationStatus;
    private Boolean seenPayWallLaunch;
    private Boolean seenConnectScreen;
    private Boolean seenGCLScreen;
    private Boolean seenSamsungInfoScreen;
    /**
     * Kept only in memory; nothing persists it.
     */
    private UserLocationType userLocationType;

    /**
     * Persisted by ordinal, so reordering or inserting constants changes what a stored number maps
     * to; for example Allow is stored as 3.
     */
    public enum LocationServicesStatus {
        Unset("unset"), NotNow("notNow"), Continue("continue"), Allow("allow"), DoNotAllow("doNotAllow");

        private String stringValue;

        LocationServicesStatus(String stringValue) {
            this.stringValue = stringValue;
        }

        /**
         * Returns the lowercase string value, not the constant name, for example "notNow" for
         * NotNow.
         */
        @Override
        public String toString() {
            return this.stringValue;
        }
    }

    /**
     * Only stores the dependencies; no preference is read until a getter needs it.
     */
    @Inject
    public User(ControlPlane controlPlane, ConfigRepository debugSettings, KeysInteractor keysInteractor, @Named("user") SharedPreferences userPreferences, Platform platform) {
        this.userPreferences = userPreferences;
        this.controlPlane = controlPlane;
        this.debugSettings = debugSettings;
        this.keysInteractor = keysInteractor;
        this.platform = platform;
    }

    /**
     * Builds a per-team feature name from the team id with %d, so team id 10 yields the prefix
     * followed by "10".
     */
    private String getNHLTvTeamFeature(Team team) {
        return String.format(Locale.getDefault(), "nhl-ent.team.%d", team.getId().getValue());
    }

    private String getRogersTeamFeature(Team team) {
        return String.format(Locale.getDefault(), "rogers-ent.team.%d", team.getId().getValue());
    }

    /**
     * Exact, case-sensitive match on feature names; a null or empty feature list gives false, so
     * callers need no null check of their own.
     */
    private boolean hasFeature(String nhlTvFeature) {
        if (features != null && !features.isEmpty()) {
            for (Feature feature : features) {
                if (nhlTvFeature.equals(feature.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Splits the stored comma-joined string; with nothing stored, "" splits into a one-element
     * list holding an empty string, not an empty list. Arrays.asList gives a fixed-size list, so
     * callers cannot add to or remove from it.
     */
    public List<String> getBlackedOutTeams() {
        if (blackedOutTeams == null) {
            blackedOutTeams = Arrays.asList(Objects.requireNonNull(userPreferences.getString(PREF_BLACKOUT_TEAMS, "")).split(","));
        }
        return blackedOutTeams;
    }


    /**
     * Returns "" when nothing is stored.
     */
    public String getCountryCode() {
        if (countryCode == null) {
            countryCode = userPreferences.getString(PREF_COUNTRY_CODE, "");
        }
        return countryCode;
    }

    public String getEmail() {
        if (email == null) {
            email = userPreferences.getString(PREF_EMAIL_ADDRESS, "");
        }
        return email;
    }

    public String getEntitlementCountryCode() {
        return entitlementCountryCode;
    }

    public List<Entitlement> getEntitlements() {
        return entitlements;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    /**
     * Defaults to false when never stored.
     */
    public Boolean getFirstUserDataPushCompleted() {
        if (firstUserDataPushCompleted == null) {
            firstUserDataPushCompleted = userPreferences.getBoolean(PREF_FIRST_USER_DATA_PUSH, false);
        }
        return firstUserDataPushCompleted;
    }

    /**
     * Unlike most getters, this one is not cached and reads storage on every call.
     */
    public boolean getHideScores() {
        return userPreferences.getBoolean(PREF_HIDE_SCORES, false);
    }

    public boolean getHideScoresConnectedDevice() {
        return userPreferences.getBoolean(PREF_HIDE_SCORES_CONNECTED_DEVICE, false);
    }

    /**
     * With nothing stored, the default is the string form of WIFI_ONLY's id. A stored value that
     * is not numeric makes Integer.parseInt throw NumberFormatException.
     */
    public HqStreamingMode getHqStreamingMode() {
        if (hqStreamingMode == null) {
            String hqModeId = userPreferences.getString(PREF_HQ_STREAMING, String.valueOf(HqStreamingMode.WIFI_ONLY.getHqStreamingModeId()));
            int modeId = hqModeId != null ? Integer.parseInt(hqModeId) : 0;
            hqStreamingMode = HqStreamingMode.getHqStreamingModefromId(modeId);
        }
        return hqStreamingMode;
    }

    public String getIpLocationCountry() {
        return ipLocation;
    }

    /**
     * Works like getHqStreamingMode(): the id is stored as a string, DEFAULT's id is the fallback,
     * and it is parsed back to an int.
     */
    public LandingMode getLandingMode() {
        if (landingMode == null) {
            String landingId = userPreferences.getString(PREF_LANDING_PAGE, String.valueOf(LandingMode.DEFAULT.getLandingModeId()));
            int landingModeId = landingId != null ? Integer.parseInt(landingId) : 0;
            landingMode = LandingMode.getLandingModefromVal(landingModeId);
        }
        return landingMode;
    }

    public long getLastLocationTimestamp() {
        if (lastLocationTimestamp == 0) {
            this.lastLocationTimestamp = userPreferences.getLong(PREF_LAST_LOC_TIME, 0);
        }
        return lastLocationTimestamp;
    }

    /**
     * Deserializes the JSON that setLocation() wrote. A parse failure is logged and leaves the
     * field null, so the next call tries storage again.
     */
    public Location getLocation() {
        if (location == null) {
            try {
                String locationString = userPreferences.getString(PREF_LOCATION, "");
                location = GsonFactory.getInstance().fromJson(locationString, Location.class);
            } catch (Exception e) {
                Logger.logError(e, "Failed to load cached user location.  Continuing on");
            }
        }
        return location;
    }

    public boolean getOnBoardingComplete() {
        if (onBoardingComplete == null) {
            onBoardingComplete = userPreferences.getBoolean(PREF_ON_BOARDING_COMPLETE, false);
        }
        return onBoardingComplete;
    }

    public String getPostalCode() {
        if (postalCode == null) {
            postalCode = userPreferences.getString(PREF_POSTAL_CODE, "");
        }
        return postalCode;
    }

    /**
     * The default depends on the platform: 0 on Phone and 1 on any other platform.
     */
    public int getPreferredScoreboardView() {
        if (preferredScoreboardView == null) {
            preferredScoreboardView = userPreferences.getInt(PREF_SCOREBOARD_TYPE, platform == Platform.Phone ? 0 : 1);
        }
        return preferredScoreboardView;
    }

    /**
     * Stays null when nothing is stored, so every call re-checks storage until a date has been
     * saved. Otherwise the stored ISO string is parsed back into a LocalDate.
     */
    public LocalDate getResetGCM() {
        if (resetGCM == null) {
            String prefString = userPreferences.getString(PREF_GCM_RESET, "");
            if (!TextUtils.isEmpty(prefString)) {
                resetGCM = new LocalDate(prefString);
            }
        }
        return resetGCM;
    }

    public boolean getSeenPayWallOnboarding() {
        if (seenPayWallOnbaording == null) {
            seenPayWallOnbaording = userPreferences.getBoolean(PREF_SEEN_PAY_WALL_ONBOARDING, false);
        }
        return seenPayWallOnbaording;
    }

    /**
     * Persists first, then caches, so the getter returns this value without reading storage again.
     */
    public void setSeenPayWallLaunch(Boolean seenPayWallLaunch) {
        userPreferences.edit().putBoolean(PREF_SEEN_PAY_WALL_LAUNCH, seenPayWallLaunch).apply();
        this.seenPayWallLaunch = seenPayWallLaunch;
    }

    public boolean getSeenPayWallLaunch() {
        if (seenPayWallLaunch == null) {
            seenPayWallLaunch = userPreferences.getBoolean(PREF_SEEN_PAY_WALL_LAUNCH, false);
        }
        return seenPayWallLaunch;
    }

    public void setSeenConnectScreen(Boolean seenConnectScreen) {
        userPreferences.edit().putBoolean(PREF_SEEN_CONNECT_SCREEN, seenConnectScreen).apply();
        this.seenConnectScreen = seenConnectScreen;
    }

    public boolean getSeenConnectScreen() {
        if (seenConnectScreen == null) {
            seenConnectScreen = userPreferences.getBoolean(PREF_SEEN_CONNECT_SCREEN, false);
        }
        return seenConnectScreen;
    }

    public void setSeenGCLScreen(Boolean seenGCLScreen) {
        userPreferences.edit().putBoolean(PREF_SEEN_GCL_SCREEN, seenGCLScreen).apply();
        this.seenGCLScreen = seenGCLScreen;
    }

    public boolean getSeenGCLScreen() {
        if (seenGCLScreen == null) {
            seenGCLScreen = userPreferences.getBoolean(PREF_SEEN_GCL_SCREEN, false);
        }
        return seenGCLScreen;
    }

    /**
     * Takes a primitive boolean, which autoboxes into the cached Boolean.
     */
    public void setHasSeenSamsungInfoScreen(boolean seen) {
        userPreferences.edit().putBoolean(PREF_SEEN_SAMSUNG_INFO_SCREEN, seen).apply();
        this.seenSamsungInfoScreen = seen;
    }

    public boolean getSeenSamsungInfoScreen() {
        if (seenSamsungInfoScreen == null) {
            seenSamsungInfoScreen = userPreferences.getBoolean(PREF_SEEN_SAMSUNG_INFO_SCREEN, false);
        }
        return seenSamsungInfoScreen;
    }

    public UserLocationType getUserLocationType() {
        return userLocationType;
    }

    public void setUserLocationType(UserLocationType userLocationType) {
        this.userLocationType = userLocationType;
    }

    /**
     * Delegates to the ControlPlane; the token is not cached here.
     */
    public UserAccessToken getUserAccessToken() {
        return controlPlane.getUserAccesToken();
    }

    /**
     * Requires the injected ControlPlane to be a ControlPlaneOverride, or the cast throws
     * ClassCastException.
     */
    public String getUserIpid() {
        return ((ControlPlaneOverride) controlPlane).getUserIpid();
    }

    /**
     * Re-reads storage on every call, so the field always reflects the stored ordinal. With
     * nothing stored it returns Unset.
     */
    public LocationServicesStatus getUserLocationStatus() {
        userLocationStatus = LocationServicesStatus.values()[userPreferences.getInt(PREFERENCES_LOCATION_STATUS, LocationServicesStatus.Unset.ordinal())];
        return userLocationStatus;
    }

    public boolean hasAudioFeature() {
        return hasFeatures() && hasFeature(FEATURE_AUDIO);
    }

    /**
     * False for null, empty or the unknown marker; for example "CA" gives true and "UNKNOWN" gives
     * false.
     */
    public boolean hasEntitlementCountryCode() {
        String entitlementCountry = getEntitlementCountryCode();
        return entitlementCountry != null && !entitlementCountry.isEmpty() && !entitlementCountry.equals(User.USER_COUNTRY_UNKNOWN);
    }

    public boolean hasNHLTVFeature() {
        return hasFeatures() && hasFeature(FEATURE_NHLTV);
    }

    /**
     * Skips the hasFeatures() guard, but hasFeature() handles a null or empty list itself, so the
     * result is the same.
     */
    public boolean hasOverTimeFeature() {
        return hasFeature(FEATURE_NHL_OVERTIME);
    }

    public boolean hasRogersGCLFeature() {
        return hasFeatures() && (hasFeature(FEATURE_ROGERS_GAME_PLUS) || hasFeature(FEATURE_NHL_ROGERS_GCL));
    }

    public boolean hasRogersGamePlusFeature() {
        return hasFeatures() && hasFeature(FEATURE_ROGERS_GAME_PLUS);
    }

    /**
     * Requires the single-team feature and then any feature named for either team under either
     * per-team prefix, which makes four candidate names. The loop runs only when
     * hasSingleTeamFeatureString() is true, which implies features is non-null.
     */
    public boolean hasSingleTeamAccess(Team homeTeam, Team awayTeam) {
        boolean singleTeamFeature = hasSingleTeamFeatureString();
        Set<String> rogersTeamFilter = new HashSet<>();
        rogersTeamFilter.add(getRogersTeamFeature(homeTeam));
        rogersTeamFilter.add(getRogersTeamFeature(awayTeam));
        rogersTeamFilter.add(getNHLTvTeamFeature(homeTeam));
        rogersTeamFilter.add(getNHLTvTeamFeature(awayTeam));

        if (singleTeamFeature) {
            for (Feature entFeature : features) {
                if (rogersTeamFilter.contains(entFeature.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasSingleTeamFeatureString() {
        return hasFeature(FEATURE_NHL_SINGLETEAM);
    }

    /**
     * Has the same feature set as isPaidUser() except the overtime feature.
     */
    public boolean hasTvAccess() {
        return hasFeatures() && (hasFeature(FEATURE_NHLTV) || hasFeature(FEATURE_NHL_ROGERS_GCL) || hasFeature(FEATURE_ROGERS_GAME_PLUS));
    }

    public boolean hasValidEmail() {
        // Reads through getEmail(), so a stored address is loaded if it has not been cached yet.
        String current = getEmail();
        return current != null && !current.isEmpty();
    }

    /**
     * Login state comes from the ControlPlane, not from the stored email.
     */
    public boolean isLoggedIn() {
        return controlPlane.isLoggedIn();
    }

    public boolean isOotScoreboardEnabled() {
        if (ootScoreboardEnabled == null) {
            ootScoreboardEnabled = userPreferences.getBoolean(PREF_OOT_SCOREBOARD_ENABLED, false);
        }
        return ootScoreboardEnabled;
    }

    public boolean isPaidUser() {
        return hasFeatures() && (hasFeature(FEATURE_NHLTV) || hasFeature(FEATURE_NHL_ROGERS_GCL) || hasFeature(FEATURE_ROGERS_GAME_PLUS)
                || hasFeature(FEATURE_NHL_OVERTIME));
    }

    public boolean isRogersRegistered() {
        if (rogersRegistered == null) {
            rogersRegistered = userPreferences.getBoolean(PREF_ROGERS_REGISTERED, false);
        }
        return rogersRegistered;
    }

    /**
     * Case-insensitive, so "ca" also counts.
     */
    public boolean isRogersUser() {
        return getEntitlementCountryCode().equalsIgnoreCase(USER_COUNTRY_CA);
    }

    /**
     * Defaults to true, unlike the other flags, so a fresh install counts as a first launch.
     */
    public Boolean isUserFirstLaunch() {
        if (userFirstLaunch == null) {
            userFirstLaunch = userPreferences.getBoolean(PREF_USER_FIRST_LAUNCH, true);
        }
        return userFirstLaunch;
    }

    /**
     * Checks the device's default locale, not any stored preference.
     */
    public boolean isUserLanguageFrench() {
        return "fr".equalsIgnoreCase(Locale.getDefault().getLanguage());
    }

    /**
     * Clears the session in the ControlPlane first. setEmail("") stores an empty address and marks
     * the user logged out in KeysInteractor, and empty lists replace features and entitlements, so
     * every feature check returns false afterward.
     */
    public void logout() {
        controlPlane.logout();
        setEmail("");
        setFeatures(new ArrayList<>());
        setEntitlements(new ArrayList<>());
        keysInteractor.setLoggedIn(false);
    }

    /**
     * Stored comma-joined, so a team entry containing a comma is read back as two entries by
     * getBlackedOutTeams().
     */
    public void setBlackedOutTeams(List<String> blackedOutTeams) {
        this.blackedOutTeams = blackedOutTeams;
        userPreferences.edit().putString(PREF_BLACKOUT_TEAMS, TextUtils.join(",", blackedOutTeams)).apply();
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        userPreferences.edit().putString(PREF_COUNTRY_CODE, this.countryCode).apply();
    }

    /**
     * A null email is cached but not persisted, so the null field makes the next getEmail() reload
     * the previously stored address. KeysInteractor is told logged in only when the email is
     * non-empty.
     */
    public void setEmail(String email) {
        if (email != null) {
            userPreferences.edit().putString(PREF_EMAIL_ADDRESS, email).apply();
        }
        this.email = email;
        keysInteractor.setEmail(email);
        keysInteractor.setLoggedIn(!TextUtils.isEmpty(email));
    }

    public void setEntitlementCountryCode(String entitlementCountryCode) {
        this.entitlementCountryCode = entitlementCountryCode;
        keysInteractor.setEntitlementCountryCode(entitlementCountryCode);
    }

    public void setEntitlements(List<Entitlement> entitlements) {
        this.entitlements = entitlements;
        keysInteractor.setEntitlements(entitlements);
    }

    /**
     * Assigns the field before notifying, so the listener receiving this sees the new list through
     * the has methods.
     */
    public void setFeatures(List<Feature> features) {
        this.features = features;
        keysInteractor.onFeaturesChanged(this);
    }

    public void setFirstUserDataPushCompleted(Boolean firstUserDataPushCompleted) {
        userPreferences.edit().putBoolean(PREF_FIRST_USER_DATA_PUSH, firstUserDataPushCompleted).apply();
        this.firstUserDataPushCompleted = firstUserDataPushCompleted;
    }

    public void setHideScores(boolean hideScores) {
        userPreferences.edit().putBoolean(PREF_HIDE_SCORES, hideScores).apply();
    }

    public void setHideScoresConnectedDevices(boolean hideScores) {
        userPreferences.edit().putBoolean(PREF_HIDE_SCORES_CONNECTED_DEVICE, hideScores).apply();
    }

    /**
     * With persist false the mode lasts only as long as this singleton; the next process start
     * reads the stored mode again.
     */
    public void setHqStreamingMode(HqStreamingMode mode, boolean persist) {
        if (persist) {
            userPreferences.edit().putString(PREF_HQ_STREAMING, String.valueOf(mode.getHqStreamingModeId())).apply();
        }
        hqStreamingMode = mode;
    }

    public void setIpLocationCountry(String countryCode) {
        this.ipLocation = countryCode;
    }

    /**
     * KeysInteractor is told about the mode whether or not it is persisted.
     */
    public void setLandingMode(LandingMode mode, boolean persist) {
        if (persist) {
            userPreferences.edit().putString(PREF_LANDING_PAGE, String.valueOf(mode.getLandingModeId())).apply();
        }
        landingMode = mode;
        keysInteractor.setLandingMode(mode);
    }

    public void setLastLocationTimestamp(long lastLocationTimestamp) {
        this.lastLocationTimestamp = lastLocationTimestamp;
        userPreferences.edit().putLong(PREF_LAST_LOC_TIME, this.lastLocationTimestamp).apply();
    }

    /**
     * Serializes the Location to JSON with the shared Gson instance; getLocation() reads it back
     * the same way.
     */
    public void setLocation(Location location) {
        this.location = location;
        userPreferences.edit().putString(PREF_LOCATION, GsonFactory.getInstance().toJson(this.location)).apply();
    }

    public void setOnBoardingComplete(Boolean value) {
        userPreferences.edit().putBoolean(PREF_ON_BOARDING_COMPLETE, value).apply();
        onBoardingComplete = value;

        keysInteractor.setOnBoardingComplete(value);
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
        userPreferences.edit().putString(PREF_POSTAL_CODE, this.postalCode).apply();
    }

    public void setPreferredScoreboardView(int view) {
        preferredScoreboardView = view;
        userPreferences.edit().putInt(PREF_SCOREBOARD_TYPE, preferredScoreboardView).apply();
    }

    /**
     * Stored through LocalDate.toString(), whose ISO form getResetGCM() parses back.
     */
    public void setResetGCM(LocalDate value) {
        resetGCM = value;
        userPreferences.edit().putString(PREF_GCM_RESET, resetGCM.toString()).apply();
    }

    public void setRogersRegistered(boolean value) {
        rogersRegistered = value;
        userPreferences.edit().putBoolean(PREF_ROGERS_REGISTERED, rogersRegistered).apply();
        keysInteractor.setRogersRegistered(value);

    }

    public void setSeenPayWallOnboarding(Boolean value) {
        userPreferences.edit().putBoolean(PREF_SEEN_PAY_WALL_ONBOARDING, value).apply();
        seenPayWallOnbaording = value;

    }

    public void setUserAccessToken(UserAccessToken userAccessToken) {
        controlPlane.setUserAccessToken(userAccessToken);
    }

    public void setUserFirstLaunch(Boolean isFirstLaunch) {
        userPreferences.edit().putBoolean(PREF_USER_FIRST_LAUNCH, isFirstLaunch).apply();
        userFirstLaunch = isFirstLaunch;
        keysInteractor.setUserFirstLaunch(isFirstLaunch);
    }

    /**
     * A null status is ignored, leaving both storage and the field unchanged.
     */
    public void setUserLocationStatus(LocationServicesStatus status) {
        if (status != null) {
            userPreferences.edit().putInt(PREFERENCES_LOCATION_STATUS, status.ordinal()).apply();
            userLocationStatus = status;
        }
    }

    /**
     * Reads through the getter so a not-yet-loaded value is loaded before it is flipped, then
     * persists the flipped value; for example false becomes true.
     */
    public void toggleOotScoreboardEnabled() {
        ootScoreboardEnabled = !this.isOotScoreboardEnabled();
        userPreferences.edit().putBoolean(PREF_OOT_SCOREBOARD_ENABLED, ootScoreboardEnabled).apply();
    }

    /**
     * True only when the list is non-null and holds at least one feature.
     */
    public boolean hasFeatures() {
        return features != null && !features.isEmpty();
    }

}
