/*
 * Keeps per-user settings and entitlement checks, backed by one private SharedPreferences file and
 * a ControlPlane. Most settings follow one pattern: a nullable field is an in-memory cache that
 * the getter fills from preferences on first read, and the setter writes with apply() and updates
 * the field. Entitlement checks match names exactly against the features list given to
 * setFeatures. Login state, the access token, logout and the ipid are handed to the ControlPlane.
 * Location type and features live only in memory, so each new instance starts with UNKNOWN and no
 * features.
 */
package com.obdezo.gc1112.free.core.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import androidx.annotation.Nullable;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.Feature;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserAccessToken;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.bamnetoverride.ControlPlaneOverride;
import com.obdezo.gc1112.free.scoreboard.adapters.ScoreboardPagerAdapter.ViewType;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

@SuppressWarnings( "PMD.TooManyMethods" )
public class User {

   /**
    * Each constant pairs the string that getUserLocationStatus returns with the int code stored
    * under the location-status preference.
    */
   public enum LocationServicesStatus {
      Unset("unset", 0),
      NotNow("notNow", 1),
      Continue("continue", 2),
      Allow("allow", 3),
      DoNotAllow("doNotAllow", 4);

      LocationServicesStatus(String val, int vall) {
         this.stringValue = val;
         this.intValue = vall;
      }

      private String stringValue;
      private int intValue;

      @Override
      public String toString() {
         return stringValue;
      }
   }

    /**
     * Name of the private SharedPreferences file that holds every value this class persists.
     */
    public static final String USER_PREFERENCES = "USER_PREFERENCES";

    private static final String TAG = User.class.getSimpleName();

    private static final String PREF_ON_BOARDING_COMPLETE = "PREF_ON_BOARDING_COMPLETE";
    private static final String PREF_SEEN_CONNECT_SCREEN = "PREF_SEEN_CONNECT_SCREEN";
    private static final String PREF_SEEN_PAY_WALL_ONBOARDING = "PREF_SEEN_PAY_WALL_ONBOARDING";
    /**
     * The key string differs from the constant's name; changing any key string orphans values
     * already stored under the old key.
     */
    private static final String PREF_SEEN_PAY_WALL_LAUNCH = "PREF_SEEN_PAY_WALL";

    private static final String PREF_USER_FIRST_LAUNCH = "PREF_USER_FIRST_LAUNCH";

    private static final String PREF_SCOREBOARD_TYPE = "PREF_SCOREBOARD_TYPE";

    private static final String PREF_FIRST_USER_DATA_PUSH = "PREF_FIRST_USER_DATA_PUSH";

    private static final String PREF_SEEN_SAMSUNG_INFO_SCREEN = "PREF_SEEN_SAMSUNG_INFO_SCREEN";

    private static final String PREF_EMAIL_ADDRESS = "PREF_EMAIL_ADDRESS";

    private static final String PREF_LANDING_PAGE = "PREF_LANDING_PAGE";

    private static final String PREF_LOCATION = "PREF_LOCATION";
    private static final String PREF_COUNTRY_CODE = "PREF_COUNTRY_CODE";
    private static final String PREF_POSTAL_CODE = "PREF_POSTAL_CODE";
    private static final String PREF_LAST_LOC_TIME = "PREF_LAST_LOC_TIME";
    /**
     * Unlike the other keys this one is lowercase; the value stored under it is an int code, read
     * back by getUserLocationStatus.
     */
    private static final String PREFERENCES_LOCATION_STATUS = "locationStatus";

    private static final String PREF_SEEN_GCL_SCREEN = "PREF_SEEN_GCL_SCREEN";

    private static final String PREF_HIDE_SCORES = "Hide_Scores_Pref";

    /**
     * Strings for available features from Control Plane
     */
    private static final String FEATURE_NHLTV = "client.nhl_nhltv";
    private static final String FEATURE_NHL_ROGERS_GCL = "client.nhl_rogersgcl";
    private static final String FEATURE_ROGERS_GAME_PLUS = "client.nhl_rogersgameplus";
    private static final String FEATURE_AUDIO = "nhl-ent.pbs.HTTP_CLOUD_AUDIO";
    private static final String FEATURE_NHL_SINGLETEAM = "client.nhl_singleteam";
    private static final String FEATURE_NHL_OVERTIME = "client.nhl_overtime";
    private static final String PREF_ROGERS_REGISTERED = "PREF_ROGERS_REGISTERED";
    private static final String PREF_SEEN_ROGERS_ONBOARDING_CONNECT_SCREEN = "PREF_SEEN_ROGERS_ONBOARDING_CONNECT_SCREEN";

    /**
     * Holds the last code read or written; getUserLocationStatus rereads preferences on every call
     * instead of trusting it.
     */
    private int userLocationStatus;

    private SharedPreferences userPreferences;

    /**
     * The Boolean fields below use null to mean not yet loaded; once a getter loads a value, it
     * returns that value without reading preferences again.
     */
    private Boolean userFirstLaunch;

    private Boolean seenPayWallLaunch;

    private Boolean seenPayWallOnbaording;

    private Boolean seenConnectScreen;

    private Boolean onBoardingComplete;

    /**
     * Held only in memory, so it is UNKNOWN on each new instance until setUserLocationType is
     * called.
     */
    private UserLocationType userLocationType = UserLocationType.UNKNOWN;
    /**
     * A null or empty list makes every feature check in this class return false.
     */
    private List<Feature> features;

    private Boolean seenSamsungInfoScreen;
    private ControlPlane controlPlane;

    private Boolean firstUserDataPushCompleted;

    private ViewType preferredScoreboardView;

    private String email;

    private LandingMode landingMode = null; // Loaded lazily from preferences

    // Location is used to cache user location during app lifetime
    private Location location;
    private String countryCode;
    private String postalCode;
    /**
     * Zero means unset, and getLastLocationTimestamp treats a zero cache as not yet loaded.
     */
    private long lastLocationTimestamp;

    private Boolean seenGCLScreen;
    private Boolean rogersRegistered;

    public User(Context context, ControlPlane controlPlane) {
        // Every getter and setter here shares this one preferences object.
        userPreferences = context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        this.controlPlane = controlPlane;
    }

    public void setUserFirstLaunch(Boolean userFirstLaunch) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after sees the new value.
        userPreferences.edit().putBoolean(PREF_USER_FIRST_LAUNCH, userFirstLaunch).apply();
        this.userFirstLaunch = userFirstLaunch;
    }

    public Boolean isUserFirstLaunch() {
        if (userFirstLaunch == null) {
            // Defaults to true, unlike the other flags, so a fresh install counts as a first
            // launch until false is stored.
            userFirstLaunch = userPreferences.getBoolean(PREF_USER_FIRST_LAUNCH, true);
        }
        return userFirstLaunch;
    }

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

    public void setSeenPayWallOnboarding(Boolean seenPayWallOnbaording) {
        userPreferences.edit().putBoolean(PREF_SEEN_PAY_WALL_ONBOARDING, seenPayWallOnbaording)
                .apply();
        this.seenPayWallOnbaording = seenPayWallOnbaording;
    }

    public boolean getSeenPayWallOnboarding() {
        if (seenPayWallOnbaording == null) {
            seenPayWallOnbaording = userPreferences.getBoolean(PREF_SEEN_PAY_WALL_ONBOARDING,
                    false);
        }
        return seenPayWallOnbaording;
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

    public void setOnBoardingComplete(Boolean onBoardingComplete) {
        userPreferences.edit().putBoolean(PREF_ON_BOARDING_COMPLETE, onBoardingComplete).apply();
        this.onBoardingComplete = onBoardingComplete;
    }

    public boolean getOnBoardingComplete() {
        if (onBoardingComplete == null) {
            onBoardingComplete = userPreferences.getBoolean(PREF_ON_BOARDING_COMPLETE, false);
        }
        return onBoardingComplete;
    }

    public void setHasSeenSamsungInfoScreen(boolean seen) {
        userPreferences.edit().putBoolean(PREF_SEEN_SAMSUNG_INFO_SCREEN, seen).apply();
        this.seenSamsungInfoScreen = seen;
    }

    public boolean getSeenSamsungInfoScreen() {
        if (seenSamsungInfoScreen == null) {
            seenSamsungInfoScreen = userPreferences.getBoolean(PREF_SEEN_SAMSUNG_INFO_SCREEN,
                    false);
        }
        return seenSamsungInfoScreen;
    }

    public void setUserLocationType(UserLocationType userLocationType) {
        // Not persisted, so the value is lost when this object is recreated.
        this.userLocationType = userLocationType;
    }

    public Boolean getFirstUserDataPushCompleted() {
        if (firstUserDataPushCompleted == null) {
            firstUserDataPushCompleted = userPreferences.getBoolean(PREF_FIRST_USER_DATA_PUSH,
                    false);
        }
        return firstUserDataPushCompleted;
    }

    public void setFirstUserDataPushCompleted(Boolean firstUserDataPushCompleted) {
        userPreferences.edit().putBoolean(PREF_FIRST_USER_DATA_PUSH, firstUserDataPushCompleted)
                .apply();
        this.firstUserDataPushCompleted = firstUserDataPushCompleted;
    }

    public boolean getHideScores() {
        // Not cached: each call reads the preference, so a change made through another reference
        // to the same file shows up at once.
        return userPreferences.getBoolean(PREF_HIDE_SCORES, false);
    }

    public void setHideScores(boolean hideScores) {
        userPreferences.edit().putBoolean(PREF_HIDE_SCORES, hideScores).apply();
    }

    public ViewType getPreferredScoreboardView() {

        if (preferredScoreboardView == null) {

            // Persisted as the enum ordinal, so reordering the ViewType constants changes what
            // stored numbers mean.
            int typeNumber = userPreferences.getInt(PREF_SCOREBOARD_TYPE,
                    ViewType.ListView.ordinal());

            ViewType type;
            // Only the ListView ordinal maps to ListView; any other stored number, even one out of
            // range, becomes CardView.
            if (typeNumber == ViewType.ListView.ordinal()) {
                type = ViewType.ListView;
            } else {
                type = ViewType.CardView;
            }
            preferredScoreboardView = type;

        }

        return preferredScoreboardView;
    }

    public void setPreferredScoreboardView(ViewType preferredScoreboardView) {
        this.preferredScoreboardView = preferredScoreboardView;
        userPreferences.edit().putInt(PREF_SCOREBOARD_TYPE, preferredScoreboardView.ordinal())
                .apply();
    }

    public UserLocationType getUserLocationType() {
        return userLocationType;
    }

    /**
     * Returns the list held here, so changes a caller makes to it affect later feature checks.
     */
    public List<Feature> getFeatures() {
        return features;
    }

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }

    public boolean hasFeatures() {
        return features != null && !features.isEmpty();
    }

    /**
     * Checks if the user has the NHL.TV feature.
     *
     * @return True if the feature is present. False otherwise.
     */
    public boolean hasNHLTVFeature() {
        return hasFeatures() && hasFeature(FEATURE_NHLTV);
    }

    public boolean hasRogersGCLFeature() {
        // Either of two feature names grants this, and one of them also satisfies the single-name
        // check below.
        return hasFeatures() && (hasFeature(FEATURE_ROGERS_GAME_PLUS)
                || hasFeature(FEATURE_NHL_ROGERS_GCL));
    }

    public boolean hasRogersGamePlusFeature() {
        return hasFeatures() && (hasFeature(FEATURE_ROGERS_GAME_PLUS));
    }

    public boolean hasAudioFeature() {
        return hasFeatures() && (hasFeature(FEATURE_AUDIO));
    }

    /**
     * Same names as hasTvAccess plus the overtime feature, so a user with only that feature is
     * paid but has no TV access.
     */
    public boolean isPaidUser() {
        return hasFeatures() && (hasFeature(FEATURE_NHLTV) || hasFeature(FEATURE_NHL_ROGERS_GCL)
                || hasFeature(FEATURE_ROGERS_GAME_PLUS) || hasFeature(FEATURE_NHL_OVERTIME));
    }

    public boolean hasTvAccess() {
        return hasFeatures() && (hasFeature(FEATURE_NHLTV) || hasFeature(FEATURE_NHL_ROGERS_GCL)
                || hasFeature(FEATURE_ROGERS_GAME_PLUS));
    }

    public boolean isRogersUser() {
        // Based only on the in-memory location type, so this is false until setUserLocationType
        // sets CANADA on this instance.
        return UserLocationType.CANADA == getUserLocationType();
    }

    public void setUserAccessToken(UserAccessToken userToken) {
        // Nothing is cached here; the token, login state and logout all live in the ControlPlane
        // given to the constructor.
        controlPlane.setUserAccessToken(userToken);
    }

    public boolean isUserLanguageFrench() {
        // Reads the default locale at each call, so the result follows a change to that default.
        return "fr".equalsIgnoreCase(Locale.getDefault().getLanguage());
    }

    public
    @Nullable
    UserAccessToken getUserAccessToken() {
        return controlPlane.getUserAccesToken();
    }

    public boolean isLoggedIn() {
        return controlPlane.isLoggedIn();
    }

    public void logout() {
        controlPlane.logout();
    }

    public
    @Nullable
    String getUserIpid() {
        // The ControlPlane given to the constructor must be a ControlPlaneOverride, otherwise this
        // cast throws ClassCastException.
        return ((ControlPlaneOverride) controlPlane).getUserIpid();
    }

    public void setEmail(String email) {
        // A null email clears only the cache, not the stored value, so the next getEmail reloads
        // the address saved earlier.
        if (email != null) {
            userPreferences.edit().putString(PREF_EMAIL_ADDRESS, email).apply();
        }
        this.email = email;
    }

    public String getEmail() {
        if (email == null) {
            // A missing preference yields an empty string, which is then cached, so later calls
            // skip the read.
            email = userPreferences.getString(PREF_EMAIL_ADDRESS, "");
        }
        return email;
    }

    /**
     * Reads through getEmail, so a stored address counts before it has been cached.
     */
    public boolean hasValidEmail() {
        String current = getEmail();
        return current != null && !current.isEmpty();
    }

    public LandingMode getLandingMode() {
        if (landingMode == null) {
            // The mode is stored as the decimal string of its id, with the DEFAULT id used when
            // absent; a non-numeric stored value makes Integer.valueOf throw
            // NumberFormatException.
            String landingPageString = userPreferences.getString(PREF_LANDING_PAGE,
                    String.valueOf(LandingMode.DEFAULT.getLandingModeId()));
            landingMode = LandingMode.getLandingModefromVal(Integer.valueOf(landingPageString));
        }
        return landingMode;
    }

    public void setLandingMode(LandingMode landingMode, boolean persist) {
        // With persist false the mode holds only for this instance, and getLandingMode returns it
        // until the object is recreated.
        if (persist) {
            userPreferences.edit()
                    .putString(PREF_LANDING_PAGE, String.valueOf(landingMode.getLandingModeId()))
                    .apply();
        }
        this.landingMode = landingMode;
    }

    /**
     * Exact, case-sensitive match on feature names that stops at the first hit; name must not be
     * null, while a feature with a null name simply does not match.
     */
    private boolean hasFeature(String name) {
        boolean hasFeature = false;
        if (features != null && !features.isEmpty()) {
            for (Feature feature : features) {
                if (name.equals(feature.getName())) {
                    hasFeature = true;
                    break;
                }
            }
        }
        return hasFeature;
    }

    public boolean hasSingleTeamFeatureString() {
        // These call hasFeature directly, which already returns false for a null or empty list.
        return hasFeature(FEATURE_NHL_SINGLETEAM);
    }

    public boolean hasOverTimeFeature() {
        return hasFeature(FEATURE_NHL_OVERTIME);
    }

    /**
     * Access needs the single-team feature plus a feature named for either team under either
     * prefix. Example: team ids 10 and 22 put four names in the set, two per prefix; if both ids
     * were equal the set would hold two.
     */
    public boolean hasSingleTeamAccess(Team awayTeam, Team homeTeam) {
        boolean hasSingleTeam = hasSingleTeamFeatureString();

        Set<String> teamPackages = new HashSet<>();
        teamPackages.add(getRogersTeamFeature(awayTeam));
        teamPackages.add(getRogersTeamFeature(homeTeam));
        teamPackages.add(getNHLTvTeamFeature(awayTeam));
        teamPackages.add(getNHLTvTeamFeature(homeTeam));

        if (hasSingleTeam) {
            // features is non-null here, because hasSingleTeamFeatureString returns true only
            // after finding a match in a non-null list.
            for (Feature feature : features) {
                if (teamPackages.contains(feature.getName())) {
                    return true;
                }
            }
        }

        return false;
    }

    /***
     * Get the feature string for Rogers Team packages
     *
     * @param team
     *            The team requested
     * @return An example feature string -
     *         "rogers-ent.team.${teamID}"
     */
    private String getRogersTeamFeature(Team team) {
        return String.format("rogers-ent.team.%d", team.getId().getValue());
    }

    /***
     * Get the feature string for NHLTV Team packages
     *
     * @param team
     *            The Team requested
     * @return An example feature string -
     *         "nhl-ent.team.${teamID}"
     */
    private String getNHLTvTeamFeature(Team team) {
        return String.format("nhl-ent.team.%d", team.getId().getValue());
    }

    public void setLocation(Location location) {
        this.location = location;
        // The whole Location object is stored as Gson JSON, so reading it back depends on Gson
        // rebuilding that class.
        userPreferences.edit()
            .putString(PREF_LOCATION, GsonFactory.getInstance().toJson(this.location))
            .apply();
    }

    public Location getLocation() {

        if (location == null) {

            try {

                // A parse failure is logged and leaves location null, so the next call tries the
                // stored JSON again.
                String cachedLocJson = userPreferences.getString(PREF_LOCATION, "");
                location =
                    GsonFactory.getInstance().fromJson(cachedLocJson, Location.class);
            }
            catch (Exception e) {
                LogHelper.e(TAG, "Failed to load cached user location.  Continuing on", e);
            }
        }
        return location;
    }

    public String getCountryCode() {

        if (countryCode == null) {
            // Country and postal code both cache whatever is read, including the empty default, so
            // preferences are read at most once until a setter runs.
            countryCode = userPreferences.getString(PREF_COUNTRY_CODE, "");
        }

        return countryCode;
    }

    public void setCountryCode(String countryCode) {

        this.countryCode = countryCode;
        userPreferences.edit().putString(PREF_COUNTRY_CODE, countryCode).apply();
    }

    public String getPostalCode() {

        if (postalCode == null) {
            postalCode = userPreferences.getString(PREF_POSTAL_CODE, "");
        }

        return postalCode;
    }

    public void setPostalCode(String postalCode) {

        this.postalCode = postalCode;
        userPreferences.edit().putString(PREF_POSTAL_CODE, postalCode).apply();
    }

    public long getLastLocationTimestamp() {

        // Zero doubles as not loaded, so a stored zero, or no stored value, is read again on every
        // call.
        if (lastLocationTimestamp == 0l) {
            lastLocationTimestamp = userPreferences.getLong(PREF_LAST_LOC_TIME, 0l);
        }

        return lastLocationTimestamp;
    }

    public void setLastLocationTimestamp(long lastLocationTimestamp) {

        this.lastLocationTimestamp = lastLocationTimestamp;
        userPreferences.edit().putLong(PREF_LAST_LOC_TIME, lastLocationTimestamp).apply();
    }

    public String getUserLocationStatus() {

        // Always rereads the stored code, so the field is refreshed on each call rather than used
        // as a cache.
        this.userLocationStatus = userPreferences.getInt(PREFERENCES_LOCATION_STATUS, 0);
        String userLocationStatus;
        // Codes 0 to 4 map to the enum strings in declaration order; any other code, for example
        // 7, is reported as unset.
        switch (this.userLocationStatus) {
            case 0:
                userLocationStatus = LocationServicesStatus.Unset.toString();
                break;
            case 1:
                userLocationStatus = LocationServicesStatus.NotNow.toString();
                break;
            case 2:
                userLocationStatus = LocationServicesStatus.Continue.toString();
                break;
            case 3:
                userLocationStatus = LocationServicesStatus.Allow.toString();
                break;
            case 4:
                userLocationStatus = LocationServicesStatus.DoNotAllow.toString();
                break;
            default:
                userLocationStatus = LocationServicesStatus.Unset.toString();
        }
        return userLocationStatus;
    }

    public void setUserLocationStatus(int userLocationStatus) {
        // The int is stored without a range check, so an out-of-range code later reads back as
        // unset.
        userPreferences.edit().putInt(PREFERENCES_LOCATION_STATUS, userLocationStatus).apply();
        this.userLocationStatus = userLocationStatus;
    }

    public boolean isRogersRegistered() {
        if (rogersRegistered == null) {
            // Defaults to false when nothing has been stored.
            rogersRegistered = userPreferences.getBoolean(PREF_ROGERS_REGISTERED, false);
        }
        return rogersRegistered;
    }

    public void setRogersRegistered(boolean rogersRegistered) {
        this.rogersRegistered = rogersRegistered;
        userPreferences.edit().putBoolean(PREF_ROGERS_REGISTERED, rogersRegistered).apply();
    }

}
